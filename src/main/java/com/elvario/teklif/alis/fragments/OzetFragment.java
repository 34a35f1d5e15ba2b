/*
 * Builds the header editor for the shared TekAl from TeklifAlisDuzenle.getInstance(). It covers a
 * kdvDahil checkbox kept in Session, currency and payment spinners, and the kur, date, time,
 * aciklama, belge no and seri belge no fields. Everything happens in onCreateView, which first
 * fills each view from the TekAl and then attaches a listener that writes changes back through the
 * TekAl's update or set methods. Changes that affect amounts also call the basket fragment's
 * refreshView through TeklifAlisDuzenle, and the kdvDahil change also calls
 * AyrintiFragment.altIskonto. At the end, the editable views are disabled in PASIF mode or when
 * the aciklama contains "İptal".
 */
package com.elvario.teklif.alis.fragments;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.doviz.Doviz;
import com.elvario.models.TekAl;
import com.elvario.odemesekli.OdemeSekli;
import com.elvario.teklif.alis.TeklifAlisDuzenle;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.util.List;

public class OzetFragment extends Fragment {

    private Session mSession;

    @Nullable
    @Override
    @SuppressWarnings("CheckResult")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_siparis_satis_ozet, container, false);
        CheckBox chkKdvDahil = view.findViewById(R.id.chkKdvDahil);
        EditText txtDovizKuru = view.findViewById(R.id.txtDovizKuru);
        Spinner  selectDoviz = view.findViewById(R.id.selectDoviz);
        Spinner selectOdeme = view.findViewById(R.id.selectOdeme);
        EditText txtSaat = view.findViewById(R.id.txtSaat);
        EditText txtTarih = view.findViewById(R.id.txtTarih);
        EditText txtAciklama = view.findViewById(R.id.txtAciklama);
        EditText txtBelgeNo = view.findViewById(R.id.txtBelgeNo);

        EditText txtSeriBelgeNo = view.findViewById(R.id.txtSeriBelgeNo);

        ScrollView scrollView = view.findViewById(R.id.scrollView);

        mSession = new Session(getContext());

        // The checkbox is checked before its listener is attached, so restoring the saved state
        // writes nothing and triggers no refresh.
        if (mSession.getBoolean("kdvDahil", false)) {
            chkKdvDahil.setChecked(true);
        }

        chkKdvDahil.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The flag is written and committed before the two refresh calls. altIskonto reads
            // kdvDahil through its own Session object.
            mSession.putBoolean("kdvDahil", isChecked);
            mSession.commit();

            TeklifAlisDuzenle.getInstance().getSepetFragment().refreshView();
            TeklifAlisDuzenle.getInstance().getAyrintiFragment().altIskonto();
        });

        //Döviz
        Doviz doviz = new Doviz(getContext());
        // The same list backs the adapter and is indexed by position in the listener, so adapter
        // positions map directly to list entries.
        List<Doviz> dovizList = doviz.dovizListesi();

        ArrayAdapter<Doviz> dovizArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, dovizList);
        dovizArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectDoviz.setAdapter(dovizArrayAdapter);

        // Picks the entry whose kr_adi equals the TekAl's doviz, ignoring case. If several match,
        // the last one wins; if none match, the spinner keeps its initial selection.
        for (int index = 0; index < dovizArrayAdapter.getCount(); index++) {
            Doviz adapterDoviz = dovizArrayAdapter.getItem(index);
            if (adapterDoviz.kr_adi.equalsIgnoreCase(TeklifAlisDuzenle.getInstance().getTeklif().getDoviz())) {
                selectDoviz.setSelection(index);
            }
        }

        // the first selection event comes from the initial setSelection and is skipped
        selectDoviz.setTag(true);
        selectDoviz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on the tag being the Boolean set just above. The first callback
                // only clears it, and later callbacks change the doviz.
                if ((boolean) selectDoviz.getTag()) {
                    selectDoviz.setTag(false);
                } else {
                    TeklifAlisDuzenle.getInstance().getTeklif().updateDoviz(dovizList.get(position).kr_adi);
                    TeklifAlisDuzenle.getInstance().getSepetFragment().refreshView();
                    TeklifAlisDuzenle.getInstance().setTitle();

                    // The kur is read back after updateDoviz, so the field shows whatever rate
                    // that call left on the TekAl.
                    txtDovizKuru.setText(String.valueOf(TeklifAlisDuzenle.getInstance().getTeklif().getKur()));

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Odeme
        List<OdemeSekli> odemeSekliList = new OdemeSekli(getContext()).list();
        ArrayAdapter<OdemeSekli> odemeSekliArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, odemeSekliList);
        odemeSekliArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectOdeme.setAdapter(odemeSekliArrayAdapter);

        for (int index = 0; index < odemeSekliArrayAdapter.getCount(); index++) {
            OdemeSekli adapterOdemeSekli = odemeSekliArrayAdapter.getItem(index);
            // Same selection pattern as the currency spinner, but matching the TekAl's odeme
            // against each OdemeSekli id.
            if (adapterOdemeSekli.getId() == TeklifAlisDuzenle.getInstance().getTeklif().getOdeme()) {
                selectOdeme.setSelection(index);
            }
        }

        // Same first-callback skip as selectDoviz. Later callbacks store the chosen id and refresh
        // the basket and title.
        selectOdeme.setTag(true);
        selectOdeme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if ((boolean) selectOdeme.getTag()) {
                    selectOdeme.setTag(false);
                } else {
                    TeklifAlisDuzenle.getInstance().getTeklif().updateOdeme(odemeSekliList.get(position).getId());
                    TeklifAlisDuzenle.getInstance().getSepetFragment().refreshView();
                    TeklifAlisDuzenle.getInstance().setTitle();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //Kur
        TekAl teklif = TeklifAlisDuzenle.getInstance().getTeklif();
        // txtDovizKuru gets no listener here, so its text changes only through the currency
        // spinner callback.
        txtDovizKuru.setText(String.valueOf(teklif.getKur()));

        //Tarih
        txtTarih.setText(Tools.date(TeklifAlisDuzenle.getInstance().getTeklif().getTarih(), null, "dd.MM.yyyy"));
        // Date and time are stored together, and each picker passes the other field's current text
        // to setTarih, so changing one keeps the other's shown value.
        txtTarih.setOnClickListener(v->{
            Tools.datePicker(getContext(), txtTarih.getText().toString(), (calendar, date) -> {
                txtTarih.setText(date);
                TeklifAlisDuzenle.getInstance().getTeklif().setTarih(date, txtSaat.getText().toString());
            });
        });

        //Saat
        txtSaat.setText(Tools.date(TeklifAlisDuzenle.getInstance().getTeklif().getTarih(), null, "HH:mm"));
        txtSaat.setOnClickListener(v -> {
            Tools.timePicker(getContext(), txtSaat.getText().toString(), (calendar, time) -> {
                txtSaat.setText(time);
                TeklifAlisDuzenle.getInstance().getTeklif().setTarih(txtTarih.getText().toString(), time);
            });
        });


        //Açıklama
        txtAciklama.setText(TeklifAlisDuzenle.getInstance().getTeklif().getAciklama());

        // This callback does not set txtAciklama's text itself; the field is only handed to
        // TextPad.setView, and the result goes to updateAciklama.
        txtAciklama.setOnClickListener(v->{
            TextPad textPad = new TextPad();
            textPad.setView(txtAciklama);
            textPad.setOnTextpadListener(sayi -> {
                TeklifAlisDuzenle.getInstance().getTeklif().updateAciklama(sayi);
            });
            textPad.show(getFragmentManager(), "Textpad");
        });

        //Belge No
        txtBelgeNo.setText(teklif.getBelgeno());
        txtBelgeNo.setOnClickListener(v->{
            TextPad textPad = new TextPad();
            textPad.setView(txtBelgeNo);
            // The method reference is bound to the teklif fetched above, so it keeps updating that
            // same TekAl object.
            textPad.setOnTextpadListener(teklif::updateBelgeNo);
            textPad.show(getFragmentManager(), "Textpad");
        });

        //Seri Belge no
        txtSeriBelgeNo.setText(teklif.getSeribelgeno());
        txtSeriBelgeNo.setOnClickListener(v -> {
            TextPad textPad = new TextPad();
            textPad.setView(txtSeriBelgeNo);
            textPad.setOnTextpadListener(teklif::updateSeriBelgeNo);
            textPad.show(getFragmentManager(), "Textpad");
        });

        // chkKdvDahil is left out of this list, so the kdvDahil setting, which lives in Session
        // rather than on the TekAl, stays editable in every mode.
        if (TeklifAlisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF || TeklifAlisDuzenle.getInstance().getTeklif().getAciklama().contains("İptal")) {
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
