/*
 * Stores account balances in table tbcaribakiye through ActiveAndroid, one row per combination of
 * account id, place and place id. Each column has a fluent setter that returns the same instance
 * and a plain getter. The static update changes balances directly in SQL without loading any rows,
 * so objects already in memory keep their old cb_bakiye.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Update;

@Table(name = CariBakiye.TBCARIBAKIYE, id = CariBakiye.ID)
public class CariBakiye extends Model {
    public static final String TBCARIBAKIYE = "tbcaribakiye";
    public static final String ID = "cb_id";
    public static final String CRID = "cb_crid";
    public static final String YER = "cb_yer";
    public static final String YERID = "cb_yerid";
    public static final String BAKIYE = "cb_bakiye";
    public static final String TARIH = "cb_tarih";

    /**
     * cb_crid, cb_yer and cb_yerid share unique group "tekil", which makes them one composite key.
     * Inserting a second row with the same three values fails rather than replacing the first.
     * Rows that differ in any one of the three values are all kept.
     */
    @Column(name = CRID, uniqueGroups = "tekil", onUniqueConflicts = {Column.ConflictAction.FAIL})
    private int cb_crid;
    @Column(name = YER, uniqueGroups = "tekil", onUniqueConflicts = {Column.ConflictAction.FAIL})
    private String cb_yer;
    @Column(name = YERID, uniqueGroups = "tekil", onUniqueConflicts = {Column.ConflictAction.FAIL})
    private int cb_yerid;
    @Column(name = BAKIYE)
    private double cb_bakiye;
    @Column(name = TARIH,index = true)
    private String cb_tarih;

    public CariBakiye setCrid(int crid) {
        this.cb_crid = crid;
        return this;
    }

    public int getCrid() {
        return this.cb_crid;
    }

    public CariBakiye setYer(String yer) {
        this.cb_yer = yer;
        return this;
    }

    public String getYer() {
        return this.cb_yer;
    }

    public CariBakiye setYerid(int yerid) {
        this.cb_yerid = yerid;
        return this;
    }

    public int getYerid() {
        return this.cb_yerid;
    }

    public CariBakiye setBakiye(double bakiye) {
        this.cb_bakiye = bakiye;
        return this;
    }

    public double getBakiye() {
        return this.cb_bakiye;
    }

    public CariBakiye setTarih(String tarih) {
        this.cb_tarih = tarih;
        return this;
    }

    public String getTarih() {
        return this.cb_tarih;
    }

    /**
     * Builds the SQL expression "cb_bakiye = cb_bakiye + <amount>" so the database does the
     * addition. It applies to every row whose cb_crid equals crid, whatever its yer and yerid. For
     * example, addAmount 25.5 turns a balance of 100 into 125.5, and a negative amount subtracts.
     * If no row matches, nothing changes and no row is created.
     */
    public static void update(long crid, double addAmount) {
        new Update(CariBakiye.class).set(CariBakiye.BAKIYE + " = " + CariBakiye.BAKIYE + " + "+addAmount)
                .where(CariBakiye.CRID + " = " + crid).execute();
    }
}
