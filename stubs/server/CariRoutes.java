// Stand-in for the ERP server's customer routes (ledger built from the stored documents and payments, location
// update) and the three dashboard reports computed from stored sales, orders and payments.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.Store.lng;
import static server.Store.metin;
import static server.Store.num;

class CariRoutes {
    static void kaydet(ErpServer s) {
        Store st = s.store();

        // the server root answers 200: the customer card probes it before a quick refresh
        s.acik("GET", "", i -> ErpServer.tamam("Sunucu çalışıyor."));
        s.post("cari/konum/guncelle", i -> {
            JsonObject b = i.nesne();
            JsonObject c = st.cari(lng(b, "cr_no"));
            if (c == null) throw new ErpServer.Hata(404, "Cari bulunamadı.");
            if (num(b, "cr_koordinatenlem") == 0 && num(b, "cr_koordinatboylam") == 0) {
                throw new ErpServer.Hata(400, "Konum bilgisi yok.");
            }
            c.addProperty("cr_koordinatenlem", num(b, "cr_koordinatenlem"));
            c.addProperty("cr_koordinatboylam", num(b, "cr_koordinatboylam"));
            return ErpServer.tamam("Cari konumu güncellendi.");
        });
        s.post("cari/tumhareket", i -> sayfa(hareketler(st, 0), i.nesne()));
        s.post("cari/{id}/hareket", i -> {
            if (st.cari(i.pLong("id")) == null) throw new ErpServer.Hata(404, "Cari bulunamadı.");
            return sayfa(hareketler(st, i.pLong("id")), i.nesne());
        });

        s.post("raporlar/satisTahsilatRaporAl", i -> {
            LocalDateTime[] a = aralik(i.nesne());
            Map<String, Double> t = toplamlar(st, a, 0);
            JsonObject normal = new JsonObject();
            normal.addProperty("satislar", Store.yuvarla(t.get("satisFatura") + t.get("satisIrsaliye")));
            normal.addProperty("tahsilatlar", tahsilat(t));
            JsonObject detay = new JsonObject();
            detay.addProperty("fatura", t.get("satisFatura"));
            detay.addProperty("irsaliye", t.get("satisIrsaliye"));
            detay.addProperty("nakit", t.get("odemeNakit"));
            detay.addProperty("krediKarti", t.get("odemeKrediKart"));
            detay.addProperty("cek", t.get("odemeCek"));
            detay.addProperty("senet", t.get("odemeSenet"));
            detay.addProperty("taksit", 0);
            detay.addProperty("dekont", 0);
            JsonObject o = new JsonObject();
            o.add("normal", normal);
            o.add("detay", detay);
            return o;
        });
        s.post("raporlar/siparisTahsilatRaporAl", i -> {
            Map<String, Double> t = toplamlar(st, aralik(i.nesne()), 0);
            JsonObject o = new JsonObject();
            o.addProperty("siparisler", t.get("satisSiparis"));
            o.addProperty("tahsilatlar", tahsilat(t));
            return o;
        });
        s.post("raporlar/subeDagilimRaporAl", i -> {
            LocalDateTime[] a = aralik(i.nesne());
            JsonArray l = new JsonArray();
            for (JsonObject sb : st.satirlar("tbsube")) {
                Map<String, Double> t = toplamlar(st, a, (int) lng(sb, "sb_id"));
                JsonObject o = new JsonObject();
                o.addProperty("subeAdi", metin(sb, "sb_adi"));
                o.addProperty("satis", Store.yuvarla(t.get("satisFatura") + t.get("satisIrsaliye")));
                o.addProperty("tahsilat", tahsilat(t));
                l.add(o);
            }
            return l;
        });
    }

    /** Account movements (documents and payments that change a balance), newest first. */
    static List<JsonObject> hareketler(Store st, long carino) {
        List<JsonObject> kayitlar = new ArrayList<>();
        List<String> fnler = new ArrayList<>();
        for (String[] b : TransferRoutes.BELGELER) fnler.add(b[0]);
        for (String[] o : TransferRoutes.ODEMELER) fnler.add(o[0]);
        for (String fn : fnler) {
            for (JsonObject r : st.satirlar(fn)) {
                if (num(r, "etki") != 0 && (carino == 0 || lng(r, "carino") == carino)) kayitlar.add(r);
            }
        }
        kayitlar.sort(Comparator.comparing((JsonObject r) -> {
            LocalDateTime t = Store.tarihOku(metin(r, "tarih"));
            return t == null ? LocalDateTime.MIN : t;
        }).thenComparing(r -> metin(r, "kayitTarihi")));

        // opening balance = today's balance less the stored movements
        Map<Long, Double> bakiye = new HashMap<>();
        for (JsonObject r : kayitlar) bakiye.merge(lng(r, "carino"), -num(r, "etki"), Double::sum);
        List<JsonObject> l = new ArrayList<>();
        if (carino > 0) {
            double devir = st.cariBakiye(carino) + bakiye.getOrDefault(carino, 0.0);
            bakiye.put(carino, devir);
            if (Math.abs(devir) >= 0.005) l.add(devirSatiri(st, carino, devir));
        } else {
            bakiye.replaceAll((c, d) -> st.cariBakiye(c) + d);
        }
        for (JsonObject r : kayitlar) {
            long c = lng(r, "carino");
            double yeni = Store.yuvarla(bakiye.get(c) + num(r, "etki"));
            bakiye.put(c, yeni);
            l.add(hareket(st, r, yeni));
        }
        java.util.Collections.reverse(l);
        return l;
    }

    private static JsonObject hareket(Store st, JsonObject r, double bakiye) {
        String fn = metin(r, "fn");
        String[] belge = TransferRoutes.belgeTanimi(fn);
        String ad = belge != null ? belge[4] : TransferRoutes.odemeAdi(fn);
        double etki = num(r, "etki");
        JsonObject h = new JsonObject();
        h.addProperty("tur", etki > 0 ? "G" : "C");
        h.addProperty("cariAdi", st.cariAdi(lng(r, "carino")));
        h.addProperty("tutar", Store.para(num(r, "tutar")));
        h.addProperty("belgeNo", lng(r, "server_id"));
        h.addProperty("subeAdi", st.subeAdi(lng(r, "sube")));
        h.addProperty("belgeTuru", belge != null ? belge[3] : ad.toUpperCase(new java.util.Locale("tr")));
        h.addProperty("dizayn", 3);
        h.addProperty("function", "BelgeAyrinti('" + fn + "'," + lng(r, "server_id") + ")");
        h.addProperty("tarih", Store.tarihGoster(metin(r, "tarih")));
        h.addProperty("izahat", ad + (metin(r, "belgeno").isEmpty() ? "" : " " + metin(r, "belgeno")));
        String cs = st.cariSubeAdi(lng(r, "carisube"));
        h.add("cariSube", cs == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(cs));
        h.addProperty("borc", etki < 0 ? Store.para(-etki) : "-1");
        h.addProperty("alacak", etki > 0 ? Store.para(etki) : "-1");
        bakiyeYaz(h, bakiye);
        h.addProperty("sube", lng(r, "sube"));
        h.addProperty("paraBirimi", metin(r, "doviz").isEmpty() ? metin(st.sunucu, "defParaBirim") : metin(r, "doviz"));
        return h;
    }

    private static JsonObject devirSatiri(Store st, long carino, double devir) {
        JsonObject c = st.cari(carino);
        JsonObject h = new JsonObject();
        h.addProperty("tur", devir > 0 ? "G" : "C");
        h.addProperty("cariAdi", metin(c, "cr_adi"));
        h.addProperty("tutar", Store.para(Math.abs(devir)));
        h.addProperty("belgeNo", 0);
        h.addProperty("subeAdi", st.subeAdi(lng(c, "cr_sube")));
        h.addProperty("dizayn", 0);
        h.addProperty("tarih", "");
        h.addProperty("izahat", "Devreden Bakiye");
        h.addProperty("borc", devir < 0 ? Store.para(-devir) : "-1");
        h.addProperty("alacak", devir > 0 ? Store.para(devir) : "-1");
        bakiyeYaz(h, devir);
        h.addProperty("sube", lng(c, "cr_sube"));
        h.addProperty("paraBirimi", metin(c, "cr_doviz"));
        return h;
    }

    private static void bakiyeYaz(JsonObject h, double bakiye) {
        h.addProperty("bakiye", Store.para(Math.abs(bakiye)));
        h.addProperty("borcSimge", bakiye < -0.004 ? "B" : bakiye > 0.004 ? "A" : "");
    }

    /** One page of a list: filter {sayfa, limit}. */
    static JsonArray sayfa(List<JsonObject> l, JsonObject filtre) {
        int limit = filtre.has("limit") && num(filtre, "limit") > 0 ? (int) num(filtre, "limit") : 25;
        int bas = (int) num(filtre, "sayfa") * limit;
        JsonArray a = new JsonArray();
        for (int k = bas; k < l.size() && k < bas + limit; k++) a.add(l.get(k));
        return a;
    }

    /** Report range: the given dates, else ciroDurum 1 today, 2 last 7 days, 3 this month. */
    static LocalDateTime[] aralik(JsonObject b) {
        LocalDateTime bas = Store.tarihOku(metin(b, "baslangicTarihi"));
        LocalDateTime son = Store.tarihOku(metin(b, "bitisTarihi"));
        LocalDate bugun = LocalDate.now();
        if (bas == null) {
            int durum = (int) num(b, "ciroDurum");
            bas = (durum == 3 ? bugun.withDayOfMonth(1) : durum == 2 ? bugun.minusDays(6) : bugun).atStartOfDay();
        }
        if (son == null) son = bugun.plusDays(1).atStartOfDay().minusSeconds(1);
        else if (son.toLocalTime().equals(java.time.LocalTime.MIDNIGHT)) son = son.plusDays(1).minusSeconds(1);
        return new LocalDateTime[]{bas, son};
    }

    /** Totals in TL per upload type within the range (sube 0 = all branches). */
    static Map<String, Double> toplamlar(Store st, LocalDateTime[] aralik, int sube) {
        Map<String, Double> t = new HashMap<>();
        for (String fn : new String[]{"satisFatura", "satisIrsaliye", "satisSiparis", "odemeNakit", "odemeKrediKart", "odemeCek", "odemeSenet"}) {
            double top = 0;
            for (JsonObject r : st.satirlar(fn)) {
                LocalDateTime tarih = Store.tarihOku(metin(r, "tarih"));
                if (tarih == null || tarih.isBefore(aralik[0]) || tarih.isAfter(aralik[1])) continue;
                if (sube > 0 && lng(r, "sube") != sube) continue;
                top += num(r, "tutarTl");
            }
            t.put(fn, Store.yuvarla(top));
        }
        return t;
    }

    private static double tahsilat(Map<String, Double> t) {
        return Store.yuvarla(t.get("odemeNakit") + t.get("odemeKrediKart") + t.get("odemeCek") + t.get("odemeSenet"));
    }
}
