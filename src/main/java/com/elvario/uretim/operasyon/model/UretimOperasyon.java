/*
 * Serializable bean grouping a name, iş emri fields, iş emri operasyonu fields, input and output
 * basket ids, quantities and product names, operasyon fields, a checkbox flag and a list of
 * KeyValue updates. Its only logic is the update list: the list starts empty and addUpdate appends
 * to whichever list is currently held, so updates can be queued on a new instance without setup.
 * Serializing an instance also serializes that list, so its KeyValue elements must be Serializable
 * or writing fails with NotSerializableException.
 */
package com.elvario.uretim.operasyon.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UretimOperasyon implements Serializable
{
	private String cr_adi;
	//iş emri
	private int erpie_id;
	private String erpie_ad;
	private String erpie_tarih;
	//iş emri operasyonu
	private int erpieo_id;
	private String erpieo_durum;
	private String erpieo_aciklama;
	/**
	 * Held as text, so comparing two values directly orders them as strings and "10" comes before
	 * "9".
	 */
	private String erpieo_sira;
	/**
	 * Nothing here keeps this equal to erpie_id, or keeps erpieo_operasyonid equal to erpop_id;
	 * each is set on its own.
	 */
	private int erpieo_isemriid;
	private int erpieo_operasyonid;
	private String erpieo_sure;
	
	private int sepetGirisId;
	/**
	 * Miktar and AsilMiktar are separate doubles; no code here derives one from the other or keeps
	 * them in step.
	 */
	private double sepetGirisMiktar;
	private double sepetGirisAsilMiktar;
	private String urunGirisAdi;
	
	private int sepetCikisId;
	private double sepetCikisMiktar;
	private double sepetCikisAsilMiktar;
	private String urunCikisAdi;
	/**
	 * The unit text exists only for the output side; the input side has no matching field.
	 */
	private String urunBirimCikisBirim;
	//operasyon
	private int erpop_id;
	private String erpop_ad;
	private String erpop_durum;
	
	/**
	 * A Boolean wrapper, so it starts null rather than false; unboxing the result of
	 * getCheckBoxChecked into a boolean before setCheckBoxChecked is called throws
	 * NullPointerException.
	 */
	private Boolean isCheckBoxChecked;
	
	/**
	 * Starts as an empty ArrayList so addUpdate works on a fresh instance; after setUpdate(null),
	 * addUpdate throws NullPointerException.
	 */
	private List<KeyValue> update = new ArrayList<>();
	
	private String erpis_ad;
	
		
	/**
	 * Returns the held list itself, so changes made by the caller show up in this object.
	 */
	public List<KeyValue> getUpdate()
	{
		return update;
	}

	/**
	 * Stores the caller's list by reference, so later addUpdate calls change that same list, and
	 * an unmodifiable list makes addUpdate throw UnsupportedOperationException.
	 */
	public void setUpdate(List<KeyValue> update)
	{
		this.update = update;
	}

	public void addUpdate(KeyValue keyValue)
	{
		this.update.add(keyValue);
	}
	
	/**
	 * Leaves every field at its default except update, which its initializer has already set to an
	 * empty list.
	 */
	public UretimOperasyon()
	{
		
	}

	public Boolean getCheckBoxChecked()
	{
		return isCheckBoxChecked;
	}

	public void setCheckBoxChecked(Boolean isCheckBoxChecked)
	{
		this.isCheckBoxChecked = isCheckBoxChecked;
	}

	public String getCr_adi()
	{
		return cr_adi;
	}

	public void setCr_adi(String cr_adi)
	{
		this.cr_adi = cr_adi;
	}

	public int getErpie_id()
	{
		return erpie_id;
	}

	public void setErpie_id(int erpie_id)
	{
		this.erpie_id = erpie_id;
	}

	public String getErpie_ad()
	{
		return erpie_ad;
	}

	public void setErpie_ad(String erpie_ad)
	{
		this.erpie_ad = erpie_ad;
	}

	public String getErpie_tarih()
	{
		return erpie_tarih;
	}

	public void setErpie_tarih(String erpie_tarih)
	{
		this.erpie_tarih = erpie_tarih;
	}

	public int getErpieo_id()
	{
		return erpieo_id;
	}

	public void setErpieo_id(int erpieo_id)
	{
		this.erpieo_id = erpieo_id;
	}

	public String getErpieo_durum()
	{
		return erpieo_durum;
	}

	public void setErpieo_durum(String erpieo_durum)
	{
		this.erpieo_durum = erpieo_durum;
	}

	public String getErpieo_aciklama()
	{
		return erpieo_aciklama;
	}

	public void setErpieo_aciklama(String erpieo_aciklama)
	{
		this.erpieo_aciklama = erpieo_aciklama;
	}

	public String getErpieo_sira()
	{
		return erpieo_sira;
	}

	public void setErpieo_sira(String erpieo_sira)
	{
		this.erpieo_sira = erpieo_sira;
	}

	public int getErpieo_isemriid()
	{
		return erpieo_isemriid;
	}

	public void setErpieo_isemriid(int erpieo_isemriid)
	{
		this.erpieo_isemriid = erpieo_isemriid;
	}

	public int getErpieo_operasyonid()
	{
		return erpieo_operasyonid;
	}

	public void setErpieo_operasyonid(int erpieo_operasyonid)
	{
		this.erpieo_operasyonid = erpieo_operasyonid;
	}

	public String getErpieo_sure()
	{
		return erpieo_sure;
	}

	public void setErpieo_sure(String erpieo_sure)
	{
		this.erpieo_sure = erpieo_sure;
	}

	public int getErpop_id()
	{
		return erpop_id;
	}

	public void setErpop_id(int erpop_id)
	{
		this.erpop_id = erpop_id;
	}

	public String getErpop_ad()
	{
		return erpop_ad;
	}

	public void setErpop_ad(String erpop_ad)
	{
		this.erpop_ad = erpop_ad;
	}

	public String getErpop_durum()
	{
		return erpop_durum;
	}

	public void setErpop_durum(String erpop_durum)
	{
		this.erpop_durum = erpop_durum;
	}

	public int getSepetGirisId()
	{
		return sepetGirisId;
	}

	public void setSepetGirisId(int sepetGirisId)
	{
		this.sepetGirisId = sepetGirisId;
	}

	public double getSepetGirisMiktar()
	{
		return sepetGirisMiktar;
	}

	public void setSepetGirisMiktar(double sepetGirisMiktar)
	{
		this.sepetGirisMiktar = sepetGirisMiktar;
	}

	public double getSepetGirisAsilMiktar()
	{
		return sepetGirisAsilMiktar;
	}

	public void setSepetGirisAsilMiktar(double sepetGirisAsilMiktar)
	{
		this.sepetGirisAsilMiktar = sepetGirisAsilMiktar;
	}

	public String getUrunGirisAdi()
	{
		return urunGirisAdi;
	}

	public void setUrunGirisAdi(String urunGirisAdi)
	{
		this.urunGirisAdi = urunGirisAdi;
	}

	public int getSepetCikisId()
	{
		return sepetCikisId;
	}

	public void setSepetCikisId(int sepetCikisId)
	{
		this.sepetCikisId = sepetCikisId;
	}

	public double getSepetCikisMiktar()
	{
		return sepetCikisMiktar;
	}

	public void setSepetCikisMiktar(double sepetCikisMiktar)
	{
		this.sepetCikisMiktar = sepetCikisMiktar;
	}

	public double getSepetCikisAsilMiktar()
	{
		return sepetCikisAsilMiktar;
	}

	public void setSepetCikisAsilMiktar(double sepetCikisAsilMiktar)
	{
		this.sepetCikisAsilMiktar = sepetCikisAsilMiktar;
	}

	public String getUrunCikisAdi()
	{
		return urunCikisAdi;
	}

	public void setUrunCikisAdi(String urunCikisAdi)
	{
		this.urunCikisAdi = urunCikisAdi;
	}

	public String getErpis_ad()
	{
		return erpis_ad;
	}

	public void setErpis_ad(String erpis_ad)
	{
		this.erpis_ad = erpis_ad;
	}

	public String getUrunBirimCikisBirim()
	{
		return urunBirimCikisBirim;
	}

	public void setUrunBirimCikisBirim(String urunBirimCikisBirim)
	{
		this.urunBirimCikisBirim = urunBirimCikisBirim;
	}
	
	
}
