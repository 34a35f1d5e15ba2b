/*
 * Drives the customer card screen under Robolectric against an in-process ERP server that
 * Harness.start() brings up before each test and tearDown stops. The single test logs in and picks
 * a customer from the local list. It then edits the server's stored rows and opens the card,
 * checking that the fresh balance and risk limit reach both the screen and the local store. It
 * also checks that the two tabs and the movement sheet work and that each action button starts the
 * expected screen or intent. Last, it stops the server and opens the card again to show that the
 * locally saved figures are displayed.
 */
package com.elvario.cari;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.elvario.Harness;
import com.elvario.R;
import com.elvario.cari.tahsilat.CariTahsilatActivity;
import com.elvario.models.Cari;
import com.elvario.utils.Filter;
import com.elvario.web.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CariDetayTest {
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

    /**
     * Takes the first entry of the first page (at most 20 rows) of the local customer list
     * filtered by the given text; an empty result makes get(0) throw IndexOutOfBoundsException.
     */
    private static Cari listedenCari(String ad) {
        return Cari.list(new Filter().setPage(0).setLimit(20).setOlcut(ad)).get(0);
    }

    /**
     * Scans the server's stored rows of a table for the first one whose column equals the value.
     * The test edits the returned object in place and expects the server to answer with that
     * change. With no match, the AssertionError names the table and the value.
     */
    private static JsonObject satir(ErpServer s, String tablo, String kolon, long deger) {
        for (JsonObject r : s.store().rows(tablo)) {
            if (r.get(kolon).getAsLong() == deger) return r;
        }
        throw new AssertionError(tablo + " " + deger);
    }

    private static String metin(View v, int id) {
        // Non-breaking spaces become plain spaces, so expected strings can be written with
        // ordinary spaces whatever the number formatter puts between an amount and its unit.
        return ((TextView) v.findViewById(id)).getText().toString().replace("\u00a0", " ");
    }

    @Test
    public void kartSunucudanYenilenirHareketlerVeButonlar() {
        Harness.girisYap();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        Cari cari = listedenCari("Yıldız");

        // the server's newer balance and limit come in through the quick refresh
        satir(server, "tbcaribakiye", "cb_crid", 1).addProperty("cb_bakiye", -16000.5);
        // With the balance at -16000.5 and the limit at 15000, the risk text must report 16000.50
        // - 15000 = 1,000.50 over the limit.
        satir(server, "tbcari", "cr_no", 1).addProperty("cr_risklimiti", 15000);
        CariDetayActivity kart = Robolectric.buildActivity(CariDetayActivity.class,
                new Intent(app, CariDetayActivity.class).putExtra("cari", cari)).setup().get();
        // Waits because the card first shows the passed-in customer and the server figures arrive
        // afterwards; the negative balance appears without a sign, as 16,000.50 with the BORÇLU
        // status.
        assertTrue(Harness.bekle(() -> metin(kart.getWindow().getDecorView(), R.id.txtBakiyeDurum).equals("BORÇLU")
                && metin(kart.getWindow().getDecorView(), R.id.txtBakiye).startsWith("16,000.50")));
        assertEquals("1,000.50₺ limit geçilmiş.", metin(kart.getWindow().getDecorView(), R.id.txtRiskLimiti));
        // Reading the customer back from the local store proves the refresh also saved the new
        // balance, not only displayed it.
        assertEquals(-16000.5, Cari.get(1, 3).getBakiye(), 0.001);

        // Detay tab
        ViewPager pager = kart.findViewById(R.id.container);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Hareketler", pager.getAdapter().getPageTitle(1).toString());
        assertTrue(metin(kart.getWindow().getDecorView(), R.id.txtAdres).startsWith("Şirinyalı Mah."));

        // Hareketler tab: the server's movements, a row's sheet opens the document
        pager.setCurrentItem(1);
        RecyclerView hareket = kart.findViewById(R.id.listView);
        assertTrue(Harness.bekle(() -> hareket != null && CariListeTest.satirlar(hareket, R.id.txtBelgeTuru).size() > 0));
        // The first visible movement row opens a bottom sheet, and picking "Belgeye Git" must
        // start the web view with a BelgeAyrinti(...) call.
        hareket.getChildAt(0).findViewById(R.id.cardViewCari).performClick();
        CariListeTest.sheetSec("Belgeye Git");
        Intent belge = Harness.acilan(app, WebViewActivity.class);
        assertNotNull(belge);
        assertTrue(belge.getStringExtra("function").startsWith("BelgeAyrinti("));

        // buttons
        kart.findViewById(R.id.btnArama).performClick();
        // The condition never holds, so this only lets a fixed wait pass while the number popup
        // appears.
        Harness.bekle(300, () -> false);
        android.widget.ListView secenek = (android.widget.ListView) shadowOf(app)
                .getLatestPopupWindow().getContentView().findViewById(android.R.id.list);
        // The popup content is either a container holding a list with android.R.id.list or the
        // ListView itself, and both are accepted.
        if (secenek == null) {
            secenek = (android.widget.ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        }
        // Two numbers are offered; clicking the first must start a direct call, which is why
        // CALL_PHONE was granted above.
        assertEquals(2, secenek.getAdapter().getCount());
        secenek.performItemClick(null, 0, 0);
        Intent ara = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, ara.getAction());
        assertEquals("tel:0242 316 20 10", ara.getDataString());

        kart.findViewById(R.id.btnKonum).performClick();
        Intent konum = Harness.acilan(app, CariKonumActivity.class);
        assertEquals(CariKonumActivity.KonumType.GORUNTULE, konum.getSerializableExtra("type"));
        kart.findViewById(R.id.btnZiyaret).performClick();
        assertNotNull(Harness.acilan(app, CariZiyaretActivity.class));
        kart.findViewById(R.id.btnTahsilat).performClick();
        assertNotNull(Harness.acilan(app, CariTahsilatActivity.class));
        kart.findViewById(R.id.btnOdeme).performClick();
        // The payment button builds the script call from the customer's crno 1 and crsube 3.
        assertEquals("CariTahsilatTediye(undefined,'Tediye','no', {'crno':1, 'crsube':3});",
                Harness.acilan(app, WebViewActivity.class).getStringExtra("function"));
        kart.findViewById(R.id.btnIslem).performClick();
        CariListeTest.sheetSec("Ziyaret");
        assertNotNull(Harness.acilan(app, CariZiyaretActivity.class));

        // server not reachable: the stored data is shown
        server.stop();
        // Changing the row after the server stopped proves that the next card's 16,000.50 comes
        // from the locally saved balance; -1 could appear only if the server still answered.
        satir(server, "tbcaribakiye", "cb_crid", 1).addProperty("cb_bakiye", -1);
        CariDetayActivity kapali = Robolectric.buildActivity(CariDetayActivity.class,
                new Intent(app, CariDetayActivity.class).putExtra("cari", cari)).setup().get();
        assertTrue(Harness.bekle(() -> metin(kapali.getWindow().getDecorView(), R.id.txtBakiye).startsWith("16,000.50")));
    }
}
