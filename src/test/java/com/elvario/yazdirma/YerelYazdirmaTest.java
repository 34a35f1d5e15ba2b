package com.elvario.yazdirma;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.activeandroid.Cache;
import com.elvario.Harness;
import com.elvario.R;
import com.elvario.bluetooth.Bluetooth;
import com.elvario.fatura.satis.SatisActivity;
import com.elvario.fatura.satis.SatisDuzenle;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.Cari;
import com.elvario.kullanici.Kullanici;
import com.elvario.urun.UrunAyrintiActivity;
import com.elvario.urun.UrunListeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;
import app.akexorcist.bluetotohspp.library.BluetoothState;
import app.akexorcist.bluetotohspp.library.DeviceList;
import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
/** Printing with the local designs: a saved document (Yazdirma, tbduzen) and a cash receipt (MakbuzYazdirma, tbduzen2). */
public class YerelYazdirmaTest {
    private ErpServer server;

    @Before
    public void setUp() {
        server = Harness.start();
        BluetoothSPP.clearSent();
        com.sunmi.impl.V1Printer.clearPrinted();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static String gonderilen() {
        return new String(BluetoothSPP.getSent(), StandardCharsets.UTF_8);
    }

    private static <T extends Activity> T ac(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static View metinli(ViewGroup g, String metin) {
        for (int k = 0; k < g.getChildCount(); k++) {
            View v = g.getChildAt(k);
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(metin)) return v;
            if (v instanceof ViewGroup && metinli((ViewGroup) v, metin) != null) return v;
        }
        return null;
    }

    private static String deger(String sql) {
        Cursor c = Cache.openDatabase().rawQuery(sql, null);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /** Picks the product in the product list the editor opened, takes 2 of it and returns to the basket. */
    private static void sepeteEkle(Application app, String kod) {
        Intent[] u = new Intent[1];
        assertTrue(kod, Harness.bekle(5000, () -> (u[0] = Harness.acilan(app, UrunListeActivity.class)) != null));
        UrunListeActivity ul = ac(UrunListeActivity.class, u[0]);
        RecyclerView rv = ul.findViewById(R.id.recylerUrunList);
        View[] satir = new View[1];
        assertTrue(kod, Harness.bekle(5000, () -> (satir[0] = metinli(rv, kod)) != null));
        satir[0].findViewById(R.id.content).performClick();
        UrunAyrintiActivity ua = ac(UrunAyrintiActivity.class, Harness.acilan(app, UrunAyrintiActivity.class));
        ((EditText) ua.findViewById(R.id.txtMiktar)).setText("2");
        ua.findViewById(R.id.numEnter).performClick();
        Harness.bekle(1500, () -> false);
        ul.findViewById(R.id.btnSepet).performClick();
    }

    /** Taps the quick screen's print entry; with no printer saved the device list opens and the pick comes back to the screen. */
    private static void hizliYazdir(Application app, HizliIslemActivity hi) {
        metinli(hi.findViewById(R.id.listHizli), "Yazdır").findViewById(R.id.content).performClick();
        Intent[] liste = new Intent[1];
        assertTrue("yazıcı listesi açılmadı", Harness.bekle(() -> (liste[0] = Harness.acilan(app, DeviceList.class)) != null));
        shadowOf(hi).receiveResult(liste[0], Activity.RESULT_OK,
                new Intent().putExtra(BluetoothState.EXTRA_DEVICE_ADDRESS, "00:11:22:33:44:55"));
        assertEquals("00:11:22:33:44:55", Kullanici.getBluetoothYazici());
    }

    /**
     * Saves a sales invoice for customer 1 with 2 of each product and prints it from the quick screen. The process-wide
     * printer link an earlier test left open is closed first, so the printer is picked as there.
     */
    private static void faturaYazdir(Application app, String... kodlar) {
        ac(SatisActivity.class, new Intent(app, SatisActivity.class).putExtra("cariNo", 1L).putExtra("cariSube", 0));
        SatisDuzenle sd = ac(SatisDuzenle.class, Harness.acilan(app, SatisDuzenle.class));
        for (int k = 0; k < kodlar.length; k++) {
            if (k > 0) sd.findViewById(R.id.btnUrunEkle).performClick();
            sepeteEkle(app, kodlar[k]);
        }
        sd.findViewById(R.id.btnKaydet).performClick();
        assertTrue(Harness.bekle(sd::isFinishing));
        HizliIslemActivity hi = ac(HizliIslemActivity.class, Harness.acilan(app, HizliIslemActivity.class));
        Bluetooth.getInstance(hi).close();
        hizliYazdir(app, hi);
    }

    /** The printed text as lines, trailing blanks cut. */
    private static String[] satirlar() {
        Harness.bekle(1000, () -> false);
        String[] s = gonderilen().split("\n");
        for (int k = 0; k < s.length; k++) s[k] = s[k].replaceAll("\\s+$", "");
        return s;
    }

    private static int satirNo(String[] s, String metin) {
        for (int k = 0; k < s.length; k++) if (s[k].contains(metin)) return k;
        return -1;
    }

    /**
     * A saved invoice goes to the quick screen; its print entry lays out the branch's design 3 (tbduzen): company,
     * customer, date and number in the header, one line per basket row, the total under them.
     */
    @Test
    @Config(instrumentedPackages = {"me.dm7.barcodescanner", "net.sourceforge.zbar"}, qualifiers = "w480dp-h1600dp")
    public void kaydedilenBelgeYerelDizaynlaYazdirilir() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        Intent i = new Intent(app, SatisActivity.class).putExtra("cariNo", 1L).putExtra("cariSube", 0);
        ac(SatisActivity.class, i);
        SatisDuzenle sd = ac(SatisDuzenle.class, Harness.acilan(app, SatisDuzenle.class));
        sepeteEkle(app, "PN-003");
        long id = sd.getBelge().getId();
        sd.findViewById(R.id.btnKaydet).performClick();
        assertTrue(Harness.bekle(sd::isFinishing));
        HizliIslemActivity hi = ac(HizliIslemActivity.class, Harness.acilan(app, HizliIslemActivity.class));
        hizliYazdir(app, hi);
        assertTrue("yazdırılmadı", Harness.bekle(10000, () -> gonderilen().contains("Toplam")));

        String[] s = satirlar();
        String hepsi = String.join("\n", s);
        int firma = satirNo(s, "AKDENIZ GIDA"), cari = satirNo(s, "Yildiz Market"), urun1 = satirNo(s, "Beyaz Peynir");
        int toplam = satirNo(s, "Toplam");
        assertTrue(hepsi, firma >= 0 && firma < cari && cari < urun1 && urun1 < toplam);
        assertTrue(hepsi, s[cari + 1].contains(deger("SELECT st_belgeno FROM tbsatis WHERE st_id=" + id)));
        // the basket line between the column titles and the total, with its quantity
        int baslik = satirNo(s, "Urun");
        assertEquals(hepsi, 1, java.util.Arrays.stream(s, baslik + 1, toplam).filter(l -> l.trim().length() > 0).count());
        assertTrue(hepsi, s[urun1].matches(".*Beyaz Peynir.*\\b2\\b.*"));
        // the amounts fit in the branch's 32-character line: 2 x 145.00 with 10% VAT
        assertTrue(hepsi, s[baslik].endsWith(" Tutar") && s[toplam].endsWith(" 319"));
    }

    /**
     * A deposit bottle (DD) follows its product (DU) onto the invoice through the tbdepozito rule; the design's
     * depozitoBakiye() block totals it over the customer's documents: 2 on this invoice and 2 on a dispatch note give 4.
     */
    @Test
    @Config(instrumentedPackages = {"me.dm7.barcodescanner", "net.sourceforge.zbar"}, qualifiers = "w480dp-h1600dp")
    public void depozitoBakiyesiTumBelgeleriToplar() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        SQLiteDatabase db = Cache.openDatabase();
        db.execSQL("UPDATE tburun SET ur_tipi='DU' WHERE ur_no=7");
        db.execSQL("INSERT INTO tburun (ur_no, ur_kod, ur_sube, ur_adi, ur_kullbirim, ur_depo, ur_doviz, ur_tipi, ur_durum) VALUES (11, 'DP-011', '1', 'Cam Sise', 'ADET', 1, 'TL', 'DD', 'A')");
        db.execSQL("INSERT INTO tburunbirim (bi_urno, bi_birim, bi_carpan, bi_satisfiyat1, bi_satisfiyat1doviz, bi_kullfiyat, bi_sube) VALUES (11, 'ADET', 1, 1, 'TL', 'FİYAT1', 1)");
        db.execSQL("INSERT INTO tbdepozito (dp_ana_urno, dp_ana_birim, dp_ana_miktar, dp_alt_urno, dp_alt_birim, dp_alt_miktar) VALUES (7, 'ADET', 1, 11, 'ADET', 1)");
        db.execSQL("INSERT INTO tbirsat (irsat_carino, irsat_tarih) VALUES (1, '2026-01-05 10:00:00')");
        db.execSQL("INSERT INTO tbirsatsepet (irsatsp_satisno, irsatsp_urunno, irsatsp_birim, irsatsp_adet, irsatsp_iade) VALUES ((SELECT MAX(irsat_id) FROM tbirsat), 11, 'ADET', 2, 2)");
        db.execSQL("INSERT INTO tbduzen (dz_id, dz_alan, dz_tablo, dz_aciklama, dz_sol, dz_ust, dz_genislik, dz_yukseklik, dz_hizalama, dz_subeno, dz_dizaynismi, dz_dizaynno) VALUES (49, 'depozitoBakiye()', 'etiket', '', 6, 162, 155, 16, 'left', 1, 'Satış Faturası', 3)");

        faturaYazdir(app, "SU-007");
        assertTrue("yazdırılmadı", Harness.bekle(10000, () -> gonderilen().contains("Cam Sise")));

        String[] s = satirlar();
        String hepsi = String.join("\n", s);
        int baslik = satirNo(s, "T.Ver"), sise = satirNo(s, "Cam Sise"), sutun = s[baslik].indexOf("T.Ver") + 5;
        assertEquals(hepsi, baslik + 2, sise);
        // the given column: 2 on the invoice and 2 on the dispatch note
        assertEquals(hepsi, "4.00", s[sise].substring(sutun - 7, sutun).trim());
    }

    /**
     * With the branch's design setting on Otomatik and 1 basket row per page, the heights give one page and both
     * basket rows are printed on it.
     */
    @Test
    @Config(instrumentedPackages = {"me.dm7.barcodescanner", "net.sourceforge.zbar"}, qualifiers = "w480dp-h1600dp")
    public void otomatikSepetAyariTumSatirlariYazdirir() {
        // a device tells a spinner's new selection after layout; with a second basket row Robolectric would call the
        // old listener at once, inside the basket's layout (as in BelgeTest)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        Cache.openDatabase().execSQL("UPDATE tbsubeayar SET sa_fatsat_ayar3='1,58,200,1,0,0,0,Otomatik' WHERE sa_sube=" + Kullanici.getSubeNo());

        faturaYazdir(app, "PN-003", "MK-005");
        assertTrue("yazdırılmadı", Harness.bekle(10000, () -> gonderilen().contains("Toplam")));

        String hepsi = String.join("\n", satirlar());
        assertTrue(hepsi, hepsi.contains("Beyaz Peynir") && hepsi.contains("Burgu Makarna"));
    }

    /**
     * A cash collection, saved as the collection screen's cash tab saves it, opens the quick screen with the extras
     * CariTahsilatActivity gives it; the print entry lays out the receipt from the tbduzen2 design 3 sized by the
     * branch's options (tbsubesecenek): header, customer, amount, amount in words, balance and staff.
     * (CariTahsilatActivity itself is not built here: its pager keeps Robolectric's layout busy.)
     */
    @Test
    public void nakitTahsilatMakbuzuYazdirilir() {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        Cari cari = Cari.get(1, 0);
        String belgeNo = com.elvario.utils.Tools.sonrakiKodTablo("tbnakit", "nk_belgeno", "nk_no");
        com.elvario.models.Nakit nakit = new com.elvario.models.Nakit();
        nakit.setBelgeno(belgeNo);
        nakit.setTutar(250);
        nakit.setTutarbirim("TL");
        nakit.setTutarkur(1);
        nakit.setTutarson(250);
        nakit.setTutarsonbirim("TL");
        nakit.setTutarsonkur(1);
        nakit.setIslemtarih("2026-01-05 10:00:00");
        nakit.setVadetarih(nakit.getIslemtarih());
        nakit.setCarino(cari.getNo());
        nakit.setCarisube(cari.getCariSubeNo());
        nakit.setIzahat(com.elvario.models.Nakit.NAKIT_TAHSILAT);
        nakit.setIslem(com.elvario.models.Nakit.GIRIS);
        nakit.setPersonel(Kullanici.getNo());
        nakit.setSube(Kullanici.getSubeNo());
        long id = nakit.saveWithEnvanter();
        Intent i = new Intent(app, HizliIslemActivity.class).putExtra("type", HizliIslemActivity.Type.NAKIT_TAHSILAT)
                .putExtra("cari", cari).putExtra("belgeId", (int) id);

        HizliIslemActivity hi = ac(HizliIslemActivity.class, i);
        hizliYazdir(app, hi);
        assertTrue("yazdırılmadı", Harness.bekle(10000, () -> gonderilen().contains("Tahsilat Makbuzu")));

        String[] s = satirlar();
        String hepsi = String.join("\n", s);
        // 40 mm of design at 16 px a line, 32 characters wide
        assertEquals(hepsi, 10, s.length);
        assertEquals(hepsi, " AKDENIZ GIDA", s[0]);
        assertEquals(hepsi, " Tahsilat Makbuzu", s[1]);
        assertEquals(hepsi, " Belge No:  " + belgeNo, s[2]);
        assertEquals(hepsi, " Yildiz Market", s[3]);
        assertTrue(hepsi, s[4].startsWith(" Tutar:") && s[4].endsWith(" 250") && s[4].length() == 31);
        assertTrue(hepsi, s[5].toUpperCase().contains("YUZ") && s[5].toUpperCase().contains("ELLI"));
        assertTrue(hepsi, s[6].startsWith(" Bakiye:") && (s[6].endsWith("(Alacak)") || s[6].endsWith("(Borc)")));
        assertEquals(hepsi, " Ahmet Yilmaz", s[7]);
    }
}
