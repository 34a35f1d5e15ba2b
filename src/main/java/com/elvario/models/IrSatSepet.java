/*
 * Maps one line of an IrSat document to a row of the ActiveAndroid table named by TABLO, with one
 * annotated field per column. It is filled and read through fluent setters that return this and
 * getters that override BelgeSepetModel. The parent IrSat, the UrunBirim and an override number
 * are held only in memory and never become columns. The parent is stored by setIrsaliye or
 * setBelge and read back by getBelge, getIrsaliye and getKosul. For that reason it must be
 * attached before getKosul is called. getNo prefers the in-memory number over the database id.
 */
package com.elvario.models;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeSepetModel;
import com.elvario.kosul.IrsaliyeSatisKosul;
import com.elvario.kosul.Kosul;
import com.elvario.kullanici.Kullanici;

/**
 * Passing id = NO makes ActiveAndroid use "irsatsp_no" as the primary-key column name instead of
 * its default id column, so getId() reads the value stored under that name.
 */
@Table(name = IrSatSepet.TABLO, id = IrSatSepet.NO)
public class IrSatSepet extends BelgeSepetModel<IrSatSepet, IrSat> {

    public static final String TABLO = "tbirsatsepet";
    public static final String NO = "irsatsp_no";
    public static final String SATISNO = "irsatsp_satisno";
    public static final String URUNNO = "irsatsp_urunno";
    public static final String URUNKOD = "irsatsp_urunkod";
    public static final String URUNADI = "irsatsp_urunadi";
    public static final String MALIYET = "irsatsp_maliyet";
    public static final String FIYAT = "irsatsp_fiyat";
    public static final String KDV = "irsatsp_kdv";
    public static final String OTV = "irsatsp_otv";
    public static final String OIV = "irsatsp_oiv";
    public static final String ADET = "irsatsp_adet";
    public static final String BIRIM = "irsatsp_birim";
    public static final String CARPAN = "irsatsp_carpan";
    public static final String TUTAR = "irsatsp_tutar";
    public static final String URUNPARABIRIMI = "irsatsp_urunparabirimi";
    public static final String URUNFIYAT = "irsatsp_urunfiyat";
    public static final String URUNKUR = "irsatsp_urunkur";
    public static final String ISKONTO = "irsatsp_iskonto";
    public static final String ISKONTO2 = "irsatsp_iskonto2";
    public static final String ISKONTO3 = "irsatsp_iskonto3";
    public static final String ISKONTO4 = "irsatsp_iskonto4";
    public static final String PARABIRIMI = "irsatsp_parabirimi";
    public static final String DEPO = "irsatsp_depo";
    public static final String URUNSIRA = "irsatsp_urunsira";
    public static final String PROMSIRA = "irsatsp_promsira";
    public static final String GRUPSIRA = "irsatsp_grupsira";
    public static final String STOKSIRA = "irsatsp_stoksira";
    public static final String ACIKLAMA = "irsatsp_aciklama";
    public static final String SATICI = "irsatsp_satici";
    public static final String OPSIYON = "irsatsp_opsiyon";
    public static final String SIPARISNO = "irsatsp_siparisno";
    public static final String PROJE = "irsatsp_proje";
    public static final String MASRAFMERKEZI = "irsatsp_masrafmerkezi";
    public static final String GECISID = "irsatsp_gecisid";
    public static final String GECISYER = "irsatsp_gecisyer";
    public static final String GIRISTAR = "irsatsp_giristar";
    public static final String CIKISTAR = "irsatsp_cikistar";
    public static final String BELGETAR = "irsatsp_belgetar";
    public static final String SONISLEMTARIHI = "irsatsp_sonislemtarihi";
    public static final String VAR = "irsatsp_var";
    public static final String VAR2 = "irsatsp_var2";
    public static final String VAR3 = "irsatsp_var3";
    public static final String VAR4 = "irsatsp_var4";
    public static final String VAR5 = "irsatsp_var5";
    public static final String VAR6 = "irsatsp_var6";
    /**
     * IPTAL, KOLI, TEMRINTARIHI and KOMISYON carry the prefix "sp_" rather than "irsatsp_".
     * Queries must use these constants as they stand and not build names from a shared prefix.
     */
    public static final String IPTAL = "sp_iptal";
    public static final String IADE = "irsatsp_iade";
    public static final String DEPOZITOSIRA = "irsatsp_depozitosira";
    public static final String TAX4 = "irsatsp_tax4";
    public static final String TAX5 = "irsatsp_tax5";
    public static final String TAX6 = "irsatsp_tax6";
    public static final String KOLI = "sp_koli";
    public static final String TEMRINTARIHI = "sp_temrintarihi";
    public static final String MALFAZLASI = "irsatsp_malfazlasi";
    public static final String KOMISYON = "sp_komisyon";
    public static final String TEVKIFAT = "irsatsp_tevkifat";

    /**
     * The first entry is the table name TABLO, not a column, and the column names follow it. The
     * array lists IPTAL before VAR, and it does not include TAX4, TAX5, TAX6, KOLI, TEMRINTARIHI,
     * MALFAZLASI, KOMISYON or TEVKIFAT. Anything read through it covers only the names listed
     * here. It is a public non-final static array, so any caller can replace or change it.
     */
    public static String[] FIELDS = new String[]{
            TABLO, NO, SATISNO,
            URUNNO, URUNKOD, URUNADI,
            MALIYET, FIYAT, KDV, OTV, OIV,
            ADET, BIRIM, CARPAN,
            TUTAR,
            URUNPARABIRIMI, URUNFIYAT, URUNKUR,
            ISKONTO, ISKONTO2, ISKONTO3, ISKONTO4,
            PARABIRIMI,
            DEPO,
            URUNSIRA, PROMSIRA, GRUPSIRA, STOKSIRA,
            ACIKLAMA,
            SATICI, OPSIYON, SIPARISNO,
            PROJE, MASRAFMERKEZI, GECISID, GECISYER,
            GIRISTAR, CIKISTAR,
            BELGETAR, SONISLEMTARIHI,
            IPTAL,
            VAR, VAR2, VAR3, VAR4, VAR5, VAR6,
            IADE,
            DEPOZITOSIRA

    };

    /**
     * SATISNO, URUNNO and URUNSIRA share the unique group "ikileme", so ActiveAndroid builds one
     * composite UNIQUE constraint over the three columns. With ConflictAction.FAIL, a second row
     * that repeats all three values is rejected rather than replaced. For example, satisno 5,
     * urunno 12 and urunsira 1 saved twice fails on the second save. SATISNO and URUNNO also get
     * their own indexes for lookups by either column.
     */
    @Column(name = SATISNO, uniqueGroups = { "ikileme" }, onUniqueConflicts = { Column.ConflictAction.FAIL }, index = true)
    private long irsatsp_satisno;
    // Ürünü ikileme kontrolü
    @Column(name = URUNNO, uniqueGroups = { "ikileme" }, onUniqueConflicts = { Column.ConflictAction.FAIL }, index = true)
    private int irsatsp_urunno;
    @Column(name = URUNKOD)
    private String irsatsp_urunkod;
    @Column(name = URUNADI)
    private String irsatsp_urunadi;
    @Column(name = MALIYET)
    private double irsatsp_maliyet;
    @Column(name = FIYAT)
    private double irsatsp_fiyat;
    @Column(name = KDV)
    private double irsatsp_kdv;
    @Column(name = OTV)
    private double irsatsp_otv = 0;
    @Column(name = OIV)
    private int irsatsp_oiv = 0;
    @Column(name = ADET)
    private double irsatsp_adet;
    @Column(name = BIRIM)
    private String irsatsp_birim;
    @Column(name = CARPAN)
    private double irsatsp_carpan;
    @Column(name = TUTAR)
    private double irsatsp_tutar;
    @Column(name = URUNPARABIRIMI)
    private String irsatsp_urunparabirimi;
    @Column(name = URUNFIYAT)
    private double irsatsp_urunfiyat;
    @Column(name = URUNKUR)
    private double irsatsp_urunkur;
    @Column(name = ISKONTO)
    private double irsatsp_iskonto;
    @Column(name = ISKONTO2)
    private double irsatsp_iskonto2;
    @Column(name = ISKONTO3)
    private double irsatsp_iskonto3;
    @Column(name = ISKONTO4)
    private double irsatsp_iskonto4;
    @Column(name = PARABIRIMI)
    private String irsatsp_parabirimi;
    /**
     * Indexed so that queries filtering on DEPO alone do not scan the whole table. GECISID and
     * GECISYER below are indexed for the same reason.
     */
    @Column(name = DEPO, index = true)
    private int irsatsp_depo;
    /**
     * Because URUNSIRA is the third member of "ikileme", the same urunno can appear twice under
     * one satisno as long as the two rows differ here. For example, urunsira 1 and 2 for urunno 12
     * both save.
     */
    @Column(name = URUNSIRA, uniqueGroups = { "ikileme" }, onUniqueConflicts = { Column.ConflictAction.FAIL })
    private int irsatsp_urunsira;
    @Column(name = PROMSIRA)
    private int irsatsp_promsira;
    @Column(name = GRUPSIRA)
    private int irsatsp_grupsira;
    @Column(name = STOKSIRA)
    private int irsatsp_stoksira;
    @Column(name = ACIKLAMA)
    private String irsatsp_aciklama;
    @Column(name = SATICI)
    private int irsatsp_satici;
    @Column(name = OPSIYON)
    private int irsatsp_opsiyon;
    @Column(name = SIPARISNO)
    private String irsatsp_siparisno;
    @Column(name = PROJE)
    private int irsatsp_proje;
    @Column(name = MASRAFMERKEZI)
    private int irsatsp_masrafmerkezi;
    @Column(name = GECISID, index = true)
    private int irsatsp_gecisid;
    @Column(name = GECISYER, index = true)
    private String irsatsp_gecisyer;
    @Column(name = GIRISTAR)
    private String irsatsp_giristar;
    @Column(name = CIKISTAR)
    private String irsatsp_cikistar;
    @Column(name = BELGETAR)
    private String irsatsp_belgetar;
    @Column(name = SONISLEMTARIHI)
    private String irsatsp_sonislemtarihi;
    @Column(name = VAR)
    private String irsatsp_var;
    @Column(name = VAR2)
    private String irsatsp_var2;
    @Column(name = VAR3)
    private String irsatsp_var3;
    @Column(name = VAR4)
    private String irsatsp_var4;
    @Column(name = VAR5)
    private String irsatsp_var5;
    @Column(name = VAR6)
    private String irsatsp_var6;
    @Column(name = IPTAL)
    private String irsatsp_iptal;
    /**
     * These initializers match the Java default for primitive fields, so a row whose setters were
     * never called stores 0 in these columns.
     */
    @Column(name = IADE)
    private double irsatsp_iade = 0;
    @Column(name = DEPOZITOSIRA)
    private int irsatsp_depozitosira = 0;
    @Column(name = TAX4)
    private int irsatsp_tax4 = 0;
    @Column(name = TAX5)
    private int irsatsp_tax5 = 0;
    @Column(name = TAX6)
    private int irsatsp_tax6 = 0;
    @Column(name = KOLI)
    private String irsatsp_koli;
    @Column(name = TEMRINTARIHI)
    private String irsatsp_temrintarihi;
    @Column(name = MALFAZLASI)
    private double irsatsp_malfazlasi = 0;
    @Column(name = KOMISYON)
    private String irsatsp_komisyon;
    @Column(name = IrSatSepet.TEVKIFAT)
    private double irsatsp_tevkifat;

    //ORM İlişkileri
    private IrSat mIrsaliye;
    private UrunBirim mUrunBirim;
    /**
     * When positive, this value is returned by getNo in place of the database id. It is written
     * only by setNo.
     */
    private long no;

    /**
     * Writes the same field as setBelge but returns this for chaining. Either call must run before
     * getKosul.
     */
    public IrSatSepet setIrsaliye(IrSat mIrsaliye) {
        this.mIrsaliye = mIrsaliye;
        return this;
    }

    @Override
    public long getNo() {
        // A positive no wins; otherwise the database id is used. For example, after setNo(7) this
        // returns 7 whatever the id is, and with no left at 0 on a row saved with id 42 it returns
        // 42. A negative value such as -1 also falls through to getId().
        return no <= 0 ? getId() : no;
    }

    @Override
    public void setUrunBirim(UrunBirim urunBirim) {
        this.mUrunBirim = urunBirim;
    }

    @Override
    public Kosul getKosul() {
        // Builds the condition from the application context held by Kullanici and the parent
        // document's getNo(). mIrsaliye is dereferenced directly, so calling this before
        // setIrsaliye or setBelge throws a NullPointerException.
        return new IrsaliyeSatisKosul(Kullanici.getContext(), mIrsaliye.getNo());
    }

    @Override
    public Class<IrSatSepet> getSepetClass() {
        return IrSatSepet.class;
    }

    @Override
    public Class<IrSat> getBelgeClass() {
        return IrSat.class;
    }

    @Override
    public BelgeSepetModel.BelgeTuru getBelgeTuru() {
        // This line type always reports the SATIS document kind, regardless of field values.
        return BelgeSepetModel.BelgeTuru.SATIS;
    }

    /**
     * An int overload next to setSatisno(long). An int argument selects this one and is widened to
     * long. Both write the same field, so the result is identical.
     */
    public IrSatSepet setSatisno(int ekno) {
        this.irsatsp_satisno = ekno;
        return this;
    }

    @Override
    public long getSatisno() {
        return this.irsatsp_satisno;
    }

    @Override
    public IrSatSepet setIade(double iade) {
        this.irsatsp_iade = iade;
        return this;
    }

    @Override
    public IrSatSepet setDepozitoSira(int depozitoSira) {
        this.irsatsp_depozitosira = depozitoSira;
        return this;
    }

    @Override
    public double getIade() {
        return irsatsp_iade;
    }

    @Override
    public int getDepozitoSira() {
        return irsatsp_depozitosira;
    }

    @Override
    public IrSatSepet setNo(long no) {
        this.no = no;
        return this;
    }

    @Override
    public IrSatSepet setSatisno(long no) {
        this.irsatsp_satisno = no;
        return this;
    }

    @Override
    public IrSatSepet setUrunno(int urunno) {
        this.irsatsp_urunno = urunno;
        return this;
    }

    @Override
    public int getUrunno() {
        return irsatsp_urunno;
    }

    @Override
    public IrSatSepet setUrunkod(String urunkod) {
        this.irsatsp_urunkod = urunkod;
        return this;
    }

    @Override
    public String getUrunkod() {
        return irsatsp_urunkod;
    }

    @Override
    public IrSatSepet setUrunadi(String urunad) {
        this.irsatsp_urunadi = urunad;
        return this;
    }

    @Override
    public String getUrunadi() {
        return irsatsp_urunadi;
    }

    @Override
    public IrSatSepet setMaliyet(double maliyet) {
        this.irsatsp_maliyet = maliyet;
        return this;
    }

    @Override
    public double getMaliyet() {
        return irsatsp_maliyet;
    }

    @Override
    public IrSatSepet setFiyat(double fiyat) {
        this.irsatsp_fiyat = fiyat;
        return this;
    }

    @Override
    public IrSatSepet setKdv(double kdv) {
        this.irsatsp_kdv = kdv;
        return this;
    }

    @Override
    public double getFiyat() {
        return irsatsp_fiyat;
    }

    /**
     * An int overload of setKdv(double). Java picks it for int arguments and stores the value as a
     * double, so getKdv returns, for example, 18.0 after setKdv(18).
     */
    public IrSatSepet setKdv(int kdv) {
        this.irsatsp_kdv = kdv;
        return this;
    }

    @Override
    public double getKdv() {
        return irsatsp_kdv;
    }

    @Override
    public IrSatSepet setOtv(double otv) {
        this.irsatsp_otv = otv;
        return this;
    }

    @Override
    public double getOtv() {
        return irsatsp_otv;
    }

    @Override
    public IrSatSepet setOiv(int oiv) {
        this.irsatsp_oiv = oiv;
        return this;
    }

    @Override
    public int getOiv() {
        return irsatsp_oiv;
    }

    @Override
    public IrSatSepet setAdet(double adet) {
        // Non-positive values are replaced with 1 before storing. For example, setAdet(0) and
        // setAdet(-3) both store 1, while setAdet(2.5) stores 2.5. NaN fails the <= 0 test and is
        // stored unchanged.
        this.irsatsp_adet = adet <= 0 ? 1 : adet;
        return this;
    }

    @Override
    public double getAdet() {
        return irsatsp_adet;
    }

    @Override
    public IrSatSepet setBirim(String birim) {
        this.irsatsp_birim = birim;
        return this;
    }

    @Override
    public String getBirim() {
        return irsatsp_birim;
    }

    @Override
    public IrSatSepet setCarpan(double carpan) {
        this.irsatsp_carpan = carpan;
        return this;
    }

    @Override
    public double getCarpan() {
        return irsatsp_carpan;
    }

    /**
     * The value is stored as given. Nothing in this class recomputes it from fiyat, adet, kdv or
     * the iskonto fields, so callers must keep it consistent when they change those.
     */
    @Override
    public IrSatSepet setTutar(double tutar) {
        this.irsatsp_tutar = tutar;
        return this;
    }

    @Override
    public double getTutar() {
        return irsatsp_tutar;
    }

    @Override
    public IrSatSepet setUrunparabirimi(String parabirimi) {
        this.irsatsp_urunparabirimi = parabirimi;
        return this;
    }

    @Override
    public String getUrunparabirimi() {
        return irsatsp_urunparabirimi;
    }

    /**
     * Stored independently of irsatsp_fiyat. Setting one does not update the other or apply
     * irsatsp_urunkur.
     */
    @Override
    public IrSatSepet setUrunfiyat(double urunfiyat) {
        this.irsatsp_urunfiyat = urunfiyat;
        return this;
    }

    @Override
    public double getUrunfiyat() {
        return irsatsp_urunfiyat;
    }

    /**
     * Kept as a plain value. No arithmetic in this class multiplies or divides by it.
     */
    @Override
    public IrSatSepet setUrunkur(double urunkur) {
        this.irsatsp_urunkur = urunkur;
        return this;
    }

    @Override
    public double getUrunkur() {
        return irsatsp_urunkur;
    }

    @Override
    public IrSatSepet setIskonto(double iskonto) {
        this.irsatsp_iskonto = iskonto;
        return this;
    }

    @Override
    public double getIskonto() {
        return irsatsp_iskonto;
    }

    @Override
    public IrSatSepet setIskonto2(double iskonto2) {
        this.irsatsp_iskonto2 = iskonto2;
        return this;
    }

    @Override
    public double getIskonto2() {
        return irsatsp_iskonto2;
    }

    @Override
    public IrSatSepet setIskonto3(double iskonto3) {
        this.irsatsp_iskonto3 = iskonto3;
        return this;
    }

    @Override
    public double getIskonto3() {
        return irsatsp_iskonto3;
    }

    @Override
    public IrSatSepet setIskonto4(double iskonto4) {
        this.irsatsp_iskonto4 = iskonto4;
        return this;
    }

    @Override
    public double getIskonto4() {
        return irsatsp_iskonto4;
    }

    /**
     * Returns the same field as getIrsaliye, so both see whatever setIrsaliye or setBelge last
     * stored, or null if neither ran.
     */
    @Override
    public IrSat getBelge() {
        return mIrsaliye;
    }

    @Override
    public void setBelge(IrSat belge) {
        // Unlike setIrsaliye this returns nothing, but it replaces the same parent reference.
        this.mIrsaliye = belge;
    }

    @Override
    public IrSatSepet setParabirimi(String parabirimi) {
        this.irsatsp_parabirimi = parabirimi;
        return this;
    }

    @Override
    public String getParabirimi() {
        return irsatsp_parabirimi;
    }

    /**
     * Writes the indexed DEPO column's field once the row is saved.
     */
    @Override
    public IrSatSepet setDepo(int depo) {
        this.irsatsp_depo = depo;
        return this;
    }

    @Override
    public int getDepo() {
        return irsatsp_depo;
    }

    /**
     * Part of the "ikileme" unique triple, so changing it on a saved row can make the next save
     * fail if another row under the same satisno and urunno already uses the new value.
     */
    @Override
    public IrSatSepet setUrunsira(int urunsira) {
        this.irsatsp_urunsira = urunsira;
        return this;
    }

    @Override
    public int getUrunsira() {
        return irsatsp_urunsira;
    }

    @Override
    public IrSatSepet setPromsira(int promsira) {
        this.irsatsp_promsira = promsira;
        return this;
    }

    @Override
    public int getPromsira() {
        return irsatsp_promsira;
    }

    @Override
    public IrSatSepet setGrupsira(int grupsira) {
        this.irsatsp_grupsira = grupsira;
        return this;
    }

    @Override
    public int getGrupsira() {
        return irsatsp_grupsira;
    }

    @Override
    public IrSatSepet setStoksira(int stoksira) {
        this.irsatsp_stoksira = stoksira;
        return this;
    }

    @Override
    public int getStoksira() {
        return irsatsp_stoksira;
    }

    @Override
    public IrSatSepet setAciklama(String aciklama) {
        this.irsatsp_aciklama = aciklama;
        return this;
    }

    @Override
    public String getAciklama() {
        return irsatsp_aciklama;
    }

    @Override
    public IrSatSepet setSatici(int satici) {
        this.irsatsp_satici = satici;
        return this;
    }

    @Override
    public int getSatici() {
        return irsatsp_satici;
    }

    @Override
    public IrSatSepet setOpsiyon(int opsiyon) {
        this.irsatsp_opsiyon = opsiyon;
        return this;
    }

    @Override
    public int getOpsiyon() {
        return irsatsp_opsiyon;
    }

    @Override
    public IrSatSepet setSiparisno(String siparisno) {
        this.irsatsp_siparisno = siparisno;
        return this;
    }

    @Override
    public String getSiparisno() {
        return irsatsp_siparisno;
    }

    @Override
    public IrSatSepet setProje(int proje) {
        this.irsatsp_proje = proje;
        return this;
    }

    @Override
    public int getProje() {
        return irsatsp_proje;
    }

    @Override
    public IrSatSepet setMasrafmerkezi(int masrafMerkezi) {
        this.irsatsp_masrafmerkezi = masrafMerkezi;
        return this;
    }

    @Override
    public int getMasrafmerkezi() {
        return irsatsp_masrafmerkezi;
    }

    /**
     * Writes the indexed GECISID column's field. Pairs with setGecisyer, whose column is also
     * indexed.
     */
    @Override
    public IrSatSepet setGecisid(int gecisid) {
        this.irsatsp_gecisid = gecisid;
        return this;
    }

    @Override
    public int getGecisid() {
        return irsatsp_gecisid;
    }

    @Override
    public IrSatSepet setGecisyer(String gecisyer) {
        this.irsatsp_gecisyer = gecisyer;
        return this;
    }

    @Override
    public String getGecisyer() {
        return irsatsp_gecisyer;
    }

    @Override
    public IrSatSepet setGiristar(String giristar) {
        this.irsatsp_giristar = giristar;
        return this;
    }

    @Override
    public String getGiristar() {
        return irsatsp_giristar;
    }

    @Override
    public IrSatSepet setCikistar(String cikistar) {
        this.irsatsp_cikistar = cikistar;
        return this;
    }

    @Override
    public String getCikistar() {
        return irsatsp_cikistar;
    }

    @Override
    public IrSatSepet setBelgetar(String belgetar) {
        this.irsatsp_belgetar = belgetar;
        return this;
    }

    @Override
    public String getBelgetar() {
        return irsatsp_belgetar;
    }

    @Override
    public IrSatSepet setSonislemtarihi(String sonislemtarihi) {
        this.irsatsp_sonislemtarihi = sonislemtarihi;
        return this;
    }

    @Override
    public String getSonislemtarihi() {
        return irsatsp_sonislemtarihi;
    }

    @Override
    public IrSatSepet setVar(String var) {
        this.irsatsp_var = var;
        return this;
    }

    @Override
    public String getVar() {
        return irsatsp_var;
    }

    @Override
    public IrSatSepet setVar2(String var) {
        this.irsatsp_var2 = var;
        return this;
    }

    @Override
    public String getVar2() {
        return irsatsp_var2;
    }

    @Override
    public IrSatSepet setVar3(String var) {
        this.irsatsp_var3 = var;
        return this;
    }

    @Override
    public String getVar3() {
        return irsatsp_var3;
    }

    @Override
    public IrSatSepet setVar4(String var) {
        this.irsatsp_var4 = var;
        return this;
    }

    @Override
    public String getVar4() {
        return irsatsp_var4;
    }

    @Override
    public IrSatSepet setVar5(String var) {
        this.irsatsp_var5 = var;
        return this;
    }

    @Override
    public String getVar5() {
        return irsatsp_var5;
    }

    @Override
    public IrSatSepet setVar6(String var) {
        this.irsatsp_var6 = var;
        return this;
    }

    @Override
    public String getVar6() {
        return irsatsp_var6;
    }

    /**
     * A line is its own parent here, so code that walks getParent() reaches this same instance
     * immediately.
     */
    @Override
    public IrSatSepet getParent() {
        return this;
    }

    /**
     * Same value as getBelge, offered under a name specific to this class.
     */
    public IrSat getIrsaliye() {
        return mIrsaliye;
    }

    /**
     * Returns whatever setUrunBirim last stored. The value is not persisted, so it is null on a
     * freshly loaded row.
     */
    @Override
    public UrunBirim getUrunBirim() {
        return mUrunBirim;
    }

    @Override
    public IrSatSepet setIptal(int iptal) {
        return null;
    }

    @Override
    public int getIptal() {
        return 0;
    }

    /**
     * From here on, the accessors are not overrides of BelgeSepetModel, and their setters return
     * void, so they cannot be chained like the fluent ones above. They are the only way to read or
     * write TEVKIFAT, TAX4 to TAX6, MALFAZLASI, KOLI, TEMRINTARIHI and KOMISYON.
     */
    public double getIrsatsp_tevkifat() {
        return irsatsp_tevkifat;
    }

    public void setIrsatsp_tevkifat(double irsatsp_tevkifat) {
        this.irsatsp_tevkifat = irsatsp_tevkifat;
    }

    public int getIrsatsp_tax4() {
        return irsatsp_tax4;
    }

    public void setIrsatsp_tax4(int irsatsp_tax4) {
        this.irsatsp_tax4 = irsatsp_tax4;
    }

    public int getIrsatsp_tax5() {
        return irsatsp_tax5;
    }

    public void setIrsatsp_tax5(int irsatsp_tax5) {
        this.irsatsp_tax5 = irsatsp_tax5;
    }

    public int getIrsatsp_tax6() {
        return irsatsp_tax6;
    }

    public void setIrsatsp_tax6(int irsatsp_tax6) {
        this.irsatsp_tax6 = irsatsp_tax6;
    }

    public double getIrsatsp_malfazlasi() {
        return irsatsp_malfazlasi;
    }

    public void setIrsatsp_malfazlasi(double irsatsp_malfazlasi) {
        this.irsatsp_malfazlasi = irsatsp_malfazlasi;
    }

    /**
     * Reads the same field as getDepozitoSira. It can be written either by setDepozitoSira, which
     * chains, or by setIrsatsp_depozitosira, which does not.
     */
    public int getIrsatsp_depozitosira() {
        return irsatsp_depozitosira;
    }

    public void setIrsatsp_depozitosira(int irsatsp_depozitosira) {
        this.irsatsp_depozitosira = irsatsp_depozitosira;
    }

    /**
     * The IPTAL column is held as a String and is read and written only through this pair.
     * getIptal and setIptal do not touch irsatsp_iptal.
     */
    public String getIrsatsp_iptal() {
        return irsatsp_iptal;
    }

    public void setIrsatsp_iptal(String irsatsp_iptal) {
        this.irsatsp_iptal = irsatsp_iptal;
    }

    /**
     * Stored in the column named by TEMRINTARIHI, which uses the "sp_" prefix, as a String with no
     * parsing or format check here.
     */
    public String getIrsatsp_temrintarihi() {
        return irsatsp_temrintarihi;
    }

    public void setIrsatsp_temrintarihi(String irsatsp_temrintarihi) {
        this.irsatsp_temrintarihi = irsatsp_temrintarihi;
    }

    /**
     * Stored under the "sp_koli" column as a free String.
     */
    public String getIrsatsp_koli() {
        return irsatsp_koli;
    }

    public void setIrsatsp_koli(String irsatsp_koli) {
        this.irsatsp_koli = irsatsp_koli;
    }

    /**
     * Stored under the "sp_komisyon" column as a String, not a number. Any arithmetic on it must
     * parse it first.
     */
    public String getIrsatsp_komisyon() {
        return irsatsp_komisyon;
    }

    public void setIrsatsp_komisyon(String irsatsp_komisyon) {
        this.irsatsp_komisyon = irsatsp_komisyon;
    }
}
