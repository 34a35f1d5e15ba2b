/*
 * Maps label/value detail rows tied to an account number (crdetay_cr_no) onto table tbcaridetay
 * through ActiveAndroid. Fluent setters return the same instance so a row can be filled in one
 * chain before the inherited save().
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = CariDetay.TBCARIDETAY,id = CariDetay.ID)
public class CariDetay  extends Model
{
    public static final String TBCARIDETAY = "tbcaridetay";
    public static final String ID = "crdetay_id";
    public static final String CR_NO = "crdetay_cr_no";
    public static final String IZAHAT = "crdetay_izahat";
    public static final String DEGER = "crdetay_deger";

    /**
     * All three columns share one unique group, so only an exact duplicate of cr_no, izahat and
     * deger fails. The same cr_no and izahat with a different deger is stored as another row.
     * cr_no and izahat also form one composite index.
     */
    @Column(name=CR_NO,onUniqueConflicts={Column.ConflictAction.FAIL},uniqueGroups = "crdetay_cr_no",indexGroups = "perdetay_per_id")
    private int crdetay_cr_no;
    @Column(name=IZAHAT,onUniqueConflicts={Column.ConflictAction.FAIL},uniqueGroups = "crdetay_cr_no",indexGroups = "perdetay_per_id")
    private String crdetay_izahat;
    @Column(name=DEGER,onUniqueConflicts={Column.ConflictAction.FAIL},uniqueGroups = "crdetay_cr_no")
    private String crdetay_deger;

    public CariDetay setCr_no(int cr_no) {
        this.crdetay_cr_no = cr_no;
        return this;
    }

    public int getCr_no() {
        return crdetay_cr_no;
    }

    public CariDetay setIzahat(String izahat) {
        this.crdetay_izahat = izahat;
        return this;
    }
    public String getIzahat() {
        return crdetay_izahat;
    }

    public CariDetay setDeger(String deger) {
        this.crdetay_deger = deger;
        return this;
    }
    public String getDeger() {
        return crdetay_deger;
    }
}
