/*
 * Maps each row of the tbduzen2 table, keyed by dz_id, to an ActiveAndroid model holding a design
 * element's alan, tablo, aciklama, SQL text, position, size, font, colours and further text and
 * int columns. The string constants name every column and feed both the annotations and the FIELDS
 * array, so a column name lives in one place. Setters return the same instance so values can be
 * chained before the inherited save is called, and getters hand back stored values unchanged. Six
 * columns share the unique group "ikileme", so the database rejects a row that repeats all six of
 * another row's values.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

@Table(name = Duzen2.TBDUZEN2, id = Duzen2.ID)
public class Duzen2 extends Model {

    /**
     * ActiveAndroid takes each column name from the annotation rather than the field name, so
     * annotations, FIELDS and any raw query text all rely on these exact strings.
     */
    public final static String  TBDUZEN2 = "tbduzen2",
                                ID = "dz_id",
                                ALAN = "dz_alan",
                                TABLO = "dz_tablo",
                                ACIKLAMA = "dz_aciklama",
                                SQL = "dz_sql",
                                RESIM = "dz_resim",
                                EDITOR = "dz_editor",
                                SOL = "dz_sol",
                                UST = "dz_ust",
                                FONT = "dz_font",
                                FONTSIZE = "dz_fontsize",
                                GENISLIK = "dz_genislik",
                                YUKSEKLIK = "dz_yukseklik",
                                HIZALAMA = "dz_hizalama",
                                RENK = "dz_renk",
                                ZEMINRENK = "dz_zeminrenk",
                                YAZIBICIM = "dz_yazibicim",
                                SUBENO = "dz_subeno",
                                DIZAYNISMI = "dz_dizaynismi",
                                DIZAYNNO = "dz_dizaynno",
                                KONTROL = "dz_kontrol",
                                KAPAK = "dz_kapak",
                                ARKASAYFA = "dz_arkasayfa",
                                ZINDEX = "dz_zindex";

    /**
     * Pairs the table name, tagged TS.TYPE_TABLE, and then each listed column with a TS type tag.
     * It lists 13 of the 24 columns, leaving out RESIM, EDITOR, FONT, FONTSIZE, RENK, ZEMINRENK,
     * YAZIBICIM, KONTROL, KAPAK, ARKASAYFA and ZINDEX, so code reading FIELDS sees only the 13.
     */
    public static String[][] FIELDS = new String[][]{
            {TBDUZEN2, TS.TYPE_TABLE},
            {ID, TS.TYPE_INT},
            {ALAN, TS.TYPE_TEXT},
            {TABLO, TS.TYPE_TEXT},
            {ACIKLAMA, TS.TYPE_TEXT},
            {SOL, TS.TYPE_INT},
            {UST, TS.TYPE_INT},
            {GENISLIK, TS.TYPE_INT},
            {YUKSEKLIK, TS.TYPE_INT},
            {HIZALAMA, TS.TYPE_TEXT},
            {SUBENO, TS.TYPE_INT},
            {DIZAYNISMI, TS.TYPE_TEXT},
            {DIZAYNNO, TS.TYPE_INT},
            {SQL, TS.TYPE_TEXT}
    };

    /**
     * ALAN, TABLO, ACIKLAMA, SUBENO, DIZAYNISMI and DIZAYNNO form the composite unique group
     * "ikileme": two rows may share any five of these values but not all six, and FAIL aborts the
     * write that would repeat all six. For example, two rows with equal alan, tablo, aciklama,
     * dizaynismi and dizaynno are allowed only if dz_subeno differs, say 1 and 2. Under SQLite's
     * rules a null in any of the text columns makes the row count as distinct.
     */
    @Column(name = ALAN, onUniqueConflicts = Column.ConflictAction.FAIL, index = true, uniqueGroups = "ikileme")
    private String dz_alan;

    @Column(name = TABLO, onUniqueConflicts = Column.ConflictAction.FAIL, index = true, uniqueGroups = "ikileme")
    private String dz_tablo;

    @Column(name = ACIKLAMA, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = "ikileme")
    private String dz_aciklama;

    @Column(name = SQL)
    private String dz_sql;

    @Column(name = RESIM)
    private String dz_resim;

    @Column(name = EDITOR)
    private String dz_editor;

    /**
     * The left and top coordinates are indexed, as are the alan, tablo, subeno, dizaynismi,
     * dizaynno, kapak and arkasayfa columns, so SQLite can use an index when queries filter on
     * them.
     */
    @Column(name = SOL, index = true)
    private int dz_sol;

    @Column(name = UST, index = true)
    private int dz_ust;

    @Column(name = FONT)
    private String dz_font;

    /**
     * Int columns hold 0 and String columns hold null until set, so a row saved without calling
     * these setters stores 0 or null.
     */
    @Column(name = FONTSIZE)
    private int dz_fontsize;

    @Column(name = GENISLIK)
    private int dz_genislik;

    @Column(name = YUKSEKLIK)
    private int dz_yukseklik;

    @Column(name = HIZALAMA)
    private String dz_hizalama;

    @Column(name = RENK)
    private String dz_renk;

    @Column(name = ZEMINRENK)
    private String dz_zeminrenk;

    @Column(name = YAZIBICIM)
    private String dz_yazibicim;

    /**
     * Because an int defaults to 0, rows saved without setSubeno all share 0 here and must then
     * differ in one of the other five unique-group columns.
     */
    @Column(name = SUBENO, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = "ikileme", index = true)
    private int dz_subeno;

    @Column(name = DIZAYNISMI, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = "ikileme", index = true)
    private String dz_dizaynismi;

    @Column(name = DIZAYNNO, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = "ikileme", index = true)
    private int dz_dizaynno;

    @Column(name = KONTROL)
    private String dz_kontrol;

    @Column(name = KAPAK, index = true)
    private String dz_kapak;

    @Column(name = ARKASAYFA, index = true)
    private String dz_arkasayfa;

    @Column(name = ZINDEX)
    private int dz_zindex;

    /**
     * ActiveAndroid creates instances through this no-argument constructor calling super() when it
     * loads rows.
     */
    public Duzen2() {
        super();
    }

    /**
     * Each setter only assigns its field and returns this, so new
     * Duzen2().setAlan(a).setTablo(t).setSubeno(1) builds one object; nothing reaches the database
     * until save is called on it.
     */
    public Duzen2 setAlan(String dz_alan) {
        this.dz_alan = dz_alan;
        return this;
    }

    public String getAlan() {
        return dz_alan;
    }

    public Duzen2 setTablo(String dz_tablo) {
        this.dz_tablo = dz_tablo;
        return this;
    }

    public String getTablo() {
        return dz_tablo;
    }

    public Duzen2 setAciklama(String dz_aciklama) {
        this.dz_aciklama = dz_aciklama;
        return this;
    }

    public String getAciklama() {
        return dz_aciklama;
    }

    public Duzen2 setSql(String dz_sql) {
        this.dz_sql = dz_sql;
        return this;
    }

    public String getSql() {
        return dz_sql;
    }

    public Duzen2 setResim(String dz_resim) {
        this.dz_resim = dz_resim;
        return this;
    }

    public String getResim() {
        return dz_resim;
    }

    public Duzen2 setEditor(String dz_editor) {
        this.dz_editor = dz_editor;
        return this;
    }

    public String getEditor() {
        return dz_editor;
    }

    public Duzen2 setSol(int dz_sol) {
        this.dz_sol = dz_sol;
        return this;
    }

    public int getSol() {
        return dz_sol;
    }

    public Duzen2 setUst(int dz_ust) {
        this.dz_ust = dz_ust;
        return this;
    }

    public int getUst() {
        return dz_ust;
    }

    public Duzen2 setFont(String dz_font) {
        this.dz_font = dz_font;
        return this;
    }

    public String getFont() {
        return dz_font;
    }

    public Duzen2 setFontsize(int dz_fontsize) {
        this.dz_fontsize = dz_fontsize;
        return this;
    }

    public int getFontsize() {
        return dz_fontsize;
    }

    public Duzen2 setGenislik(int dz_genislik) {
        this.dz_genislik = dz_genislik;
        return this;
    }

    public int getGenislik() {
        return dz_genislik;
    }

    public Duzen2 setYukseklik(int dz_yukseklik) {
        this.dz_yukseklik = dz_yukseklik;
        return this;
    }

    public int getYukseklik() {
        return dz_yukseklik;
    }

    public Duzen2 setHizalama(String dz_hizalama) {
        this.dz_hizalama = dz_hizalama;
        return this;
    }

    public String getHizalama() {
        return dz_hizalama;
    }

    public Duzen2 setRenk(String dz_renk) {
        this.dz_renk = dz_renk;
        return this;
    }

    public String getRenk() {
        return dz_renk;
    }

    public Duzen2 setZeminrenk(String dz_zeminrenk) {
        this.dz_zeminrenk = dz_zeminrenk;
        return this;
    }

    public String getZeminrenk() {
        return dz_zeminrenk;
    }

    public Duzen2 setYazibicim(String dz_yazibicim) {
        this.dz_yazibicim = dz_yazibicim;
        return this;
    }

    public String getYazibicim() {
        return dz_yazibicim;
    }

    public Duzen2 setSubeno(int dz_subeno) {
        this.dz_subeno = dz_subeno;
        return this;
    }

    public int getSubeno() {
        return dz_subeno;
    }

    public Duzen2 setDizaynismi(String dz_dizaynismi) {
        this.dz_dizaynismi = dz_dizaynismi;
        return this;
    }

    public String getDizaynismi() {
        return dz_dizaynismi;
    }

    public Duzen2 setDizaynno(int dz_dizaynno) {
        this.dz_dizaynno = dz_dizaynno;
        return this;
    }

    public int getDizaynno() {
        return dz_dizaynno;
    }

    public Duzen2 setKontrol(String dz_kontrol) {
        this.dz_kontrol = dz_kontrol;
        return this;
    }

    public String getKontrol() {
        return dz_kontrol;
    }

    public Duzen2 setKapak(String dz_kapak) {
        this.dz_kapak = dz_kapak;
        return this;
    }

    public String getKapak() {
        return dz_kapak;
    }

    public Duzen2 setArkasayfa(String dz_arkasayfa) {
        this.dz_arkasayfa = dz_arkasayfa;
        return this;
    }

    public String getArkasayfa() {
        return dz_arkasayfa;
    }

    /**
     * ZINDEX has neither an index nor a unique group, so any int, including duplicates and
     * negatives, is stored as given.
     */
    public Duzen2 setZindex(int dz_zindex) {
        this.dz_zindex = dz_zindex;
        return this;
    }

    public int getZindex() {
        return dz_zindex;
    }
}
