/*
 * Maps rows of tbbankakredikartiplan onto an ActiveAndroid Model keyed by the bkp_id column. kod
 * and sube are unique as a pair, while kartid and cari are indexed but may repeat, so many rows
 * can carry the same kartid or cari value. Dates and other text columns are stored as strings
 * without parsing, and every setter returns this so calls can be chained.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = BankaKrediKartiPlan.TBBANKAKREDIKARTIPLAN, id = BankaKrediKartiPlan.ID)
public class BankaKrediKartiPlan extends Model {

    /**
     * Fields
     */
    public static final String ID = "bkp_id";
    public static final String KARTID = "bkp_kartid";
    public static final String KOD = "bkp_kod";
    public static final String ADI = "bkp_adi";
    public static final String BASTARIH = "bkp_bastarih";
    public static final String BITTARIH = "bkp_bittarih";
    public static final String TAKSIT = "bkp_taksit";
    public static final String OTOBORDRO = "bkp_otobordro";
    public static final String CARI = "bkp_cari";
    public static final String CARIKOMISYON = "bkp_carikomisyon";
    public static final String CALISMAGUNLERI = "bkp_calismagunleri";
    public static final String SUBE = "bkp_sube";
    public static final String TBBANKAKREDIKARTIPLAN = "tbbankakredikartiplan";

    /**
     * Indexed for lookups by this value; no unique constraint covers it alone, so any number of
     * rows may carry the same kartid.
     */
    @Column(name = KARTID, index = true)
    private int bkp_kartid;
    /**
     * kod and sube share the unique group benzersiz, so the pair must be unique: kod "P1" with
     * sube 2 and kod "P1" with sube 3 can coexist, but a second "P1" with sube 2 fails under FAIL.
     */
    @Column(name = KOD, uniqueGroups = "benzersiz", onUniqueConflicts = {Column.ConflictAction.FAIL})
    private String bkp_kod;
    @Column(name = ADI)
    private String bkp_adi;
    /**
     * Start and end dates are plain text; nothing here checks their format or that the start comes
     * before the end.
     */
    @Column(name = BASTARIH)
    private String bkp_bastarih;
    @Column(name = BITTARIH)
    private String bkp_bittarih;
    @Column(name = TAKSIT)
    private int bkp_taksit;
    @Column(name = OTOBORDRO)
    private String bkp_otobordro;
    @Column(name = CARI, index = true)
    private int bkp_cari;
    @Column(name = CARIKOMISYON)
    private String bkp_carikomisyon;
    @Column(name = CALISMAGUNLERI)
    private String bkp_calismagunleri;
    /**
     * Because sube is an int, leaving it unset saves 0, so two rows with the same kod and no sube
     * set collide on the unique pair.
     */
    @Column(name = SUBE, uniqueGroups = "benzersiz", onUniqueConflicts = {Column.ConflictAction.FAIL})
    private int bkp_sube;

    public BankaKrediKartiPlan setKartid(int bkp_kartid) {
        this.bkp_kartid = bkp_kartid;
        return this;
    }

    public int getKartid() {
        return bkp_kartid;
    }

    public BankaKrediKartiPlan setKod(String bkp_kod) {
        this.bkp_kod = bkp_kod;
        return this;
    }

    public String getKod() {
        return bkp_kod;
    }

    public BankaKrediKartiPlan setAdi(String bkp_adi) {
        this.bkp_adi = bkp_adi;
        return this;
    }

    public String getAdi() {
        return bkp_adi;
    }

    public BankaKrediKartiPlan setBastarih(String bkp_bastarih) {
        this.bkp_bastarih = bkp_bastarih;
        return this;
    }

    public String getBastarih() {
        return bkp_bastarih;
    }

    public BankaKrediKartiPlan setBittarih(String bkp_bittarih) {
        this.bkp_bittarih = bkp_bittarih;
        return this;
    }

    public String getBittarih() {
        return bkp_bittarih;
    }

    /**
     * No range check is made, so zero or negative counts are stored as given.
     */
    public BankaKrediKartiPlan setTaksit(int bkp_taksit) {
        this.bkp_taksit = bkp_taksit;
        return this;
    }

    public int getTaksit() {
        return bkp_taksit;
    }

    public BankaKrediKartiPlan setOtobordro(String bkp_otobordro) {
        this.bkp_otobordro = bkp_otobordro;
        return this;
    }

    public String getOtobordro() {
        return bkp_otobordro;
    }

    public BankaKrediKartiPlan setCari(int bkp_cari) {
        this.bkp_cari = bkp_cari;
        return this;
    }

    public int getCari() {
        return bkp_cari;
    }

    public BankaKrediKartiPlan setCarikomisyon(String bkp_carikomisyon) {
        this.bkp_carikomisyon = bkp_carikomisyon;
        return this;
    }

    public String getCarikomisyon() {
        return bkp_carikomisyon;
    }

    public BankaKrediKartiPlan setCalismagunleri(String bkp_calismagunleri) {
        this.bkp_calismagunleri = bkp_calismagunleri;
        return this;
    }

    public String getCalismagunleri() {
        return bkp_calismagunleri;
    }

    public BankaKrediKartiPlan setSube(int bkp_sube) {
        this.bkp_sube = bkp_sube;
        return this;
    }

    public int getSube() {
        return bkp_sube;
    }
}
