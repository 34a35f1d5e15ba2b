/*
 * Serializable header of one bulk invoice document, returned by the list and create endpoints and
 * passed to SepetActivity as an intent extra.
 */
package com.elvario.toplufatura.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class TopluFatura implements Serializable {
    public static enum DuzenleModu {AKTIF, PASIF, YENI, VAZGEC};

    private int id;
    private String durum;
    private int personelNo;
    private int gecis;
    private String personel;
    private String belgeNo;
    private String seriBelgeNo;
    private String tarih;
    private double tutar;
    private String depoAdi;
    private int depoNo;

}
