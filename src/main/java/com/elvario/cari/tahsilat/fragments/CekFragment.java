/*
 * Builds the Çek collection form on top of the fields MainFragment shares (date, time, document
 * number, amount, currency spinner and description) and turns it into a Cek record. onCreateView
 * fills the bank spinner from every stored BankaIsim row, wires text-pad and date-picker inputs,
 * and presets the owner names and the next document number. formControl gates on the amount and
 * the bank choice. save copies the form into a Cek and returns whatever saveWithEnvanter yields.
 */
package com.elvario.cari.tahsilat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.cari.tahsilat.MainFragment;
import com.elvario.databinding.FragmentOdemeCekBinding;
import com.elvario.models.BankaIsim;
import com.elvario.models.Cek;
import com.elvario.models.Kurlar;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.DateStrings;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.util.List;

public class CekFragment extends MainFragment {

    private FragmentOdemeCekBinding odemeCek;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        odemeCek = DataBindingUtil.inflate(inflater, R.layout.fragment_odeme_cek, container, false);
        init(odemeCek.getRoot());


        // The raw List goes straight into CustomSpinner.adapter; an empty table leaves the spinner
        // with no selected item, which formControl rejects.
        List banka = new Select().from(BankaIsim.class).execute();
        odemeCek.spnBanka.setAdapter(CustomSpinner.adapter(mMain, banka));
        odemeCek.txtKasideYeri.setOnClickListener(v -> {
            new TextPad().setView(odemeCek.txtKasideYeri)
                    .show(getFragmentManager(), "TextPad");
        });
        odemeCek.txtSube.setOnClickListener(v -> {
            new TextPad().setView(odemeCek.txtSube)
                    .show(getFragmentManager(), "TextPad");
        });
        odemeCek.txtCekSahibi.setOnClickListener(v -> {
            new TextPad().setView(odemeCek.txtCekSahibi)
                    .show(getFragmentManager(), "TextPad");
        });
        odemeCek.txtCiroSahibi.setOnClickListener(v -> {
            new TextPad().setView(odemeCek.txtCiroSahibi)
                    .show(getFragmentManager(), "TextPad");
        });

        odemeCek.txtVadeTarih.setOnClickListener(v -> {
            // The field's current text is passed to the picker, and its callback writes the chosen
            // date back into the same field as text.
            Tools.datePicker(getContext(), odemeCek.txtVadeTarih.getText().toString(), (calendar, tarih) -> {
                odemeCek.txtVadeTarih.setText(tarih);
            });
        });
        // Defaults the due date to today in dotted day-month-year form, the pattern save parses
        // after appending a time.
        odemeCek.txtVadeTarih.setText(Tools.NOW(DateStrings.DOT_DMY));


        // Both owner fields start as the current account's name and stay editable through the text
        // pad.
        odemeCek.txtCiroSahibi.setText(mMain.getCari().getAdi());
        odemeCek.txtCekSahibi.setText(mMain.getCari().getAdi());

        String sonrakiKod = Tools.sonrakiKodTablo("tbcek", "ck_cekno", "ck_no");
        // Adds the prefix only when "CEK_" appears nowhere in the code: "17" becomes "CEK_17",
        // while "CEK_17" is left as is.
        sonrakiKod = sonrakiKod.contains("CEK_") ? sonrakiKod : "CEK_" + sonrakiKod;
        txtBelgeNo.setText(sonrakiKod);

        return odemeCek.getRoot();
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
        // Written as !(tutar > 0), so zero, negatives and NaN all fail.
        if (!(tutar > 0)) {
            return false;
        }
        // save casts this selection to BankaIsim, so a form with no bank must not pass.
        if (odemeCek.spnBanka.getSelectedItem() == null) {
            return false;
        }
        return true;
    }

    @Override
    public Long save() {
        Cek cek = new Cek();
        cek.setCarino(mMain.getCari().getNo());
        cek.setTutarkur(getTutarKur());
        cek.setTutarson(getTutarSon());
        cek.setTutarsonbirim(((Kurlar) mSpinnerKur.getSelectedItem()).getAdi());
        cek.setTutarsonkur(getTutarSonKur());
        // Date and time text are joined with a space to match DOT_DMY_HM, then rewritten in
        // TRE_DMY_HM form.
        cek.setTarih(Tools.date(txtTarih.getText().toString() + " " + txtSaat.getText().toString(), DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM));
        // The due date has no time field, so midnight is appended to fit the same date-time
        // pattern.
        cek.setVadetarih(Tools.date(odemeCek.txtVadeTarih.getText().toString() + " 00:00", DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM));
        cek.setCarisube(mMain.getCari().getCariSubeNo());
        cek.setSube(Kullanici.getSubeNo());
        cek.setCirosahibi(odemeCek.txtCiroSahibi.getText().toString());

        // The bank's Long id is narrowed to int for the record.
        cek.setBankaid(((BankaIsim) odemeCek.spnBanka.getSelectedItem()).getId().intValue());
        cek.setBankasube(odemeCek.txtSube.getText().toString());
        cek.setCekno(txtBelgeNo.getText().toString());
        cek.setSahibi(odemeCek.txtCekSahibi.getText().toString());
        cek.setKasideyeri(odemeCek.txtKasideYeri.getText().toString());
        cek.setAciklama(txtAciklama.getText().toString());
        // Var3 is fixed to "Tahsilat" for every record saved from this form, the same literal
        // SenetFragment uses.
        cek.setVar3("Tahsilat");

        return cek.saveWithEnvanter();
    }


    @Override
    public String getName() {
        return "Çek";
    }
}
