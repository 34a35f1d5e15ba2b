/*
 * Maps one row of the tbsipal table to an object through ActiveAndroid, with sipal_id as the
 * primary key and each private field bound to the column named by a constant above it. A new
 * instance fills its number, date, branch and personnel fields from Tools and Kullanici while it
 * is being built. Fluent setters return the same object so values can be chained before the
 * inherited save. Basket lines live in tbsipalsepet and are read through SipAlSepet.list.
 * DuzenleModuAktif copies a document's lines under the negated document number, sets the header
 * status and turns on the inherited edit flag, and some BelgeModel members with no column here
 * return fixed values.
 */
package com.elvario.models;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeModel;
import com.elvario.kosul.Kosul;
import com.elvario.kosul.SiparisAlisKosul;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.io.Serializable;
import java.util.List;

/**
 * Sistem tarafındaki [tbSipal] tablosunu karşılayan model
 *
 */
@Table(name = SipAl.TABLO, id = SipAl.ID)
public class SipAl extends BelgeModel<SipAl, SipAlSepet> implements Serializable {
    public static String SATISTAN_IADE = "SATIŞTAN İADE";
    public static String ALIS_SIPARISI = "ALIŞ SİPARİŞİ";

    public static final String TABLO = "tbsipal";

    public static final String ACIKHESAP = "sipal_acikhesap";
    public static final String ACIKLAMA = "sipal_aciklama";
    public static final String ACIKLAMA1 = "sipal_aciklama1";
    public static final String ACIKLAMA2 = "sipal_aciklama2";
    public static final String ACIKLAMA3 = "sipal_aciklama3";
    public static final String ACIKLAMA4 = "sipal_aciklama4";
    public static final String ALISCARI = "sipal_aliscari";
    public static final String ALTISKONTO = "sipal_altiskonto";
    public static final String BELGENO = "sipal_belgeno";
    public static final String BELGETURU = "sipal_belgeturu";
    public static final String CARIDOVIZ = "sipal_caridoviz";
    public static final String CARIKUR = "sipal_carikur";
    public static final String CARINO = "sipal_carino";
    public static final String CARISUBE = "sipal_carisube";
    public static final String CARITUTAR = "sipal_caritutar";
    public static final String CARIYETKILI = "sipal_cariyetkili";
    public static final String DOVIZ = "sipal_doviz";
    public static final String DURUM = "sipal_durum";
    public static final String EARSIV = "sipal_earsiv";
    public static final String EFATURA = "sipal_efatura";
    public static final String EIRSALIYE = "";
    public static final String GECIS = "sipal_gecis";
    public static final String GECISBELGENO = "sipal_gecisbelgeno";
    public static final String GECISID = "sipal_gecisid";
    public static final String GECISSERIBELGENO = "sipal_gecisseribelgeno";
    public static final String GELIRVERGISISTOPAJ = "sipal_gelirvergisistopaj";
    public static final String ID = "sipal_id";
    public static final String KDVMUAFIYETI = "sipal_kdvmuafiyeti";
    public static final String KUR = "sipal_kur";
    public static final String MASRAFMERKEZI = "sipal_masrafmerkezi";
    public static final String MUHKOD = "sipal_muhkod";
    public static final String MUHONAY = "sipal_muhonay";
    public static final String NAVLUN = "sipal_navlun";
    public static final String ODEME = "sipal_odeme";
    public static final String ONAY = "sipal_onay";
    public static final String OPSIYON = "sipal_opsiyon";
    public static final String OZELKOD = "sipal_ozelkod";
    public static final String OZELKOD2 = "sipal_ozelkod2";
    public static final String OZELKOD3 = "sipal_ozelkod3";
    public static final String PERSONEL = "sipal_personel";
    public static final String PERSONELKULL = "sipal_personelkull";
    public static final String PERSONELONAY = "sipal_personelonay";
    public static final String PROJE = "sipal_proje";
    public static final String SATICI = "sipal_satici";
    public static final String SATISCARI = "sipal_satiscari";
    public static final String SERIBELGENO = "sipal_seribelgeno";
    public static final String SEVKIYAT = "sipal_sevkiyat";
    public static final String SONISLEMTARIHI = "sipal_sonislemtarihi";
    public static final String SUBE = "sipal_sube";
    public static final String TARIH = "sipal_tarih";
    public static final String TEVKIFAT = "sipal_tevkifat";
    public static final String TUTAR = "sipal_tutar";
    public static final String VAR = "sipal_var";
    public static final String VAR1 = "sipal_var1";
    public static final String VAR2 = "sipal_var2";
    public static final String VAR3 = "sipal_var3";
    public static final String VAR4 = "sipal_var4";
    public static final String VAR5 = "sipal_var5";
    public static final String YAZDIRMA = "sipal_yazdirma";
    public static final String UUID = "sipal_uuid";

    /**
     * Holds the table name first, then column names in a fixed order. UUID, ONAY, PERSONELONAY,
     * SATISCARI and ALISCARI are mapped as columns below but are not in this array, so code that
     * walks the array does not see them.
     */
    public static String[] FIELDS = {
            TABLO,
            ID,
            SERIBELGENO,
            BELGENO,
            TARIH,
            CARINO,
            CARISUBE,
            TUTAR,
            KUR,
            DOVIZ,
            CARITUTAR,
            CARIKUR,
            CARIDOVIZ,
            OZELKOD,
            OZELKOD2,
            OZELKOD3,
            ALTISKONTO,
            OPSIYON,
            PERSONELKULL,
            ACIKHESAP,
            PERSONEL,
            BELGETURU,
            EFATURA,
            EARSIV,
            GECIS,
            GECISID,
            GECISSERIBELGENO,
            GECISBELGENO,
            ODEME,
            ACIKLAMA,
            ACIKLAMA1,
            ACIKLAMA2,
            ACIKLAMA3,
            ACIKLAMA4,
            MUHKOD,
            MUHONAY,
            DURUM,
            SEVKIYAT,
            SUBE,
            TEVKIFAT,
            KDVMUAFIYETI,
            CARIYETKILI,
            SATICI,
            GELIRVERGISISTOPAJ,
            PROJE,
            NAVLUN,
            MASRAFMERKEZI,
            YAZDIRMA,
            SONISLEMTARIHI,
            VAR,
            VAR1,
            VAR2,
            VAR3,
            VAR4,
            VAR5,

    };

    /**
     * Read and written only through getUUID and setUUID; it has no initializer, so it stays null
     * until a caller sets it or a stored row loads it.
     */
    @Column(name = UUID)
    private String sipal_uuid;

    /**
     * Filled when the object is constructed, by Tools.sonSeriBelgeNo from the table, series column
     * and id column names. A row loaded later overwrites it.
     */
    @Column(name = SERIBELGENO)
    private String sipal_seribelgeno = Tools.sonSeriBelgeNo(TABLO, SERIBELGENO, ID);

    /**
     * Like the series number, this is taken from Tools.sonrakiKodTablo at construction time, so
     * two objects built before either is saved can receive the same value.
     */
    @Column(name = BELGENO)
    private String sipal_belgeno = Tools.sonrakiKodTablo(TABLO, BELGENO, ID);

    /**
     * ActiveAndroid builds one composite index from every column tagged with the TARIH group:
     * tarih, carino, personel, belgeturu, gecis and durum. Moving a column into or out of the
     * group changes that index.
     */
    @Column(name = TARIH, indexGroups = TARIH)
    private String sipal_tarih = Tools.NOW();

    /**
     * Part of the TARIH index group; the default is 0 until a caller sets it.
     */
    @Column(name = CARINO, indexGroups = TARIH)
    private int sipal_carino;

    /**
     * Has its own single-column index, separate from the TARIH group.
     */
    @Column(name = CARISUBE, index = true)
    private int sipal_carisube;

    @Column(name = TUTAR)
    private double sipal_tutar;

    @Column(name = KUR)
    private double sipal_kur;

    @Column(name = DOVIZ)
    private String sipal_doviz;

    @Column(name = CARITUTAR)
    private double sipal_caritutar;

    @Column(name = CARIKUR)
    private double sipal_carikur;

    @Column(name = CARIDOVIZ)
    private String sipal_caridoviz;

    @Column(name = OZELKOD)
    private String sipal_ozelkod;

    @Column(name = OZELKOD2)
    private String sipal_ozelkod2;

    @Column(name = OZELKOD3)
    private String sipal_ozelkod3;

    @Column(name = ALTISKONTO)
    private double sipal_altiskonto;

    @Column(name = OPSIYON)
    private int sipal_opsiyon;

    /**
     * Kullanici.getNo() is read once, when the object is built. A later change in Kullanici does
     * not reach an object that already exists.
     */
    @Column(name = PERSONELKULL)
    private int sipal_personelkull = Kullanici.getNo();

    @Column(name = ACIKHESAP)
    private int sipal_acikhesap;

    /**
     * Defaults to the same Kullanici.getNo() value as personelkull and is also part of the TARIH
     * index group.
     */
    @Column(name = PERSONEL, indexGroups = TARIH)
    private int sipal_personel = Kullanici.getNo();

    @Column(indexGroups = TARIH, name = BELGETURU)
    private String sipal_belgeturu;

    /**
     * Indexed on its own and also in the TARIH group, so lookups by this column alone and by the
     * group can both use an index.
     */
    @Column(name = GECIS, index = true, indexGroups = TARIH)
    private String sipal_gecis;

    /**
     * Indexed on its own; this is a String column, unlike the int customer and personnel columns.
     */
    @Column(name = GECISID, index = true)
    private String sipal_gecisid;

    @Column(name = ODEME)
    private int sipal_odeme;

    /**
     * Each of the five description fields starts as an empty string rather than null, so a new
     * object that is saved without them does not hold null there.
     */
    @Column(name = ACIKLAMA)
    private String sipal_aciklama = "";

    @Column(name = ACIKLAMA1)
    private String sipal_aciklama1 = "";

    @Column(name = ACIKLAMA2)
    private String sipal_aciklama2 = "";

    @Column(name = ACIKLAMA3)
    private String sipal_aciklama3 = "";

    @Column(name = ACIKLAMA4)
    private String sipal_aciklama4 = "";

    @Column(name = MUHKOD)
    private int sipal_muhkod;

    @Column(name = MUHONAY)
    private String sipal_muhonay;

    /**
     * Part of the TARIH index group; DuzenleModuAktif writes 'A' to this column directly in the
     * database, without changing this field.
     */
    @Column(indexGroups = TARIH, name = DURUM)
    private String sipal_durum;

    /**
     * Like tarih, this defaults to Tools.NOW() at construction, so both start with the time the
     * object was built.
     */
    @Column(name = SEVKIYAT)
    private String sipal_sevkiyat = Tools.NOW();

    /**
     * Defaults to Kullanici.getSubeNo() at construction and has its own index.
     */
    @Column(index = true, name = SUBE)
    private int sipal_sube = Kullanici.getSubeNo();

    @Column(name = TEVKIFAT)
    private double sipal_tevkifat;

    /**
     * cariyetkili and satici both default to Kullanici.getNo(), the same value given to personel
     * and personelkull.
     */
    @Column(name = CARIYETKILI)
    private int sipal_cariyetkili = Kullanici.getNo();

    @Column(name = SATICI)
    private int sipal_satici = Kullanici.getNo();

    @Column(name = PROJE)
    private int sipal_proje;

    @Column(name = NAVLUN)
    private double sipal_navlun;

    @Column(name = MASRAFMERKEZI)
    private int sipal_masrafmerkezi;

    @Column(name = YAZDIRMA)
    private int sipal_yazdirma;

    @Column(name = ONAY)
    private String sipal_onay;

    @Column(name = PERSONELONAY)
    private int sipal_personelonay;

    @Column(name = SATISCARI)
    private int sipal_satiscari;

    @Column(name = ALISCARI)
    private int sipal_aliscari;

    /**
     * Set to Tools.NOW() only at construction; none of the setters here refresh it, so callers
     * must call setSonislemtarihi themselves to record a later change.
     */
    @Column(name = SONISLEMTARIHI)
    private String sipal_sonislemtarihi = Tools.NOW();

    @Column(name = VAR)
    private String sipal_var;

    @Column(name = VAR1)
    private String sipal_var1;

    @Column(name = VAR2)
    private String sipal_var2;

    @Column(name = VAR3)
    private String sipal_var3;

    @Column(name = VAR4)
    private String sipal_var4;

    /**
     * Read and written through getVar5/setVar5 and also through getNot/setNot, so the two pairs
     * share one stored value.
     */
    @Column(name = VAR5)
    private String sipal_var5;

    //---------------------------------------------------Yazılı Column Olmayanlar------------------------------------------------------
    private long no;

    //---------------------------------------------------SetterGetter Metotları--------------------------------------------------------
    @Override
    public SipAl setSeribelgeno(String seribelgeno) {
        // Each setter stores its argument with no check and returns this, so calls can be chained
        // as new SipAl().setCarino(5).setTutar(100.0).
        this.sipal_seribelgeno = seribelgeno;
        return this;
    }

    @Override
    public String getSeribelgeno() {
        return this.sipal_seribelgeno;
    }

    @Override
    public SipAl setBelgeno(String belgeno) {
        // Replaces the number filled at construction; setting a value that is already used is not
        // checked here.
        this.sipal_belgeno = belgeno;
        return this;
    }

    @Override
    public String getBelgeno() {
        return this.sipal_belgeno;
    }

    @Override
    public SipAl setTarih(String tarih) {
        this.sipal_tarih = tarih;
        return this;
    }

    @Override
    public String getTarih() {
        return this.sipal_tarih;
    }

    @Override
    public SipAl setCarino(int carino) {
        this.sipal_carino = carino;
        return this;
    }

    @Override
    public int getCarino() {
        return this.sipal_carino;
    }

    @Override
    public SipAl setCarisube(int carisube) {
        this.sipal_carisube = carisube;
        return this;
    }

    @Override
    public int getCarisube() {
        return this.sipal_carisube;
    }

    @Override
    public SipAl setTutar(double tutar) {
        // tutar, kur and doviz sit beside caritutar, carikur and caridoviz as two separate sets;
        // no setter here derives one set from the other.
        this.sipal_tutar = tutar;
        return this;
    }

    @Override
    public double getTutar() {
        return this.sipal_tutar;
    }

    @Override
    public SipAl setKur(double kur) {
        this.sipal_kur = kur;
        return this;
    }

    @Override
    public double getKur() {
        return this.sipal_kur;
    }

    @Override
    public SipAl setDoviz(String doviz) {
        this.sipal_doviz = doviz;
        return this;
    }

    @Override
    public String getDoviz() {
        return this.sipal_doviz;
    }

    @Override
    public SipAl setCaritutar(double caritutar) {
        this.sipal_caritutar = caritutar;
        return this;
    }

    @Override
    public double getCaritutar() {
        return this.sipal_caritutar;
    }

    @Override
    public SipAl setCarikur(double carikur) {
        this.sipal_carikur = carikur;
        return this;
    }

    @Override
    public double getCarikur() {
        return this.sipal_carikur;
    }

    @Override
    public SipAl setCaridoviz(String caridoviz) {
        this.sipal_caridoviz = caridoviz;
        return this;
    }

    @Override
    public String getCaridoviz() {
        return this.sipal_caridoviz;
    }

    @Override
    public SipAl setOzelkod(String ozelkod) {
        this.sipal_ozelkod = ozelkod;
        return this;
    }

    @Override
    public String getOzelkod() {
        return this.sipal_ozelkod;
    }

    @Override
    public SipAl setOzelkod2(String ozelkod2) {
        this.sipal_ozelkod2 = ozelkod2;
        return this;
    }

    @Override
    public String getOzelkod2() {
        return this.sipal_ozelkod2;
    }

    @Override
    public SipAl setOzelkod3(String ozelkod3) {
        this.sipal_ozelkod3 = ozelkod3;
        return this;
    }

    @Override
    public String getOzelkod3() {
        return this.sipal_ozelkod3;
    }

    @Override
    public SipAl setAltiskonto(double altiskonto) {
        this.sipal_altiskonto = altiskonto;
        return this;
    }

    @Override
    public double getAltiskonto() {
        return this.sipal_altiskonto;
    }

    @Override
    public SipAl setOpsiyon(int opsiyon) {
        this.sipal_opsiyon = opsiyon;
        return this;
    }

    @Override
    public int getOpsiyon() {
        return this.sipal_opsiyon;
    }

    @Override
    public SipAl setPersonelkull(int personelkull) {
        // Overwrites the Kullanici.getNo() default given at construction; personel, cariyetkili
        // and satici keep their own copies.
        this.sipal_personelkull = personelkull;
        return this;
    }

    @Override
    public int getPersonelkull() {
        return this.sipal_personelkull;
    }

    @Override
    public SipAl setAcikhesap(int acikhesap) {
        this.sipal_acikhesap = acikhesap;
        return this;
    }

    @Override
    public int getAcikhesap() {
        return this.sipal_acikhesap;
    }

    @Override
    public SipAl setPersonel(int personel) {
        this.sipal_personel = personel;
        return this;
    }

    @Override
    public int getPersonel() {
        return this.sipal_personel;
    }

    @Override
    public SipAl setBelgeturu(String belgeturu) {
        this.sipal_belgeturu = belgeturu;
        return this;
    }

    @Override
    public String getBelgeturu() {
        return this.sipal_belgeturu;
    }

    @Override
    public SipAl setGecis(String gecis) {
        this.sipal_gecis = gecis;
        return this;
    }

    @Override
    public String getGecis() {
        return this.sipal_gecis;
    }

    @Override
    public SipAl setGecisid(String gecisid) {
        // Stored as a String, while the gecis number getters further down return null and do not
        // use this field.
        this.sipal_gecisid = gecisid;
        return this;
    }

    @Override
    public String getGecisid() {
        return this.sipal_gecisid;
    }

    @Override
    public SipAl setOdeme(int odeme) {
        this.sipal_odeme = odeme;
        return this;
    }

    @Override
    public int getOdeme() {
        return this.sipal_odeme;
    }

    @Override
    public SipAl setAciklama(String aciklama) {
        // Accepts null, which then replaces the empty-string default.
        this.sipal_aciklama = aciklama;
        return this;
    }

    @Override
    public String getAciklama() {
        return this.sipal_aciklama;
    }

    @Override
    public SipAl setAciklama1(String aciklama1) {
        this.sipal_aciklama1 = aciklama1;
        return this;
    }

    @Override
    public String getAciklama1() {
        return this.sipal_aciklama1;
    }

    @Override
    public SipAl setAciklama2(String aciklama2) {
        this.sipal_aciklama2 = aciklama2;
        return this;
    }

    @Override
    public String getAciklama2() {
        return this.sipal_aciklama2;
    }

    @Override
    public SipAl setAciklama3(String aciklama3) {
        this.sipal_aciklama3 = aciklama3;
        return this;
    }

    @Override
    public String getAciklama3() {
        return this.sipal_aciklama3;
    }

    @Override
    public SipAl setAciklama4(String aciklama4) {
        this.sipal_aciklama4 = aciklama4;
        return this;
    }

    @Override
    public String getAciklama4() {
        return this.sipal_aciklama4;
    }

    @Override
    public SipAl setMuhkod(int Muhkod) {
        this.sipal_muhkod = Muhkod;
        return this;
    }

    @Override
    public int getMuhkod() {
        return this.sipal_muhkod;
    }

    @Override
    public SipAl setMuhonay(String muhonay) {
        this.sipal_muhonay = muhonay;
        return this;
    }

    @Override
    public String getMuhonay() {
        return this.sipal_muhonay;
    }

    @Override
    public SipAl setDurum(String durum) {
        // Sets only this field; DuzenleModuAktif writes this status to the database itself with an
        // UPDATE.
        this.sipal_durum = durum;
        return this;
    }

    @Override
    public String getDurum() {
        return this.sipal_durum;
    }

    @Override
    public SipAl setSevkiyat(String sevkiyat) {
        this.sipal_sevkiyat = sevkiyat;
        return this;
    }

    @Override
    public String getSevkiyat() {
        return this.sipal_sevkiyat;
    }

    @Override
    public SipAl setSube(int sube) {
        this.sipal_sube = sube;
        return this;
    }

    @Override
    public int getSube() {
        return this.sipal_sube;
    }

    @Override
    public List<SipAlSepet> getSepetList(Filter filter) {
        // Asks SipAlSepet.list for the lines of this document, passing this object and the filter;
        // it returns the same result as getSiparisSepetList.
        return SipAlSepet.list(this, SipAlSepet.class, filter);
    }

    @Override
    public Class<SipAlSepet> getSepetClass() {
        // The two Class values let generic BelgeModel code create and query header and line
        // objects without naming SipAl or SipAlSepet.
        return SipAlSepet.class;
    }

    @Override
    public Class<SipAl> getBelgeClass() {
        return SipAl.class;
    }

    public SipAl setOnay(String OnayKod) {
        this.sipal_onay = OnayKod;
        return this;
    }

    public String getOnay() {
        return this.sipal_onay;
    }

    /**
     * Also specific to SipAl; the value is stored in sipal_personelonay.
     */
    public SipAl setPersonelonay(int personelonay) {
        this.sipal_personelonay = personelonay;
        return this;
    }

    public int getPersonelonay() {
        return sipal_personelonay;
    }

    @Override
    public SipAl setTevkifat(double Tevkifat) {
        this.sipal_tevkifat = Tevkifat;
        return this;
    }

    @Override
    public double getTevkifat() {
        return this.sipal_tevkifat;
    }

    @Override
    public SipAl setCariyetkili(int cariyetkili) {
        this.sipal_cariyetkili = cariyetkili;
        return this;
    }

    @Override
    public int getCariyetkili() {
        return this.sipal_cariyetkili;
    }

    @Override
    public SipAl setSatici(int satici) {
        this.sipal_satici = satici;
        return this;
    }

    @Override
    public int getSatici() {
        return this.sipal_satici;
    }

    @Override
    public SipAl setProje(int proje) {
        this.sipal_proje = proje;
        return this;
    }

    @Override
    public int getProje() {
        return this.sipal_proje;
    }

    @Override
    public SipAl setNavlun(double navlun) {
        this.sipal_navlun = navlun;
        return this;
    }

    @Override
    public double getNavlun() {
        return this.sipal_navlun;
    }

    @Override
    public SipAl setMasrafmerkezi(int masrafmerkezi) {
        this.sipal_masrafmerkezi = masrafmerkezi;
        return this;
    }

    @Override
    public int getMasrafmerkezi() {
        return this.sipal_masrafmerkezi;
    }

    @Override
    public SipAl setYazdirma(int yazdirma) {
        this.sipal_yazdirma = yazdirma;
        return this;
    }

    @Override
    public int getYazdirma() {
        return this.sipal_yazdirma;
    }

    public SipAl setSatiscari(int satiscari) {
        // satiscari and aliscari are two separate int columns, both 0 until a caller sets them and
        // both left out of FIELDS.
        this.sipal_satiscari = satiscari;
        return this;
    }

    public int getSatiscari() {
        return this.sipal_satiscari;
    }

    public SipAl setAliscari(int aliscari) {
        this.sipal_aliscari = aliscari;
        return this;
    }

    public int getAliscari() {
        return this.sipal_aliscari;
    }

    @Override
    public SipAl setSonislemtarihi(String sonislemtarihi) {
        // The only way to advance this column after construction, since other setters leave it
        // unchanged.
        this.sipal_sonislemtarihi = sonislemtarihi;
        return this;
    }

    @Override
    public String getSonislemtarihi() {
        return this.sipal_sonislemtarihi;
    }

    @Override
    public SipAl setVar(String Atanan) {
        // Stores the parameter in sipal_var whatever the parameter is named; the same holds for
        // the var1 to var5 setters below.
        this.sipal_var = Atanan;
        return this;
    }

    @Override
    public String getVar() {
        return this.sipal_var;
    }

    @Override
    public SipAl setVar1(String Kimden) {
        this.sipal_var1 = Kimden;
        return this;
    }

    @Override
    public String getVar1() {
        return this.sipal_var1;
    }

    @Override
    public SipAl setVar2(String belgenoToAktarma) {
        this.sipal_var2 = belgenoToAktarma;
        return this;
    }

    @Override
    public String getVar2() {
        return this.sipal_var2;
    }

    @Override
    public SipAl setVar3(String creator) {
        this.sipal_var3 = creator;
        return this;
    }

    @Override
    public String getVar3() {
        return this.sipal_var3;
    }

    @Override
    public SipAl setVar4(String Redlyenler) {
        this.sipal_var4 = Redlyenler;
        return this;
    }

    @Override
    public String getVar4() {
        return this.sipal_var4;
    }

    @Override
    public SipAl setVar5(String SubeAktarildimi) {
        // Writes the same field as setNot, so calling one replaces the value the other stored.
        this.sipal_var5 = SubeAktarildimi;
        return this;
    }

    @Override
    public String getVar5() {
        return this.sipal_var5;
    }

    /**
     * Makes an editable copy of this document's basket lines under the negated document number,
     * then sets the header status and the inherited duzenleModu flag. With getNo() = 42 it deletes
     * lines whose satisno is -42, copies every line whose satisno is 42 back in with satisno -42,
     * and sets sipal_durum to 'A' on row 42. Math.abs is used on every key, so a negative getNo()
     * of -42 gives the same statements.
     */
    @Override
    public void DuzenleModuAktif() {

        // Clears any copy left by an earlier call before new copies are inserted; without this,
        // calling the method twice would leave two sets of -42 lines.
        String sql = "DELETE FROM tbsipalsepet WHERE sipalsp_satisno = " + Math.abs(this.getNo()) * -1L;

        // The INSERT column list and the SELECT list must name the same columns in the same order,
        // because SQLite matches them by position. Only satisno is changed, by multiplying it by
        // -1 so that the copy lands on the key the DELETE cleared.
        String sql2 = "INSERT INTO tbsipalsepet (" +
                "sipalsp_satisno, " +
                "sipalsp_urunno, " +
                "sipalsp_urunkod, " +
                "sipalsp_urunadi, " +
                "sipalsp_maliyet, " +
                "sipalsp_fiyat, " +
                "sipalsp_kdv, " +
                "sipalsp_otv, " +
                "sipalsp_oiv, " +
                "sipalsp_adet, " +
                "sipalsp_birim, " +
                "sipalsp_carpan, " +
                "sipalsp_tutar, " +
                "sipalsp_urunparabirimi, " +
                "sipalsp_urunfiyat, " +
                "sipalsp_urunkur, " +
                "sipalsp_iskonto, " +
                "sipalsp_iskonto2, " +
                "sipalsp_iskonto3, " +
                "sipalsp_iskonto4, " +
                "sipalsp_parabirimi, " +
                "sipalsp_depo, " +
                "sipalsp_urunsira, " +
                "sipalsp_promsira, " +
                "sipalsp_grupsira, " +
                "sipalsp_stoksira, " +
                "sipalsp_aciklama, " +
                "sipalsp_durum, " +
                "sipalsp_satici, " +
                "sipalsp_opsiyon, " +
                "sipalsp_siparisno, " +
                "sipalsp_proje, " +
                "sipalsp_masrafmerkezi, " +
                "sipalsp_yazdirsira, " +
                "sipalsp_giristar, " +
                "sipalsp_cikistar, " +
                "sipalsp_belgetar, " +
                "sipalsp_sonislemtarihi, " +
                "sipalsp_var, " +
                "sipalsp_var2, " +
                "sipalsp_var3, " +
                "sipalsp_var4, " +
                "sipalsp_var5, " +
                "sipalsp_var6, " +
                "sipalsp_iade" +
                ") " +

                "SELECT " +
                "sipalsp_satisno * -1 , " +
                "sipalsp_urunno, " +
                "sipalsp_urunkod, " +
                "sipalsp_urunadi, " +
                "sipalsp_maliyet, " +
                "sipalsp_fiyat, " +
                "sipalsp_kdv, " +
                "sipalsp_otv, " +
                "sipalsp_oiv, " +
                "sipalsp_adet, " +
                "sipalsp_birim, " +
                "sipalsp_carpan, " +
                "sipalsp_tutar, " +
                "sipalsp_urunparabirimi, " +
                "sipalsp_urunfiyat, " +
                "sipalsp_urunkur, " +
                "sipalsp_iskonto, " +
                "sipalsp_iskonto2, " +
                "sipalsp_iskonto3, " +
                "sipalsp_iskonto4, " +
                "sipalsp_parabirimi, " +
                "sipalsp_depo, " +
                "sipalsp_urunsira, " +
                "sipalsp_promsira, " +
                "sipalsp_grupsira, " +
                "sipalsp_stoksira, " +
                "sipalsp_aciklama, " +
                "sipalsp_durum, " +
                "sipalsp_satici, " +
                "sipalsp_opsiyon, " +
                "sipalsp_siparisno, " +
                "sipalsp_proje, " +
                "sipalsp_masrafmerkezi, " +
                "sipalsp_yazdirsira, " +
                "sipalsp_giristar, " +
                "sipalsp_cikistar, " +
                "sipalsp_belgetar, " +
                "sipalsp_sonislemtarihi, " +
                "sipalsp_var, " +
                "sipalsp_var2, " +
                "sipalsp_var3, " +
                "sipalsp_var4, " +
                "sipalsp_var5, " +
                "sipalsp_var6, " +
                "sipalsp_iade" +
                " FROM tbsipalsepet WHERE sipalsp_satisno = " + Math.abs(this.getNo());

        // The DELETE has to run before the INSERT so the copy starts from an empty set of
        // negative-key lines.
        ActiveAndroid.getDatabase().execSQL(sql);
        ActiveAndroid.getDatabase().execSQL(sql2);

        // Sets status 'A' with SQL on the row whose sipal_id equals the absolute document number;
        // the sipal_durum field of this object keeps its old value until the row is loaded again.
        String sql3 = "UPDATE " + SipAl.TABLO + " SET " + SipAl.DURUM + " = 'A' WHERE " + SipAl.ID + " = " + Math.abs(getNo());

        ActiveAndroid.getDatabase().execSQL(sql3);

        // The flag is set only after all three statements have run, so an exception from execSQL
        // leaves it false.
        duzenleModu = true;
    }

    /**
     * Same call as getSepetList, so both return the same lines for the same filter.
     */
    public List<SipAlSepet> getSiparisSepetList(Filter filter) {
        return SipAlSepet.list(this, SipAlSepet.class, filter);
    }

    @Override
    public String getUUID() {
        return sipal_uuid;
    }

    @Override
    public SipAl setUUID(String uuid) {
        this.sipal_uuid = uuid;
        return this;
    }

    @Override
    protected Kosul getKosul() {
        // Builds a new SiparisAlisKosul on every call from Kullanici.getContext() and this
        // document's number, so a change of number shows in the next call.
        return new SiparisAlisKosul(Kullanici.getContext(), this.getNo());
    }

    @Override
    public String getNot() {
        // Shares sipal_var5 with getVar5.
        return sipal_var5;
    }

    @Override
    public SipAl setNot(String not) {
        // Overwrites whatever setVar5 stored, since both write sipal_var5.
        this.sipal_var5 = not;
        return this;
    }

    @Override
    public String getGecisbelgeno() {
        // There is no field for this value: GECISBELGENO is listed in FIELDS and mapped to no
        // @Column, and this getter returns null.
        return null;
    }

    @Override
    public SipAl setGecisbelgeno(String gecis_belgeno) {
        return null;
    }

    @Override
    public String getGecisseribelgeno() {
        // Returns null in the same way; GECISSERIBELGENO has no @Column here.
        return null;
    }

    @Override
    public SipAl setGecisseribelgeno(String gecis_seribelgeno) {
        return null;
    }

    @Override
    public String getEirsaliye() {
        // Returns the EIRSALIYE constant itself, not a stored value.
        return EIRSALIYE;
    }

    @Override
    public SipAl setEirsaliye(String eirsaliye) {
        // Ignores its argument and returns this, so chaining goes on with nothing stored.
        return this;
    }

    @Override
    public String getEfatura() {
        // EFATURA and EARSIV appear in FIELDS but no field holds them; these getters return null.
        return null;
    }

    @Override
    public SipAl setEfatura(String efatura) {
        return null;
    }

    @Override
    public String getEarsiv() {
        return null;
    }

    @Override
    public SipAl setEarsiv(String earsiv) {
        return null;
    }

    @Override
    public SipAl setGelirvergisistopaj(double gelirvergisistopaj) {
        return null;
    }

    @Override
    public double getGelirvergisistopaj() {
        // No field backs this value; it returns 0 whatever was passed to the setter.
        return 0;
    }

    @Override
    public SipAl setKdvmuafiyeti(int kdvMuaf) {
        return null;
    }

    @Override
    public int getKdvmuafiyeti() {
        // Returns 0 in the same way, with no field behind it.
        return 0;
    }

    @Override
    public SipAl getParent() {
        // A SipAl header is its own parent, so code that asks a document for its parent gets this
        // same object.
        return this;
    }

    @Override
    public String getGeriAlIzahat() {
        // Fixed Turkish text returned to callers that record the reason a document was taken back.
        return "Sipariş Geri Alındı";
    }

    @Override
    public String getIptalIzahat() {
        // Fixed Turkish text returned to callers that record why a document was cancelled.
        return "Sipariş İptal";
    }
}
