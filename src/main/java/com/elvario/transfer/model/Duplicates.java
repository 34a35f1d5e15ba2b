/*
 * Carries one record's client and server ids, a code, a name, a date text and an error message,
 * and deletes the matching local record through deleteAll. VeriModel.deleteAllDuplicates calls
 * deleteAll on each entry of its list with its own mType, so the record kind comes from the
 * enclosing model while the ids come from here. The ids must be set before that call, since unset
 * ints stay 0 and 0 is then passed as the key.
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
import com.elvario.models.TekAl;
import com.elvario.models.Teklif;

public class Duplicates 
{
	/**
	 * Passed as the key to every deleting branch of deleteAll.
	 */
	private int mClientId;
	/**
	 * Read only by the DEPO_HAREKET branch of deleteAll; every other type ignores it.
	 */
	private int mServerId;
	private String mKod;
	private String mAdi;
	/**
	 * Kept as text; nothing in this class parses or checks its format.
	 */
	private String mTarih;
	private String mErrorMessage;
	
    public int getClientId()
	{
		return mClientId;
	}

	public void setClientId(final int mClientId)
	{
		this.mClientId = mClientId;
	}

	public int getServerId()
	{
		return mServerId;
	}

	public void setServerId(final int mServerId)
	{
		this.mServerId = mServerId;
	}

	public String getKod()
	{
		return mKod;
	}

	public void setKod(String mKod)
	{
		this.mKod = mKod;
	}
	
	public String getAdi()
	{
		return mAdi;
	}

	public void setAdi(String mAdi)
	{
		this.mAdi = mAdi;
	}
	
	public String getTarih()
	{
		return mTarih;
	}

	public void setTarih(String mTarih)
	{
		this.mTarih = mTarih;
	}

    public String getErrorMessage()
	{
		return mErrorMessage;
	}

	public void setErrorMessage(final String mErrorMessage)
	{
		this.mErrorMessage = mErrorMessage;
	}
	
	/**
	 * Deletes the local record of the given type. A null type, or STOK_SAYIM or ZIYARET, matches
	 * no branch and deletes nothing. DEPO_HAREKET is the only type that passes
	 * both ids to sil.
	 */
	public void deleteAll(VeriModel.Veri veri)
	{
		// Each check compares against a distinct constant, so their order does not change the
		// result. The payment and KILOMETRE branches load the object and call its own delete,
		// while the others call a static sil with the class.
		if(veri == VeriModel.Veri.SATIS_SIPARISI)
			SipSat.sil(SipSat.class,mClientId);
		else if(veri == VeriModel.Veri.ALIS_SIPARISI)
			SipAl.sil(SipAl.class,mClientId);
		else if(veri == VeriModel.Veri.SATIS_FATURASI)
			Satis.sil(Satis.class,mClientId);
		else if(veri == VeriModel.Veri.SATIS_IRSALIYESI)
			IrSat.sil(IrSat.class,mClientId);
		else if(veri == VeriModel.Veri.ODEME_NAKIT)
			Nakit.load(Nakit.class,mClientId).delete();
		else if(veri == VeriModel.Veri.ODEME_KREDIKARTI)
			KrediKart.load(KrediKart.class,mClientId).delete();
		else if(veri == VeriModel.Veri.ODEME_CEK)
			Cek.load(Cek.class,mClientId).delete();
		else if(veri == VeriModel.Veri.ODEME_SENET)
			Senet.load(Senet.class,mClientId).delete();
		else if(veri == VeriModel.Veri.ALIS_FATURASI)
			Alis.sil(Alis.class,mClientId);
		else if(veri == VeriModel.Veri.SATIS_TEKLIF)
			Teklif.sil(Teklif.class,mClientId);
		else if(veri == VeriModel.Veri.ALIS_TEKLIF)
			TekAl.sil(TekAl.class,mClientId);
		else if(veri == VeriModel.Veri.DEPO_HAREKET)
			DepoHareket.sil(mClientId,mServerId);
		else if(veri == VeriModel.Veri.KILOMETRE)
			Kilometre.load(Kilometre.class,mClientId).delete();
		
	}
}
