/*
 * Hosts the new service form as tabs in a ViewPager. The form fragment is always at position 0. A
 * team tab in new-form mode is added only when getPersonelIzin(1366) returns 1; otherwise the tab
 * strip is hidden. The save button calls kaydet on the position-0 fragment and the cancel button
 * closes the screen. Activity results are forwarded only to that position-0 fragment.
 */
package com.elvario.online.servis;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.online.servis.fragments.EkipFragment;
import com.elvario.online.servis.fragments.YeniFromFragment;
import com.elvario.utils.SectionsPagerAdapter;

public class ServisYeniFormActiviy extends BaseActivity {
    private TabLayout mTabLayout;
    private Button btnKaydet, btnVazgec;
    private ViewPager mViewPager;
    private SectionsPagerAdapter mSectionsPagerAdapter;

    private void init() {
        btnKaydet = findViewById(R.id.btnKaydet);
        btnVazgec = findViewById(R.id.btnVazgec);

        mTabLayout = findViewById(R.id.tabs);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // The form fragment must be added first, because the save button and onActivityResult both
        // fetch it as item 0.
        mSectionsPagerAdapter.add(bul(YeniFromFragment.class, new YeniFromFragment()));

        if (Kullanici.getPersonelIzin(1366) == 1)
            mSectionsPagerAdapter.add(bul(EkipFragment.class, new EkipFragment()).setYeniForm(true));
        else
            mTabLayout.setVisibility(View.GONE);

        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        mTabLayout.setupWithViewPager(mViewPager);

        // The cast relies on item 0 being the YeniFromFragment added in init.
        btnKaydet.setOnClickListener(v-> {
            ((YeniFromFragment)mSectionsPagerAdapter.getItem(0)).kaydet();
        });

        btnVazgec.setOnClickListener(v-> {
            finish();
        });
    }

    /**
     * Exposes the adapter so other code can reach the tab fragments.
     */
    public SectionsPagerAdapter getSectionsPagerAdapter() {
        return mSectionsPagerAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servis_yeni_form_activiy);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the form fragment receives the result; the team tab never sees it.
        mSectionsPagerAdapter.getItem(0).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }
}
