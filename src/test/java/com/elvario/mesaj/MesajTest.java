/*
 * Tests the message screens against the test server. The first test empties the local Mesaj table
 * so that the list downloads the user's messages, then opens the one row, checks that it is marked
 * read both locally and on the server, and sends a reply that quotes the original. The second test
 * stops the server first and checks that the read mark stays local-free and that an unsent reply
 * stays on screen. The helpers find a server message by msj_id and force a RecyclerView layout so
 * that its rows are bound.
 */
package com.elvario.mesaj;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.models.Mesaj;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MesajTest {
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
     * Returns null when no server message has the id, which the polls use to mean "not there yet".
     */
    static JsonObject sunucuMesaji(ErpServer server, long id) {
        for (JsonObject m : server.store().rows("tbmesaj")) {
            if (m.get("msj_id").getAsLong() == id) return m;
        }
        return null;
    }

    /**
     * Measuring and laying out at 1080×1920 makes the RecyclerView bind its visible holders; the
     * lookup returns null for a position that is not laid out.
     */
    static RecyclerView.ViewHolder satir(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i);
    }

    @Test
    public void bosListeIndirirMesajOkunurVeCevaplanir() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();

        // an empty list downloads the user's messages
        new Delete().from(Mesaj.class).execute();
        // The list opens on an empty local table, which makes it download.
        ActivityController<MessageListActivity> liste = Robolectric.buildActivity(MessageListActivity.class).setup();
        // Polls until the downloaded messages have landed in the local table.
        assertTrue(Harness.bekle(() -> !new Select().from(Mesaj.class).execute().isEmpty()));
        // Pausing and resuming runs onResume again after the download, before the list is read.
        liste.pause().resume();
        RecyclerView rv = liste.get().findViewById(R.id.listView);
        // only message 3 (Mehmet -> Ahmet) is addressed to the user
        assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() == 1 && satir(rv, 0) instanceof com.elvario.views.ListView));
        com.elvario.views.ListView holder = (com.elvario.views.ListView) satir(rv, 0);
        assertEquals("Mehmet Demir", holder.txtTopTitle.getText().toString());
        assertEquals("Araç stoğu", holder.txtTitle.getText().toString());

        // the row opens the message, which is marked read on the server and locally
        holder.cardView.performClick();
        // Robolectric does not launch started activities by itself, so the click's intent is
        // captured and used to build the read screen.
        Intent oku = Harness.acilan(app, MessageReadActivity.class);
        assertEquals(3L, oku.getLongExtra("messageID", 0));
        ActivityController<MessageReadActivity> okuma = Robolectric.buildActivity(MessageReadActivity.class, oku).setup();
        // The local state is awaited first; the server row is checked right after it.
        assertTrue(Harness.bekle(() -> "Okundu".equals(Mesaj.load(Mesaj.class, 3L).getDurum())));
        assertEquals("Okundu", sunucuMesaji(server, 3).get("msj_durum").getAsString());
        assertEquals("Mehmet Demir", okuma.get().getSupportActionBar().getTitle().toString());
        assertTrue(((TextView) okuma.get().findViewById(R.id.tvMessage)).getText().toString().contains("makarna azaldı"));

        // reply: "Cvp:" subject, back to the sender, the original quoted
        ((EditText) okuma.get().findViewById(R.id.txtMessage)).setText("Yarın yüklenecek.");
        okuma.get().findViewById(R.id.btnEnter).performClick();
        // The reply lands as server message 4, and the screen closes once the reply has been sent.
        assertTrue(Harness.bekle(() -> sunucuMesaji(server, 4) != null && okuma.get().isFinishing()));
        JsonObject cevap = sunucuMesaji(server, 4);
        assertEquals("Cvp:Araç stoğu", cevap.get("msj_konu").getAsString());
        // The reply's recipient is stored as text ("2"), while its sender is stored as a number
        // (1).
        assertEquals("2", cevap.get("msj_kime").getAsString());
        assertEquals(1, cevap.get("msj_kimden").getAsInt());
        String metin = cevap.get("msj_mesaj").getAsString();
        assertTrue(metin, metin.startsWith("Yarın yüklenecek.") && metin.contains("Kimden: Mehmet Demir")
                && metin.contains("Kime: Ahmet Yılmaz") && metin.contains("Mesaj:Araçta makarna azaldı"));
    }

    @Test
    public void sunucuYoksaOkunduBildirilmezCevapEkrandaKalir() {
        Harness.girisYap();
        // The message is loaded from the local table before the server stops, so the screen has
        // data without a network.
        Mesaj m = Mesaj.load(Mesaj.class, 3L);
        assertNotNull(m);
        server.stop();

        Intent oku = new Intent(ApplicationProvider.getApplicationContext(), MessageReadActivity.class).putExtra("messageID", 3L);
        ActivityController<MessageReadActivity> okuma = Robolectric.buildActivity(MessageReadActivity.class, oku).setup();
        assertTrue(Harness.bekle(() -> "Mesaj okundu bilgisi iletilemedi...".equals(ShadowToast.getTextOfLatestToast())));
        // The local state stays unread because the server never confirmed the read mark.
        assertEquals("Okunmadı", Mesaj.load(Mesaj.class, 3L).getDurum());

        ((EditText) okuma.get().findViewById(R.id.txtMessage)).setText("Tamam.");
        okuma.get().findViewById(R.id.btnEnter).performClick();
        assertTrue(Harness.bekle(() -> "Mesaj gönderilemedi. Tekrar deneyiniz.".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!okuma.get().isFinishing());
        // The screen stays open and keeps the typed reply, so the user can try again.
        assertEquals("Tamam.", ((EditText) okuma.get().findViewById(R.id.txtMessage)).getText().toString());
    }
}
