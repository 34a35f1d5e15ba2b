/*
 * Hosts a tabbed ViewPager of list fragments, here holding a single SatisListFragment, and routes
 * the search bar it gets from SearchableActivity to whichever page is current. Submitting a query
 * or resetting the search asks that page for page 0 through getIrsaliyeList. Voice results are
 * pushed back into the search view as a submitted query. Selecting a tab animates the toolbar, tab
 * strip and status bar between the green and red theme colors, picked by whether the tab title is
 * "Alış". Activity results are passed on to the current page as a CustomFragment.
 */
package com.elvario.online.irsaliye;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvario.R;
import com.elvario.SearchableActivity;
import com.elvario.online.irsaliye.satis.SatisListFragment;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.SectionsPagerAdapter;

public class EIrsaliyeActivity extends SearchableActivity {

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private SectionsPagerAdapter mSectionsPagerAdapter;

    private boolean changeTab = false;

    @Override
    protected void onQueryTextSubmit(@Nullable String query) {
        search(query);
        mSearchView.setQueryHint(query);
    }

    @Override
    protected void aramaSifirla() {
        // A reset passes a null query, so the current page reloads page 0 with no search text.
        search(null);
    }

    @Override
    protected void onVoiceResult(@NonNull VoiceText voiceText) {
        // The second argument true submits the text as well as showing it, so voice input is
        // handled like a typed query.
        mSearchView.setQuery(voiceText.getText(), true);
    }

    @Override
    protected void fabHide() {
    }

    @Override
    protected void alphabetClick(String harf) {

    }

    @Override
    protected String getQueryHint() {
        return "Belge Ara...";
    }

    /**
     * The instanceof check makes pages of any other type ignore searches instead of failing on the
     * cast.
     */
    private void search(@Nullable String query) {
        if (mSectionsPagerAdapter.getFragments().get(mViewPager.getCurrentItem()) instanceof SatisListFragment) ((SatisListFragment) mSectionsPagerAdapter.getFragments().get(mViewPager.getCurrentItem())).getIrsaliyeList(0, query);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class runs its
        // own onCreate.
        isAlphabet = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_irsaliye_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        // The default title only applies when extras exist but carry no "izahat"; with no extras
        // at all the title is left unchanged.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String izahat = bundle.getString("izahat", "İRSALİYE LİSTESİ");
            if (actionBar != null) actionBar.setTitle(izahat);
        }

        // The progress bar and the new-document button are hidden because this screen only lists
        // documents.
        findViewById(R.id.progressBar).setVisibility(View.GONE);
        findViewById(R.id.fabYeniBelge).setVisibility(View.GONE);

        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        mTabLayout.setVisibility(View.VISIBLE);

        mViewPager = (ViewPager) findViewById(R.id.viewPagerIrsaliye);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mSectionsPagerAdapter.add(new SatisListFragment());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments and lists.
        mViewPager.setOffscreenPageLimit(2);
        // The tabs are built from the adapter's pages, and taps on them already switch pages; the
        // listener below adds the color change and search collapse.
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager) {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // For example, a tab titled "Alış" (any letter case) fades from green to red, and
                // every other title fades from red back to green. A full set of animators is built
                // on each selection.
                if (tab.getText().toString().equalsIgnoreCase("Alış")) {
                    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                            getResources().getColor(R.color.greenThemeColorPrimary),
                            getResources().getColor(R.color.redThemeColorPrimary));
                    ValueAnimator colorStatusAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                            getResources().getColor(R.color.greenThemeColorPrimaryDark),
                            getResources().getColor(R.color.redThemeColorPrimaryDark));
                    colorAnimation.addUpdateListener(animation -> {
                        toolbar.setBackgroundColor((int) animation.getAnimatedValue());
                        mTabLayout.setBackgroundColor((int) animation.getAnimatedValue());
                    });
                    colorStatusAnimation.addUpdateListener(animation -> {
                        // Window.setStatusBarColor exists only from API 21, so older devices keep
                        // their status bar color.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            getWindow().setStatusBarColor((int) animation.getAnimatedValue());
                        }
                    });
                    colorAnimation.start();
                    colorStatusAnimation.start();
                } else {
                    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                            getResources().getColor(R.color.redThemeColorPrimary),
                            getResources().getColor(R.color.greenThemeColorPrimary));
                    ValueAnimator colorStatusAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                            getResources().getColor(R.color.redThemeColorPrimaryDark),
                            getResources().getColor(R.color.greenThemeColorPrimaryDark));
                    colorAnimation.addUpdateListener(animation -> {
                        toolbar.setBackgroundColor((int) animation.getAnimatedValue());
                        mTabLayout.setBackgroundColor((int) animation.getAnimatedValue());
                    });
                    colorStatusAnimation.addUpdateListener(animation -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            getWindow().setStatusBarColor((int) animation.getAnimatedValue());
                        }
                    });
                    colorAnimation.start();
                    colorStatusAnimation.start();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Collapsing the search view when a tab loses focus keeps one page's query from
                // showing over the next page.
                mActionSearchMenuItem.collapseActionView();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every page must be a CustomFragment, or the cast below throws. The current page receives
        // the result after the activity's own handling.
        super.onActivityResult(requestCode, resultCode, data);
        ((CustomFragment) mSectionsPagerAdapter.getFragments().get(mViewPager.getCurrentItem())).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.belge_liste_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and true is returned for every item, whichever one was
        // picked.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }
}
