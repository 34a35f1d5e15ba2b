/*
 * Builds the Kredi Karti collection form. The user picks a POS, the plan spinner is refilled for
 * that POS and the form date, and save writes a KrediKart record. The result currency is locked to
 * the user's default currency. The amount rate field shows the host's exchange rate, while the
 * result rate is fixed at 1 and hidden. formControl requires a positive amount and a selected POS
 * before save reads the spinners.
 */
package com.elvario.cari.tahsilat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elvario.R;
import com.elvario.cari.model.Plan;
import com.elvario.cari.model.Pos;
import com.elvario.cari.tahsilat.MainFragment;
import com.elvario.databinding.FragmentOdemeKrediKartiBinding;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.KrediKart;
import com.elvario.models.Kurlar;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.DateStrings;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Tools;

import java.util.List;

public class KrediKartiFragment extends MainFragment {

    private FragmentOdemeKrediKartiBinding odemeKrediKarti;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        odemeKrediKarti = DataBindingUtil.inflate(inflater, R.layout.fragment_odeme_kredi_karti, container, false);
        init(odemeKrediKarti.getRoot());

        List posList = Pos.list();
        CustomSpinner adapter = new CustomSpinner<>(getContext(), posList);
        odemeKrediKarti.spnPos.setAdapter(adapter);
        // The tag must hold a Boolean before any selection event, because the listener unboxes it
        // with a cast and a null tag would throw.
        odemeKrediKarti.spnPos.setTag(false);
        odemeKrediKarti.spnPos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // a true tag skips a selection event; it starts false, so the first POS loads its plans
                if ((boolean) odemeKrediKarti.spnPos.getTag()) {
                    odemeKrediKarti.spnPos.setTag(false);
                    return;
                }
                // Plans are requested with the form date converted from DOT_DMY to TRE_DMY, the
                // chosen POS id and 0. The POS is looked up by position in posList, the same list
                // that backs the adapter.
                List planList = Plan.list(Tools.date(txtTarih.getText().toString(), DateStrings.DOT_DMY, DateStrings.TRE_DMY), ((Pos) posList.get(position)).getId(), 0);
                CustomSpinner adapter = new CustomSpinner<>(getContext(), planList);
                // A fresh adapter replaces the old plan list on every accepted selection, so the
                // previous plan choice is discarded.
                odemeKrediKarti.spnPlan.setAdapter(adapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        String varsayilanParaBirimi = Kullanici.getVarsayilanParaBirimi();
        // findPosition is given the method name "getAdi", so the default currency is matched
        // against each Kurlar's name. Disabling the spinner keeps that currency fixed.
        mSpinnerKur.setSelection(ListUtils.findPosition(mKurlarList, "getAdi", varsayilanParaBirimi));
        mSpinnerKur.setEnabled(false);

        txtBelgeNo.setText(Tools.sonrakiKodTablo("tbkredikart", "kk_belgeno", "kk_no"));


        // The amount rate field is shown with a "Kur" hint, and the result rate field is hidden.
        txtTutarKur.setVisibility(View.VISIBLE);
        txtTutarKur.setHint("Kur");
        txtTutarSonKur.setVisibility(View.GONE);

        // Both rates use six decimals: a rate of 32.5 shows as "32.500000", and the hidden result
        // rate is always "1.000000".
        txtTutarKur.setText(Tools.decimalFormat(mMain.getDovizKuru(),"#0.000000"));
        txtTutarSonKur.setText(Tools.decimalFormat(1d,"#0.000000"));
        return odemeKrediKarti.getRoot();
    }

    @Override
    public boolean formControl() {
        double tutar = getTutar();
        // A -1 amount counts as a read failure: the user is told, the host activity is finished
        // and the form fails.
        if (tutar == -1) {
            Tools.bildirim(getContext(), "Tutar alınırken hata oluştu. İşlemi tekrar deneyiniz.", Toast.LENGTH_LONG, 0);
            if (mMain != null) {
                mMain.finish();
            }
            return false;
        }
        // A position below 0 means no POS is selected, as with an empty POS list. !(tutar > 0)
        // also rejects zero and NaN.
        if (!(tutar > 0) || odemeKrediKarti.spnPos.getSelectedItemPosition() < 0) {
            return false;
        }
        return true;
    }

    @Override
    public Long save() {

        KrediKart kart = new KrediKart();
        kart.setBelgeno(txtBelgeNo.getText().toString());
        kart.setTutar(getTutar());
        // The entered amount carries the host's currency name, while the result currency comes
        // from the locked spinner.
        kart.setTutarbirim(mMain.getDovizAdi());
        kart.setTutarkur(getTutarKur());
        kart.setTutarson(getTutarSon());
        kart.setTutarsonbirim(((Kurlar) mSpinnerKur.getSelectedItem()).getAdi());
        kart.setTutarsonkur(getTutarSonKur());
        // Date and time text are joined with a space to match DOT_DMY_HM before conversion to
        // TRE_DMY_HM.
        kart.setOdemetarih(Tools.date(txtTarih.getText().toString() + " " + txtSaat.getText().toString(), DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM));
        kart.setMusno(mMain.getCari().getNo());
        kart.setMussube(mMain.getCari().getCariSubeNo());
        kart.setIzahat(KrediKart.KREDI_KARTI_TAHSILAT);
        kart.setIslem(KrediKart.GIRIS);
        kart.setPersonel(Kullanici.getNo());
        kart.setSube(Kullanici.getSubeNo());

        // The plan is optional: with an empty plan list the position is -1 and planid stays unset.
        if (odemeKrediKarti.spnPlan.getSelectedItemPosition() >= 0) {
            kart.setPlanid(((Plan) odemeKrediKarti.spnPlan.getSelectedItem()).getId());
        }

        // This relies on formControl having rejected a missing POS; a null item here would throw
        // on getId.
        kart.setPosid(((Pos) odemeKrediKarti.spnPos.getSelectedItem()).getId());


        kart.setAciklama(txtAciklama.getText().toString());


        return kart.saveWithEnvanter();
    }

    @Override
    public String getName() {
        return "Kredi Karti";
    }
}
