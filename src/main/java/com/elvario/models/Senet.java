/*
 * ActiveAndroid model for rows of tbsenet, keyed by sn_no and extending TahsilatTediye, whose
 * getTarih, getTutar, getParaBirim, getCari and getBelgeTuru it supplies from its own columns.
 * getJsonData reads one page of rows, newest sn_no first, and turns each into a JSONObject tagged
 * with its local id. saveWithEnvanter wraps the row save, a CariBakiye update and a session write
 * of the last sn_snno in one ActiveAndroid transaction. The transaction is committed only when the
 * save returned a positive id.
 */
package com.elvario.models;

import android.widget.Toast;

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

@Table(name = Senet.TBSENET, id = Senet.NO)
public class Senet extends TahsilatTediye {

	public static final String TBSENET = "tbsenet";
	public static final String NO = "sn_no";
	public static final String ACIKLAMA = "sn_aciklama";
	/**
	 * Several constants use the sh_ prefix rather than sn_, and the column names stored in the
	 * table follow these strings exactly.
	 */
	public static final String CARINO = "sh_carino";
	public static final String CARISUBE = "sh_carisube";
	public static final String CIROSAHIBI = "sn_cirosahibi";
	public static final String DURUM = "sn_durum";
	public static final String IPTAL = "sn_iptal";
	public static final String KASIDEYERI = "sn_kasideyeri";
	public static final String MUHKOD = "sn_muhkod";
	public static final String MUHONAY = "sn_muhonay";
	public static final String OZELKOD = "sn_ozelkod";
	public static final String PROJE = "sn_proje";
	public static final String SAHIBI = "sn_sahibi";
	public static final String SNNO = "sn_snno";
	public static final String SONKISI = "sn_sonkisi";
	public static final String SUBE = "sn_sube";
	public static final String TAKIPNO = "sn_takipno";
	public static final String TARIH = "sh_islemtarihi";
	public static final String TEMSILCI = "sn_temsilci";
	public static final String TIPI = "sn_tipi";
	public static final String TUTARKUR = "sh_tutarkur";
	public static final String TUTARSON = "sn_tutarson";
	public static final String TUTARSONBIRIM = "sn_tutarsonbirim";
	public static final String TUTARSONKUR = "sn_tutarsonkur";
	public static final String VADETARIH = "sn_vadetarih";
	public static final String VAR1 = "sn_var1";
	public static final String VAR2 = "sn_var2";
	public static final String VAR3 = "sn_var3";

	@Column(name = VADETARIH)
	private String sn_vadetarih;

	@Column(name = SAHIBI)
	private String sn_sahibi;

	@Column(name = CIROSAHIBI)
	private String sn_cirosahibi;

	@Column(name = KASIDEYERI)
	private String sn_kasideyeri;

	@Column(name = TARIH)
	private String sh_islemtarihi;

	@Column(name = MUHONAY)
	private String sn_muhonay;

	@Column(name = IPTAL)
	private String sn_iptal;

	@Column(name = TAKIPNO)
	private String sn_takipno;

	@Column(name = SNNO)
	private String sn_snno;

	@Column(name = DURUM)
	private String sn_durum;

	@Column(name = SONKISI)
	private String sn_sonkisi;

	@Column(name = ACIKLAMA)
	private String sn_aciklama;

	@Column(name = OZELKOD)
	private String sn_ozelkod;

	@Column(name = TIPI)
	private String sn_tipi;

	@Column(name = MUHKOD)
	private int sn_muhkod;

	@Column(name = PROJE)
	private int sn_proje;

	@Column(name = TEMSILCI)
	private int sn_temsilci;

	/**
	 * This is the only column declared with an index in this model.
	 */
	@Column(name = SUBE, index = true)
	private int sn_sube;

	@Column(name = CARISUBE)
	private int sh_carisube;

	@Column(name = CARINO)
	private long sh_carino;

	@Column(name = TUTARSON)
	private double sn_tutarson;

	@Column(name = TUTARSONBIRIM)
	private String sn_tutarsonbirim;

	@Column(name = TUTARSONKUR)
	private double sn_tutarsonkur;

	@Column(name = TUTARKUR)
	private double sh_tutarkur;

	// Var alanlar
	@Column(name = VAR1)
	private String sn_var1;

	@Column(name = VAR2)
	private String sn_var2;

	@Column(name = VAR3)
	private String sn_var3;

	public Senet setOzelkod(String ozelkod) {
		this.sn_ozelkod = ozelkod;
		return this;
	}

	public String getOzelkod() {
		return sn_ozelkod;
	}

	public Senet setTakipno(String takipno) {
		this.sn_takipno = takipno;
		return this;
	}

	public String getTakipno() {
		return sn_takipno;
	}

	public Senet setSnno(String snno) {
		this.sn_snno = snno;
		return this;
	}

	public String getSnno() {
		return sn_snno;
	}

	public Senet setTutarson(double tutarson) {
		this.sn_tutarson = tutarson;
		return this;
	}

	public double getTutarson() {
		return sn_tutarson;
	}

	public Senet setTutarsonbirim(String tutarsonbirim) {
		this.sn_tutarsonbirim = tutarsonbirim;
		return this;
	}

	public String getTutarsonbirim() {
		return sn_tutarsonbirim;
	}

	public Senet setTutarsonkur(double tutarsonkur) {
		this.sn_tutarsonkur = tutarsonkur;
		return this;
	}

	public double getTutarsonkur() {
		return sn_tutarsonkur;
	}

	public Senet setDurum(String durum) {
		this.sn_durum = durum;
		return this;
	}

	public String getDurum() {
		return sn_durum;
	}

	public Senet setVadetarih(String vadetarih) {
		this.sn_vadetarih = vadetarih;
		return this;
	}

	public String getVadetarih() {
		return sn_vadetarih;
	}

	public Senet setSahibi(String sahibi) {
		this.sn_sahibi = sahibi;
		return this;
	}

	public String getSahibi() {
		return sn_sahibi;
	}

	public Senet setCirosahibi(String cirosahibi) {
		this.sn_cirosahibi = cirosahibi;
		return this;
	}

	public String getCirosahibi() {
		return sn_cirosahibi;
	}

	public Senet setSonkisi(String sonkisi) {
		this.sn_sonkisi = sonkisi;
		return this;
	}

	public String getSonkisi() {
		return sn_sonkisi;
	}

	public Senet setKasideyeri(String kasideyeri) {
		this.sn_kasideyeri = kasideyeri;
		return this;
	}

	public String getKasideyeri() {
		return sn_kasideyeri;
	}

	public Senet setAciklama(String aciklama) {
		this.sn_aciklama = aciklama;
		return this;
	}

	public String getAciklama() {
		return sn_aciklama;
	}

	public Senet setSube(int sube) {
		this.sn_sube = sube;
		return this;
	}

	public int getSube() {
		return sn_sube;
	}

	public Senet setMuhkod(int muhkod) {
		this.sn_muhkod = muhkod;
		return this;
	}

	public int getMuhkod() {
		return sn_muhkod;
	}

	public Senet setMuhonay(String muhonay) {
		this.sn_muhonay = muhonay;
		return this;
	}

	public String getMuhonay() {
		return sn_muhonay;
	}

	public Senet setIptal(String iptal) {
		this.sn_iptal = iptal;
		return this;
	}

	public String getIptal() {
		return sn_iptal;
	}

	public Senet setProje(int proje) {
		this.sn_proje = proje;
		return this;
	}

	public int getProje() {
		return sn_proje;
	}

	public Senet setTemsilci(int temsilci) {
		this.sn_temsilci = temsilci;
		return this;
	}

	public int getTemsilci() {
		return sn_temsilci;
	}

	public Senet setTipi(String tipi) {
		this.sn_tipi = tipi;
		return this;
	}

	public String getTipi() {
		return sn_tipi;
	}

	public Senet setVar1(String var1) {
		this.sn_var1 = var1;
		return this;
	}

	public String getVar1() {
		return sn_var1;
	}

	public Senet setVar2(String var2) {
		this.sn_var2 = var2;
		return this;
	}

	public String getVar2() {
		return sn_var2;
	}

	public Senet setVar3(String var3) {
		this.sn_var3 = var3;
		return this;
	}

	public String getVar3() {
		return sn_var3;
	}

	public int getCarisube() {
		return sh_carisube;
	}

	public void setCarisube(int sube) {
		this.sh_carisube = sube;
	}

	/**
	 * The getTarih override returns the sh_islemtarihi column, which setTarih writes.
	 */
	@Override
	public String getTarih() {
		return sh_islemtarihi;
	}

	public void setTarih(String tarih) {
		this.sh_islemtarihi = tarih;
	}

	public double getTutarkur() {
		return sh_tutarkur;
	}

	public void setTutarkur(double tutarkur) {
		this.sh_tutarkur = tutarkur;
	}

	public long getCarino() {
		return sh_carino;
	}

	public void setCarino(long carino) {
		this.sh_carino = carino;
	}

	/**
	 * Returns two strings: the JSON array text of one page of rows and that page's row count in
	 * decimal, for example a page of 20 rows gives "[...]" and "20".
	 */
	public static String[] getJsonData(Filter filter) {
		// Excluding final, static and public fields keeps the column-name constants out of the
		// output, leaving the private column fields to be written, with nulls serialized as JSON
		// null.
		Gson gson = new GsonBuilder()
				.excludeFieldsWithModifiers(Modifier.FINAL,
						Modifier.TRANSIENT, Modifier.STATIC, Modifier.PUBLIC)
				.setLenient().serializeNulls().create();

		// filter.getPage() is passed straight to offset as a row count, and ordering by sn_no
		// descending puts the newest rows first.
		List<Senet> senet = new Select().from(Senet.class)
				.offset(filter.getPage()).limit(filter.getLimit())
				.orderBy(Senet.NO + " DESC").execute();

		JSONArray list = new JSONArray();
		for (Senet s : senet) {
			String senetJson = gson.toJson(s);
			JSONObject sen = new JSONObject();
			try {
				// The Gson text is re-parsed so that client_id, taken from the ActiveAndroid id,
				// can be added to it.
				sen = new JSONObject(senetJson);
				sen.put("client_id", s.getId().intValue());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			list.put(sen);
		}
		return new String[] { list.toString(), String.valueOf(senet.size()) };
	}

	/**
	 * Returns the id from save() on success, the non-positive value from save() if the save did
	 * not succeed, or -1 if any step threw.
	 */
	public long saveWithEnvanter() {
		long num = 0;
		// The save, the balance update and the session write all run inside this transaction, so a
		// failure in any of them leaves nothing committed to the database.
		ActiveAndroid.beginTransaction();
		try {
			num = save();
			if (num > 0) {
				// The amount is converted through the two rates, for example a tutarson of 100
				// with tutarsonkur 30 and tutarkur 10 adds 100 * 30 / 10 = 300 to the account
				// balance.
				CariBakiye.update(getCarino(), sn_tutarson * sn_tutarsonkur
						/ sh_tutarkur);
				// The last sn_snno is kept under the key "tbsenet_sn_snno" and is written only
				// after the save and the balance update have both succeeded.
				Kullanici.getSession().putString(TBSENET + "_" + SNNO, sn_snno);
				Kullanici.getSession().commit();
			}
		} catch (Exception e) {
			num = -1;
			Tools.bildirim(Cache.getContext(),
					"Transaction hatası: " + e.getMessage(), Toast.LENGTH_LONG,
					0);
		} finally {
			// Only a positive id marks the transaction successful; otherwise endTransaction rolls
			// back both the save and the balance update.
			if (num > 0)
				ActiveAndroid.setTransactionSuccessful();
			ActiveAndroid.endTransaction();
		}
		return num;
	}

	@Override
	public double getTutar() {
		return sn_tutarson;
	}

	@Override
	public String getParaBirim() {
		return sn_tutarsonbirim;
	}

	@Override
	public Cari getCari() {
		// The long account number is narrowed to int for the Cari lookup, combined with the stored
		// account branch.
		return Cari.get((int) sh_carino, sh_carisube);
	}

	@Override
	public String getBelgeTuru() {
		return "Senet";
	}

}
