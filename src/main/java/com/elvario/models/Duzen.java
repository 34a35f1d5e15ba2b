/*
 * Maps one element of a stored layout: the alan of a tablo it shows, with a description, an SQL
 * text, image and editor texts, a position (sol, ust), a size, font, alignment, colours, text
 * format, a z-order and kapak and arkasayfa texts. Each element is grouped by sube and by design
 * number and name. Every column is a plain field with a chained setter and a getter, and
 * ActiveAndroid's Model does all reading and saving. The one rule the class enforces is the unique
 * group declared on its annotations.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = Duzen.TBDUZEN, id = Duzen.ID)
public class Duzen extends Model {

    public static final String TBDUZEN = "tbduzen";
    public static final String ID = "dz_id";
    public static final String ALAN = "dz_alan";
    public static final String TABLO = "dz_tablo";
    public static final String ACIKLAMA = "dz_aciklama";
    public static final String SQL = "dz_sql";
    public static final String RESIM = "dz_resim";
    public static final String EDITOR = "dz_editor";
    public static final String SOL = "dz_sol";
    public static final String UST = "dz_ust";
    public static final String FONT = "dz_font";
    public static final String FONTSIZE = "dz_fontsize";
    public static final String GENISLIK = "dz_genislik";
    public static final String YUKSEKLIK = "dz_yukseklik";
    public static final String HIZALAMA = "dz_hizalama";
    public static final String RENK = "dz_renk";
    public static final String ZEMINRENK = "dz_zeminrenk";
    public static final String YAZIBICIM = "dz_yazibicim";
    public static final String SUBENO = "dz_subeno";
    public static final String DIZAYNISMI = "dz_dizaynismi";
    public static final String DIZAYNNO = "dz_dizaynno";
    public static final String KONTROL = "dz_kontrol";
    public static final String KAPAK = "dz_kapak";
    public static final String ARKASAYFA = "dz_arkasayfa";
    public static final String ZINDEX = "dz_zindex";

    /**
     * ALAN, TABLO, ACIKLAMA, SUBENO, DIZAYNISMI and DIZAYNNO all belong to the unique group
     * ikileme, so the six values together must be unique in the table. Under the FAIL conflict
     * action, saving a row that repeats all six fails rather than replacing the old row.
     */
    @Column(name = ALAN, index = true, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = "ikileme")
    private String dz_alan;

    @Column(name = TABLO, index = true, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = "ikileme")
    private String dz_tablo;

    /**
     * ACIKLAMA is part of that unique key but, unlike the other five key columns, has no index of
     * its own.
     */
    @Column(name = ACIKLAMA, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = "ikileme")
    private String dz_aciklama;

    /**
     * The SQL text is only stored and returned here; nothing in this class runs it.
     */
    @Column(name = SQL)
    private String dz_sql;

    @Column(name = RESIM)
    private String dz_resim;

    @Column(name = EDITOR)
    private String dz_editor;

    /**
     * SOL and UST each have their own integer index, so a query on one coordinate can use an
     * index. There is no combined index over both.
     */
    @Column(name = SOL, index = true)
    private int dz_sol;

    @Column(name = UST, index = true)
    private int dz_ust;

    @Column(name = FONT)
    private String dz_font;

    /**
     * Font size, width and height are ints with no range check. An instance saved without calling
     * their setters stores 0.
     */
    @Column(name = FONTSIZE)
    private int dz_fontsize;

    @Column(name = GENISLIK)
    private int dz_genislik;

    @Column(name = YUKSEKLIK)
    private int dz_yukseklik;

    /**
     * Alignment, colours and text format are held as free text, and this class applies no format
     * or check to them.
     */
    @Column(name = HIZALAMA)
    private String dz_hizalama;

    @Column(name = RENK)
    private String dz_renk;

    @Column(name = ZEMINRENK)
    private String dz_zeminrenk;

    @Column(name = YAZIBICIM)
    private String dz_yazibicim;

    /**
     * SUBENO and DIZAYNNO are ints, so a row saved without setting them stores 0. That 0 then
     * counts as a value in the unique key.
     */
    @Column(name = SUBENO, index = true, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = "ikileme")
    private int dz_subeno;

    /**
     * SQLite treats NULLs as distinct in a unique constraint, so a row whose ALAN, TABLO, ACIKLAMA
     * or DIZAYNISMI is null never conflicts. For example, two rows that are identical except that
     * both have a null aciklama can both be saved.
     */
    @Column(name = DIZAYNISMI, index = true, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = "ikileme")
    private String dz_dizaynismi;

    @Column(name = DIZAYNNO, index = true, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = "ikileme")
    private int dz_dizaynno;

    @Column(name = KONTROL)
    private String dz_kontrol;

    /**
     * KAPAK and ARKASAYFA are indexed text columns that sit outside the unique key.
     */
    @Column(name = KAPAK, index = true)
    private String dz_kapak;

    @Column(name = ARKASAYFA, index = true)
    private String dz_arkasayfa;

    /**
     * ZINDEX is a plain int with no index.
     */
    @Column(name = ZINDEX)
    private int dz_zindex;


    /**
     * ActiveAndroid needs this no-argument constructor to create instances when it loads rows.
     */
    public Duzen()
    {
        super();
    }


    /**
     * Each setter returns this, so a row can be filled in one chain, such as new
     * Duzen().setAlan(a).setTablo(t), before save is called on the result.
     */
    public Duzen setAlan(String alan)
    {
        this.dz_alan = alan;
        return this;
    }
    public String getAlan()
    {
        return this.dz_alan;
    }


    public Duzen setTablo(String tablo)
    {
        this.dz_tablo = tablo;
        return this;
    }
    public String getTablo()
    {
        return this.dz_tablo;
    }


    public Duzen setAciklama(String aciklama)
    {
        this.dz_aciklama = aciklama;
        return this;
    }
    public String getAciklama()
    {
        return this.dz_aciklama;
    }


    public Duzen setSql(String sql)
    {
        this.dz_sql = sql;
        return this;
    }
    public String getSql()
    {
        return this.dz_sql;
    }


    public Duzen setResim(String resim)
    {
        this.dz_resim = resim;
        return this;
    }
    public String getResim()
    {
        return this.dz_resim;
    }


    public Duzen setEditor(String editor)
    {
        this.dz_editor = editor;
        return this;
    }
    public String getEditor()
    {
        return this.dz_editor;
    }


    public Duzen setSol(int sol)
    {
        this.dz_sol = sol;
        return this;
    }
    public int getSol()
    {
        return this.dz_sol;
    }


    public Duzen setUst(int ust)
    {
        this.dz_ust = ust;
        return this;
    }
    public int getUst()
    {
        return this.dz_ust;
    }


    public Duzen setFont(String font)
    {
        this.dz_font = font;
        return this;
    }
    public String getFont()
    {
        return this.dz_font;
    }


    public Duzen setFontsize(int fontsize)
    {
        this.dz_fontsize = fontsize;
        return this;
    }
    public int getFontsize()
    {
        return this.dz_fontsize;
    }


    public Duzen setGenislik(int genislik)
    {
        this.dz_genislik = genislik;
        return this;
    }
    public int getGenislik()
    {
        return this.dz_genislik;
    }


    public Duzen setYukseklik(int yukseklik)
    {
        this.dz_yukseklik = yukseklik;
        return this;
    }
    public int getYukseklik()
    {
        return this.dz_yukseklik;
    }


    public Duzen setHizalama(String hizalama)
    {
        this.dz_hizalama = hizalama;
        return this;
    }
    public String getHizalama()
    {
        return this.dz_hizalama;
    }


    public Duzen setRenk(String renk)
    {
        this.dz_renk = renk;
        return this;
    }
    public String getRenk()
    {
        return this.dz_renk;
    }


    public Duzen setZeminrenk(String zeminrenk)
    {
        this.dz_zeminrenk = zeminrenk;
        return this;
    }
    public String getZeminrenk()
    {
        return this.dz_zeminrenk;
    }


    public Duzen setYazibicim(String yazibicim)
    {
        this.dz_yazibicim = yazibicim;
        return this;
    }
    public String getYazibicim()
    {
        return this.dz_yazibicim;
    }


    public Duzen setSubeno(int subeno)
    {
        this.dz_subeno = subeno;
        return this;
    }
    public int getSubeno()
    {
        return this.dz_subeno;
    }


    public Duzen setDizaynismi(String dizaynismi)
    {
        this.dz_dizaynismi = dizaynismi;
        return this;
    }
    public String getDizaynismi()
    {
        return this.dz_dizaynismi;
    }


    public Duzen setDizaynno(int dizaynno)
    {
        this.dz_dizaynno = dizaynno;
        return this;
    }
    public int getDizaynno()
    {
        return this.dz_dizaynno;
    }


    public Duzen setKontrol(String kontrol)
    {
        this.dz_kontrol = kontrol;
        return this;
    }
    public String getKontrol()
    {
        return this.dz_kontrol;
    }


    public Duzen setKapak(String kapak)
    {
        this.dz_kapak = kapak;
        return this;
    }
    public String getKapak()
    {
        return this.dz_kapak;
    }


    public Duzen setArkasayfa(String arkasayfa)
    {
        this.dz_arkasayfa = arkasayfa;
        return this;
    }
    public String getArkasayfa()
    {
        return this.dz_arkasayfa;
    }


    public Duzen setZindex(int zindex)
    {
        this.dz_zindex = zindex;
        return this;
    }
    public int getZindex()
    {
        return this.dz_zindex;
    }
}
