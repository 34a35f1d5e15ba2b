/*
 * Shows a form for creating or editing one service operation (ServisIslem): place/status,
 * technician, start and end date and time, description and, in delivery mode, a warehouse. The
 * caller passes the operation, its list position, a status string and flags as intent extras. With
 * no operation the form opens editable, filled with the current date and time and the logged-in
 * user as technician; otherwise it stays read-only until the edit button is pressed. Saving copies
 * the form into the operation, converts dates from the dotted display format to the server format,
 * posts through ServisApi.islemKaydet and returns the saved operation to the caller with
 * RESULT_OK.
 */
package com.elvario.online.servis;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.activeandroid.query.Select;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Depo;
import com.elvario.models.Personel;
import com.elvario.models.ServisIslemYeri;
import com.elvario.online.servis.model.ServisIslem;
import com.elvario.online.servis.model.ServisIslemYer;
import com.elvario.online.servis.retrofit.ServisApi;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.DateStrings;
import com.elvario.utils.ListUtils;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServisIslemActivity extends BaseActivity {
    private Spinner mIslemYeri, mTeknisyen, mDepo;
    private EditText mBasTarih, mBitTarih, mBasSaat, mBitSaat, mAciklama;
    private RelativeLayout mFormLayout;
    private Button btnDuzenle, btnKaydet, btnVazgec;
    private LinearLayout duzenleAktif, duzenlePasif, depoLayout, mIslemYeriLayout;

    /**
     * mPosition and mDurum are not used by this screen's logic; they are sent with the save
     * request and handed back unchanged in the result intent so the caller can place the saved
     * operation.
     */
    private int mPosition;
    private String mDurum;
    private ServisIslem mIslem;
    /**
     * Delivery mode: all places are offered, the place with id 2 is forced and its row hidden, and
     * the warehouse spinner is shown and saved.
     */
    private boolean mTeslim = false;
    private List<String>islemyeridurumList = new ArrayList<>();
    private List<String> islemyerisList = new ArrayList<>();
    /**
     * Places loaded from the local database; spinner positions index into this list, which is why
     * selections are found with indexOf on it.
     */
    private List<ServisIslemYeri> islemYeris;
    private int servisNo = 0;
    private String durumlar = "";
    /**
     * Filled only by the response in yapilmisIsleriListedenCikar2; still empty when init reads it.
     */
    private List<ServisIslemYer> mIslemlers = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servis_islem);

        // Without extras, mIslem stays null and the screen runs in new-operation mode; getString
        // returns null for a missing "durumlar" key, which replaces the "" default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mIslem = (ServisIslem) extras.getSerializable("islem");
            mPosition = extras.getInt("position");
            mDurum = extras.getString("durum");
            mTeslim = extras.getBoolean("teslim", false);
            servisNo = extras.getInt("servisno");
            durumlar = extras.getString("durumlar");
        }

        // Must run before the listeners below are attached, because init looks up the buttons they
        // are set on.
        init();

        btnDuzenle.setOnClickListener(v -> {
            if (Kullanici.yetkiKontrol(1360, true)) {
                Tools.setViewEnabled(mFormLayout, true);
                // Runs after the whole form is enabled so fields the user may not change are
                // turned off again.
                personelIzinControl(); // İzinlere göre alanları pasifleştir

                duzenleAktif.setVisibility(View.VISIBLE);
                duzenlePasif.setVisibility(View.GONE);
            }
        });

        btnVazgec.setOnClickListener(v -> finish());

        btnKaydet.setOnClickListener(v -> {
            if (Kullanici.yetkiKontrol(1361, true)) {
                ServisApi api = RetrofitAPI.create(ServisApi.class, v.getContext());

                if (mIslem == null) {
                    // A new operation takes its service number from the ServisSepetActivity
                    // instance, so that screen must already exist.
                    mIslem = new ServisIslem();
                    mIslem.setServisNo(ServisSepetActivity.getInstance().getServis().getNo());
                }

                mIslem.setAciklama(mAciklama.getText().toString());
                // Date text and time text are joined with a space, parsed as DOT_DMY_HM and
                // rewritten in the TRE_DMY_HM format the server receives.
                mIslem.setBaslangicTarih(Tools.date(mBasTarih.getText().toString() + " " + mBasSaat.getText().toString(), DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM));
                mIslem.setBitisTarih(Tools.date(mBitTarih.getText().toString() + " " + mBitSaat.getText().toString(), DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM));
                mIslem.setTeknisyenNo(((Personel) mTeknisyen.getSelectedItem()).getId().intValue());
                // The operation's status is stored as the id of the chosen place, and init reads
                // it back the same way when loading the selection.
                mIslem.setDurum(((ServisIslemYeri) mIslemYeri.getSelectedItem()).getId().intValue());
                mIslem.setAdi(((ServisIslemYeri) mIslemYeri.getSelectedItem()).getIsim());
                mIslem.setTeknisyenAdi(((Personel) mTeknisyen.getSelectedItem()).getAdi());

                // Outside delivery mode the warehouse on the operation is left as it was.
                if (mTeslim)
                    mIslem.setDepo(((Depo) mDepo.getSelectedItem()).getId().intValue());

                ProgressDialog dialog = new ProgressDialog(this);
                dialog.setMessage("İşlem kaydediliyor...");

                new RetrofitAPI<>(api.islemKaydet(mIslem, mDurum, mPosition), new RetrofitAPI.OnCallListener<ServisIslem>() {
                    @Override
                    public void onComplete(ServisIslem islem) {
                        Intent data = new Intent();

                        // The server returns dates in TRE_DMY_HM; they are converted back to
                        // DOT_DMY_HM because the caller and init both expect the dotted format.
                        islem.setBaslangicTarih(Tools.date(islem.getBaslangicTarih(), DateStrings.TRE_DMY_HM, DateStrings.DOT_DMY_HM));
                        islem.setBitisTarih(Tools.date(islem.getBitisTarih(), DateStrings.TRE_DMY_HM, DateStrings.DOT_DMY_HM));

                        data.putExtra("islem", islem);
                        data.putExtra("position", mPosition);
                        data.putExtra("durum", mDurum);

                        setResult(RESULT_OK, data);
                        finish();

                        Tools.bildirim(ServisIslemActivity.this, "İşlem kaydedildi.", 0, 1);
                    }

                    @Override
                    public void onError(com.elvario.retrofit.Error error) {
                        Tools.bildirim(ServisIslemActivity.this, "Hata oluştu. " + error.message(), 0, 0);
                    }
                }, dialog).call();
            }
        });
    }

    /**
     * Shared by both date fields: the picker starts from the field's current text and writes the
     * chosen date back into that same field.
     */
    private View.OnClickListener dateClick = view -> Tools.datePicker(view.getContext(), ((EditText) view).getText().toString(),
            (calendar, date) -> ((EditText) view).setText(date));

    private View.OnClickListener timeClick = view -> Tools.timePicker(view.getContext(), ((EditText) view).getText().toString(),
            (calendar, date) -> ((EditText) view).setText(date));

    private void init() {
        mBasTarih = (EditText) findViewById(R.id.txtBasTarih);
        mBitTarih = (EditText) findViewById(R.id.txtBitTarih);
        mBasSaat = (EditText) findViewById(R.id.txtBasSaat);
        mBitSaat = (EditText) findViewById(R.id.txtBitSaat);
        mAciklama = (EditText) findViewById(R.id.txtAciklama);
        btnDuzenle = (Button) findViewById(R.id.btnDuzenle);
        btnVazgec = (Button) findViewById(R.id.btnVazgec);
        btnKaydet = (Button) findViewById(R.id.btnKaydet);
        mIslemYeri = (Spinner) findViewById(R.id.spinnerIslemYeri);
        mTeknisyen = (Spinner) findViewById(R.id.spinnerTeknisyen);
        mDepo = (Spinner) findViewById(R.id.spinnerDepo);
        mFormLayout = (RelativeLayout) findViewById(R.id.formLayout);
        duzenleAktif = (LinearLayout) findViewById(R.id.duzenleAktif);
        duzenlePasif = (LinearLayout) findViewById(R.id.duzenlePasif);
        depoLayout = (LinearLayout) findViewById(R.id.depoLayout);
        mIslemYeriLayout = (LinearLayout) findViewById(R.id.islemYeriLayout);

        // Only staff whose ps_tur contains T and whose ps_durum is A are offered as technicians.
        List<Personel> teknisyens = new Select().from(Personel.class).where("ps_tur LIKE '%T%' AND ps_durum = 'A'").execute();
        CustomSpinner<Personel> cTeknisyen = new CustomSpinner<>(this, teknisyens);
        mTeknisyen.setAdapter(cTeknisyen);
        // durumlar is null only when the extra was missing.
        if (durumlar != null) {
            Log.d("***list:", mIslemlers.toString());
            CustomSpinner<ServisIslemYer> cIslemYeri1 = new CustomSpinner<>(getApplicationContext(), mIslemlers);
            mIslemYeri.setAdapter(cIslemYeri1);
        }
        // Outside delivery mode the place with serisyer_no 2 is excluded; in delivery mode "1=1"
        // keeps every row.
        islemYeris = new Select().from(ServisIslemYeri.class).where(mTeslim ? "1=1" : "serisyer_no!=2").execute();
        Log.d("***ORJ:", islemYeris.toString());



        // Set after the durumlar branch, so this list is the one the spinner ends up showing.
        CustomSpinner<ServisIslemYeri> cIslemYeri = new CustomSpinner<>(getApplicationContext(), islemYeris);
        mIslemYeri.setAdapter(cIslemYeri);

        if (mTeslim) {
            depoLayout.setVisibility(View.VISIBLE);
            List<Depo> depos = new Select().from(Depo.class).execute();
            CustomSpinner<Depo> cDepo = new CustomSpinner<>(this, depos);
            mDepo.setAdapter(cDepo);
            // Preselects the warehouse whose getNo equals the user's warehouse, found by
            // ListUtils.findPosition through the method name.
            mDepo.setSelection(ListUtils.findPosition(depos, "getNo", Long.valueOf(Kullanici.getDepo())));
        }

        if (mIslem == null) {
            Personel teknisyen = Personel.load(Personel.class, Kullanici.getNo());
            mTeknisyen.setSelection(teknisyens.indexOf(teknisyen));
            mBasTarih.setText(Tools.NOW(DateStrings.DOT_DMY));
            mBasSaat.setText(Tools.NOW(DateStrings.HM));
            mBitTarih.setText(Tools.NOW(DateStrings.DOT_DMY));
            mBitSaat.setText(Tools.NOW(DateStrings.HM));

            Tools.setViewEnabled(mFormLayout, true);
            duzenleAktif.setVisibility(View.VISIBLE);
            duzenlePasif.setVisibility(View.GONE);

        } else {
            // An existing operation is shown locked until the edit button enables the form.
            Tools.setViewEnabled(mFormLayout, false);
            // getDurum holds a place id (see the save handler), so it is loaded as a
            // ServisIslemYeri to select the matching row.
            ServisIslemYeri islemYeri = ServisIslemYeri.load(ServisIslemYeri.class, mIslem.getDurum());
            mIslemYeri.setSelection(islemYeris.indexOf(islemYeri));

            Personel teknisyen = Personel.load(Personel.class, mIslem.getTeknisyenNo());
            mTeknisyen.setSelection(teknisyens.indexOf(teknisyen));

            // Stored times are in DOT_DMY_HM and are split here into a date field and a time
            // field.
            mBasTarih.setText(Tools.date(mIslem.getBaslangicTarih(), DateStrings.DOT_DMY_HM, DateStrings.DOT_DMY));
            mBasSaat.setText(Tools.date(mIslem.getBaslangicTarih(), DateStrings.DOT_DMY_HM, DateStrings.HM));
            mBitTarih.setText(Tools.date(mIslem.getBitisTarih(), DateStrings.DOT_DMY_HM, DateStrings.DOT_DMY));
            mBitSaat.setText(Tools.date(mIslem.getBitisTarih(), DateStrings.DOT_DMY_HM, DateStrings.HM));

            mAciklama.setText(mIslem.getAciklama());
        }

        // Runs after the new/existing branch so delivery mode always ends with place 2 selected,
        // even for an existing operation, and the row hidden.
        if (mTeslim) {
            ServisIslemYeri islemYeri = ServisIslemYeri.load(ServisIslemYeri.class, 2L);
            mIslemYeri.setSelection(islemYeris.indexOf(islemYeri));
            mIslemYeriLayout.setVisibility(View.GONE);
        }

        mBasTarih.setOnClickListener(dateClick);
        mBitTarih.setOnClickListener(dateClick);

        mBasSaat.setOnClickListener(timeClick);
        mBitSaat.setOnClickListener(timeClick);

        // The description is edited through a TextPad dialog whose result is written back into the
        // field.
        mAciklama.setOnClickListener(v -> {
                    TextPad textPad = new TextPad();
                    textPad.setView(mAciklama);
                    textPad.setOnTextpadListener(text -> mAciklama.setText(text));
                    textPad.show(getSupportFragmentManager(), "TextPad");
                }
        );
        // Permissions are applied last so they win over the enabling done above.
        personelIzinControl();
    }
    /**
     * Fetches places for servisNo with a filter made of "2," and durumlar with commas inserted,
     * stores them in mIslemlers, then drops entries from the front of islemYeris. Because the loop
     * both raises i and lowers sizeOfList, it removes ceil(n/2) entries: with 4 results it removes
     * 2, with 3 it also removes 2.
     */
    private void yapilmisIsleriListedenCikar2() {
        ServisApi api = RetrofitAPI.create(ServisApi.class, getApplicationContext());
        Call<List<ServisIslemYer>> call = api.listServisIslemYer(servisNo, "2,"+Tools.addCommaBetweenCharacters(durumlar));
        call.enqueue(new Callback<List<ServisIslemYer>>() {
            @Override
            public void onResponse(Call<List<ServisIslemYer>> call, Response<List<ServisIslemYer>> response) {
                 mIslemlers = response.body();
                for (ServisIslemYer islemYer: mIslemlers
                     ) {
                    Log.d("***1", "servisyeri ismi: "+islemYer.getIsim() + " - servisyeri no:"+ islemYer.getNo());
                }
                Log.d("***xxxbefore", islemYeris.toString());
                int sizeOfList = mIslemlers.size();
                for (int i = 0; i < sizeOfList; i++) {
                    islemYeris.remove(0);
                    sizeOfList--;
                }
                Log.d("***xxxafter", islemYeris.toString());
            }
            @Override
            public void onFailure(Call<List<ServisIslemYer>> call, Throwable t) {
            }
        });
    }
/**
 * Appends the names of the given places to islemyerisList, keeps the names found in only one of
 * islemyerisList and islemyeridurumList, and puts those names into the place spinner as plain
 * strings. Example: names {A, B, C} against {B, D} give {A, C, D}. The order comes from a HashSet
 * and is not fixed.
 */
private void yapilmisIsleriListedenCikar(List<ServisIslemYeri> servisIs) {
    try {
        for (int i = 0; i < servisIs.size(); i++) {
            String isim = servisIs.get(i).getIsim();
            // islemyerisList is a field, so names accumulate across calls.
            islemyerisList.add(isim.toString());
        }


        String[] array1 = islemyerisList.toArray(new String[0]);
        String[] array2 = islemyeridurumList.toArray(new String[0]);

        Set<String> uniques = new HashSet<String>(Arrays.asList(array1));
        Set<String> duplicates = new HashSet<String>(Arrays.asList(array2));
        Set<String> union;
        Set<String> intersection;
        Set<String> symmetricDifferent;
        {
            // symmetric Difference (Unique Elements in each set)
            union = new HashSet<String>(uniques);
            intersection = new HashSet<String>(duplicates);
            // union ends up holding only the names missing from the second list, and intersection
            // only the names missing from the first.
            union.removeAll(duplicates);
            intersection.removeAll(uniques);

            symmetricDifferent = new HashSet<String>();
            symmetricDifferent.addAll(union);
            symmetricDifferent.addAll(intersection);
        }

/*converting set to array*/
        String[] array = symmetricDifferent.toArray(new String[0]);
        Log.d("***", "Unique Elements: " + Arrays.toString(array));
        List<String> newIslemYeris = new ArrayList<>(Arrays.asList(array));

        CustomSpinner<String> cIslemYeri = new CustomSpinner<>(this, newIslemYeris);
        mIslemYeri.setAdapter(cIslemYeri);
    } catch (
            NullPointerException e
    ){
        Log.d("***", e.getMessage());
    }

}


    /**
     * Only ever disables fields and never re-enables them, so it must run after any step that
     * enables the form.
     */
    private void personelIzinControl()
    {
        // Tarih aralığını güncelleme izni yoksa tarih ve saat alanları kapatılır
        if (Kullanici.getPersonelIzin(1618) == 0) {
            mBasTarih.setEnabled(false);
            mBitTarih.setEnabled(false);
            mBasSaat.setEnabled(false);
            mBitSaat.setEnabled(false);
        }

        // Teknisyeni güncelleme izni yoksa teknisyen seçimi kapatılır
        if (Kullanici.getPersonelIzin(1363) == 0) {
            mTeknisyen.setEnabled(false);
        }
    }
}
