package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.DateStrings;
import com.elvario.utils.Tools;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Header of a stock count (tbstoksayim), local only: made on the device and sent by the
 * "stokSayim" upload. The primary key column is sy_no, so getId() reads sy_no. The lines are
 * StokSayimSepet rows whose sys_sayimno holds this id.
 */
@Table(name = StokSayim.TBSTOKSAYIM, id = StokSayim.NO)
public class StokSayim extends Model {

    public static final String TBSTOKSAYIM = "tbstoksayim";
    public static final String NO = "sy_no";
    public static final String TARIH = "sy_tarih";
    public static final String DEPO = "sy_depo";
    public static final String PERSONEL = "sy_personel";
    public static final String SUBE = "sy_sube";

    @Column(name = TARIH)
    private String sy_tarih;
    @Column(name = DEPO)
    private int sy_depo;
    @Column(name = PERSONEL)
    private int sy_personel;
    @Column(name = SUBE, index = true)
    private int sy_sube;

    public StokSayim() {
        super();
    }

    /**
     * Date and time of creation, as DateStrings.TRE_FULL.
     */
    public String getTarih() {
        return sy_tarih;
    }

    public int getDepo() {
        return sy_depo;
    }

    public int getPersonel() {
        return sy_personel;
    }

    public int getSube() {
        return sy_sube;
    }

    /**
     * Creates and saves a count right away, in the user's depot and branch.
     */
    public static StokSayim yeniOlustur() {
        StokSayim sayim = new StokSayim();
        sayim.sy_tarih = Tools.NOW(DateStrings.TRE_FULL);
        sayim.sy_depo = Kullanici.getDepo();
        sayim.sy_personel = Kullanici.getNo();
        sayim.sy_sube = Kullanici.getSubeNo();
        sayim.save();
        return sayim;
    }

    /**
     * Every count, newest first.
     */
    public static List<StokSayim> list() {
        return new Select().from(StokSayim.class).orderBy(NO + " DESC").execute();
    }

    public static StokSayim get(long id) {
        return StokSayim.load(StokSayim.class, id);
    }

    /**
     * Updates the field and the stored row at once.
     */
    public void updateDepo(long depo) {
        sy_depo = (int) depo;
        new Update(StokSayim.class).set(DEPO + "=" + sy_depo).where(NO + "=" + getId()).execute();
    }

    /**
     * Removes the lines, then the count itself.
     */
    public void sil() {
        new Delete().from(StokSayimSepet.class).where(StokSayimSepet.SAYIMNO + "=" + getId()).execute();
        delete();
    }

    /**
     * Used after an upload: removes the count with this id and its lines.
     */
    public static void sil(int no) {
        new Delete().from(StokSayimSepet.class).where(StokSayimSepet.SAYIMNO + "=" + no).execute();
        new Delete().from(StokSayim.class).where(NO + "=" + no).execute();
    }

    /**
     * Upload payload of every count: [{"Belge":{sy_*, client_id}, "Sepet":[sys_*]}]. Element 0
     * is the JSON array and element 1 the number of counts in it.
     */
    public static String[] getJsonData() {
        // Only the private column fields go out, as in DepoHareket.getJsonData.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL,
                        Modifier.TRANSIENT, Modifier.STATIC,
                        Modifier.PUBLIC).setLenient().serializeNulls().create();
        List<StokSayim> list = list();
        JSONArray response = new JSONArray();
        for (StokSayim sayim : list) {
            JSONObject object = new JSONObject();
            try {
                JSONObject belge = new JSONObject(gson.toJson(sayim));
                belge.put("client_id", sayim.getId().intValue());
                object.put("Belge", belge);
                object.put("Sepet", new JSONArray(gson.toJson(StokSayimSepet.list(sayim))));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            response.put(object);
        }
        return new String[]{response.toString(), String.valueOf(list.size())};
    }
}
