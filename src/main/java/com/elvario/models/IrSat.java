/*
 * Maps each row of the tbirsat table to a Java object through ActiveAndroid and gives the generic
 * BelgeModel code typed access to every column, linking each row to its IrSatSepet rows. Field
 * initialisers fill the document numbers, dates, user and branch fields from Tools and Kullanici
 * when an object is created, so a new object already holds values before any setter runs. Most
 * overridden setters store one field and return this, so calls can be chained, and the inherited
 * code reaches the rows through getSepetList, getSepetClass and getBelgeClass. DuzenleModuAktif
 * skips the model layer and runs raw SQL: it rebuilds a negated-key copy of the IrSatSepet rows,
 * reactivates the header row and stores a converted grand total in mIlkTutar.
 */
package com.elvario.models;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeModel;
import com.elvario.kosul.IrsaliyeSatisKosul;
import com.elvario.kosul.Kosul;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.util.List;

/**
 * ActiveAndroid reads the table name and the primary-key column from this annotation, and both
 * come from the constants below. The two type arguments tie this header type to IrSatSepet as its
 * row type for everything BelgeModel declares.
 */
@Table(name = IrSat.TABLO, id = IrSat.ID)
public class IrSat extends BelgeModel<IrSat, IrSatSepet> {
    /**
     * The same table name is also typed out literally inside the SQL strings of DuzenleModuAktif,
     * so changing this constant alone would leave those queries pointing at the old name.
     */
    public static final String TABLO = "tbirsat";
    /**
     * Primary-key column; the UPDATE in DuzenleModuAktif matches it against the absolute value of
     * getNo().
     */
    public static final String ID = "irsat_id";
    public static final String UUID = "irsat_uuid";
    public static final String SERIBELGENO = "irsat_seribelgeno";
    public static final String BELGENO = "irsat_belgeno";
    public static final String TARIH = "irsat_tarih";
    public static final String CARINO = "irsat_carino";
    public static final String CARISUBE = "irsat_carisube";
    public static final String TUTAR = "irsat_tutar";
    public static final String KUR = "irsat_kur";
    public static final String DOVIZ = "irsat_doviz";
    public static final String CARITUTAR = "irsat_caritutar";
    public static final String CARIKUR = "irsat_carikur";
    public static final String CARIDOVIZ = "irsat_caridoviz";
    public static final String OPSIYON = "irsat_opsiyon";
    public static final String OZELKOD = "irsat_ozelkod";
    public static final String OZELKOD2 = "irsat_ozelkod2";
    public static final String OZELKOD3 = "irsat_ozelkod3";
    public static final String ALTISKONTO = "irsat_altiskonto";
    public static final String PERSONELKULL = "irsat_personelkull";
    public static final String ACIKHESAP = "irsat_acikhesap";
    public static final String PERSONEL = "irsat_personel";
    public static final String BELGETURU = "irsat_belgeturu";
    public static final String GECIS = "irsat_gecis";
    public static final String GECISID = "irsat_gecisid";
    public static final String ODEME = "irsat_odeme";
    public static final String ACIKLAMA = "irsat_aciklama";
    public static final String ACIKLAMA1 = "irsat_aciklama1";
    public static final String ACIKLAMA2 = "irsat_aciklama2";
    public static final String ACIKLAMA3 = "irsat_aciklama3";
    public static final String ACIKLAMA4 = "irsat_aciklama4";
    public static final String MUHKOD = "irsat_muhkod";
    public static final String MUHONAY = "irsat_muhonay";
    public static final String DURUM = "irsat_durum";
    public static final String SEVKIYAT = "irsat_sevkiyat";
    public static final String SUBE = "irsat_sube";
    public static final String TEVKIFAT = "irsat_tevkifat";
    public static final String CARIYETKILI = "irsat_cariyetkili";
    public static final String SATICI = "irsat_satici";
    public static final String PROJE = "irsat_proje";
    public static final String NAVLUN = "irsat_navlun";
    public static final String MASRAFMERKEZI = "irsat_masrafmerkezi";
    public static final String YAZDIRMA = "irsat_yazdirma";
    public static final String SONISLEMTARIHI = "irsat_sonislemtarihi";

    /**
     * VAR through VAR5 are free-text columns with no initialiser; VAR5 is also the column behind
     * getNot and setNot.
     */
    public static final String VAR = "irsat_var";
    public static final String VAR1 = "irsat_var1";
    public static final String VAR2 = "irsat_var2";
    public static final String VAR3 = "irsat_var3";
    public static final String VAR4 = "irsat_var4";
    public static final String VAR5 = "irsat_var5";
    public static final String GERCEKALICI = "irsat_gercekalici";
    public static final String GERCEKSATICI = "irsat_gerceksatici";
    public static final String IPTAL = "irsat_iptal";
    public static final String SABLONKODU = "irsat_sablonkodu";
    public static final String EIRSALIYE = "irsat_eirsaliye";
    public static final String MODES = "irsat_modes";
    public static final String NAKLIYEARAC = "irsat_nakliyearac";
    public static final String SOFOR = "irsat_sofor";
    public static final String TASIYICI = "irsat_tasiyici";
    public static final String ENLEM = "irsat_enlem";
    public static final String BOYLAM = "irsat_boylam";

    /**
     * Default for irsat_belgeturu, read once for each new object. These three constants are static
     * but not final, so reassigning one changes the default only for objects created afterwards.
     */
    public static String SATIS_IRSALIYESI = "SATI\u015e \u0130RSAL\u0130YES\u0130";
    /**
     * Same text as the literal 'A' that DuzenleModuAktif writes into irsat_durum, so the two have
     * to be changed together.
     */
    public static String DURUM_AKTIF = "A";
    public static String DURUM_PASIF = "P";

    @Column(name = IrSat.UUID)
    private String irsat_uuid;

    /**
     * Tools.sonSeriBelgeNo gets the table, this column and the id column and runs every time an
     * IrSat is constructed. The field holds whatever that call returns at that moment until
     * setSeribelgeno replaces it.
     */
    @Column(name = IrSat.SERIBELGENO)
    private String irsat_seribelgeno = Tools.sonSeriBelgeNo(IrSat.TABLO, IrSat.SERIBELGENO, IrSat.ID);
    /**
     * Same pattern as the series number, but through Tools.sonrakiKodTablo. The value is fixed
     * when the object is constructed, not when it is saved.
     */
    @Column(name = IrSat.BELGENO)
    private String irsat_belgeno = Tools.sonrakiKodTablo(IrSat.TABLO, IrSat.BELGENO, IrSat.ID);
    /**
     * TARIH names both this column and an index group. Tarih, carino, personel, belgeturu, gecis
     * and durum all list that group, and ActiveAndroid builds one composite index from the columns
     * that share a group name.
     */
    @Column(name = IrSat.TARIH, indexGroups = {IrSat.TARIH})
    private String irsat_tarih = Tools.NOW();
    @Column(name = IrSat.CARINO, indexGroups = {IrSat.TARIH})
    private int irsat_carino;
    /**
     * index = true gives this column its own index, separate from the TARIH group; sube, gecis and
     * gecisid are indexed the same way.
     */
    @Column(name = IrSat.CARISUBE, index = true)
    private int irsat_carisube;
    /**
     * Numeric fields with no initialiser start at 0, and String fields with no initialiser start
     * at null, as Java does for any field.
     */
    @Column(name = IrSat.TUTAR)
    private double irsat_tutar;
    @Column(name = IrSat.KUR)
    private double irsat_kur;
    @Column(name = IrSat.DOVIZ)
    private String irsat_doviz;
    @Column(name = IrSat.CARITUTAR)
    private double irsat_caritutar;
    /**
     * DuzenleModuAktif divides by this value when it computes mIlkTutar, so it must be non-zero
     * before that method runs.
     */
    @Column(name = IrSat.CARIKUR)
    private double irsat_carikur;
    @Column(name = IrSat.CARIDOVIZ)
    private String irsat_caridoviz;
    @Column(name = IrSat.OPSIYON)
    private int irsat_opsiyon;
    @Column(name = IrSat.OZELKOD)
    private String irsat_ozelkod;
    @Column(name = IrSat.OZELKOD2)
    private String irsat_ozelkod2;
    @Column(name = IrSat.OZELKOD3)
    private String irsat_ozelkod3;
    @Column(name = IrSat.ALTISKONTO)
    private double irsat_altiskonto;
    /**
     * Personelkull, personel, cariyetkili and satici all start as Kullanici.getNo() when the
     * object is created. DuzenleModuAktif later writes the current user into the personelkull
     * column of the database row only, so this field keeps its old value.
     */
    @Column(name = IrSat.PERSONELKULL)
    private int irsat_personelkull = Kullanici.getNo();
    @Column(name = IrSat.ACIKHESAP)
    private int irsat_acikhesap;
    @Column(name = IrSat.PERSONEL, indexGroups = {IrSat.TARIH})
    private int irsat_personel = Kullanici.getNo();
    /**
     * Starts as SATIS_IRSALIYESI as read when the object is constructed; later changes to that
     * static do not affect objects that already exist.
     */
    @Column(name = IrSat.BELGETURU, indexGroups = {IrSat.TARIH})
    private String irsat_belgeturu = SATIS_IRSALIYESI;
    /**
     * Starts as the string "3" and is indexed both on its own and inside the TARIH group.
     */
    @Column(name = IrSat.GECIS, index = true, indexGroups = {IrSat.TARIH})
    private String irsat_gecis = "3";
    @Column(name = IrSat.GECISID, index = true)
    private String irsat_gecisid;
    @Column(name = IrSat.ODEME)
    private int irsat_odeme;
    /**
     * The five aciklama fields start as empty strings, unlike the other String columns without an
     * initialiser, which start as null.
     */
    @Column(name = IrSat.ACIKLAMA)
    private String irsat_aciklama = "";
    @Column(name = IrSat.ACIKLAMA1)
    private String irsat_aciklama1 = "";
    @Column(name = IrSat.ACIKLAMA2)
    private String irsat_aciklama2 = "";
    @Column(name = IrSat.ACIKLAMA3)
    private String irsat_aciklama3 = "";
    @Column(name = IrSat.ACIKLAMA4)
    private String irsat_aciklama4 = "";
    @Column(name = IrSat.MUHKOD)
    private int irsat_muhkod;
    @Column(name = IrSat.MUHONAY)
    private String irsat_muhonay;
    /**
     * Has no initialiser, so it stays null until setDurum runs or a stored value is loaded.
     * DuzenleModuAktif sets it to 'A' in the database, not in this field.
     */
    @Column(name = IrSat.DURUM, indexGroups = {IrSat.TARIH})
    private String irsat_durum;
    /**
     * Tarih, sevkiyat and sonislemtarihi each call Tools.NOW() separately, so the three values
     * come from three separate calls.
     */
    @Column(name = IrSat.SEVKIYAT)
    private String irsat_sevkiyat = Tools.NOW();
    /**
     * Branch of the current user, taken from Kullanici.getSubeNo() when the object is created.
     */
    @Column(name = IrSat.SUBE, index = true)
    private int irsat_sube = Kullanici.getSubeNo();
    /**
     * Tevkifat and proje are set to 0 explicitly; this is the same value Java would give them
     * anyway.
     */
    @Column(name = IrSat.TEVKIFAT)
    private double irsat_tevkifat = 0;
    @Column(name = IrSat.CARIYETKILI)
    private int irsat_cariyetkili = Kullanici.getNo();
    @Column(name = IrSat.SATICI)
    private int irsat_satici = Kullanici.getNo();
    @Column(name = IrSat.PROJE)
    private int irsat_proje = 0;
    @Column(name = IrSat.NAVLUN)
    private double irsat_navlun;
    @Column(name = IrSat.MASRAFMERKEZI)
    private int irsat_masrafmerkezi;
    @Column(name = IrSat.YAZDIRMA)
    private int irsat_yazdirma;
    @Column(name = IrSat.SONISLEMTARIHI)
    private String irsat_sonislemtarihi = Tools.NOW();

    @Column(name = IrSat.VAR)
    private String irsat_var;
    @Column(name = IrSat.VAR1)
    private String irsat_var1;
    @Column(name = IrSat.VAR2)
    private String irsat_var2;
    @Column(name = IrSat.VAR3)
    private String irsat_var3;
    @Column(name = IrSat.VAR4)
    private String irsat_var4;
    @Column(name = IrSat.VAR5)
    private String irsat_var5;
    @Column(name = IrSat.GERCEKALICI)
    private String irsat_gercekalici;
    @Column(name = IrSat.GERCEKSATICI)
    private String irsat_gerceksatici;
    /**
     * Iptal, gercekalici and gerceksatici are read and written only through the setIrsat_ and
     * getIrsat_ accessors further down, which BelgeModel does not declare.
     */
    @Column(name = IrSat.IPTAL)
    private String irsat_iptal;
    @Column(name = IrSat.SABLONKODU)
    private String irsat_sablonkodu;
    @Column(name = IrSat.EIRSALIYE)
    private String irsat_eirsaliye;

    /**
     * Modes, nakliyearac, sofor and tasiyici are reached only through the void setIrsat_ accessors
     * below, so they cannot be chained like the overridden setters.
     */
    @Column(name = IrSat.MODES)
    private String irsat_modes;
    @Column(name = IrSat.NAKLIYEARAC)
    private String irsat_nakliyearac;
    @Column(name = IrSat.SOFOR)
    private String irsat_sofor;
    @Column(name = IrSat.TASIYICI)
    private String irsat_tasiyici;
    @Column(name = IrSat.ENLEM)
    private String irsat_enlem;
    @Column(name = IrSat.BOYLAM)
    private String irsat_boylam;


    private long no;

    /**
     * Each overridden setter in this run stores its argument as given, without checks, and returns
     * this so calls can be chained, for example new IrSat().setCarino(5).setCarisube(2).
     */
    @Override
    public IrSat setSeribelgeno(String seribelgeno) {
        irsat_seribelgeno = seribelgeno;
        return this;
    }

    /**
     * Returns the value fixed when the object was constructed until setSeribelgeno replaces it.
     */
    @Override
    public String getSeribelgeno() {
        return irsat_seribelgeno;
    }

    @Override
    public IrSat setBelgeno(String belgeno) {
        irsat_belgeno = belgeno;
        return this;
    }

    @Override
    public String getBelgeno() {
        return irsat_belgeno;
    }

    @Override
    public IrSat setTarih(String tarih) {
        irsat_tarih = tarih;
        return this;
    }

    @Override
    public String getTarih() {
        return irsat_tarih;
    }

    @Override
    public IrSat setCarino(int carino) {
        irsat_carino = carino;
        return this;
    }

    @Override
    public int getCarino() {
        return irsat_carino;
    }

    @Override
    public IrSat setCarisube(int carisube) {
        irsat_carisube = carisube;
        return this;
    }

    @Override
    public int getCarisube() {
        return irsat_carisube;
    }

    @Override
    public IrSat setTutar(double tutar) {
        irsat_tutar = tutar;
        return this;
    }

    @Override
    public double getTutar() {
        return irsat_tutar;
    }

    @Override
    public IrSat setKur(double kur) {
        irsat_kur = kur;
        return this;
    }

    @Override
    public double getKur() {
        return irsat_kur;
    }

    @Override
    public IrSat setDoviz(String doviz) {
        irsat_doviz = doviz;
        return this;
    }

    @Override
    public String getDoviz() {
        return irsat_doviz;
    }

    @Override
    public IrSat setCaritutar(double caritutar) {
        irsat_caritutar = caritutar;
        return this;
    }

    @Override
    public double getCaritutar() {
        return irsat_caritutar;
    }

    @Override
    public IrSat setCarikur(double carikur) {
        irsat_carikur = carikur;
        return this;
    }

    @Override
    public double getCarikur() {
        return irsat_carikur;
    }

    @Override
    public IrSat setCaridoviz(String caridoviz) {
        irsat_caridoviz = caridoviz;
        return this;
    }

    @Override
    public String getCaridoviz() {
        return irsat_caridoviz;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would only be assigned to itself.
     */
    @Override
    public IrSat setOzelkod(String irsat_ozelkod) {
        this.irsat_ozelkod = irsat_ozelkod;
        return this;
    }

    @Override
    public String getOzelkod() {
        return irsat_ozelkod;
    }

    @Override
    public IrSat setOzelkod2(String irsat_ozelkod2) {
        this.irsat_ozelkod2 = irsat_ozelkod2;
        return this;
    }

    @Override
    public String getOzelkod2() {
        return irsat_ozelkod2;
    }

    @Override
    public IrSat setOzelkod3(String irsat_ozelkod3) {
        this.irsat_ozelkod3 = irsat_ozelkod3;
        return this;
    }

    @Override
    public String getOzelkod3() {
        return irsat_ozelkod3;
    }

    @Override
    public IrSat setAltiskonto(double altiskonto) {
        irsat_altiskonto = altiskonto;
        return this;
    }

    @Override
    public double getAltiskonto() {
        return irsat_altiskonto;
    }

    @Override
    public IrSat setOpsiyon(int opsiyon) {
        irsat_opsiyon = opsiyon;
        return this;
    }

    @Override
    public int getOpsiyon() {
        return irsat_opsiyon;
    }

    @Override
    public IrSat setPersonelkull(int personelkull) {
        irsat_personelkull = personelkull;
        return this;
    }

    @Override
    public int getPersonelkull() {
        return irsat_personelkull;
    }

    @Override
    public IrSat setAcikhesap(int acikhesap) {
        irsat_acikhesap = acikhesap;
        return this;
    }

    @Override
    public int getAcikhesap() {
        return irsat_acikhesap;
    }

    @Override
    public IrSat setPersonel(int personel) {
        irsat_personel = personel;
        return this;
    }

    @Override
    public int getPersonel() {
        return irsat_personel;
    }

    @Override
    public IrSat setBelgeturu(String belgeturu) {
        irsat_belgeturu = belgeturu;
        return this;
    }

    @Override
    public String getBelgeturu() {
        return irsat_belgeturu;
    }

    @Override
    public IrSat setGecis(String gecis) {
        irsat_gecis = gecis;
        return this;
    }

    @Override
    public String getGecis() {
        return irsat_gecis;
    }

    /**
     * Same shadowing as in setOzelkod: the this. prefix is needed for the value to reach the
     * column field.
     */
    @Override
    public IrSat setGecisid(String irsat_gecisid) {
        this.irsat_gecisid = irsat_gecisid;
        return this;
    }

    @Override
    public String getGecisid() {
        return irsat_gecisid;
    }

    @Override
    public IrSat setOdeme(int odeme) {
        irsat_odeme = odeme;
        return this;
    }

    @Override
    public int getOdeme() {
        return irsat_odeme;
    }

    /**
     * The aciklama setters accept null, which replaces the empty-string default that new objects
     * start with.
     */
    @Override
    public IrSat setAciklama(String irsat_aciklama) {
        this.irsat_aciklama = irsat_aciklama;
        return this;
    }

    @Override
    public String getAciklama() {
        return irsat_aciklama;
    }

    @Override
    public IrSat setAciklama1(String irsat_aciklama1) {
        this.irsat_aciklama1 = irsat_aciklama1;
        return this;
    }

    @Override
    public String getAciklama1() {
        return irsat_aciklama1;
    }

    @Override
    public IrSat setAciklama2(String irsat_aciklama2) {
        this.irsat_aciklama2 = irsat_aciklama2;
        return this;
    }

    @Override
    public String getAciklama2() {
        return irsat_aciklama2;
    }

    @Override
    public IrSat setAciklama3(String irsat_aciklama3) {
        this.irsat_aciklama3 = irsat_aciklama3;
        return this;
    }

    @Override
    public String getAciklama3() {
        return irsat_aciklama3;
    }

    @Override
    public IrSat setAciklama4(String irsat_aciklama4) {
        this.irsat_aciklama4 = irsat_aciklama4;
        return this;
    }

    @Override
    public String getAciklama4() {
        return irsat_aciklama4;
    }

    @Override
    public IrSat setMuhkod(int muhkod) {
        irsat_muhkod = muhkod;
        return this;
    }

    @Override
    public int getMuhkod() {
        return irsat_muhkod;
    }

    @Override
    public IrSat setMuhonay(String muhonay) {
        irsat_muhonay = muhonay;
        return this;
    }

    @Override
    public String getMuhonay() {
        return irsat_muhonay;
    }

    /**
     * Stores any string; only 'A' is ever written by code in this class, through the raw UPDATE in
     * DuzenleModuAktif.
     */
    @Override
    public IrSat setDurum(String durum) {
        irsat_durum = durum;
        return this;
    }

    @Override
    public String getDurum() {
        return irsat_durum;
    }

    @Override
    public IrSat setSevkiyat(String sevkiyat) {
        irsat_sevkiyat = sevkiyat;
        return this;
    }

    @Override
    public String getSevkiyat() {
        return irsat_sevkiyat;
    }

    @Override
    public IrSat setSube(int sube) {
        irsat_sube = sube;
        return this;
    }

    @Override
    public int getSube() {
        return irsat_sube;
    }

    /**
     * Hands this header, the row class and the filter to IrSatSepet.list. That call decides which
     * rows come back and how the filter is applied.
     */
    @Override
    public List<IrSatSepet> getSepetList(Filter filter) {
        return IrSatSepet.list(this, IrSatSepet.class, filter);
    }

    /**
     * Gives generic callers a typed Class object for the row type, which they cannot get from the
     * type parameter itself because of erasure.
     */
    @Override
    public Class<IrSatSepet> getSepetClass() {
        return IrSatSepet.class;
    }

    /**
     * Same idea for the header type: the class literal stands in for the erased IrSat type
     * argument.
     */
    @Override
    public Class<IrSat> getBelgeClass() {
        return IrSat.class;
    }

    @Override
    public IrSat setTevkifat(double tevkifat) {
        irsat_tevkifat = tevkifat;
        return this;
    }

    @Override
    public double getTevkifat() {
        return irsat_tevkifat;
    }

    @Override
    public IrSat setCariyetkili(int cariyetkili) {
        irsat_cariyetkili = cariyetkili;
        return this;
    }

    @Override
    public int getCariyetkili() {
        return irsat_cariyetkili;
    }

    @Override
    public IrSat setSatici(int satici) {
        irsat_satici = satici;
        return this;
    }

    @Override
    public int getSatici() {
        return irsat_satici;
    }

    @Override
    public IrSat setProje(int proje) {
        irsat_proje = proje;
        return this;
    }

    @Override
    public int getProje() {
        return irsat_proje;
    }

    @Override
    public IrSat setNavlun(double navlun) {
        irsat_navlun = navlun;
        return this;
    }

    @Override
    public double getNavlun() {
        return irsat_navlun;
    }

    @Override
    public IrSat setMasrafmerkezi(int masrafmerkezi) {
        irsat_masrafmerkezi = masrafmerkezi;
        return this;
    }

    @Override
    public int getMasrafmerkezi() {
        return irsat_masrafmerkezi;
    }

    @Override
    public IrSat setYazdirma(int yazdirma) {
        irsat_yazdirma = yazdirma;
        return this;
    }

    @Override
    public int getYazdirma() {
        return irsat_yazdirma;
    }

    @Override
    public IrSat setSonislemtarihi(String sonislemtarihi) {
        irsat_sonislemtarihi = sonislemtarihi;
        return this;
    }

    @Override
    public String getSonislemtarihi() {
        return irsat_sonislemtarihi;
    }

    /**
     * Free-text setters; setVar5 and setNot write the same field, so whichever runs last wins.
     */
    @Override
    public IrSat setVar(String var) {
        irsat_var = var;
        return this;
    }

    @Override
    public String getVar() {
        return irsat_var;
    }

    @Override
    public IrSat setVar1(String var1) {
        irsat_var1 = var1;
        return this;
    }

    @Override
    public String getVar1() {
        return irsat_var1;
    }

    @Override
    public IrSat setVar2(String var2) {
        irsat_var2 = var2;
        return this;
    }

    @Override
    public String getVar2() {
        return irsat_var2;
    }

    @Override
    public IrSat setVar3(String var3) {
        irsat_var3 = var3;
        return this;
    }

    @Override
    public String getVar3() {
        return irsat_var3;
    }

    @Override
    public IrSat setVar4(String var4) {
        irsat_var4 = var4;
        return this;
    }

    @Override
    public String getVar4() {
        return irsat_var4;
    }

    @Override
    public IrSat setVar5(String var5) {
        irsat_var5 = var5;
        return this;
    }

    @Override
    public String getVar5() {
        return irsat_var5;
    }

    // Copies the basket rows under the negated document number as a working copy for editing
    @Override
    public void DuzenleModuAktif() {
        // The key for the copy is minus the absolute document number, so getNo() of 42 or -42 both
        // give -42. Deleting that key first means a repeated call replaces an earlier copy instead
        // of adding a second set of rows.
        String qrysepet1 = "DELETE FROM tbirsatsepet WHERE irsatsp_satisno=" + (Math.abs(getNo()) * -1L);
        // Reads every listed column of the rows keyed by the positive number and multiplies the
        // key by -1, so rows under 42 are inserted again under -42. Irsatsp_no is not in the
        // column list, so the copies do not take the originals' irsatsp_no values, and ORDER BY
        // irsatsp_no ASC sets the order in which they are inserted.
        String qrysepet2 = (("INSERT INTO tbirsatsepet (`irsatsp_satisno`, `irsatsp_urunno`, `irsatsp_urunkod`, `irsatsp_urunadi`, `irsatsp_maliyet`, `irsatsp_fiyat`, `irsatsp_kdv`, `irsatsp_otv`, `irsatsp_oiv`, `irsatsp_adet`, `irsatsp_birim`, `irsatsp_carpan`, `irsatsp_tutar`, `irsatsp_urunparabirimi`, `irsatsp_urunfiyat`, `irsatsp_urunkur`, `irsatsp_iskonto`, `irsatsp_iskonto2`, `irsatsp_iskonto3`, `irsatsp_iskonto4`, `irsatsp_parabirimi`, `irsatsp_depo`, `irsatsp_urunsira`, `irsatsp_promsira`, `irsatsp_grupsira`, `irsatsp_stoksira`, `irsatsp_aciklama`,`irsatsp_satici`, `irsatsp_opsiyon`, `irsatsp_siparisno`, `irsatsp_proje`, `irsatsp_gecisid`, `irsatsp_gecisyer`,`irsatsp_giristar`, `irsatsp_cikistar`, `irsatsp_belgetar`, `irsatsp_var`, `irsatsp_var2`, `irsatsp_var3`,`irsatsp_masrafmerkezi`, irsatsp_iade) " +
                "SELECT irsatsp_satisno*-1, irsatsp_urunno, irsatsp_urunkod, irsatsp_urunadi, irsatsp_maliyet, irsatsp_fiyat, irsatsp_kdv, irsatsp_otv, irsatsp_oiv, irsatsp_adet, irsatsp_birim, `irsatsp_carpan`, irsatsp_tutar, irsatsp_urunparabirimi, irsatsp_urunfiyat, irsatsp_urunkur, irsatsp_iskonto, irsatsp_iskonto2, irsatsp_iskonto3, irsatsp_iskonto4, irsatsp_parabirimi, irsatsp_depo, irsatsp_urunsira, irsatsp_promsira, irsatsp_grupsira, irsatsp_stoksira, irsatsp_aciklama, irsatsp_satici, irsatsp_opsiyon, irsatsp_siparisno, irsatsp_proje, irsatsp_gecisid, irsatsp_gecisyer, irsatsp_giristar, irsatsp_cikistar, irsatsp_belgetar, irsatsp_var, irsatsp_var2, irsatsp_var3,`irsatsp_masrafmerkezi`, irsatsp_iade " +
                "FROM tbirsatsepet WHERE irsatsp_satisno=")) + Math.abs(getNo()) + " ORDER BY irsatsp_no ASC";
        // The delete has to run before the insert; in the other order the new copy would be
        // removed together with any old one. Each statement goes through its own execSQL call, so
        // if the insert throws, the delete has already been applied.
        ActiveAndroid.getDatabase().execSQL(qrysepet1);
        ActiveAndroid.getDatabase().execSQL(qrysepet2);

        // Sets the status column of the stored header to 'A' and stamps it with the current user.
        // The row is found by the absolute number, so it works the same whether getNo() is
        // positive or negative.
        String qrypefit2 = "UPDATE tbirsat SET " +
                "irsat_durum = 'A', " +
                "irsat_personelkull = " + Kullanici.getNo() + " " +
                "WHERE irsat_id = " + Math.abs(getNo());
        ActiveAndroid.getDatabase().execSQL(qrypefit2);
        // Set only after all three statements succeed, so an exception from execSQL leaves the
        // flag at its previous value.
        duzenleModu = true;
        // The grand total is cast to Double, so a null or non-Double entry throws before anything
        // is stored. It is multiplied by irsat_kur and then divided by irsat_carikur: a total of
        // 100 with kur 30 and carikur 1 gives 3000, and equal rates give 100. A zero carikur gives
        // Infinity, or NaN if the product is also zero.
        mIlkTutar = (Double) toplam().get(Toplam.GENELTOPLAM) * irsat_kur / irsat_carikur;
    }

    /**
     * Makes the same call as getSepetList, so both return the same rows for the same filter.
     */
    public List<IrSatSepet> getIrsaliyeSepetList(Filter p) {
        return IrSatSepet.list(this, IrSatSepet.class, p);
    }

    @Override
    public String getUUID() {
        return irsat_uuid;
    }

    @Override
    public IrSat setUUID(String uuid) {
        irsat_uuid = uuid;
        return this;
    }

    /**
     * Builds a new IrsaliyeSatisKosul from the current Kullanici context and this document's
     * number on every call; nothing is cached, so a number changed later is picked up on the next
     * call.
     */
    @Override
    protected Kosul getKosul() {
        return new IrsaliyeSatisKosul(Kullanici.getContext(), getNo());
    }

    /**
     * Reads irsat_var5, the same field getVar5 returns, so a note and VAR5 are always the same
     * value.
     */
    @Override
    public String getNot() {
        return irsat_var5;
    }

    @Override
    public IrSat setNot(String not) {
        irsat_var5 = not;
        return this;
    }

    @Override
    public String getEirsaliye() {
        return irsat_eirsaliye;
    }

    /**
     * Plain accessors for the transport columns: each set replaces the field and returns nothing,
     * and null is stored as given.
     */
    public String getIrsat_modes() {
        return irsat_modes;
    }

    public void setIrsat_modes(String irsat_modes) {
        this.irsat_modes = irsat_modes;
    }

    public String getIrsat_nakliyearac() {
        return irsat_nakliyearac;
    }

    public void setIrsat_nakliyearac(String irsat_nakliyearac) {
        this.irsat_nakliyearac = irsat_nakliyearac;
    }

    public String getIrsat_sofor() {
        return irsat_sofor;
    }

    public void setIrsat_sofor(String irsat_sofor) {
        this.irsat_sofor = irsat_sofor;
    }

    public String getIrsat_tasiyici() {
        return irsat_tasiyici;
    }

    public void setIrsat_tasiyici(String irsat_tasiyici) {
        this.irsat_tasiyici = irsat_tasiyici;
    }

    /**
     * Same plain pattern for the gercekalici, gerceksatici and iptal columns; none of these
     * accessors is part of the BelgeModel contract.
     */
    public String getIrsat_gercekalici() {
        return irsat_gercekalici;
    }

    public void setIrsat_gercekalici(String irsat_gercekalici) {
        this.irsat_gercekalici = irsat_gercekalici;
    }

    public String getIrsat_gerceksatici() {
        return irsat_gerceksatici;
    }

    public void setIrsat_gerceksatici(String irsat_gerceksatici) {
        this.irsat_gerceksatici = irsat_gerceksatici;
    }

    public String getIrsat_iptal() {
        return irsat_iptal;
    }

    public void setIrsat_iptal(String irsat_iptal) {
        this.irsat_iptal = irsat_iptal;
    }

    @Override
    public IrSat setEfatura(String efatura) {
        return null;
    }

    @Override
    public String getEfatura() {
        return null;
    }

    @Override
    public IrSat setKdvmuafiyeti(int muaf) {
        return null;
    }

    @Override
    public int getKdvmuafiyeti() {
        return 0;
    }

    @Override
    public IrSat setGelirvergisistopaj(double gelirvergisituta) {
        return null;
    }

    @Override
    public double getGelirvergisistopaj() {
        return 0;
    }

    @Override
    public IrSat setGecisbelgeno(String gecisbelgeno) {
        return null;
    }

    @Override
    public String getGecisbelgeno() {
        return null;
    }

    @Override
    public IrSat setGecisseribelgeno(String gecisseri) {
        return null;
    }

    @Override
    public String getGecisseribelgeno() {
        return null;
    }

    @Override
    public IrSat setEirsaliye(String eirsa) {
        return this;
    }

    /**
     * Returns the same object, so code that asks an IrSat for its parent gets the IrSat itself.
     */
    @Override
    public IrSat getParent() {
        return this;
    }

    /**
     * Fixed texts written with escaped non-ASCII characters, one for getIptalIzahat and one for
     * getGeriAlIzahat. Neither depends on any field of the document.
     */
    @Override
    public String getIptalIzahat() {
        return "\u0130rsaliye \u0130ptal";
    }

    @Override
    public String getGeriAlIzahat() {
        return "\u0130rsaliye Geri Al\u0131nd\u0131";
    }

    @Override
    public IrSat setEarsiv(String earsiv) {
        return null;
    }

    @Override
    public String getEarsiv() {
        return null;
    }

}
