/*
 * Builds a waiter screen with one tab per table group, each tab a MasalarFragment for that group's
 * id, and opens on the tab that matches the saved default setting. When started with the
 * "shortcut" extra, it shows the splash screen and waits one second. It then sets up the database,
 * user session and printer itself, sends the user to login if no session exists, and finally
 * closes the splash screen. A menu item, shown only when a setting turns it on, overlays a
 * SaticiDegistirFragment under the tag "sdf", which dispatchInformations removes after updating
 * the toolbar text. Back and Up both ask for confirmation before finishing.
 */
package com.elvario.siparis.restoran;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.ActiveAndroid;
import com.google.android.material.tabs.TabLayout;
import com.elvario.BaseActivity;
import com.elvario.LoginActivity;
import com.elvario.R;
import com.elvario.SplashScreenActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Ayarlar;
import com.elvario.models.Personel;
import com.elvario.printer.SunmiPrinter;
import com.elvario.siparis.restoran.fragments.MasalarFragment;
import com.elvario.siparis.restoran.fragments.SaticiDegistirFragment;
import com.elvario.siparis.restoran.model.MasaTab;
import com.elvario.utils.SectionsPagerAdapter;

import java.util.List;

public class GarsonActivity extends BaseActivity {
    private ActionBar mActionBar;
    private FrameLayout fragment_tutucu;
    private TextView toolbartext;
    private ViewPager mViewPager;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private TabLayout mTabLayout;
    private List<MasaTab> mTabs;
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garson);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Bundle extras = getIntent().getExtras();
        // Only an explicit true "shortcut" extra takes the delayed path; no extras, or a false
        // value, build the screen at once with init(false).
        if(extras != null) {
            boolean shortcut = Boolean.valueOf(getIntent().getExtras().getBoolean("shortcut",false));
            if(shortcut){
                Intent openSplashScreen = new Intent(getApplicationContext(), SplashScreenActivity.class);
                startActivity(openSplashScreen);
                // The one-second delay lets the splash screen come up before init(true) runs on
                // the main thread; init(true) then finishes it through
                // SplashScreenActivity.getInstance().
                new Handler().postDelayed(() -> init(true), 1000);
            }
            else {
                init(false);
            }
        }
        else {
            init(false);
        }
    }

    /**
     * Fills the pager from MasaTab.list(); with isShortCut true it first does the start-up setup
     * that the shortcut path would otherwise skip.
     */
    private void init(boolean isShortCut){
        if(isShortCut){
            ActiveAndroid.initialize(this);
            Kullanici.init(this);
            SunmiPrinter.init(this);
            if (!Kullanici.getSession().getBoolean("login", false)) {
                Intent loginActivity = new Intent(getApplicationContext(), LoginActivity.class);
                // The extra carries an intent back to this screen, so the login screen has a
                // target after a successful login.
                loginActivity.putExtra("loginIntent", new Intent(getBaseContext(), GarsonActivity.class));
                startActivity(loginActivity);
                // Finishing and returning here stops before any view lookups, so no tabs are built
                // without a logged-in session.
                finish();
                return;
            }
        }
        int selectedIndex = 0;
        mTabs = MasaTab.list();
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        fragment_tutucu = findViewById(R.id.fragment_tutucu);
        toolbartext = findViewById(R.id.toolbartext);
        Personel personel = Personel.load(Personel.class, Kullanici.getNo());
        toolbartext.setText("Aktif Kullanıcı: " + personel);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        String varsayilanSalon = Ayarlar.getString("restoran_varsayilan_salon");
        // An empty setting maps to id 0; a non-empty value must be numeric, or Integer.valueOf
        // throws NumberFormatException.
        int id = Integer.valueOf(TextUtils.isEmpty(Ayarlar.getString("restoran_varsayilan_salon")) ? "0" : varsayilanSalon);
        int i = 0;
        for(MasaTab masaTab : mTabs) {
            // The last tab whose id matches wins, and if none matches selectedIndex stays 0; for
            // example, tab ids 5, 7, 9 with setting "7" give selectedIndex 1.
            if (id == masaTab.getId())
                selectedIndex = i;

            MasalarFragment masalarFragment = new MasalarFragment();
            masalarFragment.setName(masaTab.getAdi());
            masalarFragment.setSalonId(masaTab.getId());
            mSectionsPagerAdapter.add(masalarFragment);
            i++;
        }
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mTabLayout = findViewById(R.id.tabs);
        mTabLayout.setupWithViewPager(mViewPager);
        // Set after setupWithViewPager so the tab strip follows the chosen page.
        mViewPager.setCurrentItem(selectedIndex);
        if(isShortCut){
            SplashScreenActivity.getInstance().finish();
        }

    }

    /**
     * Pairs with the menu handler below: the overlay it added under tag "sdf" is found by that tag
     * and removed, and nothing is removed if none is showing.
     */
    public void dispatchInformations(String informations){
        toolbartext.setText("Aktif Kullanıcı: " + informations);
        Fragment existFragment = getSupportFragmentManager().findFragmentByTag("sdf");
        if(existFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(existFragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.poligon_menu_satici_degistir, menu);
        // The item is visible only when the "poligon_modu" setting is true.
        Boolean poligonMode = Boolean.valueOf(Ayarlar.getBoolean("poligon_modu"));
        MenuItem changeShopItem = menu.findItem(R.id.poligon_satici_degistir);
        if(poligonMode){
            changeShopItem.setVisible(true);
        }
        else {
            changeShopItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            kapat();
        }
        if(id == R.id.poligon_satici_degistir){
            SaticiDegistirFragment saticiDegistirFragment = new SaticiDegistirFragment();
            // Tag "sdf" is what dispatchInformations searches for; each tap adds another instance
            // into fragment_tutucu.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_tutucu, saticiDegistirFragment, "sdf").commit();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds by rerunning init(false), which makes a fresh adapter and fragments and selects
        // the default tab again rather than the one that was showing.
        init(false);
    }

    @Override
    public void onBackPressed() {
        kapat();
    }

    /**
     * The negative button has no listener, so it only dismisses the dialog; only the positive
     * button finishes the activity.
     */
    private void kapat() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Uyarı");
        builder.setMessage("Salon takip uygulamasından çıkmak üzeresiniz. Çıkmak istiyor musunuz?");
        builder.setNegativeButton("Hayır", null);
        builder.setPositiveButton("Evet", (dialog, which) -> finish());
        builder.create().show();
    }

}
