/*
 * Parses scale-style barcodes whose first two digits match a prefix stored in Ayarlar settings
 * rows, extracting a five-character product code plus either a quantity or a price. control tries
 * the weight, count and amount formats in that order and stops at the first match, and the getters
 * then return what it stored. State lives on the instance: each control call overwrites the
 * barcode, but a call that matches no format keeps the earlier type, quantity and price.
 */
package com.elvario.utils;

import com.activeandroid.query.Select;
import com.elvario.models.Ayarlar;

import java.util.List;

public class Barcode {

    public enum Type {
        GRAMAJ, ADET, TUTAR, VARSAYILAN
    }

    private String mBarcode;
    private double mMiktar;
    private double mFiyat;
    /**
     * Defaults for a plain barcode: type VARSAYILAN, and the constructor sets the quantity to 1.
     */
    private Type mType = Type.VARSAYILAN;

    public Barcode() {
        mMiktar = 1;
    }

    public boolean control(String _barcode) {
        mBarcode = _barcode;
        // Input shorter than 10 characters is rejected before any substring is taken; otherwise
        // the formats are tried left to right with short-circuit evaluation.
        return _barcode.length() >= 10 && (gramaj(_barcode) || adetli(_barcode) || tutarli(_barcode));
    }

    private boolean gramaj(String _barcode) {

        // Rows whose name contains pos_gramaj_ayar and whose value is positive; each value is
        // compared as text with the first two digits.
        List<Ayarlar> gramajAyar = new Select().from(Ayarlar.class)
                .where("ay_alan LIKE '%pos_gramaj_ayar%'")
                .and("ay_degerint >0")
                .execute();

        if (gramajAyar.size() > 0) {
            String prefix;
            for (Ayarlar ayar : gramajAyar) {
                prefix = _barcode.substring(0, 2);
                if (prefix.equalsIgnoreCase(String.valueOf(ayar.getDegerint()))) {
                    // An optional row sets the number of decimal digits; without it the quantity
                    // has 2 integer and 3 decimal digits, starting at index 7.
                    Ayarlar gramajAyarOndalik = new Select().from(Ayarlar.class)
                            .where("ay_alan LIKE 'pos_gramaj_ondalik'")
                            .and("ay_degerint >0")
                            .executeSingle();

                    int basHane = 2;//ürün kodunun başladığı hane
                    int ondalikHane = 3;
                    int padding = 2;
                    if (gramajAyarOndalik != null && gramajAyarOndalik.getId() > 0) {
                        ondalikHane = gramajAyarOndalik.getDegerint();
                        // Keeps the quantity field five digits wide; e.g. 2 decimals gives 3
                        // integer digits.
                        padding = 5 - ondalikHane;
                    }

                    // With the defaults, "2712345001250" gives code "12345" and quantity
                    // "00"+"."+"125" = 0.125; at least 12 characters are needed.
                    if (_barcode.length() >= 7 + padding + ondalikHane) {
                        double miktar = Tools.parseDouble(_barcode.substring(7, 7 + padding) + "." + _barcode.substring(7 + padding, 7 + padding + ondalikHane));
                        mMiktar = miktar;
                        mBarcode = _barcode.substring(basHane, 7);
                        mType = Type.GRAMAJ;
                        return true;
                    }
                    // The first matching prefix decides the result; too short a barcode returns
                    // false, and control then tries the count format.
                    return false;
                }
            }
        }

        return false;
    }

    private boolean adetli(String _barcode) {
        List<Ayarlar> adetAyar = new Select().from(Ayarlar.class)
                .where("ay_alan LIKE '%pos_adet_ayar%'")
                .and("ay_degerint >0")
                .execute();

        if (adetAyar.size() > 0){
            for (Ayarlar ayar : adetAyar)
                if (_barcode.substring(0, 2).equalsIgnoreCase(String.valueOf(ayar.getDegerint()))) {
                    // Digits 7 to 11 are the count; e.g. "2812345000037" gives code "12345" and
                    // quantity 3.0, and 13 characters are required.
                    if (_barcode.length() >= 13) {
                        double miktar = Tools.parseDouble(_barcode.substring(7, 12));
                        mMiktar = miktar;
                        mBarcode = _barcode.substring(2, 7);
                        mType = Type.ADET;
                        return true;
                    }
                    return false;
                }
        }

        return false;
    }

    private boolean tutarli(String _barcode) {
        List<Ayarlar> fiyatAyar = new Select().from(Ayarlar.class)
                .where("ay_alan LIKE '%pos_fiyat_ayar%'")
                .and("ay_degerint >0")
                .execute();

        if (fiyatAyar.size() > 0){
            for (Ayarlar ayar : fiyatAyar)
                if (_barcode.substring(0, 2).equalsIgnoreCase(String.valueOf(ayar.getDegerint()))) {
                    // Digits 7 to 9 are the whole part and 10 to 11 the decimals; e.g.
                    // "2912345012995" gives code "12345" and price 12.99, with at least 12
                    // characters.
                    if (_barcode.length() >= 12) {
                        double fiyat = Tools.parseDouble(_barcode.substring(7, 10) + "." + _barcode.substring(10, 12));
                        mFiyat = fiyat;
                        mBarcode = _barcode.substring(2, 7);
                        mType = Type.TUTAR;
                        return true;
                    }
                    return false;
                }
        }

        return false;
    }

    public Type getType() {
        return mType;
    }

    public String getBarcode() {
        return mBarcode;
    }

    public double getMiktar() {
        return mMiktar;
    }

    public double getFiyat() {
        return mFiyat;
    }
}
