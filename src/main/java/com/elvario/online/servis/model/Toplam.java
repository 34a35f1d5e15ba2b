/*
 * Four double totals with getters but no setters or constructor, so each reads 0.0 unless filled
 * by reflection.
 */
package com.elvario.online.servis.model;

public class Toplam {
    private double parcaTutar,parcaKdv,iscilikTutar,iscilikKdv;

    public double getParcaTutar() {
        return parcaTutar;
    }

    public double getParcaKdv() {
        return parcaKdv;
    }

    public double getIscilikTutar() {
        return iscilikTutar;
    }

    public double getIscilikKdv() {
        return iscilikKdv;
    }
}
