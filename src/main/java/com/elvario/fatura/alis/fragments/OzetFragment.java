/*
 * Edits the header of the purchase document held by AlisDuzenle on the summary tab: the
 * VAT-inclusive view flag, currency, payment method, date and time, description and document
 * numbers. Each change is written straight to the Alis object. Where it affects prices, the basket
 * tab, the title and the discount tab are refreshed. If the document is passive or its description
 * contains "İptal", every document field is locked when the view is created.
 */
package com.elvario.fatura.alis.fragments;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.doviz.Doviz;
import com.elvario.fatura.alis.AlisDuzenle;
import com.elvario.models.Alis;
import com.elvario.odemesekli.OdemeSekli;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.util.Calendar;
import java.util.List;

public class OzetFragment extends Fragment {

    private Session mSession;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_siparis_satis_ozet, container, false);

        final CheckBox chkKdvDahil = root.findViewById(R.id.chkKdvDahil);
        final EditText txtDovizKuru = root.findViewById(R.id.txtDovizKuru);
        final Spinner selectDoviz = root.findViewById(R.id.selectDoviz);
        final Spinner selectOdeme = root.findViewById(R.id.selectOdeme);
        final EditText txtSaat = root.findViewById(R.id.txtSaat);
        final EditText txtTarih = root.findViewById(R.id.txtTarih);
        final EditText txtAciklama = root.findViewById(R.id.txtAciklama);
        final EditText txtBelgeNo = root.findViewById(R.id.txtBelgeNo);
        final EditText txtSeriBelgeNo = root.findViewById(R.id.txtSeriBelgeNo);
        final ScrollView scrollView = root.findViewById(R.id.scrollView);

        mSession = new Session(getContext());

        // The box is checked before its listener is attached, so restoring the saved state does
        // not save the flag again or refresh the other tabs.
        if (mSession.getBoolean("kdvDahil", false)) {
            chkKdvDahil.setChecked(true);
        }

        chkKdvDahil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The flag is saved and committed before the refresh calls, because SepetFragment
                // and AyrintiFragment read it back from the session. Both fragments must already
                // exist on AlisDuzenle.
                mSession.putBoolean("kdvDahil", isChecked);
                mSession.commit();
                AlisDuzenle.getInstance().getSepetFragment().refreshView();
                AlisDuzenle.getInstance().getAyrintiFragment().altIskonto();
            }
        });

        final List<Doviz> dovizList = new Doviz(getContext()).dovizListesi();
        final ArrayAdapter<Doviz> adapterDoviz = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, dovizList);
        adapterDoviz.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectDoviz.setAdapter(adapterDoviz);

        // Matches by currency name, ignoring case. The loop does not stop at the first match, so
        // the last match wins. With no match, the spinner stays on its first item.
        for (int i = 0; i < adapterDoviz.getCount(); i++) {
            if (adapterDoviz.getItem(i).kr_adi.equalsIgnoreCase(AlisDuzenle.getInstance().getAlis().getDoviz())) {
                selectDoviz.setSelection(i);
            }
        }

        // The tag skips the selection callback fired for the initial selection
        selectDoviz.setTag(true);

        selectDoviz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if ((boolean) selectDoviz.getTag()) {
                    selectDoviz.setTag(false);
                    return;
                }

                // A real change updates the document currency, redraws the basket and the title,
                // and shows the exchange rate the document now holds.
                AlisDuzenle.getInstance().getAlis().updateDoviz(dovizList.get(position).kr_adi);
                AlisDuzenle.getInstance().getSepetFragment().refreshView();
                AlisDuzenle.getInstance().setTitle();
                txtDovizKuru.setText(String.valueOf(AlisDuzenle.getInstance().getAlis().getKur()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final List<OdemeSekli> odemeSekliList = new OdemeSekli(getContext()).list();
        final ArrayAdapter<OdemeSekli> adapterOdeme = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, odemeSekliList);
        adapterOdeme.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectOdeme.setAdapter(adapterOdeme);

        // Matches the payment method by id. As with the currency, the last match wins.
        for (int i = 0; i < adapterOdeme.getCount(); i++) {
            if (adapterOdeme.getItem(i).getId() == (AlisDuzenle.getInstance().getAlis().getOdeme())) {
                selectOdeme.setSelection(i);
            }
        }

        // Same one-shot tag as the currency spinner: the first selection callback only clears it.
        selectOdeme.setTag(true);

        selectOdeme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if ((boolean) selectOdeme.getTag()) {
                    selectOdeme.setTag(false);
                    return;
                }

                AlisDuzenle.getInstance().getAlis().updateOdeme(odemeSekliList.get(position).getId());
                AlisDuzenle.getInstance().getSepetFragment().refreshView();
                AlisDuzenle.getInstance().setTitle();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Captured once. The document-number handlers below write to this reference, while the
        // other handlers fetch the document from the singleton each time.
        final Alis alis = AlisDuzenle.getInstance().getAlis();
        txtDovizKuru.setText(String.valueOf(alis.getKur()));
        // Date and time are two views of the same tarih value, shown as dd.MM.yyyy and HH:mm. Each
        // picker writes back both parts, taking the other part from the other field's current
        // text.
        txtTarih.setText(Tools.date(AlisDuzenle.getInstance().getAlis().getTarih(), null, "dd.MM.yyyy"));
        txtTarih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the date currently shown in the field.
                Tools.datePicker(getContext(), txtTarih.getText().toString(), new Tools.OnPickerListener() {
                    @Override
                    public void onSet(Calendar calendar, String selectDate) {
                        txtTarih.setText(selectDate);
                        AlisDuzenle.getInstance().getAlis().setTarih(selectDate, txtSaat.getText().toString());
                    }
                });
            }
        });
        txtSaat.setText(Tools.date(AlisDuzenle.getInstance().getAlis().getTarih(), null, "HH:mm"));
        txtSaat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.timePicker(getContext(), txtSaat.getText().toString(), new Tools.OnPickerListener() {
                    @Override
                    public void onSet(Calendar calendar, String selectDate) {
                        txtSaat.setText(selectDate);
                        AlisDuzenle.getInstance().getAlis().setTarih(txtTarih.getText().toString(), selectDate);
                    }
                });
            }
        });

        txtAciklama.setText(AlisDuzenle.getInstance().getAlis().getAciklama());
        txtAciklama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextPad textPad = new TextPad();
                textPad.setView(txtAciklama);
                textPad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String data) {
                        // Only the model is updated here. Typing "İptal" into the description does
                        // not lock the fields until the view is created again.
                        AlisDuzenle.getInstance().getAlis().updateAciklama(data);
                    }
                });
                textPad.show(getFragmentManager(), "Textpad");
            }
        });
        txtBelgeNo.setText(alis.getBelgeno());
        txtBelgeNo.setOnClickListener((view) -> {
            final TextPad textPad = new TextPad();
            textPad.setView(txtBelgeNo);
            // The entered text goes unchanged into updateBelgeNo on the captured document. The
            // series number below works the same way.
            textPad.setOnTextpadListener(alis::updateBelgeNo);
            textPad.show(getFragmentManager(), "Textpad");
        });
        txtSeriBelgeNo.setText(alis.getSeribelgeno());
        txtSeriBelgeNo.setOnClickListener((view) -> {
            final TextPad textPad = new TextPad();
            textPad.setView(txtSeriBelgeNo);
            textPad.setOnTextpadListener(alis::updateSeriBelgeNo);
            textPad.show(getFragmentManager(), "Textpad");
        });

        if (AlisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF ||
                AlisDuzenle.getInstance().getAlis().getAciklama().contains("İptal")) {
            // chkKdvDahil is not in this list, so the VAT-inclusive view can still be toggled on a
            // locked document.
            txtDovizKuru.setEnabled(false);
            selectDoviz.setEnabled(false);
            selectOdeme.setEnabled(false);
            txtSaat.setEnabled(false);
            txtTarih.setEnabled(false);
            txtBelgeNo.setEnabled(false);
            txtSeriBelgeNo.setEnabled(false);
            txtAciklama.setEnabled(false);
        }

        return root;
    }
}
