/*
 * Robolectric test of WebSocketService against the Harness server's push endpoint. It waits for
 * exactly one lasting socket, then has a second user post messages over plain HTTP, so the push,
 * MessageReceiver, message download and notifications are checked. It then sends a GPS fix as a
 * local broadcast and checks the server stored it. Last, it checks that destroying the service
 * unregisters its MessageReceiver. The servis field is shared with tearDown, which destroys the
 * service only if the test has not already done so.
 */
package com.elvario.websocket;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.query.Select;
import com.elvario.Harness;
import com.elvario.gps.Position;
import com.elvario.models.Mesaj;
import com.elvario.receiver.MessageReceiver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One end-to-end test of the push socket: messages in, notifications shown, location out, cleanup
 * on destroy.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketTest {
    private ErpServer server;
    /**
     * Null until created, and set back to null after the test destroys it, so tearDown does not
     * destroy it twice.
     */
    private ServiceController<WebSocketService> servis;

    @Before
    public void setUp() {
        server = Harness.start();
    }

    @After
    public void tearDown() {
        if (servis != null) servis.destroy();
        server.stop();
    }

    /** Another user's device: signs in and posts to the server as that user. */
    private String post(String yol, String yetki, String govde) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + server.address() + "/" + yol).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", yetki);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(govde.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (InputStream is = c.getInputStream()) {
            is.transferTo(bos);
        }
        return bos.toString(StandardCharsets.UTF_8);
    }

    /**
     * Signs in as a second user and sends user "1" a message with the given subject.
     */
    private void mehmetYazar(String konu) throws Exception {
        // HTTP Basic credentials: "user:password" in Base64.
        String basic = "Basic " + Base64.getEncoder().encodeToString("mehmet@cihaz2:plasiyer1".getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseString(post("login", basic, "")).getAsJsonObject().get("token").getAsString();
        // The token from the login reply goes in the Authorization header as is, without a scheme
        // prefix.
        post("mesaj/mesaj/mesajGonder", token, "{\"msj_kime\":\"1\",\"msj_konu\":\"" + konu + "\",\"msj_mesaj\":\"Depoya uğrar mısın?\"}");
    }

    /**
     * Only notifications on the messaging channel count, so other notifications the app posts do
     * not affect the checks.
     */
    private static java.util.List<Notification> mesajBildirimleri(NotificationManager nm) {
        java.util.List<Notification> l = new java.util.ArrayList<>();
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if ("elvario_messaging_channel".equals(n.getChannelId())) l.add(n);
        }
        return l;
    }

    @Test
    public void mesajOlayiMesajlariIndirirBildirimGosterirGpsCercevesiGider() throws Exception {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        servis = Robolectric.buildService(WebSocketService.class).create();
        // connects to the push endpoint under the server setting and signs in with WebSocketToken
        assertTrue(Harness.bekle(() -> server.push().bagli(1)));
        // the service's reconnect timer also runs once at start: wait for the one socket that stays
        int[] ayni = {0};
        // Counts consecutive polls that see exactly one socket for user 1 and resets the count on
        // any other result; ten in a row counts as settled.
        assertTrue(Harness.bekle(() -> {
            ayni[0] = server.push().bagliSayisi(1) == 1 ? ayni[0] + 1 : 0;
            return ayni[0] >= 10;
        }));

        // a new message to the user: the push fires the broadcast, MessageReceiver downloads it;
        // without the notification permission the user is told to grant it
        mehmetYazar("Depo");
        // The message reaches the local database even without the notification permission.
        assertTrue(Harness.bekle(() -> new Select().from(Mesaj.class).where("msj_konu=?", "Depo").executeSingle() != null));
        assertTrue(Harness.bekle(() -> "Bildirim almak için izin vermelisiniz!".equals(ShadowToast.getTextOfLatestToast())));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the permission no message notification is posted.
        assertEquals(0, mesajBildirimleri(nm).size());

        // with the permission: two unread messages give the inbox notification
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        mehmetYazar("Sevkiyat");
        assertTrue(Harness.bekle(() -> mesajBildirimleri(nm).size() == 1
                && "3 adet mesajınız var.".equals(mesajBildirimleri(nm).get(0).extras.getString(Notification.EXTRA_TEXT))));
        assertEquals("Elvario Mesaj", mesajBildirimleri(nm).get(0).extras.getString(Notification.EXTRA_TITLE));

        // a GPS fix goes out as a frame and is stored by the server
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(36.8841);
        l.setLongitude(30.7056);
        l.setSpeed(10f);
        // Position wraps the fix; the service sends it when it receives this broadcast action.
        Position p = new Position().fill(l, 80);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(WebSocketService.ACTION_LOCATION_CHANGE)
                .putExtra(WebSocketService.ACTION_LOCATION_CHANGE, p));
        // The server stores exactly one location row.
        assertTrue(Harness.bekle(() -> server.store().rows("konumlar").size() == 1));
        JsonObject k = server.store().rows("konumlar").get(0);
        assertEquals(36.8841, k.get("latitude").getAsDouble(), 1e-9);
        // The row belongs to the signed-in user, not to the user who sent the messages.
        assertEquals(1, k.get("personel").getAsInt());
        assertEquals("websocket", k.get("kaynak").getAsString());

        // destroying the service unregisters the message receiver it registered
        long alicilar = mesajAlicilari(app);
        servis.destroy();
        servis = null;
        assertEquals(alicilar - 1, mesajAlicilari(app));
    }

    /**
     * Counts receivers registered on the application context whose receiver is a MessageReceiver.
     */
    private static long mesajAlicilari(Application app) {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.getBroadcastReceiver() instanceof MessageReceiver).count();
    }
}
