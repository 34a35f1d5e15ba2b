/*
 * Hosts two list fragments, SatisListFragment and AlisListFragment, as tabs in a ViewPager under a
 * toolbar, and routes the base activity's search callbacks to whichever tab is showing. Each
 * search reloads that fragment through getFaturaList with the query text, or with null to clear
 * the search. Selecting a tab animates the toolbar, the tab strip and the status bar between green
 * and red theme colors, and leaving a tab collapses the search view. Activity results are
 * forwarded to the visible fragment.
 */
package com.elvario.online.fatura;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvario.R;
import com.elvario.SearchableActivity;
import com.elvario.online.fatura.alis.AlisListFragment;
import com.elvario.online.fatura.satis.SatisListFragment;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.SectionsPagerAdapter;

public class FaturaActivity extends SearchableActivity {
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private boolean changeTab = false;

    /**
     * The base hooks for the floating button and the alphabet index do nothing here; isAlphabet is
     * turned off in onCreate.
     */
    @Override
    protected void fabHide() {}
    @Override
    protected void alphabetClick(String letter) {}
    @Override
    protected String getQueryHint() {
        return "Belge Ara...";
    }
    /**
     * Clearing the search reloads the current tab with a null query.
     */
    @Override
    protected void aramaSifirla() {
        search(null);
    }
    @Override
    protected void onQueryTextSubmit(String query) {
        search(query);

        mSearchView.setQueryHint(query);
    }
    @Override
    protected void onVoiceResult(SearchableActivity.VoiceText text) {
        // Passing true submits the recognized text just as if it had been typed and entered.
        mSearchView.setQuery(text.getText(), true);
    }

    /**
     * Chooses the fragment by the pager's current position. Any page that is not a
     * SatisListFragment is cast to AlisListFragment, which holds because only these two are added,
     * at index 0 and 1. The first argument is always 0, and text may be null.
     */
    private void search(String text) {
        if(mSectionsPagerAdapter.getFragments().get(mViewPager.getCurrentItem()) instanceof SatisListFragment) {
            SatisListFragment fragment = (SatisListFragment) mSectionsPagerAdapter.getFragments().get(mViewPager.getCurrentItem());

            fragment.getFaturaList(0, text);
        } else {
            AlisListFragment fragment = (AlisListFragment) mSectionsPagerAdapter.getFragments().get(mViewPager.getCurrentItem());

            fragment.getFaturaList(0, text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class sets
        // itself up.
        isAlphabet = false;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fatura_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // The title falls back to "FATURA LİSTESİ" when extras exist without izahat; with no
            // extras at all the title is left unchanged.
            String izahat = extras.getString("izahat", "FATURA LİSTESİ");
            if(actionBar != null) {
                actionBar.setTitle(izahat);
            }
        }

        findViewById(R.id.progressBar).setVisibility(View.GONE);
        findViewById(R.id.fabYeniBelge).setVisibility(View.GONE);

        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        mTabLayout.setVisibility(View.VISIBLE);

        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // The add order fixes the tab order, with index 0 as SatisListFragment and index 1 as
        // AlisListFragment; search and onActivityResult depend on this order.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mSectionsPagerAdapter.add(new SatisListFragment());
        mSectionsPagerAdapter.add(new AlisListFragment());

        mViewPager.setAdapter(mSectionsPagerAdapter);
        // With only two pages, a limit of 2 keeps the other page loaded instead of destroying its
        // view on each switch.
        mViewPager.setOffscreenPageLimit(2);

        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The tab is identified by its label, compared ignoring case. Selecting "Alış"
                // fades the toolbar and tabs from greenThemeColorPrimary to redThemeColorPrimary
                // and fades the status bar from dark green to dark red; any other tab runs the
                // same fades in reverse. Both animations start from fixed end colors, not from the
                // current color.
                if(tab.getText().toString().equalsIgnoreCase("Alış")) {
                    ValueAnimator colorAnimationBg = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.greenThemeColorPrimary), getResources().getColor(R.color.redThemeColorPrimary));
                    ValueAnimator colorAnimationSt = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.greenThemeColorPrimaryDark), getResources().getColor(R.color.redThemeColorPrimaryDark));

                    colorAnimationBg.addUpdateListener(
                            animator -> {
                                toolbar.setBackgroundColor((int) animator.getAnimatedValue());
                                mTabLayout.setBackgroundColor((int) animator.getAnimatedValue());
                            }
                    );
                    colorAnimationSt.addUpdateListener(
                            animator -> {
                                // Window.setStatusBarColor exists only from API 21, so on older
                                // devices the status bar keeps its color while the toolbar still
                                // fades.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    getWindow().setStatusBarColor((int) animator.getAnimatedValue());
                                }
                            }
                    );

                    colorAnimationBg.start();
                    colorAnimationSt.start();
                } else {
                    ValueAnimator colorAnimationBg = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.redThemeColorPrimary), getResources().getColor(R.color.greenThemeColorPrimary));
                    ValueAnimator colorAnimationSt = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.redThemeColorPrimaryDark), getResources().getColor(R.color.greenThemeColorPrimaryDark));

                    colorAnimationBg.addUpdateListener(
                            animator -> {
                                toolbar.setBackgroundColor((int) animator.getAnimatedValue());
                                mTabLayout.setBackgroundColor((int) animator.getAnimatedValue());
                            }
                    );
                    colorAnimationSt.addUpdateListener(
                            animator -> {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    getWindow().setStatusBarColor((int) animator.getAnimatedValue());
                                }
                            }
                    );

                    colorAnimationBg.start();
                    colorAnimationSt.start();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Collapsing the search action view when a tab is left keeps an open query from
                // carrying over to the other list.
                mActionSearchMenuItem.collapseActionView();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the fragment on the current page receives the result, cast to CustomFragment.
        CustomFragment fragment = (CustomFragment) mSectionsPagerAdapter.getFragments().get(mViewPager.getCurrentItem());
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuBelgeListe = getMenuInflater();
        // The menu is inflated before the base call, so it already holds these items when the base
        // version runs.
        menuBelgeListe.inflate(R.menu.belge_liste_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler runs first for every item. The method then returns true whatever item
        // was chosen, and the up arrow (home) closes the activity.
        super.onOptionsItemSelected(item);

        if(item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }
}
