/*
 * Robolectric tests that drive the shipment receiving and dispatching screens against the
 * ErpServer from Harness.start, checking both what the screens show and what the server stored.
 * Each test logs in, builds a list activity and opens one document's basket through sepetAc. It
 * then acts through line checkboxes, the numpad dialog, search queries and menu items. Because
 * answers arrive asynchronously, every check polls with Harness.bekle until the server store and
 * the on-screen totals agree. The satir and onayli helpers read basket lines back from the server
 * store. Each test gets its own server, started in setUp and stopped in tearDown.
 */
package com.elvario.online.sevkiyat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvario.Harness;
import com.elvario.R;
import com.elvario.online.Ekran;
import com.elvario.online.sevkiyat.sevkalma.SevkAlmaActivity;
import com.elvario.online.sevkiyat.sevkalma.SevkAlmaSepetActivity;
import com.elvario.online.sevkiyat.sevketme.SevkEtmeActivity;
import com.elvario.online.sevkiyat.sevketme.SevkEtmeSepetActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SevkiyatTest {
    /**
     * Shared by the helpers and tests of one run; the store's rows are the record of what the
     * screens sent.
     */
    private ErpServer server;

    @Before
    public void setUp() {
        server = Harness.start();
    }

    @After
    public void tearDown() {
        // JUnit runs this after a failing test too, so a server is not left running into the next
        // test.
        server.stop();
    }

    /**
     * Walks every row of table fn, picks the one whose belgeno matches, then returns the first
     * Sepet entry whose sira equals the given number. For example, satir("alisSiparis",
     * "AKD000001", 1) is the milk line of the first purchase order. When nothing matches it throws
     * an AssertionError naming "belgeNo/sira".
     */
    private JsonObject satir(String fn, String belgeNo, int sira) {
        for (JsonObject r : server.store().rows(fn)) {
            if (r.get("belgeno").getAsString().equals(belgeNo)) {
                for (JsonElement e : r.getAsJsonArray("Sepet")) {
                    if (e.getAsJsonObject().get("sira").getAsInt() == sira) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        throw new AssertionError(belgeNo + "/" + sira);
    }

    private static boolean onayli(JsonObject sp) {
        // A line without an "onay" field counts as not approved, so checks never read a missing
        // field.
        return sp.has("onay") && sp.get("onay").getAsBoolean();
    }

    /** Opens a document's basket from the list, as a tap on its card does. */
    private static <T extends AppCompatActivity> T sepetAc(Application app, RecyclerView liste, String cari, Class<T> ekran) {
        // The list may still be empty right after setup, so wait until the customer's name is
        // among its texts before tapping the card.
        assertTrue(Harness.bekle(() -> Ekran.metinler(liste).contains(cari)));
        Ekran.satir(liste, cari).findViewById(R.id.cardView).performClick();
        // Harness.acilan gives the intent the tap started; Robolectric does not launch it, so the
        // basket activity is built from it here.
        Intent i = Harness.acilan(app, ekran);
        assertNotNull(i);
        T a = Robolectric.buildActivity(ekran, i).setup().get();
        RecyclerView sepet = a.findViewById(R.id.listView);
        // The basket counts as loaded only when the adapter has items and the first rendered row
        // already has text, so callers can look up lines by name.
        assertTrue(Harness.bekle(() -> sepet.getAdapter().getItemCount() > 0 && !Ekran.satirlar(sepet).isEmpty()
                && !Ekran.satirlar(sepet).get(0).isEmpty()));
        return a;
    }

    private static SearchView arama(Activity a) {
        // The search view is the action view of the options menu's action_search item;
        // setQuery(..., true) submits it as a scan or a name search.
        return (SearchView) shadowOf(a).getOptionsMenu().findItem(R.id.action_search).getActionView();
    }

    /** Types a quantity on the numpad that a tap on a basket line opens, and presses enter. */
    private static void numpad(AppCompatActivity a, String deger) {
        // The numpad is a dialog fragment tagged "Numpad". Waiting for it to appear and then to
        // close keeps a later call from finding the previous dialog.
        assertTrue(Harness.bekle(() -> a.getSupportFragmentManager().findFragmentByTag("Numpad") != null));
        DialogFragment n = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Numpad");
        ((EditText) n.getDialog().findViewById(R.id.txtNumpad)).setText(deger);
        n.getDialog().findViewById(R.id.numEnter).performClick();
        assertTrue(Harness.bekle(() -> a.getSupportFragmentManager().findFragmentByTag("Numpad") == null));
    }

    @Test
    public void sevkAlmaOnayMiktarBarkodVeIrsaliye() {
        // Covers receiving: line approval, the numpad cap, barcode scans, name search, the waybill
        // menu and the exit dialog.
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<SevkAlmaActivity> liste = Robolectric.buildActivity(SevkAlmaActivity.class, new Intent(app, SevkAlmaActivity.class)).setup();
        SevkAlmaSepetActivity a = sepetAc(app, liste.get().findViewById(R.id.listView), "Anadolu Süt", SevkAlmaSepetActivity.class);
        assertEquals("Sevkalma", a.getSupportActionBar().getTitle().toString());
        RecyclerView sepet = a.findViewById(R.id.listView);
        // The order "Anadolu Süt" has two lines, milk and cheese, and neither is approved yet.
        assertEquals(2, Ekran.satirlar(sepet).size());
        assertFalse(((CheckBox) a.findViewById(R.id.chkOnayTumu)).isChecked());

        // approve the milk line, then set its quantity on the numpad; above the order is ignored
        assertEquals(android.view.View.VISIBLE, Ekran.satir(sepet, "Tam Yağlı Süt").findViewById(R.id.grupView).getVisibility());
        Ekran.satir(sepet, "Tam Yağlı Süt").findViewById(R.id.chkOnay).performClick();
        // waits for the app's answer as well (240 x 14.20 with 10% VAT): the numpad opens only on a line it knows approved
        assertTrue(Harness.bekle(() -> onayli(satir("alisSiparis", "AKD000001", 1))
                && ((TextView) a.findViewById(R.id.txtTutar)).getText().toString().contains("3,748.80")));
        Ekran.satir(sepet, "Tam Yağlı Süt").findViewById(R.id.cardView).performClick();
        // 500 is above the ordered 240, so the quantity stays at 240.
        numpad(a, "500");
        // A condition that never holds makes this a plain 500 ms wait. It gives a wrongly accepted
        // 500 time to reach the store before the next check.
        Harness.bekle(500, () -> false);
        assertEquals(240, satir("alisSiparis", "AKD000001", 1).get("sevkEdilecekAdet").getAsDouble(), 0);
        Ekran.satir(sepet, "Tam Yağlı Süt").findViewById(R.id.cardView).performClick();
        numpad(a, "100");
        // each step waits for the app's answer too: answers on separate connections may land out of order
        TextView tutar = a.findViewById(R.id.txtTutar);
        // 100 x 14.20 = 1,420.00, plus 10% VAT = 1,562.00.
        assertTrue(Harness.bekle(() -> satir("alisSiparis", "AKD000001", 1).get("sevkEdilecekAdet").getAsDouble() == 100
                && tutar.getText().toString().contains("1,562.00")));
        assertTrue(Ekran.metinler(Ekran.satir(sepet, "Tam Yağlı Süt")).contains("Sv.Edilecek: 100"));

        // a scanned barcode approves the cheese line and sets it to 1; a second scan adds one
        arama(a).setQuery("8690001000042", true);
        // The first scan adds 1 x 112.00 to the milk: (1,420.00 + 112.00) x 1.1 = 1,685.20.
        assertTrue(Harness.bekle(() -> onayli(satir("alisSiparis", "AKD000001", 2))
                && satir("alisSiparis", "AKD000001", 2).get("sevkEdilecekAdet").getAsDouble() == 1
                && tutar.getText().toString().contains("1,685.20")));
        // With both lines approved, the approve-all checkbox shows as checked.
        assertTrue(((CheckBox) a.findViewById(R.id.chkOnayTumu)).isChecked());
        arama(a).setQuery("8690001000042", true);
        assertTrue(Harness.bekle(() -> satir("alisSiparis", "AKD000001", 2).get("sevkEdilecekAdet").getAsDouble() == 2));
        // 100 x 14.20 + 2 x 112.00, both with 10% VAT
        assertTrue(tutar.getText().toString(), Harness.bekle(() -> tutar.getText().toString().contains("1,808.40")));

        // a name search narrows the list
        arama(a).setQuery("Beyaz", true);
        // Only the cheese line's name contains "Beyaz".
        assertTrue(Harness.bekle(() -> Ekran.satirlar(sepet).size() == 1));

        // waybill: a purchase waybill of the shipped quantities; the basket shows them as shipped
        int irsaliyeler = server.store().rows("alisIrsaliye").size();
        shadowOf(a).clickMenuItem(R.id.irsaliye);
        assertTrue(Harness.bekle(() -> server.store().rows("alisIrsaliye").size() == irsaliyeler + 1
                && Ekran.metinler(sepet).contains("Sv.Edilen: 100")));
        // The waybill records the 100 set to ship, not the ordered 240.
        assertEquals(100, satir("alisSiparis", "AKD000001", 1).get("irsaliyeAdet").getAsDouble(), 0);

        // back asks before leaving
        a.onBackPressed();
        // The confirmation is the most recent dialog; its positive button must finish the
        // activity.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) d.findViewById(android.R.id.message)).getText().toString().contains("Sevkiyattan çıkmak"));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Harness.bekle(a::isFinishing));
    }

    @Test
    public void sevkAlmaAramadaGizlenenSatirinBarkodu() {
        // Checks that a barcode is matched against all basket lines, not only those left visible
        // by a name search.
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<SevkAlmaActivity> liste = Robolectric.buildActivity(SevkAlmaActivity.class, new Intent(app, SevkAlmaActivity.class)).setup();
        SevkAlmaSepetActivity a = sepetAc(app, liste.get().findViewById(R.id.listView), "Anadolu Süt", SevkAlmaSepetActivity.class);
        RecyclerView sepet = a.findViewById(R.id.listView);

        // a name search leaves only the cheese; a scan of the milk still approves and counts the milk line
        arama(a).setQuery("Beyaz", true);
        assertTrue(Harness.bekle(() -> Ekran.satirlar(sepet).size() == 1));
        arama(a).setQuery("8690001000011", true);
        assertTrue(Harness.bekle(() -> onayli(satir("alisSiparis", "AKD000001", 1))
                && satir("alisSiparis", "AKD000001", 1).get("sevkEdilecekAdet").getAsDouble() == 1));
        // The milk row must be found in the list again, showing the scanned quantity.
        assertTrue(Harness.bekle(() -> Ekran.metinler(Ekran.satir(sepet, "Tam Yağlı Süt")).contains("Sv.Edilecek: 1")));
    }

    @Test
    public void sevkEtmeTumunuOnaylaFaturaVeDepo() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<SevkEtmeActivity> lc = Robolectric.buildActivity(SevkEtmeActivity.class, new Intent(app, SevkEtmeActivity.class)).setup();
        RecyclerView liste = lc.get().findViewById(R.id.listView);
        // The dispatch list starts with two orders, "Güneş Bakkaliyesi" and "Ege Kafe".
        assertTrue(Harness.bekle(() -> Ekran.satirlar(liste).size() == 2));

        // approve all lines and invoice them: the order is fully shipped and leaves the list
        SevkEtmeSepetActivity a = sepetAc(app, liste, "Güneş Bakkaliyesi", SevkEtmeSepetActivity.class);
        a.findViewById(R.id.chkOnayTumu).performClick();
        assertTrue(Harness.bekle(() -> onayli(satir("satisSiparis", "AKD000001", 1)) && onayli(satir("satisSiparis", "AKD000001", 3))));
        RecyclerView sepet = a.findViewById(R.id.listView);
        assertTrue(Harness.bekle(() -> {
            List<String> l = Ekran.satirlar(sepet);
            return l.size() == 3 && l.stream().allMatch(s -> s.contains("Sv.Edilecek"));
        }));
        int faturalar = server.store().rows("satisFatura").size();
        shadowOf(a).clickMenuItem(R.id.fatura);
        assertTrue(Harness.bekle(() -> server.store().rows("satisFatura").size() == faturalar + 1));
        assertEquals(12, satir("satisSiparis", "AKD000001", 1).get("faturaAdet").getAsDouble(), 0);
        // Pausing and resuming the list activity makes it show the orders again; the fully
        // invoiced order no longer appears, leaving one.
        lc.pause().resume();
        assertTrue(Harness.bekle(() -> Ekran.satirlar(liste).size() == 1));

        // warehouse movement for the other order's approved line
        a = sepetAc(app, liste, "Ege Kafe", SevkEtmeSepetActivity.class);
        RecyclerView sepet2 = a.findViewById(R.id.listView);
        Ekran.satir(sepet2, "Siyah Çay").findViewById(R.id.chkOnay).performClick();
        assertTrue(Harness.bekle(() -> onayli(satir("satisSiparis", "AKD000002", 1))));
        int hareketler = server.store().rows("tbdepohareket").size();
        shadowOf(a).clickMenuItem(R.id.depolastir);
        assertTrue(Harness.bekle(() -> server.store().rows("tbdepohareket").size() == hareketler + 1));
        // New movements are appended, so the one created here sits at the index equal to the
        // earlier count.
        JsonObject h = server.store().rows("tbdepohareket").get(hareketler);
        // The movement's description is "Sipariş " followed by the order's document number.
        assertEquals("Sipariş AKD000002", h.get("dh_aciklama").getAsString());
    }

    @Test
    public void barkodVeAramaKurallari() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<SevkEtmeActivity> lc = Robolectric.buildActivity(SevkEtmeActivity.class, new Intent(app, SevkEtmeActivity.class)).setup();
        SevkEtmeSepetActivity a = sepetAc(app, lc.get().findViewById(R.id.listView), "Ege Kafe", SevkEtmeSepetActivity.class);
        RecyclerView sepet = a.findViewById(R.id.listView);
        assertTrue(Harness.bekle(() -> Ekran.satirlar(sepet).size() == 2));

        // an unknown barcode only warns
        arama(a).setQuery("8690009999999", true);
        // The toast is checked at once, without polling, so the warning is raised while the query
        // is handled.
        assertEquals("Barkod bulunamadı.", ShadowToast.getTextOfLatestToast());
        // four digits or fewer, or any text, is a case-sensitive name search; no match keeps the list
        arama(a).setQuery("1234", true);
        assertEquals(2, Ekran.satirlar(sepet).size());
        arama(a).setQuery("siyah", true);
        assertEquals(2, Ekran.satirlar(sepet).size());
        arama(a).setQuery("Siyah", true);
        // Only "Siyah" with a capital S matches the tea line.
        assertEquals(1, Ekran.satirlar(sepet).size());

        // a scan at the ordered quantity leaves it there
        arama(a).setQuery("8690001000080", true);
        // A first scan approves the tea line and sets its quantity to 1.
        assertTrue(Harness.bekle(() -> onayli(satir("satisSiparis", "AKD000002", 1))
                && satir("satisSiparis", "AKD000002", 1).get("sevkEdilecekAdet").getAsDouble() == 1));
        Ekran.satir(sepet, "Siyah Çay").findViewById(R.id.cardView).performClick();
        // 4 is the tea line's ordered quantity, so a later scan has nothing left to add.
        numpad(a, "4");
        assertTrue(Harness.bekle(() -> satir("satisSiparis", "AKD000002", 1).get("sevkEdilecekAdet").getAsDouble() == 4));
        arama(a).setQuery("8690001000080", true);
        // A one-second plain wait gives a wrongly counted scan time to reach the store.
        Harness.bekle(1000, () -> false);
        assertEquals(4, satir("satisSiparis", "AKD000002", 1).get("sevkEdilecekAdet").getAsDouble(), 0);
        // The row must still show 4, matching the stored quantity.
        assertTrue(Ekran.metinler(Ekran.satir(sepet, "Siyah Çay")).contains("Sv.Edilecek: 4"));
    }
}
