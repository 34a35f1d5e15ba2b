package com.elvario;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvario.utils.Session;

import org.robolectric.Robolectric;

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

    /**
     * Signs in through the login screen and runs the first download as the program does, leaving
     * the Session and the database as they are when the main screen opens.
     */
    public static void girisYap() {
        Application app = ApplicationProvider.getApplicationContext();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.txtMno)).setText(MUSTERI_NO);
        ((EditText) login.findViewById(R.id.txtKa)).setText(KULLANICI);
        ((EditText) login.findViewById(R.id.txtKs)).setText(SIFRE);
        login.findViewById(R.id.btnGiris).performClick();
        Intent[] transfer = new Intent[1];
        if (!bekle(() -> (transfer[0] = acilan(app, TransferActivity.class)) != null)) {
            throw new AssertionError("giriş tamamlanmadı");
        }
        Robolectric.buildActivity(TransferActivity.class, transfer[0]).setup();
        if (!bekle(60000, () -> new Session(app).getBoolean("transfer", false))) {
            throw new AssertionError("ilk veri alımı tamamlanmadı");
        }
        bekle(500, () -> false);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the sign-in opened are done with
        }
    }

    /** Row count of a local table. */
    public static int sayi(String tablo) {
        android.database.Cursor c = com.activeandroid.ActiveAndroid.getDatabase().rawQuery("SELECT COUNT(*) FROM " + tablo, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    /** Takes the started screens off Robolectric's list and returns the one for the given class. */
    public static Intent acilan(Application app, Class<?> ekran) {
        Intent bulunan = null;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (bulunan == null && intent.getComponent() != null && intent.getComponent().getClassName().equals(ekran.getName())) {
                bulunan = intent;
            }
        }
        return bulunan;
    }

    /** Lays the list out and returns the row at the position. */
    public static View satir(RecyclerView liste, int pozisyon) {
        bekle(300, () -> false);
        liste.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        liste.layout(0, 0, 1080, 1920);
        return liste.findViewHolderForAdapterPosition(pozisyon).itemView;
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
