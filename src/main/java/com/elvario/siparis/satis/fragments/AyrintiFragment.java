/*
 * Shows and edits the bottom discount of the order held by the SiparisSatisDuzenle singleton, as
 * both an amount and a rate. onCreateView binds the two fields and calls altIskonto. altIskonto
 * fills the fields from the order's totals, installs a TextPad editor on each, and disables both
 * for the PASIF mode or a description containing İptal. An entered amount is turned into a rate
 * before it is stored. An entered rate is stored and altIskonto runs again to recompute the
 * amount. OzetFragment also calls altIskonto when the kdvDahil flag changes.
 */
package com.elvario.siparis.satis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.belge.BelgeModel;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.SipSat;
import com.elvario.siparis.satis.SiparisSatisDuzenle;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

public class AyrintiFragment extends Fragment {

    private EditText txtAltIskonto, txtAltIskontoOran;
    private Session mSession;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_siparis_satis_ayrinti, container, false);

        this.txtAltIskonto = (EditText) view.findViewById(R.id.txtAltIskonto);
        this.txtAltIskontoOran = (EditText) view.findViewById(R.id.txtAltIskontoOran);

        // Created before altIskonto runs, because that method reads the kdvDahil flag from it.
        mSession = new Session(getContext());

        altIskonto();

        return view;
    }

    /**
     * The order is fetched from the singleton on every call rather than cached, so changes made by
     * other tabs are always seen.
     */
    public SipSat getSiparis() {
        return SiparisSatisDuzenle.getInstance().getSiparis();
    }

    /**
     * Each call rewrites both texts and replaces both click listeners, so it doubles as a refresh.
     * It needs onCreateView to have bound the fields and mSession first.
     */
    public void altIskonto() {
        // isk applies the rate to the ISKONTOSUS_TOPLAM_TUTAR_KDV total, e.g. a total of 1200 with
        // a rate of 5 gives 1200 / 100 * 5 = 60.
        double isk = ((Double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV)
                / 100) * getSiparis().getAltiskonto();
        // With kdvDahil set, the amount shown is isk plus the ALTISKONTO total, e.g. 60 + 40 =
        // 100; without it, only the ALTISKONTO total is shown. The rate field shows the order's
        // altiskonto in both cases.
        if (mSession.getBoolean("kdvDahil", false)) {
            txtAltIskonto.setText(Tools.decimalFormat(
                    (isk + (double) getSiparis().toplam().get(BelgeModel.Toplam.ALTISKONTO)), null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getSiparis().getAltiskonto(), null));
        } else {
            txtAltIskonto.setText(Tools.decimalFormat(
                    (double) getSiparis().toplam().get(BelgeModel.Toplam.ALTISKONTO), null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getSiparis().getAltiskonto(), null));
        }

        txtAltIskonto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Permission code 1182 is checked on every tap, and the pad does not open if the
                // check fails.
                if (!Kullanici.yetkiKontrol(1182, true)) {
                    return;
                }
                TextPad textPad = new TextPad();
                textPad.setView(txtAltIskonto);
                textPad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String value) {
                        // The entered amount is turned back into a rate, oran = amount * 100 /
                        // base. For example, 50 on a base of 1000 gives 5. A zero base gives 0.
                        txtAltIskonto.setText(Tools.decimalFormat(Tools.parseDouble(value), null));
                        double oran;
                        if (mSession.getBoolean("kdvDahil", false)) {
                            // With kdvDahil set, the base is ISKONTO_TOPLAM_TUTAR plus
                            // ISKONTOSUS_TOPLAM_TUTAR_KDV, e.g. 30 entered over 500 + 1000 gives
                            // 3000 / 1500 = 2.
                            double t = Tools.parseDouble(txtAltIskonto.getText().toString()) * 100;
                            double topl = (double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR)
                                    + (double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV);
                            oran = t / topl;
                        } else {
                            // Commas are removed before parsing, so a text such as 1,250 is read
                            // as 1250. The base here is ISKONTO_TOPLAM_TUTAR alone.
                            double t = Tools.parseDouble(txtAltIskonto.getText().toString().replace(",", "")) * 100;
                            oran = t / (double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR);
                        }
                        if (Double.isNaN(oran) || Double.isInfinite(oran)) oran = 0;
                        txtAltIskontoOran.setText(Tools.decimalFormat(oran, null));
                        // The order stores the derived rate, not the typed amount.
                        getSiparis().updateAltIskonto(oran);
                    }
                });
                textPad.show(getFragmentManager(), "Textpad");
            }
        });

        txtAltIskontoOran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Kullanici.yetkiKontrol(1182, true)) {
                    return;
                }
                TextPad textPad = new TextPad();
                textPad.setView(txtAltIskontoOran);
                textPad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String value) {
                        txtAltIskontoOran.setText(Tools.decimalFormat(Tools.parseDouble(value), null));
                        // The rate is stored before altIskonto runs, because altIskonto reads it
                        // back from the order to recompute the amount.
                        getSiparis().updateAltIskonto(Tools.parseDouble(value));
                        altIskonto();
                    }
                });
                textPad.show(getFragmentManager(), "Textpad");
            }
        });

        // This runs after the listeners are set, so disabled fields keep their listeners but
        // cannot be tapped.
        if (SiparisSatisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF
                || SiparisSatisDuzenle.getInstance().getSiparis().getAciklama().contains("İptal")) {
            this.txtAltIskonto.setEnabled(false);
            this.txtAltIskontoOran.setEnabled(false);
        }
    }
}
