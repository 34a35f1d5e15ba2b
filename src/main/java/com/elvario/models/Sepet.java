/*
 * Maps one row of the tbsepet table through ActiveAndroid, with sp_no as the row id column, and
 * implements the BelgeSepetModel contract so that generic document code can work with it typed as
 * Sepet and Satis. Each stored column has a public name constant and a private @Column field, with
 * a chainable setter and a getter, and nothing reaches the database until the inherited
 * ActiveAndroid save is called. Three fields live only in memory: the linked Satis, the UrunBirim
 * and a number override. getKosul needs the Satis link set first, and getNo falls back to the row
 * id when no override was given.
 */
package com.elvario.models;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeSepetModel;
import com.elvario.kosul.Kosul;
import com.elvario.kosul.SatisKosul;
import com.elvario.kullanici.Kullanici;

/**
 * The table name and the id column both come from the constants below, so renaming TABLO or NO
 * renames the table or its primary key column, and any existing database must be migrated to
 * match.
 */
@Table(name = Sepet.TABLO, id = Sepet.NO)
public class Sepet extends BelgeSepetModel<Sepet, Satis> {

    public static final String TABLO = "tbsepet";
    public static final String NO = "sp_no";
    public static final String SATISNO = "sp_satisno";
    public static final String URUNNO = "sp_urunno";
    public static final String URUNKOD = "sp_urunkod";
    public static final String URUNADI = "sp_urunadi";
    public static final String ADET = "sp_adet";
    public static final String BIRIM = "sp_birim";
    public static final String CARPAN = "sp_carpan";
    public static final String PARABIRIMI = "sp_parabirimi";
    public static final String FIYAT = "sp_fiyat";
    public static final String DEPO = "sp_depo";
    public static final String KDV = "sp_kdv";
    public static final String ISKONTO = "sp_iskonto";
    public static final String IPTAL = "sp_iptal";
    public static final String TUTAR = "sp_tutar";
    public static final String OTV = "sp_otv";
    public static final String OIV = "sp_oiv";
    public static final String URUNSIRA = "sp_urunsira";

    public static final String PROMSIRA = "sp_promsira";
    public static final String GRUPSIRA = "sp_grupsira";
    public static final String STOKSIRA = "sp_stoksira";
    public static final String SONISLEMTARIHI = "sp_sonislemtarihi";
    public static final String PROJE = "sp_proje";
    public static final String MASRAFMERKEZI = "sp_masrafmerkezi";
    public static final String GECISID = "sp_gecisid";
    public static final String GECISYER = "sp_gecisyer";
    public static final String GIRISTAR = "sp_giristar";
    public static final String CIKISTAR = "sp_cikistar";
    public static final String BELGETAR = "sp_belgetar";
    public static final String URUNFIYAT = "sp_urunfiyat";
    public static final String URUNPARABIRIMI = "sp_urunparabirimi";
    public static final String URUNKUR = "sp_urunkur";
    public static final String ISKONTO2 = "sp_iskonto2";
    public static final String ISKONTO3 = "sp_iskonto3";
    public static final String ISKONTO4 = "sp_iskonto4";
    public static final String MALIYET = "sp_maliyet";
    public static final String SATICI = "sp_satici";
    public static final String OPSIYON = "sp_opsiyon";
    public static final String SIPARISNO = "sp_siparisno";
    public static final String ACIKLAMA = "sp_aciklama";
    public static final String IADE = "sp_iade";
    public static final String VAR = "sp_var";
    public static final String VAR2 = "sp_var2";
    public static final String VAR3 = "sp_var3";
    public static final String VAR4 = "sp_var4";
    public static final String VAR5 = "sp_var5";
    public static final String VAR6 = "sp_var6";
    public static final String DEPOZITOSIRA = "sp_depozitosira";
    /**
     * sp_satisno, sp_urunno and sp_urunsira all share the uniqueGroups entry "ikileme", so the
     * table gets one UNIQUE constraint over the three together. With ConflictAction.FAIL, saving a
     * second row with the same triple, for example satisno 7, urunno 120 and urunsira 1, fails
     * instead of replacing the first row.
     */
    @Column(index = true, name = Sepet.SATISNO, onUniqueConflicts = Column.ConflictAction.FAIL,
            uniqueGroups = {"ikileme"})
    private long sp_satisno;
    /**
     * This is the second member of the "ikileme" group, and it is also indexed on its own for
     * lookups by product number.
     */
    @Column(index = true, name = Sepet.URUNNO, onUniqueConflicts = Column.ConflictAction.FAIL,
            uniqueGroups = {"ikileme"})
    private int sp_urunno;
    @Column(name = Sepet.URUNKOD)
    private String sp_urunkod;
    @Column(name = Sepet.URUNADI)
    private String sp_urunadi;
    @Column(name = Sepet.MALIYET)
    private double sp_maliyet;
    @Column(name = Sepet.FIYAT)
    private double sp_fiyat;
    @Column(name = Sepet.KDV)
    private double sp_kdv;
    @Column(name = Sepet.OTV)
    private double sp_otv;
    @Column(name = Sepet.OIV)
    private int sp_oiv;
    @Column(name = Sepet.ADET)
    private double sp_adet;
    @Column(name = Sepet.BIRIM)
    private String sp_birim;
    @Column(name = Sepet.CARPAN)
    private double sp_carpan;
    @Column(name = Sepet.TUTAR)
    private double sp_tutar;
    @Column(name = Sepet.PARABIRIMI)
    private String sp_parabirimi;
    @Column(name = Sepet.URUNFIYAT)
    private double sp_urunfiyat;
    @Column(name = Sepet.URUNPARABIRIMI)
    private String sp_urunparabirimi;
    @Column(name = Sepet.URUNKUR)
    private double sp_urunkur;
    @Column(name = Sepet.ISKONTO)
    private double sp_iskonto;
    @Column(name = Sepet.ISKONTO2)
    private double sp_iskonto2;
    @Column(name = Sepet.ISKONTO3)
    private double sp_iskonto3;
    @Column(name = Sepet.ISKONTO4)
    private double sp_iskonto4;
    /**
     * The index only speeds up filtering by sp_depo and adds no uniqueness.
     */
    @Column(index = true, name = Sepet.DEPO)
    private int sp_depo;
    /**
     * This is the third member of the "ikileme" group. Without it, two lines for the same
     * sp_satisno and sp_urunno could never both be saved, so distinct urunsira values are what let
     * the same pair appear more than once.
     */
    @Column(name = Sepet.URUNSIRA, onUniqueConflicts = Column.ConflictAction.FAIL,
            uniqueGroups = {"ikileme"})
    private int sp_urunsira;
    @Column(name = Sepet.PROMSIRA)
    private int sp_promsira;
    @Column(name = Sepet.GRUPSIRA)
    private int sp_grupsira;
    @Column(name = Sepet.STOKSIRA)
    private int sp_stoksira;
    /**
     * This value and the other date-like columns below are stored as plain text, so any ordering
     * or comparison on them in SQL is done as text and depends on the format that callers write.
     */
    @Column(name = Sepet.SONISLEMTARIHI)
    private String sp_sonislemtarihi;
    @Column(name = Sepet.PROJE)
    private int sp_proje;
    @Column(name = Sepet.MASRAFMERKEZI)
    private int sp_masrafmerkezi;
    /**
     * sp_gecisid and sp_gecisyer each get their own index, and neither is part of a unique group.
     */
    @Column(index = true, name = Sepet.GECISID)
    private int sp_gecisid;
    @Column(index = true, name = Sepet.GECISYER)
    private String sp_gecisyer;
    @Column(name = Sepet.GIRISTAR)
    private String sp_giristar;
    @Column(name = Sepet.CIKISTAR)
    private String sp_cikistar;
    @Column(name = Sepet.BELGETAR)
    private String sp_belgetar;
    @Column(name = Sepet.IPTAL)
    private int sp_iptal;
    @Column(name = Sepet.SATICI)
    private int sp_satici;
    @Column(name = Sepet.OPSIYON)
    private int sp_opsiyon;
    @Column(name = Sepet.SIPARISNO)
    private String sp_siparisno;
    @Column(name = Sepet.ACIKLAMA)
    private String sp_aciklama;
    /**
     * The six sp_var text columns are stored and returned exactly as given, and nothing in this
     * class reads or checks them.
     */
    @Column(name = Sepet.VAR)
    private String sp_var;
    @Column(name = Sepet.VAR2)
    private String sp_var2;
    @Column(name = Sepet.VAR3)
    private String sp_var3;
    @Column(name = Sepet.VAR4)
    private String sp_var4;
    @Column(name = Sepet.VAR5)
    private String sp_var5;
    @Column(name = Sepet.VAR6)
    private String sp_var6;
    /**
     * The explicit initializer gives a new Sepet an iade of 0 before setIade is called, which
     * matches the Java default.
     */
    @Column(name = Sepet.IADE)
    private double sp_iade = 0d;

    @Column(name = Sepet.DEPOZITOSIRA)
    private int sp_depozitosira = 0;

    private UrunBirim mUrunBirim;
    private Satis mSatis;
    private long no;

    /**
     * An override above 0 wins. Otherwise the ActiveAndroid row id is returned, which a row only
     * has once it has been saved. For example, no = 15 gives 15, while no = 0 or -3 gives getId().
     */
    @Override
    public long getNo() {
        if (no <= 0) return getId();
        return no;
    }

    /**
     * Only the in-memory override changes here. Because it is not a column, a reload resets it and
     * getNo goes back to the row id.
     */
    @Override
    public Sepet setNo(long no) {
        this.no = no;
        return this;
    }

    @Override
    public void setUrunBirim(UrunBirim mUrunBirim) {
        this.mUrunBirim = mUrunBirim;
    }

    /**
     * A new SatisKosul is built on each call from the current user context and the number of the
     * linked Satis. setBelge or setSatis must have been called first, because getBelge() simply
     * returns the mSatis field.
     */
    @Override
    public Kosul getKosul() {
        return new SatisKosul(Kullanici.getContext(), getBelge().getNo());
    }

    /**
     * These class tokens let generic base code create or query Sepet and Satis without knowing the
     * concrete types.
     */
    @Override
    public Class<Sepet> getSepetClass() {
        return Sepet.class;
    }

    @Override
    public Class<Satis> getBelgeClass() {
        return Satis.class;
    }

    /**
     * The answer is fixed, so every Sepet reports the SATIS document type.
     */
    @Override
    public BelgeTuru getBelgeTuru() {
        return BelgeTuru.SATIS;
    }

    /**
     * Like every setter that returns Sepet, this one only writes the field and returns this for
     * chaining, so persisting the change still needs a save.
     */
    @Override
    public Sepet setIade(double iade) {
        this.sp_iade = iade;
        return this;
    }

    @Override
    public Sepet setDepozitoSira(int depozitosira) {
        this.sp_depozitosira = depozitosira;
        return this;
    }

    @Override
    public double getIade() {
        return this.sp_iade;
    }

    @Override
    public int getDepozitoSira() {
        return this.sp_depozitosira;
    }

    /**
     * sp_satisno is the first member of the unique triple. Changing it on a saved row can make the
     * next save fail if another row already holds the new combination.
     */
    @Override
    public Sepet setSatisno(long satisno) {
        this.sp_satisno = satisno;
        return this;
    }

    @Override
    public long getSatisno() {
        return sp_satisno;
    }

    @Override
    public Sepet setUrunno(int urunno) {
        this.sp_urunno = urunno;
        return this;
    }

    @Override
    public int getUrunno() {
        return sp_urunno;
    }

    @Override
    public Sepet setUrunkod(String urunkod) {
        this.sp_urunkod = urunkod;
        return this;
    }

    @Override
    public String getUrunkod() {
        return sp_urunkod;
    }

    @Override
    public Sepet setUrunadi(String urunadi) {
        this.sp_urunadi = urunadi;
        return this;
    }

    @Override
    public String getUrunadi() {
        return sp_urunadi;
    }

    @Override
    public Sepet setMaliyet(double maliyet) {
        this.sp_maliyet = maliyet;
        return this;
    }

    @Override
    public double getMaliyet() {
        return sp_maliyet;
    }

    @Override
    public Sepet setFiyat(double fiyat) {
        this.sp_fiyat = fiyat;
        return this;
    }

    @Override
    public double getFiyat() {
        return sp_fiyat;
    }

    @Override
    public Sepet setKdv(double kdv) {
        this.sp_kdv = kdv;
        return this;
    }

    @Override
    public double getKdv() {
        return sp_kdv;
    }

    @Override
    public Sepet setOtv(double otv) {
        this.sp_otv = otv;
        return this;
    }

    @Override
    public double getOtv() {
        return sp_otv;
    }

    /**
     * The parameter is an int, unlike setOtv's double, so only whole numbers can be stored in
     * sp_oiv.
     */
    @Override
    public Sepet setOiv(int oiv) {
        this.sp_oiv = oiv;
        return this;
    }

    @Override
    public int getOiv() {
        return sp_oiv;
    }

    @Override
    public Sepet setAdet(double adet) {
        this.sp_adet = adet;
        return this;
    }

    @Override
    public double getAdet() {
        return sp_adet;
    }

    @Override
    public Sepet setBirim(String birim) {
        this.sp_birim = birim;
        return this;
    }

    @Override
    public String getBirim() {
        return sp_birim;
    }

    /**
     * The multiplier is stored exactly as given, and nothing in this class applies it to adet or
     * fiyat.
     */
    @Override
    public Sepet setCarpan(double carpan) {
        this.sp_carpan = carpan;
        return this;
    }

    @Override
    public double getCarpan() {
        return sp_carpan;
    }

    /**
     * The total is stored as given and is not derived here from adet, fiyat, carpan or the iskonto
     * fields, so callers must keep it consistent with them.
     */
    @Override
    public Sepet setTutar(double tutar) {
        this.sp_tutar = tutar;
        return this;
    }

    @Override
    public double getTutar() {
        return sp_tutar;
    }

    @Override
    public Sepet setUrunparabirimi(String urun_parabirimi) {
        this.sp_urunparabirimi = urun_parabirimi;
        return this;
    }

    @Override
    public String getUrunparabirimi() {
        return sp_urunparabirimi;
    }

    @Override
    public Sepet setUrunfiyat(double urunfiyat) {
        this.sp_urunfiyat = urunfiyat;
        return this;
    }

    @Override
    public double getUrunfiyat() {
        return sp_urunfiyat;
    }

    @Override
    public Sepet setUrunkur(double urunkur) {
        this.sp_urunkur = urunkur;
        return this;
    }

    @Override
    public double getUrunkur() {
        return sp_urunkur;
    }

    /**
     * The four iskonto fields are independent columns, and nothing in this class combines them or
     * checks their range.
     */
    @Override
    public Sepet setIskonto(double iskonto) {
        this.sp_iskonto = iskonto;
        return this;
    }

    @Override
    public double getIskonto() {
        return sp_iskonto;
    }

    @Override
    public Sepet setIskonto2(double iskonto2) {
        this.sp_iskonto2 = iskonto2;
        return this;
    }

    @Override
    public double getIskonto2() {
        return sp_iskonto2;
    }

    @Override
    public Sepet setIskonto3(double iskonto3) {
        this.sp_iskonto3 = iskonto3;
        return this;
    }

    @Override
    public double getIskonto3() {
        return sp_iskonto3;
    }

    @Override
    public Sepet setIskonto4(double iskonto4) {
        this.sp_iskonto4 = iskonto4;
        return this;
    }

    @Override
    public double getIskonto4() {
        return sp_iskonto4;
    }

    /**
     * This returns the same mSatis field as getSatis, so it is null on a freshly loaded row until
     * a Satis is attached.
     */
    @Override
    public Satis getBelge() {
        return mSatis;
    }

    /**
     * This is the void form of setSatis and writes the same field, which getKosul later relies on.
     */
    @Override
    public void setBelge(Satis belge) {
        mSatis = belge;
    }

    @Override
    public Sepet setParabirimi(String parabirimi) {
        this.sp_parabirimi = parabirimi;
        return this;
    }

    @Override
    public String getParabirimi() {
        return sp_parabirimi;
    }

    @Override
    public Sepet setDepo(int depo) {
        this.sp_depo = depo;
        return this;
    }

    @Override
    public int getDepo() {
        return sp_depo;
    }

    /**
     * Changing urunsira alters the row's place in the "ikileme" unique group, so saving can fail
     * if another row of the same satisno and urunno already uses the new value.
     */
    @Override
    public Sepet setUrunsira(int urunsira) {
        this.sp_urunsira = urunsira;
        return this;
    }

    @Override
    public int getUrunsira() {
        return sp_urunsira;
    }

    @Override
    public Sepet setPromsira(int promsira) {
        this.sp_promsira = promsira;
        return this;
    }

    @Override
    public int getPromsira() {
        return sp_promsira;
    }

    @Override
    public Sepet setGrupsira(int grupsira) {
        this.sp_grupsira = grupsira;
        return this;
    }

    @Override
    public int getGrupsira() {
        return sp_grupsira;
    }

    @Override
    public Sepet setStoksira(int stoksira) {
        this.sp_stoksira = stoksira;
        return this;
    }

    @Override
    public int getStoksira() {
        return sp_stoksira;
    }

    @Override
    public Sepet setAciklama(String aciklama) {
        this.sp_aciklama = aciklama;
        return this;
    }

    @Override
    public String getAciklama() {
        return sp_aciklama;
    }

    @Override
    public Sepet setSatici(int satici) {
        this.sp_satici = satici;
        return this;
    }

    @Override
    public int getSatici() {
        return sp_satici;
    }

    @Override
    public Sepet setOpsiyon(int opsiyon) {
        this.sp_opsiyon = opsiyon;
        return this;
    }

    @Override
    public int getOpsiyon() {
        return sp_opsiyon;
    }

    @Override
    public Sepet setSiparisno(String siparisno) {
        this.sp_siparisno = siparisno;
        return this;
    }

    @Override
    public String getSiparisno() {
        return sp_siparisno;
    }

    @Override
    public Sepet setProje(int proje) {
        this.sp_proje = proje;
        return this;
    }

    @Override
    public int getProje() {
        return sp_proje;
    }

    @Override
    public Sepet setMasrafmerkezi(int masrafmerkezi) {
        this.sp_masrafmerkezi = masrafmerkezi;
        return this;
    }

    @Override
    public int getMasrafmerkezi() {
        return sp_masrafmerkezi;
    }

    @Override
    public Sepet setGecisid(int gecisid) {
        this.sp_gecisid = gecisid;
        return this;
    }

    @Override
    public int getGecisid() {
        return sp_gecisid;
    }

    @Override
    public Sepet setGecisyer(String gecisyer) {
        this.sp_gecisyer = gecisyer;
        return this;
    }

    @Override
    public String getGecisyer() {
        return sp_gecisyer;
    }

    @Override
    public Sepet setGiristar(String giristar) {
        this.sp_giristar = giristar;
        return this;
    }

    @Override
    public String getGiristar() {
        return sp_giristar;
    }

    @Override
    public Sepet setCikistar(String cikistar) {
        this.sp_cikistar = cikistar;
        return this;
    }

    @Override
    public String getCikistar() {
        return sp_cikistar;
    }

    @Override
    public Sepet setBelgetar(String belgetar) {
        this.sp_belgetar = belgetar;
        return this;
    }

    @Override
    public String getBelgetar() {
        return sp_belgetar;
    }

    @Override
    public Sepet setSonislemtarihi(String sonislemtarihi) {
        this.sp_sonislemtarihi = sonislemtarihi;
        return this;
    }

    @Override
    public String getSonislemtarihi() {
        return sp_sonislemtarihi;
    }

    /**
     * iptal is held as an int column, and nothing in this class limits which values it may take.
     */
    @Override
    public Sepet setIptal(int iptal) {
        this.sp_iptal = iptal;
        return this;
    }

    @Override
    public int getIptal() {
        return sp_iptal;
    }

    @Override
    public Sepet setVar(String var) {
        this.sp_var = var;
        return this;
    }

    @Override
    public String getVar() {
        return sp_var;
    }

    @Override
    public Sepet setVar2(String var2) {
        this.sp_var2 = var2;
        return this;
    }

    @Override
    public String getVar2() {
        return sp_var2;
    }

    @Override
    public Sepet setVar3(String var3) {
        this.sp_var3 = var3;
        return this;
    }

    @Override
    public String getVar3() {
        return sp_var3;
    }

    @Override
    public Sepet setVar4(String var4) {
        this.sp_var4 = var4;
        return this;
    }

    @Override
    public String getVar4() {
        return sp_var4;
    }

    @Override
    public Sepet setVar5(String var5) {
        this.sp_var5 = var5;
        return this;
    }

    @Override
    public String getVar5() {
        return sp_var5;
    }

    @Override
    public Sepet setVar6(String var6) {
        this.sp_var6 = var6;
        return this;
    }

    @Override
    public String getVar6() {
        return sp_var6;
    }

    /**
     * This reads the same field as getBelge, typed for callers that work with Sepet directly.
     */
    public Satis getSatis() {
        return mSatis;
    }

    /**
     * This is the chainable twin of setBelge. Both write mSatis, so whichever one is called last
     * wins.
     */
    public Sepet setSatis(Satis satis) {
        this.mSatis = satis;
        return this;
    }

    /**
     * The result is null until setUrunBirim has been called on this instance, because the value is
     * never loaded from the table.
     */
    @Override
    public UrunBirim getUrunBirim() {
        return mUrunBirim;
    }

    /**
     * Sepet is its own parent, so base code that asks for the parent gets this same instance back.
     */
    @Override
    public Sepet getParent() {
        return this;
    }
}
