/*
 * Maps rows of table tbresyazdirmakural through ActiveAndroid, tying integer salon, urungrup and
 * yazici ids to a text tur, with krl_id as the row id. Setters return the same object, so a rule
 * can be filled in one chain before saving.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(id = YazdirmaKural.ID, name = YazdirmaKural.TBRESYAZDIRMAKURAL)
public class YazdirmaKural extends Model {
    public static final String TBRESYAZDIRMAKURAL = "tbresyazdirmakural";
    public static final String ID = "krl_id";
    public static final String SALON = "krl_salon";
    public static final String URUNGRUP = "krl_urungrup";
    public static final String YAZICI = "krl_yazici";
    public static final String TUR = "krl_tur";

    /**
     * No column carries a unique constraint, so several rows may hold the same salon and urungrup;
     * int columns left unset are stored as 0.
     */
    @Column(name = SALON)
    private int krl_salon;

    @Column(name = URUNGRUP)
    private int krl_urungrup;

    @Column(name = YAZICI)
    private int krl_yazici;

    @Column(name = TUR)
    private String krl_tur;

    public YazdirmaKural() {
        super();
    }

    public YazdirmaKural setSalon(int id) {
        this.krl_salon = id;
        return this;
    }

    public int getSalon() {
        return this.krl_salon;
    }

    public YazdirmaKural setUrungrup(int id) {
        this.krl_urungrup = id;
        return this;
    }

    public int getUrungrup() {
        return this.krl_urungrup;
    }

    public YazdirmaKural setYazici(int yazici_id) {
        this.krl_yazici = yazici_id;
        return this;
    }

    public int getYazici() {
        return this.krl_yazici;
    }

    public YazdirmaKural setTur(String tur) {
        this.krl_tur = tur;
        return this;
    }

    public String getTur() {
        return this.krl_tur;
    }
}
