/*
 * Defines the header of a purchase quotation document as an ActiveAndroid-mapped row of table
 * tbtekal, with its basket rows held as TekAlSepet objects. Field initializers fill a new object
 * with a series number and a next document number read from the table through Tools, the current
 * time, and the logged-in user's number and branch. The fluent setters return this so BelgeModel
 * code can chain them. DuzenleModuAktif puts a saved document into edit mode with raw SQL: it
 * copies the basket to a negated document number, marks the header 'A' and sets the inherited
 * duzenleModu flag. Several e-document and transfer accessors hold no column and return fixed
 * values.
 */
package com.elvario.models;

import com.activeandroid.Cache;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeModel;
import com.elvario.kosul.Kosul;
import com.elvario.kosul.TeklifAlisKosul;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.io.Serializable;
import java.util.List;

/**
 * The same column-name constants feed both these annotations and the raw SQL in DuzenleModuAktif,
 * so renaming a constant renames the database column everywhere it is used.
 */
@Table(name = TekAl.TABLO, id = TekAl.ID)
public class TekAl extends BelgeModel<TekAl,TekAlSepet> implements Serializable {
    /**
     * Also passed to the Tools numbering helpers and used in the UPDATE statement that switches a
     * document into edit mode.
     */
    public static final String TABLO = "tbtekal";
    public static final String ID = "tekal_id";
    public static final String UUID = "tekal_uuid";
    public static final String EIRSALIYE = "";
    public static final String SERIBELGENO = "tekal_seribelgeno";
    public static final String BELGENO = "tekal_belgeno";
    public static final String TARIH = "tekal_tarih";
    public static final String CARINO = "tekal_carino";
    public static final String CARISUBE = "tekal_carisube";
    public static final String TUTAR = "tekal_tutar";
    public static final String KUR = "tekal_kur";
    public static final String DOVIZ = "tekal_doviz";
    public static final String CARITUTAR = "tekal_caritutar";
    public static final String CARIKUR = "tekal_carikur";
    public static final String CARIDOVIZ = "tekal_caridoviz";
    public static final String OZELKOD = "tekal_ozelkod";
    public static final String OZELKOD2 = "tekal_ozelkod2";
    public static final String OZELKOD3 = "tekal_ozelkod3";
    public static final String ALTISKONTO = "tekal_altiskonto";
    public static final String OPSIYON = "tekal_opsiyon";
    public static final String PERSONELKULL = "tekal_personelkull";
    public static final String ACIKHESAP = "tekal_acikhesap";
    public static final String PERSONEL = "tekal_personel";
    public static final String BELGETURU = "tekal_belgeturu";
    public static final String GECIS = "tekal_gecis";
    public static final String GECISID = "tekal_gecisid";
    public static final String ODEME = "tekal_odeme";
    public static final String ACIKLAMA = "tekal_aciklama";
    public static final String ACIKLAMA1 = "tekal_aciklama1";
    public static final String ACIKLAMA2 = "tekal_aciklama2";
    public static final String ACIKLAMA3 = "tekal_aciklama3";
    public static final String ACIKLAMA4 = "tekal_aciklama4";
    public static final String ONAY = "tekal_onay";
    public static final String PERSONELONAY = "tekal_personelonay";
    public static final String MUHKOD = "tekal_muhkod";
    public static final String MUHONAY = "tekal_muhonay";
    public static final String DURUM = "tekal_durum";
    public static final String SEVKIYAT = "tekal_sevkiyat";
    public static final String SUBE = "tekal_sube";
    public static final String TEVKIFAT = "tekal_tevkifat";
    public static final String CARIYETKILI = "tekal_cariyetkili";
    public static final String SATICI = "tekal_satici";
    public static final String PROJE = "tekal_proje";
    public static final String NAVLUN = "tekal_navlun";
    public static final String MASRAFMERKEZI = "tekal_masrafmerkezi";
    public static final String YAZDIRMA = "tekal_yazdirma";
    public static final String SONISLEMTARIHI = "tekal_sonislemtarihi";
    public static final String VAR = "tekal_var";
    public static final String VAR1 = "tekal_var1";
    public static final String VAR2 = "tekal_var2";
    public static final String VAR3 = "tekal_var3";
    public static final String VAR4 = "tekal_var4";
    public static final String VAR5 = "tekal_var5";
    /**
     * Not final, unlike the column names; it is the default for tekal_belgeturu, so reassigning it
     * changes the document type of every TekAl constructed afterwards.
     */
    public static String ALIS_TEKLIFI = "ALIŞ TEKLİFİ";

    @Column(name = UUID)
    private String tekal_uuid;

    /**
     * Runs on each construction, before any setter, so a new document starts with the series value
     * Tools.sonSeriBelgeNo derives from this table's series and id columns.
     */
    @Column(name = SERIBELGENO)
    private String tekal_seribelgeno = Tools.sonSeriBelgeNo(TABLO, SERIBELGENO, ID);

    /**
     * Like the series, the document number is computed from existing rows of this table when the
     * object is built, not when it is saved.
     */
    @Column(name = BELGENO)
    private String tekal_belgeno = Tools.sonrakiKodTablo(TABLO, BELGENO, ID);

    /**
     * indexGroups puts this column into a composite index named after TARIH, together with carino,
     * personel, belgeturu, gecis and durum. A query filtering on that combination can use the
     * index.
     */
    @Column(name = TARIH, indexGroups = TARIH)
    private String tekal_tarih = Tools.NOW();

    /**
     * Joins the TARIH index group, so customer plus date lookups share one composite index.
     */
    @Column(name = CARINO, indexGroups = TARIH)
    private int tekal_carino;

    /**
     * A single-column index, separate from the TARIH group, for lookups by customer branch alone.
     */
    @Column(name = CARISUBE, index = true)
    private int tekal_carisube;

    @Column(name = TUTAR)
    private double tekal_tutar;

    @Column(name = KUR)
    private double tekal_kur;

    @Column(name = DOVIZ)
    private String tekal_doviz;

    @Column(name = CARITUTAR)
    private double tekal_caritutar;

    @Column(name = CARIKUR)
    private double tekal_carikur;

    @Column(name = CARIDOVIZ)
    private String tekal_caridoviz;

    @Column(name = OZELKOD)
    private String tekal_ozelkod;

    @Column(name = OZELKOD2)
    private String tekal_ozelkod2;

    @Column(name = OZELKOD3)
    private String tekal_ozelkod3;

    @Column(name = ALTISKONTO)
    private double tekal_altiskonto;

    @Column(name = OPSIYON)
    private int tekal_opsiyon;

    /**
     * This and the personel, cariyetkili and satici fields all default to Kullanici.getNo(), the
     * number of the current user at construction time; callers override them through the setters.
     */
    @Column(name = PERSONELKULL)
    private int tekal_personelkull = Kullanici.getNo();

    @Column(name = ACIKHESAP)
    private int tekal_acikhesap;

    @Column(name = PERSONEL, indexGroups = TARIH)
    private int tekal_personel = Kullanici.getNo();

    /**
     * Defaults to ALIS_TEKLIFI, and the column is part of the TARIH index group for filtering by
     * document type.
     */
    @Column(name = BELGETURU, indexGroups = TARIH)
    private String tekal_belgeturu = ALIS_TEKLIFI;

    /**
     * Stored as a string with default "1"; it has its own index and also belongs to the TARIH
     * group.
     */
    @Column(name = GECIS, index = true, indexGroups = TARIH)
    private String tekal_gecis = "1";

    @Column(name = GECISID, index = true)
    private String tekal_gecisid;

    @Column(name = ODEME)
    private int tekal_odeme;

    /**
     * The five description fields default to an empty string, so their getters return "" rather
     * than null until set. The other String fields here, such as ozelkod, onay and the var
     * columns, default to null.
     */
    @Column(name = ACIKLAMA)
    private String tekal_aciklama = "";

    @Column(name = ACIKLAMA1)
    private String tekal_aciklama1 = "";

    @Column(name = ACIKLAMA2)
    private String tekal_aciklama2 = "";

    @Column(name = ACIKLAMA3)
    private String tekal_aciklama3 = "";

    @Column(name = ACIKLAMA4)
    private String tekal_aciklama4 = "";

    @Column(name = ONAY)
    private String tekal_onay;

    @Column(name = PERSONELONAY)
    private int tekal_personelonay;

    @Column(name = MUHKOD)
    private int tekal_muhkod;

    @Column(name = MUHONAY)
    private String tekal_muhonay;

    /**
     * Starts as null on a new object. DuzenleModuAktif writes 'A' to this column in the database
     * without changing this field, so the in-memory value can differ from the stored row.
     */
    @Column(name = DURUM, indexGroups = TARIH)
    private String tekal_durum;

    /**
     * Defaults to the construction time, like tarih and sonislemtarihi.
     */
    @Column(name = SEVKIYAT)
    private String tekal_sevkiyat = Tools.NOW();

    /**
     * The branch defaults to the logged-in user's branch from Kullanici.getSubeNo() and has its
     * own index.
     */
    @Column(name = SUBE, index = true)
    private int tekal_sube = Kullanici.getSubeNo();

    @Column(name = TEVKIFAT)
    private double tekal_tevkifat;

    @Column(name = CARIYETKILI)
    private int tekal_cariyetkili = Kullanici.getNo();

    @Column(name = SATICI)
    private int tekal_satici = Kullanici.getNo();

    @Column(name = PROJE)
    private int tekal_proje;

    @Column(name = NAVLUN)
    private double tekal_navlun;

    @Column(name = MASRAFMERKEZI)
    private int tekal_masrafmerkezi;

    @Column(name = YAZDIRMA)
    private int tekal_yazdirma;

    /**
     * Set only at construction here; nothing in this class refreshes it on later changes, so
     * callers must set it when they update a document.
     */
    @Column(name = SONISLEMTARIHI)
    private String tekal_sonislemtarihi = Tools.NOW();

    @Column(name = VAR)
    private String tekal_var;

    @Column(name = VAR1)
    private String tekal_var1;

    @Column(name = VAR2)
    private String tekal_var2;

    @Column(name = VAR3)
    private String tekal_var3;

    @Column(name = VAR4)
    private String tekal_var4;

    /**
     * This column also backs getNot and setNot, so the note and var5 are one value.
     */
    @Column(name = VAR5)
    private String tekal_var5;

    /**
     * Each accessor pair reads or writes one mapped field; every setter returns this, so calls
     * like setCarino(5).setTutar(10.0) chain on one object.
     */
    @Override
    public TekAl setSeribelgeno(String seribelgeno) {
        this.tekal_seribelgeno = seribelgeno;
        return this;
    }

    @Override
    public String getSeribelgeno() {
        return tekal_seribelgeno;
    }

    @Override
    public TekAl setBelgeno(String belgeno) {
        this.tekal_belgeno = belgeno;
        return this;
    }

    @Override
    public String getBelgeno() {
        return tekal_belgeno;
    }

    @Override
    public TekAl setTarih(String tarih) {
        this.tekal_tarih = tarih;
        return this;
    }

    @Override
    public String getTarih() {
        return tekal_tarih;
    }

    @Override
    public TekAl setCarino(int carino) {
        this.tekal_carino = carino;
        return this;
    }

    @Override
    public int getCarino() {
        return tekal_carino;
    }

    @Override
    public TekAl setCarisube(int carisube) {
        this.tekal_carisube = carisube;
        return this;
    }

    @Override
    public int getCarisube() {
        return tekal_carisube;
    }

    @Override
    public TekAl setTutar(double tutar) {
        this.tekal_tutar = tutar;
        return this;
    }

    @Override
    public double getTutar() {
        return tekal_tutar;
    }

    @Override
    public TekAl setKur(double kur) {
        this.tekal_kur = kur;
        return this;
    }

    @Override
    public double getKur() {
        return tekal_kur;
    }

    @Override
    public TekAl setDoviz(String doviz) {
        this.tekal_doviz = doviz;
        return this;
    }

    @Override
    public String getDoviz() {
        return tekal_doviz;
    }

    @Override
    public TekAl setCaritutar(double caritutar) {
        this.tekal_caritutar = caritutar;
        return this;
    }

    @Override
    public double getCaritutar() {
        return tekal_caritutar;
    }

    @Override
    public TekAl setCarikur(double carikur) {
        this.tekal_carikur = carikur;
        return this;
    }

    @Override
    public double getCarikur() {
        return tekal_carikur;
    }

    @Override
    public TekAl setCaridoviz(String caridoviz) {
        this.tekal_caridoviz = caridoviz;
        return this;
    }

    @Override
    public String getCaridoviz() {
        return tekal_caridoviz;
    }

    @Override
    public TekAl setOzelkod(String ozelkod) {
        this.tekal_ozelkod = ozelkod;
        return this;
    }

    @Override
    public String getOzelkod() {
        return tekal_ozelkod;
    }

    @Override
    public TekAl setOzelkod2(String ozelkod2) {
        this.tekal_ozelkod2 = ozelkod2;
        return this;
    }

    @Override
    public String getOzelkod2() {
        return tekal_ozelkod2;
    }

    @Override
    public TekAl setOzelkod3(String ozelkod3) {
        this.tekal_ozelkod3 = ozelkod3;
        return this;
    }

    @Override
    public String getOzelkod3() {
        return tekal_ozelkod3;
    }

    @Override
    public TekAl setAltiskonto(double altiskonto) {
        this.tekal_altiskonto = altiskonto;
        return this;
    }

    @Override
    public double getAltiskonto() {
        return tekal_altiskonto;
    }

    @Override
    public TekAl setOpsiyon(int opsiyon) {
        this.tekal_opsiyon = opsiyon;
        return this;
    }

    @Override
    public int getOpsiyon() {
        return tekal_opsiyon;
    }

    @Override
    public TekAl setPersonelkull(int personelkull) {
        this.tekal_personelkull = personelkull;
        return this;
    }

    @Override
    public int getPersonelkull() {
        return tekal_personelkull;
    }

    @Override
    public TekAl setAcikhesap(int acikhesap) {
        this.tekal_acikhesap = acikhesap;
        return this;
    }

    @Override
    public int getAcikhesap() {
        return tekal_acikhesap;
    }

    @Override
    public TekAl setPersonel(int personel) {
        this.tekal_personel = personel;
        return this;
    }

    @Override
    public int getPersonel() {
        return tekal_personel;
    }

    @Override
    public TekAl setBelgeturu(String belgeturu) {
        this.tekal_belgeturu = belgeturu;
        return this;
    }

    @Override
    public String getBelgeturu() {
        return tekal_belgeturu;
    }

    @Override
    public TekAl setGecis(String gecis) {
        this.tekal_gecis = gecis;
        return this;
    }

    @Override
    public String getGecis() {
        return tekal_gecis;
    }

    @Override
    public TekAl setGecisid(String gecisid) {
        this.tekal_gecisid = gecisid;
        return this;
    }

    @Override
    public String getGecisid() {
        return tekal_gecisid;
    }

    @Override
    public TekAl setOdeme(int odeme) {
        this.tekal_odeme = odeme;
        return this;
    }

    @Override
    public int getOdeme() {
        return tekal_odeme;
    }

    @Override
    public TekAl setAciklama(String aciklama) {
        this.tekal_aciklama = aciklama;
        return this;
    }

    @Override
    public String getAciklama() {
        return tekal_aciklama;
    }

    @Override
    public TekAl setAciklama1(String aciklama1) {
        this.tekal_aciklama1 = aciklama1;
        return this;
    }

    @Override
    public String getAciklama1() {
        return tekal_aciklama1;
    }

    @Override
    public TekAl setAciklama2(String aciklama2) {
        this.tekal_aciklama2 = aciklama2;
        return this;
    }

    @Override
    public String getAciklama2() {
        return tekal_aciklama2;
    }

    @Override
    public TekAl setAciklama3(String aciklama3) {
        this.tekal_aciklama3 = aciklama3;
        return this;
    }

    @Override
    public String getAciklama3() {
        return tekal_aciklama3;
    }

    @Override
    public TekAl setAciklama4(String aciklama4) {
        this.tekal_aciklama4 = aciklama4;
        return this;
    }

    @Override
    public String getAciklama4() {
        return tekal_aciklama4;
    }

    public TekAl setOnay(String onay) {
        this.tekal_onay = onay;
        return this;
    }

    public String getOnay() {
        return tekal_onay;
    }

    public TekAl setPersonelonay(int personelonay) {
        this.tekal_personelonay = personelonay;
        return this;
    }

    public int getPersonelonay() {
        return tekal_personelonay;
    }

    @Override
    public TekAl setMuhkod(int muhkod) {
        this.tekal_muhkod = muhkod;
        return this;
    }

    @Override
    public int getMuhkod() {
        return tekal_muhkod;
    }

    @Override
    public TekAl setMuhonay(String muhonay) {
        this.tekal_muhonay = muhonay;
        return this;
    }

    @Override
    public String getMuhonay() {
        return tekal_muhonay;
    }

    @Override
    public TekAl setDurum(String durum) {
        this.tekal_durum = durum;
        return this;
    }

    @Override
    public String getDurum() {
        return tekal_durum;
    }

    @Override
    public TekAl setSevkiyat(String sevkiyat) {
        this.tekal_sevkiyat = sevkiyat;
        return this;
    }

    @Override
    public String getSevkiyat() {
        return tekal_sevkiyat;
    }

    @Override
    public TekAl setSube(int sube) {
        this.tekal_sube = sube;
        return this;
    }

    @Override
    public int getSube() {
        return tekal_sube;
    }

    @Override
    public TekAl setTevkifat(double tevkifat) {
        this.tekal_tevkifat = tevkifat;
        return this;
    }

    @Override
    public double getTevkifat() {
        return tekal_tevkifat;
    }

    @Override
    public TekAl setCariyetkili(int cariyetkili) {
        this.tekal_cariyetkili = cariyetkili;
        return this;
    }

    @Override
    public int getCariyetkili() {
        return tekal_cariyetkili;
    }

    @Override
    public TekAl setSatici(int satici) {
        this.tekal_satici = satici;
        return this;
    }

    @Override
    public int getSatici() {
        return tekal_satici;
    }

    @Override
    public TekAl setProje(int proje) {
        this.tekal_proje = proje;
        return this;
    }

    @Override
    public int getProje() {
        return tekal_proje;
    }

    @Override
    public TekAl setNavlun(double navlun) {
        this.tekal_navlun = navlun;
        return this;
    }

    @Override
    public double getNavlun() {
        return tekal_navlun;
    }

    @Override
    public TekAl setMasrafmerkezi(int masrafmerkezi) {
        this.tekal_masrafmerkezi = masrafmerkezi;
        return this;
    }

    @Override
    public int getMasrafmerkezi() {
        return tekal_masrafmerkezi;
    }

    @Override
    public TekAl setYazdirma(int yazdirma) {
        this.tekal_yazdirma = yazdirma;
        return this;
    }

    @Override
    public int getYazdirma() {
        return tekal_yazdirma;
    }

    @Override
    public TekAl setSonislemtarihi(String sonislemtarihi) {
        this.tekal_sonislemtarihi = sonislemtarihi;
        return this;
    }

    @Override
    public String getSonislemtarihi() {
        return tekal_sonislemtarihi;
    }

    @Override
    public TekAl setVar(String var) {
        this.tekal_var = var;
        return this;
    }

    @Override
    public String getVar() {
        return tekal_var;
    }

    @Override
    public TekAl setVar1(String var1) {
        this.tekal_var1 = var1;
        return this;
    }

    @Override
    public String getVar1() {
        return tekal_var1;
    }

    @Override
    public TekAl setVar2(String var2) {
        this.tekal_var2 = var2;
        return this;
    }

    @Override
    public String getVar2() {
        return tekal_var2;
    }

    @Override
    public TekAl setVar3(String var3) {
        this.tekal_var3 = var3;
        return this;
    }

    @Override
    public String getVar3() {
        return tekal_var3;
    }

    @Override
    public TekAl setVar4(String var4) {
        this.tekal_var4 = var4;
        return this;
    }

    @Override
    public String getVar4() {
        return tekal_var4;
    }

    @Override
    public TekAl setVar5(String var5) {
        this.tekal_var5 = var5;
        return this;
    }

    @Override
    public String getVar5() {
        return tekal_var5;
    }

    // Copies the basket rows to a negated document number as an editable working copy
    // and marks the document as being edited ('A').
    @Override
    public void DuzenleModuAktif() {
        // The working copy lives under the negated document number. abs(...) * -1L makes the key
        // negative whether getNo() is stored positive or negative, for example 42 or -42 both give
        // -42. Deleting first clears rows left from an earlier activation, so calling this twice
        // does not duplicate the basket.
        String sil = "DELETE FROM tbtekalsepet WHERE tekalsp_satisno = " + (Math.abs(getNo()) * -1L);
        // INSERT ... SELECT copies each basket row of the positive document number, negating the
        // document number (42 becomes -42) and keeping every listed column. The two column lists
        // must stay in the same order and length. A basket column missing from both lists is not
        // copied and gets its default in the working copy. The basket table name is written out
        // here rather than taken from a constant.
        String sepet = "INSERT INTO tbtekalsepet (tekalsp_satisno, tekalsp_urunno, tekalsp_urunkod, tekalsp_urunadi, tekalsp_maliyet, tekalsp_fiyat, tekalsp_kdv, tekalsp_otv, tekalsp_oiv, tekalsp_adet, tekalsp_birim, tekalsp_carpan, tekalsp_tutar, tekalsp_urunparabirimi, tekalsp_urunfiyat, tekalsp_urunkur, tekalsp_iskonto, tekalsp_iskonto2, tekalsp_iskonto3, tekalsp_iskonto4, tekalsp_parabirimi, tekalsp_depo, tekalsp_urunsira, tekalsp_promsira, tekalsp_grupsira, tekalsp_stoksira, tekalsp_aciklama, tekalsp_satici, tekalsp_opsiyon, tekalsp_siparisno, tekalsp_proje, tekalsp_masrafmerkezi, tekalsp_giristar, tekalsp_cikistar, tekalsp_belgetar, tekalsp_sonislemtarihi, tekalsp_var, tekalsp_var2, tekalsp_var3, tekalsp_var4, tekalsp_var5, tekalsp_var6, tekalsp_iade) SELECT tekalsp_satisno * -1 , tekalsp_urunno, tekalsp_urunkod, tekalsp_urunadi, tekalsp_maliyet, tekalsp_fiyat, tekalsp_kdv, tekalsp_otv, tekalsp_oiv, tekalsp_adet, tekalsp_birim, tekalsp_carpan, tekalsp_tutar, tekalsp_urunparabirimi, tekalsp_urunfiyat, tekalsp_urunkur, tekalsp_iskonto, tekalsp_iskonto2, tekalsp_iskonto3, tekalsp_iskonto4, tekalsp_parabirimi, tekalsp_depo, tekalsp_urunsira, tekalsp_promsira, tekalsp_grupsira, tekalsp_stoksira, tekalsp_aciklama, tekalsp_satici, tekalsp_opsiyon, tekalsp_siparisno, tekalsp_proje, tekalsp_masrafmerkezi, tekalsp_giristar, tekalsp_cikistar, tekalsp_belgetar, tekalsp_sonislemtarihi, tekalsp_var, tekalsp_var2, tekalsp_var3, tekalsp_var4, tekalsp_var5, tekalsp_var6, tekalsp_iade FROM tbtekalsepet WHERE tekalsp_satisno = " + (Math.abs(getNo()));
        // Each statement runs as its own execSQL call on the database from Cache.openDatabase().
        // If the insert throws after the delete, the working copy stays empty, while the rows
        // under the positive number are left as they were.
        Cache.openDatabase().execSQL(sil);
        Cache.openDatabase().execSQL(sepet);

        // The header is matched by the positive id, giving 'A' as the stored status of the
        // original document. The in-memory tekal_durum field is not updated.
        String tbsatis = "UPDATE " + TABLO + " SET " + TekAl.DURUM + " = 'A' WHERE " + ID + " = " + Math.abs(getNo());
        Cache.openDatabase().execSQL(tbsatis);

        // Set only after all three statements succeed; an exception from execSQL leaves the
        // inherited flag unchanged.
        this.duzenleModu = true;
    }

    @Override
    public List<TekAlSepet> getSepetList(Filter filter) {
        // Delegates to TekAlSepet.list with this header, the basket class and the caller's filter,
        // so which rows come back depends on that helper and the filter.
        return TekAlSepet.list(this, TekAlSepet.class, filter);
    }

    @Override
    public Class<TekAlSepet> getSepetClass() {
        // Together with getBelgeClass, lets generic BelgeModel code build and query the right
        // header and basket types without knowing TekAl.
        return TekAlSepet.class;
    }

    @Override
    public Class<TekAl> getBelgeClass() {
        return TekAl.class;
    }

    @Override
    public String getUUID() {
        return tekal_uuid;
    }

    @Override
    public TekAl setUUID(String uuid) {
        this.tekal_uuid = uuid;
        return this;
    }

    /**
     * Builds a new TeklifAlisKosul on every call from the user context and this document's number,
     * so any change to the number is seen by the next call.
     */
    @Override
    protected Kosul getKosul() {
        return new TeklifAlisKosul(Kullanici.getContext(), getNo());
    }

    @Override
    public String getNot() {
        // Reads the same field as getVar5; setNot and setVar5 overwrite each other.
        return tekal_var5;
    }

    @Override
    public TekAl setNot(String not) {
        this.tekal_var5 = not;
        return this;
    }

    @Override
    public double getGelirvergisistopaj() {
        // No stoppage tax column exists for this document type, so the value is always 0.
        return 0;
    }

    @Override
    public TekAl setGelirvergisistopaj(double gelirvergisistopaj) {
        return null;
    }

    /**
     * Fixed explanation text attached when a quotation is cancelled; getGeriAlIzahat below gives
     * the text for an undo.
     */
    @Override
    public String getIptalIzahat() {
        return "Teklif İptal";
    }

    @Override
    public String getGeriAlIzahat() {
        return "Teklif Geri Alındı";
    }

    @Override
    public String getEfatura() {
        return null;
    }

    @Override
    public String getEarsiv() {
        return null;
    }

    /**
     * Returns an empty string, whereas getEfatura and getEarsiv return null, so a caller testing
     * only for null treats this value as present.
     */
    @Override
    public String getEirsaliye() {
        return "";
    }

    @Override
    public String getGecisbelgeno() {
        return null;
    }

    @Override
    public String getGecisseribelgeno() {
        return null;
    }

    @Override
    public TekAl getParent() {
        // The header is its own parent; the method returns this object.
        return this;
    }

    @Override
    public TekAl setEfatura(String efatura) {
        return null;
    }

    @Override
    public TekAl setEarsiv(String earsiv) {
        return null;
    }

    @Override
    public TekAl setEirsaliye(String eirsaliye) {
        return null;
    }

    @Override
    public TekAl setGecisbelgeno(String gecisbelgeno) {
        return null;
    }

    @Override
    public TekAl setGecisseribelgeno(String gecisseribelgeno) {
        return null;
    }

    @Override
    public TekAl setKdvmuafiyeti(int kdvmuafiyeti) {
        return null;
    }

    @Override
    public int getKdvmuafiyeti() {
        // No VAT exemption column exists for this type, so the value is always 0.
        return 0;
    }
}
