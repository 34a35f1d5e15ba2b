/*
 * Tests the document editors through their real screens against a per-test ErpServer, reading
 * results straight from the local SQLite database and from the server store. editorAc opens a list
 * screen with customer extras and then builds the editor from the Intent that the screen starts.
 * urunEkle picks a product in the list the editor opened and sets its quantity on the detail
 * numpad. metinli finds rows by their text, and deger and sayi read the first cell of an SQL
 * query. The tests cover basket values, stock and balance movements, totals, document status,
 * uploads, and Bluetooth print output captured by BluetoothSPP. Every test starts with
 * Harness.girisYap and relies on the data it loads.
 */
package com.elvario.belge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.Cache;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.fatura.satis.SatisActivity;
import com.elvario.fatura.satis.SatisDuzenle;
import com.elvario.kullanici.Kullanici;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.urun.UrunAyrintiActivity;
import com.elvario.urun.UrunListeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;
import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Document editor jobs: create, fill, save, auto-send and print a document through its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"me.dm7.barcodescanner", "net.sourceforge.zbar"}, qualifiers = "w480dp-h1600dp")
public class BelgeTest {
    // Set fresh in setUp and stopped in tearDown.
    private ErpServer server;
    private Application app;

    @Before
    public void setUp() {
        // a device tells a spinner's new selection after layout; Robolectric would call the old
        // listener at once, inside the basket's layout
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = Harness.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the spinner property so it does not carry over into other test classes running in
        // the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    // Runs the activity through Robolectric's setup, from create to resume, and returns only the
    // instance, dropping the controller.
    static <T extends Activity> T ac(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Opens the editor that the list screen starts for a picked customer. */
    <T extends Activity> T editorAc(Class<? extends Activity> liste, Class<T> editor, Intent extras) {
        // The list screen is started with the customer extras and starts the editor itself. The
        // test takes that Intent and builds the editor from it, so the editor sees exactly the
        // extras the list screen passed on.
        Intent i = new Intent(app, liste);
        i.putExtras(extras);
        ac(liste, i);
        Intent d = Harness.acilan(app, editor);
        assertNotNull(editor.getSimpleName() + " açılmadı", d);
        return ac(editor, d);
    }

    // cariNo goes in as a long and cariSube as an int, so readers must fetch them with the
    // matching typed getters.
    static Intent cari(long no) {
        Intent i = new Intent();
        i.putExtra("cariNo", no);
        i.putExtra("cariSube", 0);
        return i;
    }

    /** Picks a product in the list the editor opened, enters the quantity on its detail numpad and goes back to the basket. */
    void urunEkle(String kod, String miktar) {
        Intent[] u = new Intent[1];
        // The editor must already have opened the product list, either when it was created or
        // through btnUrunEkle for later products. The lambda stores the Intent it finds in u[0].
        assertTrue("ürün listesi açılmadı", Harness.bekle(5000, () -> (u[0] = Harness.acilan(app, UrunListeActivity.class)) != null));
        UrunListeActivity ul = ac(UrunListeActivity.class, u[0]);
        RecyclerView rv = ul.findViewById(R.id.recylerUrunList);
        View[] satir = new View[1];
        // Polls for up to 5000 ms until a row containing the product code is bound, and stores
        // that row in satir[0].
        assertTrue(kod + " listede yok", Harness.bekle(5000, () -> (satir[0] = metinli(rv, kod)) != null));
        satir[0].findViewById(R.id.content).performClick();
        UrunAyrintiActivity ua = ac(UrunAyrintiActivity.class, Harness.acilan(app, UrunAyrintiActivity.class));
        ((EditText) ua.findViewById(R.id.txtMiktar)).setText(miktar);
        // numEnter adds the line. The 1500 ms pause lets the basket update before btnSepet returns
        // to the editor.
        ua.findViewById(R.id.numEnter).performClick();
        Harness.bekle(1500, () -> false);
        ul.findViewById(R.id.btnSepet).performClick();
    }

    // Depth-first search in child order. A matching TextView is returned itself; otherwise the
    // direct child of g that holds a match is returned. So metinli(rv, "PN-003") gives the row
    // view, and callers look for cells inside it. Returns null when no text matches.
    static View metinli(ViewGroup g, String metin) {
        for (int k = 0; k < g.getChildCount(); k++) {
            View v = g.getChildAt(k);
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(metin)) return g.getChildAt(k);
            if (v instanceof ViewGroup && metinli((ViewGroup) v, metin) != null) return v;
        }
        return null;
    }

    /** Text of the header cell that starts where the given row cell starts, or null. */
    static String ustundeki(ViewGroup baslik, View hucre) {
        for (int k = 0; k < baslik.getChildCount(); k++) {
            View v = baslik.getChildAt(k);
            if (v.getVisibility() == View.VISIBLE && v.getLeft() == hucre.getLeft() && ((ViewGroup) v).getChildAt(0) instanceof TextView) {
                return ((TextView) ((ViewGroup) v).getChildAt(0)).getText().toString();
            }
        }
        return null;
    }

    // Returns the first column of the first row as a string, or null when the query finds no row.
    // Tests use that null to show a row was deleted. The cursor is closed in finally even if
    // reading fails.
    static String deger(String sql) {
        Cursor c = Cache.openDatabase().rawQuery(sql, null);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    // A missing row reads as 0, so a deleted stock or balance row would look like a zero value.
    static double sayi(String sql) {
        String d = deger(sql);
        return d == null ? 0 : Double.parseDouble(d);
    }

    @Test
    public void satisFaturasiEklenirKaydedilirGonderilirYazdirilir() {
        Harness.girisYap();
        // A printer address in the preferences gives the print action a target, and BluetoothSPP
        // records the bytes it is sent.
        Kullanici.getPreferences().edit().putString("wtBluetoothYazici", "00:11:22:33:44:55").commit();
        // The stock and balance are taken as a baseline before the sale, so the checks below
        // compare differences.
        double stok = sayi("SELECT soen_adet FROM tbstokenvanter WHERE soen_urunno=3");
        double bakiye = sayi("SELECT cb_bakiye FROM tbcaribakiye WHERE cb_crid=1");

        SatisDuzenle sd = editorAc(SatisActivity.class, SatisDuzenle.class, cari(1));
        urunEkle("PN-003", "3");

        // The editor created its document when it opened, and this id ties the basket rows and the
        // tbsatis row to it.
        long id = sd.getBelge().getId();
        assertEquals(3, sayi("SELECT sp_adet FROM tbsepet WHERE sp_satisno=" + id), 0);
        assertEquals(145, sayi("SELECT sp_fiyat FROM tbsepet WHERE sp_satisno=" + id), 0);
        assertEquals(10, sayi("SELECT sp_kdv FROM tbsepet WHERE sp_satisno=" + id), 0);
        // Stock drops as soon as the line enters the basket, before any save.
        assertEquals(stok - 3, sayi("SELECT soen_adet FROM tbstokenvanter WHERE soen_urunno=3"), 0.001);

        sd.findViewById(R.id.btnKaydet).performClick();
        assertTrue("hızlı işlem açılmadı", Harness.bekle(() -> sd.isFinishing()));
        Intent h = Harness.acilan(app, HizliIslemActivity.class);
        assertNotNull(h);

        // 3 x 145 + 10 % KDV
        assertEquals("p", deger("SELECT st_durum FROM tbsatis WHERE st_id=" + id));
        // 3 × 145 = 435, plus 43.5 KDV, gives 478.5. A sale lowers cb_bakiye by the same amount.
        assertEquals(478.5, sayi("SELECT st_tutar FROM tbsatis WHERE st_id=" + id), 0.001);
        assertEquals(478.5, sayi("SELECT st_caritutar FROM tbsatis WHERE st_id=" + id), 0.001);
        assertEquals(bakiye - 478.5, sayi("SELECT cb_bakiye FROM tbcaribakiye WHERE cb_crid=1"), 0.001);

        // quick actions: print the document on the Bluetooth printer
        BluetoothSPP.clearSent();
        HizliIslemActivity hi = ac(HizliIslemActivity.class, h);
        RecyclerView hizli = hi.findViewById(R.id.listHizli);
        metinli(hizli, "Yazdır").findViewById(R.id.content).performClick();
        assertTrue("yazdırılmadı", Harness.bekle(10000, () -> BluetoothSPP.getSent().length > 0));
        String cikti = new String(BluetoothSPP.getSent(), StandardCharsets.UTF_8);
        assertTrue(cikti, cikti.contains("Beyaz Peynir"));

        // a new purchase quote from the quick actions asks for its customer first
        RecyclerView yeni = hi.findViewById(R.id.listYeniIslem);
        metinli(yeni, "Alış Teklifi").findViewById(R.id.content).performClick();
        Intent teklif = Harness.acilan(app, com.elvario.teklif.alis.TeklifAlisActivity.class);
        // The quote screen started from the quick actions carries cariSec=true, which makes it
        // open the customer list first.
        assertTrue(teklif.getBooleanExtra("cariSec", false));
        ac(com.elvario.teklif.alis.TeklifAlisActivity.class, teklif);
        assertNotNull(Harness.acilan(app, com.elvario.cari.CariListeActivity.class));

        // auto-send turned on from the editor's menu: saved, sent, stored by the server and cleared locally
        SatisDuzenle sd2 = editorAc(SatisActivity.class, SatisDuzenle.class, cari(1));
        urunEkle("MK-005", "2");
        // The menu item turns on the wtOtoBelgeGonder preference that the save then follows.
        shadowOf(sd2).clickMenuItem(R.id.action_otomatik_gonder);
        assertTrue(Kullanici.getPreferences().getBoolean("wtOtoBelgeGonder", false));
        long id2 = sd2.getBelge().getId();
        // The uuid is read before saving because the local row is deleted after a successful
        // upload.
        String uuid = deger("SELECT st_uuid FROM tbsatis WHERE st_id=" + id2);
        // Counting first means the new upload sits at index onceki in the server's list.
        int onceki = server.store().rows("satisFatura").size();
        sd2.findViewById(R.id.btnKaydet).performClick();
        assertTrue("gönderilmedi", Harness.bekle(() -> server.store().rows("satisFatura").size() > onceki));
        JsonObject son = server.store().rows("satisFatura").get(onceki);
        assertEquals(uuid, son.getAsJsonObject("Belge").get("st_uuid").getAsString());
        assertEquals(1, son.getAsJsonArray("Sepet").size());
        // 2 x 21.75 + 10 % KDV
        assertEquals(47.85, son.get("tutar").getAsDouble(), 0.001);
        assertTrue(Harness.bekle(() -> sd2.isFinishing()));
        assertEquals(null, deger("SELECT st_id FROM tbsatis WHERE st_id=" + id2));
    }

    /**
     * Every document type opens from its list screen with the customer of the action sheet, takes a product, saves with
     * auto-send on and reaches the server; invoices and the waybill move the customer's balance, orders and quotes don't.
     */
    @Test
    public void herBelgeTuruCarisiyleAcilirKaydedilirGonderilir() {
        Harness.girisYap();
        Kullanici.getPreferences().edit().putBoolean("wtOtoBelgeGonder", true).commit();
        // Balance sign: -1 for the sales invoice and waybill, which lower the balance; +1 for the
        // purchase invoice and the sales return, which raise it; 0 for orders and quotes. The
        // return uses the purchase screens with izahat "SATIŞTAN İADE" and uploads to alisFatura.
        Object[][] turler = {
                // list screen, editor, customer, izahat, subtitle, upload, balance sign
                {SatisActivity.class, SatisDuzenle.class, 1L, null, "Satış Faturası", "satisFatura", -1},
                {com.elvario.fatura.alis.AlisActivity.class, com.elvario.fatura.alis.AlisDuzenle.class, 7L, null, "Alış Faturası", "alisFatura", 1},
                {com.elvario.fatura.alis.AlisActivity.class, com.elvario.fatura.alis.AlisDuzenle.class, 2L, "SATIŞTAN İADE", "Satıştan İade", "alisFatura", 1},
                {com.elvario.irsaliye.satis.IrsaliyeSatisActivity.class, com.elvario.irsaliye.satis.IrsaliyeSatisDuzenle.class, 1L, null, "Satış İrsaliyesi", "satisIrsaliye", -1},
                {com.elvario.siparis.satis.SiparisSatisActivity.class, com.elvario.siparis.satis.SiparisSatisDuzenle.class, 1L, null, "Satış Siparişi", "satisSiparis", 0},
                {com.elvario.siparis.alis.SiparisAlisActivity.class, com.elvario.siparis.alis.SiparisAlisDuzenle.class, 7L, null, "Alış Siparişi", "alisSiparis", 0},
                {com.elvario.teklif.satis.TeklifSatisActivity.class, com.elvario.teklif.satis.TeklifSatisDuzenle.class, 1L, null, "Satış Teklifi", "satisTeklif", 0},
                {com.elvario.teklif.alis.TeklifAlisActivity.class, com.elvario.teklif.alis.TeklifAlisDuzenle.class, 7L, null, "Alış Teklifi", "alisTeklif", 0},
        };
        for (Object[] t : turler) {
            String ad = (String) t[4];
            long cariNo = (Long) t[2];
            Intent extras = cari(cariNo);
            // Only the return row sets izahat; the other types go without it.
            if (t[3] != null) extras.putExtra("izahat", (String) t[3]);
            @SuppressWarnings("unchecked")
            BelgeActivity<?, ?> b = editorAc((Class<? extends Activity>) t[0], (Class<? extends BelgeActivity<?, ?>>) t[1], extras);
            assertTrue(ad, ((TextView) b.findViewById(R.id.subTitle)).getText().toString().startsWith(ad));
            assertEquals(ad, cariNo, b.getBelge().getCari().getNo());
            urunEkle("PN-003", "2");
            assertEquals(ad, 1, b.getBelge().getSepetCount());
            // The balance and the grand total are taken before saving. The total comes from the
            // document's toplam map, so the check does not depend on each type's pricing.
            double bakiye = sayi("SELECT cb_bakiye FROM tbcaribakiye WHERE cb_crid=" + cariNo);
            double tutar = (Double) b.getBelge().toplam().get(BelgeModel.Toplam.GENELTOPLAM);
            int onceki = server.store().rows((String) t[5]).size();
            b.findViewById(R.id.btnKaydet).performClick();
            assertTrue(ad + " gönderilmedi", Harness.bekle(() -> server.store().rows((String) t[5]).size() > onceki));
            JsonObject son = server.store().rows((String) t[5]).get(onceki);
            assertEquals(ad, cariNo, son.get("carino").getAsLong());
            assertEquals(ad, tutar, son.get("tutar").getAsDouble(), 0.001);
            // Example for the sales invoice: 2 × 145 plus 10 % KDV is 319, and with sign -1 the
            // balance must end at bakiye − 319. Orders and quotes, with sign 0, must leave it
            // unchanged.
            assertEquals(ad, bakiye + (Integer) t[6] * tutar, sayi("SELECT cb_bakiye FROM tbcaribakiye WHERE cb_crid=" + cariNo), 0.001);
            assertTrue(ad, Harness.bekle(b::isFinishing));
            Harness.acilan(app, HizliIslemActivity.class);
        }
    }

    // Casts to the appcompat AlertDialog, presses its positive button and pauses 300 ms so the
    // result can take effect.
    static void evet(android.app.Dialog d) {
        ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.bekle(300, () -> false);
    }

    /**
     * Basket line edits, the totals apply line and bottom discounts
     * and withhold VAT, and a save over the risk limit waits for the user's yes.
     */
    @Test
    public void sepetDuzenlemeToplamlarVeRiskLimiti() {
        Harness.girisYap();
        SatisDuzenle sd = editorAc(SatisActivity.class, SatisDuzenle.class, cari(2));
        long id = sd.getBelge().getId();
        urunEkle("KM-009", "2");
        // The basket line is loaded straight from tbsepet and linked to the editor's Satis before
        // its update calls.
        com.elvario.models.Sepet satir = new com.activeandroid.query.Select().from(com.elvario.models.Sepet.class)
                .where("sp_satisno=" + id).executeSingle();
        satir.setBelge(sd.getSatis());
        satir.updateIskonto(10);
        assertEquals(10, sayi("SELECT sp_iskonto FROM tbsepet WHERE sp_urunno=9 AND sp_satisno=" + id), 0);

        // 2 x 3450 less 10 %, 5 % bottom discount, 20 % KDV of which half is withheld
        sd.getBelge().updateAltIskonto(5);
        // Withholding is written to the database directly, so the totals are read from a Satis
        // freshly loaded by id.
        Cache.openDatabase().execSQL("UPDATE tbsatis SET st_tevkifat=50 WHERE st_id=" + id);
        java.util.Map<BelgeModel.Toplam, Double> t = com.elvario.models.Satis.get(com.elvario.models.Satis.class, (int) id).toplam();
        // 2 × 3450 = 6900. The 10 % line discount takes 690, leaving 6210. The 5 % bottom discount
        // takes 310.5, leaving 5899.5. Total discount: 1000.5. KDV at 20 % is 1179.9, half of it
        // (589.95) is withheld, and the grand total is 5899.5 + 589.95 = 6489.45.
        assertEquals(1000.5, t.get(BelgeModel.Toplam.ISKONTO), 0.001);
        assertEquals(5899.5, t.get(BelgeModel.Toplam.ARATOPLAM), 0.001);
        assertEquals(589.95, t.get(BelgeModel.Toplam.KDVTEVKIFATTUTAR), 0.001);
        assertEquals(6489.45, t.get(BelgeModel.Toplam.GENELTOPLAM), 0.001);

        // limit 15000 with 3120 owed: 5 machines are over it
        satir.updateAdet(5);
        assertEquals(5, sayi("SELECT sp_adet FROM tbsepet WHERE sp_urunno=9 AND sp_satisno=" + id), 0);
        sd.findViewById(R.id.btnKaydet).performClick();
        // Over the limit, the save shows a dialog and waits. The status stays 'A' until the
        // positive button is pressed.
        androidx.appcompat.app.AlertDialog risk = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(risk.isShowing());
        assertEquals("A", deger("SELECT st_durum FROM tbsatis WHERE st_id=" + id));
        evet(risk);
        assertEquals("p", deger("SELECT st_durum FROM tbsatis WHERE st_id=" + id));
        assertNotNull(Harness.acilan(app, HizliIslemActivity.class));
    }

    /** A saved document is cancelled, restored, edited and discarded, then deleted with its balance given back. */
    @Test
    public void iptalGeriAlDuzenleVazgecSil() {
        Harness.girisYap();
        double bakiye = sayi("SELECT cb_bakiye FROM tbcaribakiye WHERE cb_crid=1");
        SatisDuzenle sd = editorAc(SatisActivity.class, SatisDuzenle.class, cari(1));
        urunEkle("PN-003", "1");
        long id = sd.getBelge().getId();
        sd.findViewById(R.id.btnKaydet).performClick();
        assertTrue(Harness.bekle(sd::isFinishing));
        // 145 plus 10 % KDV is 159.5 for one unit.
        assertEquals(bakiye - 159.5, sayi("SELECT cb_bakiye FROM tbcaribakiye WHERE cb_crid=1"), 0.001);
        Harness.acilan(app, HizliIslemActivity.class);

        // the list row opens it read-only
        SatisActivity liste = ac(SatisActivity.class, new Intent(app, SatisActivity.class));
        RecyclerView rv = liste.findViewById(R.id.recylerSiparisListe);
        assertTrue(Harness.bekle(() -> rv.getChildCount() > 0));
        rv.getChildAt(0).performClick();
        Intent pasif = Harness.acilan(app, SatisDuzenle.class);
        // The list row passes the document's id in sipsat_id and opens the editor read-only.
        assertEquals(id, pasif.getLongExtra("sipsat_id", 0));

        SatisDuzenle p = ac(SatisDuzenle.class, pasif);
        Button iptal = p.findViewById(R.id.btnIptal);
        assertEquals("İPTAL", iptal.getText().toString());
        iptal.performClick();
        assertTrue(deger("SELECT st_aciklama FROM tbsatis WHERE st_id=" + id).contains("İptal"));

        // The editor is reopened from the same Intent each time to see the state after the last
        // action: Kaydet is hidden and the button has turned into GERİ AL.
        p = ac(SatisDuzenle.class, pasif);
        assertEquals(View.GONE, p.findViewById(R.id.btnKaydet).getVisibility());
        iptal = p.findViewById(R.id.btnIptal);
        assertEquals("GERİ AL", iptal.getText().toString());
        iptal.performClick();
        assertTrue(deger("SELECT st_aciklama FROM tbsatis WHERE st_id=" + id).contains("Geri Alındı"));

        // Düzenle copies the lines aside; Back offers Kaydet / Vazgeç / Devam Et and Vazgeç drops the copy
        p = ac(SatisDuzenle.class, pasif);
        p.findViewById(R.id.btnDuzenle).performClick();
        Intent aktif = Harness.acilan(app, SatisDuzenle.class);
        assertEquals(BelgeActivity.DuzenleModu.AKTIF, aktif.getSerializableExtra("mod"));
        SatisDuzenle a = ac(SatisDuzenle.class, aktif);
        // The copy of the lines is stored under the negated document id.
        assertEquals(1, sayi("SELECT COUNT(*) FROM tbsepet WHERE sp_satisno=-" + id), 0);
        a.onBackPressed();
        androidx.appcompat.app.AlertDialog geri = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Devam Et", geri.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Kaydet", geri.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button is Vazgeç. It drops the negated copy and leaves the original line in
        // place.
        geri.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        Harness.bekle(300, () -> false);
        assertEquals(0, sayi("SELECT COUNT(*) FROM tbsepet WHERE sp_satisno=-" + id), 0);
        assertEquals(1, sayi("SELECT COUNT(*) FROM tbsepet WHERE sp_satisno=" + id), 0);

        // deleting while editing gives the balance back
        a = ac(SatisDuzenle.class, aktif);
        a.findViewById(R.id.btnSil).performClick();
        evet(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertEquals(null, deger("SELECT st_id FROM tbsatis WHERE st_id=" + id));
        // ABS covers rows under both the document id and its negated copy.
        assertEquals(0, sayi("SELECT COUNT(*) FROM tbsepet WHERE ABS(sp_satisno)=" + id), 0);
        assertEquals(bakiye, sayi("SELECT cb_bakiye FROM tbcaribakiye WHERE cb_crid=1"), 0.001);
    }

    /** Enters a value on the numpad that a basket cell opens. */
    static void numpad(BelgeActivity<?, ?> b, String urunKod, int hucre, String deger) {
        RecyclerView rv = b.findViewById(R.id.sepetListe);
        metinli(rv, urunKod).findViewById(hucre).performClick();
        Harness.bekle(300, () -> false);
        androidx.fragment.app.DialogFragment np = (androidx.fragment.app.DialogFragment) b.getSupportFragmentManager().findFragmentByTag("Numpad");
        ((EditText) np.getDialog().findViewById(R.id.txtNumpad)).setText(deger);
        np.getDialog().findViewById(R.id.numEnter).performClick();
        Harness.bekle(800, () -> false);
    }

    /**
     * Basket cells edited through their numpads, a zero price held back by the save gate, a line
     * deleted with its stock given back, and delete-all.
     */
    @Test
    public void sepetNumpadSifirFiyatSatirVeTumunuSil() {
        Harness.girisYap();
        // a stock-tracked product that an older document also holds
        Cache.openDatabase().execSQL("UPDATE tburun SET ur_tipi='TM' WHERE ur_no=3");
        // Document 99999 holds 7 units of the same product. The final check that stock returns
        // exactly to its starting value shows that the other document's line is not moved by this
        // one.
        Cache.openDatabase().execSQL("INSERT INTO tbsepet (sp_satisno, sp_urunno, sp_adet, sp_birim, sp_urunsira, sp_stoksira) VALUES (99999, 3, 7, 'ADET', 1, 0)");
        double stok = sayi("SELECT soen_adet FROM tbstokenvanter WHERE soen_urunno=3");
        SatisDuzenle sd = editorAc(SatisActivity.class, SatisDuzenle.class, cari(1));
        urunEkle("PN-003", "3");
        // btnUrunEkle reopens the product list so the second urunEkle has a list to pick from.
        sd.findViewById(R.id.btnUrunEkle).performClick();
        urunEkle("MK-005", "2");
        long id = sd.getBelge().getId();
        String satir = "FROM tbsepet WHERE sp_urunno=3 AND sp_satisno=" + id;
        assertEquals(2, sayi("SELECT COUNT(*) FROM tbsepet WHERE sp_satisno=" + id), 0);

        numpad(sd, "PN-003", R.id.urunMiktar, "5");
        assertEquals(5, sayi("SELECT sp_adet " + satir), 0);
        // stock moves by this line's change, 3 to 5
        assertEquals(stok - 5, sayi("SELECT soen_adet FROM tbstokenvanter WHERE soen_urunno=3"), 0.001);
        numpad(sd, "PN-003", R.id.urunFiyat, "150");
        assertEquals(150, sayi("SELECT sp_fiyat " + satir), 0);
        numpad(sd, "PN-003", R.id.urunIskonto1, "10");
        assertEquals(10, sayi("SELECT sp_iskonto " + satir), 0);
        numpad(sd, "PN-003", R.id.urunKdv, "20");
        assertEquals(20, sayi("SELECT sp_kdv " + satir), 0);
        // 5 x 150 less 10 %
        assertEquals(675, sayi("SELECT sp_tutar*(1-sp_iskonto/100.0) " + satir), 0.001);
        // Removing ",00" or ".00" lets the check pass with either decimal separator.
        assertEquals("150", ((TextView) metinli(sd.findViewById(R.id.sepetListe), "PN-003").findViewById(R.id.txtFiyat)).getText().toString().replace(",00", "").replace(".00", ""));
        // the header cells above the price and amount columns name them
        View satirGorunum = metinli(sd.findViewById(R.id.sepetListe), "PN-003");
        // The header row is the parent of the delete-all button, and its cells are matched to the
        // row's price and amount cells by position.
        ViewGroup baslik = (ViewGroup) sd.findViewById(R.id.tumunuSil).getParent();
        assertEquals("Fiyat Tutar", ustundeki(baslik, satirGorunum.findViewById(R.id.urunFiyat)) + " " + ustundeki(baslik, satirGorunum.findViewById(R.id.urunTutar)));

        // with zero prices required, a zero-priced line keeps the document open
        Cache.openDatabase().execSQL("INSERT INTO tbayarlar (ay_alan, ay_degerstr, ay_degerint) VALUES ('sifir_fiyat_zorunlu', 'E', 1)");
        numpad(sd, "MK-005", R.id.urunFiyat, "0");
        sd.findViewById(R.id.btnKaydet).performClick();
        Harness.bekle(500, () -> false);
        assertEquals("A", deger("SELECT st_durum FROM tbsatis WHERE st_id=" + id));
        assertEquals(null, Harness.acilan(app, HizliIslemActivity.class));

        // the line's delete gives its stock back, delete-all empties the basket
        double stokOnce = sayi("SELECT soen_adet FROM tbstokenvanter WHERE soen_urunno=3");
        metinli(sd.findViewById(R.id.sepetListe), "PN-003").findViewById(R.id.urunSil).performClick();
        evet(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        Harness.bekle(800, () -> false);
        assertEquals(0, sayi("SELECT COUNT(*) " + satir), 0);
        // Deleting the line puts its 5 units back, returning the stock to the value taken before
        // the test.
        assertEquals(stokOnce + 5, sayi("SELECT soen_adet FROM tbstokenvanter WHERE soen_urunno=3"), 0.001);
        assertEquals(stok, sayi("SELECT soen_adet FROM tbstokenvanter WHERE soen_urunno=3"), 0.001);
        assertNotNull(metinli(sd.findViewById(R.id.sepetListe), "MK-005"));
        sd.findViewById(R.id.tumunuSil).performClick();
        evet(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        Harness.bekle(800, () -> false);
        assertEquals(0, sayi("SELECT COUNT(*) FROM tbsepet WHERE sp_satisno=" + id), 0);
        assertEquals(null, metinli(sd.findViewById(R.id.sepetListe), "MK-005"));
    }

    /** A stock-tracked product added twice with the same unit joins its line and leaves its stock once. */
    @Test
    public void ayniUrunIkinciKezEkleninceStokBirKezDuser() {
        Harness.girisYap();
        Cache.openDatabase().execSQL("UPDATE tburun SET ur_tipi='TM' WHERE ur_no=3");
        double stok = sayi("SELECT soen_adet FROM tbstokenvanter WHERE soen_urunno=3");
        SatisDuzenle sd = editorAc(SatisActivity.class, SatisDuzenle.class, cari(1));
        urunEkle("PN-003", "3");
        sd.findViewById(R.id.btnUrunEkle).performClick();
        urunEkle("PN-003", "3");
        long id = sd.getBelge().getId();
        // SUM counts the quantity no matter how many rows the product holds. The stock must drop
        // by exactly the 6 units added.
        assertEquals(6, sayi("SELECT SUM(sp_adet) FROM tbsepet WHERE sp_urunno=3 AND sp_satisno=" + id), 0);
        assertEquals(stok - 6, sayi("SELECT soen_adet FROM tbstokenvanter WHERE soen_urunno=3"), 0.001);
    }

    /** A bottom-discount amount typed on a document with no lines stores a zero rate, not Infinity or NaN. */
    @Test
    public void bosBelgedeAltIskontoTutariSifirOranYazar() {
        Harness.girisYap();
        com.elvario.siparis.alis.SiparisAlisDuzenle sa = editorAc(com.elvario.siparis.alis.SiparisAlisActivity.class,
                com.elvario.siparis.alis.SiparisAlisDuzenle.class, cari(7));
        ((androidx.viewpager.widget.ViewPager) sa.findViewById(R.id.container)).setCurrentItem(2);
        View[] alan = new View[1];
        assertTrue(Harness.bekle(5000, () -> (alan[0] = sa.findViewById(R.id.txtAltIskonto)) != null && alan[0].isShown()));
        alan[0].performClick();
        androidx.fragment.app.DialogFragment[] pad = new androidx.fragment.app.DialogFragment[1];
        // Waits up to 5000 ms for the fragment tagged "Textpad" and for its dialog to exist before
        // typing the amount.
        assertTrue(Harness.bekle(5000, () -> (pad[0] = (androidx.fragment.app.DialogFragment) sa.getSupportFragmentManager().findFragmentByTag("Textpad")) != null
                && pad[0].getDialog() != null));
        ((EditText) pad[0].getDialog().findViewById(R.id.txtView)).setText("10");
        pad[0].getDialog().findViewById(R.id.btnEnter).performClick();
        assertEquals(0, sayi("SELECT sipal_altiskonto FROM tbsipal WHERE sipal_id=" + sa.getBelge().getId()), 0);
    }

    /** A unit priced by "SON FİYAT" with no price history for the customer takes the line at a zero price. */
    @Test
    public void sonFiyatGecmisiOlmayanCarideSatirEklenir() {
        Harness.girisYap();
        // The unit takes its price from the customer's last price, and all of customer 1's price
        // history is removed.
        Cache.openDatabase().execSQL("UPDATE tburunbirim SET bi_kullfiyat='SON FİYAT' WHERE bi_urno=3");
        Cache.openDatabase().execSQL("DELETE FROM tbsonfiyat WHERE sf_carino=1");
        SatisDuzenle sd = editorAc(SatisActivity.class, SatisDuzenle.class, cari(1));
        urunEkle("PN-003", "1");
        long id = sd.getBelge().getId();
        assertEquals(1, sd.getBelge().getSepetCount());
        assertEquals(0, sayi("SELECT sp_fiyat FROM tbsepet WHERE sp_urunno=3 AND sp_satisno=" + id), 0);
    }

    // Selects the first adapter item whose text contains metin. With real spinner selection, the
    // listener runs after layout, hence the 800 ms pause. Throws AssertionError when no item
    // matches.
    static void sec(android.widget.Spinner sp, String metin) {
        for (int k = 0; k < sp.getAdapter().getCount(); k++) {
            if (sp.getAdapter().getItem(k).toString().contains(metin)) {
                sp.setSelection(k);
                Harness.bekle(800, () -> false);
                return;
            }
        }
        throw new AssertionError(metin + " seçilemedi");
    }

    /**
     * Currency and payment changes re-price the basket; the waybill keeps its e-waybill flag; the
     * sales order stops at its row limit; every other document type prints its header and lines
     * from its own design.
     */
    @Test
    public void dovizOdemeEIrsaliyeSatirSiniriVeYazdirma() {
        Harness.girisYap();
        Kullanici.getPreferences().edit().putString("wtBluetoothYazici", "00:11:22:33:44:55").commit();

        // currency: 145 TL becomes 145 / 34.85 USD; payment: the 30-day term is stored
        SatisDuzenle sd = editorAc(SatisActivity.class, SatisDuzenle.class, cari(1));
        urunEkle("PN-003", "1");
        long id = sd.getBelge().getId();
        sec(sd.findViewById(R.id.selectDoviz), "$");
        assertEquals("USD", deger("SELECT st_doviz FROM tbsatis WHERE st_id=" + id));
        assertEquals(34.85, sayi("SELECT st_kur FROM tbsatis WHERE st_id=" + id), 0.001);
        // At rate 34.85, the 145 TL price becomes about 4.1607 USD.
        assertEquals(145 / 34.85, sayi("SELECT sp_fiyat FROM tbsepet WHERE sp_satisno=" + id), 0.001);
        sec(sd.findViewById(R.id.selectOdeme), "30 Gün");
        assertEquals(2, sayi("SELECT st_odeme FROM tbsatis WHERE st_id=" + id), 0);
        // Changing the payment term must not re-price the line again.
        assertEquals(145 / 34.85, sayi("SELECT sp_fiyat FROM tbsepet WHERE sp_satisno=" + id), 0.001);

        // the waybill's e-waybill box writes E/H
        com.elvario.irsaliye.satis.IrsaliyeSatisDuzenle ir = editorAc(com.elvario.irsaliye.satis.IrsaliyeSatisActivity.class,
                com.elvario.irsaliye.satis.IrsaliyeSatisDuzenle.class, cari(1));
        urunEkle("PN-003", "1");
        android.widget.CheckBox e = ir.findViewById(R.id.chkEIrsaliye);
        // The box is toggled twice, so both E and H are checked whatever its starting state.
        e.setChecked(!e.isChecked());
        String irsId = "SELECT irsat_eirsaliye FROM tbirsat WHERE irsat_id=" + ir.getBelge().getId();
        assertEquals(e.isChecked() ? "E" : "H", deger(irsId));
        e.setChecked(!e.isChecked());
        assertEquals(e.isChecked() ? "E" : "H", deger(irsId));

        // the sales order takes one row when the limit is 1
        Cache.openDatabase().execSQL("UPDATE tbayarlar SET ay_degerstr='1', ay_degerint=1 WHERE ay_alan='sipsat_max_satir'");
        com.elvario.siparis.satis.SiparisSatisDuzenle ss = editorAc(com.elvario.siparis.satis.SiparisSatisActivity.class,
                com.elvario.siparis.satis.SiparisSatisDuzenle.class, cari(1));
        urunEkle("PN-003", "1");
        ss.findViewById(R.id.btnUrunEkle).performClick();
        urunEkle("MK-005", "1");
        assertEquals(1, ss.getBelge().getSepetCount());
        Cache.openDatabase().execSQL("UPDATE tbayarlar SET ay_degerstr='0', ay_degerint=0 WHERE ay_alan='sipsat_max_satir'");

        // The sales invoice is left out here because the first test prints it from the quick
        // actions.
        Object[][] turler = {
                {com.elvario.fatura.alis.AlisActivity.class, com.elvario.fatura.alis.AlisDuzenle.class, 7L},
                {com.elvario.irsaliye.satis.IrsaliyeSatisActivity.class, com.elvario.irsaliye.satis.IrsaliyeSatisDuzenle.class, 1L},
                {com.elvario.siparis.satis.SiparisSatisActivity.class, com.elvario.siparis.satis.SiparisSatisDuzenle.class, 1L},
                {com.elvario.siparis.alis.SiparisAlisActivity.class, com.elvario.siparis.alis.SiparisAlisDuzenle.class, 7L},
                {com.elvario.teklif.satis.TeklifSatisActivity.class, com.elvario.teklif.satis.TeklifSatisDuzenle.class, 1L},
                {com.elvario.teklif.alis.TeklifAlisActivity.class, com.elvario.teklif.alis.TeklifAlisDuzenle.class, 7L},
        };
        for (Object[] t : turler) {
            @SuppressWarnings("unchecked")
            BelgeActivity<?, ?> b = editorAc((Class<? extends Activity>) t[0], (Class<? extends BelgeActivity<?, ?>>) t[1], cari((Long) t[2]));
            urunEkle("PN-003", "2");
            BluetoothSPP.clearSent();
            b.findViewById(R.id.btnYazdir).performClick();
            String ad = t[1].toString();
            assertTrue(ad + " yazdırılmadı", Harness.bekle(10000, () -> BluetoothSPP.getSent().length > 0));
            String cikti = new String(BluetoothSPP.getSent(), StandardCharsets.UTF_8);
            // Each print must contain the company header, the product line and the total.
            assertTrue(ad + cikti, cikti.contains("AKDENIZ GIDA") && cikti.contains("Beyaz Peynir 500")
                    && cikti.contains("Toplam"));
            // the line amount prints whole in the last ten columns, right-aligned to the line's end
            String satir = cikti.substring(cikti.indexOf(" Beyaz Peynir 500")).split("\n")[0].replaceAll("\\s+$", "");
            // A 32-character line is required. substring(22) is its last ten characters, and
            // parsed as a number they must equal the first basket line's getTutar.
            assertEquals(ad + cikti, ((BelgeSepetModel<?, ?>) b.getBelge().getSepetList(null).get(0)).getTutar(), Double.parseDouble(satir.substring(22).trim()), 0.001);
            assertEquals(ad + cikti, 32, satir.length());
        }
    }
}
