/*
 * Shows an amount field and a percentage rate field for the current order, both derived from the
 * totals that getSiparis().toplam() returns. Editing either field through a TextPad writes a new
 * rate back with updateAltIskonto. The "kdvDahil" session flag, which OzetFragment also writes,
 * picks the formula for both the display and the edit. OzetFragment calls altIskonto() again when
 * that flag changes.
 */
package com.elvario.siparis.alis.fragments;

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
import com.elvario.models.SipAl;
import com.elvario.siparis.alis.SiparisAlisDuzenle;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

public class AyrintiFragment extends Fragment {
    private EditText txtAltIskonto, txtAltIskontoOran;
    private Session mSession;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_siparis_satis_ayrinti, container, false);

        txtAltIskonto = view.findViewById(R.id.txtAltIskonto);
        txtAltIskontoOran = view.findViewById(R.id.txtAltIskontoOran);

        // The session must exist before altIskonto() runs, because altIskonto() reads the
        // "kdvDahil" flag from it.
        mSession = new Session(getContext());

        altIskonto();

        return view;
    }

    /**
     * The order is fetched from the singleton on every call, so each computation uses the current
     * order rather than a cached copy.
     */
    public SipAl getSiparis() {
        return SiparisAlisDuzenle.getInstance().getSiparis();
    }

    /**
     * Fills both fields and attaches their click handlers; running it again refreshes the text and
     * replaces the earlier listeners, since setOnClickListener keeps only one listener per view.
     */
    public void altIskonto() {
        // Applies the stored rate as a percentage to the ISKONTOSUS_TOPLAM_TUTAR_KDV total, for
        // example a total of 200 at rate 10 gives 200 / 100 * 10 = 20.
        double iskontosuzToplamKdvDahil = (double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV) / 100 * getSiparis().getAltiskonto();

        if(mSession.getBoolean("kdvDahil", false)) {
            // In this mode the shown amount is the ALTISKONTO total plus the share computed above,
            // for example 15 + 20 = 35.
            txtAltIskonto.setText(Tools.decimalFormat((double) getSiparis().toplam().get(BelgeModel.Toplam.ALTISKONTO) + iskontosuzToplamKdvDahil, null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getSiparis().getAltiskonto(), null));
        } else {
            txtAltIskonto.setText(Tools.decimalFormat((double) getSiparis().toplam().get(BelgeModel.Toplam.ALTISKONTO), null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getSiparis().getAltiskonto(), null));
        }

        txtAltIskonto.setOnClickListener(view -> {
            // When the permission check for code 1185 returns false, no pad opens and nothing
            // changes.
            if (!Kullanici.yetkiKontrol(1185, true)) {
                return;
            }

            TextPad pad = new TextPad();
            pad.setView(txtAltIskonto);
            pad.setOnTextpadListener(d -> {
                // The typed text is reformatted first, and the rate below is computed from that
                // formatted text, not from the raw input.
                txtAltIskonto.setText(Tools.decimalFormat(Tools.parseDouble(d), null));

                double altisk = 0;
                if(mSession.getBoolean("kdvDahil", false)) {
                    // Converts the amount back to a rate over the sum of two totals, for example
                    // 30 * 100 / (250 + 50) = 10.
                    altisk = Tools.parseDouble(txtAltIskonto.getText().toString()) * 100 / ((double)getSiparis().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR) + (double)getSiparis().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV));
                } else {
                    // Commas are stripped before parsing, then the amount is divided by the
                    // ISKONTO_TOPLAM_TUTAR total alone, for example 25 * 100 / 500 = 5.
                    altisk = Tools.parseDouble(txtAltIskonto.getText().toString().replace(",", "")) * 100 / (double)getSiparis().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR);
                }
                // A zero base has no meaningful rate, so the rate falls back to zero.
                if (Double.isNaN(altisk) || Double.isInfinite(altisk)) {
                    altisk = 0;
                }

                txtAltIskontoOran.setText(Tools.decimalFormat(altisk, null));
                getSiparis().updateAltIskonto(altisk);
            });
            pad.show(getFragmentManager(), "Textpad");
        });

        txtAltIskontoOran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Kullanici.yetkiKontrol(1185, true)) {
                    return;
                }

                TextPad pad = new TextPad();
                pad.setView(txtAltIskontoOran);
                pad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String result) {
                        txtAltIskontoOran.setText(Tools.decimalFormat(Tools.parseDouble(result), null));
                        // The rate is stored on the order before altIskonto() runs, so the
                        // recomputed amount reflects the new rate.
                        getSiparis().updateAltIskonto(Tools.parseDouble(result));
                        altIskonto();
                    }
                });
                pad.show(getFragmentManager(), "Textpad");
            }
        });

        // When the edit mode is PASIF, or the order description contains the given marker text,
        // both fields are disabled and their click handlers cannot be reached.
        if (SiparisAlisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF || SiparisAlisDuzenle.getInstance().getSiparis().getAciklama().contains("\u0130ptal")) {
            txtAltIskonto.setEnabled(false);
            txtAltIskontoOran.setEnabled(false);
        }
    }
}
