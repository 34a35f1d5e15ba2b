/*
 * ActiveAndroid model for rows of table tbdeposepet, grouped by so_hareketno and written through
 * the DepoHareket held in the transient mDepoHareket. insert picks a price key from settings,
 * converts the price with the latest currency rate and numbers the row, then either updates an
 * existing matching row or saves itself. For product type "DU" it creates child rows through
 * depozitoluUrunEkle, and for "SK" through seriKombiniStokEkle; both call insert on fresh
 * DepoSepet objects whose so_stoksira holds the parent's so_urno. Setters change only memory,
 * while each update* method writes its columns straight to the row keyed by so_no. mDepoHareket
 * must be set before insert, getBirimList, updateDepo or depoYay; list and
 * findDepoSepetWithBarcode set it on what they return.
 */
package com.elvario.models;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.google.gson.annotations.SerializedName;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The model id column is so_no, so getId() and the NO constant name the same column, which every
 * UPDATE below filters on.
 */
@Table(name = DepoSepet.TBDEPOSEPET, id = "so_no")
public class DepoSepet extends Model implements Serializable
{
	public static final String TBDEPOSEPET = "tbdeposepet";

	public static final String NO = "so_no";
	public static final String HAREKETNO = "so_hareketno";
	public static final String ADET = "so_adet";
	public static final String BIRIM = "so_birim";
	public static final String FIYATSATIS = "so_fiyatsatis";
	public static final String URUNKUR = "so_urunkur";
	public static final String KDV = "so_kdv";
	public static final String URNO = "so_urno";
	public static final String URKOD = "so_urkod";
	public static final String URADI = "so_uradi";
	public static final String DEPO = "so_depo";
	public static final String CIKIS_RAF = "so_cikis_raf";
	public static final String GIRIS_RAF = "so_giris_raf";
	public static final String SERINO = "so_serino";
	public static final String URUNSIRA = "so_urunsira";
	public static final String STOKSIRA = "so_stoksira";
	public static final String DEPOZITOSIRA = "so_depozitosira";

	public static final String VAR = "so_var";
	public static final String VAR2 = "so_var2";
	public static final String VAR3 = "so_var3";
	public static final String VAR4 = "so_var4";
	public static final String VAR5 = "so_var5";
	public static final String VAR6 = "so_var6";
	public static final String SERVER_ID = "so_server_id";

	public static final String ONAY = "so_onay";

	/**
	 * Indexed like the other lookup columns; the Gson name matches the column name.
	 */
	@Column(index = true,name = SERVER_ID)
	@SerializedName(SERVER_ID)
	private int serverId;
	@Column(index = true,name = HAREKETNO)
	private int so_hareketno;
	@Column(name = ADET)
	private double so_adet;
	@Column(name = BIRIM)
	private String so_birim;
	@Column(name = FIYATSATIS)
	private double so_fiyatsatis;
	@Column(name = URUNKUR)
	private double so_urunkur;
	@Column(index = true,name = KDV)
	private int so_kdv;
	@Column(index = true,name = URNO)
	private int so_urno;
	@Column(name = URKOD)
	private String so_urkod;
	@Column(name = URADI)
	private String so_uradi;
	@Column(index = true,name = DEPO)
	private int so_depo;
	@Column(name = CIKIS_RAF)
	private int so_cikis_raf;
	@Column(name = GIRIS_RAF)
	private int so_giris_raf;
	@Column(name = SERINO)
	private String so_serino;
	@Column(name = URUNSIRA)
	private int so_urunsira;
	/**
	 * 0 marks a top-level row; child rows store the parent's so_urno here, and insert only merges
	 * into rows where this is 0.
	 */
	@Column(name = STOKSIRA)
	private int so_stoksira = 0;
	/**
	 * Groups "DU" child rows under one parent within a so_hareketno; insert numbers it MAX+1 per
	 * so_hareketno for a "DU" parent.
	 */
	@Column(name = DEPOZITOSIRA)
	private int so_depozitosira = 0;


	@Column(name = VAR)
	private String so_var;
	@Column(name = VAR2)
	private String so_var2;
	@Column(name = VAR3)
	private String so_var3;
	@Column(name = VAR4)
	private String so_var4;
	@Column(name = VAR5)
	private String so_var5;
	@Column(name = VAR6)
	private String so_var6;


	@Column(name = ONAY)
	private String so_onay;

	/**
	 * Not a column, so loaded rows have it null until a caller sets it.
	 */
	private transient DepoHareket mDepoHareket;

	public DepoSepet()
	{
		super();
	}

	public DepoHareket getDepoHareket()
	{
		return mDepoHareket;
	}

	public DepoSepet setDepoHareket(DepoHareket depoHareket)
	{
		mDepoHareket = depoHareket;
		return this;
	}

	public DepoSepet setHareketno(int hareketno)
	{
		so_hareketno = hareketno;
		return this;
	}

	public int getHareketno()
	{
		return so_hareketno;
	}

	public DepoSepet setAdet(double adet)
	{
		so_adet = adet;
		return this;
	}

	public double getAdet()
	{
		return so_adet;
	}

	public DepoSepet setBirim(String birim)
	{
		so_birim = birim;
		return this;
	}

	public String getBirim()
	{
		return so_birim;
	}

	public DepoSepet setFiyatsatis(double fiyatsatis)
	{
		so_fiyatsatis = fiyatsatis;
		return this;
	}

	public double getFiyatsatis()
	{
		return so_fiyatsatis;
	}

	public DepoSepet setUrunkur(double urunkur)
	{
		so_urunkur = urunkur;
		return this;
	}

	public double getUrunkur()
	{
		return so_urunkur;
	}

	public DepoSepet setKdv(int kdv)
	{
		so_kdv = kdv;
		return this;
	}

	public int getKdv()
	{
		return so_kdv;
	}

	public DepoSepet setUrno(int urno)
	{
		so_urno = urno;
		return this;
	}

	public int getUrno()
	{
		return so_urno;
	}

	public DepoSepet setUrkod(String urkod)
	{
		so_urkod = urkod;
		return this;
	}

	public String getUrkod()
	{
		return so_urkod;
	}

	public DepoSepet setUradi(String uradi)
	{
		so_uradi = uradi;
		return this;
	}

	public String getUradi()
	{
		return so_uradi;
	}

	public DepoSepet setDepo(int depo)
	{
		so_depo = depo;
		return this;
	}

	public int getDepo()
	{
		return so_depo;
	}

	public DepoSepet setCikis_raf(int cikis)
	{
		so_cikis_raf = cikis;
		return this;
	}

	public int getCikis_raf()
	{
		return so_cikis_raf;
	}

	public DepoSepet setGiris_raf(int giris)
	{
		so_giris_raf = giris;
		return this;
	}

	public int getGiris_raf()
	{
		return so_giris_raf;
	}

	public DepoSepet setSerino(String serino)
	{
		so_serino = serino;
		return this;
	}

	public String getSerino()
	{
		return so_serino;
	}

	public DepoSepet setUrunsira(int urunsira)
	{
		so_urunsira = urunsira;
		return this;
	}

	public int getUrunsira()
	{
		return so_urunsira;
	}

	public DepoSepet setStoksira(int stoksira)
	{
		so_stoksira = stoksira;
		return this;
	}

	public int getStoksira()
	{
		return so_stoksira;
	}

	public DepoSepet setOnay(String onay)
	{
		so_onay = onay;
		return this;
	}

	public String getOnay()
	{
		return so_onay;
	}

	public DepoSepet setVar(String var)
	{
		so_var = var;
		return this;
	}

	public String getVar()
	{
		return so_var;
	}

	public DepoSepet setVar2(String var2)
	{
		so_var2 = var2;
		return this;
	}

	public String getVar2()
	{
		return so_var2;
	}

	public DepoSepet setVar3(String var3)
	{
		so_var3 = var3;
		return this;
	}

	public String getVar3()
	{
		return so_var3;
	}

	public DepoSepet setVar4(String var4)
	{
		so_var4 = var4;
		return this;
	}

	public String getVar4()
	{
		return so_var4;
	}

	public DepoSepet setVar5(String var5)
	{
		so_var5 = var5;
		return this;
	}

	public String getVar5()
	{
		return so_var5;
	}

	public DepoSepet setVar6(String var6)
	{
		so_var6 = var6;
		return this;
	}

	public int getDepozitoSira() {
		return so_depozitosira;
	}

	public void setDepozitoSira(int depozitosira) {
		so_depozitosira = depozitosira;
	}

	public String getVar6()
	{
		return so_var6;
	}
	public int getServerId()
	{
		return serverId;
	}

	public void setServerId(int id)
	{
		serverId = id;
	}

	/**
	 * Works on the argument, not on this. Returns the ids of the deleted "DU" children and of
	 * cariSepet; rows removed by the bulk "SK" delete are not in the list.
	 */
	public List<Long> sil(DepoSepet cariSepet)
	{
		Urun urun = Urun.get(cariSepet.getUrno(), cariSepet.getBirim());
		List<Long> silinenler = new ArrayList<>();
		if (urun.getTipi().equalsIgnoreCase("DU"))
		{
			// "DU" children are matched by the product number, so_hareketno and the parent's
			// deposit group, so other groups of the same product stay.
			List<DepoSepet> liste = new Select()
					.from(DepoSepet.class)
					.where(DepoSepet.STOKSIRA + "=" + urun.getNo())
					.and(DepoSepet.HAREKETNO+"="+cariSepet.getHareketno())
					.and(DepoSepet.DEPOZITOSIRA+"="+ cariSepet.getDepozitoSira())
					.execute();
			for (DepoSepet sepet : liste)
			{
				silinenler.add(sepet.getId());
				sepet.delete();
			}
		}
		if (urun.getTipi().equalsIgnoreCase("SK"))
		{

			new Delete()
					.from(DepoSepet.class)
					.where(DepoSepet.HAREKETNO+"="+cariSepet.getHareketno())
					.and(DepoSepet.STOKSIRA+"="+cariSepet.getUrno())
					.execute();
		}
		silinenler.add(cariSepet.getId());
		cariSepet.delete();
		return silinenler;
	}

	/**
	 * Returns the id of the saved row, or the id of an existing row whose quantity was changed
	 * instead. The two settings rows read below must exist, since their result is dereferenced
	 * straight away.
	 */
	public int insert(Urun urun, double siparisAdet, Double siparisFiyati)
	{
		String alan = ((Ayarlar) new Select().from(Ayarlar.class).where("ay_alan= 'depo_hareket_fiyat'").executeSingle()).getDegerstr();

		String fiyat;

		// Maps the setting's label to the price key given to getSatisFiyat; "Varsayılan Fiyat"
		// uses the unit's own key, and any other label falls back to "MALİYET".
		switch (alan)
		{
			case "Alış Fiyatı":
				fiyat = "ALIS";
				break;
			case "Maliyet":
				fiyat = "KEY_MALIYET";
				break;
			case "1.Satış Fiyatı":
				fiyat = "FİYAT1";
				break;
			case "2.Satış Fiyatı":
				fiyat = "FİYAT2";
				break;
			case "3.Satış Fiyatı":
				fiyat = "FİYAT3";
				break;
			case "4.Satış Fiyatı":
				fiyat = "FİYAT4";
				break;
			case "5.Satış Fiyatı":
				fiyat = "FİYAT5";
				break;
			case "6.Satış Fiyatı":
				fiyat = "FİYAT6";
				break;
			case "7.Satış Fiyatı":
				fiyat = "FİYAT7";
				break;
			case "8.Satış Fiyatı":
				fiyat = "FİYAT8";
				break;
			case "9.Satış Fiyatı":
				fiyat = "FİYAT9";
				break;
			case "10.Satış Fiyatı":
				fiyat = "FİYAT10";
				break;
			case "Varsayılan Fiyat":
				fiyat = urun.getBirim().getKullfiyat();
				break;
			default:
				fiyat = "MALİYET";
				break;
		}

		// Newest rate row (dv_tarih DESC, limit 1) whose joined tbkurlar name equals the product's
		// currency.
		Doviz doviz = new Select()
				.from(Doviz.class).as("tbdoviz, tbkurlar")
				.where("dv_kurno=kr_no")
				.and("kr_adi= ?", urun.getDoviz())
				.orderBy("dv_tarih DESC")
				.limit(1).executeSingle();


		// Next line number within the so_hareketno: with rows 1, 2 and 5 it yields 6, and COALESCE
		// makes the first row 1.
		String URUNSIRASQL = "SELECT COALESCE(MAX(" + URUNSIRA + "),0)+1 AS yeniurunsira FROM " + TBDEPOSEPET + " WHERE " + HAREKETNO + "=" + mDepoHareket.getNo();
		Cursor c = ActiveAndroid.getDatabase().rawQuery(URUNSIRASQL, null);
		int urunSiraNo = 1;
		try {
			if (c.moveToFirst()) {
				urunSiraNo = c.getInt(c.getColumnIndex("yeniurunsira"));
			}
		} finally {
			c.close();
		}

		// A value set by the caller (depozitoluUrunEkle gives children the parent's group) is
		// kept; a "DU" parent below gets a new group.
		int depoZitosira =0;
		if (getDepozitoSira()>0)
			depoZitosira = getDepozitoSira();

		if (urun.getTipi().equalsIgnoreCase("DU"))
		{
			URUNSIRASQL = "SELECT COALESCE(MAX(" + DEPOZITOSIRA + "),0)+1 AS yeniurunsira FROM " + TBDEPOSEPET + " WHERE " + HAREKETNO + "=" + getDepoHareket().getNo();
			c = ActiveAndroid.getDatabase().rawQuery(URUNSIRASQL, null);
			try {
				if (c.moveToFirst()) {
					depoZitosira = c.getInt(c.getColumnIndex("yeniurunsira"));
				}
			} finally {
				c.close();
			}
		}

		// Setting "E" stores new rows with so_onay "H"; any other value stores "E".
		String depoHareketOnay = ((Ayarlar) new Select().from(Ayarlar.class).where("ay_alan= 'depoHareketOnay'").executeSingle()).getDegerstr();
		String onay = "E";
		if (depoHareketOnay.equalsIgnoreCase("E"))
		{
			onay = "H";
		}

		// An existing top-level row with the same product, so_hareketno and unit absorbs the order
		// instead of a second row being saved.
		DepoSepet sepet = new Select()
				.from(DepoSepet.class)
				.where(DepoSepet.URNO + "=" + urun.getNo())
				.and(DepoSepet.HAREKETNO+"="+mDepoHareket.getNo())
				.and(DepoSepet.STOKSIRA+"= 0")
				.and(DepoSepet.BIRIM+" = ?", urun.getBirim().getBirim())
				.executeSingle();

		if (sepet != null) {
			// "SK" goes through updateAdet, which recomputes the quantity from the child rows;
			// other types add, so 3 plus 2 gives 5.
			if (urun.getTipi().equalsIgnoreCase("SK"))
				sepet.updateAdet(siparisAdet);
			else
				sepet.updateAdet(sepet.getAdet() + siparisAdet);

			// The sequence numbers computed above are dropped here, and this object is not saved.
			return sepet.getId().intValue();
		}

		this.so_hareketno = (int)mDepoHareket.getNo();
		this.so_adet = siparisAdet;
		this.so_birim = urun.getBirim().getBirim();
		// Price in the unit times the rate: price 10 at rate 30 stores 300.
		this.so_fiyatsatis = urun.getBirim().getSatisFiyat(fiyat, 0L) * doviz.getKur(Kullanici.getVarsayilanKur());
		this.so_urunkur = doviz.getKur(Kullanici.getVarsayilanKur());
		this.so_kdv = (int) urun.getSatisKdv(false);
		this.so_urno = (int) urun.getNo();
		this.so_urkod = urun.getKod();
		this.so_uradi = urun.getAdi();
		this.so_depo = mDepoHareket.getCikisDepo();
		this.so_urunsira = urunSiraNo;
		this.so_onay = onay;
		this.so_depozitosira = depoZitosira;
		// Children are added only after save, because they need the saved row's so_urno and group
		// in the database to find or merge with.
		int id = save().intValue();

		if (id > 0 && urun.getTipi().equalsIgnoreCase("DU"))
		{
			depozitoluUrunEkle(this);
		}

		if (id > 0 && urun.getTipi().equalsIgnoreCase("SK"))
		{
			// The parent quantity becomes the sum of its "SK" children's quantities and is written
			// back to the saved row.
			so_adet = seriKombiniStokEkle(this);
			new Update(DepoSepet.class).set(ADET+"="+so_adet).where(NO+"="+getId()).execute();
		}

		return id;
	}

	/**
	 * Syncs the child rows defined in Depozito for this row's product and unit with this row's
	 * current quantity.
	 */
	private void depozitoluUrunEkle(DepoSepet this_sepet)
	{
		List<Depozito> liste = new Select()
				.from(Depozito.class)
				.where("dp_ana_urno=" + this_sepet.so_urno)
				.and("dp_ana_birim=?", this_sepet.so_birim)
				.execute();
		for (Depozito depozito : liste)
		{
			Urun urun = Urun.get(depozito.getAltUrno(), depozito.getAltBirim());
			// Whole multiples of the main amount, rounded up: quantity 25, main 12, child 1 gives
			// ceil(2.08) × 1 = 3.
			double miktar = Math.ceil(this_sepet.getAdet() / depozito.getAnaMiktar()) * depozito.getAltMiktar();

			DepoSepet cariSepet = new Select()
					.from(DepoSepet.class)
					.where(DepoSepet.STOKSIRA+"=" + this_sepet.so_urno)
					.and(DepoSepet.DEPOZITOSIRA+"=" + this_sepet.so_depozitosira)
					.and(DepoSepet.HAREKETNO + "=" + getDepoHareket().getNo())
					.and(DepoSepet.URNO + "=" + urun.getNo())
					.and(DepoSepet.BIRIM + "= ?", urun.getKullbirim())
					.executeSingle();
			// An existing child gets the computed quantity outright, not added to, so repeated
			// calls after updateAdet give the same result.
			if (cariSepet != null){
				new Update(DepoSepet.class).set(DepoSepet.ADET+"="+miktar).where(NO+"="+cariSepet.getId()).execute();
			}
			else
			{
				// The new child shares mDepoHareket and carries the parent's group, which insert
				// keeps because it is above 0.
				DepoSepet sepet = new DepoSepet();
				sepet.setDepoHareket(getDepoHareket());
				sepet.setStoksira(this_sepet.so_urno);
				sepet.setDepozitoSira(this_sepet.getDepozitoSira());
				sepet.insert(urun, miktar, null);
			}
		}
	}

	/**
	 * Products whose ur_altgrup equals this row's so_urno become child rows. Returns the sum of
	 * their quantities after the change: parent quantity 2, one child already at 3 and one new
	 * gives 5 + 2 = 7.
	 */
	private double seriKombiniStokEkle(DepoSepet this_sepet)
	{
		List<Urun> liste = new Select().from(Urun.class)
				.where("ur_altgrup=" + this_sepet.getUrno())
				.execute();
		double miktar = 0;
		for (Urun urun : liste){
			DepoSepet cariSepet = new Select()
					.from(DepoSepet.class)
					.where(DepoSepet.STOKSIRA+"=" + this_sepet.getUrno())
					.and(DepoSepet.HAREKETNO + "=" + this_sepet.getHareketno())
					.and(DepoSepet.URNO + "=" + urun.getNo())
					.and(DepoSepet.BIRIM + "= ?", urun.getKullbirim())
					.executeSingle();
			if (cariSepet != null){
				// Adds the parent's current so_adet to the child, so each call increases the
				// children again.
				double yeniAdet = cariSepet.getAdet() + this_sepet.getAdet();
				miktar+=yeniAdet;
				String updateSql = "UPDATE "+DepoSepet.TBDEPOSEPET+" SET "+DepoSepet.ADET+"="+yeniAdet+" WHERE "+DepoSepet.NO+"="+cariSepet.getId();
				ActiveAndroid.getDatabase().execSQL(updateSql);
			}
			else
			{
				// Unlike the "DU" path, the group number is not set, so insert leaves it 0.
				DepoSepet sepet = new DepoSepet();
				sepet.setDepoHareket(getDepoHareket());
				sepet.setStoksira(this_sepet.getUrno());
				sepet.insert(urun, this_sepet.getAdet(), null);
				miktar += this_sepet.getAdet();
			}
		}
		return miktar;
	}

	public List<UrunBirim> getBirimList()
	{
		// Units of this row's product in the branch of mDepoHareket.
		return new Select().from(UrunBirim.class).and("bi_sube=" + mDepoHareket.getSube()).and("bi_urno=" + so_urno).execute();
	}

	public static List<DepoSepet> list(DepoHareket depoHareket)
	{
		// The session key is built from the Class's string form plus "_ALTURUN". The stored value
		// goes verbatim into IN (...), so it must be a comma-separated list of numbers; the
		// default "0" returns only top-level rows.
		String altUrunParam = DepoSepet.class+"_ALTURUN";
		String altUrun = Kullanici.getSession().getString(altUrunParam,"0");

		List<DepoSepet> liste = new Select()
				.from(DepoSepet.class)
				.where(HAREKETNO + "=" + depoHareket.getNo())
				.and(DepoSepet.STOKSIRA+" IN ("+altUrun+")")
				.orderBy(NO + " ASC")
				.execute();

		// Loaded rows have no mDepoHareket, so the caller's one is attached for later insert and
		// update* calls.
		for (int i = 0; i < liste.size(); i++)
			liste.get(i).setDepoHareket(depoHareket);

		return liste;
	}

	/**
	 * Matches rows of the so_hareketno whose unit is the one carrying the barcode, with the branch
	 * price filter from Kullanici.SubeFiyat().
	 */
	public static List<DepoSepet> findDepoSepetWithBarcode(String barcode, DepoHareket depoHareket)
	{
		// the barcode is bound as a query argument
		List<DepoSepet> liste = new Select()
				.from(DepoSepet.class)
				.innerJoin(Urun.class).on("so_urno=ur_no")
				.innerJoin(UrunBirim.class).on("bi_urno=ur_no")
				.where("bi_barkod=?", barcode)
				.and(DepoSepet.HAREKETNO+"="+depoHareket.getNo())
				.and(DepoSepet.BIRIM+"=bi_birim")
				.and(Kullanici.SubeFiyat())
				.execute();

		for (int i = 0; i < liste.size(); i++)
			liste.get(i).setDepoHareket(depoHareket);

		return liste;
	}

	/**
	 * Writes the quantity and, for "DU", re-syncs the child rows to it.
	 */
	public void updateAdet(double miktar)
	{
		// Loads the product using so_urno as its model id.
		Urun urun = load(Urun.class, getUrno());
		// "DD" child rows may drop to 0; any other zero, negative or NaN amount becomes 1, since
		// !(miktar > 0) is true for NaN as well.
		if (urun.getTipi().equalsIgnoreCase("DD") && getStoksira() >0 && miktar<=0)
			miktar = 0;
		else if (!(miktar > 0))
			miktar = 1;

		// For "SK" the argument is ignored: seriKombiniStokEkle adds the row's current so_adet to
		// each child and the total becomes the new quantity.
		if (urun.getTipi().equalsIgnoreCase("SK"))
		{
			this.so_adet = seriKombiniStokEkle(this);
		}
		else
		{
			this.so_adet = miktar;
		}

		new Update(DepoSepet.class).set(ADET+"="+so_adet).where(NO+"="+getId()).execute();

		if (urun.getTipi().equalsIgnoreCase("DU"))
		{
			depozitoluUrunEkle(this);
		}
	}

	public DepoSepet updateFiyat(double fiyat)
	{
		this.so_fiyatsatis = fiyat;
		// When the session's kdvDahil flag is true, the entered price includes tax and is reduced
		// to the net price: 118 at so_kdv 18 gives 118 / 1.18 = 100.
		String KDVDahil = Kullanici.getSession().getBoolean("kdvDahil", false) == true ? "E" : "H";
		if (KDVDahil.equalsIgnoreCase("E")) {
			this.so_fiyatsatis = fiyat / ((this.so_kdv + 100) / 100.0);
		}
		new Update(DepoSepet.class).set(FIYATSATIS+"="+this.so_fiyatsatis).where(NO+"="+getId()).execute();
		return this;
	}

	public DepoSepet updateTutar(double tutar)
	{
			// Unit price from the line total: 50 over quantity 4 stores 12.5.
			this.so_fiyatsatis = tutar/this.so_adet;
			new Update(DepoSepet.class).set(FIYATSATIS+"="+this.so_fiyatsatis).where(NO+"="+getId()).execute();
		return this;
	}
	public DepoSepet updateKdv(double kdv)
	{
		// The cast truncates: 8.9 becomes 8.
		this.so_kdv = (int)kdv;
		new Update(DepoSepet.class).set(KDV+"="+this.so_kdv).where(NO+"="+getId()).execute();
		return this;
	}
	public DepoSepet updateDepo(int depo)
	{
		// A depot equal to the entry depot of mDepoHareket only shows a notice; nothing is
		// changed.
		if (mDepoHareket.getGirisDepo() == depo)
			Tools.bildirim(Cache.getContext(), "Giriş Deposu İle Çıkış Deposunu Aynı Giremezsiniz.!", 0, 0);
		else
		{
			this.so_depo = depo;
			// Changing the depot clears so_cikis_raf in the same statement.
			new Update(DepoSepet.class).set(DEPO+"="+this.so_depo+", "+CIKIS_RAF+"= ''").where(NO + "=" + getId()).execute();
		}
		return this;
	}
	public DepoSepet updateBirim(String birim)
	{
		// Price is recomputed for the new unit as its cost times the currency's selling rate; this
		// rate query has no date ordering, so the row executeSingle returns is used.
		Urun urun = Urun.get(so_urno,birim);
		Doviz doviz = (Doviz) new Select().from(Doviz.class).as("tbdoviz, tbkurlar").where("dv_kurno=kr_no").and("kr_adi= ?", urun.getDoviz()).executeSingle();
		so_fiyatsatis = urun.getBirim().getMaaliyet() *doviz.getSatis();
		this.so_birim = birim;
		// The unit is bound as an argument while the price is concatenated into the SET clause.
		new Update(DepoSepet.class).set(BIRIM+"=?, "+FIYATSATIS+"="+so_fiyatsatis, this.so_birim).where(NO+"="+getId()).execute();
		return this;
	}

	/**
	 * Gives every row of the so_hareketno the depot of the row with the lowest so_urunsira, when
	 * that depot is above 0.
	 */
	public void depoYay()
	{
		DepoSepet depoSepet = (DepoSepet) new Select().from(DepoSepet.class).where(DepoSepet.HAREKETNO+"="+mDepoHareket.getNo()).orderBy(URUNSIRA+" ASC").limit(1).executeSingle();
		if (depoSepet!=null && depoSepet.getDepo()>0)
		{
			// so_giris_raf is cleared on rows whose depot differs first, because after the next
			// update every row has the same depot and the filter would match none.
			new Update(DepoSepet.class).set(GIRIS_RAF+"= ''").where(HAREKETNO+"="+mDepoHareket.getNo()+" AND "+
					DEPO+"!="+depoSepet.getDepo()).execute();

			new Update(DepoSepet.class).set(DEPO + "=" + depoSepet.getDepo()).where(HAREKETNO + "=" + mDepoHareket.getNo()).execute();
		}
	}

}
