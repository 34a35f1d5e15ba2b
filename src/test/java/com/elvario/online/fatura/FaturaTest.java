/*
 * Tests the invoice screen's sales and purchase tabs against the test server. The tests cover
 * listing, e-archive and e-invoice sending, printing the server-made text over a captured
 * Bluetooth link, and search. The liste helper finds a tab's RecyclerView through its fragment,
 * fatura finds a server invoice row by document number, and Ekran lays out the rows and reads
 * their text. The second test changes a customer on the server after the list has loaded, to check
 * that a rejected e-invoice is reported and stays unsent.
 */
package com.elvario.online.fatura;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.elvario.Harness;
import com.elvario.R;
import com.elvario.online.Ekran;
import com.elvario.online.fatura.alis.AlisListFragment;
import com.elvario.online.fatura.satis.SatisListFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;
import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FaturaTest {
    private ErpServer server;

    @Before
    public void setUp() {
        server = Harness.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the listView of the first fragment of the given page class; if no such fragment
     * exists it throws AssertionError.
     */
    private static RecyclerView liste(FaturaActivity a, Class<?> sayfa) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (sayfa.isInstance(f)) {
                return f.getView().findViewById(R.id.listView);
            }
        }
        throw new AssertionError("sayfa yok: " + sayfa);
    }

    /**
     * fn names the server table, e.g. "satisFatura"; a document number that is not found fails the
     * test with that number.
     */
    private JsonObject fatura(String fn, String belgeNo) {
        for (JsonObject r : server.store().rows(fn)) {
            if (r.get("belgeno").getAsString().equals(belgeNo)) {
                return r;
            }
        }
        throw new AssertionError(belgeNo);
    }

    @Test
    public void faturaListeleriYazdirirVeEBelgeGonderir() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        // the printer picked once in the settings
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("wtBluetoothYazici", "00:11:22:33:44:55").commit();
        // Clearing the captured bytes makes the later checks see only this test's prints.
        BluetoothSPP.clearSent();
        FaturaActivity a = Robolectric.buildActivity(FaturaActivity.class, new Intent(app, FaturaActivity.class)).setup().get();
        RecyclerView satis = liste(a, SatisListFragment.class);
        assertTrue(Harness.bekle(() -> satis.getAdapter().getItemCount() == 3 && Ekran.metinler(Ekran.satir(satis, "Yıldız")) != null));
        List<String> satirlar = Ekran.satirlar(satis);
        // newest first, e-archive for customers without e-invoice
        assertTrue(satirlar.get(0), satirlar.get(0).contains("Deniz Restoran") && satirlar.get(0).contains("[E-FATURA]"));
        assertTrue(satirlar.get(2), satirlar.get(2).contains("Yıldız Market") && satirlar.get(2).contains("[E-ARŞİV]"));

        // an unsent e-archive invoice is sent, then the row shows its state and offers no more sending
        Ekran.satir(satis, "Yıldız").performClick();
        // Each title ends in "\n" because Ekran.metinler ends every text with a newline.
        assertTrue(Ekran.secenekler().containsAll(Arrays.asList("Yazdır\n", "E-Arşiv Gönder\n")));
        Ekran.secenek("E-Arşiv Gönder");
        assertTrue(Harness.bekle(() -> Ekran.metinler(Ekran.satir(satis, "Yıldız")).contains("E-Arşiv gönderildi")));
        // The send recorded a positive efd_id on the server row.
        assertTrue(fatura("satisFatura", "AKD000001").get("efd_id").getAsLong() > 0);
        Ekran.satir(satis, "Yıldız").performClick();
        // Joining the titles with toString lets one substring test cover every option.
        assertFalse(Ekran.secenekler().toString().contains("Gönder"));

        // print: the server-made text goes to the Bluetooth printer
        Ekran.secenek("Yazdır");
        // Printer output is decoded as ISO-8859-1, one byte per character.
        assertTrue(Harness.bekle(() -> new String(BluetoothSPP.getSent(), StandardCharsets.ISO_8859_1).contains("AKD000001")));
        // Cleared so that the purchase print below is checked on its own bytes.
        BluetoothSPP.clearSent();

        // search goes to the page shown
        a.onQueryTextSubmit("Kardeş");
        // The search narrows the sales list to the single matching invoice.
        assertTrue(Harness.bekle(() -> satis.getAdapter().getItemCount() == 1));
        assertTrue(Ekran.satirlar(satis).get(0).contains("000002"));

        // purchase tab: its own list, print only
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView alis = liste(a, AlisListFragment.class);
        // A child count above zero means the purchase list has laid out its row, which Ekran.satir
        // needs.
        assertTrue(Harness.bekle(() -> alis.getAdapter().getItemCount() == 1 && alis.getChildCount() > 0));
        Ekran.satir(alis, "Anadolu Süt").performClick();
        assertFalse(Ekran.secenekler().toString().contains("Gönder"));
        Ekran.secenek("Yazdır");
        assertTrue(Harness.bekle(() -> new String(BluetoothSPP.getSent(), StandardCharsets.ISO_8859_1).contains("Anadolu")));
    }

    @Test
    public void eFaturaSunucuReddedinceBildirirVeGonderilmemisKalir() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        FaturaActivity a = Robolectric.buildActivity(FaturaActivity.class, new Intent(app, FaturaActivity.class)).setup().get();
        RecyclerView satis = liste(a, SatisListFragment.class);
        assertTrue(Harness.bekle(() -> satis.getAdapter().getItemCount() == 3 && Ekran.satirlar(satis).size() == 3));
        // the customer stopped being an e-invoice taxpayer after the list was loaded
        for (JsonObject c : server.store().rows("tbcari")) {
            if (c.get("cr_no").getAsLong() == 4) {
                c.addProperty("cr_efatura", "H");
            }
        }
        Ekran.satir(satis, "Deniz Restoran").performClick();
        Ekran.secenek("E-Fatura Gönder");
        assertTrue(Harness.bekle(() -> "Cari e-fatura mükellefi değil.".equals(ShadowToast.getTextOfLatestToast())));
        // An absent efd_id counts as 0, the same as an unsent invoice.
        assertEquals(0, fatura("satisFatura", "AKD000003").has("efd_id") ? fatura("satisFatura", "AKD000003").get("efd_id").getAsLong() : 0);
        // a refresh now offers e-archive for it
        a.onQueryTextSubmit("Deniz");
        // The search reloads from the server, which now classes the customer as e-archive.
        assertTrue(Harness.bekle(() -> satis.getAdapter().getItemCount() == 1 && Ekran.metinler(satis).contains("[E-ARŞİV]")));
    }
}
