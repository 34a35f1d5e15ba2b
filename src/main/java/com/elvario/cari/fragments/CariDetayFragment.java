/*
 * Shows the read-only detail card of one account (address, city, district, phone numbers, mail and
 * tax fields) from the Cari object passed in through setCari. onCreateView binds each
 * TextInputLayout/EditText pair, then either fills the EditText or hides the whole row when the
 * value is missing. City and district may be stored as numeric ids, which are resolved to names
 * through Sehir before display. setCari must be called before the view is created; the save and
 * form-check hooks of CustomFragment do nothing here.
 */
package com.elvario.cari.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;
import com.elvario.models.Cari;
import com.elvario.models.Sehir;
import com.elvario.utils.CustomFragment;

public class CariDetayFragment extends CustomFragment
{
	/**
	 * Set only through setCari; read once in onCreateView, so a later change does not refresh an
	 * already built view.
	 */
	private Cari mCari;
	private TextInputLayout tilAdres, tilIl, tilIlce, tilTel, tilCep, tilFax, tilVergiDairesi, tilVergiNumarasi, tilMail;
	private EditText txtAdres, txtIl, txtIlce, txtTel, txtCep, txtFax, txtVergiDairesi, txtVergiNumarasi, txtMail;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_cari_detay, container, false);
		// Without an account the inflated layout is returned as is, with every field still empty
		// and none of the view fields bound.
		if(mCari == null)
		{
			Toast.makeText(getContext(), "Cari bilgileri alınamadı.", Toast.LENGTH_SHORT).show();
			return view;
		}
		tilAdres = (TextInputLayout) view.findViewById(R.id.tilAdres);
		tilIl = (TextInputLayout) view.findViewById(R.id.tilIl);
		tilIlce = (TextInputLayout) view.findViewById(R.id.tilIlce);
		tilTel = (TextInputLayout) view.findViewById(R.id.tilTel);
		tilCep = (TextInputLayout) view.findViewById(R.id.tilCep);
		tilFax = (TextInputLayout) view.findViewById(R.id.tilFax);
		tilVergiDairesi = (TextInputLayout) view.findViewById(R.id.tilVergiDairesi);
		tilVergiNumarasi = (TextInputLayout) view.findViewById(R.id.tilVergiNumarasi);
		tilMail = (TextInputLayout) view.findViewById(R.id.tilMail);
		txtAdres = (EditText) view.findViewById(R.id.txtAdres);
		txtIl = (EditText) view.findViewById(R.id.txtIl);
		txtIlce = (EditText) view.findViewById(R.id.txtIlce);
		txtTel = (EditText) view.findViewById(R.id.txtTel);
		txtCep = (EditText) view.findViewById(R.id.txtCep);
		txtFax = (EditText) view.findViewById(R.id.txtFax);
		txtVergiDairesi = (EditText) view.findViewById(R.id.txtVergiDairesi);
		txtVergiNumarasi = (EditText) view.findViewById(R.id.txtVergiNumarasi);
		txtMail = (EditText) view.findViewById(R.id.txtMail);
		String ilAdi = "";
		String ilceAdi = "";
		// Lookup failures (a null id, a value like "3.5" that passes the pattern but not
		// Long.valueOf, or a missing Sehir row) are caught here. A failure on the city skips the
		// district line too, so both names stay empty and both rows are hidden.
		try
		{
			// A value made only of digits (optionally signed or decimal), e.g. "34", is treated as
			// a Sehir id and replaced by that row's name; any other text, e.g. "Ankara", is shown
			// unchanged.
			ilAdi = mCari.getIl().matches("((-|\\+)?[0-9]+(\\.[0-9]+)?)+") ? Sehir.load(Sehir.class, Long.valueOf(mCari.getIl())).getAd() : mCari.getIl();
			ilceAdi = mCari.getIlce().matches("((-|\\+)?[0-9]+(\\.[0-9]+)?)+") ? Sehir.load(Sehir.class, Long.valueOf(mCari.getIlce())).getAd() : mCari.getIlce();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		if(TextUtils.isEmpty(mCari.getAdres())) tilAdres.setVisibility(View.GONE);
		else txtAdres.setText(mCari.getAdres());
		if(TextUtils.isEmpty(ilAdi)) tilIl.setVisibility(View.GONE);
		else txtIl.setText(ilAdi);
		if(TextUtils.isEmpty(ilceAdi)) tilIlce.setVisibility(View.GONE);
		else txtIlce.setText(ilceAdi);
		// Phone, mobile and fax rows need at least 7 characters; "123456" (6 characters) hides the
		// row just as an empty value does.
		if(TextUtils.isEmpty(mCari.getTel()) || mCari.getTel().length() < 7) tilTel.setVisibility(View.GONE);
		else txtTel.setText(mCari.getTel());
		if(TextUtils.isEmpty(mCari.getCep()) || mCari.getCep().length() < 7) tilCep.setVisibility(View.GONE);
		else txtCep.setText(mCari.getCep());
		if(TextUtils.isEmpty(mCari.getFax()) || mCari.getFax().length() < 7) tilFax.setVisibility(View.GONE);
		else txtFax.setText(mCari.getFax());
		if(TextUtils.isEmpty(mCari.getMail())) tilMail.setVisibility(View.GONE);
		else txtMail.setText(mCari.getMail());
		if(TextUtils.isEmpty(mCari.getVergidairesi())) tilVergiDairesi.setVisibility(View.GONE);
		else txtVergiDairesi.setText(mCari.getVergidairesi());
		if(TextUtils.isEmpty(mCari.getVergino())) tilVergiNumarasi.setVisibility(View.GONE);
		else txtVergiNumarasi.setText(mCari.getVergino());
		return view;
	}

	@Override
	public String getName()
	{
		return "Detay";
	}

	public void setCari(Cari cari)
	{
		mCari = cari;
	}

	@Override
	public Long save() { return null;}
	@Override
	public boolean formControl() { return false; }
}
