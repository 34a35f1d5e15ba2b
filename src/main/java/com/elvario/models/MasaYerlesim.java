/*
 * ActiveAndroid model for one placed item in table layout table tbmasayerlesim, with its primary
 * key in column my_id. The @Column fields are stored: region, text and font settings, left/top
 * position, width, alignment, colour, branch, account number, name, seat count, shape, size,
 * rotation and icon type. Setters for stored columns return this so a row can be built in one
 * chained expression before save(). The other fields are not columns: the order object, the
 * MasaType, the print, order and delay flags, and the group id. A loaded row starts with those at
 * their defaults, so callers must set them after each query.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.siparis.restoran.model.MasaSiparis;

import java.io.Serializable;

/**
 * The table and id column names come from the constants below, so queries and this annotation
 * share one spelling. The id column replaces ActiveAndroid's default id column.
 */
@Table(id = MasaYerlesim.ID, name = MasaYerlesim.TBMASAYERLESIM)
public class MasaYerlesim extends Model implements Serializable {
    public static final String TBMASAYERLESIM = "tbmasayerlesim";
    public static final String ID = "my_id";
    public static final String BOLGE = "my_bolge";
    public static final String ACIKLAMA = "my_aciklama";
    public static final String SOL = "my_sol";
    public static final String UST = "my_ust";
    public static final String FONT = "my_font";
    public static final String FONTSIZE = "my_fontsize";
    public static final String GENISLIK = "my_genislik";
    public static final String HIZALAMA = "my_hizalama";
    public static final String RENK = "my_renk";
    public static final String YAZIBICIM = "my_yazibicim";
    public static final String SUBENO = "my_subeno";
    public static final String CARINO = "my_carino";
    public static final String ADI = "my_adi";
    public static final String KACKISILIK = "my_kackisilik";
    public static final String MASASEKIL = "my_masasekil";
    public static final String BOYUT = "my_boyut";
    public static final String DONDUR = "my_dondur";
    public static final String IKONTIPI = "my_ikontipi";
    public static final String TEMPNOADI = "my_tempnoadi";

    /**
     * Position and size fields (my_sol, my_ust, my_genislik) are plain ints with no range check
     * here, so whatever the caller stores is kept as is.
     */
    @Column(name = BOLGE)
    private int my_bolge;
    @Column(name = ACIKLAMA)
    private String my_aciklama;
    @Column(name = SOL)
    private int my_sol;
    @Column(name = UST)
    private int my_ust;
    @Column(name = FONT)
    private String my_font;
    @Column(name = FONTSIZE)
    private int my_fontsize;
    @Column(name = GENISLIK)
    private int my_genislik;
    @Column(name = HIZALAMA)
    private String my_hizalama;
    @Column(name = RENK)
    private String my_renk;
    @Column(name = YAZIBICIM)
    private String my_yazibicim;
    /**
     * my_subeno is the only indexed column in this table, which makes it the cheap column to
     * filter layout rows on.
     */
    @Column(index = true, name = SUBENO)
    private int my_subeno;
    @Column(name = CARINO)
    private int my_carino;
    @Column(name = ADI)
    private String my_adi;
    @Column(name = KACKISILIK)
    private int my_kackisilik;
    @Column(name = MASASEKIL)
    private int my_masasekil;
    @Column(name = BOYUT)
    private String my_boyut;
    @Column(name = DONDUR)
    private String my_dondur;
    @Column(name = IKONTIPI)
    private String my_ikontipi;

    /**
     * Stored like the other columns, but its accessors are named getMy_tempnoadi/setMy_tempnoadi
     * and the setter returns void, so it cannot sit in a setter chain.
     */
    @Column(name = TEMPNOADI)
    private String my_tempnoadi;

    /**
     * Not a column, so it is never written by save(). It stays null on every loaded row until
     * setSiparis is called.
     */
    private MasaSiparis siparis;

    /**
     * Not persisted either. It is null on a fresh or loaded row until setType runs, so callers
     * switching on it must handle null.
     */
    private MasaType type;
    /**
     * Runtime status flags. None is a column, so each starts false on every new or loaded instance
     * and must be recomputed after a query. Their setters return void, unlike the column setters.
     */
    private boolean hesapYazdirilmis     = false;
    private boolean siparis_yazdirilmis = false;
    private boolean siparis_var         = false;
    private boolean yarim_siparis       = false;
    private boolean siparis_gecikme   = false;

    /**
     * Not a column. It defaults to 0 until setGrupId is called.
     */
    private int     grup_id;

    public MasaType getType() {
        return type;
    }

    public void setType(MasaType type) {
        this.type = type;
    }

    /**
     * Each column setter assigns the field and returns this; nothing is saved until save() is
     * called on the instance.
     */
    public MasaYerlesim setBolge(int bolge) {
        my_bolge = bolge;
        return this;
    }

    public int getBolge() {
        return my_bolge;
    }

    public MasaYerlesim setAciklama(String aciklama) {
        my_aciklama = aciklama;
        return this;
    }

    public String getAciklama() {
        return my_aciklama;
    }

    public MasaYerlesim setSol(int sol) {
        my_sol = sol;
        return this;
    }

    public int getSol() {
        return my_sol;
    }

    public MasaYerlesim setUst(int ust) {
        my_ust = ust;
        return this;
    }

    public int getUst() {
        return my_ust;
    }

    public MasaYerlesim setFont(String font) {
        my_font = font;
        return this;
    }

    public String getFont() {
        return my_font;
    }

    public MasaYerlesim setFontsize(int fontsize) {
        my_fontsize = fontsize;
        return this;
    }

    public int getFontsize() {
        return my_fontsize;
    }

    public MasaYerlesim setGenislik(int genislik) {
        my_genislik = genislik;
        return this;
    }

    public int getGenislik() {
        return my_genislik;
    }

    public MasaYerlesim setHizalama(String hizalama) {
        my_hizalama = hizalama;
        return this;
    }

    public String getHizalama() {
        return my_hizalama;
    }

    public MasaYerlesim setRenk(String renk) {
        my_renk = renk;
        return this;
    }

    public String getRenk() {
        return my_renk;
    }

    public MasaYerlesim setYazibicim(String yazibicim) {
        my_yazibicim = yazibicim;
        return this;
    }

    public String getYazibicim() {
        return my_yazibicim;
    }

    public MasaYerlesim setSubeno(int subeno) {
        my_subeno = subeno;
        return this;
    }

    public int getSubeno() {
        return my_subeno;
    }

    public MasaYerlesim setCarino(int carino) {
        my_carino = carino;
        return this;
    }

    public int getCarino() {
        return my_carino;
    }

    public MasaYerlesim setAdi(String adi) {
        my_adi = adi;
        return this;
    }

    public String getAdi() {
        return my_adi;
    }

    public MasaYerlesim setKackisilik(int kackisilik) {
        my_kackisilik = kackisilik;
        return this;
    }

    public int getKackisilik() {
        return my_kackisilik;
    }

    public MasaYerlesim setMasasekil(int masasekil) {
        my_masasekil = masasekil;
        return this;
    }

    public int getMasasekil() {
        return my_masasekil;
    }

    public MasaYerlesim setBoyut(String boyut) {
        my_boyut = boyut;
        return this;
    }

    public String getBoyut() {
        return my_boyut;
    }

    public MasaYerlesim setDondur(String dondur) {
        my_dondur = dondur;
        return this;
    }

    public String getDondur() {
        return my_dondur;
    }

    public MasaYerlesim setIkontipi(String ikontipi) {
        my_ikontipi = ikontipi;
        return this;
    }

    public String getIkontipi() {
        return my_ikontipi;
    }


    public String getMy_tempnoadi() {
        return my_tempnoadi;
    }

    public void setMy_tempnoadi(String my_tempnoadi) {
        this.my_tempnoadi = my_tempnoadi;
    }

    public MasaSiparis getSiparis() {
        return siparis;
    }

    public void setSiparis(MasaSiparis siparis) {
        this.siparis = siparis;
    }

    public boolean isYarimSiparis() {
        return yarim_siparis;
    }

    public void setYarim_siparis(boolean yarim_siparis) {
        this.yarim_siparis = yarim_siparis;
    }

    public boolean isSiparisVar() {
        return siparis_var;
    }

    public void setSiparis_var(boolean siparis_var) {
        this.siparis_var = siparis_var;
    }

    public boolean isSiparis_yazdirilmis() {
        return siparis_yazdirilmis;
    }

    public void setSiparis_yazdirilmis(boolean siparis_yazdirilmis) {
        this.siparis_yazdirilmis = siparis_yazdirilmis;
    }

    public boolean isHesapYazdirilmis() {
        return hesapYazdirilmis;
    }

    public void setHesapYazdirilmis(boolean hesapYazdirilmis) {
        this.hesapYazdirilmis = hesapYazdirilmis;
    }
    public int getGrupId() {
        return grup_id;
    }

    public void setGrupId(int grup_id) {
        this.grup_id = grup_id;
    }
    public boolean isSiparisGecikme() {
        return siparis_gecikme;
    }

    public void setSiparisGecikme(boolean siparis_gecikme) {
        this.siparis_gecikme = siparis_gecikme;
    }
    /**
     * Static accessor for the my_tempnoadi column name, giving the same value as the TEMPNOADI
     * constant.
     */
    public static String getTEMPNOADI() {
        return TEMPNOADI;
    }

    /**
     * Kind of layout item, held only in memory through setType/getType.
     */
    public enum MasaType {
        GERI, GRUP, MASA
    }
}
