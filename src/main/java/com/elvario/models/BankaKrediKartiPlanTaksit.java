/*
 * Maps rows of tbbankakredikartiplantaksit onto an ActiveAndroid Model keyed by bkpt_id, and also
 * describes the same table in the FIELDS array. Each planid can hold at most one row per taksit
 * value. Number columns are int or double and default to 0 when unset, and setters return this for
 * chaining.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

@Table(name = BankaKrediKartiPlanTaksit.TBBANKAKREDIKARTIPLANTAKSIT, id = BankaKrediKartiPlanTaksit.ID)
public class BankaKrediKartiPlanTaksit extends Model{

    /**
     * Fields
     */
    public static final String ID = "bkpt_id";
    public static final String PLANID = "bkpt_planid";
    public static final String TAKSIT = "bkpt_taksit";
    public static final String GUN = "bkpt_gun";
    public static final String KOMISYON = "bkpt_komisyon";
    public static final String PUAN = "bkpt_puan";
    public static final String TBBANKAKREDIKARTIPLANTAKSIT = "tbbankakredikartiplantaksit";

    /**
     * Row 0 pairs the table name with TS.TYPE_TABLE, and each later row pairs a column name with a
     * TS type. It also lists the key column bkpt_id, and a column added to the annotations appears
     * here only if a row is added by hand.
     */
    public static String[][] FIELDS = {
            {TBBANKAKREDIKARTIPLANTAKSIT, TS.TYPE_TABLE},
            {ID, TS.TYPE_INT},
            {PLANID, TS.TYPE_INT},
            {TAKSIT, TS.TYPE_INT},
            {GUN, TS.TYPE_INT},
            {KOMISYON, TS.TYPE_NUMERIC},
            {PUAN, TS.TYPE_NUMERIC}
    };

    /**
     * planid is indexed and is also part of the unique pair with taksit: planid 5 with taksit 3
     * and with taksit 6 is allowed, but a second 5 with 3 fails.
     */
    @Column(name = PLANID, index = true, uniqueGroups = "benzersiz", onUniqueConflicts = {Column.ConflictAction.FAIL})
    private int bkpt_planid;
    @Column(name = TAKSIT, uniqueGroups = "benzersiz", onUniqueConflicts = {Column.ConflictAction.FAIL})
    private int bkpt_taksit;
    @Column(name = GUN)
    private int bkpt_gun;
    @Column(name = KOMISYON)
    private double bkpt_komisyon;
    @Column(name = PUAN)
    private double bkpt_puan;

    public BankaKrediKartiPlanTaksit setPlanid(int bkpt_planid) {
        this.bkpt_planid = bkpt_planid;
        return this;
    }

    public int getPlanid() {
        return bkpt_planid;
    }

    public BankaKrediKartiPlanTaksit setTaksit(int bkpt_taksit) {
        this.bkpt_taksit = bkpt_taksit;
        return this;
    }

    public int getTaksit() {
        return bkpt_taksit;
    }

    public BankaKrediKartiPlanTaksit setGun(int bkpt_gun) {
        this.bkpt_gun = bkpt_gun;
        return this;
    }

    public int getGun() {
        return bkpt_gun;
    }

    public BankaKrediKartiPlanTaksit setKomisyon(double bkpt_komisyon) {
        this.bkpt_komisyon = bkpt_komisyon;
        return this;
    }

    public double getKomisyon() {
        return bkpt_komisyon;
    }

    public BankaKrediKartiPlanTaksit setPuan(double bkpt_puan) {
        this.bkpt_puan = bkpt_puan;
        return this;
    }

    public double getPuan() {
        return bkpt_puan;
    }
}
