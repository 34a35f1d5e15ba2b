/*
 * Maps one branch record of an account to a row of table tbcarisube through ActiveAndroid. Each
 * column is a private field with a fluent setter that returns the same instance and a plain
 * getter. Persistence comes from the inherited Model methods. Only cs_crno is indexed, and no
 * column has a uniqueness or not-null rule, so duplicates and nulls are stored as given.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = CariSube.TBCARISUBE, id = CariSube.ID)
public class CariSube extends Model {
    /**
     * These constants are both the annotation arguments and the column names a query clause must
     * use. Changing a value renames the table or column in the database schema, not just the Java
     * constant.
     */
    public static final String TBCARISUBE = "tbcarisube";
    public static final String ID = "cs_id";
    public static final String CRNO = "cs_crno";
    public static final String SUBE = "cs_sube";
    public static final String KOD = "cs_kod";
    public static final String ADRES = "cs_adres";
    public static final String POSTAKUTUSU = "cs_postakutusu";
    public static final String TEL = "cs_tel";
    public static final String CEP = "cs_cep";
    public static final String ULKE = "cs_ulke";
    public static final String IL = "cs_il";
    public static final String ILCE = "cs_ilce";
    public static final String OZELKOD1 = "cs_ozelkod1";
    public static final String OZELKOD2 = "cs_ozelkod2";
    public static final String OZELKOD3 = "cs_ozelkod3";
    public static final String OZELKOD4 = "cs_ozelkod4";
    public static final String OZELKOD5 = "cs_ozelkod5";
    public static final String OZELKOD6 = "cs_ozelkod6";

    /**
     * This is the only indexed column. With no unique group, one account number can appear on any
     * number of branch rows.
     */
    @Column(name = CRNO,index = true)
    private int cs_crno;
    /**
     * The branch name and the text columns below carry no length or format rule here. A field
     * never set is saved as NULL.
     */
    @Column(name = SUBE)
    private String cs_sube;
    @Column(name = KOD)
    private String cs_kod;
    @Column(name = ADRES)
    private String cs_adres;
    @Column(name = POSTAKUTUSU)
    private String cs_postakutusu;
    @Column(name = TEL)
    private String cs_tel;
    @Column(name = CEP)
    private String cs_cep;
    /**
     * Country, province and district are held as int codes rather than text. An unset code is
     * saved as 0, which cannot be told apart from an explicit 0.
     */
    @Column(name = ULKE)
    private int cs_ulke;
    @Column(name = IL)
    private int cs_il;
    @Column(name = ILCE)
    private int cs_ilce;

    /**
     * The six special-code columns are ints too and default to 0 when never set. No code checks
     * their range, so negative values are stored unchanged.
     */
    @Column(name = OZELKOD1)
    private int cs_ozelkod1;
    @Column(name = OZELKOD2)
    private int cs_ozelkod2;
    @Column(name = OZELKOD3)
    private int cs_ozelkod3;
    @Column(name = OZELKOD4)
    private int cs_ozelkod4;
    @Column(name = OZELKOD5)
    private int cs_ozelkod5;
    @Column(name = OZELKOD6)
    private int cs_ozelkod6;

    /**
     * Because setters return this, a row can be built as new
     * CariSube().setCrno(5).setSube(name).save(). A setter only changes the field in memory; the
     * database sees it after save().
     */
    public CariSube setCrno(int cs_crno) {
        this.cs_crno = cs_crno;
        return this;
    }

    public int getCrno() {
        return this.cs_crno;
    }

    public CariSube setSube(String cs_sube) {
        this.cs_sube = cs_sube;
        return this;
    }

    public String getSube() {
        return this.cs_sube;
    }

    public CariSube setKod(String cs_kod) {
        this.cs_kod = cs_kod;
        return this;
    }

    public String getKod() {
        return this.cs_kod;
    }

    public CariSube setAdres(String cs_adres) {
        this.cs_adres = cs_adres;
        return this;
    }

    public String getAdres() {
        return this.cs_adres;
    }

    public CariSube setPostakutusu(String cs_postakutusu) {
        this.cs_postakutusu = cs_postakutusu;
        return this;
    }

    public String getPostakutusu() {
        return this.cs_postakutusu;
    }

    public CariSube setTel(String cs_tel) {
        this.cs_tel = cs_tel;
        return this;
    }

    public String getTel() {
        return this.cs_tel;
    }

    public CariSube setCep(String cs_cep) {
        this.cs_cep = cs_cep;
        return this;
    }

    public String getCep() {
        return this.cs_cep;
    }


    /**
     * The code is stored exactly as passed, with no lookup against any country, province or
     * district table.
     */
    public CariSube setUlke(int cs_ulke) {
        this.cs_ulke = cs_ulke;
        return this;
    }

    public int getUlke() {
        return this.cs_ulke;
    }

    public CariSube setIl(int cs_il) {
        this.cs_il = cs_il;
        return this;
    }

    public int getIl() {
        return this.cs_il;
    }

    public CariSube setIlce(int cs_ilce) {
        this.cs_ilce = cs_ilce;
        return this;
    }

    public int getIlce() {
        return this.cs_ilce;
    }

    /**
     * Like the other setters, this one overwrites the field on every call, so the last value set
     * before save() wins.
     */
    public CariSube setOzelkod1(int cs_ozelkod1) {
        this.cs_ozelkod1 = cs_ozelkod1;
        return this;
    }

    public int getOzelkod1() {
        return this.cs_ozelkod1;
    }

    public CariSube setOzelkod2(int cs_ozelkod2) {
        this.cs_ozelkod2 = cs_ozelkod2;
        return this;
    }

    public int getOzelkod2() {
        return this.cs_ozelkod2;
    }

    public CariSube setOzelkod3(int cs_ozelkod3) {
        this.cs_ozelkod3 = cs_ozelkod3;
        return this;
    }

    public int getOzelkod3() {
        return this.cs_ozelkod3;
    }

    public CariSube setOzelkod4(int cs_ozelkod4) {
        this.cs_ozelkod4 = cs_ozelkod4;
        return this;
    }

    public int getOzelkod4() {
        return this.cs_ozelkod4;
    }

    public CariSube setOzelkod5(int cs_ozelkod5) {
        this.cs_ozelkod5 = cs_ozelkod5;
        return this;
    }

    public int getOzelkod5() {
        return this.cs_ozelkod5;
    }

    public CariSube setOzelkod6(int cs_ozelkod6) {
        this.cs_ozelkod6 = cs_ozelkod6;
        return this;
    }

    public int getOzelkod6() {
        return this.cs_ozelkod6;
    }

}
