/*
 * Binds the order header form: the price-inclusion checkbox, the currency and payment spinners,
 * the exchange rate, the date and time, the description and the two document numbers. Each edit
 * writes straight to the order held by the SiparisAlisDuzenle singleton and then refreshes
 * whatever depends on it. The checkbox state lives in the shared Session key "kdvDahil".
 * SepetFragment and AyrintiFragment read that key, so a toggle re-renders both of them. The form
 * is filled in before the read-only check at the end disables most inputs.
 */
package com.elvario.siparis.alis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.doviz.Doviz;
import com.elvario.models.SipAl;
import com.elvario.odemesekli.OdemeSekli;
import com.elvario.siparis.alis.SiparisAlisDuzenle;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.util.Calendar;
import java.util.List;

public class OzetFragment extends Fragment {
    private Session mSession;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_siparis_satis_ozet, container, false);

        CheckBox chkKdvDahil = view.findViewById(R.id.chkKdvDahil);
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

        // The box is checked before its listener is attached, so restoring the saved state
        // triggers no save or refresh.
        if(mSession.getBoolean("kdvDahil", false))
            chkKdvDahil.setChecked(true);

        // Saves and commits the flag first, then redraws the basket and recomputes the amount
        // field, so both read the new value.
        chkKdvDahil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                mSession.putBoolean("kdvDahil", isChecked);
                mSession.commit();

                SiparisAlisDuzenle.getInstance().getSepetFragment().refreshView();
                SiparisAlisDuzenle.getInstance().getAyrintiFragment().altIskonto();
            }
        });

        final List<Doviz> dovizList = new Doviz(getContext()).dovizListesi();

        ArrayAdapter<Doviz> dovizAadapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, dovizList);
        dovizAadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectDoviz.setAdapter(dovizAadapter);

        // Selects the currency whose kr_adi matches the order's currency, ignoring case. If
        // several match, the last one wins. If none matches, the spinner keeps its default
        // position.
        for (int i = 0; i < dovizAadapter.getCount(); i++) {
            Doviz doviz = dovizAadapter.getItem(i);

            if (doviz.kr_adi.equalsIgnoreCase(SiparisAlisDuzenle.getInstance().getSiparis().getDoviz()))
                selectDoviz.setSelection(i);
        }

        // The tag makes the first selection callback, caused by the initial setup, be ignored
        selectDoviz.setTag(true);
        selectDoviz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback only clears the flag, so the order is not rewritten with the
                // value it already holds.
                if((boolean)selectDoviz.getTag()) {
                    selectDoviz.setTag(false);
                } else {
                    // A real change updates the order's currency, redraws the basket and the
                    // title, then shows the exchange rate the order now reports.
                    SiparisAlisDuzenle.getInstance().getSiparis().updateDoviz(dovizList.get(position).kr_adi);
                    SiparisAlisDuzenle.getInstance().getSepetFragment().refreshView();
                    SiparisAlisDuzenle.getInstance().setTitle();

                    txtDovizKuru.setText(String.valueOf(SiparisAlisDuzenle.getInstance().getSiparis().getKur()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        final List<OdemeSekli> odemeSekliList = new OdemeSekli(getContext()).list();

        ArrayAdapter<OdemeSekli> odemeAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, odemeSekliList);
        odemeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectOdeme.setAdapter(odemeAdapter);

        // Payment options are matched by id against the order's payment value, using the same
        // last-match rule as the currency loop.
        for (int i = 0; i < odemeAdapter.getCount(); i++) {
            OdemeSekli cekim = odemeAdapter.getItem(i);

            if (cekim.getId() == SiparisAlisDuzenle.getInstance().getSiparis().getOdeme())
                selectOdeme.setSelection(i);
        }

        // Applies the same skip-first-callback tag as the currency spinner.
        selectOdeme.setTag(true);
        selectOdeme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if ((boolean) selectOdeme.getTag()) {
                    selectOdeme.setTag(false);
                } else {
                    SiparisAlisDuzenle.getInstance().getSiparis().updateOdeme(odemeSekliList.get(position).getId());
                    SiparisAlisDuzenle.getInstance().getSepetFragment().refreshView();
                    SiparisAlisDuzenle.getInstance().setTitle();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // This reference is captured once for the document-number handlers below, while the other
        // handlers look the order up again through the singleton.
        final SipAl siparis = SiparisAlisDuzenle.getInstance().getSiparis();
        txtDovizKuru.setText(String.valueOf(siparis.getKur()));

        // Date and time are both formatted from the same getTarih value, with "dd.MM.yyyy" and
        // "HH:mm" respectively.
        txtTarih.setText(Tools.date(SiparisAlisDuzenle.getInstance().getSiparis().getTarih(), null, "dd.MM.yyyy"));
        txtTarih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker starts from the text currently shown in the field.
                Tools.datePicker(getContext(), txtTarih.getText().toString(), new Tools.OnPickerListener() {
                    @Override public void onSet(Calendar calendar, String date) {
                        txtTarih.setText(date);
                        // Stores the picked date combined with whatever the time field shows, so
                        // the two fields together always form the full timestamp.
                        SiparisAlisDuzenle.getInstance().getSiparis().setTarih(date, txtSaat.getText().toString());
                    }
                });
            }
        });

        txtSaat.setText(Tools.date(SiparisAlisDuzenle.getInstance().getSiparis().getTarih(), null, "HH:mm"));
        txtSaat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.timePicker(getContext(), txtSaat.getText().toString(), new Tools.OnPickerListener() {
                    @Override public void onSet(Calendar calendar, String time) {
                        txtSaat.setText(time);
                        // Mirrors the date handler, combining the current date text with the new
                        // time.
                        SiparisAlisDuzenle.getInstance().getSiparis().setTarih(txtTarih.getText().toString(), time);
                    }
                });
            }
        });

        txtAciklama.setText(SiparisAlisDuzenle.getInstance().getSiparis().getAciklama());
        txtAciklama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextPad pad = new TextPad();
                pad.setView(txtAciklama);
                pad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String result) {
                        // Only the order's description is updated here; this listener does not
                        // touch the field text.
                        SiparisAlisDuzenle.getInstance().getSiparis().updateAciklama(result);
                    }
                });
                pad.show(getFragmentManager(), "Textpad");
            }
        });

        txtBelgeNo.setText(siparis.getBelgeno());
        txtBelgeNo.setOnClickListener(v -> {
            TextPad pad = new TextPad();
            pad.setView(txtBelgeNo);
            // The pad's result goes straight to updateBelgeNo on the captured order, with no
            // permission check.
            pad.setOnTextpadListener(result -> siparis.updateBelgeNo(result));
            pad.show(getFragmentManager(), "Textpad");
        });

        txtSeriBelgeNo.setText(siparis.getSeribelgeno());
        txtSeriBelgeNo.setOnClickListener(v -> {
            TextPad pad = new TextPad();
            pad.setView(txtSeriBelgeNo);
            pad.setOnTextpadListener(result -> siparis.updateSeriBelgeNo(result));
            pad.show(getFragmentManager(), "Textpad");
        });

        // Uses the same read-only rule as AyrintiFragment, disabling every input except the
        // checkbox, which stays editable.
        if (SiparisAlisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF || SiparisAlisDuzenle.getInstance().getSiparis().getAciklama().contains("\u0130ptal")) {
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
