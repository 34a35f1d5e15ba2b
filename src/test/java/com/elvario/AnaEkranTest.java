/*
 * Tests the main screen against a local ErpServer, signing in through Harness before each test and
 * stopping the server after it. anaEkran builds MainActivity and lets the main looper run for two
 * seconds so server replies reach the views before any assertion. The tests cover the drawer, the
 * movement list and the chart pager, the path from a spoken customer name to the action sheet and
 * the sales invoice, the exit question on back, and the drawer losing a group when a permission
 * flag is cleared. A favourite picked in FavoriSecimActivity must reach the server and come back
 * after a fresh sign-in. tikla finds and clicks a view by its text.
 */
package com.elvario;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvario.cari.CariListeActivity;
import com.elvario.fatura.satis.SatisActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.menu.FavoriSecimActivity;
import com.elvario.menu.ModelMenu;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The main screen after sign-in: drawer, favourites, charts, movements, customer search and its action sheet. */
@RunWith(RobolectricTestRunner.class)
public class AnaEkranTest {
    /**
     * Created in setUp by each test's own Harness.start call and stopped in tearDown.
     */
    private ErpServer server;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // The server must be running before girisYap, because the sign-in and first download talk
        // to the address Harness.start has just written into the settings.
        server = Harness.start();
        Harness.girisYap();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity anaEkran() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("activity", "transfer");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The condition never holds, so this always spends the full 2000 ms idling the main looper
        // in 200 ms steps, letting posted callbacks and server answers run.
        Harness.bekle(2000, () -> false);
        return main;
    }

    @Test
    public void anaEkranMenuGrafikHareketVeCariAramasi() {
        MainActivity main = anaEkran();

        NavigationView nav = main.findViewById(R.id.navView);
        assertTrue(nav.getMenu().size() > 0);
        RecyclerView hareketler = main.findViewById(R.id.cariHareketRecycler);
        assertTrue(hareketler.getAdapter().getItemCount() > 0);
        // The pager under R.id.container must hold exactly three pages.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.container)).getAdapter().getCount());
        // the search bar shows its title and the options button that holds the main popup
        View arama = main.findViewById(R.id.wtSearchView);
        // Hint and visibility are joined into one string so a single assertion checks both;
        // View.VISIBLE is 0, so the expected text is the app name followed by " 0".
        assertEquals(app.getString(R.string.app_name) + " " + View.VISIBLE, ((TextView) arama.findViewById(R.id.wtSearchViewText)).getHint()
                + " " + arama.findViewById(R.id.wtSearchViewRightIcon).getVisibility());

        // A spoken customer name goes into the search; its single hit opens the action sheet, and
        // "Satış Faturası" opens the invoice with the customer.
        java.util.ArrayList<String> ses = new java.util.ArrayList<>();
        ses.add("deniz restoran");
        // Hands a recognizer-style result straight to onActivityResult with request code 100 and a
        // single candidate under EXTRA_RESULTS, so no speech service is needed.
        main.onActivityResult(100, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, ses));
        // Waits up to the default 30 seconds for the search answer to open a BottomSheetDialog.
        assertTrue(Harness.bekle(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog));
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        Harness.bekle(500, () -> false);
        // Searches the sheet's whole decor view, so the label may sit at any depth; false here
        // means no clickable view holds that exact text.
        assertTrue(tikla(sheet.getWindow().getDecorView(), "Satış Faturası"));
        Intent fatura = Harness.acilan(app, SatisActivity.class);
        assertNotNull(fatura);
        // getLongExtra returns the default 0 when the extra is absent, so a positive value shows a
        // real customer number was passed.
        assertTrue(fatura.getLongExtra("cariNo", 0) > 0);
    }

    @Test
    public void cekmeceMenusuYetkiyleSuzulurVeCikisSorusu() {
        MainActivity main = anaEkran();
        NavigationView nav = main.findViewById(R.id.navView);
        // Selects item 100 and then item 101; acilan drains the whole started list, so the
        // CariListeActivity intent is found whichever of the two selections started it.
        main.onNavigationItemSelected(nav.getMenu().findItem(100));
        main.onNavigationItemSelected(nav.getMenu().findItem(101));
        assertNotNull(Harness.acilan(app, CariListeActivity.class));

        // Back on the main screen asks before leaving; pressing the positive button and idling 300
        // ms must leave the activity finishing.
        main.onBackPressed();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.bekle(300, () -> false);
        assertTrue(main.isFinishing());

        // Without personnel permission 3 the customer group is left out of the drawer.
        StringBuilder izin = new StringBuilder(Kullanici.getSession().getString("personelizin", ""));
        izin.setCharAt(3, '0');
        Kullanici.getSession().putString("personelizin", izin.toString());
        // Committed before the next anaEkran call so the new activity builds its drawer from the
        // changed flag.
        Kullanici.getSession().commit();
        NavigationView yeni = anaEkran().findViewById(R.id.navView);
        assertNull(yeni.getMenu().findItem(100));
        // Item 200 is still present, so only the group tied to flag 3 is dropped, not the whole
        // menu.
        assertNotNull(yeni.getMenu().findItem(200));
    }

    /** Clicks the clickable view that holds the given text. */
    static boolean tikla(View view, String metin) {
        // Only an exact text match counts; from the matching TextView the loop climbs towards the
        // root and clicks the nearest view with a click listener, since a sheet row may carry the
        // listener on a container rather than on the label.
        if (view instanceof TextView && metin.contentEquals(((TextView) view).getText())) {
            // Stops when the parent is not a View, which is the case at the top of the window.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        // Depth-first in child order, so when several views hold the same text the first one
        // reached is clicked.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tikla(((ViewGroup) view).getChildAt(i), metin)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void favoriSecimiSunucuyaKaydedilirVeGiristeGeriGelir() {
        // setUp has already signed in, so the favourites screen lists the downloaded menu.
        FavoriSecimActivity secim = Robolectric.buildActivity(FavoriSecimActivity.class).setup().get();
        Harness.bekle(1000, () -> false);
        RecyclerView liste = secim.findViewById(R.id.listView);
        // Takes the first row that the RecyclerView has already laid out and presses its checkbox.
        CheckBox ilk = liste.getChildAt(0).findViewById(R.id.chkFavori);
        ilk.performClick();
        // The pick counts as saved only once the server's kullaniciayar table holds a row.
        assertTrue(Harness.bekle(() -> !server.store().rows("kullaniciayar").isEmpty()));
        List<ModelMenu> favoriler = ModelMenu.Favoriler.list();
        assertEquals(1, favoriler.size());

        // Another sign-in on a clean session takes the favourites back from the server.
        Kullanici.getSession().clear();
        Kullanici.getSession().commit();
        Harness.girisYap();
        assertEquals(favoriler.get(0).mn_id, ModelMenu.Favoriler.list().get(0).mn_id);
        MainActivity main = anaEkran();
        RecyclerView favoriSatiri = main.findViewById(R.id.favoriList);
        // With one favourite saved, the favourite row on the main screen reports two adapter
        // items.
        assertEquals(2, favoriSatiri.getAdapter().getItemCount());
    }
}
