/*
 * Stores currency entries in tbkurlar, each identified by a unique kr_adi and carrying a symbol,
 * full name, unit, main unit and percentage. The static getSimge turns a currency name into a
 * display symbol, falls back to TL when no row matches, and shows TL as the lira sign.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = Kurlar.TBKURLAR,id = Kurlar.NO)
public class Kurlar extends Model {

    public final static String TBKURLAR = "tbkurlar";
    public final static String NO = "kr_no";
    public final static String ADI = "kr_adi";
    public final static String TAMADI = "kr_tamadi";
    public final static String SIMGE = "kr_simge";
    public final static String BIRIM = "kr_birim";
    public final static String ANABIRIM = "kr_anabirim";
    public final static String KAYDET = "kr_kaydet";
    public final static String ARTTIRMAYUZDESI = "kr_arttirmayuzdesi";

    /**
     * The unique constraint means a name matches at most one row, which lets getSimge use
     * executeSingle.
     */
    @Column(name = Kurlar.ADI , unique = true)
    private String kr_adi;
    @Column(name = Kurlar.TAMADI)
    private String kr_tamadi;
    @Column(name = Kurlar.SIMGE)
    private String kr_simge;
    @Column(name = Kurlar.BIRIM)
    private int kr_birim;
    @Column(name = Kurlar.ANABIRIM)
    private String kr_anabirim;
    @Column(name = Kurlar.KAYDET)
    private String kr_kaydet;
    @Column(name = Kurlar.ARTTIRMAYUZDESI)
    private int kr_arttirmayuzdesi;

    public String getValue() {
        return this.kr_simge;
    }


    /**
     * Both toString and getValue give the symbol, so the object shows as its symbol wherever it is
     * turned into text, and as null if no symbol is set.
     */
    @Override
    public String toString() {
        return this.kr_simge;
    }

    public Kurlar setAdi(String kr_adi) {
        this.kr_adi = kr_adi;
        return this;
    }

    public String getAdi() {
        return this.kr_adi;
    }

    public Kurlar setTamadi(String kr_tamadi) {
        this.kr_tamadi = kr_tamadi;
        return this;
    }

    public String getTamadi() {
        return this.kr_tamadi;
    }

    public Kurlar setSimge(String kr_simge) {
        this.kr_simge = kr_simge;
        return this;
    }

    public String getSimge() {
        return this.kr_simge;
    }

    public Kurlar setBirim(int kr_birim) {
        this.kr_birim = kr_birim;
        return this;
    }

    public int getBirim() {
        return this.kr_birim;
    }

    public Kurlar setAnabirim(String kr_anabirim) {
        this.kr_anabirim = kr_anabirim;
        return this;
    }

    public String getAnabirim() {
        return this.kr_anabirim;
    }

    public Kurlar setKaydet(String kr_kaydet) {
        this.kr_kaydet = kr_kaydet;
        return this;
    }

    public String getKaydet() {
        return this.kr_kaydet;
    }

    public Kurlar setArttirmayuzdesi(int kr_arttirmayuzdesi) {
        this.kr_arttirmayuzdesi = kr_arttirmayuzdesi;
        return this;
    }

    public int getArttirmayuzdesi() {
        return this.kr_arttirmayuzdesi;
    }

    public static String getSimge(String kurAdi) {
        // String.valueOf turns a null name into the text "null", which is matched like any other
        // name.
        Kurlar kur = new Select().from(Kurlar.class).where(ADI + "=?", String.valueOf(kurAdi)).executeSingle();
        // When no row matches the name, the symbol falls back to "TL".
        String simge = "TL";
        if(kur != null) {
            simge = kur.getSimge();
        }
        // The comparison ignores case, so a symbol of "tl" or "TL" comes back as "₺", while "USD"
        // comes back unchanged.
        return (simge.equalsIgnoreCase("TL") ? "₺" : simge);
    }
}
