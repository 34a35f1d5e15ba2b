package com.elvario.urun;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.Cache;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.SearchableActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Urun;
import com.elvario.online.Ekran;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product pick: typed and weight barcodes, the stock gate and the voice commands. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"me.dm7.barcodescanner", "net.sourceforge.zbar"})
public class UrunListeTest {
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

    private UrunListeActivity liste(String baslik) {
        Intent i = new Intent(app, UrunListeActivity.class);
        i.putExtra(UrunListeActivity.SUBTITLE, baslik);
        i.putExtra("belgeId", 0L);
        UrunListeActivity ul = Robolectric.buildActivity(UrunListeActivity.class, i).setup().get();
        Harness.bekle(1000, () -> false);
        return ul;
    }

    @Test
    public void barkodStokKapisiVeSesliKomutlar() {
        Harness.girisYap();
        List<Object[]> secilen = new ArrayList<>();
        UrunListeActivity.setOnClickListener((urun, miktar, fiyat, tip) -> secilen.add(new Object[]{urun, miktar}));

        // a typed plain barcode opens the product's detail screen
        UrunListeActivity ul = liste("Satış Faturası");
        // every product has its stock row, the labour product too
        assertFalse(Ekran.metinler(Ekran.satir(ul.findViewById(R.id.recylerUrunList), "HZ-010")).contains("indexleyiniz"));
        ul.onQueryTextSubmit("8690001000042");
        Intent[] ayrinti = new Intent[1];
        assertTrue(Harness.bekle(5000, () -> (ayrinti[0] = Harness.acilan(app, UrunAyrintiActivity.class)) != null));
        assertEquals(3, ayrinti[0].getLongExtra("ur_no", 0));

        // a weight barcode (prefix 27, product code 00042, 1.250 kg) adds the weighed quantity directly
        Cache.openDatabase().execSQL("INSERT INTO tbayarlar (ay_alan, ay_degerstr, ay_degerint) VALUES ('pos_gramaj_ayar', '27', 27)");
        Cache.openDatabase().execSQL("UPDATE tburunbirim SET bi_barkod='00042' WHERE bi_urno=3");
        ul.onQueryTextSubmit("2700042012507");
        assertTrue(Harness.bekle(5000, () -> secilen.size() == 1));
        assertEquals(3, ((Urun) secilen.get(0)[0]).getNo());
        assertEquals(1.25, (Double) secilen.get(0)[1], 0.0001);

        // an unknown barcode says so and falls back to a text search
        ul.onQueryTextSubmit("99999999");
        assertTrue(Harness.bekle(5000, () -> "Muadilkod, Ürün Kodu, Ürün Adı alanlarına göre listelendi...".equals(ShadowToast.getTextOfLatestToast())));

        // the stock gate refuses a product without stock on a sale, not on a purchase
        Cache.openDatabase().execSQL("INSERT INTO tbayarlar (ay_alan, ay_degerstr, ay_degerint) VALUES ('StokSeviyeEngelle', 'E', 1)");
        Cache.openDatabase().execSQL("UPDATE tbstokenvanter SET soen_adet=0 WHERE soen_urunno=2");
        Cache.openDatabase().execSQL("UPDATE tburunbirim SET bi_barkod='00035' WHERE bi_urno=2");
        ul.onQueryTextSubmit("2700035001000");
        assertTrue(Harness.bekle(5000, () -> "Stokta olmayan ürünleri satamazsınız.".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, secilen.size());
        UrunListeActivity alis = liste("Alış Faturası");
        alis.onQueryTextSubmit("2700035001000");
        assertTrue(Harness.bekle(5000, () -> secilen.size() == 2));

        // a spoken KAYDET closes the list with the save button for the editor; plain speech only searches
        UrunListeActivity ses = liste("Satış Faturası");
        SearchableActivity.VoiceText metin = SearchableActivity.parseVoiceText("peynir");
        ses.onVoiceResult(metin);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ses).getResultCode());
        // a spoken number too long for a quantity is no quantity: the rest is searched and the one hit taken once
        Kullanici.getPreferences().edit().putBoolean("ua_barkod_pencere", false).commit();
        ses.onActivityResult(SearchableActivity.REQ_CODE_SPEECH_INPUT, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("12345678901 ADET PEYNIR"))));
        assertTrue(Harness.bekle(5000, () -> secilen.size() == 3));
        assertEquals(3, ((Urun) secilen.get(2)[0]).getNo());
        assertEquals(1.0, (Double) secilen.get(2)[1], 0.0001);
        ses.onVoiceResult(SearchableActivity.parseVoiceText("KAYDET"));
        assertTrue(ses.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ses).getResultCode());
        assertEquals(UrunListeActivity.BUTTON_KAYDET, shadowOf(ses).getResultIntent().getIntExtra("button", 0));
    }

    /** The list's last row is the loading footer of a page still being read. */
    private static boolean yukleniyor(RecyclerView rv) {
        int n = rv.getAdapter().getItemCount();
        return n > 0 && rv.getAdapter().getItemViewType(n - 1) == 0; // UrunListAdapter.VIEW_PROG
    }

    /** Scrolls a short list up a little and then to its end, as a finger does. */
    private static void sonaKaydir(RecyclerView rv) {
        Ekran.yerlestir(rv, 300);
        rv.scrollBy(0, -50);
        rv.scrollBy(0, 100000);
    }

    /** A search under three letters leaves the paging alone: scrolling on loads the next page, not page 1 again. */
    @Test
    public void kisaAramaSayfalamayiBozmaz() {
        Harness.girisYap();
        // pages of 4 over the 10 products; the limit is static in Kullanici, so it is put back at the end
        int onceki = Kullanici.getListLimit();
        Cache.openDatabase().execSQL("UPDATE tbayarlar SET ay_degerstr='4' WHERE ay_alan='CariStokListeLimit'");
        Kullanici.init(app);
        try {
            UrunListeActivity ul = liste("Satış Faturası");
            RecyclerView rv = ul.findViewById(R.id.recylerUrunList);
            sonaKaydir(rv);
            assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() >= 8 && !yukleniyor(rv)));

            // one letter runs no search; scrolling on must go to the next page of the same list
            ul.onQueryTextSubmit("a");
            sonaKaydir(rv);
            assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() >= 10 && !yukleniyor(rv)));
            List<String> satirlar = Ekran.satirlar(rv);
            assertEquals("aynı ürün iki kez listelendi: " + satirlar, new HashSet<>(satirlar).size(), satirlar.size());
            assertEquals(10, satirlar.size());
        } finally {
            Cache.openDatabase().execSQL("UPDATE tbayarlar SET ay_degerstr='" + onceki + "' WHERE ay_alan='CariStokListeLimit'");
            Kullanici.init(app);
        }
    }

    /** Up and down on the detail screen read an empty or decimal quantity instead of crashing. */
    @Test
    public void ayrintiMiktarBosVeOndalik() {
        Harness.girisYap();
        UrunListeActivity ul = liste("Satış Faturası");
        Ekran.satir(ul.findViewById(R.id.recylerUrunList), "PN-003").findViewById(R.id.content).performClick();
        UrunAyrintiActivity ua = Robolectric.buildActivity(UrunAyrintiActivity.class, Harness.acilan(app, UrunAyrintiActivity.class)).setup().get();
        EditText miktar = ua.findViewById(R.id.txtMiktar);
        miktar.setText("");
        ua.findViewById(R.id.btnUp).performClick();
        assertEquals("1", miktar.getText().toString());
        miktar.setText("2.5");
        ua.findViewById(R.id.btnUp).performClick();
        assertEquals("3.5", miktar.getText().toString());
        miktar.setText("2.5");
        ua.findViewById(R.id.btnDown).performClick();
        assertEquals("1.5", miktar.getText().toString());
        ua.findViewById(R.id.btnDown).performClick();
        assertEquals("1.5", miktar.getText().toString());
    }

    /** After the letter list is scrolled away and back, the card showing the chosen letter is the highlighted one. */
    @Test
    public void secilenHarfGeriGelinceVurgulu() {
        Harness.girisYap();
        UrunListeActivity ul = liste("Satış Faturası");
        ul.findViewById(R.id.abcButton).performClick();
        RecyclerView harfler = ul.findViewById(R.id.recyclerAlphabet);
        Ekran.yerlestir(harfler, 300);
        RecyclerView.ViewHolder a = harfler.findViewHolderForAdapterPosition(0);
        TextView aHarf = a.itemView.findViewById(R.id.txtHarf);
        assertEquals("A", aHarf.getText().toString());
        a.itemView.findViewById(R.id.content).performClick();
        // no product name starts with A
        assertTrue(Harness.bekle(() -> ul.findViewById(R.id.txtUyari).getVisibility() == View.VISIBLE));

        // scrolled to the end, the tapped card is reused for a letter at the bottom; jumped back to
        // the top, A is bound to another card while that one still shows its bottom letter
        Ekran.yerlestir(harfler, 300);
        harfler.scrollBy(0, 100000);
        assertNotEquals("A", aHarf.getText().toString());
        assertSame(harfler, a.itemView.getParent());
        harfler.scrollToPosition(0);
        Ekran.yerlestir(harfler, 300);
        assertNotSame(a, harfler.findViewHolderForAdapterPosition(0));

        TypedValue vurgu = new TypedValue();
        ul.getTheme().resolveAttribute(R.attr.documentPrimaryColor, vurgu, true);
        for (int i = 0; i < harfler.getChildCount(); i++) {
            View kart = harfler.getChildAt(i);
            String harf = ((TextView) kart.findViewById(R.id.txtHarf)).getText().toString();
            int renk = ((CardView) kart.findViewById(R.id.content)).getCardBackgroundColor().getDefaultColor();
            assertEquals(harf + " kartının vurgusu", "A".equals(harf), renk == vurgu.data);
        }
    }
}
