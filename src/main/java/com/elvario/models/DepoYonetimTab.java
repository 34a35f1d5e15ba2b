/*
 * Maps a table of entries through ActiveAndroid's Model, each holding an isim text, a sira order
 * number and a depo number. The setters return the instance, so a row can be filled in one chained
 * expression before it is saved.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = DepoYonetimTab.TBDEPOYONETIMTAB, id = DepoYonetimTab.ID)
public class DepoYonetimTab extends Model {

    public static final String TBDEPOYONETIMTAB = "tbdepoyonetimtab";
    public static final String ID = "dyt_id";
    public static final String SIRA = "dyt_sira";
    public static final String ISIM = "dyt_isim";
    public static final String DEPO = "dyt_depo";

    @Column(name = SIRA)
    private int dyt_sira;

    @Column(name = ISIM)
    private String dyt_isim;

    @Column(name = DEPO)
    private int dyt_depo;


    /**
     * ActiveAndroid uses this no-argument constructor to build instances when it loads rows from
     * the table.
     */
    public DepoYonetimTab()
    {
        super();
    }


    public DepoYonetimTab setIsim(String isim)
    {
        this.dyt_isim = isim;
        return this;
    }
    public String getIsim()
    {
        return this.dyt_isim;
    }


    public DepoYonetimTab setDepo(int depo)
    {
        this.dyt_depo = depo;
        return this;
    }
    public int getDepo()
    {
        return this.dyt_depo;
    }


    public DepoYonetimTab setSira(int sira)
    {
        this.dyt_sira = sira;
        return this;
    }
    public int getSira()
    {
        return this.dyt_sira;
    }
}
