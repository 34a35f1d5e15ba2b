/*
 * Builds a receipt as fixed-width text from a layout stored in tbduzen2 and sends it to a printer,
 * doing the work as an AsyncTask. The constructor reads the default characters per line and wires
 * the Printer callback to execute, while yazdir either executes at once or opens Bluetooth first.
 * In the background, dizaynAl resolves the document tables and page size. Then print scans each
 * 16-pixel row, and bolgeGenel runs one query per layout field and overwrites the blank row at
 * that field's column. setDizaynNo and setBelgeNo must be called before yazdir, since the
 * background step reads both.
 */
package com.elvario.yazdirma;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.elvario.bluetooth.Bluetooth;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.SubeSecenek;
import com.elvario.printer.MysqlParser;
import com.elvario.utils.CursorCache;
import com.elvario.utils.JsonCache;
import com.elvario.utils.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An AsyncTask instance can be executed only once, so each receipt print needs a new
 * MakbuzYazdirma; the String params passed to execute are not read by doInBackground.
 */
public class MakbuzYazdirma extends AsyncTask<String, String, String> {
    private static final String TAG = MakbuzYazdirma.class.getName();
    /**
     * When true, yazdir executes without a printer connection and onPostExecute only logs the text
     * instead of printing it.
     */
    private static boolean DEBUG = false;

    public static final String NAKIT_TAHSILAT = "nakittahsilat";
    /**
     * The table and column names below are filled by belgeControl and spliced into every field
     * query in bolgeGenel, mobileBakiye, getTutar and cariSubeBilgi.
     */
    private String mBelgeTuru;
    private String mTabloBelge;
    private String mFieldBelgeNo;
    private String mFieldBelgeOnEk;
    private String mFieldBelgeCariNo;
    private String mFieldBelgeTutarAlan;

    private String mDizaynAyar; // nakittahsilat_
    private int mDizaynNo;
    private double mDizaynGenislik;
    private double mDizaynYukseklik;
    private int mBelgeNo = 0; // id
    private int mSubeno;
    /**
     * Characters per printed line: first the 26th entry of the branch touch-screen settings, then
     * replaced by the design's kolonsayisi option when that option exists.
     */
    private int mSatirKarakterSayisi;
    /**
     * Height of the page-header region (yuk2) in layout pixels; only fields whose dz_ust lies
     * between 0 and this value are printed.
     */
    private int mBolgeYukseklik = 0;
    private int mSatirNo;

    /**
     * Collects the output lines; print appends to it and never clears it.
     */
    private String mTxt = "";
    private SQLiteDatabase mDb;
    private CursorCache mCache;
    private ProgressDialog mProgressDialog;
    private JsonCache mJsonCahce = JsonCache.getInstance();
    private Context mContext;
    private Printer mPrinter;
    /**
     * Fields whose query threw SQLiteException, added on the row where each field sits.
     */
    private List<HataliAlan> mHataliAlanlar = new ArrayList<>();
    private Activity mActivity;

    public MakbuzYazdirma(Activity activity, String belgeTuru) {
        mActivity = activity;
        mContext = activity;
        mBelgeTuru = belgeTuru;
        mSubeno = Kullanici.getSubeNo();
        mDb = ActiveAndroid.getDatabase();
        mCache = new CursorCache();

        String sql = "SELECT sa_dokunmatik_ekran_ayarlari FROM tbsubeayar WHERE sa_sube=" + mSubeno;
        Cursor c = mDb.rawQuery(sql, null);
        try {
            if (c.moveToFirst()) {
                // The setting mixes | and , as separators, so both are unified before splitting,
                // e.g. "a|b,c" becomes [a, b, c]; with no branch row the value stays 0 unless
                // dizaynAl finds a design override.
                mSatirKarakterSayisi = Integer.valueOf(c.getString(0).replace("|", ",").split(",")[25]);
            }
        } finally {
            c.close();
        }
        mProgressDialog = new ProgressDialog(mActivity);
        // Besides yazdir, this callback is the only place execute is called, so it is what starts
        // the task after yazdir found no connection and opened Bluetooth instead.
        mPrinter = new Printer(activity, txt -> MakbuzYazdirma.this.execute(txt));
    }

    public Bluetooth getBluetooth() {
        return mPrinter.getBluetooth();
    }

    private void belgeControl() {
        if (mBelgeTuru.equalsIgnoreCase(NAKIT_TAHSILAT)) {
            mTabloBelge = "tbnakit";
            mFieldBelgeNo = "nk_no";
            mFieldBelgeOnEk = "nk_";
            mFieldBelgeCariNo = "nk_carino";
            mFieldBelgeTutarAlan = "nk_tutarson";
            mDizaynAyar = "nakittahsilat_";
        }
    }

    private void dizaynAl() {
        // belgeControl must run first because the option names below are built from mDizaynAyar,
        // e.g. nakittahsilat_genislik2 for design 2.
        belgeControl();
        SubeSecenek dizaynGenislik = new Select().from(SubeSecenek.class)
                .where("ss_adi= '" + mDizaynAyar + "genislik" + mDizaynNo + "'").and("ss_subeid=" + mSubeno)
                .executeSingle();
        SubeSecenek dizaynYukseklik = new Select().from(SubeSecenek.class)
                .where("ss_adi= '" + mDizaynAyar + "yukseklik" + mDizaynNo + "'").and("ss_subeid=" + mSubeno)
                .executeSingle();
        SubeSecenek dizaynSatirKarakterSayisi = new Select().from(SubeSecenek.class)
                .where("ss_adi= '" + mDizaynAyar + "kolonsayisi" + mDizaynNo + "'").and("ss_subeid=" + mSubeno)
                .executeSingle();

        if (dizaynSatirKarakterSayisi != null) {
            mSatirKarakterSayisi = Integer.valueOf(dizaynSatirKarakterSayisi.getAyar());
        }
        // Stored sizes are millimetres converted to 96-DPI pixels and floored: 80 mm gives
        // 80*96/25.4 = 302.36, so 302.
        mDizaynGenislik = Math.floor(Integer.valueOf(dizaynGenislik.getAyar()) * 96 / 25.4);
        mDizaynYukseklik = Math.floor(Integer.valueOf(dizaynYukseklik.getAyar()) * 96 / 25.4);

        dizaynYukseklikleri();

        Log.d(TAG, "DizaynAl: ");
    }

    /**
     * Fetches the heights of all five layout regions in one row, but keeps only the page-header
     * height yuk2.
     */
    private void dizaynYukseklikleri() {
        String sql = "SELECT" + " (SELECT dz_yukseklik FROM tbduzen2 WHERE dz_alan='1rapor_basi' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno=" + mDizaynNo + " AND dz_subeno=" + mSubeno + " LIMIT 1) as yuk1," + " (SELECT dz_yukseklik FROM tbduzen2 WHERE dz_alan='2sayfa_basi' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno=" + mDizaynNo + " AND dz_subeno=" + mSubeno + " LIMIT 1) as yuk2," + "(SELECT dz_yukseklik FROM tbduzen2 WHERE dz_alan='3belge_detay' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno=" + mDizaynNo + " AND dz_subeno=" + mSubeno + " LIMIT 1) as yuk3," + "(SELECT dz_yukseklik FROM tbduzen2 WHERE dz_alan='4sayfa_sonu' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno=" + mDizaynNo + " AND dz_subeno=" + mSubeno + " LIMIT 1) as yuk4," + "(SELECT dz_yukseklik FROM tbduzen2 WHERE dz_alan='5rapor_sonuc' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno=" + mDizaynNo + " AND dz_subeno=" + mSubeno + " LIMIT 1) as yuk5";

        if (DEBUG) {
            Log.e(TAG, sql);
        }
        Cursor kolonlar = mDb.rawQuery(sql, null);
        try {
            if (kolonlar.moveToFirst()) {
                mBolgeYukseklik = kolonlar.getInt(kolonlar.getColumnIndex("yuk2"));
            }
        } finally {
            kolonlar.close();
        }
    }

    public String print() {
        // Positions in tbduzen2 are pixels; dividing dz_sol and dz_genislik by 5 and dz_ust by 16
        // turns them into character columns and text rows, so dz_ust 48 lands on row 3. HAVING
        // keeps only fields whose left edge lies between the page header's left edge and that edge
        // plus the design width.
        String alanlarSql = "SELECT"
                +
                " dz_sql,"
                + "dz_id, "
                + "dz_alan, "
                + "dz_sol, "
                + "dz_sol/5 AS sutun, "
                + "dz_ust, "
                + "dz_ust/16 AS satir, "
                + "dz_genislik, "
                + "dz_genislik/5 AS genislik,"
                + "dz_hizalama, "
                + "dz_tablo, "
                + "dz_aciklama,"
                + "(SELECT dz_sol FROM tbduzen2 WHERE dz_alan='2sayfa_basi' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) AS sol," +
                "(SELECT dz_sol+" + mDizaynGenislik + " FROM tbduzen2 WHERE dz_alan='2sayfa_basi' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) AS solplus " +
                "FROM tbduzen2 WHERE dz_ust BETWEEN 0 AND " + mBolgeYukseklik + " AND (dz_tablo='genel' OR dz_tablo='etiket' OR dz_tablo='sql') AND dz_sol>0 AND dz_ust>0 AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' AND dz_alan!='si_logo' " +
                "GROUP BY dz_id HAVING dz_sol BETWEEN sol AND solplus ORDER BY dz_sol";
        // The field list is read once and rewound by bolgeGenel for every row.
        Cursor alanlar = mCache.queryCache(alanlarSql, mDb);

        // Fixed at one page, so the outer loop runs once.
        double katSayi = 1;
        if (DEBUG) {
            Log.d(TAG, "sayfasayisi:" + (int) katSayi);
        }
        for (int y = 1; y <= katSayi; y++) {
            // One text row per 16 pixels of design height, rounded up: 302 px gives ceil(18.875) =
            // 19 rows.
            int tarananSatirSayisi = (int) Math.ceil(mDizaynYukseklik / 16d);
            if (DEBUG) {
                Log.d(TAG, "tarananSatirSayisi:" + tarananSatirSayisi);
            }
            for (int i = 0; i < tarananSatirSayisi; i++) {
                String nDesen = " ";
                // Each row starts as mSatirKarakterSayisi spaces so str_insert can overwrite fixed
                // positions; fields are placed, never appended.
                String newStr = repeat(nDesen, mSatirKarakterSayisi);

                String raporid = "Sayfa Başı";
                newStr = bolgeGenel(alanlar, mDb, y, i, newStr, raporid);

                mTxt += newStr;
                mTxt += "\n";
            }
        }

        Log.d(TAG, mTxt);

        return mTxt;
    }

    private String formatDouble(String alan, String value) {
        // Applies the decimal format found in the field expression to the numeric part of value
        // and keeps the text around it; with no format or a null value, value comes back
        // unchanged.
        String format = MysqlParser.findDecimalFormatNumber(alan);
        String rValue = value;

        if (format != null) {
            if (rValue != null) {

                String number = null;
                if (TextUtils.isDigitsOnly(rValue)) {
                    number = rValue;
                } else {

                    // The pattern needs a dot or comma between digits, so "Toplam 1.250,75 TL"
                    // matches 1.250,75 while a bare 250 inside text is not matched and stays
                    // unformatted.
                    Pattern p = Pattern.compile("(\\d+(\\.|,))+(\\d)+");
                    Matcher m = p.matcher(rValue);
                    // the last number found in the value is formatted
                    while (m.find()) {
                        number = m.group(0);
                    }
                }

                if (number != null) {
                    double val = Tools.parseDouble(number);
                    String nfm = Tools.decimalFormat(val, format);
                    // Only the matched substring is swapped for its formatted form, so labels and
                    // units around the number survive.
                    rValue = value.replace(number, nfm);
                }
            }
        }
        return rValue;
    }

    /**
     * Called once per output row; it walks every field each time, builds that field's one-column
     * query and writes only fields whose satir equals row i into newStr.
     */
    private String bolgeGenel(Cursor kolonlar, SQLiteDatabase mDb, int y, int i, String newStr, String raporid) {
        String sqlBelge = "";
        if (kolonlar.moveToFirst()) {
            do {
                // Label fields (etiket) print either a computed value from customSql or their
                // fixed dz_aciklama text, wrapped in a literal SELECT so every kind of field goes
                // through the same cursor path.
                boolean isAciklama = kolonlar.getString(kolonlar.getColumnIndex("dz_tablo")).equalsIgnoreCase("etiket");
                String dz_aciklama = "";
                String dz_alan = "";
                if (isAciklama) {
                    dz_aciklama = kolonlar.getString(kolonlar.getColumnIndex("dz_aciklama"));
                    sqlBelge = customSql(kolonlar.getString(kolonlar.getColumnIndex("dz_alan")));
                    if (sqlBelge == null) {
                        sqlBelge = "SELECT " + DatabaseUtils.sqlEscapeString(String.valueOf(dz_aciklama)) + " as data";
                    }
                } else if (kolonlar.getString(kolonlar.getColumnIndex("dz_tablo")).equalsIgnoreCase("sql")) {
                    // sql fields take their expression from dz_sql and plain fields from dz_alan;
                    // both drop the {dönem} placeholder and run against the current document
                    // joined to its customer, company and staff rows for mBelgeNo and this branch.
                    String sql = MysqlParser.parse(kolonlar.getString(kolonlar.getColumnIndex("dz_sql")));
                    sqlBelge = "SELECT (" + sql.replaceAll("\\{dönem\\}", "") + ") FROM " + mTabloBelge + ", tbcari, tbsirket, tbpersonel WHERE cr_no=" + mFieldBelgeCariNo + " AND ps_no=" + mFieldBelgeOnEk + "personel AND si_sube=" + mSubeno + " AND " + mFieldBelgeNo + "=" + mBelgeNo;
                    // Kept so formatDouble can look up the decimal format in the expression;
                    // labels pass an empty expression.
                    dz_alan = sql;
                    if (DEBUG) {
                        Log.e(TAG, sqlBelge);
                    }
                } else {
                    String sql = MysqlParser.parse(kolonlar.getString(kolonlar.getColumnIndex("dz_alan")));
                    sqlBelge = "SELECT (" + sql.replaceAll("\\{dönem\\}", "") + ") FROM " + mTabloBelge + ", tbcari, tbsirket, tbpersonel WHERE cr_no=" + mFieldBelgeCariNo + " AND ps_no=" + mFieldBelgeOnEk + "personel AND si_sube=" + mSubeno + " AND " + mFieldBelgeNo + "=" + mBelgeNo;
                    dz_alan = sql;
                    if (DEBUG) {
                        Log.e(TAG, "bolgeGenel: " + sqlBelge);
                    }
                }

                if (DEBUG) {
                    Log.e(TAG, "sqlBelge: " + sqlBelge);
                }

                try {
                    // The query runs on every scanned row even when the field sits on another one;
                    // the satir check below decides whether its value is used.
                    Cursor sonuc = mCache.queryCache(sqlBelge, mDb);
                    if (sonuc.moveToFirst()) {
                        if (i == kolonlar.getInt(kolonlar.getColumnIndex("satir"))) {
                            String value = sonuc.getString(0);
                            value = formatDouble(dz_alan, value);
                            int alanSutunSayisi = kolonlar.getInt(kolonlar.getColumnIndex("genislik"));
                            String hizalama = kolonlar.getString(kolonlar.getColumnIndex("dz_hizalama"));

                            // A NULL result leaves the row's spaces as they are.
                            if (value != null) {
                                // The value is fitted to the field width before being written at
                                // its column; where fields overlap, the one further right, written
                                // later in dz_sol order, overwrites the earlier one.
                                String sinirlanmisMetin = sinirlama(value, alanSutunSayisi, hizalama);
                                newStr = str_insert(newStr, sinirlanmisMetin, kolonlar.getInt(kolonlar.getColumnIndex("sutun")));
                            }

                        }
                    }
                } catch (SQLiteException e) {
                    // The failure is recorded only on the field's own row, so a failing field is
                    // listed once instead of once per scanned row; for non-label fields
                    // dz_aciklama is empty, so such an entry carries no field text.
                    if (i == kolonlar.getInt(kolonlar.getColumnIndex("satir"))) {
                        HataliAlan hataliAlan = new HataliAlan(dz_aciklama, raporid, i);
                        mHataliAlanlar.add(hataliAlan);
                    }

                }
            } while (kolonlar.moveToNext());
        }
        return newStr;
    }

    /**
     * For n <= 0 the input is returned unchanged, so repeat(" ", 0) still yields one space;
     * otherwise n copies are joined, e.g. repeat("ab", 3) = "ababab".
     */
    public static String repeat(String s, int n) {
        if (n <= 0)
            return s;
        if (s.length() == 0)
            return "";
        int sLen = s.length();
        StringBuilder sb = new StringBuilder(sLen * n);
        while (n-- > 0)
            sb.append(s);
        return sb.toString();
    }

    /**
     * Overwrites insertInto from position onward without changing its length, dropping characters
     * that would pass the end; ten spaces with "ABC" at 8 give eight spaces followed by "AB".
     */
    public static String str_insert(String insertInto, String newStr, int position) {
        int x = 0;
        StringBuilder buffer = new StringBuilder();
        buffer.append(insertInto);
        int i = insertInto.length();
        while (i-- > 0) {
            if (x - position == newStr.length()) {
                return buffer.toString();
            }
            if (x >= position) {
                buffer.setCharAt(x, newStr.charAt(x - position));
            }
            x++;
        }
        return buffer.toString();
    }

    /**
     * Right alignment pads on the left up to the width; other alignments leave the text as is
     * because the row is already blank. Longer text keeps only its first alanSutunSayisi
     * characters: "12,50" right-aligned at width 8 becomes "   12,50", and "123456" at width 4
     * becomes "1234".
     */
    public static String sinirlama(String newStr, int alanSutunSayisi, String hizalama) {
        if (hizalama.equalsIgnoreCase("right")) {
            if (alanSutunSayisi > newStr.length()) {
                newStr = repeat(" ", alanSutunSayisi - newStr.length()) + newStr;
            }
        }
        if (DEBUG) {
            Log.e(TAG, newStr);
        }
        return newStr.length() > alanSutunSayisi ? newStr.substring(0, alanSutunSayisi) : newStr;
    }

    /**
     * Runs off the UI thread; dizaynAl must come first because print reads the sizes and region
     * height it sets.
     */
    @Override
    protected String doInBackground(
            String... params) {
        dizaynAl();
        return print();
    }

    @Override
    protected void onPreExecute() {
        progressShow(null, "Yazdırma verisi alınıyor.");
    }

    /**
     * Runs on the UI thread with the built text; the progress dialog is dismissed whether printing
     * succeeded or failed.
     */
    @Override
    protected void onPostExecute(String result) {
        Log.d(TAG, result);
        if (!DEBUG) {
            try {
                mPrinter.print(Tools.ingilizcelestir(result));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(mContext, "Yazdırma hatası: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        progressHide();
    }

    private void progressShow(String title, String message) {
        if (title != null) {
            mProgressDialog.setTitle(title);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    private void progressHide() {
        mProgressDialog.dismiss();
    }

    /**
     * With a connection the task starts at once; otherwise only Bluetooth is opened and the
     * constructor's Printer callback starts the task.
     */
    public void yazdir() {
        if (DEBUG) {
            execute();
        } else if (mPrinter.isConnected()) {
            execute();
        } else {
            getBluetooth().open();
        }
    }

    /**
     * Maps a few label names, compared in lower case, to computed single-value queries; any other
     * name returns null, so bolgeGenel prints the label's fixed text.
     */
    private String customSql(String dzAlan) {
        String sql = null;
        switch (dzAlan.toLowerCase()) {
            case "tutar yazi ile":
                sql = tutarYaziIle();
                break;
            case "cr_bakiye":
                sql = mobileBakiye();
                break;

            // Cari şube bilgileri
            case "cs_sube":
            case "cs_kod":
            case "cs_adres":
                sql = cariSubeBilgi(dzAlan);
                break;
        }
        return sql;
    }

    private String mobileBakiye() {
        String subeSql;
        // Chooses which balance rows count: with branch accounting and permission 0 returning 0,
        // the own branch's SUBE rows plus other branches' MUHSUBE rows; with several branches and
        // permission 645 returning 0, the own branch only; otherwise the GENEL rows.
        if (Kullanici.getSubeMuh() && Kullanici.getPersonelIzin(0) == 0) {
            subeSql = "((cb_yer='SUBE' AND cb_yerid=" + Kullanici.getSubeNo() + ") OR (cb_yer='MUHSUBE' AND cb_yerid<>" + Kullanici.getSubeNo() + "))";
        } else {
            if (Kullanici.getSubeSayisi() > 1 && Kullanici.getPersonelIzin(645) == 0) {
                subeSql = "cb_yer='SUBE' AND cb_yerid=" + Kullanici.getSubeNo();
            } else {
                subeSql = "cb_yer='GENEL'";
            }
        }
        String sql = "SELECT COALESCE(SUM(cb_bakiye),0) FROM " + mTabloBelge + ", tbcari, tbcaribakiye WHERE cb_crid=cr_no AND " + subeSql + " AND cr_no=" + mFieldBelgeCariNo + " AND " + mFieldBelgeNo + " = " + Math.abs(mBelgeNo);

        double tutar = 0;
        Cursor c = mDb.rawQuery(sql, null);
        try {
            if (c.moveToFirst()) {
                tutar = c.getDouble(0);
            }
        } finally {
            c.close();
        }

        // The sign picks the suffix and the amount prints as an absolute value; zero counts as A,
        // and -150 prints as 150 formatted with B (Borç).
        String desc = tutar >= 0 ? " A (Alacak)" : " B (Borç)";
        return "SELECT '" + Tools.decimalFormat(Math.abs(tutar), null) + desc + "'";
    }

    private String tutarYaziIle() {
        MakbuzTutar tutar = getTutar();
        // Commas are removed from the formatted total before moneyToText, which gets 2 decimals
        // and Kr as the subunit name.
        String ydeger = Tools.decimalFormat(tutar.toplam, null).replaceAll(",", "");

        return "SELECT '" + Tools.moneyToText(ydeger, 2, tutar.birim, "Kr", "", null, null, null) + "'";

    }

    /**
     * Reads the total and its currency column (the total column name plus birim); with no matching
     * row the total stays 0 and the currency stays the user's default.
     */
    private MakbuzTutar getTutar() {
        String sql = "SELECT `" + mFieldBelgeTutarAlan + "`,`" + mFieldBelgeTutarAlan + "birim`" + " FROM " + mTabloBelge + " WHERE " + mFieldBelgeNo + "=" + mBelgeNo;
        MakbuzTutar tutar = new MakbuzTutar();
        tutar.birim = Kullanici.getVarsayilanParaBirimi();
        Cursor c = mDb.rawQuery(sql, null);
        try {
            if (c.moveToFirst()) {
                tutar.toplam = c.getDouble(0);
                tutar.birim = c.getString(1);
            }
        } finally {
            c.close();
        }
        return tutar;
    }

    /**
     * Reads one customer-branch column for the document; no row gives an empty string, while a
     * NULL column gives null, which makes customSql fall back to the label's fixed text.
     */
    private String cariSubeBilgi(String alan) {
        String query = "SELECT " + alan + " FROM " + mTabloBelge + " LEFT JOIN tbcarisube ON (cs_crno=" + mFieldBelgeOnEk + "carino AND " + mFieldBelgeOnEk + "carisube=cs_id) WHERE " + mFieldBelgeOnEk + "id=" + Math.abs(mBelgeNo) + " LIMIT 1";
        String val = null;

        Cursor c = mDb.rawQuery(query, null);
        try {
            if (c.moveToFirst()) {
                val = c.getString(0);
            } else {
                val = "";
            }
        } finally {
            c.close();
        }

        return (val != null) ? "SELECT " + DatabaseUtils.sqlEscapeString(val) : null;
    }

    /**
     * Must be set before yazdir, since dizaynAl and print read it on the background thread.
     */
    public void setDizaynNo(int dizaynNo) {
        mDizaynNo = dizaynNo;
    }

    /**
     * Document number used in every field query; it stays 0 when never set.
     */
    public void setBelgeNo(int belgeNo) {
        mBelgeNo = belgeNo;
    }

    /**
     * Total and currency pair returned by getTutar.
     */
    private class MakbuzTutar {
        public double toplam = 0;
        public String birim;
    }

    /**
     * One entry per failed field query, holding the label text, the region name and the row.
     */
    private class HataliAlan {
        public String alan;
        public String bolge;
        public int satir;

        public HataliAlan(String dz_aciklama, String raporid, int i) {
            alan = dz_aciklama;
            bolge = raporid;
            satir = i;
        }
    }


}
