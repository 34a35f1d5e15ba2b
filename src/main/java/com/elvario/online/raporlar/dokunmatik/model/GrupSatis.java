/*
 * Holds one report row with group id and name, product number and name, and per-row count, sale,
 * discount, discounted sale, tax and total. All of the count and money values are Strings, so any
 * arithmetic needs them parsed first. gr_id is a Long that starts as null when unset, while ur_no
 * is an int that starts at 0. The field names keep their underscore form, and the getters rename
 * them (getId reads gr_id, getUrunAdi reads ur_adi).
 */
package com.elvario.online.raporlar.dokunmatik.model;

public class GrupSatis {

    private Long gr_id = null;
    private String gr_adi;
    private int ur_no;
    private String ur_adi;
    private String adet;
    private String satis;
    private String isk;
    private String isksatis;
    private String kdv;
    private String geneltoplam;

    public Long getId() {
        return gr_id;
    }

    public void setId(Long gr_id) {
        this.gr_id = gr_id;
    }

    public String getGrupAdi() {
        return gr_adi;
    }

    public void setGrupAdi(String gr_adi) {
        this.gr_adi = gr_adi;
    }

    public int getUrunNo() {
        return ur_no;
    }

    public void setUrunNo(int ur_no) {
        this.ur_no = ur_no;
    }

    public String getUrunAdi() {
        return ur_adi;
    }

    public void setUrunAdi(String ur_adi) {
        this.ur_adi = ur_adi;
    }

    public String getAdet() {
        return adet;
    }

    public void setAdet(String adet) {
        this.adet = adet;
    }

    public String getSatis() {
        return satis;
    }

    public void setSatis(String satis) {
        this.satis = satis;
    }

    public String getIsk() {
        return isk;
    }

    public void setIsk(String isk) {
        this.isk = isk;
    }

    public String getIsksatis() {
        return isksatis;
    }

    public void setIsksatis(String isksatis) {
        this.isksatis = isksatis;
    }

    public String getKdv() {
        return kdv;
    }

    public void setKdv(String kdv) {
        this.kdv = kdv;
    }

    public String getGeneltoplam() {
        return geneltoplam;
    }

    public void setGeneltoplam(String geneltoplam) {
        this.geneltoplam = geneltoplam;
    }
}
