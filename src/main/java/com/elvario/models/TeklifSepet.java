/*
 * Maps one row of the tbteksatsepet table to an ActiveAndroid model and exposes every annotated
 * column through a getter and a setter that returns this, so calls can be chained while filling a
 * line. The accessors only copy values in and out; nothing here validates or computes amounts,
 * discounts or totals, so callers must keep those fields consistent themselves. The owning Teklif,
 * the UrunBirim and the no override are plain fields without @Column, so they are not written to
 * the table and must be set again after a row is loaded. getKosul needs the Teklif to be set
 * first, and getNo falls back to the row id when no positive no was assigned.
 */
package com.elvario.models;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeSepetModel;
import com.elvario.kosul.Kosul;
import com.elvario.kosul.TeklifSatisKosul;
import com.elvario.kullanici.Kullanici;

import java.io.Serializable;

/**
 * Passing NO as the id parameter makes ActiveAndroid use tss_no as the primary key column instead
 * of its default Id column, so the stored row identifier lives in tss_no.
 */
@Table(name = TeklifSepet.TABLO, id = TeklifSepet.NO)
public class TeklifSepet extends BelgeSepetModel<TeklifSepet, Teklif> implements Serializable {

    /**
     * The table name is kept in a constant so the annotation and any raw query text refer to the
     * same string.
     */
    public static final String TABLO = "tbteksatsepet";

    /**
     * NO names the primary key column; it is separate from the in-memory no field below, which is
     * never stored.
     */
    public static final String NO = "tss_no";
    public static final String SATISNO = "tss_satisno";
    public static final String URUNNO = "tss_urunno";
    public static final String URUNKOD = "tss_urunkod";
    public static final String URUNADI = "tss_urunadi";
    public static final String MALIYET = "tss_maliyet";
    public static final String FIYAT = "tss_fiyat";
    public static final String KDV = "tss_kdv";
    public static final String OTV = "tss_otv";
    public static final String OIV = "tss_oiv";
    public static final String ADET = "tss_adet";
    public static final String IADE = "tss_iade";
    public static final String DEPOZITOSIRA = "tss_depozitosira";
    public static final String BIRIM = "tss_birim";
    public static final String CARPAN = "tss_carpan";
    public static final String TUTAR = "tss_tutar";
    public static final String URUNPARABIRIMI = "tss_urunparabirimi";
    public static final String URUNFIYAT = "tss_urunfiyat";
    public static final String URUNKUR = "tss_urunkur";
    public static final String ISKONTO = "tss_iskonto";
    public static final String ISKONTO2 = "tss_iskonto2";
    public static final String ISKONTO3 = "tss_iskonto3";
    public static final String ISKONTO4 = "tss_iskonto4";
    public static final String PARABIRIMI = "tss_parabirimi";
    public static final String DEPO = "tss_depo";
    public static final String URUNSIRA = "tss_urunsira";
    public static final String PROMSIRA = "tss_promsira";
    public static final String GRUPSIRA = "tss_grupsira";
    public static final String STOKSIRA = "tss_stoksira";
    public static final String ACIKLAMA = "tss_aciklama";
    public static final String SATICI = "tss_satici";
    public static final String OPSIYON = "tss_opsiyon";
    public static final String SIPARISNO = "tss_siparisno";
    public static final String PROJE = "tss_proje";
    public static final String MASRAFMERKEZI = "tss_masrafmerkezi";
    public static final String GIRISTAR = "tss_giristar";
    public static final String CIKISTAR = "tss_cikistar";
    public static final String BELGETAR = "tss_belgetar";
    public static final String SONISLEMTARIHI = "tss_sonislemtarihi";
    public static final String IPTAL = "tss_iptal";
    public static final String VAR = "tss_var";
    public static final String VAR2 = "tss_var2";
    public static final String VAR3 = "tss_var3";
    public static final String VAR4 = "tss_var4";
    public static final String VAR5 = "tss_var5";
    public static final String VAR6 = "tss_var6";

    /**
     * These two names use a different prefix and no field in this class is annotated with them, so
     * they never become columns of this table.
     */
    public static final String GECISID = "sp_gecisid";
    public static final String GECISYER = "sp_gecisyer";
    private Teklif mTeklif;
    /**
     * Not persisted; it holds only what setUrunBirim last received.
     */
    private UrunBirim mUrunBirim;
    /**
     * Not persisted; while it stays at its default 0 or is negative, getNo reports the row id
     * instead.
     */
    private long no;

    /**
     * The uniqueGroups value is shared with tss_urunsira and tss_urunno, so together the three
     * columns form one unique constraint; saving a second row with the same sale number, line
     * order and product number fails instead of replacing the first. tss_satisno also gets its own
     * index.
     */
    @Column(name = TeklifSepet.SATISNO, index = true, uniqueGroups = "ikileme", onUniqueConflicts = Column.ConflictAction.FAIL)
    private long tss_satisno;

    @Column(name = TeklifSepet.URUNSIRA, uniqueGroups = "ikileme", onUniqueConflicts = Column.ConflictAction.FAIL)
    private int tss_urunsira;

    /**
     * The indexGroups value is shared with tss_depo, so ActiveAndroid builds one composite index
     * over product number and depot in addition to the unique group.
     */
    @Column(name = TeklifSepet.URUNNO, uniqueGroups = "ikileme", onUniqueConflicts = Column.ConflictAction.FAIL, indexGroups = "tss_urunno")
    private int tss_urunno;

    @Column(name = TeklifSepet.URUNKOD)
    private String tss_urunkod;

    @Column(name = TeklifSepet.URUNADI)
    private String tss_urunadi;

    @Column(name = TeklifSepet.MALIYET)
    private double tss_maliyet;

    @Column(name = TeklifSepet.FIYAT)
    private double tss_fiyat;

    @Column(name = TeklifSepet.KDV)
    private double tss_kdv;

    /**
     * The explicit zero matches the Java default, so a line that never calls setOtv or setOiv
     * stores 0 in these columns.
     */
    @Column(name = TeklifSepet.OTV)
    private double tss_otv = 0.0;

    @Column(name = TeklifSepet.OIV)
    private int tss_oiv = 0;

    @Column(name = TeklifSepet.ADET)
    private double tss_adet;   // Satış miktarı

    @Column(name = TeklifSepet.IADE)
    private double tss_iade;

    @Column(name = TeklifSepet.DEPOZITOSIRA)
    private int tss_depozitosira;

    @Column(name = TeklifSepet.BIRIM)
    private String tss_birim;

    @Column(name = TeklifSepet.CARPAN)
    private double tss_carpan;

    @Column(name = TeklifSepet.TUTAR)
    private double tss_tutar;

    @Column(name = TeklifSepet.URUNPARABIRIMI)
    private String tss_urunparabirimi;

    @Column(name = TeklifSepet.URUNFIYAT)
    private double tss_urunfiyat;   // Malın satış fiyatı.

    @Column(name = TeklifSepet.URUNKUR)
    private double tss_urunkur;

    @Column(name = TeklifSepet.ISKONTO)
    private double tss_iskonto;

    @Column(name = TeklifSepet.ISKONTO2)
    private double tss_iskonto2;

    @Column(name = TeklifSepet.ISKONTO3)
    private double tss_iskonto3;

    @Column(name = TeklifSepet.ISKONTO4)
    private double tss_iskonto4;

    @Column(name = TeklifSepet.PARABIRIMI)
    private String tss_parabirimi;

    /**
     * Second member of the composite index started on tss_urunno.
     */
    @Column(name = TeklifSepet.DEPO, indexGroups = "tss_urunno")
    private int tss_depo;

    @Column(name = TeklifSepet.PROMSIRA)
    private int tss_promsira;

    @Column(name = TeklifSepet.GRUPSIRA)
    private int tss_grupsira;

    @Column(name = TeklifSepet.STOKSIRA)
    private int tss_stoksira;

    @Column(name = TeklifSepet.ACIKLAMA)
    private String tss_aciklama;

    @Column(name = TeklifSepet.SATICI)
    private int tss_satici;

    @Column(name = TeklifSepet.OPSIYON)
    private int tss_opsiyon;

    @Column(name = TeklifSepet.SIPARISNO)
    private String tss_siparisno;

    @Column(name = TeklifSepet.PROJE)
    private int tss_proje;

    @Column(name = TeklifSepet.MASRAFMERKEZI)
    private int tss_masrafmerkezi;

    /**
     * These columns are stored as text exactly as given; nothing in this class parses or formats
     * them.
     */
    @Column(name = TeklifSepet.GIRISTAR)
    private String tss_giristar;

    @Column(name = TeklifSepet.CIKISTAR)
    private String tss_cikistar;

    @Column(name = TeklifSepet.BELGETAR)
    private String tss_belgetar;

    @Column(name = TeklifSepet.SONISLEMTARIHI)
    private String tss_sonislemtarihi;

    @Column(name = TeklifSepet.IPTAL)
    private int tss_iptal;

    /**
     * The six var columns are free text with no meaning assigned in this class; setters store
     * whatever string they receive, null included.
     */
    @Column(name = TeklifSepet.VAR)
    private String tss_var;

    @Column(name = TeklifSepet.VAR2)
    private String tss_var2;

    @Column(name = TeklifSepet.VAR3)
    private String tss_var3;

    @Column(name = TeklifSepet.VAR4)
    private String tss_var4;

    @Column(name = TeklifSepet.VAR5)
    private String tss_var5;

    @Column(name = TeklifSepet.VAR6)
    private String tss_var6;

    /**
     * Chainable counterpart of setBelge; both write the same mTeklif field.
     */
    public TeklifSepet setTeklif(Teklif teklif) {
        mTeklif = teklif;
        return this;
    }

    /**
     * Overload for int arguments that is not part of the base contract; the value widens to long,
     * so setSatisno(5) and setSatisno(5L) store the same 5.
     */
    public TeklifSepet setSatisno(int satisno) {
        this.tss_satisno = satisno;
        return this;
    }

    @Override
    public long getSatisno() {
        return tss_satisno;
    }

    @Override
    public TeklifSepet setNo(long no) {
        this.no = no;
        return this;
    }

    @Override
    public TeklifSepet setSatisno(long satisno) {
        this.tss_satisno = satisno;
        return this;
    }

    @Override
    public TeklifSepet setUrunno(int urunno) {
        tss_urunno = urunno;
        return this;
    }

    @Override
    public int getUrunno() {
        return tss_urunno;
    }

    @Override
    public TeklifSepet setUrunkod(String urunkod) {
        tss_urunkod = urunkod;
        return this;
    }

    @Override
    public String getUrunkod() {
        return tss_urunkod;
    }

    @Override
    public TeklifSepet setUrunadi(String urunadi) {
        tss_urunadi = urunadi;
        return this;
    }

    @Override
    public String getUrunadi() {
        return tss_urunadi;
    }

    @Override
    public TeklifSepet setMaliyet(double maliyet) {
        tss_maliyet = maliyet;
        return this;
    }

    @Override
    public double getMaliyet() {
        return tss_maliyet;
    }

    @Override
    public TeklifSepet setFiyat(double fiyat) {
        tss_fiyat = fiyat;
        return this;
    }

    @Override
    public TeklifSepet setKdv(double kdv) {
        tss_kdv = kdv;
        return this;
    }

    @Override
    public double getFiyat() {
        return tss_fiyat;
    }

    /**
     * Overload that is not part of the base contract; the int widens to double on assignment.
     */
    public TeklifSepet setKdv(int kdv) {
        tss_kdv = kdv;
        return this;
    }

    @Override
    public double getKdv() {
        return tss_kdv;
    }

    @Override
    public TeklifSepet setOtv(double otv) {
        tss_otv = otv;
        return this;
    }

    @Override
    public double getOtv() {
        return tss_otv;
    }

    @Override
    public TeklifSepet setOiv(int oiv) {
        tss_oiv = oiv;
        return this;
    }

    @Override
    public int getOiv() {
        return tss_oiv;
    }

    @Override
    public TeklifSepet setAdet(double adet) {
        tss_adet = adet;
        return this;
    }

    @Override
    public double getAdet() {
        return tss_adet;
    }

    @Override
    public TeklifSepet setIade(double iade) {
        tss_iade = iade;
        return this;
    }

    /**
     * setDepozitoSira and setDepozitosira further down both write tss_depozitosira, so either
     * spelling changes the same column.
     */
    @Override
    public TeklifSepet setDepozitoSira(int depozitosira) {
        tss_depozitosira = depozitosira;
        return this;
    }

    @Override
    public double getIade() {
        return tss_iade;
    }

    @Override
    public int getDepozitoSira() {
        return tss_depozitosira;
    }

    @Override
    public TeklifSepet setBirim(String birim) {
        tss_birim = birim;
        return this;
    }

    @Override
    public String getBirim() {
        return tss_birim;
    }

    @Override
    public TeklifSepet setCarpan(double carpan) {
        tss_carpan = carpan;
        return this;
    }

    @Override
    public double getCarpan() {
        return tss_carpan;
    }

    @Override
    public TeklifSepet setTutar(double tutar) {
        tss_tutar = tutar;
        return this;
    }

    @Override
    public double getTutar() {
        return tss_tutar;
    }

    @Override
    public TeklifSepet setUrunparabirimi(String urunparabirimi) {
        tss_urunparabirimi = urunparabirimi;
        return this;
    }

    @Override
    public String getUrunparabirimi() {
        return tss_urunparabirimi;
    }

    @Override
    public TeklifSepet setUrunfiyat(double urunfiyat) {
        tss_urunfiyat = urunfiyat;
        return this;
    }

    @Override
    public double getUrunfiyat() {
        return tss_urunfiyat;
    }

    @Override
    public TeklifSepet setUrunkur(double urunkur) {
        tss_urunkur = urunkur;
        return this;
    }

    @Override
    public double getUrunkur() {
        return tss_urunkur;
    }

    @Override
    public TeklifSepet setIskonto(double iskonto) {
        tss_iskonto = iskonto;
        return this;
    }

    @Override
    public double getIskonto() {
        return tss_iskonto;
    }

    @Override
    public TeklifSepet setIskonto2(double iskonto2) {
        tss_iskonto2 = iskonto2;
        return this;
    }

    @Override
    public double getIskonto2() {
        return tss_iskonto2;
    }

    @Override
    public TeklifSepet setIskonto3(double iskonto3) {
        tss_iskonto3 = iskonto3;
        return this;
    }

    @Override
    public double getIskonto3() {
        return tss_iskonto3;
    }

    @Override
    public TeklifSepet setIskonto4(double iskonto4) {
        tss_iskonto4 = iskonto4;
        return this;
    }

    @Override
    public double getIskonto4() {
        return tss_iskonto4;
    }

    @Override
    public TeklifSepet setParabirimi(String parabirimi) {
        tss_parabirimi = parabirimi;
        return this;
    }

    @Override
    public String getParabirimi() {
        return tss_parabirimi;
    }

    @Override
    public TeklifSepet setDepo(int depo) {
        tss_depo = depo;
        return this;
    }

    @Override
    public int getDepo() {
        return tss_depo;
    }

    @Override
    public TeklifSepet setUrunsira(int urunsira) {
        tss_urunsira = urunsira;
        return this;
    }

    @Override
    public int getUrunsira() {
        return tss_urunsira;
    }

    @Override
    public TeklifSepet setPromsira(int promsira) {
        tss_promsira = promsira;
        return this;
    }

    @Override
    public int getPromsira() {
        return tss_promsira;
    }

    @Override
    public TeklifSepet setGrupsira(int grupsira) {
        tss_grupsira = grupsira;
        return this;
    }

    @Override
    public int getGrupsira() {
        return tss_grupsira;
    }

    @Override
    public TeklifSepet setStoksira(int stoksira) {
        tss_stoksira = stoksira;
        return this;
    }

    @Override
    public int getStoksira() {
        return tss_stoksira;
    }

    /**
     * Same effect as setDepozitoSira; getDepozitosira likewise returns the same field as
     * getDepozitoSira.
     */
    public TeklifSepet setDepozitosira(int depozitosira) {
        tss_depozitosira = depozitosira;
        return this;
    }

    public int getDepozitosira() {
        return tss_depozitosira;
    }

    @Override
    public TeklifSepet setAciklama(String aciklama) {
        tss_aciklama = aciklama;
        return this;
    }

    @Override
    public String getAciklama() {
        return tss_aciklama;
    }

    @Override
    public TeklifSepet setSatici(int satici) {
        tss_satici = satici;
        return this;
    }

    @Override
    public int getSatici() {
        return tss_satici;
    }

    @Override
    public TeklifSepet setOpsiyon(int opsiyon) {
        tss_opsiyon = opsiyon;
        return this;
    }

    @Override
    public int getOpsiyon() {
        return tss_opsiyon;
    }

    @Override
    public TeklifSepet setSiparisno(String siparisno) {
        tss_siparisno = siparisno;
        return this;
    }

    @Override
    public String getSiparisno() {
        return tss_siparisno;
    }

    @Override
    public TeklifSepet setProje(int proje) {
        tss_proje = proje;
        return this;
    }

    @Override
    public int getProje() {
        return tss_proje;
    }

    @Override
    public TeklifSepet setMasrafmerkezi(int masrafmerkezi) {
        tss_masrafmerkezi = masrafmerkezi;
        return this;
    }

    @Override
    public int getMasrafmerkezi() {
        return tss_masrafmerkezi;
    }

    @Override
    public TeklifSepet setGiristar(String giristar) {
        tss_giristar = giristar;
        return this;
    }

    @Override
    public String getGiristar() {
        return tss_giristar;
    }

    @Override
    public TeklifSepet setCikistar(String cikistar) {
        tss_cikistar = cikistar;
        return this;
    }

    @Override
    public String getCikistar() {
        return tss_cikistar;
    }

    @Override
    public TeklifSepet setBelgetar(String belgetar) {
        tss_belgetar = belgetar;
        return this;
    }

    @Override
    public String getBelgetar() {
        return tss_belgetar;
    }

    @Override
    public TeklifSepet setSonislemtarihi(String sonislemtarihi) {
        tss_sonislemtarihi = sonislemtarihi;
        return this;
    }

    @Override
    public String getSonislemtarihi() {
        return tss_sonislemtarihi;
    }

    @Override
    public TeklifSepet setIptal(int iptal) {
        tss_iptal = iptal;
        return this;
    }

    @Override
    public int getIptal() {
        return tss_iptal;
    }

    @Override
    public TeklifSepet setVar(String var) {
        tss_var = var;
        return this;
    }

    @Override
    public String getVar() {
        return tss_var;
    }

    @Override
    public TeklifSepet setVar2(String var2) {
        tss_var2 = var2;
        return this;
    }

    @Override
    public String getVar2() {
        return tss_var2;
    }

    @Override
    public TeklifSepet setVar3(String var3) {
        tss_var3 = var3;
        return this;
    }

    @Override
    public String getVar3() {
        return tss_var3;
    }

    @Override
    public TeklifSepet setVar4(String var4) {
        tss_var4 = var4;
        return this;
    }

    @Override
    public String getVar4() {
        return tss_var4;
    }

    @Override
    public TeklifSepet setVar5(String var5) {
        tss_var5 = var5;
        return this;
    }

    @Override
    public String getVar5() {
        return tss_var5;
    }

    @Override
    public TeklifSepet setVar6(String var6) {
        tss_var6 = var6;
        return this;
    }

    @Override
    public String getVar6() {
        return tss_var6;
    }

    /**
     * Returns whatever setTeklif or setBelge stored, which is null for a freshly loaded row.
     */
    @Override
    public Teklif getBelge() {
        return mTeklif;
    }

    /**
     * Unlike setTeklif this returns nothing, so it cannot be chained.
     */
    @Override
    public void setBelge(Teklif belge) {
        mTeklif = belge;
    }

    /**
     * Both methods return class literals matching the generic parameters, so code written against
     * BelgeSepetModel can reach the concrete line and document types through any instance.
     */
    @Override
    public Class<TeklifSepet> getSepetClass() {
        return TeklifSepet.class;
    }

    @Override
    public Class<Teklif> getBelgeClass() {
        return Teklif.class;
    }

    /**
     * Every instance reports BelgeTuru.SATIS; no field affects the result.
     */
    @Override
    public BelgeTuru getBelgeTuru() {
        return BelgeTuru.SATIS;
    }

    /**
     * No field backs this value, so it is 0 for every instance; likewise getGecisyer always
     * returns null.
     */
    @Override
    public int getGecisid() {
        return 0;
    }

    @Override
    public String getGecisyer() {
        return null;
    }

    /**
     * The line acts as its own parent, so callers that walk up to a parent stop at this object.
     */
    @Override
    public TeklifSepet getParent() {
        return this;
    }

    @Override
    public com.elvario.models.TeklifSepet setGecisid(int value) {
        return null;
    }

    @Override
    public com.elvario.models.TeklifSepet setGecisyer(String value) {
        return null;
    }

    /**
     * Returns the unit last passed to setUrunBirim, or null if none was set since construction or
     * loading.
     */
    @Override
    public UrunBirim getUrunBirim() {
        return mUrunBirim;
    }

    // no atanmamışsa kaydın veritabanı kimliği döner
    @Override
    public long getNo() {
        // Example: a line saved with row id 17 and never given setNo returns 17; after setNo(42)
        // it returns 42; after setNo(0) it returns 17 again.
        return no <= 0 ? getId() : no;
    }

    @Override
    public void setUrunBirim(UrunBirim mUrunBirim) {
        this.mUrunBirim = mUrunBirim;
    }

    /**
     * A new TeklifSatisKosul is built on every call from the user context and the owning
     * document's number, so mTeklif must be set beforehand or the mTeklif.getNo() call throws a
     * NullPointerException.
     */
    @Override
    public Kosul getKosul() {
        return new TeklifSatisKosul(Kullanici.getContext(), mTeklif.getNo());
    }

}
