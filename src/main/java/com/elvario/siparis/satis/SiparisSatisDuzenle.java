/*
 * Editing screen for one sales order, built on BelgeActivity. onCreate reads 'sipsat_id' and 'mod'
 * from the intent, loads the SipSat and passes it through duzenleModuKapali, then calls init(), or
 * shows a toast and closes if either step gives null. The set* overrides give the base class its
 * fragments, action numbers, titles, quick-action type and intent, and the static mInstance lets
 * other code reach the live editor.
 */
package com.elvario.siparis.satis;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.SipSat;
import com.elvario.models.SipSatSepet;
import com.elvario.siparis.satis.fragments.AciklamaiFragment;
import com.elvario.siparis.satis.fragments.AyrintiFragment;
import com.elvario.siparis.satis.fragments.OzetFragment;
import com.elvario.siparis.satis.fragments.SepetFragment;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.Tools;

import java.util.ArrayList;

public class SiparisSatisDuzenle extends BelgeActivity {

    public static SiparisSatisDuzenle mInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras. getLong returns 0 when 'sipsat_id' is absent, and the id
        // is cast to int for SipSat.get.
        Bundle bundle = getIntent().getExtras();
        long id = bundle.getLong("sipsat_id");
        mDuzenleModu = (DuzenleModu) bundle.get("mod");
        mBelge = SipSat.get(SipSat.class, (int) id);
        if (mBelge != null) mBelge = ((SipSat) mBelge).duzenleModuKapali();
        if(mBelge != null){
            init();
        }else{
            Toast.makeText(this, "Belge açılamadı. Lütfen tekrar deneyiniz.", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Assigned even on the finish path. onDestroy clears it only while it still points to this
        // activity, so a newer editor's reference survives when an older one is destroyed.
        mInstance = this;
    }

    @Override
    protected void onDestroy() {
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void setFragments() {
        // Order matters: getSepetFragment casts index 0 and getAyrintiFragment casts index 2, so
        // reordering this list breaks those casts.
        mFragments = new ArrayList<>();
        mFragments.add(new SepetFragment());
        mFragments.add(new OzetFragment());
        mFragments.add(new AyrintiFragment());
        mFragments.add(new AciklamaiFragment());
    }

    @Override
    public void setYetki() {
        mYetkiListe.put(YETKI_DUZENLE, 286);
        mYetkiListe.put(YETKI_KAYDET, 287);
        mYetkiListe.put(YETKI_VAZGEC, 0);
        mYetkiListe.put(YETKI_GERIAL, 292);
        mYetkiListe.put(YETKI_IPTAL, 291);
        mYetkiListe.put(YETKI_SIL, 288);
        mYetkiListe.put(YETKI_URUNEKLE, 290);
        mYetkiListe.put(YETKI_YAZDIR, 289);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        defaultCreateOptionMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return defaultOptionsItemSelected(item);
    }

    @Override
    public void onUrunEkleComplete() {
        // After products are added, only the basket fragment is refreshed.
        getSepetFragment().refreshView();
    }

    @Override
    public void setBelgeTitle() {
        mBelgeTitle = "Satış Siparişi";
    }

    @Override
    public void setHizliIslemType() {
        mHizliIslemType = HizliIslemActivity.Type.SATIS_SIPARIS;
    }

    @Override
    public void setYazdirmaIzahat() {
        mYazdirmaIzahat = "Satış Siparişi";
    }

    @Override
    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    public VeriModel.Veri getVeriModel() {
        return VeriModel.Veri.SATIS_SIPARISI;
    }

    public SipSat getSiparis(){
        return (SipSat) mBelge;
    }

    @Override
    public boolean sifirFiyatkontrol(){
        // True when Tools.sifirFiyatKontrol finds at least one SipSatSepet row for this order's
        // number.
        return Tools.sifirFiyatKontrol(SipSatSepet.class, mBelge.getNo()).size() > 0;
    }

    @Override
    public void setDuzenleIntent() {
        mDuzenleIntent = new Intent(this, SiparisSatisDuzenle.class);
    }

    public static SiparisSatisDuzenle getInstance(){
        return mInstance;
    }

    public SepetFragment getSepetFragment(){
        return (SepetFragment) mFragments.get(0);
    }

    public AyrintiFragment getAyrintiFragment(){
        return (AyrintiFragment) mFragments.get(2);
    }

    @Override
    public int getDocumentTheme() {
        return R.style.GreenTheme_NoActionBar;
    }
}
