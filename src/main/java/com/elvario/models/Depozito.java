/*
 * Maps a table that pairs an ana number, unit text and quantity with an alt number, unit text and
 * quantity, through ActiveAndroid's Model. FIELDS repeats the schema as name/type pairs for other
 * code to use, while the annotations drive ActiveAndroid's own table and indexes. When a column
 * changes, both must be updated together.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

@Table(name = Depozito.TBDEPOZITO, id = Depozito.NO)
public class Depozito extends Model {

    public static final String TBDEPOZITO = "tbdepozito";
    public static final String NO = "dp_no";
    public static final String ANA_URNO = "dp_ana_urno";
    public static final String ANA_BIRIM = "dp_ana_birim";
    public static final String ANA_MIKTAR = "dp_ana_miktar";
    public static final String ALT_URNO = "dp_alt_urno";
    public static final String ALT_BIRIM = "dp_alt_birim";
    public static final String ALT_MIKTAR = "dp_alt_miktar";

    /**
     * The first pair holds the table name with TS.TYPE_TABLE, and every later pair is a column
     * with its TS type. Unlike the annotated fields, this list includes the id column NO.
     */
    public static String[][] FIELDS = new String[][]
            {
                    {TBDEPOZITO, TS.TYPE_TABLE},
                    {NO, TS.TYPE_INT},
                    {ANA_URNO, TS.TYPE_INT},
                    {ANA_BIRIM, TS.TYPE_TEXT},
                    {ANA_MIKTAR, TS.TYPE_NUMERIC},
                    {ALT_URNO, TS.TYPE_INT},
                    {ALT_BIRIM, TS.TYPE_TEXT},
                    {ALT_MIKTAR, TS.TYPE_NUMERIC}
            };
    /**
     * ANA_URNO and ANA_BIRIM share the index group named ANA_URNO, so ActiveAndroid builds one
     * composite index over the number and the unit. ALT_URNO and ALT_BIRIM below form a second
     * composite index in the same way.
     */
    @Column(name = ANA_URNO, indexGroups = ANA_URNO)
    private int dp_ana_urno;

    @Column(name = ANA_BIRIM, indexGroups = ANA_URNO)
    private String dp_ana_birim;

    /**
     * Neither quantity column is indexed, so neither takes part in the two composite indexes.
     */
    @Column(name = ANA_MIKTAR)
    private double dp_ana_miktar;

    @Column(name = ALT_URNO, indexGroups = ALT_URNO)
    private int dp_alt_urno;

    @Column(name = ALT_BIRIM, indexGroups = ALT_URNO)
    private String dp_alt_birim;

    @Column(name = ALT_MIKTAR)
    private double dp_alt_miktar;


    public Depozito()
    {
        super();
    }


    public Depozito setAnaUrno(int ana_urno)
    {
        this.dp_ana_urno = ana_urno;
        return this;
    }
    public int getAnaUrno()
    {
        return this.dp_ana_urno;
    }


    public Depozito setAnaBirim(String ana_birim)
    {
        this.dp_ana_birim = ana_birim;
        return this;
    }
    public String getAnaBirim()
    {
        return this.dp_ana_birim;
    }


    /**
     * Like every setter here, it returns this so that calls can be chained before save.
     */
    public Depozito setAna_miktar(double ana_miktar)
    {
        this.dp_ana_miktar = ana_miktar;
        return this;
    }
    public double getAnaMiktar()
    {
        return this.dp_ana_miktar;
    }


    public Depozito setAltUrno(int alt_urno)
    {
        this.dp_alt_urno = alt_urno;
        return this;
    }
    public int getAltUrno()
    {
        return this.dp_alt_urno;
    }


    public Depozito setAltBirim(String alt_birim)
    {
        this.dp_alt_birim = alt_birim;
        return this;
    }
    public String getAltBirim()
    {
        return this.dp_alt_birim;
    }


    public Depozito setAltMiktar(double alt_miktar)
    {
        this.dp_alt_miktar = alt_miktar;
        return this;
    }
    public double getAltMiktar()
    {
        return this.dp_alt_miktar;
    }
}
