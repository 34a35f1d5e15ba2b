/*
 * Exercises the price screen end to end against the test server. The screen first gets a product
 * back from the product list, then shows its price and the price with VAT. The test then switches
 * units, looks products up by barcode, prints labels over a captured Bluetooth link and over the
 * server, and adds the product twice to the bulk stock list. Every stage uses the screen and
 * session state the previous stage left, so the order of the steps matters. Asynchronous results
 * are awaited with Harness.bekle, and the numpad helper drives the count dialog that the print
 * buttons open.
 */
package com.elvario.fiyatgoster;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.ActiveAndroid;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Urun;
import com.elvario.urun.UrunListeActivity;
import com.elvario.views.WtSearchView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FiyatGosterTest {
    private ErpServer server;
    private Application app;

    @Before
    public void setUp() {
        // a spinner reports its selection on the next layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = Harness.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps real spinner selection from carrying over into other tests
        // run in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Reads the text of a TextView on the given activity; the cast fails if the id names another
     * kind of view.
     */
    private static String metin(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void fiyatGosterilirBirimDegisirEtiketYazdirilirVeTopluStogaEklenir() {
        Harness.girisYap();
        FiyatGosterActivity ekran = Robolectric.buildActivity(FiyatGosterActivity.class).setup().get();
        // the screen opens the product list in result mode; the list hands back product 1
        ShadowActivity.IntentForResult liste = shadowOf(ekran).getNextStartedActivityForResult();
        assertEquals(UrunListeActivity.class.getName(), liste.intent.getComponent().getClassName());
        // RESULT_FLAG set to true opens the list in selection mode, so it returns a product
        // instead of showing one.
        assertTrue(liste.intent.getBooleanExtra(UrunListeActivity.RESULT_FLAG, false));
        Urun urun = Urun.get(1, "ADET");
        Intent secilen = new Intent().putExtra("urun", urun).putExtra("urunNo", urun.getNo());
        // receiveResult replays the chosen product against the original request intent, as if the
        // list had finished with RESULT_OK.
        shadowOf(ekran).receiveResult(liste.intent, Activity.RESULT_OK, secilen);
        // Waiting for the content to turn visible orders the text checks after the product's data
        // has been shown.
        assertTrue(Harness.bekle(() -> ekran.findViewById(R.id.content).getVisibility() == View.VISIBLE));
        assertEquals(urun.getAdi(), metin(ekran, R.id.txtUrunAdi));
        assertEquals("8690001000011", metin(ekran, R.id.txtBarkod));
        assertEquals("18,50", metin(ekran, R.id.txtBirimFiyat));
        double kdv = urun.getSatisKdv(true);
        // The expected text is formatted the way the screen formats it: with the Turkish locale
        // and grouping; for a rate of 10, 18.5 × 110 / 100 = 20.35 shows as "20,35".
        assertEquals(String.format(new java.util.Locale("tr", "TR"), "%,.2f", 18.5 * (100 + kdv) / 100), metin(ekran, R.id.txtKdvDahil));

        // another unit asks the server again
        Spinner birim = ekran.findViewById(R.id.spinnerBirim);
        assertEquals(2, birim.getCount());
        birim.setSelection(1);
        // Selecting index 1 makes the screen ask again, and polling for 222,00 waits for the
        // second unit's reply.
        assertTrue(Harness.bekle(() -> metin(ekran, R.id.txtBirimFiyat).equals("222,00")));
        assertEquals("8690001000028", metin(ekran, R.id.txtBarkod));

        // a scanned barcode shows its product; an unknown one is reported
        WtSearchView arama = ekran.findViewById(R.id.searchText);
        arama.getEditText().setText("8690001000035");
        // onEnter submits the typed text the way a scan would.
        arama.onEnter();
        assertTrue(Harness.bekle(() -> metin(ekran, R.id.txtUrunAdi).equals(Urun.get(2, "ADET").getAdi())));
        assertEquals("62,00", metin(ekran, R.id.txtBirimFiyat));
        arama.getEditText().setText("8690009999999");
        arama.onEnter();
        // The first argument reports the latest toast text when the wait fails.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Harness.bekle(() -> "Barkod bulunamadı...".equals(ShadowToast.getTextOfLatestToast())));

        // labels of branch 1 print here from the designs the data screen keeps in the session
        // (its fetch first resolves a public host name, which this machine cannot)
        ekran.findViewById(R.id.btnBir).performClick();
        // A count of 1 is entered while no designs are held in the session, so the print is
        // refused with a toast.
        numpad(ekran, "1");
        assertTrue(Harness.bekle(() -> "Veri al bölümünden dizaynları alınız.".equals(ShadowToast.getTextOfLatestToast())));
        // Each etiketdizayn row becomes a session entry keyed "dizayn" plus the row's number,
        // which is the form the print step looks for.
        for (JsonObject d : server.store().rows("etiketdizayn")) {
            Kullanici.getSession().putString("dizayn" + d.get("no").getAsInt(), d.get("dizayn").getAsString());
        }
        Kullanici.getSession().commit();
        // The barcode searches left product 2 on screen; replaying the list result brings product
        // 1 back, so the labels below are for product 1.
        shadowOf(ekran).receiveResult(liste.intent, Activity.RESULT_OK, secilen);
        assertTrue(Harness.bekle(() -> metin(ekran, R.id.txtUrunAdi).equals(urun.getAdi())));
        Kullanici.setBluetoothYazici("00:11:22:33:44:55");
        // Clearing the captured bytes first makes yazilan() return only what this print sends.
        BluetoothSPP.clearSent();
        ekran.findViewById(R.id.btnBir).performClick();
        numpad(ekran, "2");
        assertTrue(Harness.bekle(() -> yazilan().contains("PRINT 1")));
        String etiket = yazilan();
        // two labels, each with the first unit's price with VAT
        assertEquals(2, etiket.split("SIZE 58 mm", -1).length - 1);
        // The label text uses Locale.US, with a decimal point and a comma for grouping, unlike the
        // Turkish screen text checked earlier.
        assertTrue(etiket, etiket.contains("\"" + String.format(java.util.Locale.US, "%,.2f", 18.5 * (100 + kdv) / 100) + " TL\""));
        // A bare " TL" in quotes would mean a label printed with an empty price.
        assertFalse(etiket, etiket.contains("\" TL\""));
        // the barcode line carries the unit's barcode as stored
        assertTrue(etiket, etiket.contains("BARCODE 16,150,\"EAN13\",60,1,0,2,2,\"8690001000011\""));

        // a branch set to print on the server sends the label there
        ActiveAndroid.getDatabase().execSQL("UPDATE tbyazdirmaayarlari SET yazayar_deger = ? WHERE yazayar_isim = ?",
                new Object[]{"Sunucu", "MobileBarkod_tur"});
        ekran.findViewById(R.id.btnIki).performClick();
        numpad(ekran, "3");
        assertTrue(Harness.bekle(() -> !server.store().rows("yazdirmalar").isEmpty()));
        // The last yazdirmalar row is the one this print added.
        JsonObject is = server.store().rows("yazdirmalar").get(server.store().rows("yazdirmalar").size() - 1);
        assertEquals("Etiket 2", is.get("tur").getAsString());
        assertEquals(3, is.get("adet").getAsInt());
        // Either unit's name is accepted at the end of the content.
        assertTrue(is.get("icerik").getAsString().endsWith("/ KOLİ") || is.get("icerik").getAsString().endsWith("/ ADET"));

        // Ürün Ekle puts the shown product into the bulk stock list, twice counts 2
        ekran.findViewById(R.id.btnUrunEkle).performClick();
        assertTrue(Harness.bekle(() -> "Ürün toplu stok sepetine eklendi.".equals(ShadowToast.getTextOfLatestToast())));
        ekran.findViewById(R.id.btnUrunEkle).performClick();
        List<JsonObject> toplu = server.store().rows("topluStok");
        // Two clicks on the same product must merge into a single row with adet 2, not two rows of
        // 1.
        assertTrue(Harness.bekle(() -> toplu.size() == 1 && toplu.get(0).get("adet").getAsDouble() == 2));
        assertEquals(1, toplu.get(0).get("urunNo").getAsLong());
    }

    private static String yazilan() {
        // Decodes everything captured on the Bluetooth link as UTF-8.
        return new String(BluetoothSPP.getSent(), StandardCharsets.UTF_8);
    }

    /** Types a value into the open numpad and presses enter. */
    private static void numpad(FragmentActivity a, String deger) {
        // Idling the main looper first lets the dialog fragment finish committing, so
        // findFragmentByTag can find it; idling again after the click runs the work that the enter
        // key posts.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment n = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Numpad");
        ((EditText) n.getDialog().findViewById(R.id.txtNumpad)).setText(deger);
        n.getDialog().findViewById(R.id.numEnter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
