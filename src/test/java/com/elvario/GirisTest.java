/*
 * Tests sign-in and session handling against a local ErpServer, with each test starting its own
 * server and signing in only where it needs to. One test checks the Session values and the
 * permission flag left behind by Harness.girisYap. Another checks that empty fields raise a toast
 * and a wrong password starts no download. The last one walks through a rejected token sending the
 * user back to sign-in, the token dialog reopening sign-in with the stored user, and switching
 * user from the main screen keeping only the remembered names.
 */
package com.elvario;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Session;
import com.elvario.utils.TokenDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign-in, the first download, token expiry and switching user. */
@RunWith(RobolectricTestRunner.class)
public class GirisTest {
    private ErpServer server;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // No sign-in here; each test that needs a signed-in session calls Harness.girisYap itself.
        server = Harness.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void girisOturumuDoldururVeVerileriIndirir() {
        Harness.girisYap();
        Session session = new Session(app);
        assertTrue(session.getBoolean("login", false));
        assertTrue(session.getBoolean("transfer", false));
        assertEquals(1, session.getInt("personel", 0));
        assertEquals(1, session.getInt("sube", 0));
        assertEquals(Harness.MUSTERI_NO, session.getString("customerNumber", null));
        // The flag string must reach past index 1742, so that getPersonelIzin(1742) below reads a
        // real flag, which must be 1.
        assertTrue(session.getString("personelizin", "").length() > 1742);
        assertFalse(session.getString("token", "").isEmpty());
        assertEquals(1, Kullanici.getPersonelIzin(1742));
        assertNotNull(session.getString("grafikler", null));
    }

    @Test
    public void bosAlanVeYanlisSifreReddedilir() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnGiris).performClick();
        // The click with all three fields empty must show this exact toast text.
        assertEquals("Müşteri no, kullanıcı adı ve şifre boş bırakılamaz.", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.txtMno)).setText(Harness.MUSTERI_NO);
        ((EditText) login.findViewById(R.id.txtKa)).setText(Harness.KULLANICI);
        ((EditText) login.findViewById(R.id.txtKs)).setText("yanlis");
        login.findViewById(R.id.btnGiris).performClick();
        // Waits for the sign-in button to be enabled again rather than for a fixed time.
        assertTrue(Harness.bekle(() -> login.findViewById(R.id.btnGiris).isEnabled()));
        // acilan drains every started screen, so null means no download screen was opened after
        // the refusal.
        assertNull(Harness.acilan(app, TransferActivity.class));
        assertFalse(new Session(app).getBoolean("login", false));
    }

    @Test
    public void tokenHatasiGiriseDonerVeKullaniciDegistirmeHatirlananlariKorur() {
        Harness.girisYap();
        Session session = new Session(app);
        session.putString("rememberUserName", Harness.KULLANICI);
        // Setting the token to a value the server rejects and transfer to false makes
        // TransferActivity run its download again and hit the token error.
        session.putString("token", "suresi-dolmus");
        session.putBoolean("transfer", false);
        session.commit();

        // The download meets the token error and goes back to sign-in with the login cleared.
        Robolectric.buildActivity(TransferActivity.class).setup();
        // Defaults to true, so a missing key keeps waiting; only an explicit false ends the wait.
        assertTrue(Harness.bekle(() -> !new Session(app).getBoolean("login", true)));
        assertNotNull(Harness.acilan(app, LoginActivity.class));

        // The token dialog's "Evet" opens sign-in with the stored customer no and user.
        session.putString("customerNumber", Harness.MUSTERI_NO);
        session.putString("userName", Harness.KULLANICI);
        session.putBoolean("login", true);
        session.commit();
        Robolectric.buildActivity(TokenDialogActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The lambda cannot assign a local variable, so the found intent is written into this
        // one-element array.
        Intent[] login = new Intent[1];
        assertTrue(Harness.bekle(() -> (login[0] = Harness.acilan(app, LoginActivity.class)) != null));
        assertEquals(Harness.KULLANICI, login[0].getStringExtra("userName"));
        // Answering the dialog also clears the login flag.
        assertFalse(new Session(app).getBoolean("login", true));

        // Switching user on the main screen keeps the remembered names and drops the rest.
        session.putBoolean("login", true);
        session.putBoolean("transfer", true);
        session.commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("activity", "transfer")).setup().get();
        main.logout();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertTrue(Harness.bekle(() -> Harness.acilan(app, LoginActivity.class) != null));
        assertEquals(Harness.KULLANICI, new Session(app).getString("rememberUserName", null));
        // The token is now empty while rememberUserName stays, so only the remembered names
        // survive the switch.
        assertEquals("", new Session(app).getString("token", ""));
        assertFalse(new Session(app).getBoolean("login", false));
    }
}
