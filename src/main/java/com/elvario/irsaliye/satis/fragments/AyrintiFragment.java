/*
 * Shows and edits the document-level discount of the shared IrSat held by the IrsaliyeSatisDuzenle
 * singleton, as an amount field and a rate field. altIskonto() renders both fields from the
 * document's totals and stored rate, then attaches click listeners that open a TextPad after
 * permission check 782. Entering an amount converts it to a rate; entering a rate stores it and
 * re-renders both fields. The "kdvDahil" session flag changes both the shown amount and the base
 * used for the conversion. OzetFragment also calls altIskonto() when that flag is toggled, so the
 * fields must already be bound by onCreateView.
 */
package com.elvario.irsaliye.satis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.belge.BelgeModel;
import com.elvario.irsaliye.satis.IrsaliyeSatisDuzenle;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.IrSat;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

public class AyrintiFragment extends Fragment {
    private EditText txtAltIskonto, txtAltIskontoOran;
    private Session mSession;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_siparis_satis_ayrinti, container, false);

        txtAltIskonto = view.findViewById(R.id.txtAltIskonto);
        txtAltIskontoOran = view.findViewById(R.id.txtAltIskontoOran);

        // The session must exist before altIskonto() runs, because rendering reads the "kdvDahil"
        // flag from it.
        mSession = new Session(getContext());
        altIskonto();

        return view;
    }

    /**
     * Read through the singleton on every call, so changes made by other tabs to the same document
     * are seen here.
     */
    public IrSat getIrsaliye() {
        return IrsaliyeSatisDuzenle.getInstance().getIrsaliye();
    }

    public void altIskonto() {
        // Share of the ISKONTOSUS_TOPLAM_TUTAR_KDV total taken by the stored rate: a rate of 5 on
        // 1000 gives 1000 / 100 * 5 = 50.
        double altIskonto = (((double) getIrsaliye().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV)) / 100 * getIrsaliye().getAltiskonto());
        // With the flag set, the shown amount is the ALTISKONTO total plus that share (for example
        // 40 + 50 = 90). Without it, only the ALTISKONTO total is shown. The rate field is the
        // same in both cases.
        if (mSession.getBoolean("kdvDahil", false)) {
            txtAltIskonto.setText(Tools.decimalFormat(((double) getIrsaliye().toplam().get(BelgeModel.Toplam.ALTISKONTO)) + altIskonto, null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getIrsaliye().getAltiskonto(), null));
        } else {
            txtAltIskonto.setText(Tools.decimalFormat(((double) getIrsaliye().toplam().get(BelgeModel.Toplam.ALTISKONTO)), null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getIrsaliye().getAltiskonto(), null));
        }
        // Each call to altIskonto() sets these listeners again, replacing the earlier ones, so
        // re-rendering never stacks handlers.
        txtAltIskonto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without permission 782 the pad is not opened and nothing changes.
                if (!Kullanici.yetkiKontrol(782, true)) {
                    return;
                }
                TextPad textpad = new TextPad();
                textpad.setView(txtAltIskonto);
                textpad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String text) {
                        // The entry is formatted into the field first, and the rate below is
                        // parsed back from that formatted text.
                        txtAltIskonto.setText(Tools.decimalFormat(Tools.parseDouble(text), null));
                        double oran;
                        double iskontoToplamTutar;

                        // With the flag set, the base is the sum of ISKONTO_TOPLAM_TUTAR and
                        // ISKONTOSUS_TOPLAM_TUTAR_KDV. Without it, the base is
                        // ISKONTO_TOPLAM_TUTAR alone.
                        if(mSession.getBoolean("kdvDahil", false)){
                            oran = (Tools.parseDouble(txtAltIskonto.getText().toString()) * 100);
                            iskontoToplamTutar = (double) getIrsaliye().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR) + (double) getIrsaliye().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV);
                        }else {
                            oran = (Tools.parseDouble(txtAltIskonto.getText().toString().replace(",", "")) * 100);
                            iskontoToplamTutar = (double) getIrsaliye().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR);
                        }

                        // Rate is the amount as a percentage of the total: 50 on 1000 gives 50 *
                        // 100 / 1000 = 5. With a zero total the stored rate is kept and the fields
                        // are re-rendered from it.
                        if (iskontoToplamTutar == 0) {
                            altIskonto();
                            return;
                        }
                        oran = oran / iskontoToplamTutar;
                        txtAltIskontoOran.setText(Tools.decimalFormat(oran, null));
                        // Only the rate is stored; the amount field keeps the value the user
                        // typed.
                        getIrsaliye().updateAltIskonto(oran);
                    }
                });
                textpad.show(getFragmentManager(), "Textpad");
            }
        });
        txtAltIskontoOran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Kullanici.yetkiKontrol(782, true)) {
                    return;
                }
                TextPad textpad = new TextPad();
                textpad.setView(txtAltIskontoOran);
                textpad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String text) {
                        txtAltIskontoOran.setText(Tools.decimalFormat(Tools.parseDouble(text), null));
                        // The rate is stored first, and the fields are then redrawn from the
                        // updated document, so the amount field follows the new rate.
                        getIrsaliye().updateAltIskonto(Tools.parseDouble(text));
                        altIskonto();
                    }
                });
                textpad.show(getFragmentManager(), "Textpad");
            }
        });

        if(IrsaliyeSatisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF || IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getAciklama().contains("\u0130ptal")) {
            txtAltIskonto.setEnabled(false);
            txtAltIskontoOran.setEnabled(false);
        }
    }
}
