/*
 * Builds the summary tab of the offer editor: the kdvDahil checkbox, currency and payment
 * spinners, exchange rate, date, time, description and document numbers. Each control is filled
 * from the offer held by TeklifSatisDuzenle and writes changes back to it. Toggling kdvDahil saves
 * the flag in the session and makes the basket and detail fragments redraw. Currency and payment
 * changes refresh the basket and the activity title. Both spinners carry a Boolean tag so that the
 * first selection event after setup is ignored. Every input is disabled in passive mode or when
 * the description contains İptal.
 */
package com.elvario.teklif.satis.fragments;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.doviz.Doviz;
import com.elvario.models.Teklif;
import com.elvario.odemesekli.OdemeSekli;
import com.elvario.teklif.satis.TeklifSatisDuzenle;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.util.Calendar;
import java.util.List;

public class OzetFragment extends Fragment {


    /**
     * Created in onCreateView and used later by the checkbox listener to store the kdvDahil flag.
     */
    private Session mSession;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_siparis_satis_ozet, container, false);

        //Objects
        final CheckBox chkKdvDahil = (CheckBox) v.findViewById(R.id.chkKdvDahil);
        final EditText txtKur = (EditText) v.findViewById(R.id.txtDovizKuru);
        final Spinner selectDoviz = (Spinner) v.findViewById(R.id.selectDoviz);
        final Spinner selectOdeme = (Spinner) v.findViewById(R.id.selectOdeme);
        final EditText txtSaat = (EditText) v.findViewById(R.id.txtSaat);
        final EditText txtTarih = (EditText) v.findViewById(R.id.txtTarih);
        final EditText txtAciklama = (EditText) v.findViewById(R.id.txtAciklama);

        final EditText txtBelgeNo = v.findViewById(R.id.txtBelgeNo);
        final EditText txtSeriBelgeNo = v.findViewById(R.id.txtSeriBelgeNo);

        final ScrollView scrollView = (ScrollView) v.findViewById(R.id.scrollView);

        mSession = new Session(getContext());

        // The saved state is applied before the listener is attached, so restoring it triggers no
        // save and no refresh.
        if( mSession.getBoolean("kdvDahil", false) == true) chkKdvDahil.setChecked(true);
        chkKdvDahil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // AyrintiFragment.altIskonto reads this same key right after, so the flag is
                // stored and committed before the refresh calls.
                mSession.putBoolean("kdvDahil", isChecked);
                mSession.commit();

                // Both fragments are reached through the singleton, and their views must already
                // be created for these calls to work.
                TeklifSatisDuzenle.getInstance().getSepetFragment().refreshView();
                TeklifSatisDuzenle.getInstance().getAyrintiFragment().altIskonto();
            }
        });

        Doviz doviz = new Doviz(getContext());
        final List<Doviz> dovizList = doviz.dovizListesi();
        ArrayAdapter<Doviz> dovizAdapter = new ArrayAdapter<Doviz>(getContext(), android.R.layout.simple_spinner_item, dovizList);
        dovizAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectDoviz.setAdapter(dovizAdapter);

        // Matches the offer's currency to kr_adi, ignoring case; if several entries match, the
        // last one wins, and if none matches, no selection is made here.
        for (int i = 0; i < dovizAdapter.getCount(); i++)
        {
            if (dovizAdapter.getItem(i).kr_adi.equalsIgnoreCase(TeklifSatisDuzenle.getInstance().getTeklif().getDoviz()))
            selectDoviz.setSelection(i);
        }
        // the tag skips the selection callback fired by the initial setSelection
        selectDoviz.setTag(true);
        selectDoviz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The first callback only clears the tag; e.g. the event caused by the setup
                // selection is skipped, and a later user choice updates the offer.
                if ((boolean)selectDoviz.getTag() == true) selectDoviz.setTag(false);
                else {
                    // After the currency is updated, the rate is read back from the offer into
                    // txtKur so the field shows the offer's value.
                    TeklifSatisDuzenle.getInstance().getTeklif().updateDoviz(dovizList.get(position).kr_adi);
                    TeklifSatisDuzenle.getInstance().getSepetFragment().refreshView();
                    TeklifSatisDuzenle.getInstance().setTitle();
                    txtKur.setText(String.valueOf(TeklifSatisDuzenle.getInstance().getTeklif().getKur()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        OdemeSekli odemeSekli = new OdemeSekli(getContext());
        final List<OdemeSekli> odemeSekliList = odemeSekli.list();
        ArrayAdapter<OdemeSekli> odemeSekliADapter = new ArrayAdapter<OdemeSekli>(getContext(),android.R.layout.simple_spinner_item,odemeSekliList);
        odemeSekliADapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectOdeme.setAdapter(odemeSekliADapter);

        for (int i = 0; i < odemeSekliADapter.getCount(); i++) {
            // The payment method is matched by id rather than by name, with the same last-match
            // rule as the currency loop.
            if (odemeSekliADapter.getItem(i).getId() == TeklifSatisDuzenle.getInstance().getTeklif().getOdeme()) selectOdeme.setSelection(i);
        }
        selectOdeme.setTag(true);
        selectOdeme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if ((boolean)selectOdeme.getTag() == true) selectOdeme.setTag(false);
                else {
                    TeklifSatisDuzenle.getInstance().getTeklif().updateOdeme(odemeSekliList.get(position).getId());
                    TeklifSatisDuzenle.getInstance().getSepetFragment().refreshView();
                    TeklifSatisDuzenle.getInstance().setTitle();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This instance is captured by the document-number listeners below, while the other
        // listeners fetch the offer from the singleton each time they run.
        Teklif teklif = TeklifSatisDuzenle.getInstance().getTeklif();

        // txtKur has no listener in this fragment; it changes only when the currency selection
        // reloads it.
        txtKur.setText(String.valueOf(teklif.getKur()));


        //date time update
        txtTarih.setText(Tools.date(TeklifSatisDuzenle.getInstance().getTeklif().getTarih(),null,"dd.MM.yyyy"));
        // The date and time are stored together: each picker passes the other field's current
        // text, so setTarih always receives the combined value.
        txtTarih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.datePicker(getContext(), txtTarih.getText().toString(), new Tools.OnPickerListener() {
                    @Override
                    public void onSet(Calendar calendar, String text) {
                        txtTarih.setText(text);
                        TeklifSatisDuzenle.getInstance().getTeklif().setTarih(text, txtSaat.getText().toString());
                    }
                });
            }
        });

        // The same getTarih value is shown again here, formatted as HH:mm for the time field.
        txtSaat.setText(Tools.date(TeklifSatisDuzenle.getInstance().getTeklif().getTarih(),null,"HH:mm"));
        txtSaat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.timePicker(getContext(), txtSaat.getText().toString(), new Tools.OnPickerListener() {
                    @Override
                    public void onSet(Calendar calendar, String text) {
                        txtSaat.setText(text);
                        TeklifSatisDuzenle.getInstance().getTeklif().setTarih(txtTarih.getText().toString(),text);
                    }
                });
            }
        });

        txtAciklama.setText(TeklifSatisDuzenle.getInstance().getTeklif().getAciklama());
        txtAciklama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextPad textpad = new TextPad();
                textpad.setView(txtAciklama);
                textpad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String text) {
                        // Only the offer is updated; the İptal check below runs once at view
                        // creation, so editing the description does not disable the fields until
                        // the view is rebuilt.
                        TeklifSatisDuzenle.getInstance().getTeklif().updateAciklama(text);
                    }
                });
                textpad.show(getFragmentManager(), "Textpad");
            }
        });

        txtBelgeNo.setText(teklif.getBelgeno());
        txtBelgeNo.setOnClickListener(view -> {
            TextPad textpad = new TextPad();
            textpad.setView(txtBelgeNo);
            // The method reference is used as the keypad listener, so the entered text goes
            // straight to updateBelgeNo on the captured offer.
            textpad.setOnTextpadListener(teklif::updateBelgeNo);
            textpad.show(getFragmentManager(), "Textpad");
        });
        txtSeriBelgeNo.setText(teklif.getSeribelgeno());
        txtSeriBelgeNo.setOnClickListener(view -> {
            TextPad textpad = new TextPad();
            textpad.setView(txtSeriBelgeNo);
            textpad.setOnTextpadListener(teklif::updateSeriBelgeNo);
            textpad.show(getFragmentManager(), "Textpad");
        });

        // These are the same conditions AyrintiFragment uses; here they are checked only once,
        // when the view is created.
        if (TeklifSatisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF || TeklifSatisDuzenle.getInstance().getTeklif().getAciklama().contains("İptal")) {
            txtKur.setEnabled(false);
            selectDoviz.setEnabled(false);
            selectOdeme.setEnabled(false);
            txtSaat.setEnabled(false);
            txtTarih.setEnabled(false);
            txtBelgeNo.setEnabled(false);
            txtSeriBelgeNo.setEnabled(false);
            txtAciklama.setEnabled(false);
        }

        return v;
    }

}
