/*
 * Serializable snapshot of one table order as the garson endpoints return it: the basket lines,
 * identifiers, status, staff fields and totals. Accessors expose the snake_case fields under
 * shorter names, such as getId for sipsat_id, and getToplam derives the payable total from two of
 * the stored amounts.
 */
package com.elvario.siparis.restoran.model;

import com.elvario.models.SipSatSepet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MasaSiparis implements Serializable{
    /**
     * Starts as an empty list, so getSepet returns a usable list before any basket is set.
     * setSepet replaces the reference rather than filling this list.
     */
    private List<SipSatSepet> sepet = new ArrayList<>();
    private long sipsat_id;
    private String sipsat_doviz;
    private int gecikme;
    private String sipsat_durum;
    private String ps_adi;
    private String sipsat_var4;
    private int sipsat_personelkull;
    private double kdvtoptutar;
    private double iskontoptutar;
    private double altiskontosuz;
    private double sipsat_tutar;

    public long getId() {
        return sipsat_id;
    }

    public void setId(long sipsat_id) {
        this.sipsat_id = sipsat_id;
    }

    public String getDoviz() {
        return sipsat_doviz;
    }

    public void setDoviz(String sipsat_doviz) {
        this.sipsat_doviz = sipsat_doviz;
    }

    public int getGecikme() {
        return gecikme;
    }

    public void setGecikme(int gecikme) {
        this.gecikme = gecikme;
    }

    public String getDurum() {
        return sipsat_durum;
    }

    public void setDurum(String sipsat_durum) {
        this.sipsat_durum = sipsat_durum;
    }

    public String getPersonel() {
        return ps_adi;
    }

    public void setPersonel(String ps_adi) {
        this.ps_adi = ps_adi;
    }

    public String getVar4() {
        return sipsat_var4;
    }

    public void setVar4(String sipsat_var4) {
        this.sipsat_var4 = sipsat_var4;
    }

    public int getPersonelKull() {
        return sipsat_personelkull;
    }

    public void setPersonelKull(int sipsat_personelkull) {
        this.sipsat_personelkull = sipsat_personelkull;
    }

    public List<SipSatSepet> getSepet() {
        return sepet;
    }

    public void setSepet(List<SipSatSepet> sepet) {
        this.sepet = sepet;
    }

    public double getKdvtoptutar() {
        return kdvtoptutar;
    }

    public void setKdvtoptutar(double kdvtoptutar) {
        this.kdvtoptutar = kdvtoptutar;
    }

    public double getIskontoptutar() {
        return iskontoptutar;
    }

    public void setIskontoptutar(double iskontoptutar) {
        this.iskontoptutar = iskontoptutar;
    }

    public double getAltiskontosuz() {
        return altiskontosuz;
    }

    public void setAltiskontosuz(double altiskontosuz) {
        this.altiskontosuz = altiskontosuz;
    }

    public double getTutar() {
        return sipsat_tutar;
    }

    /**
     * Adds the discounted total to the VAT total; altiskontosuz and sipsat_tutar play no part.
     * With iskontoptutar 100.0 and kdvtoptutar 18.0 the result is 118.0.
     */
    public double getToplam(){
        return this.getIskontoptutar()+this.getKdvtoptutar();
    }
}
