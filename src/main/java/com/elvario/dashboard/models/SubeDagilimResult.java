/*
 * One row of the SubeDagilimGrafik chart: subeAdi labels a bar group, satis and tahsilat give its
 * two bar heights, and rows with neither above zero are skipped.
 */
package com.elvario.dashboard.models;

public class SubeDagilimResult {
    private String subeAdi;
    private float satis;
    private float tahsilat;

    public String getSubeAdi() {
        return subeAdi;
    }

    public void setSubeAdi(String subeAdi) {
        this.subeAdi = subeAdi;
    }

    public float getSatis() {
        return satis;
    }

    public void setSatis(float satis) {
        this.satis = satis;
    }

    public float getTahsilat() {
        return tahsilat;
    }

    public void setTahsilat(float tahsilat) {
        this.tahsilat = tahsilat;
    }
}
