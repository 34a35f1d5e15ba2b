/*
 * Holds one ka_izahat text together with seven amounts: nakit, kart, yemek, odemesiz, cek, senet
 * and satisToplam. Every field is a String with a plain getter and setter, so callers parse the
 * amounts themselves. getKa_izahat keeps the underscore of its field, unlike the other accessors,
 * which use capitalised field names.
 */
package com.elvario.online.raporlar.dokunmatik.model;

public class Kasa {

    private String ka_izahat;
    private String nakit;
    private String kart;
    private String yemek;
    private String odemesiz;
    private String cek;
    private String senet;
    private String satisToplam;

    public String getKa_izahat() {
        return ka_izahat;
    }

    public void setKa_izahat(String ka_izahat) {
        this.ka_izahat = ka_izahat;
    }

    public String getNakit() {
        return nakit;
    }

    public void setNakit(String nakit) {
        this.nakit = nakit;
    }


    public String getKart() {
        return kart;
    }

    public void setKart(String kart) {
        this.kart = kart;
    }


    public String getYemek() {
        return yemek;
    }

    public void setYemek(String yemek) {
        this.yemek = yemek;
    }




    public String getOdemesiz() {
        return odemesiz;
    }

    public void setOdemesiz(String odemesiz) {
        this.odemesiz = odemesiz;
    }



    public String getCek() {
        return cek;
    }

    public void setCek(String cek) {
        this.cek = cek;
    }

    public String getSenet() {
        return senet;
    }

    public void setSenet(String senet) {
        this.senet = senet;
    }

    public String getSatisToplam() {
        return satisToplam;
    }

    public void setSatisToplam(String satisToplam) {
        this.satisToplam = satisToplam;
    }

}
