/*
 * Drives the stock-count screens end to end under Robolectric against a local test server. A count
 * is created from the list, its depot and product lines are edited, and it is saved on the device.
 * It is then reopened read-only, switched to editable and sent, a second count is deleted, and the
 * depot choice is checked again without the branch permission. Each step clicks the live views,
 * then checks the stored StokSayim and StokSayimSepet records and the rows the server received.
 * Every step builds on the state the one before it left, so they share one test method and must
 * run in this order.
 */
package com.elvario.stoksayim;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.elvario.Harness;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Depo;
import com.elvario.models.StokSayim;
import com.elvario.models.StokSayimSepet;
import com.elvario.models.Urun;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.Session;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StokSayimTest {
    /**
     * Started fresh in setUp and stopped in tearDown; its store is read to see what the screens
     * sent and how server stock changed.
     */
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
        // Cleared so the real-spinner setting does not carry over into other test classes run in
        // the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Builds the edit screen through create, start, resume and visible for the given launch
     * intent, then pauses so its loading and spinner callbacks can run before the caller inspects
     * it.
     */
    private ActivityController<StokSayimDuzenleActivity> ac(Intent intent) {
        // A screen that never launched gives a null intent here, so the test fails at this point
        // rather than building an activity without its extras.
        assertNotNull(intent);
        ActivityController<StokSayimDuzenleActivity> k = Robolectric.buildActivity(StokSayimDuzenleActivity.class, intent).setup();
        // The condition is never true, so this call only gives pending work on the screen time to
        // run.
        Harness.bekle(300, () -> false);
        return k;
    }

    @Test
    public void sayimYapilirDuzenlenirGonderilirVeSilinir() {
        Harness.girisYap();
        StokSayimActivity liste = Robolectric.buildActivity(StokSayimActivity.class).setup().get();
        liste.findViewById(R.id.fabEkle).performClick();
        ActivityController<StokSayimDuzenleActivity> k = ac(Harness.acilan(app, StokSayimDuzenleActivity.class));
        StokSayimDuzenleActivity ekran = k.get();
        // The first stored count is taken as the one the add button just created; later checks
        // look it up again by this id.
        StokSayim sayim = StokSayim.list().get(0);
        // all depots of every branch (permission 515), the user's depot first chosen
        Spinner depo = ekran.findViewById(R.id.spinnerGirisDepo);
        // Four depots are offered while the user holds the branch permission; the last block of
        // the test expects three without it.
        assertEquals(4, depo.getCount());
        assertEquals(Kullanici.getDepo(), StokSayim.get(sayim.getId()).getDepo());
        // With real spinner selection the choice is reported only on the next layout, so the pause
        // below is needed before the stored depot changes; position 2 holds depot number 3 in this
        // data.
        depo.setSelection(2);
        Harness.bekle(300, () -> false);
        assertEquals(3, StokSayim.get(sayim.getId()).getDepo());

        ekran.findViewById(R.id.btnUrunEkle).performClick();
        Intent urunler = Harness.acilan(app, UrunListeActivity.class);
        assertEquals("Stok Sayım", urunler.getStringExtra(UrunListeActivity.SUBTITLE));
        // Local and server stock are read before counting so the expected differences below can be
        // built from them.
        double stok = Urun.get(1, "ADET").stokEnvanter().getAdet();
        double sunucuStok = server.store().rows("tbstokenvanter").get(0).get("soen_adet").getAsDouble();
        // Two entries for the same product and unit add together: (stok - 40) + 30 = stok - 10.
        // The third entry, product 5, forms a second line.
        UrunListeActivity.onClickListener.onClick(Urun.get(1, "ADET"), stok - 40, null, null);
        UrunListeActivity.onClickListener.onClick(Urun.get(1, "ADET"), 30, null, null);
        UrunListeActivity.onClickListener.onClick(Urun.get(5, "ADET"), 400, null, null);
        // Pausing and resuming makes the screen reload its lines after the list callbacks wrote
        // them.
        k.pause().resume();
        // counted 10 less than in stock: difference -10, amount price x -10
        View satir = Harness.satir(ekran.findViewById(R.id.listView), 0);
        StokSayimSepet s1 = StokSayimSepet.list(sayim).get(0);
        assertEquals(2, StokSayimSepet.list(sayim).size());
        // Commas are stripped as thousands separators before parsing; for a stock of 1200 the cell
        // shows 1,190.00, which parses to 1190.
        assertEquals(stok - 10, Double.parseDouble(metin(satir, R.id.tvSayilan).replace(",", "")), 0.001);
        assertEquals(stok, Double.parseDouble(metin(satir, R.id.tvStok).replace(",", "")), 0.001);
        assertEquals("-10.00", metin(satir, R.id.tvFark));
        // With a unit price of 2.5 the amount cell is expected to hold -25.00.
        assertEquals(s1.getUrfiyat() * -10, Double.parseDouble(metin(satir, R.id.tvTutar).replace(",", "")), 0.01);

        // the counted cell takes a new quantity through the numpad
        satir.findViewById(R.id.tvSayilan).performClick();
        numpad(ekran, String.valueOf(stok - 4));
        // Typing stok - 4 turns the difference from -10 into -4, which is the value later sent and
        // applied on the server.
        assertEquals(stok - 4, StokSayimSepet.list(sayim).get(0).getSaymiktar(), 0.001);
        // the bin deletes line 2
        Harness.satir(ekran.findViewById(R.id.listView), 1).findViewById(R.id.cvSil).performClick();
        assertEquals(1, StokSayimSepet.list(sayim).size());

        // Kaydet without auto-send keeps it on the device
        ekran.findViewById(R.id.btnKaydet).performClick();
        // Saving without auto-send closes the screen but keeps the count stored on the device.
        assertTrue(ekran.isFinishing());
        assertNotNull(StokSayim.get(sayim.getId()));

        // the list opens it read-only; Düzenle reopens it editable; Kaydet sends it
        liste = Robolectric.buildActivity(StokSayimActivity.class).setup().get();
        // A tap on a list row opens the count in PASIF mode, where editing buttons such as
        // buttonDMAktif are hidden.
        Harness.satir(liste.findViewById(R.id.listView), 0).findViewById(R.id.mainLayout).performClick();
        Intent intent = Harness.acilan(app, StokSayimDuzenleActivity.class);
        assertEquals(StokSayimDuzenleActivity.DuzenleModu.PASIF, intent.getSerializableExtra("mod"));
        ekran = ac(intent).get();
        assertEquals(View.GONE, ekran.findViewById(R.id.buttonDMAktif).getVisibility());
        ekran.findViewById(R.id.btnDuzenle).performClick();
        intent = Harness.acilan(app, StokSayimDuzenleActivity.class);
        assertEquals(StokSayimDuzenleActivity.DuzenleModu.AKTIF, intent.getSerializableExtra("mod"));
        ekran = ac(intent).get();
        // The depot chosen earlier (number 3) survives the save and is selected again on
        // reopening.
        assertEquals(3, ((Depo) ((Spinner) ekran.findViewById(R.id.spinnerGirisDepo)).getSelectedItem()).getNo());
        // Set with commit, not apply, so the preference is already written when Kaydet reads it
        // and the save also sends the count.
        Kullanici.getPreferences().edit().putBoolean("wtOtoBelgeGonder", true).commit();
        ekran.findViewById(R.id.btnKaydet).performClick();
        assertTrue(Harness.bekle(() -> server.store().rows("stokSayim").size() > 0));
        JsonObject gelen = server.store().rows("stokSayim").get(0);
        // The sent document carries the chosen depot and the line's counted quantity stok - 4.
        assertEquals(3, gelen.getAsJsonObject("Belge").get("sy_depo").getAsInt());
        assertEquals(stok - 4, gelen.getAsJsonArray("Sepet").get(0).getAsJsonObject().get("sys_saymiktar").getAsDouble(), 0.001);
        // the server takes the difference into stock; the device drops the sent count
        assertEquals(sunucuStok - 4, server.store().rows("tbstokenvanter").get(0).get("soen_adet").getAsDouble(), 0.001);
        StokSayim gonderilen = sayim;
        // After a successful send the device deletes its copy, so the lookup turns null.
        assertTrue(Harness.bekle(() -> StokSayim.get(gonderilen.getId()) == null));

        // a count is deleted from its read-only screen
        StokSayim silinecek = StokSayim.yeniOlustur();
        // Built straight in storage with one line of 5 units of product 2, so deletion is checked
        // on a count that has a basket.
        new StokSayimSepet().setStokSayim(silinecek).insert(Urun.get(2, "ADET"), 5, null);
        liste = Robolectric.buildActivity(StokSayimActivity.class).setup().get();
        // The sent count has been removed, so row 0 is the count built above.
        Harness.satir(liste.findViewById(R.id.listView), 0).findViewById(R.id.mainLayout).performClick();
        ekran = ac(Harness.acilan(app, StokSayimDuzenleActivity.class)).get();
        ekran.findViewById(R.id.btnSil).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the delete the confirmation posted before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ekran.isFinishing());
        assertNull(StokSayim.get(silinecek.getId()));
        // Deleting the count also removes its basket lines.
        assertTrue(StokSayimSepet.list(silinecek).isEmpty());

        // without the branch permission 515 only the user's branch's depots are offered
        Session session = new Session(app);
        StringBuilder izin = new StringBuilder(session.getString("personelizin", ""));
        // The permission string is indexed by position; a '0' at index 515 removes the branch-wide
        // depot permission noted above.
        izin.setCharAt(515, '0');
        session.putString("personelizin", izin.toString());
        session.commit();
        // Re-reads the session so Kullanici sees the changed permission; without this the old
        // value would still decide the depot list.
        Kullanici.init(app);
        liste = Robolectric.buildActivity(StokSayimActivity.class).setup().get();
        liste.findViewById(R.id.fabEkle).performClick();
        ekran = ac(Harness.acilan(app, StokSayimDuzenleActivity.class)).get();
        depo = ekran.findViewById(R.id.spinnerGirisDepo);
        // Only three depots remain, and the loop checks each belongs to the user's branch.
        assertEquals(3, depo.getCount());
        for (int i = 0; i < depo.getCount(); i++) {
            assertEquals(Kullanici.getSubeNo(), ((Depo) depo.getItemAtPosition(i)).getSube());
        }
    }

    /**
     * Reads a TextView's text inside a list row, used for the formatted cell values.
     */
    private static String metin(View satir, int id) {
        return ((TextView) satir.findViewById(id)).getText().toString();
    }

    /** Types a value into the open numpad and presses enter. */
    private static void numpad(FragmentActivity a, String deger) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment n = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Numpad");
        ((EditText) n.getDialog().findViewById(R.id.txtNumpad)).setText(deger);
        n.getDialog().findViewById(R.id.numEnter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
