package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

/**
 * Hidden columns of a list screen (tbtablogorunum), filled by the data download. One row per
 * screen key in tg_tablo ('cariListe', 'UrunListe', 'servis_parcatablo', ...); tg_gizliler holds
 * the hidden column keys separated by commas, e.g. "cr_kod,bakiye".
 */
@Table(name = TabloGorunum.TBTABLOGORUNUM, id = TabloGorunum.ID)
public class TabloGorunum extends Model {

    public static final String TBTABLOGORUNUM = "tbtablogorunum";
    public static final String ID = "tg_id";
    public static final String TABLO = "tg_tablo";
    public static final String GIZLILER = "tg_gizliler";

    public static String[][] FIELDS = new String[][]{
            { TBTABLOGORUNUM, TS.TYPE_TABLE },
            { ID, TS.TYPE_INT },
            { TABLO, TS.TYPE_TEXT },
            { GIZLILER, TS.TYPE_TEXT },
    };

    @Column(name = TABLO, index = true)
    private String tg_tablo;
    @Column(name = GIZLILER)
    private String tg_gizliler;

    public TabloGorunum() {
        super();
    }

    public String getTablo() {
        return tg_tablo;
    }

    /**
     * Never null, because callers test it with contains() right away.
     */
    public String getGizliler() {
        return tg_gizliler == null ? "" : tg_gizliler;
    }
}
