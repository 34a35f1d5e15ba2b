/*
 * Edit screen for an existing collection: onCreate sets the layout and toolbar, shows a fixed
 * title and the "belgeTuru" extra as the subtitle, and keeps the "tahsilat_id" extra. Back presses
 * move the ViewPager one page back, and close the screen only from the first page.
 */
package com.elvario.cari.tahsilat;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.elvario.BaseActivity;
import com.elvario.R;

public class CariTahsilatDuzenleActivity extends BaseActivity {
    private FrameLayout frameLayout;
    private TextView mTitle, mSubTitle;

    protected ProgressBar mProgressBar;
    private long tahsilat_id;
    private String tahsilat_belgeTuru;

    protected ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cari_tahsilat_duzenle);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        mProgressBar = findViewById(R.id.progressBar);
        mTitle = findViewById(R.id.title);
        mSubTitle = findViewById(R.id.subTitle);
        mViewPager = findViewById(R.id.container);
        frameLayout = findViewById(R.id.fragmentTutucu);

        mTitle.setText("Tahsilat Düzenle");

        Bundle intent = getIntent().getExtras();
        // The extras must be present, since getLong is called on them directly; a missing
        // "tahsilat_id" key reads as 0.
        tahsilat_id = intent.getLong("tahsilat_id");
        tahsilat_belgeTuru = intent.getString("belgeTuru");

        Log.d("***",tahsilat_id + "--tahsilat_id-" + tahsilat_belgeTuru);
        mSubTitle.setText(tahsilat_belgeTuru);

    }

    @Override
    public void onBackPressed() {
        // Leaves the screen only from page 0; on any later page Back goes to the previous page.
        if (mViewPager.getCurrentItem() > 0) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        } else {
            finish();
        }
    }
}
