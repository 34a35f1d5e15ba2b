/*
 * Maps tbkdv, keyed by kd_no, to an ActiveAndroid model with an int kd_oran, a double kd_otv and
 * an int kd_oiv; each setter returns the instance for chaining.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = Kdv.TBKDV, id = Kdv.NO)
public class Kdv extends Model {

    public final static String  TBKDV = "tbkdv",
                                NO = "kd_no",
                                ORAN = "kd_oran",
                                OTV = "kd_otv",
                                OIV = "kd_oiv";

    @Column(name = ORAN)
    private int kd_oran;

    /**
     * Only this column is a double, so a value such as 1.5 is kept here, while setOran and setOiv
     * accept whole numbers only.
     */
    @Column(name = OTV)
    private double kd_otv;

    @Column(name = OIV)
    private int kd_oiv;

    public Kdv() {
        super();
    }

    public Kdv setOran(int oran) {
        this.kd_oran = oran;
        return this;
    }

    public int getOran() { return kd_oran; }

    public Kdv setOtv(double otv) {
        this.kd_otv = otv;
        return this;
    }

    public double getOtv() {
        return kd_otv;
    }

    public Kdv setOiv(int oiv) {
        this.kd_oiv = oiv;
        return this;
    }

    public int getOiv() {
        return kd_oiv;
    }
}
