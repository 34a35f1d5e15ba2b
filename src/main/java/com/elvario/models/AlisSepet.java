/*
 * AlisSepet maps one row of the tbasepet table through ActiveAndroid annotations, with sp_no as
 * the row id, and plugs into the generic BelgeSepetModel base by fixing its type parameters to
 * AlisSepet and Alis and answering the class, type and Kosul lookups that base declares. Every
 * @Column field is persisted, while mAlis, no and mUrunBirim carry no annotation and live only in
 * memory, so they must be set again after a row is loaded. Most setters just store their argument
 * and return this, so values can be chained, as in new AlisSepet().setUrunno(5).setAdet(2).
 * getKosul reads mAlis, so the owning Alis has to be attached through setBelge or setAlis before
 * it is called.
 */
package com.elvario.models;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeSepetModel;
import com.elvario.kosul.AlisKosul;
import com.elvario.kosul.Kosul;
import com.elvario.kosul.SatisKosul;
import com.elvario.kullanici.Kullanici;

/**
 * The id column is named sp_no instead of ActiveAndroid's default, the same name the NO constant
 * holds.
 */
@Table(id = AlisSepet.NO, name = AlisSepet.TABLO)
public class AlisSepet extends BelgeSepetModel<AlisSepet, Alis> {
    /**
     * Column-name constants that feed the annotations below, so query code can name columns
     * without repeating the literals.
     */
    public static final String TABLO = "tbasepet";
    public static final String NO = "sp_no";
    public static final String IADE = "sp_iade";
    public static final String ADET = "sp_adet";
    /**
     * The constant is named SATISNO but holds sp_alisno; setSatisno and getSatisno likewise work
     * on the sp_alisno field.
     */
    public static final String SATISNO = "sp_alisno";
    public static final String GRUPSIRA = "sp_grupsira";
    public static final String STOKSIRA = "sp_stoksira";
    public static final String PROMSIRA = "sp_promsira";
    public static final String URUNSIRA = "sp_urunsira";
    public static final String DEPOZITOSIRA = "sp_depozitosira";
    public static final String URUNNO = "sp_urunno";
    public static final String URUNKOD = "sp_urunkod";
    public static final String URUNADI = "sp_urunadi";
    public static final String MALIYET = "sp_maliyet";
    public static final String FIYAT = "sp_fiyat";
    public static final String KDV = "sp_kdv";
    public static final String OTV = "sp_otv";
    public static final String OIV = "sp_oiv";
    public static final String DEPO = "sp_depo";

    public static final String BIRIM = "sp_birim";
    public static final String CARPAN = "sp_carpan";
    public static final String TUTAR = "sp_tutar";
    public static final String PARABIRIMI = "sp_parabirimi";
    public static final String URUNPARABIRIMI = "sp_urunparabirimi";
    public static final String URUNFIYAT = "sp_urunfiyat";
    public static final String URUNKUR = "sp_urunkur";
    public static final String ISKONTO = "sp_iskonto";
    public static final String ISKONTO2 = "sp_iskonto2";
    public static final String ISKONTO3 = "sp_iskonto3";
    public static final String ISKONTO4 = "sp_iskonto4";
    public static final String ACIKLAMA = "sp_aciklama";
    public static final String SATICI = "sp_satici";
    public static final String OPSIYON = "sp_opsiyon";
    public static final String SIPARISNO = "sp_siparisno";
    public static final String PROJE = "sp_proje";
    public static final String MASRAFMERKEZI = "sp_masrafmerkezi";
    public static final String GECISID = "sp_gecisid";
    public static final String GECISYER = "sp_gecisyer";
    public static final String GIRISTAR = "sp_giristar";
    public static final String CIKISTAR = "sp_cikistar";
    public static final String BELGETAR = "sp_belgetar";
    public static final String SONISLEMTARIHI = "sp_sonislemtarihi";
    public static final String IPTAL = "sp_iptal";
    /**
     * VAR to VAR6 name six free-form string columns; this class only stores and returns them and
     * gives them no meaning.
     */
    public static final String VAR = "sp_var";
    public static final String VAR2 = "sp_var2";
    public static final String VAR3 = "sp_var3";
    public static final String VAR4 = "sp_var4";
    public static final String VAR5 = "sp_var5";
    public static final String VAR6 = "sp_var6";
    /**
     * Not a column: it is never stored in tbasepet and stays null until setBelge or setAlis runs,
     * yet getKosul dereferences it.
     */
    private Alis mAlis;
    @Column(name = IADE)
    private double sp_iade;
    @Column(name = ADET)
    private double sp_adet;
    /**
     * sp_alisno, sp_urunsira and sp_urunno form the unique group ikileme with FAIL on conflict, so
     * a save fails when another row already has the same three values (alisno 7, urunsira 1,
     * urunno 42 twice), while the same urunno under a different urunsira is accepted; sp_alisno
     * also has its own index.
     */
    @Column(uniqueGroups = "ikileme", index = true, name = SATISNO, onUniqueConflicts = Column.ConflictAction.FAIL)
    private long sp_alisno;
    @Column(name = GRUPSIRA)
    private int sp_grupsira;
    @Column(name = STOKSIRA)
    private int sp_stoksira;
    @Column(name = PROMSIRA)
    private int sp_promsira;
    @Column(uniqueGroups = "ikileme", name = URUNSIRA, onUniqueConflicts = Column.ConflictAction.FAIL)
    private int sp_urunsira;
    @Column(name = DEPOZITOSIRA)
    private int sp_depozitosira;
    /**
     * indexGroups = URUNNO puts sp_urunno and sp_depo into one composite index named after
     * URUNNO's value, covering lookups by both columns together.
     */
    @Column(indexGroups = URUNNO, uniqueGroups = "ikileme", name = URUNNO, onUniqueConflicts = Column.ConflictAction.FAIL)
    private int sp_urunno;
    @Column(name = URUNKOD)
    private String sp_urunkod;
    @Column(name = URUNADI)
    private String sp_urunadi;
    @Column(name = MALIYET)
    private double sp_maliyet;
    @Column(name = FIYAT)
    private double sp_fiyat;
    @Column(name = KDV)
    private double sp_kdv;
    @Column(name = OTV)
    private double sp_otv;
    /**
     * sp_oiv is an int column while sp_kdv and sp_otv are doubles, so setOiv accepts only whole
     * numbers.
     */
    @Column(name = OIV)
    private int sp_oiv;
    @Column(indexGroups = URUNNO, name = DEPO)
    private int sp_depo;
    @Column(name = BIRIM)
    private String sp_birim;
    @Column(name = CARPAN)
    private double sp_carpan;
    @Column(name = TUTAR)
    private double sp_tutar;
    @Column(name = PARABIRIMI)
    private String sp_parabirimi;
    @Column(name = URUNPARABIRIMI)
    private String sp_urunparabirimi;
    @Column(name = URUNFIYAT)
    private double sp_urunfiyat;
    @Column(name = URUNKUR)
    private double sp_urunkur;
    @Column(name = ISKONTO)
    private double sp_iskonto;
    @Column(name = ISKONTO2)
    private double sp_iskonto2;
    @Column(name = ISKONTO3)
    private double sp_iskonto3;
    @Column(name = ISKONTO4)
    private double sp_iskonto4;
    @Column(name = ACIKLAMA)
    private String sp_aciklama;
    @Column(name = SATICI)
    private int sp_satici;
    @Column(name = OPSIYON)
    private int sp_opsiyon;
    @Column(name = SIPARISNO)
    private String sp_siparisno;
    @Column(name = PROJE)
    private int sp_proje;
    @Column(name = MASRAFMERKEZI)
    private int sp_masrafmerkezi;
    /**
     * sp_gecisid and sp_gecisyer each get a separate single-column index.
     */
    @Column(index = true, name = GECISID)
    private int sp_gecisid;
    @Column(index = true, name = GECISYER)
    private String sp_gecisyer;
    @Column(name = GIRISTAR)
    private String sp_giristar;
    @Column(name = CIKISTAR)
    private String sp_cikistar;
    @Column(name = BELGETAR)
    private String sp_belgetar;
    @Column(name = SONISLEMTARIHI)
    private String sp_sonislemtarihi;
    @Column(name = IPTAL)
    private int sp_iptal;
    @Column(name = VAR)
    private String sp_var;
    @Column(name = VAR2)
    private String sp_var2;
    @Column(name = VAR3)
    private String sp_var3;
    @Column(name = VAR4)
    private String sp_var4;
    @Column(name = VAR5)
    private String sp_var5;
    @Column(name = VAR6)
    private String sp_var6;
    /**
     * In-memory number read by getNo; at zero or below getNo falls back to the row id instead.
     */
    private long no;
    /**
     * Not persisted; it holds only what the last setUrunBirim call stored.
     */
    private UrunBirim mUrunBirim;

    /**
     * Takes an int and widens it into the long sp_alisno; setSatisno writes the same field from a
     * long, so the two agree for any value in int range.
     */
    public AlisSepet setAlisno(int alisno) {
        this.sp_alisno = alisno;
        return this;
    }

    /**
     * Returns the same field as getSatisno.
     */
    public long getAlisno() {
        return this.sp_alisno;
    }

    public AlisSepet setNo(long no) {
        this.no = no;
        return this;
    }

    /**
     * Supertype name for the sp_alisno setter; unlike setAlisno it takes a long, so no widening is
     * involved.
     */
    @Override
    public AlisSepet setSatisno(long alisno) {
        this.sp_alisno = alisno;
        return this;
    }

    @Override
    public AlisSepet setUrunno(int urunno) {
        this.sp_urunno = urunno;
        return this;
    }

    @Override
    public int getUrunno() {
        return sp_urunno;
    }

    public AlisSepet setUrunkod(String urunkod) {
        this.sp_urunkod = urunkod;
        return this;
    }

    public String getUrunkod() {
        return this.sp_urunkod;
    }

    public AlisSepet setUrunadi(String urunadi) {
        this.sp_urunadi = urunadi;
        return this;
    }

    public String getUrunadi() {
        return this.sp_urunadi;
    }

    public AlisSepet setMaliyet(double maliyet) {
        this.sp_maliyet = maliyet;
        return this;
    }

    public double getMaliyet() {
        return this.sp_maliyet;
    }

    public AlisSepet setFiyat(double fiyat) {
        this.sp_fiyat = fiyat;
        return this;
    }

    /**
     * Both setKdv overloads store into the double sp_kdv; the int version widens, so setKdv(18)
     * and setKdv(18.0) leave the same value.
     */
    public AlisSepet setKdv(double kdv) {
        this.sp_kdv = kdv;
        return this;
    }

    public double getFiyat() {
        return this.sp_fiyat;
    }

    public AlisSepet setKdv(int kdv) {
        this.sp_kdv = kdv;
        return this;
    }

    public double getKdv() {
        return this.sp_kdv;
    }

    public AlisSepet setOtv(double otv) {
        this.sp_otv = otv;
        return this;
    }

    public double getOtv() {
        return this.sp_otv;
    }

    public AlisSepet setOiv(int oiv) {
        this.sp_oiv = oiv;
        return this;
    }

    public int getOiv() {
        return this.sp_oiv;
    }

    public AlisSepet setAdet(double adet) {
        this.sp_adet = adet;
        return this;
    }

    public double getAdet() {
        return this.sp_adet;
    }

    /**
     * Stored as given; nothing here checks it against sp_adet or keeps it non-negative.
     */
    public AlisSepet setIade(double iade) {
        this.sp_iade = iade;
        return this;
    }

    public double getIade() {
        return this.sp_iade;
    }

    public AlisSepet setBirim(String birim) {
        this.sp_birim = birim;
        return this;
    }

    public String getBirim() {
        return this.sp_birim;
    }

    /**
     * Stored as given; this class never multiplies it into sp_adet or sp_tutar.
     */
    public AlisSepet setCarpan(double carpan) {
        this.sp_carpan = carpan;
        return this;
    }

    public double getCarpan() {
        return this.sp_carpan;
    }

    /**
     * sp_tutar is not derived here from sp_fiyat, sp_adet or the four discount fields; whatever
     * the caller passes is what gets saved.
     */
    public AlisSepet setTutar(double tutar) {
        this.sp_tutar = tutar;
        return this;
    }

    public double getTutar() {
        return this.sp_tutar;
    }

    /**
     * sp_urunparabirimi, sp_urunfiyat and sp_urunkur are independent columns; no conversion
     * between sp_urunfiyat and sp_fiyat happens in this class.
     */
    public AlisSepet setUrunparabirimi(String urunparabirimi) {
        this.sp_urunparabirimi = urunparabirimi;
        return this;
    }

    public String getUrunparabirimi() {
        return this.sp_urunparabirimi;
    }

    public AlisSepet setUrunfiyat(double urunfiyat) {
        this.sp_urunfiyat = urunfiyat;
        return this;
    }

    public double getUrunfiyat() {
        return this.sp_urunfiyat;
    }

    public AlisSepet setUrunkur(double urunkur) {
        this.sp_urunkur = urunkur;
        return this;
    }

    public double getUrunkur() {
        return this.sp_urunkur;
    }

    /**
     * The four discount columns are independent doubles that this class neither combines nor caps.
     */
    public AlisSepet setIskonto(double iskonto) {
        this.sp_iskonto = iskonto;
        return this;
    }

    public double getIskonto() {
        return this.sp_iskonto;
    }

    public AlisSepet setIskonto2(double iskonto2) {
        this.sp_iskonto2 = iskonto2;
        return this;
    }

    public double getIskonto2() {
        return this.sp_iskonto2;
    }

    public AlisSepet setIskonto3(double iskonto3) {
        this.sp_iskonto3 = iskonto3;
        return this;
    }

    public double getIskonto3() {
        return this.sp_iskonto3;
    }

    public AlisSepet setIskonto4(double iskonto4) {
        this.sp_iskonto4 = iskonto4;
        return this;
    }

    public double getIskonto4() {
        return this.sp_iskonto4;
    }

    /**
     * Returns the same in-memory mAlis as getAlis, which is null until one of the two setters has
     * run.
     */
    public Alis getBelge() {
        return mAlis;
    }

    /**
     * Void override of the supertype setter; setAlis writes the same field but returns this for
     * chaining.
     */
    @Override
    public void setBelge(Alis belge) {
        mAlis = belge;
    }

    @Override
    public AlisSepet setParabirimi(String parabirimi) {
        this.sp_parabirimi = parabirimi;
        return this;
    }

    @Override
    public String getParabirimi() {
        return this.sp_parabirimi;
    }

    public AlisSepet setDepo(int depo) {
        this.sp_depo = depo;
        return this;
    }

    public int getDepo() {
        return this.sp_depo;
    }

    /**
     * sp_urunsira belongs to the ikileme unique group, so two lines with the same sp_alisno and
     * sp_urunno must differ here or the save fails.
     */
    public AlisSepet setUrunsira(int urunsira) {
        this.sp_urunsira = urunsira;
        return this;
    }

    public int getUrunsira() {
        return this.sp_urunsira;
    }

    /**
     * Unlike sp_urunsira, sp_promsira, sp_grupsira, sp_stoksira and sp_depozitosira carry no
     * unique or index constraint.
     */
    public AlisSepet setPromsira(int promsira) {
        this.sp_promsira = promsira;
        return this;
    }

    public int getPromsira() {
        return this.sp_promsira;
    }

    public AlisSepet setGrupsira(int grupsira) {
        this.sp_grupsira = grupsira;
        return this;
    }

    public int getGrupsira() {
        return this.sp_grupsira;
    }

    public AlisSepet setStoksira(int stoksira) {
        this.sp_stoksira = stoksira;
        return this;
    }

    public int getStoksira() {
        return this.sp_stoksira;
    }

    public AlisSepet setDepozitoSira(int depozitoSira) {
        this.sp_depozitosira = depozitoSira;
        return this;
    }

    public int getDepozitoSira() {
        return this.sp_depozitosira;
    }

    public AlisSepet setAciklama(String aciklama) {
        this.sp_aciklama = aciklama;
        return this;
    }

    public String getAciklama() {
        return this.sp_aciklama;
    }

    public AlisSepet setSatici(int satici) {
        this.sp_satici = satici;
        return this;
    }

    public int getSatici() {
        return this.sp_satici;
    }

    public AlisSepet setOpsiyon(int opsiyon) {
        this.sp_opsiyon = opsiyon;
        return this;
    }

    public int getOpsiyon() {
        return this.sp_opsiyon;
    }

    public AlisSepet setSiparisno(String siparisno) {
        this.sp_siparisno = siparisno;
        return this;
    }

    public String getSiparisno() {
        return this.sp_siparisno;
    }

    public AlisSepet setProje(int proje) {
        this.sp_proje = proje;
        return this;
    }

    public int getProje() {
        return this.sp_proje;
    }

    public AlisSepet setMasrafmerkezi(int masrafmerkezi) {
        this.sp_masrafmerkezi = masrafmerkezi;
        return this;
    }

    public int getMasrafmerkezi() {
        return this.sp_masrafmerkezi;
    }

    /**
     * sp_gecisid is indexed, so queries that filter on it can use that index.
     */
    public AlisSepet setGecisid(int gecisid) {
        this.sp_gecisid = gecisid;
        return this;
    }

    public int getGecisid() {
        return this.sp_gecisid;
    }

    public AlisSepet setGecisyer(String gecisyer) {
        this.sp_gecisyer = gecisyer;
        return this;
    }

    public String getGecisyer() {
        return this.sp_gecisyer;
    }

    /**
     * giristar, cikistar, belgetar and sonislemtarihi are stored as plain strings; this class
     * checks or parses no format.
     */
    public AlisSepet setGiristar(String giristar) {
        this.sp_giristar = giristar;
        return this;
    }

    public String getGiristar() {
        return this.sp_giristar;
    }

    public AlisSepet setCikistar(String cikistar) {
        this.sp_cikistar = cikistar;
        return this;
    }

    public String getCikistar() {
        return this.sp_cikistar;
    }

    public AlisSepet setBelgetar(String belgetar) {
        this.sp_belgetar = belgetar;
        return this;
    }

    public String getBelgetar() {
        return this.sp_belgetar;
    }

    public AlisSepet setSonislemtarihi(String sonislemtarihi) {
        this.sp_sonislemtarihi = sonislemtarihi;
        return this;
    }

    public String getSonislemtarihi() {
        return this.sp_sonislemtarihi;
    }

    /**
     * sp_iptal is a plain int; nothing here limits it to particular values.
     */
    public AlisSepet setIptal(int iptal) {
        this.sp_iptal = iptal;
        return this;
    }

    public int getIptal() {
        return this.sp_iptal;
    }

    public AlisSepet setVar(String var) {
        this.sp_var = var;
        return this;
    }

    public String getVar() {
        return this.sp_var;
    }

    public AlisSepet setVar2(String var2) {
        this.sp_var2 = var2;
        return this;
    }

    public String getVar2() {
        return this.sp_var2;
    }

    public AlisSepet setVar3(String var3) {
        this.sp_var3 = var3;
        return this;
    }

    public String getVar3() {
        return this.sp_var3;
    }

    public AlisSepet setVar4(String var4) {
        this.sp_var4 = var4;
        return this;
    }

    public String getVar4() {
        return this.sp_var4;
    }

    public AlisSepet setVar5(String var5) {
        this.sp_var5 = var5;
        return this;
    }

    public String getVar5() {
        return this.sp_var5;
    }

    public AlisSepet setVar6(String var6) {
        this.sp_var6 = var6;
        return this;
    }

    /**
     * Reads sp_alisno, the same field getAlisno returns; the supertype declares it under the
     * satisno name.
     */
    @Override
    public long getSatisno() {
        return sp_alisno;
    }

    public String getVar6() {
        return this.sp_var6;
    }


    /**
     * Chaining twin of setBelge; both write mAlis.
     */
    public AlisSepet setAlis(Alis Alis) {
        this.mAlis = Alis;
        return this;
    }

    public Alis getAlis() {
        return this.mAlis;
    }


    /**
     * Returns only what setUrunBirim stored; the value is never loaded from the database.
     */
    @Override
    public UrunBirim getUrunBirim() {
        return mUrunBirim;
    }

    /**
     * Uses the in-memory no when it is positive and the row id otherwise: with no = 15 it returns
     * 15, and with no left at its default 0 or set to -1 it returns getId().
     */
    public long getNo() {
        return no <= 0 ? getId() : no;
    }

    @Override
    public void setUrunBirim(UrunBirim urunBirim) {
        this.mUrunBirim = urunBirim;
    }

    /**
     * Picks the Kosul implementation from the attached Alis: when getBelgeturu() equals
     * Alis.SATISTAN_IADE ignoring case it builds a SatisKosul, and otherwise an AlisKosul, both
     * from the Kullanici context and the Alis's getNo(). Each call makes a new object with no
     * caching, and mAlis and its getBelgeturu() value must be non-null because neither is checked.
     */
    @Override
    public Kosul getKosul() {
        if (mAlis.getBelgeturu().equalsIgnoreCase(Alis.SATISTAN_IADE)) {
            return new SatisKosul(Kullanici.getContext(), mAlis.getNo());
        }

        return new AlisKosul(Kullanici.getContext(), mAlis.getNo());
    }

    /**
     * These three overrides hand the generic base the concrete sepet class, belge class and
     * BelgeTuru.ALIS, so code written against the base can reach AlisSepet and Alis.
     */
    @Override
    public Class<AlisSepet> getSepetClass() {
        return AlisSepet.class;
    }

    @Override
    public Class<Alis> getBelgeClass() {
        return Alis.class;
    }

    @Override
    public BelgeTuru getBelgeTuru() {
        return BelgeTuru.ALIS;
    }

    /**
     * Returns this same instance; because the class is not nested, AlisSepet.this is just this.
     */
    @Override
    public AlisSepet getParent() {
        return AlisSepet.this;
    }
}
