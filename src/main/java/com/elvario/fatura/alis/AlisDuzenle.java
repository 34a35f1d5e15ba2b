/*
 * Edit screen for one purchase invoice or return-from-sale document, built on BelgeActivity.
 * onCreate loads the Alis whose id arrives in sipsat_id, with the edit mode from the mod extra,
 * and the remaining overrides supply the screen title, numeric permission codes, quick-action
 * type, data type, print label, theme and the four tabs. A static reference to the live instance
 * lets other code reach it through getInstance.
 */
package com.elvario.fatura.alis;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.fatura.alis.fragments.AciklamaiFragment;
import com.elvario.fatura.alis.fragments.AyrintiFragment;
import com.elvario.fatura.alis.fragments.OzetFragment;
import com.elvario.fatura.alis.fragments.SepetFragment;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.Alis;
import com.elvario.models.AlisSepet;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.Tools;

import java.util.ArrayList;

public class AlisDuzenle extends BelgeActivity {

    /**
     * Set on each create and cleared only by the same instance, so a newer screen is not cleared
     * when an older one is destroyed.
     */
    public static AlisDuzenle mInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mInstance = this;

        Bundle bundle = getIntent().getExtras();
        // Both extras are required; AlisActivity passes the inserted or tapped id and a
        // DuzenleModu value, and a missing bundle would throw here.
        long id = bundle.getLong("sipsat_id");
        mDuzenleModu = (DuzenleModu)bundle.get("mod");

        mBelge = Alis.get(Alis.class, (int) id).duzenleModuKapali();

        init();
    }

    @Override
    protected void onDestroy() {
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
        // After products are added, the basket tab at index 0 redraws.
        getSepetFragment().refreshView();
    }

    @Override
    public void setBelgeTitle() {
        // Title follows the stored document type, so a return-from-sale document shows Satıştan
        // İade and anything else Alış Faturası.
        mBelgeTitle = mBelge.getBelgeturu().equalsIgnoreCase(Alis.SATISTAN_IADE) ? "Satıştan İade" : "Alış Faturası";
    }

    /**
     * Maps each action key to the numeric permission code it is checked against.
     */
    @Override
    public void setYetki() {
        mYetkiListe.put(YETKI_DUZENLE, 251);
        mYetkiListe.put(YETKI_KAYDET, 252);
        mYetkiListe.put(YETKI_VAZGEC, 770);
        mYetkiListe.put(YETKI_GERIAL, 257);
        mYetkiListe.put(YETKI_IPTAL, 258);
        mYetkiListe.put(YETKI_SIL, 253);
        mYetkiListe.put(YETKI_URUNEKLE, 256);
        mYetkiListe.put(YETKI_YAZDIR, 254);
    }

    @Override
    public void setHizliIslemType() {
        mHizliIslemType = HizliIslemActivity.Type.ALIS_FATURA;
    }



    public static AlisDuzenle getInstance() {
        return mInstance;
    }

    public Alis getAlis() {
        return (Alis)mBelge;
    }

    @Override
    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    public VeriModel.Veri getVeriModel() {
        return VeriModel.Veri.ALIS_FATURASI;
    }

    /**
     * The order matters: getSepetFragment reads index 0 and getAyrintiFragment index 2, so
     * inserting or reordering tabs would break those casts.
     */
    @Override
    public void setFragments() {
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
        mDuzenleIntent = new Intent(this, AlisDuzenle.class);
    }

    @Override
    public void setYazdirmaIzahat() {
        mYazdirmaIzahat = "Alış Faturası";
    }

    @Override
    public boolean sifirFiyatkontrol() {
        // True when the helper returns at least one AlisSepet entry for this document's number.
        return Tools.sifirFiyatKontrol(AlisSepet.class, mBelge.getNo()).size() > 0;
    }

    @Override
    public int getDocumentTheme() {
        return R.style.RedTheme_NoActionBar;
    }
}
