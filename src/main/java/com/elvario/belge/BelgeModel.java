/*
 * Base model for a trade document header whose line items live in a separate basket table. Table
 * and column names come from Instancer.getValue on the concrete document class and the basket
 * class, keyed by the KEY_ strings, so one set of SQL strings serves every document type. getNo is
 * the shared key for basket rows: it is the id normally and the negated id while duzenleModu is
 * set. kaydet moves the negated rows to the positive id and stores totals, and vazgec drops them.
 * toplam derives discount, tax and grand totals from basket rows joined with tburun. The static
 * helpers list, get, sil and getJsonData take a class token, and getJsonData packs non-active
 * documents and their rows into JSON.
 */
package com.elvario.belge;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.widget.Toast;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.activeandroid.util.SQLiteUtils;
import com.elvario.doviz.Doviz;
import com.elvario.kosul.Kosul;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Alis;
import com.elvario.models.AlisSepet;
import com.elvario.models.Ayarlar;
import com.elvario.models.Cari;
import com.elvario.models.CariBakiye;
import com.elvario.models.IrSat;
import com.elvario.models.IrSatSepet;
import com.elvario.models.Satis;
import com.elvario.models.Sepet;
import com.elvario.models.SipAl;
import com.elvario.models.SipAlSepet;
import com.elvario.models.SipSat;
import com.elvario.models.SipSatSepet;
import com.elvario.models.TekAl;
import com.elvario.models.TekAlSepet;
import com.elvario.models.Teklif;
import com.elvario.models.TeklifSepet;
import com.elvario.models.Urun;
import com.elvario.utils.Filter;
import com.elvario.utils.Instancer;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * B is the concrete document type that the fluent setters return through getParent, and S is its
 * basket row type. Each concrete subclass supplies both class tokens so the name lookups and the
 * balance rules can switch on them.
 */
public abstract class BelgeModel<B extends BelgeModel, S extends BelgeSepetModel> extends Model {

    /**
     * These values are lookup keys, not column names. Each key equals the name passed to
     * Instancer.getValue, so KEY_TABLO and the literal "TABLO" used by getFieldName resolve the
     * same value on a class.
     */
    public static final String KEY_ID = "ID";
    public static final String KEY_BELGENO = "BELGENO";
    public static final String KEY_SERIBELGENO = "SERIBELGENO";
    public static final String KEY_TARIH = "TARIH";
    public static final String KEY_SUBE = "SUBE";
    public static final String KEY_CARINO = "CARINO";
    public static final String KEY_CARISUBE = "CARISUBE";
    public static final String KEY_DOVIZ = "DOVIZ";
    public static final String KEY_ACIKLAMA = "ACIKLAMA";
    public static final String KEY_ACIKLAMA1 = "ACIKLAMA1";
    public static final String KEY_ACIKLAMA2 = "ACIKLAMA2";
    public static final String KEY_ACIKLAMA3 = "ACIKLAMA3";
    public static final String KEY_ACIKLAMA4 = "ACIKLAMA4";
    public static final String KEY_ODEME = "ODEME";
    public static final String KEY_OZELKOD = "OZELKOD";
    public static final String KEY_OZELKOD2 = "OZELKOD2";
    public static final String KEY_OZELKOD3 = "OZELKOD3";
    public static final String KEY_VAR = "VAR";
    public static final String KEY_VAR1 = "VAR1";
    public static final String KEY_VAR2 = "VAR2";
    public static final String KEY_VAR3 = "VAR3";
    public static final String KEY_VAR4 = "VAR4";
    public static final String KEY_VAR5 = "VAR5";
    public static final String KEY_BELGETURU = "BELGETURU";
    public static final String KEY_TUTAR = "TUTAR";
    public static final String KEY_ALTISKONTO = "ALTISKONTO";
    public static final String KEY_CARITUTAR = "CARITUTAR";
    public static final String KEY_KUR = "KUR";
    public static final String KEY_CARIKUR = "CARIKUR";
    public static final String KEY_CARIDOVIZ = "CARIDOVIZ";
    public static final String KEY_TEVKIFAT = "TEVKIFAT";
    public static final String KEY_OPSIYON = "OPSIYON";
    public static final String KEY_MUHONAY = "MUHONAY";
    public static final String KEY_UUID = "UUID";
    public static final String KEY_TABLO = "TABLO";
    public static final String KEY_DURUM = "DURUM";
    public static final String KEY_PERSONELKULL = "PERSONELKULL";
    public static final String KEY_PERSONEL = "PERSONEL";
    public static final String KEY_SATICI = "SATICI";
    public static final String KEY_SEVKIYAT = "SEVKIYAT";
    public static final String KEY_KDVMUAFIYETI = "KDVMUAFIYETI";
    public static final String KEY_SONISLEMTARIHI = "SONISLEMTARIHI";
    public static final String KEY_YAZDIRMA = "YAZDIRMA";
    public static final String KEY_CARIYETKILI = "CARIYETKILI";
    public static final String KEY_EARSIV = "EARSIV";
    public static final String KEY_ACIKHESAP = "ACIKHESAP";
    public static final String KEY_EFATURA = "EFATURA";
    public static final String KEY_GELIRVERGISISTOPAJ = "GELIRVERGISISTOPAJ";
    public static final String KEY_PROJE = "PROJE";
    public static final String KEY_MASRAFMERKEZI = "MASRAFMERKEZI";
    public static final String KEY_NAVLUN = "NAVLUN";
    public static final String KEY_EIRSALIYE = "EIRSALIYE";
    public static final String KEY_GECIS = "GECIS";
    public static final String KEY_GECISID = "GECISID";
    public static final String KEY_GECISBELGENO = "GECISBELGENO";
    public static final String KEY_GECISSERIBELGENO = "GECISSERIBELGENO";
    public static final String KEY_MUHKOD = "MUHKOD";

    /**
     * insert sets new documents to DURUM_AKTIF, and getJsonData skips any document whose status
     * equals it, ignoring case. vazgec, iptal and geriAl write the literal 'P', and kaydet writes
     * a lowercase "p".
     */
    public static String DURUM_AKTIF = "A",
            DURUM_PASIF = "P";

    /**
     * Cache for the account. setCari fills it directly, and getCari fills it on demand from carino
     * and carisube.
     */
    protected Cari mCari;
    /**
     * Only read by getNo, where it flips the sign used for every basket query. duzenleModuKapali
     * clears it.
     */
    protected boolean duzenleModu = false;
    /**
     * Baseline amount that kaydet compares with the new converted amount, and that sil reverses.
     * Nothing in this class assigns it after the initializer.
     */
    protected double mIlkTutar = 0;

    /**
     * Resolves the name registered under the given key on the concrete document class. For
     * example, "TABLO" yields that class's table name and "ID" its id column.
     */
    private String getFieldName(String name)
    {
        return Instancer.<String>getValue(getBelgeClass(), name);
    }
    /**
     * Same lookup as getFieldName, done on the basket class. It supplies the basket table and
     * columns such as SATISNO, FIYAT and ADET.
     */
    private String getSepetFieldName(String name)
    {
        return Instancer.<String>getValue(getSepetClass(), name);
    }

    /**
     * Used for the name lookups and compared by identity in kaydet and sil to choose how the
     * account balance moves.
     */
    public abstract Class<B> getBelgeClass();


    public abstract String getBelgeno();
    public abstract String getSeribelgeno();
    public abstract String getTarih();
    public abstract int getSube();
    public abstract int getCarino();
    public abstract int getCarisube();
    public abstract B setCarino(int carino);
    public abstract B setCarisube(int carisube);
    public abstract String getDoviz();
    public abstract String getAciklama();
    public abstract String getAciklama1();
    public abstract String getAciklama2();
    public abstract String getAciklama3();
    public abstract String getAciklama4();
    protected abstract Kosul getKosul();
    /**
     * Returns the concrete instance so calls such as setCari(c).setOdeme(1) keep the subclass
     * type.
     */
    public abstract B getParent();
    public abstract int getOdeme();
    public abstract String getOzelkod();
    public abstract String getOzelkod2();
    public abstract String getOzelkod3();
    public abstract String getVar();
    public abstract String getVar1();
    public abstract String getVar2();
    public abstract String getVar3();
    public abstract String getVar4();
    public abstract String getVar5();
    public abstract String getNot();
    public abstract String getBelgeturu();
    public abstract double getTutar();
    public abstract double getAltiskonto();
    public abstract double getCaritutar();
    public abstract double getKur();
    public abstract double getCarikur();
    public abstract String getCaridoviz();
    public abstract double getTevkifat();
    public abstract int getOpsiyon();
    public abstract String getMuhonay();
    public abstract String getUUID();
    public abstract String getDurum();
    public abstract int getPersonelkull();
    public abstract int getPersonel();
    public abstract int getSatici();
    public abstract String getSevkiyat();
    public abstract int getKdvmuafiyeti();
    public abstract String getSonislemtarihi();
    public abstract int getYazdirma();
    public abstract int getCariyetkili();
    public abstract String getEarsiv();
    public abstract String getEfatura();
    public abstract double getGelirvergisistopaj();
    public abstract int getProje();
    public abstract int getMasrafmerkezi();
    public abstract int getAcikhesap();
    public abstract double getNavlun();
    public abstract String getEirsaliye();
    public abstract String getGecis();
    public abstract String getGecisid();
    public abstract String getGecisbelgeno();
    public abstract String getGecisseribelgeno();
    public abstract int getMuhkod();
    public abstract String getIptalIzahat();
    public abstract String getGeriAlIzahat();

    public abstract B setBelgeno(String belgeno);
    public abstract B setSeribelgeno(String seribelgeno);
    public abstract B setTarih(String tarih);
    public abstract B setSube(int sube);

    /**
     * Copies the account's currency into the document as well as caching the account. Passing null
     * clears the cache and leaves the currency unchanged, so the next getCari reloads by carino
     * and carisube.
     */
    public B setCari(Cari cari) {
        mCari = cari;
        if (cari != null) {
            setDoviz(cari.getDoviz());
        }
        return getParent();
    }
    /**
     * Loads the account by getCarino and getCarisube only when nothing is cached. If Cari.get
     * returns null, the cache stays null and the next call queries again.
     */
    public Cari getCari()
    {
        Cari cari = mCari;
        if (cari == null)
            cari = Cari.get(getCarino(), getCarisube());
        mCari = cari;
        return cari;
    }

    public abstract B setDoviz(String doviz);
    public abstract B setAciklama(String aciklama);
    public abstract B setAciklama1(String aciklama1);
    public abstract B setAciklama2(String aciklama2);
    public abstract B setAciklama3(String aciklama3);
    public abstract B setAciklama4(String aciklama4);

    public abstract B setOdeme(int odeme);
    public abstract B setOzelkod(String ozelkod);
    public abstract B setOzelkod2(String ozelkod2);
    public abstract B setOzelkod3(String ozelkod3);
    public abstract B setVar(String var);
    public abstract B setVar1(String var1);
    public abstract B setVar2(String var2);
    public abstract B setVar3(String var3);
    public abstract B setVar4(String var4);
    public abstract B setVar5(String var5);
    public abstract B setNot(String not);
    public abstract B setBelgeturu(String belgeturu);
    public abstract B setTutar(double tutar);
    public abstract B setAltiskonto(double altiskonto);
    public abstract B setCaritutar(double caritutar);
    public abstract B setKur(double kur);
    public abstract B setCarikur(double carikur);
    public abstract B setCaridoviz(String caridoviz);
    public abstract B setTevkifat(double tevkifat);
    public abstract B setOpsiyon(int opsiyon);
    public abstract B setMuhonay(String muhonay);
    public abstract B setUUID(String uuid);
    public abstract B setDurum(String durum);
    public abstract B setPersonelkull(int personelkull);
    public abstract B setPersonel(int personel);
    public abstract B setSatici(int satici);
    public abstract B setSevkiyat(String sevkiyat);
    public abstract B setKdvmuafiyeti(int kdvmuafiyeti);
    public abstract B setSonislemtarihi(String sonislemtarihi);
    public abstract B setYazdirma(int yazdirma);
    public abstract B setCariyetkili(int cariyetkili);
    public abstract B setEarsiv(String earsiv);
    public abstract B setEfatura(String efatura);
    public abstract B setGelirvergisistopaj(double gelirvergisistopaj);
    public abstract B setProje(int proje);
    public abstract B setMasrafmerkezi(int masrafmerkezi);
    public abstract B setAcikhesap(int acikhesap);
    public abstract B setNavlun(double navlun);
    public abstract B setEirsaliye(String eirsaliye);
    public abstract B setGecis(String gecis);
    public abstract B setGecisid(String gecisid);
    public abstract B setGecisbelgeno(String gecisbelgeno);
    public abstract B setGecisseribelgeno(String gecisseribelgeno);
    public abstract B setMuhkod(int muhkod);

    public abstract List<S> getSepetList(Filter filter);

    public abstract Class<S> getSepetClass();


    public abstract void DuzenleModuAktif();

    // In edit mode the basket rows are kept under the negated document id
    public long getNo() {
        // With id 42 this returns -42 while duzenleModu is set and 42 otherwise. Every basket
        // query here filters on this value, so the flag decides which copy of the rows is read.
        if (duzenleModu) {
            return getId() * -1;
        } else {
            return getId();
        }
    }

    /**
     * Only clears the flag. Rows stored under the negated id stay in the basket table until kaydet
     * or vazgec deals with them.
     */
    public B duzenleModuKapali() {
        duzenleModu = false;
        return getParent();
    }

    /**
     * Discards the edit copy and marks the header with status 'P'.
     */
    public void vazgec() {
        // Math.abs(...) * -1 targets the negative copy in either mode. For id 42 it deletes rows
        // with SATISNO -42 and leaves the saved rows under 42 alone.
        String sqlQuery = "DELETE FROM " + getSepetFieldName("TABLO") + " WHERE " + getSepetFieldName("SATISNO") + " = " + (Math.abs(getNo()) * -1);
        String sqlQueryFatura = "UPDATE " + getFieldName("TABLO") + " SET " + getFieldName("DURUM") + " = 'P' WHERE " + getFieldName("ID") + " = " + Math.abs(getNo());
        ActiveAndroid.getDatabase().execSQL(sqlQuery);
        ActiveAndroid.getDatabase().execSQL(sqlQueryFatura);
    }

    /**
     * True only when the IrsaliyeBorcOdemeKaydet setting equals "E", ignoring case. The result of
     * executeSingle is dereferenced directly, so the setting row must exist.
     */
    private boolean irsaliyeBorcOdemeKontrol() {
        return ((Ayarlar) new Select().from(Ayarlar.class).where("ay_alan= 'IrsaliyeBorcOdemeKaydet'").executeSingle()).getDegerstr().equalsIgnoreCase("E");
    }

    /**
     * Commits the document in one transaction. It promotes edited basket rows, writes the amount,
     * status and optional coordinates to the header, then adjusts the account balance by the
     * change from mIlkTutar. aktarilanTutar is in document currency. It is converted to account
     * currency as aktarilanTutar * kur / carikur; for example, 100 with kur 30 and carikur 1 gives
     * 3000.
     */
    public void kaydet(double aktarilanTutar) {
        boolean basarili = true;
        try {
            ActiveAndroid.getDatabase().beginTransaction();
            ContentValues cv = new ContentValues();
            // Only in edit mode is there a negative copy to promote.
            if (getNo() < 0) {
                cv.put(getSepetFieldName("SATISNO"), Math.abs(getNo()));
                // The old rows under the positive id are deleted first. Otherwise renumbering the
                // edit copy would leave the old and new rows side by side under the same SATISNO.
                ActiveAndroid.getDatabase().delete(getSepetFieldName("TABLO"), getSepetFieldName("SATISNO") + " = " + Math.abs(getNo()), null);
                // Renumbers the edit copy. The WHERE uses getNo, which is negative here, and the
                // ContentValues set SATISNO to its absolute value.
                ActiveAndroid.getDatabase().update(getSepetFieldName("TABLO"), cv, getSepetFieldName("SATISNO") + " = " + getNo(), null);
            }
            // The same ContentValues object is reused for the header, so the SATISNO entry must be
            // removed before it is applied to the header table.
            cv.clear();
            cv.put(getFieldName("CARITUTAR"), aktarilanTutar * getKur() / getCarikur());
            cv.put(getFieldName("TUTAR"), aktarilanTutar);
            cv.put(getFieldName("DURUM"), "p");
            // Coordinates are written only when module permission 765 is 1 and both lat and lng
            // exist in the session. VAR then holds a marker, VAR1 the longitude and VAR2 the
            // latitude.
            if(Kullanici.getModulIzin(765) == 1){
                String lat = Kullanici.getSession().getString("lat",null);
                String lng = Kullanici.getSession().getString("lng",null);
                if (lat != null && lng != null){
                    cv.put(getFieldName("VAR"), "Coordinates");
                    cv.put(getFieldName("VAR1"), lng);
                    cv.put(getFieldName("VAR2"), lat);
                }
            }
            // The header is addressed by the absolute id, so this works whether or not edit mode
            // is on.
            ActiveAndroid.getDatabase().update(getFieldName("TABLO"), cv, getFieldName("ID") + " = " + Math.abs(getNo()), null);
            // Satis always updates the balance. IrSat updates it only when the waybill setting is
            // "E", and the && skips that settings query for other classes. Other document classes
            // leave the balance unchanged.
            if (getBelgeClass() == Satis.class || (getBelgeClass() == IrSat.class && irsaliyeBorcOdemeKontrol())) {
                // Sales pass mIlkTutar minus the new amount. With mIlkTutar 500 and a new amount
                // of 300 the delta is +200, and with a new amount of 800 it is -300.
                if (mIlkTutar > aktarilanTutar * getKur() / getCarikur()) {
                    CariBakiye.update(getCarino(), mIlkTutar - (aktarilanTutar * getKur() / getCarikur()));
                } else {
                    CariBakiye.update(getCarino(), (Math.abs(mIlkTutar - (aktarilanTutar * getKur() / getCarikur())) * (-1)));
                }
            } else if (getBelgeClass() == Alis.class) {
                // Purchases use the opposite sign. With mIlkTutar 500, a new amount of 300 gives
                // -200 and 800 gives +300. When mIlkTutar is 0, the new amount is passed as is.
                if (mIlkTutar > aktarilanTutar * getKur() / getCarikur()) {
                    CariBakiye.update(getCarino(), (Math.abs(mIlkTutar - (aktarilanTutar * getKur() / getCarikur())) * (-1)));
                } else if (mIlkTutar == 0) {
                    CariBakiye.update(getCarino(), (aktarilanTutar * getKur() / getCarikur()));
                } else {
                    CariBakiye.update(getCarino(), Math.abs(mIlkTutar - (aktarilanTutar * getKur() / getCarikur())));
                }
            }
        } catch (Exception e) {
            basarili = false;
            Tools.bildirim(Cache.getContext(), "Transaction hatas\u0131: " + e.getMessage(), 1, 0);
        } finally {
            if (basarili) {
                ActiveAndroid.getDatabase().setTransactionSuccessful();
                // After a successful commit, the document's belgeno and seribelgeno are stored in
                // the session under "<table>_<column>" keys.
                Kullanici.getSession().putString(getFieldName("TABLO") + "_" + getFieldName("BELGENO"), getBelgeno());
                Kullanici.getSession().putString(getFieldName("TABLO") + "_" + getFieldName("SERIBELGENO"), getSeribelgeno());
                Kullanici.getSession().commit();
            }
            ActiveAndroid.getDatabase().endTransaction();
        }
        // The writes above bypass ActiveAndroid models, so the cache is cleared to stop stale
        // cached instances from being returned.
        ActiveAndroid.clearCache();
    }

    /**
     * Deletes both basket copies (-id and +id) and the header, then reverses the stored baseline:
     * +mIlkTutar for sales, and for waybills when the setting allows, and -mIlkTutar for
     * purchases. These steps do not run in a transaction.
     */
    public void sil() {
        ActiveAndroid.getDatabase().delete(getSepetFieldName("TABLO"), getSepetFieldName("SATISNO") + " = " + Math.abs(getNo()) * -1, null);
        ActiveAndroid.getDatabase().delete(getSepetFieldName("TABLO"), getSepetFieldName("SATISNO") + " = " + Math.abs(getNo()), null);
        ActiveAndroid.getDatabase().delete(getFieldName("TABLO"), getFieldName("ID") + " = " + Math.abs(getNo()), null);
        if (getBelgeClass() == Satis.class || (getBelgeClass() == IrSat.class && irsaliyeBorcOdemeKontrol())) {
            CariBakiye.update(getCarino(), mIlkTutar);
        } else if (getBelgeClass() == Alis.class) {
            CariBakiye.update(getCarino(), -mIlkTutar);
        }
    }

    /**
     * Converts a day.month.year date to year-month-day, appends a space and the time, and writes
     * the result straight to the header row. The in-memory date set by setTarih(String) is not
     * changed.
     */
    public void setTarih(String date, String time) {
        date = Tools.date(date, "dd.MM.yyyy", "yyyy-MM-dd") + " " + time;
        ContentValues cv = new ContentValues();
        cv.put(getFieldName("TARIH"), date);
        ActiveAndroid.getDatabase().update(getFieldName("TABLO"), cv, getFieldName("ID") + "=" + Math.abs(getNo()), null);
    }

    /**
     * Keys of the map returned by toplam. TEVKIFAT holds the VAT left after withholding, and
     * KDVTEVKIFATTUTAR the withheld part.
     */
    public static enum Toplam {
        ALTISKONTO, ISKONTO, ARATOPLAM, KDVTEVKIFATTUTAR, TEVKIFAT, GENELTOPLAM, TUTAR, ISKONTOSUS_TOPLAM_TUTAR_KDV, ISKONTO_TOPLAM_TUTAR
    }

    /**
     * Computes the document totals from the basket rows under getNo, so in edit mode it reads the
     * edit copy. Rows whose product type is SK or GS are excluded from both queries. With an empty
     * basket every figure is 0 except ARATOPLAM, which equals the freight amount.
     */
    public Map<Toplam, Double> toplam() {
        String query1 = "SELECT * FROM " + getSepetFieldName("TABLO") + ",tburun WHERE ur_no=" + getSepetFieldName("URUNNO") + " AND " + getSepetFieldName("SATISNO") + " = " + getNo() + " AND ur_tipi<>'SK' AND ur_tipi<>'GS'";
        // Gross total before any discount: SUM(FIYAT*ADET) over the included rows.
        String query2 = "SELECT SUM(" + getSepetFieldName("FIYAT") + "*" + getSepetFieldName("ADET") + ") as Toplam FROM " + getSepetFieldName("TABLO") + ",tburun WHERE ur_no=" + getSepetFieldName("URUNNO") + " AND " + getSepetFieldName("SATISNO") + " = " + getNo() + " AND ur_tipi<>'SK' AND ur_tipi<>'GS'";
        double ToplamFiyat = 0, Iskontotutar = 0, KDVTOPLAM = 0, ALTISKONTO, TEVKIFAT;
        double KDVsiz = 0;
        double OTVsiz = 0;
        double OIVsiz = 0;
        double araToplam;
        Cursor mCursor = ActiveAndroid.getDatabase().rawQuery(query2, null);
        try {
            if (mCursor.moveToFirst()) {
                ToplamFiyat = mCursor.getDouble(mCursor.getColumnIndex("Toplam"));
            }
        } finally {
            mCursor.close();
        }
        mCursor = ActiveAndroid.getDatabase().rawQuery(query1, null);
        try {
            if (mCursor.moveToFirst()) {
                do {
                    // Applies the four line discounts one after another. Price 10, quantity 2 and
                    // a 10% first discount give 20 * 0.9 = 18.
                    double satirIskontolu = mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("FIYAT"))) * mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("ADET"))) * (100 - mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("ISKONTO")))) / 100 * (100 - mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("ISKONTO2")))) / 100 * (100 - mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("ISKONTO3")))) / 100 * (100 - mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("ISKONTO4")))) / 100;
                    // The same line amount with the document-level discount applied as well. With
                    // a 5% altiskonto, 18 becomes 17.1.
                    double SATIRTUTAR1 = mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("FIYAT"))) * mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("ADET"))) * (100 - mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("ISKONTO")))) / 100 * (100 - mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("ISKONTO2")))) / 100 * (100 - mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("ISKONTO3")))) / 100 * (100 - mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("ISKONTO4")))) / 100 * (100 - getAltiskonto()) / 100;
                    double SATIRTUTAR2 = mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("TUTAR")));
                    double OTVLOCAL = mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("OTV")));
                    double temp1;
                    // A negative special tax rate is treated as no tax, with both the rate and the
                    // base set to zero.
                    if (OTVLOCAL < 0) {
                        OTVLOCAL = 0;
                        temp1 = 0;
                    } else if (mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("TUTAR"))) > 0) {
                        // The tax base may be at most 10% below the line amount
                        if ((100 - (100 * SATIRTUTAR1 / SATIRTUTAR2)) <= 10)
                            temp1 = SATIRTUTAR1;
                        else
                            temp1 = SATIRTUTAR2 * .9;
                    } else
                        temp1 = 0;
                    double satirOTV = OTVLOCAL * temp1 / 100;
                    OTVsiz += satirOTV;
                    // The second line tax (OIV) uses the same base as the special tax.
                    OIVsiz += temp1 * mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("OIV"))) / 100;
                    Iskontotutar += satirIskontolu;
                    // VAT is charged on the fully discounted line plus its special tax. KDVsiz on
                    // the next line uses the amount before the document discount.
                    KDVTOPLAM += (SATIRTUTAR1 + satirOTV) * mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("KDV"))) / 100;
                    KDVsiz += (satirIskontolu + satirOTV) * mCursor.getDouble(mCursor.getColumnIndex(getSepetFieldName("KDV"))) / 100;
                } while (mCursor.moveToNext());
            }
        } finally {
            mCursor.close();
        }
        // The document discount amount is altiskonto percent of the line-discounted total. In the
        // running example, 5% of 18 is 0.9.
        ALTISKONTO = getAltiskonto() * Iskontotutar / 100;
        // Total discount is gross minus the line-discounted sum plus the document discount: 20 -
        // 18 + 0.9 = 2.9.
        double iskonto = ToplamFiyat - Iskontotutar + ALTISKONTO;
        // Subtotal is gross plus both line taxes, minus the total discount, plus freight. In the
        // running example with no taxes or freight it is 17.1.
        araToplam = ToplamFiyat + OTVsiz + OIVsiz - iskonto + getNavlun();
        // Withheld VAT is tevkifat percent of total VAT. It is subtracted from the VAT, so
        // GENELTOPLAM is subtotal + VAT - withheld.
        TEVKIFAT = KDVTOPLAM / 100 * getTevkifat();

        Map<Toplam, Double> toplamlar = new HashMap<Toplam, Double>();
        toplamlar.put(Toplam.ALTISKONTO, ALTISKONTO);
        toplamlar.put(Toplam.ISKONTO, iskonto);
        toplamlar.put(Toplam.ARATOPLAM, araToplam);
        toplamlar.put(Toplam.KDVTEVKIFATTUTAR, TEVKIFAT);
        toplamlar.put(Toplam.TEVKIFAT, KDVTOPLAM - TEVKIFAT);
        toplamlar.put(Toplam.GENELTOPLAM, araToplam + KDVTOPLAM - TEVKIFAT);
        toplamlar.put(Toplam.TUTAR, ToplamFiyat);
        toplamlar.put(Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV, KDVsiz);
        toplamlar.put(Toplam.ISKONTO_TOPLAM_TUTAR, Iskontotutar);
        return toplamlar;
    }

    /**
     * Switches the document to a new currency. The latest dv_satis for the currency, by dv_tarih,
     * becomes the new rate, or 1 when there is no rate row. The current rate, or 1 when it is not
     * positive, is divided by it to get a ratio. Amounts are scaled by that ratio, so moving from
     * rate 30 to 32 multiplies them by 0.9375. These statements do not run in a transaction.
     */
    public void updateDoviz(String doviz) {
        setDoviz(doviz);
        String query = "SELECT * FROM tbkurlar, tbdoviz WHERE kr_no=dv_kurno AND kr_adi='" + doviz + "' ORDER BY dv_tarih DESC LIMIT 1";
        double odunCoeff = 1;
        double coeff = 1;
        if (getKur() > 0)
            coeff = getKur();
        Cursor c = ActiveAndroid.getDatabase().rawQuery(query, null);
        try {
            if (c.moveToFirst()) {
                odunCoeff = c.getDouble(c.getColumnIndex("dv_satis"));
            }
        } finally {
            c.close();
        }
        // mKur keeps the new rate before odunCoeff is reused to hold the ratio old/new.
        double mKur = odunCoeff;
        odunCoeff = coeff / odunCoeff;
        setKur(mKur);
        // In a single SQLite UPDATE, each right-hand expression sees the row as it was before the
        // statement. So the CARIKUR CASE compares the old DOVIZ with CARIDOVIZ and uses the old
        // KUR.
        String insertQueryFatura = "UPDATE " + getFieldName("TABLO") + " SET "
                + getFieldName("KUR") + "=" + mKur + ", "
                + getFieldName("TUTAR") + "=" + getFieldName("TUTAR") + "*" + odunCoeff + ", "
                + getFieldName("DOVIZ") + "='" + doviz + "', "
                + getFieldName("CARITUTAR") + "=" + getFieldName("CARITUTAR") + "*" + getFieldName("CARIKUR") + "/(SELECT dv_satis FROM tbkurlar,tbdoviz WHERE kr_no=dv_kurno AND kr_adi=" + getFieldName("CARIDOVIZ") + " ORDER BY dv_tarih DESC LIMIT 1), "
                + getFieldName("CARIKUR") + "=(CASE WHEN " + getFieldName("DOVIZ") + " != " + getFieldName("CARIDOVIZ") + " THEN " + getFieldName("KUR") + " ELSE (SELECT dv_satis FROM tbkurlar,tbdoviz WHERE kr_no=dv_kurno AND kr_adi=" + getFieldName("CARIDOVIZ") + " ORDER BY dv_tarih DESC LIMIT 1) END) WHERE " + getFieldName("ID") + "=" + Math.abs(getNo());
        ActiveAndroid.getDatabase().execSQL(insertQueryFatura);
        // Basket statements match ABS(SATISNO), so the saved copy and the edit copy are both
        // converted.
        String insertQuerySepetParaBirimi = "UPDATE " + getSepetFieldName("TABLO") + " SET " + getSepetFieldName("PARABIRIMI") + "='" + doviz + "' WHERE " + "ABS(" + getSepetFieldName("SATISNO") + ")" + " = " + Math.abs(getNo());
        ActiveAndroid.getDatabase().execSQL(insertQuerySepetParaBirimi);
        // This runs after PARABIRIMI has been set to the new currency, so only rows whose product
        // currency equals the new document currency get the new rate.
        String insertQuerySepetKur = "UPDATE " + getSepetFieldName("TABLO") + " SET " + getSepetFieldName("URUNKUR") + "=" + mKur + " WHERE " + getSepetFieldName("URUNPARABIRIMI") + " = " + getSepetFieldName("PARABIRIMI") + " AND ABS(" + getSepetFieldName("SATISNO") + ") = " + Math.abs(getNo());
        ActiveAndroid.getDatabase().execSQL(insertQuerySepetKur);
        // TUTAR is rebuilt from the old FIYAT times ADET times the ratio. URUNFIYAT uses the
        // URUNKUR already written by the previous statement.
        String insertQuerySepetFiyat = "UPDATE " + getSepetFieldName("TABLO") + " SET "
                + getSepetFieldName("FIYAT") + "=" + getSepetFieldName("FIYAT") + "*" + odunCoeff + ", "
                + getSepetFieldName("TUTAR") + "=" + getSepetFieldName("FIYAT") + "*" + getSepetFieldName("ADET") + "*" + odunCoeff + ", "
                + getSepetFieldName("URUNFIYAT") + "=" + getSepetFieldName("FIYAT") + "*" + mKur + "/" + getSepetFieldName("URUNKUR") + " WHERE " + "ABS(" + getSepetFieldName("SATISNO") + ")" + " = " + Math.abs(getNo());
        ActiveAndroid.getDatabase().execSQL(insertQuerySepetFiyat);
    }

    /**
     * Saves the payment method and then runs the Kosul basket check, so conditions that depend on
     * payment are re-evaluated for the basket.
     */
    public void updateOdeme(int odeme) {
        setOdeme(odeme);
        ContentValues cv = new ContentValues();
        cv.put(getFieldName("ODEME"), odeme);
        ActiveAndroid.getDatabase().update(getFieldName("TABLO"), cv, getFieldName("ID") + " = " + Math.abs(getId()), null);
        getKosul().kosulKontrolSepet();
    }

    /**
     * Stores "E" for true and "H" for false, both on the object and in the header row.
     */
    public void updateMuhOnay(boolean onay) {
        String muhonay;
        if (onay) {
            muhonay = "E";
        } else {
            muhonay = "H";
        }
        setMuhonay(muhonay);
        ContentValues cv = new ContentValues();
        cv.put(getFieldName("MUHONAY"), muhonay);
        ActiveAndroid.getDatabase().update(getFieldName("TABLO"), cv, getFieldName("ID") + " = " + Math.abs(getId()), null);
    }

    /**
     * Writes "E" or "H" to the header row only. No setter is called, so the in-memory value stays
     * unchanged.
     */
    public void updateEIrsaliyeDurum(boolean eirsaliyemi) {
        String Eirsaliyeyi = "";
        if (eirsaliyemi) {
            Eirsaliyeyi = "E";
        } else {
            Eirsaliyeyi = "H";
        }
        ContentValues cv = new ContentValues();
        cv.put(getFieldName("EIRSALIYE"), Eirsaliyeyi);
        ActiveAndroid.getDatabase().update(getFieldName("TABLO"), cv, getFieldName("ID") + " = " + Math.abs(getId()), null);
    }

    /**
     * Creates the header row and returns the id from save(). It returns -1 without saving when
     * getCari finds no account. The currency must already be set, for example through setCari,
     * because the rate and the account currency are taken from getDoviz.
     */
    public long insert() {
        Cari cari = getCari();
        if (cari == null)
            return -1;
        SQLiteDatabase db = ActiveAndroid.getDatabase();

        // The payment method defaults to the lowest os_id in tbodemesekli, or 0 when the table is
        // empty.
        String query = "SELECT os_id, os_gun FROM tbodemesekli ORDER BY os_id";
        Cursor c = db.rawQuery(query, null);
        double kur = new Doviz(Kullanici.getContext()).kurAl(getDoviz(), null);
        int odemesekli=0;
        try {
            if (c.moveToFirst()) {
                odemesekli = c.getInt(c.getColumnIndex("os_id"));
            }
        } finally {
            c.close();
        }
        setCarino((int) cari.getNo());
        setCarisube(cari.getCariSubeNo());
        // A new document starts with its rate and account rate equal, so CARITUTAR in kaydet
        // equals the document amount until updateDoviz changes the currency.
        setKur(kur);
        setCarikur(kur);
        setCaridoviz(getDoviz());
        setOzelkod("");
        setOzelkod2("");
        setOzelkod3("");
        setOdeme(odemesekli);
        setDurum(DURUM_AKTIF);
        setVar3("ELVARIO MOBILE");
        setUUID(UUID.randomUUID().toString());
        return save();
    }

    /**
     * Writes the cancel text into ACIKLAMA through a bound parameter and sets DURUM to 'P'. Only
     * the row changes; the in-memory fields keep their values.
     */
    public B iptal() {
        new Update(getBelgeClass()).set(getFieldName("ACIKLAMA") + " = ?, " + getFieldName("DURUM") + " = 'P'", getIptalIzahat()).where(getFieldName("ID") + " = " + getId()).execute();
        return getParent();
    }

    /**
     * Same update as iptal, using the text from getGeriAlIzahat.
     */
    public B geriAl() {
        new Update(getBelgeClass()).set(getFieldName("ACIKLAMA") + " = ?, " + getFieldName("DURUM") + " = 'P'", getGeriAlIzahat()).where(getFieldName("ID") + " = " + getId()).execute();
        return getParent();
    }

    /**
     * Sets the field in memory first, then writes the same value to the header row through a bound
     * parameter.
     */
    public B updateAciklama(String aciklama){
        setAciklama(aciklama);
        new Update(getBelgeClass()).set(getFieldName("ACIKLAMA") + " = ?", getAciklama()).where(getFieldName("ID") + " = " + getId()).execute();
        return getParent();
    }

    /**
     * The note is stored in the VAR5 column.
     */
    public B updateNot(String not){
        setNot(not);
        new Update(getBelgeClass()).set(getFieldName("VAR5") + " = ?", getNot()).where(getFieldName("ID") + " = " + getId()).execute();
        return getParent();
    }

    public B updateSeriBelgeNo(String seribelgeno){
        setSeribelgeno(seribelgeno);
        new Update(getBelgeClass()).set(getFieldName("SERIBELGENO") + " = ?", getSeribelgeno()).where(getFieldName("ID") + " = " + getId()).execute();
        return getParent();
    }

    /**
     * Only the header row changes here. The session copy of the number is refreshed only by a
     * successful kaydet.
     */
    public B updateBelgeNo(String belgeno){
        setBelgeno(belgeno);
        new Update(getBelgeClass()).set(getFieldName("BELGENO") + " = ?", getBelgeno()).where(getFieldName("ID") + " = " + getId()).execute();
        return getParent();
    }

    /**
     * The value is written as a quoted literal, and nothing is returned, unlike the other update
     * methods.
     */
    public void updateAltIskonto(double altiskonto){
        setAltiskonto(altiskonto);
        new Update(getBelgeClass()).set(getFieldName("ALTISKONTO") + " = '" + getAltiskonto() + "'").where(getFieldName("ID") + " = " + getId()).execute();
    }

    /**
     * Creates a basket row of the concrete basket class, links it to this document and returns
     * whatever the basket's insert returns.
     */
    @SuppressWarnings("unchecked")
    public int urunEkle(Urun urun, double adet, Double fiyat, String aciklama) {
        BelgeSepetModel j = (BelgeSepetModel) new Instancer(getSepetClass()).get();
        j.setBelge(this);
        return j.insert(urun, adet, fiyat, aciklama);
    }

    /**
     * Builds the upload payload: a JSON array of {Belge, Sepet} objects whose keys are the
     * concrete classes' column names. The first string is the JSON and the second is the count of
     * listed documents, including active ones that were skipped.
     */
    @SuppressWarnings("unchecked")
    public static <B extends BelgeModel, S extends BelgeSepetModel> String[] getJsonData(Class<B> belgeClass, Filter filter) {
        // Null for any class outside the seven document types handled by getSepetClass.
        Class<?> sepetClass = getSepetClass(belgeClass);
        if (filter == null)
            filter = new Filter();
        List<B> belgeler = list(belgeClass, filter);
        JSONArray data = new JSONArray();
        // When BelgeNoOnayGerekli is "E", the document numbers are left out of the payload. When
        // the setting row is missing, they are included.
        Ayarlar ayarbelgeno = (Ayarlar) new Select().from(Ayarlar.class).where("ay_alan= 'BelgeNoOnayGerekli'").executeSingle();
        boolean belgeonay = false;
        if (ayarbelgeno != null) {
            if (ayarbelgeno.getDegerstr().equalsIgnoreCase("E")) {
                belgeonay = true;
            } else {
                belgeonay = false;
            }
        }
        try {
            for (B belge : belgeler) {
                // Documents still active are skipped, so only documents that have been saved or
                // cancelled are sent.
                if (belge.getDurum().equalsIgnoreCase(DURUM_AKTIF))
                    continue;
                JSONObject oBelge = new JSONObject();
                JSONArray oSepetler = new JSONArray();
                oBelge.put("client_id", belge.getId());
                if (belgeonay == false) {
                    oBelge.put(Instancer.<String>getValue(belgeClass, KEY_BELGENO), belge.getBelgeno());
                    oBelge.put(Instancer.<String>getValue(belgeClass, KEY_SERIBELGENO), belge.getSeribelgeno());
                }
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_TARIH), belge.getTarih());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_ACIKLAMA), belge.getAciklama());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_ACIKLAMA1), belge.getAciklama1());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_ACIKLAMA2), belge.getAciklama2());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_ACIKLAMA3), belge.getAciklama3());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_ACIKLAMA4), belge.getAciklama4());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_CARINO), belge.getCari().getNo());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_CARISUBE), belge.getCari().getCariSubeNo());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_DOVIZ), belge.getDoviz());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_KUR), belge.getKur());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_CARIKUR), belge.getCarikur());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_CARIDOVIZ), belge.getCaridoviz());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_ALTISKONTO), belge.getAltiskonto());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_PERSONELKULL), belge.getPersonelkull());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_PERSONEL), belge.getPersonel());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_SATICI), belge.getSatici());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_ODEME), belge.getOdeme());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_VAR), belge.getVar());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_VAR1), belge.getVar1());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_VAR2), belge.getVar2());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_VAR3), belge.getVar3());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_VAR4), belge.getVar4());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_VAR5), belge.getVar5());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_UUID), belge.getUUID());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_BELGETURU), belge.getBelgeturu());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_MUHONAY), belge.getMuhonay());
                oBelge.put(Instancer.<String>getValue(belgeClass, KEY_EIRSALIYE), belge.getEirsaliye());

                // Rows are read with a null filter, so every row of the document is included.
                for (BelgeSepetModel sepet : (List<BelgeSepetModel>) belge.getSepetList(null)) {
                    JSONObject oSepet = new JSONObject();
                    oSepet.put(Instancer.<String>getValue(sepetClass, "URUNNO"), sepet.getUrunno());
                    oSepet.put("ur_kod", sepet.getUrunkod());
                    oSepet.put(Instancer.<String>getValue(sepetClass, "ADET"), sepet.getAdet());
                    oSepet.put(Instancer.<String>getValue(sepetClass, "IADE"), sepet.getIade());
                    oSepet.put(Instancer.<String>getValue(sepetClass, "STOKSIRA"), sepet.getStoksira());
                    oSepet.put(Instancer.<String>getValue(sepetClass, "DEPOZITOSIRA"), sepet.getDepozitoSira());
                    oSepet.put(Instancer.<String>getValue(sepetClass, "KDV"), sepet.getKdv());
                    oSepet.put(Instancer.<String>getValue(sepetClass, "BIRIM"), sepet.getBirim());
                    oSepet.put(Instancer.<String>getValue(sepetClass, "FIYAT"), sepet.getFiyat());
                    oSepet.put(Instancer.<String>getValue(sepetClass, "ISKONTO"), sepet.getIskonto());
                    oSepet.put(Instancer.<String>getValue(sepetClass, "ISKONTO2"), sepet.getIskonto2());
                    oSepet.put(Instancer.<String>getValue(sepetClass, "ISKONTO3"), sepet.getIskonto3());
                    oSepet.put(Instancer.<String>getValue(sepetClass, "ISKONTO4"), sepet.getIskonto4());
                    oSepet.put(Instancer.<String>getValue(sepetClass, KEY_ACIKLAMA), sepet.getAciklama());
                    oSepet.put(Instancer.<String>getValue(sepetClass, KEY_SATICI), sepet.getSatici());
                    oSepetler.put(oSepet);
                }
                JSONObject oMUp = new JSONObject();
                oMUp.put("Belge", oBelge);
                oMUp.put("Sepet", oSepetler);
                data.put(oMUp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("Transfer****", data.toString());
        return new String[]{data.toString(), String.valueOf(belgeler.size())};
    }

    /**
     * Counts this document's rows whose STOKSIRA appears in the comma-separated list stored in the
     * session under "<basket class>_ALTURUN". The default "0" counts only rows with STOKSIRA 0.
     */
    public int getSepetCount() {
        String altUrunlerCountkeyFff = getSepetClass().toString() + "_ALTURUN";
        String altUrunler = Kullanici.getSession().getString(altUrunlerCountkeyFff, "0");
        int sepetCount = 0;
        String quer = "SELECT count(*) FROM " + getSepetFieldName("TABLO") + " WHERE " + getSepetFieldName("SATISNO") + "=" + getNo() + " AND " + getSepetFieldName("STOKSIRA") + " in (" + altUrunler + ")";
        Cursor c = ActiveAndroid.getDatabase().rawQuery(quer, null);
        try {
            if (c.moveToFirst()) {
                sepetCount = c.getInt(0);
            }
        } finally {
            c.close();
        }
        return sepetCount;
    }

    /**
     * Sums ADET over rows whose product type is not SD. The inner grouping by product and unit
     * does not change the result, because the outer SUM adds the group sums back together.
     */
    public double getToplamUrunAdedi() {
        double toplamUrunAdeti = 0.0;
        String q1 = "SELECT SUM(tbl.toplam) FROM (SELECT SUM(" + getSepetFieldName("ADET") + ") as toplam FROM " + getSepetFieldName("TABLO") + ", tburun WHERE " + getSepetFieldName("SATISNO") + "=" + getNo() + " AND " + getSepetFieldName("URUNNO") + " = ur_no AND ur_tipi != 'SD' GROUP BY " + getSepetFieldName("URUNNO") + ", " + getSepetFieldName("BIRIM") + ") as tbl";
        Cursor c = ActiveAndroid.getDatabase().rawQuery(q1, null);
        try {
            if (c.moveToFirst()) {
                toplamUrunAdeti += c.getDouble(0);
            }
        } finally {
            c.close();
        }
        return toplamUrunAdeti;
    }

    /**
     * Maps each of the seven document classes to its basket class and returns null for any other
     * class.
     */
    private static <B extends BelgeModel> Class<?> getSepetClass(Class<B> belgeClass) {
        return belgeClass == Satis.class ? Sepet.class
                : (belgeClass == Alis.class ? AlisSepet.class
                : (belgeClass == IrSat.class ? IrSatSepet.class
                : (belgeClass == SipSat.class ? SipSatSepet.class
                : (belgeClass == SipAl.class ? SipAlSepet.class
                : (belgeClass == Teklif.class ? TeklifSepet.class
                : (belgeClass == TekAl.class ? TekAlSepet.class
                : null))))));
    }

    /**
     * Deletes both basket copies and the header by a raw id. Unlike the instance sil, it does not
     * change any account balance.
     */
    public static <B extends BelgeModel> void sil(Class<B> belgeClass, int belgeNo) {
        Class<?> sepetClass = getSepetClass(belgeClass);
        ActiveAndroid.getDatabase().delete(Instancer.<String>getValue(sepetClass, KEY_TABLO), Instancer.<String>getValue(sepetClass, "SATISNO") + " = " + "-" + belgeNo, null);
        ActiveAndroid.getDatabase().delete(Instancer.<String>getValue(sepetClass, KEY_TABLO), Instancer.<String>getValue(sepetClass, "SATISNO") + " = " + belgeNo, null);
        ActiveAndroid.getDatabase().delete(Instancer.<String>getValue(belgeClass, KEY_TABLO), Instancer.<String>getValue(belgeClass, KEY_ID) + " = " + belgeNo, null);
    }

    /**
     * Lists documents of the user's branch whose account name or code contains the filter text,
     * passed as two bound parameters. The order defaults to the id column, descending. SQLite
     * reads LIMIT a,b as offset a and count b, so getPage is used directly as a row offset. On an
     * SQLiteException a toast is shown and an empty list is returned.
     */
    public static <B extends BelgeModel> List<B> list(Class<B> belgeClass, Filter filter) {
        String sqlQueryFatura = "SELECT * FROM " + Instancer.<String>getValue(belgeClass, KEY_TABLO)
                + ", tbcari WHERE " + Instancer.<String>getValue(belgeClass, KEY_SUBE) + " = " + Kullanici.getSubeNo()
                + " AND cr_no = " + Instancer.<String>getValue(belgeClass, KEY_CARINO)
                + " AND (cr_adi LIKE ? OR cr_kod LIKE ?)"
                + " ORDER BY " + filter.getOrder(Instancer.<String>getValue(belgeClass, KEY_ID)) + " " + filter.getSort(Filter.DESC)
                + " LIMIT " + filter.getPage() + "," + filter.getLimit();
        String olcut = "%" + filter.getOlcut() + "%";
        List<B> list_data = new ArrayList<B>();
        try {
            list_data = SQLiteUtils.rawQuery(belgeClass, sqlQueryFatura, new String[]{olcut, olcut});
        } catch (SQLiteException e) {
            Toast.makeText(Kullanici.getContext(), "Listesi al\u0131namad\u0131. Hata: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return list_data;
    }

    /**
     * Reads one document by id, restricted to the current branch and joined with tbcari. The query
     * result replaces the instance created on the first line.
     */
    public static <B extends BelgeModel> B get(Class<B> belgeClass, int id) {
        B j = new Instancer<>(belgeClass).get();
        String sqlQueryFatura = "SELECT * FROM " + Instancer.<String>getValue(belgeClass, KEY_TABLO)
                + ", tbcari WHERE " + Instancer.<String>getValue(belgeClass, KEY_SUBE) + " = " + Kullanici.getSubeNo()
                + " AND cr_no = " + Instancer.<String>getValue(belgeClass, KEY_CARINO)
                + " AND " + Instancer.<String>getValue(belgeClass, KEY_ID) + " = " + id;
        j = SQLiteUtils.rawQuerySingle(belgeClass, sqlQueryFatura, null);
        return j;
    }

    /**
     * True when any row of the document refers to a product of type DU or SK.
     */
    public boolean isUrunDetayKontrol() {
        String query = "SELECT count(*) FROM " + getSepetFieldName("TABLO") + ", tburun WHERE " + getSepetFieldName("SATISNO") + "=" + getNo() + " AND ur_no=" + getSepetFieldName("URUNNO") + " AND (ur_tipi = 'DU' OR ur_tipi = 'SK')";
        Cursor c = ActiveAndroid.getDatabase().rawQuery(query, null);
        try {
            if (c.moveToFirst()) {
                if (c.getInt(0) > 0) return true;
            }
        } finally {
            c.close();
        }
        return false;
    }

    /**
     * Counts the document's rows whose NO is below sepet_id, which gives that row's position in NO
     * order. For rows 5, 7 and 9 and sepet_id 9 the result is 2.
     */
    public int getLastPageWithId(int sepet_id) {
        int last_sepet_id_count = 0;
        String q = "SELECT count(*) FROM " + getSepetFieldName("TABLO") + " WHERE " + getSepetFieldName("SATISNO") + "=" + getNo() + " AND " + getSepetFieldName("NO") + "<" + sepet_id;
        Cursor c = ActiveAndroid.getDatabase().rawQuery(q, null);
        try {
            if (c.moveToFirst()) {
                last_sepet_id_count = c.getInt(0);
            } else {
                return 0;
            }
        } finally {
            c.close();
        }
        return last_sepet_id_count;
    }

    /**
     * Returns the number of basket rows under getNo, so the count follows edit mode.
     */
    public int getLastPage() {
        int last_page = 0;
        String q = "SELECT count(*) FROM " + getSepetFieldName("TABLO") + " WHERE " + getSepetFieldName("SATISNO") + "=" + getNo();
        Cursor c = ActiveAndroid.getDatabase().rawQuery(q, null);
        try {
            if (c.moveToFirst()) {
                last_page = c.getInt(0);
            } else {
                return 0;
            }
        } finally {
            c.close();
        }
        return last_page;
    }

}
