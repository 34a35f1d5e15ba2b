/*
 * Maps one sales document row of the tbsatis table to an ActiveAndroid model, through the
 * BelgeModel base typed with Satis and its Sepet line class. Public column name constants are
 * shared by the @Column annotations and the SQL built by hand in DuzenleModuAktif. Each new
 * instance starts with values taken from the current user, the current time, and the serial and
 * document numbers that Tools reads from the table. Every setter returns this, so calls can be
 * chained. DuzenleModuAktif prepares a saved sale for editing by cloning its basket lines and
 * flagging the row. Line lists and conditions come from Sepet and SatisKosul, and the note is kept
 * in st_var5.
 */
package com.elvario.models;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeModel;
import com.elvario.kosul.Kosul;
import com.elvario.kosul.SatisKosul;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.util.List;

/**
 * The id attribute makes ActiveAndroid use st_id as the primary key column instead of its default
 * name, which is why the raw SQL below matches Satis.ID against the absolute value of getNo().
 */
@Table(id = Satis.ID, name = Satis.TABLO)
public class Satis extends BelgeModel<Satis, Sepet> {

    /**
     * Unlike the column names this text is not final, so it is one class-wide value that any code
     * in the process can reassign.
     */
    public static String SATIS_FATURASI = "SATIŞ FATURASI";
    public static final String TABLO = "tbsatis";

    /**
     * Each column constant below carries the st_ prefix and is the only place its name is spelled,
     * so annotations and hand-written SQL stay in step.
     */
    public static final String ID = "st_id";
    public static final String BELGETURU = "st_belgeturu";
    public static final String SERIBELGENO = "st_seribelgeno";
    public static final String BELGENO = "st_belgeno";
    public static final String TARIH = "st_tarih";
    public static final String CARINO = "st_carino";
    public static final String CARISUBE = "st_carisube";
    public static final String CARIYETKILI = "st_cariyetkili";
    public static final String PERSONEL = "st_personel";
    public static final String PERSONELKULL = "st_personelkull";
    public static final String SATICI = "st_satici";
    public static final String SUBE = "st_sube";
    public static final String TUTAR = "st_tutar";
    public static final String KUR = "st_kur";
    public static final String DOVIZ = "st_doviz";
    public static final String CARITUTAR = "st_caritutar";
    public static final String CARIKUR = "st_carikur";
    public static final String CARIDOVIZ = "st_caridoviz";
    public static final String ODEME = "st_odeme";
    public static final String SEVKIYAT = "st_sevkiyat";
    public static final String DURUM = "st_durum";
    public static final String OZELKOD = "st_ozelkod";
    public static final String OZELKOD2 = "st_ozelkod2";
    public static final String OZELKOD3 = "st_ozelkod3";
    public static final String ALTISKONTO = "st_altiskonto";
    public static final String TEVKIFAT = "st_tevkifat";
    public static final String NAVLUN = "st_navlun";
    public static final String GELIRVERGISISTOPAJ = "st_gelirvergisistopaj";
    public static final String KDVMUAFIYETI = "st_kdvmuafiyeti";
    public static final String GECIS = "st_gecis";
    public static final String GECISID = "st_gecisid";
    public static final String GECISSERIBELGENO = "st_gecisseribelgeno";
    public static final String GECISBELGENO = "st_gecisbelgeno";
    public static final String PROJE = "st_proje";
    public static final String MASRAFMERKEZI = "st_masrafmerkezi";
    public static final String OPSIYON = "st_opsiyon";
    public static final String EARSIV = "st_earsiv";
    public static final String EFATURA = "st_efatura";
    public static final String YAZDIRMA = "st_yazdirma";
    public static final String ACIKHESAP = "st_acikhesap";
    public static final String MUHKOD = "st_muhkod";
    public static final String MUHONAY = "st_muhonay";
    public static final String ACIKLAMA = "st_aciklama";
    public static final String SONISLEMTARIHI = "st_sonislemtarihi";
    public static final String VAR = "st_var";
    public static final String VAR1 = "st_var1";
    public static final String VAR2 = "st_var2";
    public static final String VAR3 = "st_var3";
    public static final String VAR4 = "st_var4";
    public static final String VAR5 = "st_var5";

    public static final String ACIKLAMA1 = "st_aciklama1";
    public static final String ACIKLAMA2 = "st_aciklama2";
    public static final String ACIKLAMA3 = "st_aciklama3";
    public static final String ACIKLAMA4 = "st_aciklama4";

    public static final String UUID = "st_uuid";
    /**
     * Returned by getEirsaliye for every instance, since this model has no column behind it.
     */
    public static final String EIRSALIYE = "";


    /**
     * Columns that name Satis.TARIH in indexGroups are document type, status, customer, date,
     * staff and gecis, and ActiveAndroid combines them into one composite index named st_tarih.
     * Columns with index = true instead get an index of their own.
     */
    @Column(name = Satis.BELGETURU, indexGroups = Satis.TARIH)
    private String st_belgeturu;
    @Column(name = Satis.EFATURA, index = true)
    private String st_efatura;
    @Column(name = Satis.EARSIV, index = true)
    private String st_earsiv;
    @Column(name = Satis.GECISID, index = true)
    private String st_gecisid;
    @Column(name = Satis.GECISSERIBELGENO)
    private String st_gecisseribelgeno;
    @Column(name = Satis.GECISBELGENO)
    private String st_gecisbelgeno;
    @Column(name = Satis.DURUM, indexGroups = Satis.TARIH)
    private String st_durum;
    @Column(name = Satis.CARINO, indexGroups = Satis.TARIH)
    private int st_carino;
    @Column(name = Satis.CARISUBE, index = true)
    private int st_carisube;
    @Column(name = Satis.OZELKOD)
    private String st_ozelkod;
    @Column(name = Satis.OZELKOD2)
    private String st_ozelkod2;
    @Column(name = Satis.OZELKOD3)
    private String st_ozelkod3;
    @Column(name = Satis.ODEME)
    private int st_odeme;
    @Column(name = Satis.TUTAR)
    private double st_tutar;
    /**
     * st_kur and st_carikur are the ratio applied to the grand total in DuzenleModuAktif; see the
     * worked example there.
     */
    @Column(name = Satis.KUR)
    private double st_kur;
    @Column(name = Satis.DOVIZ)
    private String st_doviz;
    @Column(name = Satis.CARITUTAR)
    private double st_caritutar;
    @Column(name = Satis.CARIKUR)
    private double st_carikur;
    @Column(name = Satis.CARIDOVIZ)
    private String st_caridoviz;

    @Column(name = Satis.ACIKHESAP)
    private int st_acikhesap;
    @Column(name = Satis.MUHKOD, index = true)
    private int st_muhkod;
    @Column(name = Satis.MUHONAY, index = true)
    private String st_muhonay;
    @Column(name = Satis.ALTISKONTO)
    private double st_altiskonto;
    @Column(name = Satis.OPSIYON, index = true)
    private int st_opsiyon;
    @Column(name = Satis.TEVKIFAT)
    private double st_tevkifat;
    @Column(name = Satis.KDVMUAFIYETI)
    private int st_kdvmuafiyeti;
    @Column(name = Satis.GELIRVERGISISTOPAJ)
    private double st_gelirvergisistopaj;
    @Column(name = Satis.PROJE)
    private int st_proje;
    @Column(name = Satis.NAVLUN)
    private double st_navlun;
    @Column(name = Satis.MASRAFMERKEZI)
    private int st_masrafmerkezi;
    @Column(name = Satis.YAZDIRMA)
    private int st_yazdirma;
    /**
     * st_var through st_var5 are text columns with no initialiser, so they start as null; st_var5
     * also holds the note through getNot and setNot.
     */
    @Column(name = Satis.VAR)
    private String st_var;
    @Column(name = Satis.VAR1)
    private String st_var1;
    @Column(name = Satis.VAR2)
    private String st_var2;
    @Column(name = Satis.VAR3)
    private String st_var3;
    @Column(name = Satis.VAR4)
    private String st_var4;
    @Column(name = Satis.VAR5)
    private String st_var5;
    /**
     * Java runs these initialisers on every construction, so each new Satis calls Kullanici and
     * Tools. Four staff-related columns (personelkull, personel, cariyetkili, satici) all start
     * from the same Kullanici.getNo() value.
     */
    @Column(name = Satis.PERSONELKULL)
    private int st_personelkull = Kullanici.getNo();
    /**
     * Serial and document number are fixed when the object is constructed, not when it is saved.
     * The two columns form the st_seribelgeno index group.
     */
    @Column(indexGroups = Satis.SERIBELGENO, name = Satis.SERIBELGENO)
    private String st_seribelgeno = Tools.sonSeriBelgeNo(Satis.TABLO, Satis.SERIBELGENO, Satis.ID);
    @Column(indexGroups = Satis.SERIBELGENO, name = Satis.BELGENO)
    private String st_belgeno = Tools.sonrakiKodTablo(Satis.TABLO, Satis.BELGENO, Satis.ID);
    /**
     * Date, shipment and last-operation columns each call Tools.NOW() on their own.
     */
    @Column(indexGroups = Satis.TARIH, name = Satis.TARIH)
    private String st_tarih = Tools.NOW();
    @Column(indexGroups = Satis.TARIH, index = true, name = Satis.PERSONEL)
    private int st_personel = Kullanici.getNo();
    /**
     * Every new sale starts with gecis as the text "4" until setGecis replaces it.
     */
    @Column(indexGroups = Satis.TARIH, index = true, name = Satis.GECIS)
    private String st_gecis = "4";
    /**
     * The description columns default to empty strings rather than null, unlike the st_var columns
     * and st_uuid.
     */
    @Column(name = Satis.ACIKLAMA)
    private String st_aciklama = "";
    @Column(name = Satis.ACIKLAMA1)
    private String st_aciklama1 = "";
    @Column(name = Satis.ACIKLAMA2)
    private String st_aciklama2 = "";
    @Column(name = Satis.ACIKLAMA3)
    private String st_aciklama3 = "";
    @Column(name = Satis.ACIKLAMA4)
    private String st_aciklama4 = "";
    @Column(name = Satis.SEVKIYAT)
    private String st_sevkiyat = Tools.NOW();
    /**
     * The branch comes from Kullanici.getSubeNo() at construction; setSube can replace it.
     */
    @Column(name = Satis.SUBE, index = true)
    private int st_sube = Kullanici.getSubeNo();
    @Column(name = Satis.CARIYETKILI)
    private int st_cariyetkili = Kullanici.getNo();
    @Column(name = Satis.SATICI, index = true)
    private int st_satici = Kullanici.getNo();
    @Column(name = Satis.SONISLEMTARIHI)
    private String st_sonislemtarihi = Tools.NOW();
    /**
     * No initialiser, so the value stays null until setUUID is called.
     */
    @Column(name = Satis.UUID)
    private String st_uuid;

    /**
     * Setters assign without any check and return this, e.g. new
     * Satis().setCarino(12).setTutar(150.0) sets both fields in one chain.
     */
    @Override
    public Satis setSeribelgeno(String st_seribelgeno) {
        this.st_seribelgeno = st_seribelgeno;
        return this;
    }

    @Override
    public String getSeribelgeno() {
        return st_seribelgeno;
    }

    /**
     * Replaces the number taken from Tools at construction; nothing here checks it against other
     * rows in the st_seribelgeno group.
     */
    @Override
    public Satis setBelgeno(String st_belgeno) {
        this.st_belgeno = st_belgeno;
        return this;
    }

    @Override
    public String getBelgeno() {
        return st_belgeno;
    }

    /**
     * Only the document date changes; st_sonislemtarihi keeps its own value until
     * setSonislemtarihi is called.
     */
    @Override
    public Satis setTarih(String st_tarih) {
        this.st_tarih = st_tarih;
        return this;
    }

    @Override
    public String getTarih() {
        return st_tarih;
    }

    /**
     * Customer number is also part of the st_tarih index group; no range check is made here.
     */
    @Override
    public Satis setCarino(int st_carino) {
        this.st_carino = st_carino;
        return this;
    }

    @Override
    public int getCarino() {
        return st_carino;
    }

    @Override
    public Satis setCarisube(int st_carisube) {
        this.st_carisube = st_carisube;
        return this;
    }

    @Override
    public int getCarisube() {
        return st_carisube;
    }

    @Override
    public Satis setTutar(double st_tutar) {
        this.st_tutar = st_tutar;
        return this;
    }

    @Override
    public double getTutar() {
        return st_tutar;
    }

    /**
     * Used as the multiplier when DuzenleModuAktif computes mIlkTutar.
     */
    @Override
    public Satis setKur(double st_kur) {
        this.st_kur = st_kur;
        return this;
    }

    @Override
    public double getKur() {
        return st_kur;
    }

    @Override
    public Satis setDoviz(String st_doviz) {
        this.st_doviz = st_doviz;
        return this;
    }

    @Override
    public String getDoviz() {
        return st_doviz;
    }

    @Override
    public Satis setCaritutar(double st_caritutar) {
        this.st_caritutar = st_caritutar;
        return this;
    }

    @Override
    public double getCaritutar() {
        return st_caritutar;
    }

    /**
     * Used as the divisor in DuzenleModuAktif. A value left at the default 0.0 makes that double
     * division give Infinity, or NaN when the total is also zero.
     */
    @Override
    public Satis setCarikur(double st_carikur) {
        this.st_carikur = st_carikur;
        return this;
    }

    @Override
    public double getCarikur() {
        return st_carikur;
    }

    @Override
    public Satis setCaridoviz(String st_caridoviz) {
        this.st_caridoviz = st_caridoviz;
        return this;
    }

    @Override
    public String getCaridoviz() {
        return st_caridoviz;
    }

    @Override
    public Satis setOzelkod(String st_ozelkod) {
        this.st_ozelkod = st_ozelkod;
        return this;
    }

    @Override
    public String getOzelkod() {
        return st_ozelkod;
    }

    @Override
    public Satis setOzelkod2(String st_ozelkod2) {
        this.st_ozelkod2 = st_ozelkod2;
        return this;
    }

    @Override
    public String getOzelkod2() {
        return st_ozelkod2;
    }

    @Override
    public Satis setOzelkod3(String st_ozelkod3) {
        this.st_ozelkod3 = st_ozelkod3;
        return this;
    }

    @Override
    public String getOzelkod3() {
        return st_ozelkod3;
    }

    @Override
    public Satis setAltiskonto(double st_altiskonto) {
        this.st_altiskonto = st_altiskonto;
        return this;
    }

    @Override
    public double getAltiskonto() {
        return st_altiskonto;
    }

    @Override
    public Satis setOpsiyon(int st_opsiyon) {
        this.st_opsiyon = st_opsiyon;
        return this;
    }

    @Override
    public int getOpsiyon() {
        return st_opsiyon;
    }

    @Override
    public Satis setPersonelkull(int st_personelkull) {
        this.st_personelkull = st_personelkull;
        return this;
    }

    @Override
    public int getPersonelkull() {
        return st_personelkull;
    }

    @Override
    public Satis setAcikhesap(int st_acikhesap) {
        this.st_acikhesap = st_acikhesap;
        return this;
    }

    @Override
    public int getAcikhesap() {
        return st_acikhesap;
    }

    @Override
    public Satis setPersonel(int st_personel) {
        this.st_personel = st_personel;
        return this;
    }

    @Override
    public int getPersonel() {
        return st_personel;
    }

    @Override
    public Satis setBelgeturu(String st_belgeturu) {
        this.st_belgeturu = st_belgeturu;
        return this;
    }

    @Override
    public String getBelgeturu() {
        return st_belgeturu;
    }

    @Override
    public Satis setEfatura(String st_efatura) {
        this.st_efatura = st_efatura;
        return this;
    }

    @Override
    public String getEfatura() {
        return st_efatura;
    }

    @Override
    public Satis setEarsiv(String st_earsiv) {
        this.st_earsiv = st_earsiv;
        return this;
    }

    @Override
    public String getEarsiv() {
        return st_earsiv;
    }

    @Override
    public Satis setGecis(String st_gecis) {
        this.st_gecis = st_gecis;
        return this;
    }

    @Override
    public String getGecis() {
        return st_gecis;
    }

    @Override
    public Satis setGecisid(String st_gecisid) {
        this.st_gecisid = st_gecisid;
        return this;
    }

    @Override
    public String getGecisid() {
        return st_gecisid;
    }

    @Override
    public Satis setGecisseribelgeno(String st_gecisseribelgeno) {
        this.st_gecisseribelgeno = st_gecisseribelgeno;
        return this;
    }

    @Override
    public String getGecisseribelgeno() {
        return st_gecisseribelgeno;
    }

    @Override
    public Satis setGecisbelgeno(String st_gecisbelgeno) {
        this.st_gecisbelgeno = st_gecisbelgeno;
        return this;
    }

    @Override
    public String getGecisbelgeno() {
        return st_gecisbelgeno;
    }

    @Override
    public Satis setOdeme(int st_odeme) {
        this.st_odeme = st_odeme;
        return this;
    }

    @Override
    public int getOdeme() {
        return st_odeme;
    }

    @Override
    public Satis setAciklama(String st_aciklama) {
        this.st_aciklama = st_aciklama;
        return this;
    }

    @Override
    public String getAciklama() {
        return st_aciklama;
    }

    @Override
    public Satis setAciklama1(String st_aciklama1) {
        this.st_aciklama1 = st_aciklama1;
        return this;
    }

    @Override
    public String getAciklama1() {
        return st_aciklama1;
    }

    @Override
    public Satis setAciklama2(String st_aciklama2) {
        this.st_aciklama2 = st_aciklama2;
        return this;
    }

    @Override
    public String getAciklama2() {
        return st_aciklama2;
    }

    @Override
    public Satis setAciklama3(String st_aciklama3) {
        this.st_aciklama3 = st_aciklama3;
        return this;
    }

    @Override
    public String getAciklama3() {
        return st_aciklama3;
    }

    @Override
    public Satis setAciklama4(String st_aciklama4) {
        this.st_aciklama4 = st_aciklama4;
        return this;
    }

    @Override
    public String getAciklama4() {
        return st_aciklama4;
    }

    @Override
    public Satis setMuhkod(int st_muhkod) {
        this.st_muhkod = st_muhkod;
        return this;
    }

    @Override
    public int getMuhkod() {
        return st_muhkod;
    }

    @Override
    public Satis setMuhonay(String st_muhonay) {
        this.st_muhonay = st_muhonay;
        return this;
    }

    @Override
    public String getMuhonay() {
        return st_muhonay;
    }

    /**
     * DuzenleModuAktif writes 'A' to this column directly in the database, not through this
     * setter, so an object already in memory keeps its previous st_durum after entering edit mode.
     */
    @Override
    public Satis setDurum(String st_durum) {
        this.st_durum = st_durum;
        return this;
    }

    @Override
    public String getDurum() {
        return st_durum;
    }

    @Override
    public Satis setSevkiyat(String st_sevkiyat) {
        this.st_sevkiyat = st_sevkiyat;
        return this;
    }

    @Override
    public String getSevkiyat() {
        return st_sevkiyat;
    }

    @Override
    public Satis setSube(int st_sube) {
        this.st_sube = st_sube;
        return this;
    }

    @Override
    public int getSube() {
        return st_sube;
    }

    @Override
    public Satis setTevkifat(double st_tevkifat) {
        this.st_tevkifat = st_tevkifat;
        return this;
    }

    @Override
    public double getTevkifat() {
        return st_tevkifat;
    }

    @Override
    public Satis setKdvmuafiyeti(int st_kdvmuafiyeti) {
        this.st_kdvmuafiyeti = st_kdvmuafiyeti;
        return this;
    }

    @Override
    public int getKdvmuafiyeti() {
        return st_kdvmuafiyeti;
    }

    @Override
    public Satis setCariyetkili(int st_cariyetkili) {
        this.st_cariyetkili = st_cariyetkili;
        return this;
    }

    @Override
    public int getCariyetkili() {
        return st_cariyetkili;
    }

    @Override
    public Satis setSatici(int st_satici) {
        this.st_satici = st_satici;
        return this;
    }

    @Override
    public int getSatici() {
        return st_satici;
    }

    @Override
    public Satis setGelirvergisistopaj(double st_gelirvergisistopaj) {
        this.st_gelirvergisistopaj = st_gelirvergisistopaj;
        return this;
    }

    @Override
    public double getGelirvergisistopaj() {
        return st_gelirvergisistopaj;
    }

    @Override
    public Satis setProje(int st_proje) {
        this.st_proje = st_proje;
        return this;
    }

    @Override
    public int getProje() {
        return st_proje;
    }

    @Override
    public Satis setNavlun(double st_navlun) {
        this.st_navlun = st_navlun;
        return this;
    }

    @Override
    public double getNavlun() {
        return st_navlun;
    }

    @Override
    public Satis setMasrafmerkezi(int st_masrafmerkezi) {
        this.st_masrafmerkezi = st_masrafmerkezi;
        return this;
    }

    @Override
    public int getMasrafmerkezi() {
        return st_masrafmerkezi;
    }

    @Override
    public Satis setYazdirma(int st_yazdirma) {
        this.st_yazdirma = st_yazdirma;
        return this;
    }

    @Override
    public int getYazdirma() {
        return st_yazdirma;
    }

    @Override
    public Satis setSonislemtarihi(String st_sonislemtarihi) {
        this.st_sonislemtarihi = st_sonislemtarihi;
        return this;
    }

    @Override
    public String getSonislemtarihi() {
        return st_sonislemtarihi;
    }

    @Override
    public Satis setVar(String st_var) {
        this.st_var = st_var;
        return this;
    }

    @Override
    public String getVar() {
        return st_var;
    }

    @Override
    public Satis setVar1(String st_var1) {
        this.st_var1 = st_var1;
        return this;
    }

    @Override
    public String getVar1() {
        return st_var1;
    }

    @Override
    public Satis setVar2(String st_var2) {
        this.st_var2 = st_var2;
        return this;
    }

    @Override
    public String getVar2() {
        return st_var2;
    }

    @Override
    public Satis setVar3(String st_var3) {
        this.st_var3 = st_var3;
        return this;
    }

    @Override
    public String getVar3() {
        return st_var3;
    }

    @Override
    public Satis setVar4(String st_var4) {
        this.st_var4 = st_var4;
        return this;
    }

    @Override
    public String getVar4() {
        return st_var4;
    }

    /**
     * Shares its field with setNot, so a note and var5 overwrite each other.
     */
    @Override
    public Satis setVar5(String st_var5) {
        this.st_var5 = st_var5;
        return this;
    }

    @Override
    public String getVar5() {
        return st_var5;
    }

    /**
     * Enters edit mode by running three SQL statements and then setting in-memory state: clear any
     * earlier working copy, clone the saved lines, then flag the sale row. Math.abs is applied to
     * getNo() in every statement, so they target the same rows whether the number is positive or
     * negative at the time. Example: for number 57, lines with sp_satisno -57 are deleted, lines
     * with 57 are inserted again with -57, and st_durum of st_id 57 becomes 'A'.
     */
    @Override
    public void DuzenleModuAktif() {
        // The basket copy is kept under the negated document number while editing
        String sqlSilSepet = "DELETE FROM tbsepet WHERE sp_satisno = " + Math.abs(getNo()) * -1L;

        // INSERT ... SELECT pairs the two column lists by position, so both lists must keep the
        // same columns in the same order. sp_no is left out, so the copies do not reuse the
        // original sp_no values, and ORDER BY sp_no ASC inserts them in the originals' ascending
        // sp_no order.
        String sqlSepetKopyala = "INSERT INTO tbsepet (`sp_satisno`, `sp_urunno`, `sp_urunkod`, `sp_urunadi`, `sp_maliyet`, `sp_fiyat`, `sp_kdv`, " +
                "`sp_otv`, `sp_oiv`, `sp_adet`, `sp_birim`, `sp_carpan`, `sp_tutar`, `sp_urunparabirimi`, `sp_urunfiyat`, " +
                "`sp_urunkur`, `sp_iskonto`, `sp_iskonto2`, `sp_iskonto3`, `sp_iskonto4`, `sp_parabirimi`, `sp_depo`, `sp_urunsira`, " +
                "`sp_promsira`, `sp_grupsira`, `sp_stoksira`, `sp_aciklama`,`sp_satici`, `sp_opsiyon`, `sp_siparisno`, `sp_proje`, " +
                "sp_masrafmerkezi, `sp_gecisid`, `sp_gecisyer`,`sp_giristar`, `sp_cikistar`, `sp_belgetar`, `sp_var`, `sp_var2`, " +
                "`sp_var3`, `sp_var4`, `sp_var5`, `sp_var6`, `sp_iptal`, sp_iade, sp_depozitosira)" +
                " SELECT  sp_satisno*-1,  `sp_urunno`, `sp_urunkod`, `sp_urunadi`, `sp_maliyet`, `sp_fiyat`, `sp_kdv`, " +
                "`sp_otv`, `sp_oiv`, `sp_adet`, `sp_birim`, `sp_carpan`, `sp_tutar`, `sp_urunparabirimi`, `sp_urunfiyat`, " +
                "`sp_urunkur`, `sp_iskonto`, `sp_iskonto2`, `sp_iskonto3`, `sp_iskonto4`, `sp_parabirimi`, `sp_depo`, `sp_urunsira`, " +
                "`sp_promsira`, `sp_grupsira`, `sp_stoksira`, `sp_aciklama`, `sp_satici`, `sp_opsiyon`, `sp_siparisno`, `sp_proje`, " +
                "sp_masrafmerkezi, `sp_gecisid`, `sp_gecisyer`,`sp_giristar`, `sp_cikistar`, `sp_belgetar`, `sp_var`, `sp_var2`, " +
                "`sp_var3`, `sp_var4`, `sp_var5`, `sp_var6`, `sp_iptal`, sp_iade, sp_depozitosira FROM tbsepet" +
                " WHERE sp_satisno=" + Math.abs(getNo()) + " ORDER BY sp_no ASC";

        // Only the saved row with the absolute number is updated; the working lines are not
        // touched by this statement.
        String sqlSatisDurumuDuzenleme = "UPDATE " + Satis.TABLO + " SET " + Satis.DURUM + " = 'A' " +
                "WHERE " + Satis.ID + " = " + Math.abs(getNo());

        // The delete runs before the copy so that calling this method twice leaves one set of
        // working lines, not two.
        ActiveAndroid.getDatabase().execSQL(sqlSilSepet);
        ActiveAndroid.getDatabase().execSQL(sqlSepetKopyala);

        ActiveAndroid.getDatabase().execSQL(sqlSatisDurumuDuzenleme);

        // duzenleModu is set only after all three statements have run, so an exception from
        // execSQL leaves it unchanged.
        duzenleModu = true;

        // Takes the Toplam.GENELTOPLAM entry of toplam() after the copy and scales it by st_kur /
        // st_carikur: a total of 100 with st_kur 32.5 and st_carikur 1.0 gives 3250. The entry is
        // cast to Double, so a null there throws NullPointerException when unboxed.
        mIlkTutar = (Double) toplam().get(Toplam.GENELTOPLAM) * this.st_kur / this.st_carikur;
    }

    /**
     * Returns whatever Sepet.list yields for this sale and the given filter; no extra filtering is
     * added here.
     */
    @Override
    public List<Sepet> getSepetList(Filter filter) {
        return Sepet.list(this, Sepet.class, filter);
    }

    /**
     * getSepetClass and getBelgeClass hand the generic base the concrete Sepet and Satis classes,
     * matching the type arguments in the class declaration.
     */
    @Override
    public Class<Sepet> getSepetClass() {
        return Sepet.class;
    }

    @Override
    public Class<Satis> getBelgeClass() {
        return Satis.class;
    }

    /**
     * Builds a new SatisKosul on each call from the user context and the number at call time, so
     * an earlier result does not follow later number changes.
     */
    @Override
    public Kosul getKosul() {
        return new SatisKosul(Kullanici.getContext(), this.getNo());
    }

    /**
     * The note has no column of its own and is read from st_var5.
     */
    @Override
    public String getNot() {
        return st_var5;
    }

    @Override
    public Satis setNot(String not) {
        st_var5 = not;
        return this;
    }

    @Override
    public String getUUID() {
        return st_uuid;
    }

    @Override
    public Satis setUUID(String uuid) {
        this.st_uuid = uuid;
        return this;
    }

    /**
     * Discards the value and returns this, so chains still compile; getEirsaliye keeps returning
     * EIRSALIYE.
     */
    @Override
    public Satis setEirsaliye(String eirsaliye) { return this; }

    @Override
    public String getEirsaliye() { return EIRSALIYE; }

    /**
     * A sale is its own parent, so this returns the same instance it is called on.
     */
    @Override
    public Satis getParent() {
        return this;
    }

    /**
     * Returns fixed text that is the same for every sale, with no document number or date in it;
     * getIptalIzahat below works the same way.
     */
    @Override
    public String getGeriAlIzahat() {
        return "Fatura Geri Alındı";
    }

    @Override
    public String getIptalIzahat() {
        return "Fatura İptal";
    }
}
