/*
 * ActiveAndroid model for table servisislemyeri, whose row id is stored in column serisyer_no,
 * with two text columns for a name and a colour. Setters return this so they can be chained, and
 * getValue and toString both return the name.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

@Table(name = ServisIslemYeri.SERVISISLEMYERI, id = ServisIslemYeri.NO)
public class ServisIslemYeri extends Model {
    public static final String SERVISISLEMYERI = "servisislemyeri" ;
    public static final String NO = "serisyer_no";
    public static final String ISIM = "serisyer_isim";
    public static final String RENK = "serisyer_renk";
    /**
     * Each pair holds a name and a TS type constant: the first pair names the table, and the other
     * three name its columns.
     */
    public static String[][] FIELDS = {{SERVISISLEMYERI, TS.TYPE_TABLE}, {NO, TS.TYPE_INT}, {ISIM, TS.TYPE_TEXT}, {RENK, TS.TYPE_TEXT}};

    @Column(name = ISIM)
    private String serisyer_isim;
    @Column(name = RENK)
    private String serisyer_renk;

    /**
     * ActiveAndroid's getId() is null until the row is saved or loaded, so an unsaved instance
     * reports 0 here rather than throwing on unboxing.
     */
    public long getNo() {
        return getId() != null ? getId() : 0;
    }

    public String getValue() {
        return serisyer_isim;
    }

    @Override
    public String toString() {
        return serisyer_isim;
    }

    public ServisIslemYeri() {
        super();
    }

    public ServisIslemYeri setIsim(String isim) {
        serisyer_isim = isim;
        return this;
    }

    public String getIsim() {
        return serisyer_isim;
    }

    public ServisIslemYeri setRenk(String renk) {
        serisyer_renk = renk;
        return this;
    }

    public String getRenk() {
        return serisyer_renk;
    }
}
