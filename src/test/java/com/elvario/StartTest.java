/*
 * Checks the first start with no sign-in: MainActivity must start SplashScreenActivity first, then
 * after one second of looper time LoginActivity, and must be finishing by then. The login screen
 * built from that intent must show its sign-in button.
 */
package com.elvario;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void ilkAcilisGirisEkranindaBiter() {
        ErpServer server = Harness.start();
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        // The very first screen started must be the splash; a null here would fail with a
        // NullPointerException rather than an assertion.
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());

        // Moves the main looper's clock on by one second, which must cover the delayed start of
        // the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.get().isFinishing());

        // Built from the captured intent, so it receives exactly what MainActivity sent.
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertTrue(loginActivity.findViewById(R.id.btnGiris).isShown());
        server.stop();
    }
}
