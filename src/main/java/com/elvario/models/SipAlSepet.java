/*
 * ActiveAndroid model for one row of table tbsipalsepet, with many numeric and text columns, each
 * behind a setter that returns this and a plain getter. It fits into BelgeSepetModel by naming
 * itself and SipAl as its own and its document's classes, reporting BelgeTuru.ALIS, and building a
 * SiparisAlisKosul from the attached SipAl's number. The attached SipAl, an optional UrunBirim and
 * a manual number live only in memory and are never written to the table. A SipAl must be attached
 * through setBelge or setSiparis before getKosul is called. The gecis and iptal accessors return
 * fixed values and read or write no field.
 */
package com.elvario.models;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeSepetModel;
import com.elvario.kosul.Kosul;
import com.elvario.kosul.SiparisAlisKosul;
import com.elvario.kullanici.Kullanici;

/**
 * The id column of the table is named sipalsp_no, so getId() reads that column once the row has
 * been saved.
 */
@Table(name = SipAlSepet.TABLO, id = SipAlSepet.NO)
public class SipAlSepet extends BelgeSepetModel<SipAlSepet, SipAl> {
    /**
     * The annotations below use these constants as column names, so code that builds queries can
     * refer to the same strings.
     */
    public static final String TABLO = "tbsipalsepet";
    public static final String NO = "sipalsp_no";
    public static final String SATISNO = "sipalsp_satisno";
    public static final String URUNNO = "sipalsp_urunno";
    public static final String URUNKOD = "sipalsp_urunkod";
    public static final String DEPO = "sipalsp_depo";
    public static final String URUNSIRA = "sipalsp_urunsira";
    public static final String STOKSIRA = "sipalsp_stoksira";
    public static final String YAZDIRSIRA = "sipalsp_yazdirsira";
    public static final String IADE = "sipalsp_iade";
    public static final String DEPOZITOSIRA = "sp_depozitosira";
    public static final String PROMSIRA = "sipalsp_promsira";
    public static final String GRUPSIRA = "sipalsp_grupsira";
    public static final String URUNADI = "sipalsp_urunadi";
    public static final String MALIYET = "sipalsp_maliyet";
    public static final String FIYAT = "sipalsp_fiyat";
    public static final String KDV = "sipalsp_kdv";
    public static final String OTV = "sipalsp_otv";
    public static final String OIV = "sipalsp_oiv";
    public static final String ADET = "sipalsp_adet";
    public static final String BIRIM = "sipalsp_birim";
    public static final String CARPAN = "sipalsp_carpan";
    public static final String TUTAR = "sipalsp_tutar";
    public static final String URUNPARABIRIMI = "sipalsp_urunparabirimi";
    public static final String URUNFIYAT = "sipalsp_urunfiyat";
    public static final String URUNKUR = "sipalsp_urunkur";
    public static final String ISKONTO = "sipalsp_iskonto";
    public static final String ISKONTO2 = "sipalsp_iskonto2";
    public static final String ISKONTO3 = "sipalsp_iskonto3";
    public static final String ISKONTO4 = "sipalsp_iskonto4";
    public static final String PARABIRIMI = "sipalsp_parabirimi";
    public static final String ACIKLAMA = "sipalsp_aciklama";
    public static final String DURUM = "sipalsp_durum";
    public static final String SATICI = "sipalsp_satici";
    public static final String OPSIYON = "sipalsp_opsiyon";
    public static final String SIPARISNO = "sipalsp_siparisno";
    public static final String PROJE = "sipalsp_proje";
    public static final String MASRAFMERKEZI = "sipalsp_masrafmerkezi";
    public static final String GIRISTAR = "sipalsp_giristar";
    public static final String CIKISTAR = "sipalsp_cikistar";
    public static final String BELGETAR = "sipalsp_belgetar";
    public static final String SONISLEMTARIHI = "sipalsp_sonislemtarihi";
    public static final String VAR = "sipalsp_var";
    public static final String VAR2 = "sipalsp_var2";
    public static final String VAR3 = "sipalsp_var3";
    public static final String VAR4 = "sipalsp_var4";
    public static final String VAR5 = "sipalsp_var5";
    public static final String VAR6 = "sipalsp_var6";
    public static final String GECISID = "sp_gecisid";
    public static final String GECISYER = "sp_gecisyer";
    public static final String IPTAL = "sp_iptal";

    /**
     * Not annotated, so it is never persisted; setNo fills it and getNo prefers it over the
     * database id when it is positive.
     */
    private long no;

    /**
     * Satisno, urunno and urunsira share unique group sipalsp_satisno_2 with conflict action FAIL.
     * Saving a second row with the same three values fails instead of replacing the existing row.
     * Satisno also gets its own index.
     */
    @Column(name = SATISNO, index = true, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = {"sipalsp_satisno_2"})
    private long sipalsp_satisno;

    /**
     * Urunno and depo share index group sipalsp_urunno, giving a composite index over both
     * columns.
     */
    @Column(name = URUNNO, indexGroups = {URUNNO}, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = {"sipalsp_satisno_2"})
    private int sipalsp_urunno;

    @Column(name = URUNKOD)
    private String sipalsp_urunkod;
    @Column(name = DEPO, indexGroups = {URUNNO})
    private int sipalsp_depo;
    @Column(name = URUNSIRA, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = {"sipalsp_satisno_2"})
    private int sipalsp_urunsira;
    @Column(name = YAZDIRSIRA)
    private int sipalsp_yazdirsira;
    @Column(name = IADE)
    private double sipalsp_iade;
    @Column(name = DEPOZITOSIRA)
    private int sipalsp_depozitosira;
    @Column(name = PROMSIRA)
    private int sipalsp_promsira;
    @Column(name = GRUPSIRA)
    private int sipalsp_grupsira;
    @Column(name = STOKSIRA)
    private int sipalsp_stoksira;
    @Column(name = URUNADI)
    private String sipalsp_urunadi;
    @Column(name = MALIYET)
    private double sipalsp_maliyet;
    @Column(name = FIYAT)
    private double sipalsp_fiyat;
    @Column(name = KDV)
    private double sipalsp_kdv;
    @Column(name = OTV)
    private double sipalsp_otv;
    @Column(name = OIV)
    private int sipalsp_oiv;
    @Column(name = ADET)
    private double sipalsp_adet;
    @Column(name = BIRIM)
    private String sipalsp_birim;
    /**
     * Carpan is stored exactly as given; no method in this class multiplies or checks it.
     */
    @Column(name = CARPAN)
    private double sipalsp_carpan;
    /**
     * Tutar is stored as set and is not derived here from fiyat, adet or the iskonto columns.
     */
    @Column(name = TUTAR)
    private double sipalsp_tutar;
    @Column(name = URUNPARABIRIMI)
    private String sipalsp_urunparabirimi;
    @Column(name = URUNFIYAT)
    private double sipalsp_urunfiyat;
    @Column(name = URUNKUR)
    private double sipalsp_urunkur;
    @Column(name = ISKONTO)
    private double sipalsp_iskonto;
    @Column(name = ISKONTO2)
    private double sipalsp_iskonto2;
    @Column(name = ISKONTO3)
    private double sipalsp_iskonto3;
    @Column(name = ISKONTO4)
    private double sipalsp_iskonto4;
    @Column(name = PARABIRIMI)
    private String sipalsp_parabirimi;
    @Column(name = ACIKLAMA)
    private String sipalsp_aciklama;
    @Column(name = DURUM)
    private String sipalsp_durum;
    @Column(name = SATICI)
    private int sipalsp_satici;
    @Column(name = OPSIYON)
    private int sipalsp_opsiyon;
    @Column(name = SIPARISNO)
    private String sipalsp_siparisno;
    @Column(name = PROJE)
    private int sipalsp_proje;
    @Column(name = MASRAFMERKEZI)
    private int sipalsp_masrafmerkezi;

    /**
     * These four date columns are plain strings, so the format is whatever callers write, and any
     * ordering on them is text ordering.
     */
    @Column(name = GIRISTAR)
    private String sipalsp_giristar;
    @Column(name = CIKISTAR)
    private String sipalsp_cikistar;
    @Column(name = BELGETAR)
    private String sipalsp_belgetar;
    @Column(name = SONISLEMTARIHI)
    private String sipalsp_sonislemtarihi;

    @Column(name = VAR)
    private String sipalsp_var;
    @Column(name = VAR2)
    private String sipalsp_var2;
    @Column(name = VAR3)
    private String sipalsp_var3;
    @Column(name = VAR4)
    private String sipalsp_var4;
    @Column(name = VAR5)
    private String sipalsp_var5;
    @Column(name = VAR6)
    private String sipalsp_var6;

    /**
     * Header document shared by getBelge/setBelge and getSiparis/setSiparis; it is not a column,
     * so a row loaded from the table starts with it null.
     */
    private SipAl mSiparis;
    /**
     * In-memory only, filled solely by setUrunBirim.
     */
    private UrunBirim mUrunBirim;

    /**
     * Iade and depozitosira start at zero; every other numeric column keeps Java's default of zero
     * and every string stays null.
     */
    public SipAlSepet() {
        super();
        sipalsp_iade = 0.0;
        sipalsp_depozitosira = 0;
    }

    /**
     * A positive manual number wins; otherwise the Long from getId() is unboxed. For example, no 7
     * gives 7, while no 0 with id 15 gives 15. With no 0 on an unsaved row, getId() is null and
     * unboxing it throws a NullPointerException, so callers must set a number or save first.
     */
    public long getNo() {
        return no > 0 ? no : getId();
    }

    public void setUrunBirim(UrunBirim urunBirim) {
        mUrunBirim = urunBirim;
    }

    /**
     * Dereferences mSiparis, so this throws a NullPointerException unless a SipAl was attached
     * through setBelge or setSiparis.
     */
    @Override
    public Kosul getKosul() {
        return new SiparisAlisKosul(Kullanici.getContext(), mSiparis.getNo());
    }

    /**
     * These two class getters tell the generic base which row type and which document type it is
     * working with.
     */
    @Override
    public Class<SipAlSepet> getSepetClass() {
        return SipAlSepet.class;
    }

    @Override
    public Class<SipAl> getBelgeClass() {
        return SipAl.class;
    }

    /**
     * Always ALIS, whatever the attached document holds.
     */
    @Override
    public BelgeTuru getBelgeTuru() {
        return BelgeTuru.ALIS;
    }

    /**
     * The int overload widens to the long column; the long overload below writes the same field.
     */
    public SipAlSepet setSatisno(int satisno) {
        this.sipalsp_satisno = satisno;
        return this;
    }

    public long getSatisno() {
        return this.sipalsp_satisno;
    }

    public SipAlSepet setIade(double iade) {
        this.sipalsp_iade = iade;
        return this;
    }

    public SipAlSepet setDepozitoSira(int sira) {
        this.sipalsp_depozitosira = sira;
        return this;
    }

    public double getIade() {
        return this.sipalsp_iade;
    }

    public int getDepozitoSira() {
        return this.sipalsp_depozitosira;
    }

    /**
     * Affects only getNo. The value is not saved, and zero or negative values make getNo fall back
     * to the database id.
     */
    public SipAlSepet setNo(long no) {
        this.no = no;
        return this;
    }

    public SipAlSepet setSatisno(long satisno) {
        this.sipalsp_satisno = satisno;
        return this;
    }

    public SipAlSepet setUrunno(int urunno) {
        this.sipalsp_urunno = urunno;
        return this;
    }

    public int getUrunno() {
        return this.sipalsp_urunno;
    }

    public SipAlSepet setUrunkod(String urunkod) {
        this.sipalsp_urunkod = urunkod;
        return this;
    }

    public String getUrunkod() {
        return this.sipalsp_urunkod;
    }

    public SipAlSepet setUrunadi(String urunadi) {
        this.sipalsp_urunadi = urunadi;
        return this;
    }

    public String getUrunadi() {
        return this.sipalsp_urunadi;
    }

    public SipAlSepet setMaliyet(double maliyet) {
        this.sipalsp_maliyet = maliyet;
        return this;
    }

    public double getMaliyet() {
        return this.sipalsp_maliyet;
    }

    public SipAlSepet setFiyat(double fiyat) {
        this.sipalsp_fiyat = fiyat;
        return this;
    }

    public double getFiyat() {
        return this.sipalsp_fiyat;
    }

    public SipAlSepet setKdv(double kdv) {
        this.sipalsp_kdv = kdv;
        return this;
    }

    public double getKdv() {
        return this.sipalsp_kdv;
    }

    public SipAlSepet setOtv(double otv) {
        this.sipalsp_otv = otv;
        return this;
    }

    public double getOtv() {
        return this.sipalsp_otv;
    }

    public SipAlSepet setOiv(int oiv) {
        this.sipalsp_oiv = oiv;
        return this;
    }

    public int getOiv() {
        return this.sipalsp_oiv;
    }

    /**
     * Quantities of zero or less become 1. For example, -3 and 0 both store 1, while 2.5 is kept
     * as 2.5.
     */
    public SipAlSepet setAdet(double adet) {
        this.sipalsp_adet = adet <= 0 ? 1 : adet;
        return this;
    }

    public double getAdet() {
        return this.sipalsp_adet;
    }

    public SipAlSepet setBirim(String birim) {
        this.sipalsp_birim = birim;
        return this;
    }

    public String getBirim() {
        return this.sipalsp_birim;
    }

    public SipAlSepet setCarpan(double carpan) {
        this.sipalsp_carpan = carpan;
        return this;
    }

    public double getCarpan() {
        return this.sipalsp_carpan;
    }

    public SipAlSepet setTutar(double tutar) {
        this.sipalsp_tutar = tutar;
        return this;
    }

    public double getTutar() {
        return this.sipalsp_tutar;
    }

    public SipAlSepet setUrunparabirimi(String urunparaBirimi) {
        this.sipalsp_urunparabirimi = urunparaBirimi;
        return this;
    }

    public String getUrunparabirimi() {
        return this.sipalsp_urunparabirimi;
    }

    public SipAlSepet setUrunfiyat(double urunfiyat) {
        this.sipalsp_urunfiyat = urunfiyat;
        return this;
    }

    public double getUrunfiyat() {
        return this.sipalsp_urunfiyat;
    }

    public SipAlSepet setUrunkur(double urunkur) {
        this.sipalsp_urunkur = urunkur;
        return this;
    }

    public double getUrunkur() {
        return this.sipalsp_urunkur;
    }

    /**
     * The four iskonto columns are stored independently; nothing here combines them or applies
     * them to fiyat or tutar.
     */
    public SipAlSepet setIskonto(double iskonto) {
        this.sipalsp_iskonto = iskonto;
        return this;
    }

    public double getIskonto() {
        return this.sipalsp_iskonto;
    }

    public SipAlSepet setIskonto2(double iskonto2) {
        this.sipalsp_iskonto2 = iskonto2;
        return this;
    }

    public double getIskonto2() {
        return this.sipalsp_iskonto2;
    }

    public SipAlSepet setIskonto3(double iskonto3) {
        this.sipalsp_iskonto3 = iskonto3;
        return this;
    }

    public double getIskonto3() {
        return this.sipalsp_iskonto3;
    }

    public SipAlSepet setIskonto4(double iskonto4) {
        this.sipalsp_iskonto4 = iskonto4;
        return this;
    }

    public double getIskonto4() {
        return this.sipalsp_iskonto4;
    }

    /**
     * Base-class accessor over mSiparis, the same field that getSiparis returns.
     */
    @Override
    public SipAl getBelge() {
        return mSiparis;
    }

    /**
     * Unlike setSiparis, this returns nothing, so it cannot be chained.
     */
    @Override
    public void setBelge(SipAl siparis) {
        this.mSiparis = siparis;
    }

    public SipAlSepet setParabirimi(String parabirimi) {
        this.sipalsp_parabirimi = parabirimi;
        return this;
    }

    public String getParabirimi() {
        return this.sipalsp_parabirimi;
    }

    public SipAlSepet setDepo(int depo) {
        this.sipalsp_depo = depo;
        return this;
    }

    public int getDepo() {
        return this.sipalsp_depo;
    }

    public SipAlSepet setUrunsira(int urunsira) {
        this.sipalsp_urunsira = urunsira;
        return this;
    }

    public int getUrunsira() {
        return this.sipalsp_urunsira;
    }

    public SipAlSepet setPromsira(int promsira) {
        this.sipalsp_promsira = promsira;
        return this;
    }

    public int getPromsira() {
        return this.sipalsp_promsira;
    }

    public SipAlSepet setGrupsira(int grupsira) {
        this.sipalsp_grupsira = grupsira;
        return this;
    }

    public int getGrupsira() {
        return this.sipalsp_grupsira;
    }

    public SipAlSepet setStoksira(int stoksira) {
        this.sipalsp_stoksira = stoksira;
        return this;
    }

    public int getStoksira() {
        return this.sipalsp_stoksira;
    }

    public SipAlSepet setAciklama(String aciklama) {
        this.sipalsp_aciklama = aciklama;
        return this;
    }

    public String getAciklama() {
        return this.sipalsp_aciklama;
    }

    public SipAlSepet setDurum(String durum) {
        this.sipalsp_durum = durum;
        return this;
    }

    public String getDurum() {
        return this.sipalsp_durum;
    }

    public SipAlSepet setSatici(int satici) {
        this.sipalsp_satici = satici;
        return this;
    }

    public int getSatici() {
        return this.sipalsp_satici;
    }

    public SipAlSepet setOpsiyon(int opsiyon) {
        this.sipalsp_opsiyon = opsiyon;
        return this;
    }

    public int getOpsiyon() {
        return this.sipalsp_opsiyon;
    }

    public SipAlSepet setSiparisno(String siparisno) {
        this.sipalsp_siparisno = siparisno;
        return this;
    }

    public String getSiparisno() {
        return this.sipalsp_siparisno;
    }

    public SipAlSepet setProje(int proje) {
        this.sipalsp_proje = proje;
        return this;
    }

    public int getProje() {
        return this.sipalsp_proje;
    }

    public SipAlSepet setMasrafmerkezi(int masrafmerkezi) {
        this.sipalsp_masrafmerkezi = masrafmerkezi;
        return this;
    }

    public int getMasrafmerkezi() {
        return this.sipalsp_masrafmerkezi;
    }

    public SipAlSepet setYazdirsira(int yazdirsira) {
        this.sipalsp_yazdirsira = yazdirsira;
        return this;
    }

    public int getYazdirsira() {
        return this.sipalsp_yazdirsira;
    }

    public SipAlSepet setGiristar(String giristar) {
        this.sipalsp_giristar = giristar;
        return this;
    }

    public String getGiristar() {
        return this.sipalsp_giristar;
    }

    public SipAlSepet setCikistar(String cikistar) {
        this.sipalsp_cikistar = cikistar;
        return this;
    }

    public String getCikistar() {
        return this.sipalsp_cikistar;
    }

    public SipAlSepet setBelgetar(String belgetar) {
        this.sipalsp_belgetar = belgetar;
        return this;
    }

    public String getBelgetar() {
        return this.sipalsp_belgetar;
    }

    public SipAlSepet setSonislemtarihi(String sonislemtarihi) {
        this.sipalsp_sonislemtarihi = sonislemtarihi;
        return this;
    }

    public String getSonislemtarihi() {
        return this.sipalsp_sonislemtarihi;
    }

    public SipAlSepet setVar(String var) {
        this.sipalsp_var = var;
        return this;
    }

    public String getVar() {
        return this.sipalsp_var;
    }

    public SipAlSepet setVar2(String var) {
        this.sipalsp_var2 = var;
        return this;
    }

    public String getVar2() {
        return this.sipalsp_var2;
    }

    public SipAlSepet setVar3(String var) {
        this.sipalsp_var3 = var;
        return this;
    }

    public String getVar3() {
        return this.sipalsp_var3;
    }

    public SipAlSepet setVar4(String var) {
        this.sipalsp_var4 = var;
        return this;
    }

    public String getVar4() {
        return this.sipalsp_var4;
    }

    public SipAlSepet setVar5(String var) {
        this.sipalsp_var5 = var;
        return this;
    }

    public String getVar5() {
        return this.sipalsp_var5;
    }

    public SipAlSepet setVar6(String var) {
        this.sipalsp_var6 = var;
        return this;
    }

    public String getVar6() {
        return this.sipalsp_var6;
    }

    /**
     * Same field as getBelge; it returns null for a row loaded from the table until a SipAl is
     * attached again.
     */
    public SipAl getSiparis() {
        return this.mSiparis;

    }

    /**
     * Chainable twin of setBelge, writing the same mSiparis field.
     */
    public SipAlSepet setSiparis(SipAl siparis) {
        this.mSiparis = siparis;
        return this;
    }

    /**
     * Null unless setUrunBirim was called on this instance.
     */
    public UrunBirim getUrunBirim() {
        return mUrunBirim;
    }

    /**
     * Fixed values: gecisid and iptal are always 0 and gecisyer is always null, whatever the
     * GECISID, GECISYER and IPTAL constants name.
     */
    @Override
    public int getGecisid() {
        return 0;
    }

    @Override
    public String getGecisyer() {
        return null;
    }

    @Override
    public int getIptal() {
        return 0;
    }

    /**
     * A row is its own parent here, so the base class gets this instance back.
     */
    @Override
    public SipAlSepet getParent() {
        return this;
    }

    /**
     * These three setters discard their argument and return null rather than this, so calling
     * another method on their result throws a NullPointerException.
     */
    @Override
    public SipAlSepet setGecisid(int gecisid) {
        return null;
    }

    @Override
    public SipAlSepet setGecisyer(String gecisyer) {
        return null;
    }

    @Override
    public SipAlSepet setIptal(int iptal) {
        return null;
    }


}
