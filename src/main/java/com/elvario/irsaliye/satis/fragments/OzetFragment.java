package com.elvario.irsaliye.satis.fragments;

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
import android.widget.TableRow;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.doviz.Doviz;
import com.elvario.irsaliye.satis.IrsaliyeSatisDuzenle;
import com.elvario.models.IrSat;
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_siparis_satis_ozet, container, false);
        CheckBox chkKdvDahil = view.findViewById(R.id.chkKdvDahil);
        final EditText txtDovizKuru = view.findViewById(R.id.txtDovizKuru);
        final Spinner selectDoviz = view.findViewById(R.id.selectDoviz);
        final Spinner selectOdeme = view.findViewById(R.id.selectOdeme);
        final EditText txtSaat = view.findViewById(R.id.txtSaat);
        final EditText txtTarih = view.findViewById(R.id.txtTarih);
        final EditText txtAciklama = view.findViewById(R.id.txtAciklama);
        final EditText txtBelgeNo = view.findViewById(R.id.txtBelgeNo);
        final EditText txtSeriBelgeNo = view.findViewById(R.id.txtSeriBelgeNo);
        ScrollView scrollView = view.findViewById(R.id.scrollView);

        CheckBox chkEIrsaliye = view.findViewById(R.id.chkEIrsaliye);
        TableRow chkEIrsaliyeAlani = view.findViewById(R.id.chkEIrsaliyeAlani);
        // The e-waybill row is made visible unconditionally on this screen.
        chkEIrsaliyeAlani.setVisibility(View.VISIBLE);


        // Kdv Dahil
        mSession = new Session(getContext());
        boolean kdvdahil = mSession.getBoolean("kdvDahil", false);
        // The box is checked before its listener is attached, so restoring the saved state neither
        // rewrites the session nor triggers refreshes.
        if(kdvdahil) {
            chkKdvDahil.setChecked(true);
        }
        chkKdvDahil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is committed before the refreshes, because SepetFragment and
                // AyrintiFragment read it from the session while redrawing. Both fragments must
                // already exist on the activity.
                mSession.putBoolean("kdvDahil", isChecked);
                mSession.commit();
                IrsaliyeSatisDuzenle.getInstance().getSepetFragment().refreshView();
                IrsaliyeSatisDuzenle.getInstance().getAyrintiFragment().altIskonto();
            }
        });

        // E-İrsaliye
        if (IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getEirsaliye() != null) {
            if (!IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getEirsaliye().equalsIgnoreCase("") && IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getEirsaliye().equalsIgnoreCase("E")) {
                chkEIrsaliye.setChecked(true);
            } else {
                chkEIrsaliye.setChecked(false);
            }
        }
        chkEIrsaliye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling writes the new state to the document and redraws the basket tab.
                IrsaliyeSatisDuzenle.getInstance().getIrsaliye().updateEIrsaliyeDurum(isChecked);
                IrsaliyeSatisDuzenle.getInstance().getSepetFragment().refreshView();
            }
        });


        final List<Doviz> dovizList = new Doviz(getContext()).dovizListesi();
        final ArrayAdapter<Doviz> dovizAdapter = new ArrayAdapter<Doviz>(getContext(), android.R.layout.simple_spinner_item, dovizList);
        dovizAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectDoviz.setAdapter(dovizAdapter);
        // The loop does not stop at a match, so the last matching currency name wins. With no
        // match, the spinner stays on its default first item.
        for (int i = 0; i < dovizAdapter.getCount(); i++) {
            if (dovizAdapter.getItem(i).kr_adi.equalsIgnoreCase(IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getDoviz())) {
                selectDoviz.setSelection(i);
            }
        }
        // A true tag marks the first selection callback, which Android fires for the initial
        // selection. That callback only clears the tag, so the document is not updated on load;
        // later picks write back.
        selectDoviz.setTag(true);
        selectDoviz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if ((boolean) selectDoviz.getTag()) {
                    selectDoviz.setTag(false);
                } else {
                    // After the currency changes, the basket and title are refreshed, and the rate
                    // field shows the document's rate as it stands after updateDoviz.
                    IrsaliyeSatisDuzenle.getInstance().getIrsaliye().updateDoviz(dovizList.get(position).kr_adi);
                    IrsaliyeSatisDuzenle.getInstance().getSepetFragment().refreshView();
                    IrsaliyeSatisDuzenle.getInstance().setTitle();
                    txtDovizKuru.setText(String.valueOf(IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getKur()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final List<OdemeSekli> odemeSekliList = new OdemeSekli(getContext()).list();
        ArrayAdapter<OdemeSekli> odemeAdapter = new ArrayAdapter<OdemeSekli>(getContext(), android.R.layout.simple_spinner_item, odemeSekliList);
        odemeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectOdeme.setAdapter(odemeAdapter);
        // The payment method whose id equals the document's is preselected, with the last match
        // winning. The same tag technique below skips the initial callback.
        for (int i = 0; i < odemeAdapter.getCount(); i++) {
            if (odemeAdapter.getItem(i).getId() == IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getOdeme()) {
                selectOdeme.setSelection(i);
            }
        }
        selectOdeme.setTag(true);
        selectOdeme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if ((boolean) selectOdeme.getTag()) {
                    selectOdeme.setTag(false);
                } else {
                    IrsaliyeSatisDuzenle.getInstance().getIrsaliye().updateOdeme(odemeSekliList.get(position).getId());
                    IrsaliyeSatisDuzenle.getInstance().getSepetFragment().refreshView();
                    IrsaliyeSatisDuzenle.getInstance().setTitle();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The document is captured once here; the number fields' method references below stay
        // bound to this instance.
        final IrSat mIrsaliye = IrsaliyeSatisDuzenle.getInstance().getIrsaliye();
        txtDovizKuru.setText(mIrsaliye.getKur() + "");
        // The date and time fields are both formatted from the same getTarih() value, with
        // different patterns.
        txtTarih.setText(Tools.date(IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getTarih(), null, "dd.MM.yyyy"));
        txtTarih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.datePicker(getContext(), txtTarih.getText().toString(), new Tools.OnPickerListener() {
                    @Override
                    public void onSet(Calendar calendar, String text) {
                        txtTarih.setText(text);
                        // setTarih needs both parts, so the picked date is paired with the current
                        // text of the time field. The time picker below does the reverse.
                        IrsaliyeSatisDuzenle.getInstance().getIrsaliye().setTarih(text, txtSaat.getText().toString());
                    }
                });
            }
        });
        txtSaat.setText(Tools.date(IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getTarih(), null, "HH:mm"));
        txtSaat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.timePicker(getContext(), txtSaat.getText().toString(), new Tools.OnPickerListener() {
                    @Override
                    public void onSet(Calendar calendar, String text) {
                        txtSaat.setText(text);
                        IrsaliyeSatisDuzenle.getInstance().getIrsaliye().setTarih(txtTarih.getText().toString(), text);
                    }
                });
            }
        });
        txtAciklama.setText(IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getAciklama());
        txtAciklama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextPad textpad = new TextPad();
                textpad.setView(txtAciklama);
                textpad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String text) {
                        // Only the document's description is updated here; no other tab is
                        // refreshed.
                        IrsaliyeSatisDuzenle.getInstance().getIrsaliye().updateAciklama(text);
                    }
                });
                textpad.show(getFragmentManager(), "Textpad");
            }
        });

        txtBelgeNo.setText(mIrsaliye.getBelgeno());
        txtBelgeNo.setOnClickListener(v -> {
            TextPad textpad = new TextPad();
            textpad.setView(txtBelgeNo);
            // The entered text is passed directly to the document's update method through the
            // method reference.
            textpad.setOnTextpadListener(mIrsaliye::updateBelgeNo);
            textpad.show(getFragmentManager(), "Textpad");
        });


        txtSeriBelgeNo.setText(mIrsaliye.getSeribelgeno());
        txtSeriBelgeNo.setOnClickListener(v -> {
            TextPad textpad = new TextPad();
            textpad.setView(txtSeriBelgeNo);
            textpad.setOnTextpadListener(mIrsaliye::updateSeriBelgeNo);
            textpad.show(getFragmentManager(), "Textpad");
        });

        // The two checkboxes are not in this list and stay enabled.
        if (IrsaliyeSatisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF || IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getAciklama().contains("\u0130ptal")) {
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
