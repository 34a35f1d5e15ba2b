/*
 * Shows and edits the footer discount of the purchase document held by AlisDuzenle, both as an
 * amount and as a rate. altIskonto fills the two fields and connects them to TextPad dialogs.
 * Entering an amount works out the rate and stores it. Entering a rate stores it and then re-runs
 * altIskonto, so the amount is recomputed from fresh totals. The session flag "kdvDahil" decides
 * which totals are used.
 */
package com.elvario.fatura.alis.fragments;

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
import com.elvario.fatura.alis.AlisDuzenle;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Alis;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

public class AyrintiFragment extends Fragment {

    private Session mSession;
    private EditText txtAltIskonto, txtAltIskontoOran;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_siparis_satis_ayrinti, container, false);

        txtAltIskonto = root.findViewById(R.id.txtAltIskonto);
        txtAltIskontoOran = root.findViewById(R.id.txtAltIskontoOran);
        // The session has to exist before altIskonto runs, because that method reads the
        // "kdvDahil" flag.
        mSession = new Session(getContext());

        altIskonto();

        return root;
    }

    /**
     * Every read goes back to the singleton, so each calculation sees the document's current
     * totals rather than a stored copy.
     */
    public Alis getSiparis() {
        return AlisDuzenle.getInstance().getAlis();
    }

    /**
     * Called again from OzetFragment and after a rate edit. Each call sets the texts again and
     * puts new click listeners in place of the old ones.
     */
    public void altIskonto() {

        // The rate is applied to ISKONTOSUS_TOPLAM_TUTAR_KDV. For example, 200 at a rate of 5
        // gives 200 / 100 × 5 = 10.
        double altIskontoDeger = ((double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV) / 100) * getSiparis().getAltiskonto();

        // With kdvDahil, the amount shown is ALTISKONTO plus the value above, so 50 + 10 shows 60.
        // Without it, only 50 is shown. The rate field is the same in both cases.
        if (mSession.getBoolean("kdvDahil", false)) {
            txtAltIskonto.setText(Tools.decimalFormat(((double) getSiparis().toplam().get(BelgeModel.Toplam.ALTISKONTO)) + altIskontoDeger, null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getSiparis().getAltiskonto(), null));
        } else {
            txtAltIskonto.setText(Tools.decimalFormat(((double) getSiparis().toplam().get(BelgeModel.Toplam.ALTISKONTO)), null));
            txtAltIskontoOran.setText(Tools.decimalFormat(getSiparis().getAltiskonto(), null));
        }

        txtAltIskonto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields are guarded by permission 776, the same code that SepetFragment
                // assigns to BelgeYetki.YETKI_ISKONTO.
                if (!Kullanici.yetkiKontrol(776, true)) {
                    return;
                }

                final TextPad textPad = new TextPad();
                textPad.setView(txtAltIskonto);
                textPad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String data) {
                        txtAltIskonto.setText(Tools.decimalFormat(Tools.parseDouble(data), null));
                        double iskontoOran;
                        double altIskontoBelirlenen;

                        if (mSession.getBoolean("kdvDahil", false)) {
                            double iskontoKdvDahilToplam;
                            iskontoKdvDahilToplam = ((double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR)) + ((double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTOSUS_TOPLAM_TUTAR_KDV));
                            // rate = amount × 100 / base, e.g. 50 on a base of 1000 gives 5. The
                            // amount is re-read from the field after formatting. With kdvDahil the
                            // base also includes ISKONTOSUS_TOPLAM_TUTAR_KDV. A zero base gives 0.
                            altIskontoBelirlenen = Tools.parseDouble(txtAltIskonto.getText().toString()) * 100;
                            iskontoOran = (altIskontoBelirlenen / iskontoKdvDahilToplam);
                        } else {
                            double iskontoHaricToplam;
                            // Without kdvDahil, the base is ISKONTO_TOPLAM_TUTAR alone.
                            iskontoHaricToplam = ((double) getSiparis().toplam().get(BelgeModel.Toplam.ISKONTO_TOPLAM_TUTAR));
                            altIskontoBelirlenen = Tools.parseDouble(txtAltIskonto.getText().toString()) * 100;
                            iskontoOran = (altIskontoBelirlenen / iskontoHaricToplam);
                        }
                        if (Double.isNaN(iskontoOran) || Double.isInfinite(iskontoOran)) iskontoOran = 0;

                        txtAltIskontoOran.setText(Tools.decimalFormat(iskontoOran, null));
                        // Only the rate is stored. The amount field keeps the user's formatted
                        // input and is not recomputed here, unlike the rate path below.
                        getSiparis().updateAltIskonto(iskontoOran);
                    }
                });
                textPad.show(getFragmentManager(), "Textpad");
            }
        });
        txtAltIskontoOran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Kullanici.yetkiKontrol(776, true)) {
                    return;
                }

                final TextPad textPad = new TextPad();
                textPad.setView(txtAltIskontoOran);
                textPad.setOnTextpadListener(new TextPad.OnTextpadListener() {
                    @Override
                    public void onEnter(String data) {
                        txtAltIskontoOran.setText(Tools.decimalFormat(Tools.parseDouble(data), null));
                        // The raw input is parsed twice, once for display and once to store.
                        // altIskonto then rebuilds the amount field from the updated totals.
                        getSiparis().updateAltIskonto(Tools.parseDouble(data));
                        altIskonto();
                    }
                });
                textPad.show(getFragmentManager(), "Textpad");
            }
        });

        // Locks both fields in passive mode, or when the description contains "İptal". This match
        // is case-sensitive. Nothing here enables the fields again on a later call.
        if (AlisDuzenle.getInstance().getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF ||
                AlisDuzenle.getInstance().getAlis().getAciklama().contains("İptal")) {
            txtAltIskonto.setEnabled(false);
            txtAltIskontoOran.setEnabled(false);
        }
    }
}
