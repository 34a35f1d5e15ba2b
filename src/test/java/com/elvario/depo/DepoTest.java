/*
 * Tests depot movement slips end to end under Robolectric with a local server: a slip is created
 * from the list's add button, products are added through the product list's selection callback,
 * and the slip is checked for depot rules on save, printed over Bluetooth, sent and deleted.
 * yeniBelge keeps the editor's controller in a field so a later step can pause and resume that
 * screen to redraw its line grid. The first test takes a depot movement slip from save through
 * read-only print, edit and upload, after which the local copy is gone. The second covers
 * discarding a new slip, then the line edits, depot checks and deletion of a transfer waybill.
 */
package com.elvario.depo;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.query.Select;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.DepoHareket;
import com.elvario.models.DepoSepet;
import com.elvario.models.Urun;
import com.elvario.urun.UrunListeActivity;
import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The barcode scanner packages are instrumented by Robolectric so their Android calls run under
 * it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"me.dm7.barcodescanner", "net.sourceforge.zbar"})
public class DepoTest {
    private ErpServer server;
    private Application app;
    // Controller of the editor opened by the latest yeniBelge call; the transfer test pauses and
    // resumes it to redraw the grid.
    private ActivityController<DepoDuzenleActivity> kontrol;

    @Before
    public void setUp() {
        server = Harness.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens a new slip of the list's current tab as the add button does. */
    private DepoDuzenleActivity yeniBelge(DepoListActivity liste) {
        // The slip type follows whichever list tab is selected when the add button is pressed.
        liste.findViewById(R.id.fabEkle).performClick();
        Intent intent = Harness.acilan(app, DepoDuzenleActivity.class);
        assertNotNull(intent);
        kontrol = Robolectric.buildActivity(DepoDuzenleActivity.class, intent).setup();
        Harness.bekle(500, () -> false);
        return kontrol.get();
    }

    /** Picks a product through the product list the editor opens. */
    private void urunSec(DepoDuzenleActivity ekran, long urunNo, double miktar) {
        ekran.findViewById(R.id.btnUrunEkle).performClick();
        assertNotNull(Harness.acilan(app, UrunListeActivity.class));
        // Calls the product list's static selection callback directly with the product in its ADET
        // unit and the quantity; the two remaining arguments are null.
        UrunListeActivity.onClickListener.onClick(Urun.get(urunNo, "ADET"), miktar, null, null);
    }

    @Test
    public void depoHareketFisiKaydedilirYazdirilirVeGonderilir() {
        Harness.girisYap();
        DepoListActivity liste = Robolectric.buildActivity(DepoListActivity.class).setup().get();
        DepoDuzenleActivity ekran = yeniBelge(liste);
        DepoHareket belge = ekran.getBelge();
        // From the first list tab the add button creates a depot movement slip.
        assertEquals(DepoHareket.DEPO_HAREKET_FISI, belge.getBelgeturu());

        urunSec(ekran, 1, 3);
        urunSec(ekran, 5, 2);
        List<DepoSepet> sepet = DepoSepet.list(belge);
        assertEquals(2, sepet.size());
        // the line leaves from the user's depot, priced with the setting's price list
        assertEquals(1, sepet.get(0).getDepo());
        assertEquals(18.5, sepet.get(0).getFiyatsatis(), 0.001);

        // entry depot = the line's depot: refused
        ekran.findViewById(R.id.btnKaydet).performClick();
        assertEquals("Sepetinizde çıkış deposu ile giriş deposu aynı olan ürün var!", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the slip in state "A"; the accepted save below moves it to "P".
        assertEquals("A", DepoHareket.get(belge.getId()).getDurum());

        ((Spinner) ekran.findViewById(R.id.spinnerGirisDepo)).setSelection(1);
        // Index 1 sets entry depot 2, which differs from the lines' depot 1, so this save passes
        // and the editor finishes.
        Harness.bekle(500, () -> false);
        ekran.findViewById(R.id.btnKaydet).performClick();
        assertTrue(ekran.isFinishing());
        DepoHareket kayitli = DepoHareket.get(belge.getId());
        assertEquals("P", kayitli.getDurum());
        assertEquals(2, kayitli.getGirisDepo());
        // total with each line's VAT: 3 x 18.5 + 2 x 21.75 before VAT
        double kdvli = 0;
        for (DepoSepet d : DepoSepet.list(kayitli)) {
            // Each line's VAT-inclusive amount is price × (100 + VAT) / 100 × quantity, summed
            // over the lines.
            kdvli += d.getFiyatsatis() * (100d + d.getKdv()) / 100 * d.getAdet();
        }
        // 99 times the first line's VAT factor matches the sum only if both lines share that VAT
        // rate. The stored slip total must equal the same figure.
        assertEquals(99.0 * (100d + sepet.get(0).getKdv()) / 100, kdvli, 0.001);
        assertEquals(kdvli, kayitli.getTutar(), 0.001);

        // the list opens it read-only: print
        liste = Robolectric.buildActivity(DepoListActivity.class).setup().get();
        // Tapping the first card of a fresh list opens the editor in PASIF mode.
        Harness.satir(liste.findViewById(R.id.listView), 0).findViewById(R.id.cardView).performClick();
        Intent intent = Harness.acilan(app, DepoDuzenleActivity.class);
        assertEquals(DepoDuzenleActivity.DuzenleModu.PASIF, intent.getSerializableExtra("mod"));
        ekran = Robolectric.buildActivity(DepoDuzenleActivity.class, intent).setup().get();
        // A printer address is set and the sent buffer is cleared, so only this print's bytes are
        // searched for the product name.
        Kullanici.setBluetoothYazici("00:11:22:33:44:55");
        BluetoothSPP.clearSent();
        ekran.findViewById(R.id.btnYazdir).performClick();

        assertTrue(Harness.bekle(() -> new String(BluetoothSPP.getSent(), StandardCharsets.UTF_8).contains("Tam Yagli Sut")));

        // edit and save again with auto-send on: the server stores it, the device drops it
        Kullanici.getPreferences().edit().putBoolean("wtOtoBelgeGonder", true).commit();
        // btnDuzenle reopens the same slip in AKTIF mode with both of its lines loaded.
        ekran.findViewById(R.id.btnDuzenle).performClick();
        intent = Harness.acilan(app, DepoDuzenleActivity.class);
        assertEquals(DepoDuzenleActivity.DuzenleModu.AKTIF, intent.getSerializableExtra("mod"));
        ekran = Robolectric.buildActivity(DepoDuzenleActivity.class, intent).setup().get();
        Harness.bekle(500, () -> false);
        assertEquals(2, DepoSepet.list(ekran.getBelge()).size());
        ekran.findViewById(R.id.btnKaydet).performClick();
        // The upload is awaited until the server holds a second tbdepohareket row. Index 1 is that
        // row, carrying the slip type, entry depot 2 and both lines under sepet.
        assertTrue(Harness.bekle(() -> server.store().rows("tbdepohareket").size() > 1));
        JsonObject gelen = server.store().rows("tbdepohareket").get(1);
        assertEquals(DepoHareket.DEPO_HAREKET_FISI, gelen.get("dh_belgeturu").getAsString());
        assertEquals(2, gelen.get("dh_girisdepo").getAsInt());
        assertEquals(2, gelen.getAsJsonArray("sepet").size());
        // Once the send succeeds, the slip is removed from the device, so get returns null.
        assertTrue(Harness.bekle(() -> DepoHareket.get(belge.getId()) == null));
    }

    @Test
    public void tasimaIrsaliyesiSatirlariVeDepoKontrolleri() {
        Harness.girisYap();
        // discarding a new slip deletes it
        DepoListActivity liste = Robolectric.buildActivity(DepoListActivity.class).setup().get();
        DepoDuzenleActivity ekran = yeniBelge(liste);
        // The discarded slip's id is kept so both the slip and its lines can be checked as gone.
        long atilan = ekran.getBelge().getId();
        urunSec(ekran, 1, 1);
        ekran.findViewById(R.id.btnVazgec).performClick();
        assertNull(DepoHareket.get(atilan));
        // Lines are matched on abs(so_hareketno), so lines stored with a negated slip number are
        // counted too.
        assertTrue(new Select().from(DepoSepet.class).where("abs(so_hareketno)=?", atilan).execute().isEmpty());

        ((TabLayout) liste.findViewById(R.id.tabs)).getTabAt(1).select();
        // With tab 1 selected, the add button creates a transfer waybill.
        ekran = yeniBelge(liste);
        DepoHareket belge = ekran.getBelge();
        assertEquals(DepoHareket.DEPO_TASIMA_IRSALIYESI, belge.getBelgeturu());
        // for a transfer waybill the spinner picks the outgoing depot, which new lines take
        ((Spinner) ekran.findViewById(R.id.spinnerGirisDepo)).setSelection(2);
        Harness.bekle(500, () -> false);
        // Index 2 sets outgoing depot 3 and leaves entry depot 1.
        assertEquals(3, DepoHareket.get(belge.getId()).getCikisDepo());
        assertEquals(1, DepoHareket.get(belge.getId()).getGirisDepo());
        // Picking product 1 twice merges into one line of quantity 3 (2 + 1). Product 5 adds the
        // second line, and both lines take depot 3.
        urunSec(ekran, 1, 2);
        urunSec(ekran, 1, 1);
        urunSec(ekran, 5, 2);
        List<DepoSepet> sepet = DepoSepet.list(belge);
        assertEquals(2, sepet.size());
        assertEquals(3, sepet.get(0).getAdet(), 0.001);
        assertEquals(3, sepet.get(0).getDepo());
        // back from the product list, the grid shows each line's depot
        kontrol.pause().resume();
        assertEquals("Alanya Depo", String.valueOf(((Spinner) Harness.satir(ekran.findViewById(R.id.listView), 0).findViewById(R.id.spinnerDepo)).getSelectedItem()));

        // line edits as the grid makes them: quantity, VAT, unit, depot, then spread from line 1
        DepoSepet satir1 = sepet.get(0);
        // Each update writes to the database, and the row is reloaded below to check the stored
        // values. updateBirim returns a line object that replaces satir1.
        satir1.updateAdet(5);
        satir1.updateKdv(18.6);
        satir1 = satir1.updateBirim("KOLİ");
        DepoSepet kayitli1 = DepoSepet.load(DepoSepet.class, satir1.getId());
        assertEquals(5, kayitli1.getAdet(), 0.001);
        // VAT 18.6 is stored as 18: the fraction is dropped, not rounded.
        assertEquals(18, kayitli1.getKdv());
        assertEquals("KOLİ", kayitli1.getBirim());
        // the new unit is priced at its cost
        assertEquals(170.4, kayitli1.getFiyatsatis(), 0.001);
        // a line may not leave from the entry depot
        sepet.get(1).updateDepo(1);
        // Depot 1 is the entry depot, so this change is refused with a toast and the line keeps
        // depot 3. Depot 2 is accepted next.
        assertEquals("Giriş Deposu İle Çıkış Deposunu Aynı Giremezsiniz.!", ShadowToast.getTextOfLatestToast());
        assertEquals(3, DepoSepet.load(DepoSepet.class, sepet.get(1).getId()).getDepo());
        sepet.get(1).updateDepo(2);
        assertEquals(2, DepoSepet.load(DepoSepet.class, sepet.get(1).getId()).getDepo());
        // the depot header spreads line 1's depot
        sepet.get(0).depoYay();
        assertEquals(3, DepoSepet.load(DepoSepet.class, sepet.get(1).getId()).getDepo());

        // a line without a depot stops the save
        sepet.get(1).updateDepo(0);
        // A depot of 0 on any line refuses the save, and the slip stays in state "A".
        ekran.findViewById(R.id.btnKaydet).performClick();
        assertEquals("Lütfen depoları kontrol edin!", ShadowToast.getTextOfLatestToast());
        assertEquals("A", DepoHareket.get(belge.getId()).getDurum());
        // deleting that line lets it save
        sepet.get(1).sil(sepet.get(1));
        assertEquals(1, DepoSepet.list(belge).size());
        ekran.findViewById(R.id.btnKaydet).performClick();
        assertEquals("P", DepoHareket.get(belge.getId()).getDurum());

        // a saved slip is deleted from its read-only screen
        liste = Robolectric.buildActivity(DepoListActivity.class).setup().get();
        ((TabLayout) liste.findViewById(R.id.tabs)).getTabAt(1).select();
        Harness.satir(liste.findViewById(R.id.listView), 0).findViewById(R.id.cardView).performClick();
        ekran = Robolectric.buildActivity(DepoDuzenleActivity.class, Harness.acilan(app, DepoDuzenleActivity.class)).setup().get();
        assertEquals(belge.getId(), ekran.getBelge().getId());
        // Delete on the read-only screen removes the slip and every line linked to its number.
        ekran.findViewById(R.id.btnSil).performClick();
        assertNull(DepoHareket.get(belge.getId()));
        assertTrue(new Select().from(DepoSepet.class).where("abs(so_hareketno)=?", belge.getId()).execute().isEmpty());
    }
}
