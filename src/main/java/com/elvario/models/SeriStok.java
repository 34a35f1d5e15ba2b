/*
 * Maps one row of the tbseristok table through ActiveAndroid, keyed by ss_no, with five int
 * columns. The product number column is indexed for lookups, and FIELDS repeats the table layout
 * as name and TS type pairs in column order.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

@Table(name = SeriStok.TBSERISTOK, id = SeriStok.NO)
public class SeriStok extends Model {

    public static final String TBSERISTOK = "tbseristok";
    public static final String NO = "ss_no";
    public static final String URUNNO = "ss_urunno";
    public static final String TANIMID = "ss_tanimid";
    public static final String TANIMID2 = "ss_tanimid2";
    public static final String TANIMID3 = "ss_tanimid3";
    public static final String ALTURUN = "ss_alturun";

    /**
     * The first pair is the table name with TS.TYPE_TABLE, followed by the id column and then the
     * five data columns. This order must match how code reading FIELDS expects the table.
     */
    public static String[][] FIELDS = {
            {TBSERISTOK, TS.TYPE_TABLE}, {NO, TS.TYPE_INT},
            {URUNNO, TS.TYPE_INT}, {TANIMID, TS.TYPE_INT},
            {TANIMID2, TS.TYPE_INT}, {TANIMID3, TS.TYPE_INT},
            {ALTURUN, TS.TYPE_INT}
    };

    /**
     * This is the only indexed column, so lookups by product number use the index, while filters
     * on the other columns scan the table.
     */
    @Column(index = true, name = SeriStok.URUNNO)
    private int ss_urunno;

    @Column(name = SeriStok.TANIMID)
    private int ss_tanimid;

    @Column(name = SeriStok.TANIMID2)
    private int ss_tanimid2;

    @Column(name = SeriStok.TANIMID3)
    private int ss_tanimid3;

    @Column(name = SeriStok.ALTURUN)
    private int ss_alturun;

    /**
     * Setters write the field and return this for chaining, and nothing is persisted until save.
     */
    public SeriStok setUrunno(int urunno) {
        this.ss_urunno = urunno;
        return this;
    }

    public int getUrunno() {
        return ss_urunno;
    }

    public SeriStok setTanimid(int tanimid) {
        this.ss_tanimid = tanimid;
        return this;
    }

    public int getTanimid() {
        return ss_tanimid;
    }

    public SeriStok setTanimid2(int tanimid2) {
        this.ss_tanimid2 = tanimid2;
        return this;
    }

    public int getTanimid2() {
        return ss_tanimid2;
    }

    public SeriStok setTanimid3(int tanimid3) {
        this.ss_tanimid3 = tanimid3;
        return this;
    }

    public int getTanimid3() {
        return ss_tanimid3;
    }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field instead of the parameter.
     */
    public SeriStok setAlturun(int ss_alturun) {
        this.ss_alturun = ss_alturun;
        return this;
    }

    public int getAlturun() {
        return ss_alturun;
    }
}
