/*
 * Plain mutable holder for three values, arac_isim, arac_plaka and arac_id, with a getter and
 * setter for each, no persistence annotations and no further logic.
 */
package com.elvario.models;

public class Arac {

    private String arac_isim;
    private String arac_plaka;
    private int arac_id;

    public String getArac_isim() {
        return arac_isim;
    }

    public void setArac_isim(String arac_isim) {
        this.arac_isim = arac_isim;
    }

    public String getArac_plaka() {
        return arac_plaka;
    }

    public void setArac_plaka(String arac_plaka) {
        this.arac_plaka = arac_plaka;
    }

    public int getArac_id() {
        return arac_id;
    }

    public void setArac_id(int arac_id) {
        this.arac_id = arac_id;
    }
}
