/*
 * Maps rows of tbbankaisim onto an ActiveAndroid Model holding a code, a name and an int column,
 * keyed by bnisim_id. Setters chain by returning this, and both getValue and toString return the
 * name column.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = BankaIsim.TBBANKAISIM, id = BankaIsim.ID)
public class BankaIsim extends Model {

    /**
     * Fields
     */
    public static final String KOD = "bnisim_kod";
    public static final String ID = "bnisim_id";
    public static final String AD = "bnisim_ad";
    public static final String SUBE = "bnisim_sube";
    public static final String TBBANKAISIM = "tbbankaisim";

    @Column(name = KOD)
    private String bnisim_kod;
    @Column(name = AD)
    private String bnisim_ad;
    @Column(name = SUBE)
    private int bnisim_sube;

    public BankaIsim setKod(String bnisim_kod) {
        this.bnisim_kod = bnisim_kod;
        return this;
    }

    public String getKod() {
        return bnisim_kod;
    }

    public BankaIsim setAd(String bnisim_ad) {
        this.bnisim_ad = bnisim_ad;
        return this;
    }

    public String getAd() {
        return bnisim_ad;
    }

    public BankaIsim setSube(int bnisim_sube) {
        this.bnisim_sube = bnisim_sube;
        return this;
    }

    public int getSube() {
        return bnisim_sube;
    }

    /**
     * Returns the same field as getAd and toString, so all three give null when the name was never
     * set.
     */
    public String getValue() {
        return bnisim_ad;
    }

    @Override
    public String toString() {
        return bnisim_ad;
    }
}
