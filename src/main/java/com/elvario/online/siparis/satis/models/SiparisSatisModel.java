package com.elvario.online.siparis.satis.models;

import java.io.Serializable;

/**
 * Header of an online sales order with its customer's details and balance, as the order list
 * returns it. Serializable for the "siparis" Intent extra. gecis holds the conversion state
 * ("2" open for invoicing; containing "3" or "4" already converted) and must not be null.
 */
public class SiparisSatisModel implements Serializable {
    private int id;
    private String seribelgeno;
    private String belgeno;
    private String tarihy;
    private long carino;
    private String cariAdi;
    private String cariSube;
    private String cariAdres;
    private String cariTel;
    private String doviz;
    private double kur;
    private double bakiye;
    private String ozelkod;
    private String gecis;

    public int getId() {
        return id;
    }

    public String getSeribelgeno() {
        return seribelgeno;
    }

    public String getBelgeno() {
        return belgeno;
    }

    /**
     * Date and time as shown in the list.
     */
    public String getTarihy() {
        return tarihy;
    }

    public long getCarino() {
        return carino;
    }

    public String getCariAdi() {
        return cariAdi;
    }

    public String getCariSube() {
        return cariSube;
    }

    public String getCariAdres() {
        return cariAdres;
    }

    public String getCariTel() {
        return cariTel;
    }

    public String getDoviz() {
        return doviz;
    }

    public double getKur() {
        return kur;
    }

    public double getBakiye() {
        return bakiye;
    }

    public String getOzelkod() {
        return ozelkod;
    }

    public String getGecis() {
        return gecis;
    }
}
