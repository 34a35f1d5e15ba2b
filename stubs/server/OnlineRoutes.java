// Stand-in for the ERP server's online screens: invoice and waybill lists with e-document sending, online sales
// orders, server-side print text, touch-screen reports, shipments (goods in/out) and the restaurant waiter.
// Every answer is built from the stored documents (uploads and seed).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Store.lng;
import static server.Store.metin;
import static server.Store.num;

class OnlineRoutes {
    static void kaydet(ErpServer s) {
        Store st = s.store();

        // Invoices and waybills (body Filter {limit, sayfa, olcut, dr})
        s.post("fatura/satis/liste", i -> liste(st, "satisFatura", i.nesne(), r -> faturaSatis(st, r)));
        s.post("fatura/alis/liste", i -> liste(st, "alisFatura", i.nesne(), r -> faturaAlis(st, r)));
        s.post("irsaliye/irsatis/liste", i -> liste(st, "satisIrsaliye", i.nesne(), r -> irsaliyeSatis(st, r)));
        s.post("irsaliye/alis/liste", i -> liste(st, "alisIrsaliye", i.nesne(), r -> irsaliyeAlis(st, r)));
        s.post("efatura/gonder/{id}", i -> eBelge(st, "satisFatura", i.pLong("id"), "efd", "E-Fatura"));
        s.post("earsiv/gonder/{id}", i -> eBelge(st, "satisFatura", i.pLong("id"), "efd", "E-Arşiv"));
        s.post("eirsaliye/gonder/{id}", i -> eBelge(st, "satisIrsaliye", i.pLong("id"), "eid", "E-İrsaliye"));
        s.post("irsaliye/irsatAracdetay/aracDetay", i -> {
            JsonArray l = new JsonArray();
            for (JsonObject a : st.satirlar("araclar")) l.add(a.deepCopy());
            return l;
        });
        s.post("eirsaliye/guncelle/{id}/{aracplaka}/{gerceksatici}/{gercekalici}/{sofor}/{tasiyici}", i -> {
            JsonObject r = belge(st, "satisIrsaliye", i.pLong("id"));
            for (String k : new String[]{"gerceksatici", "gercekalici", "sofor", "tasiyici"}) {
                r.addProperty(k, i.p(k));
            }
            // the app sends the plate; the list gives back the vehicle id
            JsonObject arac = st.bul("araclar", "arac_plaka", i.p("aracplaka"));
            if (arac == null) throw new ErpServer.Hata(404, "Araç bulunamadı: " + i.p("aracplaka"));
            r.addProperty("nakliyearac", metin(arac, "arac_id"));
            return ErpServer.tamam("İrsaliye taşıma bilgileri güncellendi.");
        });

        // Online sales orders
        s.post("siparis/satis/liste", i -> liste(st, "satisSiparis", i.nesne(), r -> siparis(st, r)));
        s.post("siparis/satis/{id}/sepet", i -> {
            JsonObject r = belge(st, "satisSiparis", i.pLong("id"));
            JsonArray l = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("Sepet")) l.add(sipSatSepet(st, e.getAsJsonObject()));
            return l;
        });
        s.post("siparis/satis/{id}/ozelkod", i -> {
            JsonObject r = belge(st, "satisSiparis", i.pLong("id"));
            String kod = i.alan("ozelkod") == null ? "" : i.alan("ozelkod");
            r.addProperty("ozelkod", kod);
            return ErpServer.tamam(kod.isEmpty() ? "Özel kod kaldırıldı." : "Özel kod güncellendi: " + kod);
        });
        s.post("siparis/satis/{id}/faturaDonus/{odeme}", i -> {
            JsonObject r = belge(st, "satisSiparis", i.pLong("id"));
            if (!gecis(r).equals("2")) throw new ErpServer.Hata(400, "Sipariş daha önce faturalanmış.");
            String odeme = i.p("odeme").toLowerCase(Locale.ROOT);
            if (!odeme.equals("nakit") && !odeme.equals("kredikarti") && !odeme.equals("veresiye")) {
                throw new ErpServer.Hata(400, "Geçersiz ödeme türü: " + odeme);
            }
            List<JsonObject> satirlar = new ArrayList<>();
            for (JsonElement e : r.getAsJsonArray("Sepet")) satirlar.add(satir(e.getAsJsonObject(), num(e.getAsJsonObject(), "sipsatsp_adet")));
            JsonObject f = TransferRoutes.belgeUret(st, i.oturum, "satisFatura", lng(r, "carino"), lng(r, "carisube"),
                    "Sipariş " + metin(r, "belgeno"), null, satirlar);
            if (odeme.equals("nakit")) TransferRoutes.odemeUret(st, i.oturum, "odemeNakit", lng(r, "carino"), num(f, "tutar"), "Fatura " + metin(f, "belgeno"));
            if (odeme.equals("kredikarti")) TransferRoutes.odemeUret(st, i.oturum, "odemeKrediKart", lng(r, "carino"), num(f, "tutar"), "Fatura " + metin(f, "belgeno"));
            r.addProperty("gecis", "3");
            r.addProperty("faturaNo", lng(f, "server_id"));
            return ErpServer.sonuc(1, "Sipariş faturalandı: " + metin(f, "belgeno"), lng(f, "server_id"));
        });

        // Server-side print: the reply message is the text, "¡" for a new line
        s.post("yazdir/{belgeTuru}/{dizayn}/{belgeNo}/{sube}", i -> {
            String tur = i.p("belgeTuru");
            String metin;
            if (tur.equalsIgnoreCase("Servis Form")) {
                metin = ServisRoutes.formMetni(st, i.pLong("belgeNo"));
            } else {
                String fn = null;
                for (String[] b : TransferRoutes.BELGELER) {
                    if (b[3].equalsIgnoreCase(tur.toUpperCase(new Locale("tr"))) || b[4].equalsIgnoreCase(tur)) fn = b[0];
                }
                if (fn == null) throw new ErpServer.Hata(404, "Belge türü tanınmıyor: " + tur);
                metin = belgeMetni(st, belge(st, fn, i.pLong("belgeNo")), tur);
            }
            GenelRoutes.yazdirmaKaydet(st, i.oturum, tur + " " + i.pInt("dizayn"), metin, 1, "");
            return ErpServer.sonuc(1, metin.replace("\n", "¡"), "");
        });

        // Touch-screen reports (form param_type=json, parameters={tarih, kullanici, sube})
        s.post("raporlar/dokunmatik/satisRapor", i -> satisRapor(st, i.parametreNesne()));
        s.post("raporlar/dokunmatik/ozetRapor", i -> ozetRapor(st, i.parametreNesne(), true));
        s.post("raporlar/dokunmatik/ozetRaporUrun", i -> ozetRapor(st, i.parametreNesne(), false));

        // Shipments: goods in works on purchase orders, goods out on sales orders
        sevkiyat(s, st, "sevkalma", "alisSiparis", "alisFatura", "alisIrsaliye");
        sevkiyat(s, st, "sevketme", "satisSiparis", "satisFatura", "satisIrsaliye");

        GarsonRoutes.kaydet(s, st);
    }

    interface Donustur {
        JsonObject yap(JsonObject r);
    }

    /** Newest first, searched by olcut in document number and customer name, paged by sayfa/limit. */
    static JsonArray liste(Store st, String fn, JsonObject filtre, Donustur d) {
        String olcut = metin(filtre, "olcut").toLowerCase(new Locale("tr"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : st.satirlar(fn)) {
            String ara = (metin(r, "belgeno") + " " + st.cariAdi(lng(r, "carino"))).toLowerCase(new Locale("tr"));
            if (olcut.isEmpty() || ara.contains(olcut)) l.add(d.yap(r));
        }
        java.util.Collections.reverse(l);
        return CariRoutes.sayfa(l, filtre);
    }

    static JsonObject belge(Store st, String fn, long id) {
        JsonObject r = st.bul(fn, "server_id", id);
        if (r == null) throw new ErpServer.Hata(404, 1, "Belge bulunamadı: " + id);
        return r;
    }

    private static JsonObject faturaSatis(Store st, JsonObject r) {
        JsonObject o = belgeAlanlari(st, r, "st_");
        JsonObject c = st.cari(lng(r, "carino"));
        boolean ef = metin(c, "cr_efatura").equals("E");
        o.addProperty("st_efatura", ef ? "E" : "H");
        o.addProperty("st_earsiv", ef ? "H" : "E");
        o.addProperty("efd_id", lng(r, "efd_id"));
        o.addProperty("efd_mesaj", metin(r, "efd_mesaj"));
        o.addProperty("efd_durumkodu", lng(r, "efd_durumkodu"));
        o.addProperty("sepetToplam", num(r, "tutar"));
        return o;
    }

    private static JsonObject faturaAlis(Store st, JsonObject r) {
        JsonObject o = belgeAlanlari(st, r, "st_");
        o.addProperty("efd_mesaj", "");
        o.addProperty("kr_simge", kurSimge(st, metin(r, "doviz")));
        return o;
    }

    private static JsonObject irsaliyeSatis(Store st, JsonObject r) {
        JsonObject o = belgeAlanlari(st, r, "irsat_");
        JsonObject c = st.cari(lng(r, "carino"));
        o.addProperty("irsat_eirsaliye", metin(c, "cr_efatura").equals("E") ? "E" : "H");
        for (String k : new String[]{"nakliyearac", "gerceksatici", "gercekalici", "sofor", "tasiyici"}) {
            o.addProperty("irsat_" + k, r.has(k) ? metin(r, k) : "0");
        }
        o.addProperty("irsat_iptal", false);
        o.addProperty("eid_id", lng(r, "eid_id"));
        o.addProperty("eid_mesaj", metin(r, "eid_mesaj"));
        o.addProperty("eid_durumkodu", lng(r, "eid_durumkodu"));
        o.addProperty("sepetToplam", num(r, "tutar"));
        return o;
    }

    private static JsonObject irsaliyeAlis(Store st, JsonObject r) {
        JsonObject o = belgeAlanlari(st, r, "iral_");
        o.addProperty("eid_mesaj", "");
        o.addProperty("sepetToplam", num(r, "tutar"));
        return o;
    }

    /** The header fields (prefix p) of a stored document plus customer, staff and branch names. */
    private static JsonObject belgeAlanlari(Store st, JsonObject r, String p) {
        JsonObject b = r.getAsJsonObject("Belge");
        JsonObject o = new JsonObject();
        o.addProperty(p + "id", lng(r, "server_id"));
        for (String k : new String[]{"seribelgeno", "belgeno", "tarih", "doviz", "caridoviz", "belgeturu", "aciklama", "uuid", "ozelkod"}) {
            o.addProperty(p + k, metin(b, p + k));
        }
        o.addProperty(p + "tarihy", Store.tarihGoster(metin(r, "tarih")));
        o.addProperty(p + "carino", lng(r, "carino"));
        o.addProperty(p + "carisube", lng(r, "carisube"));
        o.addProperty(p + "tutar", num(r, "tutar"));
        o.addProperty(p + "kur", num(b, p + "kur") > 0 ? num(b, p + "kur") : 1);
        o.addProperty(p + "caritutar", Math.abs(num(r, "etki")));
        o.addProperty(p + "carikur", num(b, p + "carikur") > 0 ? num(b, p + "carikur") : 1);
        o.addProperty(p + "personel", lng(r, "personel"));
        o.addProperty(p + "personelkull", lng(r, "personel"));
        o.addProperty(p + "sube", lng(r, "sube"));
        o.addProperty(p + "durum", "P");
        JsonObject c = st.cari(lng(r, "carino"));
        o.addProperty("cr_kod", metin(c, "cr_kod"));
        o.addProperty("cr_adi", metin(c, "cr_adi"));
        o.addProperty("cr_unvan", metin(c, "cr_adi"));
        o.addProperty("cr_adres", metin(c, "cr_adres"));
        String cs = st.cariSubeAdi(lng(r, "carisube"));
        o.addProperty("cs_sube", cs == null ? "" : cs);
        o.addProperty("ps_adi", st.personelAdi(lng(r, "personel")));
        o.addProperty("belge_ps_adi", st.personelAdi(lng(r, "personel")));
        o.addProperty("sb_adi", st.subeAdi(lng(r, "sube")));
        return o;
    }

    private static String kurSimge(Store st, String doviz) {
        JsonObject k = st.bul("tbkurlar", "kr_adi", doviz.isEmpty() ? metin(st.sunucu, "defParaBirim") : doviz);
        return metin(k, "kr_simge");
    }

    /** Marks a document as sent to the e-document system (pre = efd or eid). */
    private static Object eBelge(Store st, String fn, long id, String pre, String ad) {
        JsonObject r = belge(st, fn, id);
        if (lng(r, pre + "_id") > 0) throw new ErpServer.Hata(400, "Belge daha önce gönderilmiş.");
        boolean ef = metin(st.cari(lng(r, "carino")), "cr_efatura").equals("E");
        if (ad.equals("E-Fatura") && !ef) throw new ErpServer.Hata(400, "Cari e-fatura mükellefi değil.");
        if (ad.equals("E-Arşiv") && ef) throw new ErpServer.Hata(400, "Cari e-fatura mükellefi, e-arşiv gönderilemez.");
        if (ad.equals("E-İrsaliye") && !ef) throw new ErpServer.Hata(400, "Cari e-irsaliye mükellefi değil.");
        long no = 0;
        for (JsonObject x : st.satirlar(fn)) no = Math.max(no, lng(x, pre + "_id"));
        r.addProperty(pre + "_id", no + 1);
        r.addProperty(pre + "_durumkodu", 1300);
        r.addProperty(pre + "_mesaj", ad + " gönderildi (" + Store.tarihGoster(Store.simdi().substring(0, 16)) + ")");
        return ErpServer.tamam(ad + " gönderildi.");
    }

    private static String gecis(JsonObject r) {
        return r.has("gecis") ? metin(r, "gecis") : "2";
    }

    private static JsonObject siparis(Store st, JsonObject r) {
        JsonObject b = r.getAsJsonObject("Belge");
        JsonObject c = st.cari(lng(r, "carino"));
        JsonObject cs = lng(r, "carisube") > 0 ? st.bul("tbcarisube", "cs_id", lng(r, "carisube")) : null;
        JsonObject o = new JsonObject();
        o.addProperty("id", lng(r, "server_id"));
        o.addProperty("seribelgeno", metin(b, "sipsat_seribelgeno"));
        o.addProperty("belgeno", metin(b, "sipsat_belgeno"));
        o.addProperty("tarihy", Store.tarihGoster(metin(r, "tarih")));
        o.addProperty("carino", lng(r, "carino"));
        o.addProperty("cariAdi", metin(c, "cr_adi"));
        o.addProperty("cariSube", cs == null ? "" : metin(cs, "cs_sube"));
        o.addProperty("cariAdres", cs == null ? metin(c, "cr_adres") : metin(cs, "cs_adres"));
        o.addProperty("cariTel", cs == null ? metin(c, "cr_tel") : metin(cs, "cs_tel"));
        o.addProperty("doviz", metin(r, "doviz"));
        o.addProperty("kur", num(b, "sipsat_kur") > 0 ? num(b, "sipsat_kur") : 1);
        o.addProperty("bakiye", st.cariBakiye(lng(r, "carino")));
        o.addProperty("ozelkod", r.has("ozelkod") ? metin(r, "ozelkod") : metin(b, "sipsat_ozelkod"));
        o.addProperty("gecis", gecis(r));
        return o;
    }

    private static JsonObject sipSatSepet(Store st, JsonObject sp) {
        JsonObject u = st.urun(lng(sp, "sipsatsp_urunno"));
        JsonObject o = new JsonObject();
        o.addProperty("no", lng(sp, "sira"));
        o.addProperty("sipsatsp_urunno", lng(sp, "sipsatsp_urunno"));
        o.addProperty("sipsatsp_urunkod", metin(u, "ur_kod"));
        o.addProperty("sipsatsp_urunadi", metin(u, "ur_adi"));
        for (String k : new String[]{"adet", "fiyat", "kdv", "iskonto", "iskonto2", "iskonto3", "iskonto4"}) {
            o.addProperty("sipsatsp_" + k, num(sp, "sipsatsp_" + k));
        }
        o.addProperty("sipsatsp_birim", metin(sp, "sipsatsp_birim"));
        o.addProperty("sipsatsp_tutar", Store.yuvarla(num(sp, "sipsatsp_adet") * num(sp, "sipsatsp_fiyat")));
        o.addProperty("sipsatsp_aciklama", metin(sp, "sipsatsp_aciklama"));
        return o;
    }

    /** A basket line {urunNo, birim, adet, fiyat, kdv, iskonto} from a stored line of any prefix. */
    static JsonObject satir(JsonObject sp, double adet) {
        String p = TransferRoutes.onEk(sp, "_urunno");
        JsonObject r = new JsonObject();
        r.addProperty("urunNo", lng(sp, p + "urunno"));
        r.addProperty("birim", metin(sp, p + "birim"));
        r.addProperty("adet", adet);
        r.addProperty("fiyat", num(sp, p + "fiyat"));
        r.addProperty("kdv", num(sp, p + "kdv"));
        r.addProperty("iskonto", num(sp, p + "iskonto"));
        return r;
    }

    /** Print text of a stored document. */
    static String belgeMetni(Store st, JsonObject r, String tur) {
        StringBuilder sb = new StringBuilder();
        JsonObject sirket = st.bul("tbsirket", "si_sube", lng(r, "sube"));
        sb.append(metin(sirket, "si_kisaadi")).append(metin(sirket, "si_unvan")).append('\n');
        sb.append(metin(sirket, "si_adres")).append('\n');
        sb.append(tur.toUpperCase(new Locale("tr"))).append("  No: ").append(metin(r, "belgeno")).append('\n');
        sb.append("Tarih: ").append(Store.tarihGoster(metin(r, "tarih"))).append('\n');
        sb.append("Cari: ").append(st.cariAdi(lng(r, "carino"))).append('\n');
        sb.append("--------------------------------\n");
        for (JsonElement e : r.getAsJsonArray("Sepet")) {
            JsonObject sp = e.getAsJsonObject();
            String p = TransferRoutes.onEk(sp, "_urunno");
            sb.append(metin(st.urun(lng(sp, p + "urunno")), "ur_adi")).append('\n');
            sb.append(String.format("  %s %s x %s = %s%n", Store.para(num(sp, p + "adet")), metin(sp, p + "birim"),
                    Store.para(num(sp, p + "fiyat")), Store.para(num(sp, p + "adet") * num(sp, p + "fiyat"))));
        }
        sb.append("--------------------------------\n");
        sb.append("KDV: ").append(Store.para(num(r, "kdv"))).append('\n');
        sb.append("TOPLAM: ").append(Store.para(num(r, "tutar"))).append(' ').append(metin(r, "doviz")).append('\n');
        return sb.toString();
    }

    // Touch-screen reports

    /** Sales lines (satisFatura) matching the report filter; each {urun, adet, iade, net, kdv, kdvOran, grup}. */
    private static List<JsonObject> raporSatirlari(Store st, JsonObject p) {
        JsonObject tarih = p.has("tarih") && p.get("tarih").isJsonObject() ? p.getAsJsonObject("tarih") : new JsonObject();
        LocalDateTime bas = Store.tarihOku(metin(tarih, "deger1"));
        LocalDateTime son = Store.tarihOku(metin(tarih, "deger2"));
        if (bas == null) bas = java.time.LocalDate.now().atStartOfDay();
        if (son == null) son = bas.toLocalDate().plusDays(1).atStartOfDay();
        long kullanici = filtreDegeri(p, "kullanici");
        long sube = filtreDegeri(p, "sube");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : st.satirlar("satisFatura")) {
            LocalDateTime t = Store.tarihOku(metin(r, "tarih"));
            if (t == null || !tarihUyar(metin(tarih, "kosul"), t, bas, son)) continue;
            if (kullanici > 0 && lng(r, "personel") != kullanici) continue;
            if (sube > 0 && lng(r, "sube") != sube) continue;
            double alt = num(r.getAsJsonObject("Belge"), "st_altiskonto");
            for (JsonElement e : r.getAsJsonArray("Sepet")) {
                JsonObject sp = e.getAsJsonObject();
                double brut = num(sp, "sp_fiyat") * num(sp, "sp_adet");
                double net = brut;
                for (String k : new String[]{"sp_iskonto", "sp_iskonto2", "sp_iskonto3", "sp_iskonto4"}) net *= (100 - num(sp, k)) / 100;
                net *= (100 - alt) / 100;
                JsonObject x = new JsonObject();
                x.addProperty("urun", lng(sp, "sp_urunno"));
                x.addProperty("adet", num(sp, "sp_adet") - num(sp, "sp_iade"));
                x.addProperty("iade", num(sp, "sp_iade"));
                x.addProperty("birimNet", num(sp, "sp_adet") > 0 ? net / num(sp, "sp_adet") : 0);
                x.addProperty("brut", brut);
                x.addProperty("net", net);
                x.addProperty("kdvOran", num(sp, "sp_kdv"));
                x.addProperty("tarih", metin(r, "tarih"));
                l.add(x);
            }
        }
        return l;
    }

    /** The report's date condition (filtreSecenekEAValues) against deger1, or deger1..deger2 for "arasinda". */
    private static boolean tarihUyar(String kosul, LocalDateTime t, LocalDateTime bas, LocalDateTime son) {
        switch (kosul) {
            case "esittir": return t.toLocalDate().equals(bas.toLocalDate());
            case "buyuktur": return t.isAfter(bas);
            case "kucuktur": return t.isBefore(bas);
            case "buyukesittir": return !t.isBefore(bas);
            case "kucukesittir": return !t.isAfter(bas.plusSeconds(59));
            default: return !t.isBefore(bas) && !t.isAfter(son.plusSeconds(59));
        }
    }

    private static long filtreDegeri(JsonObject p, String ad) {
        JsonElement e = p.get(ad);
        return e != null && e.isJsonObject() ? (long) num(e.getAsJsonObject(), "deger1") : 0;
    }

    private static Object satisRapor(Store st, JsonObject p) {
        List<JsonObject> satirlar = raporSatirlari(st, p);
        JsonObject o = new JsonObject();
        o.addProperty("Sonuc", 1);
        o.add("satislar", raporBolumu(st, satirlar, "adet"));
        o.add("iadeler", raporBolumu(st, satirlar, "iade"));
        return o;
    }

    /** One section of the sales report: per product quantity and amounts, totals and VAT per rate. */
    private static JsonElement raporBolumu(Store st, List<JsonObject> satirlar, String miktarAlani) {
        Map<Long, JsonObject> urunler = new LinkedHashMap<>();
        JsonObject kdvTutar = new JsonObject();
        double tMiktar = 0, tTutar = 0, kdvTop = 0;
        for (JsonObject x : satirlar) {
            double m = num(x, miktarAlani);
            if (m == 0) continue;
            double tutar = m * num(x, "birimNet");
            double kdv = tutar * num(x, "kdvOran") / 100;
            JsonObject u = urunler.computeIfAbsent(lng(x, "urun"), k -> {
                JsonObject ur = st.urun(k);
                JsonObject n = new JsonObject();
                n.addProperty("ur_no", k);
                n.addProperty("ur_adi", metin(ur, "ur_adi"));
                n.addProperty("tarih", Store.tarihGoster(metin(x, "tarih")));
                n.addProperty("raporDoviz", metin(st.sunucu, "defParaBirim"));
                n.addProperty("ur_doviz", metin(ur, "ur_doviz"));
                n.addProperty("kdv", num(x, "kdvOran"));
                n.addProperty("satiskdv", num(ur, "ur_satiskdv"));
                n.addProperty("raporKur", 1);
                n.addProperty("prj_ad", "");
                return n;
            });
            u.addProperty("miktar", num(u, "miktar") + m);
            u.addProperty("tutar", Store.yuvarla(num(u, "tutar") + tutar));
            u.addProperty("kdvtutar", Store.yuvarla(num(u, "kdvtutar") + kdv));
            String oran = String.valueOf((long) num(x, "kdvOran"));
            kdvTutar.addProperty(oran, Store.yuvarla(num(kdvTutar, oran) + kdv));
            tMiktar += m;
            tTutar += tutar;
            kdvTop += kdv;
        }
        if (urunler.isEmpty()) return JsonNull.INSTANCE;
        JsonArray l = new JsonArray();
        urunler.values().forEach(l::add);
        JsonObject total = new JsonObject();
        total.addProperty("tmiktar", tMiktar);
        total.addProperty("ttutar", Store.yuvarla(tTutar));
        total.addProperty("ttutarkdv", Store.yuvarla(tTutar + kdvTop));
        total.addProperty("kdvtop", Store.yuvarla(kdvTop));
        total.addProperty("otvtop", 0);
        total.addProperty("geneltoplam", Store.yuvarla(tTutar + kdvTop));
        total.add("otvoran", new JsonObject());
        total.add("kdvtutar", kdvTutar);
        JsonObject o = new JsonObject();
        o.add("urunler", l);
        o.add("total", total);
        return o;
    }

    /** Group (or product) summary with the cash-register breakdown; all amounts as text. */
    private static Object ozetRapor(Store st, JsonObject p, boolean grupBazli) {
        Map<Long, double[]> top = new LinkedHashMap<>();
        double[] genel = new double[5];
        for (JsonObject x : raporSatirlari(st, p)) {
            JsonObject u = st.urun(lng(x, "urun"));
            long anahtar = grupBazli ? lng(u, "ur_grup") : lng(x, "urun");
            double[] t = top.computeIfAbsent(anahtar, k -> new double[5]);
            double oran = num(x, "adet") + num(x, "iade") > 0 ? num(x, "adet") / (num(x, "adet") + num(x, "iade")) : 0;
            double[] d = {num(x, "adet"), num(x, "brut") * oran, (num(x, "brut") - num(x, "net")) * oran, num(x, "net") * oran,
                    num(x, "net") * oran * num(x, "kdvOran") / 100};
            for (int k = 0; k < 5; k++) {
                t[k] += d[k];
                genel[k] += d[k];
            }
        }
        JsonArray l = new JsonArray();
        for (Map.Entry<Long, double[]> e : top.entrySet()) {
            double[] t = e.getValue();
            JsonObject g = new JsonObject();
            JsonObject grup = st.bul("tbgrup", "gr_id", grupBazli ? e.getKey() : lng(st.urun(e.getKey()), "ur_grup"));
            g.addProperty("gr_id", lng(grup, "gr_id"));
            g.addProperty("gr_adi", metin(grup, "gr_adi"));
            g.addProperty("ur_no", grupBazli ? 0 : e.getKey());
            g.addProperty("ur_adi", grupBazli ? metin(grup, "gr_adi") : metin(st.urun(e.getKey()), "ur_adi"));
            g.addProperty("adet", Store.para(t[0]));
            g.addProperty("satis", Store.para(t[1]));
            g.addProperty("isk", Store.para(t[2]));
            g.addProperty("isksatis", Store.para(t[3]));
            g.addProperty("kdv", Store.para(t[4]));
            g.addProperty("geneltoplam", Store.para(t[3] + t[4]));
            l.add(g);
        }
        JsonObject gt = new JsonObject();
        gt.addProperty("adet", Store.para(genel[0]));
        gt.addProperty("satis", Store.para(genel[1]));
        gt.addProperty("isk", Store.para(genel[2]));
        gt.addProperty("isksatis", Store.para(genel[3]));
        gt.addProperty("kdv", Store.para(genel[4]));
        gt.addProperty("topsatis", Store.para(genel[3] + genel[4]));

        // cash register: collections of the same range and filter
        JsonObject tarih = p.has("tarih") && p.get("tarih").isJsonObject() ? p.getAsJsonObject("tarih") : new JsonObject();
        JsonObject aralik = new JsonObject();
        aralik.addProperty("baslangicTarihi", metin(tarih, "deger1"));
        aralik.addProperty("bitisTarihi", metin(tarih, "deger2"));
        aralik.addProperty("ciroDurum", 1);
        Map<String, Double> t = CariRoutes.toplamlar(st, CariRoutes.aralik(aralik), (int) filtreDegeri(p, "sube"));
        double satis = genel[3] + genel[4];
        double tahsil = t.get("odemeNakit") + t.get("odemeKrediKart") + t.get("odemeCek") + t.get("odemeSenet");
        JsonObject kasa = new JsonObject();
        kasa.addProperty("ka_izahat", "Kasa");
        kasa.addProperty("nakit", Store.para(t.get("odemeNakit")));
        kasa.addProperty("kart", Store.para(t.get("odemeKrediKart")));
        kasa.addProperty("yemek", Store.para(0));
        kasa.addProperty("odemesiz", Store.para(Math.max(0, satis - tahsil)));
        kasa.addProperty("cek", Store.para(t.get("odemeCek")));
        kasa.addProperty("senet", Store.para(t.get("odemeSenet")));
        kasa.addProperty("satisToplam", Store.para(satis));
        JsonObject o = new JsonObject();
        o.addProperty("Sonuc", 1);
        o.add("grupsatis", l);
        o.add("grupsatistoplam", gt);
        o.add("kasa", kasa);
        return o;
    }

    // Shipments

    private static void sevkiyat(ErpServer s, Store st, String ad, String siparisFn, String faturaFn, String irsaliyeFn) {
        String yol = "sevkiyat/" + ad + "/";
        s.post(yol + "liste", i -> {
            JsonObject p = i.parametreNesne();
            String olcut = metin(p, "olcut").toLowerCase(new Locale("tr"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : st.satirlar(siparisFn)) {
                if (kalan(r) <= 0) continue;
                JsonObject c = st.cari(lng(r, "carino"));
                if (!olcut.isEmpty() && !(metin(r, "belgeno") + " " + metin(c, "cr_adi")).toLowerCase(new Locale("tr")).contains(olcut)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("belgeId", lng(r, "server_id"));
                o.addProperty("onay", true);
                o.addProperty("cariRiskLimiti", num(c, "cr_risklimiti") > 0 && -st.cariBakiye(lng(r, "carino")) > num(c, "cr_risklimiti"));
                o.addProperty("belgeNo", metin(r, "belgeno"));
                o.addProperty("cariAdi", metin(c, "cr_adi"));
                String cs = st.cariSubeAdi(lng(r, "carisube"));
                o.addProperty("cariSube", cs == null ? "" : cs);
                o.addProperty("cariUnvan", metin(c, "cr_adi"));
                o.addProperty("doviz", metin(r, "doviz"));
                o.addProperty("cariDoviz", metin(c, "cr_doviz"));
                o.addProperty("tutar", num(r, "tutar"));
                o.addProperty("sube", st.subeAdi(lng(r, "sube")));
                o.addProperty("belgeTarih", Store.tarihGoster(metin(r, "tarih")));
                o.addProperty("sevkTarih", Store.tarihGoster(metin(r, "tarih")));
                o.addProperty("ozelKodlar", metin(r, "ozelkod"));
                l.add(o);
            }
            l.sort(Comparator.comparing((JsonObject o) -> -lng(o, "belgeId")));
            return CariRoutes.sayfa(l, p);
        });
        s.post(yol + "sepetListe/{id}", i -> {
            JsonObject r = belge(st, siparisFn, i.pLong("id"));
            JsonArray l = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("Sepet")) l.add(sevkSatiri(st, e.getAsJsonObject(), lng(r, "sube")));
            return l;
        });
        s.post(yol + "onay", i -> {
            JsonObject p = i.parametreNesne();
            JsonObject r = belge(st, siparisFn, lng(p, "belgeno"));
            boolean durum = p.has("durum") && p.get("durum").getAsBoolean();
            boolean grup = p.has("grup") && p.get("grup").getAsBoolean();
            StringBuilder liste = new StringBuilder();
            for (JsonElement e : r.getAsJsonArray("Sepet")) {
                JsonObject sp = e.getAsJsonObject();
                if (!grup && lng(sp, "sira") != lng(p, "urno")) continue;
                sevkBaslat(sp);
                sp.addProperty("onay", durum);
                if (!durum) sp.addProperty("sevkEdilecekAdet", kalanSatir(sp));
                liste.append(liste.length() > 0 ? "," : "").append(lng(sp, "sira"));
            }
            return ErpServer.sonuc(durum ? 1 : 2, liste.toString(), Store.para(sevkTutari(r)));
        });
        s.post(yol + "adetAl/{belgeno}/{sp_no}/{adet}", i -> {
            JsonObject r = belge(st, siparisFn, i.pLong("belgeno"));
            JsonObject sp = sepetSatiri(r, i.pLong("sp_no"));
            double adet = i.pDouble("adet");
            if (adet < 0 || adet > kalanSatir(sp)) throw new ErpServer.Hata(400, "Miktar kalan sipariş miktarını aşamaz.");
            sevkBaslat(sp);
            sp.addProperty("sevkEdilecekAdet", adet);
            return ErpServer.sonuc(1, "Miktar güncellendi.", Store.para(sevkTutari(r)));
        });
        s.post(yol + "tutarHesapla/{belgeno}/{request}", i ->
                ErpServer.sonuc(1, "", Store.para(sevkTutari(belge(st, siparisFn, i.pLong("belgeno"))))));
        s.post(yol + "faturalastir/{belgeno}", i -> sevkDonustur(st, i.oturum, belge(st, siparisFn, i.pLong("belgeno")), faturaFn, "faturaAdet", "Fatura"));
        s.post(yol + "irsaliyelestir/{belgeno}", i -> sevkDonustur(st, i.oturum, belge(st, siparisFn, i.pLong("belgeno")), irsaliyeFn, "irsaliyeAdet", "İrsaliye"));
        if (ad.equals("sevketme")) {
            s.post(yol + "depolastir/{belgeno}", i -> depolastir(st, i.oturum, belge(st, siparisFn, i.pLong("belgeno"))));
        }
    }

    /** Quantity of an order not yet invoiced or waybilled. */
    private static double kalan(JsonObject r) {
        double k = 0;
        for (JsonElement e : r.getAsJsonArray("Sepet")) k += kalanSatir(e.getAsJsonObject());
        return k;
    }

    private static double kalanSatir(JsonObject sp) {
        String p = TransferRoutes.onEk(sp, "_urunno");
        return num(sp, p + "adet") - num(sp, "faturaAdet") - num(sp, "irsaliyeAdet");
    }

    private static void sevkBaslat(JsonObject sp) {
        if (!sp.has("sevkEdilecekAdet")) sp.addProperty("sevkEdilecekAdet", kalanSatir(sp));
        if (!sp.has("onay")) sp.addProperty("onay", false);
    }

    private static JsonObject sepetSatiri(JsonObject r, long sira) {
        for (JsonElement e : r.getAsJsonArray("Sepet")) {
            if (lng(e.getAsJsonObject(), "sira") == sira) return e.getAsJsonObject();
        }
        throw new ErpServer.Hata(404, "Sepet satırı bulunamadı: " + sira);
    }

    /** Amount (with VAT) of the approved lines to ship. */
    private static double sevkTutari(JsonObject r) {
        double t = 0;
        for (JsonElement e : r.getAsJsonArray("Sepet")) {
            JsonObject sp = e.getAsJsonObject();
            sevkBaslat(sp);
            if (!sp.get("onay").getAsBoolean()) continue;
            String p = TransferRoutes.onEk(sp, "_urunno");
            t += num(sp, "sevkEdilecekAdet") * num(sp, p + "fiyat") * (100 + num(sp, p + "kdv")) / 100;
        }
        return Store.yuvarla(t);
    }

    private static JsonObject sevkSatiri(Store st, JsonObject sp, long sube) {
        sevkBaslat(sp);
        String p = TransferRoutes.onEk(sp, "_urunno");
        JsonObject u = st.urun(lng(sp, p + "urunno"));
        JsonObject bi = st.birim(lng(sp, p + "urunno"), metin(sp, p + "birim"), (int) sube);
        JsonObject o = new JsonObject();
        o.addProperty("stokSira", lng(sp, "sira"));
        o.addProperty("siparisAdet", num(sp, p + "adet"));
        o.addProperty("sevkEdilecekAdet", num(sp, "sevkEdilecekAdet"));
        o.addProperty("faturaAdet", num(sp, "faturaAdet"));
        o.addProperty("irsaliyeAdet", num(sp, "irsaliyeAdet"));
        o.addProperty("envanterAdet", st.stok(lng(sp, p + "urunno")));
        o.addProperty("tutar", Store.yuvarla(num(sp, "sevkEdilecekAdet") * num(sp, p + "fiyat") * (100 + num(sp, p + "kdv")) / 100));
        o.addProperty("fiyat", num(sp, p + "fiyat"));
        o.addProperty("paraBirimi", "TL");
        o.addProperty("urunAdi", metin(u, "ur_adi"));
        o.addProperty("urunKodu", metin(u, "ur_kod"));
        o.addProperty("urunTipi", metin(u, "ur_tipi"));
        o.addProperty("urunBirim", metin(sp, p + "birim"));
        o.addProperty("sepetNo", lng(sp, "sira"));
        o.addProperty("onay", sp.get("onay").getAsBoolean());
        o.addProperty("barkod", metin(bi, "bi_barkod"));
        return o;
    }

    /** Turns the approved lines into an invoice or waybill and books the shipped quantities. */
    private static Object sevkDonustur(Store st, Store.Oturum o, JsonObject r, String fn, String alan, String ad) {
        List<JsonObject> satirlar = new ArrayList<>();
        List<JsonObject> kaynak = new ArrayList<>();
        for (JsonElement e : r.getAsJsonArray("Sepet")) {
            JsonObject sp = e.getAsJsonObject();
            sevkBaslat(sp);
            if (sp.get("onay").getAsBoolean() && num(sp, "sevkEdilecekAdet") > 0) {
                satirlar.add(satir(sp, num(sp, "sevkEdilecekAdet")));
                kaynak.add(sp);
            }
        }
        if (satirlar.isEmpty()) return ErpServer.sonuc(0, "Onaylı ve miktarı girilmiş satır yok.", Store.para(0));
        JsonObject b = TransferRoutes.belgeUret(st, o, fn, lng(r, "carino"), lng(r, "carisube"), "Sipariş " + metin(r, "belgeno"), null, satirlar);
        for (JsonObject sp : kaynak) {
            sp.addProperty(alan, num(sp, alan) + num(sp, "sevkEdilecekAdet"));
            sp.addProperty("onay", false);
            sp.addProperty("sevkEdilecekAdet", kalanSatir(sp));
        }
        return ErpServer.sonuc(1, ad + " oluşturuldu: " + metin(b, "belgeno"), Store.para(sevkTutari(r)));
    }

    /** Moves the approved lines from the main depot to the staff's depot (a tbdepohareket row). */
    private static Object depolastir(Store st, Store.Oturum o, JsonObject r) {
        JsonArray sepet = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("Sepet")) {
            JsonObject sp = e.getAsJsonObject();
            sevkBaslat(sp);
            if (!sp.get("onay").getAsBoolean() || num(sp, "sevkEdilecekAdet") <= 0) continue;
            String p = TransferRoutes.onEk(sp, "_urunno");
            JsonObject u = st.urun(lng(sp, p + "urunno"));
            JsonObject s = new JsonObject();
            s.addProperty("so_adet", num(sp, "sevkEdilecekAdet"));
            s.addProperty("so_birim", metin(sp, p + "birim"));
            s.addProperty("so_fiyatsatis", num(sp, p + "fiyat"));
            s.addProperty("so_urunkur", 1);
            s.addProperty("so_kdv", (long) num(sp, p + "kdv"));
            s.addProperty("so_urno", lng(sp, p + "urunno"));
            s.addProperty("so_urkod", metin(u, "ur_kod"));
            s.addProperty("so_uradi", metin(u, "ur_adi"));
            s.addProperty("so_depo", o.depo);
            s.addProperty("so_onay", "H");
            sepet.add(s);
        }
        if (sepet.size() == 0) return ErpServer.sonuc(0, "Onaylı ve miktarı girilmiş satır yok.", Store.para(0));
        JsonObject b = new JsonObject();
        b.addProperty("dh_tarih", LocalDateTime.now().format(Store.TRE_DMY_HM));
        b.addProperty("dh_belgeno", "DTF" + String.format("%06d", st.yeniNo("tbdepohareket", "dh_server_id")));
        b.addProperty("dh_girisdepo", o.depo);
        b.addProperty("dh_cikisdepo", 1);
        b.addProperty("dh_personel", o.personel);
        b.addProperty("dh_belgeturu", "Depo Taşıma Fişi");
        b.addProperty("dh_aciklama", "Sipariş " + metin(r, "belgeno"));
        b.addProperty("dh_kur", 1);
        b.addProperty("dh_stokhareket", "E");
        b.addProperty("dh_durum", "P");
        b.addProperty("dh_sube", o.sube);
        JsonObject el = new JsonObject();
        el.add("Belge", b);
        el.add("Sepet", sepet);
        JsonArray a = new JsonArray();
        a.add(el);
        TransferRoutes.aktar(st, o, "depoHareket", a);
        return ErpServer.sonuc(1, "Depo taşıma fişi oluşturuldu: " + metin(b, "dh_belgeno"), Store.para(sevkTutari(r)));
    }
}
