/*
 * Opens one SipAl record, identified by the sipsat_id extra, in the document editor supplied by
 * BelgeActivity, with the edit mode taken from the mod extra. The class mainly fills the base's
 * hooks: the four fragments, the permission ids per action, titles, the quick-action type, the
 * theme, the relaunch intent and the zero-price check. A static reference to the latest instance
 * is kept from the end of onCreate until that instance is destroyed, so other code can reach the
 * open editor through getInstance.
 */
package com.elvario.siparis.alis;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.SipAl;
import com.elvario.models.SipAlSepet;
import com.elvario.siparis.alis.fragments.AciklamaiFragment;
import com.elvario.siparis.alis.fragments.AyrintiFragment;
import com.elvario.siparis.alis.fragments.OzetFragment;
import com.elvario.siparis.alis.fragments.SepetFragment;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.Tools;

import java.util.ArrayList;

public class SiparisAlisDuzenle extends BelgeActivity
{

    /**
     * Holds the most recently created instance. It is cleared when that instance is destroyed.
     */
    private static SiparisAlisDuzenle   mInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();

        // A missing id reads as 0; the id is narrowed to int for SipAl.get.
        long sipsatId = bundle.getLong("sipsat_id");
        // The mode arrives as the Serializable enum the caller stored with putExtra.
        mDuzenleModu = (DuzenleModu) bundle.get("mod");
        mBelge = SipAl.get(SipAl.class, (int) sipsatId).duzenleModuKapali();

        // mBelge and mDuzenleModu are both assigned before init() is called.
        init();

        mInstance = this;
    }

    @Override
    protected void onDestroy()
    {
        // Clears the reference only if no newer instance has replaced this one, so a later
        // editor's reference survives an earlier one's destruction.
        if (mInstance == this)
        {
            mInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void setFragments()
    {
        // The order is fixed: getSepetFragment reads index 0 and getAyrintiFragment reads index 2,
        // so reordering breaks their casts.
        mFragments = new ArrayList<>();

        mFragments.add(new SepetFragment());
        mFragments.add(new OzetFragment());
        mFragments.add(new AyrintiFragment());
        mFragments.add(new AciklamaiFragment());
    }

    @Override
    public void setYetki()
    {
        mYetkiListe.put(YETKI_DUZENLE, 278);
        mYetkiListe.put(YETKI_KAYDET, 279);
        mYetkiListe.put(YETKI_VAZGEC, 0);
        mYetkiListe.put(YETKI_GERIAL, 284);
        mYetkiListe.put(YETKI_IPTAL, 283);
        mYetkiListe.put(YETKI_SIL, 280);
        mYetkiListe.put(YETKI_URUNEKLE, 282);
        mYetkiListe.put(YETKI_YAZDIR, 281);
    }

    public SipAl getSiparis()
    {
        return (SipAl) getBelge();
    }

    @Override
    public ProgressBar getProgressBar()
    {
        return mProgressBar;
    }

    @Override
    public VeriModel.Veri getVeriModel()
    {
        return VeriModel.Veri.ALIS_SIPARISI;
    }

    public SepetFragment getSepetFragment()
    {
        return ((SepetFragment) mFragments.get(0));
    }

    public AyrintiFragment getAyrintiFragment()
    {
        return ((AyrintiFragment) mFragments.get(2));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        defaultCreateOptionMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return defaultOptionsItemSelected(item);
    }

    @Override
    public void onUrunEkleComplete()
    {
        // Redraws the basket fragment once products have been added.
        getSepetFragment().refreshView();
    }

    @Override
    public void setBelgeTitle()
    {
        mBelgeTitle = "Alış Siparişi";
    }

    @Override
    public void setHizliIslemType()
    {
        mHizliIslemType = HizliIslemActivity.Type.ALIS_SIPARIS;
    }

    @Override
    public void setYazdirmaIzahat()
    {
        mYazdirmaIzahat = "Alış Siparişi";
    }

    public static SiparisAlisDuzenle getInstance()
    {
        return mInstance;
    }

    @Override
    public void setDuzenleIntent()
    {
        mDuzenleIntent = new Intent(this, SiparisAlisDuzenle.class);
    }

    @Override
    public boolean sifirFiyatkontrol()
    {
        // True when Tools.sifirFiyatKontrol finds at least one SipAlSepet entry for this
        // document's number.
        return (Tools.sifirFiyatKontrol(SipAlSepet.class, mBelge.getNo()).size() > 0) ? true : false;
    }

    @Override
    public int getDocumentTheme()
    {
        return R.style.RedTheme_NoActionBar;
    }
}
