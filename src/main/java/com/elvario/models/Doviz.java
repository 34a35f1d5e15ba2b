/*
 * Holds dated exchange-rate rows (sale, purchase and two efektif rates per kurno) and offers two
 * lookups that join them with tbkurlar, and with tbcari for dovizAl. dovizAl finds the newest rate
 * for the currency named on one cari record and returns its symbol, name and rates in a map keyed
 * by DovizSonuc. kurAl finds the rate in force at a given date for a named currency. Both read the
 * rate column named by Kullanici.getVarsayilanKur(), so that setting must name an existing column
 * of these tables.
 */
package com.elvario.models;

import android.database.Cursor;
import android.widget.Toast;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.DateStrings;
import com.elvario.utils.Tools;

import java.util.HashMap;
import java.util.Map;

@Table(name = Doviz.TBDOVIZ, id = Doviz.NO)
public class Doviz extends Model {

    /**
     * Keys of the map that dovizAl returns. An empty map means no matching row was found.
     */
    public enum DovizSonuc
    {
        SIMGE,
        AD,
        KUR,
        ALIS_KUR
    }

    public static final String TBDOVIZ = "tbdoviz";
    public static final String NO = "dv_no";
    public static final String KURNO = "dv_kurno";
    public static final String SATIS = "dv_satis";
    public static final String ALIS = "dv_alis";
    public static final String EFEKTIFSATIS = "dv_efektifsatis";
    public static final String EFEKTIFALIS = "dv_efektifalis";
    public static final String TARIH = "dv_tarih";

    @Column(name = KURNO, index = true)
    private int dv_kurno;

    @Column(name = SATIS)
    private double dv_satis;

    @Column(name = ALIS)
    private double dv_alis;

    @Column(name = EFEKTIFSATIS)
    private double dv_efektifsatis;

    @Column(name = EFEKTIFALIS)
    private double dv_efektifalis;

    @Column(name = TARIH, index = true)
    private String dv_tarih;


    public Doviz()
    {
        super();
    }


    /**
     * Picks a rate by column name. SATIS or ALIS return the stored rate; any other name, including
     * the two efektif columns, returns 1. A null name throws NullPointerException from the string
     * switch.
     */
    public double getKur(String field)
    {
        switch (field)
        {
            case SATIS:
                return dv_satis;

            case ALIS:
                return dv_alis;

            default:
                return 1;
        }
    }

    public Doviz setKurno(int kurno)
    {
        this.dv_kurno = kurno;
        return this;
    }
    public int getKurno()
    {
        return this.dv_kurno;
    }


    public Doviz setSatis(double satis)
    {
        this.dv_satis = satis;
        return this;
    }
    public double getSatis()
    {
        return this.dv_satis;
    }


    public Doviz setAlis(double alis)
    {
        this.dv_alis = alis;
        return this;
    }
    public double getAlis()
    {
        return this.dv_alis;
    }


    public Doviz setEfektifsatis(double efektifsatis)
    {
        this.dv_efektifsatis = efektifsatis;
        return this;
    }
    public double getEfektifsatis()
    {
        return this.dv_efektifsatis;
    }


    public Doviz setEfektifalis(double efektifalis)
    {
        this.dv_efektifalis = efektifalis;
        return this;
    }
    public double getEfektifalis()
    {
        return this.dv_efektifalis;
    }


    public Doviz setTarih(String tarih)
    {
        this.dv_tarih = tarih;
        return this;
    }
    public String getTarih()
    {
        return this.dv_tarih;
    }



    public static Map<DovizSonuc, Object> dovizAl(long capino)
    {
        Map<DovizSonuc, Object> doviz = new HashMap<>();
        // Joins the cari record to its currency by name (kr_adi=cr_doviz), then the currency to
        // its rate rows by number. The DESC order with LIMIT 1 keeps only the most recent TARIH,
        // which depends on the dates being stored as text that sorts in time order.
        String query = "SELECT * FROM tbcari, tbkurlar, " + TBDOVIZ +
                " WHERE kr_adi=cr_doviz AND " +
                "kr_no=" + Doviz.KURNO + " AND " +
                "cr_no=" + capino +
                " ORDER BY " + TARIH + " DESC LIMIT 1";

        Cursor cursor = null;
        try{
            cursor = ActiveAndroid.getDatabase().rawQuery(query, null);
            if (cursor.moveToFirst()) {
                doviz.put(DovizSonuc.SIMGE, cursor.getString(cursor.getColumnIndex("kr_simge")));
                doviz.put(DovizSonuc.AD, cursor.getString(cursor.getColumnIndex("kr_adi")));
                doviz.put(DovizSonuc.ALIS_KUR, cursor.getDouble(cursor.getColumnIndex(Doviz.ALIS)));
                doviz.put(DovizSonuc.KUR, cursor.getDouble(cursor.getColumnIndex(Kullanici.getVarsayilanKur())));
            }
        }catch (Exception e)
        {
            // A failure shows its message as a Toast and returns whatever keys were put before it,
            // possibly none. The finally block closes the cursor in either case.
            Toast.makeText(Kullanici.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }finally {
            if(cursor != null)
                cursor.close();
        }

        return doviz;
    }


    /**
     * Returns the rate of the named currency in force at kur_tarih, or 1 when the tables hold no
     * rate for it at all.
     */
    public static double kurAl(String kur_tarih, String doviz)
    {
        double kur = 1;

        // A null date means now, formatted with DateStrings.TRE_FULL. A date passed in must use
        // the same text form as TARIH, or the <= comparison orders it wrongly.
        String bitis = (kur_tarih == null) ? Tools.NOW(DateStrings.TRE_FULL) : kur_tarih;

        String sqlKur = "SELECT " + Kullanici.getVarsayilanKur() + " FROM tbkurlar" +
                ", " + Doviz.TBDOVIZ +
                " WHERE kr_adi=? AND kr_no=" + Doviz.KURNO + " AND " +
                Doviz.TARIH+ "<=?" +
                " ORDER BY " + Doviz.TARIH + " DESC LIMIT 1";

        // String.valueOf turns a null currency name into the text "null". The query then matches
        // nothing instead of receiving a null bind argument.
        Cursor cursorKur = ActiveAndroid.getDatabase().rawQuery(sqlKur, new String[]{String.valueOf(doviz), bitis});

        // When no rate exists on or before the date, the second query looks at later rates.
        // Because it also orders DESC, it returns the newest of those later rates. For example,
        // with rates on day 1 and day 10, a date of day 5 gives day 1's rate, while a date before
        // day 1 gives day 10's rate.
        if(!cursorKur.moveToFirst())
        {
            cursorKur.close();

            sqlKur = "SELECT " + Kullanici.getVarsayilanKur() + " FROM tbkurlar" +
                    ", " + Doviz.TBDOVIZ +
                    " WHERE kr_adi=? AND kr_no=" + Doviz.KURNO + " AND " +
                    Doviz.TARIH+ ">?" +
                    " ORDER BY " + Doviz.TARIH + " DESC LIMIT 1";

            cursorKur = ActiveAndroid.getDatabase().rawQuery(sqlKur, new String[]{String.valueOf(doviz), bitis});
        }

        // If neither query finds a row, kur stays at 1.
        if(cursorKur.moveToFirst())
        {
            kur = cursorKur.getDouble(cursorKur.getColumnIndex(Kullanici.getVarsayilanKur()));
        }

        cursorKur.close();
        return kur;

    }

}
