/*
 * Serializable line of a bulk invoice basket, combining customer (cari) and product (urun) keys
 * with quantities, amounts and balances; the basket endpoints post it as a request body and return
 * updated copies of it.
 */
package com.elvario.toplufatura.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class TopluFaturaSepet implements Serializable {
    private int id;
    private int cariNo;
    private int cariSubeNo;
    private int cariSira;
    private String belgeNo;
    private int urunNo;
    private int urunSira;

    private String cariAdi;
    private String cariSube;


    private String urunAdi;
    private String urunBirim;
    private double stokEnvanter;
    private double fiyat;
    private double toplamSatis;
    private double toplamIade;
    private double toplamTutar;
    private double toplamTahsilat;

    /**
     * Quantity fields travel with every update call, because those calls post the whole object.
     */
    private double satisAdet;
    private double alisIade;
    private double netAdet;
    private double tutar;
    private String doviz;    private double tahsilat;
    private double tediye;
    private double bakiye;

    private int topluCariNo;

    private double genelToplam;
    private double genelToplamTutar;
}
