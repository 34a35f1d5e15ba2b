/*
 * Builds the Senet collection form, which works like the Çek form without a bank. Text pads edit
 * the drawing place, owner, endorser and description. The due date defaults to today and is
 * changed with a date picker. The document number gets a "SENET_" prefix. formControl gates only
 * on the amount, and save copies the form into a Senet record and returns the result of
 * saveWithEnvanter.
 */
package com.elvario.cari.tahsilat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.cari.tahsilat.MainFragment;
import com.elvario.databinding.FragmentOdemeSenetBinding;
import com.elvario.models.Kurlar;
import com.elvario.models.Senet;
import com.elvario.utils.DateStrings;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

public class SenetFragment extends MainFragment {

    private FragmentOdemeSenetBinding odemeSenet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        odemeSenet = DataBindingUtil.inflate(inflater, R.layout.fragment_odeme_senet, container, false);
        init(odemeSenet.getRoot());


        odemeSenet.txtKasideYeri.setOnClickListener(v -> {
            new TextPad().setView(odemeSenet.txtKasideYeri)
                    .show(getFragmentManager(), "TextPad");
        });
        odemeSenet.txtSahibi.setOnClickListener(v -> {
            new TextPad().setView(odemeSenet.txtSahibi)
                    .show(getFragmentManager(), "TextPad");
        });
        odemeSenet.txtCiroSahibi.setOnClickListener(v -> {
            new TextPad().setView(odemeSenet.txtCiroSahibi)
                    .show(getFragmentManager(), "TextPad");
        });
        // The shared description field also gets a text pad here.
        txtAciklama.setOnClickListener(v -> {
            new TextPad().setView(txtAciklama)
                    .show(getFragmentManager(), "TextPad");
        });

        // Defaults the due date to today in dotted day-month-year form, the pattern save parses
        // after appending a time.
        odemeSenet.txtVadeTarih.setText(Tools.NOW(DateStrings.DOT_DMY));
        odemeSenet.txtVadeTarih.setOnClickListener(v -> {
            Tools.datePicker(getContext(), odemeSenet.txtVadeTarih.getText().toString(), (calendar, tarih) -> {
                odemeSenet.txtVadeTarih.setText(tarih);
            });
        });

        String sonrakiKod = Tools.sonrakiKodTablo("tbsenet", "sn_snno", "sn_no");
        // Adds the prefix only when "SENET_" appears nowhere in the code: "8" becomes "SENET_8",
        // while "SENET_8" is left as is.
        sonrakiKod = sonrakiKod.contains("SENET_") ? sonrakiKod : "SENET_" + sonrakiKod;
        txtBelgeNo.setText(sonrakiKod);

        // Both name fields start as the current account's name and stay editable through the text
        // pads.
        odemeSenet.txtCiroSahibi.setText(mMain.getCari().getAdi());
        odemeSenet.txtSahibi.setText(mMain.getCari().getAdi());

        return odemeSenet.getRoot();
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
        // No spinner choice is checked here; a positive amount alone passes, while zero and NaN
        // fail.
        if (!(tutar > 0)) {
            return false;
        }
        return true;
    }

    @Override
    public Long save() {


        Senet senet = new Senet();
        senet.setCarino(mMain.getCari().getNo());

        senet.setTutarkur(getTutarKur());
        senet.setTutarson(getTutarSon());
        senet.setTutarsonbirim(((Kurlar) mSpinnerKur.getSelectedItem()).getAdi());
        senet.setTutarsonkur(getTutarSonKur());


        // Date and time text are joined with a space to match DOT_DMY_HM, then rewritten in
        // TRE_DMY_HM form.
        senet.setTarih(Tools.date(txtTarih.getText().toString() + " " + txtSaat.getText().toString(), DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM));
        // The due date has no time field, so midnight is appended to fit the same pattern.
        senet.setVadetarih(Tools.date(odemeSenet.txtVadeTarih.getText().toString() + " 00:00", DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM));
        senet.setCarisube(mMain.getCari().getCariSubeNo());
        senet.setSube(Kullanici.getSubeNo());
        senet.setCirosahibi(odemeSenet.txtCiroSahibi.getText().toString());

        senet.setSahibi(odemeSenet.txtSahibi.getText().toString());
        senet.setKasideyeri(odemeSenet.txtKasideYeri.getText().toString());
        senet.setAciklama(txtAciklama.getText().toString());
        // Var3 is fixed to "Tahsilat", the same literal CekFragment writes.
        senet.setVar3("Tahsilat");
        // The prefixed code shown in txtBelgeNo becomes the record's Snno.
        senet.setSnno(txtBelgeNo.getText().toString());

        return senet.saveWithEnvanter();
    }


    @Override
    public String getName() {
        return "Senet";
    }
}
