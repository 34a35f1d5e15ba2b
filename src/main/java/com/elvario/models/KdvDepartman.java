/*
 * Maps tbkdvdepartman, keyed by kd_id, to an ActiveAndroid model with an int kd_no, an int kd_kdv
 * and a string kd_ad, each set through chained setters.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = KdvDepartman.TBKDVDEPARTMAN, id = KdvDepartman.ID)
public class KdvDepartman extends Model {

    public final static String  TBKDVDEPARTMAN = "tbkdvdepartman",
                                ID = "kd_id",
                                NO = "kd_no",
                                KDV = "kd_kdv",
                                AD = "kd_ad";

    @Column(name = NO)
    private int kd_no;

    @Column(name = KDV)
    private int kd_kdv;

    @Column(name = AD)
    private String kd_ad;

    public KdvDepartman() {
        super();
    }

    public KdvDepartman setAd(String ad) {
        this.kd_ad = ad;
        return this;
    }

    public String getAd() {
        return kd_ad;
    }

    public KdvDepartman setNo(int no) {
        this.kd_no = no;
        return this;
    }

    /**
     * Returns the kd_no column, not the row key; the key in kd_id comes from the inherited
     * getId(), and the two values can differ.
     */
    public int getNo() {
        return kd_no;
    }

    public KdvDepartman setKdv(int kdv) {
        this.kd_kdv = kdv;
        return this;
    }

    public int getKdv() {
        return kd_kdv;
    }
}
