/*
 * Plain Serializable record for one Sevkiyat in SevkAlmaActivity's list, with getters and setters
 * and no logic; the list reads onay to pick the card colour and click action and hands the whole
 * object to SevkAlmaSepetActivity as an Intent extra under KEY.
 */
package com.elvario.online.sevkiyat.model;

import java.io.Serializable;

/**
 * Serializable is what lets putExtra carry the object; every instance field is a primitive or
 * String, so default serialization covers the whole state, and the static KEY is not part of it.
 */
public class Sevkiyat implements Serializable {
    /**
     * Extra name shared by the sender and whatever reads the extra; both sides must use the same
     * value.
     */
    public static String KEY = "sevkiyat";
    private int belgeId;
    /**
     * When false the list paints the row red and a tap only shows a notice.
     */
    private boolean onay;
    private boolean cariRiskLimiti;
    private String belgeNo;
    private String cariAdi;
    private String cariSube;
    private String cariUnvan;
    private String doviz;
    private String cariDoviz;
    /**
     * Shown formatted by Tools.decimalFormat and followed by doviz in the list title.
     */
    private double tutar;
    private String sube;
    /**
     * Dates stay strings and are displayed as received; nothing here parses them.
     */
    private String belgeTarih;
    private String sevkTarih;
    private String ozelKodlar;

    public boolean isOnay() {
        return onay;
    }

    public void setOnay(boolean onay) {
        this.onay = onay;
    }

    public int getBelgeId() {
        return belgeId;
    }

    public void setBelgeId(int belgeId) {
        this.belgeId = belgeId;
    }

    public String getCariDoviz() {
        return cariDoviz;
    }

    public void setCariDoviz(String cariDoviz) {
        this.cariDoviz = cariDoviz;
    }

    public String getBelgeNo() {
        return belgeNo;
    }

    public void setBelgeNo(String belgeNo) {
        this.belgeNo = belgeNo;
    }

    public String getCariAdi() {
        return cariAdi;
    }

    public void setCariAdi(String cariAdi) {
        this.cariAdi = cariAdi;
    }

    public String getCariSube() {
        return cariSube;
    }

    public void setCariSube(String cariSube) {
        this.cariSube = cariSube;
    }

    public String getCariUnvan() {
        return cariUnvan;
    }

    public void setCariUnvan(String cariUnvan) {
        this.cariUnvan = cariUnvan;
    }

    public double getTutar() {
        return tutar;
    }

    public void setTutar(double tutar) {
        this.tutar = tutar;
    }

    public String getDoviz() {
        return doviz;
    }

    public void setDoviz(String doviz) {
        this.doviz = doviz;
    }

    public String getSube() {
        return sube;
    }

    public void setSube(String sube) {
        this.sube = sube;
    }

    public String getBelgeTarih() {
        return belgeTarih;
    }

    public void setBelgeTarih(String belgeTarih) {
        this.belgeTarih = belgeTarih;
    }

    public String getSevkTarih() {
        return sevkTarih;
    }

    public void setSevkTarih(String sevkTarih) {
        this.sevkTarih = sevkTarih;
    }

    public String getOzelKodlar() {
        return ozelKodlar;
    }

    public void setOzelKodlar(String ozelKodlar) {
        this.ozelKodlar = ozelKodlar;
    }

    public boolean isCariRiskLimiti() {
        return cariRiskLimiti;
    }

    public void setCariRiskLimiti(boolean cariRiskLimiti) {
        this.cariRiskLimiti = cariRiskLimiti;
    }
}
