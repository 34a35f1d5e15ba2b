/*
 * Builds the Nakit collection form, which needs only the fields MainFragment shares plus a
 * document number taken from the next code for tbnakit. formControl accepts any positive amount.
 * save copies the amount, rates, currencies, account, user and date into a Nakit record marked
 * NAKIT_TAHSILAT and GIRIS, and returns the result of saveWithEnvanter.
 */
package com.elvario.cari.tahsilat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elvario.R;
import com.elvario.cari.tahsilat.MainFragment;
import com.elvario.databinding.FragmentOdemeNakitBinding;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Kurlar;
import com.elvario.models.Nakit;
import com.elvario.utils.DateStrings;
import com.elvario.utils.Tools;

public class NakitFragment extends MainFragment {

    private FragmentOdemeNakitBinding odemeNakit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        odemeNakit = DataBindingUtil.inflate(inflater, R.layout.fragment_odeme_nakit, container, false);
        init(odemeNakit.getRoot());

        // The next code comes from tbnakit with nk_belgeno and nk_no and gets no prefix, unlike
        // the Çek and Senet forms.
        txtBelgeNo.setText(Tools.sonrakiKodTablo("tbnakit", "nk_belgeno", "nk_no"));
        return odemeNakit.getRoot();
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
        // Zero, negatives and NaN all fail this test.
        if (!(tutar > 0)) {
            return false;
        }
        return true;
    }

    @Override
    public Long save() {
        Nakit nakit = new Nakit();
        nakit.setBelgeno(txtBelgeNo.getText().toString());
        nakit.setTutar(getTutar());
        nakit.setTutarbirim(mMain.getDovizAdi());
        nakit.setTutarkur(getTutarKur());
        nakit.setTutarson(getTutarSon());
        nakit.setTutarsonbirim(((Kurlar) mSpinnerKur.getSelectedItem()).getAdi());
        nakit.setTutarsonkur(getTutarSonKur());
        // Date and time text are joined with a space to match DOT_DMY_HM before conversion to
        // TRE_DMY_HM.
        nakit.setIslemtarih(Tools.date(txtTarih.getText().toString() + " " + txtSaat.getText().toString(), DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM));
        // There is no separate due date field, so the due date copies the transaction date just
        // set.
        nakit.setVadetarih(nakit.getIslemtarih());
        nakit.setCarino(mMain.getCari().getNo());
        nakit.setCarisube(mMain.getCari().getCariSubeNo());
        nakit.setIzahat(Nakit.NAKIT_TAHSILAT);
        nakit.setIslem(Nakit.GIRIS);
        nakit.setPersonel(Kullanici.getNo());
        nakit.setSube(Kullanici.getSubeNo());

        nakit.setAciklama(txtAciklama.getText().toString());

        return nakit.saveWithEnvanter();
    }

    @Override
    public String getName() {
        return "Nakit";
    }
}
