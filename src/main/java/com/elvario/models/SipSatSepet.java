/*
 * Maps one line item of a sales document (SipSat) to the table tbsipsatsepet through ActiveAndroid
 * annotations, with columns for product, quantity, unit, price, tax, discounts, currency,
 * warehouse, dates and free-text values. Each column name is a public string constant, so the
 * @Column annotations and any query code can use the same names. Setters mostly return this, so a
 * row can be filled in one chained expression. The parent document and the product unit are kept
 * only in plain fields with no @Column, so they live in memory and must be attached with setBelge
 * or setSiparis before getKosul runs.
 */
package com.elvario.models;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeSepetModel;
import com.elvario.kosul.Kosul;
import com.elvario.kosul.SiparisSatisKosul;
import com.elvario.kullanici.Kullanici;

import java.io.Serializable;

/**
 * Passing NO as the id gives the primary-key column the name sipsatsp_no, so the row id
 * ActiveAndroid assigns on save is stored under that name rather than the default.
 */
@Table(id = SipSatSepet.NO, name = SipSatSepet.TABLO)
public class SipSatSepet extends BelgeSepetModel<SipSatSepet, SipSat> implements Serializable {
    private SipSat mSiparis;
    /**
     * The unit chosen for this line, held only in memory; it stays null until setUrunBirim is
     * called.
     */
    private UrunBirim mUrunBirim;


    /**
     * These strings are the real column names, so renaming one changes the schema, and any query
     * built from these constants must match what the annotations below declare.
     */
    public static final String DEPO = "sipsatsp_depo", NO = "sipsatsp_no", SATISNO = "sipsatsp_satisno",
            URUNNO = "sipsatsp_urunno", URUNKOD = "sipsatsp_urunkod", URUNADI = "sipsatsp_urunadi",
            SIPARISNO = "sipsatsp_siparisno", PARABIRIMI = "sipsatsp_parabirimi",
            ISKONTO = "sipsatsp_iskonto", MALIYET = "sipsatsp_maliyet", URUNKUR = "sipsatsp_urunkur",
            TUTAR = "sipsatsp_tutar", URUNPARABIRIMI = "sipsatsp_urunparabirimi", URUNFIYAT = "sipsatsp_urunfiyat",
            BIRIM = "sipsatsp_birim", ADET = "sipsatsp_adet", CARPAN = "sipsatsp_carpan",
            KDV = "sipsatsp_kdv", OTV = "sipsatsp_otv", OIV = "sipsatsp_oiv", FIYAT = "sipsatsp_fiyat",
            VAR5 = "sipsatsp_var5", VAR2 = "sipsatsp_var2", VAR = "sipsatsp_var", ISKONTO2 = "sipsatsp_iskonto2",
            ISKONTO3 = "sipsatsp_iskonto3", ISKONTO4 = "sipsatsp_iskonto4", VAR6 = "sipsatsp_var6",
            MASRAFMERKEZI = "sipsatsp_masrafmerkezi", SONISLEMTARIHI = "sipsatsp_sonislemtarihi",
            VAR4 = "sipsatsp_var4", PROMSIRA = "sipsatsp_promsira", URUNSIRA = "sipsatsp_urunsira",
            ACIKLAMA = "sipsatsp_aciklama", DURUM = "sipsatsp_durum", OPSIYON = "sipsatsp_opsiyon",
            GRUPSIRA = "sipsatsp_grupsira", STOKSIRA = "sipsatsp_stoksira", PROJE = "sipsatsp_proje",
            GECISYER = "sp_gecisyer", GECISID = "sp_gecisid", IPTAL = "sp_iptal",
            SATICI = "sipsatsp_satici", VAR3 = "sipsatsp_var3", GIRISTAR = "sipsatsp_giristar", CIKISTAR = "sipsatsp_cikistar",
            BELGETAR = "sipsatsp_belgetar", YAZDIRSIRA = "sipsatsp_yazdirsira", IADE = "sipsatsp_iade", DEPOZITOSIRA = "sipsatsp_depozitosira";

    public static final String TABLO = "tbsipsatsepet";


    @Column(name = SipSatSepet.GRUPSIRA)
    private int sipsatsp_grupsira;

    @Column(name = SipSatSepet.STOKSIRA)
    private int sipsatsp_stoksira;

    /**
     * Prefers the in-memory number when it is positive and otherwise falls back to the row id by
     * unboxing getId(); for example, with no = 0 and a saved id of 17 it returns 17, and after
     * setNo(5) it returns 5 whatever the id is.
     */
    public long getNo() {
        return no <= 0 ? (long) getId() : no;
    }

    public void setUrunBirim(UrunBirim urunBirim) {
        mUrunBirim = urunBirim;
    }

    /**
     * Builds the query condition from the current user context and the parent document's number,
     * so mSiparis must already be set; if it is null, the mSiparis.getNo() call throws a
     * NullPointerException.
     */
    @Override
    public Kosul getKosul() {
        return new SiparisSatisKosul(Kullanici.getContext(), mSiparis.getNo());
    }

    @Override
    public Class<SipSatSepet> getSepetClass() {
        return SipSatSepet.class;
    }

    @Override
    public Class<SipSat> getBelgeClass() {
        return SipSat.class;
    }

    @Override
    public BelgeTuru getBelgeTuru() {
        return BelgeTuru.SATIS;
    }

    private long no;
    /**
     * Sale number, urunno and urunsira share the unique group sipsatsp_satisno_2, so the same
     * product at the same position within one sale can be stored only once; a second insert with
     * all three equal fails instead of replacing the row.
     */
    @Column(name = SipSatSepet.SATISNO, index = true, uniqueGroups = {"sipsatsp_satisno_2"}, onUniqueConflicts = Column.ConflictAction.FAIL)
    private long sipsatsp_satisno;
    /**
     * Shares the index group sipsatsp_urunno with the depo column, which yields one composite
     * index over product and warehouse.
     */
    @Column(name = SipSatSepet.URUNNO, indexGroups = {"sipsatsp_urunno"}, uniqueGroups = {"sipsatsp_satisno_2"}, onUniqueConflicts = Column.ConflictAction.FAIL)
    private int sipsatsp_urunno;
    @Column(name = SipSatSepet.URUNSIRA, uniqueGroups = {"sipsatsp_satisno_2"}, onUniqueConflicts = Column.ConflictAction.FAIL)
    private int sipsatsp_urunsira;
    @Column(name = SipSatSepet.URUNKOD)
    private String sipsatsp_urunkod;
    @Column(name = SipSatSepet.URUNADI)
    private String sipsatsp_urunadi;
    @Column(name = SipSatSepet.MALIYET)
    private double sipsatsp_maliyet;
    @Column(name = SipSatSepet.FIYAT)
    private double sipsatsp_fiyat;
    @Column(name = SipSatSepet.KDV)
    private double sipsatsp_kdv;
    @Column(name = SipSatSepet.OTV)
    private double sipsatsp_otv;
    @Column(name = SipSatSepet.OIV)
    private int sipsatsp_oiv;
    @Column(name = SipSatSepet.ADET)
    private double sipsatsp_adet;
    @Column(name = SipSatSepet.BIRIM)
    private String sipsatsp_birim;
    @Column(name = SipSatSepet.CARPAN)
    private double sipsatsp_carpan;
    @Column(name = SipSatSepet.TUTAR)
    private double sipsatsp_tutar;
    @Column(name = SipSatSepet.URUNPARABIRIMI)
    private String sipsatsp_urunparabirimi;
    @Column(name = SipSatSepet.URUNFIYAT)
    private double sipsatsp_urunfiyat;
    @Column(name = SipSatSepet.URUNKUR)
    private double sipsatsp_urunkur;
    @Column(name = SipSatSepet.ISKONTO)
    private double sipsatsp_iskonto;
    @Column(name = SipSatSepet.ISKONTO2)
    private double sipsatsp_iskonto2;
    @Column(name = SipSatSepet.ISKONTO3)
    private double sipsatsp_iskonto3;
    @Column(name = SipSatSepet.ISKONTO4)
    private double sipsatsp_iskonto4;
    @Column(name = SipSatSepet.PARABIRIMI)
    private String sipsatsp_parabirimi;
    /**
     * Second member of the sipsatsp_urunno index group, paired with the product number above.
     */
    @Column(indexGroups = {"sipsatsp_urunno"}, name = SipSatSepet.DEPO)
    private int sipsatsp_depo;
    @Column(name = SipSatSepet.PROMSIRA)
    private int sipsatsp_promsira;
    /**
     * Starts as an empty string, so a line saved without a description stores "" rather than null
     * unless setAciklama(null) is called.
     */
    @Column(name = SipSatSepet.ACIKLAMA)
    private String sipsatsp_aciklama = "";
    @Column(name = SipSatSepet.DURUM)
    private String sipsatsp_durum;
    @Column(name = SipSatSepet.SATICI)
    private int sipsatsp_satici;
    @Column(name = SipSatSepet.OPSIYON)
    private int sipsatsp_opsiyon;
    @Column(name = SipSatSepet.SIPARISNO)
    private String sipsatsp_siparisno;
    @Column(name = SipSatSepet.PROJE)
    private int sipsatsp_proje;
    @Column(name = SipSatSepet.MASRAFMERKEZI)
    private int sipsatsp_masrafmerkezi;
    @Column(name = SipSatSepet.YAZDIRSIRA)
    private int sipsatsp_yazdirsira;
    @Column(name = SipSatSepet.GIRISTAR)
    private String sipsatsp_giristar;
    @Column(name = SipSatSepet.CIKISTAR)
    private String sipsatsp_cikistar;
    @Column(name = SipSatSepet.BELGETAR)
    private String sipsatsp_belgetar;
    @Column(name = SipSatSepet.SONISLEMTARIHI)
    private String sipsatsp_sonislemtarihi;
    @Column(name = SipSatSepet.VAR)
    private String sipsatsp_var;
    @Column(name = SipSatSepet.VAR2)
    private String sipsatsp_var2;
    @Column(name = SipSatSepet.VAR3)
    private String sipsatsp_var3;
    @Column(name = SipSatSepet.VAR4)
    private String sipsatsp_var4;
    @Column(name = SipSatSepet.VAR5)
    private String sipsatsp_var5;
    @Column(name = SipSatSepet.VAR6)
    private String sipsatsp_var6;
    /**
     * Both start at zero, so lines that never set a return amount or deposit position store 0.
     */
    @Column(name = SipSatSepet.IADE)
    private double sipsatsp_iade = 0;
    @Column(name = SipSatSepet.DEPOZITOSIRA)
    private int sipsatsp_depozitosira = 0;

    /**
     * Takes an int and widens it to the long field; the long overload further down stores to the
     * same field, and Java picks that overload only for long arguments.
     */
    public SipSatSepet setSatisno(int no) {
        sipsatsp_satisno = no;
        return this;
    }

    public long getSatisno() {
        return sipsatsp_satisno;
    }

    /**
     * Chainable like the other setters, while the getters for these two fields come after both
     * setters.
     */
    public SipSatSepet setIade(double iade) {
        sipsatsp_iade = iade;
        return this;
    }

    public SipSatSepet setDepozitoSira(int depozitoSira) {
        sipsatsp_depozitosira = depozitoSira;
        return this;
    }

    public double getIade() {
        return sipsatsp_iade;
    }

    public int getDepozitoSira() {
        return sipsatsp_depozitosira;
    }

    /**
     * Sets only the in-memory number read by getNo; the stored primary key is not touched.
     */
    public SipSatSepet setNo(long no) {
        this.no = no;
        return this;
    }


    /**
     * Long version of setSatisno for sale numbers that do not fit in an int.
     */
    public SipSatSepet setSatisno(long no) {
        sipsatsp_satisno = no;
        return this;
    }

    public SipSatSepet setUrunno(int no) {
        sipsatsp_urunno = no;
        return this;
    }
    public int getUrunno() {
        return sipsatsp_urunno;
    }
    public SipSatSepet setUrunkod(String kod) {
        sipsatsp_urunkod = kod;
        return this;
    }

    public String getUrunkod() {
        return sipsatsp_urunkod;
    }
    public SipSatSepet setUrunadi(String adi) {
        sipsatsp_urunadi = adi;
        return this;
    }

    public String getUrunadi() {
        return sipsatsp_urunadi;
    }
    public SipSatSepet setMaliyet(double maliyet) {
        sipsatsp_maliyet = maliyet;
        return this;
    }

    public double getMaliyet() {
        return sipsatsp_maliyet;
    }
    public SipSatSepet setFiyat(double fiyat) {
        sipsatsp_fiyat = fiyat;
        return this;
    }

    public double getFiyat() {
        return sipsatsp_fiyat;
    }
    public SipSatSepet setKdv(double kdv) {
        sipsatsp_kdv = kdv;
        return this;
    }

    public double getKdv() {
        return sipsatsp_kdv;
    }
    public SipSatSepet setOtv(double kdv) {
        sipsatsp_otv = kdv;
        return this;
    }

    public double getOtv() {
        return sipsatsp_otv;
    }

    public SipSatSepet setOiv(int oiv) {
        sipsatsp_oiv = oiv;
        return this;
    }

    public int getOiv() {
        return sipsatsp_oiv;
    }

    /**
     * Replaces any quantity of zero or less with 1, so setAdet(0) and setAdet(-3) both store 1
     * while setAdet(2.5) stores 2.5; NaN fails the <= 0 test and is stored as it is.
     */
    public SipSatSepet setAdet(double adet) {
        sipsatsp_adet = adet <= 0 ? 1 : adet;
        return this;
    }

    public double getAdet() {
        return sipsatsp_adet;
    }
    public SipSatSepet setBirim(String adi) {
        sipsatsp_birim = adi;
        return this;
    }

    public String getBirim() {
        return sipsatsp_birim;
    }
    /**
     * Stored as given, with no check, so zero or a negative multiplier reaches the table
     * unchanged.
     */
    public SipSatSepet setCarpan(double carpan) {
        sipsatsp_carpan = carpan;
        return this;
    }

    public double getCarpan() {
        return sipsatsp_carpan;
    }
    /**
     * The line total is stored exactly as passed; no code here derives it from quantity, price or
     * discounts.
     */
    public SipSatSepet setTutar(double tutar) {
        sipsatsp_tutar = tutar;
        return this;
    }

    public double getTutar() {
        return sipsatsp_tutar;
    }
    public SipSatSepet setUrunparabirimi(String parabirimi) {
        sipsatsp_urunparabirimi = parabirimi;
        return this;
    }

    public String getUrunparabirimi() {
        return sipsatsp_urunparabirimi;
    }
    public SipSatSepet setUrunfiyat(double fiyat) {
        sipsatsp_urunfiyat = fiyat;
        return this;
    }

    public double getUrunfiyat() {
        return sipsatsp_urunfiyat;
    }

    /**
     * Exchange rate for the product's own currency, stored beside urunfiyat and urunparabirimi and
     * not used in any calculation here.
     */
    public SipSatSepet setUrunkur(double kur) {
        sipsatsp_urunkur = kur;
        return this;
    }

    public double getUrunkur() {
        return sipsatsp_urunkur;
    }

    /**
     * Four discount values kept separately, one column each; none is combined with the price in
     * this class.
     */
    public SipSatSepet setIskonto(double iskonto) {
        sipsatsp_iskonto = iskonto;
        return this;
    }

    public double getIskonto() {
        return sipsatsp_iskonto;
    }
    public SipSatSepet setIskonto2(double iskonto) {
        sipsatsp_iskonto2 = iskonto;
        return this;
    }

    public double getIskonto2() {
        return sipsatsp_iskonto2;
    }
    public SipSatSepet setIskonto3(double iskonto) {
        sipsatsp_iskonto3 = iskonto;
        return this;
    }

    public double getIskonto3() {
        return sipsatsp_iskonto3;
    }
    public SipSatSepet setIskonto4(double iskonto) {
        sipsatsp_iskonto4 = iskonto;
        return this;
    }

    public double getIskonto4() {
        return sipsatsp_iskonto4;
    }

    /**
     * Returns the same field as getSiparis, under the document-level name the base class uses.
     */
    public SipSat getBelge() {
        return mSiparis;
    }

    /**
     * Writes the same field as setSiparis but returns nothing, so it cannot be used inside a
     * setter chain.
     */
    public void setBelge(SipSat belge) {
        mSiparis = belge;
    }

    public SipSatSepet setParabirimi(String parabirimi) {
        sipsatsp_parabirimi = parabirimi;
        return this;
    }

    public String getParabirimi() {
        return sipsatsp_parabirimi;
    }
    public SipSatSepet setDepo(int depo) {
        sipsatsp_depo = depo;
        return this;
    }

    public int getDepo() {
        return sipsatsp_depo;
    }
    /**
     * Part of the unique sale/product/position group, so two lines of one sale with the same
     * product need different values here.
     */
    public SipSatSepet setUrunsira(int satirno) {
        sipsatsp_urunsira = satirno;
        return this;
    }

    public int getUrunsira() {
        return sipsatsp_urunsira;
    }
    public SipSatSepet setPromsira(int satirno) {
        sipsatsp_promsira = satirno;
        return this;
    }

    public int getPromsira() {
        return sipsatsp_promsira;
    }
    public SipSatSepet setGrupsira(int satirno) {
        sipsatsp_grupsira = satirno;
        return this;
    }

    public int getGrupsira() {
        return sipsatsp_grupsira;
    }

    public SipSatSepet setStoksira(int satirno) {
        sipsatsp_stoksira = satirno;
        return this;
    }

    public int getStoksira() {
        return sipsatsp_stoksira;
    }

    /**
     * Takes the description text even though the parameter is named satirno, and accepts null,
     * which replaces the empty-string default.
     */
    public SipSatSepet setAciklama(String satirno) {
        sipsatsp_aciklama = satirno;
        return this;
    }

    public String getAciklama() {
        return sipsatsp_aciklama;
    }

    public SipSatSepet setDurum(String durum) {
        sipsatsp_durum = durum;
        return this;
    }

    public String getDurum() {
        return sipsatsp_durum;
    }
    public SipSatSepet setSatici(int satici) {
        sipsatsp_satici = satici;
        return this;
    }

    public int getSatici() {
        return sipsatsp_satici;
    }

    public SipSatSepet setOpsiyon(int opsiyon) {
        sipsatsp_opsiyon = opsiyon;
        return this;
    }

    public int getOpsiyon() {
        return sipsatsp_opsiyon;
    }

    public SipSatSepet setSiparisno(String siparisno) {
        sipsatsp_siparisno = siparisno;
        return this;
    }

    public String getSiparisno() {
        return sipsatsp_siparisno;
    }


    public SipSatSepet setProje(int proje) {
        sipsatsp_proje = proje;
        return this;
    }

    public int getProje() {
        return sipsatsp_proje;
    }


    public SipSatSepet setMasrafmerkezi(int masrafmerkezi) {
        sipsatsp_masrafmerkezi = masrafmerkezi;
        return this;
    }

    public int getMasrafmerkezi() {
        return sipsatsp_masrafmerkezi;
    }

    public SipSatSepet setYazdirsira(int yazdirsira) {
        sipsatsp_yazdirsira = yazdirsira;
        return this;
    }

    public int getYazdirsira() {
        return sipsatsp_yazdirsira;
    }


    public SipSatSepet setGecisid(int sipsatsp_gecisid) {
        return null;
    }

    public int getGecisid() {
        return 0;
    }

    public SipSatSepet setGecisyer(String sipsatsp_gecisyer) {
        return null;
    }

    public String getGecisyer() {
        return null;
    }

    public SipSatSepet setIptal(int sipsatsp_iptal) {
        return null;
    }

    public int getIptal() {
        return 0;
    }

    /**
     * Returns the line item itself, not the parent document; use getBelge or getSiparis for that.
     */
    public SipSatSepet getParent() {
        return this;
    }

    /**
     * Dates are kept as plain strings with no parsing or format check, so whatever text is passed
     * is written to the column.
     */
    public SipSatSepet setGiristar(String tarih) {
        sipsatsp_giristar = tarih;
        return this;
    }

    public String getGiristar() {
        return sipsatsp_giristar;
    }

    public SipSatSepet setCikistar(String tarih) {
        sipsatsp_cikistar = tarih;
        return this;
    }

    public String getCikistar() {
        return sipsatsp_cikistar;
    }

    public SipSatSepet setBelgetar(String tarih) {
        sipsatsp_belgetar = tarih;
        return this;
    }

    public String getBelgetar() {
        return sipsatsp_belgetar;
    }

    /**
     * Same string handling as the other date columns; comparing or sorting these values depends on
     * the format the callers use.
     */
    public SipSatSepet setSonislemtarihi(String tarih) {
        sipsatsp_sonislemtarihi = tarih;
        return this;
    }

    public String getSonislemtarihi() {
        return sipsatsp_sonislemtarihi;
    }
    /**
     * Six free-text columns stored exactly as given, each defaulting to null.
     */
    public SipSatSepet setVar(String var) {
        sipsatsp_var = var;
        return this;
    }

    public String getVar() {
        return sipsatsp_var;
    }
    public SipSatSepet setVar2(String var) {
        sipsatsp_var2 = var;
        return this;
    }

    public String getVar2() {
        return sipsatsp_var2;
    }
    public SipSatSepet setVar3(String var) {
        sipsatsp_var3 = var;
        return this;
    }

    public String getVar3() {
        return sipsatsp_var3;
    }

    public SipSatSepet setVar4(String var) {
        sipsatsp_var4 = var;
        return this;
    }

    public String getVar4() {
        return sipsatsp_var4;
    }
    public SipSatSepet setVar5(String var) {
        sipsatsp_var5 = var;
        return this;
    }
    public String getVar5() {
        return sipsatsp_var5;
    }

    public SipSatSepet setVar6(String var) {
        sipsatsp_var6 = var;
        return this;
    }

    public String getVar6() {
        return sipsatsp_var6;
    }


    /**
     * Alias of getBelge, reading the same in-memory parent.
     */
    public SipSat getSiparis() {
        return mSiparis;
    }

    /**
     * Chainable form of setBelge, storing the parent in the same field.
     */
    public SipSatSepet setSiparis(SipSat mSiparis) {
        this.mSiparis = mSiparis;
        return this;
    }

    /**
     * Returns whatever setUrunBirim last stored, or null if it was never called; this value is
     * never persisted.
     */
    public UrunBirim getUrunBirim() {
        return mUrunBirim;
    }
}
