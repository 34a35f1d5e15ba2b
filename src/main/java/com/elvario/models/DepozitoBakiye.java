/*
 * Maps a balance table through ActiveAndroid's Model. It holds two numeric totals (alislar and
 * satislar), a carino number, and product name, number and unit columns. FIELDS repeats the schema
 * as name/type pairs for other code, while the annotations drive ActiveAndroid's own table.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

@Table(name = DepozitoBakiye.TABLE, id = DepozitoBakiye.ID)
public class DepozitoBakiye extends Model {

    public static final String TABLE = "tbdepozitobakiye";

    public static final String ID = "db_id";
    public static final String ALISLAR = "db_alislar";
    public static final String SATISLAR = "db_satislar";
    public static final String CARINO = "db_carino";
    public static final String URUNADI = "dp_urunadi";
    public static final String URNO = "dp_urno";
    public static final String BIRIM = "dp_birim";

    /**
     * Lists the table name first with TS.TYPE_TABLE, then each column with its TS type. The id
     * column ID is not part of this list.
     */
    public static String[][] FIELDS = new String[][]
            {
                    {TABLE, TS.TYPE_TABLE},
                    {ALISLAR, TS.TYPE_NUMERIC},
                    {SATISLAR, TS.TYPE_NUMERIC},
                    {CARINO, TS.TYPE_INT},
                    {URUNADI, TS.TYPE_TEXT},
                    {URNO, TS.TYPE_INT},
                    {BIRIM, TS.TYPE_TEXT}
            };

    @Column(name = ALISLAR)
    private double db_alislar;


    @Column(name = SATISLAR)
    private double db_satislar;


    @Column(name = CARINO)
    private int db_carino;


    @Column(name = URUNADI)
    private String dp_urunadi;


    @Column(name = URNO)
    private String dp_urno;


    @Column(name = BIRIM)
    private String dp_birim;


    /**
     * ActiveAndroid needs this no-argument constructor to create instances when it loads rows.
     */
    public DepozitoBakiye()
    {
        super();
    }


    /**
     * Unlike the other models in this package, these setters return nothing, so calls on a
     * DepozitoBakiye cannot be chained.
     */
    public double getAlislar()
    {
        return this.db_alislar;
    }
    public void setAlislar(double alislar)
    {
        this.db_alislar = alislar;
    }


    public double getSatislar()
    {
        return this.db_satislar;
    }
    public void setSatislar(double satislar)
    {
        this.db_satislar = satislar;
    }


    public int getCarino()
    {
        return this.db_carino;
    }
    public void setCarino(int carino)
    {
        this.db_carino = carino;
    }


    public String getUrunadi()
    {
        return this.dp_urunadi;
    }
    public void setUrunadi(String urunadi)
    {
        this.dp_urunadi = urunadi;
    }
}
