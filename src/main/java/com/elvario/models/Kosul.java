/*
 * Describes one row of the tbkosul table for ActiveAndroid. Each String constant names a column,
 * each @Column field holds that column's value in memory, and the getters and setters read and
 * write those fields. The library's Model base class supplies the row id, kept in the sk_no
 * column, and does the saving and loading that copy fields to and from the database. Setters
 * change only the in-memory object, so the table changes only after a later save. Every setter
 * except setKdv returns the same object, so values can be set in one chain.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * The id attribute makes the library keep the primary key in sk_no instead of its default Id
 * column. No field here declares sk_no, because Model holds the id and exposes it through its own
 * getId.
 */
@Table(name = Kosul.TBKOSUL, id = Kosul.NO)
public class Kosul extends Model {

    /**
     * Annotation values must be compile-time constants. That is why table and column names are
     * static final Strings rather than literals repeated in each annotation.
     */
    public static final String TBKOSUL = "tbkosul";

    public static final String NO = "sk_no";
    /**
     * Each constant's value is the column name stored in the database. Changing one renames the
     * column its field maps to, so an existing table that still uses the old name no longer
     * matches that field.
     */
    public static final String KDV = "sk_kdv";
    public static final String ADI = "sk_adi";
    public static final String CARINO = "sk_carino";
    /**
     * CARI through CARI6 name six separate text columns rather than one list, so each value is
     * read and written on its own. The CARIHARIC group below repeats the same six-column pattern.
     */
    public static final String CARI = "sk_cari";
    public static final String CARI2 = "sk_cari2";
    public static final String CARI3 = "sk_cari3";
    public static final String CARI4 = "sk_cari4";
    public static final String CARI5 = "sk_cari5";
    public static final String CARI6 = "sk_cari6";
    public static final String CARIHARIC = "sk_cariharic";
    public static final String CARIHARIC2 = "sk_cariharic2";
    public static final String CARIHARIC3 = "sk_cariharic3";
    public static final String CARIHARIC4 = "sk_cariharic4";
    public static final String CARIHARIC5 = "sk_cariharic5";
    public static final String CARIHARIC6 = "sk_cariharic6";
    /**
     * STOKNO, the six STOK columns and the six STOKHARIC columns repeat the CARI layout: one int
     * column beside two groups of six text columns.
     */
    public static final String STOKNO = "sk_stokno";
    public static final String STOK = "sk_stok";
    public static final String STOK2 = "sk_stok2";
    public static final String STOK3 = "sk_stok3";
    public static final String STOK4 = "sk_stok4";
    public static final String STOK5 = "sk_stok5";
    public static final String STOK6 = "sk_stok6";
    public static final String STOKHARIC = "sk_stokharic";
    public static final String STOKHARIC2 = "sk_stokharic2";
    public static final String STOKHARIC3 = "sk_stokharic3";
    public static final String STOKHARIC4 = "sk_stokharic4";
    public static final String STOKHARIC5 = "sk_stokharic5";
    public static final String STOKHARIC6 = "sk_stokharic6";
    public static final String MIKTAR = "sk_miktar";
    public static final String ODEME = "sk_odeme";
    /**
     * The four ISKONTO columns and ALTISKONTO all map to double fields below.
     */
    public static final String ISKONTO = "sk_iskonto";
    public static final String ISKONTO2 = "sk_iskonto2";
    public static final String ISKONTO3 = "sk_iskonto3";
    public static final String ISKONTO4 = "sk_iskonto4";
    public static final String ALTISKONTO = "sk_altiskonto";
    /**
     * The five PROMOSYON columns map to int fields, while PROMISKONTO maps to a double.
     */
    public static final String PROMOSYON = "sk_promosyon";
    public static final String PROMOSYON2 = "sk_promosyon2";
    public static final String PROMOSYON3 = "sk_promosyon3";
    public static final String PROMOSYON4 = "sk_promosyon4";
    public static final String PROMOSYON5 = "sk_promosyon5";
    public static final String PROMISKONTO = "sk_promiskonto";
    public static final String PROMIKTAR = "sk_promiktar";
    public static final String MIKTARKATLA = "sk_miktarkatla";
    public static final String PROADET = "sk_proadet";
    public static final String KULLFIYAT = "sk_kullfiyat";
    public static final String SABITFIYAT = "sk_sabitfiyat";
    /**
     * BASTARIH and SONTARIH map to String fields, so their values are kept as text and this class
     * checks no format on them.
     */
    public static final String BASTARIH = "sk_bastarih";
    public static final String SONTARIH = "sk_sontarih";
    public static final String DURUM = "sk_durum";
    public static final String YER = "sk_yer";
    public static final String SUBE = "sk_sube";

    /**
     * Primitive int and double fields start at 0 on a new object. An unset numeric column is
     * therefore saved as 0, not NULL, while String fields start as null.
     */
    @Column(name = Kosul.KDV)
    private int sk_kdv;

    /**
     * A String field left null is stored as NULL, so code reading getAdi or any other text getter
     * must allow for null.
     */
    @Column(name = Kosul.ADI)
    private String sk_adi;

    /**
     * sk_carino is an int column, kept apart from the six text sk_cari columns that follow.
     */
    @Column(name = Kosul.CARINO)
    private int sk_carino;

    @Column(name = Kosul.CARI)
    private String sk_cari;

    @Column(name = Kosul.CARI2)
    private String sk_cari2;

    @Column(name = Kosul.CARI3)
    private String sk_cari3;

    @Column(name = Kosul.CARI4)
    private String sk_cari4;

    @Column(name = Kosul.CARI5)
    private String sk_cari5;

    @Column(name = Kosul.CARI6)
    private String sk_cari6;

    /**
     * The six sk_cariharic fields mirror the six sk_cari fields one for one, each with its own
     * column and accessor pair.
     */
    @Column(name = Kosul.CARIHARIC)
    private String sk_cariharic;

    @Column(name = Kosul.CARIHARIC2)
    private String sk_cariharic2;

    @Column(name = Kosul.CARIHARIC3)
    private String sk_cariharic3;

    @Column(name = Kosul.CARIHARIC4)
    private String sk_cariharic4;

    @Column(name = Kosul.CARIHARIC5)
    private String sk_cariharic5;

    @Column(name = Kosul.CARIHARIC6)
    private String sk_cariharic6;

    /**
     * sk_stokno and the sk_stok and sk_stokharic fields below repeat the cari layout for the stok
     * columns.
     */
    @Column(name = Kosul.STOKNO)
    private int sk_stokno;

    @Column(name = Kosul.STOK)
    private String sk_stok;

    @Column(name = Kosul.STOK2)
    private String sk_stok2;

    @Column(name = Kosul.STOK3)
    private String sk_stok3;

    @Column(name = Kosul.STOK4)
    private String sk_stok4;

    @Column(name = Kosul.STOK5)
    private String sk_stok5;

    @Column(name = Kosul.STOK6)
    private String sk_stok6;

    @Column(name = Kosul.STOKHARIC)
    private String sk_stokharic;

    @Column(name = Kosul.STOKHARIC2)
    private String sk_stokharic2;

    @Column(name = Kosul.STOKHARIC3)
    private String sk_stokharic3;

    @Column(name = Kosul.STOKHARIC4)
    private String sk_stokharic4;

    @Column(name = Kosul.STOKHARIC5)
    private String sk_stokharic5;

    @Column(name = Kosul.STOKHARIC6)
    private String sk_stokharic6;

    /**
     * sk_miktar is a double, while sk_promiktar and sk_proadet further down are ints, so values
     * set through those two setters keep no fraction.
     */
    @Column(name = Kosul.MIKTAR)
    private double sk_miktar;

    @Column(name = Kosul.ODEME)
    private String sk_odeme;

    /**
     * The four sk_iskonto values and sk_altiskonto are stored side by side. This class only holds
     * them and applies none of them to any other field.
     */
    @Column(name = Kosul.ISKONTO)
    private double sk_iskonto;

    @Column(name = Kosul.ISKONTO2)
    private double sk_iskonto2;

    @Column(name = Kosul.ISKONTO3)
    private double sk_iskonto3;

    @Column(name = Kosul.ISKONTO4)
    private double sk_iskonto4;

    @Column(name = Kosul.ALTISKONTO)
    private double sk_altiskonto;

    /**
     * The promosyon fields are ints, so the caller must round or cast a fractional value before
     * setPromosyon will accept it.
     */
    @Column(name = Kosul.PROMOSYON)
    private int sk_promosyon;

    @Column(name = Kosul.PROMOSYON2)
    private int sk_promosyon2;

    @Column(name = Kosul.PROMOSYON3)
    private int sk_promosyon3;

    @Column(name = Kosul.PROMOSYON4)
    private int sk_promosyon4;

    @Column(name = Kosul.PROMOSYON5)
    private int sk_promosyon5;

    @Column(name = Kosul.PROMISKONTO)
    private double sk_promiskonto;

    @Column(name = Kosul.PROMIKTAR)
    private int sk_promiktar;

    /**
     * sk_miktarkatla and sk_kullfiyat are Strings, so their values are stored and returned as text
     * with no conversion.
     */
    @Column(name = Kosul.MIKTARKATLA)
    private String sk_miktarkatla;

    @Column(name = Kosul.PROADET)
    private int sk_proadet;

    @Column(name = Kosul.KULLFIYAT)
    private String sk_kullfiyat;

    /**
     * sk_sabitfiyat is a double, so it carries binary floating-point rounding. For example, 0.1
     * plus 0.2 computed from stored values gives 0.30000000000000004, not 0.3.
     */
    @Column(name = Kosul.SABITFIYAT)
    private double sk_sabitfiyat;

    @Column(name = Kosul.BASTARIH)
    private String sk_bastarih;

    @Column(name = Kosul.SONTARIH)
    private String sk_sontarih;

    @Column(name = Kosul.DURUM)
    private String sk_durum;

    @Column(name = Kosul.YER)
    private String sk_yer;

    @Column(name = Kosul.SUBE)
    private int sk_sube;

    /**
     * ActiveAndroid creates objects through a public no-argument constructor when it loads rows,
     * so this constructor must stay.
     */
    public Kosul(){
        // Calling super() lets Model set up its own state, including the id, before any field is
        // used.
        super();
    }

    /**
     * Returns 0 if the value was never set and not loaded from a row.
     */
    public int getKdv() {
        return sk_kdv;
    }

    /**
     * Unlike every other setter this returns void, so it cannot sit inside a chain. For example,
     * new Kosul().setAdi(a).setCari(b) works, but setKdv must be called as a separate statement.
     */
    public void setKdv(int sk_kdv) {
        this.sk_kdv = sk_kdv;
    }

    /**
     * Returns this so calls can chain, as in new Kosul().setAdi(a).setCarino(3). The value reaches
     * the table only when save is called on the object.
     */
    public Kosul setAdi(String sk_adi) {
        this.sk_adi = sk_adi;
        return this;
    }

    public String getAdi() {
        return sk_adi;
    }

    public Kosul setCarino(int sk_carino) {
        this.sk_carino = sk_carino;
        return this;
    }

    public int getCarino() {
        return sk_carino;
    }

    /**
     * Stores the reference exactly as given, with no trimming and no null check. The same holds
     * for every String setter below.
     */
    public Kosul setCari(String sk_cari) {
        this.sk_cari = sk_cari;
        return this;
    }

    public String getCari() {
        return sk_cari;
    }

    public Kosul setCari2(String sk_cari2) {
        this.sk_cari2 = sk_cari2;
        return this;
    }

    public String getCari2() {
        return sk_cari2;
    }

    public Kosul setCari3(String sk_cari3) {
        this.sk_cari3 = sk_cari3;
        return this;
    }

    public String getCari3() {
        return sk_cari3;
    }

    public Kosul setCari4(String sk_cari4) {
        this.sk_cari4 = sk_cari4;
        return this;
    }

    public String getCari4() {
        return sk_cari4;
    }

    public Kosul setCari5(String sk_cari5) {
        this.sk_cari5 = sk_cari5;
        return this;
    }

    public String getCari5() {
        return sk_cari5;
    }

    public Kosul setCari6(String sk_cari6) {
        this.sk_cari6 = sk_cari6;
        return this;
    }

    public String getCari6() {
        return sk_cari6;
    }

    public Kosul setCariharic(String sk_cariharic) {
        this.sk_cariharic = sk_cariharic;
        return this;
    }

    public String getCariharic() {
        return sk_cariharic;
    }

    public Kosul setCariharic2(String sk_cariharic2) {
        this.sk_cariharic2 = sk_cariharic2;
        return this;
    }

    public String getCariharic2() {
        return sk_cariharic2;
    }

    public Kosul setCariharic3(String sk_cariharic3) {
        this.sk_cariharic3 = sk_cariharic3;
        return this;
    }

    public String getCariharic3() {
        return sk_cariharic3;
    }

    public Kosul setCariharic4(String sk_cariharic4) {
        this.sk_cariharic4 = sk_cariharic4;
        return this;
    }

    public String getCariharic4() {
        return sk_cariharic4;
    }

    public Kosul setCariharic5(String sk_cariharic5) {
        this.sk_cariharic5 = sk_cariharic5;
        return this;
    }

    public String getCariharic5() {
        return sk_cariharic5;
    }

    public Kosul setCariharic6(String sk_cariharic6) {
        this.sk_cariharic6 = sk_cariharic6;
        return this;
    }

    public String getCariharic6() {
        return sk_cariharic6;
    }

    /**
     * Chains like setCarino. Since 0 is both a valid argument and the value of a field never set,
     * a 0 alone cannot tell the two cases apart.
     */
    public Kosul setStokno(int sk_stokno) {
        this.sk_stokno = sk_stokno;
        return this;
    }

    public int getStokno() {
        return sk_stokno;
    }

    public Kosul setStok(String sk_stok) {
        this.sk_stok = sk_stok;
        return this;
    }

    public String getStok() {
        return sk_stok;
    }

    public Kosul setStok2(String sk_stok2) {
        this.sk_stok2 = sk_stok2;
        return this;
    }

    public String getStok2() {
        return sk_stok2;
    }

    public Kosul setStok3(String sk_stok3) {
        this.sk_stok3 = sk_stok3;
        return this;
    }

    public String getStok3() {
        return sk_stok3;
    }

    public Kosul setStok4(String sk_stok4) {
        this.sk_stok4 = sk_stok4;
        return this;
    }

    public String getStok4() {
        return sk_stok4;
    }

    public Kosul setStok5(String sk_stok5) {
        this.sk_stok5 = sk_stok5;
        return this;
    }

    public String getStok5() {
        return sk_stok5;
    }

    public Kosul setStok6(String sk_stok6) {
        this.sk_stok6 = sk_stok6;
        return this;
    }

    public String getStok6() {
        return sk_stok6;
    }

    public Kosul setStokharic(String sk_stokharic) {
        this.sk_stokharic = sk_stokharic;
        return this;
    }

    public String getStokharic() {
        return sk_stokharic;
    }

    public Kosul setStokharic2(String sk_stokharic2) {
        this.sk_stokharic2 = sk_stokharic2;
        return this;
    }

    public String getStokharic2() {
        return sk_stokharic2;
    }

    public Kosul setStokharic3(String sk_stokharic3) {
        this.sk_stokharic3 = sk_stokharic3;
        return this;
    }

    public String getStokharic3() {
        return sk_stokharic3;
    }

    public Kosul setStokharic4(String sk_stokharic4) {
        this.sk_stokharic4 = sk_stokharic4;
        return this;
    }

    public String getStokharic4() {
        return sk_stokharic4;
    }

    public Kosul setStokharic5(String sk_stokharic5) {
        this.sk_stokharic5 = sk_stokharic5;
        return this;
    }

    public String getStokharic5() {
        return sk_stokharic5;
    }

    public Kosul setStokharic6(String sk_stokharic6) {
        this.sk_stokharic6 = sk_stokharic6;
        return this;
    }

    public String getStokharic6() {
        return sk_stokharic6;
    }

    /**
     * Any double is stored without a range check, including negatives, NaN and infinity.
     */
    public Kosul setMiktar(double sk_miktar) {
        this.sk_miktar = sk_miktar;
        return this;
    }

    public double getMiktar() {
        return sk_miktar;
    }

    public Kosul setOdeme(String sk_odeme) {
        this.sk_odeme = sk_odeme;
        return this;
    }

    public String getOdeme() {
        return sk_odeme;
    }

    /**
     * No range is enforced: setIskonto(150) keeps 150, and getIskonto then returns 150.
     */
    public Kosul setIskonto(double sk_iskonto) {
        this.sk_iskonto = sk_iskonto;
        return this;
    }

    public double getIskonto() {
        return sk_iskonto;
    }

    public Kosul setIskonto2(double sk_iskonto2) {
        this.sk_iskonto2 = sk_iskonto2;
        return this;
    }

    public double getIskonto2() {
        return sk_iskonto2;
    }

    public Kosul setIskonto3(double sk_iskonto3) {
        this.sk_iskonto3 = sk_iskonto3;
        return this;
    }

    public double getIskonto3() {
        return sk_iskonto3;
    }

    public Kosul setIskonto4(double sk_iskonto4) {
        this.sk_iskonto4 = sk_iskonto4;
        return this;
    }

    public double getIskonto4() {
        return sk_iskonto4;
    }

    public Kosul setAltiskonto(double sk_altiskonto) {
        this.sk_altiskonto = sk_altiskonto;
        return this;
    }

    public double getAltiskonto() {
        return sk_altiskonto;
    }

    public Kosul setPromosyon(int sk_promosyon) {
        this.sk_promosyon = sk_promosyon;
        return this;
    }

    public int getPromosyon() {
        return sk_promosyon;
    }

    public Kosul setPromosyon2(int sk_promosyon2) {
        this.sk_promosyon2 = sk_promosyon2;
        return this;
    }

    public int getPromosyon2() {
        return sk_promosyon2;
    }

    public Kosul setPromosyon3(int sk_promosyon3) {
        this.sk_promosyon3 = sk_promosyon3;
        return this;
    }

    public int getPromosyon3() {
        return sk_promosyon3;
    }

    public Kosul setPromosyon4(int sk_promosyon4) {
        this.sk_promosyon4 = sk_promosyon4;
        return this;
    }

    public int getPromosyon4() {
        return sk_promosyon4;
    }

    public Kosul setPromosyon5(int sk_promosyon5) {
        this.sk_promosyon5 = sk_promosyon5;
        return this;
    }

    public int getPromosyon5() {
        return sk_promosyon5;
    }

    public Kosul setPromiskonto(double sk_promiskonto) {
        this.sk_promiskonto = sk_promiskonto;
        return this;
    }

    public double getPromiskonto() {
        return sk_promiskonto;
    }

    /**
     * Takes an int, so the caller must convert a quantity such as 2.5 before it can be stored
     * here.
     */
    public Kosul setPromiktar(int sk_promiktar) {
        this.sk_promiktar = sk_promiktar;
        return this;
    }

    public int getPromiktar() {
        return sk_promiktar;
    }

    public Kosul setMiktarkatla(String sk_miktarkatla) {
        this.sk_miktarkatla = sk_miktarkatla;
        return this;
    }

    public String getMiktarkatla() {
        return sk_miktarkatla;
    }

    public Kosul setProadet(int sk_proadet) {
        this.sk_proadet = sk_proadet;
        return this;
    }

    public int getProadet() {
        return sk_proadet;
    }

    public Kosul setKullfiyat(String sk_kullfiyat) {
        this.sk_kullfiyat = sk_kullfiyat;
        return this;
    }

    public String getKullfiyat() {
        return sk_kullfiyat;
    }

    public Kosul setSabitfiyat(double sk_sabitfiyat) {
        this.sk_sabitfiyat = sk_sabitfiyat;
        return this;
    }

    public double getSabitfiyat() {
        return sk_sabitfiyat;
    }

    /**
     * The text is stored as given. Nothing here checks its format or compares it with sk_sontarih.
     */
    public Kosul setBastarih(String sk_bastarih) {
        this.sk_bastarih = sk_bastarih;
        return this;
    }

    public String getBastarih() {
        return sk_bastarih;
    }

    public Kosul setSontarih(String sk_sontarih) {
        this.sk_sontarih = sk_sontarih;
        return this;
    }

    public String getSontarih() {
        return sk_sontarih;
    }

    /**
     * Accepts any string, including null, because no set of allowed values is enforced here.
     */
    public Kosul setDurum(String sk_durum) {
        this.sk_durum = sk_durum;
        return this;
    }

    public String getDurum() {
        return sk_durum;
    }

    public Kosul setYer(String sk_yer) {
        this.sk_yer = sk_yer;
        return this;
    }

    public String getYer() {
        return sk_yer;
    }

    public Kosul setSube(int sk_sube) {
        this.sk_sube = sk_sube;
        return this;
    }

    /**
     * Returns 0 for an object whose sk_sube was never set and was not loaded from a row.
     */
    public int getSube() {
        return sk_sube;
    }
}
