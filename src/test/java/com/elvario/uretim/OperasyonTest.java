/*
 * Tests the production operation screen against a local test server: operations are listed,
 * chosen, started with a note, approved with an output amount and printed, and the user is logged
 * out. A second test covers approving with nothing chosen, Bluetooth printing, an amount that is
 * not a number, a duration counted from the work order date, and the confirmation when leaving.
 * Helpers open the list and wait for it to load, lay out and click a row, and confirm framework
 * dialogs. Results are read from the server's operasyonlar and yazdirmalar rows.
 */
package com.elvario.uretim;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.ActiveAndroid;
import com.elvario.Harness;
import com.elvario.LoginActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.uretim.operasyon.ListActivity;
import com.elvario.views.ListView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OperasyonTest {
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

    /**
     * Opened with the izahat extra this screen is launched with, and returned only after its rows
     * have loaded.
     */
    private ListActivity ac() {
        Intent intent = new Intent(app, ListActivity.class).putExtra("izahat", "Operasyon Kontrol");
        ListActivity a = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.operasyonListView);
        assertTrue(Harness.bekle(() -> satirVar(rv)));
        return a;
    }

    /**
     * Loaded means the list has items and its last item is not null.
     */
    private static boolean satirVar(RecyclerView rv) {
        return rv.getAdapter().getItemCount() > 0 && ((com.elvario.utils.CustomRecycler<?, ?>) rv.getAdapter())
                .getItem(rv.getAdapter().getItemCount() - 1) != null;
    }

    private static void sec(ListActivity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.operasyonListView);
        // The list is measured and laid out so a holder exists at the position before its card is
        // clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1600);
        ListView h = (ListView) rv.findViewHolderForAdapterPosition(pos);
        h.cardView.performClick();
        // The condition is never true, so this only lets the work started by choosing a row run.
        Harness.bekle(300, () -> false);
    }

    /**
     * These confirmations are framework AlertDialogs, found through ShadowAlertDialog; the logout
     * dialog below is an appcompat one and is reached differently.
     */
    private static void evet() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Finds an operation by its erpieo_id among the server rows.
     */
    private JsonObject operasyon(int id) {
        for (JsonObject r : server.store().rows("operasyonlar")) {
            if (r.get("erpieo_id").getAsInt() == id) return r;
        }
        return null;
    }

    @Test
    public void operasyonBaslatilirOnaylanirYazdirilirKullaniciDegisir() {
        Harness.girisYap();
        ListActivity a = ac();
        RecyclerView rv = a.findViewById(R.id.operasyonListView);
        // Three operations are listed before any is approved.
        assertEquals(3, rv.getAdapter().getItemCount());

        // start the first operation with a note
        sec(a, 0);
        assertEquals("Süzme Yoğurt 1 kg", ((TextView) a.findViewById(R.id.textViewUrun)).getText().toString());
        assertEquals("Üretim Planlamada", ((TextView) a.findViewById(R.id.textViewDurum)).getText().toString());
        ((EditText) a.findViewById(R.id.editTextAciklama)).setText("Hat 1");
        a.findViewById(R.id.buttonBasla).performClick();
        evet();
        // Starting with a note sets the operation's state to U and stores the note text.
        assertTrue(Harness.bekle(() -> "U".equals(operasyon(41).get("erpieo_durum").getAsString())));
        assertEquals("Hat 1", operasyon(41).get("erpieo_aciklama").getAsString());

        // approve with the real output
        ((EditText) a.findViewById(R.id.editTextDeger)).setText("118");
        a.findViewById(R.id.buttonOnayla).performClick();
        evet();
        assertTrue(Harness.bekle(() -> "T".equals(operasyon(41).get("erpieo_durum").getAsString())));
        assertEquals("0 Sa 0 Dk", operasyon(41).get("erpieo_sure").getAsString());
        assertTrue(Harness.bekle(() -> operasyon(42).get("sepetCikisAsilMiktar").getAsDouble() == 118.0));
        // Approval closes the screen and launches the list again.
        assertTrue(a.isFinishing());
        Intent yeniden = Harness.acilan(app, ListActivity.class);
        assertNotNull(yeniden);

        // the reopened list no longer holds the approved operation; print a label through the server
        ActiveAndroid.execSQL("UPDATE tbyazdirmaayarlari SET yazayar_deger = 'Sunucu' WHERE yazayar_sb_id = 1");
        ListActivity b = ac();
        // The approved operation is gone, so two rows remain.
        assertEquals(2, ((RecyclerView) b.findViewById(R.id.operasyonListView)).getAdapter().getItemCount());
        sec(b, 0);
        // The second design produces one server print whose type and content name that design and
        // the work order, followed by a notice.
        shadowOf(b).clickMenuItem(R.id.action_print_2);
        assertTrue(Harness.bekle(() -> server.store().rows("yazdirmalar").size() == 1));
        JsonObject y = server.store().rows("yazdirmalar").get(0);
        assertEquals("İş emri etiketi 2", y.get("tur").getAsString());
        assertEquals("İE-2025-014 Süzme Yoğurt 1 kg", y.get("icerik").getAsString());
        assertTrue(Harness.bekle(() -> "2. dizayn yazdırıldı.".equals(ShadowToast.getTextOfLatestToast())));

        // change user: the session is cleared except the login names, the login screen opens
        shadowOf(b).clickMenuItem(R.id.action_logout);
        androidx.appcompat.app.AlertDialog cikis = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button changes user: login turns false, the saved user name stays, and the
        // login screen opens.
        cikis.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(Kullanici.getSession().getBoolean("login", false));
        assertEquals("ahmet", Kullanici.getSession().getString("userName", ""));
        assertNotNull(Harness.acilan(app, LoginActivity.class));
        assertTrue(b.isFinishing());
    }

    @Test
    public void secimsizOnayYokSureIsEmriTarihindenBluetoothSunucuyaGitmez() {
        Harness.girisYap();
        // the second operation's work order was opened three days ago
        LocalDateTime acilis = LocalDateTime.of(LocalDate.now().minusDays(3), LocalTime.of(8, 0));
        // Written straight into the server row with a space in place of the T; for example 08:00
        // three days back becomes a date, a space and 08:00:00.
        operasyon(42).addProperty("erpie_tarih", acilis.toString().replace('T', ' '));
        ListActivity a = ac();

        // nothing chosen: no dialog, no request
        a.findViewById(R.id.buttonOnayla).performClick();
        // With no row chosen, approval shows a notice and opens no dialog, so no request is made.
        assertEquals(" Lütfen seçim yapınız ! ", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // the branch prints by Bluetooth: no server print and no "printed" notice
        sec(a, 1);
        // Toasts are cleared so a null latest toast proves this print showed no notice.
        ShadowToast.reset();
        shadowOf(a).clickMenuItem(R.id.action_print_1);
        // The condition is never true, so this waits the whole limit to give any print request
        // time to arrive.
        Harness.bekle(1000, () -> false);
        assertTrue(server.store().rows("yazdirmalar").isEmpty());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // an amount that is not a number: a notice and no dialog, so nothing is sent
        EditText deger = a.findViewById(R.id.editTextDeger);
        String miktar = deger.getText().toString();
        // A comma decimal is rejected as an invalid amount; the original value is put back
        // afterwards so the next approval uses it.
        deger.setText("12,5");
        a.findViewById(R.id.buttonOnayla).performClick();
        assertEquals(" Geçersiz miktar ! ", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        deger.setText(miktar);

        // approved without Başla: the duration runs from the work order date, past 24 hours
        a.findViewById(R.id.buttonOnayla).performClick();
        evet();
        // Whole hours from the work order date to now, at least 72 here, since this operation was
        // never started.
        long saat = Duration.between(acilis, LocalDateTime.now()).toHours();
        assertTrue(Harness.bekle(() -> "T".equals(operasyon(42).get("erpieo_durum").getAsString())));
        String sure = operasyon(42).get("erpieo_sure").getAsString();
        // The duration is expected to begin with those hours, for example 72 Sa for three days.
        assertTrue(sure, sure.startsWith(saat + " Sa "));

        // leaving asks first; "Hayır" keeps the screen
        ListActivity b = ac();
        b.onBackPressed();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The back press asks this question; Hayır keeps the screen, and the second back press
        // with Evet closes it.
        assertEquals("Operasyondan çıkmak istiyor musunuz?", shadowOf(d).getTitle().toString());
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(b.isFinishing());
        b.onBackPressed();
        evet();
        assertTrue(b.isFinishing());
    }
}
