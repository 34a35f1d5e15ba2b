/*
 * Models a warehouse movement document stored in tbdepohareket, together with the basket rows in
 * tbdeposepet that point to it through so_hareketno. Editing works on a copy: duzenleModuAktif
 * clones the basket rows under the negated movement number, and getNo() then returns that negative
 * number, so the basket queries here that use getNo() reach the copy. kaydet keeps the copy by
 * flipping its sign back, while vazgec throws it away. Movements with status P are listed and
 * exported with their baskets by getJsonData, and the sil methods delete a movement together with
 * its basket rows.
 */
package com.elvario.models;

import android.database.Cursor;
import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.elvario.database.TS;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Table(name = DepoHareket.TBDEPOHAREKET, id = DepoHareket.NO)
public class DepoHareket extends Model implements Serializable {
    public static String[][] FIELDS = new String[][]{
            {"tbdepohareket", TS.TYPE_TABLE},
    };
    /**
     * These are the document-type labels stored in dh_belgeturu. kaydet compares against
     * DEPO_HAREKET_FISI with exact equals, while getJsonData compares against DEPO_TASIMA_FISI
     * ignoring case.
     */
    public static String FASON_DEPO_HAREKETI = "Fason Depo Hareketi";
    public static String DEPO_HAREKET_FISI = "Depo Hareket Fişi";
    public static String DEPO_TASIMA_FISI = "Depo Taşıma Fişi";
    public static String DEPO_TASIMA_IRSALIYESI = "Depo Taşıma İrsaliyesi";

    public static final String TBDEPOHAREKET = "tbdepohareket";
    public static final String NO = "dh_no";
    public static final String TARIH = "dh_tarih";
    public static final String GIRISDEPO = "dh_girisdepo";
    public static final String BELGENO = "dh_belgeno";
    public static final String CIKISDEPO = "dh_cikisdepo";
    public static final String PERSONEL = "dh_personel";
    public static final String BELGETURU = "dh_belgeturu";
    public static final String ACIKLAMA = "dh_aciklama";
    public static final String KUR = "dh_kur";
    public static final String TUTAR = "dh_tutar";
    public static final String FASONCARI = "dh_fasoncari";
    public static final String FASONISCILIKURNO = "dh_fasoniscilikurno";
    public static final String FASONISCILIKADET = "dh_fasoniscilikadet";
    public static final String FASONISCILIKFIYAT = "dh_fasoniscilikfiyat";
    public static final String FASONISCILIKBIRIM = "dh_fasoniscilikbirim";
    public static final String GECISID = "dh_gecisid";
    public static final String STOKHAREKET = "dh_stokhareket";
    public static final String PERSONELKULL = "dh_personelkull";
    public static final String DURUM = "dh_durum";
    public static final String MUHKOD = "dh_muhkod";
    public static final String MUHONAY = "dh_muhonay";
    public static final String SUBE = "dh_sube";
    public static final String VAR1 = "dh_var1";
    public static final String VAR2 = "dh_var2";
    public static final String VAR3 = "dh_var3";
    public static final String SERVER_ID = "dh_server_id";

    /**
     * Holds the id returned by save() in yeniOlustur, or a value given through setNo. getNo()
     * falls back to it only while getId() is null.
     */
    private long no;
    /**
     * Defaults to the creation time from Tools.NOW(), so a new movement is dated without calling a
     * setter.
     */
    @Column(name = TARIH)
    private String dh_tarih = Tools.NOW();
    @Column(name = GIRISDEPO)
    private int dh_girisdepo;
    @Column(name = BELGENO)
    private String dh_belgeno;
    @Column(name = CIKISDEPO)
    private int dh_cikisdepo;
    @Column(name = PERSONEL)
    private int dh_personel;
    @Column(name = BELGETURU)
    private String dh_belgeturu;
    @Column(name = ACIKLAMA)
    private String dh_aciklama;
    @Column(name = KUR)
    private double dh_kur;
    @Column(name = TUTAR)
    private double dh_tutar;
    @Column(name = FASONCARI)
    private int dh_fasoncari;
    @Column(name = FASONISCILIKURNO)
    private int dh_fasoniscilikurno;
    @Column(name = FASONISCILIKADET)
    private double dh_fasoniscilikadet;
    @Column(name = FASONISCILIKFIYAT)
    private double dh_fasoniscilikfiyat;
    @Column(name = FASONISCILIKBIRIM)
    private String dh_fasoniscilikbirim;
    @Column(name = GECISID)
    private int dh_gecisid;
    @Column(name = STOKHAREKET)
    private String dh_stokhareket = "H";
    @Column(name = PERSONELKULL)
    private int dh_personelkull;
    @Column(name = DURUM, index = true)
    private String dh_durum;
    @Column(name = MUHKOD, index = true)
    private int dh_muhkod;
    @Column(name = MUHONAY, index = true)
    private String dh_muhonay;
    @Column(name = SUBE, index = true)
    private int dh_sube;
    @Column(name = VAR1)
    private String dh_var1;
    @Column(name = VAR2)
    private String dh_var2;
    @Column(name = VAR3)
    private String dh_var3;

    /**
     * SerializedName makes Gson write this field as dh_server_id, matching its column name,
     * instead of serverId. list() joins on it, and the static sil(int, int) deletes
     * DepoYonetimGecis rows by it.
     */
    @Column(name = SERVER_ID, index = true)
    @SerializedName(SERVER_ID)
    private int serverId;

    /**
     * Being transient keeps the edit flag out of both Gson output and Java serialization. It
     * exists only on this instance: duzenleModuAktif sets it and duzenleModuKapali clears it.
     */
    private transient boolean duzenleModu = false;

    /**
     * Returns the stored no for an unsaved instance, and otherwise the id, negated while in edit
     * mode. For example, id 15 gives 15 normally and -15 after duzenleModuAktif, which is the
     * so_hareketno under which the editable basket copy lives.
     */
    public long getNo() {
        if (getId() == null) {
            return no;
        } else {
            return duzenleModu ? getId() * -1 : getId();
        }

    }

    public void setNo(long no) {
        this.no = no;
    }

    public DepoHareket setTarih(String tarih) {
        this.dh_tarih = tarih;
        return this;
    }

    public String getTarih() {
        return this.dh_tarih;
    }

    public DepoHareket setGirisDepo(int girisdepo) {
        this.dh_girisdepo = girisdepo;
        return this;
    }

    public int getGirisDepo() {
        return this.dh_girisdepo;
    }

    public DepoHareket setBelgeno(String belgeno) {
        this.dh_belgeno = belgeno;
        return this;
    }

    public String getBelgeno() {
        return this.dh_belgeno;
    }

    public DepoHareket setCikisDepo(int cikisdepo) {
        this.dh_cikisdepo = cikisdepo;
        return this;
    }

    public int getCikisDepo() {
        return this.dh_cikisdepo;
    }

    public DepoHareket setPersonel(int personel) {
        this.dh_personel = personel;
        return this;
    }

    public int getPersonel() {
        return this.dh_personel;
    }

    public DepoHareket setBelgeturu(String belgeturu) {
        this.dh_belgeturu = belgeturu;
        return this;
    }

    public String getBelgeturu() {
        return this.dh_belgeturu;
    }

    public DepoHareket setAciklama(String aciklama) {
        this.dh_aciklama = aciklama;
        return this;
    }

    public String getAciklama() {
        return this.dh_aciklama;
    }

    public DepoHareket setKur(double kur) {
        this.dh_kur = kur;
        return this;
    }

    public double getKur() {
        return this.dh_kur;
    }

    public DepoHareket setTutar(double tutar) {
        this.dh_tutar = tutar;
        return this;
    }

    public double getTutar() {
        return this.dh_tutar;
    }

    public DepoHareket setFasoncari(int fasoncari) {
        this.dh_fasoncari = fasoncari;
        return this;
    }

    public int getFasoncari() {
        return this.dh_fasoncari;
    }

    public DepoHareket setFasoniscilikurno(int fasoniscilikurno) {
        this.dh_fasoniscilikurno = fasoniscilikurno;
        return this;
    }

    public int getFasoniscilikurno() {
        return this.dh_fasoniscilikurno;
    }

    public DepoHareket setFasoniscilikadet(double fasoniscilikadet) {
        this.dh_fasoniscilikadet = fasoniscilikadet;
        return this;
    }

    public double getFasoniscilikadet() {
        return this.dh_fasoniscilikadet;
    }

    public DepoHareket setFasoniscilikfiyat(double fasoniscilikfiyat) {
        this.dh_fasoniscilikfiyat = fasoniscilikfiyat;
        return this;
    }

    public double getFasoniscilikfiyat() {
        return this.dh_fasoniscilikfiyat;
    }

    public DepoHareket setFasoniscilikbirim(String fasoniscilikbirim) {
        this.dh_fasoniscilikbirim = fasoniscilikbirim;
        return this;
    }

    public String getFasoniscilikbirim() {
        return this.dh_fasoniscilikbirim;
    }

    public DepoHareket setGecisid(int gecisid) {
        this.dh_gecisid = gecisid;
        return this;
    }

    public int getGecisid() {
        return this.dh_gecisid;
    }

    public DepoHareket setStokhareket(String stokhareket) {
        this.dh_stokhareket = stokhareket;
        return this;
    }

    public String getStokhareket() {
        return this.dh_stokhareket;
    }

    public DepoHareket setPersonelkull(int personelkull) {
        this.dh_personelkull = personelkull;
        return this;
    }

    public int getPersonelkull() {
        return this.dh_personelkull;
    }

    public DepoHareket setDurum(String durum) {
        this.dh_durum = durum;
        return this;
    }

    public String getDurum() {
        return dh_durum;
    }

    public DepoHareket setMuhkod(int muhkod) {
        this.dh_muhkod = muhkod;
        return this;
    }

    public int getMuhkod() {
        return this.dh_muhkod;
    }

    public DepoHareket setMuhonay(String muhonay) {
        this.dh_muhonay = muhonay;
        return this;
    }

    public String getMuhonay() {
        return this.dh_muhonay;
    }

    public DepoHareket setSube(int sube) {
        this.dh_sube = sube;
        return this;
    }

    public int getSube() {
        return this.dh_sube;
    }

    public DepoHareket setVar1(String var1) {
        this.dh_var1 = var1;
        return this;
    }

    public String getVar1() {
        return this.dh_var1;
    }

    public DepoHareket setVar2(String var2) {
        this.dh_var2 = var2;
        return this;
    }

    public String getVar2() {
        return this.dh_var2;
    }

    public DepoHareket setVar3(String var3) {
        this.dh_var3 = var3;
        return this;
    }

    public String getVar3() {
        return this.dh_var3;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    /**
     * Fills both depots, the personnel, the editing user and the branch from Kullanici, and sets
     * status A and muhonay H. It then saves at once, so the returned instance already has a row
     * id, and also keeps the id returned by save() in no.
     */
    public static DepoHareket yeniOlustur(String belgeTuru) {
        DepoHareket hareket = new DepoHareket();
        hareket.dh_girisdepo = Kullanici.getDepo();
        hareket.dh_cikisdepo = Kullanici.getDepo();
        hareket.dh_belgeno = "";
        hareket.dh_personel = Kullanici.getNo();
        hareket.dh_belgeturu = belgeTuru;
        hareket.dh_personelkull = Kullanici.getNo();
        hareket.dh_durum = "A";
        hareket.dh_muhonay = "H";
        hareket.dh_sube = Kullanici.getSubeNo();
        hareket.no = hareket.save();
        return hareket;
    }

    /**
     * Pages newest-first by dh_no. filter.getPage() is passed straight to offset, so it acts as a
     * row offset, not a page number. A null belgeTuru returns only status P rows of every type,
     * while a given type returns rows of that type in any status.
     */
    public static List<DepoHareket> list(String belgeTuru, Filter filter) {
        if (filter == null) {
            filter = new Filter();
        }
        From from = new Select().from(DepoHareket.class)
                .orderBy(NO + " DESC").offset(filter.getPage()).limit(filter.getLimit());
        if (belgeTuru == null) {
            from.where(DURUM + "= 'P'");
        } else {
            from.where(BELGETURU + "=?", belgeTuru);
        }
        // Search text that starts with the non-empty dyt_barkodonek setting is matched against
        // dytg_koli of DepoYonetimGecis rows linked through abs(dytg_dhno) = dh_server_id. That
        // condition is added with and(), so only movements having such a row remain, and groupBy
        // collapses a movement with several matches. For example, with setting K the text K123
        // takes the join, while A12 becomes dh_var1 LIKE '%A12%'.
        if (!TextUtils.isEmpty(filter.getOlcut())) {
            Ayarlar ayar = new Select().from(Ayarlar.class).where("ay_alan = 'dyt_barkodonek'").executeSingle();
            if (!TextUtils.isEmpty(ayar.getDegerstr()) && filter.getOlcut().startsWith(ayar.getDegerstr())) {
                from.leftJoin(DepoYonetimGecis.class).on("abs(dytg_dhno) = " + DepoHareket.SERVER_ID)
                        .and("dytg_koli = ?", filter.getOlcut())
                        .groupBy(DepoHareket.NO);
            } else {
                from.and("dh_var1 LIKE ?", "%" + filter.getOlcut() + "%");
            }
        }
        return from.execute();
    }

    public static DepoHareket get(long id) {
        return DepoHareket.load(DepoHareket.class, id);
    }

    /**
     * Runs in one transaction: it marks the row as status A held by the current user, then copies
     * each basket row from +abs(no) to -abs(no) in so_no order. The flag becomes true only after
     * the copy succeeds. On any exception a notification is shown and endTransaction runs without
     * setTransactionSuccessful, so the changes are rolled back and the flag stays false.
     */
    public void duzenleModuAktif() {
        ActiveAndroid.beginTransaction();
        try {
            new Update(DepoHareket.class).set(
                    DepoHareket.PERSONELKULL + "=" + Kullanici.getNo() + ", "
                            + DepoHareket.DURUM + "= 'A'"
            ).where(NO + "=" + getId()).execute();

            // Deleting any existing copy first means a repeated call cannot leave two copies of
            // each row under the negative number.
            new Delete().from(DepoSepet.class).where("so_hareketno=" + Math.abs(getNo()) * -1).execute();

            // Copy the basket rows under the negated movement number for editing
            ActiveAndroid.execSQL("INSERT INTO tbdeposepet (" +
                    "so_hareketno, " +
                    "so_adet, " +
                    "so_birim, " +
                    "so_fiyatsatis, " +
                    "so_kdv, " +
                    "so_urno, " +
                    "so_urkod, " +
                    "so_uradi, " +
                    "so_depo, " +
                    "so_serino, " +
                    "so_urunsira, " +
                    "so_stoksira, " +
                    "so_depozitosira, " +
                    "so_onay," +
                    "so_cikis_raf," +
                    "so_giris_raf, " +
                    "so_var, " +
                    "so_var2, " +
                    "so_var3, " +
                    "so_var4, " +
                    "so_var5, " +
                    "so_var6, " +
                    "so_server_id" +
                    ") SELECT " +
                    "so_hareketno*-1, " +
                    "so_adet, " +
                    "so_birim, " +
                    "so_fiyatsatis, " +
                    "so_kdv, " +
                    "so_urno, " +
                    "so_urkod, " +
                    "so_uradi, " +
                    "so_depo, " +
                    "so_serino, " +
                    "so_urunsira, " +
                    "so_stoksira, " +
                    "so_depozitosira, " +
                    "so_onay," +
                    "so_cikis_raf," +
                    "so_giris_raf, " +
                    "so_var, " +
                    "so_var2, " +
                    "so_var3, " +
                    "so_var4, " +
                    "so_var5, " +
                    "so_var6, " +
                    "so_server_id" +
                    " FROM tbdeposepet" +
                    " WHERE so_hareketno=" + Math.abs(getNo()) + " ORDER BY so_no ASC");
            duzenleModu = true;
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception exception) {
            Tools.bildirim(Cache.getContext(), "Düzenle Modu Açılamadı", 0, 0);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Clears only the in-memory flag, so getNo() returns the positive id again. The table rows and
     * any negative basket copy are left as they are.
     */
    public DepoHareket duzenleModuKapali() {
        this.duzenleModu = false;
        return this;
    }

    /**
     * Removes the edit copy and the original basket rows before deleting the movement row. getNo()
     * is wrapped in abs, so this works both in and out of edit mode.
     */
    public void sil() {
        new Delete().from(DepoSepet.class).where("so_hareketno=" + Math.abs(getNo()) * -1).execute();
        new Delete().from(DepoSepet.class).where("so_hareketno=" + Math.abs(getNo())).execute();
        delete();
    }

    /**
     * Deletes by raw numbers without loading the model. abs(so_hareketno) matches both the
     * original rows and any negative copy, and DepoYonetimGecis rows are matched on
     * abs(dytg_dhno), so either stored sign is removed.
     */
    public static void sil(int no, int serverId) {
        new Delete().from(DepoSepet.class).where("abs(so_hareketno) =" + no).execute();
        new Delete().from(DepoHareket.class).where(NO + "=" + no).execute();
        new Delete().from(DepoYonetimGecis.class).where("abs(dytg_dhno)=" + serverId).execute();
    }

    /**
     * Same as sil(int, int), but leaves DepoYonetimGecis rows untouched.
     */
    public static void sil(int no) {
        new Delete().from(DepoSepet.class).where("abs(so_hareketno)=" + no).execute();
        new Delete().from(DepoHareket.class).where(NO + "=" + no).execute();
    }

    /**
     * Cancels an edit by dropping the negative copy, which leaves the original basket rows as they
     * were, and setting status back to P under the current user. The in-memory duzenleModu flag is
     * not changed here; duzenleModuKapali clears it.
     */
    public void vazgec() {
        new Delete().from(DepoSepet.class).where("so_hareketno=" + Math.abs(getNo()) * -1).execute();
        new Update(DepoHareket.class).set(
                DepoHareket.PERSONELKULL + "=" + Kullanici.getNo() + ", "
                        + DepoHareket.DURUM + "= 'P'"
        ).where(NO + "=" + Math.abs(getNo())).execute();
    }

    /**
     * Returns -2 when dh_girisdepo is not positive or some basket row under getNo() has depot 0.
     * Returns -1 for a Depo Hareket Fişi whose basket already holds a row in the entry depot; for
     * example, with girisdepo 3 a row with so_depo 3 returns -1 and nothing is written. Otherwise
     * it stores the total, sets status P, and returns 1.
     */
    public int kaydet(double tutar) {
        DepoSepet sifirUrun = new Select()
                .from(DepoSepet.class)
                .where("so_depo= 0")
                .and("so_hareketno=" + getNo())
                .executeSingle();
        if (dh_girisdepo > 0 && sifirUrun == null) {
            DepoSepet sepet = new Select()
                    .from(DepoSepet.class)
                    .where("so_depo=" + dh_girisdepo)
                    .and("so_hareketno=" + getNo()).executeSingle();
            if (dh_belgeturu.equals(DepoHareket.DEPO_HAREKET_FISI) &&
                    sepet != null) {
                return -1;
            }
            new Update(DepoHareket.class).set(
                    DepoHareket.TUTAR + "=" + tutar + ", " +
                            DepoHareket.DURUM + " = 'P'"
            ).where(NO + "=" + Math.abs(getNo())).execute();

            // In edit mode getNo() is negative. For id 15, the original rows under 15 are deleted
            // and the copy under -15 is flipped to 15, so the edited basket replaces the old one.
            // Outside edit mode the basket already sits under the positive number, so nothing is
            // moved.
            if (getNo() < 0) {
                new Delete().from(DepoSepet.class).where("so_hareketno=" + getId()).execute();
                new Update(DepoSepet.class).set(
                        "so_hareketno=so_hareketno*-1"
                ).where("so_hareketno = " + getNo()).execute();
            }

            return 1;
        } else {
            return -2;
        }
    }

    /**
     * Updates the field and writes only that column to the row by getId(), so the change persists
     * without save(). The instance must already have an id for the update to match a row.
     */
    public void updateGirisDepo(int depo) {
        dh_girisdepo = depo;
        new Update(DepoHareket.class).set(DepoHareket.GIRISDEPO + "=" + dh_girisdepo).where(NO + "=" + getId()).execute();
    }

    public void updateCikisDepo(int depo) {
        dh_cikisdepo = depo;
        new Update(DepoHareket.class).set(DepoHareket.CIKISDEPO + "=" + dh_cikisdepo).where(NO + "=" + getId()).execute();
    }

    public List<DepoSepet> getSepetList() {
        return DepoSepet.list(this);
    }

    /**
     * Exports status P movements, using list with a null type and the same paging, as a JSON array
     * of {Belge, Sepet} objects, with DepoYonetimGecis added for taşıma fişi movements. It returns
     * the array together with the count as a string; for example, two movements give [json, "2"].
     * The Gson instance skips final, transient, static and public fields, so the constants and the
     * edit flag stay out while the private column fields are written.
     */
    public static String[] getJsonData(Filter filter) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL,
                        Modifier.TRANSIENT, Modifier.STATIC,
                        Modifier.PUBLIC).setLenient().serializeNulls().create();
        List<DepoHareket> list = list(null, filter);
        JSONArray response = new JSONArray();
        for (DepoHareket hareket : list) {
            String belgeJson = gson.toJson(hareket);
            String sepetJson = gson.toJson(new Select()
                    .from(DepoSepet.class)
                    .where("so_hareketno=" + hareket.getNo())
                    .orderBy("so_no ASC").execute());
            JSONObject object = new JSONObject();
            try {
                JSONObject belge = new JSONObject(belgeJson);
                // client_id adds the local row id next to the serialized fields.
                belge.put("client_id", hareket.getId().intValue());

                object.put("Belge", belge);
                object.put("Sepet", new JSONArray(sepetJson));
                // Only movements whose type matches DEPO_TASIMA_FISI, ignoring case, get their
                // DepoYonetimGecis rows, which are matched on dytg_dhno equal to the server id
                // without abs.
                if (hareket.getBelgeturu().equalsIgnoreCase(DEPO_TASIMA_FISI)) {
                    String dytgJson = gson.toJson(new Select()
                            .from(DepoYonetimGecis.class)
                            .where("dytg_dhno=" + hareket.getServerId()).execute());
                    object.put("DepoYonetimGecis", new JSONArray(dytgJson));
                }

            } catch (JSONException e) {
                // A JSON failure is only printed. The object is still appended, holding whatever
                // keys were put before the error.
                e.printStackTrace();
            }
            response.put(object);
        }
        return new String[]{response.toString(), String.valueOf(list.size())};
    }

    /**
     * Counts basket rows under getNo() whose tburun product has type DU or SK, and returns true if
     * at least one exists. In edit mode it checks the negative copy. The cursor is closed in
     * finally, even on the return from inside try.
     */
    public boolean isUrunDetayKontrol() {
        String query = "SELECT count(*) FROM tbdeposepet, tburun" +
                " WHERE so_hareketno=" + getNo() +
                " AND ur_no=so_urno" +
                " AND (ur_tipi = 'DU' OR ur_tipi = 'SK')";
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0) > 0;
            }
        } finally {
            cursor.close();
        }
        return false;
    }
}
