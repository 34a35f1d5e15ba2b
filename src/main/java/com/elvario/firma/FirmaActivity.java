/*
 * Shows a company's details on a data-bound screen and lets the user edit and save its address,
 * province, district and phone. onCreate binds the layout, sets up the toolbar, requests the
 * company info and locks the editable fields. The edit action unlocks the fields, and the save
 * action locks them again and posts their values. Both server calls go through RetrofitAPI with a
 * listener that fills the views or shows a toast. The session supplies the customer number, branch
 * id and image base link.
 */
package com.elvario.firma;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.databinding.ActivityFirmaBinding;
import com.elvario.models.Firma;
import com.elvario.models.Sirket;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.uretim.operasyon.model.KeyValue;
import com.elvario.utils.Session;
import com.elvario.utils.Tools;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class FirmaActivity extends BaseActivity {

    private ActionBar                           mActionBar;
    private Session                             session;

    private ActivityFirmaBinding                firma;
    /**
     * One update payload is created in onCreate and reused by every save, and each save adds four
     * field entries to it through addUpdate.
     */
    private Sirket                              sirket;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        firma = DataBindingUtil.setContentView(this, R.layout.activity_firma);
        // Passes this activity into the layout's binding variable.
        firma.setFirmaActivityNesnesi(this);
        setSupportActionBar(firma.toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setTitle("Firma Bilgileri");

        session = new Session(this);
        sirket  = new Sirket();

        getCompanyInfo();

        // The firm code stays read-only for the whole screen because editTextEnable never touches
        // it.
        firma.txtFirmaKodu.setEnabled(false);
        editTextEnable(false);
        firma.txtFirmaKodu.setText(session.getString("customerNumber",""));

    }

    public void firmaBilgileriKaydet(){

        editTextEnable(false);

        // The branch id defaults to 0 when the session lacks it and becomes the {id} path segment;
        // for example, 3 gives sirket/sirket/sirketInfoUpdate/3.
        int sube = session.getInt("sube",0);
        companyAdresUpdate(sube);

    }

    public void firmaBilgileriDuzenle(){
        editTextEnable(true);
    }

    /**
     * Toggles only the four fields that the save sends, so the edit and save actions unlock and
     * lock exactly what gets posted.
     */
    private void editTextEnable(Boolean durum){
        firma.txtFirmaAdres.setEnabled(durum);
        firma.txtFirmaIl.setEnabled(durum);
        firma.txtFirmaIlce.setEnabled(durum);
        firma.txtFirmaTel.setEnabled(durum);
    }

    public interface getCompanyInfoApi {
        @POST ("sirket/sirket/getSirketInfo")
        Call<List<Firma>> getSirketInfo();
    }

    public void getCompanyInfo(){

        getCompanyInfoApi service = RetrofitAPI.create(getCompanyInfoApi.class, this);
        new RetrofitAPI<>(service.getSirketInfo(), new RetrofitAPI.OnCallListener<List<Firma>>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onComplete(List<Firma> firma1) {

                // Only the first company in the response is shown. An empty list shows nothing.
                if (firma1.isEmpty()) return;
                imageLoad(firma1.get(0).getSi_logo());
                // Short name and title are joined with no separator; for example, "ABC" and "Ltd"
                // display as "ABCLtd".
                firma.txtFirmaAdi.setText(firma1.get(0).getSi_kisaadi() + firma1.get(0).getSi_unvan());
                firma.txtFirmaAdres.setText(firma1.get(0).getSi_adres());
                firma.txtFirmaIl.setText(firma1.get(0).getSi_il());
                firma.txtFirmaIlce.setText(firma1.get(0).getSi_ilce());
                firma.txtFirmaTel.setText(firma1.get(0).getSi_tel());

            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                // The same message is also logged under the "***" tag.
                Toast.makeText(FirmaActivity.this, "Hata oluştu. " + error.message(), Toast.LENGTH_SHORT).show();
                Log.d("***", error.message());
            }
        }).call();
    }

    public interface companyInfoUpdateApi {
        @POST ("sirket/sirket/sirketInfoUpdate/{id}")
        Call< Result > sirketInfoUpdate(@Body Sirket sirket, @Path("id")int sube);
    }

    public void companyAdresUpdate(int sube) {

        companyInfoUpdateApi service = RetrofitAPI.create(companyInfoUpdateApi.class, this);
        //********** ADRES **********//
        KeyValue key = new KeyValue();
        key.setField("si_adres");
        key.setValue(firma.txtFirmaAdres.getText().toString());
        sirket.addUpdate(key);
        //***************************//

        //********** IL **********//
        KeyValue key1 = new KeyValue();
        key1.setField("si_il");
        // toUpperCase uses the device's default locale, so under a Turkish locale "i" becomes a
        // dotted capital İ.
        key1.setValue(firma.txtFirmaIl.getText().toString().toUpperCase());
        sirket.addUpdate(key1);
        //***************************//

        //********** IL CE **********//
        KeyValue key2 = new KeyValue();
        key2.setField("si_ilce");
        key2.setValue(firma.txtFirmaIlce.getText().toString().toUpperCase());
        sirket.addUpdate(key2);
        //***************************//

        //********** TEL NO **********//
        KeyValue key3 = new KeyValue();
        key3.setField("si_tel");
        key3.setValue(firma.txtFirmaTel.getText().toString());
        sirket.addUpdate(key3);
        //***************************//

        new RetrofitAPI<>(service.sirketInfoUpdate(sirket,sube), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onComplete(Result result) {

               // Any completed response is reported as updated; the Result content is not
               // inspected.
               Toast.makeText(FirmaActivity.this,"Firma bilgileri güncellendi.",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(FirmaActivity.this, "Hata oluştu. " + error.message(), Toast.LENGTH_SHORT).show();

            }
        }).call();
    }


    private void imageLoad(String resim) {

        String link="";

        // With no logo name, the view shows the bundled logo drawable and makes no network load.
        if (resim == null){
            firma.imgSirketLogo.setDefaultImageResId(R.drawable.logo);
        } else {

            link = session.getString("resimLink", "");
            Tools.imageLoad(this, link.indexOf("http") <= 0 ? link + "tmb256_" + resim : "", firma.imgSirketLogo, firma.progressFirma);

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home arrow was enabled in onCreate, and pressing it closes this screen.
        if(item.getItemId() == android.R.id.home)
        {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
