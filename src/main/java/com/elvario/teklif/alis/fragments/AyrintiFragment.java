/*
 * Shows and edits the ALTISKONTO amount and rate of the TekAl held by
 * TeklifAlisDuzenle.getInstance(). onCreateView binds the two EditTexts and a Session, then calls
 * altIskonto, which fills both fields and installs their click listeners. OzetFragment calls
 * altIskonto again when kdvDahil changes, and rerunning it only resets the texts and replaces the
 * listeners. Every edit goes through a TextPad dialog and ends in updateAltIskonto on the shared
 * TekAl. Both fields are disabled in PASIF mode or when the aciklama contains "İptal".
 */
package com.elvario.teklif.alis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.belge.BelgeModel;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.TekAl;
import com.elvario.teklif.alis.TeklifAlisDuzenle;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

public class AyrintiFragment extends Fragment {

    private EditText txtAltIskonto;

    private EditText txtAltIskontoOran;

    private Session mSession;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_siparis_satis_ayrinti, container, false);
        txtAltIskonto = view.findViewById(R.id.txtAltIskonto);
        txtAltIskontoOran = view.findViewById(R.id.txtAltIskontoOran);

        mSession = new Session(getContext());

        // altIskonto needs both views and mSession assigned first, otherwise it dereferences null
        // fields.
        altIskonto();

        return view;
    }

    public TekAl getTeklif() {
        return TeklifAlisDuzenle.getInstance().getTeklif();
    }


    public void altIskonto() {
        //İskontosuz Kdv Toplam
        double altIsSubKdv = getTeklif().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV);
        //İskonto Yüzdesi
        double iskontoYu =  getTeklif().getAltiskonto();

        // With kdvDahil set, the shown amount is ALTISKONTO plus the rate applied to
        // ISKONTOSUS_TOPLAM_TUTAR_KDV. For example, a total of 180 at rate 10 adds 180 / 100 * 10
        // = 18.
        if (mSession.getBoolean("kdvDahil", false)) {
            //KdvDahil
            //Altiskonto Kdv Dahil
            double altIsKdv = altIsSubKdv / 100 * iskontoYu;
            txtAltIskonto.setText(Tools.decimalFormat(getTeklif().toplam().get(BelgeModel.Toplam.ALTISKONTO) + altIsKdv, null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getTeklif().getAltiskonto(),null));
        } else {
            //KdvHaric
            double altIs = getTeklif().toplam().get(BelgeModel.Toplam.ALTISKONTO);
            txtAltIskonto.setText(Tools.decimalFormat(altIs, null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getTeklif().getAltiskonto(), null));
        }

        txtAltIskonto.setOnClickListener(view -> {
            if (!Kullanici.yetkiKontrol(1524, true)) return;

            TextPad textPad = new TextPad();
            textPad.setView(txtAltIskonto);
            textPad.setOnTextpadListener(sayi -> {
                // The typed value is written back formatted, and the rate is then parsed from that
                // formatted text with commas stripped.
                txtAltIskonto.setText(Tools.decimalFormat(Tools.parseDouble(sayi), null));
                double altiskonto;
                if (mSession.getBoolean("kdvDahil", false)) {
                    // The rate is amount * 100 / base. The base is ISKONTO_TOPLAM_TUTAR plus
                    // ISKONTOSUS_TOPLAM_TUTAR_KDV when kdvDahil is set, and ISKONTO_TOPLAM_TUTAR
                    // alone otherwise. For example, an amount of 50 on a base of 1000 gives 5.
                    altiskonto = Tools.parseDouble(txtAltIskonto.getText().toString().replace(",", "")) * 100 / (getTeklif().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR) + getTeklif().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV));
                } else {
                    altiskonto = Tools.parseDouble(txtAltIskonto.getText().toString().replace(",", "")) * 100 / (getTeklif().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR));
                }
                // A zero base gives NaN (0/0) or Infinity, and either is stored as 0.
                if (Double.isNaN(altiskonto) || Double.isInfinite(altiskonto)) altiskonto = 0;

                txtAltIskontoOran.setText(Tools.decimalFormat(altiskonto, null));
                getTeklif().updateAltIskonto(altiskonto);
            });
            textPad.show(getFragmentManager(), "Textpad");
        });

        txtAltIskontoOran.setOnClickListener(view -> {
            if (!Kullanici.yetkiKontrol(1524, true))
                return;

            TextPad textPad = new TextPad();
            textPad.setView(txtAltIskontoOran);
            textPad.setOnTextpadListener(sayi -> {
                // Here the rate itself is stored, and altIskonto then recomputes the amount field
                // from the updated totals, reinstalling both listeners.
                txtAltIskontoOran.setText(Tools.decimalFormat(Tools.parseDouble(sayi), null));
                getTeklif().updateAltIskonto(Tools.parseDouble(sayi));
                altIskonto();
            });

            textPad.show(getFragmentManager(), "Textpad");
        });


        // The click listeners stay attached; only the views are disabled.
        if (TeklifAlisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF || TeklifAlisDuzenle.getInstance().getTeklif().getAciklama().contains("İptal")) {
            txtAltIskonto.setEnabled(false);
            txtAltIskontoOran.setEnabled(false);
        }
    }
}
