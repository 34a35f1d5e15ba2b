/*
 * Maps one row of the table named by TBSIRKET to a Java object through ActiveAndroid. The class
 * annotation names the table and its primary-key column, and each @Column field is read from and
 * written to the column named by its matching string constant. Callers fill an instance with the
 * chained setters, which change only in-memory fields. The database row changes only when the
 * inherited Model save() is called, and the getters return what was set or loaded. The update list
 * sits beside the columns but has no column, so it is never stored.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.uretim.operasyon.model.KeyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Passing ID as the id attribute makes ActiveAndroid use si_id as the primary-key column instead
 * of its default name, so queries that filter or join on this table must use that constant. The
 * key value itself is managed by Model and has no field or setter here.
 */
@Table(name = Sirket.TBSIRKET, id = Sirket.ID)
public class Sirket extends Model
{
    /**
     * The table and column names are public static final String constants, so they are
     * compile-time constants. Java requires that for annotation attributes, and it also lets other
     * code build queries with the same spelling the schema uses.
     */
    public static final String TBSIRKET = "tbsirket";

    /**
     * Changing a constant's value changes the column ActiveAndroid reads and writes, so a value
     * already stored under the old name is no longer mapped to its field.
     */
    public static final String ID = "si_id";
    /**
     * SUBE is the only column in this class backed by an int field; every other column below maps
     * to a String.
     */
    public static final String SUBE = "si_sube";
    public static final String MUHLOGO = "si_muhlogo";
    public static final String LOGO = "si_logo";
    public static final String TCKIMLIK = "si_tckimlik";
    public static final String KISAADI = "si_kisaadi";
    public static final String UNVAN = "si_unvan";
    public static final String YETKILI = "si_yetkili";
    public static final String VD = "si_vd";
    public static final String VDNO = "si_vdno";
    public static final String SGKSICILNO = "si_sgksicilno";
    public static final String TICARETSICILNO = "si_ticaretsicilno";
    public static final String ADRES = "si_adres";
    public static final String MAHALLECADDE = "si_mahallecadde";
    public static final String SOKAK = "si_sokak";
    public static final String BINAKAPINO = "si_binakapino";
    public static final String POSTAKODU = "si_postakodu";
    public static final String ILCE = "si_ilce";
    public static final String IL = "si_il";
    public static final String ULKE = "si_ulke";
    public static final String TEL = "si_tel";
    public static final String TEL2 = "si_tel2";
    public static final String CEP = "si_cep";
    public static final String CEP2 = "si_cep2";
    public static final String FAX = "si_fax";
    public static final String MAIL = "si_mail";
    public static final String WEB = "si_web";
    public static final String POSTAKUTUSU = "si_postakutusu";
    public static final String FAALIYETKODU = "si_faaliyetkodu";
    public static final String HKSKODU = "si_hkskodu";
    public static final String HKS_HALICIISYERIKODU = "si_hks_haliciisyerikodu";
    public static final String HKS_ISLETMETURU = "si_hks_isletmeturu";
    public static final String HKS_SUBE = "si_hks_sube";

    /**
     * The MUH_ constants repeat several suffixes of the unprefixed columns, such as UNVAN, ADRES,
     * IL and ILCE, under a separate prefix. Both sets live on the same row and are set
     * independently, and no setter copies one set into the other.
     */
    public static final String MUH_UNVAN = "si_muh_unvan";
    public static final String MUH_AD = "si_muh_ad";
    public static final String MUH_SOYAD = "si_muh_soyad";
    public static final String MUH_TCNO = "si_muh_tcno";
    public static final String MUH_VERGINO = "si_muh_vergino";
    public static final String MUH_VERGIDAIRESI = "si_muh_vergidairesi";
    public static final String MUH_TSICILNO = "si_muh_tsicilno";
    public static final String MUH_MAIL = "si_muh_mail";
    public static final String MUH_TELNO = "si_muh_telno";
    public static final String MUH_FAXNO = "si_muh_faxno";
    public static final String MUH_ADRES = "si_muh_adres";
    public static final String MUH_MAHALLECADDE = "si_muh_mahallecadde";
    public static final String MUH_SOKAK = "si_muh_sokak";
    public static final String MUH_BINAKAPINO = "si_muh_binakapino";
    public static final String MUH_POSTAKODU = "si_muh_postakodu";
    public static final String MUH_ULKE = "si_muh_ulke";
    public static final String MUH_IL = "si_muh_il";
    public static final String MUH_ILCE = "si_muh_ilce";
    public static final String MUH_SOZLESMENO = "si_muh_sozlesmeno";
    public static final String MUH_SOZLESMETARIH = "si_muh_sozlesmetarih";

    /**
     * BIL_ values are plain text columns, written and returned exactly as given; nothing in this
     * class encodes or checks them.
     */
    public static final String BIL_KULADI = "si_bil_kuladi";
    public static final String BIL_PAROLA1 = "si_bil_parola1";
    public static final String BIL_PAROLA2 = "si_bil_parola2";

    /**
     * All BEYAN_ columns are declared as String, including BEYAN_VERGIORAN, so any numeric meaning
     * is left to callers. For example, "18" and "18.0" are stored as different texts.
     */
    public static final String BEYAN_KDVDONEM = "si_beyan_kdvdonem";
    public static final String BEYAN_STOPAJDONEM = "si_beyan_stopajdonem";
    public static final String BEYAN_VERGITURU = "si_beyan_vergituru";
    public static final String BEYAN_VERGIORAN = "si_beyan_vergioran";

    /**
     * The three VEDOP_ values are separate text columns; setting one leaves the other two
     * unchanged.
     */
    public static final String VEDOP_KULADI = "si_vedop_kuladi";
    public static final String VEDOP_PAROLA = "si_vedop_parola";
    public static final String VEDOP_SIFRE = "si_vedop_sifre";

    /**
     * As a primitive int, si_sube is 0 on a new instance until setSube is called. A saved row
     * therefore never has NULL here, and an unset value cannot be told apart from an explicit 0.
     */
    @Column(name = SUBE)
    private int si_sube;
    /**
     * Every String column field starts as null on a new instance, and ActiveAndroid writes a null
     * field as SQL NULL on save. An unset field and a field set to null therefore look the same in
     * the table.
     */
    @Column(name = MUHLOGO)
    private String si_muhlogo;
    @Column(name = LOGO)
    private String si_logo;

    @Column(name = TCKIMLIK)
    private String si_tckimlik;
    @Column(name = KISAADI)
    private String si_kisaadi;
    @Column(name = UNVAN)
    private String si_unvan;
    @Column(name = YETKILI)
    private String si_yetkili;
    @Column(name = VD)
    private String si_vd;
    @Column(name = VDNO)
    private String si_vdno;
    @Column(name = SGKSICILNO)
    private String si_sgksicilno;
    @Column(name = TICARETSICILNO)
    private String si_ticaretsicilno;
    @Column(name = ADRES)
    private String si_adres;
    @Column(name = MAHALLECADDE)
    private String si_mahallecadde;
    @Column(name = SOKAK)
    private String si_sokak;
    @Column(name = BINAKAPINO)
    private String si_binakapino;
    @Column(name = POSTAKODU)
    private String si_postakodu;
    @Column(name = ILCE)
    private String si_ilce;
    @Column(name = IL)
    private String si_il;
    @Column(name = ULKE)
    private String si_ulke;
    @Column(name = TEL)
    private String si_tel;
    @Column(name = TEL2)
    private String si_tel2;
    @Column(name = CEP)
    private String si_cep;
    @Column(name = CEP2)
    private String si_cep2;
    @Column(name = FAX)
    private String si_fax;
    @Column(name = MAIL)
    private String si_mail;
    @Column(name = WEB)
    private String si_web;
    /**
     * unique = true adds a UNIQUE constraint to si_postakutusu, so saving a second row with the
     * same non-null value conflicts in SQLite. NULL values do not conflict with each other, so any
     * number of rows may leave this column unset.
     */
    @Column(name = POSTAKUTUSU, unique = true)
    private String si_postakutusu;
    @Column(name = FAALIYETKODU)
    private String si_faaliyetkodu;
    @Column(name = HKSKODU)
    private String si_hkskodu;
    @Column(name = HKS_HALICIISYERIKODU)
    private String si_hks_haliciisyerikodu;
    @Column(name = HKS_ISLETMETURU)
    private String si_hks_isletmeturu;
    @Column(name = HKS_SUBE)
    private String si_hks_sube;

    @Column(name = BEYAN_KDVDONEM)
    private String si_beyan_kdvdonem;
    @Column(name = BEYAN_STOPAJDONEM)
    private String si_beyan_stopajdonem;
    @Column(name = BEYAN_VERGITURU)
    private String si_beyan_vergituru;
    @Column(name = BEYAN_VERGIORAN)
    private String si_beyan_vergioran;

    @Column(name = BIL_KULADI)
    private String si_bil_kuladi;
    @Column(name = BIL_PAROLA1)
    private String si_bil_parola1;
    @Column(name = BIL_PAROLA2)
    private String si_bil_parola2;

    @Column(name = MUH_UNVAN)
    private String si_muh_unvan;
    @Column(name = MUH_AD)
    private String si_muh_ad;
    @Column(name = MUH_SOYAD)
    private String si_muh_soyad;
    @Column(name = MUH_TCNO)
    private String si_muh_tcno;
    @Column(name = MUH_VERGINO)
    private String si_muh_vergino;
    @Column(name = MUH_VERGIDAIRESI)
    private String si_muh_vergidairesi;
    @Column(name = MUH_TSICILNO)
    private String si_muh_tsicilno;
    @Column(name = MUH_MAIL)
    private String si_muh_mail;
    @Column(name = MUH_TELNO)
    private String si_muh_telno;
    @Column(name = MUH_FAXNO)
    private String si_muh_faxno;
    @Column(name = MUH_ADRES)
    private String si_muh_adres;
    @Column(name = MUH_MAHALLECADDE)
    private String si_muh_mahallecadde;
    @Column(name = MUH_SOKAK)
    private String si_muh_sokak;
    @Column(name = MUH_BINAKAPINO)
    private String si_muh_binakapino;
    @Column(name = MUH_POSTAKODU)
    private String si_muh_postakodu;
    @Column(name = MUH_ULKE)
    private String si_muh_ulke;
    @Column(name = MUH_IL)
    private String si_muh_il;
    @Column(name = MUH_ILCE)
    private String si_muh_ilce;
    @Column(name = MUH_SOZLESMENO)
    private String si_muh_sozlesmeno;
    @Column(name = MUH_SOZLESMETARIH)
    private String si_muh_sozlesmetarih;

    @Column(name = VEDOP_KULADI)
    private String si_vedop_kuladi;
    @Column(name = VEDOP_PAROLA)
    private String si_vedop_parola;
    @Column(name = VEDOP_SIFRE)
    private String si_vedop_sifre;

    //temp veriler

    private List<KeyValue> update = new ArrayList<>();

    public void addUpdate(KeyValue value)
    {
        update.add(value);
    }

    /**
     * Every setter assigns its field and returns this, so calls chain, as in new
     * Sirket().setLogo(a).setUnvan(b).save(). No setter validates, trims or copies its argument,
     * and none touches the database by itself.
     */
    public Sirket setMuhlogo(String si_muhlogo)
    {
        this.si_muhlogo = si_muhlogo;
        return this;
    }

    /**
     * Getters return the field as last set or as loaded by ActiveAndroid. For a String column that
     * was never set, or was stored as NULL, that is null.
     */
    public String getMuhlogo()
    {
        return this.si_muhlogo;
    }

    public Sirket setLogo(String si_logo)
    {
        this.si_logo = si_logo;
        return this;
    }

    public String getLogo()
    {
        return this.si_logo;
    }

    /**
     * Accepts any string, including empty or null; no length or digit check is made here.
     */
    public Sirket setTckimlik(String si_tckimlik)
    {
        this.si_tckimlik = si_tckimlik;
        return this;
    }

    public String getTckimlik()
    {
        return this.si_tckimlik;
    }

    public Sirket setKisaadi(String si_kisaadi)
    {
        this.si_kisaadi = si_kisaadi;
        return this;
    }

    public String getKisaadi()
    {
        return this.si_kisaadi;
    }

    public Sirket setUnvan(String si_unvan)
    {
        this.si_unvan = si_unvan;
        return this;
    }

    public String getUnvan()
    {
        return this.si_unvan;
    }

    public Sirket setYetkili(String si_yetkili)
    {
        this.si_yetkili = si_yetkili;
        return this;
    }

    public String getYetkili()
    {
        return this.si_yetkili;
    }

    public Sirket setVd(String si_vd)
    {
        this.si_vd = si_vd;
        return this;
    }

    public String getVd()
    {
        return this.si_vd;
    }

    public Sirket setVdno(String si_vdno)
    {
        this.si_vdno = si_vdno;
        return this;
    }

    public String getVdno()
    {
        return this.si_vdno;
    }

    public Sirket setSgksicilno(String si_sgksicilno)
    {
        this.si_sgksicilno = si_sgksicilno;
        return this;
    }

    public String getSgksicilno()
    {
        return this.si_sgksicilno;
    }

    public Sirket setTicaretsicilno(String si_ticaretsicilno)
    {
        this.si_ticaretsicilno = si_ticaretsicilno;
        return this;
    }

    public String getTicaretsicilno()
    {
        return this.si_ticaretsicilno;
    }

    public Sirket setAdres(String si_adres)
    {
        this.si_adres = si_adres;
        return this;
    }

    public String getAdres()
    {
        return this.si_adres;
    }

    public Sirket setMahallecadde(String si_mahallecadde)
    {
        this.si_mahallecadde = si_mahallecadde;
        return this;
    }

    public String getMahallecadde()
    {
        return this.si_mahallecadde;
    }

    public Sirket setSokak(String si_sokak)
    {
        this.si_sokak = si_sokak;
        return this;
    }

    public String getSokak()
    {
        return this.si_sokak;
    }

    public Sirket setBinakapino(String si_binakapino)
    {
        this.si_binakapino = si_binakapino;
        return this;
    }

    public String getBinakapino()
    {
        return this.si_binakapino;
    }

    /**
     * Because the postal code is a String, a value such as "01000" keeps its leading zero, which
     * an int column would drop.
     */
    public Sirket setPostakodu(String si_postakodu)
    {
        this.si_postakodu = si_postakodu;
        return this;
    }

    public String getPostakodu()
    {
        return this.si_postakodu;
    }

    public Sirket setIlce(String si_ilce)
    {
        this.si_ilce = si_ilce;
        return this;
    }

    public String getIlce()
    {
        return this.si_ilce;
    }

    public Sirket setIl(String si_il)
    {
        this.si_il = si_il;
        return this;
    }

    public String getIl()
    {
        return this.si_il;
    }

    public Sirket setUlke(String si_ulke)
    {
        this.si_ulke = si_ulke;
        return this;
    }

    public String getUlke()
    {
        return this.si_ulke;
    }

    /**
     * Phone and fax values are plain text, so spaces, a leading + or a leading 0 are stored
     * exactly as passed.
     */
    public Sirket setTel(String si_tel)
    {
        this.si_tel = si_tel;
        return this;
    }

    public String getTel()
    {
        return this.si_tel;
    }

    public Sirket setTel2(String si_tel2)
    {
        this.si_tel2 = si_tel2;
        return this;
    }

    public String getTel2()
    {
        return this.si_tel2;
    }

    public Sirket setCep(String si_cep)
    {
        this.si_cep = si_cep;
        return this;
    }

    public String getCep()
    {
        return this.si_cep;
    }

    public Sirket setCep2(String si_cep2)
    {
        this.si_cep2 = si_cep2;
        return this;
    }

    public String getCep2()
    {
        return this.si_cep2;
    }

    public Sirket setFax(String si_fax)
    {
        this.si_fax = si_fax;
        return this;
    }

    public String getFax()
    {
        return this.si_fax;
    }

    public Sirket setMail(String si_mail)
    {
        this.si_mail = si_mail;
        return this;
    }

    public String getMail()
    {
        return this.si_mail;
    }

    public Sirket setWeb(String si_web)
    {
        this.si_web = si_web;
        return this;
    }

    public String getWeb()
    {
        return this.si_web;
    }

    public Sirket setMuh_unvan(String si_muh_unvan)
    {
        this.si_muh_unvan = si_muh_unvan;
        return this;
    }

    public String getMuh_unvan()
    {
        return this.si_muh_unvan;
    }

    public Sirket setMuh_ad(String si_muh_ad)
    {
        this.si_muh_ad = si_muh_ad;
        return this;
    }

    public String getMuh_ad()
    {
        return this.si_muh_ad;
    }

    public Sirket setMuh_soyad(String si_muh_soyad)
    {
        this.si_muh_soyad = si_muh_soyad;
        return this;
    }

    public String getMuh_soyad()
    {
        return this.si_muh_soyad;
    }

    public Sirket setMuh_tcno(String si_muh_tcno)
    {
        this.si_muh_tcno = si_muh_tcno;
        return this;
    }

    public String getMuh_tcno()
    {
        return this.si_muh_tcno;
    }

    public Sirket setMuh_vergino(String si_muh_vergino)
    {
        this.si_muh_vergino = si_muh_vergino;
        return this;
    }

    public String getMuh_vergino()
    {
        return this.si_muh_vergino;
    }

    public Sirket setMuh_vergidairesi(String si_muh_vergidairesi)
    {
        this.si_muh_vergidairesi = si_muh_vergidairesi;
        return this;
    }

    public String getMuh_vergidairesi()
    {
        return this.si_muh_vergidairesi;
    }

    public Sirket setMuh_tsicilno(String si_muh_tsicilno)
    {
        this.si_muh_tsicilno = si_muh_tsicilno;
        return this;
    }

    public String getMuh_tsicilno()
    {
        return this.si_muh_tsicilno;
    }

    public Sirket setMuh_mail(String si_muh_mail)
    {
        this.si_muh_mail = si_muh_mail;
        return this;
    }

    public String getMuh_mail()
    {
        return this.si_muh_mail;
    }

    public Sirket setMuh_telno(String si_muh_telno)
    {
        this.si_muh_telno = si_muh_telno;
        return this;
    }

    public String getMuh_telno()
    {
        return this.si_muh_telno;
    }

    public Sirket setMuh_faxno(String si_muh_faxno)
    {
        this.si_muh_faxno = si_muh_faxno;
        return this;
    }

    public String getMuh_faxno()
    {
        return this.si_muh_faxno;
    }

    public Sirket setMuh_adres(String si_muh_adres)
    {
        this.si_muh_adres = si_muh_adres;
        return this;
    }

    public String getMuh_adres()
    {
        return this.si_muh_adres;
    }

    public Sirket setMuh_mahallecadde(String si_muh_mahallecadde)
    {
        this.si_muh_mahallecadde = si_muh_mahallecadde;
        return this;
    }

    public String getMuh_mahallecadde()
    {
        return this.si_muh_mahallecadde;
    }

    public Sirket setMuh_sokak(String si_muh_sokak)
    {
        this.si_muh_sokak = si_muh_sokak;
        return this;
    }

    public String getMuh_sokak()
    {
        return this.si_muh_sokak;
    }

    public Sirket setMuh_binakapino(String si_muh_binakapino)
    {
        this.si_muh_binakapino = si_muh_binakapino;
        return this;
    }

    public String getMuh_binakapino()
    {
        return this.si_muh_binakapino;
    }

    public Sirket setMuh_postakodu(String si_muh_postakodu)
    {
        this.si_muh_postakodu = si_muh_postakodu;
        return this;
    }

    public String getMuh_postakodu()
    {
        return this.si_muh_postakodu;
    }

    public Sirket setMuh_ulke(String si_muh_ulke)
    {
        this.si_muh_ulke = si_muh_ulke;
        return this;
    }

    public String getMuh_ulke()
    {
        return this.si_muh_ulke;
    }

    public Sirket setMuh_il(String si_muh_il)
    {
        this.si_muh_il = si_muh_il;
        return this;
    }

    public String getMuh_il()
    {
        return this.si_muh_il;
    }

    public Sirket setMuh_ilce(String si_muh_ilce)
    {
        this.si_muh_ilce = si_muh_ilce;
        return this;
    }

    public String getMuh_ilce()
    {
        return this.si_muh_ilce;
    }

    public Sirket setMuh_sozlesmeno(String si_muh_sozlesmeno)
    {
        this.si_muh_sozlesmeno = si_muh_sozlesmeno;
        return this;
    }

    public String getMuh_sozlesmeno()
    {
        return this.si_muh_sozlesmeno;
    }

    /**
     * The date column is text, so no parsing or format check happens. Rows holding dates in
     * different formats compare only as strings in SQL ordering.
     */
    public Sirket setMuh_sozlesmetarih(String si_muh_sozlesmetarih)
    {
        this.si_muh_sozlesmetarih = si_muh_sozlesmetarih;
        return this;
    }

    public String getMuh_sozlesmetarih()
    {
        return this.si_muh_sozlesmetarih;
    }

    public Sirket setVedop_kuladi(String si_vedop_kuladi)
    {
        this.si_vedop_kuladi = si_vedop_kuladi;
        return this;
    }

    public String getVedop_kuladi()
    {
        return this.si_vedop_kuladi;
    }

    public Sirket setVedop_parola(String si_vedop_parola)
    {
        this.si_vedop_parola = si_vedop_parola;
        return this;
    }

    public String getVedop_parola()
    {
        return this.si_vedop_parola;
    }

    public Sirket setVedop_sifre(String si_vedop_sifre)
    {
        this.si_vedop_sifre = si_vedop_sifre;
        return this;
    }

    public String getVedop_sifre()
    {
        return this.si_vedop_sifre;
    }

    public Sirket setBil_kuladi(String si_bil_kuladi)
    {
        this.si_bil_kuladi = si_bil_kuladi;
        return this;
    }

    public String getBil_kuladi()
    {
        return this.si_bil_kuladi;
    }

    /**
     * BIL_PAROLA1 and BIL_PAROLA2 are independent columns; setting one leaves the other unchanged.
     */
    public Sirket setBil_parola1(String si_bil_parola1)
    {
        this.si_bil_parola1 = si_bil_parola1;
        return this;
    }

    public String getBil_parola1()
    {
        return this.si_bil_parola1;
    }

    public Sirket setBil_parola2(String si_bil_parola2)
    {
        this.si_bil_parola2 = si_bil_parola2;
        return this;
    }

    public String getBil_parola2()
    {
        return this.si_bil_parola2;
    }

    public Sirket setBeyan_kdvdonem(String si_beyan_kdvdonem)
    {
        this.si_beyan_kdvdonem = si_beyan_kdvdonem;
        return this;
    }

    public String getBeyan_kdvdonem()
    {
        return this.si_beyan_kdvdonem;
    }

    public Sirket setBeyan_stopajdonem(String si_beyan_stopajdonem)
    {
        this.si_beyan_stopajdonem = si_beyan_stopajdonem;
        return this;
    }

    public String getBeyan_stopajdonem()
    {
        return this.si_beyan_stopajdonem;
    }

    public Sirket setBeyan_vergituru(String si_beyan_vergituru)
    {
        this.si_beyan_vergituru = si_beyan_vergituru;
        return this;
    }

    public String getBeyan_vergituru()
    {
        return this.si_beyan_vergituru;
    }

    /**
     * Because the rate is text, a caller must parse it before doing arithmetic, and
     * Double.parseDouble throws on an empty or null string.
     */
    public Sirket setBeyan_vergioran(String si_beyan_vergioran)
    {
        this.si_beyan_vergioran = si_beyan_vergioran;
        return this;
    }

    public String getBeyan_vergioran()
    {
        return this.si_beyan_vergioran;
    }

    /**
     * If another saved row already holds this value, the next save() hits the UNIQUE constraint on
     * POSTAKUTUSU. The setter itself cannot detect this.
     */
    public Sirket setPostakutusu(String si_postakutusu)
    {
        this.si_postakutusu = si_postakutusu;
        return this;
    }

    public String getPostakutusu()
    {
        return this.si_postakutusu;
    }

    public Sirket setFaaliyetkodu(String si_faaliyetkodu)
    {
        this.si_faaliyetkodu = si_faaliyetkodu;
        return this;
    }

    public String getFaaliyetkodu()
    {
        return this.si_faaliyetkodu;
    }

    public Sirket setHkskodu(String si_hkskodu)
    {
        this.si_hkskodu = si_hkskodu;
        return this;
    }

    public String getHkskodu()
    {
        return this.si_hkskodu;
    }

    /**
     * The HKS-prefixed values, including HKS_SUBE, are text, unlike the int SUBE field.
     * setHks_sube and setSube write different columns and are not kept in sync.
     */
    public Sirket setHks_haliciisyerikodu(String si_hks_haliciisyerikodu)
    {
        this.si_hks_haliciisyerikodu = si_hks_haliciisyerikodu;
        return this;
    }

    public String getHks_haliciisyerikodu()
    {
        return this.si_hks_haliciisyerikodu;
    }

    public Sirket setHks_isletmeturu(String si_hks_isletmeturu)
    {
        this.si_hks_isletmeturu = si_hks_isletmeturu;
        return this;
    }

    public String getHks_isletmeturu()
    {
        return this.si_hks_isletmeturu;
    }

    public Sirket setHks_sube(String si_hks_sube)
    {
        this.si_hks_sube = si_hks_sube;
        return this;
    }

    public String getHks_sube()
    {
        return this.si_hks_sube;
    }

    /**
     * Takes an int, so there is no null case; negative values are stored as given.
     */
    public Sirket setSube(int si_sube)
    {
        this.si_sube = si_sube;
        return this;
    }

    /**
     * Returns 0 for an instance on which setSube was never called and which was not loaded from a
     * row.
     */
    public int getSube()
    {
        return this.si_sube;
    }

}
