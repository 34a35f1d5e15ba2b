/*
 * Maps one row of the tbteklif table to an ActiveAndroid model that extends BelgeModel, with
 * TeklifSepet as its basket line type. The string constants name the columns and are used both in
 * the @Column annotations and in the raw SQL below. Field initializers fill defaults whenever an
 * object is built: the current Kullanici's number and branch, Tools timestamps, and the next
 * document numbers read from this table. Setters store a value and return this so they can be
 * chained. DuzenleModuAktif copies the basket rows under a negated document number, marks the row
 * with durum 'A' and sets the inherited duzenleModu flag.
 */
package com.elvario.models;

import com.activeandroid.Cache;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeModel;
import com.elvario.kosul.Kosul;
import com.elvario.kosul.TeklifSatisKosul;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.io.Serializable;
import java.util.List;

/**
 * Passing ID as the id attribute makes ActiveAndroid use tk_id as the primary key column instead
 * of its default id column name.
 */
@Table(name = Teklif.TABLO, id = Teklif.ID)
public class Teklif extends BelgeModel<Teklif, TeklifSepet> implements Serializable {

    public final static String TABLO = "tbteklif";

    /**
     * These constants are the real column names. Renaming one changes both the mapped schema and
     * any raw SQL built from it, so stored data and queries elsewhere must follow.
     */
    public final static String ID = "tk_id";
    public final static String UUID = "tk_uuid";
    public final static String SEVKIYAT = "tk_sevkiyat";
    public final static String SERIBELGENO = "tk_seribelgeno";
    public final static String BELGENO = "tk_belgeno";
    public final static String TARIH = "tk_tarih";
    public final static String CARINO = "tk_carino";
    public final static String CARISUBE = "tk_carisube";
    public final static String TUTAR = "tk_tutar";
    public final static String KUR = "tk_kur";
    public final static String DOVIZ = "tk_doviz";
    public final static String CARITUTAR = "tk_caritutar";
    public final static String CARIKUR = "tk_carikur";
    public final static String CARIDOVIZ = "tk_caridoviz";
    public final static String OZELKOD = "tk_ozelkod";
    public final static String OZELKOD2 = "tk_ozelkod2";
    public final static String OZELKOD3 = "tk_ozelkod3";
    public final static String ALTISKONTO = "tk_altiskonto";
    public final static String PERSONELKULL = "tk_personelkull";
    public final static String ACIKHESAP = "tk_acikhesap";
    public final static String BELGETURU = "tk_belgeturu";
    public final static String GECIS = "tk_gecis";
    public final static String GECISID = "tk_gecisid";
    public final static String GECISBELGENO = "tk_gecisbelgeno";
    public final static String GECISSERIBELGENO = "tk_gecisseribelgeno";
    public final static String ODEME = "tk_odeme";
    public final static String ACIKLAMA = "tk_aciklama";
    public final static String ACIKLAMA1 = "tk_aciklama1";
    public final static String ACIKLAMA2 = "tk_aciklama2";
    public final static String ACIKLAMA3 = "tk_aciklama3";
    public final static String ACIKLAMA4 = "tk_aciklama4";
    public final static String MUHKOD = "tk_muhkod";
    public final static String MUHONAY = "tk_muhonay";
    public final static String PERSONEL = "tk_personel";
    public final static String DURUM = "tk_durum";
    public final static String TEVKIFAT = "tk_tevkifat";
    public final static String CARIYETKILI = "tk_cariyetkili";
    public final static String SATICI = "tk_satici";
    public final static String PROJE = "tk_proje";
    public final static String NAVLUN = "tk_navlun";
    public final static String MASRAFMERKEZI = "tk_masrafmerkezi";
    public final static String EFATURA = "tk_efatura";
    public final static String EARSIV = "tk_earsiv";
    /**
     * No field is mapped under this constant. getEirsaliye returns it directly, so that getter
     * never depends on stored data.
     */
    public final static String EIRSALIYE = "";
    public final static String YAZDIRMA = "tk_yazdirma";
    public final static String GELIRVERGISISTOPAJ = "tk_gelirvergisistopaj";
    public final static String KDVMUAFIYETI = "tk_kdvmuafiyeti";
    public final static String VAR = "tk_var";
    public final static String VAR1 = "tk_var1";
    public final static String VAR2 = "tk_var2";
    public final static String VAR3 = "tk_var3";
    public final static String VAR4 = "tk_var4";
    public final static String VAR5 = "tk_var5";
    public final static String OPSIYON = "tk_opsiyon";
    public final static String SONISLEMTARIHI = "tk_sonislemtarihi";
    public final static String ONAY = "tk_onay";
    public final static String PERSONELONAY = "tk_personelonay";
    public final static String REVIZENO = "tk_revizeno";
    public final static String REVIZETARIH = "tk_revizetarih";
    public final static String SUBE ="tk_sube";

    /**
     * This is the default for tk_belgeturu. It is static but not final, so reassigning it changes
     * the default only for Teklif objects created afterwards.
     */
    public static String SATIS_TEKLIFI = "SATI\u015e TEKL\u0130F\u0130";

    /**
     * The belge turu, gecis, cari no, personel, tarih and durum columns all name the index group
     * tk_tarih, so ActiveAndroid builds one composite index over them.
     */
    @Column(indexGroups = "tk_tarih", name = BELGETURU)
    private String tk_belgeturu = SATIS_TEKLIFI;

    /**
     * The gecis column defaults to "1". It also has its own single-column index next to its
     * membership in the tk_tarih group.
     */
    @Column(index = true, indexGroups = "tk_tarih", name = GECIS)
    private String tk_gecis = "1";

    @Column(index = true, name = GECISID)
    private String tk_gecisid;

    @Column(indexGroups = "tk_tarih", name = CARINO)
    private int tk_carino;

    /**
     * Kullanici.getNo() is evaluated each time a Teklif is constructed, so the value is the user
     * active at that moment. The same holds for tk_personel, tk_satici and tk_cariyetkili.
     */
    @Column(name = PERSONELKULL)
    private int tk_personelkull = Kullanici.getNo();

    @Column(name = OZELKOD)
    private String tk_ozelkod;

    @Column(name = OZELKOD2)
    private String tk_ozelkod2;

    @Column(name = OZELKOD3)
    private String tk_ozelkod3;

    @Column(name = YAZDIRMA)
    private int tk_yazdirma;

    /**
     * The next document number is looked up through Tools from this table's BELGENO and ID columns
     * when the object is built. It is not refreshed at save time, so setBelgeno is the only way to
     * change it afterwards.
     */
    @Column(name = BELGENO)
    private String tk_belgeno = Tools.sonrakiKodTablo(TABLO, BELGENO, ID);

    /**
     * The series document number is filled the same way at construction, through
     * Tools.sonSeriBelgeNo on this table.
     */
    @Column(name = SERIBELGENO)
    private String tk_seribelgeno = Tools.sonSeriBelgeNo(TABLO, SERIBELGENO, ID);

    @Column(name = OPSIYON)
    private int tk_opsiyon;

    @Column(indexGroups = "tk_tarih", name = PERSONEL)
    private int tk_personel = Kullanici.getNo();

    /**
     * The shipment, document, revision and last-action dates all take Tools.NOW() at construction.
     * An unsaved Teklif therefore carries the time it was created, not the time it is saved.
     */
    @Column(name = SEVKIYAT)
    private String tk_sevkiyat = Tools.NOW();

    @Column(name = UUID)
    private String tk_uuid;

    @Column(name = SATICI)
    private int tk_satici = Kullanici.getNo();

    /**
     * The project defaults to 0, while the other int columns without an initializer keep Java's
     * default of 0 as well.
     */
    @Column(name = PROJE)
    private int tk_proje = 0;

    @Column(indexGroups = "tk_tarih", name = TARIH)
    private String tk_tarih = Tools.NOW();

    @Column(name = CARIYETKILI)
    private int tk_cariyetkili = Kullanici.getNo();

    /**
     * The durum field has no default and starts as null. DuzenleModuAktif writes 'A' to the column
     * in the database but does not change this field.
     */
    @Column(indexGroups = "tk_tarih", name = DURUM)
    private String tk_durum;

    @Column(index = true, name = CARISUBE)
    private int tk_carisube;

    @Column(name = ALTISKONTO)
    private double tk_altiskonto;

    @Column(name = CARITUTAR)
    private double tk_caritutar;

    @Column(name = CARIKUR)
    private double tk_carikur;

    @Column(name = CARIDOVIZ)
    private String tk_caridoviz;

    @Column(name = MUHKOD)
    private int tk_muhkod;

    @Column(name = MUHONAY)
    private String tk_muhonay;

    @Column(name = TUTAR)
    private double tk_tutar;

    @Column(name = KUR)
    private double tk_kur;

    @Column(name = DOVIZ)
    private String tk_doviz;

    @Column(name = ODEME)
    private int tk_odeme;

    @Column(name = ACIKHESAP)
    private int tk_acikhesap;

    /**
     * The description fields start as empty strings rather than null, so string operations on them
     * work on an unedited Teklif.
     */
    @Column(name = ACIKLAMA)
    private String tk_aciklama = "";

    @Column(name = ACIKLAMA1)
    private String tk_aciklama1 = "";

    @Column(name = ACIKLAMA2)
    private String tk_aciklama2 = "";

    @Column(name = ACIKLAMA3)
    private String tk_aciklama3 = "";

    @Column(name = ACIKLAMA4)
    private String tk_aciklama4 = "";

    /**
     * The branch defaults to the current user's branch number from Kullanici.getSubeNo(), and the
     * column is indexed.
     */
    @Column(index = true, name = SUBE)
    private int tk_sube = Kullanici.getSubeNo();

    @Column(name = TEVKIFAT)
    private double tk_tevkifat = 0;

    @Column(name = ONAY)
    private String tk_onay;

    @Column(name = PERSONELONAY)
    private int tk_personelonay;

    @Column(name = NAVLUN)
    private double tk_navlun;

    @Column(name = MASRAFMERKEZI)
    private int tk_masrafmerkezi;

    @Column(name = VAR)
    private String tk_var;

    @Column(name = VAR1)
    private String tk_var1;

    @Column(name = VAR2)
    private String tk_var2;

    @Column(name = VAR3)
    private String tk_var3;

    @Column(name = VAR4)
    private String tk_var4;

    @Column(name = VAR5)
    private String tk_var5;

    @Column(name = REVIZENO)
    private int tk_revizeno;

    @Column(name = REVIZETARIH)
    private String tk_revizetarih = Tools.NOW();

    @Column(name = SONISLEMTARIHI)
    private String tk_sonislemtarihi = Tools.NOW();

    /**
     * Java runs the field initializers above after super() returns, so the defaults for the user,
     * dates and numbers are not yet set while the BelgeModel constructor runs.
     */
    public Teklif() {
        super();
    }

    /**
     * Each overriding setter below assigns its field and returns this, so a call such as
     * setCarino(5).setTutar(10.0) updates both fields on the same object.
     */
    @Override
    public Teklif setSeribelgeno(String tk_seribelgeno) {
        this.tk_seribelgeno = tk_seribelgeno;
        return this;
    }

    @Override
    public String getSeribelgeno() {
        return this.tk_seribelgeno;
    }

    @Override
    public Teklif setBelgeno(String tk_belgeno) {
        this.tk_belgeno = tk_belgeno;
        return this;
    }

    @Override
    public String getBelgeno() {
        return tk_belgeno;
    }

    @Override
    public Teklif setTarih(String tk_tarih) {
        this.tk_tarih = tk_tarih;
        return this;
    }

    @Override
    public String getTarih() {
        return this.tk_tarih;
    }

    @Override
    public Teklif setCarino(int tk_carino) {
        this.tk_carino = tk_carino;
        return this;
    }

    @Override
    public int getCarino() {
        return tk_carino;
    }

    @Override
    public Teklif setCarisube(int tk_carisube) {
        this.tk_carisube = tk_carisube;
        return this;
    }

    @Override
    public int getCarisube() {
        return tk_carisube;
    }

    /**
     * The document total and the customer's own total, rate and currency (caritutar, carikur,
     * caridoviz) are stored as separate columns. Setting one does not recompute the other.
     */
    @Override
    public Teklif setTutar(double tk_tutar) {
        this.tk_tutar = tk_tutar;
        return this;
    }

    @Override
    public double getTutar() {
        return tk_tutar;
    }

    @Override
    public Teklif setKur(double tk_kur) {
        this.tk_kur = tk_kur;
        return this;
    }

    @Override
    public double getKur() {
        return this.tk_kur;
    }

    @Override
    public Teklif setDoviz(String tk_doviz) {
        this.tk_doviz = tk_doviz;
        return this;
    }

    @Override
    public String getDoviz() {
        return tk_doviz;
    }

    @Override
    public Teklif setCaritutar(double tk_caritutar) {
        this.tk_caritutar = tk_caritutar;
        return this;
    }

    @Override
    public double getCaritutar() {
        return tk_caritutar;
    }

    @Override
    public Teklif setCarikur(double tk_carikur) {
        this.tk_carikur = tk_carikur;
        return this;
    }

    @Override
    public double getCarikur() {
        return tk_carikur;
    }

    @Override
    public Teklif setCaridoviz(String tk_caridoviz) {
        this.tk_caridoviz = tk_caridoviz;
        return this;
    }

    @Override
    public String getCaridoviz() {
        return this.tk_caridoviz;
    }

    @Override
    public Teklif setOzelkod(String tk_ozelkod) {
        this.tk_ozelkod = tk_ozelkod;
        return this;
    }

    @Override
    public String getOzelkod() {
        return this.tk_ozelkod;
    }

    @Override
    public Teklif setOzelkod2(String tk_ozelkod2) {
        this.tk_ozelkod2 = tk_ozelkod2;
        return this;
    }

    @Override
    public String getOzelkod2() {
        return this.tk_ozelkod2;
    }

    @Override
    public Teklif setOzelkod3(String tk_ozelkod3) {
        this.tk_ozelkod3 = tk_ozelkod3;
        return this;
    }

    @Override
    public String getOzelkod3() {
        return this.tk_ozelkod3;
    }

    @Override
    public Teklif setAltiskonto(double tk_altiskonto) {
        this.tk_altiskonto = tk_altiskonto;
        return this;
    }

    @Override
    public double getAltiskonto() {
        return tk_altiskonto;
    }

    @Override
    public Teklif setOpsiyon(int tk_opsiyon) {
        this.tk_opsiyon = tk_opsiyon;
        return this;
    }

    @Override
    public int getOpsiyon() {
        return tk_opsiyon;
    }

    @Override
    public Teklif setPersonelkull(int tk_personelkull) {
        this.tk_personelkull = tk_personelkull;
        return this;
    }

    @Override
    public int getPersonelkull() {
        return tk_personelkull;
    }

    @Override
    public Teklif setAcikhesap(int tk_acikhesap) {
        this.tk_acikhesap = tk_acikhesap;
        return this;
    }

    @Override
    public int getAcikhesap() {
        return tk_acikhesap;
    }

    @Override
    public Teklif setPersonel(int tk_personel) {
        this.tk_personel = tk_personel;
        return this;
    }

    @Override
    public int getPersonel() {
        return this.tk_personel;
    }

    @Override
    public Teklif setBelgeturu(String tk_belgeturu) {
        this.tk_belgeturu = tk_belgeturu;
        return this;
    }

    @Override
    public String getBelgeturu() {
        return this.tk_belgeturu;
    }

    /**
     * Replacing the gecis value also replaces the default "1" set at construction.
     */
    @Override
    public Teklif setGecis(String tk_gecis) {
        this.tk_gecis = tk_gecis;
        return this;
    }

    @Override
    public String getGecis() {
        return this.tk_gecis;
    }

    @Override
    public Teklif setGecisid(String tk_gecisid) {
        this.tk_gecisid = tk_gecisid;
        return this;
    }

    @Override
    public String getGecisid() {
        return this.tk_gecisid;
    }

    @Override
    public Teklif setOdeme(int tk_odeme) {
        this.tk_odeme = tk_odeme;
        return this;
    }

    @Override
    public int getOdeme() {
        return tk_odeme;
    }

    @Override
    public Teklif setAciklama(String tk_aciklama) {
        this.tk_aciklama = tk_aciklama;
        return this;
    }

    @Override
    public String getAciklama() {
        return this.tk_aciklama;
    }

    @Override
    public Teklif setAciklama1(String tk_aciklama1) {
        this.tk_aciklama1 = tk_aciklama1;
        return this;
    }

    @Override
    public String getAciklama1() {
        return this.tk_aciklama1;
    }

    @Override
    public Teklif setAciklama2(String tk_aciklama2) {
        this.tk_aciklama2 = tk_aciklama2;
        return this;
    }

    @Override
    public String getAciklama2() {
        return this.tk_aciklama2;
    }

    @Override
    public Teklif setAciklama3(String tk_aciklama3) {
        this.tk_aciklama3 = tk_aciklama3;
        return this;
    }

    @Override
    public String getAciklama3() {
        return this.tk_aciklama3;
    }

    @Override
    public Teklif setAciklama4(String tk_aciklama4) {
        this.tk_aciklama4 = tk_aciklama4;
        return this;
    }

    @Override
    public String getAciklama4() {
        return this.tk_aciklama4;
    }

    public Teklif setOnay(String tk_onay) {
        this.tk_onay = tk_onay;
        return this;
    }

    public String getOnay() {
        return this.tk_onay;
    }

    public Teklif setPersonelonay(int tk_personelonay) {
        this.tk_personelonay = tk_personelonay;
        return this;
    }

    public int getPersonelonay() {
        return this.tk_personelonay;
    }

    @Override
    public Teklif setMuhkod(int tk_muhkod) {
        this.tk_muhkod = tk_muhkod;
        return this;
    }

    @Override
    public int getMuhkod() {
        return this.tk_muhkod;
    }

    @Override
    public Teklif setMuhonay(String tk_muhonay) {
        this.tk_muhonay = tk_muhonay;
        return this;
    }

    @Override
    public String getMuhonay() {
        return this.tk_muhonay;
    }

    @Override
    public Teklif setDurum(String tk_durum) {
        this.tk_durum = tk_durum;
        return this;
    }

    /**
     * This returns the in-memory field. After DuzenleModuAktif it still holds the value loaded
     * earlier until the object is read again.
     */
    @Override
    public String getDurum() {
        return this.tk_durum;
    }

    @Override
    public Teklif setSevkiyat(String tk_sevkiyat) {
        this.tk_sevkiyat = tk_sevkiyat;
        return this;
    }

    @Override
    public String getSevkiyat() {
        return this.tk_sevkiyat;
    }

    @Override
    public Teklif setSube(int tk_sube) {
        this.tk_sube = tk_sube;
        return this;
    }

    @Override
    public int getSube() {
        return this.tk_sube;
    }

    @Override
    public Teklif setTevkifat(double tk_tevkifat) {
        this.tk_tevkifat = tk_tevkifat;
        return this;
    }

    @Override
    public double getTevkifat() {
        return this.tk_tevkifat;
    }

    @Override
    public Teklif setCariyetkili(int tk_cariyetkili) {
        this.tk_cariyetkili = tk_cariyetkili;
        return this;
    }

    @Override
    public int getCariyetkili() {
        return this.tk_cariyetkili;
    }

    @Override
    public Teklif setSatici(int tk_satici) {
        this.tk_satici = tk_satici;
        return this;
    }

    @Override
    public int getSatici() {
        return this.tk_satici;
    }

    @Override
    public Teklif setProje(int tk_proje) {
        this.tk_proje = tk_proje;
        return this;
    }

    @Override
    public int getProje() {
        return this.tk_proje;
    }

    /**
     * The e-arsiv and e-fatura accessors store nothing. Their setters ignore the argument and
     * return null, so a setter chain cannot continue after them.
     */
    @Override
    public Teklif setEarsiv(String earsiv) {
        return null;
    }

    @Override
    public String getEarsiv() {
        return null;
    }

    @Override
    public Teklif setEfatura(String efatura) {
        return null;
    }

    @Override
    public String getEfatura() {
        return null;
    }

    @Override
    public Teklif setNavlun(double tk_navlun) {
        this.tk_navlun = tk_navlun;
        return this;
    }

    @Override
    public double getNavlun() {
        return this.tk_navlun;
    }

    @Override
    public Teklif setMasrafmerkezi(int tk_masrafmerkezi) {
        this.tk_masrafmerkezi = tk_masrafmerkezi;
        return this;
    }

    @Override
    public int getMasrafmerkezi() {
        return this.tk_masrafmerkezi;
    }

    @Override
    public Teklif setYazdirma(int tk_yazdirma) {
        this.tk_yazdirma = tk_yazdirma;
        return this;
    }

    @Override
    public int getYazdirma() {
        return this.tk_yazdirma;
    }

    @Override
    public Teklif setSonislemtarihi(String tk_sonislemtarihi) {
        this.tk_sonislemtarihi = tk_sonislemtarihi;
        return this;
    }

    @Override
    public String getSonislemtarihi() {
        return this.tk_sonislemtarihi;
    }

    /**
     * The cancellation and undo descriptions are fixed texts and do not depend on any field of
     * this document.
     */
    @Override
    public String getIptalIzahat() {
        return "Teklif \u0130ptal";
    }

    @Override
    public String getGeriAlIzahat() {
        return "Teklif Geri Al\u0131nd\u0131";
    }

    @Override
    public String getEirsaliye() {
        return EIRSALIYE;
    }

    /**
     * Unlike setEarsiv, this ignores the argument but returns this, so a chain continues after it.
     */
    @Override
    public Teklif setEirsaliye(String eirsaliye) {
        return this;
    }

    /**
     * The revision number and revision date are Teklif-only accessors, not overrides. The revision
     * date starts at construction time like the other dates.
     */
    public Teklif setRevizeno(int tk_revizeno) {
        this.tk_revizeno = tk_revizeno;
        return this;
    }

    public int getRevizeno() {
        return this.tk_revizeno;
    }

    public Teklif setRevizetarih(String tk_revizetarih) {
        this.tk_revizetarih = tk_revizetarih;
        return this;
    }

    public String getRevizetarih() {
        return this.tk_revizetarih;
    }

    @Override
    public Teklif setVar(String tk_var) {
        this.tk_var = tk_var;
        return this;
    }

    @Override
    public String getVar() {
        return tk_var;
    }

    @Override
    public Teklif setVar1(String tk_var1) {
        this.tk_var1 = tk_var1;
        return this;
    }

    @Override
    public String getVar1() {
        return tk_var1;
    }

    @Override
    public Teklif setVar2(String tk_var2) {
        this.tk_var2 = tk_var2;
        return this;
    }

    @Override
    public String getVar2() {
        return tk_var2;
    }

    @Override
    public Teklif setVar3(String tk_var3) {
        this.tk_var3 = tk_var3;
        return this;
    }

    @Override
    public String getVar3() {
        return tk_var3;
    }

    @Override
    public Teklif setVar4(String tk_var4) {
        this.tk_var4 = tk_var4;
        return this;
    }

    @Override
    public String getVar4() {
        return tk_var4;
    }

    @Override
    public Teklif setVar5(String tk_var5) {
        this.tk_var5 = tk_var5;
        return this;
    }

    @Override
    public String getVar5() {
        return tk_var5;
    }

    /**
     * The method works on both the positive and the negated number, so a call with getNo() of
     * either 42 or -42 targets the same rows. It runs three statements in order: delete, copy,
     * then update.
     */
    @Override
    public void DuzenleModuAktif() {
        // Copy the basket lines under the negated document number so they can be edited separately
        String sql = "DELETE FROM tbteksatsepet WHERE tss_satisno = " + (Math.abs(getNo()) * -1L);
        // Old copies under the negated number are deleted first, so a second activation replaces
        // them instead of adding a second set of copied lines.
        Cache.openDatabase().execSQL(sql);

        // The INSERT column list and the SELECT list must match one-to-one in the same order. A
        // column added to one list must be added at the same position in the other, or values land
        // in the wrong columns.
        sql = "INSERT INTO tbteksatsepet (";
        sql += "tss_satisno, ";
        sql += "tss_urunno, ";
        sql += "tss_urunkod, ";
        sql += "tss_urunadi, ";
        sql += "tss_maliyet, ";
        sql += "tss_fiyat, ";
        sql += "tss_kdv, ";
        sql += "tss_otv, ";
        sql += "tss_oiv, ";
        sql += "tss_adet, ";
        sql += "tss_birim, ";
        sql += "tss_carpan, ";
        sql += "tss_tutar, ";
        sql += "tss_urunparabirimi, ";
        sql += "tss_urunfiyat, ";
        sql += "tss_urunkur, ";
        sql += "tss_iskonto, ";
        sql += "tss_iskonto2, ";
        sql += "tss_iskonto3, ";
        sql += "tss_iskonto4, ";
        sql += "tss_parabirimi, ";
        sql += "tss_depo, ";
        sql += "tss_urunsira, ";
        sql += "tss_promsira, ";
        sql += "tss_grupsira, ";
        sql += "tss_stoksira, ";
        sql += "tss_aciklama, ";
        sql += "tss_satici, ";
        sql += "tss_opsiyon, ";
        sql += "tss_siparisno, ";
        sql += "tss_proje, ";
        sql += "tss_masrafmerkezi, ";
        sql += "tss_giristar, ";
        sql += "tss_cikistar, ";
        sql += "tss_belgetar, ";
        sql += "tss_sonislemtarihi, ";
        sql += "tss_var, ";
        sql += "tss_var2, ";
        sql += "tss_var3, ";
        sql += "tss_var4, ";
        sql += "tss_var5, ";
        sql += "tss_var6, ";
        sql += "tss_iade";
        sql += ") ";
        sql += "SELECT ";
        // The source rows all have tss_satisno equal to abs(getNo()), so negating it gives the
        // same negated number that the DELETE above cleared. For example, number 42 gives copies
        // under -42.
        sql += "tss_satisno * -1 , ";
        sql += "tss_urunno, ";
        sql += "tss_urunkod, ";
        sql += "tss_urunadi, ";
        sql += "tss_maliyet, ";
        sql += "tss_fiyat, ";
        sql += "tss_kdv, ";
        sql += "tss_otv, ";
        sql += "tss_oiv, ";
        sql += "tss_adet, ";
        sql += "tss_birim, ";
        sql += "tss_carpan, ";
        sql += "tss_tutar, ";
        sql += "tss_urunparabirimi, ";
        sql += "tss_urunfiyat, ";
        sql += "tss_urunkur, ";
        sql += "tss_iskonto, ";
        sql += "tss_iskonto2, ";
        sql += "tss_iskonto3, ";
        sql += "tss_iskonto4, ";
        sql += "tss_parabirimi, ";
        sql += "tss_depo, ";
        sql += "tss_urunsira, ";
        sql += "tss_promsira, ";
        sql += "tss_grupsira, ";
        sql += "tss_stoksira, ";
        sql += "tss_aciklama, ";
        sql += "tss_satici, ";
        sql += "tss_opsiyon, ";
        sql += "tss_siparisno, ";
        sql += "tss_proje, ";
        sql += "tss_masrafmerkezi, ";
        sql += "tss_giristar, ";
        sql += "tss_cikistar, ";
        sql += "tss_belgetar, ";
        sql += "tss_sonislemtarihi, ";
        sql += "tss_var, ";
        sql += "tss_var2, ";
        sql += "tss_var3, ";
        sql += "tss_var4, ";
        sql += "tss_var5, ";
        sql += "tss_var6, ";
        sql += "tss_iade ";
        sql += "FROM tbteksatsepet ";
        // Only rows stored under the positive number are copied. Rows already under the negated
        // number are not re-copied into positive ones.
        sql += "WHERE tss_satisno = " + Math.abs(getNo());

        Cache.openDatabase().execSQL(sql);


        // The document row is found by its primary key with the absolute number, and its durum
        // column is set to 'A' directly in the database.
        sql = "UPDATE " + TABLO + " SET " + DURUM + " = 'A' WHERE " + ID + " = " + Math.abs(getNo());
        Cache.openDatabase().execSQL(sql);

        // The flag is set only after all three statements have run. If any execSQL throws, the
        // flag stays false, but the statements already run stay applied, since they are not
        // wrapped in a transaction here.
        this.duzenleModu = true;
    }

    /**
     * This and getTeklifSepetList make the same TeklifSepet.list call with this document and the
     * given filter, so both return the same lines.
     */
    @Override
    public List<TeklifSepet> getSepetList(Filter filter) {
        return TeklifSepet.list(this, TeklifSepet.class, filter);
    }

    /**
     * These return the concrete classes that match BelgeModel's two type parameters, basket line
     * and document.
     */
    @Override
    public Class<TeklifSepet> getSepetClass() {
        return TeklifSepet.class;
    }

    @Override
    public Class<Teklif> getBelgeClass() {
        return Teklif.class;
    }

    public List<TeklifSepet> getTeklifSepetList(Filter filter) {
        return TeklifSepet.list(this, TeklifSepet.class, filter);
    }

    /**
     * The UUID is read from and written to tk_uuid, which has no initializer and stays null until
     * it is set.
     */
    @Override
    public String getUUID() {
        return tk_uuid;
    }

    @Override
    public Teklif setUUID(String value) {
        this.tk_uuid = value;
        return this;
    }

    /**
     * A new TeklifSatisKosul is built on every call from the Kullanici context and the current
     * getNo(), so it reflects the number at call time.
     */
    @Override
    protected Kosul getKosul() {
        return new TeklifSatisKosul(Kullanici.getContext(),getNo());
    }

    /**
     * The note shares the tk_var5 field with getVar5 and setVar5. Writing the note overwrites
     * var5, and the reverse holds too.
     */
    @Override
    public String getNot() {
        return tk_var5;
    }

    @Override
    public Teklif setNot(String not) {
        this.tk_var5 = not;
        return this;
    }

    /**
     * KDV muafiyeti has a column constant but no mapped field. The getter always returns 0 and the
     * setter returns null without storing anything.
     */
    @Override
    public int getKdvmuafiyeti() {
        return 0;
    }

    /**
     * A Teklif is its own parent, so code that walks to the parent stops at this same object.
     */
    @Override
    public Teklif getParent() {
        return this;
    }

    @Override
    public Teklif setKdvmuafiyeti(int kdvmuafiyeti) {
        return null;
    }

    /**
     * The gecis belge no and gecis seri belge no accessors have constants but no fields. Their
     * getters return null and their setters return null without storing anything.
     */
    @Override
    public String getGecisbelgeno() {
        return null;
    }

    @Override
    public Teklif setGecisbelgeno(String gecisbelgeno) {
        return null;
    }

    @Override
    public String getGecisseribelgeno() {
        return null;
    }

    @Override
    public Teklif setGecisseribelgeno(String gecisseribelgeno) {
        return null;
    }

    /**
     * The gelir vergisi stopaj value is always read as 0, and setting it stores nothing and
     * returns null.
     */
    @Override
    public double getGelirvergisistopaj() {
        return 0;
    }

    @Override
    public Teklif setGelirvergisistopaj(double gelirvergisistopaj) {
        return null;
    }

 }
