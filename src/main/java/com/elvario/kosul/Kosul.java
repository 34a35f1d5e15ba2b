/*
 * Applies the rules stored in tbkosul to one document identified by belgeId. The constructor binds
 * the ActiveAndroid database, the session and the query cache. It turns rule processing off when
 * tbkosul has no rows. Subclasses implement the three abstract steps using these helpers: one set
 * reads the six-slot code columns of a rule row, another tests a rule against the customer, the
 * product and the validity window, and cariCursor loads the document's customer with its code
 * lists. Results are left in the public fields sabitFiyat, kosulKdv, kullFiyat, cariNo and iskonto
 * for the caller to read.
 */
package com.elvario.kosul;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.elvario.database.DatabaseHelper;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.CursorCache;
import com.elvario.utils.Session;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Ürünlerin belge içerisindeki durumunu etkileyen koşulların
 * uygulanması için gerekli metotları tutan sınıf.
 */

public abstract class Kosul extends DatabaseHelper {
    protected Session session;
    protected CursorCache cache;

    /**
     * 0.0 means no fixed price was chosen; SatisKosul overwrites it only with a positive rule
     * value.
     */
    public double sabitFiyat = 0.0;
    /**
     * -1.0 is the marker for no VAT override; callers apply kosulKdv only when it is above -1.0.
     */
    public double kosulKdv = -1.0;
    /**
     * null means no matching rule named a price column.
     */
    public String kullFiyat = null;
    public long cariNo = 0;
    /**
     * Discount percentages collected from matching rules, in order. Consumers read indexes 0 to 3,
     * so iskontoFix pads the list to four entries.
     */
    public List<Double> iskonto;
    protected SQLiteDatabase db;
    protected long belgeId;
    protected Context mContext;
    /**
     * Koşul tablosu boş bulunursa false değeri alır ve koşul işlemleri yapılmaz.
     */
    protected boolean kosulkontrol = true;

    public Kosul(Context context, long belgeid) {
        super(context);
        belgeId = belgeid;
        mContext = context;
        db = ActiveAndroid.getDatabase();
        session = Kullanici.getSession();
        cache = CursorCache.getInstance();
        // Only whether tbkosul has rows is checked here. With no rows, every SatisKosul method
        // returns at once, and iskonto is pre-filled with four zeros so reads of indexes 0 to 3
        // stay in range.
        Cursor sk = db.rawQuery("SELECT * FROM tbkosul",null);
        iskonto = new ArrayList<>();
        if (!sk.moveToFirst()){
            if (sk.getCount() == 0){
                kosulkontrol = false;
                iskontoFix(iskonto);
            }
        }
        sk.close();

    }

    public abstract void kosulKontrolSepet();

    public abstract void kosulKontrol(int stok, boolean isSet);

    public abstract void kosulAltIskonto();

    /**
     * iskonto listesinin eksik kalan indexlerini 0 ile dolduruyor
     *
     * @param iskonto iskonto listesi
     */
    void iskontoFix(List<Double> iskonto) {
        // Only appends zeros; a list that already holds four or more entries is left as is.
        // Example: [5.0] becomes [5.0, 0, 0, 0].
        if (iskonto.size() < 4) {
            for (int i = iskonto.size(); i < 4; i++) {
                iskonto.add(i, 0d);
            }
        }
    }

    /**
     * İki tarih arasında şuan bulunup bulunmadığını kontrol eder.
     */
    boolean equalsDate(String bastarih, String soontarih) {
        Date bas = null;
        Date son = null;
        // A malformed or null bound leaves its Date null, and the method then returns false
        // instead of throwing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        try {
            bas = sdf.parse(bastarih);
            son = sdf.parse(soontarih);

        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // Both bounds are exclusive: the current time must be strictly after the start and
        // strictly before the end.
        return (bas != null && son != null) && (bas.before(new Date()) && son.after(new Date()));
    }

    /**
     * dizi içinde bulunan NULL değerleri boş string ile değiştirerek diziyi geri dönderir.
     *
     * @param array temizlenecek dizi
     * @return temizlenmiş dizi
     */
    private String[] clearNULL(String[] array) {
        // Modifies the passed array in place and returns that same array.
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null)
                array[i] = "";
        }
        return array;
    }

    /**
     * row değerlerini String Array olarak dönderiyor
     *
     * @param row      satır
     * @param name     sütun adı
     * @param range    kaç adet değer?
     * @param nullcase sütun adlarına eklenecek sonekleri ayarlamak için kullanılır. Num 0 ise sonekler boş-2-3-... şeklinde
     *                 ilerliyor (ozelkod-ozelkod2-...). Num 1 ise boş-1-2-... şeklinde ilerliyor.
     *                 Num 2 ise 1-2-3-... şeklinde ilerliyor.
     * @return yeni array
     */
    String[] fillString(Cursor row, String name, int range, int nullcase) {
        String[] array = new String[range];
        for (int i = 0; i < range; i++) {
            // Column suffix by nullcase, for name x: 0 gives x, x2, x3…; 1 gives x, x1, x2…; 2
            // gives x1, x2, x3…. With range 6 and nullcase 0, "cr_ozelkod" reads cr_ozelkod to
            // cr_ozelkod6, which are the aliases cariCursor produces.
            array[i] = row.getString(row.getColumnIndex(name + ((nullcase == 0 || nullcase == 1) && i == 0 ?
                    "" : nullcase == 2 && i == 0 ? "1" : nullcase == 0 || nullcase == 2 ? String.valueOf(i + 1)
                    : String.valueOf(i))));
        }
        // Null cells become empty strings, so equalsIgnoreCase and concatenation work on every
        // slot.
        return clearNULL(array);
    }

    /**
     * fillString ile aynı sütun adlarını kullanıyor, double arrayi dönderiyor. sequel verilirse o sütunlar da sona ekleniyor.
     */
    double[] fillDouble(Cursor row, String name, int range, int nullcase, String[] sequel) {
        // The result length is range plus the sequel count, and sequel columns are read by exact
        // name after the numbered ones. Example: range 4 with sequel {"a"} yields 5 values, with
        // "a" at index 4.
        double[] array = new double[range + (sequel != null ? sequel.length : 0)];
        for (int i = 0; i < range; i++) {
            array[i] = row.getDouble(row.getColumnIndex(name + ((nullcase == 0 || nullcase == 1) && i == 0 ?
                    "" : nullcase == 2 && i == 0 ? "1" : nullcase == 0 || nullcase == 2 ? String.valueOf(i + 1)
                    : String.valueOf(i))));
        }
        if (sequel != null) {
            for (int i = 0; i < sequel.length; i++) {
                array[range + i] = row.getDouble(row.getColumnIndex(sequel[i]));
            }
        }
        return array;
    }

    /**
     * Verilen carinin bir koşula uygulanıp uygulanamayacağını kontrol eden fonksiyon
     */
    boolean equalsCari(Cursor row, long cariNo, String[] cariOzelKod) {
        long skCariNo = row.getLong(row.getColumnIndex("sk_carino"));
        String[] skCari = fillString(row, "sk_cari", 6, 0),
                skHaric = fillString(row, "sk_cariharic", 6, 0);
        for (int i = 0; i < skCari.length; i++) {
            // A slot passes when any of these holds: the rule code is a whole token of the
            // customer's comma-separated list, the rule names this customer number, the code is
            // "*", or the code is "-" and the rule has no customer number. The slot then fails if
            // its exclusion code is not "-" and is in the list. Wrapping both sides in commas
            // blocks partial matches: "AB,C" becomes ",AB,C,", which lacks ",A,". All six slots
            // must pass.
            if (!(("," + cariOzelKod[i] + ",").contains(("," + skCari[i] + ",")) ||
                    ((skCari[i].equalsIgnoreCase("-") && skCariNo == 0) || skCariNo == cariNo || skCari[i].equalsIgnoreCase("*"))) ||
                    ((("," + cariOzelKod[i] + ",").contains(("," + skHaric[i] + ","))) && !(skHaric[i].equalsIgnoreCase("-"))))
                return false;
        }
        return true;
    }

    /**
     * Verilen stokun bir koşula uygulanıp uygulanamayacağını kontrol eden fonksiyon
     */
    boolean equalsStok(Cursor row, long stokNo, String[] stokOzelKod) {
        long skStokNo = row.getLong(row.getColumnIndex("sk_stokno"));
        String[] skStok = fillString(row, "sk_stok", 6, 0),
                skStokHaric = fillString(row, "sk_stokharic", 6, 0);
        for (int i = 0; i < skStok.length; i++) {
            // Same slot rules as equalsCari, but a product has one code per slot. Codes are
            // therefore compared with equalsIgnoreCase instead of being searched in a list.
            if (!(stokOzelKod[i].equalsIgnoreCase(skStok[i]) ||
                    ((skStok[i].equalsIgnoreCase("-") && skStokNo == 0) || stokNo == skStokNo ||
                            skStok[i].equalsIgnoreCase("*"))) || (stokOzelKod[i].equalsIgnoreCase(skStokHaric[i]) &&
                    !skStokHaric[i].equalsIgnoreCase("-")))
                return false;
        }
        return true;
    }

    /**
     * Belgenin carisini özel kodlarıyla birlikte döndüren fonksiyon.
     * tabloKolon: belge tablosu, cari sütunu, belge sütunu
     */
    Cursor cariCursor(long belgeNo, String... tabloKolon) {
        // Each of the six join pairs picks the customer's detail row for one slot (ozelkod1 to 6)
        // and the code it points to. GROUP_CONCAT(DISTINCT …) folds that slot's codes into a
        // comma-separated list, and GROUP BY cr_no gives one row per customer. tabloKolon needs
        // three values: the document table, its customer column and its id column. The id is
        // compared with the absolute value of belgeNo.
        String sorgu = "SELECT *," +
                "GROUP_CONCAT(DISTINCT tokc1.ok_ozelkod) AS cr_ozelkod," +
                "GROUP_CONCAT(DISTINCT tokc2.ok_ozelkod) AS cr_ozelkod2," +
                "GROUP_CONCAT(DISTINCT tokc3.ok_ozelkod) AS cr_ozelkod3," +
                "GROUP_CONCAT(DISTINCT tokc4.ok_ozelkod) AS cr_ozelkod4," +
                "GROUP_CONCAT(DISTINCT tokc5.ok_ozelkod) AS cr_ozelkod5," +
                "GROUP_CONCAT(DISTINCT tokc6.ok_ozelkod) AS cr_ozelkod6 " +
                "FROM " + tabloKolon[0] + ", tbcari "
                + "LEFT JOIN tbcaridetay AS tcd1 ON (tcd1.crdetay_cr_no=cr_no AND tcd1.crdetay_izahat = 'ozelkod1')"
                + "LEFT JOIN tbozelkodcari AS tokc1 ON (tcd1.crdetay_deger = tokc1.ok_no)"
                + "LEFT JOIN tbcaridetay AS tcd2 ON (tcd2.crdetay_cr_no=cr_no AND tcd2.crdetay_izahat = 'ozelkod2')"
                + "LEFT JOIN tbozelkodcari AS tokc2 ON (tcd2.crdetay_deger = tokc2.ok_no)"
                + "LEFT JOIN tbcaridetay AS tcd3 ON (tcd3.crdetay_cr_no=cr_no AND tcd3.crdetay_izahat = 'ozelkod3')"
                + "LEFT JOIN tbozelkodcari AS tokc3 ON (tcd3.crdetay_deger = tokc3.ok_no)"
                + "LEFT JOIN tbcaridetay AS tcd4 ON (tcd4.crdetay_cr_no=cr_no AND tcd4.crdetay_izahat = 'ozelkod4')"
                + "LEFT JOIN tbozelkodcari AS tokc4 ON (tcd4.crdetay_deger = tokc4.ok_no)"
                + "LEFT JOIN tbcaridetay AS tcd5 ON (tcd5.crdetay_cr_no=cr_no AND tcd5.crdetay_izahat = 'ozelkod5')"
                + "LEFT JOIN tbozelkodcari AS tokc5 ON (tcd5.crdetay_deger = tokc5.ok_no)"
                + "LEFT JOIN tbcaridetay AS tcd6 ON (tcd6.crdetay_cr_no=cr_no AND tcd6.crdetay_izahat = 'ozelkod6')"
                + "LEFT JOIN tbozelkodcari AS tokc6 ON (tcd6.crdetay_deger = tokc6.ok_no)" +
                "WHERE cr_no=" + tabloKolon[1] + " AND " + tabloKolon[2] + "=" + Math.abs(belgeNo) + " GROUP BY cr_no";
        Log.e("SQLCARİ***", sorgu);
        // The caller owns the returned cursor and must close it.
        return db.rawQuery(sorgu, null);
    }
}
