/*
 * Exercises the waiter table-ordering screens against a server started before each test: the salon
 * pager with its table grids, the basket screen for one table, the line-detail screen, saving and
 * printing, cancelling a saved order, seller change in polygon mode, the launcher shortcut, and
 * three-level group navigation. Helpers find views by the text they show, force layout so view
 * holders exist, and click dialog buttons. Results are checked on the screens and in the server
 * store, whose rows the tests read and, in one test, edit in place. Most steps wait on the main
 * looper or poll a condition before asserting, since activities and server calls finish after the
 * click that starts them.
 */
package com.elvario.siparis.restoran;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.ActiveAndroid;
import com.elvario.Harness;
import com.elvario.LoginActivity;
import com.elvario.MainActivity;
import com.elvario.R;
import com.elvario.SplashScreenActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.SectionsPagerAdapter;
import com.elvario.views.GarsonMasaListView;
import com.elvario.views.GarsonMiktarView;
import com.elvario.views.GarsonSepetView;
import com.elvario.views.UrunGrupView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GarsonTest {
    private ErpServer server;
    private Application app;

    @Before
    public void setUp() {
        // Set in setUp so it is in place before any activity, and any spinner in it, is built by
        // the test.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = Harness.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle() {
        // The condition is never true, so this call only lets a fixed span pass while queued work
        // runs; its result is ignored.
        Harness.bekle(300, () -> false);
    }

    private static RecyclerView.ViewHolder tut(RecyclerView rv, int pos) {
        // Runs pending main-looper work first so adapter changes are applied before a holder is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        // A holder is null while the list has not been laid out; measuring at an exact 1080 by
        // 1600 and laying out binds the rows that fit, and the lookup is tried once more.
        if (h == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1600);
            h = rv.findViewHolderForAdapterPosition(pos);
        }
        return h;
    }

    /**
     * Clicks the given button, such as DialogInterface.BUTTON_POSITIVE, on the latest dialog
     * shown, then idles the main looper so the click's handler has run before the caller
     * continues.
     */
    private static void dugme(int hangi) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(hangi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The table grid of the salon tab now shown. */
    private static RecyclerView masalar(GarsonActivity g) {
        ViewPager vp = g.findViewById(R.id.container);
        Fragment f = ((SectionsPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
        RecyclerView rv = f.getView().findViewById(R.id.listView);
        // The wait's result is not asserted; callers check the item count themselves where it
        // matters.
        Harness.bekle(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /**
     * Returns the index of the first row whose shown text starts with metin, so "İçecek" also
     * matches a row that reads "İçecek ..."; an AssertionError is thrown when none does. Each row
     * is fetched through tut, so the list is laid out as needed.
     */
    private static int sira(RecyclerView rv, String metin) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = tut(rv, i);
            // The text view depends on the holder type: table rows use the table name, group-grid
            // rows use the group name when the group card is visible and the product name
            // otherwise, and any other holder is cast to the quantity view.
            TextView t = h instanceof GarsonMasaListView ? ((GarsonMasaListView) h).txtMasaAdi
                    : h instanceof UrunGrupView ? (((UrunGrupView) h).cvGrup.getVisibility() == View.VISIBLE
                    ? ((UrunGrupView) h).txtGrupAdi : ((UrunGrupView) h).txtUrunAdi)
                    : ((GarsonMiktarView) h).txtGrupAdi;
            if (t.getText().toString().startsWith(metin)) return i;
        }
        throw new AssertionError(metin + " yok");
    }

    /**
     * Unlike the other lookups this returns null when no masaSiparisleri row has the given
     * sipsat_id.
     */
    private JsonObject siparis(long id) {
        for (JsonObject s : server.store().rows("masaSiparisleri")) {
            if (s.get("sipsat_id").getAsLong() == id) return s;
        }
        return null;
    }

    /**
     * Returns the i-th entry of the order's sepet array, the basket lines as the server holds
     * them.
     */
    private static JsonObject satir(JsonObject sip, int i) {
        return sip.getAsJsonArray("sepet").get(i).getAsJsonObject();
    }

    /**
     * The izahat extra is set on the start intent, and the idle after setup gives the salon pages
     * time to load.
     */
    private GarsonActivity garson() {
        GarsonActivity g = Robolectric.buildActivity(GarsonActivity.class,
                new Intent(app, GarsonActivity.class).putExtra("izahat", "Salon Takip")).setup().get();
        idle();
        return g;
    }

    /**
     * Clicks the table card found by name on the current salon page, then polls until a
     * GarsonSepetActivity start appears. The intent is kept in a one-element array because the
     * lambda cannot assign a local variable.
     */
    private GarsonSepetActivity masaAc(GarsonActivity g, String masa) {
        RecyclerView rv = masalar(g);
        ((GarsonMasaListView) tut(rv, sira(rv, masa))).cvMasa.performClick();
        Intent[] i = new Intent[1];
        assertTrue(Harness.bekle(() -> (i[0] = Harness.acilan(app, GarsonSepetActivity.class)) != null));
        GarsonSepetActivity s = Robolectric.buildActivity(GarsonSepetActivity.class, i[0]).setup().get();
        idle();
        return s;
    }

    @Test
    public void masaAcUrunEkleAyrintiSilKaydetAdisyonYazdir() {
        Harness.girisYap();
        // product pictures load through Volley, which needs org.apache.http on the test class path
        ActiveAndroid.execSQL("UPDATE tburun SET ur_resim = ''");
        GarsonActivity g = garson();
        // salons are the customer groups of this branch's tables; the default salon is chosen
        ViewPager vp = g.findViewById(R.id.container);
        // Two salon pages, with "Salon" shown as the current one.
        assertEquals(2, vp.getAdapter().getCount());
        assertEquals("Salon", vp.getAdapter().getPageTitle(vp.getCurrentItem()).toString());
        assertEquals(2, masalar(g).getAdapter().getItemCount());

        // open a free table: a new order on the server
        int once = server.store().rows("masaSiparisleri").size();
        GarsonSepetActivity s = masaAc(g, "Salon 1");
        assertEquals(once + 1, server.store().rows("masaSiparisleri").size());
        long id = server.store().rows("masaSiparisleri").get(once).get("sipsat_id").getAsLong();
        // A freshly opened table's order has durum "A".
        assertEquals("A", siparis(id).get("durum").getAsString());

        // group grid: İçecek, then water
        RecyclerView grid = s.findViewById(R.id.listView);
        assertTrue(((UrunGrupView) tut(grid, sira(grid, "İçecek"))).cvGrup.isShown());
        ((UrunGrupView) tut(grid, sira(grid, "İçecek"))).cvGrup.performClick();
        // Opening the group replaces the grid with its contents, so the product rows are only
        // found after the click.
        assertEquals("ADET - 9.00 TL", ((UrunGrupView) tut(grid, sira(grid, "Doğal Kaynak Suyu"))).txtFiyat.getText().toString());
        ((UrunGrupView) tut(grid, sira(grid, "Doğal Kaynak Suyu"))).cvUrun.performClick();
        RecyclerView sepet = s.findViewById(R.id.sepetView);
        assertTrue(Harness.bekle(() -> sepet.getAdapter().getItemCount() == 1));
        // An unsaved line carries sipsatsp_durum "Y"; it is checked again after saving.
        assertEquals("Y", satir(siparis(id), 0).get("sipsatsp_durum").getAsString());
        assertEquals(View.VISIBLE, s.findViewById(R.id.btnKaydet).getVisibility());

        // detail: quantity chip, price level 2, note preset, complimentary
        ((GarsonSepetView) tut(sepet, 0)).cardViewUrun.performClick();
        GarsonAyrintiActivity a = Robolectric.buildActivity(GarsonAyrintiActivity.class,
                Harness.acilan(app, GarsonAyrintiActivity.class)).setup().get();
        idle();
        RecyclerView miktar = a.findViewById(R.id.miktarList);
        ((GarsonMiktarView) tut(miktar, sira(miktar, "DUBLE"))).cvGrup.performClick();
        // Choosing the DUBLE chip sets the line quantity to 2.
        assertTrue(Harness.bekle(() -> satir(siparis(id), 0).get("sipsatsp_adet").getAsDouble() == 2));
        a.findViewById(R.id.btnFiyat2).performClick();
        // The price is compared within 0.001 because it is a double; 7.12 is the expected
        // level-two price.
        assertTrue(Harness.bekle(() -> Math.abs(satir(siparis(id), 0).get("sipsatsp_fiyat").getAsDouble() - 7.12) < 0.001));
        RecyclerView notlar = a.findViewById(R.id.listView);
        ((UrunGrupView) tut(notlar, sira(notlar, "Buzlu"))).cvGrup.performClick();
        assertTrue(Harness.bekle(() -> "Buzlu".equals(satir(siparis(id), 0).get("sipsatsp_aciklama").getAsString())));
        a.findViewById(R.id.btnOdenmez).performClick();
        // Marking the line as not paid sets its discount to 100 and writes İKRAM into the note
        // field.
        assertTrue(Harness.bekle(() -> satir(siparis(id), 0).get("sipsatsp_iskonto").getAsDouble() == 100));
        assertEquals("İKRAM", ((EditText) a.findViewById(R.id.txtAciklama)).getText().toString());
        // unit KOLİ: the server prices the line by the unit, the detail closes
        Spinner birim = a.findViewById(R.id.spinnerBirim);
        // 1 minus the current position toggles between 0 and 1, so the selection always changes:
        // at 0 it goes to 1, at 1 it goes to 0.
        birim.setSelection(1 - birim.getSelectedItemPosition());
        idle();
        assertTrue(Harness.bekle(() -> "KOLİ".equals(satir(siparis(id), 0).get("sipsatsp_birim").getAsString())));
        // Checked after the wait, since the detail closes once the unit change is stored.
        assertTrue(a.isFinishing());

        // a second product, deleted again (unsaved lines can be deleted)
        ((UrunGrupView) tut(grid, sira(grid, "Siyah Çay"))).cvUrun.performClick();
        assertTrue(Harness.bekle(() -> siparis(id).getAsJsonArray("sepet").size() == 2));
        assertTrue(Harness.bekle(() -> sepet.getAdapter().getItemCount() == 2));
        // The newest line, the tea, appears at position 0, ahead of the water.
        GarsonSepetView cay = (GarsonSepetView) tut(sepet, 0);
        assertEquals("Siyah Çay 1 kg", cay.txtUrunAdi.getText().toString());
        // A positive width shows the row was laid out, not just bound.
        assertTrue(cay.txtUrunAdi.getWidth() > 0);
        cay.btnSil.performClick();
        // Deletion goes through a confirmation dialog; only the positive button removes the line
        // on the server.
        dugme(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Harness.bekle(() -> siparis(id).getAsJsonArray("sepet").size() == 1));

        // save: the bill is printed by the server and the order is kept
        int baski = server.store().rows("yazdirmalar").size();
        s.findViewById(R.id.btnKaydet).performClick();
        assertTrue(Harness.bekle(s::isFinishing));
        assertEquals("K", siparis(id).get("durum").getAsString());
        // After saving, the line's state changes from "Y" to an empty string.
        assertEquals("", satir(siparis(id), 0).get("sipsatsp_durum").getAsString());
        assertEquals(baski + 1, server.store().rows("yazdirmalar").size());
        // The print made by the save is the row just past the earlier count.
        JsonObject b = server.store().rows("yazdirmalar").get(baski);
        assertEquals("Adisyon", b.get("tur").getAsString());
        assertTrue(b.get("icerik").getAsString().contains("Doğal Kaynak Suyu"));
    }

    @Test
    public void doluMasaIptalBaskasininMasasiPoligonSaticiVeKisayol() {
        Harness.girisYap();
        // another user's open order cannot be opened
        JsonObject sip = siparis(1);
        sip.addProperty("durum", "A");
        sip.addProperty("personelkull", 2);
        sip.addProperty("acan", 2);
        GarsonActivity g = garson();
        ((ViewPager) g.findViewById(R.id.container)).setCurrentItem(0);
        idle();
        RecyclerView rv = masalar(g);
        ((GarsonMasaListView) tut(rv, sira(rv, "Bahçe 2"))).cvMasa.performClick();
        idle();
        assertEquals("Sipariş Mehmet Demir Kullanıcısı Tarafından Düzenlenmektedir.", ShadowToast.getTextOfLatestToast());
        // The refused table must not start the basket screen at all.
        assertEquals(null, Harness.acilan(app, GarsonSepetActivity.class));

        // a saved order: its lines can be cancelled (and that line printed); leaving cancels the order
        sip.addProperty("durum", "K");
        sip.addProperty("personelkull", 1);
        GarsonActivity g2 = garson();
        ((ViewPager) g2.findViewById(R.id.container)).setCurrentItem(0);
        idle();
        GarsonSepetActivity s = masaAc(g2, "Bahçe 2");
        // Opening a saved order sets it back to "A" on the server.
        assertEquals("A", sip.get("durum").getAsString());
        RecyclerView sepet = s.findViewById(R.id.sepetView);
        assertTrue(Harness.bekle(() -> sepet.getAdapter().getItemCount() == 2));
        GarsonSepetView r0 = (GarsonSepetView) tut(sepet, 0);
        // Saved lines show a cancel button instead of delete.
        assertEquals(View.VISIBLE, r0.btnIptal.getVisibility());
        assertEquals(View.GONE, r0.btnSil.getVisibility());
        int baski = server.store().rows("yazdirmalar").size();
        r0.btnIptal.performClick();
        dugme(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Harness.bekle(() -> "İptal".equals(satir(sip, 0).get("sipsatsp_durum").getAsString())));
        // Cancelling a saved line prints that line, so the print count grows by one.
        assertTrue(Harness.bekle(() -> server.store().rows("yazdirmalar").size() == baski + 1));
        // Leaving asks for confirmation twice, so the positive button is clicked on two dialogs in
        // turn.
        s.onBackPressed();
        dugme(DialogInterface.BUTTON_POSITIVE);
        dugme(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Harness.bekle(s::isFinishing));
        // After both confirmations the whole order is stored as "I".
        assertEquals("I", sip.get("durum").getAsString());

        // polygon mode: seller change with the seller's password, kept by the server for this user
        ActiveAndroid.execSQL("UPDATE tbayarlar SET ay_degerstr = 'E' WHERE ay_alan = 'poligon_modu'");
        GarsonActivity p = garson();
        shadowOf(p).clickMenuItem(R.id.poligon_satici_degistir);
        idle();
        ((EditText) p.findViewById(R.id.txtPassword)).setText("0000");
        p.findViewById(R.id.btn_satici_degistir).performClick();
        // A wrong password leaves the seller unchanged and shows this toast.
        assertEquals("Yanlış şifre girdiniz.", ShadowToast.getTextOfLatestToast());
        ((EditText) p.findViewById(R.id.txtPassword)).setText("2345");
        p.findViewById(R.id.btn_satici_degistir).performClick();
        TextView aktif = p.findViewById(R.id.toolbartext);
        assertTrue(Harness.bekle(() -> "Aktif Kullanıcı: Mehmet Demir".equals(aktif.getText().toString())));
        // The server stores the chosen seller, id 2, in its first garsonSaticilari row.
        assertEquals(2, server.store().rows("garsonSaticilari").get(0).get("satici").getAsInt());

        // the main screen installs the launcher shortcut; the shortcut start signs in by itself
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idles the looper 1100 ms so delayed work started by the main screen, such as the
        // shortcut broadcast, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent kisayol = null;
        // If several install broadcasts were sent, the last one's shortcut intent is kept.
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(b.getAction())) {
                kisayol = b.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            }
        }
        assertNotNull(kisayol);
        assertTrue(kisayol.getBooleanExtra("shortcut", false));
        Harness.acilan(app, GarsonActivity.class);
        // Builds the waiter screen from the shortcut intent, which carries the shortcut flag
        // checked above.
        GarsonActivity k = Robolectric.buildActivity(GarsonActivity.class, kisayol).setup().get();
        // The shortcut start opens the splash screen; after another 1100 ms idle it has finished
        // and the waiter screen shows both salon pages.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                Harness.acilan(app, SplashScreenActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(splash.isFinishing());
        assertEquals(2, ((ViewPager) k.findViewById(R.id.container)).getAdapter().getCount());

        // without a stored sign-in the shortcut goes to the login screen, which returns here
        Kullanici.getSession().putBoolean("login", false);
        GarsonActivity k2 = Robolectric.buildActivity(GarsonActivity.class, kisayol).setup().get();
        Robolectric.buildActivity(SplashScreenActivity.class, Harness.acilan(app, SplashScreenActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The login intent carries the waiter screen's intent as loginIntent, so a successful
        // login returns to it.
        Intent giris = Harness.acilan(app, LoginActivity.class);
        assertNotNull(giris);
        assertEquals(GarsonActivity.class.getName(),
                ((Intent) giris.getParcelableExtra("loginIntent")).getComponent().getClassName());
        assertTrue(k2.isFinishing());
    }

    /** Going back twice from a third-level group shows the first group's contents, and the back row names the parent group. */
    @Test
    public void ucSeviyeGrupGeriIkiKezIlkGrubaDoner() {
        Harness.girisYap();
        ActiveAndroid.execSQL("UPDATE tburun SET ur_resim = ''");
        // İçecek > Sıcak İçecek (Siyah Çay moved in) > Kahve (a new product)
        ActiveAndroid.execSQL("INSERT INTO tbgrup (gr_id, gr_adi, gr_diagram, gr_parent_id, gr_sira, gr_izahat) VALUES (9, 'Sıcak İçecek', '9', 3, 9, 'Stok')");
        ActiveAndroid.execSQL("INSERT INTO tbgrup (gr_id, gr_adi, gr_diagram, gr_parent_id, gr_sira, gr_izahat) VALUES (10, 'Kahve', '10', 9, 10, 'Stok')");
        // Product 6 moves into group 9, and product 11 is added to group 10 with one ADET unit
        // priced 40 TL.
        ActiveAndroid.execSQL("UPDATE tburun SET ur_grup = 9 WHERE ur_no = 6");
        ActiveAndroid.execSQL("INSERT INTO tburun (ur_no, ur_kod, ur_sube, ur_adi, ur_grup, ur_resim, ur_kullbirim, ur_depo, ur_kdv, ur_satiskdv, ur_doviz, ur_tipi, ur_durum) VALUES (11, 'KH-011', '1', 'Türk Kahvesi', 10, '', 'ADET', 1, 20, 20, 'TL', 'ST', 'A')");
        ActiveAndroid.execSQL("INSERT INTO tburunbirim (bi_urno, bi_birim, bi_carpan, bi_satisfiyat1, bi_satisfiyat1doviz, bi_kullfiyat, bi_sube) VALUES (11, 'ADET', 1, 40, 'TL', 'FİYAT1', 1)");
        GarsonSepetActivity s = masaAc(garson(), "Salon 1");
        RecyclerView grid = s.findViewById(R.id.listView);
        ((UrunGrupView) tut(grid, sira(grid, "İçecek"))).cvGrup.performClick();
        ((UrunGrupView) tut(grid, sira(grid, "Sıcak İçecek"))).cvGrup.performClick();
        ((UrunGrupView) tut(grid, sira(grid, "Kahve"))).cvGrup.performClick();
        // At the third level the back row sits at position 1, so the first product is at position
        // 2.
        assertEquals("Türk Kahvesi", ((UrunGrupView) tut(grid, 2)).txtUrunAdi.getText().toString());

        // first back: Sıcak İçecek's contents under main and a back row named Sıcak İçecek
        ((UrunGrupView) tut(grid, 1)).cvGeri.performClick();
        // One back click leaves four rows, with the back row at 1 now named for the group being
        // shown.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("Sıcak İçecek", ((UrunGrupView) tut(grid, 1)).txtGeriGrupAdi.getText().toString());
        assertEquals("Kahve", ((UrunGrupView) tut(grid, 2)).txtGrupAdi.getText().toString());

        // second back: İçecek's contents, not the root groups
        ((UrunGrupView) tut(grid, 1)).cvGeri.performClick();
        // The second back click leaves three rows: the back row moves to position 0 and is named
        // İçecek, followed by its subgroup and the water.
        assertEquals(3, grid.getAdapter().getItemCount());
        UrunGrupView geri = (UrunGrupView) tut(grid, 0);
        assertEquals(View.VISIBLE, geri.cvGeri.getVisibility());
        assertEquals("İçecek", geri.txtGeriGrupAdi.getText().toString());
        assertEquals("Sıcak İçecek", ((UrunGrupView) tut(grid, 1)).txtGrupAdi.getText().toString());
        assertEquals("Doğal Kaynak Suyu 0,5 L", ((UrunGrupView) tut(grid, 2)).txtUrunAdi.getText().toString());
    }
}
