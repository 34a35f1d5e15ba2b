/*
 * Maps rows of the tbozelkod table to an ActiveAndroid Model whose primary key column is ok_no,
 * with setters that return the same object so calls can be chained before save(). Besides the
 * annotated columns, FIELDS lists the table and its columns paired with TS type tags. getValue()
 * and toString() both return the adi value.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

@Table(id = OzelKod.NO,name = "tbozelkod")
public class OzelKod extends Model {

    public static final String TBOZELKOD = "tbozelkod";
    public static final String NO = "ok_no";
    public static final String ADI = "ok_adi";
    public static final String KODNO = "ok_kodno";
    public static final String IZAHAT = "ok_izahat";
    public static final String SUBE = "ok_sube";
    public static final String USTKODNO = "ok_ustkodno";

    @Column(name = ADI)
    private String ok_adi;

    @Column(name = KODNO)
    private int ok_kodno;

    /**
     * index = true makes ActiveAndroid create an index on this column, as it does for the two
     * columns below, which speeds lookups by these values.
     */
    @Column(name = IZAHAT, index = true)
    private String ok_izahat;

    @Column(name = SUBE, index = true)
    private int ok_sube;

    @Column(name = USTKODNO, index = true)
    private String ok_ustkodno;

    /**
     * The first row pairs the table name with TS.TYPE_TABLE. Each later row pairs a column name,
     * including the key column NO, with a TS type constant, in the order the columns are declared.
     */
    public static String[][] FIELDS = {
            {TBOZELKOD, TS.TYPE_TABLE},
            {NO, TS.TYPE_INT},
            {ADI, TS.TYPE_TEXT},
            {KODNO, TS.TYPE_TEXT},
            {IZAHAT, TS.TYPE_TEXT},
            {SUBE, TS.TYPE_INT},
            {USTKODNO, TS.TYPE_TEXT}
    };


    public String getValue() {
        return this.ok_adi;
    }

    /**
     * Returns the same value as getValue(), so it is null when setAdi was never called or was
     * given null.
     */
    @Override
    public String toString() {
        return this.ok_adi;
    }


    public OzelKod setAdi(String adi) {
        this.ok_adi = adi;
        return this;
    }

    public String getAdi() {
        return this.ok_adi;
    }

    public OzelKod setKodno(int kodno) {
        this.ok_kodno = kodno;
        return this;
    }

    public int getKodno() {
        return this.ok_kodno;
    }

    public OzelKod setIzahat(String izahat) {
        this.ok_izahat = izahat;
        return this;
    }

    public String getIzahat() {
        return this.ok_izahat;
    }

    public OzelKod setSube(int sube) {
        this.ok_sube = sube;
        return this;
    }

    public int getSube() {
        return this.ok_sube;
    }

    public OzelKod setUstkodno(String ustkodno) {
        this.ok_ustkodno = ustkodno;
        return this;
    }

    public String getUstkodno() {
        return this.ok_ustkodno;
    }

}
