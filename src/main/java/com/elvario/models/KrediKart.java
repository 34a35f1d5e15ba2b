/*
 * Keeps a card payment record as an ActiveAndroid row in tbkredikart and serves it through the
 * TahsilatTediye contract, where the amount, date, currency and account all come from this row's
 * final-amount fields. The column-name constants are declared once and reused by the @Column
 * annotations, the JSON export and the session key. getJsonData reads one window of rows, newest
 * first, and flattens them into a JSON array with a row count. saveWithEnvanter writes a row,
 * adjusts the account balance and remembers the last document number, all inside one database
 * transaction.
 */
package com.elvario.models;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.elvario.cari.tahsilat.liste.model.TahsilatTediye;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * kk_no is the id column, so getId() and the DESC ordering in getJsonData both refer to it.
 */
@Table(name = KrediKart.TBKREDIKART, id = KrediKart.NO)
public class KrediKart extends TahsilatTediye {

    /**
     * Each of these constants is both a database column name and, in getJsonData, a JSON key, so
     * renaming one changes the stored schema and the exported payload together.
     */
    public final static String TBKREDIKART = "tbkredikart";
    public final static String NO = "kk_no";
    public final static String ACIKLAMA = "kk_aciklama";
    public final static String BELGENO = "kk_belgeno";
    public final static String ISLEM = "kk_islem";
    public final static String IPTAL = "kk_iptal";
    public final static String IZAHAT = "kk_izahat";
    public final static String KARTSAHIBI = "kk_kartsahibi";
    public final static String MUSNO = "kk_musno";
    public final static String MUSSUBE = "kk_mussube";
    public final static String MUHONAY = "kk_muhonay";
    public final static String MUHKOD = "kk_muhkod";
    public final static String ODEMETARIH = "kk_odemetarih";
    public final static String PERSONEL = "kk_personel";
    public final static String PROJE = "kk_proje";
    public final static String TEMSILCI = "kk_temsilci";
    public final static String SUBE = "kk_sube";
    public final static String POSID = "kk_posid";
    public final static String BANKANO = "kk_bankano";
    public final static String PLANID = "kk_planid";
    public final static String TUTAR = "kk_tutar";
    public final static String TUTARBIRIM = "kk_tutarbirim";
    public final static String TUTARKUR = "kk_tutarkur";
    public final static String TUTARSON = "kk_tutarson";
    public final static String TUTARSONBIRIM = "kk_tutarsonbirim";
    public final static String TUTARSONKUR = "kk_tutarsonkur";
    public final static String SATISNO = "kk_satisno";
    public final static String TAKSITSAY = "kk_taksitsay";
    public final static String TIPI = "kk_tipi";
    public final static String VAR1 = "kk_var1";
    public final static String VAR2 = "kk_var2";
    public final static String VAR3 = "kk_var3";
    /**
     * Unlike the column names, CIKIS and GIRIS are not final, so any assignment to them changes
     * the value for every reader in the process.
     */
    public static String CIKIS = "C";
    public static String GIRIS = "G";

    public static String KREDI_KARTI_TAHSILAT = "Kredi Kartı Tahsilat";

    @Column(name = KrediKart.ACIKLAMA)
    private String kk_aciklama;
    @Column(name = KrediKart.BELGENO)
    private String kk_belgeno;
    @Column(name = KrediKart.ISLEM)
    private String kk_islem;
    @Column(name = KrediKart.IPTAL)
    private String kk_iptal;
    /**
     * Columns marked index = true get a database index, which speeds lookups and filters on them
     * but adds work to each insert.
     */
    @Column(name = KrediKart.IZAHAT, index = true)
    private String kk_izahat;
    @Column(name = KrediKart.KARTSAHIBI)
    private String kk_kartsahibi;
    /**
     * Stored as long here, but getCari narrows it to int before the account lookup.
     */
    @Column(name = KrediKart.MUSNO)
    private long kk_musno;
    @Column(name = KrediKart.MUSSUBE, index = true)
    private int kk_mussube;
    @Column(name = KrediKart.MUHONAY)
    private String kk_muhonay;
    @Column(name = KrediKart.MUHKOD)
    private int kk_muhkod;
    @Column(name = KrediKart.ODEMETARIH)
    private String kk_odemetarih;
    @Column(name = KrediKart.PERSONEL)
    private int kk_personel;
    @Column(name = KrediKart.PROJE)
    private int kk_proje;
    @Column(name = KrediKart.TEMSILCI)
    private int kk_temsilci;
    @Column(name = KrediKart.SUBE, index = true)
    private int kk_sube;
    @Column(name = KrediKart.POSID, index = true)
    private int kk_posid;
    @Column(name = KrediKart.BANKANO, index = true)
    private int kk_bankano;
    @Column(name = KrediKart.PLANID, index = true)
    private int kk_planid;
    /**
     * Two amount triples are kept: kk_tutar with its currency and rate, and kk_tutarson with its
     * own. getTutar, getParaBirim and the balance change in saveWithEnvanter all use the tutarson
     * side.
     */
    @Column(name = KrediKart.TUTAR)
    private double kk_tutar;
    @Column(name = KrediKart.TUTARBIRIM)
    private String kk_tutarbirim;
    @Column(name = KrediKart.TUTARKUR)
    private double kk_tutarkur;
    @Column(name = KrediKart.TUTARSON)
    private double kk_tutarson;
    @Column(name = KrediKart.TUTARSONBIRIM)
    private String kk_tutarsonbirim;
    @Column(name = KrediKart.TUTARSONKUR)
    private double kk_tutarsonkur;
    @Column(name = KrediKart.SATISNO, index = true)
    private int kk_satisno;
    @Column(name = KrediKart.TAKSITSAY)
    private int kk_taksitsay;
    @Column(name = KrediKart.TIPI)
    private String kk_tipi;
    @Column(name = KrediKart.VAR1)
    private String kk_var1;
    @Column(name = KrediKart.VAR2)
    private String kk_var2;
    @Column(name = KrediKart.VAR3)
    private String kk_var3;

    public KrediKart setSatisno(int kk_satisno) {
        this.kk_satisno = kk_satisno;
        return this;
    }

    public int getSatisno() {
        return this.kk_satisno;
    }

    public KrediKart setBankano(int kk_bankano) {
        this.kk_bankano = kk_bankano;
        return this;
    }

    public int getBankano() {
        return this.kk_bankano;
    }

    public KrediKart setPosid(int kk_posid) {
        this.kk_posid = kk_posid;
        return this;
    }

    public int getPosid() {
        return this.kk_posid;
    }

    public KrediKart setPlanid(int kk_planid) {
        this.kk_planid = kk_planid;
        return this;
    }

    public int getPlanid() {
        return this.kk_planid;
    }

    public KrediKart setBelgeno(String kk_belgeno) {
        this.kk_belgeno = kk_belgeno;
        return this;
    }

    public String getBelgeno() {
        return this.kk_belgeno;
    }

    public KrediKart setMusno(long kk_musno) {
        this.kk_musno = kk_musno;
        return this;
    }

    public long getMusno() {
        return this.kk_musno;
    }

    public KrediKart setMussube(int kk_mussube) {
        this.kk_mussube = kk_mussube;
        return this;
    }

    public int getMussube() {
        return this.kk_mussube;
    }

    public KrediKart setKartsahibi(String kk_kartsahibi) {
        this.kk_kartsahibi = kk_kartsahibi;
        return this;
    }

    public String getKartsahibi() {
        return this.kk_kartsahibi;
    }

    public KrediKart setTaksitsay(int kk_taksitsay) {
        this.kk_taksitsay = kk_taksitsay;
        return this;
    }

    public int getTaksitsay() {
        return this.kk_taksitsay;
    }

    /**
     * Writes kk_tutar, while getTutar reads kk_tutarson, so a value set here is not what getTutar
     * returns; getJsonData reads the field directly.
     */
    public KrediKart setTutar(double kk_tutar) {
        this.kk_tutar = kk_tutar;
        return this;
    }

    // The final amount is reported as the amount of this card payment
    @Override
    public double getTutar() {
        return this.kk_tutarson;
    }

    public KrediKart setTutarbirim(String kk_tutarbirim) {
        this.kk_tutarbirim = kk_tutarbirim;
        return this;
    }

    public String getTutarbirim() {
        return this.kk_tutarbirim;
    }

    public KrediKart setTutarkur(double kk_tutarkur) {
        this.kk_tutarkur = kk_tutarkur;
        return this;
    }

    public double getTutarkur() {
        return this.kk_tutarkur;
    }

    public KrediKart setTutarson(double kk_tutarson) {
        this.kk_tutarson = kk_tutarson;
        return this;
    }

    public double getTutarson() {
        return this.kk_tutarson;
    }

    public KrediKart setTutarsonbirim(String kk_tutarsonbirim) {
        this.kk_tutarsonbirim = kk_tutarsonbirim;
        return this;
    }

    public String getTutarsonbirim() {
        return this.kk_tutarsonbirim;
    }

    public KrediKart setTutarsonkur(double kk_tutarsonkur) {
        this.kk_tutarsonkur = kk_tutarsonkur;
        return this;
    }

    public double getTutarsonkur() {
        return this.kk_tutarsonkur;
    }

    public KrediKart setOdemetarih(String kk_odemetarih) {
        this.kk_odemetarih = kk_odemetarih;
        return this;
    }

    public String getOdemetarih() {
        return this.kk_odemetarih;
    }

    public KrediKart setIslem(String kk_islem) {
        this.kk_islem = kk_islem;
        return this;
    }

    public String getIslem() {
        return this.kk_islem;
    }

    public KrediKart setIzahat(String kk_izahat) {
        this.kk_izahat = kk_izahat;
        return this;
    }

    public String getIzahat() {
        return this.kk_izahat;
    }

    public KrediKart setAciklama(String kk_aciklama) {
        this.kk_aciklama = kk_aciklama;
        return this;
    }

    public String getAciklama() {
        return this.kk_aciklama;
    }

    public KrediKart setPersonel(int kk_personel) {
        this.kk_personel = kk_personel;
        return this;
    }

    public int getPersonel() {
        return this.kk_personel;
    }

    public KrediKart setSube(int kk_sube) {
        this.kk_sube = kk_sube;
        return this;
    }

    public int getSube() {
        return this.kk_sube;
    }

    public KrediKart setMuhkod(int kk_muhkod) {
        this.kk_muhkod = kk_muhkod;
        return this;
    }

    public int getMuhkod() {
        return this.kk_muhkod;
    }

    public KrediKart setMuhonay(String kk_muhonay) {
        this.kk_muhonay = kk_muhonay;
        return this;
    }

    public String getMuhonay() {
        return this.kk_muhonay;
    }

    public KrediKart setIptal(String kk_iptal) {
        this.kk_iptal = kk_iptal;
        return this;
    }

    public String getIptal() {
        return this.kk_iptal;
    }

    public KrediKart setProje(int kk_proje) {
        this.kk_proje = kk_proje;
        return this;
    }

    public int getProje() {
        return this.kk_proje;
    }

    public KrediKart setTemsilci(int kk_temsilci) {
        this.kk_temsilci = kk_temsilci;
        return this;
    }

    public int getTemsilci() {
        return this.kk_temsilci;
    }

    public KrediKart setTipi(String kk_tipi) {
        this.kk_tipi = kk_tipi;
        return this;
    }

    public String getTipi() {
        return this.kk_tipi;
    }

    public KrediKart setVar1(String kk_var1) {
        this.kk_var1 = kk_var1;
        return this;
    }

    public String getVar1() {
        return this.kk_var1;
    }

    public KrediKart setVar2(String kk_var2) {
        this.kk_var2 = kk_var2;
        return this;
    }

    public String getVar2() {
        return this.kk_var2;
    }

    public KrediKart setVar3(String kk_var3) {
        this.kk_var3 = kk_var3;
        return this;
    }

    public String getVar3() {
        return this.kk_var3;
    }

    public static String[] getJsonData(Filter filter) {
        // filter.getPage() is passed straight to offset() as a row offset and filter.getLimit()
        // caps the row count. Ordering by kk_no DESC puts the highest ids first.
        List<KrediKart> kredikartList = new Select().from(KrediKart.class).offset(filter.getPage()).limit(filter.getLimit()).orderBy(NO + " DESC").execute();
        JSONArray array = new JSONArray();
        try {
            for (KrediKart odeme : kredikartList) {
                JSONObject obj = new JSONObject();
                // The local ActiveAndroid id goes out under client_id, alongside the row's own kk_
                // fields.
                obj.put("client_id", odeme.getId());
                obj.put(KrediKart.BELGENO, odeme.getBelgeno());
                // getTutar() returns kk_tutarson, so the amount in the account currency is read
                // from kk_tutar itself.
                obj.put(KrediKart.TUTAR, odeme.kk_tutar);
                obj.put(KrediKart.TUTARBIRIM, odeme.getTutarbirim());
                obj.put(KrediKart.TUTARKUR, odeme.getTutarkur());
                obj.put(KrediKart.TUTARSON, odeme.getTutarson());
                obj.put(KrediKart.TUTARSONBIRIM, odeme.getTutarsonbirim());
                obj.put(KrediKart.TUTARSONKUR, odeme.getTutarsonkur());
                obj.put(KrediKart.ODEMETARIH, odeme.getOdemetarih());
                // Only part of the stored columns are exported; kk_iptal, kk_kartsahibi,
                // kk_muhonay, kk_muhkod, kk_proje, kk_temsilci, kk_bankano, kk_satisno,
                // kk_taksitsay, kk_tipi and kk_var1 to kk_var3 are left out.
                obj.put(KrediKart.MUSNO, odeme.getMusno());
                obj.put(KrediKart.MUSSUBE, odeme.getMussube());
                obj.put(KrediKart.IZAHAT, odeme.getIzahat());
                obj.put(KrediKart.ISLEM, odeme.getIslem());
                obj.put(KrediKart.PERSONEL, odeme.getPersonel());
                obj.put(KrediKart.SUBE, odeme.getSube());
                obj.put(KrediKart.POSID, odeme.getPosid());
                obj.put(KrediKart.PLANID, odeme.getPlanid());
                obj.put(KrediKart.ACIKLAMA, odeme.getAciklama());
                array.put(obj);
            }
        } catch (JSONException e) {
            // The exception ends the loop, but the objects already added stay in the array and are
            // still returned, so the JSON can hold fewer entries than the count returned with it.
            e.printStackTrace();
        }

        // Element 0 is the JSON text and element 1 is the number of rows the query returned, for
        // example 20 rows gives "20". An empty table gives "[]" and "0".
        return new String[]{array.toString(), String.valueOf(kredikartList.size())};
    }

    @Override
    public Cari getCari() {
        // kk_musno is narrowed to int and paired with kk_mussube to find the account.
        return Cari.get((int) kk_musno, kk_mussube);
    }

    @Override
    public String getTarih() {
        return getOdemetarih();
    }

    @Override
    public String getParaBirim() {
        // Returns the currency of kk_tutarson, which keeps it consistent with the amount that
        // getTutar reports.
        return kk_tutarsonbirim;
    }

    @Override
    public String getBelgeTuru() {
        // A fixed label for every row of this type, independent of kk_tipi or kk_islem.
        return "Kredi Kartı";
    }

    public long saveWithEnvanter() {
        // Starts at 0, so any path that never gets a positive id from save() returns 0 and leaves
        // the transaction without the success flag.
        long id = 0;
        ActiveAndroid.beginTransaction();
        try {
            // The row is saved inside the transaction, so it is undone together with the balance
            // change if a later step throws.
            id = save();
            if (id > 0) {
                // The final amount is converted with the ratio of the two rates before it reaches
                // the balance: kk_tutarson 100, kk_tutarsonkur 30 and kk_tutarkur 1 give 3000.
                // With double arithmetic a zero kk_tutarkur yields Infinity or NaN and does not
                // throw, so the catch block is not reached.
                CariBakiye.update(getMusno(), kk_tutarson * kk_tutarsonkur / kk_tutarkur);
                // The last document number is stored in the user session under the key
                // "tbkredikart_kk_belgeno" and committed at once.
                Kullanici.getSession().putString(TBKREDIKART + "_" + KrediKart.BELGENO, kk_belgeno);
                Kullanici.getSession().commit();
            }
        } catch (Exception e) {
            // any failure rolls the whole transaction back
            id = 0;
            // The user sees a notification with the exception message, and the reset id keeps the
            // finally block from marking the transaction successful.
            Tools.bildirim(Cache.getContext(), "Transaction hatası: " + e.getMessage(), 1, 0);
        } finally {
            // Only a positive id marks the work as successful. endTransaction always runs, and
            // without that mark it discards the row save and the balance update together.
            if (id > 0) {
                ActiveAndroid.setTransactionSuccessful();
            }
            ActiveAndroid.endTransaction();
        }
        return id;
    }
}
