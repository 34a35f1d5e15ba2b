/*
 * Reads currency rates and symbols from the tbkurlar and tbdoviz tables, and each instance also
 * serves as a list item holding one currency's name and symbol. cariKurAl resolves a customer's
 * currency and passes it to kurAl for the rate, kurSimge turns a currency name into its display
 * symbol, and dovizListesi builds the item list.
 */
package com.elvario.doviz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.elvario.database.DatabaseHelper;
import com.elvario.utils.Session;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Doviz extends DatabaseHelper {

    private String TAG = "Doviz";

    private Context mContext;
    private Session mSession;

    public String kr_adi;
    public String kr_simge;

    public Doviz(Context context) {
        super(context);
        mContext = context;
        mSession = new Session(mContext);
    }


    /**
     * getId, getValue and toString all return the symbol, so an item is both shown and identified
     * by it.
     */
    public String getId() {
        return kr_simge;
    }

    public String getValue() {
        return kr_simge;
    }

    @Override
    public String toString() {
        return kr_simge;
    }

    /**
     * Reads the defKur column of the newest row dated at or before tarih; with rows on the 1st and
     * 5th and tarih on the 3rd, the 1st's row wins. A null tarih means now, and 1.0 is returned
     * when neither query finds a row.
     */
    public double kurAl(String kurAdi, String tarih) {
        String defaultDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
        String date = tarih != null ? tarih : defaultDate;
        // The session value is used as a column name, both in the SELECT list and in
        // getColumnIndex below, so it must name a column of the joined tables.
        String defKur = mSession.getString("defKur", "");
        String sql;

        sql = "SELECT " + defKur + " FROM tbkurlar, tbdoviz WHERE " +
                "kr_adi=? AND " +
                "kr_no=dv_kurno AND " +
                "dv_tarih<=? ORDER BY dv_tarih DESC LIMIT 1";
        // String.valueOf keeps a null name matching the literal "null" instead of failing the bind
        String[] args = new String[]{String.valueOf(kurAdi), date};

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);

        // no rate on or before the date: fall back to a later one
        if (!cursor.moveToFirst()) {
            cursor.close();
            cursor = db.rawQuery("SELECT " + defKur + " FROM tbkurlar, tbdoviz WHERE " +
                    "kr_adi=? AND " +
                    "kr_no=dv_kurno AND " +
                    "dv_tarih>? ORDER BY dv_tarih DESC LIMIT 1", args);
        }

        double aKur = 1.0;
        if (cursor.moveToFirst()) {
            aKur = cursor.getDouble(cursor.getColumnIndex(defKur));
        }
        cursor.close();
        db.close();
        return aKur;
    }

    /**
     * Returns {currency name, rate as text} for tbcari row crNo; a missing row or empty cr_doviz
     * falls back to the session's defParaBirim, default TL, so a currency without rates gives
     * {"TL", "1.0"}.
     */
    public String[] cariKurAl(int crNo, String tarih) {
        SQLiteDatabase db = getReadableDatabase();

        String sql = "SELECT cr_doviz FROM tbcari WHERE cr_no=" + crNo;
        Cursor cursor = db.rawQuery(sql, null);

        String doviz = null;
        if (cursor.moveToFirst()) {
            doviz = cursor.getString(cursor.getColumnIndex("cr_doviz"));
        }
        if ((doviz == null) || doviz.isEmpty())
            doviz = mSession.getString("defParaBirim", "TL");

        String kur = String.valueOf(kurAl(doviz, tarih));

        cursor.close();
        db.close();

        return new String[]{doviz, kur};
    }

    /**
     * Static, so it reads through ActiveAndroid's database rather than this helper; null gives ₺,
     * a stored symbol TL gives ₺, and a name without a tbkurlar row is returned unchanged.
     */
    public static String kurSimge(String kurAdi) {

        if (kurAdi == null)
            return "₺";

        SQLiteDatabase db = ActiveAndroid.getDatabase();
        String sql = "SELECT kr_simge FROM tbkurlar WHERE kr_adi=?";
        Cursor cursor = db.rawQuery(sql, new String[]{kurAdi});
        String kurSim = null;
        try {
            if (cursor.moveToFirst()) {
                kurSim = cursor.getString(cursor.getColumnIndex("kr_simge"));
            }
        } finally {
            cursor.close();
        }

        if ((kurSim != null) && kurSim.equalsIgnoreCase("TL"))
            kurAdi = "₺";
        else if (kurSim != null)
            kurAdi = kurSim;

        return kurAdi;
    }

    /**
     * One new Doviz per tbkurlar row with kr_kaydet Y, in kr_no order; only kr_adi and kr_simge
     * are filled.
     */
    public List<Doviz> dovizListesi() {
        List<Doviz> listValue = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql = "SELECT * FROM tbkurlar" + " WHERE kr_kaydet= 'Y' ORDER BY kr_no";
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                Doviz doviz = new Doviz(mContext);
                doviz.kr_adi = cursor.getString(cursor.getColumnIndex("kr_adi"));
                doviz.kr_simge = cursor.getString(cursor.getColumnIndex("kr_simge"));
                // kr_simge must be non-null here, since equalsIgnoreCase is called on it.
                doviz.kr_simge = doviz.kr_simge.equalsIgnoreCase("TL") ? "₺" : doviz.kr_simge;
                listValue.add(doviz);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return listValue;
    }
}
