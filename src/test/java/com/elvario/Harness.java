package com.elvario;

import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ErpServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Puts the test JVM in a device's shoes: the stand-in server on 127.0.0.1 with the app's server
 * setting pointed at it, the app's fixed data folder, and Retrofit answering on the main thread
 * as it does on Android.
 */
public final class Harness {

    public static final String MUSTERI_NO = "100482";
    public static final String KULLANICI = "ahmet";
    public static final String SIFRE = "akd2025";

    private Harness() {
    }

    public static ErpServer start() {
        // Retrofit posts its callbacks to the main looper only on a Dalvik VM.
        System.setProperty("java.vm.name", "Dalvik");
        new File("/data/data/com.elvario.mobile/cache").mkdirs();
        ErpServer server = ErpServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
                .edit().putString("wtSunucuIp", server.address()).commit();
        return server;
    }

    /** Runs the main looper, with time for server round trips, until the condition holds. */
    public static boolean bekle(BooleanSupplier kosul) {
        return bekle(30000, kosul);
    }

    public static boolean bekle(long sure, BooleanSupplier kosul) {
        long son = System.currentTimeMillis() + sure;
        while (System.currentTimeMillis() < son) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (kosul.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
