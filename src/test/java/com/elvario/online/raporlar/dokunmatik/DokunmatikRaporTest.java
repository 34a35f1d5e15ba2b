/*
 * Checks the touch-screen reports. On start, each report activity opens FilterActivity for result.
 * rapor fills the filter screen, hands its result back, and waits for the computed text in
 * txtRaporSonuc, which metin then reads. The single test runs a sales report with VAT lines and
 * totals, two summaries narrowed by date, user and branch, a Bluetooth print, and a date with no
 * sales.
 */
package com.elvario.online.raporlar.dokunmatik;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elvario.Harness;
import com.elvario.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;
import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DokunmatikRaporTest {
    /**
     * The filter date fields take this day pattern followed by a time, for example "05.03.2025
     * 00:00".
     */
    private static final DateTimeFormatter GUN = DateTimeFormatter.ofPattern("dd.MM.yyyy");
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
     * Opens a report from the menu, fills the filter screen it starts (condition index, dates,
     * user and branch spinner positions; -1 keeps the default) and returns the report text.
     */
    private static BaseRaporActivity<?> rapor(Class<? extends BaseRaporActivity<?>> ekran, int kosul, String tarih1, String tarih2, int kullanici, int sube) {
        Application app = ApplicationProvider.getApplicationContext();
        // setup() runs onCreate, which starts the filter screen; no report is computed until the
        // filter result arrives.
        BaseRaporActivity<?> a = Robolectric.buildActivity(ekran, new Intent(app, ekran)).setup().get();
        ShadowActivity.IntentForResult istek = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), istek.intent.getComponent().getClassName());
        // The request code is checked so that the result forwarded below goes back under the code
        // the report screen asked with.
        assertEquals(FilterActivity.REQUEST_FILTER_ACTIVITY, istek.requestCode);
        FilterActivity f = Robolectric.buildActivity(FilterActivity.class, istek.intent).setup().get();
        ((Spinner) f.findViewById(R.id.kosulTarih)).setSelection(kosul);
        ((EditText) f.findViewById(R.id.tarihDeger1)).setText(tarih1);
        ((EditText) f.findViewById(R.id.tarihDeger2)).setText(tarih2);
        // -1 for user or branch leaves that spinner at the default the filter screen chose.
        if (kullanici >= 0) ((Spinner) f.findViewById(R.id.kullaniciDeger)).setSelection(kullanici);
        if (sube >= 0) ((Spinner) f.findViewById(R.id.subeDeger)).setSelection(sube);
        f.findViewById(R.id.btnSuz).performClick();
        // Pressing the filter button must finish the screen with its result; otherwise there is
        // nothing to forward.
        assertTrue(f.isFinishing());
        // The filter's own result code and intent are passed unchanged, just as the platform would
        // deliver them.
        shadowOf(a).receiveResult(istek.intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        TextView sonuc = a.findViewById(R.id.txtRaporSonuc);
        // The report is computed asynchronously; an empty text means it has not arrived yet.
        assertTrue(Harness.bekle(() -> sonuc.getText().length() > 0));
        return a;
    }

    private static String metin(Activity a) {
        return ((TextView) a.findViewById(R.id.txtRaporSonuc)).getText().toString();
    }

    @Test
    public void raporlarFiltreIleHesaplanirVeYazdirilir() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("wtBluetoothYazici", "00:11:22:33:44:55").commit();
        String bugun = LocalDate.now().format(GUN);
        // Dates are taken from today, so the windows move with the clock: three days back,
        // yesterday, and tomorrow below.
        String once = LocalDate.now().minusDays(3).format(GUN);
        String dun = LocalDate.now().minusDays(1).format(GUN);

        // sales report over three days, all users and branches: every invoice line
        BaseRaporActivity<?> a = rapor(SatisRaporActivity.class, 1, once + " 00:00", bugun + " 23:59", 0, 0);
        String s = metin(a);
        assertTrue(s, s.contains("SATIŞ RAPORU") && s.contains("Tam Yağlı Süt") && s.contains("Siyah Çay 1 kg") && s.contains("Doğal Kaynak Su"));
        // This report groups thousands with a comma and decimals with a point, while the group
        // summary below uses the opposite, so the expected strings must keep each report's own
        // format.
        assertTrue(s, s.contains("Toplam          150    9,096.40 TL") && s.contains("Genel Toplam:10,229.48"));
        assertTrue(s, s.contains("%20 Kdv Tutar   446.88") && s.contains("%10 Kdv Tutar   686.20"));
        assertTrue(s, s.contains("Siyah Çay 1 kg    6    1,860.00 TL"));
        // There is no returns section because the period holds no returns.
        assertFalse(s.contains("İADELER"));
        BluetoothSPP.clearSent();
        a.findViewById(R.id.fabYazdir).performClick();
        // The screen heading is checked with Ş, but the printed bytes are checked for the
        // unaccented heading.
        assertTrue(Harness.bekle(() -> new String(BluetoothSPP.getSent(), StandardCharsets.ISO_8859_1).contains("SATIS RAPORU")));

        // group summary for today's sales of the signed-in user (Ahmet): only invoice 000003
        a = rapor(OzetRaporGrupActivity.class, 0, bugun + " 00:00", bugun + " 23:59", -1, 0);
        s = metin(a);
        assertTrue(s, s.contains("SATIŞ GRUP ÖZET RAPORU") && s.contains("İçecek(48,00)") && s.contains("Süt Ürünleri(10,00     1.658,80") && s.contains("Satislar Top.          2.108,08"));
        // A group that occurs only on other invoices must not appear.
        assertFalse(s, s.contains("Temel Gıda"));

        // product summary from yesterday on, branch Merkez: invoice 000002 only
        a = rapor(OzetRaporUrunActivity.class, 4, dun + " 00:00", bugun + " 23:59", 0, 1);
        s = metin(a);
        assertTrue(s, s.contains("Burgu Makarna") && s.contains("Siyah Çay"));
        assertFalse(s, s.contains("Beyaz Peynir") || s.contains("Tam Yağlı"));

        // nothing sold on the chosen day: the no-data text and no print button
        String yarin = LocalDate.now().plusDays(1).format(GUN);
        // Tomorrow has no sales, so the empty-result path is taken.
        a = rapor(SatisRaporActivity.class, 0, yarin + " 00:00", yarin + " 23:59", 0, 0);
        assertTrue(metin(a).contains("İSTEDİĞİNİZ KRİTERDE VERİ BULUNAMADI!"));
        // With no data there is nothing to print, so the print button is hidden entirely.
        assertEquals(View.GONE, a.findViewById(R.id.fabYazdir).getVisibility());
    }
}
