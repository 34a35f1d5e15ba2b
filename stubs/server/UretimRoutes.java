// Stand-in for the ERP server's bulk invoicing (toplufatura), work-order operation control (erp/...) and bulk
// production (topluuretim) routes. Saving a bulk invoice makes one invoice (and collection) per customer;
// producing moves stock along the recipes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Store.lng;
import static server.Store.metin;
import static server.Store.num;

class UretimRoutes {
    private static final String TOPLU = "topluFaturalar";
    private static final String URETIM = "topluUretimler";

    static void kaydet(ErpServer s) {
        Store st = s.store();
        topluFatura(s, st);
        operasyon(s, st);
        topluUretim(s, st);
    }

    // Bulk invoicing. The app sends a negated id for a document it holds in edit mode.

    private static void topluFatura(ErpServer s, Store st) {
        s.post("toplufatura/liste", i -> {
            JsonObject p = i.parametreNesne();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : st.satirlar(TOPLU)) l.add(topluBaslik(st, b));
            java.util.Collections.reverse(l);
            return CariRoutes.sayfa(l, p);
        });
        s.post("toplufatura/yeni/{tur}", i -> {
            JsonObject b = new JsonObject();
            long id = st.yeniNo(TOPLU, "id");
            b.addProperty("id", id);
            b.addProperty("tur", i.p("tur"));
            b.addProperty("durum", "A");
            b.addProperty("yeni", true);
            b.addProperty("personelNo", i.oturum.personel);
            b.addProperty("gecis", 0);
            b.addProperty("seriBelgeNo", "TF");
            b.addProperty("belgeNo", String.format("%06d", id));
            b.addProperty("tarih", LocalDateTime.now().format(Store.DOT_DMY_HM));
            b.addProperty("depoNo", i.oturum.depo);
            b.add("cariler", new JsonArray());
            b.add("satirlar", new JsonArray());
            st.ekle(TOPLU, b);
            return topluBaslik(st, b);
        });
        s.post("toplufatura/{id}/kaydet", i -> {
            JsonObject b = toplu(st, i.pLong("id"));
            if (lng(b, "gecis") > 0) return ErpServer.sonuc(2, "Belge daha önce faturalanmış.", "");
            int fatura = 0;
            double tutar = 0;
            for (JsonElement ce : b.getAsJsonArray("cariler")) {
                JsonObject c = ce.getAsJsonObject();
                List<JsonObject> satirlar = new ArrayList<>();
                for (JsonObject r : cariSatirlari(b, lng(c, "topluCariNo"))) {
                    double net = num(r, "satisAdet") - num(r, "alisIade");
                    if (net <= 0) continue;
                    JsonObject u = st.urun(lng(r, "urunNo"));
                    JsonObject x = new JsonObject();
                    x.addProperty("urunNo", lng(r, "urunNo"));
                    x.addProperty("birim", metin(r, "urunBirim"));
                    x.addProperty("adet", net);
                    x.addProperty("fiyat", num(r, "fiyat"));
                    x.addProperty("kdv", num(u, "ur_satiskdv"));
                    satirlar.add(x);
                }
                if (!satirlar.isEmpty()) {
                    JsonObject f = TransferRoutes.belgeUret(st, i.oturum, "satisFatura", lng(c, "cariNo"), lng(c, "cariSubeNo"),
                            "Toplu fatura " + metin(b, "seriBelgeNo") + metin(b, "belgeNo"), metin(c, "belgeNo"), satirlar);
                    c.addProperty("faturaNo", lng(f, "server_id"));
                    tutar += num(f, "tutar");
                    fatura++;
                }
                if (num(c, "tahsilat") > 0) {
                    TransferRoutes.odemeUret(st, i.oturum, "odemeNakit", lng(c, "cariNo"), num(c, "tahsilat"), "Toplu fatura tahsilatı");
                }
            }
            if (fatura == 0) return ErpServer.sonuc(2, "Satış girilmemiş, belge kaydedilmedi.", "");
            b.addProperty("gecis", fatura);
            b.addProperty("durum", "K");
            b.addProperty("tutar", Store.yuvarla(tutar));
            b.remove("yeni");
            b.remove("yedek");
            return ErpServer.sonuc(1, fatura + " fatura oluşturuldu.", lng(b, "id"));
        });
        s.post("toplufatura/{id}/duzenle/{mod}", i -> {
            JsonObject b = toplu(st, i.pLong("id"));
            long id = lng(b, "id");
            switch (i.p("mod")) {
                case "AKTIF":
                    if (metin(b, "durum").equals("A") && lng(b, "personelNo") != i.oturum.personel) {
                        return ErpServer.sonuc(3, "Belge " + st.personelAdi(lng(b, "personelNo")) + " tarafından düzenleniyor.", "");
                    }
                    if (lng(b, "gecis") > 0) return ErpServer.sonuc(3, "Faturalanmış belge düzenlenemez.", "");
                    if (!b.has("yedek")) {
                        JsonObject y = new JsonObject();
                        y.add("cariler", b.get("cariler").deepCopy());
                        y.add("satirlar", b.get("satirlar").deepCopy());
                        b.add("yedek", y);
                    }
                    b.addProperty("durum", "A");
                    b.addProperty("personelNo", i.oturum.personel);
                    return ErpServer.sonuc(1, "Düzenleme modu açıldı.", -id);
                case "VAZGEC":
                    if (b.has("yeni")) {
                        st.satirlar(TOPLU).remove(b);
                        return ErpServer.sonuc(4, "Belge silindi.", "");
                    }
                    if (b.has("yedek")) {
                        b.add("cariler", b.getAsJsonObject("yedek").get("cariler"));
                        b.add("satirlar", b.getAsJsonObject("yedek").get("satirlar"));
                        b.remove("yedek");
                    }
                    b.addProperty("durum", "K");
                    return ErpServer.sonuc(2, "Değişikliklerden vazgeçildi.", "");
                default:
                    b.addProperty("durum", "K");
                    b.remove("yedek");
                    return ErpServer.sonuc(1, "Düzenleme modu kapatıldı.", id);
            }
        });
        s.post("toplufatura/{id}/sil", i -> {
            JsonObject b = toplu(st, i.pLong("id"));
            if (lng(b, "gecis") > 0) return ErpServer.sonuc(2, "Faturalanmış belge silinemez.", "");
            st.satirlar(TOPLU).remove(b);
            return ErpServer.sonuc(1, "Belge silindi.", "");
        });
        s.post("toplufatura/{id}/sepet", i -> {
            JsonObject b = toplu(st, i.pLong("id"));
            JsonObject f = i.parametreNesne();
            String cari = metin(f, "cari").toLowerCase(new Locale("tr"));
            String urun = metin(f, "urun").toLowerCase(new Locale("tr"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("satirlar")) {
                JsonObject r = topluSatir(st, b, e.getAsJsonObject());
                if (!metin(r, "cariAdi").toLowerCase(new Locale("tr")).contains(cari)) continue;
                if (!metin(r, "urunAdi").toLowerCase(new Locale("tr")).contains(urun)) continue;
                l.add(r);
            }
            JsonArray sayfa = f.has("limit") ? CariRoutes.sayfa(l, f) : new JsonArray();
            if (!f.has("limit")) l.forEach(sayfa::add);
            sayfa.add(topluToplam(st, b));
            return sayfa;
        });
        s.post("toplufatura/{id}/cariEkle", i -> {
            JsonObject b = duzenlenen(st, i);
            long cariNo = (long) Store.sayi(i.alan("cariNo"));
            if (st.cari(cariNo) == null) throw new ErpServer.Hata(404, "Cari bulunamadı.");
            for (JsonElement e : b.getAsJsonArray("cariler")) {
                if (lng(e.getAsJsonObject(), "cariNo") == cariNo) return ErpServer.sonuc(2, st.cariAdi(cariNo) + " zaten ekli.", "");
            }
            JsonObject c = cariEkle(b, cariNo, (long) Store.sayi(i.alan("cariSube")));
            List<Long> urunler = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("satirlar")) {
                long u = lng(e.getAsJsonObject(), "urunNo");
                if (!urunler.contains(u)) urunler.add(u);
            }
            for (long u : urunler) satirEkle(st, b, c, u, null, i.oturum.sube);
            return ErpServer.sonuc(1, st.cariAdi(cariNo) + " eklendi.", lng(c, "topluCariNo"));
        });
        s.post("toplufatura/{id}/urunEkle", i -> {
            JsonObject b = duzenlenen(st, i);
            long crno = (long) Store.sayi(i.alan("crno"));
            long urno = (long) Store.sayi(i.alan("urno"));
            GenelRoutes.urunVar(st, urno);
            int n = 0;
            for (JsonElement e : b.getAsJsonArray("cariler")) {
                JsonObject c = e.getAsJsonObject();
                if (crno > 0 && lng(c, "cariNo") != crno && lng(c, "topluCariNo") != crno) continue;
                boolean var = false;
                for (JsonObject r : cariSatirlari(b, lng(c, "topluCariNo"))) var |= lng(r, "urunNo") == urno;
                if (!var) {
                    satirEkle(st, b, c, urno, i.alan("birim"), i.oturum.sube);
                    n++;
                }
            }
            if (n == 0) return ErpServer.sonuc(2, "Ürün carilerde zaten var.", "");
            return ErpServer.sonuc(1, "Ürün " + n + " cariye eklendi.", n);
        });
        s.post("toplufatura/{id}/tumunuekle", i -> {
            JsonObject b = duzenlenen(st, i);
            int cariSayisi = 0, urunSayisi = 0;
            for (JsonObject c : st.satirlar("tbcari")) {
                if (!metin(c, "cr_turu").equals("S") || lng(c, "cr_sube") != i.oturum.sube) continue;
                boolean var = false;
                for (JsonElement e : b.getAsJsonArray("cariler")) var |= lng(e.getAsJsonObject(), "cariNo") == lng(c, "cr_no");
                if (!var) {
                    cariEkle(b, lng(c, "cr_no"), 0);
                    cariSayisi++;
                }
            }
            for (JsonObject u : st.satirlar("tburun")) {
                if (!metin(u, "ur_tipi").equals("ST") || metin(u, "ur_durum").equals("P") || st.stok(lng(u, "ur_no")) <= 0) continue;
                urunSayisi++;
                for (JsonElement e : b.getAsJsonArray("cariler")) {
                    JsonObject c = e.getAsJsonObject();
                    boolean var = false;
                    for (JsonObject r : cariSatirlari(b, lng(c, "topluCariNo"))) var |= lng(r, "urunNo") == lng(u, "ur_no");
                    if (!var) satirEkle(st, b, c, lng(u, "ur_no"), null, i.oturum.sube);
                }
            }
            return ErpServer.sonuc(1, cariSayisi + " müşteri ve " + urunSayisi + " ürün eklendi.", "");
        });
        s.post("toplufatura/{id}/belgeNoYay", i -> {
            JsonObject b = duzenlenen(st, i);
            JsonArray cariler = b.getAsJsonArray("cariler");
            String ilk = cariler.size() > 0 ? metin(cariler.get(0).getAsJsonObject(), "belgeNo") : "";
            String onEk = ilk.replaceAll("\\d+$", "");
            long no = ilk.matches(".*\\d+$") ? Long.parseLong(ilk.replaceAll("^.*?(\\d+)$", "$1")) : 1;
            int basamak = Math.max(6, ilk.length() - onEk.length());
            for (JsonElement e : cariler) {
                e.getAsJsonObject().addProperty("belgeNo", onEk + String.format("%0" + basamak + "d", no++));
            }
            JsonArray l = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("satirlar")) l.add(topluSatir(st, b, e.getAsJsonObject()));
            l.add(topluToplam(st, b));
            return l;
        });
        for (String alan : new String[]{"belgeNo", "satis", "iade", "tahsilat"}) {
            s.post("toplufatura/{id}/" + alan + "Guncelle", i -> {
                JsonObject b = duzenlenen(st, i);
                JsonObject g = i.nesne();
                JsonObject r = satirBul(b, lng(g, "id"));
                JsonObject c = cariBul(b, lng(r, "topluCariNo"));
                switch (alan) {
                    case "satis":
                        r.addProperty("satisAdet", num(g, "satisAdet"));
                        break;
                    case "iade":
                        r.addProperty("alisIade", num(g, "alisIade"));
                        break;
                    case "tahsilat":
                        c.addProperty("tahsilat", num(g, "tahsilat"));
                        break;
                    default:
                        c.addProperty("belgeNo", metin(g, "belgeNo"));
                }
                return topluSatir(st, b, r);
            });
        }
        s.post("toplufatura/satirsil", i -> {
            JsonObject g = i.nesne();
            for (JsonObject b : st.satirlar(TOPLU)) {
                JsonArray satirlar = b.getAsJsonArray("satirlar");
                for (int k = 0; k < satirlar.size(); k++) {
                    if (lng(satirlar.get(k).getAsJsonObject(), "id") != lng(g, "id")) continue;
                    if (!metin(b, "durum").equals("A")) throw new ErpServer.Hata(400, "Belge düzenleme modunda değil.");
                    satirlar.remove(k);
                    return ErpServer.tamam("Satır silindi.");
                }
            }
            throw new ErpServer.Hata(404, "Satır bulunamadı.");
        });
    }

    private static JsonObject toplu(Store st, long id) {
        JsonObject b = st.bul(TOPLU, "id", Math.abs(id));
        if (b == null) throw new ErpServer.Hata(404, "Toplu fatura bulunamadı.");
        return b;
    }

    private static JsonObject duzenlenen(Store st, ErpServer.Istek i) {
        JsonObject b = toplu(st, i.pLong("id"));
        if (!metin(b, "durum").equals("A")) throw new ErpServer.Hata(400, "Belge düzenleme modunda değil.");
        return b;
    }

    private static JsonObject topluBaslik(Store st, JsonObject b) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "durum", "personelNo", "gecis", "belgeNo", "seriBelgeNo", "tarih", "depoNo"}) o.add(k, b.get(k));
        o.addProperty("personel", st.personelAdi(lng(b, "personelNo")));
        o.addProperty("tutar", lng(b, "gecis") > 0 ? num(b, "tutar") : num(topluToplam(st, b), "toplamTutar"));
        o.addProperty("depoAdi", st.depoAdi(lng(b, "depoNo")));
        return o;
    }

    private static JsonObject cariEkle(JsonObject b, long cariNo, long cariSube) {
        JsonArray cariler = b.getAsJsonArray("cariler");
        long no = 0;
        for (JsonElement e : cariler) no = Math.max(no, lng(e.getAsJsonObject(), "topluCariNo"));
        JsonObject c = new JsonObject();
        c.addProperty("topluCariNo", no + 1);
        c.addProperty("cariNo", cariNo);
        c.addProperty("cariSubeNo", cariSube);
        c.addProperty("belgeNo", "");
        c.addProperty("tahsilat", 0);
        cariler.add(c);
        return c;
    }

    private static void satirEkle(Store st, JsonObject b, JsonObject c, long urunNo, String birim, int sube) {
        JsonObject u = st.urun(urunNo);
        JsonObject bi = st.birim(urunNo, birim == null ? metin(u, "ur_kullbirim") : birim, sube);
        long no = 0;
        for (JsonObject x : st.satirlar(TOPLU)) {
            for (JsonElement e : x.getAsJsonArray("satirlar")) no = Math.max(no, lng(e.getAsJsonObject(), "id"));
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", no + 1);
        r.addProperty("topluCariNo", lng(c, "topluCariNo"));
        r.addProperty("urunNo", urunNo);
        r.addProperty("urunBirim", metin(bi, "bi_birim"));
        r.addProperty("fiyat", num(bi, "bi_satisfiyat1"));
        r.addProperty("satisAdet", 0);
        r.addProperty("alisIade", 0);
        b.getAsJsonArray("satirlar").add(r);
    }

    private static List<JsonObject> cariSatirlari(JsonObject b, long topluCariNo) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("satirlar")) {
            if (lng(e.getAsJsonObject(), "topluCariNo") == topluCariNo) l.add(e.getAsJsonObject());
        }
        return l;
    }

    private static JsonObject satirBul(JsonObject b, long id) {
        for (JsonElement e : b.getAsJsonArray("satirlar")) {
            if (lng(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        throw new ErpServer.Hata(404, "Satır bulunamadı.");
    }

    private static JsonObject cariBul(JsonObject b, long topluCariNo) {
        for (JsonElement e : b.getAsJsonArray("cariler")) {
            if (lng(e.getAsJsonObject(), "topluCariNo") == topluCariNo) return e.getAsJsonObject();
        }
        throw new ErpServer.Hata(404, "Cari bulunamadı.");
    }

    /** Amount with VAT of one row. */
    private static double satirTutari(Store st, JsonObject r) {
        double kdv = num(st.urun(lng(r, "urunNo")), "ur_satiskdv");
        return Store.yuvarla((num(r, "satisAdet") - num(r, "alisIade")) * num(r, "fiyat") * (100 + kdv) / 100);
    }

    private static JsonObject topluSatir(Store st, JsonObject b, JsonObject r) {
        JsonObject c = cariBul(b, lng(r, "topluCariNo"));
        JsonObject u = st.urun(lng(r, "urunNo"));
        double cariToplam = 0;
        for (JsonObject x : cariSatirlari(b, lng(c, "topluCariNo"))) cariToplam += satirTutari(st, x);
        JsonObject o = new JsonObject();
        o.addProperty("id", lng(r, "id"));
        o.addProperty("cariNo", lng(c, "cariNo"));
        o.addProperty("cariSubeNo", lng(c, "cariSubeNo"));
        o.addProperty("cariSira", lng(c, "topluCariNo"));
        o.addProperty("topluCariNo", lng(c, "topluCariNo"));
        o.addProperty("belgeNo", metin(c, "belgeNo"));
        o.addProperty("urunNo", lng(r, "urunNo"));
        o.addProperty("urunSira", lng(r, "id"));
        o.addProperty("cariAdi", st.cariAdi(lng(c, "cariNo")));
        String cs = st.cariSubeAdi(lng(c, "cariSubeNo"));
        if (cs != null) o.addProperty("cariSube", cs);
        o.addProperty("urunAdi", metin(u, "ur_adi"));
        o.addProperty("urunBirim", metin(r, "urunBirim"));
        o.addProperty("stokEnvanter", st.stok(lng(r, "urunNo")));
        o.addProperty("fiyat", num(r, "fiyat"));
        o.addProperty("satisAdet", num(r, "satisAdet"));
        o.addProperty("alisIade", num(r, "alisIade"));
        o.addProperty("netAdet", num(r, "satisAdet") - num(r, "alisIade"));
        o.addProperty("tutar", satirTutari(st, r));
        o.addProperty("doviz", metin(st.sunucu, "defParaBirim"));
        o.addProperty("tahsilat", num(c, "tahsilat"));
        o.addProperty("tediye", 0);
        o.addProperty("bakiye", st.cariBakiye(lng(c, "cariNo")));
        o.addProperty("genelToplam", Store.yuvarla(cariToplam - num(c, "tahsilat")));
        return o;
    }

    /** The totals row the app reads as the last element of every basket list. */
    private static JsonObject topluToplam(Store st, JsonObject b) {
        double satis = 0, iade = 0, tutar = 0, tahsilat = 0;
        for (JsonElement e : b.getAsJsonArray("satirlar")) {
            JsonObject r = e.getAsJsonObject();
            satis += num(r, "satisAdet");
            iade += num(r, "alisIade");
            tutar += satirTutari(st, r);
        }
        for (JsonElement e : b.getAsJsonArray("cariler")) tahsilat += num(e.getAsJsonObject(), "tahsilat");
        JsonObject o = new JsonObject();
        o.addProperty("toplamSatis", satis);
        o.addProperty("toplamIade", iade);
        o.addProperty("toplamTutar", Store.yuvarla(tutar));
        o.addProperty("toplamTahsilat", Store.yuvarla(tahsilat));
        o.addProperty("genelToplamTutar", Store.yuvarla(tutar - tahsilat));
        return o;
    }

    // Work-order operations

    private static void operasyon(ErpServer s, Store st) {
        s.post("erp/workOrderUserOperations", i -> {
            JsonObject f = i.parametreNesne();
            String olcut = metin(f, "olcut").toLowerCase(new Locale("tr"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : st.satirlar("operasyonlar")) {
                if (metin(r, "erpieo_durum").equals("T")) continue;
                String ara = (metin(r, "erpie_ad") + " " + metin(r, "erpop_ad") + " " + metin(r, "cr_adi")).toLowerCase(new Locale("tr"));
                if (!olcut.isEmpty() && !ara.contains(olcut)) continue;
                JsonObject o = r.deepCopy();
                // the work order date as the app stores its own times (yyyy-MM-dd HH:mm:ss)
                LocalDateTime t = Store.tarihOku(metin(r, "erpie_tarih"));
                if (t != null) o.addProperty("erpie_tarih", t.format(Store.TRE_FULL));
                l.add(o);
            }
            return CariRoutes.sayfa(l, f);
        });
        s.post("uretim/erp/workOrderUserOperationUpdate/{id}", i -> {
            JsonObject r = st.bul("operasyonlar", "erpieo_id", i.pLong("id"));
            if (r == null) throw new ErpServer.Hata(404, "Operasyon bulunamadı.");
            int n = guncelle(r, i.nesne(), "erpieo_");
            r.addProperty("guncelleyen", i.oturum.personel);
            return ErpServer.sonuc(1, "Operasyon güncellendi.", n);
        });
        s.post("uretim/erp/workOrderUserItemUpdate/{id}", i -> {
            List<JsonObject> l = st.suz("operasyonlar", "sepetCikisId", i.pLong("id"));
            if (l.isEmpty()) throw new ErpServer.Hata(404, "İş emri kalemi bulunamadı.");
            JsonObject kv = new JsonObject();
            guncelle(kv, i.nesne(), "erpies_");
            if (!kv.has("erpies_asilmiktar")) throw new ErpServer.Hata(400, "Miktar yok.");
            double yeni = Store.sayi(kv.get("erpies_asilmiktar"));
            double eski = num(l.get(0), "sepetCikisAsilMiktar");
            for (JsonObject r : l) r.addProperty("sepetCikisAsilMiktar", yeni);
            // the produced quantity goes into stock
            st.stokDegistir(lng(l.get(0), "urunCikisNo"), yeni - eski);
            return ErpServer.sonuc(1, "Üretilen miktar kaydedildi.", yeni);
        });
        s.post("uretim/erp/workOrderPrnPrint/{dizaynNo}/{erpieoId}/{erpieoAd}/{adet}", i -> {
            if (st.bul("operasyonlar", "erpieo_id", i.pLong("erpieoId")) == null) throw new ErpServer.Hata(404, "Operasyon bulunamadı.");
            return GenelRoutes.yazdirmaKaydet(st, i.oturum, "İş emri etiketi " + i.pInt("dizaynNo"), i.p("erpieoAd"), i.pInt("adet"),
                    i.pInt("dizaynNo") + ". dizayn yazdırıldı.");
        });
    }

    /** Applies an "update" list [{field, value}] of a posted body to fields with the given prefix. */
    private static int guncelle(JsonObject r, JsonObject b, String onEk) {
        int n = 0;
        JsonElement u = b.get("update");
        if (u == null || !u.isJsonArray()) return 0;
        for (JsonElement e : u.getAsJsonArray()) {
            JsonObject kv = e.getAsJsonObject();
            if (metin(kv, "field").startsWith(onEk)) {
                r.addProperty(metin(kv, "field"), metin(kv, "value"));
                n++;
            }
        }
        return n;
    }

    // Bulk production

    private static void topluUretim(ErpServer s, Store st) {
        s.post("topluuretim/liste", i -> {
            JsonObject f = i.parametreNesne();
            String olcut = metin(f, "olcut").toLowerCase(new Locale("tr"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : st.satirlar(URETIM)) {
                if (olcut.isEmpty() || (metin(b, "adi") + " " + metin(b, "belgeNo")).toLowerCase(new Locale("tr")).contains(olcut)) {
                    l.add(uretimBaslik(st, b));
                }
            }
            java.util.Collections.reverse(l);
            return CariRoutes.sayfa(l, f);
        });
        s.post("topluuretim/yeni", i -> {
            JsonObject b = new JsonObject();
            long no = st.yeniNo(URETIM, "no");
            b.addProperty("no", no);
            b.addProperty("adi", "Toplu Üretim " + no);
            b.addProperty("depoNo", i.oturum.depo);
            b.addProperty("seriBelgeNo", "TU");
            b.addProperty("belgeNo", String.format("%06d", no));
            b.addProperty("tarih", LocalDateTime.now().format(Store.DOT_DMY_HM));
            b.addProperty("durum", "Y");
            b.addProperty("aciklama", "");
            b.addProperty("personelNo", i.oturum.personel);
            b.add("sepet", new JsonArray());
            st.ekle(URETIM, b);
            return uretimBaslik(st, b);
        });
        s.post("topluuretim/kaydet", i -> {
            JsonObject g = i.nesne();
            JsonObject b = uretim(st, lng(g, "no"));
            for (String k : new String[]{"adi", "aciklama", "belgeNo", "seriBelgeNo"}) {
                if (g.has(k) && !g.get(k).isJsonNull()) b.addProperty(k, metin(g, k));
            }
            if (lng(g, "depoNo") > 0) b.addProperty("depoNo", lng(g, "depoNo"));
            LocalDateTime t = Store.tarihOku(metin(g, "tarih"));
            if (t != null) b.addProperty("tarih", t.format(Store.DOT_DMY_HM));
            if (metin(b, "durum").equals("Y")) b.addProperty("durum", "A");
            return ErpServer.tamam("Belge kaydedildi.");
        });
        s.post("topluuretim/guncelle/{alan}", i -> {
            JsonObject g = i.nesne();
            JsonObject b = uretim(st, lng(g, "no"));
            String alan = i.p("alan");
            if (!g.has(alan) || alan.equals("no") || alan.equals("durum")) throw new ErpServer.Hata(400, "Güncellenemeyen alan: " + alan);
            b.add(alan, g.get(alan));
            return ErpServer.tamam("Belge güncellendi.");
        });
        s.post("topluuretim/{id}/sepet", i -> {
            JsonArray l = new JsonArray();
            for (JsonElement e : uretim(st, i.pLong("id")).getAsJsonArray("sepet")) l.add(uretimSatir(st, e.getAsJsonObject()));
            return l;
        });
        s.post("topluuretim/{id}/urunEkle/{urno}/{miktar}", i -> {
            JsonObject b = uretim(st, i.pLong("id"));
            if (metin(b, "durum").equals("P")) throw new ErpServer.Hata(400, "Üretilmiş belgeye ürün eklenemez.");
            List<JsonObject> receteler = st.suz("receteler", "urunNo", i.pLong("urno"));
            if (receteler.isEmpty()) throw new ErpServer.Hata(404, "Ürünün reçetesi yok.");
            long no = 0;
            for (JsonObject x : st.satirlar(URETIM)) {
                for (JsonElement e : x.getAsJsonArray("sepet")) no = Math.max(no, lng(e.getAsJsonObject(), "no"));
            }
            JsonObject r = new JsonObject();
            r.addProperty("no", no + 1);
            r.addProperty("urunNo", i.pLong("urno"));
            r.addProperty("receteNo", lng(receteler.get(0), "id"));
            r.addProperty("miktar", i.pDouble("miktar"));
            b.getAsJsonArray("sepet").add(r);
            return uretimSatir(st, r);
        });
        s.post("topluuretim/{id}/receteGuncelle/{receteno}", i -> {
            JsonObject r = uretimSatirBul(st, i.pLong("id"));
            JsonObject recete = st.bul("receteler", "id", i.pLong("receteno"));
            if (recete == null || lng(recete, "urunNo") != lng(r, "urunNo")) throw new ErpServer.Hata(404, "Reçete bulunamadı.");
            r.addProperty("receteNo", i.pLong("receteno"));
            return uretimSatir(st, r);
        });
        s.post("topluuretim/{id}/miktarGuncelle/{miktar}", i -> {
            JsonObject r = uretimSatirBul(st, i.pLong("id"));
            if (i.pDouble("miktar") <= 0) throw new ErpServer.Hata(400, "Miktar sıfırdan büyük olmalı.");
            r.addProperty("miktar", i.pDouble("miktar"));
            return uretimSatir(st, r);
        });
        s.post("topluuretim/satirSil/{id}", i -> {
            for (JsonObject b : st.satirlar(URETIM)) {
                JsonArray sepet = b.getAsJsonArray("sepet");
                for (int k = 0; k < sepet.size(); k++) {
                    if (lng(sepet.get(k).getAsJsonObject(), "no") == i.pLong("id")) {
                        sepet.remove(k);
                        return ErpServer.tamam("Satır silindi.");
                    }
                }
            }
            throw new ErpServer.Hata(404, "Satır bulunamadı.");
        });
        s.post("topluuretim/{id}/sil", i -> {
            JsonObject b = uretim(st, i.pLong("id"));
            if (metin(b, "durum").equals("P")) return ErpServer.sonuc(2, "Üretilmiş belge silinemez, önce geri alın.", "");
            st.satirlar(URETIM).remove(b);
            return ErpServer.tamam("Belge silindi.");
        });
        s.post("topluuretim/{id}/uretimYap", i -> {
            JsonObject b = uretim(st, i.pLong("id"));
            if (metin(b, "durum").equals("P")) return ErpServer.sonuc(2, "Belge zaten üretildi.", "");
            if (b.getAsJsonArray("sepet").size() == 0) return ErpServer.sonuc(2, "Sepet boş.", "");
            stokHareketi(st, b, 1);
            b.addProperty("durum", "P");
            return ErpServer.tamam("Üretim yapıldı.");
        });
        s.post("topluuretim/{id}/geriAl", i -> {
            JsonObject b = uretim(st, i.pLong("id"));
            if (!metin(b, "durum").equals("P")) return ErpServer.sonuc(2, "Belge üretilmemiş.", "");
            stokHareketi(st, b, -1);
            b.addProperty("durum", "A");
            return ErpServer.tamam("Üretim geri alındı.");
        });
        s.post("topluuretim/urunList", i -> {
            StringBuilder sb = new StringBuilder();
            for (JsonObject r : st.satirlar("receteler")) {
                String u = String.valueOf(lng(r, "urunNo"));
                if (!("-" + sb + "-").contains("-" + u + "-")) sb.append(sb.length() > 0 ? "-" : "").append(u);
            }
            return sb.toString();
        });
    }

    private static JsonObject uretim(Store st, long no) {
        JsonObject b = st.bul(URETIM, "no", Math.abs(no));
        if (b == null) throw new ErpServer.Hata(404, "Üretim belgesi bulunamadı.");
        return b;
    }

    private static JsonObject uretimSatirBul(Store st, long no) {
        for (JsonObject b : st.satirlar(URETIM)) {
            for (JsonElement e : b.getAsJsonArray("sepet")) {
                if (lng(e.getAsJsonObject(), "no") == no) return e.getAsJsonObject();
            }
        }
        throw new ErpServer.Hata(404, "Satır bulunamadı.");
    }

    private static JsonObject uretimBaslik(Store st, JsonObject b) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"no", "adi", "depoNo", "seriBelgeNo", "belgeNo", "tarih", "durum", "aciklama", "personelNo"}) o.add(k, b.get(k));
        o.addProperty("depoAdi", st.depoAdi(lng(b, "depoNo")));
        o.addProperty("tarih", Store.tarihGoster(metin(b, "tarih")));
        return o;
    }

    private static JsonObject uretimSatir(Store st, JsonObject r) {
        JsonObject u = st.urun(lng(r, "urunNo"));
        JsonArray receteler = new JsonArray();
        int pos = 0;
        for (JsonObject re : st.suz("receteler", "urunNo", lng(r, "urunNo"))) {
            if (lng(re, "id") == lng(r, "receteNo")) pos = receteler.size();
            JsonObject o = new JsonObject();
            o.addProperty("id", lng(re, "id"));
            o.addProperty("adi", metin(re, "adi"));
            receteler.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("no", lng(r, "no"));
        o.addProperty("receteNo", lng(r, "receteNo"));
        o.addProperty("miktar", num(r, "miktar"));
        o.add("receteler", receteler);
        o.addProperty("urunNo", String.valueOf(lng(r, "urunNo")));
        o.addProperty("urunKod", metin(u, "ur_kod"));
        o.addProperty("urunAdi", metin(u, "ur_adi"));
        o.addProperty("recetePos", pos);
        return o;
    }

    /** Produces (yon 1) or takes back (yon -1): output in, recipe inputs out. */
    private static void stokHareketi(Store st, JsonObject b, int yon) {
        Map<Long, Double> hareket = new LinkedHashMap<>();
        for (JsonElement e : b.getAsJsonArray("sepet")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject recete = st.bul("receteler", "id", lng(r, "receteNo"));
            hareket.merge(lng(r, "urunNo"), yon * num(r, "miktar"), Double::sum);
            if (recete == null) continue;
            for (JsonElement g : recete.getAsJsonArray("girdiler")) {
                JsonObject gi = g.getAsJsonObject();
                hareket.merge(lng(gi, "urunNo"), -yon * num(gi, "miktar") * num(r, "miktar"), Double::sum);
            }
        }
        hareket.forEach(st::stokDegistir);
    }
}
