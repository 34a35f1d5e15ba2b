/*
 * Lets the user enter new readings for the meters (Sayac) of one service, given by the "serNo"
 * extra, and save them with a technician and a date. getList loads the current readings into a
 * RecyclerView. Tapping a row opens a Numpad, and each valid value is shown in the row and
 * collected in mYeniSayaclar. kaydet warns when any new value is below the loaded one, and
 * callKaydet then posts the collected entries and closes the screen on success.
 */
package com.elvario.online.servis;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Personel;
import com.elvario.online.servis.model.Sayac;
import com.elvario.online.servis.model.SayacBody;
import com.elvario.online.servis.retrofit.ServisSayacApi;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.DateStrings;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Numpad;
import com.elvario.utils.Tools;
import com.elvario.views.SayacView;

import java.util.ArrayList;
import java.util.List;

public class ServisSayacActivity extends BaseActivity {

    private int serNo;
    private Spinner mTeknisyen;
    private EditText mTarih;
    private Button btnVazgec, btnKaydet;
    private RecyclerView mListView;
    private CustomRecycler<Sayac, SayacView> mListAdapter;
    /**
     * Holds only the meters the user changed; this is exactly what is sent, so untouched meters
     * are not included.
     */
    private List<Sayac> mYeniSayaclar = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servis_sayac);

        Bundle extras = getIntent().getExtras();
        // extras is dereferenced without a check; getInt gives 0 if the key is absent.
        serNo = extras.getInt("serNo");

        init();

        btnVazgec.setOnClickListener(v -> finish());
        btnKaydet.setOnClickListener(v -> kaydet());

        getList();
    }

    private void init() {
        mTeknisyen = (Spinner) findViewById(R.id.spinnerTeknisyen);
        // Offers every staff member whose ps_tur contains T, with no status filter.
        List<Personel> teknisyens = new Select().from(Personel.class).where("ps_tur LIKE '%T%'").execute();
        CustomSpinner<Personel> cTeknisyen = new CustomSpinner<>(this, teknisyens);
        mTeknisyen.setAdapter(cTeknisyen);

        Personel teknisyen = Personel.load(Personel.class, Kullanici.getNo());
        mTeknisyen.setSelection(teknisyens.indexOf(teknisyen));

        mTarih = (EditText) findViewById(R.id.txtTarih);
        mTarih.setText(Tools.NOW(DateStrings.DOT_DMY));
        mTarih.setOnClickListener(dateClick);

        btnVazgec = (Button) findViewById(R.id.btnVazgec);
        btnKaydet = (Button) findViewById(R.id.btnKaydet);

        adapterOlustur();
        mListView = (RecyclerView) findViewById(R.id.listView);
        // A large view cache keeps row views from being rebound while scrolling; rebinding would
        // reset each field to the loaded reading and lose the numbers shown from the numpad.
        mListView.setItemViewCacheSize(999);
        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(new LinearLayoutManager(this));
    }

    private View.OnClickListener dateClick = view -> Tools.datePicker(view.getContext(), ((EditText) view).getText().toString(),
            (calendar, date) -> ((EditText) view).setText(date));

    private void adapterOlustur() {
        CustomRecycler.Adapter<Sayac, SayacView> adapter = new CustomRecycler.Adapter<Sayac, SayacView>() {
            @Override
            public void onBindViewHolder(SayacView viewHolder, final Sayac data, int pos) {
                // The meter name serves as the hint on both the field and its layout, and the
                // field starts with the previously recorded reading.
                viewHolder.txtSayac.setHint(data.getSayacAdi());
                viewHolder.txtSayacLayout.setHint(data.getSayacAdi());
                viewHolder.txtSayac.setText(String.valueOf(data.getKontur()));

                viewHolder.txtSayac.setOnClickListener(v -> {
                    Numpad numpad = new Numpad();
                    // Each accepted entry replaces any earlier entry for the same counter, so only
                    // the latest value is checked and sent.
                    numpad.setOnNumpadListener(milliAmper -> {
                        try {
                            // The text is shown before it is parsed, so a value Integer.valueOf
                            // rejects stays visible in the row but is not added to mYeniSayaclar.
                            viewHolder.txtSayac.setText(milliAmper);

                            Sayac sayac = new Sayac();
                            sayac.setKontur(Integer.valueOf(milliAmper));
                            sayac.setSayacNo(data.getSayacNo());
                            mYeniSayaclar.remove(ListUtils.findObject(mYeniSayaclar, "getSayacNo", data.getSayacNo()));
                            mYeniSayaclar.add(sayac);

                        } catch (Exception e) {
                            Toast.makeText(ServisSayacActivity.this, "Hatalı değer girdiniz.", Toast.LENGTH_SHORT).show();
                        }
                    });
                    numpad.show(getSupportFragmentManager(), "Numpad");
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sayac_list, parent, false);
                return new SayacView(view);
            }
        };

        mListAdapter = new CustomRecycler<>(adapter);
        // The progress row is centred while loading.
        mListAdapter.setProgressGravitiy(CustomRecycler.ProgressGravitiy.CENTER);
    }

    private void getList() {
        ServisSayacApi api = RetrofitAPI.create(ServisSayacApi.class, this);

        new RetrofitAPI<>(api.liste(serNo), new RetrofitAPI.OnCallListener<List<Sayac>>() {

            // A null item is added as the loading row; both onComplete and onError remove the last
            // item to take it away again.
            @Override
            public void onStart() {
                mListAdapter.clear();
                mListAdapter.add(null);
            }

            @Override
            public void onComplete(List<Sayac> items) {
                // The placeholder is removed before the data is set, so it is always the last item
                // at this point.
                mListAdapter.remove(mListAdapter.getItemCount() - 1);
                if (items != null) {
                    mListAdapter.setDatas(items);
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(ServisSayacActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                mListAdapter.remove(mListAdapter.getItemCount() - 1);
            }
        }).call();
    }

    private void kaydet() {
        if (Kullanici.yetkiKontrol(1382, true)) {
            boolean bildir = false;

            // Each new value is matched to its loaded meter by getSayacNo. Example: new 120
            // against loaded 150 sets bildir, so the user must confirm before saving.
            List<Sayac> mSayaclar = mListAdapter.getDatas();
            for (Sayac yeniSayac : mYeniSayaclar) {
                Sayac sayac = ListUtils.findObject(mSayaclar, "getSayacNo", yeniSayac.getSayacNo());
                if (yeniSayac.getKontur() < sayac.getKontur()) {
                    bildir = true;
                }
            }

            if (bildir) {
                new AlertDialog.Builder(this)
                        .setTitle("Uyarı")
                        .setMessage("Bir önceki değerlerinden küçük olan sayaçlar girdiniz. Devam edilsin mi?")
                        .setNegativeButton("Vazgeç", null)
                        .setPositiveButton("Devam Et", (dialog, which) -> {
                            callKaydet();
                        })
                        .create()
                        .show();
            } else {
                callKaydet();
            }
        }
    }

    private void callKaydet() {
        // Shown in onStart and dismissed on both success and error.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Bağlantı");
        dialog.setMessage("Sayaçlar kaydediliyor...");

        ServisSayacApi api = RetrofitAPI.create(ServisSayacApi.class, this);

        SayacBody sayac = new SayacBody();
        sayac.setPersonel(((Personel) mTeknisyen.getSelectedItem()).getId().intValue());
        // The date is sent as the text in the field, in the DOT_DMY display format used by the
        // picker.
        sayac.setTarih(mTarih.getText().toString());
        sayac.setSayaclar(mYeniSayaclar);

        new RetrofitAPI<>(api.kaydet(serNo, sayac), new RetrofitAPI.OnCallListener<Result>() {

            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onComplete(Result result) {
                Tools.bildirim(ServisSayacActivity.this, result.getMessage(), 0, 1);
                dialog.dismiss();
                // The screen closes only after a successful save; on error it stays open with the
                // entered values.
                finish();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(ServisSayacActivity.this, error.message(), 0, 0);
                dialog.dismiss();
            }
        }).call();
    }
}
