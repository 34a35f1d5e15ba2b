/*
 * Maps rows of the table named by TBSONFIYAT through ActiveAndroid, one instance per row keyed by
 * sf_id. Chained setters fill the int, text and double fields in memory, and the row changes on
 * the inherited save(). FIELDS repeats the table and column names paired with TS type tags, so
 * other code can use the schema as data.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

@Table(name = SonFiyat.TBSONFIYAT, id = SonFiyat.ID)
public class SonFiyat extends Model
{
    public static final String TBSONFIYAT = "tbsonfiyat";
    public static final String ID = "sf_id";
    public static final String SUBE = "sf_sube";
    public static final String TARIH = "sf_tarih";
    public static final String CARINO = "sf_carino";
    public static final String URNO = "sf_urno";
    public static final String BIRIM = "sf_birim";
    public static final String SONFIYAT = "sf_sonfiyat";
    @Column(name = SUBE)
    private int sf_sube;
    @Column(name = TARIH)
    private String sf_tarih;
    @Column(name = CARINO)
    private int sf_carino;
    @Column(name = URNO)
    private int sf_urno;
    @Column(name = BIRIM)
    private String sf_birim;
    /**
     * A double holds the price as binary floating point, so a value such as 0.1 is stored
     * approximately.
     */
    @Column(name = SONFIYAT)
    private double sf_sonfiyat;

    /**
     * The first row pairs the table name with TS.TYPE_TABLE, and each later row pairs a column
     * with its type. ID has no row here, and the rows follow their own order rather than the field
     * order, with SUBE last.
     */
    public static String[][] FIELDS = {
            {TBSONFIYAT, TS.TYPE_TABLE},
            {TARIH, TS.TYPE_TEXT},
            {CARINO, TS.TYPE_INT},
            {URNO, TS.TYPE_INT},
            {BIRIM, TS.TYPE_TEXT},
            {SONFIYAT, TS.TYPE_NUMERIC},
            {SUBE, TS.TYPE_INT}
    };

    /**
     * Setters assign the field and return this for chaining, with no validation and no database
     * write.
     */
    public SonFiyat setSube(int sf_sube)
    {
        this.sf_sube = sf_sube;
        return this;
    }

    public int getSube()
    {
        return sf_sube;
    }

    public SonFiyat setTarih(String sf_tarih)
    {
        this.sf_tarih = sf_tarih;
        return this;
    }

    public String getTarih()
    {
        return sf_tarih;
    }

    public SonFiyat setCarino(int sf_carino)
    {
        this.sf_carino = sf_carino;
        return this;
    }

    public int getCarino()
    {
        return sf_carino;
    }

    public SonFiyat setUrno(int sf_urno)
    {
        this.sf_urno = sf_urno;
        return this;
    }

    public int getUrno()
    {
        return sf_urno;
    }

    public SonFiyat setBirim(String sf_birim)
    {
        this.sf_birim = sf_birim;
        return this;
    }

    public String getBirim()
    {
        return sf_birim;
    }

    public SonFiyat setSonfiyat(double sf_sonfiyat)
    {
        this.sf_sonfiyat = sf_sonfiyat;
        return this;
    }

    public double getSonfiyat()
    {
        return sf_sonfiyat;
    }

}
