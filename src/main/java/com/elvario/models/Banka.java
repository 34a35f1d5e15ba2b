/*
 * Maps one row of the tbbanka table onto an ActiveAndroid Model. Each private field is bound to a
 * column through @Column, and @Table names the primary key column bn_id. The public String
 * constants hold the table and column names, so the annotations and any code that needs a name use
 * one spelling. Values go in through setters that return the same object, so calls can be chained
 * before the inherited save writes the row. Getters read back whatever a load or a setter left in
 * the fields, and no setter checks or converts its input.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * The id attribute only renames the primary key column that Model manages; the object's key still
 * comes from the inherited getId, not from a field in this class.
 */
@Table(name = Banka.TBBANKA, id = Banka.ID)
public class Banka extends Model {

    /**
     * Fields
     */
    public static final String ID = "bn_id";
    /**
     * Column names are compile-time constants, which is what lets the annotations refer to them;
     * renaming a column means changing only the string here.
     */
    public static final String ULKE = "bn_ulke";
    public static final String IL = "bn_il";
    public static final String ILCE = "bn_ilce";
    public static final String SUBEADI = "bn_subeadi";
    public static final String SUBENO = "bn_subeno";
    public static final String HESAPNO = "bn_hesapno";
    public static final String IBAN = "bn_iban";
    public static final String HESAPTURU = "bn_hesapturu";
    public static final String HESAPADI = "bn_hesapadi";
    public static final String DURUM = "bn_durum";
    public static final String YETKILI = "bn_yetkili";
    public static final String POS = "bn_pos";
    public static final String CEKHESAP = "bn_cekhesap";
    public static final String KKARTIHESAP = "bn_kkartihesap";
    public static final String KKARTIHESAPNO = "bn_kkartihesapno";
    public static final String KKARTIHESAPKESIM = "bn_kkartihesapkesim";
    public static final String KKARTISONODEME = "bn_kkartisonodeme";
    public static final String FIRMAKODU = "bn_firmakodu";
    public static final String ACIKLAMA = "bn_aciklama";
    public static final String ADRES = "bn_adres";
    public static final String TEL = "bn_tel";
    public static final String TEL2 = "bn_tel2";
    public static final String FAX = "bn_fax";
    public static final String MAIL = "bn_mail";
    public static final String WEB = "bn_web";
    public static final String BANKANO = "bn_bankano";
    public static final String SUBE = "bn_sube";
    public static final String KREDIKARTINO = "bn_kredikartino";
    public static final String HESAPKODU = "bn_hesapkodu";
    public static final String MUTABAKAT = "bn_mutabakat";
    public static final String TBBANKA = "tbbanka";

    /**
     * Every String column is stored as text with no length or format check, and an unset one is
     * saved as null.
     */
    @Column(name = ULKE)
    private String bn_ulke;
    @Column(name = IL)
    private String bn_il;
    @Column(name = ILCE)
    private String bn_ilce;
    @Column(name = SUBEADI)
    private String bn_subeadi;
    @Column(name = SUBENO)
    private String bn_subeno;
    @Column(name = HESAPNO)
    private String bn_hesapno;
    /**
     * The IBAN is kept exactly as the caller passes it; no spacing, case change or checksum is
     * applied here.
     */
    @Column(name = IBAN)
    private String bn_iban;
    @Column(name = HESAPTURU)
    private String bn_hesapturu;
    @Column(name = HESAPADI)
    private String bn_hesapadi;
    @Column(name = DURUM)
    private String bn_durum;
    @Column(name = YETKILI)
    private String bn_yetkili;
    @Column(name = POS)
    private String bn_pos;
    @Column(name = CEKHESAP)
    private String bn_cekhesap;
    @Column(name = KKARTIHESAP)
    private String bn_kkartihesap;
    /**
     * Unlike the account number field above, this one is an int, so it cannot keep leading zeros
     * or exceed Integer.MAX_VALUE, and an unset value is saved as 0 rather than null.
     */
    @Column(name = KKARTIHESAPNO)
    private int bn_kkartihesapno;
    @Column(name = KKARTIHESAPKESIM)
    private String bn_kkartihesapkesim;
    @Column(name = KKARTISONODEME)
    private String bn_kkartisonodeme;
    @Column(name = FIRMAKODU)
    private String bn_firmakodu;
    @Column(name = ACIKLAMA)
    private String bn_aciklama;
    @Column(name = ADRES)
    private String bn_adres;
    @Column(name = TEL)
    private String bn_tel;
    @Column(name = TEL2)
    private String bn_tel2;
    @Column(name = FAX)
    private String bn_fax;
    @Column(name = MAIL)
    private String bn_mail;
    @Column(name = WEB)
    private String bn_web;
    /**
     * index = true makes the table build an index on this column, speeding lookups that filter by
     * it at the cost of slower writes; the next two columns are indexed the same way.
     */
    @Column(name = BANKANO, index = true)
    private int bn_bankano;
    @Column(name = SUBE, index = true)
    private int bn_sube;
    @Column(name = KREDIKARTINO, index = true)
    private int bn_kredikartino;
    @Column(name = HESAPKODU)
    private String bn_hesapkodu;
    @Column(name = MUTABAKAT)
    private String bn_mutabakat;

    /**
     * Setters assign the argument and return this, so several can be chained, for example new
     * Banka().setBankano(3).setSube(1) followed by save.
     */
    public Banka setBankano(int bn_bankano) {
        this.bn_bankano = bn_bankano;
        return this;
    }

    /**
     * Returns 0 when the column was never set, because an int field defaults to 0, so a stored 0
     * and a missing value cannot be told apart.
     */
    public int getBankano() {
        return bn_bankano;
    }

    public Banka setAdres(String bn_adres) {
        this.bn_adres = bn_adres;
        return this;
    }

    public String getAdres() {
        return bn_adres;
    }

    public Banka setUlke(String bn_ulke) {
        this.bn_ulke = bn_ulke;
        return this;
    }

    public String getUlke() {
        return bn_ulke;
    }

    public Banka setIl(String bn_il) {
        this.bn_il = bn_il;
        return this;
    }

    public String getIl() {
        return bn_il;
    }

    public Banka setIlce(String bn_ilce) {
        this.bn_ilce = bn_ilce;
        return this;
    }

    public String getIlce() {
        return bn_ilce;
    }

    public Banka setSubeadi(String bn_subeadi) {
        this.bn_subeadi = bn_subeadi;
        return this;
    }

    public String getSubeadi() {
        return bn_subeadi;
    }

    public Banka setSubeno(String bn_subeno) {
        this.bn_subeno = bn_subeno;
        return this;
    }

    public String getSubeno() {
        return bn_subeno;
    }

    public Banka setHesapno(String bn_hesapno) {
        this.bn_hesapno = bn_hesapno;
        return this;
    }

    public String getHesapno() {
        return bn_hesapno;
    }

    public Banka setIban(String bn_iban) {
        this.bn_iban = bn_iban;
        return this;
    }

    public String getIban() {
        return bn_iban;
    }

    public Banka setHesapturu(String bn_hesapturu) {
        this.bn_hesapturu = bn_hesapturu;
        return this;
    }

    public String getHesapturu() {
        return bn_hesapturu;
    }

    public Banka setYetkili(String bn_yetkili) {
        this.bn_yetkili = bn_yetkili;
        return this;
    }

    public String getYetkili() {
        return bn_yetkili;
    }

    public Banka setPos(String bn_pos) {
        this.bn_pos = bn_pos;
        return this;
    }

    public String getPos() {
        return bn_pos;
    }

    /**
     * Indexed like bankano; as an int it holds at most 2147483647, so a longer digit string cannot
     * be stored in this column.
     */
    public Banka setKredikartino(int bn_kredikartino) {
        this.bn_kredikartino = bn_kredikartino;
        return this;
    }

    public int getKredikartino() {
        return bn_kredikartino;
    }

    public Banka setHesapkodu(String bn_hesapkodu) {
        this.bn_hesapkodu = bn_hesapkodu;
        return this;
    }

    public String getHesapkodu() {
        return bn_hesapkodu;
    }

    public Banka setHesapadi(String bn_hesapadi) {
        this.bn_hesapadi = bn_hesapadi;
        return this;
    }

    public String getHesapadi() {
        return bn_hesapadi;
    }

    public Banka setDurum(String bn_durum) {
        this.bn_durum = bn_durum;
        return this;
    }

    /**
     * Returns null until a value is set or loaded, so callers comparing it should not assume a
     * non-null string.
     */
    public String getDurum() {
        return bn_durum;
    }

    public Banka setTel(String bn_tel) {
        this.bn_tel = bn_tel;
        return this;
    }

    public String getTel() {
        return bn_tel;
    }

    public Banka setTel2(String bn_tel2) {
        this.bn_tel2 = bn_tel2;
        return this;
    }

    public String getTel2() {
        return bn_tel2;
    }

    public Banka setFax(String bn_fax) {
        this.bn_fax = bn_fax;
        return this;
    }

    public String getFax() {
        return bn_fax;
    }

    public Banka setMail(String bn_mail) {
        this.bn_mail = bn_mail;
        return this;
    }

    public String getMail() {
        return bn_mail;
    }

    public Banka setWeb(String bn_web) {
        this.bn_web = bn_web;
        return this;
    }

    public String getWeb() {
        return bn_web;
    }

    public Banka setAciklama(String bn_aciklama) {
        this.bn_aciklama = bn_aciklama;
        return this;
    }

    public String getAciklama() {
        return bn_aciklama;
    }

    public Banka setCekhesap(String bn_cekhesap) {
        this.bn_cekhesap = bn_cekhesap;
        return this;
    }

    public String getCekhesap() {
        return bn_cekhesap;
    }

    /**
     * The credit card related columns are independent plain values; setting one does not set or
     * clear the others.
     */
    public Banka setKkartihesap(String bn_kkartihesap) {
        this.bn_kkartihesap = bn_kkartihesap;
        return this;
    }

    public String getKkartihesap() {
        return bn_kkartihesap;
    }

    public Banka setKkartihesapno(int bn_kkartihesapno) {
        this.bn_kkartihesapno = bn_kkartihesapno;
        return this;
    }

    public int getKkartihesapno() {
        return bn_kkartihesapno;
    }

    public Banka setKkartihesapkesim(String bn_kkartihesapkesim) {
        this.bn_kkartihesapkesim = bn_kkartihesapkesim;
        return this;
    }

    public String getKkartihesapkesim() {
        return bn_kkartihesapkesim;
    }

    public Banka setKkartisonodeme(String bn_kkartisonodeme) {
        this.bn_kkartisonodeme = bn_kkartisonodeme;
        return this;
    }

    public String getKkartisonodeme() {
        return bn_kkartisonodeme;
    }

    public Banka setFirmakodu(String bn_firmakodu) {
        this.bn_firmakodu = bn_firmakodu;
        return this;
    }

    public String getFirmakodu() {
        return bn_firmakodu;
    }

    /**
     * No unique group is declared on this class, so two rows may share the same bankano and sube
     * values.
     */
    public Banka setSube(int bn_sube) {
        this.bn_sube = bn_sube;
        return this;
    }

    public int getSube() {
        return bn_sube;
    }

    public Banka setMutabakat(String bn_mutabakat) {
        this.bn_mutabakat = bn_mutabakat;
        return this;
    }

    public String getMutabakat() {
        return bn_mutabakat;
    }
}
