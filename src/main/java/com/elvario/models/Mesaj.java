/*
 * ActiveAndroid model for a message row in table tbmesaj, keyed by column msj_id. Sender and
 * receiver ids are indexed int columns. Subject, body, date, time, status and type are strings
 * stored without parsing. FIELDS gives the table and its columns as name/type pairs from TS. Most
 * setters return this for chaining; setSaat does not.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

@Table(id = Mesaj.ID, name = Mesaj.TBMESAJ)
public class Mesaj extends Model {
    public static final String TBMESAJ = "tbmesaj";

    public static final String ID = "msj_id";
    public static final String KIMDEN = "msj_kimden";
    public static final String KIME = "msj_kime";
    public static final String KONU = "msj_konu";
    public static final String MESAJ = "msj_mesaj";
    public static final String TARIH = "msj_tarih";
    public static final String SAAT = "msj_saat";
    public static final String DURUM = "msj_durum";
    public static final String TIP = "msj_tip";

    /**
     * Both id columns are indexed so lookups by sender or by receiver avoid a full table scan.
     */
    @Column(index = true, name = KIMDEN)
    private int msj_kimden;

    @Column(index = true, name = KIME)
    private int msj_kime;

    @Column(name = KONU)
    private String msj_konu;

    @Column(name = MESAJ)
    private String msj_mesaj;

    @Column(name = TARIH)
    private String msj_tarih;


    @Column(name = SAAT)
    private String msj_saat;

    @Column(name = DURUM)
    private String msj_durum;

    @Column(name = TIP)
    private String msj_tip;

    /**
     * Row 0 pairs the table name with TS.TYPE_TABLE. Each later row pairs a column-name constant
     * with a TS type string. The array is public, static and mutable, so any caller can change it
     * for every other user.
     */
    public static String[][] FIELDS = new String[][]{
            {TBMESAJ, TS.TYPE_TABLE},
            {ID, TS.TYPE_INT},
            {KIMDEN, TS.TYPE_INT},
            {KIME, TS.TYPE_TEXT},
            {KONU, TS.TYPE_TEXT},
            {MESAJ, TS.TYPE_TEXT},
            {TARIH, TS.TYPE_TEXT},
            {SAAT, TS.TYPE_TEXT},
            {DURUM, TS.TYPE_TEXT},
            {TIP, TS.TYPE_TEXT}
    };

    public Mesaj setKimden(int kimden) {
        msj_kimden = kimden;
        return this;
    }

    public int getKimden() {
        return msj_kimden;
    }

    public Mesaj setKime(int kime) {
        msj_kime = kime;
        return this;
    }

    public int getKime() {
        return msj_kime;
    }

    public Mesaj setKonu(String konu) {
        msj_konu = konu;
        return this;
    }

    public String getKonu() {
        return msj_konu;
    }

    public Mesaj setMesaj(String mesaj) {
        msj_mesaj = mesaj;
        return this;
    }

    public String getMesaj() {
        return msj_mesaj;
    }

    public Mesaj setTarih(String tarih) {
        msj_tarih = tarih;
        return this;
    }

    public String getTarih() {
        return msj_tarih;
    }

    public Mesaj setDurum(String durum) {
        msj_durum = durum;
        return this;
    }

    public String getDurum() {
        return msj_durum;
    }

    public Mesaj setTip(String tip) {
        msj_tip = tip;
        return this;
    }

    public String getTip() {
        return msj_tip;
    }

    public String getSaat() {
        return msj_saat;
    }

    /**
     * Returns void, unlike the other setters, so it must be called as its own statement.
     */
    public void setSaat(String msj_saat) {
        this.msj_saat = msj_saat;
    }
}
