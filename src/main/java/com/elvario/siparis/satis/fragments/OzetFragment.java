/*
 * Builds the summary tab for the order held by the SiparisSatisDuzenle singleton: the kdvDahil
 * toggle, currency and payment spinners, date, time, description, note and document numbers. Each
 * field is loaded from the order once and gets a listener that writes changes back through the
 * order's update or set methods. The toggle, currency and payment changes also refresh the
 * SepetFragment basket. Currency and payment changes also reset the activity title. The toggle is
 * saved in Session, where AyrintiFragment reads it. In the PASIF mode, or when the description
 * contains İptal, every field except the toggle and the note is disabled.
 */
package com.elvario.siparis.satis.fragments;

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
import com.elvario.models.SipSat;
import com.elvario.odemesekli.OdemeSekli;
import com.elvario.siparis.satis.SiparisSatisDuzenle;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.util.Calendar;
import java.util.List;

public class OzetFragment extends Fragment {

    private Session mSession;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_siparis_satis_ozet, container, false);

        // The views are final locals so the anonymous listeners below can capture them.
        final CheckBox chkKdvDahil = (CheckBox) view.findViewById(R.id.chkKdvDahil);
        final EditText txtDovizKuru = (EditText) view.findViewById(R.id.txtDovizKuru);
        final Spinner selectDoviz = (Spinner) view.findViewById(R.id.selectDoviz);
        final Spinner selectOdeme = (Spinner) view.findViewById(R.id.selectOdeme);
        final EditText txtSaat = (EditText) view.findViewById(R.id.txtSaat);
        final EditText txtTarih = (EditText) view.findViewById(R.id.txtTarih);
        final EditText txtAciklama = (EditText) view.findViewById(R.id.txtAciklama);
        final EditText txtBelgeNo = (EditText) view.findViewById(R.id.txtBelgeNo);
        final EditText txtSeriBelgeNo = (EditText) view.findViewById(R.id.txtSeriBelgeNo);
        final ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        final EditText txtNot = (EditText) view.findViewById(R.id.txtNot);

        mSession = new Session(getContext());

        // The box is checked before its listener is attached, so setting the initial state neither
        // writes Session nor triggers refreshes.
        if (mSession.getBoolean("kdvDahil", false)) {
            chkKdvDahil.setChecked(true);
        }

        chkKdvDahil.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton check, boolean value) {
                // Committed before the refreshes because the basket and altIskonto read kdvDahil
                // from Session, not from the box.
                mSession.putBoolean("kdvDahil", value);
                mSession.commit();
                SiparisSatisDuzenle.getInstance().getSepetFragment().refreshView();
                SiparisSatisDuzenle.getInstance().getAyrintiFragment().altIskonto();
            }
        });

        final List<Doviz> dovizList = new Doviz(getContext()).dovizListesi();
        final ArrayAdapter<Doviz> adapterDoviz = new ArrayAdapter<Doviz>(getContext(), android.R.layout.simple_spinner_item, dovizList);
        adapterDoviz.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectDoviz.setAdapter(adapterDoviz);
        // Selects the entry whose kr_adi matches the order's currency, ignoring case. If several
        // match, the last one wins. If none match, the spinner keeps its default first item.
        for (int i = 0; i < adapterDoviz.getCount(); i++) {
            final Doviz doviz = adapterDoviz.getItem(i);
            if (doviz.kr_adi.equalsIgnoreCase(SiparisSatisDuzenle.getInstance().getSiparis().getDoviz())) {
                selectDoviz.setSelection(i);
            }
        }
        // The tag marks the first selection event, fired during setup, so it is skipped
        selectDoviz.setTag(true);
        selectDoviz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if ((boolean) selectDoviz.getTag()) {
                    selectDoviz.setTag(false);
                } else {
                    // The spinner position indexes dovizList directly because the adapter was
                    // built on that same list. After updateDoviz, the rate field is reread from
                    // the order.
                    final Doviz doviz = dovizList.get(i);
                    SiparisSatisDuzenle.getInstance().getSiparis().updateDoviz(doviz.kr_adi);
                    SiparisSatisDuzenle.getInstance().getSepetFragment().refreshView();
                    SiparisSatisDuzenle.getInstance().setTitle();
                    txtDovizKuru.setText(String.valueOf(SiparisSatisDuzenle.getInstance().getSiparis().getKur()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        final List<OdemeSekli> odemeSekliList = new OdemeSekli(getContext()).list();
        final ArrayAdapter<OdemeSekli> adapterOdeme = new ArrayAdapter<OdemeSekli>(getContext(), android.R.layout.simple_spinner_item, odemeSekliList);
        adapterOdeme.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectOdeme.setAdapter(adapterOdeme);
        // ListUtils.findPosition matches the getId of each payment entry against the order's
        // payment value to choose the starting item.
        selectOdeme.setSelection(
                ListUtils.findPosition(odemeSekliList, "getId",
                        SiparisSatisDuzenle.getInstance().getSiparis().getOdeme()));
        // Same first-event skip as the currency spinner: the selection made during setup is not
        // written back.
        selectOdeme.setTag(true);
        selectOdeme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if ((boolean) selectOdeme.getTag()) {
                    selectOdeme.setTag(false);
                } else {
                    final OdemeSekli ode = odemeSekliList.get(i);
                    SiparisSatisDuzenle.getInstance().getSiparis().updateOdeme(ode.getId());
                    SiparisSatisDuzenle.getInstance().getSepetFragment().refreshView();
                    SiparisSatisDuzenle.getInstance().setTitle();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        final SipSat siparis = SiparisSatisDuzenle.getInstance().getSiparis();
        // String.valueOf shows the raw double, so a rate of 1 appears as 1.0.
        txtDovizKuru.setText(String.valueOf(siparis.getKur()));
        // Date and time share the order's single tarih value but are shown in two fields,
        // dd.MM.yyyy and HH:mm. Each picker writes both back through setTarih and takes the other
        // half from its field's current text.
        txtTarih.setText(Tools.date(SiparisSatisDuzenle.getInstance().getSiparis().getTarih(), null, "dd.MM.yyyy"));
        txtTarih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.datePicker(getContext(), txtTarih.getText().toString(),
                        new Tools.OnPickerListener() {
                            @Override
                            public void onSet(Calendar calendar, String selected) {
                                txtTarih.setText(selected);
                                SiparisSatisDuzenle.getInstance().getSiparis().setTarih(selected, txtSaat.getText().toString());
                            }
                        });
            }
        });
        txtSaat.setText(Tools.date(SiparisSatisDuzenle.getInstance().getSiparis().getTarih(), null, "HH:mm"));
        txtSaat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.timePicker(getContext(), txtSaat.getText().toString(),
                        new Tools.OnPickerListener() {
                            @Override
                            public void onSet(Calendar calendar, String selected) {
                                txtSaat.setText(selected);
                                SiparisSatisDuzenle.getInstance().getSiparis().setTarih(txtTarih.getText().toString(), selected);
                            }
                        });
            }
        });
        txtAciklama.setText(SiparisSatisDuzenle.getInstance().getSiparis().getAciklama());
        txtAciklama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextPad textPad = new TextPad();
                textPad.setView(txtAciklama);
                textPad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String value) {
                        // The value only goes to the order; unlike the currency and payment
                        // changes, nothing else is refreshed.
                        SiparisSatisDuzenle.getInstance().getSiparis().updateAciklama(value);
                    }
                });
                textPad.show(getFragmentManager(), "Textpad");
            }
        });

        txtNot.setText(SiparisSatisDuzenle.getInstance().getSiparis().getNot());
        txtNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextPad textPad = new TextPad();
                textPad.setView(txtNot);
                textPad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String value) {
                        SiparisSatisDuzenle.getInstance().getSiparis().updateNot(value);
                    }
                });
                textPad.show(getFragmentManager(), "Textpad");
            }
        });

        // These two fields use the siparis reference captured above and pass updateBelgeNo and
        // updateSeriBelgeNo as method references, so each receives the entered string directly.
        txtBelgeNo.setText(siparis.getBelgeno());
        txtBelgeNo.setOnClickListener(v -> {
            TextPad textPad = new TextPad();
            textPad.setView(txtBelgeNo);
            textPad.setOnTextpadListener(siparis::updateBelgeNo);
            textPad.show(getFragmentManager(), "Textpad");
        });

        txtSeriBelgeNo.setText(siparis.getSeribelgeno());
        txtSeriBelgeNo.setOnClickListener(v -> {
            TextPad textPad = new TextPad();
            textPad.setView(txtSeriBelgeNo);
            textPad.setOnTextpadListener(siparis::updateSeriBelgeNo);
            textPad.show(getFragmentManager(), "Textpad");
        });

        // Evaluated once when the view is created, so a description edited later to contain İptal
        // does not disable the fields until the view is rebuilt.
        if (SiparisSatisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF
                || SiparisSatisDuzenle.getInstance().getSiparis().getAciklama().contains("İptal")) {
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
