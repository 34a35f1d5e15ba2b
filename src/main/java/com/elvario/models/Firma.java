/*
 * Plain serializable holder of seven string fields, each with a getter and a void setter; it
 * extends no ActiveAndroid Model and carries no annotations, so nothing in it reads or writes the
 * database.
 */
package com.elvario.models;

import java.io.Serializable;

public class Firma implements Serializable {

    /**
     * All fields start null and stay null until set, and since every field is a String the whole
     * object goes through Java serialization with no extra handling.
     */
    private String  si_adres,
                    si_il,
                    si_ilce,
                    si_kisaadi,
                    si_logo,
                    si_tel,
                    si_unvan;

    public String getSi_adres() {
        return si_adres;
    }

    public void setSi_adres(String si_adres) {
        this.si_adres = si_adres;
    }

    public String getSi_il() {
        return si_il;
    }

    public void setSi_il(String si_il) {
        this.si_il = si_il;
    }

    public String getSi_ilce() {
        return si_ilce;
    }

    public void setSi_ilce(String si_ilce) {
        this.si_ilce = si_ilce;
    }

    public String getSi_tel() {
        return si_tel;
    }

    public void setSi_tel(String si_tel) {
        this.si_tel = si_tel;
    }

    public String getSi_kisaadi() {
        return si_kisaadi;
    }

    public void setSi_kisaadi(String si_kisaadi) {
        this.si_kisaadi = si_kisaadi;
    }

    public String getSi_unvan() {
        return si_unvan;
    }

    public void setSi_unvan(String si_unvan) {
        this.si_unvan = si_unvan;
    }

    public String getSi_logo() {
        return si_logo;
    }

    public void setSi_logo(String si_logo) {
        this.si_logo = si_logo;
    }
}
