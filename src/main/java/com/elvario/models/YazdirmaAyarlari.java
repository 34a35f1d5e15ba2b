/*
 * Maps rows of table tbyazdirmaayarlari through ActiveAndroid, each row holding an integer SB_ID,
 * a text name and a text value, with yazayar_id as the row id. Setters return the same object, so
 * a row can be filled in one chained expression before it is saved. FIELDS restates the schema as
 * pairs of a name and a TS type constant.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

@Table(id = YazdirmaAyarlari.ID, name = YazdirmaAyarlari.TBYAZDIRMAAYARLARI)
public class YazdirmaAyarlari extends Model {
    public static final String TBYAZDIRMAAYARLARI = "tbyazdirmaayarlari";
    public static final String ID = "yazayar_id";
    public static final String SB_ID = "yazayar_sb_id";
    public static final String ISIM = "yazayar_isim";
    public static final String DEGER = "yazayar_deger";

    /**
     * The first pair names the table and carries TS.TYPE_TABLE instead of a column type; the
     * remaining pairs follow the column order, id included.
     */
    public static String[][] FIELDS = new String[][]{
            {TBYAZDIRMAAYARLARI, TS.TYPE_TABLE}, // tablo ismi
            {ID, TS.TYPE_INT},
            {SB_ID, TS.TYPE_INT},
            {ISIM, TS.TYPE_TEXT},
            {DEGER, TS.TYPE_TEXT}
    };

    /**
     * SB_ID and ISIM share the unique group SB_ID, so the pair must be unique: saving a second row
     * with the same sb_id and isim fails rather than replacing the first.
     */
    @Column(name = SB_ID, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = SB_ID)
    private int yazayar_sb_id;

    @Column(name = ISIM, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = SB_ID)
    private String yazayar_isim;

    @Column(name = DEGER)
    private String yazayar_deger;

    public YazdirmaAyarlari() {
        super();
    }

    public YazdirmaAyarlari setSb_id(int sb_id) {
        this.yazayar_sb_id = sb_id;
        return this;
    }

    public int getSb_id() {
        return yazayar_sb_id;
    }

    public YazdirmaAyarlari setIsim(String isim) {
        this.yazayar_isim = isim;
        return this;
    }

    public String getIsim() {
        return yazayar_isim;
    }

    public YazdirmaAyarlari setDeger(String deger) {
        this.yazayar_deger = deger;
        return this;
    }

    public String getDeger() {
        return yazayar_deger;
    }
}
