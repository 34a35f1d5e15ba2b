/*
 * Maps one row of the tbsipsat table to an ActiveAndroid model for a document whose default type
 * is the SATIS_SIPARISI string, with its lines kept as SipSatSepet rows. The annotated fields take
 * starting values when the object is constructed, from Tools lookups on the table and column
 * names, from Tools.NOW(), and from the current Kullanici user and branch. Every setter returns
 * the instance so that calls can be chained through the BelgeModel<SipSat, SipSatSepet> contract.
 * The inherited getNo() keys the basket queries, the condition object and the raw SQL in
 * DuzenleModuAktif. That method copies the basket lines under a negated document number and marks
 * the header row before it raises the inherited duzenleModu flag. Several BelgeModel members that
 * have no column here return fixed values or null.
 */
package com.elvario.models;

import com.activeandroid.Cache;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeModel;
import com.elvario.database.TS;
import com.elvario.kosul.Kosul;
import com.elvario.kosul.SiparisSatisKosul;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.io.Serializable;
import java.util.List;

/**
 * ActiveAndroid maps the class to table TABLO and uses ID as the primary-key column name in place
 * of its own default, so raw SQL against this table must match on sipsat_id.
 */
@Table(name = SipSat.TABLO, id = SipSat.ID)
public class SipSat extends BelgeModel<SipSat, SipSatSepet> implements Serializable {

    /**
     * Default for sipsat_belgeturu on each new instance. It is static but not final, so
     * reassigning it changes the default for every instance constructed afterwards, but not for
     * instances that already exist.
     */
    public static String SATIS_SIPARISI = "SATIŞ SİPARİŞİ";

    /**
     * Only getEirsaliye reads this constant. No field or column uses it, and FIELDS does not list
     * it.
     */
    public static final String EIRSALIYE = "";
    /**
     * Of this group of column names, only SATICI and CARIYETKILI have a backing field below. The
     * accessors for GELIRVERGISISTOPAJ, EFATURA, EARSIV and KDVMUAFIYETI return fixed values
     * instead of reading a column.
     */
    public static final String SATICI = "sipsat_satici";
    public static final String GELIRVERGISISTOPAJ = "sipsat_gelirvergisistopaj";
    public static final String EFATURA = "sipsat_efatura";
    public static final String EARSIV = "sipsat_earsiv";
    public static final String CARIYETKILI = "sipsat_cariyetkili";
    public static final String KDVMUAFIYETI = "sipsat_kdvmuafiyeti";

    private long no;

    public static final String TABLO = "tbsipsat";

    /**
     * DuzenleModuAktif matches the header row through TS.SIPSAT_ID rather than through this
     * constant.
     */
    public static final String ID = "sipsat_id";
    public static final String SERIBELGENO = "sipsat_seribelgeno";
    public static final String BELGENO = "sipsat_belgeno";
    public static final String TARIH = "sipsat_tarih";
    public static final String CARINO = "sipsat_carino";
    public static final String CARISUBE = "sipsat_carisube";
    public static final String TUTAR = "sipsat_tutar";
    public static final String KUR = "sipsat_kur";
    public static final String DOVIZ = "sipsat_doviz";
    public static final String CARITUTAR = "sipsat_caritutar";
    public static final String CARIKUR = "sipsat_carikur";
    public static final String CARIDOVIZ = "sipsat_caridoviz";
    public static final String OZELKOD = "sipsat_ozelkod";
    public static final String OZELKOD2 = "sipsat_ozelkod2";
    public static final String OZELKOD3 = "sipsat_ozelkod3";
    public static final String ALTISKONTO = "sipsat_altiskonto";
    public static final String OPSIYON = "sipsat_opsiyon";
    public static final String PERSONELKULL = "sipsat_personelkull";
    public static final String ACIKHESAP = "sipsat_acikhesap";
    public static final String PERSONEL = "sipsat_personel";
    public static final String BELGETURU = "sipsat_belgeturu";
    public static final String GECIS = "sipsat_gecis";
    public static final String GECISID = "sipsat_gecisid";
    public static final String GECISSERIBELGENO = "sipsat_gecisseribelgeno";
    public static final String GECISBELGENO = "sipsat_gecisbelgeno";
    public static final String ODEME = "sipsat_odeme";
    public static final String ACIKLAMA = "sipsat_aciklama";
    public static final String ACIKLAMA1 = "sipsat_aciklama1";
    public static final String ACIKLAMA2 = "sipsat_aciklama2";
    public static final String ACIKLAMA3 = "sipsat_aciklama3";
    public static final String ACIKLAMA4 = "sipsat_aciklama4";
    public static final String MUHKOD = "sipsat_muhkod";
    public static final String MUHONAY = "sipsat_muhonay";
    public static final String DURUM = "sipsat_durum";
    public static final String SEVKIYAT = "sipsat_sevkiyat";
    public static final String SUBE = "sipsat_sube";
    public static final String TEVKIFAT = "sipsat_tevkifat";
    public static final String PROJE = "sipsat_proje";
    public static final String NAVLUN = "sipsat_navlun";
    public static final String MASRAFMERKEZI = "sipsat_masrafmerkezi";
    public static final String YAZDIRMA = "sipsat_yazdirma";
    public static final String SONISLEMTARIHI = "sipsat_sonislemtarihi";
    public static final String VAR = "sipsat_var";
    public static final String VAR1 = "sipsat_var1";
    public static final String VAR2 = "sipsat_var2";
    public static final String VAR3 = "sipsat_var3";
    public static final String VAR4 = "sipsat_var4";
    public static final String VAR5 = "sipsat_var5";
    public static final String SATISCARI = "sipsat_satiscari";
    public static final String ALISCARI = "sipsat_aliscari";
    public static final String ONAY = "sipsat_onay";
    public static final String PERSONELONAY = "sipsat_personelonay";

    /**
     * Index 0 holds the table name and the remaining entries hold column names. It lists EFATURA,
     * EARSIV, GECISSERIBELGENO, GECISBELGENO, KDVMUAFIYETI and GELIRVERGISISTOPAJ, which have no
     * field here. It omits ONAY, PERSONELONAY, SATISCARI, ALISCARI and UUID, which do have one, so
     * code that walks this array sees a column set different from the mapped fields.
     */
    public static String[] FIELDS = {TABLO, ID, SERIBELGENO, BELGENO, TARIH, CARINO, CARISUBE, TUTAR, KUR, DOVIZ, CARITUTAR, CARIKUR, CARIDOVIZ, OZELKOD, OZELKOD2, OZELKOD3, ALTISKONTO, OPSIYON, PERSONELKULL, ACIKHESAP, PERSONEL, BELGETURU, EFATURA, EARSIV, GECIS, GECISID, GECISSERIBELGENO, GECISBELGENO, ODEME, ACIKLAMA, ACIKLAMA1, ACIKLAMA2, ACIKLAMA3, ACIKLAMA4, MUHKOD, MUHONAY, DURUM, SEVKIYAT, SUBE, TEVKIFAT, KDVMUAFIYETI, CARIYETKILI, SATICI, GELIRVERGISISTOPAJ, PROJE, NAVLUN, MASRAFMERKEZI, YAZDIRMA, SONISLEMTARIHI, VAR, VAR1, VAR2, VAR3, VAR4, VAR5};


    /**
     * The initializer runs a Tools lookup on every construction of the object, not only when a new
     * document is started; a caller that loads or builds an instance for another purpose still
     * pays for that query.
     */
    @Column(name = SipSat.SERIBELGENO)
    private String sipsat_seribelgeno = Tools.sonSeriBelgeNo(SipSat.TABLO, SipSat.SERIBELGENO, SipSat.ID);
    @Column(name = SipSat.BELGENO)
    private String sipsat_belgeno = Tools.sonrakiKodTablo(SipSat.TABLO, SipSat.BELGENO, SipSat.ID);
    /**
     * The columns tarih, carino, personel, belgeturu, gecis and durum all share the index group
     * named by TARIH, so ActiveAndroid builds one composite index over those six columns.
     */
    @Column(indexGroups = {TARIH}, name = SipSat.TARIH)
    private String sipsat_tarih = Tools.NOW();
    @Column(indexGroups = {TARIH}, name = SipSat.CARINO)
    private int sipsat_carino;
    /**
     * index = true gives this column its own single-column index, separate from the TARIH group.
     * The same holds for gecis, gecisid and sube.
     */
    @Column(index = true, name = SipSat.CARISUBE)
    private int sipsat_carisube;
    @Column(name = SipSat.TUTAR)
    private double sipsat_tutar;
    @Column(name = SipSat.KUR)
    private double sipsat_kur;
    @Column(name = SipSat.DOVIZ)
    private String sipsat_doviz;
    @Column(name = SipSat.CARITUTAR)
    private double sipsat_caritutar;
    @Column(name = SipSat.CARIKUR)
    private double sipsat_carikur;
    @Column(name = SipSat.CARIDOVIZ)
    private String sipsat_caridoviz;
    @Column(name = SipSat.OZELKOD)
    private String sipsat_ozelkod;
    @Column(name = SipSat.OZELKOD2)
    private String sipsat_ozelkod2;
    @Column(name = SipSat.OZELKOD3)
    private String sipsat_ozelkod3;
    @Column(name = SipSat.ALTISKONTO)
    private double sipsat_altiskonto;
    @Column(name = SipSat.OPSIYON)
    private int sipsat_opsiyon;
    /**
     * Kullanici.getNo() is read once, at construction. An instance created before the current user
     * changes keeps the earlier number here, and in sipsat_personel, sipsat_cariyetkili and
     * sipsat_satici, until a setter overwrites it.
     */
    @Column(name = SipSat.PERSONELKULL)
    private int sipsat_personelkull = Kullanici.getNo();
    @Column(name = SipSat.ACIKHESAP)
    private int sipsat_acikhesap;
    @Column(indexGroups = {TARIH}, name = SipSat.PERSONEL)
    private int sipsat_personel = Kullanici.getNo();
    @Column(indexGroups = {TARIH}, name = SipSat.BELGETURU)
    private String sipsat_belgeturu = SipSat.SATIS_SIPARISI;
    /**
     * Defaults to the string "2". The column is both in the TARIH composite group and indexed on
     * its own.
     */
    @Column(index = true, indexGroups = {TARIH}, name = SipSat.GECIS)
    private String sipsat_gecis = "2";
    @Column(index = true, name = SipSat.GECISID)
    private String sipsat_gecisid;
    @Column(name = SipSat.ODEME)
    private int sipsat_odeme;
    /**
     * The aciklama fields start as empty strings, while the other text columns such as ozelkod,
     * doviz and the var fields start as null.
     */
    @Column(name = SipSat.ACIKLAMA)
    private String sipsat_aciklama = "";
    @Column(name = SipSat.ACIKLAMA1)
    private String sipsat_aciklama1 = "";
    @Column(name = SipSat.ACIKLAMA2)
    private String sipsat_aciklama2 = "";
    @Column(name = SipSat.ACIKLAMA3)
    private String sipsat_aciklama3 = "";
    @Column(name = SipSat.ACIKLAMA4)
    private String sipsat_aciklama4 = "";
    @Column(name = SipSat.MUHKOD)
    private int sipsat_muhkod;
    @Column(name = SipSat.MUHONAY)
    private String sipsat_muhonay;
    /**
     * Starts as null. DuzenleModuAktif writes 'A' to the stored row but does not change this
     * field, so the object and its row can disagree after edit mode starts.
     */
    @Column(indexGroups = {TARIH}, name = SipSat.DURUM)
    private String sipsat_durum;
    @Column(name = SipSat.SEVKIYAT)
    private String sipsat_sevkiyat = Tools.NOW();
    /**
     * Taken from Kullanici.getSubeNo() at construction, in the same way the user-number defaults
     * are taken.
     */
    @Column(index = true, name = SipSat.SUBE)
    private int sipsat_sube = Kullanici.getSubeNo();
    @Column(name = SipSat.TEVKIFAT)
    private double sipsat_tevkifat = 0;
    @Column(name = SipSat.CARIYETKILI)
    private int sipsat_cariyetkili = Kullanici.getNo();
    @Column(name = SipSat.SATICI)
    private int sipsat_satici = Kullanici.getNo();
    @Column(name = SipSat.PROJE)
    private int sipsat_proje = 0;
    @Column(name = SipSat.NAVLUN)
    private double sipsat_navlun;
    @Column(name = SipSat.MASRAFMERKEZI)
    private int sipsat_masrafmerkezi;
    @Column(name = SipSat.YAZDIRMA)
    private int sipsat_yazdirma;
    /**
     * Set only at construction. None of the shown setters refresh it when other fields change, so
     * a caller that needs a current value must call setSonislemtarihi itself.
     */
    @Column(name = SipSat.SONISLEMTARIHI)
    private String sipsat_sonislemtarihi = Tools.NOW();

    /**
     * The six var columns start as null. sipsat_var5 also serves as the note text through getNot
     * and setNot.
     */
    @Column(name = SipSat.VAR)
    private String sipsat_var;

    @Column(name = SipSat.VAR1)
    private String sipsat_var1;

    @Column(name = SipSat.VAR2)
    private String sipsat_var2;

    @Column(name = SipSat.VAR3)
    private String sipsat_var3;

    @Column(name = SipSat.VAR4)
    private String sipsat_var4;

    @Column(name = SipSat.VAR5)
    private String sipsat_var5;


    /**
     * Like every setter that follows, this stores the argument as given, with no check, and
     * returns this so that calls can be chained.
     */
    @Override
    public SipSat setSeribelgeno(String seribelgeno) {
        this.sipsat_seribelgeno = seribelgeno;
        return this;
    }

    @Override
    public String getSeribelgeno() {
        return this.sipsat_seribelgeno;
    }

    @Override
    public SipSat setBelgeno(String belgeno) {
        this.sipsat_belgeno = belgeno;
        return this;
    }

    @Override
    public String getBelgeno() {
        return this.sipsat_belgeno;
    }

    @Override
    public SipSat setTarih(String tarih) {
        this.sipsat_tarih = tarih;
        return this;
    }

    @Override
    public String getTarih() {
        return this.sipsat_tarih;
    }

    @Override
    public SipSat setCarino(int carino) {
        this.sipsat_carino = carino;
        return this;
    }

    @Override
    public int getCarino() {
        return this.sipsat_carino;
    }

    @Override
    public SipSat setCarisube(int carisube) {
        this.sipsat_carisube = carisube;
        return this;
    }

    @Override
    public int getCarisube() {
        return this.sipsat_carisube;
    }

    @Override
    public SipSat setTutar(double tutar) {
        this.sipsat_tutar = tutar;
        return this;
    }

    @Override
    public double getTutar() {
        return this.sipsat_tutar;
    }

    @Override
    public SipSat setKur(double kur) {
        this.sipsat_kur = kur;
        return this;
    }

    @Override
    public double getKur() {
        return this.sipsat_kur;
    }

    @Override
    public SipSat setDoviz(String doviz) {
        this.sipsat_doviz = doviz;
        return this;
    }

    @Override
    public String getDoviz() {
        return this.sipsat_doviz;
    }

    @Override
    public SipSat setCaritutar(double caritutar) {
        this.sipsat_caritutar = caritutar;
        return this;
    }

    @Override
    public double getCaritutar() {
        return this.sipsat_caritutar;
    }

    @Override
    public SipSat setCarikur(double carikur) {
        this.sipsat_carikur = carikur;
        return this;
    }

    @Override
    public double getCarikur() {
        return this.sipsat_carikur;
    }

    @Override
    public SipSat setCaridoviz(String caridoviz) {
        this.sipsat_caridoviz = caridoviz;
        return this;
    }

    @Override
    public String getCaridoviz() {
        return this.sipsat_caridoviz;
    }

    @Override
    public SipSat setOzelkod(String ozelkod) {
        this.sipsat_ozelkod = ozelkod;
        return this;
    }

    @Override
    public String getOzelkod() {
        return this.sipsat_ozelkod;
    }

    @Override
    public SipSat setOzelkod2(String ozelkod2) {
        this.sipsat_ozelkod2 = ozelkod2;
        return this;
    }

    @Override
    public String getOzelkod2() {
        return this.sipsat_ozelkod2;
    }

    @Override
    public SipSat setOzelkod3(String ozelkod) {
        this.sipsat_ozelkod3 = ozelkod;
        return this;
    }

    @Override
    public String getOzelkod3() {
        return this.sipsat_ozelkod3;
    }

    @Override
    public SipSat setAltiskonto(double altiskonto) {
        this.sipsat_altiskonto = altiskonto;
        return this;
    }

    @Override
    public double getAltiskonto() {
        return this.sipsat_altiskonto;
    }

    @Override
    public SipSat setOpsiyon(int opsiyon) {
        this.sipsat_opsiyon = opsiyon;
        return this;
    }

    @Override
    public int getOpsiyon() {
        return this.sipsat_opsiyon;
    }

    @Override
    public SipSat setPersonelkull(int personelkull) {
        this.sipsat_personelkull = personelkull;
        return this;
    }

    @Override
    public int getPersonelkull() {
        return this.sipsat_personelkull;
    }

    @Override
    public SipSat setAcikhesap(int acikhesap) {
        this.sipsat_acikhesap = acikhesap;
        return this;
    }

    @Override
    public int getAcikhesap() {
        return this.sipsat_acikhesap;
    }

    @Override
    public SipSat setPersonel(int personel) {
        this.sipsat_personel = personel;
        return this;
    }

    @Override
    public int getPersonel() {
        return this.sipsat_personel;
    }

    @Override
    public SipSat setBelgeturu(String belgeturu) {
        this.sipsat_belgeturu = belgeturu;
        return this;
    }

    @Override
    public String getBelgeturu() {
        return this.sipsat_belgeturu;
    }

    @Override
    public SipSat setGecis(String gecis) {
        this.sipsat_gecis = gecis;
        return this;
    }

    @Override
    public String getGecis() {
        return this.sipsat_gecis;
    }

    @Override
    public SipSat setGecisid(String gecisid) {
        this.sipsat_gecisid = gecisid;
        return this;
    }

    @Override
    public String getGecisid() {
        return this.sipsat_gecisid;
    }

    @Override
    public SipSat setOdeme(int odeme) {
        this.sipsat_odeme = odeme;
        return this;
    }

    @Override
    public int getOdeme() {
        return this.sipsat_odeme;
    }

    @Override
    public SipSat setAciklama(String aciklama) {
        this.sipsat_aciklama = aciklama;
        return this;
    }

    @Override
    public String getAciklama() {
        return this.sipsat_aciklama;
    }

    @Override
    public SipSat setAciklama1(String aciklama1) {
        this.sipsat_aciklama1 = aciklama1;
        return this;
    }

    @Override
    public String getAciklama1() {
        return this.sipsat_aciklama1;
    }

    @Override
    public SipSat setAciklama2(String aciklama2) {
        this.sipsat_aciklama2 = aciklama2;
        return this;
    }

    @Override
    public String getAciklama2() {
        return this.sipsat_aciklama2;
    }

    @Override
    public SipSat setAciklama3(String aciklama3) {
        this.sipsat_aciklama3 = aciklama3;
        return this;
    }

    @Override
    public String getAciklama3() {
        return this.sipsat_aciklama3;
    }

    @Override
    public SipSat setAciklama4(String aciklama4) {
        this.sipsat_aciklama4 = aciklama4;
        return this;
    }

    @Override
    public String getAciklama4() {
        return this.sipsat_aciklama4;
    }

    @Override
    public SipSat setMuhkod(int muhkod) {
        this.sipsat_muhkod = muhkod;
        return this;
    }

    @Override
    public int getMuhkod() {
        return this.sipsat_muhkod;
    }

    @Override
    public SipSat setMuhonay(String muhonay) {
        this.sipsat_muhonay = muhonay;
        return this;
    }

    @Override
    public String getMuhonay() {
        return this.sipsat_muhonay;
    }

    @Override
    public SipSat setDurum(String durum) {
        this.sipsat_durum = durum;
        return this;
    }

    @Override
    public String getDurum() {
        return this.sipsat_durum;
    }

    @Override
    public SipSat setSevkiyat(String sevkiyat) {
        this.sipsat_sevkiyat = sevkiyat;
        return this;
    }

    @Override
    public String getSevkiyat() {
        return this.sipsat_sevkiyat;
    }

    @Override
    public SipSat setSube(int sube) {
        this.sipsat_sube = sube;
        return this;
    }

    @Override
    public int getSube() {
        return this.sipsat_sube;
    }

    /**
     * Passes this document, its basket class and the caller's filter straight to SipSatSepet.list,
     * which does the filtering and returns the lines.
     */
    @Override
    public List<SipSatSepet> getSepetList(Filter filter) {
        return SipSatSepet.list(this, getSepetClass(), filter);
    }

    @Override
    public Class<SipSatSepet> getSepetClass() {
        return SipSatSepet.class;
    }

    @Override
    public Class<SipSat> getBelgeClass() {
        return SipSat.class;
    }

    @Column(name = SipSat.ONAY)
    private String sipsat_onay;

    public SipSat setOnay(String onay) {
        this.sipsat_onay = onay;
        return this;
    }

    public String getOnay() {
        return this.sipsat_onay;
    }

    @Column(name = SipSat.PERSONELONAY)
    private int sipsat_personelonay;

    public SipSat setPersonelonay(int personelonay) {
        this.sipsat_personelonay = personelonay;
        return this;
    }

    public int getPersonelonay() {
        return this.sipsat_personelonay;
    }

    @Override
    public SipSat setTevkifat(double tevkifat) {
        this.sipsat_tevkifat = tevkifat;
        return this;
    }

    @Override
    public double getTevkifat() {
        return this.sipsat_tevkifat;
    }

    @Override
    public SipSat setCariyetkili(int cariyetkili) {
        this.sipsat_cariyetkili = cariyetkili;
        return this;
    }

    @Override
    public int getCariyetkili() {
        return this.sipsat_cariyetkili;
    }

    @Override
    public SipSat setSatici(int satici) {
        this.sipsat_satici = satici;
        return this;
    }

    @Override
    public int getSatici() {
        return this.sipsat_satici;
    }

    @Override
    public SipSat setProje(int proje) {
        this.sipsat_proje = proje;
        return this;
    }

    @Override
    public int getProje() {
        return this.sipsat_proje;
    }

    @Override
    public SipSat setNavlun(double navlun) {
        this.sipsat_navlun = navlun;
        return this;
    }

    @Override
    public double getNavlun() {
        return this.sipsat_navlun;
    }

    @Override
    public SipSat setMasrafmerkezi(int masrafmerkezi) {
        this.sipsat_masrafmerkezi = masrafmerkezi;
        return this;
    }

    @Override
    public int getMasrafmerkezi() {
        return this.sipsat_masrafmerkezi;
    }

    @Override
    public SipSat setYazdirma(int yazdirma) {
        this.sipsat_yazdirma = yazdirma;
        return this;
    }

    @Override
    public int getYazdirma() {
        return this.sipsat_yazdirma;
    }


    /**
     * Plain columns with their own accessors. They default to 0 and no other shown method reads
     * them.
     */
    @Column(name = SipSat.SATISCARI)
    private int sipsat_satiscari;
    @Column(name = SipSat.ALISCARI)
    private int sipsat_aliscari;

    public SipSat setSatiscari(int satiscari) {
        this.sipsat_satiscari = satiscari;
        return this;
    }

    public int getSatiscari() {
        return this.sipsat_satiscari;
    }

    public SipSat setAliscari(int aliscari) {
        this.sipsat_aliscari = aliscari;
        return this;
    }

    public int getAliscari() {
        return this.sipsat_aliscari;
    }


    @Override
    public SipSat setSonislemtarihi(String sonislemtarihi) {
        this.sipsat_sonislemtarihi = sonislemtarihi;
        return this;
    }

    @Override
    public String getSonislemtarihi() {
        return this.sipsat_sonislemtarihi;
    }

    @Override
    public SipSat setVar(String var) {
        this.sipsat_var = var;
        return this;
    }

    @Override
    public String getVar() {
        return this.sipsat_var;
    }

    @Override
    public SipSat setVar1(String var1) {
        this.sipsat_var1 = var1;
        return this;
    }

    @Override
    public String getVar1() {
        return this.sipsat_var1;
    }

    @Override
    public SipSat setVar2(String var2) {
        this.sipsat_var2 = var2;
        return this;
    }

    @Override
    public String getVar2() {
        return this.sipsat_var2;
    }

    @Override
    public SipSat setVar3(String var3) {
        this.sipsat_var3 = var3;
        return this;
    }

    @Override
    public String getVar3() {
        return this.sipsat_var3;
    }

    @Override
    public SipSat setVar4(String var4) {
        this.sipsat_var4 = var4;
        return this;
    }

    @Override
    public String getVar4() {
        return this.sipsat_var4;
    }

    @Override
    public SipSat setVar5(String var5) {
        this.sipsat_var5 = var5;
        return this;
    }

    @Override
    public String getVar5() {
        return this.sipsat_var5;
    }


    /**
     * Moves the document into edit mode in three raw SQL steps, and only then sets the flag. First
     * it deletes any earlier working copy of the basket. Next it copies the live basket rows under
     * the negated number. Last it marks the header row. Math.abs makes the result the same whether
     * getNo() is positive or already negative.
     */
    @Override
    public void DuzenleModuAktif() {
        // Copy the basket lines to a negative document number so they can be edited
        String deleteSr = "DELETE FROM tbsipsatsepet WHERE sipsatsp_satisno = " + (Math.abs(this.getNo()) * -1L);
        // The column lists on both sides must stay in the same order, because INSERT ... SELECT
        // pairs columns by position. Selecting sipsatsp_satisno * -1 from rows where satisno =
        // |no| writes them under -|no|, which is the same key the delete just cleared. For
        // example, with getNo() = 42, the rows of 42 are copied to -42, and with getNo() = -42 the
        // outcome is the same.
        String query = "INSERT INTO tbsipsatsepet (sipsatsp_satisno, sipsatsp_urunno, sipsatsp_urunkod, sipsatsp_urunadi, sipsatsp_maliyet, sipsatsp_fiyat, sipsatsp_kdv, sipsatsp_otv, sipsatsp_oiv, sipsatsp_adet, sipsatsp_birim, sipsatsp_carpan, sipsatsp_tutar, sipsatsp_urunparabirimi, sipsatsp_urunfiyat, sipsatsp_urunkur, sipsatsp_iskonto, sipsatsp_iskonto2, sipsatsp_iskonto3, sipsatsp_iskonto4, sipsatsp_parabirimi, sipsatsp_depo, sipsatsp_urunsira, sipsatsp_promsira, sipsatsp_grupsira, sipsatsp_stoksira, sipsatsp_aciklama, sipsatsp_durum, sipsatsp_satici, sipsatsp_opsiyon, sipsatsp_siparisno, sipsatsp_proje, sipsatsp_masrafmerkezi, sipsatsp_yazdirsira, sipsatsp_giristar, sipsatsp_cikistar, sipsatsp_belgetar, sipsatsp_sonislemtarihi, sipsatsp_var, sipsatsp_var2, sipsatsp_var3, sipsatsp_var4, sipsatsp_var5, sipsatsp_var6, sipsatsp_iade)" +
                " SELECT sipsatsp_satisno * -1 , sipsatsp_urunno, sipsatsp_urunkod, sipsatsp_urunadi, sipsatsp_maliyet, sipsatsp_fiyat, sipsatsp_kdv, sipsatsp_otv, sipsatsp_oiv, sipsatsp_adet, sipsatsp_birim, sipsatsp_carpan, sipsatsp_tutar, sipsatsp_urunparabirimi, sipsatsp_urunfiyat, sipsatsp_urunkur, sipsatsp_iskonto, sipsatsp_iskonto2, sipsatsp_iskonto3, sipsatsp_iskonto4, sipsatsp_parabirimi, sipsatsp_depo, sipsatsp_urunsira, sipsatsp_promsira, sipsatsp_grupsira, sipsatsp_stoksira, sipsatsp_aciklama, sipsatsp_durum, sipsatsp_satici, sipsatsp_opsiyon, sipsatsp_siparisno, sipsatsp_proje, sipsatsp_masrafmerkezi, sipsatsp_yazdirsira, sipsatsp_giristar, sipsatsp_cikistar, sipsatsp_belgetar, sipsatsp_sonislemtarihi, sipsatsp_var, sipsatsp_var2, sipsatsp_var3, sipsatsp_var4, sipsatsp_var5, sipsatsp_var6, sipsatsp_iade" +
                " FROM tbsipsatsepet" +
                " WHERE sipsatsp_satisno = " + Math.abs(this.getNo());

        // The delete must run before the insert. If it did not, calling this method twice would
        // leave two copies of every line under the negative number. With getNo() = 0, the delete
        // key and the source key are both 0, so the delete removes the source rows and the insert
        // then copies nothing.
        Cache.openDatabase().execSQL(deleteSr);
        Cache.openDatabase().execSQL(query);

        // Writes status 'A' to the header row whose id is |no|, using the TS table and column
        // constants. Only the stored row changes; this object's sipsat_durum keeps its old value,
        // and a later save of this object writes the in-memory value back.
        query = "UPDATE " + TS.TBSIPSAT +
                " SET " + TS.SIPSAT_DURUM + " = 'A' WHERE " + TS.SIPSAT_ID + " = " + Math.abs(this.getNo());

        Cache.openDatabase().execSQL(query);
        // The flag is raised only after all three statements have run. If an execSQL call throws,
        // the flag stays unchanged, but any statements that already ran are not undone, because no
        // transaction wraps them.
        this.duzenleModu = true;
    }

    /**
     * Performs exactly the same delegation as getSepetList, so both return the same lines for the
     * same filter.
     */
    public List<SipSatSepet> getSiparisSepetList(Filter filter) {
        return SipSatSepet.list(this, getSepetClass(), filter);
    }



    /**
     * The UUID column is declared here, next to its accessors, rather than with the other column
     * constants. FIELDS does not include it.
     */
    public static final String UUID = "sipsat_uuid";
    @Column(name = SipSat.UUID)
    private String sipsat_uuid;

    @Override
    public String getUUID() {
        return this.sipsat_uuid;
    }

    @Override
    public SipSat setUUID(String UUID) {
        this.sipsat_uuid = UUID;
        return this;
    }


    /**
     * Builds a new SiparisSatisKosul on every call from the current Kullanici context and the
     * document number as it stands at call time, so a number changed later is picked up by the
     * next call.
     */
    @Override
    protected Kosul getKosul() {
        return new SiparisSatisKosul(Kullanici.getContext(), this.getNo());
    }

    /**
     * The note is stored in sipsat_var5, so getNot/setNot and getVar5/setVar5 read and write the
     * same value; a write through either pair overwrites the other.
     */
    @Override
    public String getNot() {
        return sipsat_var5;
    }

    @Override
    public SipSat setNot(String not) {
        this.sipsat_var5 = not;
        return this;
    }

    /**
     * Always returns null, because no field backs this value in this model. getEfatura,
     * getGecisbelgeno and getGecisseribelgeno return null in the same way.
     */
    @Override
    public String getEarsiv() {
        return null;
    }

    @Override
    public String getEfatura() {
        return null;
    }

    /**
     * Returns the EIRSALIYE class constant. setEirsaliye cannot change this result, because no
     * field stores it.
     */
    @Override
    public String getEirsaliye() {
        return SipSat.EIRSALIYE;
    }

    @Override
    public String getGecisbelgeno() {
        return null;
    }

    @Override
    public String getGecisseribelgeno() {
        return null;
    }

    /**
     * Always 0, as getKdvmuafiyeti is. Calling the matching setter does not change either value.
     */
    @Override
    public double getGelirvergisistopaj() {
        return 0;
    }

    /**
     * This and getIptalIzahat return fixed Turkish texts rather than values read from the row.
     */
    @Override
    public String getGeriAlIzahat() {
        return "Sipariş Geri Alındı";
    }

    @Override
    public String getIptalIzahat() {
        return "Sipariş İptal";
    }

    @Override
    public int getKdvmuafiyeti() {
        return 0;
    }

    /**
     * A SipSat is its own parent document, so this returns the same instance.
     */
    @Override
    public SipSat getParent() {
        return this;
    }

    /**
     * Discards the argument and returns null. A caller that chains another call on the result gets
     * a NullPointerException. setEfatura, setGecisbelgeno, setGecisseribelgeno,
     * setGelirvergisistopaj and setKdvmuafiyeti behave the same way.
     */
    @Override
    public SipSat setEarsiv(String earsiv) {
        return null;
    }

    @Override
    public SipSat setEfatura(String efatura) {
        return null;
    }

    /**
     * Unlike the other setters without a column, this one returns this, so chaining still works,
     * even though the argument is discarded.
     */
    @Override
    public SipSat setEirsaliye(String eirsaliye) {
        return this;
    }

    @Override
    public SipSat setGecisbelgeno(String gecisbelgeno) {
        return null;
    }

    @Override
    public SipSat setGecisseribelgeno(String gecisseribelgeno) {
        return null;
    }

    @Override
    public SipSat setGelirvergisistopaj(double gelirvergisistopaj) {
        return null;
    }

    /**
     * Returns null without storing anything, so getKdvmuafiyeti still returns 0 after this call.
     */
    @Override
    public SipSat setKdvmuafiyeti(int kdvmuafiyeti) {
        return null;
    }

}
