/*
 * Read-only holder for one price lookup. It has getters but no setters or constructor, so each
 * field keeps its default (0 for the number, null for every String) until it is written from
 * outside the class's own methods.
 */
package com.elvario.fiyatgoster.model;

/**
 * Reply of urun/{id}/fiyatGoster/{birim}: the product's price card. Amounts come already
 * formatted as text for display.
 */
public class FiyatBilgi {
    /**
     * An int, so an absent value reads as 0, not null.
     */
    private int urunNo;
    private String birim;
    private String urunAdi;
    private String urunKodu;
    private String urunRaf;
    private String aciklama;
    private String barkod;
    private String paraBirimiKur;
    /**
     * Kept as a String, so it is shown as is and not parsed for arithmetic.
     */
    private String birimFiyat;
    private String kdvDahil;

    public int getUrunNo() {
        return urunNo;
    }

    public String getBirim() {
        return birim;
    }

    public String getUrunAdi() {
        return urunAdi;
    }

    public String getUrunKodu() {
        return urunKodu;
    }

    public String getUrunRaf() {
        return urunRaf;
    }

    public String getAciklama() {
        return aciklama;
    }

    public String getBarkod() {
        return barkod;
    }

    public String getParaBirimiKur() {
        return paraBirimiKur;
    }

    public String getBirimFiyat() {
        return birimFiyat;
    }

    public String getKdvDahil() {
        return kdvDahil;
    }
}
