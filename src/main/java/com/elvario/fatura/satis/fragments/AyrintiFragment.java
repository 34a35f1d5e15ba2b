/*
 * Shows and edits the sale's bottom discount as both an amount and a percentage. Totals are read
 * from the sale held by the SatisDuzenle singleton, and only the percentage is written back
 * through updateAltIskonto. altIskonto fills both fields and then wires their click handlers,
 * which open a TextPad and convert between amount and rate. The session flag kdvDahil decides
 * whether the tax-inclusive share is added in, and OzetFragment calls altIskonto again when that
 * flag changes.
 */
package com.elvario.fatura.satis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.belge.BelgeModel;
import com.elvario.fatura.satis.SatisDuzenle;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Satis;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

public class AyrintiFragment extends Fragment {

    private EditText txtAltIskonto, txtAltIskontoOran;
    private Session mSession;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_siparis_satis_ayrinti,
                container, false);

        txtAltIskonto = view.findViewById(R.id.txtAltIskonto);
        txtAltIskontoOran = view.findViewById(R.id.txtAltIskontoOran);
        mSession = new Session(getContext());

        altIskonto();
        return view;
    }

    /**
     * Looked up on each call rather than cached, so every calculation uses the sale the singleton
     * holds at that moment.
     */
    public Satis getSiparis() {
        return SatisDuzenle.getInstance().getSatis();
    }

    public void altIskonto() {
        // Tax-inclusive share of the discount is the KDV total scaled by the rate; for example,
        // 200 with a rate of 5 gives 200 / 100 * 5 = 10, which is added to ALTISKONTO only when
        // kdvDahil is set.
        double mAltIskontoOran = (double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV) / 100 * getSiparis().getAltiskonto();

        if (mSession.getBoolean("kdvDahil", false)) {
            txtAltIskonto.setText(Tools.decimalFormat((double) getSiparis().toplam().get(BelgeModel.Toplam.ALTISKONTO) + mAltIskontoOran, null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getSiparis().getAltiskonto(), null));
        } else {
            txtAltIskonto.setText(Tools.decimalFormat((double) getSiparis().toplam().get(BelgeModel.Toplam.ALTISKONTO), null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getSiparis().getAltiskonto(), null));
        }

        txtAltIskonto.setOnClickListener(view -> {
            // Uses the same code that SepetFragment assigns to BelgeYetki.YETKI_ISKONTO; when the
            // check fails, the click does nothing.
            if (!Kullanici.yetkiKontrol(776, true))
                return;

            TextPad pad = new TextPad();
            pad.setView(txtAltIskonto);
            pad.setOnTextpadListener(s -> {
                txtAltIskonto.setText(Tools.decimalFormat(Tools.parseDouble(s), null));

                double mAltIskontoOran2;
                double mToplam;

                if (mSession.getBoolean("kdvDahil", false)) {
                    mToplam = (double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR) + (double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV);
                } else {
                    mToplam = (double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR);
                }
                // Derives the rate from the typed amount; for example, 15 against a base of 300
                // gives 15 * 100 / 300 = 5, and a zero base yields rate 0 instead of dividing by
                // zero.
                mAltIskontoOran2 = mToplam == 0 ? 0 : Tools.parseDouble(txtAltIskonto.getText().toString()) * 100 / mToplam;

                txtAltIskontoOran.setText(Tools.decimalFormat(mAltIskontoOran2, null));
                // Only the rate is stored on the sale; the amount itself is not saved.
                getSiparis().updateAltIskonto(mAltIskontoOran2);
            });
            pad.show(getFragmentManager(), "Textpad");
        });

        txtAltIskontoOran.setOnClickListener(view -> {
            if (!Kullanici.yetkiKontrol(776, true))
                return;

            TextPad pad = new TextPad();
            pad.setView(txtAltIskontoOran);
            pad.setOnTextpadListener(s -> {
                txtAltIskontoOran.setText(Tools.decimalFormat(Tools.parseDouble(s), null));
                getSiparis().updateAltIskonto(Tools.parseDouble(s));
                // Recomputes the amount field from the new rate, which also re-registers both
                // click listeners and reapplies the lock below.
                altIskonto();
            });
            pad.show(getFragmentManager(), "Textpad");
        });

        // Locks both fields when the editor is in PASIF mode or the description contains "İptal".
        if (SatisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF || SatisDuzenle.getInstance().getSatis().getAciklama().contains("İptal")) {
            txtAltIskonto.setEnabled(false);
            txtAltIskontoOran.setEnabled(false);
        }
    }

}
