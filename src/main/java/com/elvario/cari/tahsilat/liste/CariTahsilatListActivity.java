/*
 * Shows saved collections of four kinds in swipeable tabs and starts a new one in two steps: the
 * button opens the customer list for a result, and the customer number and branch it returns are
 * loaded into a Cari that is passed to CariTahsilatActivity. Each time this screen resumes, all
 * four tab fragments reload through formControl, so entries saved in that flow appear in the
 * lists. Other code reaches the live screen through getInstance, which returns null once the last
 * instance is destroyed.
 */
package com.elvario.cari.tahsilat.liste;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.cari.CariListeActivity;
import com.elvario.cari.tahsilat.CariTahsilatActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Cari;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.SectionsPagerAdapter;
import com.elvario.utils.Tools;

/**
 * Lists saved collections in four tabs and starts a new collection through the customer picker.
 * The static instance points at the most recently created activity and is cleared when that activity is destroyed.
 */
public class CariTahsilatListActivity extends BaseActivity {
    private ActionBar mActionBar;
    private static CariTahsilatListActivity mInstance;
    public static CariTahsilatListActivity getInstance(){
        return mInstance;
    }

    private  ViewPager mViewPager;
    private SectionsPagerAdapter mSectionsPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cari_tahsilat_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mInstance = this;

        //set Back Action
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

        //layout
        mViewPager = (ViewPager) findViewById(R.id.container);
        // The four tab titles are also the keys each CariTahsilatListFragment compares in fillList
        // to choose its table, so they must match the strings used there exactly.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mSectionsPagerAdapter.add(new CariTahsilatListFragment().setName("Nakit"));
        mSectionsPagerAdapter.add(new CariTahsilatListFragment().setName("Kredi Kartı"));
        mSectionsPagerAdapter.add(new CariTahsilatListFragment().setName("Çek"));
        mSectionsPagerAdapter.add(new CariTahsilatListFragment().setName("Senet"));

        mViewPager.setAdapter(mSectionsPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tab strip is optional in the layout; without it the pages still swipe but show no
        // titles.
        if (tabLayout != null)
        {
            tabLayout.setupWithViewPager(mViewPager);
        }

        Button btnTahsilat = (Button) findViewById(R.id.btnTahsilat);
        btnTahsilat.setOnClickListener(v -> {
            //yetki kontrolü varsa cari liste afresi
            if (Kullanici.yetkiKontrol(5,false)){
                Intent intent = new Intent(this, CariListeActivity.class);
                intent.putExtra(CariListeActivity.SUBTITLE,"Tahsilat");
                startActivityForResult(intent,1);
            }else {
                Tools.bildirim(this,"Cari Tahsilat yetkisi yok!",0,2);
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        //fragmetları güncelle
        for (CustomFragment customFragment : mSectionsPagerAdapter.getFragments()){
            customFragment.formControl();
        }
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference, so only a reference to
        // this instance is cleared.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                // A cancelled pick does not return RESULT_OK, so nothing is opened.
                if (resultCode == RESULT_OK){
                    //cari ayarlama
                    int cariNo = (int)data.getExtras().getLong("cariNo");
                    int cariSube = data.getExtras().getInt("cariSube");

                    //cari al
                    Cari cari = Cari.get(cariNo,cariSube);

                    Intent intent = new Intent(this,CariTahsilatActivity.class);
                    intent.putExtra("cariNo",cari.getNo());
                    intent.putExtra("cariSube",cari.getCariSubeNo());
                    intent.putExtra("cari",cari); //tahsilat sayfansına cariyi gecebilelim
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up arrow enabled in onCreate closes the screen, and the event still goes to the
        // superclass.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
