/*
 * Sets up the shared BelgeActivity editor for a single Teklif. onCreate reads the "sipsat_id" and
 * "mod" extras, loads the record into mBelge and then calls init(). The overridden set* methods
 * fill in the base class fields: the fragment list, titles, permission codes, the quick-action
 * type and the edit intent. A static mInstance gives other code access to the editor that is
 * currently open.
 */
package com.elvario.teklif.satis;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.Teklif;
import com.elvario.models.TeklifSepet;
import com.elvario.teklif.satis.fragments.AciklamaiFragment;
import com.elvario.teklif.satis.fragments.AyrintiFragment;
import com.elvario.teklif.satis.fragments.OzetFragment;
import com.elvario.teklif.satis.fragments.SepetFragment;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.Tools;

import java.util.ArrayList;

public class TeklifSatisDuzenle extends BelgeActivity {

    private static TeklifSatisDuzenle mInstance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before init(). onDestroy clears it only if it still points to this activity, so an
        // older instance being destroyed late does not clear a newer one.
        mInstance = this;
        Bundle bundle = getIntent().getExtras();
        // getLong returns 0 if the extra is missing, and the value is cut to int before lookup.
        long teklifNo = bundle.getLong("sipsat_id");
        // The mode was put into the Intent as an enum extra, so bundle.get returns it and the cast
        // restores its type.
        mDuzenleModu = (DuzenleModu) bundle.get("mod");
        mBelge = Teklif.get(Teklif.class, (int)teklifNo).duzenleModuKapali();

        init();
    }

    @Override
    protected void onDestroy() {
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    public static TeklifSatisDuzenle getInstance(){
        return mInstance;
    }

    public Teklif getTeklif(){
        return ((Teklif)mBelge);
    }

    /**
     * The index must match the order in setFragments (0 = SepetFragment, 2 = AyrintiFragment);
     * reordering that list breaks these casts.
     */
    public SepetFragment getSepetFragment(){
        return (SepetFragment) mFragments.get(0);
    }

    public AyrintiFragment getAyrintiFragment(){
        return (AyrintiFragment) mFragments.get(2);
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
        mHizliIslemType = HizliIslemActivity.Type.SATIS_TEKLIF;
    }

    @Override
    public void setYazdirmaIzahat() {
        mYazdirmaIzahat =  "Satış Teklifi";
    }

    @Override
    public void setFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(new SepetFragment());
        mFragments.add(new OzetFragment());
        mFragments.add(new AyrintiFragment());
        mFragments.add(new AciklamaiFragment());
    }

    @Override
    public void onUrunEkleComplete(){
        getSepetFragment().refreshView();
    }

    @Override
    public void setBelgeTitle() {
        mBelgeTitle = "Satış Teklifi";
    }

    @Override
    public void setYetki() {
        // Maps each YETKI key to this document type's numeric permission code.
        mYetkiListe.put(YETKI_DUZENLE, 302);
        mYetkiListe.put(YETKI_KAYDET, 303);
        mYetkiListe.put(YETKI_VAZGEC, 0);
        mYetkiListe.put(YETKI_GERIAL, 308);
        mYetkiListe.put(YETKI_IPTAL, 307);
        mYetkiListe.put(YETKI_SIL, 304);
        mYetkiListe.put(YETKI_URUNEKLE, 306);
        mYetkiListe.put(YETKI_YAZDIR, 305);
    }

    @Override
    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    public VeriModel.Veri getVeriModel() {
        return VeriModel.Veri.SATIS_TEKLIF;
    }

    @Override
    public void setDuzenleIntent() {
        mDuzenleIntent = new Intent(this, TeklifSatisDuzenle.class);
    }

    @Override
    public boolean sifirFiyatkontrol(){
        // Returns true when the list from Tools.sifirFiyatKontrol, for TeklifSepet rows of this
        // document's number, is not empty.
        return Tools.sifirFiyatKontrol(TeklifSepet.class, mBelge.getNo()).size() > 0;
    }

    @Override
    public int getDocumentTheme(){
        return R.style.GreenTheme_NoActionBar;
    }

}
