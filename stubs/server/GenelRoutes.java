// Stand-in for the ERP server's session, settings, company, message, price and GPS routes, plus the web page
// (m/index.php), the image files and the label designs.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static server.Store.metin;
import static server.Store.num;

class GenelRoutes {
    static final int PERSONEL_IZIN_UZUNLUK = 1800;
    static final int MODUL_IZIN_UZUNLUK = 800;

    static void kaydet(ErpServer s) {
        Store st = s.store();

        // Sign-in: Basic "user@deviceId:password"
        s.acik("POST", "login", i -> login(st, i));
        s.acik("POST", "kullanici/session/getDemos", i -> {
            JsonArray l = new JsonArray();
            for (JsonObject k : st.satirlar("kullanicilar")) {
                if (!k.has("demo") || !k.get("demo").getAsBoolean()) continue;
                JsonObject d = new JsonObject();
                d.addProperty("kullaniciAdi", metin(k, "kullaniciAdi"));
                d.addProperty("personelAdi", st.personelAdi(Store.lng(k, "personel")));
                l.add(d);
            }
            return l;
        });

        // User settings (dashboard charts, favourite menus)
        s.post("ayar/kaydet", i -> {
            JsonObject b = i.nesne();
            String key = metin(b, "key");
            if (key.isEmpty()) throw new ErpServer.Hata(400, "Ayar anahtarı eksik.");
            String kullanici = metin(i.oturum.kullanici, "kullaniciAdi");
            JsonObject r = null;
            for (JsonObject a : st.suz("kullaniciayar", "kullanici", kullanici)) {
                if (metin(a, "key").equals(key)) r = a;
            }
            if (r == null) {
                r = new JsonObject();
                r.addProperty("kullanici", kullanici);
                r.addProperty("key", key);
                st.ekle("kullaniciayar", r);
            }
            r.addProperty("value", metin(b, "value"));
            return ErpServer.tamam("Ayar kaydedildi.");
        });
        s.post("ayar/al/tumunuAl", i -> {
            // the user's saved settings, else the defaults the seed gives the user
            JsonArray l = new JsonArray();
            for (String key : new String[]{"grafikler", "favoriler"}) {
                JsonObject o = new JsonObject();
                o.addProperty("key", key);
                o.addProperty("value", kullaniciAyari(st, i.oturum.kullanici, key));
                l.add(o);
            }
            return l;
        });

        // Transfer log
        s.post("webposs/log/transferLogStatus/{data}/{personelId}/{depoNo}/{sube}", i -> {
            JsonObject r = new JsonObject();
            r.addProperty("lg_id", st.yeniNo("transferlog", "lg_id"));
            r.addProperty("lg_data", i.p("data"));
            r.addProperty("lg_personel", i.pInt("personelId"));
            r.addProperty("lg_depo", i.pInt("depoNo"));
            r.addProperty("lg_sube", i.pInt("sube"));
            r.addProperty("lg_cihaz", i.oturum.deviceId);
            r.addProperty("lg_tarih", Store.simdi());
            st.ekle("transferlog", r);
            return ErpServer.tamam("Kaydedildi.");
        });

        // Company card
        s.post("sirket/sirket/getSirketInfo", i -> {
            JsonArray l = new JsonArray();
            for (JsonObject r : st.suz("tbsirket", "si_sube", i.oturum.sube)) l.add(r.deepCopy());
            if (l.size() == 0) {
                for (JsonObject r : st.satirlar("tbsirket")) l.add(r.deepCopy());
            }
            return l;
        });
        s.post("sirket/sirket/sirketInfoUpdate/{id}", i -> {
            JsonObject r = st.bul("tbsirket", "si_sube", i.pInt("id"));
            if (r == null) throw new ErpServer.Hata(404, "Şube için şirket kaydı yok.");
            JsonElement update = i.nesne().get("update");
            int n = 0;
            if (update != null && update.isJsonArray()) {
                for (JsonElement e : update.getAsJsonArray()) {
                    JsonObject kv = e.getAsJsonObject();
                    String alan = metin(kv, "field");
                    if (!alan.startsWith("si_") || alan.equals("si_id")) continue;
                    r.addProperty(alan, metin(kv, "value"));
                    n++;
                }
            }
            return ErpServer.sonuc(1, "Firma bilgileri güncellendi.", n);
        });

        // Messages (also downloaded as tbmesaj)
        s.post("liste", i -> {
            JsonArray l = new JsonArray();
            for (JsonObject m : st.suz("tbmesaj", "msj_kime", String.valueOf(i.oturum.personel))) l.add(m.deepCopy());
            return l;
        });
        s.post("mesaj/mesaj/mesajGonder", i -> {
            JsonObject b = i.nesne();
            if (metin(b, "msj_mesaj").isEmpty() || metin(b, "msj_kime").isEmpty()) {
                throw new ErpServer.Hata(400, "Alıcı ve mesaj gerekli.");
            }
            LocalDateTime simdi = LocalDateTime.now();
            JsonObject m = new JsonObject();
            long id = st.yeniNo("tbmesaj", "msj_id");
            m.addProperty("msj_id", id);
            m.addProperty("msj_kimden", b.has("msj_kimden") && num(b, "msj_kimden") > 0 ? (long) num(b, "msj_kimden") : i.oturum.personel);
            m.addProperty("msj_kime", metin(b, "msj_kime"));
            m.addProperty("msj_konu", metin(b, "msj_konu"));
            m.addProperty("msj_mesaj", metin(b, "msj_mesaj"));
            m.addProperty("msj_tarih", metin(b, "msj_tarih").isEmpty() ? simdi.toLocalDate().toString() : metin(b, "msj_tarih"));
            m.addProperty("msj_saat", metin(b, "msj_saat").isEmpty() ? simdi.format(DateTimeFormatter.ofPattern("HH:mm:ss")) : metin(b, "msj_saat"));
            m.addProperty("msj_durum", "Okunmadı");
            m.addProperty("msj_tip", metin(b, "msj_tip").isEmpty() ? "M" : metin(b, "msj_tip"));
            st.ekle("tbmesaj", m);
            s.push().mesaj(metin(m, "msj_kime"));
            return ErpServer.sonuc(1, "Mesaj gönderildi.", id);
        });
        s.post("mesaj/{id}/okundu", i -> {
            JsonObject m = st.bul("tbmesaj", "msj_id", i.pLong("id"));
            if (m == null) throw new ErpServer.Hata(404, "Mesaj bulunamadı.");
            m.addProperty("msj_durum", "Okundu");
            return ErpServer.tamam("Mesaj okundu.");
        });

        // Price check, bulk-stock basket and shelf labels
        s.post("urun/{id}/fiyatGoster/{birim}", i -> fiyatGoster(st, i));
        s.post("urun/{id}/topluStokEkle", i -> {
            JsonObject u = urunVar(st, i.pLong("id"));
            JsonObject r = null;
            for (JsonObject t : st.suz("topluStok", "personel", i.oturum.personel)) {
                if (Store.lng(t, "urunNo") == i.pLong("id")) r = t;
            }
            if (r == null) {
                r = new JsonObject();
                r.addProperty("no", st.yeniNo("topluStok", "no"));
                r.addProperty("personel", i.oturum.personel);
                r.addProperty("urunNo", i.pLong("id"));
                r.addProperty("urunAdi", metin(u, "ur_adi"));
                st.ekle("topluStok", r);
            }
            r.addProperty("adet", num(r, "adet") + 1);
            r.addProperty("tarih", Store.simdi());
            return ErpServer.sonuc(1, "Ürün toplu stok sepetine eklendi.", num(r, "adet"));
        });
        s.post("urun/etiketyazdir/{dizaynNo}/{urunNo}/{birim}/{adet}", i -> {
            JsonObject u = urunVar(st, i.pLong("urunNo"));
            return yazdirmaKaydet(st, i.oturum, "Etiket " + i.pInt("dizaynNo"), metin(u, "ur_adi") + " / " + i.p("birim"),
                    i.pInt("adet"), "Etiket yazdırma sırasına alındı.");
        });

        // GPS breadcrumbs
        s.post("tracking/save", i -> {
            JsonObject b = i.nesne().deepCopy();
            b.remove("mId");
            b.addProperty("konum_no", st.yeniNo("konumlar", "konum_no"));
            b.addProperty("personel", i.oturum.personel);
            b.addProperty("cihaz", i.oturum.deviceId);
            st.ekle("konumlar", b);
            return ErpServer.tamam("Konum kaydedildi.");
        });

        // Label designs into Session dizayn1..6 (Volley; reply {Sonuc, data})
        s.post("yazdirma/yazdir/etiketDizaynAlBase64", i -> {
            JsonObject d = new JsonObject();
            for (int n = 1; n <= 6; n++) {
                JsonObject r = st.bul("etiketdizayn", "no", n);
                String metin = r == null ? "" : metin(r, "dizayn");
                d.addProperty("dizayn" + n, Base64.getEncoder().encodeToString(metin.getBytes(StandardCharsets.UTF_8)));
            }
            JsonObject o = new JsonObject();
            o.addProperty("Sonuc", 1);
            o.addProperty("Hata", "");
            o.addProperty("data", d.toString());
            return o;
        });

        // Web page opened by WebViewActivity; images under resimLink
        s.acik("GET", "m/index.php", i -> new ErpServer.Ham("text/html; charset=utf-8", WEB_SAYFASI.getBytes(StandardCharsets.UTF_8)));
        s.acik("GET", "resim/{klasor}/{ad}", i -> resim(i.p("ad")));
    }

    private static Object login(Store st, ErpServer.Istek i) {
        String auth = i.basliklar.getFirst("Authorization");
        if (auth == null || !auth.trim().regionMatches(true, 0, "Basic ", 0, 6)) {
            throw new ErpServer.Hata(401, "Kullanıcı bilgileri eksik.");
        }
        String cozulen;
        try {
            cozulen = new String(Base64.getDecoder().decode(auth.trim().substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ErpServer.Hata(401, "Kullanıcı bilgileri okunamadı.");
        }
        int iki = cozulen.indexOf(':');
        String kullaniciKismi = iki < 0 ? cozulen : cozulen.substring(0, iki);
        String sifre = iki < 0 ? "" : cozulen.substring(iki + 1);
        int at = kullaniciKismi.lastIndexOf('@');
        String ad = at < 0 ? kullaniciKismi : kullaniciKismi.substring(0, at);
        String cihaz = at < 0 ? "" : kullaniciKismi.substring(at + 1);

        JsonObject k = st.bul("kullanicilar", "kullaniciAdi", ad.trim());
        if (k == null || !metin(k, "sifre").equals(sifre)) {
            throw new ErpServer.Hata(401, "Kullanıcı adı veya şifre hatalı.");
        }
        Store.Oturum o = st.oturumAc(k, cihaz);
        JsonObject sv = st.sunucu;
        JsonObject r = new JsonObject();
        r.addProperty("token", o.token);
        r.addProperty("WebSocketToken", o.wsToken);
        r.addProperty("userName", metin(k, "kullaniciAdi"));
        r.addProperty("customerNumber", metin(sv, "musteriNo"));
        r.addProperty("personel", o.personel);
        r.addProperty("personelAdi", st.personelAdi(o.personel));
        r.addProperty("sube", o.sube);
        r.addProperty("subeAdi", st.subeAdi(o.sube));
        r.addProperty("donem", metin(sv, "donem"));
        r.addProperty("defKur", metin(sv, "defKur"));
        r.addProperty("defParaBirim", metin(sv, "defParaBirim"));
        r.addProperty("personelizin", izinMetni(k.getAsJsonArray("personelizinKapali"), PERSONEL_IZIN_UZUNLUK));
        r.addProperty("modulizin", izinMetni(k.getAsJsonArray("modulizinKapali"), MODUL_IZIN_UZUNLUK));
        r.addProperty("resimLink", "http://" + i.host + "/resim/thumbnail/");
        r.addProperty("personeldepo", o.depo);
        r.addProperty("kasa", Store.lng(k, "kasa"));
        r.addProperty("sube_sayi", st.satirlar("tbsube").size());
        r.addProperty("sube_muh", sv.has("subeMuh") && sv.get("subeMuh").getAsBoolean());
        r.addProperty("fiyatOndalik", metin(sv, "fiyatOndalik"));
        r.addProperty("tutarOndalik", metin(sv, "tutarOndalik"));
        r.addProperty("grafikler", kullaniciAyari(st, k, "grafikler"));
        r.addProperty("favoriler", kullaniciAyari(st, k, "favoriler"));
        return r;
    }

    /** A '1'/'0' string: every permission on except the listed indices. */
    private static String izinMetni(JsonArray kapali, int uzunluk) {
        char[] c = new char[uzunluk];
        java.util.Arrays.fill(c, '1');
        if (kapali != null) {
            for (JsonElement e : kapali) {
                int n = e.getAsInt();
                if (n >= 0 && n < uzunluk) c[n] = '0';
            }
        }
        return new String(c);
    }

    /** A saved user setting, else the user's default from the seed. */
    private static String kullaniciAyari(Store st, JsonObject k, String key) {
        for (JsonObject a : st.suz("kullaniciayar", "kullanici", metin(k, "kullaniciAdi"))) {
            if (metin(a, "key").equals(key)) return metin(a, "value");
        }
        return metin(k, key);
    }

    static JsonObject urunVar(Store st, long no) {
        JsonObject u = st.urun(no);
        if (u == null || metin(u, "ur_durum").equals("P")) throw new ErpServer.Hata(404, "Ürün bulunamadı.");
        return u;
    }

    private static Object fiyatGoster(Store st, ErpServer.Istek i) {
        JsonObject u = urunVar(st, i.pLong("id"));
        String birimAdi = i.p("birim");
        JsonObject b = st.birim(i.pLong("id"), birimAdi, i.oturum.sube);
        if (b == null) throw new ErpServer.Hata(404, "Ürünün " + birimAdi + " birimi yok.");
        String tip = metin(b, "bi_kullfiyat");
        String kolon = tip.startsWith("FİYAT") ? "bi_satisfiyat" + tip.substring(5) : "bi_satisfiyat1";
        double fiyat = num(b, kolon);
        String doviz = metin(b, kolon + "doviz");
        if (doviz.isEmpty()) doviz = metin(u, "ur_doviz");
        double kdv = num(u, "ur_satiskdv");
        JsonObject r = new JsonObject();
        r.addProperty("urunNo", Store.lng(u, "ur_no"));
        r.addProperty("birim", metin(b, "bi_birim"));
        r.addProperty("urunAdi", metin(u, "ur_adi"));
        r.addProperty("urunKodu", metin(u, "ur_kod"));
        // the shelf code is kept in the product's sixth special code
        r.addProperty("urunRaf", metin(u, "ur_ozelkod6"));
        r.addProperty("aciklama", metin(u, "ur_adi2"));
        r.addProperty("barkod", metin(b, "bi_barkod"));
        r.addProperty("paraBirimiKur", doviz);
        r.addProperty("birimFiyat", Store.para(fiyat));
        r.addProperty("kdvDahil", Store.para(fiyat * (100 + kdv) / 100));
        return r;
    }

    /** Server-side print jobs (labels, documents): kept so a run can read them back. */
    static JsonObject yazdirmaKaydet(Store st, Store.Oturum o, String tur, String icerik, int adet, String mesaj) {
        JsonObject r = new JsonObject();
        r.addProperty("no", st.yeniNo("yazdirmalar", "no"));
        r.addProperty("tur", tur);
        r.addProperty("icerik", icerik);
        r.addProperty("adet", adet);
        r.addProperty("personel", o.personel);
        r.addProperty("tarih", Store.simdi());
        st.ekle("yazdirmalar", r);
        return ErpServer.sonuc(1, mesaj, Store.lng(r, "no"));
    }

    /** A small one-colour PNG, the colour taken from the file name (written by hand: no AWT needed). */
    private static Object resim(String ad) throws java.io.IOException {
        int boyut = 64;
        byte[] renk = {(byte) (0x60 + (ad.hashCode() & 0x7f)), (byte) (0x60 + ((ad.hashCode() >> 8) & 0x7f)), (byte) (0x60 + ((ad.hashCode() >> 16) & 0x7f))};
        ByteArrayOutputStream ham = new ByteArrayOutputStream();
        for (int y = 0; y < boyut; y++) {
            ham.write(0);
            for (int x = 0; x < boyut; x++) ham.write(renk, 0, 3);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(boyut).putInt(boyut).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        pngParca(bos, "IHDR", ihdr.array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(ham.toByteArray());
        }
        pngParca(bos, "IDAT", z.toByteArray());
        pngParca(bos, "IEND", new byte[0]);
        return new ErpServer.Ham("image/png", bos.toByteArray());
    }

    private static void pngParca(ByteArrayOutputStream bos, String tur, byte[] veri) {
        CRC32 crc = new CRC32();
        byte[] t = tur.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(veri);
        bos.writeBytes(ByteBuffer.allocate(4).putInt(veri.length).array());
        bos.writeBytes(t);
        bos.writeBytes(veri);
        bos.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static final String WEB_SAYFASI = "<!DOCTYPE html>\n"
            + "<html><head><meta charset=\"utf-8\"><title>Elvario</title></head>\n"
            + "<body><h3 id=\"baslik\">Elvario</h3><div id=\"icerik\"></div>\n"
            + "<script>\n"
            + "var token = null;\n"
            + "function yaz(b, m) { document.getElementById('baslik').textContent = b;"
            + " document.getElementById('icerik').textContent = m; }\n"
            + "function loginKontrol(t) { token = t; if (window.MainActivity) { MainActivity.loginOk(); } }\n"
            + "function api(yol, f) { var x = new XMLHttpRequest(); x.open('POST', '/' + yol);"
            + " x.setRequestHeader('Authorization', token); x.onload = function() { f(JSON.parse(x.responseText)); }; x.send(); }\n"
            + "function CariTahsilatTediye(a, tur, b, c) { yaz(tur, 'Cari ' + c.crno);"
            + " api('cari/' + c.crno + '/hareket', function(l) { yaz(tur, l.map(function(h) {"
            + " return h.tarih + ' ' + h.izahat + ' ' + h.tutar; }).join('\\n')); }); }\n"
            + "function SiparisAyrinti(id) { yaz('Sipariş ' + id, '');"
            + " api('siparis/satis/' + id + '/sepet', function(l) { yaz('Sipariş ' + id, l.map(function(s) {"
            + " return s.sipsatsp_urunadi + ' x ' + s.sipsatsp_adet; }).join('\\n')); }); }\n"
            + "function BelgeAyrinti(tur, id) { yaz(tur + ' ' + id, ''); }\n"
            + "</script></body></html>\n";
}
