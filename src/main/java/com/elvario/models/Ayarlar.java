/*
 * Ayarlar stores settings as rows of the tbayarlar table, one row per ay_alan name, each able to
 * carry a string, an int and a double value. The static getString, getInt and getBoolean helpers
 * each run a new query for the named row and return a fixed default when no row matches. Nothing
 * is cached, so every call reads the database again.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

/**
 * The id column is named ay_no, matching the NO constant.
 */
@Table(id = "ay_no", name = Ayarlar.TBAYARLAR)
public class Ayarlar extends Model {
    public static final String TBAYARLAR = "tbayarlar";
    public static final String NO = "ay_no";
    public static final String ALAN = "ay_alan";
    public static final String DEGERSTR = "ay_degerstr";
    public static final String DEGERINT = "ay_degerint";
    public static final String DEGERFLO = "ay_degerflo";

    /**
     * Setting-name constants in the form the static lookups take as ayarAdi; being public and
     * non-final, they can be reassigned at runtime.
     */
    public static String STOK_SEVIYE_ENGELLE = "StokSeviyeEngelle";
    public static String STOK_SEVIYE_UYAR = "StokSeviyeUyar";
    public static String RISK_LIMIT_SOR = "risklimitinisor";
    public static String KULLANICI_MIN_SATIS_KAR = "KullaniciMinSatisKar";
    public static String SIFIR_FIYAT_ZORUNLU = "sifir_fiyat_zorunlu";

    /**
     * ay_alan is unique, so each setting name has at most one row and executeSingle in the lookups
     * finds at most one match.
     */
    @Column(name = ALAN, unique = true)
    private String ay_alan;
    /**
     * Starts as an empty string, so getDegerstr on a new, unsaved Ayarlar returns an empty string
     * and not null.
     */
    @Column(name = DEGERSTR)
    private String ay_degerstr = "";
    @Column(name = DEGERINT)
    private int ay_degerint;
    @Column(name = DEGERFLO)
    private double ay_degerflo;
    /**
     * Another setting-name constant like those above.
     */
    public static String SFIYAT_GOSTER = "pda_sfiyat_goster";

    public Ayarlar setAlan(String alan) {
        this.ay_alan = alan;
        return this;
    }

    public String getAlan() {
        return this.ay_alan;
    }

    public Ayarlar setDegerstr(String degerstr) {
        this.ay_degerstr = degerstr;
        return this;
    }

    public String getDegerstr() {
        return this.ay_degerstr;
    }

    public Ayarlar setDegerint(int degerint) {
        this.ay_degerint = degerint;
        return this;
    }

    public int getDegerint() {
        return this.ay_degerint;
    }

    public Ayarlar setDegerflo(double degerflo) {
        this.ay_degerflo = degerflo;
        return this;
    }

    public double getDegerflo() {
        return this.ay_degerflo;
    }

    /**
     * Returns an empty string when no row has ay_alan equal to ayarAdi, and the stored string
     * otherwise.
     */
    public static String getString(String ayarAdi) {
        Ayarlar ayar = new Select().from(Ayarlar.class).where(Ayarlar.ALAN + "=?", ayarAdi).executeSingle();
        return ayar != null ? ayar.getDegerstr() : "";
    }

    /**
     * A missing row yields 0, so an absent setting and one stored as 0 look the same to callers.
     */
    public static int getInt(String ayarAdi) {
        Ayarlar ayar = new Select().from(Ayarlar.class).where(Ayarlar.ALAN + "=?", ayarAdi).executeSingle();
        return ayar != null ? ayar.getDegerint() : 0;
    }

    /**
     * Only E or true in ay_degerstr, in any letter case, count as true: e and TRUE give true, 1 or
     * yes give false, and a missing row gives false. The int and double columns are ignored.
     */
    public static boolean getBoolean(String ayarAdi) {
        Ayarlar ayar = new Select().from(Ayarlar.class).where(Ayarlar.ALAN + "=?", ayarAdi).executeSingle();
        return ayar != null && (ayar.getDegerstr().equalsIgnoreCase("true") || ayar.getDegerstr().equalsIgnoreCase("E"));
    }
}
