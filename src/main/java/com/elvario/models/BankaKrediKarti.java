/*
 * Maps rows of tbbankakredikarti onto an ActiveAndroid Model whose primary key column is kk_no.
 * Three columns form one composite unique constraint, so the table itself rejects a second row
 * with the same combination. Setters return this for chaining, and getters return the stored
 * fields unchanged.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = BankaKrediKarti.TBBANKAKREDIKARTI, id = BankaKrediKarti.NO)
public class BankaKrediKarti extends Model{

    /**
     * Fields
     */
    public static final String NO = "kk_no";
    public static final String BANKAID = "kk_bankaid";
    public static final String KOD = "kk_kod";
    public static final String ADI = "kk_adi";
    public static final String UYEISYERINO = "kk_uyeisyerino";
    public static final String OTOBORDRO = "kk_otobordro";
    public static final String SANALPOS = "kk_sanalpos";
    public static final String HESAPKESIM = "kk_hesapkesim";
    public static final String SONODEME = "kk_sonodeme";
    public static final String TUR = "kk_tur";
    public static final String TBBANKAKREDIKARTI = "tbbankakredikarti";

    /**
     * bankaid, kod and tur share the unique group benzersiz, which makes the combination unique
     * rather than each column: rows (3, "A", "X") and (3, "A", "Y") can both exist, but a second
     * (3, "A", "X") fails. FAIL aborts only that one statement on conflict.
     */
    @Column(name = BANKAID, uniqueGroups = "benzersiz", onUniqueConflicts = {Column.ConflictAction.FAIL})
    private int kk_bankaid;
    @Column(name = KOD, uniqueGroups = "benzersiz", onUniqueConflicts = {Column.ConflictAction.FAIL})
    private String kk_kod;
    @Column(name = ADI)
    private String kk_adi;
    @Column(name = UYEISYERINO)
    private String kk_uyeisyerino;
    @Column(name = OTOBORDRO)
    private String kk_otobordro;
    @Column(name = SANALPOS)
    private String kk_sanalpos;
    /**
     * Stored as an int, so an unset value is saved as 0.
     */
    @Column(name = HESAPKESIM)
    private int kk_hesapkesim;
    @Column(name = SONODEME)
    private int kk_sonodeme;
    /**
     * SQLite treats NULLs as distinct in unique constraints, so a row whose kod or tur is null
     * never conflicts with another.
     */
    @Column(name = TUR, uniqueGroups = "benzersiz", onUniqueConflicts = {Column.ConflictAction.FAIL})
    private String kk_tur;

    /**
     * bankaid is a plain int column with no foreign key declared here, so any number is accepted.
     */
    public BankaKrediKarti setBankaid(int kk_bankaid) {
        this.kk_bankaid = kk_bankaid;
        return this;
    }

    public int getBankaid() {
        return kk_bankaid;
    }

    public BankaKrediKarti setKod(String kk_kod) {
        this.kk_kod = kk_kod;
        return this;
    }

    public String getKod() {
        return kk_kod;
    }

    public BankaKrediKarti setAdi(String kk_adi) {
        this.kk_adi = kk_adi;
        return this;
    }

    public String getAdi() {
        return kk_adi;
    }

    public BankaKrediKarti setUyeisyerino(String kk_uyeisyerino) {
        this.kk_uyeisyerino = kk_uyeisyerino;
        return this;
    }

    public String getUyeisyerino() {
        return kk_uyeisyerino;
    }

    public BankaKrediKarti setOtobordro(String kk_otobordro) {
        this.kk_otobordro = kk_otobordro;
        return this;
    }

    public String getOtobordro() {
        return kk_otobordro;
    }

    public BankaKrediKarti setSanalpos(String kk_sanalpos) {
        this.kk_sanalpos = kk_sanalpos;
        return this;
    }

    public String getSanalpos() {
        return kk_sanalpos;
    }

    public BankaKrediKarti setHesapkesim(int kk_hesapkesim) {
        this.kk_hesapkesim = kk_hesapkesim;
        return this;
    }

    public int getHesapkesim() {
        return kk_hesapkesim;
    }

    public BankaKrediKarti setSonodeme(int kk_sonodeme) {
        this.kk_sonodeme = kk_sonodeme;
        return this;
    }

    public int getSonodeme() {
        return kk_sonodeme;
    }

    public BankaKrediKarti setTur(String kk_tur) {
        this.kk_tur = kk_tur;
        return this;
    }

    public String getTur() {
        return kk_tur;
    }
}
