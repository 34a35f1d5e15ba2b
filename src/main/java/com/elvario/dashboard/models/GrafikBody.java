package com.elvario.dashboard.models;

/**
 * Request body of the dashboard chart reports: {"ciroDurum":1|2|3, "baslangicTarihi", "bitisTarihi"}.
 * ciroDurum is the period (GrafikSecenek.PERIYOD_*); the dates may stay null.
 */
public class GrafikBody {
    private int ciroDurum;
    private String baslangicTarihi;
    private String bitisTarihi;

    public int getCiroDurum() {
        return ciroDurum;
    }

    public void setCiroDurum(int ciroDurum) {
        this.ciroDurum = ciroDurum;
    }

    public String getBaslangicTarihi() {
        return baslangicTarihi;
    }

    public void setBaslangicTarihi(String baslangicTarihi) {
        this.baslangicTarihi = baslangicTarihi;
    }

    public String getBitisTarihi() {
        return bitisTarihi;
    }

    public void setBitisTarihi(String bitisTarihi) {
        this.bitisTarihi = bitisTarihi;
    }
}
