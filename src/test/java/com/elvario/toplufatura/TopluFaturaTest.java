/*
 * Tests the bulk-invoice screens against a local test server: a new document is opened from the
 * list and filled in the basket. Sales, returns, collections and document numbers are entered,
 * customers and products are added, and the document is saved. A second test covers refusing an
 * empty save, searching, and moving between AKTIF, PASIF and delete or discard. Helpers open the
 * basket, wait for its paged list to load, reach row view holders and drive the numpad and
 * text-pad dialogs. Every check reads the server's topluFaturalar rows, so the result of each step
 * is what the screen sent.
 */
package com.elvario.toplufatura;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvario.Harness;
import com.elvario.R;
import com.elvario.cari.CariListeActivity;
import com.elvario.models.Cari;
import com.elvario.models.Urun;
import com.elvario.toplufatura.model.TopluFatura;
import com.elvario.toplufatura.satis.ListActivity;
import com.elvario.toplufatura.satis.SepetActivity;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.CustomRecycler;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopluFaturaTest {
    private ErpServer server;
    private Application app;
    /**
     * Filled by sepetAc from the screen before it starts, and read later to check the totals line.
     */
    private TextView toplamSatis, toplamTutar;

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
     * A list counts as loaded once it has items and its last item is not null; until then the wait
     * keeps polling.
     */
    private static boolean yuklendi(RecyclerView rv) {
        CustomRecycler<?, ?> a = (CustomRecycler<?, ?>) rv.getAdapter();
        return a.getItemCount() > 0 && a.getItem(a.getItemCount() - 1) != null;
    }

    /**
     * Casts the holder at a position to the basket row type so its cells can be clicked.
     */
    private static SepetActivity.TopluSepetView satir(RecyclerView rv, int pos) {
        return (SepetActivity.TopluSepetView) tut(rv, pos);
    }

    /**
     * Idles the main looper first. If the holder is not yet bound, it measures the list at exactly
     * 1080 by 1600 and lays it out, then looks again. Positions outside that area can still give
     * null.
     */
    private static RecyclerView.ViewHolder tut(RecyclerView rv, int pos) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1600);
            h = rv.findViewHolderForAdapterPosition(pos);
        }
        return h;
    }

    /**
     * Works for both pads: the tag picks the dialog fragment, and the text and enter ids differ
     * between Numpad and TextPad. The idles attach the dialog before lookup and apply its result
     * before return.
     */
    private static void pad(FragmentActivity a, String etiket, int metin, int enter, String deger) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment n = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(etiket);
        ((EditText) n.getDialog().findViewById(metin)).setText(deger);
        n.getDialog().findViewById(enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Confirms the latest dialog with its positive button and runs what the click posted.
     */
    private static void evet() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares the absolute value because the list hands the basket a negated id for an open
     * document; both -7 and 7 find document 7.
     */
    private JsonObject belge(long id) {
        for (JsonObject b : server.store().rows("topluFaturalar")) {
            if (b.get("id").getAsLong() == Math.abs(id)) return b;
        }
        return null;
    }

    /**
     * Looks a row up by its own id inside the document's satirlar array.
     */
    private JsonObject satirBul(long id, long satir) {
        for (JsonElement e : belge(id).getAsJsonArray("satirlar")) {
            if (e.getAsJsonObject().get("id").getAsLong() == satir) return e.getAsJsonObject();
        }
        return null;
    }

    /** Opens the basket as its caller does; the totals views are taken before rows can shadow their ids. */
    private SepetActivity sepetAc(Intent intent) {
        // Only created at first, so the totals views are looked up by id before the list rows,
        // which reuse those ids, are inflated.
        ActivityController<SepetActivity> c = Robolectric.buildActivity(SepetActivity.class, intent).create();
        toplamSatis = c.get().findViewById(R.id.tvSatis);
        toplamTutar = c.get().findViewById(R.id.tvToplamTutar);
        SepetActivity s = c.start().resume().visible().get();
        RecyclerView rv = s.findViewById(R.id.sepetListe);
        // Waits for the first page of rows before returning; the result of the wait is not
        // asserted here.
        Harness.bekle(() -> yuklendi(rv));
        return s;
    }

    private Intent yeniBelge() {
        // Opened with the izahat extra the list uses for this screen; the add button then creates
        // a document and launches the basket.
        ListActivity l = Robolectric.buildActivity(ListActivity.class,
                new Intent(app, ListActivity.class).putExtra("izahat", "Toplu Fatura")).setup().get();
        l.findViewById(R.id.fabEkle).performClick();
        // A one-element array lets the lambda store the found intent, since a lambda can only
        // capture effectively final locals.
        Intent[] yeni = new Intent[1];
        assertTrue(Harness.bekle(() -> (yeni[0] = Harness.acilan(app, SepetActivity.class)) != null));
        return yeni[0];
    }

    @Test
    public void yeniBelgeSatisIadeTahsilatBelgeNoCariUrunToplamKaydet() {
        Harness.girisYap();
        Intent yeni = yeniBelge();
        assertEquals(TopluFatura.DuzenleModu.YENI, yeni.getSerializableExtra("mod"));
        TopluFatura tf = (TopluFatura) yeni.getSerializableExtra("belge");
        SepetActivity s = sepetAc(yeni);
        RecyclerView rv = s.findViewById(R.id.sepetListe);

        // all customers of the branch and the products in stock: 4 x 8 rows, first page of 15
        assertEquals(4, belge(tf.getId()).getAsJsonArray("cariler").size());
        // Four customers times eight products in stock gives 32 rows on the server, while the
        // adapter holds only the first page of 15.
        assertEquals(32, belge(tf.getId()).getAsJsonArray("satirlar").size());
        assertEquals(15, rv.getAdapter().getItemCount());

        // sale 3, return 1, collection 50 and a document number on the first customer's first row
        SepetActivity.TopluSepetView r0 = satir(rv, 0);
        // Id 1 is the first customer's first row in this data, matching row 0 of the list.
        long satirId = 1;
        String cariAdi = r0.tvCariAdi.getText().toString();
        r0.cvSatis.performClick();
        pad(s, "Numpad", R.id.txtNumpad, R.id.numEnter, "3");
        // Each pad entry goes to the server at once, so the wait reads the server row rather than
        // the screen.
        assertTrue(Harness.bekle(() -> satirBul(tf.getId(), satirId).get("satisAdet").getAsDouble() == 3));
        satir(rv, 0).cvIade.performClick();
        pad(s, "Numpad", R.id.txtNumpad, R.id.numEnter, "1");
        assertTrue(Harness.bekle(() -> satirBul(tf.getId(), satirId).get("alisIade").getAsDouble() == 1));
        satir(rv, 0).cvTahsilat.performClick();
        pad(s, "Numpad", R.id.txtNumpad, R.id.numEnter, "50");
        JsonObject cari1 = belge(tf.getId()).getAsJsonArray("cariler").get(0).getAsJsonObject();
        assertTrue(Harness.bekle(() -> cari1.get("tahsilat").getAsDouble() == 50));
        satir(rv, 0).txtBelgeNo.performClick();
        pad(s, "TextPad", R.id.txtView, R.id.btnEnter, "TF000100");
        assertTrue(Harness.bekle(() -> "TF000100".equals(cari1.get("belgeNo").getAsString())));
        // The sale cell shows the entered 3 with two decimals.
        assertEquals("3.00", satir(rv, 0).tvSatis.getText().toString());

        // spread the document numbers from the first customer's
        s.findViewById(R.id.cvBelgeNo).performClick();
        JsonObject cari4 = belge(tf.getId()).getAsJsonArray("cariler").get(3).getAsJsonObject();
        assertTrue(Harness.bekle(() -> "TF000103".equals(cari4.get("belgeNo").getAsString())));

        // totals (the last element of the answer)
        shadowOf(s).clickMenuItem(R.id.yenile);
        assertTrue(Harness.bekle(() -> "Satış (3.00)".equals(toplamSatis.getText().toString())));

        // add a customer of the other branch, then a product to the selected customer only
        s.findViewById(R.id.cvCariAdi).performClick();
        assertTrue(Harness.acilan(app, CariListeActivity.class) != null);
        // Customer 6 belongs to the other branch; adding it brings five customers and 5 x 8 = 40
        // rows.
        CariListeActivity.onClickListener.onClick(Cari.load(Cari.class, 6));
        assertTrue(Harness.bekle(() -> belge(tf.getId()).getAsJsonArray("cariler").size() == 5));
        assertEquals(40, belge(tf.getId()).getAsJsonArray("satirlar").size());
        // Tapping a row's customer name selects that customer, so the product picked next is added
        // only for it: 40 + 1 = 41 rows.
        satir(rv, 0).cvCariAdi.performClick();
        s.findViewById(R.id.cvUrunAdi).performClick();
        Intent urunler = Harness.acilan(app, UrunListeActivity.class);
        // The product list receives the document id so its choice can be added to this document.
        assertEquals(tf.getId(), urunler.getLongExtra("belgeId", 0));
        UrunListeActivity.onClickListener.onClick(Urun.load(Urun.class, 9), 1.0, null, null);
        assertTrue(Harness.bekle(() -> belge(tf.getId()).getAsJsonArray("satirlar").size() == 41
                && ShadowToast.showedToast(Urun.load(Urun.class, 9).getAdi() + " eklendi.")));
        // the same product again is refused with the server's words
        UrunListeActivity.onClickListener.onClick(Urun.load(Urun.class, 9), 1.0, null, null);
        assertTrue(Harness.bekle(() -> ShadowToast.showedToast("Ürün carilerde zaten var.")));

        // save: one invoice for the customer with a net sale, and the collection
        int faturalar = server.store().rows("satisFatura").size();
        s.findViewById(R.id.btnKaydet).performClick();
        assertTrue(Harness.bekle(s::isFinishing));
        assertEquals(faturalar + 1, server.store().rows("satisFatura").size());
        // After saving, the document is marked K with gecis 1.
        assertEquals(1, belge(tf.getId()).get("gecis").getAsInt());
        assertEquals("K", belge(tf.getId()).get("durum").getAsString());
        // Confirms row 0 did show a customer name when the values were entered.
        assertFalse(cariAdi.isEmpty());
    }

    @Test
    public void duzenleVazgecSilVeBosKayitReddi() {
        Harness.girisYap();
        // a new document with no sale cannot be saved and stays open
        Intent yeni = yeniBelge();
        TopluFatura tf = (TopluFatura) yeni.getSerializableExtra("belge");
        SepetActivity s = sepetAc(yeni);
        // Saving a document with no sale shows a notice and keeps the screen open.
        s.findViewById(R.id.btnKaydet).performClick();
        assertTrue(Harness.bekle(() -> "Satış girilmemiş, belge kaydedilmedi.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(s.isFinishing());

        // a criterion ending in a comma filters by the customer alone
        RecyclerView sv = s.findViewById(R.id.sepetListe);
        String cari = satir(sv, 0).tvCariAdi.getText().toString();
        SearchView ara = (SearchView) shadowOf(s).getOptionsMenu().findItem(R.id.action_search).getActionView();
        // Submitting the customer's name followed by a comma leaves only that customer's eight
        // product rows.
        ara.setQuery(cari + ",", true);
        assertTrue(Harness.bekle(() -> yuklendi(sv) && sv.getAdapter().getItemCount() == 8));
        assertEquals(cari, satir(sv, 0).tvCariAdi.getText().toString());

        // the list opens my open document in AKTIF mode with a negated id, also on a second tap
        ListActivity l = Robolectric.buildActivity(ListActivity.class, new Intent(app, ListActivity.class)).setup().get();
        RecyclerView lv = l.findViewById(R.id.listView);
        assertTrue(Harness.bekle(() -> yuklendi(lv)));
        // Tapped twice to check the second tap still opens AKTIF with the negated id.
        for (int i = 0; i < 2; i++) {
            ListActivity.TopluSatisView h = (ListActivity.TopluSatisView) tut(lv, 0);
            h.cardView.performClick();
            Intent ac = Harness.acilan(app, SepetActivity.class);
            assertEquals(TopluFatura.DuzenleModu.AKTIF, ac.getSerializableExtra("mod"));
            assertEquals(-tf.getId(), ((TopluFatura) ac.getSerializableExtra("belge")).getId());
        }

        // leaving AKTIF closes edit mode and reopens PASIF; Düzenle opens AKTIF again
        Intent aktif = new Intent(app, SepetActivity.class).putExtra("mod", TopluFatura.DuzenleModu.AKTIF);
        TopluFatura b = new TopluFatura();
        b.setId(-tf.getId());
        aktif.putExtra("belge", b);
        SepetActivity a = sepetAc(aktif);
        // Leaving AKTIF asks first; after confirming, the document goes to K and the screen
        // relaunches itself in PASIF.
        a.onBackPressed();
        evet();
        assertTrue(Harness.bekle(a::isFinishing));
        assertEquals("K", belge(tf.getId()).get("durum").getAsString());
        Intent pasif = Harness.acilan(app, SepetActivity.class);
        assertEquals(TopluFatura.DuzenleModu.PASIF, pasif.getSerializableExtra("mod"));
        SepetActivity p = sepetAc(pasif);
        // Düzenle sets the document back to A and relaunches the basket in AKTIF.
        p.findViewById(R.id.btnDuzenle).performClick();
        assertTrue(Harness.bekle(p::isFinishing));
        assertEquals("A", belge(tf.getId()).get("durum").getAsString());
        Intent tekrar = Harness.acilan(app, SepetActivity.class);
        assertEquals(TopluFatura.DuzenleModu.AKTIF, tekrar.getSerializableExtra("mod"));

        // leave edit mode again and delete from PASIF
        SepetActivity t = sepetAc(tekrar);
        t.onBackPressed();
        evet();
        assertTrue(Harness.bekle(t::isFinishing));
        // Opens the PASIF basket launched when edit mode was left, where deleting after
        // confirmation removes the document from the server.
        SepetActivity d = sepetAc(Harness.acilan(app, SepetActivity.class));
        d.findViewById(R.id.btnSil).performClick();
        evet();
        assertTrue(Harness.bekle(d::isFinishing));
        assertNull(belge(tf.getId()));

        // discarding a new document deletes it
        Intent yeni2 = yeniBelge();
        TopluFatura tf2 = (TopluFatura) yeni2.getSerializableExtra("belge");
        SepetActivity v = sepetAc(yeni2);
        // Vazgeç on a new document deletes it once confirmed, leaving nothing on the server.
        v.findViewById(R.id.btnVazgec).performClick();
        evet();
        assertTrue(Harness.bekle(v::isFinishing));
        assertNull(belge(tf2.getId()));
    }
}
