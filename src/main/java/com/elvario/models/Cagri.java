/*
 * Maps rows of tbcagri onto an ActiveAndroid Model keyed by cg_id, with every data column indexed
 * for lookup. Unlike the other model classes here, its setters return void, so they cannot be
 * chained.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = Cagri.TBCAGRI, id = Cagri.ID)
public class Cagri extends Model {

    /**
     * Fields
     */
    public static final String ID = "cg_id";
    public static final String CARIADI = "cg_cariadi";
    public static final String CARINO = "cg_carino";
    public static final String TEL = "cg_tel";
    public static final String CARIADRESI = "cg_cariadresi";
    public static final String TARIH = "cg_tarih";
    public static final String TBCAGRI = "tbcagri";

    /**
     * Each index speeds reads that filter on its column but adds work to every insert, and this
     * table indexes all five data columns.
     */
    @Column(name = TEL, index = true)
    private String cg_tel;
    @Column(name = TARIH, index = true)
    private String cg_tarih;
    /**
     * carino is a long, so it holds values beyond the int range used for number columns elsewhere,
     * and an unset value is saved as 0.
     */
    @Column(name = CARINO, index = true)
    private long cg_carino;
    @Column(name = CARIADI, index = true)
    private String cg_cariadi;
    @Column(name = CARIADRESI, index = true)
    private String cg_cariadresi;

    public String getTel() {
        return cg_tel;
    }

    public void setTel(String cg_tel) {
        this.cg_tel = cg_tel;
    }

    public String getTarih() {
        return cg_tarih;
    }

    public void setTarih(String cg_tarih) {
        this.cg_tarih = cg_tarih;
    }

    public long getCarino() {
        return cg_carino;
    }

    public void setCarino(long cg_carino) {
        this.cg_carino = cg_carino;
    }

    public String getCariAdi() {
        return cg_cariadi;
    }

    public void setCariAdi(String cg_cariadi) {
        this.cg_cariadi = cg_cariadi;
    }

    public String getCariAdresi() {
        return cg_cariadresi;
    }

    public void setCariAdresi(String cg_cariadresi) {
        this.cg_cariadresi = cg_cariadresi;
    }
}
