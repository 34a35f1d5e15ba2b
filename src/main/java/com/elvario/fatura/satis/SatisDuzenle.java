/*
 * Edits one Satis inside the shared BelgeActivity screen. onCreate reads "sipsat_id" and "mod"
 * from the intent, loads the record, keeps the result of duzenleModuKapali as mBelge, and then
 * calls init. The set… overrides fill the title, action code map, fragment list, edit intent and
 * print text that BelgeActivity uses. A static reference lets other code reach the live instance
 * through getInstance.
 */
package com.elvario.fatura.satis;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.fatura.satis.fragments.AciklamaiFragment;
import com.elvario.fatura.satis.fragments.AyrintiFragment;
import com.elvario.fatura.satis.fragments.OzetFragment;
import com.elvario.fatura.satis.fragments.SepetFragment;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.Satis;
import com.elvario.models.Sepet;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.Tools;

import java.util.ArrayList;

public class SatisDuzenle extends BelgeActivity {

    /**
     * Holds the most recently created instance while it is alive. getInstance returns it, and it is
     * null until the first onCreate and after that instance is destroyed.
     */
    public static SatisDuzenle mInstance;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Assigned before init runs, so getInstance already returns this instance during init.
        mInstance = this;

        Bundle bundle = getIntent().getExtras();
        long siparisSatisId = bundle.getLong("sipsat_id");
        // SatisActivity sends PASIF for existing rows and YENI for newly inserted ones.
        mDuzenleModu = (DuzenleModu) bundle.get("mod");

        Satis s = Satis.get(Satis.class, (int) siparisSatisId);
        // The object returned by duzenleModuKapali, not the one loaded, becomes mBelge.
        s = s.duzenleModuKapali();
        mBelge = s;

        init();

    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so destroying an older instance does not erase a
        // newer one's reference.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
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
        // After products are added, the fragment at index 0 redraws.
        getSepetFragment().refreshView();
    }

    @Override
    public void setBelgeTitle() {
        mBelgeTitle = "Satış Faturası";
    }

    @Override
    public void setYetki() {
        // Fills mYetkiListe with one numeric code for each of eight action keys, with the values
        // used as given.
        mYetkiListe.put(BelgeActivity.YETKI_DUZENLE, 251);
        mYetkiListe.put(BelgeActivity.YETKI_KAYDET, 252);
        mYetkiListe.put(BelgeActivity.YETKI_VAZGEC, 770);
        mYetkiListe.put(BelgeActivity.YETKI_GERIAL, 257);
        mYetkiListe.put(BelgeActivity.YETKI_IPTAL, 258);
        mYetkiListe.put(BelgeActivity.YETKI_SIL, 253);
        mYetkiListe.put(BelgeActivity.YETKI_URUNEKLE, 256);
        mYetkiListe.put(BelgeActivity.YETKI_YAZDIR, 254);

    }

    @Override
    public void setHizliIslemType() {
        mHizliIslemType = HizliIslemActivity.Type.SATIS_FATURA;
    }

    @Override
    public void setYazdirmaIzahat() {
        mYazdirmaIzahat = "Satış Faturası";
    }

    public static SatisDuzenle getInstance() {
        return mInstance;
    }

    public Satis getSatis() {
        return (Satis) mBelge;
    }

    @Override
    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    public VeriModel.Veri getVeriModel() {
        return VeriModel.Veri.SATIS_FATURASI;
    }

    @Override
    public void setFragments() {

        // Order matters: getSepetFragment casts index 0 and getAyrintiFragment casts index 2, so
        // reordering this list makes those casts fail.
        mFragments = new ArrayList<>();
        mFragments.add(new SepetFragment());
        mFragments.add(new OzetFragment());
        mFragments.add(new AyrintiFragment());
        mFragments.add(new AciklamaiFragment());

    }

    public SepetFragment getSepetFragment() {
        return (SepetFragment) mFragments.get(0);
    }

    public AyrintiFragment getAyrintiFragment() {
        return (AyrintiFragment) mFragments.get(2);
    }


    @Override
    public void setDuzenleIntent() {
        mDuzenleIntent = new Intent(this, SatisDuzenle.class);
    }

    @Override
    public boolean sifirFiyatkontrol() {
        // True when Tools.sifirFiyatKontrol returns at least one Sepet entry for this document's
        // number.
        return Tools.sifirFiyatKontrol(Sepet.class, mBelge.getNo()).size() > 0;
    }

    @Override
    public int getDocumentTheme() {
        // Same theme SatisActivity passes to CariListeActivity for this document type.
        return R.style.GreenTheme_NoActionBar;
    }
}
