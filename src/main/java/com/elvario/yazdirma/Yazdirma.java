/*
 * Renders a stored print design for one document (sales or purchase order, offer or invoice, sales
 * dispatch or depot movement) into fixed-width text and sends it to a Bluetooth printer as an
 * AsyncTask. A caller builds it with a document type, sets the design and document numbers (and
 * optionally preset text), then calls yazdir. doInBackground runs dizaynAl, which resolves table
 * and column names and reads page geometry, then print, which computes totals, loads the five
 * design bands from tbduzen and assembles the pages line by line. Each text line starts as spaces
 * and is overlaid by bolgeGenel and bolgeSepet, while customSql supplies prebuilt deposit, tax,
 * balance and amount-in-words text as literal SELECTs. The band and field queries share one
 * CursorCache, which onPostExecute closes and clears after printing.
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
import com.elvario.bluetooth.Bluetooth;
import com.elvario.kullanici.Kullanici;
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
 * An AsyncTask instance executes at most once, so one Yazdirma prints one document; yazdir and the
 * Printer callback are the two paths to that single execute.
 */
public class Yazdirma extends AsyncTask<String, String, String> {
    private static final String TAG = Yazdirma.class.getName();
    /**
     * When true, yazdir runs without checking the printer connection and onPostExecute only logs
     * the text instead of printing it.
     */
    private static boolean DEBUG = false;
    /**
     * These names are matched case-insensitively in belgeControl and are also written into the
     * tbduzen queries as dz_dizaynismi, so a design is found only when its stored name equals one
     * of them.
     */
    public static final String SATIS_SIPARISI = "Satış Siparişi";
    public static final String ALIS_SIPARISI = "Alış Siparişi";
    public static final String SATIS_TEKLIF = "Satış Teklifi";
    public static final String ALIS_TEKLIFI = "Alış Teklifi";
    public static final String SATIS_FATURASI = "Satış Faturası";
    public static final String ALIS_FATURASI = "Alış Faturası";
    public static final String SATIS_IRSALIYESI = "Satış İrsaliyesi";
    public static final String DEPO_HAREKET = "Depo Hareket Fişi";

    private int mYazdirmaSayisi = 1;
    /**
     * Set from design field 13; when false, basket counts and basket rows leave out products whose
     * ur_tipi is 'DD' (depot movements never filter them).
     */
    private boolean grupStokDetayGoster = false;
    /**
     * Design field 7: 'Otomatik' and 'Yok' select the two page-splitting modes in print; any other
     * value, the empty default included, means a fixed row count per page taken from mSepetSatir.
     */
    private String mBelgeSepetAyari = "";
    /**
     * Page width and height in design units, converted from the stored millimetre settings in
     * dizaynAl.
     */
    private double mDizaynGenislik;
    private double mDizaynYukseklik;
    /**
     * Basket rows per page; print may overwrite it for the Otomatik and Yok modes before rendering
     * starts.
     */
    private int mSepetSatir;
    /**
     * Height of one basket row in design units, used only by the Otomatik and Yok page-count
     * formula.
     */
    private int mSepetSatirYuk;
    /**
     * Heights of the five bands in design order (1rapor_basi, 2sayfa_basi, 3belge_detay,
     * 4sayfa_sonu, 5rapor_sonuc); the bands are stacked, so each band's vertical range starts at
     * the sum of the heights before it.
     */
    private int[] mBolgeYukseklik = {0, 0, 0, 0, 0};
    /**
     * Characters per printed line; every blank line is built with this many spaces, and str_insert
     * never grows a line past it.
     */
    private int mSatirKarakterSayisi;

    /**
     * Accumulated output: print appends to it instead of resetting it, so preset text from setText
     * stays in front of any rendered design.
     */
    private String mTxt = "";
    private Activity mActivity;
    private JsonCache mJsonCahce = JsonCache.getInstance();

    private int mSubeno;
    private SQLiteDatabase mDb;
    private int mDizaynNo;
    private int mBelgeNo;
    /**
     * Set by bolgeSepet to one more than the number of non-blank basket rows it produced, then
     * read by print to work out the padding after the basket block.
     */
    private int mSatirNo;
    private ProgressDialog mProgressDialog;
    private String mDizaynAyar;
    private String mBelgeTuru;
    /**
     * Shared cursor cache for the band, field and custom queries that go through queryCache; its
     * cursors stay open until onPostExecute closes them.
     */
    private CursorCache mCache;
    /**
     * Table and column names for the current document type, filled in by belgeControl and spliced
     * straight into every SQL string built below.
     */
    private String mTabloBelge;
    private String mTabloSepet;
    private String mFieldBelgeNo;
    private String mFieldSepetNo;
    private String mFieldBelgeOnEk;
    private String mFieldSepetOnEk;
    private String mFieldSepetBelgeNo;
    private String mFieldSepetUrunNo;
    private String mFieldBelgeCariNo;
    /**
     * Fields whose query threw SQLiteException, collected by bolgeGenel and bolgeSepet.
     */
    private List<HataliAlan> mHataliAlanlar = new ArrayList<>();
    /**
     * Document total in its own currency and in local currency (every amount multiplied by the
     * document kur), computed at the start of print and read by the balance and amount-in-words
     * fields; both stay 0 for depot movements.
     */
    private double mSatisToplam = 0;
    private double mSatisToplamTL = 0;
    private Printer mPrinter;
    /**
     * dz_alan values whose rendered block replaces the whole line buffer in bolgeGenel instead of
     * being cut to the field width, since their text is already a laid-out multi-line table.
     */
    private String[] ignoreStrInsert = {"depozitoIadelerMobile()", "depozitoIadeler()", "netDepozitoIadelerMobile()"
            , "netDepozitoIadeler()", "depozitoBakiye()", "depozitoBakiyeMobile()", "sepetDepozitoBakiye()", "sepetDepozitoBakiyeMobile()"};
    /**
     * dz_alan values inserted at their column without trimming to the field width.
     */
    private String[] ignoreGenislik = {"serislem_aciklama","kdv liste"};
    private Context mContext;

    /**
     * Records a field whose query failed: its description (empty for non-label fields), band name
     * and text line.
     */
    private class HataliAlan{
        public String alan;
        public String bolge;
        public int satir;

        public HataliAlan(String alan, String bolge, int satir) {
            this.alan = alan;
            this.bolge = bolge;
            this.satir = satir;
        }
    }

    /**
     * Exact, case-insensitive match against ignoreStrInsert; a value with extra spaces or without
     * the parentheses does not match.
     */
    private boolean isIgnore(String sql){
        for (String s : ignoreStrInsert){
            if (s.equalsIgnoreCase(sql)){
                return true;
            }
        }
        return false;
    }

    /**
     * Same exact, case-insensitive matching as isIgnore, against ignoreGenislik.
     */
    private boolean isIgnoreGenislik(String sql){
        for (String s : ignoreGenislik){
            if (s.equalsIgnoreCase(sql)){
                return true;
            }
        }
        return false;
    }

    /**
     * Quotes a value as an SQL string literal through DatabaseUtils.sqlEscapeString;
     * String.valueOf turns a null into the text null, so the result is never an SQL NULL. The
     * custom field builders return "SELECT " plus this so bolgeGenel can run their text like any
     * other field query.
     */
    private static String sqlMetin(String s) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(s));
    }

    /**
     * Takes the branch number from Kullanici and the database from ActiveAndroid, reads a default
     * line width from branch settings and wires the Printer; dizaynAl may later replace that line
     * width.
     */
    public Yazdirma(Activity activity, String belgeTuru) {
        mActivity = activity;
        mContext = activity;
        mBelgeTuru = belgeTuru;
        mSubeno = Kullanici.getSubeNo();
        mDb = ActiveAndroid.getDatabase();
        mCache = new CursorCache();

        // The settings text uses both '|' and ',' as separators; replacing one by the other lets a
        // single split index them, and element 25 becomes the default characters per line. When
        // the branch has no row the width stays 0.
        Cursor tbsubeayar = mDb.rawQuery("SELECT sa_dokunmatik_ekran_ayarlari FROM tbsubeayar WHERE sa_sube=" + mSubeno, null);
        try {
            if (tbsubeayar.moveToFirst()) {
                mSatirKarakterSayisi = Integer.valueOf(tbsubeayar.getString(0).replace("|", ",").split(",")[25]);
            }
        } finally {
            tbsubeayar.close();
        }

        // Built on the activity here so onPreExecute and onPostExecute can show and dismiss it on
        // the UI thread.
        mProgressDialog = new ProgressDialog(mActivity);
        // The callback executes this task with the strings it receives; doInBackground ignores its
        // params, so those strings do not reach the printout.
        mPrinter = new Printer(mActivity, data -> Yazdirma.this.execute(data));
    }

    /**
     * Gives callers the Printer's Bluetooth link, which yazdir opens when no printer is connected.
     */
    public Bluetooth getBluetooth(){
        return mPrinter.getBluetooth();
    }

    /**
     * Maps the document type to its header table, basket table and column names, plus the settings
     * column for the chosen design, e.g. SATIS_SIPARISI with design 2 reads sa_sipsat_ayar2. It
     * reads mDizaynNo, so setDizaynNo must come before execution; an unmatched type leaves every
     * name null.
     */
    private void belgeControl() {
        if (mBelgeTuru.equalsIgnoreCase(SATIS_SIPARISI)){
            mTabloBelge = "tbsipsat";
            mTabloSepet = "tbsipsatsepet";
            mFieldBelgeNo = "sipsat_id";
            mFieldSepetNo = "sipsatsp_no";
            mFieldBelgeOnEk = "sipsat_";
            mFieldSepetOnEk = "sipsatsp_";
            mFieldSepetBelgeNo = "sipsatsp_satisno";
            mFieldSepetUrunNo = "sipsatsp_urunno";
            mFieldBelgeCariNo = "sipsat_carino";
            mDizaynAyar = "sa_sipsat_ayar" + mDizaynNo;
        }else if (mBelgeTuru.equalsIgnoreCase(ALIS_SIPARISI)){
            mTabloBelge = "tbsipal";
            mTabloSepet = "tbsipalsepet";
            mFieldBelgeNo = "sipal_id";
            mFieldSepetNo = "sipalsp_no";
            mFieldBelgeOnEk = "sipal_";
            mFieldSepetOnEk = "sipalsp_";
            mFieldSepetBelgeNo = "sipalsp_satisno";
            mFieldSepetUrunNo = "sipalsp_urunno";
            mFieldBelgeCariNo = "sipal_carino";
            mDizaynAyar = "sa_sipal_ayar" + mDizaynNo;
        }else if (mBelgeTuru.equalsIgnoreCase(SATIS_FATURASI)){
            mTabloBelge = "tbsatis";
            mTabloSepet = "tbsepet";
            mFieldBelgeNo = "st_id";
            mFieldSepetNo = "sp_no";
            mFieldBelgeOnEk = "st_";
            mFieldSepetOnEk = "sp_";
            mFieldSepetBelgeNo = "sp_satisno";
            mFieldSepetUrunNo = "sp_urunno";
            mFieldBelgeCariNo = "st_carino";
            mDizaynAyar = "sa_fatsat_ayar" + mDizaynNo;
        }else if (mBelgeTuru.equalsIgnoreCase(ALIS_FATURASI)){
            mTabloBelge = "tbalis";
            mTabloSepet = "tbasepet";
            mFieldBelgeNo = "st_id";
            mFieldSepetNo = "sp_no";
            mFieldBelgeOnEk = "st_";
            mFieldSepetOnEk = "sp_";
            mFieldSepetBelgeNo = "sp_alisno";
            mFieldSepetUrunNo = "sp_urunno";
            mFieldBelgeCariNo = "st_carino";
            mDizaynAyar = "sa_fatal_ayar" + mDizaynNo;
        }else if (mBelgeTuru.equalsIgnoreCase(SATIS_IRSALIYESI)){
            mTabloBelge = "tbirsat";
            mTabloSepet = "tbirsatsepet";
            mFieldBelgeNo = "irsat_id";
            mFieldSepetNo = "irsatsp_no";
            mFieldBelgeOnEk = "irsat_";
            mFieldSepetOnEk = "irsatsp_";
            mFieldSepetBelgeNo = "irsatsp_satisno";
            mFieldSepetUrunNo = "irsatsp_urunno";
            mFieldBelgeCariNo = "irsat_carino";
            mDizaynAyar = "sa_irsat_ayar" + mDizaynNo;
        }else if (mBelgeTuru.equalsIgnoreCase(SATIS_TEKLIF)){
            mTabloBelge = "tbteklif";
            mTabloSepet = "tbteksatsepet";
            mFieldBelgeNo = "tk_id";
            mFieldSepetNo = "tss_no";
            mFieldBelgeOnEk = "tk_";
            mFieldSepetOnEk = "tss_";
            mFieldSepetBelgeNo = "tss_satisno";
            mFieldSepetUrunNo = "tss_urunno";
            mFieldBelgeCariNo = "tk_carino";
            mDizaynAyar = "sa_teksat_ayar" + mDizaynNo;
        }else if (mBelgeTuru.equalsIgnoreCase(ALIS_TEKLIFI)){
            mTabloBelge = "tbtekal";
            mTabloSepet = "tbtekalsepet";
            mFieldBelgeNo = "tekal_id";
            mFieldSepetNo = "tekalsp_no";
            mFieldBelgeOnEk = "tekal_";
            mFieldSepetOnEk = "tekalsp_";
            mFieldSepetBelgeNo = "tekalsp_satisno";
            mFieldSepetUrunNo = "tekalsp_urunno";
            mFieldBelgeCariNo = "tekal_carino";
            mDizaynAyar = "sa_tekal_ayar" + mDizaynNo;
        }else if (mBelgeTuru.equalsIgnoreCase(DEPO_HAREKET)){
            mTabloBelge = "tbdepohareket";
            mTabloSepet = "tbdeposepet";
            mFieldBelgeNo = "dh_no";
            mFieldSepetNo = "so_no";
            mFieldBelgeOnEk = "dh_";
            mFieldSepetOnEk = "so_";
            mFieldSepetBelgeNo = "so_hareketno";
            mFieldSepetUrunNo = "so_urno";
            mDizaynAyar = "sa_dhf_ayar" + mDizaynNo;
        }
    }

    /**
     * Loads page geometry for the chosen design. belgeControl must run first to name the settings
     * column, and the width must be parsed before sepetSatirYukseklikAl, which puts it into its
     * query.
     */
    private void dizaynAl(){
        belgeControl();

        String q = "SELECT " +  mDizaynAyar + " AS ayar FROM tbsubeayar WHERE sa_sube=" + mSubeno;
        Cursor c2 = mCache.queryCache(q, mDb);

        if (c2.moveToFirst()) {

            // Field 1 is width, 2 height, 3 basket rows per page, 7 basket mode, 13 the
            // group-detail flag and 20 the line width when exactly 21 fields exist; '|' and ','
            // are treated alike as in the constructor.
            String[] ayar = c2.getString(c2.getColumnIndex("ayar")).replace("|", ",").split(",");
            // Scales by 96/25.4, the millimetre-to-pixel factor at 96 DPI, and floors the result:
            // 80 gives floor(7680 / 25.4) = floor(302.36) = 302.
            mDizaynGenislik = Math.floor((Integer.valueOf(ayar[1]) * 96) / 25.4);
            mDizaynYukseklik = Math.floor((Integer.valueOf(ayar[2]) * 96) / 25.4);
            mSepetSatir = Integer.valueOf(ayar[3]);

            if (ayar.length > 7) {
                mBelgeSepetAyari = ayar[7];
            }

            // Only a list of exactly 21 fields overrides the width from the constructor; shorter
            // or longer lists keep it.
            mSatirKarakterSayisi = ayar.length == 21 ? Integer.valueOf(ayar[20]) : mSatirKarakterSayisi;
            grupStokDetayGoster = ayar.length > 13 && ayar[13].equalsIgnoreCase("true") ? true : false;

        }
        dizaynYukseklikleri();
        sepetSatirYukseklikAl();
    }

    /**
     * Finds the basket row height among design fields of kind sepet, etiket or sql lying
     * horizontally inside the 3belge_detay anchor's span and vertically from the 2sayfa_basi
     * height to that plus the 3belge_detay height. Because of GROUP BY dz_yukseklik each result
     * row is one distinct height, and the first row in dz_sol order is taken. When no field
     * matches no row comes back, COALESCE never applies, and mSepetSatirYuk keeps its earlier
     * value (0 on a new instance).
     */
    private void sepetSatirYukseklikAl() {
        String q = "SELECT  COALESCE(MAX(dz_yukseklik),1) as yukseklik FROM tbduzen WHERE dz_sol BETWEEN (SELECT dz_sol FROM tbduzen WHERE " +
                " dz_alan='3belge_detay' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1)" +
                " AND (SELECT dz_sol+" + mDizaynGenislik + " FROM tbduzen WHERE " +
                " dz_alan='3belge_detay' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1)" +
                " AND dz_ust BETWEEN (SELECT dz_yukseklik FROM tbduzen WHERE dz_alan='2sayfa_basi' AND " +
                "dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) " +
                "AND (SELECT (SELECT dz_yukseklik FROM tbduzen WHERE dz_alan='2sayfa_basi' AND " +
                "dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) + dz_yukseklik FROM tbduzen WHERE dz_alan='3belge_detay' AND " +
                "dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) " +
                "AND (dz_tablo='sepet' OR dz_tablo='etiket' OR dz_tablo='sql') AND dz_sol>0 AND dz_ust>0 AND " +
                "dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' group by dz_yukseklik ORDER BY dz_sol";

        Cursor c = mDb.rawQuery(q, null);

        if (c.moveToFirst()) {
            mSepetSatirYuk = c.getInt(c.getColumnIndex("yukseklik"));
        }

        c.close();
    }

    /**
     * Reads the five band heights as one row of scalar subqueries, each taking the first tbduzen
     * row for that band of this design and branch.
     */
    private void dizaynYukseklikleri() {
        String q = "SELECT (SELECT dz_yukseklik FROM tbduzen WHERE dz_alan='1rapor_basi' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno=" + mDizaynNo + " AND dz_subeno=" + mSubeno + " LIMIT 1) as yuk1," +
                " (SELECT dz_yukseklik FROM tbduzen WHERE dz_alan='2sayfa_basi' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno=" + mDizaynNo + " AND dz_subeno=" + mSubeno + " LIMIT 1) as yuk2," +
                "(SELECT dz_yukseklik FROM tbduzen WHERE dz_alan='3belge_detay' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno=" + mDizaynNo + " AND dz_subeno=" + mSubeno + " LIMIT 1) as yuk3," +
                "(SELECT dz_yukseklik FROM tbduzen WHERE dz_alan='4sayfa_sonu' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno=" + mDizaynNo + " AND dz_subeno=" + mSubeno + " LIMIT 1) as yuk4," +
                "(SELECT dz_yukseklik FROM tbduzen WHERE dz_alan='5rapor_sonuc' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno=" + mDizaynNo + " AND dz_subeno=" + mSubeno + " LIMIT 1) as yuk5";

        Cursor c = mDb.rawQuery(q, null);

        if (c.moveToFirst()) {
            mBolgeYukseklik[0] = c.getInt(c.getColumnIndex("yuk1"));
            mBolgeYukseklik[1] = c.getInt(c.getColumnIndex("yuk2"));
            mBolgeYukseklik[2] = c.getInt(c.getColumnIndex("yuk3"));
            mBolgeYukseklik[3] = c.getInt(c.getColumnIndex("yuk4"));
            mBolgeYukseklik[4] = c.getInt(c.getColumnIndex("yuk5"));
        }

        c.close();
    }

    /**
     * Counts the basket lines that print will page through, applying the same 'DD' filter as
     * bolgeSepet so the page count follows the rows that can be printed.
     */
    private int getSepetSatirSayisi(){
        String q = "SELECT count(*) FROM " + mTabloSepet + ", tburun WHERE " + mFieldSepetBelgeNo + "=" + mBelgeNo + " AND " + mFieldSepetUrunNo + " = ur_no";

        q = (grupStokDetayGoster || mBelgeTuru.equalsIgnoreCase(DEPO_HAREKET)) ? q : q + " AND ur_tipi!='DD'";

        Cursor c = mDb.rawQuery(q, null);
        int i = 0;
        try {
            if (c.moveToFirst()) {
                i = c.getInt(0);
            }
        } finally {
            c.close();
        }
        return i;
    }


    /**
     * Builds the whole printout into mTxt and returns it. It needs dizaynAl to have run, since it
     * reads the band heights, page size, row counts and table names set there.
     */
    public String print() {
        if(DEBUG) Log.e("ELVARIO","print");
        if (!mBelgeTuru.equalsIgnoreCase(DEPO_HAREKET)){
            // Per line, net = tutar × (100−iskonto)/100 × … iskonto4 and altiskonto alike; the
            // total is round(sum(net × (100+oiv)/100), 2) plus an otv term and a kdv term. When
            // the overall discount share exceeds 0.1, otv uses tutar × 0.9 × otv/100 and kdv uses
            // (net + that otv) × kdv/100 × (100−tevkifat)/100; otherwise both work from net.
            // Example: tutar 100, iskonto 20, otv 10, kdv 18, the rest 0: share 0.2, so 80 + 9 +
            // 16.02 = 105.02. Negative stoksira and SK or GS products are left out.
            String q = "SELECT (round(sum(" + mFieldSepetOnEk + "tutar * (100-" + mFieldSepetOnEk + "iskonto)/100 * (100-" + mFieldSepetOnEk + "iskonto2)/100 * (100-" + mFieldSepetOnEk + "iskonto3)/100 * (100-" + mFieldSepetOnEk + "iskonto4)/100 * (100-" + mFieldBelgeOnEk + "altiskonto)/100 * (100 +" + mFieldSepetOnEk + "oiv)/100),2) + " +
                    "round(if(((sum(" + mFieldSepetOnEk + "tutar - (" + mFieldSepetOnEk + "tutar * (100-" + mFieldSepetOnEk + "iskonto)/100 * (100-" + mFieldSepetOnEk + "iskonto2)/100 * (100-" + mFieldSepetOnEk + "iskonto3)/100 * (100-" + mFieldSepetOnEk + "iskonto4)/100 * (100-" + mFieldBelgeOnEk + "altiskonto)/100)) / sum(" + mFieldSepetOnEk + "tutar))>0.1), " +
                    "sum(" + mFieldSepetOnEk + "tutar * 0.9 * (" + mFieldSepetOnEk + "otv)/100), " +
                    "sum(" + mFieldSepetOnEk + "tutar * (100-" + mFieldSepetOnEk + "iskonto)/100 * (100-" + mFieldSepetOnEk + "iskonto2)/100 * (100-" + mFieldSepetOnEk + "iskonto3)/100 * (100-" + mFieldSepetOnEk + "iskonto4)/100 * (100-" + mFieldBelgeOnEk + "altiskonto)/100 * (" + mFieldSepetOnEk + "otv)/100)),2) + " +
                    "round(if(((sum(" + mFieldSepetOnEk + "tutar - (" + mFieldSepetOnEk + "tutar * (100-" + mFieldSepetOnEk + "iskonto)/100 * (100-" + mFieldSepetOnEk + "iskonto2)/100 * (100-" + mFieldSepetOnEk + "iskonto3)/100 * (100-" + mFieldSepetOnEk + "iskonto4)/100 * (100-" + mFieldBelgeOnEk + "altiskonto)/100)) / sum(" + mFieldSepetOnEk + "tutar))>0.1), " +
                    "sum(((" + mFieldSepetOnEk + "tutar * (100-" + mFieldSepetOnEk + "iskonto)/100 * (100-" + mFieldSepetOnEk + "iskonto2)/100 * (100-" + mFieldSepetOnEk + "iskonto3)/100 * (100-" + mFieldSepetOnEk + "iskonto4)/100 * (100-" + mFieldBelgeOnEk + "altiskonto)/100) + " +
                    "(" + mFieldSepetOnEk + "tutar * 0.9 * " + mFieldSepetOnEk + "otv/100)) * " + mFieldSepetOnEk + "kdv/100 * (100-" + mFieldBelgeOnEk + "tevkifat)/100), " +
                    "sum(" + mFieldSepetOnEk + "tutar * (" + mFieldSepetOnEk + "kdv/100) * (100-" + mFieldSepetOnEk + "iskonto)/100 * (100-" + mFieldSepetOnEk + "iskonto2)/100 * (100-" + mFieldSepetOnEk + "iskonto3)/100 * (100-" + mFieldSepetOnEk + "iskonto4)/100 * (100-" + mFieldBelgeOnEk + "altiskonto)/100 * (100+" + mFieldSepetOnEk + "otv)/100 * (100-" + mFieldBelgeOnEk + "tevkifat)/100)),2)), " + mFieldBelgeOnEk + "kur " +
                    "FROM " + mTabloBelge + ", " + mTabloSepet + ", tburun " +
                    "WHERE " + mFieldBelgeOnEk + "id=" + mFieldSepetBelgeNo + " AND ur_no=" + mFieldSepetOnEk + "urunno AND " +
                    mFieldSepetOnEk + "stoksira>=0 AND ur_tipi!='SK' AND ur_tipi!='GS' AND " +
                    mFieldBelgeOnEk + "id=" + Math.abs(mBelgeNo) + " " +
                    "GROUP BY " + mFieldBelgeOnEk + "id LIMIT 1";
            // The text goes through MysqlParser.parse before SQLite runs it, and only the first
            // column is read.
            Cursor cc = mDb.rawQuery(MysqlParser.parse(q), null);
            try {
                if (cc.moveToFirst()) {
                    this.mSatisToplam = cc.getDouble(0);
                }
            } finally {
                cc.close();
            }

            // Same formula with every tutar multiplied by the document kur, giving the
            // local-currency total read by tutarYaziIle; with kur 2 the example above becomes 160
            // + 18 + 32.04 = 210.04.
            q = "SELECT (round(sum(" + mFieldSepetOnEk + "tutar * " + mFieldBelgeOnEk + "kur * (100-" + mFieldSepetOnEk + "iskonto)/100 * (100-" + mFieldSepetOnEk + "iskonto2)/100 * (100-" + mFieldSepetOnEk + "iskonto3)/100 * (100-" + mFieldSepetOnEk + "iskonto4)/100 * (100-" + mFieldBelgeOnEk + "altiskonto)/100 * (100 +" + mFieldSepetOnEk + "oiv)/100),2) + " +
                    "round(if(((sum(" + mFieldSepetOnEk + "tutar * " + mFieldBelgeOnEk + "kur - (" + mFieldSepetOnEk + "tutar * " + mFieldBelgeOnEk + "kur * (100-" + mFieldSepetOnEk + "iskonto)/100 * (100-" + mFieldSepetOnEk + "iskonto2)/100 * (100-" + mFieldSepetOnEk + "iskonto3)/100 * (100-" + mFieldSepetOnEk + "iskonto4)/100 * (100-" + mFieldBelgeOnEk + "altiskonto)/100)) / sum(" + mFieldSepetOnEk + "tutar * " + mFieldBelgeOnEk + "kur))>0.1), " +
                    "sum(" + mFieldSepetOnEk + "tutar * " + mFieldBelgeOnEk + "kur * 0.9 * (" + mFieldSepetOnEk + "otv)/100), " +
                    "sum(" + mFieldSepetOnEk + "tutar * " + mFieldBelgeOnEk + "kur * (100-" + mFieldSepetOnEk + "iskonto)/100 * (100-" + mFieldSepetOnEk + "iskonto2)/100 * (100-" + mFieldSepetOnEk + "iskonto3)/100 * (100-" + mFieldSepetOnEk + "iskonto4)/100 * (100-" + mFieldBelgeOnEk + "altiskonto)/100 * (" + mFieldSepetOnEk + "otv)/100)),2) + " +
                    "round(if(((sum(" + mFieldSepetOnEk + "tutar * " + mFieldBelgeOnEk + "kur - (" + mFieldSepetOnEk + "tutar * " + mFieldBelgeOnEk + "kur * (100-" + mFieldSepetOnEk + "iskonto)/100 * (100-" + mFieldSepetOnEk + "iskonto2)/100 * (100-" + mFieldSepetOnEk + "iskonto3)/100 * (100-" + mFieldSepetOnEk + "iskonto4)/100 * (100-" + mFieldBelgeOnEk + "altiskonto)/100)) / sum(" + mFieldSepetOnEk + "tutar * " + mFieldBelgeOnEk + "kur))>0.1), " +
                    "sum(((" + mFieldSepetOnEk + "tutar * " + mFieldBelgeOnEk + "kur * (100-" + mFieldSepetOnEk + "iskonto)/100 * (100-" + mFieldSepetOnEk + "iskonto2)/100 * (100-" + mFieldSepetOnEk + "iskonto3)/100 * (100-" + mFieldSepetOnEk + "iskonto4)/100 * (100-" + mFieldBelgeOnEk + "altiskonto)/100) + " +
                    "(" + mFieldSepetOnEk + "tutar * " + mFieldBelgeOnEk + "kur * 0.9 * " + mFieldSepetOnEk + "otv/100)) * " + mFieldSepetOnEk + "kdv/100 * (100-" + mFieldBelgeOnEk + "tevkifat)/100), " +
                    "sum(" + mFieldSepetOnEk + "tutar * " + mFieldBelgeOnEk + "kur * (" + mFieldSepetOnEk + "kdv/100) * (100-" + mFieldSepetOnEk + "iskonto)/100 * (100-" + mFieldSepetOnEk + "iskonto2)/100 * (100-" + mFieldSepetOnEk + "iskonto3)/100 * (100-" + mFieldSepetOnEk + "iskonto4)/100 * (100-" + mFieldBelgeOnEk + "altiskonto)/100 * (100+" + mFieldSepetOnEk + "otv)/100 * (100-" + mFieldBelgeOnEk + "tevkifat)/100)),2)) " +
                    "FROM " + mTabloBelge + ", " + mTabloSepet + ", tburun " +
                    "WHERE " + mFieldBelgeOnEk + "id=" + mFieldSepetBelgeNo + " AND ur_no=" + mFieldSepetOnEk + "urunno AND " +
                    mFieldSepetOnEk + "stoksira>=0 AND ur_tipi!='SK' AND ur_tipi!='GS' AND " +
                    mFieldBelgeOnEk + "id=" + Math.abs(mBelgeNo) + " " +
                    "GROUP BY " + mFieldBelgeOnEk + "id LIMIT 1";
            Cursor c = mDb.rawQuery(MysqlParser.parse(q), null);
            try {
                if (c.moveToFirst()) {
                    this.mSatisToplamTL = c.getDouble(0);
                }
            } finally {
                c.close();
            }
        }


        // Each band query picks design fields whose dz_ust falls in that band's stacked vertical
        // range and whose dz_sol lies between the band anchor's dz_sol and dz_sol plus the page
        // width (the HAVING clause), skipping si_logo. dz_sol/5 and dz_ust/16 give the character
        // column and text line. BETWEEN is inclusive, so a field exactly on a boundary matches
        // both neighbouring bands when its dz_tablo kind fits both.
        String q = "SELECT dz_sql,dz_id, dz_alan, dz_sol, dz_sol/5 AS sutun, dz_ust, dz_ust/16 AS satir, dz_genislik, dz_genislik/5 AS genislik,dz_hizalama, dz_tablo, dz_aciklama," +
                "(SELECT dz_sol FROM tbduzen WHERE dz_alan='1rapor_basi' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) AS sol," +
                "(SELECT dz_sol+" + mDizaynGenislik + " FROM tbduzen WHERE dz_alan='1rapor_basi' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) AS solplus " +
                "FROM tbduzen " +
                    "WHERE dz_ust BETWEEN 0 AND " + mBolgeYukseklik[0] + " AND " +
                    "(dz_tablo='genel' OR dz_tablo='etiket' OR dz_tablo='sql') AND dz_sol>0 AND dz_ust>0 AND " +
                    "dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' AND " +
                    "dz_alan!='si_logo' " +
                    "GROUP BY dz_id " +
                    "HAVING dz_sol BETWEEN sol AND solplus " +
                    "ORDER BY dz_sol";

        Cursor c1 = mCache.queryCache(q, mDb);

        q = "SELECT dz_sql,dz_id, dz_alan, dz_sol, dz_sol/5 AS sutun, dz_ust, dz_ust/16 AS satir, dz_genislik, dz_genislik/5 AS genislik,dz_hizalama, dz_tablo, dz_aciklama," +
                "(SELECT dz_sol FROM tbduzen WHERE dz_alan='2sayfa_basi' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) AS sol," +
                "(SELECT dz_sol+" + mDizaynGenislik + " FROM tbduzen WHERE dz_alan='2sayfa_basi' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) AS solplus " +
                "FROM tbduzen " +
                    "WHERE dz_ust BETWEEN " + mBolgeYukseklik[0] + " AND (" + mBolgeYukseklik[0] + "+" + mBolgeYukseklik[1] + ") AND " +
                    "(dz_tablo='genel' OR dz_tablo='etiket' OR dz_tablo='sql') AND dz_sol>0 AND dz_ust>0 AND " +
                    "dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' AND " +
                    "dz_alan!='si_logo' " +
                    "GROUP BY dz_id " +
                    "HAVING dz_sol BETWEEN sol AND solplus " +
                    "ORDER BY dz_sol";
        Cursor c2 = mCache.queryCache(q, mDb);

        // Only the basket band takes 'sepet' fields instead of 'genel' ones; with heights 80, 40
        // and 300 it covers dz_ust 120 to 420.
        q = "SELECT dz_sql,dz_id, dz_alan, dz_sol, dz_sol/5 AS sutun, dz_ust, dz_ust/16 AS satir, dz_genislik, dz_genislik/5 AS genislik,dz_hizalama, dz_tablo, dz_aciklama," +
                "(SELECT dz_sol FROM tbduzen WHERE dz_alan='3belge_detay' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) AS sol," +
                "(SELECT dz_sol+" + mDizaynGenislik + " FROM tbduzen WHERE dz_alan='3belge_detay' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) AS solplus " +
                "FROM tbduzen " +
                    "WHERE dz_ust BETWEEN (" + mBolgeYukseklik[0] + "+" + mBolgeYukseklik[1] + ") AND (" + mBolgeYukseklik[0] + "+ " + mBolgeYukseklik[1] + "+ " + mBolgeYukseklik[2] + ") AND " +
                    "(dz_tablo='sepet' OR dz_tablo='etiket' OR dz_tablo='sql') AND dz_sol>0 AND dz_ust>0 AND " +
                    "dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' AND " +
                    "dz_alan!='si_logo' " +
                    "GROUP BY dz_id " +
                    "HAVING dz_sol BETWEEN sol AND solplus " +
                    "ORDER BY dz_sol";
        Cursor c3 = mCache.queryCache(q, mDb);

        q = "SELECT dz_sql,dz_id, dz_alan, dz_sol, dz_sol/5 AS sutun, dz_ust, dz_ust/16 AS satir, dz_genislik, dz_genislik/5 AS genislik,dz_hizalama, dz_tablo, dz_aciklama," +
                "(SELECT dz_sol FROM tbduzen WHERE dz_alan='4sayfa_sonu' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) AS sol," +
                "(SELECT dz_sol+" + mDizaynGenislik + " FROM tbduzen WHERE dz_alan='4sayfa_sonu' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) AS solplus " +
                "FROM tbduzen " +
                    "WHERE dz_ust BETWEEN (" + mBolgeYukseklik[0] + "+" + mBolgeYukseklik[1] + "+" + mBolgeYukseklik[2] + ") AND (" + mBolgeYukseklik[0] + "+" + mBolgeYukseklik[1] + "+" + mBolgeYukseklik[2] + "+" + mBolgeYukseklik[3] + ") AND " +
                    "(dz_tablo='genel' OR dz_tablo='etiket' OR dz_tablo='sql') AND dz_sol>0 AND dz_ust>0 AND " +
                    "dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' AND " +
                    "dz_alan!='si_logo' " +
                    "GROUP BY dz_id " +
                    "HAVING dz_sol BETWEEN sol AND solplus " +
                    "ORDER BY dz_sol";
        Cursor c4 = mCache.queryCache(q, mDb);

        // Band 5 is queried for every page but drawn only on the last one, in the loop below.
        q = "SELECT dz_sql,dz_id, dz_alan, dz_sol, dz_sol/5 AS sutun, dz_ust, dz_ust/16 AS satir, dz_genislik, dz_genislik/5 AS genislik,dz_hizalama, dz_tablo, dz_aciklama," +
                "(SELECT dz_sol FROM tbduzen WHERE dz_alan='5rapor_sonuc' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) AS sol," +
                "(SELECT dz_sol+" + mDizaynGenislik + " FROM tbduzen WHERE dz_alan='5rapor_sonuc' AND dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' LIMIT 1) AS solplus " +
                "FROM tbduzen " +
                    "WHERE dz_ust BETWEEN (" + mBolgeYukseklik[0] + "+" + mBolgeYukseklik[1] + "+" + mBolgeYukseklik[2] + "+" + mBolgeYukseklik[3] + ") AND " +
                    "(" + mBolgeYukseklik[0] + "+" + mBolgeYukseklik[1] + "+" + mBolgeYukseklik[2] + "+" + mBolgeYukseklik[3] + "+" + mBolgeYukseklik[4] + ") AND " +
                    "(dz_tablo='genel' OR dz_tablo='etiket' OR dz_tablo='sql') AND dz_sol>0 AND dz_ust>0 AND " +
                    "dz_dizaynismi='" + mBelgeTuru + "' AND dz_dizaynno='" + mDizaynNo + "' AND dz_subeno='" + mSubeno + "' AND " +
                    "dz_alan!='si_logo' " +
                    "GROUP BY dz_id " +
                    "HAVING dz_sol BETWEEN sol AND solplus " +
                    "ORDER BY dz_sol";
        Cursor c5 = mCache.queryCache(q, mDb);

        int sepetToplamSatir = getSepetSatirSayisi();
        double yazdirmaSayisi;

        // With a fixed per-page count the pages are rows / mSepetSatir, e.g. 25 rows at 10 per
        // page give 2.5, rounded up to 3; with no rows this gives 0 pages and nothing is rendered.
        // The other formula divides all row heights plus bands 1 and 5 by the page height left
        // after bands 2 and 4: 30 × 16 + 80 + 60 = 620 over 1000 − 100 = 900 gives 0.69, so 1
        // page.
        if(!mBelgeSepetAyari.equalsIgnoreCase("Otomatik") && !mBelgeSepetAyari.equalsIgnoreCase("Yok")){
            yazdirmaSayisi = Double.valueOf(sepetToplamSatir) / (double) mSepetSatir;
        }else{
            yazdirmaSayisi = ((Double.valueOf(sepetToplamSatir) * (double) mSepetSatirYuk) + (double) mBolgeYukseklik[0] + (double) mBolgeYukseklik[4]) /
                    (this.mDizaynYukseklik - ((double) mBolgeYukseklik[1] + (double) mBolgeYukseklik[3]));
        }

        int ySayisi = (int) Math.ceil(yazdirmaSayisi);

        // Yok puts every row on a single page by widening that page's basket window to the full
        // row count.
        if(mBelgeSepetAyari.equalsIgnoreCase("Yok")){
            mSepetSatir = sepetToplamSatir;
            ySayisi = 1;
        }else if(mBelgeSepetAyari.equalsIgnoreCase("Otomatik") && ySayisi > 0){
            // Otomatik spreads the rows over the pages counted from heights, so no row is left
            // beyond the last page: 30 rows on one page make mSepetSatir 30.
            mSepetSatir = (int) Math.ceil(sepetToplamSatir / (double) ySayisi);
        }

        if(DEBUG) Log.e("ELVARIO","printfor");

        // Pages are numbered from 1 because bolgeSepet turns page s into the LIMIT offset (s−1) ×
        // mSepetSatir.
        for (int i = 1; i <= ySayisi; i++) {

            // Lines per page are the page height over 16 design units per text line, rounded up: a
            // height of 302 gives 18.875, so 19 lines.
            double satirYuk = (double) mDizaynYukseklik / 16;
            int toplamSatirSayisi = (int) Math.ceil(satirYuk);

            for (int j = 0; j < toplamSatirSayisi; j++) {

                // Each line starts as mSatirKarakterSayisi spaces and passes through the bands in
                // order, each overlaying the fields placed on line j; a later band overwrites an
                // earlier one's characters at the same columns.
                String satir = repeat(" ", mSatirKarakterSayisi);

                String strRaporBasi = bolgeGenel(c1, mDb, i, j, satir, "Rapor Başı");
                String strSayfaBasi = bolgeGenel(c2, mDb, i, j, strRaporBasi, "Sayfa Başı");
                String strSepet = bolgeSepet(c3, mDb, i, j, strSayfaBasi, "Sepet");
                String strSayfaSonu = bolgeGenel(c4, mDb, i, j, strSepet, "Sayfa Sonu");
                String strRaporSonu = i == ySayisi ? bolgeGenel(c5, mDb, i, j, strSayfaSonu, "Rapor Sonu") : strSayfaSonu;

                String bos_satir = repeat(" ", mSatirKarakterSayisi);

                // Text lines that belong to the basket band: with heights 80, 40 and 300 these run
                // from 120/16 = 7 up to, but not including, 420/16 = 26.
                int satirBas1 = (int) ((mBolgeYukseklik[0] + mBolgeYukseklik[1]) / 16);
                int satirBas2 = (int) ((mBolgeYukseklik[0] + mBolgeYukseklik[1] + mBolgeYukseklik[2]) / 16);
                // mSatirNo comes from the bolgeSepet call for this same line; with mSepetSatir 10
                // and 4 rows printed it is 5, giving 5 here and 6 padding lines below, since b
                // runs from 0 to 5 inclusive.
                int bossatirSayisi = (mSepetSatir - mSatirNo);

                if(j >= satirBas1 && j < satirBas2){ // sepet detay satırları

                    // Inside the basket band an all-blank line is dropped entirely, while a line
                    // with content is followed by the blank padding counted above.
                    if(!strRaporSonu.equalsIgnoreCase(bos_satir)) {
                        mTxt = mTxt + strRaporSonu + "\n";
                        for (int b = 0; b <= bossatirSayisi; b++) {
                            mTxt = mTxt + bos_satir + "\n";
                        }
                    }

                }else{

                    // Outside the basket band every line is kept, blank or not.
                    mTxt = mTxt + strRaporSonu + "\n";

                }

            }
        }
        if(DEBUG) Log.e("ELVARIO",mTxt);

        return mTxt;
    }

    /**
     * Renders the basket rows of page s for text line j. It reads that page's window of basket
     * rows and, for each row, overlays every design field in yenMc whose satir equals j, each
     * evaluated against that one row through its sp_no column. Each non-blank row is appended to
     * satir after a newline, so the returned text can span several printed lines; an empty or
     * failing row lookup returns satir unchanged.
     */
    private String bolgeSepet(Cursor yenMc, SQLiteDatabase db, int s, int j, String satir, String bolge) {
        try {

            String q = "";

            // Depot movements skip the customer join since they have no customer column; the other
            // types also expose the customer group as carigrup_id.
            if (mBelgeTuru.equalsIgnoreCase(DEPO_HAREKET)){

                q = "SELECT *,urunGrup.gr_id as urungrup_id FROM " + mTabloBelge + ", " + mTabloSepet + " LEFT JOIN tburun ON(ur_no=" + mFieldSepetUrunNo + ") " +
                        "LEFT JOIN tbgrup as urunGrup ON (urunGrup.gr_id = ur_grup AND urunGrup.gr_izahat='Stok') " +
                        "WHERE " + mFieldBelgeNo + "=" + mBelgeNo + " AND 1 " +
                        "AND " + mBelgeNo + "=" + mFieldSepetBelgeNo;
            }else{

                q = "SELECT *,urunGrup.gr_id as urungrup_id,cariGrup.gr_id as carigrup_id FROM " + mTabloBelge + ", " + mTabloSepet + " LEFT JOIN tburun ON(ur_no=" + mFieldSepetUrunNo + ") LEFT JOIN tbgrup as urunGrup ON (urunGrup.gr_id = ur_grup AND urunGrup.gr_izahat='Stok'), tbcari LEFT JOIN tbgrup as cariGrup ON (cariGrup.gr_id = cr_grup AND cariGrup.gr_izahat='Cari') " +
                        "WHERE cr_no = " + mFieldBelgeCariNo + " AND " + mFieldBelgeNo + "=" + mBelgeNo + " AND 1 " +
                        "AND " + mBelgeNo + "=" + mFieldSepetBelgeNo;
            }

            q = (grupStokDetayGoster || mBelgeTuru.equalsIgnoreCase(DEPO_HAREKET)) ? q : q + " AND ur_tipi!='DD'";

            // Page window: offset (s−1) × mSepetSatir and count mSepetSatir, e.g. page 3 at 10
            // rows per page reads LIMIT 20, 10; ordering by the basket number keeps consecutive
            // pages from overlapping.
            q += " ORDER BY " + mFieldSepetNo + " ASC LIMIT " + (((s*mSepetSatir) - mSepetSatir) + ", " + mSepetSatir);

            // Reset on every call; print reads the count right after the call for the same line.
            this.mSatirNo = 1;

            Cursor c;
            try {
                c = mCache.queryCache(q, db);
                if (!c.moveToFirst())
                    return satir;
            } catch (Exception exc) {
                exc.printStackTrace();
                return satir;
            }

            do {

                String str = repeat(" ", mSatirKarakterSayisi);

                if (yenMc.moveToFirst()) {
                    do {

                        String sorgu2 = "";
                        String alanAciklama = "";
                        String alan = "";

                        // Labels print dz_aciklama as a literal; sql fields take dz_sql and other
                        // fields take dz_alan as an expression, both converted by
                        // Tools.mysqlToSqlite and MysqlParser.parse and evaluated for the current
                        // basket row only.
                        if (yenMc.getString(yenMc.getColumnIndex("dz_tablo")).equalsIgnoreCase("etiket")) {
                            alanAciklama = yenMc.getString(yenMc.getColumnIndex("dz_aciklama"));
                            sorgu2 = "SELECT " + sqlMetin(alanAciklama) + " as data";
                        }else if (yenMc.getString(yenMc.getColumnIndex("dz_tablo")).equalsIgnoreCase("sql")) {
                            alan = MysqlParser.parse(Tools.mysqlToSqlite(yenMc.getString(yenMc.getColumnIndex("dz_sql"))));
                            sorgu2 = "SELECT (" + alan + ") as data FROM " + mTabloBelge + ", " + mTabloSepet + ", tburun " +
                                    " WHERE " + mFieldBelgeNo + "=" + mFieldSepetBelgeNo + " AND ur_no = " + mFieldSepetUrunNo + " AND " + mFieldSepetNo + "=" + c.getInt(c.getColumnIndex(mFieldSepetNo)) + " LIMIT 1";
                        }else {

                            alan = MysqlParser.parse(Tools.mysqlToSqlite(yenMc.getString(yenMc.getColumnIndex("dz_alan"))));

                            sorgu2 = "SELECT (" + alan + ") as data FROM " + mTabloBelge + ", " + mTabloSepet + ", tburun " +
                                    " WHERE " + mFieldBelgeNo + "=" + mFieldSepetBelgeNo + " AND ur_no = " + mFieldSepetUrunNo + " AND " + mFieldSepetNo + "=" + c.getInt(c.getColumnIndex(mFieldSepetNo)) + " LIMIT 1";

                        }

                        try {
                            Cursor s2 = mCache.queryCache(sorgu2, db);
                            // The field query runs for every field, but only fields placed on line
                            // j are written; their values are number-formatted, cut or
                            // right-aligned to the field width and placed at the field's column.
                            if (s2.moveToFirst() && j == yenMc.getInt(yenMc.getColumnIndex("satir"))) {

                                str = str_insert(str, sinirlama(formatDouble(alan, s2.getString(s2.getColumnIndex("data"))), yenMc.getInt(yenMc.getColumnIndex("genislik")), yenMc.getString(yenMc.getColumnIndex("dz_hizalama"))), yenMc.getInt(yenMc.getColumnIndex("sutun")));

                            }
                        } catch (SQLiteException e) {

                            // Only failures on the current line are recorded. alanAciklama is
                            // empty for non-label fields, so two failing non-label fields on the
                            // same line and band are kept as one entry.
                            if (j == yenMc.getInt(yenMc.getColumnIndex("satir"))) {
                                boolean ekle = true;
                                //hatali alan zaten listede var mi kontrol et.
                                for (HataliAlan ha : mHataliAlanlar) {
                                    if(ha.satir == j){
                                        if(ha.bolge.equalsIgnoreCase(bolge)){
                                            if(ha.alan.equalsIgnoreCase(alanAciklama)){
                                                ekle = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if(ekle) {
                                    mHataliAlanlar.add(new HataliAlan(alanAciklama, bolge,j));
                                }
                            }
                        }

                    } while (yenMc.moveToNext());
                }
                // A row that received no field on this line stays all spaces and is neither
                // appended nor counted.
                if (!(str.equalsIgnoreCase(repeat(" ", mSatirKarakterSayisi)))){
                    satir = satir + "\n" + str;
                    mSatirNo++;
                }
            } while (c.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return satir;
    }

    /**
     * Reformats the number inside a value with the decimal pattern
     * MysqlParser.findDecimalFormatNumber finds in the field expression; with no pattern, or a
     * null or empty value, the value comes back untouched. An all-digit value is used whole;
     * otherwise the last match of digits joined by '.' or ',' is taken, so 'Toplam 1.234,50 TL'
     * yields '1.234,50', while a bare '12' inside text has no separator and is left alone.
     */
    private String formatDouble(String alan, String str) {

        String number = null;
        String format = MysqlParser.findDecimalFormatNumber(alan);

        if(format != null && str != null && !TextUtils.isEmpty(str)){
            if(TextUtils.isDigitsOnly(str)){
                number = str;

            }else{

                Pattern pattern = Pattern.compile("(\\d+(\\.|,))+(\\d)+");
                Matcher matcher = pattern.matcher(str);
                while (matcher.find()) {
                    number = matcher.group(0);
                }
            }

            if(number != null) {
                double d = Tools.parseDouble(number);
                String doubleStr = Tools.decimalFormat(d, format);
                // String.replace swaps every occurrence of the matched text, not only the last
                // match found.
                str = str.replace(number, doubleStr);
            }

        }

        return str;
    }

    /**
     * Overlays one non-basket band onto line j. For every field in the band cursor it builds a
     * query, runs it through the cache and, when the field sits on line j, writes the first column
     * of the first result row at the field's column. Values are computed for the whole document;
     * queries that join the basket table return one row per basket line, and only the first is
     * used.
     */
    private String bolgeGenel(Cursor c, SQLiteDatabase db, int y, int j, String str, String bolge) {
        if (c.moveToFirst()) {
            do {

                String alanAciklama = "";
                String alan = "";
                String q = "";

                // Labels first try customSql, which returns a ready SELECT for computed blocks
                // such as deposit tables, the tax list, balances and amounts in words; when it
                // returns null the label text itself is printed.
                if (c.getString(c.getColumnIndex("dz_tablo")).equalsIgnoreCase("etiket")) {

                    alanAciklama = c.getString(c.getColumnIndex("dz_aciklama"));
                    q = customSql(c.getString(c.getColumnIndex("dz_alan")), c);
                    if(q==null){
                        q = "SELECT " + sqlMetin(alanAciklama) + " as data";
                    }

                } else {

                    if (c.getString(c.getColumnIndex("dz_tablo")).equalsIgnoreCase("sql")) {

                        alan = MysqlParser.parse(c.getString(c.getColumnIndex("dz_sql")));

                        // The depot query has no customer or currency join because depot movements
                        // have no customer column.
                        if (mBelgeTuru.equalsIgnoreCase(DEPO_HAREKET)){

                            q = "SELECT (" + alan + ") as data FROM " + mTabloBelge + ", " + mTabloSepet + ", tburun " +
                                    " WHERE " + mFieldBelgeNo + "=" + mFieldSepetBelgeNo + " AND ur_no = " + mFieldSepetUrunNo + " AND /*sp_durum<2 AND*/ " + mFieldBelgeNo + "=" + mBelgeNo;

                        }else{
                            // tbkurlar is LEFT JOINed on the document currency, so a document
                            // whose currency has no rate row still yields a value here.
                            q = "SELECT (" + alan + ") as data FROM " + mTabloBelge + ", " + mTabloSepet + ", tburun, tbcari LEFT JOIN tbkurlar ON " + mFieldBelgeOnEk + "doviz = kr_adi " +
                                    "WHERE " + mFieldBelgeNo + "=" + mFieldSepetBelgeNo + " AND " + mFieldBelgeCariNo + " = cr_no " +
                                    "AND ur_no = " + mFieldSepetUrunNo + " AND /*sp_durum<2 AND*/ " + mFieldBelgeNo + "=" + mBelgeNo;
                            Log.d("***",q);
                        }
                    } else {

                        alan = MysqlParser.parse(c.getString(c.getColumnIndex("dz_alan")));

                        if (mBelgeTuru.equalsIgnoreCase(DEPO_HAREKET)){

                            // Plain depot fields are evaluated with this branch's company row and
                            // the document's personnel row; the value is read by column index 0,
                            // so the missing 'data' alias does not matter.
                            q = "SELECT (" + alan + ") FROM " + mTabloBelge + "," + mTabloSepet + ", tbsirket, tbpersonel " +
                                    "WHERE " + mFieldSepetBelgeNo + "=" + mFieldBelgeNo + " " +
                                    "AND ps_no=" + mFieldBelgeOnEk + "personel AND si_sube=" + mSubeno + " " +
                                    "AND " + mFieldSepetBelgeNo + "=" + mBelgeNo;

                        }else{
                            // Here tbkurlar, tbpersonel and tbsirket are inner joins, so the
                            // document currency, personnel and company rows must all exist for the
                            // field to return a row; with no row the field stays blank.
                            q = "SELECT (" + alan + ") as data FROM " + mTabloBelge + ",tbcari,tbpersonel,tbsirket,tbkurlar, " + mTabloSepet + " " +
                                    "WHERE cr_no="+mFieldBelgeCariNo+" AND si_sube="+mSubeno+" AND ps_no="+mFieldBelgeOnEk+"personel AND "+mFieldBelgeNo+"="+mBelgeNo+" " +
                                    "AND "+mFieldBelgeOnEk+"doviz=kr_adi "+
                                    "AND " + mFieldSepetBelgeNo + " = " + mFieldBelgeNo;
                        }
                    }
                }


                try {

                    Cursor c2 = mCache.queryCache(q, db);
                    // Only a field whose satir equals j is written, and a null value writes
                    // nothing.
                    if (c2.moveToFirst() && j == c.getInt(c.getColumnIndex("satir"))) {
                        String data = c2.getString(0);
                        data = formatDouble(alan, data);

                        int genislik = c.getInt(c.getColumnIndex("genislik"));
                        String hizalama = c.getString(c.getColumnIndex("dz_hizalama"));
                        if(data != null) {
                            // Prebuilt deposit blocks replace the whole line buffer, discarding
                            // anything earlier fields put on this line, because their text is
                            // already a laid-out multi-line table positioned by its own sutun.
                            if (isIgnore(c.getString(c.getColumnIndex("dz_alan")))) {
                                str = data;
                            } else {
                                // kdv liste and serislem_aciklama keep their full length;
                                // str_insert still drops whatever passes the line end.
                                if (isIgnoreGenislik(c.getString(c.getColumnIndex("dz_alan")))) {
                                    str = str_insert(str, data, c.getInt(c.getColumnIndex("sutun")));
                                } else {
                                    str = str_insert(str, sinirlama(data, genislik, hizalama), c.getInt(c.getColumnIndex("sutun")));
                                }
                            }
                        }
                    }

                } catch (SQLiteException e) {

                    // Unlike bolgeSepet, failures here are added without a duplicate check.
                    if (j == c.getInt(c.getColumnIndex("satir"))) {
                        mHataliAlanlar.add(new HataliAlan(alanAciklama, bolge,j));
                    }

                }

            } while (c.moveToNext());
        }
        return str;
    }

    /**
     * Returns count copies of msg. A count of zero or less returns msg itself, one copy, so a zero
     * line width still yields a line of one space; an empty msg gives an empty string.
     */
    public static String repeat(String msg, int count) {
        if (count <= 0) {
            return msg;
        } else if (msg.length() == 0) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder(msg.length() * count);
            while (count-- > 0) {
                sb.append(msg);
            }
            return sb.toString();
        }
    }

    /**
     * Overwrites kokStr from position pozisyon with ekStr while keeping kokStr's length, so
     * characters of ekStr that would pass the end are dropped. Example: ten spaces with 'ABC' at 8
     * gives eight spaces then 'AB'; a position at or past the end leaves kokStr unchanged.
     */
    public static String str_insert(String kokStr, String ekStr, int pozisyon) {
        StringBuilder builder = new StringBuilder();
        builder.append(kokStr);
        for (int i = 0, a = kokStr.length(); a-- > 0; i++) {
            if ((i - pozisyon) == ekStr.length()) {
                break;
            }
            if(i >= pozisyon) builder.setCharAt(i, ekStr.charAt(i - pozisyon));
        }

        return builder.toString();
    }

    /**
     * Fits a value to a field width: 'right' left-pads to the width, then anything longer than the
     * width is cut from the end. Example: '42' at width 7 right gives five spaces and '42';
     * 'Depozito Ürünü' at width 20 with any other alignment stays 14 characters with no padding.
     */
    public static String sinirlama(final String str, final int genislik, final String hizalama) {
        String output = str;
        if(hizalama.equalsIgnoreCase("right") && genislik > str.length()){
            output = repeat(" ", genislik - str.length()) + str;
        }
        output = output.length() > genislik ? output.substring(0, genislik) : output;
        return output;
    }

    /**
     * Presets the output. For non-NT_G80 printers a non-empty preset is printed as is and no
     * design is rendered; for NT_G80 the design is rendered and appended after it.
     */
    public void setText(String str) {
        this.mTxt = str;
    }

    @Override
    protected String doInBackground(String... params) {
        if(DEBUG) Log.e("ELVARIO","doInBackground1");

        if(Kullanici.getBluetoothCihazTuru() == Kullanici.BluetoothCihazTuru.NT_G80){
            try {
                Log.d("***", "nt-g80 yazdırma oldu"+mTxt);
                dizaynAl();
                return print();
            } catch (Exception e) {
                mActivity.runOnUiThread(() -> Toast.makeText(mContext, "Yazdırılamadı. Lütfen tekrar deneyiniz.", Toast.LENGTH_SHORT).show());
                return "";
            }
        }else {
            try {
                if (TextUtils.isEmpty(mTxt)){
                    if(DEBUG) Log.e("ELVARIO","doInBackground2");
                    dizaynAl();
                    return print();
                }else{
                    if(DEBUG) Log.e("ELVARIO","doInBackground3");
                    if(DEBUG) Log.e("ELVARIO",mTxt);
                    return mTxt;
                }
            } catch (Exception e) {
                mActivity.runOnUiThread(() -> Toast.makeText(mContext, "Yazdırılamadı. Lütfen tekrar deneyiniz.", Toast.LENGTH_SHORT).show());
                return "";
            }
        }

    }

    @Override
    protected void onPreExecute() {
        if(DEBUG) Log.e("ELVARIO","onPreExecute");
        // Shows the progress dialog on the UI thread before rendering starts.
        progressShow(null, "Yazdırma verisi alınıyor...");
    }

    @Override
    protected void onPostExecute(String data) {
        if(DEBUG) Log.d(TAG, "onPostExecute: "+ Tools.ingilizcelestir(data));
        if(!DEBUG) {
            try {

                mPrinter.print(Tools.ingilizcelestir(data));

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(mContext, "Yazdırılamadı. Lütfen tekrar deneyiniz.", Toast.LENGTH_SHORT).show();
            }
        }
        progressHide();

        mCache.closeAll();
        mCache.cacheList.clear();
    }

    private void progressShow(String title, String masage) {
        // A null title leaves the dialog's existing title in place.
        if (title != null) mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(masage);
        mProgressDialog.show();
    }

    private void progressHide() {
        mProgressDialog.dismiss();
    }

    /**
     * Entry point for callers. When the printer is not connected it only opens the Bluetooth link;
     * the only other call to execute in this class is the Printer callback set in the constructor.
     */
    public void yazdir() {
        if(DEBUG){
            this.execute();
        }else{
            if(mPrinter.isConnected()){
                this.execute();
            }else{
                getBluetooth().open();
            }
        }
    }

    /**
     * Maps a label's dz_alan, lowercased and passed through Tools.ingilizcelestir, to a builder
     * that returns a complete SELECT of precomputed text; any other name returns null so
     * bolgeGenel prints the label text. The three cs_ names pass the original dz_alan to
     * cariSubeBilgi as a column name.
     */
    private String customSql(String sqlData, Cursor c) {
        String param = Tools.ingilizcelestir(sqlData.toLowerCase());
        String output = null;
        switch (param) {
            case "depozitoiadelermobile()":
            case "depozitoiadeler()":
                output = depozitoIadeler(c);
                break;
            case "netdepozitoiadelermobile()":
            case "netdepozitoiadeler()":
                output = netDepozitoIadeler(c);
                break;
            case "cs_sube":
            case "cs_kod":
            case "cs_adres":
                output = cariSubeBilgi(sqlData);
                break;

            case "tutar yazi ile(doviz)":
                output = tutarYaziIleDoviz();
                break;

            case "tutar yazi ile":
                output = tutarYaziIle();
                break;

            case "mobilbakiye":
                output = mobileBakiye(false);
                break;

            case "mobiloncekibakiye":
                output = mobileBakiye(true);
                break;

            // The one-line tax summary; its dz_alan is also in ignoreGenislik, so it is not cut to
            // the field width.
            case "kdv liste":
                output = kdvListe();
                break;

            case "depozitobakiyemobile()":
            case "depozitobakiye()":
                output = depozitoBakiye(c);
                break;

            case "sepetdepozitobakiye()":
            case "sepetdepozitobakiyemobile()":
                output = sepetDepozitoBakiye(c);
                break;
        }
        return output;
    }

    /**
     * Builds a deposit table for the document's 'DD' lines: name, balance before this document,
     * quantity given (adet), quantity taken back (iade) and balance after. The name goes at sutun,
     * 20 wide, and the numbers 7 wide right-aligned at sutun+16, +24, +32 and +40, so the first
     * number overlays the last four name positions. It returns an empty literal when the document
     * has no 'DD' lines.
     */
    private String sepetDepozitoBakiye(Cursor c) {

        String sql = "SELECT "+mFieldBelgeCariNo+" FROM "+mTabloBelge+" WHERE "+mFieldBelgeNo+"="+Math.abs(mBelgeNo);
        Cursor cCari = mCache.queryCache(sql, mDb);

        int cariNo = 0;
        if (cCari.moveToFirst()) {
            cariNo = cCari.getInt(0);
        }

        sql = "SELECT * FROM "+mTabloSepet+", "+mTabloBelge+", tburun " +
                "WHERE "+mFieldSepetBelgeNo+"="+mFieldBelgeNo+" " +
                "AND "+mFieldSepetBelgeNo+"="+Math.abs(mBelgeNo)+" " +
                "/*AND "+mFieldSepetOnEk+"iade > 0*/ " +
                "AND "+mFieldSepetOnEk+"urunno = ur_no AND ur_tipi = 'DD' ";

        Cursor sepetCursor = mCache.queryCache(sql, mDb);

        String output = "";

        int sutun = c.getInt(c.getColumnIndex("sutun"));

        if (sepetCursor.moveToFirst()){

            output = str_insert(repeat(" ", mSatirKarakterSayisi), sinirlama(Tools.ingilizcelestir("Depozito Ürünü"), 20, ""), sutun);
            output=str_insert(output, sinirlama(Tools.ingilizcelestir("Ön.Bak"), 7, "right"), sutun+16);
            output=str_insert(output, sinirlama(Tools.ingilizcelestir("Ver."), 7, "right"), sutun+24);
            output=str_insert(output, sinirlama(Tools.ingilizcelestir("Al."), 7, "right"), sutun+32);
            output=str_insert(output, sinirlama(Tools.ingilizcelestir("Bakiye"), 7, "right"), sutun+40);
            output += "\n";

            String ayrac = str_insert(repeat(" ", mSatirKarakterSayisi), sinirlama(Tools.ingilizcelestir("--------------"), 20, ""), sutun);
            ayrac=str_insert(ayrac, sinirlama(Tools.ingilizcelestir("------"), 7, "right"), sutun+16);
            ayrac=str_insert(ayrac, sinirlama(Tools.ingilizcelestir("----"), 7, "right"), sutun+24);
            ayrac=str_insert(ayrac, sinirlama(Tools.ingilizcelestir("---"), 7, "right"), sutun+32);
            ayrac=str_insert(ayrac, sinirlama(Tools.ingilizcelestir("-----"), 7, "right"), sutun+40);
            output += ayrac + "\n";

            do {

                int urunNo = sepetCursor.getInt(sepetCursor.getColumnIndex(mFieldSepetOnEk+"urunno"));
                String birim = sepetCursor.getString(sepetCursor.getColumnIndex(mFieldSepetOnEk+"birim"));

                // Sales invoice and sales dispatch lines count adet as given and iade as taken
                // back; purchase invoice lines count their adet as taken. Each of the three
                // aggregate SELECTs yields one row and the loop adds them up; the unit is bound as
                // a parameter while the numbers are spliced in.
                String q = "SELECT SUM(sp_adet) as toplamSatis, SUM(sp_iade) as toplamAlis FROM tbsatis, tbsepet WHERE st_carino=" + cariNo + " AND sp_satisno>0 AND st_id=sp_satisno AND sp_urunno=" + urunNo + " AND sp_birim=?";
                q += " UNION ALL SELECT SUM(irsatsp_adet) as toplamSatis, SUM(irsatsp_iade) as toplamAlis FROM tbirsat,  tbirsatsepet WHERE irsat_carino="+cariNo+" AND irsatsp_satisno>0 AND irsat_id=irsatsp_satisno AND irsatsp_urunno="+urunNo+" AND irsatsp_birim=?";
                q += " UNION ALL SELECT 0 as toplamSatis, SUM(sp_adet) as toplamAlis FROM tbalis, tbasepet WHERE st_carino="+cariNo+" AND sp_alisno>0 AND st_id=sp_alisno AND sp_urunno="+urunNo+" AND sp_birim=?";

                String ad = sepetCursor.getString(sepetCursor.getColumnIndex(mFieldSepetOnEk+"urunadi"));
                double adet = sepetCursor.getDouble(sepetCursor.getColumnIndex(mFieldSepetOnEk+"adet"));
                double iade = sepetCursor.getDouble(sepetCursor.getColumnIndex(mFieldSepetOnEk+"iade"));
                String tarih = sepetCursor.getString(sepetCursor.getColumnIndex(mFieldBelgeOnEk+"tarih"));

                Double toplamSatis = 0.0, toplamAlis = 0.0;

                Cursor c2 = mDb.rawQuery(q, new String[]{String.valueOf(birim), String.valueOf(birim), String.valueOf(birim)});

                try {
                    if (c2.moveToFirst()) {
                        do {
                            toplamSatis += c2.getDouble(0);
                            toplamAlis += c2.getDouble(1);
                        } while (c2.moveToNext());
                    }
                } finally {
                    c2.close();
                }

                // Same sums limited to documents dated before this document's date, giving the
                // opening balance.
                q = "SELECT SUM(sp_adet) as toplamSatis, SUM(sp_iade) as toplamAlis FROM tbsatis, tbsepet WHERE st_carino=" + cariNo + " AND sp_satisno>0 AND st_id=sp_satisno AND sp_urunno=" + urunNo + " AND sp_birim=? AND st_tarih < ?";
                q += " UNION ALL SELECT SUM(irsatsp_adet) as toplamSatis, SUM(irsatsp_iade) as toplamAlis FROM tbirsat,  tbirsatsepet WHERE irsat_carino="+cariNo+" AND irsatsp_satisno>0 AND irsat_id=irsatsp_satisno AND irsatsp_urunno="+urunNo+" AND irsatsp_birim=? AND irsat_tarih < ?";
                q += " UNION ALL SELECT 0 as toplamSatis, SUM(sp_adet) as toplamAlis FROM tbalis, tbasepet WHERE st_carino="+cariNo+" AND sp_alisno>0 AND st_id=sp_alisno AND sp_urunno="+urunNo+" AND sp_birim=? AND st_tarih < ?";

                Double toplamSatisOnBakiye = 0.0, toplamAlisOnBakiye = 0.0;

                c2 = mDb.rawQuery(q, new String[]{String.valueOf(birim), String.valueOf(tarih), String.valueOf(birim), String.valueOf(tarih), String.valueOf(birim), String.valueOf(tarih)});

                try {
                    if (c2.moveToFirst()) {
                        do {
                            toplamSatisOnBakiye += c2.getDouble(0);
                            toplamAlisOnBakiye += c2.getDouble(1);
                        } while (c2.moveToNext());
                    }
                } finally {
                    c2.close();
                }

                // An opening-balance row in tbdepozitobakiye, if present, adds to both the current
                // and the earlier totals. Example: 10 given, 4 taken back, opening 2 given and 0
                // taken gives a balance of 12 − 4 = 8.
                q = "SELECT * FROM tbdepozitobakiye WHERE db_carino = "+cariNo+" " +
                        "AND dp_urno = "+urunNo+" " +
                        "AND dp_birim = "+sqlMetin(birim);

                c2 = mCache.queryCache(q, mDb);

                if (c2.moveToFirst()) {

                    toplamSatis += c2.getDouble(c2.getColumnIndex("db_satislar"));
                    toplamAlis += c2.getDouble(c2.getColumnIndex("db_alislar"));

                    toplamSatisOnBakiye += c2.getDouble(c2.getColumnIndex("db_satislar"));
                    toplamAlisOnBakiye += c2.getDouble(c2.getColumnIndex("db_alislar"));
                }

                Double toplamBakiyeOnBakiye = toplamSatisOnBakiye-toplamAlisOnBakiye;

                Double bakiye = toplamSatis-toplamAlis;

                String str = repeat(" ", mSatirKarakterSayisi);

                str = str_insert(str, sinirlama(Tools.ingilizcelestir(ad), 20, ""), sutun);

                str=str_insert(str, sinirlama(Tools.decimalFormat(toplamBakiyeOnBakiye, null), 7, "right"), sutun+16);
                str=str_insert(str, sinirlama(Tools.decimalFormat(adet, null), 7, "right"), sutun+24);
                str=str_insert(str, sinirlama(Tools.decimalFormat(iade, null), 7, "right"), sutun+32);
                str=str_insert(str, sinirlama(Tools.decimalFormat(bakiye, null), 7, "right"), sutun+40);

                str += "\n";

                output += str;

            }while (sepetCursor.moveToNext());
        }

        return "SELECT "+sqlMetin(output);
    }

    /**
     * Builds a deposit balance table of the document's 'DD' products: total given, total taken and
     * their difference for this customer, product and unit across sales invoices, dispatches,
     * purchase invoices and the opening row, with no date cut. Columns sit at sutun, +21, +29 and
     * +37, leaving one space after the 20-character name; the header is added only when some
     * product produced a line.
     */
    private String depozitoBakiye(Cursor c) {

        int sutun = c.getInt(c.getColumnIndex("sutun"));

        String sql = "SELECT "+mFieldBelgeCariNo+" FROM "+mTabloBelge+" WHERE "+mFieldBelgeNo+"="+Math.abs(mBelgeNo);
        Cursor cCari = mCache.queryCache(sql, mDb);

        int cariNo = 0;
        if (cCari.moveToFirst()) {
            cariNo = cCari.getInt(0);
        }

        sql = "SELECT ur_no, "+mFieldSepetOnEk+"birim, ur_adi FROM tburun, "+mTabloSepet+" WHERE ur_no="+mFieldSepetUrunNo+" AND "+mFieldSepetBelgeNo+"="+Math.abs(mBelgeNo)+" AND ur_tipi= 'DD'";
        Cursor sepetCursor = mCache.queryCache(sql, mDb);

        String depozitoSepetStr = "";

        if (sepetCursor.moveToFirst()){

            do {

                int urunNo = sepetCursor.getInt(0);
                String birim = sepetCursor.getString(1);
                String urunAdi = sepetCursor.getString(2);
                double toplamSatis = 0.0, toplamAlis = 0.0;

                String q = "SELECT SUM(sp_adet) as toplamSatis, SUM(sp_iade) as toplamAlis FROM tbsatis, tbsepet WHERE st_carino=" + cariNo + " AND sp_satisno>0 AND st_id=sp_satisno AND sp_urunno=" + urunNo + " AND sp_birim=?";
                q += " UNION ALL SELECT SUM(irsatsp_adet) as toplamSatis, SUM(irsatsp_iade) as toplamAlis FROM tbirsat,  tbirsatsepet WHERE irsat_carino="+cariNo+" AND irsatsp_satisno>0 AND irsat_id=irsatsp_satisno AND irsatsp_urunno="+urunNo+" AND irsatsp_birim=?";
                q += " UNION ALL SELECT 0 as toplamSatis, SUM(sp_adet) as toplamAlis FROM tbalis, tbasepet WHERE st_carino="+cariNo+" AND sp_alisno>0 AND st_id=sp_alisno AND sp_urunno="+urunNo+" AND sp_birim=?";

                boolean sepetVar = false;

                Cursor c2 = mDb.rawQuery(q, new String[]{String.valueOf(birim), String.valueOf(birim), String.valueOf(birim)});

                try {
                    if (c2.moveToFirst()) {
                        sepetVar = true;
                        do {
                            toplamSatis += c2.getDouble(0);
                            toplamAlis += c2.getDouble(1);
                        } while (c2.moveToNext());
                    }
                } finally {
                    c2.close();
                }

                q = "SELECT * FROM tbdepozitobakiye WHERE db_carino = "+cariNo+" " +
                        "AND dp_urno="+urunNo+" " +
                        "AND dp_birim=?";

                // The opening row is read with the unit bound as a parameter, whereas
                // sepetDepozitoBakiye splices it in through sqlMetin.
                c2 = mDb.rawQuery(q, new String[]{String.valueOf(birim)});

                try {
                    if (c2.moveToFirst()) {
                        sepetVar = true;
                        do {
                            toplamSatis += c2.getDouble(c2.getColumnIndex("db_satislar"));
                            toplamAlis += c2.getDouble(c2.getColumnIndex("db_alislar"));
                        } while (c2.moveToNext());
                    }
                } finally {
                    c2.close();
                }

                double bakiye = toplamSatis-toplamAlis;

                String str = sepetVar ? repeat(" ", mSatirKarakterSayisi) : "";

                str = sepetVar ? str_insert(str, sinirlama(Tools.ingilizcelestir(urunAdi), 20, ""), sutun) : "";

                str = sepetVar ? str_insert(str, sinirlama(Tools.decimalFormat(toplamSatis, null), 7, "right"), sutun+21) : "";
                str = sepetVar ? str_insert(str, sinirlama(Tools.decimalFormat(toplamAlis, null), 7, "right"), sutun+29) : "";
                str = sepetVar ? str_insert(str, sinirlama(Tools.decimalFormat(bakiye, null), 7, "right"), sutun+37) : "";

                str = sepetVar ? str+"\n" : str;

                depozitoSepetStr+=str;

            } while (sepetCursor.moveToNext());
        }

        String output = "";

        if (!TextUtils.isEmpty(depozitoSepetStr)) {

            output = str_insert(repeat(" ", mSatirKarakterSayisi), sinirlama(Tools.ingilizcelestir("Depozito Ürünü"), 20, ""), sutun);
            output = str_insert(output, sinirlama(Tools.ingilizcelestir("T.Ver"), 7, "right"), sutun+21);
            output = str_insert(output, sinirlama(Tools.ingilizcelestir("T.Al"), 7, "right"), sutun+29);
            output = str_insert(output, sinirlama(Tools.ingilizcelestir("Bak."), 7, "right"), sutun+37);
            output += "\n";

            String ayrac = str_insert(repeat(" ", mSatirKarakterSayisi), sinirlama(Tools.ingilizcelestir("--------------"), 20, ""), sutun);
            ayrac = str_insert(ayrac, sinirlama(Tools.ingilizcelestir("-----"), 7, "right"), sutun+21);
            ayrac = str_insert(ayrac, sinirlama(Tools.ingilizcelestir("-----"), 7, "right"), sutun+29);
            ayrac = str_insert(ayrac, sinirlama(Tools.ingilizcelestir("----"), 7, "right"), sutun+37);
            output += ayrac + "\n";

            output+=depozitoSepetStr;
        }

        return "SELECT "+sqlMetin(output);
    }

    /**
     * Lists basket lines with iade above 0 as name, fark = adet − iade, fiyat and fark × fiyat.
     * Example: adet 10, iade 4 and fiyat 2.5 give fark 6 and a net amount of 15; with no returned
     * lines the result is an empty literal.
     */
    private String netDepozitoIadeler(Cursor c) {

        String sql = "SELECT "+mFieldSepetOnEk+"adet, "+mFieldSepetOnEk+"urunadi, "+mFieldSepetOnEk+"iade, "+mFieldSepetOnEk+"fiyat " +
                " FROM "+mTabloSepet+" WHERE "+mFieldSepetBelgeNo+"="+Math.abs(mBelgeNo)+" AND "+mFieldSepetOnEk+"iade > 0";

        Cursor sepetCursor = mCache.queryCache(sql, mDb);

        int sutun = c.getInt(c.getColumnIndex("sutun"));

        String output = "";

        if (sepetCursor.moveToFirst()){

            output = str_insert(repeat(" ", mSatirKarakterSayisi), sinirlama(Tools.ingilizcelestir("Depozito Ürünü"), 20, ""), sutun);
            output=str_insert(output, sinirlama(Tools.ingilizcelestir("Fark"), 7, "right"), sutun+21);
            output=str_insert(output, sinirlama(Tools.ingilizcelestir("Fiyat"), 7, "right"), sutun+29);
            output=str_insert(output, sinirlama(Tools.ingilizcelestir("N.Tutar"), 7, "right"), sutun+37);
            output += "\n";

            String ayrac = str_insert(repeat(" ", mSatirKarakterSayisi), sinirlama(Tools.ingilizcelestir("--------------"), 20, ""), sutun);
            ayrac=str_insert(ayrac, sinirlama(Tools.ingilizcelestir("----"), 7, "right"), sutun+21);
            ayrac=str_insert(ayrac, sinirlama(Tools.ingilizcelestir("-----"), 7, "right"), sutun+29);
            ayrac=str_insert(ayrac, sinirlama(Tools.ingilizcelestir("-------"), 7, "right"), sutun+37);
            output += ayrac + "\n";

            do {

                String str = repeat(" ", mSatirKarakterSayisi);

                str = str_insert(str, sinirlama(Tools.ingilizcelestir(sepetCursor.getString(sepetCursor.getColumnIndex(mFieldSepetOnEk+"urunadi"))), 20, ""), sutun);
                double fark = sepetCursor.getDouble(sepetCursor.getColumnIndex(mFieldSepetOnEk+"adet")) - sepetCursor.getDouble(sepetCursor.getColumnIndex(mFieldSepetOnEk+"iade"));
                str=str_insert(str, sinirlama(Tools.decimalFormat(fark, null), 7, "right"), sutun+21);
                str=str_insert(str, sinirlama(Tools.decimalFormat(sepetCursor.getDouble(sepetCursor.getColumnIndex(mFieldSepetOnEk+"fiyat")), null), 7, "right"), sutun+29);
                str=str_insert(str, sinirlama(Tools.decimalFormat(sepetCursor.getDouble(sepetCursor.getColumnIndex(mFieldSepetOnEk+"fiyat")) * fark, null), 7, "right"), sutun+37);

                str += "\n";

                output += str;

            } while (sepetCursor.moveToNext());
        }

        return "SELECT "+sqlMetin(output);
    }

    /**
     * Lists basket lines with iade above 0 as name, iade, fiyat and iade × fiyat, e.g. iade 4 at
     * 2.5 gives 10, using the same column layout as netDepozitoIadeler.
     */
    private String depozitoIadeler(Cursor c) {

        String sql = "SELECT "+mFieldSepetOnEk+"urunadi, "+mFieldSepetOnEk+"iade, "+mFieldSepetOnEk+"fiyat  FROM "+mTabloSepet+" WHERE "+mFieldSepetBelgeNo+"="+Math.abs(mBelgeNo)+" AND "+mFieldSepetOnEk+"iade > 0";
        Cursor sepetCursor = mCache.queryCache(sql, mDb);

        int sutun = c.getInt(c.getColumnIndex("sutun"));

        String output = "";

        if (sepetCursor.moveToFirst()){

            output = str_insert(repeat(" ", mSatirKarakterSayisi), sinirlama(Tools.ingilizcelestir("Depozito Ürünü"), 20, ""), sutun);
            output=str_insert(output, sinirlama(Tools.ingilizcelestir("İade"), 7, "right"), sutun+21);
            output=str_insert(output, sinirlama(Tools.ingilizcelestir("Fiyat"), 7, "right"), sutun+29);
            output=str_insert(output, sinirlama(Tools.ingilizcelestir("Tutar"), 7, "right"), sutun+37);
            output += "\n";

            String ayrac = str_insert(repeat(" ", mSatirKarakterSayisi), sinirlama(Tools.ingilizcelestir("--------------"), 20, ""), sutun);
            ayrac=str_insert(ayrac, sinirlama(Tools.ingilizcelestir("----"), 7, "right"), sutun+21);
            ayrac=str_insert(ayrac, sinirlama(Tools.ingilizcelestir("-----"), 7, "right"), sutun+29);
            ayrac=str_insert(ayrac, sinirlama(Tools.ingilizcelestir("-----"), 7, "right"), sutun+37);
            output += ayrac + "\n";

            do {

                String str = repeat(" ", mSatirKarakterSayisi);

                str = str_insert(str, sinirlama(Tools.ingilizcelestir(sepetCursor.getString(sepetCursor.getColumnIndex(mFieldSepetOnEk+"urunadi"))), 20, ""), sutun);
                str=str_insert(str, sinirlama(Tools.decimalFormat(sepetCursor.getDouble(sepetCursor.getColumnIndex(mFieldSepetOnEk+"iade")), null), 7, "right"), sutun+21);
                str=str_insert(str, sinirlama(Tools.decimalFormat(sepetCursor.getDouble(sepetCursor.getColumnIndex(mFieldSepetOnEk+"fiyat")), null), 7, "right"), sutun+29);
                str=str_insert(str, sinirlama(Tools.decimalFormat(sepetCursor.getDouble(sepetCursor.getColumnIndex(mFieldSepetOnEk+"fiyat")) * sepetCursor.getDouble(sepetCursor.getColumnIndex(mFieldSepetOnEk+"iade")), null), 7, "right"), sutun+37);

                str += "\n";

                output += str;

            } while (sepetCursor.moveToNext());
        }

        return "SELECT "+sqlMetin(output);
    }

    /**
     * Tabular form of the tax summary: one row per kdv rate with the rate as '%18' cut to 3
     * characters, then tutar and hes_kdv right-aligned in 8 characters at tip+4 and tip+13, where
     * tip is the field's column. A rate of 100 or more loses its last digit to the 3-character
     * cut.
     */
    private String kdvListe(Cursor c) {
        // Per rate, tutar is round(sum(tutar × (1 + otv/100) × the discount factors) × kur, 2) and
        // hes_kdv is the same sum times kdv/100; SK and GS products are left out.
        String q = "SELECT " + mFieldSepetOnEk + "kdv, round((sum( " + mFieldSepetOnEk + "tutar * (1.0 + " + mFieldSepetOnEk + "otv / 100.0) * ( 100.0 - " + mFieldSepetOnEk + "iskonto ) /100.0 * ( 100.0 - " + mFieldSepetOnEk + "iskonto2 ) /100.0 * ( 100.0 - " + mFieldSepetOnEk + "iskonto3 ) /100.0 * ( 100.0 - " + mFieldSepetOnEk + "iskonto4 ) /100.0 * ( 100.0 - " + mFieldBelgeOnEk + "altiskonto ) /100.0 )) * " + mFieldBelgeOnEk + "kur,2) AS tutar, round((sum( " + mFieldSepetOnEk + "tutar * (1.0 + " + mFieldSepetOnEk + "otv / 100.0) * ( 100.0 - " + mFieldSepetOnEk + "iskonto ) /100.0 * ( 100.0 - " + mFieldSepetOnEk + "iskonto2 ) /100.0 * ( 100.0 - " + mFieldSepetOnEk + "iskonto3 ) /100.0 * ( 100.0 - " + mFieldSepetOnEk + "iskonto4 ) /100.0 * ( 100.0 - " + mFieldBelgeOnEk + "altiskonto ) /100.0 ) * " + mFieldSepetOnEk + "kdv /100.0) * " + mFieldBelgeOnEk + "kur ,2) AS hes_kdv FROM " + mTabloSepet + ", " + mTabloBelge + ", tburun WHERE " + mFieldBelgeNo + "=" + mFieldSepetBelgeNo + " AND " + mFieldSepetUrunNo + "=ur_no AND ur_tipi<>'GS' AND ur_tipi<>'SK' AND " + mFieldSepetBelgeNo + "=" + Math.abs(mBelgeNo) + " GROUP BY " + mFieldSepetOnEk + "kdv";
        Cursor c2 = mDb.rawQuery(q, null);
        int tip = c.getInt(c.getColumnIndex("sutun"));
        try {
            String output = "";
            if (c2.moveToFirst()) {

                output = str_insert(repeat(" ", mSatirKarakterSayisi), sinirlama(Tools.ingilizcelestir("Kdv"), 3, ""), tip);
                output = str_insert(output, sinirlama(Tools.ingilizcelestir("Tutar"), 8, "right"), tip+4);
                output = str_insert(output, sinirlama(Tools.ingilizcelestir("Oran"), 8, "right"), tip+13);
                output += "\n";

                String ayrac = str_insert(repeat(" ", mSatirKarakterSayisi), sinirlama(Tools.ingilizcelestir("---"), 3, ""), tip);
                ayrac = str_insert(ayrac, sinirlama(Tools.ingilizcelestir("-----"), 8, "right"), tip+4);
                ayrac = str_insert(ayrac, sinirlama(Tools.ingilizcelestir("----"), 8, "right"), tip+13);
                output += ayrac + "\n";

                do {

                    String str = repeat(" ", mSatirKarakterSayisi);
                    str = str_insert(str, sinirlama(Tools.ingilizcelestir("%" + c2.getInt(0)), 3, ""), tip);
                    str = str_insert(str, sinirlama(Tools.decimalFormat(c2.getDouble(1), null), 8, "right"), tip+4);
                    str = str_insert(str, sinirlama(Tools.decimalFormat(c2.getDouble(2), null), 8, "right"), tip+13);

                    str += "\n";
                    output+=str;
                } while (c2.moveToNext());
            }
            return "SELECT "+sqlMetin(output);
        } finally {
            c2.close();
        }
    }

    /**
     * Single-line form used by the 'kdv liste' label: each rate adds '% <rate> <tutar> <kdv> - ',
     * so rate 18 with a net of 100 at kur 1 gives '% 18 ', the formatted 100, a space, the
     * formatted 18 and ' - '; further rates follow on the same line.
     */
    private String kdvListe() {
        String q = "SELECT "+mFieldSepetOnEk+"kdv, round((sum( "+mFieldSepetOnEk+"tutar * (1.0 + "+mFieldSepetOnEk+"otv / 100.0) * ( 100.0 - "+mFieldSepetOnEk+"iskonto ) /100.0 * ( 100.0 - "+mFieldSepetOnEk+"iskonto2 ) /100.0 * ( 100.0 - "+mFieldSepetOnEk+"iskonto3 ) /100.0 * ( 100.0 - "+mFieldSepetOnEk+"iskonto4 ) /100.0 * ( 100.0 - "+mFieldBelgeOnEk+"altiskonto ) /100.0 )) * "+mFieldBelgeOnEk+"kur,2) AS tutar, "+
                "round((sum( "+mFieldSepetOnEk+"tutar * (1.0 + "+mFieldSepetOnEk+"otv / 100.0) * ( 100.0 - "+mFieldSepetOnEk+"iskonto ) /100.0 * ( 100.0 - "+mFieldSepetOnEk+"iskonto2 ) /100.0 * ( 100.0 - "+mFieldSepetOnEk+"iskonto3 ) /100.0 * ( 100.0 - "+mFieldSepetOnEk+"iskonto4 ) /100.0 * ( 100.0 - "+mFieldBelgeOnEk+"altiskonto ) /100.0 ) * "+mFieldSepetOnEk+"kdv /100.0) * "+mFieldBelgeOnEk+"kur ,2) AS hes_kdv "+
                "FROM "+mTabloSepet+", "+mTabloBelge+", tburun WHERE "+mFieldBelgeNo+"="+mFieldSepetBelgeNo+" AND "+mFieldSepetUrunNo+"=ur_no AND ur_tipi<>'GS' AND ur_tipi<>'SK' AND "+mFieldSepetBelgeNo+"="+Math.abs(mBelgeNo)+" GROUP BY "+mFieldSepetOnEk+"kdv";
        Cursor c = mDb.rawQuery(q, null);
        try {
            String output = "";
            if (c.moveToFirst()) {
                do {
                    output+= "% " + c.getInt(0) + " " + Tools.decimalFormat(c.getDouble(1), null) + " " + Tools.decimalFormat(c.getDouble(2), null)+ " - ";
                }while (c.moveToNext());
            }
            return "SELECT "+sqlMetin(output);
        } finally {
            c.close();
        }
    }

    /**
     * Returns the customer's balance from tbcaribakiye, summed over the location rows the user may
     * see; with oncekiBakiye the document total mSatisToplam is added. A non-negative result is
     * labelled A (Alacak) and a negative one B (Borç), with the sign dropped; e.g. −50 plus a
     * total of 120 gives the formatted 70 followed by A (Alacak).
     */
    private String mobileBakiye(boolean oncekiBakiye) {
        String yerSorgu = "";

        // Location filter by user setup: branch accounting with Kullanici.getPersonelIzin(0)
        // returning 0 sees its own branch plus other MUHSUBE rows; several branches with
        // getPersonelIzin(645) returning 0 see their own branch only; everyone else sees the GENEL
        // row.
        if (Kullanici.getSubeMuh() && Kullanici.getPersonelIzin(0) == 0) {
            yerSorgu = "((cb_yer='SUBE' AND cb_yerid="+Kullanici.getSubeNo()+") OR (cb_yer='MUHSUBE' AND cb_yerid<>"+Kullanici.getSubeNo()+"))";
        }else if (Kullanici.getSubeSayisi() > 1 && Kullanici.getPersonelIzin(645) == 0){
            yerSorgu = "cb_yer='SUBE' AND cb_yerid="+Kullanici.getSubeNo();
        } else {
            yerSorgu = "cb_yer='GENEL'";
        }

        String q = "SELECT COALESCE(SUM(cb_bakiye),0) FROM "+mTabloBelge+", tbcari, tbcaribakiye WHERE cb_crid=cr_no AND "+yerSorgu+" AND cr_no="+mFieldBelgeCariNo+" AND "+mFieldBelgeNo+" = "+Math.abs(mBelgeNo);

        Cursor c = mDb.rawQuery(q, null);

        try {

            Double dblBakiye;

            if (c.moveToFirst()){
                dblBakiye = c.getDouble(0);
            }else{
                dblBakiye = 0.0;
            }

            if (oncekiBakiye) {

                Double dblToplam = mSatisToplam;
                dblBakiye += dblToplam;

            }

            String bakiyeStr = dblBakiye >= 0 ? " A (Alacak)" : " B (Borç)";

            String str = Tools.decimalFormat(Math.abs(dblBakiye), null) + bakiyeStr;

            return "SELECT "+sqlMetin(str);

        } finally {
            c.close();
        }
    }

    /**
     * Turns the local-currency total into words with the user's default currency and 'Kr' as the
     * sub-unit; every comma is removed from the formatted number before Tools.moneyToText receives
     * it.
     */
    private String tutarYaziIle() {

        String doubleStr = Tools.decimalFormat(mSatisToplamTL, null).replaceAll(",","");

        String str = Tools.moneyToText(doubleStr, 2, Kullanici.getVarsayilanParaBirimi(), "Kr", "", null, null, null);

        return "SELECT "+sqlMetin(str);
    }

    /**
     * Same for the document-currency total, passing ',' and 'Cent' as unit names and empty arrays
     * to Tools.moneyToText.
     */
    private String tutarYaziIleDoviz() {

        String doubleStr = Tools.decimalFormat(mSatisToplam, null).replaceAll(",","");

        String str = Tools.moneyToText(doubleStr, 2, ",", "Cent", "", new String[0], new String[0], new String[0]);

        return "SELECT "+sqlMetin(str);
    }

    /**
     * Reads one of cs_sube, cs_kod or cs_adres from the customer branch linked to the document.
     * With no document row it returns an empty literal; when no branch matches, the LEFT JOIN
     * gives NULL, null is returned, and bolgeGenel prints the label text instead.
     */
    private String cariSubeBilgi(String sqlData) {

        String sql = "SELECT " + sqlData + " FROM " + mTabloBelge + " LEFT JOIN tbcarisube ON (cs_crno=" + mFieldBelgeOnEk + "carino AND " + mFieldBelgeOnEk + "carisube=cs_id) " +
                "WHERE " + mFieldBelgeOnEk + "id=" + Math.abs(mBelgeNo) + " LIMIT 1";


        Cursor c2 = mDb.rawQuery(sql, null);
        String adres = null;

        try {
            if (c2.moveToFirst()) {
                adres = c2.getString(0);
            } else {
                adres = "";
            }
        } finally {
            c2.close();
        }

        if (adres != null) {
            return "SELECT "+sqlMetin(adres);
        } else {
            return null;
        }
    }

    /**
     * Must be called before the task runs, since belgeControl builds the settings column name from
     * it and the tbduzen filters use it.
     */
    public void setDizaynNo(int dizaynNo) {
        this.mDizaynNo = dizaynNo;
    }

    /**
     * Must be set before the task runs; the band and basket queries use a negative number as
     * given, while the totals and custom fields turn it positive with Math.abs.
     */
    public void setBelgeNo(int belgeNo) {
        this.mBelgeNo = belgeNo;
    }
}
