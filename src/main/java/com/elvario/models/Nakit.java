/*
 * ActiveAndroid-mapped cash transaction in table tbnakit, built on TahsilatTediye. Each row stores
 * an amount twice, as nk_tutar with currency nk_tutarbirim and rate nk_tutarkur, and as
 * nk_tutarson with nk_tutarsonbirim and nk_tutarsonkur. getJsonData reads one page of rows, newest
 * id first, and turns it into a JSON string plus a count. saveWithEnvanter saves the row and
 * passes an amount converted with both rates to CariBakiye.update, in one database transaction,
 * then stores the document number in the session. The overrides at the end give the supertype its
 * date, currency, account, amount and document label.
 */
package com.elvario.models;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.SerializedName;
import com.elvario.cari.tahsilat.liste.model.TahsilatTediye;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The primary key column is nk_no, so ordering by NO orders by row id.
 */
@Table(id = Nakit.NO, name = Nakit.TBNAKIT)
public class Nakit extends TahsilatTediye implements Serializable {
    public static final String TBNAKIT = "tbnakit";
    public static final String NO = "nk_no";
    public static final String TIPI = "nk_tipi";
    public static final String ISLEM = "nk_islem";
    public static final String ISLEMTARIH = "nk_islemtarih";
    public static final String VADETARIH = "nk_vadetarih";
    public static final String TUTAR = "nk_tutar";
    public static final String TUTARBIRIM = "nk_tutarbirim";
    public static final String TUTARKUR = "nk_tutarkur";
    public static final String TUTARSON = "nk_tutarson";
    public static final String TUTARSONBIRIM = "nk_tutarsonbirim";
    public static final String TUTARSONKUR = "nk_tutarsonkur";
    public static final String BELGENO = "nk_belgeno";
    public static final String CARINO = "nk_carino";
    public static final String ODEYEN = "nk_odeyen";
    public static final String IZAHAT = "nk_izahat";
    public static final String ACIKLAMA = "nk_aciklama";
    public static final String PROJE = "nk_proje";
    public static final String TEMSILCI = "nk_temsilci";
    public static final String PERSONEL = "nk_personel";
    public static final String SUBE = "nk_sube";
    public static final String CARISUBE = "nk_carisube";
    public static final String MUHKOD = "nk_muhkod";
    public static final String MUHONAY = "nk_muhonay";
    public static final String IPTAL = "nk_iptal";
    public static final String SATISNO = "nk_satisno";

    /**
     * Plain non-final static strings, so any code can reassign them for the whole process.
     */
    public static String CIKIS = "C";
    public static String GIRIS = "G";

    public static String NAKIT_TAHSILAT = "Nakit Tahsilat";

    public static final String VAR1 = "nk_var1";

    public static final String VAR2 = "nk_var2";

    public static final String VAR3 = "nk_var3";
    /**
     * nk_satisno is indexed alone so rows can be found quickly by this number.
     */
    @Column(index = true, name = SATISNO)
    private int nk_satisno;
    @Column(name = TUTAR)
    private double nk_tutar;
    @Column(name = TUTARBIRIM)
    private String nk_tutarbirim;
    @Column(name = TUTARKUR)
    private double nk_tutarkur;
    @Column(name = TUTARSON)
    private double nk_tutarson;
    @Column(name = TUTARSONBIRIM)
    private String nk_tutarsonbirim;
    @Column(name = TUTARSONKUR)
    private double nk_tutarsonkur;
    @SerializedName(BELGENO)
    @Column(name = BELGENO)
    private String nk_belgeno;
    /**
     * The four columns sharing indexGroups "dk_carino" (carino, islem, islemtarih, personel) go
     * into one composite index.
     */
    @Column(indexGroups = "dk_carino", name = CARINO)
    private long nk_carino;
    @Column(index = true, name = CARISUBE)
    private int nk_carisube;
    @Column(indexGroups = "dk_carino", name = ISLEM)
    private String nk_islem;
    @Column(index = true, name = IZAHAT)
    private String nk_izahat;
    @Column(indexGroups = "dk_carino", name = ISLEMTARIH)
    private String nk_islemtarih;
    @Column(name = VADETARIH)
    private String nk_vadetarih;
    @Column(name = ODEYEN)
    private String nk_odeyen;
    @Column(name = ACIKLAMA)
    private String nk_aciklama;
    @Column(indexGroups = "dk_carino", name = PERSONEL)
    private int nk_personel;
    @Column(name = SUBE)
    private int nk_sube;
    @Column(name = MUHKOD)
    private int nk_muhkod;
    @Column(name = MUHONAY)
    private String nk_muhonay;
    @Column(name = IPTAL)
    private String nk_iptal;
    @Column(index = true, name = PROJE)
    private int nk_proje;
    @Column(name = TEMSILCI)
    private int nk_temsilci;
    @Column(name = TIPI)
    private String nk_tipi;
    @Column(name = VAR1)
    private String nk_var1;
    @Column(name = VAR2)
    private String nk_var2;
    @Column(name = VAR3)
    private String nk_var3;

    public Nakit setSatisno(int satisno) {
        nk_satisno = satisno;
        return this;
    }

    public int getSatisno() {
        return nk_satisno;
    }

    public Nakit setBelgeno(String belgeno) {
        nk_belgeno = belgeno;
        return this;
    }

    public String getBelgeno() {
        return nk_belgeno;
    }

    public Nakit setTutar(double tutar) {
        nk_tutar = tutar;
        return this;
    }

    /**
     * The override returns nk_tutarson, not nk_tutar. A setTutar(x) call therefore does not change
     * what getTutar() returns; only setTutarson does.
     */
    @Override
    public double getTutar() {
        return nk_tutarson;
    }

    public Nakit setTutarbirim(String tutarbirim) {
        nk_tutarbirim = tutarbirim;
        return this;
    }

    public String getTutarbirim() {
        return nk_tutarbirim;
    }

    public Nakit setTutarkur(double tutarkur) {
        nk_tutarkur = tutarkur;
        return this;
    }

    public double getTutarkur() {
        return nk_tutarkur;
    }

    public Nakit setTutarson(double tutarson) {
        nk_tutarson = tutarson;
        return this;
    }

    public double getTutarson() {
        return nk_tutarson;
    }

    public Nakit setTutarsonbirim(String tutarsonbirim) {
        nk_tutarsonbirim = tutarsonbirim;
        return this;
    }

    public String getTutarsonbirim() {
        return nk_tutarsonbirim;
    }

    public Nakit setTutarsonkur(double tutarsonkur) {
        nk_tutarsonkur = tutarsonkur;
        return this;
    }

    public double getTutarsonkur() {
        return nk_tutarsonkur;
    }

    public Nakit setIslemtarih(String islemtarih) {
        nk_islemtarih = islemtarih;
        return this;
    }

    public String getIslemtarih() {
        return nk_islemtarih;
    }

    public Nakit setVadetarih(String vadetarih) {
        nk_vadetarih = vadetarih;
        return this;
    }

    public String getVadetarih() {
        return nk_vadetarih;
    }

    public Nakit setOdeyen(String odeyen) {
        nk_odeyen = odeyen;
        return this;
    }

    public String getOdeyen() {
        return nk_odeyen;
    }

    public Nakit setCarino(long carino) {
        nk_carino = carino;
        return this;
    }

    public long getCarino() {
        return nk_carino;
    }

    public Nakit setCarisube(int carisube) {
        nk_carisube = carisube;
        return this;
    }

    public int getCarisube() {
        return nk_carisube;
    }

    public Nakit setIslem(String islem) {
        nk_islem = islem;
        return this;
    }

    public String getIslem() {
        return nk_islem;
    }

    public Nakit setIzahat(String izahat) {
        nk_izahat = izahat;
        return this;
    }

    public String getIzahat() {
        return nk_izahat;
    }

    public Nakit setAciklama(String aciklama) {
        nk_aciklama = aciklama;
        return this;
    }

    public String getAciklama() {
        return nk_aciklama;
    }

    public Nakit setPersonel(int personel) {
        nk_personel = personel;
        return this;
    }

    public int getPersonel() {
        return nk_personel;
    }

    public Nakit setSube(int sube) {
        nk_sube = sube;
        return this;
    }

    public int getSube() {
        return nk_sube;
    }

    public Nakit setMuhkod(int muhkod) {
        nk_muhkod = muhkod;
        return this;
    }

    public int getMuhkod() {
        return nk_muhkod;
    }

    public Nakit setMuhonay(String muhonay) {
        nk_muhonay = muhonay;
        return this;
    }

    public String getMuhonay() {
        return nk_muhonay;
    }

    public Nakit setIptal(String iptal) {
        nk_iptal = iptal;
        return this;
    }

    public String getIptal() {
        return nk_iptal;
    }

    public Nakit setProje(int proje) {
        nk_proje = proje;
        return this;
    }

    public int getProje() {
        return nk_proje;
    }

    public Nakit setTemsilci(int temsilci) {
        nk_temsilci = temsilci;
        return this;
    }

    public int getTemsilci() {
        return nk_temsilci;
    }

    public Nakit setTipi(String tipi) {
        nk_tipi = tipi;
        return this;
    }

    public String getTipi() {
        return nk_tipi;
    }

    public Nakit setVar1(String var1) {
        nk_var1 = var1;
        return this;
    }

    public String getVar1() {
        return nk_var1;
    }

    public Nakit setVar2(String var2) {
        nk_var2 = var2;
        return this;
    }

    public String getVar2() {
        return nk_var2;
    }

    public Nakit setVar3(String var3) {
        nk_var3 = var3;
        return this;
    }

    public String getVar3() {
        return nk_var3;
    }

    /**
     * A null filter is replaced by a new Filter, so its default page and limit apply. Returns a
     * two-element array: a JSON array of row objects and the number of rows fetched, as a string.
     */
    public static String[] getJsonData(Filter f) {
        if (f == null) {
            f = new Filter();
        }
        // The filter's page value is passed directly as the query offset, next to its limit. Rows
        // come back with the highest nk_no first.
        List<Nakit> list = new Select().from(Nakit.class)
                .offset(f.getPage()).limit(f.getLimit())
                .orderBy(NO + " DESC")
                .execute();
        JSONObject data;
        JSONArray datas = new JSONArray();
        try {
            for (Nakit m : list) {
                data = new JSONObject();
                // The local ActiveAndroid id goes out under client_id, next to the column-named
                // fields.
                data.put("client_id", m.getId());
                data.put(BELGENO, m.getBelgeno());
                // getTutar returns nk_tutarson, so the amount in the account currency is read
                // from nk_tutar itself.
                data.put(TUTAR, m.nk_tutar);
                data.put(TUTARBIRIM, m.getTutarbirim());
                data.put(TUTARKUR, m.getTutarkur());
                data.put(TUTARSON, m.getTutarson());
                data.put(TUTARSONBIRIM, m.getTutarsonbirim());
                data.put(TUTARSONKUR, m.getTutarsonkur());
                data.put(ISLEMTARIH, m.getIslemtarih());
                data.put(VADETARIH, m.getVadetarih());
                data.put(CARINO, m.getCarino());
                data.put(CARISUBE, m.getCarisube());
                data.put(IZAHAT, m.getIzahat());
                data.put(ISLEM, m.getIslem());
                data.put(PERSONEL, m.getPersonel());
                data.put(SUBE, m.getSube());
                data.put(ACIKLAMA, m.getAciklama());
                datas.put(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The count is list.size(), the rows in this page only, not the total in the table.
        return new String[]{datas.toString(), String.valueOf(list.size())};
    }

    /**
     * Returns the new row id on success, -1 if any exception occurred, or the non-positive value
     * save() gave.
     */
    public long saveWithEnvanter() {
        long id = 0;
        ActiveAndroid.beginTransaction();
        try {
            id = this.save();
            // Only a positive id counts as a successful insert. Otherwise the balance and session
            // are left untouched, and the transaction is not marked successful.
            if (id > 0) {
                // The amount is scaled by nk_tutarsonkur and divided by nk_tutarkur. For example,
                // nk_tutarson 100, nk_tutarsonkur 30 and nk_tutarkur 1 give 3000 for
                // CariBakiye.update. With equal rates the amount passes through unchanged.
                double tutar_tl = nk_tutarson * nk_tutarsonkur / nk_tutarkur;
                CariBakiye.update(getCarino(), tutar_tl);

                // Stores the latest document number under the key "tbnakit_nk_belgeno" and commits
                // the session. This runs only after the insert and the balance update have both
                // succeeded.
                Kullanici.getSession().putString(TBNAKIT + "_" + Nakit.BELGENO, nk_belgeno);
                Kullanici.getSession().commit();
            }
        } catch (Exception e) {
            id = -1;
            Tools.bildirim(Cache.getContext(), "Transaction hatası: " + e.getMessage(), 1, 0);
        } finally {
            // The transaction is marked successful only for a positive id, and endTransaction
            // always runs. So a failed or thrown path rolls back the insert made by save()
            // together with the other database work done in between.
            if (id > 0) {
                ActiveAndroid.setTransactionSuccessful();
            }
            ActiveAndroid.endTransaction();
        }
        return id;
    }

    /**
     * The supertype's date is the transaction date nk_islemtarih; the due date nk_vadetarih is not
     * used here.
     */
    @Override
    public String getTarih() {
        return getIslemtarih();
    }

    @Override
    public String getParaBirim() {
        // The currency reported matches getTutar, which is the nk_tutarson side of the amount.
        return nk_tutarsonbirim;
    }

    @Override
    public Cari getCari() {
        // The long account number is narrowed to int before the lookup and paired with
        // nk_carisube.
        return Cari.get((int) nk_carino, nk_carisube);
    }

    @Override
    public String getBelgeTuru() {
        return "Nakit";
    }
}
