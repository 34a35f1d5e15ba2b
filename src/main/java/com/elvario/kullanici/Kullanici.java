/*
 * Keeps the current user's session state in static fields, so every method depends on init having
 * run first: mSession, mPreferences and mContext start null. init copies values from Session into
 * fields once, then loads the PersonelSecenekler row and the list limit from ActiveAndroid tables.
 * Later Session changes are not seen by the cached getters until init runs again. Other methods
 * build SQL WHERE fragments from the cached sube number and permission string, query the local
 * SQLite database through DatabaseHelper and CursorCache, and read device and GPS settings from
 * the default SharedPreferences. Gson helpers store and reload objects as JSON strings in the
 * Session.
 */
package com.elvario.kullanici;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.activeandroid.query.Select;
import com.google.gson.Gson;
import com.elvario.database.DatabaseHelper;
import com.elvario.models.Ayarlar;
import com.elvario.models.PersonelSecenekler;
import com.elvario.utils.CursorCache;
import com.elvario.utils.Session;
import com.elvario.utils.Tools;

import java.lang.reflect.Type;
import java.util.Objects;

public class Kullanici {

    /**
     * Default SharedPreferences set in init; every general-settings method below reads or writes
     * it.
     */
    private static SharedPreferences mPreferences;

    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    private static Session mSession;
    private static PersonelSecenekler mPersonelSecenekler;
    private static int mNo;
    /**
     * Stays 50 unless init finds an Ayarlar row with ay_alan CariStokListeLimit.
     */
    private static int mListLimit = 50;
    private static String mDonem;
    private static String mVarsayilanKur;
    private static String mVarsayilanParaBirimi;
    private static int mSubeNo;
    /**
     * String of digit characters, one per permission index, read by getPersonelIzin.
     */
    private static String mPersonelIzin;
    private static String mModulIzin;
    private static String mResimLink;
    private static int mDepo;
    private static int mKasa;
    private static int mSubeSayisi;
    private static boolean mSubeMuh;
    private static String mFiyatOndalik;
    private static String mTutarOndalik;

    /**
     * Empty string when no token is stored; reads Session directly, not a cached field.
     */
    public static String getToken() {
        return mSession.getString("token", "");
    }

    /**
     * Commits after putting so the stored token is written before returning.
     */
    public static void setToken(String token) {
        mSession.putString("token", token);
        mSession.commit();
    }

    boolean isUrunListKdvDahil = true;

    public static void init(Context context) {
        mContext = context;
        mSession = new Session(context);
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Must be read before personelSecenekLoad below, whose query filters on mNo.
        mNo = mSession.getInt("personel", 0);
        mDonem = mSession.getString("donem", null);
        mVarsayilanKur = mSession.getString("defKur", null);
        mVarsayilanParaBirimi = mSession.getString("defParaBirim", null);
        mSubeNo = mSession.getInt("sube", 0);
        mPersonelIzin = mSession.getString("personelizin", null);
        mModulIzin = mSession.getString("modulizin", null);
        mResimLink = mSession.getString("resimLink", null);
        mDepo = mSession.getInt("personeldepo", 0);
        mKasa = mSession.getInt("kasa", 0);
        mSubeSayisi = mSession.getInt("sube_sayi", 0);
        mSubeMuh = mSession.getBoolean("sube_muh", false);
        mFiyatOndalik = mSession.getString("fiyatOndalik", null);
        mTutarOndalik = mSession.getString("tutarOndalik", null);

        personelSecenekLoad();

        Ayarlar limitValue = new Select().from(Ayarlar.class).where("ay_alan = 'CariStokListeLimit'").executeSingle();
        if (limitValue != null) {
            // The stored value is parsed as an int, so a non-numeric degerstr throws
            // NumberFormatException and init ends here.
            mListLimit = Integer.parseInt(limitValue.getDegerstr());
        }
    }

    private static void personelSecenekLoad() {
        // Leaves mPersonelSecenekler null when no row matches mNo.
        mPersonelSecenekler = new Select().from(PersonelSecenekler.class).where("perscnk_psno=" + mNo).executeSingle();
    }

    /**
     * Resets only the options row; isUrunListKdvDahil reloads it on its next call.
     */
    public static void clear() {
        mPersonelSecenekler = null;
    }

    public static Session getSession() {
        return mSession;
    }

    public static int getNo() {
        return mNo;
    }

    public static String getDonem() {
        return mDonem;
    }

    public static String getVarsayilanKur() {
        return mVarsayilanKur;
    }

    public static String getVarsayilanParaBirimi() {
        return mVarsayilanParaBirimi;
    }

    public static int getSubeNo() {
        return mSubeNo;
    }

    /**
     * Parses the character at index i as a number, e.g. "1020" with i 2 gives 2; a null string
     * gives 0, an index past the end throws StringIndexOutOfBoundsException.
     */
    public static int getPersonelIzin(int i) {
        return mPersonelIzin != null ? Integer.valueOf(Character.toString(mPersonelIzin.charAt(i))) : 0;
    }

    @SuppressWarnings("unused")
    public static int getModulIzin(int i) {
        return mModulIzin != null ? Integer.valueOf(Character.toString(mModulIzin.charAt(i))) : 0;
    }

    public static String getResimLink() {
        return mResimLink;
    }

    public static int getDepo() {
        return mDepo;
    }

    public static int getKasa() {
        return mKasa;
    }

    public static int getSubeSayisi() {
        return mSubeSayisi;
    }

    /**
     * Only permission value 1 removes the branch filter with "1=1"; any other value, e.g.
     * sube("ca_sube", 5) with mSubeNo 3, gives "ca_sube=3".
     */
    public static String sube(String fieldName, int izinIndex) {
        return getPersonelIzin(izinIndex) == 1 ? "1=1" : (fieldName + "=" + mSubeNo);
    }

    /**
     * Returns sa_ortak_fiyat and sa_varsayilan_fiyat for the current branch only when mSubeNo is
     * above 1 and a tbsubeayar row exists; otherwise null. Each path closes the database it
     * opened.
     */
    public static String[] merkezinFiyatlariniKullan() {
        SQLiteDatabase db = new DatabaseHelper(mContext).getReadableDatabase();
        String[] fiyatlar = {null, null};

        if (mSubeNo > 1) {
            String sorgu = "SELECT sa_ortak_fiyat, sa_varsayilan_fiyat FROM tbsubeayar WHERE sa_sube= " + mSubeNo;

            Cursor mCursor = CursorCache.getInstance().queryCache(sorgu, db);
            if (mCursor.moveToFirst()) {
                fiyatlar[0] = mCursor.getString(mCursor.getColumnIndex("sa_ortak_fiyat"));
                fiyatlar[1] = mCursor.getString(mCursor.getColumnIndex("sa_varsayilan_fiyat"));
                db.close();
                return fiyatlar;
            } else {
                db.close();
                return null;
            }
        } else {
            db.close();
            return null;
        }
    }

    /**
     * Builds a WHERE fragment on bi_sube. When the branch has its own settings row and
     * sa_ortak_fiyat is not "E", only that branch's prices match, e.g. "bi_sube='3'". Otherwise
     * rows with bi_sube 0 or the lowest sb_id match, e.g. "bi_sube IN (0, 1)", and "1" matches
     * everything when tbsube is empty.
     */
    public static String SubeFiyat() {
        SQLiteDatabase db = new DatabaseHelper(mContext).getReadableDatabase();
        String sorgu = "";

        // Opens and closes its own database handle, separate from db above.
        String[] fiyatlar = merkezinFiyatlariniKullan();
        if (fiyatlar != null) {
            if (!fiyatlar[0].equalsIgnoreCase("E")) {
                sorgu = "bi_sube='" + mSubeNo + "'";
            } else {
                String sorgu2 = "SELECT sb_id FROM tbsube ORDER BY sb_id ASC LIMIT 1";

                Cursor mCursor = CursorCache.getInstance().queryCache(sorgu2, db);
                if (mCursor.moveToFirst()) {
                    sorgu = "bi_sube IN (0, " + mCursor.getInt(mCursor.getColumnIndex("sb_id")) + ")";
                } else {
                    sorgu = "1";
                }
            }
        } else {
            String sorgu2 = "SELECT sb_id FROM tbsube ORDER BY sb_id ASC LIMIT 1";

            Cursor mCursor = CursorCache.getInstance().queryCache(sorgu2, db);
            if (mCursor.moveToFirst()) {
                sorgu = "bi_sube IN (0, " + mCursor.getInt(mCursor.getColumnIndex("sb_id")) + ")";
            } else {
                sorgu = "1";
            }
        }

        db.close();
        return sorgu;
    }

    /**
     * Loads the options row lazily after clear, then treats a missing row, an empty value or "E"
     * (any case) as true.
     */
    public static boolean isUrunListKdvDahil() {
        if (mPersonelSecenekler == null) {
            personelSecenekLoad();
        }

        if (mPersonelSecenekler == null) {
            return true;
        }

        String sonuc = mPersonelSecenekler.getUrunlistekdv();
        return (TextUtils.isEmpty(sonuc) || sonuc.equalsIgnoreCase("E"));
    }


    public static Context getContext() {
        return mContext;
    }

    public static SharedPreferences getPreferences() {
        return mPreferences;
    }

    /**
     * Appends the stored decimal part, e.g. "00" gives "#,###,###,##0.00".
     */
    public static String getFiyatOndalik() {
        return "#,###,###,##0." + mFiyatOndalik;
    }

    public static String getTutarOndalik() {
        return "#,###,###,##0." + mTutarOndalik;
    }

    public static boolean isLogin() {
        return mSession.getBoolean("login", false);
    }

    // -------------------------------------------------------------------------------------------
    // Genel Ayarlar
    // -------------------------------------------------------------------------------------------

    public static void setBluetoothYazici(String deviceAddress) {
        mPreferences.edit().putString("wtBluetoothYazici", deviceAddress).apply();
    }

    public static String getBluetoothYazici() {
        return mPreferences.getString("wtBluetoothYazici", null);
    }

    public static boolean isActiveBluetoothListAllRequest() {
        return mPreferences.getBoolean("wtBluetoothListeGetir", false);
    }

    /**
     * Falls back to 1 both when the key is missing and when the stored string is empty;
     * non-numeric text throws NumberFormatException.
     */
    public static int getOtoBelgeGonderAdet() {
        String value = mPreferences.getString("wtOtoBelgeGonderAdet", "1");
        if (TextUtils.isEmpty(value)) {
            value = "1";
        }

        return Integer.valueOf(Objects.requireNonNull(value));
    }

    public static CihazTuru getCihazTuru() {
        // Any value other than SUNMI or IOT_TERMINAL maps to GENEL.
        String turuString = mPreferences.getString("wtCihazTuru", "GENEL");
        switch (turuString) {
            case "SUNMI":
                return CihazTuru.SUNMI;
            case "IOT_TERMINAL":
                return CihazTuru.IOT_TERMINAL;
            default:
                return CihazTuru.GENEL;
        }
    }

    public static boolean getAcilisEkrani() {
        return mPreferences.getBoolean("wtDashboardServis", false);
    }

    public static BluetoothCihazTuru getBluetoothCihazTuru() {
        String turuString = mPreferences.getString("wtBluetoothCihazTuru", "GENEL");
        switch (turuString) {
            case "NT_G80":
                return BluetoothCihazTuru.NT_G80;
            default:
                return BluetoothCihazTuru.GENEL;
        }
    }

    public static int getIotTerminalFontSize() {
        // Settings like this are stored as strings and parsed on every call; an empty or
        // non-numeric value throws NumberFormatException.
        String value = mPreferences.getString("wtIotTerminalFontSize", "18");
        return Integer.parseInt(Objects.requireNonNull(value));
    }

    public static int getGpsInterval() {
        String value = mPreferences.getString("wtGpsInterval", "300");
        return Integer.valueOf(Objects.requireNonNull(value));
    }

    public static boolean isTelefonCagriAktif() {
        return mPreferences.getBoolean("wtTelefonCagriAlma", false);
    }

    public static String getGpsProvider() {
        return mPreferences.getString("wtGpsProvider", "google");
    }

    public static double getGpsDistance() {
        String value = mPreferences.getString("wtGpsDistance", "15");
        // Parsing goes through Tools.parseDouble rather than Double.parseDouble.
        return Tools.parseDouble(Objects.requireNonNull(value));
    }

    public static int getGpsMode() {
        String value = mPreferences.getString("wtGpsMode", "0");
        return Integer.parseInt(Objects.requireNonNull(value));
    }

    public static double getGpsAngle() {
        String value = mPreferences.getString("wtGpsAngle", "0");
        return Tools.parseDouble(Objects.requireNonNull(value));
    }

    public static boolean getSubeMuh() {
        return mSubeMuh;
    }

    public static String getCustomerNumber() {
        return mSession.getString("customerNumber", "");
    }

    public static int getListLimit() {
        return mListLimit;
    }

    /**
     * Denies when the permission digit is 0, including when no permission string is cached, and
     * shows the message only if alertShow is true; any other digit grants.
     */
    public static boolean yetkiKontrol(int yetkiNo, boolean alertShow) {
        if (Kullanici.getPersonelIzin(yetkiNo) == 0) {
            if (alertShow)
                Tools.bildirim(mContext, "Bu işlem için yetkiniz yok!", 0, 0);
            return false;
        }

        return true;
    }

    /**
     * Serializes with a new Gson instance and stores the JSON under sharedKey in the Session.
     */
    public static <T> void saveGsonData(String sharedKey, @NonNull T data) {
        String json = new Gson().toJson(data);
        getSession().putString(sharedKey, json).apply();
    }

    public static <T> T loadGsonData(Type type, String sharedKey) {
        // Gson returns null when nothing is stored under sharedKey, since the default passed is
        // null.
        return new Gson().fromJson(getSession().getString(sharedKey, null), type);
    }

    public static <T> T loadGsonDataWitJson(Type type, String json) {
        // Parses the given JSON directly, without touching the Session.
        return new Gson().fromJson(json, type);
    }

    /**
     * Names returned by getCihazTuru from the wtCihazTuru string setting.
     */
    public enum CihazTuru {
        GENEL,
        SUNMI,
        IOT_TERMINAL
    }

    public enum BluetoothCihazTuru {
        GENEL,
        NT_G80
    }

}
