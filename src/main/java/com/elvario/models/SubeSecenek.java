package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

/**
 * Per-branch option rows (tbsubesecenek), filled by the data download. A row is found by its
 * name and branch, e.g. ss_adi = 'servis form_genislik3' AND ss_subeid = 1, and its value is
 * read with getAyar (print sizes hold an integer as text).
 */
@Table(name = SubeSecenek.TBSUBESECENEK, id = SubeSecenek.ID)
public class SubeSecenek extends Model {

    public static final String TBSUBESECENEK = "tbsubesecenek";
    public static final String ID = "ss_id";
    public static final String SUBEID = "ss_subeid";
    public static final String ADI = "ss_adi";
    public static final String AYAR = "ss_ayar";

    public static String[][] FIELDS = new String[][]{
            { TBSUBESECENEK, TS.TYPE_TABLE },
            { ID, TS.TYPE_INT },
            { SUBEID, TS.TYPE_INT },
            { ADI, TS.TYPE_TEXT },
            { AYAR, TS.TYPE_TEXT },
    };

    @Column(name = SUBEID, index = true)
    private int ss_subeid;
    @Column(name = ADI, index = true)
    private String ss_adi;
    @Column(name = AYAR)
    private String ss_ayar;

    public SubeSecenek() {
        super();
    }

    public int getSubeid() {
        return ss_subeid;
    }

    public String getAdi() {
        return ss_adi;
    }

    public String getAyar() {
        return ss_ayar;
    }
}
