/*
 * Shows the images of a product passed in the "urun" extra as swipeable pages in a ViewPager.
 * onCreate checks image slots 1 to 4, builds a URL for each usable one and adds one SliderFragment
 * per URL to the pager adapter. Each fragment loads its URL into a NetworkImageView through
 * ImageLoad, together with its own progress bar.
 */
package com.elvario.urun;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.NetworkImageView;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Urun;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.SectionsPagerAdapter;
import com.elvario.utils.Session;
import com.elvario.utils.images.ImageLoad;

public class UrunImageViewActivity extends AppCompatActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;

    private Urun mUrun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urun_image_view);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mUrun = (Urun) extras.getSerializable("urun");
        }

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // A slot is skipped when it is null, empty, the literal "null" or "urundefault.png" (both
        // compared ignoring case), so the pager can end up with zero to four pages.
        for (int i = 1; i <= 4; i++) {
            if (mUrun.getResim(i) != null && !mUrun.getResim(i).equalsIgnoreCase("urundefault.png") && !mUrun.getResim(i).equalsIgnoreCase("null") && !TextUtils.isEmpty(mUrun.getResim(i))) {
                String modifiedUrl = "";
                Session AppSettings = Kullanici.getSession();
                String resimLink = AppSettings.getString("resimLink", "");
                // indexOf returns -1 when "http" is absent and 0 when the base starts with it;
                // both add the "tmb256_" prefix, while a base containing "http" only later leaves
                // modifiedUrl empty, so only the file name follows.
                if(resimLink.indexOf("http") <= 0){
                    modifiedUrl = resimLink + "tmb256_";
                }
                // An image value that is already absolute replaces the base and prefix entirely.
                if(mUrun.getResim(i).startsWith("http"))
                    modifiedUrl= mUrun.getResim(i);
                else
                    modifiedUrl  += mUrun.getResim(i);

                mSectionsPagerAdapter.add(new SliderFragment().setResimLink(modifiedUrl));
            }
        }

        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
    }

    /**
     * One pager page showing a single image; the formControl, save and getName overrides exist
     * only to satisfy CustomFragment and return false or null.
     */
    public static class SliderFragment extends CustomFragment {
        private String mResimLink;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_urun_image_view, container, false);

            NetworkImageView imgView = view.findViewById(R.id.imgUrun);
            ProgressBar mProgressBar = view.findViewById(R.id.progressBar);

            new ImageLoad(getContext(),mResimLink,imgView,mProgressBar,null);
            return view;
        }

        /**
         * Returns this so it can be chained right after construction; the link must be set before
         * onCreateView runs.
         */
        public SliderFragment setResimLink(String uRL) {
            mResimLink = uRL;
            return this;
        }

        @Override
        public boolean formControl() {
            return false;
        }

        @Override
        public Long save() {
            return null;
        }

        @Override
        public String getName() {
            return null;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_urun_image_view, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
