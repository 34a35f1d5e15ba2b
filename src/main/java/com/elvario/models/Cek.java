/*
 * Persists cheque records in table tbcek through ActiveAndroid and exposes them as a
 * TahsilatTediye, supplying amount, currency, account and document label through the overrides at
 * the end. Fluent setters fill the columns. saveWithEnvanter then writes the row and, in the same
 * transaction, adds the rate-converted amount to the matching CariBakiye balances and keeps the
 * cheque number in the user session. getJsonData pages through stored cheques, newest id first,
 * and turns each into a JSON object with its row id added as client_id.
 */
package com.elvario.models;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvario.cari.tahsilat.liste.model.TahsilatTediye;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.lang.reflect.Modifier;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The table's id column is ck_no, so getId() and the NO ordering in getJsonData both refer to that
 * column.
 */
@SuppressWarnings("All")
@Table(name = Cek.TBCEK, id = Cek.NO)
public class Cek extends TahsilatTediye {
    /**
     * These names are used in the column annotations and also in hand-built strings. Those strings
     * are the orderBy clause in getJsonData and the session key "tbcek_ck_cekno" in
     * saveWithEnvanter, so renaming a value changes both the schema and that key.
     */
    public static final String TBCEK = "tbcek";
    public static final String NO = "ck_no";
    public static final String TIPI = "ck_tipi";
    public static final String CARINO = "ck_carino";
    public static final String CARISUBE = "ck_carisube";
    public static final String BANKAID = "ck_bankaid";
    public static final String HESAPID = "ck_hesapid";
    public static final String BANKAIL = "ck_bankail";
    public static final String BANKASUBE = "ck_bankasube";
    public static final String KASIDEYERI = "ck_kasideyeri";
    public static final String CEKNO = "ck_cekno";
    public static final String HESAPNO = "ck_hesapno";
    public static final String TUTARSON = "ck_tutarson";
    public static final String TUTARSONBIRIM = "ck_tutarsonbirim";
    public static final String TUTARSONKUR = "ck_tutarsonkur";
    public static final String TUTARKUR = "ck_tutarkur";
    public static final String SAHIBI = "ck_sahibi";
    public static final String CIROSAHIBI = "ck_cirosahibi";
    public static final String VADETARIH = "ck_vadetarih";
    public static final String ACIKLAMA = "ck_aciklama";
    public static final String OZELKOD = "ck_ozelkod";
    public static final String DURUM = "ck_durum";
    public static final String PROJE = "ck_proje";
    public static final String TEMSILCI = "ck_temsilci";
    public static final String TAKIPNO = "ck_takipno";
    public static final String MUHONAY = "ck_muhonay";
    public static final String MUHKOD = "ck_muhkod";
    public static final String IPTAL = "ck_iptal";
    public static final String VAR1 = "ck_var1";
    public static final String VAR2 = "ck_var2";
    public static final String VAR3 = "ck_var3";
    public static final String SUBE = "ck_sube";
    public static final String TARIH = "ck_tarih";

    @Column(name = TIPI)
    private String ck_tipi;
    /**
     * ck_carino is a long. It is passed unchanged to CariBakiye.update but narrowed to int in
     * getCari.
     */
    @Column(name = CARINO)
    private long ck_carino;

    @Column(name = CARISUBE)
    private int ck_carisube;

    /**
     * Bank id, account id, cheque number and branch are the indexed columns. Queries that filter
     * on other columns get no index.
     */
    @Column(name = BANKAID,index = true)
    private int ck_bankaid;
    @Column(name = HESAPID,index = true)
    private int ck_hesapid;
    @Column(name = BANKAIL)
    private String ck_bankail;
    @Column(name = BANKASUBE)
    private String ck_bankasube;
    @Column(name = KASIDEYERI)
    private String ck_kasideyeri;
    @Column(name = CEKNO,index = true)
    private String ck_cekno;
    @Column(name = HESAPNO)
    private String ck_hesapno;
    /**
     * ck_tutarson, ck_tutarsonkur and ck_tutarkur are used together in saveWithEnvanter to compute
     * the balance change.
     */
    @Column(name = TUTARSON)
    private double ck_tutarson;
    @Column(name = TUTARSONBIRIM)
    private String ck_tutarsonbirim;
    @Column(name = TUTARSONKUR)
    private double ck_tutarsonkur;
    @Column(name = SAHIBI)
    private String ck_sahibi;
    @Column(name = CIROSAHIBI)
    private String ck_cirosahibi;
    @Column(name = ACIKLAMA)
    private String ck_aciklama;
    @Column(name = OZELKOD)
    private String ck_ozelkod;
    @Column(name = DURUM)
    private String ck_durum;
    @Column(name = VADETARIH)
    private String ck_vadetarih;

    @Column(name = PROJE)
    private int ck_proje;
    @Column(name = TEMSILCI)
    private int ck_temsilci;
    @Column(name = TAKIPNO)
    private String ck_takipno;
    @Column(name = MUHONAY)
    private String ck_muhonay;
    @Column(name = MUHKOD)
    private int ck_muhkod;
    @Column(name = IPTAL)
    private String ck_iptal;
    @Column(name = SUBE,index = true)
    private int ck_sube;
    @Column(name = TARIH)
    private String ck_tarih;
    @Column(name = VAR1)
    private String ck_var1;
    @Column(name = VAR2)
    private String ck_var2;
    @Column(name = VAR3)
    private String ck_var3;
    @Column(name = TUTARKUR)
    private double ck_tutarkur;


    /**
     * Setters from here on return this for chaining. setTutarkur, setTarih and setCarisube return
     * void and end a chain.
     */
    public Cek setOzelkod(String ozelkod) {
        this.ck_ozelkod = ozelkod;
        return this;
    }

    public String getOzelkod() {
        return this.ck_ozelkod;
    }

    public Cek setTakipno(String takipno) {
        this.ck_takipno = takipno;
        return this;
    }

    public String getTakipno() {
        return this.ck_takipno;
    }

    public Cek setBankaid(int bankaid) {
        this.ck_bankaid = bankaid;
        return this;
    }

    public int getBankaid() {
        return this.ck_bankaid;
    }

    public Cek setHesapid(int hesapid) {
        this.ck_hesapid = hesapid;
        return this;
    }

    public int getHesapid() {
        return this.ck_hesapid;
    }

    public Cek setBankail(String bankail) {
        this.ck_bankail = bankail;
        return this;
    }

    public String getBankail() {
        return this.ck_bankail;
    }

    public Cek setBankasube(String bankasube) {
        this.ck_bankasube = bankasube;
        return this;
    }

    public String getBankasube() {
        return this.ck_bankasube;
    }

    public Cek setKasideyeri(String kasideyeri) {
        this.ck_kasideyeri = kasideyeri;
        return this;
    }

    public String getKasideyeri() {
        return this.ck_kasideyeri;
    }

    public Cek setCekno(String cekno) {
        this.ck_cekno = cekno;
        return this;
    }

    public String getCekno() {
        return this.ck_cekno;
    }

    public Cek setHesapno(String hesapno) {
        this.ck_hesapno = hesapno;
        return this;
    }

    public String getHesapno() {
        return this.ck_hesapno;
    }

    public Cek setTutarson(double tutarson) {
        this.ck_tutarson = tutarson;
        return this;
    }

    public double getTutarson() {
        return this.ck_tutarson;
    }

    public Cek setTutarsonbirim(String tutarsonbirim) {
        this.ck_tutarsonbirim = tutarsonbirim;
        return this;
    }

    public String getTutarsonbirim() {
        return this.ck_tutarsonbirim;
    }

    public Cek setTutarsonkur(double tutarsonkur) {
        this.ck_tutarsonkur = tutarsonkur;
        return this;
    }

    public double getTutarsonkur() {
        return this.ck_tutarsonkur;
    }

    public Cek setDurum(String durum) {
        this.ck_durum = durum;
        return this;
    }

    public String getDurum() {
        return this.ck_durum;
    }

    public Cek setVadetarih(String vadetarih) {
        this.ck_vadetarih = vadetarih;
        return this;
    }

    public String getVadetarih() {
        return this.ck_vadetarih;
    }

    public Cek setSahibi(String sahibi) {
        this.ck_sahibi = sahibi;
        return this;
    }

    public String getSahibi() {
        return this.ck_sahibi;
    }

    public Cek setCirosahibi(String cirosahibi) {
        this.ck_cirosahibi = cirosahibi;
        return this;
    }

    public String getCirosahibi() {
        return this.ck_cirosahibi;
    }

    public Cek setAciklama(String aciklama) {
        this.ck_aciklama = aciklama;
        return this;
    }

    public String getAciklama() {
        return this.ck_aciklama;
    }

    public Cek setSube(int sube) {
        this.ck_sube = sube;
        return this;
    }

    public int getSube() {
        return this.ck_sube;
    }

    public Cek setMuhkod(int muhkod) {
        this.ck_muhkod = muhkod;
        return this;
    }

    public int getMuhkod() {
        return this.ck_muhkod;
    }

    public Cek setMuhonay(String muhonay) {
        this.ck_muhonay = muhonay;
        return this;
    }

    public String getMuhonay() {
        return this.ck_muhonay;
    }

    public Cek setIptal(String iptal) {
        this.ck_iptal = iptal;
        return this;
    }

    public String getIptal() {
        return this.ck_iptal;
    }

    public Cek setProje(int proje) {
        this.ck_proje = proje;
        return this;
    }

    public int getProje() {
        return this.ck_proje;
    }

    public Cek setTemsilci(int temsilci) {
        this.ck_temsilci = temsilci;
        return this;
    }

    public int getTemsilci() {
        return this.ck_temsilci;
    }

    public Cek setTipi(String tipi) {
        this.ck_tipi = tipi;
        return this;
    }

    public String getTipi() {
        return this.ck_tipi;
    }

    public Cek setVar1(String var1) {
        this.ck_var1 = var1;
        return this;
    }

    public String getVar1() {
        return this.ck_var1;
    }

    public Cek setVar2(String var2) {
        this.ck_var2 = var2;
        return this;
    }

    public String getVar2() {
        return this.ck_var2;
    }

    public Cek setVar3(String var3) {
        this.ck_var3 = var3;
        return this;
    }

    public String getVar3() {
        return this.ck_var3;
    }

    public long getCarino() {
        return ck_carino;
    }

    public Cek setCarino(long carino) {
        this.ck_carino = carino;
        return this;
    }

    public double getTutarkur() {
        return ck_tutarkur;
    }

    public void setTutarkur(double tutarkur) {
        this.ck_tutarkur = tutarkur;
    }

    /**
     * Overrides the TahsilatTediye date with this cheque's own ck_tarih column.
     */
    @Override
    public String getTarih() {
        return ck_tarih;
    }

    public void setTarih(String tarih) {
        this.ck_tarih = tarih;
    }

    public int getCarisube() {
        return ck_carisube;
    }

    public void setCarisube(int ck_carisube) {
        this.ck_carisube = ck_carisube;
    }

    /**
     * Gson skips final, transient, static and public fields. The public static column-name
     * constants therefore stay out, and the private ck_ fields are written, with nulls kept as
     * JSON null. filter.getPage() is passed straight in as the row offset and filter.getLimit() as
     * the row count.
     */
    public static String[] getJsonData(Filter filter) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC, Modifier.PUBLIC)
                .setLenient()
                .serializeNulls()
                .create();

        List<Cek> list = new Select().from(Cek.class).offset(filter.getPage()).limit(filter.getLimit()).orderBy(NO + " DESC").execute();
        JSONArray ja = new JSONArray();
        JSONObject jo;
        // Each cheque is first serialized by Gson, then re-parsed so client_id (the row id as an
        // int) can be added. If parsing throws, jo stays the empty object created just before and
        // is still appended. If only the put throws, the object goes in without client_id.
        for (Cek item : list) {
            String json = gson.toJson(item);
            jo = new JSONObject();
            try {
                jo = new JSONObject(json);
                jo.put("client_id", item.getId().intValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ja.put(jo);
        }
        // The second element is the number of rows in this page, not the table total. For example,
        // a limit of 20 with only 7 rows left returns "7".
        return new String[]{ja.toString(), String.valueOf(list.size())};
    }

    /**
     * Returns the id from save(), or -1 if anything throws. Success is marked only when result is
     * above 0, so a failed or non-positive save rolls back the row, the balance change and nothing
     * else is committed. A save() result of 0 or less without an exception is returned as is, and
     * the balance is left untouched.
     */
    public long saveWithEnvanter() {
        long result = 0;
        ActiveAndroid.beginTransaction();
        try {
            result = save();
            if (result > 0) {
                // Add the cheque amount, converted by the rates, to the account balance
                CariBakiye.update(getCarino(), ck_tutarson * ck_tutarsonkur / ck_tutarkur);
                // The session write runs inside the try, after the balance update. A failure there
                // also sets result to -1 and rolls back the saved cheque.
                Kullanici.getSession().putString(Cek.TBCEK + "_" + Cek.CEKNO, ck_cekno);
                Kullanici.getSession().commit();
            }
        } catch (Exception ex) {
            result = -1;
            // The user sees the exception message in a notification. The exception itself is not
            // rethrown, so callers learn of the failure only from the -1.
            Tools.bildirim(Cache.getContext(), "Transaction hatası: " + ex.getMessage(), 1, 0);
        } finally {
            if (result > 0)
                ActiveAndroid.setTransactionSuccessful();
            ActiveAndroid.endTransaction();
        }
        return result;
    }

    /**
     * Maps the generic TahsilatTediye amount and currency onto the cheque's final amount
     * (tutarson) and its unit column.
     */
    @Override
    public double getTutar() {
        return getTutarson();
    }

    @Override
    public String getParaBirim() {
        return getTutarsonbirim();
    }


    /**
     * Looks up the account by number and branch. The long account number is cast to int, which
     * keeps only its low 32 bits.
     */
    @Override
    public Cari getCari() {
        return Cari.get((int) getCarino(), getCarisube());
    }

    /**
     * Returns the fixed label "Çek" for every instance, whatever its tipi or durum.
     */
    @Override
    public String getBelgeTuru() {
        return "Çek";
    }
}
