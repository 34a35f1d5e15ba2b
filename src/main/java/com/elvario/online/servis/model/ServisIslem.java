package com.elvario.online.servis.model;

import java.io.Serializable;

/**
 * One work step of a service form: where (durum = ServisIslemYeri id, adi its name), who
 * (teknisyenNo, teknisyenAdi), when and a note. Body and reply of servis/islemkaydet and element
 * of servis/{id}/islemListe. Serializable for the "islem" Intent extra.
 */
public class ServisIslem implements Serializable {
    private int id;
    private int servisNo;
    private int durum;
    private String adi;
    private String aciklama;
    private String baslangicTarih;
    private String bitisTarih;
    private int teknisyenNo;
    private String teknisyenAdi;
    private int depo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getServisNo() {
        return servisNo;
    }

    public void setServisNo(int servisNo) {
        this.servisNo = servisNo;
    }

    public int getDurum() {
        return durum;
    }

    public void setDurum(int durum) {
        this.durum = durum;
    }

    public String getAdi() {
        return adi;
    }

    public void setAdi(String adi) {
        this.adi = adi;
    }

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public String getBaslangicTarih() {
        return baslangicTarih;
    }

    public void setBaslangicTarih(String baslangicTarih) {
        this.baslangicTarih = baslangicTarih;
    }

    public String getBitisTarih() {
        return bitisTarih;
    }

    public void setBitisTarih(String bitisTarih) {
        this.bitisTarih = bitisTarih;
    }

    public int getTeknisyenNo() {
        return teknisyenNo;
    }

    public void setTeknisyenNo(int teknisyenNo) {
        this.teknisyenNo = teknisyenNo;
    }

    public String getTeknisyenAdi() {
        return teknisyenAdi;
    }

    public void setTeknisyenAdi(String teknisyenAdi) {
        this.teknisyenAdi = teknisyenAdi;
    }

    public int getDepo() {
        return depo;
    }

    public void setDepo(int depo) {
        this.depo = depo;
    }
}
