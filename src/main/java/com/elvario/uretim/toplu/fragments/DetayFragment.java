/*
 * Shows and edits the header of the belge held by the shared SepetActivity instance: a name field
 * filled from the belge and edited through TextPad, and a Spinner of Depo rows read from the local
 * database. Both views read and write that belge, so SepetActivity.getInstance() must be set
 * before onCreateView runs. Picking another Depo writes its id into the belge and calls
 * guncelle("depoNo"), asking for confirmation first when SepetFragment's list already holds items.
 * A Boolean tag on the Spinner tells selections made by code apart from those made by the user.
 */
package com.elvario.uretim.toplu.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Depo;
import com.elvario.uretim.toplu.SepetActivity;
import com.elvario.uretim.toplu.model.UretimToplu;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.util.List;

public class DetayFragment extends Fragment {

    private SepetActivity mSepet;

    private EditText txtUretimAdi;
    private Spinner selectDepo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uretim_toplu_detay, container, false);
        this.view(view);

        return view;
    }

    private void view(View view) {
        this.mSepet = SepetActivity.getInstance();

        this.txtUretimAdi = (EditText) view.findViewById(R.id.txtUretimAdi);
        this.selectDepo = (Spinner) view.findViewById(R.id.selectDepo);

        // In PASIF mode every view in the layout is disabled through Tools.setViewEnabled;
        // otherwise a belge whose durum is "P" (any case) keeps the name editable and locks only
        // the Depo Spinner.
        if(this.mSepet.getDuzenleModu() == UretimToplu.DuzenleModu.PASIF) {
            Tools.setViewEnabled(view, false);
        } else {
            if(this.mSepet.getBelge().getDurum().equalsIgnoreCase("P")) {
                this.selectDepo.setEnabled(false);
            }
        }

        this.uretimAdiView(view);
        this.depoView(view);
    }

    private void uretimAdiView(View view) {
        // A null or empty belge name leaves the layout's own text in place.
        if(!TextUtils.isEmpty(this.mSepet.getBelge().getAdi())) {
            this.txtUretimAdi.setText(this.mSepet.getBelge().getAdi());
        }

        // Each tap shows the TextPad from getInstance(), set to write into this EditText.
        this.txtUretimAdi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextPad
                    .getInstance()
                    .setView(txtUretimAdi)
                    .show(getFragmentManager(), "Textpad");
            }
        });
    }

    private void depoView(View view) {
        // Lists only rows with dp_durum = 1 that also pass the extra condition Kullanici.sube
        // builds for column dp_sube; the list is final so the listener and dialog buttons can map
        // Spinner positions back to Depo ids.
        final List<Depo> list_depo = new Select()
            .from(Depo.class)
            .where("dp_durum = 1 AND " + Kullanici.sube("dp_sube", 511))
            .execute();

        ArrayAdapter<Depo> adapter = new ArrayAdapter<>(this.getContext(), android.R.layout.simple_spinner_item, list_depo);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.selectDepo.setAdapter(adapter);
        // Depo.findId gives the index in list_depo of the belge's current depoNo, so the Spinner
        // opens on the saved Depo.
        this.selectDepo.setSelection(Depo.findId(list_depo, this.mSepet.getBelge().getDepoNo()));
        // The first selection event comes from setSelection above and is skipped
        this.selectDepo.setTag(true);
        this.selectDepo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
                if((boolean) selectDepo.getTag()) {
                    selectDepo.setTag(false);
                } else {
                    // The count comes from SepetFragment's adapter and also includes its null
                    // progress row while a load runs; any count above zero asks before changing.
                    if(mSepet.getSepetFragment().getListAdapter().getItemCount() > 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("Uyarı!");
                        builder.setMessage("Depoyu değiştirdiğinzde sepet sıfırlanacak. Değiştermek istediğinizden emin misiniz?");
                        builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The Depo comes from the position captured in onItemSelected, and
                                // guncelle is told which field changed.
                                mSepet.getBelge().setDepoNo(list_depo.get(position).getId().intValue());
                                mSepet.guncelle("depoNo");
                            }
                        });
                        builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Setting the tag before setSelection makes the listener swallow
                                // the event the revert causes, so reverting does not reopen this
                                // dialog.
                                selectDepo.setTag(true);
                                selectDepo.setSelection(Depo.findId(list_depo, mSepet.getBelge().getDepoNo()));
                            }
                        });
                        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Dismissing the dialog without a button reverts the same way as
                                // the negative button.
                                selectDepo.setTag(true);
                                selectDepo.setSelection(Depo.findId(list_depo, mSepet.getBelge().getDepoNo()));
                            }
                        });
                        builder.setIcon(getResources().getDrawable(R.drawable.btn_info_black));
                        builder.create().show();
                    } else {
                        // With no rows in the list the new Depo is applied at once, with no
                        // dialog.
                        mSepet.getBelge().setDepoNo(list_depo.get(position).getId().intValue());
                        mSepet.guncelle("depoNo");
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * Returns null until onCreateView has run.
     */
    public EditText getTxtUretimAdi() {
        return this.txtUretimAdi;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
