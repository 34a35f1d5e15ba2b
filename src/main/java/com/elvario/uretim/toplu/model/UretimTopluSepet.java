/*
 * Serializable holder for one basket row of a bulk production document, with its row number,
 * chosen recipe number, quantity, list of recipes, product number, code and name, and recetePos.
 * It has only getters and setters and checks no values. UretimTopluApi returns it from the recipe,
 * quantity and product-add calls.
 */
package com.elvario.uretim.toplu.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UretimTopluSepet implements Serializable {
    private int no;
    private int receteNo;
    private double miktar;
    /**
     * Starts as an empty list, so getReceteler gives null only after setReceteler(null). The
     * setter keeps the given list itself, not a copy.
     */
    private List<Recete> receteler = new ArrayList<>(); //recetelistesi
    private String urunNo;
    private String urunKod;
    private String urunAdi;
    private int recetePos;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public int getReceteNo() {
        return receteNo;
    }

    public void setReceteNo(int receteNo) {
        this.receteNo = receteNo;
    }

    public double getMiktar() {
        return miktar;
    }

    public void setMiktar(double miktar) {
        this.miktar = miktar;
    }

    public List<Recete> getReceteler() {
        return receteler;
    }

    public void setReceteler(List<Recete> receteler) {
        this.receteler = receteler;
    }

    public String getUrunNo() {
        return urunNo;
    }

    public void setUrunNo(String urunNo) {
        this.urunNo = urunNo;
    }

    public String getUrunKod() {
        return urunKod;
    }

    public void setUrunKod(String urunKod) {
        this.urunKod = urunKod;
    }

    public String getUrunAdi() {
        return urunAdi;
    }

    public void setUrunAdi(String urunAdi) {
        this.urunAdi = urunAdi;
    }

    public int getRecetePos() {
        return recetePos;
    }

    public void setRecetePos(int recetePos) {
        this.recetePos = recetePos;
    }
}
