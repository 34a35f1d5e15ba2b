/*
 * Groups a personel number, a tarih string and a list of Sayac records into one object; the setter
 * keeps the given list reference, so the caller and this object share one list.
 */
package com.elvario.online.servis.model;

import java.util.List;

public class SayacBody {
    private int personel;
    private String tarih;
    private List<Sayac> sayaclar;

    public int getPersonel() {
        return personel;
    }

    public void setPersonel(int personel) {
        this.personel = personel;
    }

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }

    public List<Sayac> getSayaclar() {
        return sayaclar;
    }

    public void setSayaclar(List<Sayac> sayaclar) {
        this.sayaclar = sayaclar;
    }
}
