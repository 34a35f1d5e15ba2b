/*
 * IrsaliyeSatisDuzenle is the BelgeActivity subclass that edits one IrSat record. onCreate reads
 * the "sipsat_id" and "mod" extras, loads the record into mBelge, sets mDuzenleModu and then calls
 * init(). The overrides fill BelgeActivity fields such as title, print text, quick action type,
 * permission codes, fragments, theme and edit intent. The order of mFragments is fixed by
 * setFragments, and getSepetFragment and getAyrintiFragment depend on it. A static mInstance
 * exposes the most recently created live editor to other classes through getInstance.
 */
package com.elvario.irsaliye.satis;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.irsaliye.satis.fragments.AciklamaiFragment;
import com.elvario.irsaliye.satis.fragments.AyrintiFragment;
import com.elvario.irsaliye.satis.fragments.OzetFragment;
import com.elvario.irsaliye.satis.fragments.SepetFragment;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.IrSat;
import com.elvario.models.IrSatSepet;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.Tools;

import java.util.ArrayList;

public class IrsaliyeSatisDuzenle extends BelgeActivity {

    /**
     * Null whenever no editor has been created or the registered one has been destroyed.
     */
    private static IrsaliyeSatisDuzenle mInstance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static field keeps the most recently created editor until that editor is destroyed.
        mInstance = this;

        Bundle bundle = getIntent().getExtras();
        long sipSatID = bundle.getLong("sipsat_id");
        // The enum arrives as a Serializable extra, hence the cast from bundle.get.
        mDuzenleModu = (BelgeActivity.DuzenleModu) bundle.get("mod");

        // The id is narrowed to int for IrSat.get, and mBelge is assigned before init() runs.
        mBelge = IrSat.get(IrSat.class, (int) sipSatID).duzenleModuKapali();

        init();
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if it still points here, so a newer editor that registered itself
        // keeps its registration when an older one is destroyed.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    /**
     * Sınıfı kendi içerisinde static tanımladık.
     *
     * @return en son oluşturulan IrsaliyeSatisDuzenle örneği
     */

    public static IrsaliyeSatisDuzenle getInstance() {

        return mInstance;
    }


    public IrSat getIrsaliye() {

        return (IrSat) mBelge;
    }

    // Burda get ile sepet fragmenti seçiyoruz

    public SepetFragment getSepetFragment() {

        // Index 0 matches the order in setFragments; reordering that list would make this cast
        // fail.
        return (SepetFragment) mFragments.get(0);
    }


    // burda ayrıntı fragmanı için tanımlama yapıyoruz
    public AyrintiFragment getAyrintiFragment() {

        // Index 2 is AyrintiFragment under the same ordering rule.
        return (AyrintiFragment) mFragments.get(2);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true keeps the menu built by defaultCreateOptionMenu visible.
        defaultCreateOptionMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return defaultOptionsItemSelected(item);
    }

    // burada hızlı işlem tipimizi belirliyoruz satış irsaliyesi
    @Override
    public void setHizliIslemType() {

        mHizliIslemType = HizliIslemActivity.Type.SATIS_IRSALIYE;
    }

    // burada yazdırma içerirn metni belirliyoruz
    @Override
    public void setYazdirmaIzahat() {

        mYazdirmaIzahat = "Satış İrsaliyesi";
    }


    // burada fragmanlarımızı tanımlıyoruz ve dizi içinde numaralandırıyoruz
    // sepet = 0 .. OzetFragment = 1 .... AyrintiFragment = 2 ...... AciklamaiFragment = 3
    // size 4 olacaksa 4 fragmant ekleyeceğiz.
    @Override
    public void setFragments() {

        // A new list on each call, so calling it again replaces the fragments instead of appending
        // to them.
        mFragments = new ArrayList<>();
        mFragments.add(new SepetFragment());

        mFragments.add(new OzetFragment());
        mFragments.add(new AyrintiFragment());
        mFragments.add(new AciklamaiFragment());
    }

    @Override
    public void onUrunEkleComplete() {

        // After products are added, the fragment at index 0 redraws its contents.
        getSepetFragment().refreshView();
    }

    @Override
    public void setBelgeTitle() {

        mBelgeTitle = "Satış İrsaliyesi";
    }

    @Override
    public void setYetki() {

        // Each YETKI key is mapped to the numeric code this editor uses for that action.
        mYetkiListe.put(YETKI_DUZENLE, 269);
        mYetkiListe.put(YETKI_KAYDET, 270);
        mYetkiListe.put(YETKI_VAZGEC, 772);
        mYetkiListe.put(YETKI_GERIAL, 257);
        mYetkiListe.put(YETKI_IPTAL, 258);
        mYetkiListe.put(YETKI_SIL, 271);
        mYetkiListe.put(YETKI_URUNEKLE, 274);
        mYetkiListe.put(YETKI_YAZDIR, 254);
    }

    @Override
    public ProgressBar getProgressBar() {

        return mProgressBar;
    }

    @Override
    public VeriModel.Veri getVeriModel() {

        return VeriModel.Veri.SATIS_IRSALIYESI;
    }

    @Override
    public void setDuzenleIntent() {

        // The edit intent targets this same class.
        mDuzenleIntent = new Intent(IrsaliyeSatisDuzenle.this, IrsaliyeSatisDuzenle.class);
    }


    // bu metodda sıfır fiyat kontrolünü yapıp true veya false sonucu döndürüyoruz

    @Override
    public boolean sifirFiyatkontrol() {

        // True when Tools.sifirFiyatKontrol returns at least one IrSatSepet row for this record's
        // number; an empty result gives false.
        return Tools.sifirFiyatKontrol(IrSatSepet.class, mBelge.getNo()).size() > 0;

    }

    // belgenin temasını belirtiyoruz
    @Override
    public int getDocumentTheme() {
        return R.style.GreenTheme_NoActionBar;
    }


}
