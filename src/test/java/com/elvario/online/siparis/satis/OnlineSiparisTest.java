/*
 * Drives the online sales-order screens end to end against a server that is started before each
 * test and stopped after it. The list activity loads two orders, a row click opens the detail
 * activity, and the test checks what the detail shows and what it writes back. Server effects are
 * read straight from the store's rows, often by counting rows before an action and comparing the
 * count after it. Steps depend on their order: the special code is picked before the cash payment,
 * and the payment must close the detail before the list is paused and resumed to show the invoiced
 * state.
 */
package com.elvario.online.siparis.satis;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvario.Harness;
import com.elvario.R;
import com.elvario.cari.CariKonumActivity;
import com.elvario.online.Ekran;
import com.elvario.web.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineSiparisTest {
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
     * Scans every satisSiparis row for an exact belgeno match and returns the first one found; if
     * none matches it throws an AssertionError carrying the searched number, so the test fails at
     * that point.
     */
    private JsonObject siparis(String belgeNo) {
        for (JsonObject r : server.store().rows("satisSiparis")) {
            if (r.get("belgeno").getAsString().equals(belgeNo)) {
                return r;
            }
        }
        throw new AssertionError(belgeNo);
    }

    /**
     * Relies on the click starting SiparisDetayActivity, then builds that activity from the
     * captured intent so it runs with the same extras. setup() takes the activity through create,
     * start and resume, and the method returns only once the basket list has adapter items and
     * rendered rows.
     */
    private static SiparisDetayActivity detayAc(Application app, RecyclerView rv, String cari) {
        Ekran.satir(rv, cari).findViewById(R.id.mainLayout).performClick();
        Intent i = Harness.acilan(app, SiparisDetayActivity.class);
        assertNotNull(i);
        SiparisDetayActivity d = Robolectric.buildActivity(SiparisDetayActivity.class, i).setup().get();
        RecyclerView sepet = d.findViewById(R.id.listView);
        // Both conditions are needed: the adapter count can be non-zero before any row view has
        // been laid out for Ekran.satirlar to read.
        assertTrue(Harness.bekle(() -> sepet.getAdapter().getItemCount() > 0 && !Ekran.satirlar(sepet).isEmpty()));
        return d;
    }

    @Test
    public void siparisDetayOzelKodVeNakitOdemeIleFaturalanir() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityController<OnlineSiparisSatisActivity> ac = Robolectric.buildActivity(OnlineSiparisSatisActivity.class,
                new Intent(app, OnlineSiparisSatisActivity.class)).setup();
        RecyclerView rv = ac.get().findViewById(R.id.recylerSiparisListe);
        // Waits for the two orders to be counted by the adapter and drawn, so Ekran.satir can find
        // a row by its text.
        assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() == 2 && Ekran.satirlar(rv).size() == 2));

        SiparisDetayActivity d = detayAc(app, rv, "Güneş Bakkaliyesi");
        // header: customer, balance owed, address and phone
        assertEquals("Güneş Bakkaliyesi", d.getSupportActionBar().getTitle().toString());
        String alt = d.getSupportActionBar().getSubtitle().toString();
        // The subtitle is passed as the assertion message so a failure shows the whole text, not
        // just false.
        assertTrue(alt, alt.contains("3,120.00") && alt.endsWith("B)"));
        assertEquals("Hurma Mah. Boğaçayı Cad. No:7", ((EditText) d.findViewById(R.id.txtAdres)).getText().toString());
        assertEquals("0242 259 33 44", ((EditText) d.findViewById(R.id.txtTel)).getText().toString());
        // lines with the VAT-inclusive price
        List<String> satirlar = Ekran.satirlar(d.findViewById(R.id.listView));
        assertEquals(3, satirlar.size());
        assertTrue(satirlar.get(0), satirlar.get(0).contains("Tam Yağlı Süt") && satirlar.get(0).contains("12.00 ADET 20.35"));

        // special code: the blank first entry, then the codes; a pick is stored on the server
        Spinner ok = d.findViewById(R.id.spnOzelKod);
        assertEquals("", ok.getItemAtPosition(0).toString());
        // The tag is awaited before selecting so the selection is made on the populated spinner;
        // an earlier setSelection could land on a list that holds only the blank entry.
        assertTrue(Harness.bekle(() -> ok.getTag() != null));
        // Index 2 skips the blank entry at 0, so the second real code is picked; the server is
        // expected to store "Sabah Teslim".
        ok.setSelection(2);
        // has() is checked first because JsonObject.get returns null for a missing field, and
        // calling getAsString on that would throw while the store is still being written.
        assertTrue(Harness.bekle(() -> "Sabah Teslim".equals(siparis("AKD000001").has("ozelkod") ? siparis("AKD000001").get("ozelkod").getAsString() : null)));

        // call, map and edit through the web page
        shadowOf(d).clickMenuItem(R.id.arama);
        Intent ara = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, ara.getAction());
        assertTrue(ara.getData().toString(), ara.getData().toString().startsWith("tel:"));
        shadowOf(d).clickMenuItem(R.id.konum);
        assertEquals(CariKonumActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        d.findViewById(R.id.btnDuzenle).performClick();
        Intent web = shadowOf(d).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The expected call text is built from the order's server_id in the store, so it does not
        // depend on a fixed id.
        assertEquals("SiparisAyrinti(" + siparis("AKD000001").get("server_id").getAsLong() + ");", web.getStringExtra("function"));

        // cash payment: the order becomes an invoice with a cash collection and the screen closes
        int faturalar = server.store().rows("satisFatura").size();
        int nakitler = server.store().rows("odemeNakit").size();
        d.findViewById(R.id.btnNakit).performClick();
        assertTrue(Harness.bekle(d::isFinishing));
        assertEquals(faturalar + 1, server.store().rows("satisFatura").size());
        assertEquals(nakitler + 1, server.store().rows("odemeNakit").size());
        assertEquals("3", siparis("AKD000001").get("gecis").getAsString());

        // back on the list the invoiced order is struck through, the other is not; no more payment
        ac.pause().resume();
        assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() == 2 && Ekran.satirlar(rv).size() == 2));
        TextView fatural = Ekran.satir(rv, "Güneş").findViewById(R.id.textCariAdi);
        TextView acik = Ekran.satir(rv, "Ege Kafe").findViewById(R.id.textCariAdi);
        // Masks the strike-through bit out of the paint flags; any other flags on the view do not
        // affect the result.
        assertTrue((fatural.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(0, acik.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        d = detayAc(app, rv, "Güneş Bakkaliyesi");
        assertEquals(View.GONE, d.findViewById(R.id.btnNakit).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.btnVeresiye).getVisibility());
        // The detail reopens with position 2 selected, the code stored earlier.
        assertEquals(2, ((Spinner) d.findViewById(R.id.spnOzelKod)).getSelectedItemPosition());
    }
}
