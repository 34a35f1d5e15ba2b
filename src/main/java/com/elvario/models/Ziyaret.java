/*
 * Maps rows of table tbcariaciklama through ActiveAndroid, each tying an integer ca_crno and
 * ca_personel to a text date, durum, aciklama and two coordinate strings. getJsonData reads one
 * page of rows with the highest ids first and turns each into a JSON object with Gson. It adds the
 * row id under client_id and returns the JSON array text together with the number of rows read.
 * The static getters only return the column-name constants.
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

/**
 * The table name is written here as a literal; it matches TBCARIACIKLAMA.
 */
@Table(id = Ziyaret.ID, name = "tbcariaciklama")
public class Ziyaret extends Model implements Serializable {
    public static String TBCARIACIKLAMA = "tbcariaciklama";
    public static final String ID = "ca_id";
    public static final String CRNO = "ca_crno";
    public static final String ISLEMTARIHI = "ca_islemtarihi";
    public static final String DURUM = "ca_durum";
    public static final String ACIKLAMA = "ca_aciklama";
    public static final String KOORDINATENLEM = "ca_koordinatenlem";
    public static final String KOORDINATBOYLAM = "ca_koordinatboylam";
    public static final String PERSONEL = "ca_personel";

    @Column(name = CRNO)
    private int ca_crno;

    @Column(name = ISLEMTARIHI)
    private String ca_islemtarihi;

    @Column(name = DURUM)
    private String ca_durum;

    @Column(name = ACIKLAMA)
    private String ca_aciklama;

    /**
     * Coordinates are kept as strings, so nothing in this class checks that they parse as numbers.
     */
    @Column(name = KOORDINATENLEM)
    private String ca_koordinatenlem;

    @Column(name = KOORDINATBOYLAM)
    private String ca_koordinatboylam;

    @Column(name = PERSONEL)
    private int ca_personel;

    public Ziyaret() {
        super();
    }

    public int getCa_crno() {
        return ca_crno;
    }

    public void setCa_crno(int ca_crno) {
        this.ca_crno = ca_crno;
    }

    public String getCa_islemtarihi() {
        return ca_islemtarihi;
    }

    public void setCa_islemtarihi(String ca_istarihi) {
        this.ca_islemtarihi = ca_istarihi;
    }

    public String getCa_durum() {
        return ca_durum;
    }

    public void setCa_durum(String ca_durum) {
        this.ca_durum = ca_durum;
    }

    public String getCa_aciklama() {
        return ca_aciklama;
    }

    public void setCa_aciklama(String ca_aciklama) {
        this.ca_aciklama = ca_aciklama;
    }

    public String getCa_koordinatenlem() {
        return ca_koordinatenlem;
    }

    public void setCa_koordinatenlem(String ca_koordinatenlem) {
        this.ca_koordinatenlem = ca_koordinatenlem;
    }

    public String getCa_koordinatboylam() {
        return ca_koordinatboylam;
    }

    public void setCa_koordinatboylam(String ca_koordinatboylam) {
        this.ca_koordinatboylam = ca_koordinatboylam;
    }

    public int getCa_personel() {
        return ca_personel;
    }

    public void setCa_personel(int ca_personel) {
        this.ca_personel = ca_personel;
    }

    public static String[] getJsonData(Filter filter) {
        // Excluding final, transient, static and public fields leaves the private instance fields,
        // so the column-name constants are dropped and each ca_ field is written under its field
        // name; serializeNulls keeps unset text fields as JSON null instead of omitting them.
        Gson gson = new GsonBuilder().
                excludeFieldsWithModifiers(
                        Modifier.FINAL,
                        Modifier.TRANSIENT,
                        Modifier.STATIC,
                        Modifier.PUBLIC
                ).setLenient().serializeNulls().create();

        // filter.getPage() goes straight into offset as a count of rows to skip and is not
        // multiplied by the limit: page 2 with limit 20 reads the 3rd to 22nd rows in descending
        // id order.
        List<Ziyaret> ziyaretler = new Select()
                .from(Ziyaret.class)
                .offset(filter.getPage())
                .limit(filter.getLimit())
                .orderBy(Ziyaret.ID + " DESC")
                .execute();

        JSONArray data = new JSONArray();
        for (Ziyaret ziyaret : ziyaretler) {
            String json = gson.toJson(ziyaret);
            // The object starts empty so that, if Gson's text fails to parse, an empty object is
            // still added and the array keeps one entry per row.
            JSONObject mainObject = new JSONObject();
            try {
                mainObject = new JSONObject(json);
                // client_id carries the ActiveAndroid row id from getId(); intValue() narrows the
                // Long to an int.
                mainObject.put("client_id", ziyaret.getId().intValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            data.put(mainObject);
        }

        // The second element is the size of this page, not the table's total row count; an empty
        // page gives "[]" and "0".
        return new String[]{data.toString(), String.valueOf(ziyaretler.size())};
    }

    public static String getCRNO() {
        return CRNO;
    }

    public static String getISLEMTARIHI() {
        return ISLEMTARIHI;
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

}
