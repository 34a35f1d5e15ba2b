/*
 * Covers location tracking in two scenarios. In the first, the main screen starts the push service
 * at once and starts the tracking service only after the location permission has been granted. In
 * the second, the tracking service receives simulated GPS fixes, stores each one locally, sends it
 * to the server and deletes it once the server accepts it, while the GPS control screen shows the
 * speed and the distance between fixes. The konum helper builds consistent fixes, and
 * baslayanServisler drains Robolectric's queue of started services. When the server is stopped, a
 * fix stays stored.
 */
package com.elvario.gps;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.query.Select;
import com.elvario.Harness;
import com.elvario.MainActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.websocket.WebSocketService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;
import java.util.Set;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    private ErpServer server;
    /**
     * Only the second test builds the service; tearDown destroys it when it is set, which is why
     * it checks for null.
     */
    private ServiceController<TrackingService> servis;

    @Before
    public void setUp() {
        server = Harness.start();
    }

    @After
    public void tearDown() {
        if (servis != null) servis.destroy();
        server.stop();
    }

    /**
     * Drains the queue of started-service intents and collects their class names; each call
     * consumes what it returns, so a later call sees only services started after it.
     */
    private static Set<String> baslayanServisler(Application app) {
        Set<String> s = new HashSet<>();
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) s.add(i.getComponent().getClassName());
        return s;
    }

    /**
     * Builds a GPS fix with 5 m accuracy whose elapsed-realtime nanos match its time in
     * milliseconds, e.g. 1,000 ms gives 1,000,000,000 ns.
     */
    private static Location konum(double lat, double lng, long zaman, float hiz) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(zaman);
        l.setSpeed(hiz);
        l.setAccuracy(5);
        l.setElapsedRealtimeNanos(zaman * 1_000_000L);
        return l;
    }

    @Test
    public void anaEkranTakipVePushServisleriniBaslatir() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        // The "activity" extra names the screen the main activity is asked to open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("activity", "transfer")).setup().get();
        // module 765: the push service starts, tracking waits for the location permission
        Set<String> servisler = baslayanServisler(app);
        assertTrue(servisler.contains(WebSocketService.class.getName()));
        assertFalse(servisler.contains(TrackingService.class.getName()));
        ShadowActivity.PermissionsRequest istek = shadowOf(main).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(istek.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The permission result is delivered directly with every entry granted, the answer a
        // user's approval would give.
        main.onRequestPermissionsResult(istek.requestCode, istek.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // This drain holds only the services started by the permission callback.
        assertTrue(baslayanServisler(app).contains(TrackingService.class.getName()));

        // permission already held: the next main screen starts tracking at once
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("activity", "transfer")).setup();
        // With the permission already held, the new main screen starts tracking without any
        // permission result.
        assertTrue(baslayanServisler(app).contains(TrackingService.class.getName()));
    }

    @Test
    public void konumlarGonderilirSilinirEkrandaHizVeMesafe() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("wtGpsProvider", "mixed").commit();
        // the device's sticky battery state: 45 of 50
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
        GpsControlActivity ekran = Robolectric.buildActivity(GpsControlActivity.class).setup().get();
        // create() runs only onCreate; no start intent is delivered.
        servis = Robolectric.buildService(TrackingService.class).create();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

        // each accepted fix is stored, sent to tracking/save and deleted on success
        long t = android.os.SystemClock.elapsedRealtime() + 1000;
        // The fix is timed one second after the current elapsed realtime, at 10 m/s.
        shadowOf(lm).simulateLocation(konum(36.8841, 30.7056, t, 10f));
        assertTrue(Harness.bekle(() -> server.store().rows("konumlar").size() == 1));
        // An empty local Position table shows that the stored fix was deleted after the server
        // accepted it.
        assertTrue(Harness.bekle(() -> new Select().from(Position.class).execute().isEmpty()));
        JsonObject k = server.store().rows("konumlar").get(0);
        assertEquals(36.8841, k.get("latitude").getAsDouble(), 1e-9);
        // 10 m/s × 3.6 = 36 km/h, the unit the server row carries.
        assertEquals(36.0, k.get("speed").getAsDouble(), 1e-6);
        // The sticky battery broadcast reported level 45 of scale 50, and 45 / 50 × 100 = 90.
        assertEquals(90.0, k.get("battery").getAsDouble(), 1e-6);
        assertEquals(1, k.get("personel").getAsInt());
        // The last latitude is also kept in the session, as text.
        assertEquals("36.8841", Kullanici.getSession().getString("lat", null));

        // the screen shows the speed and the distance from the previous fix (about 111 m north)
        shadowOf(lm).simulateLocation(konum(36.8851, 30.7056, t + 400_000, 5f));
        // The second fix comes 400,000 ms after the first.
        assertTrue(Harness.bekle(() -> server.store().rows("konumlar").size() == 2));
        // 5 m/s × 3.6 = 18.0 km/h.
        assertEquals("18.0 km/h", ((TextView) ekran.findViewById(R.id.txtSpeed)).getText().toString());
        String mesafe = ((TextView) ekran.findViewById(R.id.txtDistance)).getText().toString();
        double metre = Double.parseDouble(mesafe.replace(" metre", ""));
        // 0.001° of latitude is about 111 m (about 111.2 km per degree), so the range of 100 to
        // 120 m allows for rounding in the distance calculation.
        assertTrue(mesafe, metre > 100 && metre < 120);
        assertTrue(((TextView) ekran.findViewById(R.id.txtLog)).getText().toString().contains("***YENI***"));
        assertTrue(Harness.bekle(() -> new Select().from(Position.class).execute().isEmpty()));

        // server unreachable: the fix stays stored for the retry
        server.stop();
        shadowOf(lm).simulateLocation(konum(36.8861, 30.7056, t + 800_000, 5f));
        assertTrue(Harness.bekle(() -> new Select().from(Position.class).execute().size() == 1));
        Harness.bekle(2000, () -> false);
        // After a further two seconds the fix is still the only stored row: it was neither deleted
        // nor sent.
        assertEquals(1, new Select().from(Position.class).execute().size());
    }
}
