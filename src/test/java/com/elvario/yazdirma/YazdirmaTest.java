/*
 * These Robolectric tests drive OnlineYazdirma printing of a sales invoice against an ERP server
 * that Harness starts for each test, and check what lands in BluetoothSPP's sent buffer and in the
 * Sunmi V1Printer's printed text. setUp clears both buffers so each test sees only its own output,
 * and tearDown stops the server. The first test runs one chained sequence through the device kinds
 * set in the wtCihazTuru preference. Its later steps rely on state from earlier ones, such as the
 * saved printer address and the buffer clears in between.
 */
package com.elvario.yazdirma;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.elvario.Harness;
import com.elvario.kullanici.Kullanici;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;
import app.akexorcist.bluetotohspp.library.BluetoothState;
import app.akexorcist.bluetotohspp.library.DeviceList;
import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YazdirmaTest {
    private ErpServer server;

    @Before
    public void setUp() {
        server = Harness.start();
        BluetoothSPP.clearSent();
        com.sunmi.impl.V1Printer.clearPrinted();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Decodes every byte sent so far as UTF-8, so the assertions are substring checks on all the
     * text accumulated since the last clear.
     */
    private static String gonderilen() {
        return new String(BluetoothSPP.getSent(), StandardCharsets.UTF_8);
    }

    @Test
    public void sunucuMetniSecilenBluetoothYazicidanVeSunmidenCikar() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        Activity ekran = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // no printer picked yet: the device list opens, the pick is saved and the text printed
        OnlineYazdirma yazdirma = new OnlineYazdirma(ekran, OnlineYazdirma.SATIS_FATURASI, 3, 1, 1);
        yazdirma.yazdir();
        // A one-slot array lets the polling lambda store the Intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] liste = new Intent[1];
        // bekle polls the condition until it holds or times out, so a true result means
        // OnlineYazdirma started the device picker.
        assertTrue(Harness.bekle(() -> (liste[0] = Harness.acilan(app, DeviceList.class)) != null));
        // the picker lists the paired devices and a tap gives back the device's address
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adaptor = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice yazici = adaptor.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(yazici).setName("Fiş Yazıcısı");
        shadowOf(adaptor).setBondedDevices(Collections.singleton(yazici));
        // The picker is built from the captured Intent, so it runs with the extras OnlineYazdirma
        // passed to it.
        DeviceList secici = Robolectric.buildActivity(DeviceList.class, liste[0]).setup().get();
        shadowOf((ListView) secici.findViewById(android.R.id.list)).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(secici).getResultCode());
        // Robolectric does not route the picker's result back by itself, so the code and Intent
        // are handed to the print's Bluetooth helper directly. The next lines show that this call
        // both stores the address and sends the pending text.
        yazdirma.getBluetooth().onResult(BluetoothState.REQUEST_CONNECT_DEVICE, shadowOf(secici).getResultCode(), shadowOf(secici).getResultIntent());
        assertEquals("00:11:22:33:44:55", Kullanici.getBluetoothYazici());
        assertTrue(Harness.bekle(() -> gonderilen().contains("SATIS FATURASI")));
        String metin = gonderilen();
        // The text must hold the company name and line feeds, and must not hold that one
        // character.
        assertTrue(metin, metin.contains("AKDENIZ GIDA") && metin.contains("\n") && !metin.contains("¡"));
        // Exactly one print job has been recorded by the server so far.
        assertEquals(1, server.store().rows("yazdirmalar").size());

        // a Sunmi device prints through its own printer, set up at start as MainActivity.init does
        com.elvario.printer.SunmiPrinter.init(ekran);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("wtCihazTuru", "SUNMI").commit();
        // Cleared here so that the zero-length check below reflects only the Sunmi print.
        BluetoothSPP.clearSent();
        new OnlineYazdirma(ekran, OnlineYazdirma.SATIS_FATURASI, 3, 1, 1).yazdir();
        assertTrue(Harness.bekle(() -> com.sunmi.impl.V1Printer.getPrinted().contains("SATIS FATURASI")));
        assertEquals(0, BluetoothSPP.getSent().length);

        // an unknown document: the server's error is shown, nothing printed
        com.sunmi.impl.V1Printer.clearPrinted();
        // The server knows no document 999.
        new OnlineYazdirma(ekran, OnlineYazdirma.SATIS_FATURASI, 3, 999, 1).yazdir();
        // The condition never holds, so this is a fixed three-second wait for the asynchronous
        // request to finish before checking that nothing was printed.
        Harness.bekle(3000, () -> false);
        assertEquals("", com.sunmi.impl.V1Printer.getPrinted());

        // an IoT terminal has neither printer: the document is fetched and nothing is printed, without a crash
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("wtCihazTuru", "IOT_TERMINAL").commit();
        // The job count is saved so the next check can show that the IoT print still reached the
        // server.
        int isler = server.store().rows("yazdirmalar").size();
        new OnlineYazdirma(ekran, OnlineYazdirma.SATIS_FATURASI, 3, 1, 1).yazdir();
        assertTrue(Harness.bekle(() -> server.store().rows("yazdirmalar").size() == isler + 1));
        // Again a fixed wait, this time to give a late print the chance to appear before the
        // buffers are checked.
        Harness.bekle(1000, () -> false);
        assertEquals("", com.sunmi.impl.V1Printer.getPrinted());
        assertEquals(0, BluetoothSPP.getSent().length);
        assertNotNull(server);
    }

    /** A printer that connects before the online print has printed anything is told as connected and gets nothing written. */
    @Test
    public void yazdirmadanOnceBaglananYaziciyaBirseyYazilmaz() {
        Harness.girisYap();
        Activity ekran = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OnlineYazdirma yazdirma = new OnlineYazdirma(ekran, OnlineYazdirma.SATIS_FATURASI, 3, 1, 1);
        // the printer picked in the device list connects before any print was asked for
        yazdirma.getBluetooth().onResult(BluetoothState.REQUEST_CONNECT_DEVICE, Activity.RESULT_OK,
                new Intent().putExtra(BluetoothState.EXTRA_DEVICE_ADDRESS, "00:11:22:33:44:55"));
        assertTrue(Harness.bekle(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Yazıcıya bağlanıldı.", ShadowToast.getTextOfLatestToast());
        // Nothing was queued for printing, so the connection writes no bytes.
        assertEquals(0, BluetoothSPP.getSent().length);
    }
}
