/*
 * Maps tbkilometre, keyed by km_id, to an ActiveAndroid model holding a date string, an int
 * km_deger, status and description text, an int km_perno and two coordinate strings. getJsonData
 * reads one page of rows with the highest ids first, turns them into JSON array text with each
 * row's id added as client_id, and returns that text with the row count. The static getters return
 * the column name constants.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvario.utils.Filter;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "tbkilometre", id = Kilometre.ID)
public class Kilometre extends Model implements Serializable {
    public static String TBKILOMETRE = "tbkilometre";

    public final static String  ID = "km_id",
            ISLEMTARIHI = "km_islemtarihi",
            DEGER = "km_deger",
            DURUM = "km_durum",
            ACIKLAMA = "km_aciklama",
            PERNO = "km_perno",
            KOORDINATENLEM = "km_koordinatenlem",
            KOORDINATBOYLAM = "km_koordinatboylam";

    @Column(name = ISLEMTARIHI)
    private String km_islemtarihi;

    @Column(name = DEGER)
    private int km_deger;

    @Column(name = DURUM)
    private String km_durum;

    @Column(name = ACIKLAMA)
    private String km_aciklama;

    @Column(name = PERNO)
    private int km_perno;

    @Column(name = KOORDINATENLEM)
    private String km_koordinatenlem;

    @Column(name = KOORDINATBOYLAM)
    private String km_koordinatboylam;

    public int getKm_perno() {
        return km_perno;
    }

    public void setKm_perno(int km_perno) {
        this.km_perno = km_perno;
    }

    public int getKm_deger() {
        return km_deger;
    }

    public void setKm_deger(int km_deger) {
        this.km_deger = km_deger;
    }

    public String getKm_islemtarihi() {
        return km_islemtarihi;
    }

    public void setKm_islemtarihi(String km_islemtarihi) {
        this.km_islemtarihi = km_islemtarihi;
    }

    public String getKm_durum() {
        return km_durum;
    }

    public void setKm_durum(String km_durum) {
        this.km_durum = km_durum;
    }

    public String getKm_aciklama() {
        return km_aciklama;
    }

    public void setKm_aciklama(String km_aciklama) {
        this.km_aciklama = km_aciklama;
    }

    public String getKm_koordinatboylam() {
        return km_koordinatboylam;
    }

    public void setKm_koordinatboylam(String km_koordinatboylam) {
        this.km_koordinatboylam = km_koordinatboylam;
    }

    public String getKm_koordinatenlem() {
        return km_koordinatenlem;
    }

    public void setKm_koordinatenlem(String km_koordinatenlem) {
        this.km_koordinatenlem = km_koordinatenlem;
    }

    public Kilometre() {
        super();
    }

    public static String[] getJsonData(Filter filter) {
        // Excluding public, static, final and transient fields leaves the private km_* columns
        // plus any non-public inherited fields; serializeNulls writes unset strings as null
        // instead of dropping the key.
        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT,
                Modifier.STATIC, Modifier.PUBLIC).setLenient().serializeNulls().create();

        // The page value goes straight to offset as a row count: page 40 with limit 20 skips the
        // 40 highest ids and returns the next 20.
        List<Kilometre> kilometreList = new Select().from(Kilometre.class).offset(filter.getPage()).limit(filter.getLimit()).orderBy(ID + " DESC").execute();

        JSONArray arr = new JSONArray();
        for (Kilometre kilometre : kilometreList) {
            String json = gson.toJson(kilometre);
            JSONObject job = new JSONObject();
            // If parsing fails, the stack trace is printed and the empty object created above is
            // still added, so the array keeps one entry per row; intValue cuts the long id to an
            // int.
            try {
                job = new JSONObject(json);
                job.put("client_id", kilometre.getId().intValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            arr.put(job);
        }

        // Index 0 is the JSON array text and index 1 the number of rows read, e.g. "[]" and "0"
        // for an empty page.
        return new String[]{ arr.toString(), String.valueOf(kilometreList.size()) };
    }

    /**
     * These return column name constants, not values from any row.
     */
    public static String getISLEMTARIHI() {
        return ISLEMTARIHI;
    }

    public static String getDEGER() {
        return DEGER;
    }

    public static String getDURUM() {
        return DURUM;
    }

    public static String getACIKLAMA() {
        return ACIKLAMA;
    }

    public static String getKOORDINATENLEM() {
        return KOORDINATENLEM;
    }

    public static String getKOORDINATBOYLAM() {
        return KOORDINATBOYLAM;
    }

    public static String getPERNO() {
        return PERNO;
    }
}
