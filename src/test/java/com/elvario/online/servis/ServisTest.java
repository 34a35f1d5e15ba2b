/*
 * Exercises the field-service screens under Robolectric: the form list, a new form, the workbench
 * (ServisSepetActivity) and its tabs, operations, parts and labour, delivery, signatures, photo
 * upload, meter readings and serial-list paging. Every test gets a new ErpServer and signs in, and
 * screens are built by hand from intents taken from Harness.acilan or
 * getNextStartedActivityForResult, with results returned through receiveResult. duzenle enters
 * edit mode: the server locks the form, and the workbench is rebuilt in AKTIF mode. The istek
 * field links islemEkrani to sonucVer, so the screen must be opened through islemEkrani before its
 * result is handed back.
 */
package com.elvario.online.servis;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvario.Harness;
import com.elvario.online.Ekran;
import com.elvario.MainActivity;
import com.elvario.R;
import com.elvario.online.servis.model.Servis;
import com.elvario.personel.PersonelListActivity;
import com.elvario.utils.Tools;
import com.elvario.views.ListView;
import com.elvario.views.ServisParcaListeView;
import com.elvario.views.PersonelView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import server.ErpServer;
import server.StoreErisim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Field service: the form list, a new form, the workbench tabs, signatures and meter
 * readings, driven through the program's screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ServisTest {
    /**
     * Replaced in every setUp, so the rows of servisler, yazdirmalar, sayacOkumalari and
     * yuklemeler start fresh in each test.
     */
    private ErpServer server;
    /**
     * Used to read the intents started in the app and to write preferences.
     */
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

    /** J9, J10, J18: opened at start by the setting, list marks and search, new form with serial and team. */
    @Test
    public void servisListesiVeYeniForm() {
        Harness.girisYap();
        // With this setting on, MainActivity opens the service list on start, which the poll below
        // waits for.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("wtDashboardServis", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent[] liste = new Intent[1];
        // Harness.acilan gives null until the screen is started; the one-element array carries the
        // intent out of the lambda, and the poll allows up to 5000 ms.
        assertTrue("açılış ayarı servis ekranını açmalı", Harness.bekle(5000, () -> (liste[0] = Harness.acilan(app, ServisActivity.class)) != null));

        ServisActivity servisler = Robolectric.buildActivity(ServisActivity.class, liste[0]).setup().get();
        RecyclerView rv = servisler.findViewById(R.id.listView);
        // Waits until all three forms are loaded and row 0 is bound, since bul reads the bound
        // titles.
        assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() == 3 && satir(rv, 0) != null && metin(rv, 0).length() > 0));
        ListView teslim = bul(rv, "SRV00002");
        ListView faturali = bul(rv, "SRV00003");
        ListView acik = bul(rv, "SRV00001");
        // SRV00002 is drawn struck through, and SRV00001 is not.
        assertTrue((teslim.txtTitle.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(0, acik.txtTitle.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        int turuncu = servisler.getResources().getColor(R.color.md_deep_orange_200);
        // SRV00003 has the deep-orange card and SRV00001 does not; the colour is compared through
        // the card's default ColorStateList colour.
        assertEquals(turuncu, faturali.cardView.getCardBackgroundColor().getDefaultColor());
        assertFalse(turuncu == acik.cardView.getCardBackgroundColor().getDefaultColor());

        // search needs three characters
        SearchView ara = (SearchView) shadowOf(servisler).getOptionsMenu().findItem(R.id.action_search).getActionView();
        // Two characters are submitted, and waiting on a condition that is never true simply
        // pauses 500 ms; the list must still hold all three forms afterwards.
        ara.setQuery("Ek", true);
        Harness.bekle(500, () -> false);
        assertEquals(3, rv.getAdapter().getItemCount());
        // A third character triggers the search, which narrows the list to the one form matching
        // "Ege".
        ara.setQuery("Ege", true);
        assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() == 1 && "SRV00002".equals(servis(rv, 0).getBelgeNo())));

        // a row opens the workbench read-only
        satir(rv, 0).itemView.findViewById(R.id.cardView).performClick();
        Intent sepet = Harness.acilan(app, ServisSepetActivity.class);
        assertEquals(Servis.DuzenleModu.PASIF, sepet.getSerializableExtra("mod"));

        // FAB: new form
        servisler.findViewById(R.id.fabEkle).performClick();
        ServisYeniFormActiviy yeni = Robolectric.buildActivity(ServisYeniFormActiviy.class, Harness.acilan(app, ServisYeniFormActiviy.class)).setup().get();
        // Pauses for the new form's asynchronous setup.
        Harness.bekle(300, () -> false);

        // empty form: required fields complain and nothing is sent
        int once = server.store().rows("servisler").size();
        yeni.findViewById(R.id.btnKaydet).performClick();
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) yeni.findViewById(R.id.layoutMusteri)).getError());
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) yeni.findViewById(R.id.layoutSerino)).getError());
        Harness.bekle(300, () -> false);
        // Validation stops the save before any request, so the store size stays unchanged.
        assertEquals(once, server.store().rows("servisler").size());

        // serial from the serial list fills customer, product, serial and address
        yeni.findViewById(R.id.btnSerinoAra).performClick();
        Intent seriIstek = shadowOf(yeni).getNextStartedActivityForResult().intent;
        ServisSerinoListeActivity seriler = Robolectric.buildActivity(ServisSerinoListeActivity.class, seriIstek).setup().get();
        RecyclerView srv = seriler.findViewById(R.id.listView);
        // The serial list holds two entries; row 1 must be bound before its views are read.
        assertTrue(Harness.bekle(() -> srv.getAdapter().getItemCount() == 2 && satir(srv, 1) != null));
        // each serial shows the work place its own service form holds
        assertEquals("2", ((ListView) satir(srv, 1)).txtLeftTitle.getText().toString());
        satir(srv, 1).itemView.findViewById(R.id.cardView).performClick();
        assertTrue(seriler.isFinishing());
        // The serial list's own result is forwarded, and it fills serial, customer and the other
        // fields checked below.
        shadowOf(yeni).receiveResult(seriIstek, Activity.RESULT_OK, shadowOf(seriler).getResultIntent());
        assertEquals("KM9-2024-0002", ((EditText) yeni.findViewById(R.id.txtSeriNo)).getText().toString());
        assertEquals("Ege Kafe", ((EditText) yeni.findViewById(R.id.txtMusteri)).getText().toString());

        // team tab: a person from the personnel list, twice (the second is refused)
        for (int i = 0; i < 2; i++) {
            yeni.findViewById(R.id.ekipListButton).performClick();
            PersonelListActivity personeller = Robolectric.buildActivity(PersonelListActivity.class,
                    Harness.acilan(app, PersonelListActivity.class)).setup().get();
            // The personnel list is found as the first RecyclerView in its window rather than by
            // id.
            RecyclerView prv = (RecyclerView) bulTur((ViewGroup) personeller.getWindow().getDecorView(), RecyclerView.class);
            int ayse = -1;
            for (int k = 0; k < prv.getAdapter().getItemCount(); k++) {
                PersonelView pv = (PersonelView) satir(prv, k);
                // The loop keeps the last row named Ayşe Kaya.
                if (pv.txtPersonelAdi.getText().toString().equals("Ayşe Kaya")) ayse = k;
            }
            ((PersonelView) satir(prv, ayse)).content.performClick();
            assertTrue(personeller.isFinishing());
        }
        assertEquals("Bu personel zaten eklenmiş.", ShadowToast.getTextOfLatestToast());

        yeni.findViewById(R.id.btnKaydet).performClick();
        // Waits for exactly one new form row; the new row then sits at index once.
        assertTrue(Harness.bekle(() -> server.store().rows("servisler").size() == once + 1));
        JsonObject kayit = server.store().rows("servisler").get(once);
        assertEquals("KM9-2024-0002", kayit.get("seriNo").getAsString());
        assertEquals(6, kayit.get("cariNo").getAsLong());
        assertEquals(9, kayit.get("urunNo").getAsLong());
        // Only one team member is stored, because the second pick was refused.
        assertEquals("3", kayit.get("ekip").getAsString());
        assertEquals(3, kayit.get("islemYeri").getAsLong());
        Intent[] bulunan = new Intent[1];
        // Saving opens the new form's workbench directly in AKTIF mode.
        assertTrue(Harness.bekle(() -> (bulunan[0] = Harness.acilan(app, ServisSepetActivity.class)) != null));
        Intent acilan = bulunan[0];
        assertEquals(Servis.DuzenleModu.AKTIF, acilan.getSerializableExtra("mod"));
        assertEquals(kayit.get("belgeNo").getAsString(), ((Servis) acilan.getSerializableExtra("servis")).getBelgeNo());
        assertTrue(yeni.isFinishing());

        // a customer branch puts the branch's district in the district list
        ServisYeniFormActiviy ikinci = Robolectric.buildActivity(ServisYeniFormActiviy.class).setup().get();
        ikinci.findViewById(R.id.txtMusteri).performClick();
        Intent cariIstek = shadowOf(ikinci).getNextStartedActivityForResult().intent;
        // Replies as the customer list would, with branch 2 of customer 3.
        shadowOf(ikinci).receiveResult(cariIstek, Activity.RESULT_OK, new Intent().putExtra("cari", com.elvario.models.Cari.get(3, 2))
                .putExtra("cariNo", 3L).putExtra("cariSube", 2));
        // The district list fills after the branch lookup, so the check polls for up to 3000 ms.
        assertTrue(Harness.bekle(3000, () -> "MURATPAŞA".equals(String.valueOf(((android.widget.Spinner) ikinci.findViewById(R.id.spnIlce)).getSelectedItem()))));
    }

    /** J11, J12: edit lock, add and edit an operation, delivery, its undo, and leaving edit mode. */
    @Test
    public void isEkraniIslemTeslimVeGeriAl() {
        Harness.girisYap();
        // Read-only workbench for SRV00001, opened the way the list opens it.
        ServisSepetActivity pasif = sepet(sepetNiyet("SRV00001"));
        assertEquals("Deniz Restoran", pasif.getSupportActionBar().getTitle().toString());
        // İŞLEM, PARÇA, İŞÇİLİK, FORM, GARANTİ (warranty type with serial), İLETİŞİM, EKİP (1367)
        assertEquals(7, pasif.getSectionsPagerAdapter().getCount());
        // The subtitle arrives with the totals; its format is "P: parts İ: labour".
        assertTrue(Harness.bekle(() -> pasif.getSupportActionBar().getSubtitle() != null
                && pasif.getSupportActionBar().getSubtitle().toString().startsWith("P:")));
        // This form starts with no parts and 780 in labour, both formatted with the default
        // precision (null).
        assertEquals("P: " + Tools.decimalFormat(0.0, null) + " İ: " + Tools.decimalFormat(780.0, null), pasif.getSupportActionBar().getSubtitle().toString());

        ServisSepetActivity sepet = duzenle(pasif);
        assertTrue(pasif.isFinishing());
        // The server records user 1 as holding the form's edit lock.
        assertEquals(1, form(1).get("duzenleyen").getAsLong());

        // new operation
        RecyclerView islemler = liste(sepet, 0);
        assertTrue(Harness.bekle(() -> islemler.getAdapter().getItemCount() == 1 && satir(islemler, 0) != null));
        // Starts ServisIslemActivity for result; islemEkrani keeps the request in istek for
        // sonucVer.
        sepet.findViewById(R.id.btnIslemYap).performClick();
        ServisIslemActivity yeni = islemEkrani(sepet);
        ((EditText) yeni.findViewById(R.id.txtAciklama)).setText("Rezistans değiştirildi");
        yeni.findViewById(R.id.btnKaydet).performClick();
        sonucVer(sepet, yeni);
        // The new operation is stored at index 1 on the server but is shown at list position 0, so
        // the list puts the newest first.
        assertEquals(2, form(1).getAsJsonArray("islemler").size());
        assertEquals(2, islemler.getAdapter().getItemCount());
        TextView bilgi = satir(islemler, 0).itemView.findViewById(R.id.txtAciklama);
        assertEquals("Rezistans değiştirildi", bilgi.getText().toString());

        // edit it: read-only until Düzenle
        satir(islemler, 0).itemView.findViewById(R.id.cardViewCari).performClick();
        ServisIslemActivity duzelt = islemEkrani(sepet);
        EditText aciklama = duzelt.findViewById(R.id.txtAciklama);
        assertFalse(aciklama.isEnabled());
        duzelt.findViewById(R.id.btnDuzenle).performClick();
        assertTrue(aciklama.isEnabled());
        aciklama.setText("Rezistans ve termostat değiştirildi");
        duzelt.findViewById(R.id.btnKaydet).performClick();
        sonucVer(sepet, duzelt);
        // Editing replaces the operation; the count stays 2.
        assertEquals(2, form(1).getAsJsonArray("islemler").size());
        assertEquals("Rezistans ve termostat değiştirildi", form(1).getAsJsonArray("islemler").get(1).getAsJsonObject().get("aciklama").getAsString());
        assertEquals("Rezistans ve termostat değiştirildi",
                ((TextView) satir(islemler, 0).itemView.findViewById(R.id.txtAciklama)).getText().toString());

        // delivery: place 2 forced, a depot asked; the form comes back delivered and read-only
        sepet.findViewById(R.id.btnTeslim).performClick();
        ServisIslemActivity teslim = islemEkrani(sepet);
        // The delivery screen asks for a depot and hides the work-place choice, because the place
        // is forced.
        assertEquals(View.VISIBLE, teslim.findViewById(R.id.depoLayout).getVisibility());
        assertEquals(View.GONE, teslim.findViewById(R.id.islemYeriLayout).getVisibility());
        teslim.findViewById(R.id.btnKaydet).performClick();
        sonucVer(sepet, teslim);
        // Status 2 marks the form delivered, and the workbench reopens read-only.
        assertEquals(2, form(1).get("durum").getAsInt());
        Intent teslimEdilen = Harness.acilan(app, ServisSepetActivity.class);
        assertEquals(Servis.DuzenleModu.PASIF, teslimEdilen.getSerializableExtra("mod"));
        ServisSepetActivity kapali = sepet(teslimEdilen);
        Button geriAl = kapali.findViewById(R.id.btnTeslim);
        assertEquals("Geri Al", geriAl.getText().toString());
        kapali.findViewById(R.id.btnParcaEkle).performClick();
        // Parts are refused on a delivered form.
        assertEquals("Teslim edilmiş forma parça ekleyemezsiniz!", ShadowToast.getTextOfLatestToast());

        // undo delivery
        geriAl.performClick();
        Intent[] acik = new Intent[1];
        assertTrue(Harness.bekle(() -> (acik[0] = Harness.acilan(app, ServisSepetActivity.class)) != null));
        assertEquals(1, ((Servis) acik[0].getSerializableExtra("servis")).getDurum());
        assertEquals(1, form(1).get("durum").getAsInt());
        assertEquals(2, form(1).getAsJsonArray("islemler").size());

        // Vazgeç leaves edit mode on the server
        ServisSepetActivity tekrar = duzenle(sepet(acik[0]));
        // The button is looked up inside the active-mode bar, where Vazgeç lives; the server then
        // drops the edit lock.
        tekrar.findViewById(R.id.buttonDMAktif).findViewById(R.id.btnVazgec).performClick();
        assertTrue(Harness.bekle(() -> !form(1).has("duzenleyen")));
    }

    /** J13, J14 and the workbench menu: parts and labour with numpad edits and totals, print, invoicing. */
    @Test
    @Config(instrumentedPackages = {"me.dm7.barcodescanner", "net.sourceforge.zbar"})
    public void parcaIscilikToplamYazdirVeFatura() {
        Harness.girisYap();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("wtBluetoothYazici", "00:11:22:33:44:55").commit();
        ServisSepetActivity sepet = duzenle(sepet(sepetNiyet("SRV00001")));
        TabLayout sekmeler = sepet.findViewById(R.id.tabs);

        // a part: product list, detail, quantity 2
        sekmeler.getTabAt(1).select();
        sepet.findViewById(R.id.btnParcaEkle).performClick();
        urunEkle("Sıvı Bulaşık Deterjanı", "2", false);
        assertTrue(Harness.bekle(() -> form(1).getAsJsonArray("parcalar").size() == 1));
        JsonObject parca = form(1).getAsJsonArray("parcalar").get(0).getAsJsonObject();
        assertEquals(2.0, parca.get("miktar").getAsDouble(), 0);
        // The server stores the price before VAT.
        double fiyat = parca.get("ucret").getAsDouble();
        RecyclerView parcalar = liste(sepet, 1);
        assertTrue(Harness.bekle(() -> parcalar.getAdapter().getItemCount() == 1 && satir(parcalar, 0) != null));
        // shown with VAT (20 %)
        ServisParcaListeView satir = (ServisParcaListeView) satir(parcalar, 0);
        String ondalik = com.elvario.kullanici.Kullanici.getFiyatOndalik();
        // The list shows prices with 20 % VAT in the user's price decimals; for example, ucret 10
        // shows 12 as the price and 24 as the amount for 2.
        assertEquals(Tools.decimalFormat(fiyat * 1.2, ondalik), satir.tvFiyat.getText().toString());
        assertEquals(Tools.decimalFormat(fiyat * 1.2 * 2, ondalik), satir.tvTutar.getText().toString());

        // quantity 3 on the numpad; the subtitle follows the server's totals
        satir.cvMiktar.performClick();
        // A click on the quantity opens the Numpad dialog, and the new quantity reaches the
        // server.
        numpad(sepet, "3");
        assertTrue(Harness.bekle(() -> parca.get("miktar").getAsDouble() == 3.0));
        assertTrue(Harness.bekle(() -> ((ServisParcaListeView) satir(parcalar, 0)).tvMiktar.getText().toString().equals("3")));
        // Parts total = price × 3 × 1.2, rounded to cents; for example, 12.345 gives 44.442, shown
        // as 44.44. Labour is still 780.
        String beklenen = "P: " + Tools.decimalFormat(Math.round(fiyat * 3 * 1.2 * 100) / 100.0, null)
                + " İ: " + Tools.decimalFormat(780.0, null);
        assertTrue(Harness.bekle(() -> beklenen.equals(String.valueOf(sepet.getSupportActionBar().getSubtitle()))));

        // claim box
        ((ServisParcaListeView) satir(parcalar, 0)).chkKleim.performClick();
        // Ticking the claim box stores "E" on the server's part row.
        assertTrue(Harness.bekle(() -> parca.get("kleim").getAsString().equals("E")));

        // labour: only service (HZ) products are offered; FX columns hidden by the table setting
        sekmeler.getTabAt(2).select();
        View iscilikSekme = sepet.getSectionsPagerAdapter().getItem(2).getView();
        // The FX price column is hidden on the labour tab but shown on the parts tab.
        assertEquals(View.GONE, iscilikSekme.findViewById(R.id.cvDovizFiyat).getVisibility());
        assertEquals(View.VISIBLE, sepet.getSectionsPagerAdapter().getItem(1).getView().findViewById(R.id.cvDovizFiyat).getVisibility());
        sepet.findViewById(R.id.btnIscilikEkle).performClick();
        // With yalnizHizmet set, urunEkle asserts that every offered product has code HZ-010.
        urunEkle("Servis İşçiliği", "1", true);
        // The form already had one labour line, so the count becomes 2.
        assertTrue(Harness.bekle(() -> form(1).getAsJsonArray("iscilikler").size() == 2));
        RecyclerView iscilikler = liste(sepet, 2);
        assertTrue(Harness.bekle(() -> iscilikler.getAdapter().getItemCount() == 2));

        // delete the part: the server answers with status 8, the row goes
        ((ServisParcaListeView) satir(parcalar, 0)).cvSil.performClick();
        // Deleting the part removes it on the server first, then from the list.
        assertTrue(Harness.bekle(() -> form(1).getAsJsonArray("parcalar").size() == 0));
        assertTrue(Harness.bekle(() -> parcalar.getAdapter().getItemCount() == 0));

        // print: the server's form text goes to the Bluetooth printer
        BluetoothSPP.clearSent();
        // The print is checked twice: a new yazdirmalar row on the server, and bytes sent to the
        // printer.
        int yazdirmalar = server.store().rows("yazdirmalar").size();
        sepet.findViewById(R.id.btnYazdir).performClick();
        assertTrue(Harness.bekle(() -> server.store().rows("yazdirmalar").size() == yazdirmalar + 1));
        assertTrue(Harness.bekle(() -> BluetoothSPP.getSent().length > 0));
        // The sent bytes are decoded as UTF-8, and unaccented headings are searched for.
        String basilan = new String(BluetoothSPP.getSent(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(basilan, basilan.contains("SERVIS FORMU") && basilan.contains("Servis Isciligi"));

        // invoicing from the menu (edit mode, faturaYeri H); the form reopens read-only without it
        android.view.Menu menu = shadowOf(sepet).getOptionsMenu();
        assertTrue(menu.findItem(R.id.faturalastir).isVisible());
        assertTrue(menu.findItem(R.id.irsaliyelestir).isVisible());
        // Invoicing sets faturaYeri to F on the server, and the workbench reopens carrying the
        // same invoice number.
        sepet.onOptionsItemSelected(menu.findItem(R.id.faturalastir));
        Intent[] faturali = new Intent[1];
        assertTrue(Harness.bekle(() -> (faturali[0] = Harness.acilan(app, ServisSepetActivity.class)) != null));
        assertEquals("F", form(1).get("faturaYeri").getAsString());
        Servis fs = (Servis) faturali[0].getSerializableExtra("servis");
        assertEquals("F", fs.getFaturaYeri());
        assertEquals(form(1).get("fatura").getAsInt(), fs.getFatura());
        ServisSepetActivity kapali = sepet(faturali[0]);
        // Once invoiced, the form no longer offers invoicing.
        assertFalse(shadowOf(kapali).getOptionsMenu().findItem(R.id.faturalastir).isVisible());
        // meter entry is offered: product type TK with a serial
        assertTrue(shadowOf(kapali).getOptionsMenu().findItem(R.id.sayacgiris).isVisible());
    }

    /** J21: meter readings from the workbench menu; a reading below the last one asks first. */
    @Test
    public void sayacGirisi() {
        Harness.girisYap();
        ServisSepetActivity sepet = sepet(sepetNiyet("SRV00001"));
        // The meter menu item opens ServisSayacActivity with the form's serial number 1.
        sepet.onOptionsItemSelected(shadowOf(sepet).getOptionsMenu().findItem(R.id.sayacgiris));
        Intent niyet = Harness.acilan(app, ServisSayacActivity.class);
        assertEquals(1, niyet.getIntExtra("serNo", 0));

        ServisSayacActivity sayac = sayacEkrani(niyet);
        RecyclerView rv = sayac.findViewById(R.id.listView);
        EditText demleme = satir(rv, 0).itemView.findViewById(R.id.txtSayac);
        // The first meter shows its last reading, 15420.
        assertEquals("15420", demleme.getText().toString());
        demleme.performClick();
        // 15000 is below 15420, so saving asks for confirmation first.
        numpad(sayac, "15000");
        int okumalar = server.store().rows("sayacOkumalari").size();
        sayac.findViewById(R.id.btnKaydet).performClick();
        androidx.appcompat.app.AlertDialog uyari = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Bir önceki değerlerinden küçük olan sayaçlar girdiniz. Devam edilsin mi?",
                ((TextView) uyari.findViewById(android.R.id.message)).getText().toString());
        // Declining sends nothing and keeps the screen open.
        uyari.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        Harness.bekle(500, () -> false);
        assertEquals(okumalar, server.store().rows("sayacOkumalari").size());
        assertFalse(sayac.isFinishing());

        sayac.findViewById(R.id.btnKaydet).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting saves one reading and closes the screen.
        assertTrue(Harness.bekle(sayac::isFinishing));
        List<JsonObject> kayitlar = server.store().rows("sayacOkumalari");
        assertEquals(okumalar + 1, kayitlar.size());
        JsonObject okuma = kayitlar.get(okumalar);
        assertEquals(1, okuma.get("sayacNo").getAsLong());
        assertEquals(15000, okuma.get("kontur").getAsLong());
        assertEquals(1, okuma.get("servisNo").getAsLong());

        // the stored reading is the next one's base; a higher reading saves without asking
        ServisSayacActivity ikinci = sayacEkrani(niyet);
        RecyclerView rv2 = ikinci.findViewById(R.id.listView);
        EditText pompa = satir(rv2, 1).itemView.findViewById(R.id.txtSayac);
        assertEquals("15000", ((EditText) satir(rv2, 0).itemView.findViewById(R.id.txtSayac)).getText().toString());
        pompa.performClick();
        numpad(ikinci, "5200");
        android.app.Dialog onceki = ShadowDialog.getLatestDialog();
        ikinci.findViewById(R.id.btnKaydet).performClick();
        assertTrue(Harness.bekle(ikinci::isFinishing));
        // Either no dialog was shown, or the latest one is not an AlertDialog.
        assertTrue(onceki == ShadowDialog.getLatestDialog() || !(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        assertEquals(okumalar + 2, server.store().rows("sayacOkumalari").size());

        // a corrected entry replaces the first: only the corrected reading is sent
        ServisSayacActivity ucuncu = sayacEkrani(niyet);
        EditText duzeltilen = satir(ucuncu.findViewById(R.id.listView), 0).itemView.findViewById(R.id.txtSayac);
        duzeltilen.performClick();
        numpad(ucuncu, "15000");
        duzeltilen.performClick();
        numpad(ucuncu, "15500");
        ucuncu.findViewById(R.id.btnKaydet).performClick();
        assertTrue(Harness.bekle(ucuncu::isFinishing));
        kayitlar = server.store().rows("sayacOkumalari");
        assertEquals(okumalar + 3, kayitlar.size());
        assertEquals(15500, kayitlar.get(okumalar + 2).get("kontur").getAsLong());
    }

    /**
     * J19, J20: with signature checking on, Teslim asks for both signatures first; signing saves
     * them where Teslim looks. Robolectric writes no PDF (Tools.generatePDF) and renders none
     * (pdfRenderToBitmap gives an empty list), so the PDF-to-JPEG upload that follows is not
     * reached here: the single-signature screen is followed up to its print-text request.
     */
    @Test
    public void imzalar() {
        Harness.girisYap();
        // Earlier signature files are deleted so the existence and length checks reflect only this
        // test.
        File imzalar = new File("/data/data/com.elvario.mobile/sign");
        for (String ad : new String[]{"SRV00001ta.bmp", "SRV00001te.bmp", "SRV00001.bmp"}) new File(imzalar, ad).delete();
        // Turning servis_imza_kontrol on in the local settings makes Teslim require both
        // signatures.
        new com.activeandroid.query.Update(com.elvario.models.Ayarlar.class).set("ay_degerstr = ?", "E")
                .where("ay_alan = ?", "servis_imza_kontrol").execute();

        ServisSepetActivity sepet = duzenle(sepet(sepetNiyet("SRV00001")));
        assertEquals(View.VISIBLE, sepet.findViewById(R.id.btnSepetImza).getVisibility());
        sepet.findViewById(R.id.btnTeslim).performClick();
        assertEquals("İmzalar olmadan form teslim edilemez. ", ShadowToast.getTextOfLatestToast());
        // Teslim is refused before any operation screen starts, and the signature panel opens
        // inside the workbench after a short pause.
        assertNull(Harness.acilan(app, ServisIslemActivity.class));
        Harness.bekle(300, () -> false);
        View imza = sepet.findViewById(R.id.signature_pad_teslim_alan);
        assertNotNull("imza ekranı açılmalı", imza);
        assertNotNull(sepet.findViewById(R.id.constraintLayoutSignature).getBackground());

        // one pad signed is not enough
        ciz(imza);
        sepet.findViewById(R.id.btnOk).performClick();
        assertEquals("İmzalar boş geçilemez...", ShadowToast.getTextOfLatestToast());
        // With one pad empty, no signature file is written.
        assertFalse(new File(imzalar, "SRV00001ta.bmp").exists());

        ciz(sepet.findViewById(R.id.signature_pad_teslim_eden));
        ((EditText) sepet.findViewById(R.id.txtImzaTeslimAlanIsmi)).setText("Murat Deniz");
        sepet.findViewById(R.id.btnOk).performClick();
        assertTrue(new File(imzalar, "SRV00001ta.bmp").length() > 0);
        // Both pads signed and a name given write the receiver (ta) and deliverer (te) files.
        assertTrue(new File(imzalar, "SRV00001te.bmp").length() > 0);

        // now Teslim goes on to the delivery operation
        ServisSepetActivity tekrar = sepet(sepetNiyet("SRV00001"));
        tekrar = duzenle(tekrar);
        // With the signatures on file, Teslim now starts the delivery operation with the teslim
        // extra.
        tekrar.findViewById(R.id.btnTeslim).performClick();
        Intent teslim = Harness.acilan(app, ServisIslemActivity.class);
        assertTrue(teslim.getBooleanExtra("teslim", false));

        // the single-signature screen, with the extras drawSignature gives it
        Servis s = tekrar.getServis();
        Intent niyet = new Intent(app, ServisImzaActivity.class).putExtra("ser_bno", s.getBelgeNo()).putExtra("ser_no", s.getNo())
                .putExtra("cr_adi", s.getCariAdi()).putExtra("cr_kodu", s.getCariKodu());
        ServisImzaActivity tek = Robolectric.buildActivity(ServisImzaActivity.class, niyet).setup().get();
        tek.findViewById(R.id.btnOk).performClick();
        // With nothing drawn, no signature file exists yet.
        assertEquals("İmza dosyası bulunamadı...", ShadowToast.getTextOfLatestToast());
        ciz(tek.findViewById(R.id.signature_pad));
        int yazdirmalar = server.store().rows("yazdirmalar").size();
        // The form is still locked before signing.
        assertEquals(1, form(1).get("duzenleyen").getAsLong());
        tek.findViewById(R.id.btnOk).performClick();
        assertTrue(new File(imzalar, "SRV00001.bmp").length() > 0);
        assertTrue(tek.isFinishing());
        boolean pdfYok = false;
        try {
            // The failure from the empty page list surfaces during Harness.bekle; pdfYok records
            // that it did.
            Harness.bekle(() -> server.store().rows("yazdirmalar").size() == yazdirmalar + 1);
            Harness.bekle(1000, () -> false);
        } catch (IndexOutOfBoundsException e) {
            // pdfRenderToBitmap(...).get(0) on Robolectric's empty page list
            pdfYok = true;
        }
        // The print-text request reaches the server as a yazdirmalar row of type "Servis Form 3".
        assertEquals("Servis Form 3", server.store().rows("yazdirmalar").get(yazdirmalar).get("tur").getAsString());
        assertTrue(pdfYok);
        // signing releases the form's edit lock on the server
        assertTrue(Harness.bekle(() -> !form(1).has("duzenleyen")));
    }

    /** An empty hidden-column list for the labour table hides nothing, and the labour rows bind. */
    @Test
    public void iscilikBosGizliSutunlar() {
        Harness.girisYap();
        // An empty hidden-column list is written straight into the local table settings for the
        // labour table.
        com.activeandroid.ActiveAndroid.getDatabase().execSQL("UPDATE tbtablogorunum SET tg_gizliler = '' WHERE tg_tablo = 'servis_isciliktablo'");
        ServisSepetActivity sepet = sepet(sepetNiyet("SRV00001"));
        ((TabLayout) sepet.findViewById(R.id.tabs)).getTabAt(2).select();
        RecyclerView iscilikler = liste(sepet, 2);
        assertTrue(Harness.bekle(() -> iscilikler.getAdapter().getItemCount() == 1 && satir(iscilikler, 0) != null));
        ServisParcaListeView satir = (ServisParcaListeView) satir(iscilikler, 0);
        assertEquals("Servis İşçiliği", satir.tvUrunAdi.getText().toString());
        // With nothing hidden, the FX price column stays visible.
        assertEquals(View.VISIBLE, satir.cvDovizFiyat.getVisibility());
    }

    /** J15-J18: warranty, contact and team tabs; header update with the team; camera photo upload. */
    @Test
    public void formGarantiIletisimEkipVeFoto() throws Exception {
        Harness.girisYap();
        ServisSepetActivity pasif = sepet(sepetNiyet("SRV00001"));
        View garanti = pasif.getSectionsPagerAdapter().getItem(4).getView();
        // Tab 4 is warranty and loads asynchronously; tab 5 is contact; tab 6 is team.
        assertTrue(Harness.bekle(() -> ((TextView) garanti.findViewById(R.id.txtGarantiSuresi)).getText().toString().equals("24")));
        assertEquals("GR-0512", ((TextView) garanti.findViewById(R.id.txtGarantiBelgeNo)).getText().toString());
        View iletisim = pasif.getSectionsPagerAdapter().getItem(5).getView();
        assertEquals("ANTALYA", ((TextView) iletisim.findViewById(R.id.txtIl)).getText().toString());
        assertEquals("ALANYA", ((TextView) iletisim.findViewById(R.id.txtIlce)).getText().toString());
        assertEquals("0242 513 40 40", ((TextView) iletisim.findViewById(R.id.txtTel)).getText().toString());
        RecyclerView ekip = pasif.getSectionsPagerAdapter().getItem(6).getView().findViewById(R.id.listView);
        assertEquals("Ayşe Kaya", ((PersonelView) satir(ekip, 0)).txtPersonelAdi.getText().toString());
        // In read-only mode, team rows have no delete button.
        assertEquals(View.GONE, ((PersonelView) satir(ekip, 0)).btnSil.getVisibility());
        View formSekme = pasif.getSectionsPagerAdapter().getItem(3).getView();
        assertFalse(formSekme.findViewById(R.id.txtNot).isEnabled());

        // edit mode: note and one more team member, then Güncelle
        ServisSepetActivity sepet = duzenle(pasif);
        View form = sepet.getSectionsPagerAdapter().getItem(3).getView();
        ((EditText) form.findViewById(R.id.txtNot)).setText("Parça siparişi verildi");
        sepet.getSectionsPagerAdapter().getItem(6).getView().findViewById(R.id.ekipListButton).performClick();
        PersonelListActivity personeller = Robolectric.buildActivity(PersonelListActivity.class,
                Harness.acilan(app, PersonelListActivity.class)).setup().get();
        RecyclerView prv = (RecyclerView) bulTur((ViewGroup) personeller.getWindow().getDecorView(), RecyclerView.class);
        for (int k = 0; k < prv.getAdapter().getItemCount(); k++) {
            PersonelView pv = (PersonelView) satir(prv, k);
            if (pv.txtPersonelAdi.getText().toString().equals("Can Aydın")) {
                pv.content.performClick();
                break;
            }
        }
        sepet.findViewById(R.id.buttonDMAktif).findViewById(R.id.btnGuncelle).performClick();
        Intent[] yeni = new Intent[1];
        assertTrue(Harness.bekle(() -> (yeni[0] = Harness.acilan(app, ServisSepetActivity.class)) != null));
        assertEquals(Servis.DuzenleModu.AKTIF, yeni[0].getSerializableExtra("mod"));
        assertEquals("Parça siparişi verildi", form(1).get("note").getAsString());
        // The team is stored as comma-separated personnel numbers: the existing 3 plus the added
        // 4.
        assertEquals("3,4", form(1).get("ekip").getAsString());
        assertEquals("3,4", ((Servis) yeni[0].getSerializableExtra("servis")).getEkip());

        // photo: camera into the fixed file, then upload.php with the form's document number
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        sepet = sepet(yeni[0]);
        sepet.getSectionsPagerAdapter().getItem(3).getView().findViewById(R.id.btnDosyaYukle).performClick();
        android.app.AlertDialog secim = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Resim Yükleme Seçenekleri", String.valueOf(shadowOf(secim).getTitle()));
        // The negative button of this choice dialog leads to the camera.
        secim.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        Harness.bekle(300, () -> false);
        org.robolectric.shadows.ShadowActivity.IntentForResult kamera;
        // Skips earlier for-result starts until the image-capture intent; the loop body is empty
        // on purpose.
        while ((kamera = shadowOf(sepet).getNextStartedActivityForResult()) != null
                && !android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(kamera.intent.getAction())) {
            // earlier screens this one opened
        }
        assertNotNull("kamera açılmalı: " + ShadowToast.getTextOfLatestToast(), kamera);
        // The shared istek field is reused here only to hold the camera request.
        istek = kamera.intent;
        android.graphics.Bitmap foto = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888);
        foto.eraseColor(android.graphics.Color.BLUE);
        // A 400×300 JPEG is written to the file the screen reads after the camera returns.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("/data/data/com.elvario.mobile/IMG_SERVICE.jpg")) {
            foto.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        int yuklemeler = server.store().rows("yuklemeler").size();
        // An OK result with an empty intent makes the screen read that file and upload it.
        shadowOf(sepet).receiveResult(istek, Activity.RESULT_OK, new Intent());
        assertTrue(Harness.bekle(() -> server.store().rows("yuklemeler").size() == yuklemeler + 1));
        JsonObject yukleme = server.store().rows("yuklemeler").get(yuklemeler);
        // the query carries the customer name and code encoded, so the whole value arrives
        Servis s = sepet.getServis();
        // The customer name and code arrive joined, so the encoding kept the whole value.
        assertEquals(s.getCariAdi() + s.getCariKodu(), yukleme.get("cari").getAsString());
        byte[] jpeg = java.util.Base64.getDecoder().decode(yukleme.get("image").getAsString());
        android.graphics.Bitmap gelen = android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The uploaded image is 100×75, a quarter of 400×300 on each side, so the aspect ratio is
        // kept.
        assertEquals(100, gelen.getWidth());
        assertEquals(75, gelen.getHeight());
    }

    /** Up in edit mode leaves edit mode on the server and does not reopen the workbench. */
    @Test
    public void yukariDuzenlemedenCikarEkraniYenidenAcmaz() {
        Harness.girisYap();
        ServisSepetActivity sepet = duzenle(sepet(sepetNiyet("SRV00001")));
        // duzenle took the lock for user 1.
        assertEquals(1, form(1).get("duzenleyen").getAsLong());
        // Discards the latest workbench intent, so the check below is not met by one started
        // before Up.
        Harness.acilan(app, ServisSepetActivity.class);

        shadowOf(sepet).clickMenuItem(android.R.id.home);
        assertTrue(sepet.isFinishing());
        assertTrue(Harness.bekle(() -> !form(1).has("duzenleyen")));
        assertFalse("bırakılan ekran yeniden açılmamalı",
                Harness.bekle(3000, () -> Harness.acilan(app, ServisSepetActivity.class) != null));
    }

    /** A search under three characters on the serial list keeps its paging: scrolling on loads no page twice. */
    @Test
    public void seriListesiKisaAramaSayfayiTekrarlamaz() {
        Harness.girisYap();
        // 18 more serials in the machine park, so the list has two pages
        for (int no = 3; no <= 20; no++) {
            JsonObject m = new JsonObject();
            m.addProperty("smp_no", no);
            m.addProperty("smp_carino", no % 2 == 0 ? 6 : 4);
            m.addProperty("smp_urno", 9);
            m.addProperty("smp_urserino", String.format("KM9-2024-%04d", no));
            StoreErisim.ekle(server, "makinapark", m);
        }
        ServisYeniFormActiviy yeni = Robolectric.buildActivity(ServisYeniFormActiviy.class).setup().get();
        yeni.findViewById(R.id.btnSerinoAra).performClick();
        ServisSerinoListeActivity seriler = Robolectric.buildActivity(ServisSerinoListeActivity.class,
                shadowOf(yeni).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rv = seriler.findViewById(R.id.listView);
        // The first page holds 15 of the 20 serials.
        assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() == 15 && seri(rv, 14) != null));
        // scrolling to the end loads page 1: all 20 serials
        kaydir(rv, 100000);
        // Scrolling to the end loads the second page, giving the 2 original plus 18 added.
        assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() == 20 && seri(rv, 19) != null));

        // a two-character search changes nothing; scrolling to the end again asks for no page twice
        SearchView ara = (SearchView) shadowOf(seriler).getOptionsMenu().findItem(R.id.action_search).getActionView();
        ara.setQuery("KM", true);
        // Scrolls up and then down again after the short query, which would trigger another page
        // load if paging had been reset.
        kaydir(rv, -600);
        kaydir(rv, 100000);
        assertTrue(Harness.bekle(() -> seri(rv, rv.getAdapter().getItemCount() - 1) != null));
        java.util.Set<String> seriNolar = new java.util.HashSet<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) seriNolar.add(seri(rv, i).getSerino());
        assertEquals("hiçbir sayfa ikinci kez yüklenmemeli", 20, rv.getAdapter().getItemCount());
        // The set proves that no serial number appears twice among the 20 rows.
        assertEquals(20, seriNolar.size());
    }

    // ---------------------------------------------------------------------------------------------

    /** The intent the form list hands to the workbench for a form. */
    private Intent sepetNiyet(String belgeNo) {
        // Opens a new form list each time, clicks the wanted form and returns the workbench intent
        // that click started.
        ServisActivity servisler = Robolectric.buildActivity(ServisActivity.class).setup().get();
        RecyclerView rv = servisler.findViewById(R.id.listView);
        assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() >= 3 && metin(rv, 0).length() > 0));
        bul(rv, belgeNo).cardView.performClick();
        return Harness.acilan(app, ServisSepetActivity.class);
    }

    private ServisSepetActivity sepet(Intent niyet) {
        ServisSepetActivity a = Robolectric.buildActivity(ServisSepetActivity.class, niyet).setup().get();
        // Pauses for the workbench's asynchronous loads.
        Harness.bekle(500, () -> false);
        return a;
    }

    /** Düzenle: the server locks the form and the workbench reopens in AKTIF mode. */
    private ServisSepetActivity duzenle(ServisSepetActivity pasif) {
        pasif.findViewById(R.id.btnDuzenle).performClick();
        Intent[] aktif = new Intent[1];
        // Polls because the AKTIF workbench is started only after the server answers the lock
        // request.
        assertTrue(Harness.bekle(() -> (aktif[0] = Harness.acilan(app, ServisSepetActivity.class)) != null));
        assertEquals(Servis.DuzenleModu.AKTIF, aktif[0].getSerializableExtra("mod"));
        return sepet(aktif[0]);
    }

    private static RecyclerView liste(ServisSepetActivity sepet, int sekme) {
        // The tab fragment's view must already exist; getView() gives null for a tab not yet
        // created.
        return sepet.getSectionsPagerAdapter().getItem(sekme).getView().findViewById(R.id.listView);
    }

    private ServisIslemActivity islemEkrani(ServisSepetActivity sepet) {
        // Stores the request in istek; sonucVer needs this exact intent to deliver the result.
        istek = shadowOf(sepet).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ServisIslemActivity.class, istek).setup().get();
    }

    /**
     * Shared by islemEkrani and sonucVer, and set again by the photo test for the camera request.
     */
    private Intent istek;

    /** Waits for the screen to close with its result and hands the result to the caller. */
    private void sonucVer(Activity cagiran, Activity ekran) {
        assertTrue(Harness.bekle(ekran::isFinishing));
        // Forwards the screen's own result code and intent to the caller, matched by istek.
        shadowOf(cagiran).receiveResult(istek, shadowOf(ekran).getResultCode(), shadowOf(ekran).getResultIntent());
        // Pauses so the caller can handle the result and refresh.
        Harness.bekle(300, () -> false);
    }

    private JsonObject form(long no) {
        // Searches the server's form rows by the "no" field; a missing form ends the test with an
        // AssertionError.
        for (JsonObject f : server.store().rows("servisler")) {
            if (f.get("no").getAsLong() == no) return f;
        }
        throw new AssertionError("form yok: " + no);
    }

    /** Picks a product in the product list and enters the quantity on its detail screen. */
    private void urunEkle(String ad, String adet, boolean yalnizHizmet) {
        // The product list must have been started already by an add button on the workbench.
        Intent liste = Harness.acilan(app, com.elvario.urun.UrunListeActivity.class);
        com.elvario.urun.UrunListeActivity urunler = Robolectric.buildActivity(com.elvario.urun.UrunListeActivity.class, liste).setup().get();
        RecyclerView rv = urunler.findViewById(R.id.recylerUrunList);
        assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() > 0 && satir(rv, 0) instanceof com.elvario.urun.adapter.UrunListAdapter.UrunView));
        View bulunan = null;
        StringBuilder adlar = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = satir(rv, i);
            // Rows that are not UrunView holders are skipped.
            if (!(h instanceof com.elvario.urun.adapter.UrunListAdapter.UrunView)) continue;
            if (yalnizHizmet) assertEquals("HZ-010", ((TextView) h.itemView.findViewById(R.id.textUrunKodu)).getText().toString());
            adlar.append(((TextView) h.itemView.findViewById(R.id.textUrunAdi)).getText()).append('|');
            // Matches on a name prefix; the last match wins, and the collected names go into the
            // failure message.
            if (((TextView) h.itemView.findViewById(R.id.textUrunAdi)).getText().toString().startsWith(ad)) bulunan = h.itemView;
        }
        assertNotNull(ad + " yok: " + adlar, bulunan);
        bulunan.findViewById(R.id.content).performClick();
        com.elvario.urun.UrunAyrintiActivity ayrinti = Robolectric.buildActivity(com.elvario.urun.UrunAyrintiActivity.class,
                Harness.acilan(app, com.elvario.urun.UrunAyrintiActivity.class)).setup().get();
        ((EditText) ayrinti.findViewById(R.id.txtMiktar)).setText(adet);
        ViewGroup tuslar = ayrinti.findViewById(R.id.glNumpad);
        View enter = null;
        for (int i = 0; i < tuslar.getChildCount(); i++) {
            View t = tuslar.getChildAt(i);
            // The enter key is found by its "enter" tag or its numEnter id.
            if ("enter".equals(t.getTag()) || t.getId() == R.id.numEnter) enter = t;
        }
        enter.performClick();
        assertTrue(ayrinti.isFinishing());
    }

    private ServisSayacActivity sayacEkrani(Intent niyet) {
        ServisSayacActivity a = Robolectric.buildActivity(ServisSayacActivity.class, niyet).setup().get();
        RecyclerView rv = a.findViewById(R.id.listView);
        // Waits until both meters are bound and row 1 has its reading field.
        assertTrue(Harness.bekle(() -> rv.getAdapter().getItemCount() == 2 && satir(rv, 1) != null
                && satir(rv, 1).itemView.findViewById(R.id.txtSayac) != null));
        return a;
    }

    /** Draws a stroke across a signature pad. */
    private static void ciz(View pad) {
        // The stroke runs from (10,10) through ten moves of (15,8) each to (160,90) and ends at
        // (170,90), spread over 240 ms.
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, 10 + i * 15, 10 + i * 8, 0));
        }
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 240, android.view.MotionEvent.ACTION_UP, 170, 90, 0));
    }

    /** Lays the list out and returns the holder at a position, or null. */
    static RecyclerView.ViewHolder satir(RecyclerView rv, int pos) {
        // An exact 1080×20000 measure lays out a tall list, so most positions get a holder; a
        // position not laid out returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos);
    }

    private static String metin(RecyclerView rv, int pos) {
        RecyclerView.ViewHolder h = satir(rv, pos);
        // Holders other than ListView give "", which never matches a document number.
        return h instanceof ListView ? ((ListView) h).txtTopTitle.getText().toString() : "";
    }

    private static Servis servis(RecyclerView rv, int pos) {
        // Reads the model straight from the adapter, whether or not the row is bound.
        return ((com.elvario.utils.CustomRecycler<Servis, ?>) rv.getAdapter()).getItem(pos);
    }

    private static com.elvario.online.servis.model.Serino seri(RecyclerView rv, int pos) {
        return ((com.elvario.utils.CustomRecycler<com.elvario.online.servis.model.Serino, ?>) rv.getAdapter()).getItem(pos);
    }

    /** Lays the list out at screen size and scrolls it as a finger would. */
    private static void kaydir(RecyclerView rv, int dy) {
        // Laying out at 1920 px high keeps only part of the list on screen, so scrollBy can reach
        // the end.
        Ekran.yerlestir(rv, 1920);
        rv.scrollBy(0, dy);
    }

    private static ListView bul(RecyclerView rv, String belgeNo) {
        // Returns the first row whose top title equals the document number.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (metin(rv, i).equals(belgeNo)) return (ListView) satir(rv, i);
        }
        throw new AssertionError(belgeNo + " listede yok");
    }

    static View bulTur(ViewGroup g, Class<?> tur) {
        // Depth-first, in child order; returns the first match found, or null when there is none.
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (tur.isInstance(v)) return v;
            if (v instanceof ViewGroup) {
                View b = bulTur((ViewGroup) v, tur);
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Types a value into the open Numpad and presses its enter key. */
    static void numpad(FragmentActivity a, String deger) {
        // Pauses 200 ms for the Numpad dialog to show; it is then found by its "Numpad" tag.
        Harness.bekle(200, () -> false);
        DialogFragment np = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Numpad");
        View kok = np.getDialog().getWindow().getDecorView();
        ((EditText) kok.findViewById(R.id.txtNumpad)).setText(deger);
        ViewGroup tuslar = kok.findViewById(R.id.glNumpad);
        for (int i = 0; i < tuslar.getChildCount(); i++) {
            // Only the key tagged "enter" submits the value, and the method returns after pressing
            // it.
            if ("enter".equals(tuslar.getChildAt(i).getTag())) {
                tuslar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("Numpad enter tuşu yok");
    }
}
