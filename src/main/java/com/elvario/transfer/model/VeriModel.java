/*
 * Describes one transfer kind and its results. The Veri enum names fifteen record kinds, string
 * constants hold one function name per kind, and public fields carry status text, progress counts,
 * and lists of Duplicates and Transposseds. mType is the shared state both delete paths switch on:
 * delete(int) removes one local record of that kind by id, and deleteAllDuplicates hands mType to
 * each Duplicates, which deletes by its own ids. mType must be set before either call; while it is
 * null neither call deletes anything.
 */
package com.elvario.transfer.model;

import com.elvario.models.Alis;
import com.elvario.models.Cek;
import com.elvario.models.DepoHareket;
import com.elvario.models.IrSat;
import com.elvario.models.Kilometre;
import com.elvario.models.KrediKart;
import com.elvario.models.Nakit;
import com.elvario.models.Satis;
import com.elvario.models.Senet;
import com.elvario.models.SipAl;
import com.elvario.models.SipSat;
import com.elvario.models.StokSayim;
import com.elvario.models.TekAl;
import com.elvario.models.Teklif;
import com.elvario.models.Ziyaret;

import java.util.List;

public class VeriModel 
{
	public enum Veri
	{
		SATIS_SIPARISI,
		ALIS_SIPARISI,
		SATIS_FATURASI,
		ALIS_FATURASI,
		SATIS_IRSALIYESI,
		SATIS_TEKLIF,
		ALIS_TEKLIF,
		ODEME_NAKIT,
		ODEME_KREDIKARTI,
		ODEME_CEK,
		ODEME_SENET,
		DEPO_HAREKET,
		STOK_SAYIM,
		ZIYARET,
		KILOMETRE
	};
	
	/**
	 * Fifteen constants, one per Veri value, but nothing in this class maps a constant to its
	 * value.
	 */
	public static final String FUNCTION_DEPO_HAREKET = "depoHareket";
	public static final String FUNCTION_STOK_SAYIM = "stokSayim";
	public static final String FUNCTION_SATIS_SIPARIS = "satisSiparis";
	public static final String FUNCTION_ALIS_SIPARIS = "alisSiparis";
	public static final String FUNCTION_SATIS_FATURASI = "satisFatura";
	public static final String FUNCTION_ALIS_FATURASI = "alisFatura";
	public static final String FUNCTION_SATIS_TEKLIF = "satisTeklif";
	public static final String FUNCTION_ALIS_TELIF = "alisTeklif";
	public static final String FUNCTION_SATIS_IRSALIYE = "satisIrsaliye";
	public static final String FUNCTION_ODEME_NAKIT = "odemeNakit";
	public static final String FUNCTION_ODEME_KREDIKART = "odemeKrediKart";
	public static final String FUNCTION_ODEME_CEK = "odemeCek";
	public static final String FUNCTION_ODEME_SENET = "odemeSenet";
	public static final String FUNCTION_ZIYARET = "ziyaret";
	public static final String FUNCTION_KILOMETRE = "kilometre";
	
	/**
	 * All fields are public and are set and read directly by callers; each one holds null or 0
	 * until assigned.
	 */
	public String mFunction;
	public String mSuccess;
	public String mData;
	public String mMessage;
	public int mProgressMax;
	public int mTransferreds;
	public String mTitle;
	public String mError;
	public List<Duplicates> mDuplitacesList;
	public List<Transposseds> mTranspossedsList;
	public VeriModel.Veri mType;
			
	/**
	 * A null or empty list does nothing. Each entry deletes with this model's mType, so for
	 * STOK_SAYIM or ZIYARET this loop deletes nothing, because Duplicates.deleteAll has no branch
	 * for them.
	 */
	public void deleteAllDuplicates()
	{
		if(mDuplitacesList != null && mDuplitacesList.size() > 0)
			for(Duplicates duplicates : mDuplitacesList)
				duplicates.deleteAll(mType);
	}
	
	public void delete(int id)
	{
		// Every Veri value has a branch here, unlike in Duplicates.deleteAll. DEPO_HAREKET calls
		// the one-argument sil with just this id, so no server id is involved.
		if(mType == VeriModel.Veri.SATIS_SIPARISI)
			SipSat.sil(SipSat.class,id);
		else if(mType == VeriModel.Veri.ALIS_SIPARISI)
			SipAl.sil(SipAl.class,id);
		else if(mType == VeriModel.Veri.SATIS_FATURASI)
			Satis.sil(Satis.class,id);
		else if(mType == VeriModel.Veri.SATIS_IRSALIYESI)
			IrSat.sil(IrSat.class,id);
		else if(mType == VeriModel.Veri.ODEME_NAKIT)
		{
			// A null load result skips the delete instead of throwing NullPointerException; the
			// other load branches below follow the same pattern.
			final Nakit nakit = Nakit.load(Nakit.class, id);
			if(nakit != null)
				nakit.delete();
		}
		else if(mType == VeriModel.Veri.ODEME_CEK)
		{
			final Cek cek = Cek.load(Cek.class, id);
			if(cek != null)
				cek.delete();
		}
		else if(mType == VeriModel.Veri.ODEME_SENET)
		{
			final Senet  senet = Senet.load(Senet.class, id);
			if(senet != null)
				senet.delete();
		}
		else if(mType == VeriModel.Veri.ODEME_KREDIKARTI)
		{
			final KrediKart kart = KrediKart.load(KrediKart.class, id);
			if(kart != null)
				kart.delete();
		}
		else if(mType == VeriModel.Veri.DEPO_HAREKET)
			DepoHareket.sil(id);
		else if(mType == VeriModel.Veri.STOK_SAYIM)
			StokSayim.sil(id);
		else if(mType == VeriModel.Veri.ALIS_FATURASI)
			Alis.sil(Alis.class,id);
		else if(mType == VeriModel.Veri.SATIS_TEKLIF)
			Teklif.sil(Teklif.class,id);
		else if(mType == VeriModel.Veri.ALIS_TEKLIF)
			TekAl.sil(TekAl.class,id);
		else if(mType == VeriModel.Veri.ZIYARET)
		{
			final Ziyaret ziyaret = Ziyaret.load(Ziyaret.class, id);
			if(ziyaret != null)
				ziyaret.delete();
		}
		else if(mType == VeriModel.Veri.KILOMETRE)
		{
			final Kilometre kilometre = Kilometre.load(Kilometre.class, id);
			if(kilometre != null)
				kilometre.delete();
		}
	}


}
