/*
 * Maps the tbil table, keyed by il_no, to an ActiveAndroid model holding il, ilce, ilno, ulke and
 * ulkeno values, with chained setters. getNo turns a missing or non-positive id into 0, and
 * getIllist loads one row per distinct il_il value among rows whose il_ulke is 'TÜRKİYE'. IlList
 * and IlceList extend this class over the same table.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.elvario.database.TS;

import java.util.List;

@Table(name = Il.TBIL, id = Il.NO)
public class Il extends Model {

    public final static String  TBIL = "tbil",
                                NO = "il_no",
                                IL = "il_il",
                                ILCE = "il_ilce",
                                ILNO = "il_ilno",
                                ULKE = "il_ulke",
                                ULKENO = "il_ulkeno";

    /**
     * Pairs the table name, tagged TS.TYPE_TABLE, and each of the six columns with a TS type tag.
     */
    public static final String[][] FIELDS = new String[][]{
            {TBIL, TS.TYPE_TABLE},
            {NO, TS.TYPE_INT},
            {ILCE, TS.TYPE_TEXT},
            {IL, TS.TYPE_TEXT},
            {ILNO, TS.TYPE_INT},
            {ULKE, TS.TYPE_TEXT},
            {ULKENO, TS.TYPE_INT}
    };

    @Column(name= IL)
    private String il_il;

    @Column(name= ILCE)
    private String il_ilce;

    @Column(name= ILNO, index=true)
    private int il_ilno;

    @Column(name= ULKE)
    private String il_ulke;

    @Column(name= ULKENO)
    private int il_ulkeno;

    public Il() {
        super();
    }

    /**
     * Unsaved rows have a null id, so this returns 0 for them instead of failing on unboxing; a
     * saved row with id 5 gives 5.
     */
    public long getNo() {
        return (getId() != null && getId() > 0) ? getId() : 0;
    }

    public Il setIlce(String ilce) {
        this.il_ilce = ilce;
        return this;
    }

    public String getIlce() {
        return il_ilce;
    }

    public Il setIl(String il) {
        this.il_il = il;
        return this;
    }

    public String getIl() {
        return il_il;
    }

    public Il setIlno(int ilno) {
        this.il_ilno = ilno;
        return this;
    }

    public int getIlno() {
        return il_ilno;
    }

    public Il setUlke(String ulke) {
        this.il_ulke = ulke;
        return this;
    }

    public String getUlke() {
        return il_ulke;
    }

    public Il setUlkeno(int ulkeno) {
        this.il_ulkeno = ulkeno;
        return this;
    }

    public int getUlkeno() {
        return il_ulkeno;
    }

    /**
     * The country filter is written into the SQL text; grouping by il_il collapses rows sharing an
     * il_il value into one, and which of those rows supplies the other columns is not fixed by the
     * query.
     */
    public static List<Il> getIllist() {
        return new Select().from(Il.class).where(ULKE + " = 'TÜRKİYE'").orderBy(ILNO).groupBy(IL).execute();
    }
}
