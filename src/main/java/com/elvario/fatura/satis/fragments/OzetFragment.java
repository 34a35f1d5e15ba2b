/*
 * Builds the sale's summary tab: currency and rate, payment method, date and time, description,
 * document and serial numbers, plus the kdvDahil and accounting-approval checkboxes. Each control
 * is filled from the Satis held by the SatisDuzenle singleton, and edits are written straight back
 * to it through its update or set methods. Changes that affect totals also refresh the basket
 * fragment and the activity title, and the kdvDahil box makes AyrintiFragment recompute its
 * discount fields. When the editor is passive or the description contains "İptal", the editable
 * fields are disabled after being filled.
 */
package com.elvario.fatura.satis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.doviz.Doviz;
import com.elvario.fatura.satis.SatisDuzenle;
import com.elvario.models.Satis;
import com.elvario.odemesekli.OdemeSekli;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.util.Calendar;
import java.util.List;

public class OzetFragment extends Fragment {

	/**
	 * Holds the kdvDahil preference, whose key AyrintiFragment reads as well.
	 */
	private Session mSession;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_siparis_satis_ozet, container, false);

		CheckBox chkKdvDahil = view.findViewById(R.id.chkKdvDahil);
		CheckBox chkMuhOnay = view.findViewById(R.id.chkMuhOnay);
		EditText txtDovizKuru = view.findViewById(R.id.txtDovizKuru);
		Spinner selectDoviz = view.findViewById(R.id.selectDoviz);
		Spinner selectOdeme = view.findViewById(R.id.selectOdeme);
		EditText txtSaat = view.findViewById(R.id.txtSaat);
		EditText txtTarih = view.findViewById(R.id.txtTarih);
		EditText txtAciklama = view.findViewById(R.id.txtAciklama);
		EditText txtBelgeNo = view.findViewById(R.id.txtBelgeNo);
		EditText txtSeriBelgeNo = view.findViewById(R.id.txtSeriBelgeNo);
		ScrollView scrollView = view.findViewById(R.id.scrollView);

		mSession = new Session(getContext());

		// The box is set only when the stored flag is true, and before its listener is attached,
		// so the initial state does not trigger a refresh.
		if (mSession.getBoolean("kdvDahil", false))
			chkKdvDahil.setChecked(true);

		// Checked only for a non-null value equal to "E", ignoring case; any other value,
		// including null, leaves it unchecked.
		chkMuhOnay.setChecked(SatisDuzenle.getInstance().getSatis().getMuhonay() != null && SatisDuzenle.getInstance().getSatis().getMuhonay().equalsIgnoreCase("E"));
		chkMuhOnay.setOnCheckedChangeListener((compoundButton, checked) -> SatisDuzenle.getInstance().getSatis().updateMuhOnay(checked));

		chkKdvDahil.setOnCheckedChangeListener((compoundButton, checked) -> {
			// The flag is stored and committed before the refreshes so the basket and discount
			// views read the new setting.
			mSession.putBoolean("kdvDahil", checked);
			mSession.commit();
			SatisDuzenle.getInstance().getSepetFragment().refreshView();
			SatisDuzenle.getInstance().getAyrintiFragment().altIskonto();
		});

		final List<Doviz> dovizList = new Doviz(getContext()).dovizListesi();
		ArrayAdapter<Doviz> aa = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, dovizList);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		selectDoviz.setAdapter(aa);

		// Selects the entry whose kr_adi matches the sale's currency, ignoring case; with no match
		// the spinner keeps its first entry, and with several matches the last one wins.
		for (int i = 0; i < aa.getCount(); i++)
			if (((Doviz) aa.getItem(i)).kr_adi.equalsIgnoreCase(SatisDuzenle.getInstance().getSatis().getDoviz()))
				selectDoviz.setSelection(i);

		// The first selection event comes from the initial setSelection and is skipped
		selectDoviz.setTag(true);
		selectDoviz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int spinnerPosition, long l) {
				if ((Boolean) selectDoviz.getTag()) {
					selectDoviz.setTag(false);
				} else {
					// Updates the sale first, then refreshes the basket and title and reads the
					// rate back from the sale, so the rate shown is the one the update left on it.
					SatisDuzenle.getInstance().getSatis().updateDoviz(dovizList.get(spinnerPosition).kr_adi);
					SatisDuzenle.getInstance().getSepetFragment().refreshView();
					SatisDuzenle.getInstance().setTitle();
					txtDovizKuru.setText(String.valueOf(SatisDuzenle.getInstance().getSatis().getKur()));
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		final List<OdemeSekli> odemeSekliList = new OdemeSekli(getContext()).list();
		ArrayAdapter<OdemeSekli> aa2 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, odemeSekliList);
		aa2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		selectOdeme.setAdapter(aa2);

		// Payment methods are matched by id, and when several entries match, the last one wins.
		for (int i = 0; i < aa2.getCount(); i++)
			if (((OdemeSekli) aa2.getItem(i)).getId() == SatisDuzenle.getInstance().getSatis().getOdeme())
				selectOdeme.setSelection(i);

		// Same one-shot skip flag as the currency spinner.
		selectOdeme.setTag(true);
		selectOdeme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int spinnerPosition, long l) {
				if ((Boolean) selectOdeme.getTag()) {
					selectOdeme.setTag(false);
				} else {
					SatisDuzenle.getInstance().getSatis().updateOdeme(odemeSekliList.get(spinnerPosition).getId());
					SatisDuzenle.getInstance().getSepetFragment().refreshView();
					SatisDuzenle.getInstance().setTitle();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		Satis satis = SatisDuzenle.getInstance().getSatis();

		txtDovizKuru.setText(String.valueOf(satis.getKur()));

		// Date and time are both formatted from the same getTarih value, using the patterns
		// dd.MM.yyyy and HH:mm.
		txtTarih.setText(Tools.date(SatisDuzenle.getInstance().getSatis().getTarih(), null, "dd.MM.yyyy"));
		txtTarih.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Tools.datePicker(getContext(), txtTarih.getText().toString(),
						new Tools.OnPickerListener() {
							@Override
							public void onSet(Calendar calendar, String date) {
								txtTarih.setText(date);
								// setTarih takes date and time together, so each picker passes the
								// other field's current text to keep that half unchanged.
								SatisDuzenle.getInstance().getSatis().setTarih(date, txtSaat.getText().toString());
							}
						});
			}
		});

		txtSaat.setText(Tools.date(SatisDuzenle.getInstance().getSatis().getTarih(), null, "HH:mm"));
		txtSaat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Tools.timePicker(getContext(), txtSaat.getText().toString(),
						new Tools.OnPickerListener() {
							@Override
							public void onSet(Calendar calendar, String date) {
								txtSaat.setText(date);
								SatisDuzenle.getInstance().getSatis().setTarih(txtTarih.getText().toString(), date);
							}
						});
			}
		});

		txtAciklama.setText(SatisDuzenle.getInstance().getSatis().getAciklama());
		txtAciklama.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final TextPad pad = new TextPad();
				pad.setView(txtAciklama);
				pad.setOnTextpadListener(new TextPad.OnTextpadListener() {
					@Override
					public void onEnter(String s) {
						SatisDuzenle.getInstance().getSatis().updateAciklama(s);
					}
				});
				pad.show(getFragmentManager(), "Textpad");
			}
		});

		txtBelgeNo.setText(satis.getBelgeno());
		txtBelgeNo.setOnClickListener(view1 -> {
			final TextPad pad = new TextPad();
			pad.setView(txtBelgeNo);
			// Bound to the Satis fetched once above rather than looked up again on each click.
			pad.setOnTextpadListener(satis::updateBelgeNo);
			pad.show(getFragmentManager(), "Textpad");
		});

		txtSeriBelgeNo.setText(satis.getSeribelgeno());
		txtSeriBelgeNo.setOnClickListener(view1 -> {
			final TextPad pad = new TextPad();
			pad.setView(txtSeriBelgeNo);
			pad.setOnTextpadListener(satis::updateSeriBelgeNo);
			pad.show(getFragmentManager(), "Textpad");
		});

		// The two checkboxes are not in this list and stay usable in the locked state.
		if (SatisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF || SatisDuzenle.getInstance().getSatis().getAciklama().contains("İptal")) {
			txtDovizKuru.setEnabled(false);
			selectDoviz.setEnabled(false);
			selectOdeme.setEnabled(false);
			txtSaat.setEnabled(false);
			txtTarih.setEnabled(false);
			txtBelgeNo.setEnabled(false);
			txtSeriBelgeNo.setEnabled(false);
			txtAciklama.setEnabled(false);
		}

		return view;
	}

}
