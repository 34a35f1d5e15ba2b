/*
 * Drives the e-waybill sales flow under Robolectric against the ErpServer that Harness starts. It
 * covers the list screen, the detail screen where four parties and a vehicle are chosen, sending,
 * and Bluetooth printing. Each test gets a new server in setUp and stops it in tearDown, and the
 * server's store rows are read back to check what the screens sent. The helpers repeat the app's
 * own navigation: liste finds the sales list, detayAc opens a row's detail, and sec answers the
 * customer picker. The test's steps must run in order, because each step reads what the one before
 * it saved.
 */
package com.elvario.online.irsaliye;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.Model;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.cari.CariListeActivity;
import com.elvario.models.Cari;
import com.elvario.online.Ekran;
import com.elvario.online.irsaliye.satis.SatisDetayActivity;
import com.elvario.online.irsaliye.satis.SatisListFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;
import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EIrsaliyeTest {
    /**
     * Created again for every test, so store rows changed by one test never reach another.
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
     * Searches the attached fragments for the first SatisListFragment and returns its list; an
     * AssertionError stands for the page not being attached yet.
     */
    private static RecyclerView liste(EIrsaliyeActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SatisListFragment) {
                return f.getView().findViewById(R.id.listView);
            }
        }
        throw new AssertionError("sayfa yok");
    }

    private JsonObject irsaliye() {
        // Takes row 0 of the satisIrsaliye table; the test has already asserted that the list
        // holds exactly one waybill, so this is the row on screen.
        return server.store().rows("satisIrsaliye").get(0);
    }

    /** Opens the detail screen from the row's menu, as the list does. */
    private static SatisDetayActivity detayAc(Application app, RecyclerView rv) {
        // The row is found by the customer text it shows, and "Detay" is then chosen from the
        // options the click opens.
        Ekran.satir(rv, "Öztürk").performClick();
        Ekran.secenek("Detay");
        // Robolectric only records the start, so the detail activity is built by hand from the
        // recorded intent.
        Intent i = Harness.acilan(app, SatisDetayActivity.class);
        assertNotNull(i);
        SatisDetayActivity d = Robolectric.buildActivity(SatisDetayActivity.class, i).setup().get();
        Spinner arac = d.findViewById(R.id.spinnerArac);
        // The vehicle spinner is filled asynchronously, and selection asserts made before its
        // adapter exists would fail.
        assertTrue(Harness.bekle(() -> arac.getAdapter() != null));
        return d;
    }

    /** Picks a customer for a party field, returning what the customer list returns. */
    private static void sec(SatisDetayActivity d, int alan, long cariNo) {
        d.findViewById(alan).performClick();
        // The party field starts the customer list for result; that request is captured here so
        // the reply can be matched to it.
        Intent istek = shadowOf(d).getNextStartedActivityForResult().intent;
        assertEquals(CariListeActivity.class.getName(), istek.getComponent().getClassName());
        Cari c = Model.load(Cari.class, cariNo);
        // The reply carries the same three extras the customer list returns: number, branch and
        // the Cari itself.
        Intent sonuc = new Intent().putExtra("cariNo", c.getNo()).putExtra("cariSube", c.getCariSubeNo()).putExtra("cari", c);
        shadowOf(d).receiveResult(istek, Activity.RESULT_OK, sonuc);
    }

    @Test
    public void eIrsaliyeTasimaBilgileriGonderimVeBaski() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        // A printer address is needed before the print step can send anything; the sent bytes are
        // read back through BluetoothSPP.getSent.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("wtBluetoothYazici", "00:11:22:33:44:55").commit();
        // the waybill's customer is an e-waybill taxpayer
        for (JsonObject c : server.store().rows("tbcari")) {
            // Customer 5 is flagged as an e-waybill taxpayer, and this flag is what makes the row
            // carry the [E-IRSALİYE] mark checked below.
            if (c.get("cr_no").getAsLong() == 5) {
                c.addProperty("cr_efatura", "E");
            }
        }
        ActivityController<EIrsaliyeActivity> ac = Robolectric.buildActivity(EIrsaliyeActivity.class, new Intent(app, EIrsaliyeActivity.class)).setup();
        RecyclerView rv = liste(ac.get());
        // Waits for the list to load and to show the e-waybill mark.
        assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() == 1 && Ekran.metinler(rv).contains("[E-IRSALİYE]")));

        // detail: no vehicle yet, so the first plate is offered; pick all four parties and a plate
        SatisDetayActivity d = detayAc(app, rv);
        Spinner arac = d.findViewById(R.id.spinnerArac);
        // Three vehicles are offered, and position 0 is preselected because no vehicle is stored
        // yet.
        assertEquals(3, arac.getCount());
        assertEquals(0, arac.getSelectedItemPosition());
        sec(d, R.id.txtGercekAlici, 1);
        sec(d, R.id.txtGercekSatici, 7);
        sec(d, R.id.txtSofor, 2);
        sec(d, R.id.txtTasiyici, 6);
        assertTrue(Ekran.metinler(d.getWindow().getDecorView()).contains("Yıldız Market"));
        // Position 2 is stored as vehicle "3", as the assert below shows; on the next pass,
        // position 0 is stored as "1".
        arac.setSelection(2);
        d.findViewById(R.id.btnGuncelle).performClick();
        assertTrue(Harness.bekle(d::isFinishing));
        JsonObject r = irsaliye();
        assertEquals("1", r.get("gercekalici").getAsString());
        assertEquals("7", r.get("gerceksatici").getAsString());
        assertEquals("2", r.get("sofor").getAsString());
        assertEquals("6", r.get("tasiyici").getAsString());
        assertEquals("3", r.get("nakliyearac").getAsString());

        // reopened: the stored parties and vehicle are shown; changing only the plate keeps them
        ac.pause().resume();
        assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() == 1));
        d = detayAc(app, rv);
        arac = d.findViewById(R.id.spinnerArac);
        // The stored vehicle "3" maps back to spinner position 2.
        assertEquals(2, arac.getSelectedItemPosition());
        String ekran = Ekran.metinler(d.getWindow().getDecorView());
        assertTrue(ekran, ekran.contains("Yıldız Market") && ekran.contains("Anadolu Süt") && ekran.contains("Güneş Bakkaliyesi") && ekran.contains("Ege Kafe"));
        arac.setSelection(0);
        d.findViewById(R.id.btnGuncelle).performClick();
        assertTrue(Harness.bekle(d::isFinishing));
        // Only the plate changes; the earlier parties are stored again unchanged.
        assertEquals("1", irsaliye().get("nakliyearac").getAsString());
        assertEquals("1", irsaliye().get("gercekalici").getAsString());
        assertEquals("6", irsaliye().get("tasiyici").getAsString());

        // send: the row shows its state, and send and detail are gone
        Ekran.satir(rv, "Öztürk").performClick();
        // The option labels carry a trailing newline, so the expected strings must include it.
        assertTrue(Ekran.secenekler().containsAll(Arrays.asList("E-Irsaliye Gönder\n", "Yazdır\n", "Detay\n")));
        Ekran.secenek("E-Irsaliye Gönder");
        assertTrue(Harness.bekle(() -> Ekran.metinler(rv).contains("E-İrsaliye gönderildi")));
        // A positive eid_id is the server's sign that the e-waybill was sent.
        assertTrue(irsaliye().get("eid_id").getAsLong() > 0);
        Ekran.satir(rv, "Öztürk").performClick();
        assertEquals(Arrays.asList("Yazdır\n"), Ekran.secenekler());

        // print
        BluetoothSPP.clearSent();
        Ekran.secenek("Yazdır");
        // ISO_8859_1 maps each byte to one character, so any byte stream decodes and the expected
        // text can be searched for.
        assertTrue(Harness.bekle(() -> new String(BluetoothSPP.getSent(), StandardCharsets.ISO_8859_1).contains("AKD000001")));
    }
}
