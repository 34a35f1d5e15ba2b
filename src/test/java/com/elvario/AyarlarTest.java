/*
 * Tests PreferencesActivity pages against a local ErpServer. sayfa opens one preference fragment
 * with the header list hidden, and tests reach that fragment through its static getInstance. tikla
 * presses a preference by finding its position in the screen's root adapter and calling
 * onItemClick, which runs the same handler as a tapped row. The tests check URL building from the
 * host setting and the HTTPS box, clearing the cached programUrl, the Bluetooth test print through
 * BluetoothSPP, and a backup zip that restores the signed-in user name. Only the last two tests
 * sign in first.
 */
package com.elvario;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.elvario.kullanici.Kullanici;
import com.elvario.preferences.PreferencesActivity;
import com.elvario.preferences.fragments.BluetoothAyarlari;
import com.elvario.preferences.fragments.ProgramAyarlari;
import com.elvario.preferences.fragments.Yedekleme;
import com.elvario.utils.Session;
import com.elvario.utils.Tools;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings pages: server address, Bluetooth printer test and backup/restore. */
@RunWith(RobolectricTestRunner.class)
public class AyarlarTest {
    private ErpServer server;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Harness.start writes the server address into the default preferences under wtSunucuIp,
        // which is what sunucuAdresiVeHttps expects to see in the URL.
        server = Harness.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void sayfa(Class<? extends PreferenceFragment> sayfa) {
        // The controller is not kept; EXTRA_NO_HEADERS with EXTRA_SHOW_FRAGMENT opens straight
        // into the named page.
        Robolectric.buildActivity(PreferencesActivity.class, new Intent(app, PreferencesActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, sayfa.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true)).setup();
        Harness.bekle(300, () -> false);
    }

    /** Taps a preference the way its list row does. */
    private void tikla(PreferenceFragment sayfa, String key) {
        PreferenceScreen ekran = sayfa.getPreferenceScreen();
        Preference tercih = sayfa.findPreference(key);
        // Matches by identity against findPreference, so the index found is the row position that
        // onItemClick expects.
        for (int i = 0; i < ekran.getRootAdapter().getCount(); i++) {
            if (ekran.getRootAdapter().getItem(i) == tercih) {
                ekran.onItemClick((ListView) sayfa.getView().findViewById(android.R.id.list), null, i, 0);
                return;
            }
        }
        // Reached when the key is not a row of this screen, with the key as the failure message.
        throw new AssertionError(key);
    }

    @Test
    public void sunucuAdresiVeHttps() {
        sayfa(ProgramAyarlari.class);
        ProgramAyarlari program = ProgramAyarlari.getInstance();
        // With HTTPS unchecked the URL is http plus the stored address plus a trailing slash.
        assertEquals("http://" + server.address() + "/", Tools.getUrl(app));
        program.getWtSunucuIp().setText("erp.firma.test:8443");
        ((android.preference.CheckBoxPreference) program.findPreference("wtSunucuHttps")).setChecked(true);
        // Checking the HTTPS box switches only the scheme; the host and port are kept as typed.
        assertEquals("https://erp.firma.test:8443/", Tools.getUrl(app));

        // Clearing the address drops the cached program address too.
        new Session(app).putString("programUrl", "http://eski/");
        new Session(app).commit();
        Preference adres = program.getWtSunucuIp();
        // setText alone does not run the change listener, so the listener is called directly with
        // an empty address; that call is what must remove programUrl.
        adres.getOnPreferenceChangeListener().onPreferenceChange(adres, "");
        assertNull(new Session(app).getString("programUrl", null));
    }

    @Test
    public void bluetoothYaziciTestSayfasi() {
        Harness.girisYap();
        Kullanici.setBluetoothYazici("00:11:22:33:44:55");
        // Clears bytes captured by earlier tests so the check below sees only this page's output.
        BluetoothSPP.clearSent();
        sayfa(BluetoothAyarlari.class);
        tikla(BluetoothAyarlari.getInstance(), "wtBluetoothYaziciTest");
        // An empty buffer means the first tap only connected to the saved address; after a second
        // of looper time a second tap prints.
        if (BluetoothSPP.getSent().length == 0) {
            // the first tap connects to the saved printer, the next one prints
            Harness.bekle(1000, () -> false);
            tikla(BluetoothAyarlari.getInstance(), "wtBluetoothYaziciTest");
        }
        // The sent bytes are decoded with the default charset and searched for the test page's
        // title text.
        assertTrue(new String(BluetoothSPP.getSent()).contains("Elvario Sinama Sayfasi"));
    }

    @Test
    public void yedekAlinirVeGeriYuklenir() throws Exception {
        Harness.girisYap();
        // On a device the database lives under the app's fixed data folder.
        Path cihazYolu = Paths.get("/data/data/com.elvario.mobile/databases/kwebticari");
        Files.createDirectories(cihazYolu.getParent());
        // Removing any earlier link first keeps createSymbolicLink from failing with
        // FileAlreadyExistsException.
        Files.deleteIfExists(cihazYolu);
        Files.createSymbolicLink(cihazYolu, app.getDatabasePath("kwebticari").toPath());
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        File zip = new File("/data/data/com.elvario.mobile/Elvario/yedek.zip");
        // Deleting an older zip makes the exists check below prove that this backup wrote it.
        zip.delete();

        sayfa(Yedekleme.class);
        tikla(Yedekleme.getInstance(), "yedekle");
        assertTrue(Harness.bekle(zip::exists));

        Session session = new Session(app);
        // Changing the user name gives the restore something to undo: it passes only when the name
        // from the backup returns.
        session.putString("userName", "baskasi");
        session.commit();
        tikla(Yedekleme.getInstance(), "geriYukle");
        AlertDialog soru = (AlertDialog) ShadowDialog.getLatestDialog();
        // Restoring asks for confirmation first; the positive button starts it.
        soru.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Harness.bekle(() -> Harness.KULLANICI.equals(new Session(app).getString("userName", null))));
        // Removes the link so the next run starts without it.
        Files.deleteIfExists(cihazYolu);
    }
}
