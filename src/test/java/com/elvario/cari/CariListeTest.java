/*
 * Tests the customer list screen under Robolectric against an in-process ERP server in two modes.
 * In picker mode a tap returns the chosen customer as the activity result; in full mode a tap
 * opens an action sheet. The test covers the minimum search length, the saved search text, the
 * letter and type filters, the route-day menu toggle and hiding columns through the tbtablogorunum
 * table. The static helpers lay out a RecyclerView and read or click its rows, and the other
 * customer tests reuse them for lists and bottom sheets.
 */
package com.elvario.cari;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.ActiveAndroid;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Cari;
import com.elvario.utils.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CariListeTest {
    private ErpServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Harness.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        // The listener is a static field, so clearing it here keeps one test's value from reaching
        // the next test in the same process.
        CariListeActivity.onClickListener = null;
        server.stop();
    }

    /** Texts of the given view in each row the list shows. */
    public static List<String> satirlar(RecyclerView rv, int id) {
        // Measuring and laying out at 1080 by 20000 pixels makes the RecyclerView bind children
        // for every row that fits in that height, so the rows the tests count (up to 12) exist
        // without waiting for a layout pass.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> l = new ArrayList<>();
        for (int k = 0; k < rv.getChildCount(); k++) {
            TextView t = rv.getChildAt(k).findViewById(id);
            // Rows lacking the view are skipped.
            if (t != null) l.add(t.getText().toString().replace("\u00a0", " "));
        }
        return l;
    }

    /** Clicks the row with the given title in the open bottom sheet. */
    static void sheetSec(String baslik) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("menü açılmadı", d);
        RecyclerView rv = d.findViewById(R.id.recyclerView);
        // Called only for its layout, so the sheet's rows exist before they are searched.
        satirlar(rv, R.id.title);
        for (int k = 0; k < rv.getChildCount(); k++) {
            View satir = rv.getChildAt(k);
            // Titles must match exactly, and the click goes to the row's content view, not the row
            // itself.
            if (((TextView) satir.findViewById(R.id.title)).getText().toString().equals(baslik)) {
                satir.findViewById(R.id.content).performClick();
                return;
            }
        }
        throw new AssertionError("menüde yok: " + baslik + " " + satirlar(rv, R.id.title));
    }

    static List<String> sheetBasliklari() {
        return satirlar(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), R.id.title);
    }

    /**
     * Prefix match, because list rows can carry more text after the name, such as "Yıldız Market
     * (Merkez)".
     */
    private static boolean adIle(List<String> l, String ad) {
        for (String s : l) if (s.startsWith(ad)) return true;
        return false;
    }

    @Test
    public void aramaSeciciVeIslemMenusu() {
        Harness.girisYap();

        // picker: a search of 3+ letters, a shorter one is not run
        Intent secici = new Intent(app, CariListeActivity.class).putExtra(CariListeActivity.SUBTITLE, "Tahsilat");
        ActivityController<CariListeActivity> c = Robolectric.buildActivity(CariListeActivity.class, secici).setup();
        CariListeActivity liste = c.get();
        RecyclerView rv = liste.findViewById(R.id.recylerCariList);
        // The first wait allows for a slow load, and the assertEquals after it reports the real
        // count if it never reaches 12.
        Harness.bekle(() -> satirlar(rv, R.id.textCariAdi).size() == 12);
        assertEquals(12, satirlar(rv, R.id.textCariAdi).size());
        // Index 10 is Yıldız Market, shown with "(Merkez)" and a trailing parenthesised amount
        // ending in " B".
        assertTrue(satirlar(rv, R.id.textCariAdi).toString(), satirlar(rv, R.id.textCariAdi).get(10).matches("Yıldız Market \\(Merkez\\) \\([0-9.,]+ B\\)"));

        SearchView ara = (SearchView) shadowOf(liste).getOptionsMenu().findItem(R.id.action_search).getActionView();
        // A two-letter query is not run, so after the wait the list still holds all 12 rows.
        ara.setQuery("Ke", true);
        Harness.bekle(500, () -> false);
        assertEquals(12, satirlar(rv, R.id.textCariAdi).size());
        ara.setQuery("Kafe", true);
        assertTrue(Harness.bekle(() -> satirlar(rv, R.id.textCariAdi).size() == 1));
        // The accepted query is saved in the session under cariOlcut.
        assertEquals("Kafe", Kullanici.getSession().getString("cariOlcut", ""));

        rv.getChildAt(0).findViewById(R.id.cardViewCari).performClick();
        assertTrue(liste.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(liste).getResultCode());
        Intent sonuc = shadowOf(liste).getResultIntent();
        // In picker mode a tap finishes with RESULT_OK and returns customer number 6 together with
        // the Cari object.
        assertEquals(6, sonuc.getLongExtra("cariNo", 0));
        assertEquals("Ege Kafe", ((Cari) sonuc.getSerializableExtra("cari")).getAdi());
        // Clearing the saved query keeps the next screens unfiltered.
        Kullanici.getSession().putString("cariOlcut", "").commit();

        // list of the menu: letters, type, route day, the sheet with Ziyaret
        CariListeActivity tam = Robolectric.buildActivity(CariListeActivity.class).setup().get();
        RecyclerView rv2 = tam.findViewById(R.id.recylerCariList);
        assertTrue(Harness.bekle(() -> satirlar(rv2, R.id.textCariAdi).size() == 12));
        // The letter filter leaves one row; the type spinner then changes the list, and resetting
        // it to index 0 brings back all 12.
        tam.alphabetClick("D");
        assertTrue(Harness.bekle(() -> satirlar(rv2, R.id.textCariAdi).size() == 1));
        Spinner tur = tam.findViewById(R.id.spinnerCariTur);
        tur.setSelection(2);
        assertTrue(Harness.bekle(() -> satirlar(rv2, R.id.textCariAdi).size() == 1
                && satirlar(rv2, R.id.textCariAdi).get(0).startsWith("Anadolu Süt")));
        tur.setSelection(0);
        assertTrue(Harness.bekle(() -> satirlar(rv2, R.id.textCariAdi).size() == 12));

        // Setting customer 2's route day to today lets the rutGunu toggle show it; the flag lives
        // in the session and switches off on the second click.
        ActiveAndroid.getDatabase().execSQL("UPDATE tbcari SET cr_rutgunu = ? WHERE cr_no = 2", new Object[]{Tools.dayOfWeek()});
        shadowOf(tam).clickMenuItem(R.id.rutGunu);
        assertTrue(Kullanici.getSession().getBoolean("rutGunu", false));
        assertTrue(Harness.bekle(() -> adIle(satirlar(rv2, R.id.textCariAdi), "Güneş Bakkaliyesi")));
        shadowOf(tam).clickMenuItem(R.id.rutGunu);
        assertFalse(Kullanici.getSession().getBoolean("rutGunu", false));
        assertTrue(Harness.bekle(() -> satirlar(rv2, R.id.textCariAdi).size() == 12));

        // hidden columns from TabloGorunum
        ActiveAndroid.getDatabase().execSQL("UPDATE tbtablogorunum SET tg_gizliler = ? WHERE tg_tablo = 'cariListe'", new Object[]{"cr_kod,bakiye"});
        CariListeActivity gizli = Robolectric.buildActivity(CariListeActivity.class).setup().get();
        RecyclerView rv3 = gizli.findViewById(R.id.recylerCariList);
        assertTrue(Harness.bekle(() -> satirlar(rv3, R.id.textCariAdi).size() == 12));
        assertTrue(satirlar(rv3, R.id.textCariAdi).contains("Yıldız Market (Merkez)"));
        assertEquals(View.GONE, rv3.getChildAt(0).findViewById(R.id.textCariKodu).getVisibility());

        // In full mode a tap opens the action sheet instead of returning a result, and its Ziyaret
        // row starts the visit screen with the customer attached.
        rv3.getChildAt(0).findViewById(R.id.cardViewCari).performClick();
        assertTrue(sheetBasliklari().contains("Ziyaret"));
        sheetSec("Ziyaret");
        Intent ziyaret = Harness.acilan(app, CariZiyaretActivity.class);
        assertNotNull(ziyaret);
        assertNotNull(ziyaret.getSerializableExtra("cari"));
    }
}
