/*
 * Tests the vehicle-kilometre screen against a per-test ErpServer in one ordered scenario, where
 * each step relies on the rows and preferences left by the step before. An empty km is refused.
 * With auto-send off, a reading stays on the device together with the session's coordinates. With
 * auto-send on, the screen preselects the closing status, uploads the newest reading and removes
 * it locally. With a batch of five, a reading the server already holds is reported as a duplicate,
 * and confirming the report deletes it from the device. Server rows are read from server.store(),
 * and local rows through ActiveAndroid Select queries.
 */
package com.elvario.arac;

import android.app.Application;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Kilometre;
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

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AracKMTest {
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
     * Builds a new screen through Robolectric's setup and fills in the km and description fields
     * without saving. Callers press btnKaydet themselves and keep the controller so they can check
     * isFinishing.
     */
    private static ActivityController<AracKMActivity> kmGir(String km, String aciklama) {
        ActivityController<AracKMActivity> a = Robolectric.buildActivity(AracKMActivity.class).setup();
        ((EditText) a.get().findViewById(R.id.txtAracKm)).setText(km);
        ((TextView) a.get().findViewById(R.id.txtAciklama)).setText(aciklama);
        return a;
    }

    @Test
    public void kmKaydedilirOtomatikGonderilirTekrarlarSilinmekUzereSunulur() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        // The screen reads these session coordinates for its location text and for the stored
        // reading. The text shows them as "lat - lng".
        Kullanici.getSession().putString("lat", "36.8841").apply();
        Kullanici.getSession().putString("lng", "30.7056").apply();

        // no km: nothing is saved
        ActivityController<AracKMActivity> a = Robolectric.buildActivity(AracKMActivity.class).setup();
        assertEquals("36.8841 - 30.7056", ((TextView) a.get().findViewById(R.id.txtKonum)).getText().toString());
        // the km is saved as whole kilometres, so its field takes digits only
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) a.get().findViewById(R.id.txtAracKm)).getInputType());
        // Saving with an empty km field must show the toast and leave tbkilometre empty.
        a.get().findViewById(R.id.btnKaydet).performClick();
        assertEquals("KM Girmek Zorundasınız.", ShadowToast.getTextOfLatestToast());
        assertTrue(new Select().from(Kilometre.class).execute().isEmpty());

        // auto-send off: the opening km stays on the device with the session's position
        a = kmGir("12500", "Sabah çıkış");
        a.get().findViewById(R.id.btnKaydet).performClick();
        // A successful save closes the screen.
        assertTrue(a.get().isFinishing());
        Kilometre acilis = new Select().from(Kilometre.class).executeSingle();
        assertEquals("Araç Açılış KM", acilis.getKm_durum());
        assertEquals(12500, acilis.getKm_deger());
        // The latitude is stored as the same string the session held.
        assertEquals("36.8841", acilis.getKm_koordinatenlem());

        // an earlier opening reading presets the closing km; auto-send sends the newest reading
        // (auto-send count 1) and deletes it here
        ActiveAndroid.getDatabase().execSQL("UPDATE tbkilometre SET km_islemtarihi=?", new Object[]{"2026-01-05 08:00:00"});
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("wtOtoBelgeGonder", true).commit();
        a = kmGir("12620", "Akşam dönüş");
        // Position 1 is the closing status, which the saved opening reading brings about; the
        // upload below confirms "Araç Kapanış KM".
        assertEquals(1, ((Spinner) a.get().findViewById(R.id.spinner)).getSelectedItemPosition());
        a.get().findViewById(R.id.btnKaydet).performClick();
        // The lambda needs an effectively final variable because a is reassigned later.
        ActivityController<AracKMActivity> kapanis = a;
        // Waits until the server has exactly one kilometre row and the screen is closing. Both
        // must hold, because the screen closes only after sending.
        assertTrue(Harness.bekle(() -> server.store().rows("kilometre").size() == 1 && kapanis.get().isFinishing()));
        JsonObject gonderilen = server.store().rows("kilometre").get(0).getAsJsonObject("Belge");
        assertEquals("Araç Kapanış KM", gonderilen.get("km_durum").getAsString());
        assertEquals(12620, gonderilen.get("km_deger").getAsInt());
        assertEquals("Akşam dönüş", gonderilen.get("km_aciklama").getAsString());
        assertEquals("30.7056", gonderilen.get("km_koordinatboylam").getAsString());
        // With a count of 1 only the newest reading is sent and deleted, so the 12500 opening
        // reading is the one row left.
        assertTrue(Harness.bekle(() -> new Select().from(Kilometre.class).execute().size() == 1));
        assertEquals(12500, ((Kilometre) new Select().from(Kilometre.class).executeSingle()).getKm_deger());

        // a reading the server already has comes back as a duplicate, offered for deletion
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("wtOtoBelgeGonderAdet", "5").commit();
        // The copy repeats the status, value and transaction time of the reading the server
        // already holds, so the server treats it as a duplicate.
        Kilometre eski = new Kilometre();
        eski.setKm_durum("Araç Kapanış KM");
        eski.setKm_deger(12620);
        eski.setKm_islemtarihi(gonderilen.get("km_islemtarihi").getAsString());
        eski.setKm_perno(1);
        eski.save();
        a = kmGir("12700", "");
        a.get().findViewById(R.id.btnKaydet).performClick();
        assertTrue(Harness.bekle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog rapor = (AlertDialog) ShadowDialog.getLatestDialog();
        String metin = ((TextView) rapor.findViewById(android.R.id.message)).getText().toString();
        // The report must name the duplicate section and the copy's local id.
        assertTrue(metin, metin.contains("TEKRARLANAN KAYITLAR") && metin.contains("Belge Id:" + eski.getId()));
        // The server had one row and received three, but the duplicate was not stored, so it now
        // holds three rows.
        assertEquals(3, server.store().rows("kilometre").size());
        // The report's positive button opens a confirmation. The 300 ms waits give each dialog
        // time to appear before the next click.
        rapor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.bekle(300, () -> false);
        AlertDialog onay = (AlertDialog) ShadowDialog.getLatestDialog();
        onay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.bekle(300, () -> false);
        assertEquals("İşlem tamamlandı.", ShadowToast.getTextOfLatestToast());
        // "Sil" removes the duplicate from the device
        assertNull(Kilometre.load(Kilometre.class, eski.getId()));
    }
}
