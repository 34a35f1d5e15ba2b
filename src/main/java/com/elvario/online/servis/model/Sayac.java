/*
 * A plain holder that pairs a sayacNo and a sayacAdi with a long kontur value, each set and read
 * through its own accessor with no checks.
 */
package com.elvario.online.servis.model;

public class Sayac {
    private int sayacNo;
    private String sayacAdi;
    private long kontur;

    public int getSayacNo() {
        return sayacNo;
    }

    public void setSayacNo(int sayacNo) {
        this.sayacNo = sayacNo;
    }

    public String getSayacAdi() {
        return sayacAdi;
    }

    public void setSayacAdi(String sayacAdi) {
        this.sayacAdi = sayacAdi;
    }

    public long getKontur() {
        return kontur;
    }

    public void setKontur(long kontur) {
        this.kontur = kontur;
    }
}
