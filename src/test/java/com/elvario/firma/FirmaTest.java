/*
 * Drives the company card screen against the test ERP server and checks four things in order: the
 * loaded card, the edit-and-save round trip into the server's tbsirket rows, the error toast for a
 * branch with no company row, and the reply of a server that lists nothing. The two helpers read a
 * TextView's text and find a tbsirket row by its si_sube value. The single test must run its
 * stages in sequence, because each stage relies on the session and server state the previous one
 * left.
 */
package com.elvario.firma;

import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import android.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FirmaTest {
    /**
     * Started in setUp and stopped in tearDown, so each test talks to its own server instance.
     */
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
     * Reads the current text of a view on the controller's activity; the cast throws
     * ClassCastException if the id names a view that is not a TextView.
     */
    private static String yazi(ActivityController<FirmaActivity> f, int id) {
        return ((TextView) f.get().findViewById(id)).getText().toString();
    }

    /**
     * Scans the server's tbsirket rows for the one whose si_sube equals the branch number and
     * returns null when none matches, so a missing row shows up as a NullPointerException at the
     * caller's get.
     */
    private JsonObject sirket(int sube) {
        for (JsonObject r : server.store().rows("tbsirket")) {
            if (r.get("si_sube").getAsInt() == sube) return r;
        }
        return null;
    }

    @Test
    public void firmaKartiGosterilirDuzenlenirKaydedilir() throws Exception {
        Harness.girisYap();
        ActivityController<FirmaActivity> f = Robolectric.buildActivity(FirmaActivity.class).setup();
        // The card fills in asynchronously, so the test polls until the address starts with the
        // expected text before it checks the other fields.
        assertTrue(Harness.bekle(() -> yazi(f, R.id.txtFirmaAdres).startsWith("Organize Sanayi")));
        assertEquals("AKDENİZ GIDA Dağıtım Ltd. Şti.", yazi(f, R.id.txtFirmaAdi));
        assertEquals("DÖŞEMEALTI", yazi(f, R.id.txtFirmaIlce));
        assertEquals("100482", yazi(f, R.id.txtFirmaKodu));
        NetworkImageView logo = f.get().findViewById(R.id.imgSirketLogo);
        // NetworkImageView keeps its requested URL in the private field mUrl, and reflection reads
        // it so the logo URL can be checked without loading an image: it must be the session's
        // resimLink prefix followed by the file name.
        java.lang.reflect.Field url = NetworkImageView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals(Kullanici.getSession().getString("resimLink", "") + "tmb256_akdeniz_logo.png", url.get(logo));

        // fields open for editing only through "Düzenle"; il and ilçe are saved upper-cased
        assertFalse(f.get().findViewById(R.id.txtFirmaAdres).isEnabled());
        f.get().findViewById(R.id.btnDuzenle).performClick();
        assertTrue(f.get().findViewById(R.id.txtFirmaAdres).isEnabled());
        ((EditText) f.get().findViewById(R.id.txtFirmaAdres)).setText("Altınova Mah. 1. Cad. No:8");
        ((EditText) f.get().findViewById(R.id.txtFirmaIl)).setText("antalya");
        ((EditText) f.get().findViewById(R.id.txtFirmaIlce)).setText("kepez");
        ((EditText) f.get().findViewById(R.id.txtFirmaTel)).setText("0242 300 00 00");
        f.get().findViewById(R.id.btnKaydet).performClick();
        // Saving is asynchronous; the success toast marks the server's answer, and only after it
        // do the disabled fields and the updated row hold.
        assertTrue(Harness.bekle(() -> "Firma bilgileri güncellendi.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(f.get().findViewById(R.id.txtFirmaAdres).isEnabled());
        assertEquals("Altınova Mah. 1. Cad. No:8", sirket(1).get("si_adres").getAsString());
        // Typed as "kepez" and stored as "KEPEZ", so the upper-casing is applied before the value
        // reaches the server.
        assertEquals("KEPEZ", sirket(1).get("si_ilce").getAsString());
        assertEquals("0242 300 00 00", sirket(1).get("si_tel").getAsString());

        // the next opening shows what was saved
        ActivityController<FirmaActivity> f2 = Robolectric.buildActivity(FirmaActivity.class).setup();
        // A fresh activity loads the card again, so ANTALYA here comes from the stored row, not
        // from the first screen's edited field.
        assertTrue(Harness.bekle(() -> yazi(f2, R.id.txtFirmaAdres).startsWith("Altınova")));
        assertEquals("ANTALYA", yazi(f2, R.id.txtFirmaIl));

        // a branch without a company row: the server's error is shown, nothing changes
        Kullanici.getSession().putInt("sube", 9).apply();
        f2.get().findViewById(R.id.btnDuzenle).performClick();
        ((EditText) f2.get().findViewById(R.id.txtFirmaTel)).setText("0");
        f2.get().findViewById(R.id.btnKaydet).performClick();
        assertTrue(Harness.bekle(() -> "Hata oluştu. Şube için şirket kaydı yok.".equals(ShadowToast.getTextOfLatestToast())));
        // Branch 1 keeps the telephone saved earlier, so the failed save changed nothing.
        assertEquals("0242 300 00 00", sirket(1).get("si_tel").getAsString());

        // a server that lists no company: the card stays empty and the screen stays open
        HttpServer bos = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger istekler = new AtomicInteger();
        bos.createContext("/", ex -> {
            byte[] govde = "[]".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, govde.length);
            ex.getResponseBody().write(govde);
            ex.close();
            // The counter rises only after the reply is closed, so a count above zero means the
            // empty list has already been sent.
            istekler.incrementAndGet();
        });
        bos.start();
        try {
            // Pointing wtSunucuIp at this server's port redirects the screen built next; commit
            // writes the preference before setup runs.
            PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                    .putString("wtSunucuIp", "127.0.0.1:" + bos.getAddress().getPort()).commit();
            ActivityController<FirmaActivity> f3 = Robolectric.buildActivity(FirmaActivity.class).setup();
            assertTrue(Harness.bekle(() -> istekler.get() > 0));
            // The condition is never true, so this call waits out its full span, and its result is
            // ignored; the wait gives a late reply time to change the card before the checks.
            Harness.bekle(500, () -> false);
            assertEquals("", yazi(f3, R.id.txtFirmaAdres));
            // The empty reply must not close the activity.
            assertFalse(f3.get().isFinishing());
        } finally {
            // stop(0) shuts the server down without a grace period, and the finally block runs it
            // even when an assertion fails.
            bos.stop(0);
        }
    }
}
