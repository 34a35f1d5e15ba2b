/*
 * Maps one row of the tbseritanim table through ActiveAndroid, keyed by sr_id, with three text
 * columns and one int column. Each field is reached through a chainable setter and a getter, and
 * FIELDS lists the same layout as name and TS type pairs.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

@Table(name = SeriTanim.TBSERITANIM, id = SeriTanim.ID)
public class SeriTanim extends Model {

    public static final String TBSERITANIM = "tbseritanim";
    public static final String ID = "sr_id";
    public static final String ADI = "sr_adi";
    public static final String TUR = "sr_tur";
    public static final String KOD = "sr_kod";
    public static final String GRUP = "sr_grup";

    /**
     * The leading pair names the table with TS.TYPE_TABLE, and each later pair gives a column and
     * its TS type, with sr_id first.
     */
    public static String[][] FIELDS = {
            {TBSERITANIM, TS.TYPE_TABLE}, {ID, TS.TYPE_INT},
            {ADI, TS.TYPE_TEXT}, {TUR, TS.TYPE_TEXT},
            {KOD, TS.TYPE_TEXT}, {GRUP, TS.TYPE_INT}
    };

    @Column(name = SeriTanim.ADI)
    private String sr_adi;

    @Column(name = SeriTanim.TUR)
    private String sr_tur;

    @Column(name = SeriTanim.KOD)
    private String sr_kod;

    @Column(name = SeriTanim.GRUP)
    private int sr_grup;

    /**
     * The value is stored as given, and the row is written only when ActiveAndroid's save is
     * called.
     */
    public SeriTanim setAdi(String adi) {
        this.sr_adi = adi;
        return this;
    }

    public String getAdi() {
        return sr_adi;
    }

    public SeriTanim setTur(String tur) {
        this.sr_tur = tur;
        return this;
    }

    public String getTur() {
        return sr_tur;
    }

    public SeriTanim setKod(String kod) {
        this.sr_kod = kod;
        return this;
    }

    public String getKod() {
        return sr_kod;
    }

    /**
     * sr_grup is the only int column in this table besides the id, and it has no index.
     */
    public SeriTanim setGrup(int grup) {
        this.sr_grup = grup;
        return this;
    }

    public int getGrup() {
        return sr_grup;
    }
}
