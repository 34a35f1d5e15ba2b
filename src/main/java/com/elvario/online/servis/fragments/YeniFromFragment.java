/*
 * Collects a new service record: the user fills text fields through a TextPad dialog, and picks a
 * serial number, customer or product from list screens opened on the host activity with request
 * codes 2215, 2216 and 2217. onActivityResult copies each pick into the fields and into the id
 * fields mUrunNo, mCariNo, mCariSubeNo and mIlce. Province and district spinners are linked: a
 * province selection reloads the district list and reselects mIlce, so mIlce has to be set before
 * the province changes. kaydet validates the required fields and assembles a Servis from the views
 * and stored ids, then servisKaydetOk posts it through ServisApi, opens the basket screen with the
 * server's copy and finishes the host activity.
 */
package com.elvario.online.servis.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.activeandroid.query.Select;
import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;
import com.elvario.cari.CariListeActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Ayarlar;
import com.elvario.models.Cari;
import com.elvario.models.CariSube;
import com.elvario.models.Sehir;
import com.elvario.models.ServisIslemYeri;
import com.elvario.models.Urun;
import com.elvario.online.servis.ServisSepetActivity;
import com.elvario.online.servis.ServisSerinoListeActivity;
import com.elvario.online.servis.ServisYeniFormActiviy;
import com.elvario.online.servis.model.Serino;
import com.elvario.online.servis.model.Servis;
import com.elvario.online.servis.retrofit.ServisApi;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.ListUtils;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.util.List;

public class YeniFromFragment extends CustomFragment {
    private TextInputLayout layoutSerino, layoutMusteri, layoutFormNo, layoutUrun;
    private EditText txtSeriNo, txtMusteri, txtUrun, txtAdres, txtAriza, txtNot, txtFormNo;
    private Spinner spnIl, spnIlce, spnIslemYeri, spnServisTuru;
    private ImageButton btnSerinoAra;

    /**
     * mIlList backs spnIl and mIlceList backs spnIlce position for position, so a spinner position
     * indexes the matching Sehir; mIlceList stays null until a district list has been loaded.
     */
    private List<Sehir> mIlList, mIlceList;
    /**
     * Ids chosen on the result screens; they stay 0 until a pick is made and are sent as they
     * stand by kaydet.
     */
    private long mUrunNo, mCariNo;
    private int mCariSubeNo;
    /**
     * District id to reselect after the next district reload; 0 or less means no reselection is
     * made.
     */
    private long mIlce;
    private Serino mSerino;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servis_yeni_form, container, false);

        layoutSerino = view.findViewById(R.id.layoutSerino);
        layoutMusteri = view.findViewById(R.id.layoutMusteri);
        layoutFormNo = view.findViewById(R.id.layoutFormNo);
        layoutUrun = view.findViewById(R.id.layoutUrun);
        txtSeriNo = view.findViewById(R.id.txtSeriNo);
        txtMusteri = view.findViewById(R.id.txtMusteri);
        txtUrun = view.findViewById(R.id.txtUrun);
        txtAdres = view.findViewById(R.id.txtAdres);
        txtAriza = view.findViewById(R.id.txtAriza);
        txtNot = view.findViewById(R.id.txtNot);
        txtFormNo = view.findViewById(R.id.txtFormNo);
        btnSerinoAra = view.findViewById(R.id.btnSerinoAra);
        /**
         * Text Watcher
         */
        txtSeriNo.addTextChangedListener(new ErrorWatcher(txtSeriNo));
        txtMusteri.addTextChangedListener(new ErrorWatcher(txtMusteri));
        txtUrun.addTextChangedListener(new ErrorWatcher(txtUrun));
        txtFormNo.addTextChangedListener(new ErrorWatcher(txtFormNo));

        spnIslemYeri = view.findViewById(R.id.spnIslemYeri);
        spnIl = view.findViewById(R.id.spnIl);
        spnIlce = view.findViewById(R.id.spnIlce);
        spnServisTuru = view.findViewById(R.id.spnServisTuru);

        // Loads every stored ServisIslemYeri and preselects the one whose getNo returns 3.
        List<ServisIslemYeri> islemYeri = new Select().from(ServisIslemYeri.class).execute();
        CustomSpinner spinnerIslemYeri = new CustomSpinner<>(getContext(), islemYeri);
        spnIslemYeri.setAdapter(spinnerIslemYeri);
        spnIslemYeri.setSelection(ListUtils.findPosition(islemYeri, "getNo", 3L));

        // Fills the province spinner and keeps the same list, so spinner positions can be mapped
        // back to Sehir values.
        mIlList = Sehir.getIlAndFillSpinner(spnIl);

        /**
         * İl değiştiğinde, ilçeyi listeye yükle
         */
        spnIl.setTag(true);
        // The true tag makes the listener skip its first call, the one a Spinner delivers for its
        // initial selection, and flips the tag to false; every later call reloads the districts.
        spnIl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if ((Boolean) spnIl.getTag())
                    spnIl.setTag(false);
                else {
                    // Rebuilds the districts for the chosen province and, when a district id is
                    // pending in mIlce, selects it; ilceYukle repeats this for the case where no
                    // selection event fires.
                    mIlceList = Sehir.getIlceAndFillSpinner(spnIlce, mIlList.get(i).getValue());
                    if (mIlce > 0) {
                        int position = ListUtils.findPosition(mIlceList, "getValue", mIlce);
                        spnIlce.setSelection(position);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /**
         * Seri no arama
         */
        btnSerinoAra.setOnClickListener(view12 -> {
            Intent intent = new Intent(getContext(), ServisSerinoListeActivity.class);
            // Started on the host activity, so the result is delivered to the activity's
            // onActivityResult; the branch for code 2215 here fills the form from the chosen
            // serial.
            getActivity().startActivityForResult(intent, 2215);
        });

        /**
         * Cari seçme
         */
        txtMusteri.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), CariListeActivity.class);
            intent.putExtra(CariListeActivity.SUBTITLE, "Servis Formu");
            // Code 2216 brings back the customer, its number and an optional branch number.
            getActivity().startActivityForResult(intent, 2216);
        });

        /**
         * Ürün seçme
         */
        txtUrun.setOnClickListener(view13 -> {
            Intent intent = new Intent(getContext(), UrunListeActivity.class);
            intent.putExtra(UrunListeActivity.SUBTITLE, "Servis Formu");
            intent.putExtra(UrunListeActivity.RESULT_FLAG, true);
            // Code 2217 brings back the product object and its number.
            getActivity().startActivityForResult(intent, 2217);
        });

        /**
         * Editext tıklamaları
         */
        txtFormNo.setOnClickListener(view14 -> new TextPad().setView(txtFormNo).show(getFragmentManager(), "Textpad"));
        txtSeriNo.setOnClickListener(view14 -> new TextPad().setView(txtSeriNo).show(getFragmentManager(), "Textpad"));
        txtAdres.setOnClickListener(view14 -> new TextPad().setView(txtAdres).show(getFragmentManager(), "Textpad"));
        txtAriza.setOnClickListener(view14 -> new TextPad().setView(txtAriza).show(getFragmentManager(), "Textpad"));
        txtNot.setOnClickListener(view14 -> new TextPad().setView(txtNot).show(getFragmentManager(), "Textpad"));

        return view;
    }

    /**
     * Text Watcher, text değişimlerinde edit text içeriklerini kontrol eder.
     */
    private class ErrorWatcher implements TextWatcher {
        private View view;

        private ErrorWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only afterTextChanged acts: it runs the validator of the watched field, so a shown
            // error clears as soon as the field is filled and reappears if it is emptied.
            switch (view.getId()) {
                case R.id.txtMusteri:
                    validateMusteri();
                    break;
                case R.id.txtFormNo:
                    validateFormNo();
                    break;
                case R.id.txtUrun:
                    validateUrun();
                    break;
                case R.id.txtSeriNo:
                    validateSerino();
                    break;
            }
        }
    }

    /**
     * Müşteri alanı boş mu, kontrol eder
     *
     * @return true if form not empty else false
     */
    private boolean validateMusteri() {
        // Only emptiness is checked, after trimming, so a field holding only spaces counts as
        // empty.
        if (txtMusteri.getText().toString().trim().isEmpty()) {
            layoutMusteri.setError("Müşteri seçmelisiniz.");
            return false;
        } else {
            layoutMusteri.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Ürün alanı boş mu, kontrol eder
     * @return true if form not empty else false
     */
    private boolean validateUrun() {
        if (txtUrun.getText().toString().trim().isEmpty()) {
            layoutUrun.setError("Ürün seçmelisiniz.");
            return false;
        } else {
            layoutUrun.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Serino alanı boş ve zorunlu mu, kontrol eder.
     * @return false if the field is empty and mandatory, otherwise true
     */
    private boolean validateSerino() {
        // The setting is read from the local table on every call, including each keystroke; a
        // missing row or any value other than E (in any case) leaves the serial optional.
        Ayarlar ayar = new Select().from(Ayarlar.class).where("ay_alan = 'servis_serino'").executeSingle();
        if (txtSeriNo.getText().toString().trim().isEmpty() && ayar != null && ayar.getDegerstr().equalsIgnoreCase("E")) {
            layoutSerino.setError("Serino alanını doldurunuz.");
            return false;
        } else {
            layoutSerino.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Form numarası boş ve zorunlu mu, kontron eder.
     * @return false if the field is empty and mandatory, otherwise true
     */
    private boolean validateFormNo() {
        // Same rule as the serial check, driven by the servis_formno setting; a failing field also
        // loses focus.
        Ayarlar ayar = new Select().from(Ayarlar.class).where("ay_alan = 'servis_formno'").executeSingle();
        if (txtFormNo.getText().toString().trim().isEmpty() && ayar != null && ayar.getDegerstr().equalsIgnoreCase("E")) {
            layoutFormNo.setError("Form numarası yazınız.");
            txtFormNo.clearFocus();
            return false;
        } else {
            layoutFormNo.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Form kaydet fonksiyonu.
     */
    public void kaydet() {

        // Each validator is called on its own line rather than in one && chain, so all four run
        // and every failing field shows its error at the same time.
        Boolean musteri, seriNo, formNo, Urun;

        musteri = validateMusteri();
        seriNo = validateSerino();
        formNo = validateFormNo();
        Urun = validateUrun();

        if (musteri && seriNo && formNo && Urun) {
            Servis servis = new Servis();
            servis.setAdres(txtAdres.getText().toString());
            if (spnIl.getSelectedItem() != null)
                servis.setIl(mIlList.get(spnIl.getSelectedItemPosition()).getValue());
            if (spnIlce.getSelectedItem() != null)
                servis.setIlce(mIlceList.get(spnIlce.getSelectedItemPosition()).getValue());
            servis.setFormNo(txtFormNo.getText().toString());
            servis.setIslemYeri(((ServisIslemYeri) spnIslemYeri.getSelectedItem()).getId());
            servis.setTur(spnServisTuru.getSelectedItem().toString());
            servis.setCariNo(mCariNo);
            servis.setCariSubeId(mCariSubeNo);
            // The long product number is narrowed to int here.
            servis.setUrunNo((int) mUrunNo);

            // When permission 1367 is 0 the team is the current user's number; otherwise it comes
            // from the pager item at index 1, which must be an EkipFragment.
            if (Kullanici.getPersonelIzin(1367) == 0) {
                servis.setEkip(String.valueOf(Kullanici.getNo()));
            } else {
                servis.setEkip(((EkipFragment)((ServisYeniFormActiviy) getActivity()).getSectionsPagerAdapter().getItem(1)).getEkip());
            }
            servis.setSeriNo(txtSeriNo.getText().toString());
            servis.setNote(txtNot.getText().toString());
            servis.setAriza(txtAriza.getText().toString());

            // An empty team does not block saving: the dialog asks first, Kaydet saves the same
            // Servis and Vazgeç only dismisses.
            if (TextUtils.isEmpty(servis.getEkip())) {
                AlertDialog ekipDialog = new AlertDialog.Builder(getContext())
                        .setMessage("Ekip seçilmedi. Kaydetmek istediğinizden emin misiniz?")
                        .setTitle("Uyarı")
                        .setPositiveButton("Kaydet", (dialogInterface, i) -> servisKaydetOk(servis))
                        .setNegativeButton("Vazgeç", null)
                        .create();
                ekipDialog.show();

                // Colours are applied after show so that getButton finds the dialog's buttons.
                ekipDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.md_black_1000));
                ekipDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.md_black_1000));
            } else {
                servisKaydetOk(servis);
            }
        }
    }

    private void servisKaydetOk(Servis servis) {
        // The ProgressDialog is handed to the RetrofitAPI wrapper together with the call; call()
        // starts the request.
        ServisApi servisApi = RetrofitAPI.create(ServisApi.class, getContext());
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Form oluşturuluyor...");
        new RetrofitAPI<Servis>(servisApi.kaydet(servis), new RetrofitAPI.OnCallListener<Servis>() {
            @Override
            public void onComplete(Servis servis) {

                // The Servis returned by the server, not the one that was sent, goes to the basket
                // screen in AKTIF mode, and the host activity is finished so Back does not return
                // to the filled form.
                Intent intent = new Intent(getContext(), ServisSepetActivity.class);
                intent.putExtra("servis", servis);
                intent.putExtra("mod", Servis.DuzenleModu.AKTIF);
                startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                // On failure the form stays open with its values, so saving can be tried again.
                Tools.bildirim(getContext(), "Hata oluştu. " + error.message(), 0, 0);
            }
        }, progressDialog).call();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("onActivityResult", "Result döndü");
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2217) {
                Urun urun = (Urun) data.getExtras().getSerializable("urun");
                long no = data.getExtras().getLong("urunNo");

                // The label shows the product code in blue, then " - " and the name, e.g. code A1
                // and name Pump give A1 - Pump; the stored number comes from the urunNo extra, not
                // from the Urun object.
                txtUrun.setText(TextUtils.concat(Html.fromHtml("<font color='#2979FF'>" + urun.getKod() + "</font>"), " - ", urun.getAdi()));
                mUrunNo = no;

            } else if (requestCode == 2216) {
                Cari cari = (Cari) data.getExtras().getSerializable("cari");
                long no = data.getExtras().getLong("cariNo");
                int subeNo = data.getExtras().getInt("cariSube");

                String adres = "";
                long il = 0, ilce = 0;

                txtMusteri.setText(cari.getAdi());
                mCariNo = no;
                mCariSubeNo = subeNo;
                // A branch number above 0 takes province, district and address from the CariSube
                // row with that cs_id; otherwise they come from the customer record itself.
                if (subeNo > 0) {
                    CariSube cariSube = new Select().from(CariSube.class).where("cs_id=" + mCariSubeNo).executeSingle();
                    il = cariSube.getIl();
                    ilce = cariSube.getIlce();
                    adres = cariSube.getAdres();
                } else {
                    // The customer's district may be an id or a name: all-digit text such as 34 is
                    // parsed to 34, other text is looked up as an ILCE row by name, and an unknown
                    // name leaves 0.
                    if (!TextUtils.isEmpty(cari.getIlce()) && TextUtils.isDigitsOnly(cari.getIlce())) {
                        ilce = Long.parseLong(cari.getIlce());
                        if (ilce <= 0)
                            ilce = 0;
                    } else {
                        Sehir ilceObj = new Select().from(Sehir.class).where("sh_ad=?", cari.getIlce()).and("sh_tur='ILCE'").executeSingle();
                        if (ilceObj != null)
                            ilce = ilceObj.getId();
                    }

                    // The province is resolved the same way, but only when the district text is
                    // also present; otherwise il stays 0.
                    if (!TextUtils.isEmpty(cari.getIlce()) && !TextUtils.isEmpty(cari.getIl())) {
                        if (TextUtils.isDigitsOnly(cari.getIl())) {
                            il = Integer.valueOf(cari.getIl());
                            if (il <= 0)
                                il = 0;
                        } else {
                            Sehir ilObj = new Select().from(Sehir.class).where("sh_ad=?", cari.getIl()).and("sh_tur='IL'").executeSingle();
                            if (ilObj != null)
                                il = ilObj.getId();
                        }
                    }
                    adres = cari.getAdres();
                }
                // mIlce must be stored before spnIl.setSelection, because the selection listener
                // reads it when it reloads the districts. Selecting the position that is already
                // selected fires no selection event, so the district list is then reloaded directly.
                mIlce = ilce;
                // The province id is turned into a spinner position by matching getValue on the
                // cached list.
                int position = ListUtils.findPosition(mIlList, "getValue", il);
                if (position == spnIl.getSelectedItemPosition())
                    ilceYukle(position);
                else
                    spnIl.setSelection(position);
                txtAdres.setText(adres);

            } else if (requestCode == 2215) {
                // Serino ile başlıyoruz
                mSerino = (Serino) data.getExtras().getSerializable("serino");

                txtMusteri.setText(mSerino.getCariAdi());
                txtUrun.setText(mSerino.getUrunAdi());
                txtSeriNo.setText(mSerino.getSerino());
                txtAdres.setText(mSerino.getCariAdres());

                // The serial record carries all the ids, so no local lookup is made; the branch
                // number is narrowed to int.
                mUrunNo = mSerino.getUrunNo();
                mCariNo = mSerino.getCariNo();
                mCariSubeNo = (int) mSerino.getCariSubeNo();

                mIlce = mSerino.getIlce();
                int position;
                // A province id of 0 or less selects the first province.
                position = mSerino.getIl() > 0 ? ListUtils.findPosition(mIlList, "getValue", mSerino.getIl()) : 0;
                if (position == spnIl.getSelectedItemPosition())
                    ilceYukle(position);
                else
                    spnIl.setSelection(position);
            }
        }
    }

    /**
     * Does by hand what the province listener does, for the case where the province position is
     * unchanged and no selection event comes.
     */
    private void ilceYukle(int position) {
        mIlceList = Sehir.getIlceAndFillSpinner(spnIlce, mIlList.get(position).getValue());
        if (mIlce > 0)
            spnIlce.setSelection(ListUtils.findPosition(mIlceList, "getValue", mIlce));
    }

    @Override
    public boolean formControl() {
        return false;
    }

    @Override
    public Long save() {
        return null;
    }

    @Override
    public String getName() {
        return "FORM";
    }
}
