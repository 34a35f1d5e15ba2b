/*
 * Maps one row of table tbtekalsepet to a Java object through ActiveAndroid, with each persisted
 * field bound by @Column to a column-name constant. Every setter returns this, so values can be
 * chained onto a new instance before it is saved. A few fields are not columns and exist only in
 * memory: the owning TekAl set through setBelge, a UrunBirim, and a number that getNo prefers over
 * the row id. getKosul reads the owning document, so setBelge must run before it. The class
 * literals and BelgeTuru.ALIS returned at the end tell the generic BelgeSepetModel base which
 * concrete types it is working with.
 */
package com.elvario.models;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeSepetModel;
import com.elvario.kosul.Kosul;
import com.elvario.kosul.TeklifAlisKosul;
import com.elvario.kullanici.Kullanici;

import java.io.Serializable;

/**
 * ActiveAndroid uses the id attribute as the name of its primary-key column, so the row id is
 * stored in tekalsp_no. That column is unrelated to the unmapped field no declared further down.
 */
@Table(name = TekAlSepet.TABLO, id = TekAlSepet.NO)
public class TekAlSepet extends BelgeSepetModel<TekAlSepet, TekAl> implements Serializable {

    public static final String TABLO = "tbtekalsepet";
    public static final String NO = "tekalsp_no";
    public static final String URUNNO = "tekalsp_urunno";
    public static final String URUNKOD = "tekalsp_urunkod";
    public static final String URUNADI = "tekalsp_urunadi";
    public static final String MALIYET = "tekalsp_maliyet";
    public static final String FIYAT = "tekalsp_fiyat";
    public static final String KDV = "tekalsp_kdv";
    public static final String OTV = "tekalsp_otv";
    public static final String OIV = "tekalsp_oiv";
    public static final String ADET = "tekalsp_adet";
    public static final String IADE = "tekalsp_iade";
    public static final String BIRIM = "tekalsp_birim";
    public static final String CARPAN = "tekalsp_carpan";
    public static final String TUTAR = "tekalsp_tutar";
    public static final String URUNPARABIRIMI = "tekalsp_urunparabirimi";
    public static final String URUNFIYAT = "tekalsp_urunfiyat";
    public static final String URUNKUR = "tekalsp_urunkur";
    public static final String ISKONTO = "tekalsp_iskonto";
    public static final String ISKONTO2 = "tekalsp_iskonto2";
    public static final String ISKONTO3 = "tekalsp_iskonto3";
    public static final String ISKONTO4 = "tekalsp_iskonto4";
    public static final String PARABIRIMI = "tekalsp_parabirimi";
    public static final String DEPO = "tekalsp_depo";
    public static final String URUNSIRA = "tekalsp_urunsira";
    public static final String PROMSIRA = "tekalsp_promsira";
    public static final String GRUPSIRA = "tekalsp_grupsira";
    public static final String STOKSIRA = "tekalsp_stoksira";
    public static final String ACIKLAMA = "tekalsp_aciklama";
    public static final String SATICI = "tekalsp_satici";
    public static final String OPSIYON = "tekalsp_opsiyon";
    public static final String SIPARISNO = "tekalsp_siparisno";
    public static final String PROJE = "tekalsp_proje";
    public static final String MASRAFMERKEZI = "tekalsp_masrafmerkezi";
    public static final String GIRISTAR = "tekalsp_giristar";
    public static final String CIKISTAR = "tekalsp_cikistar";
    public static final String BELGETAR = "tekalsp_belgetar";
    public static final String SONISLEMTARIHI = "tekalsp_sonislemtarihi";
    public static final String IPTAL = "tekalsp_iptal";
    public static final String SATALONAY = "tekalsp_satalonay";
    public static final String DEPOZITOSIRA = "tekalsp_depozitosira";
    public static final String VAR = "tekalsp_var";
    public static final String VAR2 = "tekalsp_var2";
    public static final String VAR3 = "tekalsp_var3";
    public static final String VAR4 = "tekalsp_var4";
    public static final String VAR5 = "tekalsp_var5";
    public static final String VAR6 = "tekalsp_var6";
    public static final String SATISNO = "tekalsp_satisno";


    /**
     * satisno, urunno and urunsira share the unique group ikileme, which makes the three columns
     * one composite unique constraint. A second row with the same three values breaks the
     * constraint, and the FAIL conflict action makes SQLite reject that insert. index = true also
     * gives satisno an index of its own for lookups by that column alone.
     */
    @Column(name = TekAlSepet.SATISNO, uniqueGroups = {"ikileme"}, onUniqueConflicts = {Column.ConflictAction.FAIL}, index = true)
    private long tekalsp_satisno;

    /**
     * urunno is in the ikileme unique group with satisno and urunsira. It also opens the index
     * group tekalsp_urunno, which depo joins, so lookups by product and depo can use one composite
     * index.
     */
    @Column(name = TekAlSepet.URUNNO, indexGroups = {"tekalsp_urunno"}, uniqueGroups = {"ikileme"}, onUniqueConflicts = {Column.ConflictAction.FAIL})
    private int tekalsp_urunno;

    @Column(name = TekAlSepet.URUNKOD)
    private String tekalsp_urunkod;

    @Column(name = TekAlSepet.URUNADI)
    private String tekalsp_urunadi;


    @Column(name = TekAlSepet.MALIYET)
    private double tekalsp_maliyet;

    @Column(name = TekAlSepet.FIYAT)
    private double tekalsp_fiyat;

    @Column(name = TekAlSepet.KDV)
    private double tekalsp_kdv;

    @Column(name = TekAlSepet.OTV)
    private double tekalsp_otv;

    /**
     * oiv is declared int, while kdv and otv beside it are double, so it cannot hold a fractional
     * rate.
     */
    @Column(name = TekAlSepet.OIV)
    private int tekalsp_oiv;

    @Column(name = TekAlSepet.ADET)
    private double tekalsp_adet;

    @Column(name = TekAlSepet.IADE)
    private double tekalsp_iade;

    @Column(name = TekAlSepet.BIRIM)
    private String tekalsp_birim;

    @Column(name = TekAlSepet.CARPAN)
    private double tekalsp_carpan;

    /**
     * tutar is stored exactly as passed in. Nothing in this class derives it from fiyat, adet,
     * carpan or the discounts, so the caller must keep it consistent with them.
     */
    @Column(name = TekAlSepet.TUTAR)
    private double tekalsp_tutar;

    @Column(name = TekAlSepet.URUNPARABIRIMI)
    private String tekalsp_urunparabirimi;

    @Column(name = TekAlSepet.URUNFIYAT)
    private double tekalsp_urunfiyat;

    @Column(name = TekAlSepet.URUNKUR)
    private double tekalsp_urunkur;

    /**
     * The four iskonto columns are independent stored values. This class never chains or combines
     * them, and any order of applying them is up to the caller.
     */
    @Column(name = TekAlSepet.ISKONTO)
    private double tekalsp_iskonto;

    @Column(name = TekAlSepet.ISKONTO2)
    private double tekalsp_iskonto2;

    @Column(name = TekAlSepet.ISKONTO3)
    private double tekalsp_iskonto3;

    @Column(name = TekAlSepet.ISKONTO4)
    private double tekalsp_iskonto4;

    @Column(name = TekAlSepet.PARABIRIMI)
    private String tekalsp_parabirimi;

    /**
     * depo is the second member of the tekalsp_urunno index group that starts at urunno.
     */
    @Column(name = TekAlSepet.DEPO, indexGroups = {"tekalsp_urunno"})
    private int tekalsp_depo;

    /**
     * urunsira is the third member of the ikileme constraint. Because of it, the same product can
     * appear twice in one satisno only if each row has a different urunsira.
     */
    @Column(name = TekAlSepet.URUNSIRA, uniqueGroups = {"ikileme"}, onUniqueConflicts = {Column.ConflictAction.FAIL})
    private int tekalsp_urunsira;

    @Column(name = TekAlSepet.PROMSIRA)
    private int tekalsp_promsira;

    @Column(name = TekAlSepet.GRUPSIRA)
    private int tekalsp_grupsira;

    @Column(name = TekAlSepet.STOKSIRA)
    private int tekalsp_stoksira;

    @Column(name = TekAlSepet.DEPOZITOSIRA)
    private int tekalsp_depozitosira;

    @Column(name = TekAlSepet.ACIKLAMA)
    private String tekalsp_aciklama;

    @Column(name = TekAlSepet.SATICI)
    private int tekalsp_satici;

    @Column(name = TekAlSepet.OPSIYON)
    private int tekalsp_opsiyon;

    @Column(name = TekAlSepet.SIPARISNO)
    private String tekalsp_siparisno;

    @Column(name = TekAlSepet.PROJE)
    private int tekalsp_proje;

    @Column(name = TekAlSepet.MASRAFMERKEZI)
    private int tekalsp_masrafmerkezi;

    @Column(name = TekAlSepet.GIRISTAR)
    private String tekalsp_giristar;

    @Column(name = TekAlSepet.CIKISTAR)
    private String tekalsp_cikistar;

    @Column(name = TekAlSepet.BELGETAR)
    private String tekalsp_belgetar;

    @Column(name = TekAlSepet.SONISLEMTARIHI)
    private String tekalsp_sonislemtarihi;

    @Column(name = TekAlSepet.IPTAL)
    private int tekalsp_iptal;

    @Column(name = TekAlSepet.SATALONAY)
    private String tekalsp_satalonay;

    @Column(name = TekAlSepet.VAR)
    private String tekalsp_var;

    @Column(name = TekAlSepet.VAR2)
    private String tekalsp_var2;

    @Column(name = TekAlSepet.VAR3)
    private String tekalsp_var3;

    @Column(name = TekAlSepet.VAR4)
    private String tekalsp_var4;

    @Column(name = TekAlSepet.VAR5)
    private String tekalsp_var5;

    @Column(name = TekAlSepet.VAR6)
    private String tekalsp_var6;

    private long no;

    /**
     * The owning document is held in memory only and is not a column. It stays null until setBelge
     * is called, and getKosul dereferences it.
     */
    private TekAl mTekAl;

    /**
     * The unit object is held in memory only, set and read through the UrunBirim accessors, and
     * not loaded back when the row is read.
     */
    private UrunBirim mUrunBirim;

    /**
     * This overload takes an int and widens it into the long column. It writes the same field as
     * the long override further down, so values up to Integer.MAX_VALUE give the same result
     * through either.
     */
    public TekAlSepet setSatisno(int satisno) {
        this.tekalsp_satisno = satisno;
        return this;
    }

    public long getSatisno() {
        return tekalsp_satisno;
    }

    public TekAlSepet setUrunno(int urunno) {
        this.tekalsp_urunno = urunno;
        return this;
    }

    public int getUrunno() {
        return tekalsp_urunno;
    }

    /**
     * Like the other setters, this stores the argument unchecked. A null String is kept as is and
     * saved as a NULL column.
     */
    public TekAlSepet setUrunkod(String urunkod) {
        this.tekalsp_urunkod = urunkod;
        return this;
    }

    public String getUrunkod() {
        return tekalsp_urunkod;
    }

    public TekAlSepet setUrunadi(String urunadi) {
        this.tekalsp_urunadi = urunadi;
        return this;
    }

    public String getUrunadi() {
        return tekalsp_urunadi;
    }

    public TekAlSepet setMaliyet(double satalmaliyet) {
        this.tekalsp_maliyet = satalmaliyet;
        return this;
    }

    public double getMaliyet() {
        return tekalsp_maliyet;
    }

    public TekAlSepet setFiyat(double satalfiyat) {
        this.tekalsp_fiyat = satalfiyat;
        return this;
    }

    public double getFiyat() {
        return tekalsp_fiyat;
    }

    public TekAlSepet setKdv(double satalkdv) {
        this.tekalsp_kdv = satalkdv;
        return this;
    }

    public double getKdv() {
        return tekalsp_kdv;
    }

    public TekAlSepet setOtv(double satalotv) {
        this.tekalsp_otv = satalotv;
        return this;
    }

    public double getOtv() {
        return tekalsp_otv;
    }

    public TekAlSepet setOiv(int satalkdvdurum) {
        this.tekalsp_oiv = satalkdvdurum;
        return this;
    }

    public int getOiv() {
        return tekalsp_oiv;
    }

    public TekAlSepet setAdet(double sataladet) {
        this.tekalsp_adet = sataladet;
        return this;
    }

    public double getAdet() {
        return tekalsp_adet;
    }

    public TekAlSepet setIade(double satalteslimat) {
        this.tekalsp_iade = satalteslimat;
        return this;
    }

    public double getIade() {
        return tekalsp_iade;
    }

    public TekAlSepet setBirim(String satalbirim) {
        this.tekalsp_birim = satalbirim;
        return this;
    }

    public String getBirim() {
        return tekalsp_birim;
    }

    public TekAlSepet setCarpan(double satalcarpan) {
        this.tekalsp_carpan = satalcarpan;
        return this;
    }

    public double getCarpan() {
        return tekalsp_carpan;
    }

    public TekAlSepet setTutar(double satalbedel) {
        this.tekalsp_tutar = satalbedel;
        return this;
    }

    public double getTutar() {
        return tekalsp_tutar;
    }

    public TekAlSepet setUrunparabirimi(String satalurunparabirimi) {
        this.tekalsp_urunparabirimi = satalurunparabirimi;
        return this;
    }

    public String getUrunparabirimi() {
        return tekalsp_urunparabirimi;
    }

    public TekAlSepet setUrunfiyat(double satalurunfiyat) {
        this.tekalsp_urunfiyat = satalurunfiyat;
        return this;
    }

    public double getUrunfiyat() {
        return tekalsp_urunfiyat;
    }

    public TekAlSepet setUrunkur(double satalurunkur) {
        this.tekalsp_urunkur = satalurunkur;
        return this;
    }

    public double getUrunkur() {
        return tekalsp_urunkur;
    }

    public TekAlSepet setIskonto(double satalyuzde1) {
        this.tekalsp_iskonto = satalyuzde1;
        return this;
    }

    public double getIskonto() {
        return tekalsp_iskonto;
    }

    public TekAlSepet setIskonto2(double satalyuzde2) {
        this.tekalsp_iskonto2 = satalyuzde2;
        return this;
    }

    public double getIskonto2() {
        return tekalsp_iskonto2;
    }

    public TekAlSepet setIskonto3(double satalyuzde3) {
        this.tekalsp_iskonto3 = satalyuzde3;
        return this;
    }

    public double getIskonto3() {
        return tekalsp_iskonto3;
    }

    public TekAlSepet setIskonto4(double satalyuzde4) {
        this.tekalsp_iskonto4 = satalyuzde4;
        return this;
    }

    public double getIskonto4() {
        return tekalsp_iskonto4;
    }

    public TekAlSepet setParabirimi(String satalparabirimi) {
        this.tekalsp_parabirimi = satalparabirimi;
        return this;
    }

    public String getParabirimi() {
        return tekalsp_parabirimi;
    }

    public TekAlSepet setDepo(int sataldepo) {
        this.tekalsp_depo = sataldepo;
        return this;
    }

    public int getDepo() {
        return tekalsp_depo;
    }

    public TekAlSepet setUrunsira(int satalsira) {
        this.tekalsp_urunsira = satalsira;
        return this;
    }

    public int getUrunsira() {
        return tekalsp_urunsira;
    }

    public TekAlSepet setPromsira(int satalpromsira) {
        this.tekalsp_promsira = satalpromsira;
        return this;
    }

    public int getPromsira() {
        return tekalsp_promsira;
    }

    public TekAlSepet setGrupsira(int satalgrupsira) {
        this.tekalsp_grupsira = satalgrupsira;
        return this;
    }

    public int getGrupsira() {
        return tekalsp_grupsira;
    }

    public TekAlSepet setStoksira(int satalstoksira) {
        this.tekalsp_stoksira = satalstoksira;
        return this;
    }

    public int getStoksira() {
        return tekalsp_stoksira;
    }

    public TekAlSepet setDepozitosira(int sataldepozitosira) {
        this.tekalsp_depozitosira = sataldepozitosira;
        return this;
    }

    public int getDepozitosira() {
        return tekalsp_depozitosira;
    }

    public TekAlSepet setAciklama(String satalaciklama) {
        this.tekalsp_aciklama = satalaciklama;
        return this;
    }

    public String getAciklama() {
        return tekalsp_aciklama;
    }

    public TekAlSepet setSatici(int satalsatici) {
        this.tekalsp_satici = satalsatici;
        return this;
    }

    public int getSatici() {
        return tekalsp_satici;
    }

    public TekAlSepet setOpsiyon(int satalopsiyon) {
        this.tekalsp_opsiyon = satalopsiyon;
        return this;
    }

    public int getOpsiyon() {
        return tekalsp_opsiyon;
    }

    public TekAlSepet setSiparisno(String satalsiparisno) {
        this.tekalsp_siparisno = satalsiparisno;
        return this;
    }

    public String getSiparisno() {
        return tekalsp_siparisno;
    }

    public TekAlSepet setProje(int satalproje) {
        this.tekalsp_proje = satalproje;
        return this;
    }

    public int getProje() {
        return tekalsp_proje;
    }

    public TekAlSepet setMasrafmerkezi(int satalkarmasrafmerkezi) {
        this.tekalsp_masrafmerkezi = satalkarmasrafmerkezi;
        return this;
    }

    public int getMasrafmerkezi() {
        return tekalsp_masrafmerkezi;
    }

    public TekAlSepet setGiristar(String satalgiristar) {
        this.tekalsp_giristar = satalgiristar;
        return this;
    }

    public String getGiristar() {
        return tekalsp_giristar;
    }

    public TekAlSepet setCikistar(String satalcikistar) {
        this.tekalsp_cikistar = satalcikistar;
        return this;
    }

    public String getCikistar() {
        return tekalsp_cikistar;
    }

    public TekAlSepet setBelgetar(String satalbelgetar) {
        this.tekalsp_belgetar = satalbelgetar;
        return this;
    }

    public String getBelgetar() {
        return tekalsp_belgetar;
    }

    public TekAlSepet setSonislemtarihi(String satalsonislemtarihi) {
        this.tekalsp_sonislemtarihi = satalsonislemtarihi;
        return this;
    }

    public String getSonislemtarihi() {
        return tekalsp_sonislemtarihi;
    }

    public TekAlSepet setIptal(int sataliptal) {
        this.tekalsp_iptal = sataliptal;
        return this;
    }

    public int getIptal() {
        return tekalsp_iptal;
    }

    public TekAlSepet setSatalonay(String satalonay) {
        this.tekalsp_satalonay = satalonay;
        return this;
    }

    public String getSatalonay() {
        return tekalsp_satalonay;
    }


    public TekAlSepet setVar(String contrl) {
        this.tekalsp_var = contrl;
        return this;
    }

    public String getVar() {
        return tekalsp_var;
    }

    public TekAlSepet setVar2(String var2) {
        this.tekalsp_var2 = var2;
        return this;
    }

    public String getVar2() {
        return tekalsp_var2;
    }

    public TekAlSepet setVar3(String var3) {
        this.tekalsp_var3 = var3;
        return this;
    }

    public String getVar3() {
        return tekalsp_var3;
    }

    public TekAlSepet setVar4(String var4) {
        this.tekalsp_var4 = var4;
        return this;
    }

    public String getVar4() {
        return tekalsp_var4;
    }

    public TekAlSepet setVar5(String var5) {
        this.tekalsp_var5 = var5;
        return this;
    }

    public String getVar5() {
        return tekalsp_var5;
    }

    public TekAlSepet setVar6(String var6) {
        this.tekalsp_var6 = var6;
        return this;
    }

    public String getVar6() {
        return tekalsp_var6;
    }

    /**
     * No gecis data is kept for this row type. The argument is dropped and null is returned
     * instead of this.
     */
    @Override
    public TekAlSepet setGecisid(int gecisid) {
        return null;
    }

    /**
     * Always 0, because no gecis value is ever stored.
     */
    @Override
    public int getGecisid() {
        return 0;
    }

    @Override
    public TekAlSepet setGecisyer(String gecisyer) {
        return null;
    }

    /**
     * Always null, for the same reason as setGecisyer.
     */
    @Override
    public String getGecisyer() {
        return null;
    }

    /**
     * A row is its own parent here, so base-class code asking for the parent gets this same object
     * back.
     */
    @Override
    public TekAlSepet getParent() {
        return this;
    }

    /**
     * This override and setDepozitosira write the same field, so either name can be used and the
     * last call wins.
     */
    @Override
    public TekAlSepet setDepozitoSira(int depozitoSira) {
        tekalsp_depozitosira = depozitoSira;
        return this;
    }

    @Override
    public int getDepozitoSira() {
        return tekalsp_depozitosira;
    }

    /**
     * This only changes the in-memory number that getNo returns. It does not touch the tekalsp_no
     * primary key.
     */
    @Override
    public TekAlSepet setNo(long no) {
        this.no = no;
        return this;

    }

    /**
     * This override writes the same satisno field as the int overload above.
     */
    @Override
    public TekAlSepet setSatisno(long satisno) {
        tekalsp_satisno = satisno;
        return this;
    }

    @Override
    public TekAl getBelge() {
        return mTekAl;
    }

    /**
     * The reference is stored without any check. Passing null clears it, after which getKosul
     * would throw a NullPointerException.
     */
    @Override
    public void setBelge(TekAl tekAl) {
        mTekAl = tekAl;
    }

    @Override
    public UrunBirim getUrunBirim() {
        return mUrunBirim;
    }

    /**
     * getNo returns the in-memory no when it is positive and otherwise falls back to the row id.
     * For example, no = 7 returns 7 whatever the id is, while no = 0 or -3 with an id of 15
     * returns 15. Only values of 1 and up count as set.
     */
    @Override
    public long getNo() {
        return no <= 0 ? getId() : no;
    }

    @Override
    public void setUrunBirim(UrunBirim urunBirim) {
        mUrunBirim = urunBirim;
    }

    /**
     * Each call builds a new TeklifAlisKosul from the user context and the owning document's
     * number. Results are not cached, and getBelge() must already be non-null or the call throws.
     */
    @Override
    public Kosul getKosul() {
        return new TeklifAlisKosul(Kullanici.getContext(), getBelge().getNo());
    }

    /**
     * Returning the class literal lets generic base-class code that only has a BelgeSepetModel
     * reference find out which line type it holds.
     */
    @Override
    public Class<TekAlSepet> getSepetClass() {
        return TekAlSepet.class;
    }

    /**
     * This is the owning document's type, and it matches the TekAl type parameter in the class
     * declaration.
     */
    @Override
    public Class<TekAl> getBelgeClass() {
        return TekAl.class;
    }

    /**
     * This row type always reports BelgeTuru.ALIS, whatever its field values are.
     */
    @Override
    public BelgeTuru getBelgeTuru() {
        return BelgeTuru.ALIS;
    }

}
