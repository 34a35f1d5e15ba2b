/*
 * Checks the download screen refills the tables the user ticks, and the upload screen sends a
 * stored cash document. The customer table is emptied first, so after the download its row count
 * can only match the server's if the rows came from the server. A send with nothing ticked is
 * refused with a notice; after ticking customer entries, the locally saved cash entry reaches the
 * server.
 */
package com.elvario.transfer;

import android.app.Application;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.ActiveAndroid;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.models.Nakit;
import com.elvario.utils.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The data download and upload screens. */
@RunWith(RobolectricTestRunner.class)
public class VeriAktarimTest {
    private ErpServer server;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        server = Harness.start();
        Harness.girisYap();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void veriAlSecilenTablolariYenilerVeriGonderBelgeleriAktarir() {
        // Emptying the table first means the count checked below can only match if the rows were
        // downloaded.
        ActiveAndroid.getDatabase().execSQL("DELETE FROM tbcari");
        VeriAlActivity al = Robolectric.buildActivity(VeriAlActivity.class).setup().get();
        ((CheckBox) al.findViewById(R.id.chkCariKarti)).setChecked(true);
        al.findViewById(R.id.btnVeriAl).performClick();
        assertTrue(Harness.bekle(() -> "Veri alma işlemi tamamlandı.".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(server.store().rows("tbcari").size(), Harness.sayi("tbcari"));

        VeriGonderActivity gonder = Robolectric.buildActivity(VeriGonderActivity.class).setup().get();
        gonder.findViewById(R.id.btnGonder).performClick();
        // With no option ticked the screen refuses at once, so no wait is needed before reading
        // the toast.
        assertEquals("Herhangi bir seçenek işaretlenmemiş.", ShadowToast.getTextOfLatestToast());

        long cariNo = server.store().rows("tbcari").get(1).get("cr_no").getAsLong();
        // A 75 TL cash entry with document number NKVG1 for the server's second customer, saved
        // only on the device so the upload has something to send.
        new Nakit().setCarino(cariNo).setCarisube(0).setBelgeno("NKVG1").setTutar(75).setTutarson(75)
                .setTutarbirim("TL").setTutarsonbirim("TL").setTutarkur(1).setTutarsonkur(1)
                .setIslemtarih(Tools.NOW()).setIslem(Nakit.GIRIS).save();
        ((CheckBox) gonder.findViewById(R.id.chkCariGirisCikis)).setChecked(true);
        gonder.findViewById(R.id.btnGonder).performClick();
        assertTrue(Harness.bekle(() -> server.store().rows("odemeNakit").stream()
                .anyMatch(r -> "NKVG1".equals(r.getAsJsonObject("Belge").get("nk_belgeno").getAsString()))));
    }
}
