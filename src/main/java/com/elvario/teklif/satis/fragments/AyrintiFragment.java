/*
 * Shows and edits the footer discount of the offer held by the TeklifSatisDuzenle singleton, both
 * as an amount and as a rate. altIskonto fills the two fields from the offer's totals, using the
 * session flag kdvDahil to choose how the amount is built. It then attaches keypad dialogs to both
 * fields. An entered amount is turned into a rate and stored on the offer, while an entered rate
 * is stored and then shown again through altIskonto. OzetFragment also calls altIskonto when
 * kdvDahil changes.
 */
package com.elvario.teklif.satis.fragments;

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
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Teklif;
import com.elvario.teklif.satis.TeklifSatisDuzenle;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

public class AyrintiFragment extends Fragment{

    /**
     * These fields and mSession are set only in onCreateView, so altIskonto must not run before
     * the view exists.
     */
    private EditText txtAltIskonto;
    private EditText txtAltIskontoOran;
    private Session mSession;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_siparis_satis_ayrinti, container, false);

        txtAltIskonto = (EditText) v.findViewById(R.id.txtAltIskonto);
        txtAltIskontoOran = (EditText) v.findViewById(R.id.txtAltIskontoOran);

        mSession = new Session(getContext());

        altIskonto();
        return v;
    }

    /**
     * Reads the singleton on every call, so the fragment keeps no reference of its own and always
     * sees the current offer.
     */
    public Teklif getTeklif() {
        return TeklifSatisDuzenle.getInstance().getTeklif();
    }

    /**
     * Runs on view creation, after a rate is entered, and when kdvDahil is toggled; each run sets
     * both fields and replaces the click listeners, so repeated calls do not stack handlers.
     */
    public void altIskonto()
    {
        double altiskontoToplam = 0;
        double oran = 0;
        if (mSession.getBoolean("kdvDahil", false))
        {
            // With kdvDahil set, the rate is applied to ISKONTOSUS_TOPLAM_TUTAR_KDV and the result
            // is added to ALTISKONTO; e.g. base 200 and rate 5 give 200 / 100 * 5 = 10, so
            // ALTISKONTO 40 shows as 50.
            oran = (double)getTeklif().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV) / 100 * getTeklif().getAltiskonto();
            altiskontoToplam = (double)getTeklif().toplam().get(BelgeModel.Toplam.ALTISKONTO) + oran;
            txtAltIskonto.setText(Tools.decimalFormat(altiskontoToplam, null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getTeklif().getAltiskonto(), null));
        }
        else
        {
            txtAltIskonto.setText(Tools.decimalFormat((double)getTeklif().toplam().get(BelgeModel.Toplam.ALTISKONTO), null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getTeklif().getAltiskonto(), null));
        }

        txtAltIskonto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 1524 is the same code SepetFragment assigns to BelgeYetki.YETKI_ISKONTO, so both
                // screens gate discount edits alike.
                if (!Kullanici.yetkiKontrol(1524, true)) return;

                TextPad textpad = new TextPad();
                textpad.setView(txtAltIskonto);
                textpad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String text) {
                        // The typed text is reformatted into the field first, and the lines below
                        // parse that formatted text back rather than the raw input.
                        txtAltIskonto.setText(Tools.decimalFormat(Tools.parseDouble(text), null));

                        double oran = 0;
                        double tutar = 0;
                        if (mSession.getBoolean("kdvDahil", false))
                        {
                            // The amount is multiplied by 100 so that dividing by the base yields
                            // a percentage; e.g. amount 10 on a base of 200 gives 1000 / 200 = 5.
                            tutar = Tools.parseDouble(txtAltIskonto.getText().toString()) * 100;
                            oran = (Double)getTeklif().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR) + (double)getTeklif().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV);
                        }
                        else
                        {
                            tutar = Tools.parseDouble(txtAltIskonto.getText().toString().replace(",","")) * 100;
                            oran = (Double)getTeklif().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR);
                        }
                        // This is double division, so a zero base would give Infinity or NaN
                        // rather than an exception; in that case the stored rate is kept.
                        if (oran == 0) { altIskonto(); return; }
                        // Only the rate is stored on the offer; the amount field keeps the value
                        // that was typed.
                        oran = tutar / oran;
                        txtAltIskontoOran.setText(Tools.decimalFormat(oran, null));
                        getTeklif().updateAltIskonto(oran);
                    }
                });
                textpad.show(getFragmentManager(), "Textpad");
            }
        });
        txtAltIskontoOran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!Kullanici.yetkiKontrol(1524, true)) return;

                TextPad textpad = new TextPad();
                textpad.setView(txtAltIskontoOran);
                textpad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String text) {
                        txtAltIskontoOran.setText(Tools.decimalFormat(Tools.parseDouble(text), null));
                        // The rate is stored before altIskonto runs so that the redraw reads the
                        // new rate when it rebuilds the amount.
                        getTeklif().updateAltIskonto(Tools.parseDouble(text));
                        altIskonto();
                    }
                });
                textpad.show(getFragmentManager(), "Textpad");
            }
        });

        // Because altIskonto reruns, this check is applied again on every redraw, not only when
        // the view is first created.
        if (TeklifSatisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF || TeklifSatisDuzenle.getInstance().getTeklif().getAciklama().contains("İptal")) {
            txtAltIskonto.setEnabled(false);
            txtAltIskontoOran.setEnabled(false);
        }
    }
}
