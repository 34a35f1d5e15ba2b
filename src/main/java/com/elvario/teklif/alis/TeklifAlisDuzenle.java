/*
 * Edits one purchase offer on top of BelgeActivity. onCreate reads the record id and mode from the
 * intent, loads the TekAl, applies duzenleModuKapali() to it, stores it in mBelge and then calls
 * init(). The overrides fill BelgeActivity's fields with what is specific to purchase offers: four
 * fragments, titles, a permission map, the hizli islem type, the data model and the theme. A
 * static mInstance gives other code access to the live screen.
 */
package com.elvario.teklif.alis;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.TekAl;
import com.elvario.models.TekAlSepet;
import com.elvario.teklif.alis.fragments.AciklamaFragment;
import com.elvario.teklif.alis.fragments.AyrintiFragment;
import com.elvario.teklif.alis.fragments.OzetFragment;
import com.elvario.teklif.alis.fragments.SepetFragment;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.Tools;

import java.util.ArrayList;

public class TeklifAlisDuzenle extends BelgeActivity {
    /**
     * Holds the most recently created screen. onDestroy clears it only if it still points to this
     * instance, so destroying an older screen after a newer one exists does not null out the
     * newer.
     */
    private static TeklifAlisDuzenle mInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInstance = this;

        Bundle extras = getIntent().getExtras();
        // getLong returns 0 when the key is missing, and the id is narrowed to int for TekAl.get.
        long siparisId = extras.getLong("sipsat_id");
        // The mode arrives as an enum extra, PASIF or YENI when sent by TeklifAlisActivity.
        mDuzenleModu = (DuzenleModu) extras.get("mod");

        mBelge = TekAl.get(TekAl.class, (int) siparisId).duzenleModuKapali();

        init();
    }

    @Override
    protected void onDestroy() {
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    public static TeklifAlisDuzenle getInstance() {
        return mInstance;
    }

    public TekAl getTeklif() {
        return (TekAl) mBelge;
    }

    public SepetFragment getSepetFragment() {
        // Index 0 depends on the order in setFragments: Sepet 0, Ozet 1, Ayrinti 2, Aciklama 3.
        // Reordering that list breaks these casts.
        return ((SepetFragment) mFragments.get(0));
    }

    public AyrintiFragment getAyrintiFragment() {
        return ((AyrintiFragment) mFragments.get(2));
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
    public void setHizliIslemType() {
        mHizliIslemType = HizliIslemActivity.Type.ALIS_TEKLIF;
    }

    @Override
    public void setYazdirmaIzahat() {
        mYazdirmaIzahat = "Alış Teklifi";
    }

    @Override
    public void setFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(new SepetFragment());
        mFragments.add(new OzetFragment());
        mFragments.add(new AyrintiFragment());
        mFragments.add(new AciklamaFragment());
    }

    @Override
    public void onUrunEkleComplete() {
        // After a product is added, the basket fragment at index 0 redraws its contents.
        getSepetFragment().refreshView();
    }

    @Override
    public void setBelgeTitle() {
        mBelgeTitle = "Alış Teklifi";
    }

    @Override
    public void setYetki() {
        // Each document action key is paired with a numeric permission id. VAZGEC is given 0 while
        // the others get their own numbers.
        mYetkiListe.put(YETKI_DUZENLE, 294);
        mYetkiListe.put(YETKI_KAYDET, 53);
        mYetkiListe.put(YETKI_VAZGEC, 0);
        mYetkiListe.put(YETKI_GERIAL, 300);
        mYetkiListe.put(YETKI_IPTAL, 299);
        mYetkiListe.put(YETKI_SIL, 296);
        mYetkiListe.put(YETKI_URUNEKLE, 298);
        mYetkiListe.put(YETKI_YAZDIR, 297);
    }

    @Override
    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    public VeriModel.Veri getVeriModel() {
        return VeriModel.Veri.ALIS_TEKLIF;
    }

    @Override
    public void setDuzenleIntent() {
        mDuzenleIntent = new Intent(this, TeklifAlisDuzenle.class);
    }

    @Override
    public boolean sifirFiyatkontrol() {
        // True when sifirFiyatKontrol returns at least one TekAlSepet row for this document's
        // number.
        return Tools.sifirFiyatKontrol(TekAlSepet.class, mBelge.getNo()).size() > 0;
    }

    @Override
    public int getDocumentTheme() {
        return R.style.RedTheme_NoActionBar;
    }
}
