/*
 * Shows one sales dispatch note's transport details and lets the user change them and send them
 * back to the server. onCreate reads the note's number, party name, id, vehicle and four party ids
 * from the launching intent, fills the labels, and fetches the vehicle list into a spinner when an
 * id was given. Each party label opens CariListeActivity, and onActivityResult writes the picked
 * party into the matching label and working id. irsaliyeGuncelle then sends the note id, the
 * selected plate and the four working ids, and closes the screen on success.
 */
package com.elvario.online.irsaliye.satis;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elvario.R;
import com.elvario.cari.CariListeActivity;
import com.elvario.databinding.ActivitySatisDetayIrsaliyeBinding;
import com.elvario.models.Arac;
import com.elvario.models.Cari;
import com.elvario.online.fatura.satis.models.Filter;
import com.elvario.online.irsaliye.satis.retrofit.IrsaliyeSatisRetrofit;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SatisDetayActivity extends AppCompatActivity {
    private ActionBar mActionBar;
    /**
     * The binding gets this activity as its variable at creation, so the layout can reach guncelle
     * and vazgec.
     */
    private ActivitySatisDetayIrsaliyeBinding satisDetayIrsaliye;

    /**
     * Start from the received values and change on a re-pick; the update sends these.
     */
    private int gercekAlici;
    private int gercekSatici;
    private int sofor;
    private int tasiyici;

    /**
     * Scratch value written on each loop pass in the vehicle response; after the loop it holds the
     * last vehicle's id, not the selected one.
     */
    private int aracID;

    /**
     * Kept as text because it arrives as a string extra; irsaliyeGuncelle parses it to int for the
     * request.
     */
    private String receivedIrsatID;
    /**
     * Vehicle id as text; each vehicle response entry is compared against it after
     * Integer.valueOf, so it must hold digits (the list screen sends "0" when the row has none).
     */
    private String receivedIrsatNakliyeArac;

    /**
     * Untouched copies of the incoming ids; the labels are filled from these, while the working
     * fields above may change.
     */
    private int receivedIrsatGercekAlici;
    private int receivedIrsatGercekSatici;
    private int receivedIrsatSofor;
    private int receivedIrsatTasiyici;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        satisDetayIrsaliye = DataBindingUtil.setContentView(this, R.layout.activity_satis_detay_irsaliye);
        satisDetayIrsaliye.setSatisDetayNesnesi(this);
        setSupportActionBar(satisDetayIrsaliye.toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setTitle("İrsaliye Detay");

        Intent receivedIntent = getIntent();

        String receivedIrsatBelgeno = receivedIntent.getStringExtra("irsat_belgeno");
        String receivedIrsatCariAdi = receivedIntent.getStringExtra("irsat_cariadi");

        satisDetayIrsaliye.belgeNo.setText(receivedIrsatBelgeno);
        satisDetayIrsaliye.cariAdi.setText(receivedIrsatCariAdi);

        receivedIrsatID = receivedIntent.getStringExtra("irsat_id");

        receivedIrsatNakliyeArac = receivedIntent.getStringExtra("irsat_nakliyearac");

        // A missing extra reads as 0, which the checks below treat as "no party set", so that
        // label stays empty.
        receivedIrsatGercekAlici = receivedIntent.getIntExtra("irsat_gercekalici", 0);
        receivedIrsatGercekSatici = receivedIntent.getIntExtra("irsat_gerceksatici", 0);
        receivedIrsatSofor = receivedIntent.getIntExtra("irsat_sofor", 0);
        receivedIrsatTasiyici = receivedIntent.getIntExtra("irsat_tasiyici", 0);
        gercekAlici = receivedIrsatGercekAlici;
        gercekSatici = receivedIrsatGercekSatici;
        sofor = receivedIrsatSofor;
        tasiyici = receivedIrsatTasiyici;

        // Used only to turn a party id into a display name through getCariAdi.
        Cari cari1 = new Cari();

        // Only positive ids are looked up; 0 leaves the label empty until the user picks someone.
        if (receivedIrsatGercekAlici > 0)
            satisDetayIrsaliye.txtGercekAlici.setText(cari1.getCariAdi(receivedIrsatGercekAlici));

        if (receivedIrsatGercekSatici > 0)
            satisDetayIrsaliye.txtGercekSatici.setText(cari1.getCariAdi(receivedIrsatGercekSatici));

        if (receivedIrsatSofor > 0)
            satisDetayIrsaliye.txtSofor.setText(cari1.getCariAdi(receivedIrsatSofor));

        if (receivedIrsatTasiyici > 0)
            satisDetayIrsaliye.txtTasiyici.setText(cari1.getCariAdi(receivedIrsatTasiyici));

        final String _irsa_cariID = receivedIrsatID;

        // Without a note id there is nothing to look up, so the vehicle spinner stays empty and
        // irsaliyeGuncelle stops at its selection check.
        if (_irsa_cariID != null) {

            irsaliyeAracDetayleriCek(_irsa_cariID);
        }

        //alici

        satisDetayIrsaliye.txtGercekAlici.setOnClickListener(v -> {

            Intent intent = new Intent(this, CariListeActivity.class);
            intent.putExtra(CariListeActivity.SUBTITLE, "E-İrsaliye Formu");
            // Request codes 7750 to 7753 stand for alici, satici, sofor and tasiyici in that
            // order; onActivityResult branches on the same numbers, so both places must change
            // together.
            startActivityForResult(intent, 7750);
        });
        //satici

        satisDetayIrsaliye.txtGercekSatici.setOnClickListener(v -> {
            Intent intent = new Intent(this, CariListeActivity.class);
            intent.putExtra(CariListeActivity.SUBTITLE, "E-İrsaliye Formu");
            startActivityForResult(intent, 7751);

        });
        //sofor ad
        satisDetayIrsaliye.txtSofor.setOnClickListener(v -> {
            Intent intent = new Intent(this, CariListeActivity.class);
            intent.putExtra(CariListeActivity.SUBTITLE, "E-İrsaliye Formu");
            startActivityForResult(intent, 7752);


        });
        //Tasiyici
        satisDetayIrsaliye.txtTasiyici.setOnClickListener(v -> {

            Intent intent = new Intent(this, CariListeActivity.class);
            intent.putExtra(CariListeActivity.SUBTITLE, "E-İrsaliye Formu");
            startActivityForResult(intent, 7753);

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both the label and the working id as they were.
        if (resultCode == RESULT_OK) {
            Cari cari = (Cari) data.getExtras().getSerializable("cari");

            long cariNo = data.getExtras().getLong("cariNo");
            int cariSube = data.getExtras().getInt("cariSube");
            String cariAdi = data.getExtras().getString("cariAdi");

            if (requestCode == 7750) {
                satisDetayIrsaliye.txtGercekAlici.setText(cari.getAdi());
                // getNo is long and the cast keeps only the low 32 bits, so a number above
                // Integer.MAX_VALUE would arrive as a different, possibly negative, id.
                gercekAlici = (int) cari.getNo();

            } else if (requestCode == 7751) {

                satisDetayIrsaliye.txtGercekSatici.setText(cari.getAdi());
                gercekSatici = (int) cari.getNo();

            } else if (requestCode == 7752) {
                satisDetayIrsaliye.txtSofor.setText(cari.getAdi());
                sofor = (int) cari.getNo();

            } else if (requestCode == 7753) {
                satisDetayIrsaliye.txtTasiyici.setText(cari.getAdi());
                tasiyici = (int) cari.getNo();

            }
        }
    }

    /**
     * Posts a filter with the note id as the criterion, page 0 and a limit of 25, then fills the
     * vehicle spinner from the response and preselects the note's current vehicle.
     */
    private void irsaliyeAracDetayleriCek(String olcut) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Detaylar Çekiliyor.");
        progressDialog.setMessage("Lütfen bekleyiniz...");
        final Filter filter = new Filter()
                .setLimit(25)
                .setOlcut(olcut)
                .setDr(4)
                .setSayfa(0);

        IrsaliyeSatisRetrofit retrofit =
                RetrofitAPI.create(IrsaliyeSatisRetrofit.class, SatisDetayActivity.this);

        Call<List<Arac>> call = retrofit.aracDetay(filter);
        call.enqueue(new Callback<List<Arac>>() {
            @Override
            public void onResponse(Call<List<Arac>> call, Response<List<Arac>> response) {

                // Plates are added in response order, so spinner index i matches response element
                // i and position can be used directly in setSelection.
                List<String> aracPlaka = new ArrayList<>();

                // Stays 0 when no vehicle id matches. If several match, the last one wins.
                int position = 0;
                // A null body skips the adapter, so the spinner keeps no items.
                if (response.body() != null) {


                    for (int i = 0; i < response.body().size(); i++) {
                        aracPlaka.add(response.body().get(i).getArac_plaka());

                        aracID = response.body().get(i).getArac_id();

                        // Example: received "12" and response ids 5, 12, 9 give position 1, so the
                        // second plate is preselected.
                        if (Integer.valueOf(receivedIrsatNakliyeArac) == aracID) {

                            position = i;
                        }

                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(SatisDetayActivity.this
                            , R.layout.spinner_elvario_list,
                            R.id.textviewSpinner, aracPlaka);
                    satisDetayIrsaliye.spinnerArac.setAdapter(adapter);
                    // The selection is set after the adapter so the index refers to the new plate
                    // list.
                    satisDetayIrsaliye.spinnerArac.setSelection(position);


                    progressDialog.dismiss();

                }
            }

            @Override
            public void onFailure(Call<List<Arac>> call, Throwable t) {
                Log.d("***", t.toString());
                Toast.makeText(SatisDetayActivity.this, "Araç listesi alınamadı.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds the update from the current working ids, which hold either the received values or the
     * user's re-picks.
     */
    private void irsaliyeGuncelle() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Güncelleniyor.");
        progressDialog.setMessage("Lütfen bekleyiniz...");

        IrsaliyeSatisRetrofit retrofit =
                RetrofitAPI.create(IrsaliyeSatisRetrofit.class, this);

        RetrofitAPI.OnCallListener<Result> onCallListener = new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onComplete(Result result) {
                // finish returns to the list fragment, whose onResume reloads page 0 and so shows
                // the change.
                progressDialog.dismiss();
                Tools.bildirim(SatisDetayActivity.this, "Kayıt başarılı bir şekilde güncellendi. - " + result.getMessage(), 0, 1);
                finish();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Log.d("***", error.message());
            }


        };
        Object seciliArac = satisDetayIrsaliye.spinnerArac.getSelectedItem();
        // With no vehicle list loaded there is no selection, so the request is never built.
        if (seciliArac == null) {
            Toast.makeText(this, "Lütfen bir araç seçiniz.", Toast.LENGTH_LONG).show();
            return;
        }
        String spnAracPlaka = seciliArac.toString();

        // Arguments are positional: note id, plate text, then satici before alici, then sofor and
        // tasiyici; their order must match eIrsaliyeGuncelle's parameters.
        Call<Result> call = retrofit.eIrsaliyeGuncelle(Integer.parseInt(receivedIrsatID)
                , spnAracPlaka
                , gercekSatici
                , gercekAlici
                , sofor
                , tasiyici);
        new RetrofitAPI<>(call, onCallListener).call();


    }

    /**
     * Public entry point for the bound layout; the work happens in irsaliyeGuncelle.
     */
    public void guncelle() {

        irsaliyeGuncelle();
    }

    /**
     * Leaves without sending anything, so picked parties are discarded.
     */
    public void vazgec() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen the same way as vazgec.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
