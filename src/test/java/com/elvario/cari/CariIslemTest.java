/*
 * Exercises three customer operations under Robolectric against an in-process ERP server started
 * for each test: recording a visit, showing and editing a customer's map position, and matching an
 * incoming phone call to a customer. The visit test toggles the automatic send preference. It
 * checks whether the record ends up on the server or stays in the local ActiveAndroid table, and
 * that a stored start makes the next visit default to finishing. The map test gives the location
 * screen a GoogleMap built from reflection proxies and fires its tap listener by hand. The call
 * test feeds CallBroadcastReceiver a ringing broadcast directly.
 */
package com.elvario.cari;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.query.Select;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.Cagri;
import com.elvario.models.Cari;
import com.elvario.models.Ziyaret;
import com.elvario.receiver.CallBroadcastReceiver;
import com.elvario.utils.Filter;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CariIslemTest {
    private ErpServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Harness.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Cari listedenCari(String ad) {
        return Cari.list(new Filter().setPage(0).setLimit(20).setOlcut(ad)).get(0);
    }

    @Test
    public void ziyaretBaslarBiterVeGonderilir() {
        Harness.girisYap();
        // With auto-send on, a saved visit is posted to the server at once instead of waiting in
        // the local table.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("wtOtoBelgeGonder", true).commit();
        Cari cari = listedenCari("Güneş");

        // A fresh visit screen for a customer with no open visit preselects starting one.
        CariZiyaretActivity ziyaret = Robolectric.buildActivity(CariZiyaretActivity.class,
                new Intent(app, CariZiyaretActivity.class).putExtra("cari", cari)).setup().get();
        assertEquals("Ziyarete Başla", ((Spinner) ziyaret.findViewById(R.id.spinner)).getSelectedItem());
        // a note is required
        ziyaret.findViewById(R.id.btnKaydet).performClick();
        // Saving with an empty note only shows this toast and writes no visit row.
        assertEquals("Açıklama Girmek Zorundasınız.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new Select().from(Ziyaret.class).execute().size());

        ((TextView) ziyaret.findViewById(R.id.txtAciklama)).setText("Sipariş görüşmesi");
        ziyaret.findViewById(R.id.btnKaydet).performClick();
        // A one-slot array lets the lambda given to bekle hand out the intent it found, since a
        // lambda can capture only effectively final locals.
        Intent[] hizli = new Intent[1];
        assertTrue(Harness.bekle(() -> (hizli[0] = Harness.acilan(app, HizliIslemActivity.class)) != null));
        assertEquals(HizliIslemActivity.Type.NAKIT_TAHSILAT, hizli[0].getSerializableExtra("type"));
        // sent at once, so it left the device and is on the server
        assertEquals(0, new Select().from(Ziyaret.class).execute().size());
        // The newest server row is the last one in the store; its "Belge" object carries customer
        // number 2, the note and the chosen status.
        List<JsonObject> sunucu = server.store().rows("ziyaret");
        JsonObject son = sunucu.get(sunucu.size() - 1).getAsJsonObject("Belge");
        assertEquals(2, son.get("ca_crno").getAsInt());
        assertEquals("Sipariş görüşmesi", son.get("ca_aciklama").getAsString());
        assertEquals("Ziyarete Başla", son.get("ca_durum").getAsString());

        // without auto-send the row stays, and the next visit finishes it
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("wtOtoBelgeGonder", false).commit();
        // With auto-send off, this start stays in the local table as an open visit for the
        // customer.
        CariZiyaretActivity ikinci = Robolectric.buildActivity(CariZiyaretActivity.class,
                new Intent(app, CariZiyaretActivity.class).putExtra("cari", cari)).setup().get();
        ((TextView) ikinci.findViewById(R.id.txtAciklama)).setText("Başladı");
        ikinci.findViewById(R.id.btnKaydet).performClick();
        assertNotNull(Harness.acilan(app, HizliIslemActivity.class));
        // the start must be dated before now
        Harness.bekle(1100, () -> false);
        CariZiyaretActivity ucuncu = Robolectric.buildActivity(CariZiyaretActivity.class,
                new Intent(app, CariZiyaretActivity.class).putExtra("cari", cari)).setup().get();
        // Because the start is still stored locally, the third screen preselects finishing the
        // visit.
        assertEquals("Ziyareti Bitir", ((Spinner) ucuncu.findViewById(R.id.spinner)).getSelectedItem());
    }

    /** A map whose marker keeps its position; the tap listener lands in tiklama[0]. */
    private static GoogleMap sahteHarita(Object[] tiklama) {
        ClassLoader cl = CariIslemTest.class.getClassLoader();
        // Every call on the camera update delegate handed to CameraUpdateFactory.zza returns a
        // wrapped empty object, so the camera updates the screen builds get a value.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(cl,
                new Class[]{ICameraUpdateFactoryDelegate.class}, (p, m, a) -> ObjectWrapper.wrap(new Object())));
        // State shared by every proxy this handler creates: the last position it saw, and the
        // handler itself so that nested proxies can reuse it.
        LatLng[] konum = new LatLng[1];
        InvocationHandler[] bos = new InvocationHandler[1];
        bos[0] = (p, m, a) -> {
            // Any single LatLng argument, such as a camera target or a marker position being set,
            // is remembered so later getters return it.
            if (a != null && a.length == 1 && a[0] instanceof LatLng) konum[0] = (LatLng) a[0];
            if (m.getName().equals("addMarker")) {
                // addMarker takes its position from the MarkerOptions and returns a marker proxy
                // on the same handler, so the marker reports the position it was added with or
                // last moved to.
                konum[0] = ((MarkerOptions) a[0]).getPosition();
                return Proxy.newProxyInstance(cl, new Class[]{zzah.class}, bos[0]);
            }
            // The map tap listener is kept so the test can invoke it by hand.
            if (m.getName().equals("setOnMapClickListener")) tiklama[0] = a[0];
            // Any other call returns a default that fits its return type: false or zero for
            // primitives, a further proxy on this same handler for interfaces so chained calls
            // keep working, and null for anything else.
            Class<?> t = m.getReturnType();
            if (t == LatLng.class) return konum[0];
            if (t == boolean.class) return false;
            if (t == int.class) return 0;
            if (t == float.class) return 0f;
            if (t == double.class) return 0d;
            if (t == long.class) return 0L;
            if (t.isInterface()) return Proxy.newProxyInstance(cl, new Class[]{t}, bos[0]);
            return null;
        };
        return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(cl, new Class[]{IGoogleMapDelegate.class}, bos[0]));
    }

    @Test
    public void konumGosterilirDuzenlenirKaydedilir() throws Exception {
        Harness.girisYap();
        Cari cari = listedenCari("Yıldız");

        // view: directions to the stored point, edit reopens in edit mode
        CariKonumActivity goster = Robolectric.buildActivity(CariKonumActivity.class, new Intent(app, CariKonumActivity.class)
                .putExtra("cari", cari).putExtra("type", CariKonumActivity.KonumType.GORUNTULE)).setup().get();
        // The view screen gets a map whose tap listener is discarded.
        goster.onMapReady(sahteHarita(new Object[1]));
        goster.findViewById(R.id.btnYolTarifi).performClick();
        Intent yol = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, yol.getAction());
        // The directions intent queries the stored coordinates 36.8601,30.729 with a geo URI, and
        // the message shows the actual URI on failure.
        assertTrue(yol.getDataString(), yol.getDataString().startsWith("geo:0,0?q=36.8601,30.729"));
        // Editing starts a new location screen in DUZENLE mode and finishes this one.
        goster.findViewById(R.id.btnDuzenle).performClick();
        Intent duzenle = Harness.acilan(app, CariKonumActivity.class);
        assertEquals(CariKonumActivity.KonumType.DUZENLE, duzenle.getSerializableExtra("type"));
        assertTrue(goster.isFinishing());

        // edit: a tap moves the marker, save sends it to the server and keeps it here
        CariKonumActivity duzen = Robolectric.buildActivity(CariKonumActivity.class, duzenle).setup().get();
        Object[] tiklama = new Object[1];
        duzen.onMapReady(sahteHarita(tiklama));
        // Rather than naming the listener's type, the test invokes each public method that takes
        // one LatLng with the new point, as a map tap would; setAccessible allows the call even on
        // a non-public class.
        for (Method m : tiklama[0].getClass().getMethods()) {
            if (m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == LatLng.class) {
                m.setAccessible(true);
                m.invoke(tiklama[0], new LatLng(36.9, 30.7));
            }
        }
        duzen.findViewById(R.id.btnKaydet).performClick();
        // Saving finishes the screen once it is done, so the server row for customer 1 is read
        // only after that.
        assertTrue(Harness.bekle(duzen::isFinishing));
        JsonObject sunucu = null;
        // Keeps the last tbcari row with cr_no 1; if there is none, sunucu stays null and the next
        // line fails.
        for (JsonObject r : server.store().rows("tbcari")) if (r.get("cr_no").getAsLong() == 1) sunucu = r;
        assertEquals(36.9, sunucu.get("cr_koordinatenlem").getAsDouble(), 1e-9);
        assertEquals(30.7, sunucu.get("cr_koordinatboylam").getAsDouble(), 1e-9);
        // The saved latitude must also be in the local store.
        assertEquals(36.9, Cari.get(1, 0).getKoordinatenlem(), 1e-9);
    }

    @Test
    public void gelenAramaCariyeBaglanir() {
        Harness.girisYap();
        // A ringing broadcast whose formatted number the app matches to "Yıldız Market", as the
        // dialog check below shows.
        Intent zil = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+90 532 411 20 10");

        // off: nothing happens
        new CallBroadcastReceiver().onReceive(app, zil);
        // With wtTelefonCagriAlma unset, the receiver stores no call.
        assertEquals(0, new Select().from(Cagri.class).execute().size());

        // Turning the preference on makes the same broadcast open the call dialog.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("wtTelefonCagriAlma", true).commit();
        new CallBroadcastReceiver().onReceive(app, zil);
        Intent dialog = Harness.acilan(app, CariCagriDialogActivity.class);
        assertNotNull(dialog);
        CariCagriDialogActivity ekran = Robolectric.buildActivity(CariCagriDialogActivity.class, dialog).setup().get();
        assertEquals("Yıldız Market", ((TextView) ekran.findViewById(R.id.txtCariAdi)).getText().toString());
        // The card button opens the customer's action sheet, whose Ziyaret row starts the visit
        // screen.
        ekran.findViewById(R.id.btnCariKart).performClick();
        CariListeTest.sheetSec("Ziyaret");
        assertNotNull(Harness.acilan(app, CariZiyaretActivity.class));

        // an unknown number is stored as it rang
        new CallBroadcastReceiver().onReceive(app, new Intent(zil).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "05550001122"));
        CariCagriDialogActivity bilinmeyen = Robolectric.buildActivity(CariCagriDialogActivity.class,
                Harness.acilan(app, CariCagriDialogActivity.class)).setup().get();
        assertEquals("Bilinmeyen Numara", ((TextView) bilinmeyen.findViewById(R.id.txtCariAdi)).getText().toString());

        // The call list shows the newest call first: the unknown number's row shows the number as
        // it rang, and the known one shows the customer name.
        CariCagriActivity son = Robolectric.buildActivity(CariCagriActivity.class).setup().get();
        RecyclerView liste = son.findViewById(R.id.listView);
        List<String> satirlar = CariListeTest.satirlar(liste, R.id.txtBilgi);
        assertEquals(2, satirlar.size());
        assertEquals("05550001122", satirlar.get(0));
        assertEquals("Yıldız Market", satirlar.get(1));
    }
}
