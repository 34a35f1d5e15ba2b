// Stand-in for the ERP server's offline sync: paged table download (transfer/tabloal) and the document and
// payment uploads (transfer/transfer/{fn}), which are stored and change balances, stock and last prices.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static server.Store.lng;
import static server.Store.metin;
import static server.Store.num;

class TransferRoutes {
    /** Document uploads: fn, header prefix, basket prefix, type, name shown in lists. */
    static final String[][] BELGELER = {
            {"satisFatura", "st_", "sp_", "SATIŞ FATURASI", "Satış Faturası"},
            {"alisFatura", "st_", "sp_", "ALIŞ FATURASI", "Alış Faturası"},
            {"satisIrsaliye", "irsat_", "irsatsp_", "SATIŞ İRSALİYESİ", "Satış İrsaliyesi"},
            {"satisSiparis", "sipsat_", "sipsatsp_", "SATIŞ SİPARİŞİ", "Satış Siparişi"},
            {"alisSiparis", "sipal_", "sipalsp_", "ALIŞ SİPARİŞİ", "Alış Siparişi"},
            {"satisTeklif", "tk_", "tss_", "SATIŞ TEKLİFİ", "Satış Teklifi"},
            {"alisTeklif", "tekal_", "tekalsp_", "ALIŞ TEKLİFİ", "Alış Teklifi"},
            // not sent by the app: made by the goods-in screen (sevkiyat/sevkalma)
            {"alisIrsaliye", "iral_", "iralsp_", "ALIŞ İRSALİYESİ", "Alış İrsaliyesi"},
    };
    /** Payment uploads: fn, name shown in lists. */
    static final String[][] ODEMELER = {
            {"odemeNakit", "Nakit Tahsilat"},
            {"odemeKrediKart", "Kredi Kartı Tahsilat"},
            {"odemeCek", "Çek Tahsilat"},
            {"odemeSenet", "Senet Tahsilat"},
    };
    static final List<String> DIGER = Arrays.asList("depoHareket", "stokSayim", "ziyaret", "kilometre");

    static void kaydet(ErpServer s) {
        Store st = s.store();
        s.post("transfer/tabloal", i -> tabloAl(st, i.nesne()));
        s.post("transfer/transfer/{fn}", i -> {
            JsonElement p = i.parametre();
            return aktar(st, i.oturum, i.p("fn"), p.isJsonArray() ? p.getAsJsonArray() : new JsonArray());
        });
        s.post("transfer/transfer/dosyaYolu", i -> {
            JsonObject p = i.parametreNesne();
            int sube = p.has("sube") ? (int) num(p, "sube") : i.oturum.sube;
            int limit = p.has("limit") ? (int) num(p, "limit") : 999;
            int sayfa = (int) num(p, "sayfa");
            JsonArray l = new JsonArray();
            List<JsonObject> dosyalar = st.suz("dosyalar", "sube", sube);
            for (int k = sayfa * limit; k < dosyalar.size() && l.size() < limit; k++) {
                JsonObject d = new JsonObject();
                d.addProperty("dy_yol", metin(dosyalar.get(k), "dy_yol"));
                l.add(d);
            }
            return l;
        });
    }

    // Download

    private static Object tabloAl(Store st, JsonObject body) {
        String ad = metin(body, "table");
        if (ad.equalsIgnoreCase("tburunNewApp")) ad = "tburun";
        Store.Tablo t = st.indirilenTablo(ad);
        if (t == null) throw new ErpServer.Hata(404, -1, "Tablo bulunamadı: " + ad);
        long cariNo = lng(body, "cariNo");
        int sayfa = (int) num(body, "sayfa");
        int limit = (int) num(body, "limit");

        List<JsonObject> satirlar = new java.util.ArrayList<>();
        String cariKolon = null;
        for (String k : new String[]{"cr_no", "cs_crno", "cb_crid"}) {
            if (t.kolonlar.contains(k)) cariKolon = k;
        }
        for (JsonObject r : t.satirlar) {
            if (cariNo > 0 && cariKolon != null && lng(r, cariKolon) != cariNo) continue;
            satirlar.add(r);
        }
        boolean tekSayfa = limit <= 0;
        int bas = tekSayfa ? (sayfa == 0 ? 0 : satirlar.size()) : Math.min(satirlar.size(), sayfa * limit);
        int son = tekSayfa ? satirlar.size() : Math.min(satirlar.size(), bas + limit);

        JsonArray tablo = new JsonArray();
        for (JsonObject r : satirlar.subList(bas, son)) {
            if (t.kolonlar.isEmpty()) {
                tablo.add(r.deepCopy());
            } else {
                // only the declared columns: nested values would break the app's insert
                JsonObject o = new JsonObject();
                for (String k : t.kolonlar) o.add(k, r.get(k));
                tablo.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("table", tablo);
        o.addProperty("toplam", satirlar.size());
        o.addProperty("sayfa", sayfa);
        o.addProperty("position", lng(body, "position"));
        o.addProperty("sql", "SELECT * FROM " + ad + (cariKolon != null && cariNo > 0 ? " WHERE " + cariKolon + "=" + cariNo : "")
                + " LIMIT " + bas + "," + (son - bas));
        return o;
    }

    // Upload

    /** Stores one upload call; reply as Transfer.veriGonder reads it. */
    static JsonObject aktar(Store st, Store.Oturum o, String fn, JsonArray veri) {
        JsonObject y = new JsonObject();
        if (belgeTanimi(fn) == null && odemeAdi(fn) == null && !DIGER.contains(fn)) {
            y.addProperty("Sonuc", -1);
            y.addProperty("Hata", "Bilinmeyen aktarım türü: " + fn);
            return y;
        }
        JsonArray transferreds = new JsonArray();
        JsonArray transpossed = new JsonArray();
        JsonArray duplicates = new JsonArray();
        JsonArray ziyaret = new JsonArray();
        JsonArray kilometre = new JsonArray();
        for (JsonElement e : veri) {
            if (!e.isJsonObject()) continue;
            JsonObject el = e.getAsJsonObject();
            JsonObject belge = el.has("Belge") && el.get("Belge").isJsonObject() ? el.getAsJsonObject("Belge") : el;
            long clientId = lng(belge, "client_id");
            JsonObject sonuc = tekAktar(st, o, fn, el, belge);
            if (sonuc.has("errorno")) {
                sonuc.addProperty("client_id", clientId);
                transpossed.add(sonuc);
            } else if (sonuc.has("server_id") && sonuc.has("duplicate")) {
                sonuc.remove("duplicate");
                sonuc.addProperty("client_id", clientId);
                duplicates.add(sonuc);
            } else {
                JsonObject c = new JsonObject();
                c.addProperty("client_id", clientId);
                (fn.equals("ziyaret") ? ziyaret : fn.equals("kilometre") ? kilometre : transferreds).add(c);
            }
        }
        y.addProperty("Sonuc", 1);
        y.addProperty("Hata", "");
        y.add("transferreds", transferreds);
        y.add("transpossed", transpossed);
        y.add("duplicates", duplicates);
        y.add("paramsZiyaret", ziyaret);
        y.add("paramsKilometre", kilometre);
        return y;
    }

    private static JsonObject tekAktar(Store st, Store.Oturum o, String fn, JsonObject el, JsonObject belge) {
        if (fn.equals("depoHareket")) return depoHareket(st, o, el, belge);
        String[] tanim = belgeTanimi(fn);
        JsonObject kayit = new JsonObject();
        kayit.addProperty("fn", fn);
        JsonObject b = belge.deepCopy();
        b.remove("mId");
        kayit.add("Belge", b);
        kayit.addProperty("personel", o.personel);
        kayit.addProperty("sube", o.sube);

        if (tanim != null) {
            String p = tanim[1];
            JsonArray sepet = el.has("Sepet") && el.get("Sepet").isJsonArray() ? el.getAsJsonArray("Sepet") : new JsonArray();
            long carino = lng(b, p + "carino");
            if (st.cari(carino) == null) return hata(1, "Cari bulunamadı: " + carino);
            if (sepet.size() == 0) return hata(2, "Belgenin sepeti boş.");
            for (JsonElement s : sepet) {
                JsonObject sp = s.getAsJsonObject();
                if (st.urun(lng(sp, onEk(sp, "_urunno") + "urunno")) == null) return hata(3, "Ürün bulunamadı: " + metin(sp, "ur_kod"));
            }
            String uuid = metin(b, p + "uuid");
            for (JsonObject r : st.satirlar(fn)) {
                if (!uuid.isEmpty() && uuid.equals(metin(r.getAsJsonObject("Belge"), p + "uuid"))) {
                    return tekrar(st, r, carino, "Bu belge daha önce aktarılmış.");
                }
            }
            if (metin(b, p + "belgeno").isEmpty()) {
                // BelgeNoOnayGerekli: the server numbers the document
                long no = st.satirlar(fn).size() + 1;
                b.addProperty(p + "seribelgeno", metin(st.sunucu, "seri"));
                b.addProperty(p + "belgeno", String.format("%06d", no));
            }
            JsonArray sepetKopya = sepet.deepCopy();
            for (int k = 0; k < sepetKopya.size(); k++) {
                JsonObject sp = sepetKopya.get(k).getAsJsonObject();
                sp.remove("mId");
                sp.addProperty("sira", k + 1);
            }
            kayit.add("Sepet", sepetKopya);
            kayit.addProperty("carino", carino);
            kayit.addProperty("carisube", lng(b, p + "carisube"));
            kayit.addProperty("tarih", metin(b, p + "tarih"));
            kayit.addProperty("belgeno", metin(b, p + "seribelgeno") + metin(b, p + "belgeno"));
            double[] t = toplam(sepet, num(b, p + "altiskonto"));
            kayit.addProperty("tutar", Store.yuvarla(t[0] + t[1]));
            kayit.addProperty("kdv", Store.yuvarla(t[1]));
            double kur = num(b, p + "kur") > 0 ? num(b, p + "kur") : 1;
            double cariKur = num(b, p + "carikur") > 0 ? num(b, p + "carikur") : 1;
            double etki = 0;
            if (fn.equals("satisFatura") || fn.equals("satisIrsaliye") && st.ayar("IrsaliyeBorcOdemeKaydet").equalsIgnoreCase("E")) {
                etki = -num(kayit, "tutar") * kur / cariKur;
            } else if (fn.equals("alisFatura")) {
                etki = num(kayit, "tutar") * kur / cariKur;
            }
            kayit.addProperty("etki", Store.yuvarla(etki));
            kayit.addProperty("tutarTl", Store.yuvarla(num(kayit, "tutar") * kur));
            kayit.addProperty("doviz", metin(b, p + "doviz"));
            belgeKaydet(st, kayit);
            if (etki != 0) st.bakiyeDegistir(carino, etki);
            stokVeFiyat(st, fn, kayit, o.sube);
            return kayit;
        }

        String odeme = odemeAdi(fn);
        if (odeme != null) {
            String p = onEk(b, "_tutarson");
            long carino = lng(b, b.has("kk_musno") ? "kk_musno" : onEk(b, "_carino") + "carino");
            if (st.cari(carino) == null) return hata(1, "Cari bulunamadı: " + carino);
            double tutar = num(b, p + "tutarson");
            if (tutar == 0) return hata(2, "Tutar sıfır olamaz.");
            double kur = num(b, p + "tutarsonkur") > 0 ? num(b, p + "tutarsonkur") : 1;
            double cariKur = num(b, onEk(b, "_tutarkur") + "tutarkur") > 0 ? num(b, onEk(b, "_tutarkur") + "tutarkur") : 1;
            String tarih = "";
            for (String k : new String[]{"nk_islemtarih", "kk_odemetarih", "ck_tarih", "sh_islemtarihi"}) {
                if (b.has(k)) tarih = metin(b, k);
            }
            String belgeNo = metin(b, p + "belgeno");
            if (belgeNo.isEmpty()) belgeNo = metin(b, b.has("ck_cekno") ? "ck_cekno" : "sn_snno");
            for (JsonObject r : st.satirlar(fn)) {
                if (lng(r, "carino") == carino && metin(r, "tarih").equals(tarih) && num(r, "tutar") == tutar
                        && metin(r, "belgeno").equals(belgeNo)) {
                    return tekrar(st, r, carino, "Bu tahsilat daha önce aktarılmış.");
                }
            }
            kayit.add("Sepet", new JsonArray());
            kayit.addProperty("carino", carino);
            kayit.addProperty("carisube", lng(b, b.has("kk_mussube") ? "kk_mussube" : onEk(b, "_carisube") + "carisube"));
            kayit.addProperty("tarih", tarih);
            kayit.addProperty("belgeno", belgeNo);
            kayit.addProperty("tutar", tutar);
            kayit.addProperty("etki", Store.yuvarla(tutar * kur / cariKur));
            kayit.addProperty("tutarTl", Store.yuvarla(tutar * kur));
            kayit.addProperty("doviz", metin(b, p + "tutarsonbirim"));
            belgeKaydet(st, kayit);
            st.bakiyeDegistir(carino, num(kayit, "etki"));
            return kayit;
        }

        // a vehicle km reading already stored (same staff, time, kind and value) is a duplicate
        if (fn.equals("kilometre")) {
            for (JsonObject r : st.satirlar(fn)) {
                JsonObject k = r.getAsJsonObject("Belge");
                if (lng(r, "personel") == o.personel && metin(k, "km_islemtarihi").equals(metin(b, "km_islemtarihi"))
                        && metin(k, "km_durum").equals(metin(b, "km_durum")) && metin(k, "km_deger").equals(metin(b, "km_deger"))) {
                    return tekrar(st, r, 0, "Bu kilometre kaydı daha önce aktarılmış.");
                }
            }
        }
        // ziyaret, kilometre, stokSayim: kept as sent; a stock count sets the counted quantity
        if (el.has("Sepet")) kayit.add("Sepet", el.get("Sepet").deepCopy());
        if (fn.equals("stokSayim") && el.has("Sepet")) {
            for (JsonElement s : el.getAsJsonArray("Sepet")) {
                JsonObject sp = s.getAsJsonObject();
                long urunNo = lng(sp, "sys_urunno");
                JsonObject bi = st.birim(urunNo, metin(sp, "sys_birim"), o.sube);
                double carpan = bi != null && num(bi, "bi_carpan") > 0 ? num(bi, "bi_carpan") : 1;
                st.stokDegistir(urunNo, (num(sp, "sys_saymiktar") - num(sp, "sys_mevmiktar")) * carpan);
            }
        }
        kayit.addProperty("tarih", Store.simdi());
        belgeKaydet(st, kayit);
        return kayit;
    }

    /** Depot movement: a new one joins tbdepohareket; one that came from the server updates its row. */
    private static JsonObject depoHareket(Store st, Store.Oturum o, JsonObject el, JsonObject belge) {
        JsonObject b = belge.deepCopy();
        for (String k : new String[]{"mId", "no", "client_id"}) b.remove(k);
        long serverId = lng(b, "dh_server_id");
        JsonObject satir = serverId > 0 ? st.bul("tbdepohareket", "dh_server_id", serverId) : null;
        if (satir == null) {
            for (JsonObject r : st.satirlar("tbdepohareket")) {
                if (!metin(b, "dh_belgeno").isEmpty() && metin(r, "dh_belgeno").equals(metin(b, "dh_belgeno"))
                        && metin(r, "dh_tarih").equals(metin(b, "dh_tarih"))) {
                    JsonObject d = new JsonObject();
                    d.addProperty("duplicate", true);
                    d.addProperty("server_id", lng(r, "dh_server_id"));
                    d.addProperty("cr_kod", metin(r, "dh_belgeno"));
                    d.addProperty("cr_adi", metin(r, "dh_belgeturu"));
                    d.addProperty("tarih", metin(r, "dh_tarih"));
                    d.addProperty("errormessage", "Bu depo hareketi daha önce aktarılmış.");
                    return d;
                }
            }
            satir = new JsonObject();
            satir.addProperty("dh_server_id", st.yeniNo("tbdepohareket", "dh_server_id"));
            st.ekle("tbdepohareket", satir);
        }
        for (Map.Entry<String, JsonElement> g : b.entrySet()) {
            if (!g.getKey().equals("dh_server_id")) satir.add(g.getKey(), g.getValue());
        }
        if (metin(satir, "dh_durum").isEmpty()) satir.addProperty("dh_durum", "P");
        JsonArray sepet = new JsonArray();
        long soNo = 0;
        for (JsonObject r : st.satirlar("tbdepohareket")) {
            if (r.has("sepet")) for (JsonElement s : r.getAsJsonArray("sepet")) soNo = Math.max(soNo, lng(s.getAsJsonObject(), "so_server_id"));
        }
        if (el.has("Sepet") && el.get("Sepet").isJsonArray()) {
            for (JsonElement s : el.getAsJsonArray("Sepet")) {
                JsonObject sp = s.getAsJsonObject().deepCopy();
                sp.remove("mId");
                if (lng(sp, "so_server_id") <= 0) sp.addProperty("so_server_id", ++soNo);
                sepet.add(sp);
            }
        }
        satir.add("sepet", sepet);
        JsonArray gecis = new JsonArray();
        // the expected box rows (negative number) stay; the scanned ones are replaced
        if (satir.has("depoyonetimgecis")) for (JsonElement g : satir.getAsJsonArray("depoyonetimgecis")) {
            if (lng(g.getAsJsonObject(), "dytg_dhno") < 0) gecis.add(g);
        }
        if (el.has("DepoYonetimGecis") && el.get("DepoYonetimGecis").isJsonArray()) {
            for (JsonElement g : el.getAsJsonArray("DepoYonetimGecis")) {
                JsonObject gg = g.getAsJsonObject().deepCopy();
                gg.remove("mId");
                gecis.add(gg);
            }
        }
        satir.add("depoyonetimgecis", gecis);
        satir.addProperty("dh_personelkull", o.personel);
        return satir;
    }

    /**
     * Makes a document of type fn from basket lines {urunNo, birim, adet, fiyat, kdv} through the upload code
     * (used where an online screen turns orders, shipments or service forms into invoices or waybills).
     */
    static JsonObject belgeUret(Store st, Store.Oturum o, String fn, long carino, long cariSube, String aciklama,
                                String belgeNo, List<JsonObject> satirlar) {
        String[] t = belgeTanimi(fn);
        String p = t[1], sp = t[2];
        JsonObject b = new JsonObject();
        b.addProperty("client_id", st.satirlar(fn).size() + 1);
        if (belgeNo != null && !belgeNo.isEmpty()) {
            b.addProperty(p + "seribelgeno", "");
            b.addProperty(p + "belgeno", belgeNo);
        }
        b.addProperty(p + "tarih", java.time.LocalDateTime.now().format(Store.TRE_DMY_HM));
        b.addProperty(p + "aciklama", aciklama);
        b.addProperty(p + "carino", carino);
        b.addProperty(p + "carisube", cariSube);
        b.addProperty(p + "doviz", metin(st.sunucu, "defParaBirim"));
        b.addProperty(p + "kur", 1);
        b.addProperty(p + "carikur", 1);
        b.addProperty(p + "caridoviz", metin(st.sunucu, "defParaBirim"));
        b.addProperty(p + "altiskonto", 0);
        b.addProperty(p + "personelkull", o.personel);
        b.addProperty(p + "personel", o.personel);
        b.addProperty(p + "satici", o.personel);
        b.addProperty(p + "uuid", java.util.UUID.randomUUID().toString());
        b.addProperty(p + "belgeturu", t[3]);
        JsonArray sepet = new JsonArray();
        for (JsonObject r : satirlar) {
            JsonObject s = new JsonObject();
            JsonObject u = st.urun(lng(r, "urunNo"));
            s.addProperty(sp + "urunno", lng(r, "urunNo"));
            s.addProperty("ur_kod", metin(u, "ur_kod"));
            s.addProperty(sp + "urunadi", metin(u, "ur_adi"));
            s.addProperty(sp + "adet", num(r, "adet"));
            s.addProperty(sp + "iade", 0);
            s.addProperty(sp + "kdv", num(r, "kdv"));
            s.addProperty(sp + "birim", metin(r, "birim"));
            s.addProperty(sp + "fiyat", num(r, "fiyat"));
            s.addProperty(sp + "iskonto", num(r, "iskonto"));
            s.addProperty(sp + "satici", o.personel);
            sepet.add(s);
        }
        JsonObject el = new JsonObject();
        el.add("Belge", b);
        el.add("Sepet", sepet);
        JsonObject k = tekAktar(st, o, fn, el, b);
        if (k.has("errorno")) throw new ErpServer.Hata(400, metin(k, "errormessage"));
        return k;
    }

    /** Makes a cash or card collection through the upload code. */
    static JsonObject odemeUret(Store st, Store.Oturum o, String fn, long carino, double tutar, String aciklama) {
        String p = fn.equals("odemeNakit") ? "nk_" : "kk_";
        String tarih = java.time.LocalDateTime.now().format(Store.TRE_DMY_HM);
        JsonObject b = new JsonObject();
        b.addProperty("client_id", st.satirlar(fn).size() + 1);
        b.addProperty(p + "belgeno", (p.equals("nk_") ? "NK" : "KK") + String.format("%05d", st.satirlar(fn).size() + 1));
        for (String k : new String[]{"tutar", "tutarson"}) b.addProperty(p + k, Store.yuvarla(tutar));
        for (String k : new String[]{"tutarkur", "tutarsonkur"}) b.addProperty(p + k, 1);
        b.addProperty(p + "tutarsonbirim", metin(st.sunucu, "defParaBirim"));
        b.addProperty(p.equals("nk_") ? "nk_islemtarih" : "kk_odemetarih", tarih);
        b.addProperty(p.equals("nk_") ? "nk_carino" : "kk_musno", carino);
        b.addProperty(p + "izahat", odemeAdi(fn));
        b.addProperty(p + "islem", odemeAdi(fn));
        b.addProperty(p + "personel", o.personel);
        b.addProperty(p + "sube", o.sube);
        b.addProperty(p + "aciklama", aciklama);
        if (p.equals("kk_")) {
            b.addProperty("kk_posid", 1);
            b.addProperty("kk_planid", 1);
        }
        JsonObject k = tekAktar(st, o, fn, b, b);
        if (k.has("errorno")) throw new ErpServer.Hata(400, metin(k, "errormessage"));
        return k;
    }

    /** Runs the seed's documents and payments through the upload code, as their staff. */
    static void seedBelgeleri(Store st) {
        for (Map.Entry<String, JsonElement> e : st.seedBelgeler.entrySet()) {
            for (JsonElement d : e.getValue().getAsJsonArray()) {
                JsonObject el = d.getAsJsonObject();
                JsonObject belge = el.has("Belge") ? el.getAsJsonObject("Belge") : el;
                Store.Oturum o = new Store.Oturum();
                o.personel = (int) num(el, "personel");
                o.sube = el.has("sube") ? (int) num(el, "sube") : 1;
                JsonArray a = new JsonArray();
                JsonObject kopya = el.deepCopy();
                kopya.remove("personel");
                kopya.remove("sube");
                a.add(kopya);
                JsonObject y = aktar(st, o, e.getKey(), a);
                if (y.getAsJsonArray("transpossed").size() > 0) {
                    throw new IllegalStateException("seed belgesi aktarılamadı: " + y + " " + belge);
                }
            }
        }
    }

    private static void belgeKaydet(Store st, JsonObject kayit) {
        String fn = metin(kayit, "fn");
        kayit.addProperty("server_id", st.yeniNo(fn, "server_id"));
        kayit.addProperty("kayitTarihi", Store.simdi());
        st.ekle(fn, kayit);
    }

    /** Sales lower stock, purchases raise it; sales also set the customer's last price. */
    private static void stokVeFiyat(Store st, String fn, JsonObject kayit, int sube) {
        int yon = fn.equals("satisFatura") || fn.equals("satisIrsaliye") ? -1 : fn.equals("alisFatura") || fn.equals("alisIrsaliye") ? 1 : 0;
        if (yon == 0) return;
        for (JsonElement s : kayit.getAsJsonArray("Sepet")) {
            JsonObject sp = s.getAsJsonObject();
            String p = onEk(sp, "_urunno");
            long urunNo = lng(sp, p + "urunno");
            JsonObject b = st.birim(urunNo, metin(sp, p + "birim"), sube);
            if (metin(st.urun(urunNo), "ur_tipi").equals("HZ")) continue; // services have no stock
            double carpan = b != null && num(b, "bi_carpan") > 0 ? num(b, "bi_carpan") : 1;
            st.stokDegistir(urunNo, yon * (num(sp, p + "adet") - num(sp, p + "iade")) * carpan);
            if (yon < 0 && num(sp, p + "fiyat") > 0) sonFiyat(st, lng(kayit, "carino"), urunNo, metin(sp, p + "birim"), num(sp, p + "fiyat"), sube, metin(kayit, "tarih"));
        }
    }

    private static void sonFiyat(Store st, long carino, long urunNo, String birim, double fiyat, int sube, String tarih) {
        JsonObject r = null;
        for (JsonObject f : st.suz("tbsonfiyat", "sf_carino", carino)) {
            if (lng(f, "sf_urno") == urunNo && metin(f, "sf_birim").equalsIgnoreCase(birim) && lng(f, "sf_sube") == sube) r = f;
        }
        if (r == null) {
            r = new JsonObject();
            r.addProperty("sf_carino", carino);
            r.addProperty("sf_urno", urunNo);
            r.addProperty("sf_birim", birim);
            r.addProperty("sf_sube", sube);
            st.ekle("tbsonfiyat", r);
        }
        r.addProperty("sf_sonfiyat", fiyat);
        r.addProperty("sf_tarih", tarih.length() == 16 ? tarih + ":00" : tarih);
    }

    /** {net, kdv} of basket lines: price x qty less line discounts and the document discount. */
    static double[] toplam(JsonArray sepet, double altIskonto) {
        double net = 0, kdv = 0;
        for (JsonElement s : sepet) {
            JsonObject sp = s.getAsJsonObject();
            String p = onEk(sp, "_urunno");
            double satir = num(sp, p + "fiyat") * num(sp, p + "adet");
            for (String k : new String[]{"iskonto", "iskonto2", "iskonto3", "iskonto4"}) satir *= (100 - num(sp, p + k)) / 100;
            satir *= (100 - altIskonto) / 100;
            net += satir;
            kdv += satir * num(sp, p + "kdv") / 100;
        }
        return new double[]{Store.yuvarla(net), Store.yuvarla(kdv)};
    }

    /** The field prefix of an object, from the key ending with ek ("sp_" for "sp_urunno"). */
    static String onEk(JsonObject o, String ek) {
        for (String k : o.keySet()) {
            if (k.endsWith(ek)) return k.substring(0, k.length() - ek.length() + 1);
        }
        return "";
    }

    static String[] belgeTanimi(String fn) {
        for (String[] b : BELGELER) if (b[0].equals(fn)) return b;
        return null;
    }

    static String odemeAdi(String fn) {
        for (String[] o : ODEMELER) if (o[0].equals(fn)) return o[1];
        return null;
    }

    private static JsonObject hata(int no, String mesaj) {
        JsonObject h = new JsonObject();
        h.addProperty("errorno", no);
        h.addProperty("errormessage", mesaj);
        return h;
    }

    private static JsonObject tekrar(Store st, JsonObject r, long carino, String mesaj) {
        JsonObject c = st.cari(carino);
        JsonObject d = new JsonObject();
        d.addProperty("duplicate", true);
        d.addProperty("server_id", lng(r, "server_id"));
        d.addProperty("cr_kod", metin(c, "cr_kod"));
        d.addProperty("cr_adi", metin(c, "cr_adi"));
        d.addProperty("tarih", metin(r, "tarih"));
        d.addProperty("errormessage", mesaj);
        return d;
    }
}
