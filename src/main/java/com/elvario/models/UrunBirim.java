/*
 * Maps rows of the ActiveAndroid table tburunbirim, where each row is keyed by the combination of
 * bi_urno, bi_birim and bi_sube and carries bi_maaliyet, bi_alisfiyat, ten sale prices each with a
 * currency text, stock figures, a barcode, dimensions and three shelf fields. Every setter returns
 * the instance, so a row can be filled in one chained expression before it is saved. getSatisFiyat
 * picks one stored price by a price-type key. For "SON FİYAT" it instead reads the newest SonFiyat
 * row and falls back to the key held in bi_kullfiyat. getSatisDoviz maps the same keys to currency
 * text, and getPosition finds this row in a list by database id.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * id = NO makes ActiveAndroid name the primary key column bi_no instead of its default, and
 * getId() returns that column's value once the row has been saved or loaded.
 */
@Table(name = UrunBirim.TBURUNBIRIM, id = UrunBirim.NO)
public class UrunBirim extends Model implements Serializable {
    public final static String TBURUNBIRIM = "tburunbirim";
    public final static String NO = "bi_no";
    public final static String URNO = "bi_urno";
    public final static String BIRIM = "bi_birim";
    public final static String CARPAN = "bi_carpan";
    public final static String MAALIYET = "bi_maaliyet";
    public final static String ALISFIYAT = "bi_alisfiyat";
    public final static String SATISFIYAT1 = "bi_satisfiyat1";
    public final static String SATISFIYAT1DOVIZ = "bi_satisfiyat1doviz";
    public final static String SATISFIYAT2 = "bi_satisfiyat2";
    public final static String SATISFIYAT2DOVIZ = "bi_satisfiyat2doviz";
    public final static String SATISFIYAT3 = "bi_satisfiyat3";
    public final static String SATISFIYAT3DOVIZ = "bi_satisfiyat3doviz";
    public final static String SATISFIYAT4 = "bi_satisfiyat4";
    public final static String SATISFIYAT4DOVIZ = "bi_satisfiyat4doviz";
    public final static String SATISFIYAT5 = "bi_satisfiyat5";
    public final static String SATISFIYAT5DOVIZ = "bi_satisfiyat5doviz";
    public final static String SATISFIYAT6 = "bi_satisfiyat6";
    public final static String SATISFIYAT6DOVIZ = "bi_satisfiyat6doviz";
    public final static String SATISFIYAT7 = "bi_satisfiyat7";
    public final static String SATISFIYAT7DOVIZ = "bi_satisfiyat7doviz";
    public final static String SATISFIYAT8 = "bi_satisfiyat8";
    public final static String SATISFIYAT8DOVIZ = "bi_satisfiyat8doviz";
    public final static String SATISFIYAT9 = "bi_satisfiyat9";
    public final static String SATISFIYAT9DOVIZ = "bi_satisfiyat9doviz";
    public final static String SATISFIYAT10 = "bi_satisfiyat10";
    public final static String SATISFIYAT10DOVIZ = "bi_satisfiyat10doviz";
    public final static String KULLFIYAT = "bi_kullfiyat";
    public final static String STOKTOPLAM = "bi_stoktoplam";
    public final static String BARKODTUR = "bi_barkodtur";
    public final static String BARKOD = "bi_barkod";
    public final static String EN = "bi_en";
    public final static String BOY = "bi_boy";
    public final static String YUKSEKLIK = "bi_yukseklik";
    public final static String HACIM = "bi_hacim";
    public final static String AGIRLIK = "bi_agirlik";
    public final static String RAF1 = "bi_raf1";
    public final static String RAF2 = "bi_raf2";
    public final static String RAF3 = "bi_raf3";
    public final static String STOKMINIMUM = "bi_stokminimum";
    public final static String STOKOPTIMUM = "bi_stokoptimum";
    public final static String STOKMAKSIMUM = "bi_stokmaksimum";
    public final static String SUBE = "bi_sube";

    private long bi_no;

    /**
     * bi_urno, bi_birim and bi_sube share the unique group bi_urno_2, so the table holds at most
     * one row for each combination of the three. Saving a second row with the same three values
     * fails instead of replacing the first (ConflictAction.FAIL). This column and bi_birim also
     * each get their own index.
     */
    @Column(name = URNO, index = true, uniqueGroups = "bi_urno_2", onUniqueConflicts = Column.ConflictAction.FAIL)
    private int bi_urno;

    @Column(name = BIRIM, index = true, uniqueGroups = "bi_urno_2", onUniqueConflicts = Column.ConflictAction.FAIL)
    private String bi_birim;

    @Column(name = CARPAN)
    private double bi_carpan;

    @Column(name = MAALIYET)
    private double bi_maaliyet;

    @Column(name = ALISFIYAT)
    private double bi_alisfiyat;

    @Column(name = SATISFIYAT1)
    private double bi_satisfiyat1;

    @Column(name = SATISFIYAT1DOVIZ)
    private String bi_satisfiyat1doviz;

    @Column(name = SATISFIYAT2)
    private double bi_satisfiyat2;

    @Column(name = SATISFIYAT2DOVIZ)
    private String bi_satisfiyat2doviz;

    @Column(name = SATISFIYAT3)
    private double bi_satisfiyat3;

    @Column(name = SATISFIYAT3DOVIZ)
    private String bi_satisfiyat3doviz;

    @Column(name = SATISFIYAT4)
    private double bi_satisfiyat4;

    @Column(name = SATISFIYAT4DOVIZ)
    private String bi_satisfiyat4doviz;

    @Column(name = SATISFIYAT5)
    private double bi_satisfiyat5;

    @Column(name = SATISFIYAT5DOVIZ)
    private String bi_satisfiyat5doviz;

    @Column(name = SATISFIYAT6)
    private double bi_satisfiyat6;

    @Column(name = SATISFIYAT6DOVIZ)
    private String bi_satisfiyat6doviz;

    @Column(name = SATISFIYAT7)
    private double bi_satisfiyat7;

    @Column(name = SATISFIYAT7DOVIZ)
    private String bi_satisfiyat7doviz;

    @Column(name = SATISFIYAT8)
    private double bi_satisfiyat8;

    @Column(name = SATISFIYAT8DOVIZ)
    private String bi_satisfiyat8doviz;

    @Column(name = SATISFIYAT9)
    private double bi_satisfiyat9;

    @Column(name = SATISFIYAT9DOVIZ)
    private String bi_satisfiyat9doviz;

    @Column(name = SATISFIYAT10)
    private double bi_satisfiyat10;

    @Column(name = SATISFIYAT10DOVIZ)
    private String bi_satisfiyat10doviz;

    /**
     * Holds a price-type key of the same form getSatisFiyat accepts, and that method falls back to
     * this key when no SonFiyat row is found.
     */
    @Column(name = KULLFIYAT)
    private String bi_kullfiyat;

    @Column(name = STOKTOPLAM)
    private double bi_stoktoplam;

    @Column(name = BARKODTUR)
    private String bi_barkodtur;

    /**
     * Indexed on its own, so lookups by barcode avoid a table scan. There is no unique constraint,
     * so two rows may carry the same barcode.
     */
    @Column(name = BARKOD, index = true)
    private String bi_barkod;

    @Column(name = EN)
    private double bi_en;

    @Column(name = BOY)
    private double bi_boy;

    @Column(name = YUKSEKLIK)
    private double bi_yukseklik;

    @Column(name = HACIM)
    private double bi_hacim;

    @Column(name = AGIRLIK)
    private double bi_agirlik;

    @Column(name = RAF1)
    private String bi_raf1;

    @Column(name = RAF2)
    private String bi_raf2;

    @Column(name = RAF3)
    private String bi_raf3;

    @Column(name = STOKMINIMUM)
    private int bi_stokminimum;

    @Column(name = STOKOPTIMUM)
    private int bi_stokoptimum;

    @Column(name = STOKMAKSIMUM)
    private int bi_stokmaksimum;

    /**
     * Third member of the bi_urno_2 unique group, and unlike the other two it has no index of its
     * own.
     */
    @Column(name = SUBE, uniqueGroups = "bi_urno_2", onUniqueConflicts = Column.ConflictAction.FAIL)
    private int bi_sube;

    /**
     * ActiveAndroid creates instances through a no-argument constructor when it loads rows, so
     * this constructor has to stay even if others are added.
     */
    public UrunBirim(){}

    /**
     * Prefers the saved Model id. When getId() is null or not positive, as on an unsaved instance,
     * it returns bi_no, which is 0 unless setNo was called. For example, a loaded row with id 42
     * gives 42 whatever bi_no holds.
     */
    public long getNo() {
        return getId() != null && getId() > 0 ? getId() : bi_no;
    }

    /**
     * Only sets the in-memory fallback and does not change the Model id, so once the row is saved
     * getNo returns the id and ignores this value.
     */
    public void setNo(int no) {
        this.bi_no = no;
    }

    public UrunBirim setUrno(int urno) {
        this.bi_urno = urno;
        return this;
    }

    public int getUrno() {
        return bi_urno;
    }

    public UrunBirim setBirim(String birim) {
        this.bi_birim = birim;
        return this;
    }

    public String getBirim() {
        return bi_birim;
    }

    public UrunBirim setCarpan(double carpan) {
        this.bi_carpan = carpan;
        return this;
    }

    public double getCarpan() {
        return bi_carpan;
    }

    public UrunBirim setMaaliyet(double maaliyet) {
        this.bi_maaliyet = maaliyet;
        return this;
    }

    public double getMaaliyet() {
        return bi_maaliyet;
    }

    public UrunBirim setAlisfiyat(double alisfiyat) {
        this.bi_alisfiyat = alisfiyat;
        return this;
    }

    public double getAlisfiyat() {
        return bi_alisfiyat;
    }

    public UrunBirim setSatisfiyat1(double satisfiyat1) {
        this.bi_satisfiyat1 = satisfiyat1;
        return this;
    }

    public double getSatisfiyat1() {
        return bi_satisfiyat1;
    }

    public UrunBirim setSatisfiyat1doviz(String satisfiyat1doviz) {
        this.bi_satisfiyat1doviz = satisfiyat1doviz;
        return this;
    }

    public String getSatisfiyat1doviz() {
        return bi_satisfiyat1doviz;
    }

    public UrunBirim setSatisfiyat2(double satisfiyat2) {
        this.bi_satisfiyat2 = satisfiyat2;
        return this;
    }

    public double getSatisfiyat2() {
        return bi_satisfiyat2;
    }

    public UrunBirim setSatisfiyat2doviz(String satisfiyat2doviz) {
        this.bi_satisfiyat2doviz = satisfiyat2doviz;
        return this;
    }

    public String getSatisfiyat2doviz() {
        return bi_satisfiyat2doviz;
    }

    public UrunBirim setSatisfiyat3(double satisfiyat3) {
        this.bi_satisfiyat3 = satisfiyat3;
        return this;
    }

    public double getSatisfiyat3() {
        return bi_satisfiyat3;
    }

    public UrunBirim setSatisfiyat3doviz(String satisfiyat3doviz) {
        this.bi_satisfiyat3doviz = satisfiyat3doviz;
        return this;
    }

    public String getSatisfiyat3doviz() {
        return bi_satisfiyat3doviz;
    }

    public UrunBirim setSatisfiyat4(double satisfiyat4) {
        this.bi_satisfiyat4 = satisfiyat4;
        return this;
    }

    public double getSatisfiyat4() {
        return bi_satisfiyat4;
    }

    public UrunBirim setSatisfiyat4doviz(String satisfiyat4doviz) {
        this.bi_satisfiyat4doviz = satisfiyat4doviz;
        return this;
    }

    public String getSatisfiyat4doviz() {
        return bi_satisfiyat4doviz;
    }

    public UrunBirim setSatisfiyat5(double satisfiyat5) {
        this.bi_satisfiyat5 = satisfiyat5;
        return this;
    }

    public double getSatisfiyat5() {
        return bi_satisfiyat5;
    }

    public UrunBirim setSatisfiyat5doviz(String satisfiyat5doviz) {
        this.bi_satisfiyat5doviz = satisfiyat5doviz;
        return this;
    }

    public String getSatisfiyat5doviz() {
        return bi_satisfiyat5doviz;
    }

    public UrunBirim setSatisfiyat6(double satisfiyat6) {
        this.bi_satisfiyat6 = satisfiyat6;
        return this;
    }

    public double getSatisfiyat6() {
        return bi_satisfiyat6;
    }

    public UrunBirim setSatisfiyat6doviz(String satisfiyat6doviz) {
        this.bi_satisfiyat6doviz = satisfiyat6doviz;
        return this;
    }

    public String getSatisfiyat6doviz() {
        return bi_satisfiyat6doviz;
    }

    public UrunBirim setSatisfiyat7(double satisfiyat7) {
        this.bi_satisfiyat7 = satisfiyat7;
        return this;
    }

    public double getSatisfiyat7() {
        return bi_satisfiyat7;
    }

    public UrunBirim setSatisfiyat7doviz(String satisfiyat7doviz) {
        this.bi_satisfiyat7doviz = satisfiyat7doviz;
        return this;
    }

    public String getSatisfiyat7doviz() {
        return bi_satisfiyat7doviz;
    }

    public UrunBirim setSatisfiyat8(double satisfiyat8) {
        this.bi_satisfiyat8 = satisfiyat8;
        return this;
    }

    public double getSatisfiyat8() {
        return bi_satisfiyat8;
    }

    public UrunBirim setSatisfiyat8doviz(String satisfiyat8doviz) {
        this.bi_satisfiyat8doviz = satisfiyat8doviz;
        return this;
    }

    public String getSatisfiyat8doviz() {
        return bi_satisfiyat8doviz;
    }

    public UrunBirim setSatisfiyat9(double satisfiyat9) {
        this.bi_satisfiyat9 = satisfiyat9;
        return this;
    }

    public double getSatisfiyat9() {
        return bi_satisfiyat9;
    }

    public UrunBirim setSatisfiyat9doviz(String satisfiyat9doviz) {
        this.bi_satisfiyat9doviz = satisfiyat9doviz;
        return this;
    }

    public String getSatisfiyat9doviz() {
        return bi_satisfiyat9doviz;
    }

    public UrunBirim setSatisfiyat10(double satisfiyat10) {
        this.bi_satisfiyat10 = satisfiyat10;
        return this;
    }

    public double getSatisfiyat10() {
        return bi_satisfiyat10;
    }

    public UrunBirim setSatisfiyat10doviz(String satisfiyat10doviz) {
        this.bi_satisfiyat10doviz = satisfiyat10doviz;
        return this;
    }

    public String getSatisfiyat10doviz() {
        return bi_satisfiyat10doviz;
    }

    public UrunBirim setKullfiyat(String kullfiyat) {
        this.bi_kullfiyat = kullfiyat;
        return this;
    }

    public String getKullfiyat() {
        return bi_kullfiyat;
    }

    public UrunBirim setStoktoplam(double stoktoplam) {
        this.bi_stoktoplam = stoktoplam;
        return this;
    }

    public double getStoktoplam() {
        return bi_stoktoplam;
    }

    public UrunBirim setBarkodtur(String barkodtur) {
        this.bi_barkodtur = barkodtur;
        return this;
    }

    public String getBarkodtur() {
        return bi_barkodtur;
    }

    public UrunBirim setBarkod(String barkod) {
        this.bi_barkod = barkod;
        return this;
    }

    public String getBarkod() {
        return bi_barkod;
    }

    public UrunBirim setEn(double en) {
        this.bi_en = en;
        return this;
    }

    public double getEn() {
        return bi_en;
    }

    public UrunBirim setBoy(double boy) {
        this.bi_boy = boy;
        return this;
    }

    public double getBoy() {
        return bi_boy;
    }

    public UrunBirim setYukseklik(double yukseklik) {
        this.bi_yukseklik = yukseklik;
        return this;
    }

    public double getYukseklik() {
        return bi_yukseklik;
    }

    public UrunBirim setHacim(double hacim) {
        this.bi_hacim = hacim;
        return this;
    }

    public double getHacim() {
        return bi_hacim;
    }

    public UrunBirim setAgirlik(double agirlik) {
        this.bi_agirlik = agirlik;
        return this;
    }

    public double getAgirlik() {
        return bi_agirlik;
    }

    public UrunBirim setRaf1(String raf1) {
        this.bi_raf1 = raf1;
        return this;
    }

    public String getRaf1() {
        return bi_raf1;
    }

    public UrunBirim setRaf2(String raf2) {
        this.bi_raf2 = raf2;
        return this;
    }

    public String getRaf2() {
        return bi_raf2;
    }

    public UrunBirim setRaf3(String raf3) {
        this.bi_raf3 = raf3;
        return this;
    }

    public String getRaf3() {
        return bi_raf3;
    }

    public UrunBirim setStokminimum(int stokminimum) {
        this.bi_stokminimum = stokminimum;
        return this;
    }

    public int getStokminimum() {
        return bi_stokminimum;
    }

    public UrunBirim setStokoptimum(int stokoptimum) {
        this.bi_stokoptimum = stokoptimum;
        return this;
    }

    public int getStokoptimum() {
        return bi_stokoptimum;
    }

    public UrunBirim setStokmaksimum(int stokmaksimum) {
        this.bi_stokmaksimum = stokmaksimum;
        return this;
    }

    public int getStokmaksimum() {
        return bi_stokmaksimum;
    }

    public UrunBirim setSube(int sube) {
        this.bi_sube = sube;
        return this;
    }

    public int getSube() {
        return bi_sube;
    }

    /**
     * Returns the same value as toString, which is null when bi_birim was never set.
     */
    public String getValue() {
        return bi_birim;
    }

    /**
     * Any code that shows this object as text shows bi_birim, and a row without one yields null.
     */
    @Override
    public String toString() {
        return bi_birim;
    }


    public double getSatisFiyat(String kullfiyat, long carino) {
        double result = 0;
        switch (kullfiyat) {
            case "ALIS":
                result = bi_alisfiyat;
                break;
            case "FİYAT1":
                result = bi_satisfiyat1;
                break;
            case "FİYAT2":
                result = bi_satisfiyat2;
                break;
            case "FİYAT3":
                result = bi_satisfiyat3;
                break;
            case "FİYAT4":
                result = bi_satisfiyat4;
                break;
            case "FİYAT5":
                result = bi_satisfiyat5;
                break;
            case "FİYAT6":
                result = bi_satisfiyat6;
                break;
            case "FİYAT7":
                result = bi_satisfiyat7;
                break;
            case "FİYAT8":
                result = bi_satisfiyat8;
                break;
            case "FİYAT9":
                result = bi_satisfiyat9;
                break;
            case "FİYAT10":
                result = bi_satisfiyat10;
                break;
            // SABİT selects no stored field, so the result stays at its starting value of 0, the
            // same as for an unknown key.
            case "SABİT":
                break;
            case "MALİYET":
                result = bi_maaliyet;
                break;
            // The query puts carino, bi_urno and bi_sube into the clause text and passes bi_birim
            // as a bound argument. It orders by sf_tarih descending and takes one row, so the
            // newest record for those four values wins.
            case "SON FİYAT":
                // Latest price for this customer; falls back to the unit's default price type
                SonFiyat sonFiyat = new Select().from(SonFiyat.class).where("sf_carino =" + carino)
                        .and("sf_urno =" + bi_urno).and("sf_birim = ?", bi_birim).and("sf_sube =" + bi_sube).orderBy("sf_tarih DESC").limit(1).executeSingle();
                // The fallback calls this method again with bi_kullfiyat when that value is
                // non-null and is not itself "SON FİYAT". Otherwise, when no history row exists,
                // the price stays 0.
                if (sonFiyat != null) {
                    result = sonFiyat.getSonfiyat();
                } else if (bi_kullfiyat != null && !bi_kullfiyat.equals("SON FİYAT")) {
                    // The recursion goes at most one level deep. The inner call receives
                    // bi_kullfiyat, which is not "SON FİYAT", so it lands in a case that returns a
                    // stored field or 0 without querying again.
                    result = getSatisFiyat(bi_kullfiyat, carino);
                }
                break;
        }
        return result;
    }

    /**
     * Returns the index of the element whose getId() equals this row's id, or -1 when the list is
     * empty or nothing matches. The loop does not stop at a match, so if the same id appears twice
     * the last index is returned. Each element must have a non-null id, because equals is called
     * on it. This row's own id may be null, in which case no element matches.
     */
    public int getPosition(List<UrunBirim> urunBirimList) {
        int result = -1;
        for (int i = 0; i < urunBirimList.size(); i++) {
            if (urunBirimList.get(i).getId().equals(getId())) {
                result = i;
            }
        }
        return result;
    }

    /**
     * Gives the currency text stored beside sale price 1 to 10 for the matching "FİYAT" key. Every
     * other key, including "ALIS", "MALİYET" and "SON FİYAT", returns an empty string. A matching
     * key can still return null when that currency field was never set, and a null key throws
     * NullPointerException.
     */
    public String getSatisDoviz(String kullfiyat) {
        switch (kullfiyat) {
            case "FİYAT1":
                return bi_satisfiyat1doviz;
            case "FİYAT2":
                return bi_satisfiyat2doviz;
            case "FİYAT3":
                return bi_satisfiyat3doviz;
            case "FİYAT4":
                return bi_satisfiyat4doviz;
            case "FİYAT5":
                return bi_satisfiyat5doviz;
            case "FİYAT6":
                return bi_satisfiyat6doviz;
            case "FİYAT7":
                return bi_satisfiyat7doviz;
            case "FİYAT8":
                return bi_satisfiyat8doviz;
            case "FİYAT9":
                return bi_satisfiyat9doviz;
            case "FİYAT10":
                return bi_satisfiyat10doviz;
            default:
                return "";
        }
    }
}
