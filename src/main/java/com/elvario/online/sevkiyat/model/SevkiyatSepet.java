/*
 * Plain bean for one SevkiyatSepet line: text fields urunKodu, urunAdi, urunTipi, urunBirim and
 * barkod, five quantity fields, fiyat, tutar and paraBirimi, a sepetNo and an onay flag, exposed
 * through getters and setters with no logic or validation. Unlike Sevkiyat it does not implement
 * Serializable, so it cannot travel as a Serializable Intent extra.
 */
package com.elvario.online.sevkiyat.model;

public class SevkiyatSepet {
    private int stokSira;
    /**
     * The five quantity fields are independent doubles; nothing here keeps them consistent, and
     * fractional values are allowed, so compare them with a tolerance rather than ==.
     */
    private double siparisAdet;
    private double sevkEdilecekAdet;
    private double faturaAdet;
    private double irsaliyeAdet;
    private double envanterAdet;
    /**
     * tutar is stored, not derived: setting fiyat or a quantity does not update it.
     */
    private double tutar;
    private double fiyat;
    private String paraBirimi;
    private String urunAdi;
    private String urunKodu;
    private String urunTipi;
    private String urunBirim;
    /**
     * An int that is 0 until set, as with stokSira.
     */
    private int sepetNo;
    /**
     * Defaults to false until a setter sets it.
     */
    private boolean onay;
    /**
     * String fields, barkod included, start as null and getters return them unchanged, so callers
     * must handle null.
     */
    private String barkod;

    public double getSevkEdilecekAdet() {
        return sevkEdilecekAdet;
    }

    public void setSevkEdilecekAdet(double sevkEdilecekAdet) {
        this.sevkEdilecekAdet = sevkEdilecekAdet;
    }

    public String getUrunBirim() {
        return urunBirim;
    }

    public void setUrunBirim(String urunBirim) {
        this.urunBirim = urunBirim;
    }

    public boolean isOnay() {
        return onay;
    }

    public void setOnay(boolean onay) {
        this.onay = onay;
    }

    public int getSepetNo() {
        return sepetNo;
    }

    public void setSepetNo(int sepetNo) {
        this.sepetNo = sepetNo;
    }

    public String getUrunKodu() {
        return urunKodu;
    }

    public void setUrunKodu(String urunKodu) {
        this.urunKodu = urunKodu;
    }

    public String getUrunAdi() {
        return urunAdi;
    }

    public void setUrunAdi(String urunAdi) {
        this.urunAdi = urunAdi;
    }

    public double getSiparisAdet() {
        return siparisAdet;
    }

    public void setSiparisAdet(double siparisAdet) {
        this.siparisAdet = siparisAdet;
    }

    public double getEnvanterAdet() {
        return envanterAdet;
    }

    public void setEnvanterAdet(double envanterAdet) {
        this.envanterAdet = envanterAdet;
    }

    public double getIrsaliyeAdet() {
        return irsaliyeAdet;
    }

    public void setIrsaliyeAdet(double irsaliyeAdet) {
        this.irsaliyeAdet = irsaliyeAdet;
    }

    public double getFaturaAdet() {
        return faturaAdet;
    }

    public void setFaturaAdet(double faturaAdet) {
        this.faturaAdet = faturaAdet;
    }

    public double getFiyat() {
        return fiyat;
    }

    public void setFiyat(double fiyat) {
        this.fiyat = fiyat;
    }

    public double getTutar() {
        return tutar;
    }

    public void setTutar(double tutar) {
        this.tutar = tutar;
    }

    public String getParaBirimi() {
        return paraBirimi;
    }

    public void setParaBirimi(String paraBirimi) {
        this.paraBirimi = paraBirimi;
    }

    public String getUrunTipi() {
        return urunTipi;
    }

    public void setUrunTipi(String urunTipi) {
        this.urunTipi = urunTipi;
    }

    public int getStokSira() {
        return stokSira;
    }

    public void setStokSira(int stokSira) {
        this.stokSira = stokSira;
    }

    public String getBarkod() {
        return barkod;
    }

    public void setBarkod(String barkod) {
        this.barkod = barkod;
    }
}
