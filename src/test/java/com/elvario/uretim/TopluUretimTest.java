/*
 * Robolectric tests that drive the batch production screens (list, basket, product pick) against
 * the in-process ERP server from Harness, then check the server's stored rows for documents and
 * stock. Each test signs in, opens ListActivity, and follows the Intents it fires into
 * SepetActivity and UrunListeActivity. They wait on asynchronous replies through Harness.bekle
 * before each assertion. The helpers belge and stok read the server store directly, so every step
 * is checked against server state, not only the screen. setUp starts a fresh server before each
 * test and tearDown stops it.
 */
package com.elvario.uretim;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvario.Harness;
import com.elvario.R;
import com.elvario.uretim.toplu.ListActivity;
import com.elvario.uretim.toplu.SepetActivity;
import com.elvario.uretim.toplu.fragments.SepetFragment;
import com.elvario.uretim.toplu.model.UretimToplu;
import com.elvario.models.Urun;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.CustomRecycler;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One full document lifecycle and the edge rules for new, discarded and read-only documents, each
 * test against its own server.
 */
@RunWith(RobolectricTestRunner.class)
public class TopluUretimTest {
    /**
     * Started in setUp and stopped in tearDown; the store behind it is what belge and stok read.
     */
    private ErpServer server;
    private Application app;

    /**
     * Runs before every test, so each test gets its own server and store.
     */
    @Before
    public void setUp() {
        // spinner selections reach their listener during layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Must come before any activity is built, since the screens talk to this server.
        server = Harness.start();
        app = ApplicationProvider.getApplicationContext();
    }

    /**
     * Stops the server even when a test fails, so the next test's start does not meet a running
     * one.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The adapter counts as loaded only when it has rows and its last item is non-null; an empty
     * adapter counts as not loaded.
     */
    private static boolean yuklendi(RecyclerView rv) {
        CustomRecycler<?, ?> a = (CustomRecycler<?, ?>) rv.getAdapter();
        // A null last item is read as a row still being filled in, so the wait goes on.
        return a.getItemCount() > 0 && a.getItem(a.getItemCount() - 1) != null;
    }

    /**
     * Returns the view holder at an adapter position, or null when even a forced layout does not
     * create it.
     */
    private static RecyclerView.ViewHolder satir(RecyclerView rv, int pos) {
        // Running pending main-looper work first lets posted binds and adapter updates reach the
        // RecyclerView.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            // Without a measured size the RecyclerView lays out no children, so this forces a
            // fixed 1080 by 1600 layout and looks again.
            rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1600);
            h = rv.findViewHolderForAdapterPosition(pos);
        }
        return h;
    }

    /**
     * The condition is never true, so the whole wait always runs, giving late server replies time
     * to land before the next check.
     */
    private static void bekle() {
        Harness.bekle(400, () -> false);
    }

    /**
     * Presses a button of the most recently shown dialog and drains the main looper so its click
     * handler runs. The latest dialog must be an appcompat AlertDialog, or the cast fails.
     */
    private static void dugme(int hangi) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(hangi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a value into the open numpad and presses enter. */
    private static void numpad(FragmentActivity a, String deger) {
        // Finds the numpad by its fragment tag; it must be showing, or n is null and the next line
        // throws.
        DialogFragment n = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Numpad");
        ((EditText) n.getDialog().findViewById(R.id.txtNumpad)).setText(deger);
        n.getDialog().findViewById(R.id.numEnter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Linear scan of the server's "topluUretimler" rows by number; null when the document is gone,
     * which the delete checks rely on.
     */
    private JsonObject belge(long no) {
        for (JsonObject b : server.store().rows("topluUretimler")) {
            if (b.get("no").getAsLong() == no) return b;
        }
        return null;
    }

    /**
     * Reads a product's stock count from the server; a product with no inventory row reads as 0.
     */
    private double stok(long urun) {
        for (JsonObject r : server.store().rows("tbstokenvanter")) {
            if (r.get("soen_urunno").getAsLong() == urun) return r.get("soen_adet").getAsDouble();
        }
        return 0;
    }

    /**
     * Builds the basket screen and waits until its list is either empty or fully loaded, then
     * waits a little more for any late replies.
     */
    private SepetActivity sepetAc(Intent intent) {
        SepetActivity s = Robolectric.buildActivity(SepetActivity.class, intent).setup().get();
        RecyclerView rv = s.findViewById(R.id.sepetListe);
        // Empty is accepted because a new document's basket starts with no rows.
        Harness.bekle(() -> ((CustomRecycler<?, ?>) rv.getAdapter()).getItemCount() == 0 || yuklendi(rv));
        bekle();
        return s;
    }

    /**
     * Walks one document from creation through recipe, quantity, row delete, depot change, save,
     * production, undo and delete.
     */
    @Test
    public void yeniBelgeReceteMiktarSilDepoKaydetUretGeriAlSil() {
        Harness.girisYap();
        ListActivity l = Robolectric.buildActivity(ListActivity.class,
                new Intent(app, ListActivity.class).putExtra("izahat", "Toplu Üretim")).setup().get();
        RecyclerView lv = l.findViewById(R.id.listView);
        assertTrue(Harness.bekle(() -> yuklendi(lv)));
        // The list starts with exactly one existing document.
        assertEquals(1, lv.getAdapter().getItemCount());

        // new document, opened in YENI mode
        l.findViewById(R.id.fabEkle).performClick();
        // A one-slot array lets the waiting lambda store the Intent it finds, since a lambda can
        // only capture effectively final locals.
        Intent[] yeni = new Intent[1];
        assertTrue(Harness.bekle(() -> (yeni[0] = Harness.acilan(app, SepetActivity.class)) != null));
        assertEquals(UretimToplu.DuzenleModu.YENI, yeni[0].getSerializableExtra("mod"));
        UretimToplu ub = (UretimToplu) yeni[0].getSerializableExtra("belge");
        // Creating the document writes it to the server at once with status "Y", before anything
        // is saved.
        assertEquals("Y", belge(ub.getNo()).get("durum").getAsString());
        SepetActivity s = sepetAc(yeni[0]);
        RecyclerView sv = s.findViewById(R.id.sepetListe);
        assertEquals(0, sv.getAdapter().getItemCount());

        // products come from the server's recipe list ("2-3" becomes an IN list)
        shadowOf(s).clickMenuItem(R.id.ekle);
        Intent[] liste = new Intent[1];
        assertTrue(Harness.bekle(() -> (liste[0] = Harness.acilan(app, UrunListeActivity.class)) != null));
        // The server's recipe list "2-3" arrives as an SQL IN filter on product numbers.
        assertEquals("ur_no IN (2,3)", liste[0].getStringExtra("extraSql"));
        // each reply inserts its row on top, so the second product is picked once the first row has come
        UrunListeActivity.onClickListener.onClick(Urun.load(Urun.class, 2), 4.0, null, null);
        assertTrue(Harness.bekle(() -> sv.getAdapter().getItemCount() == 1));
        UrunListeActivity.onClickListener.onClick(Urun.load(Urun.class, 3), 2.0, null, null);
        assertTrue(Harness.bekle(() -> sv.getAdapter().getItemCount() == 2));
        // The server keeps both rows in the document's basket.
        assertEquals(2, belge(ub.getNo()).getAsJsonArray("sepet").size());

        // row 0 is the last added (Beyaz Peynir); row 1 is Süzme Yoğurt with two recipes
        SepetFragment.CustomList yogurt = (SepetFragment.CustomList) satir(sv, 1);
        assertEquals("Süzme Yoğurt 1 kg", yogurt.tvUrunAdi.getText().toString());
        assertEquals(2, yogurt.selectRecete.getAdapter().getCount());
        // the bind's own first selection event is skipped; pick only after it has come
        assertTrue(Harness.bekle(() -> !(boolean) yogurt.selectRecete.getTag()));
        yogurt.selectRecete.setSelection(1);
        bekle();
        // Row 0 in the server's basket is the yoghurt, unlike on screen. The object is read once,
        // so the waits below see changes only if the store updates this same row object.
        JsonObject ySatir = belge(ub.getNo()).getAsJsonArray("sepet").get(0).getAsJsonObject();
        assertTrue(Harness.bekle(() -> ySatir.get("receteNo").getAsLong() == 2));
        bekle();
        // the reply replaces the yoghurt row, not the one inserted above it
        assertEquals("Beyaz Peynir 500 g", ((SepetFragment.CustomList) satir(sv, 0)).tvUrunAdi.getText().toString());
        // Recipe position 1 matches receteNo 2 picked above.
        assertEquals(1, ((SepetFragment.CustomList) satir(sv, 1)).selectRecete.getSelectedItemPosition());

        // quantity through the numpad
        ((SepetFragment.CustomList) satir(sv, 1)).cvMiktar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        numpad(s, "12");
        // The numpad's "12" reaches the server row as 12.0.
        assertTrue(Harness.bekle(() -> ySatir.get("miktar").getAsDouble() == 12.0));

        // delete the cheese row
        ((SepetFragment.CustomList) satir(sv, 0)).cvSil.performClick();
        dugme(DialogInterface.BUTTON_POSITIVE);
        // The row is gone from the server before the screen list is checked.
        assertTrue(Harness.bekle(() -> belge(ub.getNo()).getAsJsonArray("sepet").size() == 1));
        assertTrue(Harness.bekle(() -> yuklendi(sv) && sv.getAdapter().getItemCount() == 1));

        // DETAY: a depot change asks first when the basket has rows; the name is saved with Kaydet
        ((com.google.android.material.tabs.TabLayout) s.findViewById(R.id.tabs)).getTabAt(1).select();
        bekle();
        Spinner depo = s.findViewById(R.id.selectDepo);
        // Position 1 is depot number 2, checked on the server below; the basket still holds a row,
        // so a confirmation dialog appears first.
        depo.setSelection(1);
        bekle();
        dugme(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Harness.bekle(() -> belge(ub.getNo()).get("depoNo").getAsLong() == 2));
        ((EditText) s.findViewById(R.id.txtUretimAdi)).setText("Yoğurt partisi");
        s.findViewById(R.id.btnKaydet).performClick();
        // Kaydet closes the screen, and after it the document has its name and status "A".
        assertTrue(Harness.bekle(s::isFinishing));
        assertEquals("Yoğurt partisi", belge(ub.getNo()).get("adi").getAsString());
        assertEquals("A", belge(ub.getNo()).get("durum").getAsString());

        // open it from the list (PASIF), produce: output in, milk out by the recipe
        double sut = stok(1), yogurtStok = stok(2);
        // The Intent extra is a serialized snapshot taken while the status was "Y", so the local
        // copy is set to the saved status before reopening.
        ub.setDurum("A");
        SepetActivity p = sepetAc(new Intent(app, SepetActivity.class).putExtra("belge", ub).putExtra("mod", UretimToplu.DuzenleModu.PASIF));
        assertEquals("Üretim Yap", ((Button) p.findViewById(R.id.btnUret)).getText().toString());
        p.findViewById(R.id.btnUret).performClick();
        // Producing closes the screen and turns the status into "P".
        assertTrue(Harness.bekle(p::isFinishing));
        assertEquals("P", belge(ub.getNo()).get("durum").getAsString());
        assertEquals(yogurtStok + 12, stok(2), 0.001);
        // Milk drops by the recipe: 12 produced at 5 units of product 1 each takes 60 off.
        assertEquals(sut - 12 * 5, stok(1), 0.001);
        // After producing, the screen reopens itself in PASIF mode.
        Intent uretildi = Harness.acilan(app, SepetActivity.class);
        assertEquals(UretimToplu.DuzenleModu.PASIF, uretildi.getSerializableExtra("mod"));

        // the server refuses to delete a produced document: the screen stays, the document too
        SepetActivity u = sepetAc(new Intent(uretildi).putExtra("mod", UretimToplu.DuzenleModu.AKTIF));
        ShadowToast.reset();
        u.findViewById(R.id.btnSil).performClick();
        dugme(DialogInterface.BUTTON_POSITIVE);
        // Waits for either outcome, a closed screen or a toast, then checks which one happened.
        assertTrue(Harness.bekle(() -> u.isFinishing() || ShadowToast.getTextOfLatestToast() != null));
        assertFalse(u.isFinishing());
        assertNotNull(belge(ub.getNo()));

        // undo the production: stock back, reopened in AKTIF
        SepetActivity g = sepetAc(uretildi);
        assertEquals("Geri Al", ((Button) g.findViewById(R.id.btnUret)).getText().toString());
        g.findViewById(R.id.btnUret).performClick();
        assertTrue(Harness.bekle(g::isFinishing));
        assertEquals("A", belge(ub.getNo()).get("durum").getAsString());
        // Undo gives back the milk taken by production.
        assertEquals(sut, stok(1), 0.001);
        Intent geri = Harness.acilan(app, SepetActivity.class);
        // After undo the screen reopens in AKTIF mode.
        assertEquals(UretimToplu.DuzenleModu.AKTIF, geri.getSerializableExtra("mod"));

        // delete the document
        SepetActivity d = sepetAc(geri);
        d.findViewById(R.id.btnSil).performClick();
        dugme(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Harness.bekle(d::isFinishing));
        // The document is gone from the server store.
        assertNull(belge(ub.getNo()));
    }

    /**
     * Covers a depot change on an empty basket, discarding a new document, and the read-only PASIF
     * view of a saved one.
     */
    @Test
    public void yeniBelgedenVazgecSilerPasifteEklenmezBosSepetDepoyuSormadanDegistirir() {
        Harness.girisYap();
        // No "izahat" extra here, unlike the first test.
        ListActivity l = Robolectric.buildActivity(ListActivity.class, new Intent(app, ListActivity.class)).setup().get();
        l.findViewById(R.id.fabEkle).performClick();
        Intent[] yeni = new Intent[1];
        assertTrue(Harness.bekle(() -> (yeni[0] = Harness.acilan(app, SepetActivity.class)) != null));
        UretimToplu ub = (UretimToplu) yeni[0].getSerializableExtra("belge");
        SepetActivity s = sepetAc(yeni[0]);

        // an empty basket changes the depot without asking
        ((com.google.android.material.tabs.TabLayout) s.findViewById(R.id.tabs)).getTabAt(1).select();
        bekle();
        ((Spinner) s.findViewById(R.id.selectDepo)).setSelection(1);
        // The change reaches the server without pressing any dialog button.
        assertTrue(Harness.bekle(() -> belge(ub.getNo()).get("depoNo").getAsLong() == 2));
        // Fails if the most recent dialog is an AlertDialog, i.e. if a confirmation was shown.
        assertNull(ShadowDialog.getLatestDialog() instanceof AlertDialog ? "sordu" : null);

        // discarding a new (Y) document deletes it on the server
        s.findViewById(R.id.btnVazgec).performClick();
        assertTrue(Harness.bekle(s::isFinishing));
        assertNull(belge(ub.getNo()));

        // a saved document opened PASIF: no product list, recipe spinner locked
        UretimToplu eski = new UretimToplu();
        eski.setNo(1);
        eski.setDurum("A");
        eski.setAdi("Haftalık yoğurt üretimi");
        eski.setTarih("01.01.2025 08:00");
        SepetActivity p = sepetAc(new Intent(app, SepetActivity.class).putExtra("belge", eski).putExtra("mod", UretimToplu.DuzenleModu.PASIF));
        RecyclerView sv = p.findViewById(R.id.sepetListe);
        assertTrue(Harness.bekle(() -> yuklendi(sv)));
        // In PASIF the recipe spinner is disabled.
        assertFalse(((SepetFragment.CustomList) satir(sv, 0)).selectRecete.isEnabled());
        shadowOf(p).clickMenuItem(R.id.ekle);
        bekle();
        // In PASIF the add menu item starts no product list.
        assertNull(Harness.acilan(app, UrunListeActivity.class));
        // The quantity is shown with two decimals.
        assertEquals("20.00", ((TextView) ((SepetFragment.CustomList) satir(sv, 0)).tvMiktar).getText().toString());
    }
}
