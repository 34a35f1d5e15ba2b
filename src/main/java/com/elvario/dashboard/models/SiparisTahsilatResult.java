/*
 * Plain holder for two float totals, siparisler and tahsilatlar, both 0 until set; its simple name
 * is the KEY_SIPARISLER_SATISLAR key.
 */
package com.elvario.dashboard.models;

public class SiparisTahsilatResult {
    private float siparisler;
    private float tahsilatlar;

    public float getSiparisler() {
        return siparisler;
    }

    public void setSiparisler(float siparisler) {
        this.siparisler = siparisler;
    }

    public float getTahsilatlar() {
        return tahsilatlar;
    }

    public void setTahsilatlar(float tahsilatlar) {
        this.tahsilatlar = tahsilatlar;
    }
}
