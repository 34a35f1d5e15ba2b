/*
 * Drives the app's login download, cash-receipt upload and customer-movement query against an
 * ErpServer, and checks that a call made with a bad token fails. Each test gets its own server
 * from Harness.start() in setUp, and tearDown stops it. The first test runs in order: log in and
 * compare each downloaded table's row count with the server store's. It then saves a local Nakit
 * receipt, uploads it through Transfer.veriGonder and finds it among the server's odemeNakit rows.
 * Last, it reads the customer's movements back through CariApi. Results from listeners are
 * collected in lists and awaited with Harness.bekle.
 */
package com.elvario;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.ActiveAndroid;
import com.elvario.cari.model.CariHareket;
import com.elvario.cari.retrofit.CariApi;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Nakit;
import com.elvario.retrofit.Error;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.TokenDialogActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The server stand-in reached through the app's own Retrofit interfaces and Transfer. */
@RunWith(RobolectricTestRunner.class)
public class SunucuTest {
    /**
     * Replaced before every test and stopped after it, so each test reads a store that no earlier
     * test has written to.
     */
    private ErpServer server;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        server = Harness.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void girisTumTablolariIndirirBelgeYuklenirVeHareketlerdeGorunur() {
        Harness.girisYap();
        // For each listed table, the server store's row count must equal Harness.sayi for that
        // table. The table name is the failure message, so a mismatch names the table.
        for (String tablo : new String[]{"tbdoviz", "tburun", "tburunbirim", "tbstokenvanter", "tbcari", "tbcarisube",
                "tbcaribakiye", "tbpersonel", "tbodemesekli", "tbsube", "tbayarlar", "tbdepo"}) {
            assertEquals(tablo, server.store().rows(tablo).size(), Harness.sayi(tablo));
        }

        // The first customer row on the server supplies the cr_no that both the receipt and the
        // movement query use.
        JsonObject cari = server.store().rows("tbcari").get(0);
        long cariNo = cari.get("cr_no").getAsLong();
        // A 250 TL entry at rate 1, with equal start and final amounts and the GIRIS direction.
        // The document number NKTEST1 is what the server-side check looks for later.
        new Nakit().setCarino(cariNo).setCarisube(0).setBelgeno("NKTEST1").setTutar(250).setTutarson(250)
                .setTutarbirim("TL").setTutarsonbirim("TL").setTutarkur(1).setTutarsonkur(1)
                .setIslemtarih(com.elvario.utils.Tools.NOW()).setIslem(Nakit.GIRIS).save();

        // Listener results go into a list, and the test polls that list instead of assuming the
        // callback has run by the time veriGonder returns.
        List<VeriModel> gonderilen = new ArrayList<>();
        new Transfer(app, new Transfer.TransferListener() {
            @Override
            public void onComplete(List<VeriModel> modelList) {
                gonderilen.addAll(modelList);
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        }).veriGonder(Collections.singletonList(VeriModel.Veri.ODEME_NAKIT));
        assertTrue(Harness.bekle(() -> !gonderilen.isEmpty()));
        // The server keeps each upload as JSON with a "Belge" object, and the receipt is matched
        // by its nk_belgeno field.
        assertTrue(server.store().rows("odemeNakit").stream()
                .anyMatch(r -> "NKTEST1".equals(r.getAsJsonObject("Belge").get("nk_belgeno").getAsString())));

        List<CariHareket> hareketler = new ArrayList<>();
        new RetrofitAPI<>(RetrofitAPI.create(CariApi.class, app).hareketList(new CariHareket.Filter().setLimit(100), cariNo),
                new RetrofitAPI.OnCallListener<List<CariHareket>>() {
                    @Override
                    public void onComplete(List<CariHareket> sonuc) {
                        hareketler.addAll(sonuc);
                    }

                    @Override
                    public void onError(Error sonuc) {
                        throw new AssertionError(sonuc.message());
                    }
                }).call();
        assertTrue(Harness.bekle(() -> !hareketler.isEmpty()));
        // getTutar is a string, so a contains check on "250" accepts whatever decimal formatting
        // the server sends, and it skips null amounts.
        assertTrue(hareketler.stream().anyMatch(h -> h.getTutar() != null && h.getTutar().contains("250")));
    }

    @Test
    public void gecersizTokenReddedilir() {
        // The database and user store are set up directly rather than through Harness.girisYap, so
        // the only token present is the invalid one set next.
        ActiveAndroid.initialize(app);
        Kullanici.init(app);
        Kullanici.setToken("gecersiz");
        // A one-element array lets the anonymous listener store the error for the polling lambda
        // to read.
        Error[] hata = new Error[1];
        // A screen makes the call, as on the main screen's movement list.
        android.app.Activity ekran = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        new RetrofitAPI<>(RetrofitAPI.create(CariApi.class, ekran).hareketListeTumu(new CariHareket.Filter()),
                new RetrofitAPI.OnCallListener<List<CariHareket>>() {
                    @Override
                    public void onComplete(List<CariHareket> sonuc) {
                    }

                    @Override
                    public void onError(Error sonuc) {
                        hata[0] = sonuc;
                    }
                }).call();
        assertTrue(Harness.bekle(() -> hata[0] != null));
        assertEquals(RetrofitAPI.ERROR_TOKEN, hata[0].message());
        // Besides reporting ERROR_TOKEN, the failed call must have started TokenDialogActivity,
        // which is looked up among the activities started through the application.
        assertNotNull(Harness.acilan(app, TokenDialogActivity.class));
    }
}
