/*
 * Tests the depot management flow: a listed movement opens as a basket, box and product barcodes
 * are scanned into it, and boxes are entered or corrected by hand from the line's detail. The
 * data-send screen then uploads the movement with its box entries. Scans go through the basket's
 * private search view by reflection, and each UI step idles the main looper so posted work
 * finishes before the assertions. Counted totals are read with DepoYonetimGecis.total for the
 * movement's server id. At the end the server rows are split into expected boxes, on the negated
 * movement number, and counted boxes, on the plain one.
 */
package com.elvario.depoyonetim;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.test.core.app.ApplicationProvider;

import com.elvario.Harness;
import com.elvario.R;
import com.elvario.models.DepoHareket;
import com.elvario.models.DepoYonetimGecis;
import com.elvario.transfer.VeriGonderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DepoYonetimTest {
    private ErpServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Harness.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String metin(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Types a barcode into the basket's search field and submits it, as the scanner does. */
    private static void okut(DepoYonetimSepetActivity ekran, String barkod) {
        SearchView arama;
        try {
            // mSearchView is private, so it is read by reflection; a missing field becomes an
            // AssertionError and fails the test.
            java.lang.reflect.Field f = DepoYonetimSepetActivity.class.getDeclaredField("mSearchView");
            f.setAccessible(true);
            arama = (SearchView) f.get(ekran);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Passing true submits the query, as pressing search would.
        arama.setQuery(barkod, true);
        // Idling the main looper runs the work the submit posted before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters a box and quantity on the manual entry screen and saves. */
    private DepoYonetimGecisActivity gir(Intent intent, String koli, String miktar) {
        assertNotNull(intent);
        // Each call builds a fresh entry screen from the intent, so the same intent can be reused.
        // The returned screen is finishing only when the entry was accepted.
        DepoYonetimGecisActivity gecis = Robolectric.buildActivity(DepoYonetimGecisActivity.class, intent).setup().get();
        ((EditText) gecis.findViewById(R.id.txtKoli)).setText(koli);
        ((EditText) gecis.findViewById(R.id.txtMiktar)).setText(miktar);
        gecis.findViewById(R.id.btnKaydet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return gecis;
    }

    @Test
    public void koliOkutulurElleGirilirVeDepoHareketiyleGonderilir() {
        Harness.girisYap();
        DepoYonetimListActivity liste = Robolectric.buildActivity(DepoYonetimListActivity.class).setup().get();
        View fis = Harness.satir(liste.findViewById(R.id.listView), 0);
        // The first movement's description ends with its target depot and vehicle.
        assertTrue(metin(fis, R.id.txtAciklama).endsWith("->Araç Depo 07 AKD 101"));
        fis.findViewById(R.id.cardView).performClick();
        Intent intent = Harness.acilan(app, DepoYonetimSepetActivity.class);
        DepoHareket hareket = (DepoHareket) intent.getSerializableExtra("tbdepohareket");
        // The movement's server id keys the box totals read below.
        int dhno = hareket.getServerId();
        DepoYonetimSepetActivity sepet = Robolectric.buildActivity(DepoYonetimSepetActivity.class, intent).setup().get();
        Harness.bekle(300, () -> false);

        // a barcode with the setting's prefix picks the box; product scans count into it
        okut(sepet, "990001");
        assertEquals("Koli: 990001", metin(sepet.getWindow().getDecorView(), R.id.aktifKoli));
        okut(sepet, "8690001000011");
        okut(sepet, "8690001000011");
        // Two scans of the same barcode count 2 into the active box 990001, so the line total
        // (arguments 1, 1) reads 2.
        assertEquals(2, DepoYonetimGecis.total(dhno, 1, 1), 0.001);
        View urun1 = Harness.satir(sepet.findViewById(R.id.listView), 0);
        // The row shows the count scanned so far against the line's expected 48.
        assertEquals("Aktarılacak: 2, Toplam: 48", metin(urun1, R.id.txtBelgeNo));
        // the expected boxes show against what was scanned
        String kutular = metin(urun1, R.id.txtAciklama).replace('\u00a0', ' ').replaceAll("\\s+", " ");
        // Each expected box is shown as box - expected - scanned with a mark: 990001 has 2 of 24,
        // and 990002 has none yet.
        assertTrue(kutular, kutular.contains("990001 - 24 - 2 \u2718"));
        assertTrue(kutular, kutular.contains("990002 - 24 - 0 \u2718"));
        okut(sepet, "8690009999999");
        assertEquals("Barkod bulunamadı.", ShadowToast.getTextOfLatestToast());

        // the line's detail lists its boxes; manual entry checks zero, the total and merges a box
        urun1.findViewById(R.id.cardView).performClick();
        Intent detayIntent = Harness.acilan(app, DepoYonetimDetayActivity.class);
        ActivityController<DepoYonetimDetayActivity> detayK = Robolectric.buildActivity(DepoYonetimDetayActivity.class, detayIntent).setup();
        DepoYonetimDetayActivity detay = detayK.get();
        detay.findViewById(R.id.fabEkle).performClick();
        Intent yeni = Harness.acilan(app, DepoYonetimGecisActivity.class);
        // Zero is refused, and the entry screen stays open.
        assertTrue(!gir(yeni, "990002", "0").isFinishing());
        assertEquals("Sıfır değer girilemez.", ShadowToast.getTextOfLatestToast());
        // 47 is refused because 2 are already scanned: 2 + 47 = 49, above the expected 48.
        assertTrue(!gir(yeni, "990002", "47").isFinishing());
        assertEquals("Gelen miktardan fazla giremezsiniz: 48.0", ShadowToast.getTextOfLatestToast());
        // 24 into 990002 is accepted. 22 into 990001 joins its 2 scanned for 24 there, making 48
        // in all.
        assertTrue(gir(yeni, "990002", "24").isFinishing());
        assertTrue(gir(yeni, "990001", "22").isFinishing());
        assertEquals(48, DepoYonetimGecis.total(dhno, 1, 1), 0.001);
        // an existing entry may not take another box's name
        detayK.pause().resume();
        Harness.satir(detay.findViewById(R.id.listView), 1).findViewById(R.id.cardView).performClick();
        Intent duzelt = Harness.acilan(app, DepoYonetimGecisActivity.class);
        assertNotNull(duzelt.getSerializableExtra("tbdepoyonetimgecis"));
        // Renaming that entry to a box that already has an entry is refused as a duplicate.
        assertTrue(!gir(duzelt, "990001", "24").isFinishing());
        assertEquals("Bu koli daha önce eklenmiş!", ShadowToast.getTextOfLatestToast());

        // the line is full: one more scan is refused
        okut(sepet, "8690001000011");
        // At 48 of 48, a further scan gets the same over-limit toast and the total stays 48.
        assertEquals("Gelen miktardan fazla giremezsiniz: 48.0", ShadowToast.getTextOfLatestToast());
        assertEquals(48, DepoYonetimGecis.total(dhno, 1, 1), 0.001);
        // adapterOlustur rebuilds the basket list, so the row shows the new scanned count.
        sepet.adapterOlustur();
        assertEquals("Aktarılacak: 48, Toplam: 48", metin(Harness.satir(sepet.findViewById(R.id.listView), 0), R.id.txtBelgeNo));

        // the data-send screen uploads the movement with its boxes; the server keeps the expected ones
        VeriGonderActivity gonder = Robolectric.buildActivity(VeriGonderActivity.class).setup().get();
        // isaretle clears every checkbox first, so only the depot movement box, checked next, is
        // sent.
        isaretle(gonder.getWindow().getDecorView());
        ((CheckBox) gonder.findViewById(R.id.chkDepoHareket)).setChecked(true);
        gonder.findViewById(R.id.btnGonder).performClick();
        // Four box rows are awaited: the two expected boxes and the two counted entries, since the
        // entry for 990001 took both its scans and the typed 22.
        assertTrue(Harness.bekle(() -> server.store().rows("tbdepohareket").get(0).getAsJsonArray("depoyonetimgecis").size() == 4));
        JsonArray kutu = server.store().rows("tbdepohareket").get(0).getAsJsonArray("depoyonetimgecis");
        double beklenen = 0, okunan = 0;
        for (JsonElement e : kutu) {
            JsonObject g = e.getAsJsonObject();
            // A row on the negated movement number counts as expected and one on the plain number
            // as scanned; each side must total 48.
            if (g.get("dytg_dhno").getAsInt() == -dhno) beklenen += g.get("dytg_miktar").getAsDouble();
            else if (g.get("dytg_dhno").getAsInt() == dhno) okunan += g.get("dytg_miktar").getAsDouble();
        }
        assertEquals(48, beklenen, 0.001);
        assertEquals(48, okunan, 0.001);
    }

    /** Clears every box of the send screen. */
    private static void isaretle(View v) {
        // Recurses through the view tree and unchecks each CheckBox it finds; other views are left
        // as they are.
        if (v instanceof CheckBox) {
            ((CheckBox) v).setChecked(false);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                isaretle(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
