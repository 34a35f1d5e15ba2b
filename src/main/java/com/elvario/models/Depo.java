/*
 * Maps the tbdepo table to an ActiveAndroid model, where each instance is one row and the
 * annotated private fields are its columns. FIELDS repeats the column names paired with TS type
 * tags, and its first row names the table itself. The fluent setters change only the instance.
 * findId finds a row's position in a list that has already been loaded.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

import java.util.List;

/**
 * The id attribute makes dp_no the primary key column that ActiveAndroid fills in and exposes
 * through getId(), which is why no dp_no field is declared below.
 */
@Table(name = Depo.TBDEPO, id = Depo.NO)
public class Depo extends Model {

    /**
     * Each row is {name, TS type}. Row 0 is the table entry tagged TYPE_TABLE, and the remaining
     * rows list the same columns as the annotated fields below, in the same order.
     */
    public static String[][] FIELDS = new String[][]{
            { "tbdepo", TS.TYPE_TABLE },
            { "dp_no", TS.TYPE_INT },
            { "dp_adi", TS.TYPE_TEXT },
            { "dp_il", TS.TYPE_TEXT },
            { "dp_ilce", TS.TYPE_TEXT },
            { "dp_adres", TS.TYPE_TEXT },
            { "dp_tel", TS.TYPE_TEXT },
            { "dp_fax", TS.TYPE_TEXT },
            { "dp_gorevli", TS.TYPE_TEXT },
            { "dp_aciklama", TS.TYPE_TEXT },
            { "dp_durum", TS.TYPE_INT },
            { "dp_aktif", TS.TYPE_TEXT },
            { "dp_sube", TS.TYPE_INT },
            { "dp_varsay", TS.TYPE_TEXT },

    };
    public static final String TBDEPO = "tbdepo";
    public static final String NO = "dp_no";
    public static final String ADI = "dp_adi";
    public static final String IL = "dp_il";
    public static final String ILCE = "dp_ilce";
    public static final String ADRES = "dp_adres";
    public static final String TEL = "dp_tel";
    public static final String FAX = "dp_fax";
    public static final String GOREVLI = "dp_gorevli";
    public static final String ACIKLAMA = "dp_aciklama";


    public static final String DURUM = "dp_durum";
    public static final String AKTIF = "dp_aktif";
    public static final String SUBE = "dp_sube";
    public static final String VARSAY = "dp_varsay";

    @Column(name = ADI)
    private String dp_adi;
    @Column(name = IL)
    private String dp_il;
    @Column(name = ILCE)
    private String dp_ilce;
    @Column(name = ADRES)
    private String dp_adres;
    @Column(name = TEL)
    private String dp_tel;
    @Column(name = FAX)
    private String dp_fax;
    @Column(name = GOREVLI)
    private String dp_gorevli;
    @Column(name = ACIKLAMA)
    private String dp_aciklama;
    @Column(name = DURUM)
    private int dp_durum;
    @Column(name = AKTIF)
    private String dp_aktif;
    @Column(name = SUBE, index = true)
    private int dp_sube;
    @Column(name = VARSAY)
    private String dp_varsay;

    /**
     * Returns the name, the same value as toString(). It is null until setAdi is called or a row
     * with a name is loaded.
     */
    public String getValue() {
        return dp_adi;
    }

    @Override
    public String toString() {
        return dp_adi;
    }

    /**
     * Returns the row id when the row is saved and the id is positive. An unsaved instance (null
     * id) or a non-positive id yields 0, so callers never get null.
     */
    public long getNo() {
        return (getId() != null && getId() > 0 ? getId() : 0);
    }

    /**
     * Setters change only the in-memory field and return this for chaining. Nothing reaches the
     * table until save() is called.
     */
    public Depo setAdi(String adi) {
        this.dp_adi = adi;
        return this;
    }

    public String getAdi() {
        return dp_adi;
    }

    public Depo setIl(String il) {
        this.dp_il = il;
        return this;
    }

    public String getIl() {
        return dp_il;
    }

    public Depo setIlce(String ilce) {
        this.dp_ilce = ilce;
        return this;
    }

    public String getIlce() {
        return dp_ilce;
    }

    public Depo setAdres(String adres) {
        this.dp_adres = adres;
        return this;
    }

    public String getAdres() {
        return dp_adres;
    }

    public Depo setTel(String tel) {
        this.dp_tel = tel;
        return this;
    }

    public String getTel() {
        return dp_tel;
    }

    public Depo setFax(String fax) {
        this.dp_fax = fax;
        return this;
    }

    public String getFax() {
        return dp_fax;
    }

    public Depo setGorevli(String gorevli) {
        this.dp_gorevli = gorevli;
        return this;
    }

    public String getGorevli() {
        return dp_gorevli;
    }

    public Depo setAciklama(String aciklama) {
        this.dp_aciklama = aciklama;
        return this;
    }

    public String getAciklama() {
        return dp_aciklama;
    }

    public Depo setDurum(int durum) {
        this.dp_durum = durum;
        return this;
    }

    public int getDurum() {
        return dp_durum;
    }

    public Depo setAktif(String aktif) {
        this.dp_aktif = aktif;
        return this;
    }

    public String getAktif() {
        return dp_aktif;
    }

    public Depo setSube(int sube) {
        this.dp_sube = sube;
        return this;
    }

    public int getSube() {
        return dp_sube;
    }

    public Depo setVarsay(String var) {
        this.dp_varsay = var;
        return this;
    }

    public String getVarsay() {
        return dp_varsay;
    }

    /**
     * Scans the list in order and returns the index of the element whose id equals id; for
     * example, ids [4, 9, 12] with id 9 give 1. A miss also returns 0, the same as a match on the
     * first element. Each element's Long id is unboxed for the comparison, so an unsaved element
     * with a null id throws.
     */
    public static int findId(List<Depo> list, long id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                return i;
            }
        }
        return 0;
    }

}
