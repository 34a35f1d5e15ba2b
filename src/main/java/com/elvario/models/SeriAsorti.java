/*
 * Maps one row of the tbseriasorti table through ActiveAndroid, with aso_id as the row id, holding
 * four int columns that are each reached through a chainable setter and a getter. FIELDS describes
 * the same table as name and type pairs from TS for code that works from that list.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

@Table(name = SeriAsorti.TBSERIASORTI, id = SeriAsorti.ID)
public class SeriAsorti extends Model {

    public static final String TBSERIASORTI = "tbseriasorti";
    public static final String ID = "aso_id";
    public static final String URNO = "aso_urno";
    public static final String ALTURNO = "aso_alturno";
    public static final String ADET = "aso_adet";
    public static final String TANIM = "aso_tanim";
    /**
     * The first pair gives the table name with TS.TYPE_TABLE, and each later pair gives a column
     * name with its TS type, starting with the id column, which has no field here.
     */
    public static String[][] FIELDS = {
            {TBSERIASORTI, TS.TYPE_TABLE}, {ID, TS.TYPE_INT},
            {URNO, TS.TYPE_INT}, {ALTURNO, TS.TYPE_INT},
            {ADET, TS.TYPE_NUMERIC}, {TANIM, TS.TYPE_INT}
    };

    @Column(name = SeriAsorti.URNO)
    private int aso_urno;

    @Column(name = SeriAsorti.ALTURNO)
    private int aso_alturno;

    /**
     * The Java field is an int even though FIELDS lists ADET as TS.TYPE_NUMERIC.
     */
    @Column(name = SeriAsorti.ADET)
    private int aso_adet;

    @Column(name = SeriAsorti.TANIM)
    private int aso_tanim;

    /**
     * Each setter only writes its field and returns this. The row is stored once ActiveAndroid's
     * save is called.
     */
    public SeriAsorti setUrno(int urno) {
        this.aso_urno = urno;
        return this;
    }

    public int getUrno() {
        return aso_urno;
    }

    public SeriAsorti setAlturno(int alturno) {
        this.aso_alturno = alturno;
        return this;
    }

    public int getAlturno() {
        return aso_alturno;
    }

    public SeriAsorti setAdet(int adet) {
        this.aso_adet = adet;
        return this;
    }

    public int getAdet() {
        return aso_adet;
    }

    public SeriAsorti setTanim(int tanim) {
        this.aso_tanim = tanim;
        return this;
    }

    public int getTanim() {
        return aso_tanim;
    }
}
