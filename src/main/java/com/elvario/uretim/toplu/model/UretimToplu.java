package com.elvario.uretim.toplu.model;

import java.io.Serializable;

/**
 * Header of a bulk production document, as listed and sent by UretimTopluApi. Serializable so it
 * travels as the "belge" Intent extra. durum: "Y" new and never saved, "A" open, "P" produced.
 * tarih comes as DateStrings.DOT_DMY_HM and goes back as TRE_DMY_HM.
 */
public class UretimToplu implements Serializable {

    /**
     * Passed as the "mod" extra of SepetActivity.
     */
    public enum DuzenleModu {AKTIF, PASIF, YENI}

    private int no;
    private String adi;
    private int depoNo;
    private String depoAdi;
    private String seriBelgeNo;
    private String belgeNo;
    private String tarih;
    private String durum;
    private String aciklama;
    private int personelNo;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getAdi() {
        return adi;
    }

    public void setAdi(String adi) {
        this.adi = adi;
    }

    public int getDepoNo() {
        return depoNo;
    }

    public void setDepoNo(int depoNo) {
        this.depoNo = depoNo;
    }

    public String getDepoAdi() {
        return depoAdi;
    }

    public String getSeriBelgeNo() {
        return seriBelgeNo;
    }

    public void setSeriBelgeNo(String seriBelgeNo) {
        this.seriBelgeNo = seriBelgeNo;
    }

    public String getBelgeNo() {
        return belgeNo;
    }

    public void setBelgeNo(String belgeNo) {
        this.belgeNo = belgeNo;
    }

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }

    public String getDurum() {
        return durum;
    }

    public void setDurum(String durum) {
        this.durum = durum;
    }

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public int getPersonelNo() {
        return personelNo;
    }

    public void setPersonelNo(int personelNo) {
        this.personelNo = personelNo;
    }
}
