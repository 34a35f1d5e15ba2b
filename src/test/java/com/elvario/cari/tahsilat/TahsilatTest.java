/*
 * Drives the customer collection screen under Robolectric against a local server and checks what
 * each save writes to the local database and what reaches the server. The helpers build the screen
 * with a customer extra, switch its pager tabs, and type amounts through the numpad fragment that
 * a field opens, waiting after each step so posted UI work can run. The first test covers cash:
 * the refusal of an empty amount, the saved record, the customer balance, the hand-off to the
 * quick-action screen, and then auto-send. The second covers currency conversion, card, cheque and
 * note records, the collection list and its customer picker, and the cheque refusal when no bank
 * names exist.
 */
package com.elvario.cari.tahsilat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.cari.CariListeActivity;
import com.elvario.cari.tahsilat.liste.CariTahsilatListActivity;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.Cari;
import com.elvario.models.Cek;
import com.elvario.models.KrediKart;
import com.elvario.models.Nakit;
import com.elvario.models.Senet;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.Filter;
import com.elvario.utils.Numpad;
import com.elvario.utils.SectionsPagerAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TahsilatTest {
    /**
     * Started in setUp and stopped in tearDown, so each test reads the rows of its own server
     * store.
     */
    private ErpServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Harness.start();
        app = ApplicationProvider.getApplicationContext();
        // frames run as the clock moves, so a view that redraws on every frame cannot hold up idle()
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first match on the first page of up to 20 customers filtered by the given text;
     * with no match, get(0) fails the test.
     */
    private static Cari listedenCari(String ad) {
        return Cari.list(new Filter().setPage(0).setLimit(20).setOlcut(ad)).get(0);
    }

    /**
     * Sums every balance row of the customer straight from the ActiveAndroid database, so a test
     * can compare the balance before and after a save. The cursor is closed in finally even if the
     * read throws.
     */
    private static double bakiye(long cariNo) {
        Cursor c = ActiveAndroid.getDatabase().rawQuery("SELECT SUM(cb_bakiye) FROM tbcaribakiye WHERE cb_crid = ?", new String[]{String.valueOf(cariNo)});
        try {
            c.moveToFirst();
            return c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /** The collection screen as the customer card opens it. */
    private CariTahsilatActivity tahsilatEkrani(Cari cari) {
        // setup() takes the activity through create, start and resume, so the screen accepts
        // clicks as soon as it is returned.
        CariTahsilatActivity a = Robolectric.buildActivity(CariTahsilatActivity.class,
                new Intent(app, CariTahsilatActivity.class).putExtra("cari", cari)).setup().get();
        return a;
    }

    /**
     * Moves the pager to tab no and then returns that page fragment's view; the wait gives the
     * pager time to create the page before its view is read.
     */
    private static View sekme(CariTahsilatActivity a, int no) {
        ViewPager pager = a.findViewById(R.id.container);
        pager.setCurrentItem(no);
        Harness.bekle(300, () -> false);
        return ((SectionsPagerAdapter) pager.getAdapter()).getItem(no).getView();
    }

    /** Types a value on the numpad a field opens and presses enter. */
    private static void numpad(FragmentActivity a, EditText alan, String deger) {
        // Clicking the field opens the numpad fragment tagged "Tutar". The value is set directly
        // on its text box and enter is pressed, with a wait after each step so the result reaches
        // the field.
        alan.performClick();
        Harness.bekle(300, () -> false);
        Numpad n = (Numpad) a.getSupportFragmentManager().findFragmentByTag("Tutar");
        ((EditText) n.getView().findViewById(R.id.txtNumpad)).setText(deger);
        n.getView().findViewById(R.id.numEnterCols).performClick();
        Harness.bekle(300, () -> false);
    }

    private static String metin(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void nakitTahsilatBakiyeGonderimVeMakbuz() {
        Harness.girisYap();
        Cari cari = listedenCari("Güneş");
        // Balance of customer number 2 before any save; the server check below expects the same
        // number for this customer.
        double once = bakiye(2);
        CariTahsilatActivity t = tahsilatEkrani(cari);
        View nakit = sekme(t, 0);
        com.google.android.material.tabs.TabLayout sekmeler = t.findViewById(R.id.tabs);
        // The selected tab's text colour must differ from the tab bar's fill colour, so the chosen
        // tab stays readable.
        assertNotEquals(((com.google.android.material.shape.MaterialShapeDrawable) sekmeler.getBackground()).getFillColor().getDefaultColor(),
                sekmeler.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0));

        // an empty amount is refused
        t.findViewById(R.id.btnKaydet).performClick();
        assertEquals("Eksik alan var.", ShadowToast.getTextOfLatestToast());
        // The refused save stores no cash record.
        assertEquals(0, new Select().from(Nakit.class).execute().size());

        numpad(t, nakit.findViewById(R.id.txtTutar), "250");
        // 250 entered on the amount field shows in the final amount with two decimals.
        assertEquals("250.00", metin(nakit, R.id.txtTutarSon));
        t.findViewById(R.id.btnKaydet).performClick();
        // Saving starts the quick-action screen, and its belgeId extra must be the id of the new
        // cash record.
        Intent hizli = Harness.acilan(app, HizliIslemActivity.class);
        assertNotNull(hizli);
        List<Nakit> kayit = new Select().from(Nakit.class).execute();
        assertEquals(1, kayit.size());
        assertEquals(250, kayit.get(0).getTutarson(), 0.001);
        assertEquals(kayit.get(0).getId().intValue(), hizli.getIntExtra("belgeId", 0));
        // The saved 250 raises the customer's summed balance by exactly that amount.
        assertEquals(once + 250, bakiye(2), 0.001);

        // with auto-send the next one goes to the server at once
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("wtOtoBelgeGonder", true).commit();
        CariTahsilatActivity ikinci = tahsilatEkrani(cari);
        numpad(ikinci, sekme(ikinci, 0).findViewById(R.id.txtTutar), "100");
        ikinci.findViewById(R.id.btnKaydet).performClick();
        // The save is awaited by polling until the quick-action screen has been started again, and
        // only then is the server store read.
        assertTrue(Harness.bekle(() -> Harness.acilan(app, HizliIslemActivity.class) != null));
        List<JsonObject> sunucu = server.store().rows("odemeNakit");
        // The newest odemeNakit row is the one just sent; it must carry customer 2 and the amount
        // 100.
        JsonObject son = sunucu.get(sunucu.size() - 1);
        assertEquals(2, son.get("carino").getAsInt());
        assertEquals(100, son.get("tutar").getAsDouble(), 0.001);
        // Still one local cash record: the collection sent with auto-send is not kept on the
        // device.
        assertEquals(1, new Select().from(Nakit.class).execute().size());
    }

    @Test
    public void kartCekSenetKurVeListe() {
        Harness.girisYap();
        Cari cari = listedenCari("Güneş");
        CariTahsilatActivity t = tahsilatEkrani(cari);

        // currency: 100 USD at the day's rate is the TL amount
        View nakit = sekme(t, 0);
        // 100 typed into the final-amount field, followed by the second currency, fills the TL
        // amount. 3,485.00 works out to 34.85 per unit and is shown with a comma thousands
        // separator.
        numpad(t, nakit.findViewById(R.id.txtTutarSon), "100");
        ((Spinner) nakit.findViewById(R.id.spinnerKur)).setSelection(1);
        Harness.bekle(300, () -> false);
        assertEquals("3,485.00", metin(nakit, R.id.txtTutar));

        // card: the first POS already offers its plans
        View kart = sekme(t, 1);
        // The plan list is filled as soon as the card tab opens, with no POS picked. The last plan
        // is chosen so its id can be checked on the saved record.
        Spinner plan = kart.findViewById(R.id.spnPlan);
        assertNotNull(plan.getAdapter());
        assertTrue(plan.getAdapter().getCount() > 0);
        plan.setSelection(plan.getAdapter().getCount() - 1);
        int planId = ((com.elvario.cari.model.Plan) plan.getSelectedItem()).getId();
        numpad(t, kart.findViewById(R.id.txtTutar), "80");
        // Save is pressed while the card tab is showing, so a card record is stored. The 100 typed
        // on the cash tab is not saved, which is why the list below shows no cash entries.
        t.findViewById(R.id.btnKaydet).performClick();
        KrediKart kk = new Select().from(KrediKart.class).executeSingle();
        assertTrue(kk.getPosid() > 0);
        assertEquals(planId, kk.getPlanid());
        assertEquals(80, kk.getTutarson(), 0.001);

        // cheque with bank, branch and due date; note with its owner
        CariTahsilatActivity t2 = tahsilatEkrani(cari);
        View cek = sekme(t2, 2);
        // A new cheque opens with a document number that starts with CEK_.
        assertTrue(metin(cek, R.id.txtBelgeNo).startsWith("CEK_"));
        ((TextView) cek.findViewById(R.id.txtSube)).setText("Lara");
        ((TextView) cek.findViewById(R.id.txtVadeTarih)).setText("15.03.2031");
        numpad(t2, cek.findViewById(R.id.txtTutar), "500");
        t2.findViewById(R.id.btnKaydet).performClick();
        Cek c = new Select().from(Cek.class).executeSingle();
        assertEquals("Lara", c.getBankasube());
        // The due date typed as day.month.year is stored as year-month-day with a 00:00 time.
        assertEquals("2031-03-15 00:00", c.getVadetarih());
        // The cheque, like the note below, is saved with branch 1 for this customer.
        assertEquals(1, c.getSube());

        CariTahsilatActivity t3 = tahsilatEkrani(cari);
        View senet = sekme(t3, 3);
        numpad(t3, senet.findViewById(R.id.txtTutar), "300");
        t3.findViewById(R.id.btnKaydet).performClick();
        Senet s = new Select().from(Senet.class).executeSingle();
        // The note's owner is filled from the customer's name without being typed.
        assertEquals("Güneş Bakkaliyesi", s.getSahibi());
        assertEquals(300, s.getTutarson(), 0.001);
        assertEquals(1, s.getSube());

        // the list shows each kind on its tab; a new one goes through the customer picker
        CariTahsilatListActivity liste = Robolectric.buildActivity(CariTahsilatListActivity.class).setup().get();
        ViewPager pager = liste.findViewById(R.id.container);
        List<String> basliklar = new ArrayList<>();
        // Visits each of the four list tabs and records the fragment's name with the txtBilgi
        // texts of its rows, so all kinds are checked in one assertion.
        for (int k = 0; k < 4; k++) {
            pager.setCurrentItem(k);
            Harness.bekle(300, () -> false);
            CustomFragment f = ((SectionsPagerAdapter) pager.getAdapter()).getItem(k);
            List<String> satir = com.elvario.cari.CariListeTest.satirlar(f.getView().findViewById(R.id.recylerTahsilatList), R.id.txtBilgi);
            basliklar.add(f.getName() + ":" + satir);
        }
        RecyclerView senetler = ((SectionsPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.recylerTahsilatList);
        // The first note row's description field carries no hint.
        assertNull(((TextView) senetler.getChildAt(0).findViewById(R.id.txtAciklama)).getHint());
        assertEquals("[Nakit:[], Kredi Kartı:[Güneş Bakkaliyesi (80.0₺)], Çek:[Güneş Bakkaliyesi (500.0₺)], Senet:[Güneş Bakkaliyesi (300.0₺)]]",
                basliklar.toString().replace("\u00a0", " "));
        // The add button opens the customer list for a result with the "Tahsilat" subtitle. The
        // customer returned in the result is passed on to a new collection screen through its cari
        // extra.
        liste.findViewById(R.id.btnTahsilat).performClick();
        Intent secici = shadowOf(liste).getNextStartedActivityForResult().intent;
        assertEquals("Tahsilat", secici.getStringExtra(CariListeActivity.SUBTITLE));
        shadowOf(liste).receiveResult(secici, Activity.RESULT_OK,
                new Intent().putExtra("cariNo", 3L).putExtra("cariSube", 2).putExtra("cari", listedenCari("Lara")));
        Intent yeni = Harness.acilan(app, CariTahsilatActivity.class);
        assertEquals("Kardeşler Gıda Ltd. Şti.", ((Cari) yeni.getSerializableExtra("cari")).getAdi());
        // The opened screen gets the picked customer with branch number 2.
        assertEquals(2, ((Cari) yeni.getSerializableExtra("cari")).getCariSubeNo());

        // with no bank names a cheque is refused as incomplete and not saved
        ActiveAndroid.getDatabase().execSQL("DELETE FROM tbbankaisim");
        // With tbbankaisim emptied, the cheque has no bank name, so saving 500 is refused as
        // incomplete. The cheque count stays at the one saved earlier.
        CariTahsilatActivity t4 = tahsilatEkrani(cari);
        numpad(t4, sekme(t4, 2).findViewById(R.id.txtTutar), "500");
        t4.findViewById(R.id.btnKaydet).performClick();
        assertEquals("Eksik alan var.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new Select().from(Cek.class).execute().size());
    }
}
