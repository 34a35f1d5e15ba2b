/*
 * Holds the totals that sit alongside a GrupSatis array: discounted sale, discount, tax, sale,
 * topsatis and count. All six are Strings, as in GrupSatis. topsatis has no matching GrupSatis
 * field, and GrupSatis's geneltoplam has no counterpart here.
 */
package com.elvario.online.raporlar.dokunmatik.model;

public class GrupSatisToplam {
    private String isksatis;
    private String isk;
    private String kdv;
    private String satis;
    private String topsatis;
    private String adet;

    public String getIsksatis() {
        return isksatis;
    }

    public void setIsksatis(String isksatis) {
        this.isksatis = isksatis;
    }

    public String getIsk() {
        return isk;
    }

    public void setIsk(String isk) {
        this.isk = isk;
    }

    public String getKdv() {
        return kdv;
    }

    public void setKdv(String kdv) {
        this.kdv = kdv;
    }

    public String getSatis() {
        return satis;
    }

    public void setSatis(String satis) {
        this.satis = satis;
    }

    public String getTopsatis() {
        return topsatis;
    }

    public void setTopsatis(String topsatis) {
        this.topsatis = topsatis;
    }

    public String getAdet() {
        return adet;
    }

    public void setAdet(String adet) {
        this.adet = adet;
    }
}
