/*
 * Maps each row of the tbalis table to an ActiveAndroid model, keeping the column names as
 * constants so the annotations and other code can share the same strings. Field initializers fill
 * each new instance with defaults from Tools and Kullanici, and chainable setters let callers
 * override them. Line items live in tbasepet as AlisSepet rows linked by sp_alisno, and are
 * reached through getSepetList and getSepetClass. DuzenleModuAktif prepares a stored document for
 * editing: it copies its line items under the negated document number, sets st_durum to 'A' and
 * records the starting total in mIlkTutar. getKosul picks SatisKosul or AlisKosul from the
 * document type.
 */
package com.elvario.models;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.belge.BelgeModel;
import com.elvario.kosul.AlisKosul;
import com.elvario.kosul.Kosul;
import com.elvario.kosul.SatisKosul;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.util.List;

/**
 * ActiveAndroid names the table TABLO and uses ID (st_id) as its primary key column. The type
 * arguments tie this document to AlisSepet as its line item class, matching what getBelgeClass and
 * getSepetClass return.
 */
@Table(name = Alis.TABLO, id = Alis.ID)
public class Alis extends BelgeModel<Alis, AlisSepet> {
	/**
	 * The SQL in DuzenleModuAktif writes the literals tbalis, st_id and st_durum instead of TABLO,
	 * ID and DURUM, so renaming any of these constants also requires editing those strings.
	 */
	public static final String TABLO = "tbalis";
	public static final String ID = "st_id";
	public static final String SONISLEMTARIHI = "st_sonislemtarihi";
	public static final String BELGETURU = "st_belgeturu";
	public static final String DURUM = "st_durum";
	/**
	 * These are the only document type values the class itself refers to: new instances start with
	 * st_belgeturu set to ALIS_FATURASI, and getKosul checks for SATISTAN_IADE.
	 */
	public static String ALIS_FATURASI = "ALIŞ FATURASI";
	public static String SATISTAN_IADE = "SATIŞTAN İADE";
	public static final String CARITUTAR = "st_caritutar";
	public static final String CARIKUR = "st_carikur";
	public static final String NAVLUN = "st_navlun";
	public static final String MASRAFMERKEZI = "st_masrafmerkezi";
	public static final String PROJE = "st_proje";
	public static final String GELIRVERGISISTOPAJ = "st_gelirvergisistopaj";
	public static final String SEVKIYAT = "st_sevkiyat";
	public static final String CARIDOVIZ = "st_caridoviz";
	public static final String TUTAR = "st_tutar";
	public static final String CARINO = "st_carino";
	public static final String CARISUBE = "st_carisube";
	public static final String EFATURA = "st_efatura";
	public static final String BELGENO = "st_belgeno";
	public static final String SERIBELGENO = "st_seribelgeno";
	public static final String YAZDIRMA = "st_yazdirma";
	public static final String ALTISKONTO = "st_altiskonto";
	public static final String MUHKOD = "st_muhkod";
	public static final String ODEME = "st_odeme";
	public static final String GECISID = "st_gecisid";
	public static final String EIRSALIYE = "irsat_eirsaliye";
	public static final String ACIKHESAP = "st_acikhesap";
	public static final String OPSIYON = "st_opsiyon";
	public static final String PERSONELKULL = "st_personelkull";
	public static final String TARIH = "st_tarih";
	public static final String PERSONEL = "st_personel";
	public static final String ACIKLAMA = "st_aciklama";
	public static final String ACIKLAMA1 = "st_aciklama1";
	public static final String ACIKLAMA2 = "st_aciklama2";
	public static final String ACIKLAMA3 = "st_aciklama3";
	public static final String ACIKLAMA4 = "st_aciklama4";
	public static final String CARIYETKILI = "st_cariyetkili";
	public static final String SATICI = "st_satici";
	public static final String EARSIV = "st_earsiv";
	public static final String TEVKIFAT = "st_tevkifat";
	public static final String BAGKUR = "st_bagkur";
	public static final String BORSA = "st_borsa";
	public static final String FON = "st_fon";
	public static final String KOMISYON = "st_komisyon";
	public static final String MUHONAY = "st_muhonay";
	public static final String DOVIZ = "st_doviz";
	public static final String KUR = "st_kur";
	public static final String UUID = "st_uuid";
	public static final String OZELKOD = "st_ozelkod";
	public static final String OZELKOD2 = "st_ozelkod2";
	public static final String OZELKOD3 = "st_ozelkod3";
	public static final String GECISSERIBELGENO = "st_gecisseribelgeno";
	public static final String GECISBELGENO = "st_gecisbelgeno";
	public static final String GECIS = "st_gecis";
	public static final String KDVMUAFIYETI = "st_kdvmuafiyeti";
	public static final String SUBE = "st_sube";
	public static final String VAR = "st_var";
	public static final String VAR1 = "st_var1";
	public static final String VAR2 = "st_var2";
	public static final String VAR3 = "st_var3";
	public static final String VAR4 = "st_var4";
	public static final String VAR5 = "st_var5";

	@Column(name = UUID)
	private String st_uuid;

	/**
	 * The serial and document numbers are computed by Tools from TABLO, the column name and ID
	 * each time an Alis is constructed. setSeribelgeno and setBelgeno replace them afterwards.
	 */
	@Column(name = SERIBELGENO)
	private String st_seribelgeno = Tools.sonSeriBelgeNo(TABLO, SERIBELGENO, ID);

	@Column(name = BELGENO)
	private String st_belgeno = Tools.sonrakiKodTablo(TABLO, BELGENO, ID);

	/**
	 * st_tarih, st_personel, st_belgeturu, st_carino, st_gecis and st_durum all carry indexGroups
	 * = TARIH, so ActiveAndroid builds one composite index over these six columns.
	 */
	@Column(indexGroups = TARIH, name = TARIH)
	private String st_tarih = Tools.NOW();

	/**
	 * st_personelkull, st_personel, st_cariyetkili and st_satici each start as Kullanici.getNo(),
	 * evaluated separately at construction time.
	 */
	@Column(name = PERSONELKULL)
	private int st_personelkull = Kullanici.getNo();

	@Column(indexGroups = TARIH, name = PERSONEL)
	private int st_personel = Kullanici.getNo();

	@Column(indexGroups = TARIH, name = BELGETURU)
	private String st_belgeturu = ALIS_FATURASI;

	@Column(name = OZELKOD)
	private String st_ozelkod;

	@Column(name = OZELKOD2)
	private String st_ozelkod2;

	@Column(name = OZELKOD3)
	private String st_ozelkod3;

	/**
	 * index = true gives st_carisube its own single-column index, as it does for st_efatura,
	 * st_muhkod, st_gecis, st_gecisid, st_muhonay and st_sube.
	 */
	@Column(index = true, name = CARISUBE)
	private int st_carisube;

	@Column(indexGroups = TARIH, name = CARINO)
	private int st_carino;

	@Column(name = CARITUTAR)
	private double st_caritutar;

	/**
	 * st_carikur is the divisor and st_kur the multiplier when DuzenleModuAktif converts the
	 * document total into mIlkTutar.
	 */
	@Column(name = CARIKUR)
	private double st_carikur;

	@Column(name = CARIDOVIZ)
	private String st_caridoviz;

	@Column(name = TUTAR)
	private double st_tutar;

	@Column(name = ALTISKONTO)
	private double st_altiskonto;

	@Column(index = true, name = EFATURA)
	private String st_efatura;

	@Column(index = true, name = MUHKOD)
	private int st_muhkod;

	@Column(name = ODEME)
	private int st_odeme;

	@Column(index = true, indexGroups = TARIH, name = GECIS)
	private String st_gecis = "4";

	@Column(name = ACIKHESAP)
	private int st_acikhesap;

	@Column(index = true, name = GECISID)
	private String st_gecisid;

	@Column(name = OPSIYON)
	private int st_opsiyon;

	/**
	 * The five description columns start as empty strings, while the ozelkod and var columns start
	 * as null.
	 */
	@Column(name = ACIKLAMA)
	private String st_aciklama = "";

	@Column(name = ACIKLAMA1)
	private String st_aciklama1 = "";

	@Column(name = ACIKLAMA2)
	private String st_aciklama2 = "";

	@Column(name = ACIKLAMA3)
	private String st_aciklama3 = "";

	@Column(name = ACIKLAMA4)
	private String st_aciklama4 = "";

	@Column(index = true, name = MUHONAY)
	private String st_muhonay;

	@Column(indexGroups = TARIH, name = DURUM)
	private String st_durum;

	@Column(name = VAR)
	private String st_var;

	@Column(name = VAR1)
	private String st_var1;

	@Column(name = VAR2)
	private String st_var2;

	@Column(name = VAR3)
	private String st_var3;

	@Column(name = VAR4)
	private String st_var4;

	@Column(name = VAR5)
	private String st_var5;

	@Column(name = TEVKIFAT)
	private double st_tevkifat;

	@Column(name = CARIYETKILI)
	private int st_cariyetkili = Kullanici.getNo();

	@Column(name = SATICI)
	private int st_satici = Kullanici.getNo();

	@Column(name = GELIRVERGISISTOPAJ)
	private double st_gelirvergisistopaj;

	@Column(name = BAGKUR)
	private double st_bagkur;

	@Column(name = BORSA)
	private double st_borsa;

	@Column(name = FON)
	private double st_fon;

	@Column(name = KOMISYON)
	private double st_komisyon;

	@Column(name = PROJE)
	private int st_proje;

	@Column(name = NAVLUN)
	private double st_navlun;

	@Column(name = DOVIZ)
	private String st_doviz;

	@Column(name = KUR)
	private double st_kur;

	@Column(name = MASRAFMERKEZI)
	private int st_masrafmerkezi;

	/**
	 * st_sevkiyat, st_tarih and st_sonislemtarihi each call Tools.NOW() separately when the object
	 * is built.
	 */
	@Column(name = SEVKIYAT)
	private String st_sevkiyat = Tools.NOW();

	/**
	 * The branch number comes from Kullanici.getSubeNo() at construction, not from the cari branch
	 * in st_carisube.
	 */
	@Column(index = true, name = SUBE)
	private int st_sube = Kullanici.getSubeNo();


	@Column(name = YAZDIRMA)
	private int st_yazdirma;

	@Column(name = SONISLEMTARIHI)
	private String st_sonislemtarihi = Tools.NOW();
	private Cari mCari;


	/**
	 * Starts false and is switched on by DuzenleModuAktif after the line items are copied and the
	 * header status is updated.
	 */
	private boolean duzenleModu = false;

	/**
	 * ActiveAndroid needs a no-argument constructor to create instances. All defaults come from
	 * the field initializers above.
	 */
	public Alis(){
	}


	/**
	 * Each setter only assigns its field and returns this, so calls can be chained. Nothing is
	 * validated and nothing is written to the database until the model is saved.
	 */
	@Override
	public Alis setSeribelgeno(String seribelgeno) {
		st_seribelgeno = seribelgeno;
		return this;
	}


	@Override
	public String getSeribelgeno() {
		return st_seribelgeno;
	}


	@Override
	public Alis setBelgeno(String belgeno) {
		st_belgeno = belgeno;
		return this;
	}


	@Override
	public String getBelgeno() {
		return st_belgeno;
	}


	@Override
	public Alis setTarih(String tarih) {
		st_tarih = tarih;
		return this;
	}


	@Override
	public String getTarih() {
		return st_tarih;
	}

	@Override
	public Alis setCarino(int carino) {
		st_carino = carino;
		return this;
	}


	@Override
	public int getCarino() {
		return st_carino;
	}


	@Override
	public Alis setCarisube(int carisube) {
		st_carisube = carisube;
		return this;
	}


	@Override
	public int getCarisube() {
		return st_carisube;
	}


	@Override
	public Alis setTutar(double tutar) {
		st_tutar = tutar;
		return this;
	}


	@Override
	public double getTutar() {
		return st_tutar;
	}


	@Override
	public Alis setKur(double kur) {
		st_kur = kur;
		return this;
	}


	@Override
	public double getKur() {
		return st_kur;
	}


	@Override
	public Alis setDoviz(String doviz) {
		st_doviz = doviz;
		return this;
	}


	@Override
	public Alis setCaritutar(double caritutar) {
		st_caritutar = caritutar;
		return this;
	}


	@Override
	public double getCaritutar() {
		return st_caritutar;
	}


	@Override
	public Alis setCarikur(double carikur) {
		st_carikur = carikur;
		return this;
	}


	@Override
	public double getCarikur() {
		return st_carikur;
	}


	@Override
	public Alis setCaridoviz(String caridoviz) {
		st_caridoviz = caridoviz;
		return this;
	}


	@Override
	public String getCaridoviz() {
		return st_caridoviz;
	}


	@Override
	public Alis setOzelkod(String ozelkod) {
		st_ozelkod = ozelkod;
		return this;
	}


	@Override
	public String getOzelkod() {
		return st_ozelkod;
	}


	@Override
	public Alis setOzelkod2(String ozelkod2) {
		st_ozelkod2 = ozelkod2;
		return this;
	}


	@Override
	public String getOzelkod2() {
		return st_ozelkod2;
	}


	@Override
	public Alis setOzelkod3(String ozelkod3) {
		st_ozelkod3 = ozelkod3;
		return this;
	}


	@Override
	public String getOzelkod3() {
		return st_ozelkod3;
	}


	@Override
	public Alis setAltiskonto(double altiskonto) {
		st_altiskonto = altiskonto;
		return this;
	}


	@Override
	public double getAltiskonto() {
		return st_altiskonto;
	}


	@Override
	public Alis setOpsiyon(int opsiyon) {
		st_opsiyon = opsiyon;
		return this;
	}


	@Override
	public int getOpsiyon() {
		return st_opsiyon;
	}


	@Override
	public Alis setPersonelkull(int personelkull) {
		this.st_personelkull = personelkull;
		return this;
	}


	@Override
	public int getPersonelkull() {
		return st_personelkull;
	}


	@Override
	public Alis setAcikhesap(int acikhesap) {
		this.st_acikhesap = acikhesap;
		return this;
	}


	@Override
	public int getAcikhesap() {
		return st_acikhesap;
	}


	@Override
	public Alis setPersonel(int personel) {
		this.st_personel = personel;
		return this;
	}


	@Override
	public int getPersonel() {
		return st_personel;
	}


	@Override
	public Alis setBelgeturu(String belgeturu) {
		st_belgeturu = belgeturu;
		return this;
	}


	@Override
	public String getBelgeturu() {
		return st_belgeturu;
	}


	@Override
	public Alis setEfatura(String efatura) {
		st_efatura = efatura;
		return this;
	}


	@Override
	public String getEfatura() {
		return st_efatura;
	}


	@Override
	public Alis setAciklama(String aciklama) {
		st_aciklama = aciklama;
		return this;
	}


	@Override
	public String getAciklama() {
		return st_aciklama;
	}


	@Override
	public Alis setAciklama1(String aciklama1) {
		st_aciklama1 = aciklama1;
		return this;
	}


	@Override
	public String getAciklama1() {
		return st_aciklama1;
	}


	@Override
	public Alis setAciklama2(String aciklama2) {
		st_aciklama2 = aciklama2;
		return this;
	}


	@Override
	public String getAciklama2() {
		return st_aciklama2;
	}


	@Override
	public Alis setAciklama3(String aciklama3) {
		st_aciklama3 = aciklama3;
		return this;
	}


	@Override
	public String getAciklama3() {
		return st_aciklama3;
	}


	@Override
	public Alis setAciklama4(String aciklama4) {
		st_aciklama4 = aciklama4;
		return this;
	}


	@Override
	public String getAciklama4() {
		return st_aciklama4;
	}


	@Override
	public Alis setGecis(String gecis) {
		st_gecis = gecis;
		return this;
	}


	@Override
	public String getGecis() {
		return st_gecis;
	}


	@Override
	public Alis setGecisid(String gecisid) {
		st_gecisid = gecisid;
		return this;
	}


	@Override
	public String getGecisid() {
		return st_gecisid;
	}


	@Override
	public Alis setMuhkod(int muhkod) {
		st_muhkod = muhkod;
		return this;
	}


	@Override
	public int getMuhkod() {
		return st_muhkod;
	}


	@Override
	public Alis setOdeme(int odeme) {
		st_odeme = odeme;
		return this;
	}


	@Override
	public int getOdeme() {
		return st_odeme;
	}


	@Override
	public Alis setMuhonay(String muhonay) {
		st_muhonay = muhonay;
		return this;
	}


	@Override
	public String getMuhonay() {
		return st_muhonay;
	}


	@Override
	public Alis setDurum(String durum) {
		st_durum = durum;
		return this;
	}


	@Override
	public String getDurum() {
		return st_durum;
	}


	@Override
	public Alis setSevkiyat(String sevkiyat) {
		st_sevkiyat = sevkiyat;
		return this;
	}


	@Override
	public String getSevkiyat() {
		return st_sevkiyat;
	}


	@Override
	public Alis setSube(int sube) {
		st_sube = sube;
		return this;
	}


	@Override
	public int getSube() {
		return st_sube;
	}


	/**
	 * Loads this document's line items through AlisSepet.list, passing this instance, the class to
	 * build and the caller's filter unchanged.
	 */
	@Override
	public List<AlisSepet> getSepetList(Filter filter) {
		return AlisSepet.list(this, AlisSepet.class, filter);
	}


	@Override
	public Class<AlisSepet> getSepetClass() {
		return AlisSepet.class;
	}


	@Override
	public Class<Alis> getBelgeClass() {
		return Alis.class;
	}


	@Override
	public String getUUID() {
		return st_uuid;
	}


	@Override
	public Alis setUUID(String uuid) {
		st_uuid = uuid;
		return this;
	}


	@Override
	public Alis setTevkifat(double tevkifat) {
		this.st_tevkifat = tevkifat;
		return this;
	}


	@Override
	public double getTevkifat() {
		return st_tevkifat;
	}


	@Override
	public Alis setCariyetkili(int cariyetkili) {
		this.st_cariyetkili = cariyetkili;
		return this;
	}


	@Override
	public int getCariyetkili() {
		return st_cariyetkili;
	}


	@Override
	public Alis setSatici(int satici) {
		this.st_satici = satici;
		return this;
	}


	@Override
	public int getSatici() {
		return st_satici;
	}


	@Override
	public Alis setGelirvergisistopaj(double gelirvergisistopaj) {
		this.st_gelirvergisistopaj = gelirvergisistopaj;
		return this;
	}


	@Override
	public double getGelirvergisistopaj() {
		return st_gelirvergisistopaj;
	}


	public Alis setFon(double fon) {
		this.st_fon = fon;
		return this;
	}


	public double getFon() {
		return st_fon;
	}


	public Alis setBagkur(double bagkur) {
		this.st_bagkur = bagkur;
		return this;
	}


	public double getBagkur() {
		return st_bagkur;
	}


	public Alis setBorsa(double borsa) {
		this.st_borsa = borsa;
		return this;
	}


	public double getBorsa() {
		return st_borsa;
	}


	public Alis setKomisyon(double komisyon) {
		this.st_komisyon = komisyon;
		return this;
	}


	public double getKomisyon() {
		return st_komisyon;
	}


	@Override
	public Alis setProje(int proje) {
		this.st_proje = proje;
		return this;
	}


	@Override
	public int getProje() {
		return st_proje;
	}


	@Override
	public Alis setNavlun(double navlun) {
		this.st_navlun = navlun;
		return this;
	}


	@Override
	public double getNavlun() {
		return st_navlun;
	}


	@Override
	public Alis setMasrafmerkezi(int merkez) {
		this.st_masrafmerkezi = merkez;
		return this;
	}


	@Override
	public int getMasrafmerkezi() {
		return st_masrafmerkezi;
	}


	@Override
	public Alis setYazdirma(int yazdi) {
		this.st_yazdirma = yazdi;
		return this;
	}


	@Override
	public int getYazdirma() {
		return st_yazdirma;
	}


	@Override
	public Alis setSonislemtarihi(String sonislemtarihi) {
		this.st_sonislemtarihi = sonislemtarihi;
		return this;
	}


	@Override
	public String getSonislemtarihi() {
		return st_sonislemtarihi;
	}


	@Override
	public Alis setVar(String var) {
		this.st_var = var;
		return this;
	}


	@Override
	public String getVar() {
		return st_var;
	}


	@Override
	public Alis setVar1(String var1) {
		this.st_var1 = var1;
		return this;
	}


	@Override
	public String getVar1() {
		return st_var1;
	}


	@Override
	public Alis setVar2(String var2) {
		this.st_var2 = var2;
		return this;
	}


	@Override
	public String getVar2() {
		return st_var2;
	}


	@Override
	public Alis setVar3(String var3) {
		this.st_var3 = var3;
		return this;
	}


	@Override
	public String getVar3() {
		return st_var3;
	}


	@Override
	public Alis setVar4(String var4) {
		this.st_var4 = var4;
		return this;
	}


	@Override
	public String getVar4() {
		return st_var4;
	}


	@Override
	public Alis setVar5(String var5) {
		this.st_var5 = var5;
		return this;
	}


	@Override
	public String getVar5() {
		return st_var5;
	}


	/**
	 * Prepares this document for editing in four steps that must run in this order: clear any
	 * earlier working copy of its line items, copy the current items into a new working set, mark
	 * the header row, then capture the starting total. Working rows are marked by a negative
	 * sp_alisno. For getNo() of 42, or -42 since Math.abs is applied, the delete removes rows with
	 * -42, the copy reads rows with 42 and writes them as -42, and tbalis row 42 gets st_durum
	 * 'A'.
	 */
	@Override
	public void DuzenleModuAktif() {
		//sepet kartındakileri sil
		String sepetSil = "DELETE FROM tbasepet WHERE sp_alisno = " + Math.abs(getNo()) * -1L;
		// Deleting first means a repeated call does not add a second copy of the same items under
		// the negative number.
		ActiveAndroid.getDatabase().execSQL(sepetSil);

		//sepeti kopyala
		String alip_eklesql = "INSERT INTO tbasepet ";
		// The INSERT column list and the SELECT list below must keep the same length and order, or
		// values land in the wrong columns or the statement fails. sp_no is not copied, so the new
		// rows take whatever value the table assigns.
		alip_eklesql += "(`sp_alisno`, `sp_urunno`, `sp_urunkod`, `sp_urunadi`, `sp_maliyet`, `sp_fiyat`, `sp_kdv`, `sp_otv`, `sp_oiv`, ";
		alip_eklesql += "`sp_adet`, `sp_birim`, `sp_carpan`, `sp_tutar`, `sp_urunparabirimi`, `sp_urunfiyat`, `sp_urunkur`, `sp_iskonto`,";
		alip_eklesql += " `sp_iskonto2`, `sp_iskonto3`, `sp_iskonto4`, `sp_parabirimi`, `sp_depo`, `sp_urunsira`, `sp_promsira`,";
		alip_eklesql += " `sp_grupsira`, `sp_stoksira`, `sp_aciklama`,";
		alip_eklesql += "`sp_satici`, `sp_opsiyon`, `sp_siparisno`, `sp_proje`, sp_masrafmerkezi, `sp_gecisid`, `sp_gecisyer`,";
		alip_eklesql += "`sp_giristar`, `sp_cikistar`, `sp_belgetar`, `sp_var`, `sp_var2`, `sp_var3`, `sp_var4`, `sp_var5`, `sp_var6`,";
		alip_eklesql += " `sp_iptal`, sp_iade) SELECT ";
		// Negates the source number, so 42 becomes -42, the value the delete above cleared.
		alip_eklesql += " sp_alisno*-1, ";
		alip_eklesql += " `sp_urunno`, `sp_urunkod`, `sp_urunadi`, `sp_maliyet`, `sp_fiyat`, `sp_kdv`, `sp_otv`, `sp_oiv`, ";
		alip_eklesql += "`sp_adet`, `sp_birim`, `sp_carpan`, `sp_tutar`, `sp_urunparabirimi`, `sp_urunfiyat`, `sp_urunkur`, `sp_iskonto`,";
		alip_eklesql += " `sp_iskonto2`, `sp_iskonto3`, `sp_iskonto4`, `sp_parabirimi`, `sp_depo`, `sp_urunsira`, `sp_promsira`,";
		alip_eklesql += " `sp_grupsira`, `sp_stoksira`, `sp_aciklama`, ";
		alip_eklesql += "`sp_satici`, `sp_opsiyon`, `sp_siparisno`, `sp_proje`, sp_masrafmerkezi, `sp_gecisid`, `sp_gecisyer`,";
		alip_eklesql += "`sp_giristar`, `sp_cikistar`, `sp_belgetar`, `sp_var`, `sp_var2`, `sp_var3`, `sp_var4`, `sp_var5`, `sp_var6`,";
		alip_eklesql += " `sp_iptal`, sp_iade FROM tbasepet";
		// The source rows are those under the positive document number. ORDER BY sp_no ASC inserts
		// the copies in the same order as the originals.
		String where = " WHERE sp_alisno=" + Math.abs(getNo()) + " ORDER BY sp_no ASC";
		alip_eklesql += where;
		ActiveAndroid.getDatabase().execSQL(alip_eklesql);

		// Only the database row changes here. The in-memory st_durum field keeps its old value, so
		// getDurum does not return 'A' until the object is reloaded or setDurum is called.
		String guncellemeSorgusu2 = "UPDATE tbalis SET st_durum = 'A' WHERE st_id = " + Math.abs(getNo());
		ActiveAndroid.getDatabase().execSQL(guncellemeSorgusu2);

		duzenleModu = true;

		// toplam() returns a map keyed by BelgeModel.Toplam. A missing or null GENELTOPLAM entry
		// throws NullPointerException when the Double is unboxed.
		double toplamTutar = (Double) toplam().get(BelgeModel.Toplam.GENELTOPLAM);

		// Example: a total of 100 with st_kur 30 and st_carikur 15 gives 100 * 30 / 15 = 200. With
		// st_carikur 0 the double division gives Infinity, or NaN if the numerator is also 0, and
		// no exception is thrown.
		mIlkTutar = toplamTutar * st_kur / st_carikur;

	}


	@Override
	public String getDoviz() {
		return st_doviz;
	}


	/**
	 * Any st_belgeturu that equals SATISTAN_IADE ignoring case yields a SatisKosul. Every other
	 * value, including the default ALIS_FATURASI, yields an AlisKosul. Both get
	 * Kullanici.getContext() and getNo(). A null st_belgeturu throws NullPointerException.
	 */
	@Override
	public Kosul getKosul() {
		return this.st_belgeturu.equalsIgnoreCase(SATISTAN_IADE) ? new SatisKosul(Kullanici.getContext(), getNo()) :
				new AlisKosul(Kullanici.getContext(), getNo());

	}


	/**
	 * The note is kept in st_var5, so getNot/setNot and getVar5/setVar5 read and write the same
	 * column, and setting either one replaces the other.
	 */
	@Override
	public String getNot() {
		return st_var5;
	}


	@Override
	public Alis setNot(String not) {
		this.st_var5 = not;
		return this;
	}


	/**
	 * This and the following overrides return constants instead of column values. EARSIV,
	 * EIRSALIYE, GECISBELGENO, GECISSERIBELGENO and KDVMUAFIYETI have no backing field here, so
	 * their setters store nothing.
	 */
	@Override
	public String getEarsiv() {
		return null;
	}


	@Override
	public String getEirsaliye() {
		return "";
	}


	@Override
	public String getGecisbelgeno() {
		return null;
	}


	@Override
	public String getGecisseribelgeno() {
		return null;
	}


	@Override
	public String getGeriAlIzahat() {
		return "Fatura Geri Alındı";
	}


	@Override
	public String getIptalIzahat() {
		return "Fatura İptal";
	}


	@Override
	public int getKdvmuafiyeti() {
		return 0;
	}


	/**
	 * Returns this same instance, so code that asks a document for its parent gets the Alis
	 * itself.
	 */
	@Override
	public Alis getParent() {
		return this;
	}


	@Override
	public Alis setEarsiv(String earsiv) {
		return null;
	}


	@Override
	public Alis setEirsaliye(String eirsaliye) {
		return this;
	}


	@Override
	public Alis setGecisbelgeno(String gecisbelgeno) {
		return null;
	}


	@Override
	public Alis setGecisseribelgeno(String gecisseribelgeno) {
		return null;
	}


	@Override
	public Alis setKdvmuafiyeti(int kdvmuafiyeti) {
		return null;
	}
}
