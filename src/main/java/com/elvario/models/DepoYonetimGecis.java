/*
 * Stores one quantity row keyed by three integers (dhno, urunno, urunsira), with a koli text and a
 * personel number, and sums those quantities through total. Rows are filled with chained setters
 * and saved through ActiveAndroid's Model. total runs a raw SUM query over the same columns the
 * setters fill, so it counts only rows that have already been saved.
 */
package com.elvario.models;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.io.Serializable;

@Table(name = DepoYonetimGecis.TBDEPOYONETIMGECIS, id = DepoYonetimGecis.ID)
public class DepoYonetimGecis extends Model implements Serializable {

    public static final String TBDEPOYONETIMGECIS = "tbdepoyonetimgecis";
    public static final String ID = "dytg_id";
    public static final String DHNO = "dytg_dhno";
    public static final String URUNNO = "dytg_urunno";
    public static final String URUNSIRA = "dytg_urunsira";
    public static final String MIKTAR = "dytg_miktar";
    public static final String KOLI = "dytg_koli";
    public static final String PERSONEL = "dytg_personel";

    @Column(name = DHNO)
    private int dytg_dhno;

    @Column(name = URUNNO)
    private int dytg_urunno;

    @Column(name = URUNSIRA)
    private int dytg_urunsira;

    @Column(name = MIKTAR)
    private double dytg_miktar;

    @Column(name = KOLI)
    private String dytg_koli;

    @Column(name = PERSONEL)
    private int dytg_personel;


    public DepoYonetimGecis()
    {
        super();
    }

    /**
     * Fallback number, used only while the row has no database id. getNo prefers the ActiveAndroid
     * id once one exists. For example, setNo(5) on an unsaved row gives 5, and after a save that
     * assigns id 12 it gives 12.
     */
    private long no;
    public long getNo()
    {
        return (this.getId() != null) ? this.getId() : this.no;
    }

    public void setNo(long no)
    {
        this.no = no;
    }


    public DepoYonetimGecis setDhno(int dhno)
    {
        this.dytg_dhno = dhno;
        return this;
    }
    public int getDhno()
    {
        return this.dytg_dhno;
    }


    public DepoYonetimGecis setUrunno(int urunno)
    {
        this.dytg_urunno = urunno;
        return this;
    }
    public int getUrunno()
    {
        return this.dytg_urunno;
    }


    public DepoYonetimGecis setUrunsira(int urunsira)
    {
        this.dytg_urunsira = urunsira;
        return this;
    }
    public int getUrunsira()
    {
        return this.dytg_urunsira;
    }


    public DepoYonetimGecis setMiktar(double miktar)
    {
        this.dytg_miktar = miktar;
        return this;
    }
    public double getMiktar()
    {
        return this.dytg_miktar;
    }


    public DepoYonetimGecis setKoli(String koli)
    {
        this.dytg_koli = koli;
        return this;
    }
    public String getKoli()
    {
        return this.dytg_koli;
    }


    public DepoYonetimGecis setPersonel(int personel)
    {
        this.dytg_personel = personel;
        return this;
    }
    public int getPersonel()
    {
        return this.dytg_personel;
    }


    /**
     * Adds up MIKTAR over every saved row that matches all three keys. The three ints are written
     * straight into the SQL text, so the query binds no arguments.
     */
    public static double total(int dhno, int urunno, int urunsira)
    {
        double miktar = 0.0d;
        String sql = new Select("SUM(" + MIKTAR + ")").from(DepoYonetimGecis.class)
                .where(DHNO + "=" + dhno).and(URUNNO + "=" + urunno)
                .and(URUNSIRA + "=" + urunsira)
                .toSql();
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, null);
        // An aggregate SUM returns a single row even when nothing matches, and that row's value is
        // then SQL NULL. The 0.0 start value is kept only when the cursor has no row at all.
        if(cursor.moveToFirst())
        {
            miktar = cursor.getDouble(0);
        }
        cursor.close();
        return miktar;
    }
}
