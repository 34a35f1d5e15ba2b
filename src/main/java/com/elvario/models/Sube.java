package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

/**
 * Branch (tbsube), filled by the data download. The primary key column is sb_id, so getId()
 * reads sb_id. An unsaved row (such as a "TÜMÜ" spinner entry) has a null id.
 */
@Table(name = Sube.TBSUBE, id = Sube.ID)
public class Sube extends Model {

    /**
     * Same columns as TS.FIELDS_TBSUBE, which the download uses.
     */
    public static String[][] FIELDS = TS.FIELDS_TBSUBE;

    public static final String TBSUBE = TS.TBSUBE;
    public static final String ID = TS.SB_ID;
    public static final String NO = TS.SB_NO;
    public static final String ADI = TS.SB_ADI;
    public static final String TIPI = TS.SB_TIPI;
    public static final String DURUM = TS.SB_DURUM;
    public static final String MUHASEBE = TS.SB_MUHASEBE;
    public static final String UST_ID = TS.SB_UST_ID;

    @Column(name = NO)
    private String sb_no;
    @Column(name = ADI)
    private String sb_adi;
    @Column(name = TIPI)
    private String sb_tipi;
    @Column(name = DURUM)
    private String sb_durum;
    @Column(name = MUHASEBE)
    private String sb_muhasebe;
    @Column(name = UST_ID)
    private int sb_ust_id;

    public Sube() {
        super();
    }

    public String getAdi() {
        return sb_adi;
    }

    public Sube setAdi(String adi) {
        sb_adi = adi;
        return this;
    }

    /**
     * Spinner label (CustomSpinner shows getValue / toString).
     */
    public String getValue() {
        return sb_adi;
    }

    @Override
    public String toString() {
        return sb_adi;
    }
}
