/*
 * Maps rows of the tbpersonel table to an ActiveAndroid Model keyed by the ps_no column, with one
 * annotated private field and one public name constant per column. Instances are filled through
 * setters that return this, so calls can be chained and ended with save(), and read back through
 * getters that return fields unchanged. getNo() exposes the key as a primitive. getValue() and
 * toString() both yield the adi field, so code that renders the object as text shows that value.
 * No method parses or checks a value; strings are stored as given.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * The table name is a literal equal to TBPERSONEL. The id attribute makes ps_no the primary key
 * column, which ActiveAndroid fills on the first save() rather than through any field here.
 */
@Table(id= Personel.NO,name = "tbpersonel")
public class Personel extends Model {

    public static final String TBPERSONEL = "tbpersonel";
    public static final String NO = "ps_no";
    public static final String KOD = "ps_kod";
    public static final String ADI = "ps_adi";
    public static final String GOREVI = "ps_gorevi";
    public static final String KULLADI = "ps_kulladi";
    public static final String SIFRE = "ps_sifre";
    public static final String SALT = "ps_salt";
    public static final String ADRES = "ps_adres";
    public static final String IL = "ps_il";
    public static final String ILCE = "ps_ilce";
    public static final String TEL = "ps_tel";
    public static final String DAHILI = "ps_dahili";
    public static final String CEPTEL = "ps_ceptel";
    public static final String MAIL = "ps_mail";
    public static final String DOGUMTARIHI = "ps_dogumtarihi";
    public static final String DEPO = "ps_depo";
    public static final String NOT = "ps_not";
    public static final String ONLINE = "ps_online";
    public static final String GRUP = "ps_grup";
    public static final String PRIMORAN = "ps_primoran";
    public static final String KARORAN = "ps_karoran";
    public static final String ISKONTOLIMITI = "ps_iskontolimiti";
    public static final String PRIMKOTA = "ps_primkota";
    public static final String GIRISZAMAN = "ps_giriszaman";
    public static final String DURUM = "ps_durum";
    public static final String SIFREDEGISTARIH = "ps_sifredegistarih";
    public static final String RUT = "ps_rut";
    public static final String SUBE = "ps_sube";
    public static final String KASAVAR = "ps_kasavar";
    public static final String TUR = "ps_tur";
    public static final String WEBSOCKET = "ps_websocket";
    public static final String SATISSIFRE = "ps_satissifre";

    @Column(name = KOD)
    private String ps_kod;

    @Column(name = ADI)
    private String ps_adi;

    @Column(name = GOREVI)
    private String ps_gorevi;

    /**
     * unique = true adds a UNIQUE constraint to this column when the library creates the table, so
     * two rows with the same kulladi cannot both be stored. Several rows with a null kulladi are
     * still allowed, since SQLite does not count NULLs as equal.
     */
    @Column(name = KULLADI, unique = true)
    private String ps_kulladi;

    /**
     * Held and stored as a plain String exactly as passed to setSifre. The same holds for salt and
     * satissifre, and this class does not derive any of them from another.
     */
    @Column(name = SIFRE)
    private String ps_sifre;

    @Column(name = SALT)
    private String ps_salt;

    @Column(name = ADRES)
    private String ps_adres;

    @Column(name = IL)
    private String ps_il;

    @Column(name = ILCE)
    private String ps_ilce;

    @Column(name = TEL)
    private String ps_tel;

    @Column(name = DAHILI)
    private String ps_dahili;

    @Column(name = CEPTEL)
    private String ps_ceptel;

    @Column(name = MAIL)
    private String ps_mail;

    /**
     * Held as a String, as are giriszaman and sifredegistarih, so this class does no parsing or
     * format check, and any comparison on the column is a text comparison.
     */
    @Column(name = DOGUMTARIHI)
    private String ps_dogumtarihi;

    /**
     * Int and double fields default to 0 and are saved as 0 when never set, so a stored 0 cannot
     * be told apart from an unset value. String fields left unset are saved as NULL.
     */
    @Column(name = DEPO)
    private int ps_depo;

    @Column(name = NOT)
    private String ps_not;

    @Column(name = ONLINE)
    private String ps_online;

    @Column(name = GRUP)
    private int ps_grup;

    @Column(name = PRIMORAN)
    private double ps_primoran;

    @Column(name = KARORAN)
    private double ps_karoran;

    /**
     * Unlike the double fields around it, iskontolimiti is an int. A caller with a fractional
     * value must cast it and lose the fraction; for example, 12.75 becomes 12.
     */
    @Column(name = ISKONTOLIMITI)
    private int ps_iskontolimiti;

    @Column(name = PRIMKOTA)
    private double ps_primkota;

    @Column(name = GIRISZAMAN)
    private String ps_giriszaman;

    @Column(name = DURUM)
    private String ps_durum;

    @Column(name = SIFREDEGISTARIH)
    private String ps_sifredegistarih;

    @Column(name = RUT)
    private int ps_rut;

    @Column(name = SUBE)
    private int ps_sube;

    @Column(name = KASAVAR)
    private int ps_kasavar;

    @Column(name = TUR)
    private String ps_tur;

    @Column(name = WEBSOCKET)
    private String ps_websocket;

    @Column(name = SATISSIFRE)
    private String ps_satissifre;

    /**
     * getId() returns a Long that is null until the object has been saved or loaded. The check
     * turns that null into 0 instead of throwing a NullPointerException on unboxing, so 0 here
     * means the object is not yet stored. For example, new Personel().getNo() gives 0, and after a
     * save() that inserted row 7 it gives 7.
     */
    public long getNo() { return this.getId() != null ? this.getId() : 0; }

    /**
     * Returns the adi field, the same value toString() gives, or null when adi was never set.
     */
    public String getValue()
    {
        return this.ps_adi;
    }

    /**
     * Returning ps_adi means string concatenation and any toString-based display show the adi
     * value, or the text null when it is unset.
     */
    @Override
    public String toString() { return this.ps_adi; }

    /**
     * Each setter below assigns its argument without any null, length or range check and returns
     * this. A chain like new Personel().setKod(k).setAdi(a).save() therefore builds and stores a
     * row in one expression.
     */
    public Personel setKod(String kod) {
        this.ps_kod = kod;
        return this;
    }
    public String getKod() { return this.ps_kod; }

    public Personel setAdi(String adi) {
        this.ps_adi = adi;
        return this;
    }
    public String getAdi() { return this.ps_adi; }

    public Personel setGorevi(String gorevi) {
        this.ps_gorevi = gorevi;
        return this;
    }
    public String getGorevi() { return this.ps_gorevi; }

    public Personel setKulladi(String kulladi) {
        this.ps_kulladi = kulladi;
        return this;
    }
    public String getKulladi() { return this.ps_kulladi; }

    public Personel setSifre(String sifre) {
        this.ps_sifre = sifre;
        return this;
    }
    public String getSifre() { return this.ps_sifre; }

    public Personel setSalt(String salt) {
        this.ps_salt = salt;
        return this;
    }
    public String getSalt() { return this.ps_salt; }

    public Personel setAdres(String adres) {
        this.ps_adres = adres;
        return this;
    }
    public String getAdres() { return this.ps_adres; }

    public Personel setIl(String il) {
        this.ps_il = il;
        return this;
    }
    public String getIl() { return this.ps_il; }

    public Personel setIlce(String ilce) {
        this.ps_ilce = ilce;
        return this;
    }
    public String getIlce() { return this.ps_ilce; }

    public Personel setTel(String tel) {
        this.ps_tel = tel;
        return this;
    }
    public String getTel() { return this.ps_tel; }

    public Personel setDahili(String dahili) {
        this.ps_dahili = dahili;
        return this;
    }
    public String getDahili() { return this.ps_dahili; }

    public Personel setCeptel(String ceptel) {
        this.ps_ceptel = ceptel;
        return this;
    }
    public String getCeptel() { return this.ps_ceptel; }

    public Personel setMail(String mail) {
        this.ps_mail = mail;
        return this;
    }
    public String getMail() { return this.ps_mail; }

    public Personel setDogumtarihi(String dogumtarihi) {
        this.ps_dogumtarihi = dogumtarihi;
        return this;
    }
    public String getDogumtarihi() { return this.ps_dogumtarihi; }

    public Personel setDepo(int depo){
        this.ps_depo = depo;
        return this;
    }
    public int getDepo(){ return this.ps_depo; }

    public Personel setNot(String not){
        this.ps_not = not;
        return this;
    }
    public String getNot() { return this.ps_not; }

    public Personel setOnline(String online){
        this.ps_online = online;
        return this;
    }
    public String getOnline() { return this.ps_online; }

    public Personel setGrup(int grup){
        this.ps_grup = grup;
        return this;
    }
    public int getGrup() { return this.ps_grup; }

    public Personel setPrimoran(double primoran){
        this.ps_primoran = primoran;
        return this;
    }
    public double getPrimoran() { return this.ps_primoran; }

    public Personel setKaroran(double karoran){
        this.ps_karoran = karoran;
        return this;
    }
    public double getKaroran() { return this.ps_karoran; }

    public Personel setIskontolimiti(int iskontolimiti){
        this.ps_iskontolimiti = iskontolimiti;
        return this;
    }
    public int getIskontolimiti() { return this.ps_iskontolimiti; }

    public Personel setPrimkota(double primkota){
        this.ps_primkota = primkota;
        return this;
    }
    public double getPrimkota() { return this.ps_primkota; }

    public Personel setGiriszaman(String giriszaman){
        this.ps_giriszaman = giriszaman;
        return this;
    }
    public String getGiriszaman() { return this.ps_giriszaman; }

    public Personel setDurum(String durum){
        this.ps_durum = durum;
        return this;
    }
    public String getDurum() { return this.ps_durum; }

    public Personel setSifredegistarih(String sifredegistarih){
        this.ps_sifredegistarih = sifredegistarih;
        return this;
    }
    public String getSifredegistarih() { return this.ps_sifredegistarih; }

    public Personel setRut(int rut){
        this.ps_rut = rut;
        return this;
    }
    public int getRut() { return this.ps_rut; }

    public Personel setSube(int sube){
        this.ps_sube = sube;
        return this;
    }
    public int getSube() { return this.ps_sube; }

    public Personel setKasavar(int kasavar){
        this.ps_kasavar = kasavar;
        return this;
    }
    public int getKasavar() { return this.ps_kasavar; }

    public Personel setTur(String tur){
        this.ps_tur = tur;
        return this;
    }
    public String getTur() { return this.ps_tur; }

    public Personel setWebsocket(String websocket){
        this.ps_websocket = websocket;
        return this;
    }
    public String getWebsocket() { return this.ps_websocket; }

    public Personel setSatissifre(String satissifre){
        this.ps_satissifre = satissifre;
        return this;
    }
    public String getSatissifre() { return this.ps_satissifre; }

}
