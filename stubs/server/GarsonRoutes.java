// Stand-in for the ERP server's restaurant (waiter) routes: tables of tbmasayerlesim and their orders, kept in
// the store. The index.php routes carry no order id, so the order picked last by a session is the current one.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;

import static server.Store.lng;
import static server.Store.metin;
import static server.Store.num;

class GarsonRoutes {
    private static final String SIPARISLER = "masaSiparisleri";

    static void kaydet(ErpServer s, Store st) {
        s.post("garson/masalariAl/{id}", i -> {
            JsonArray l = new JsonArray();
            for (JsonObject m : st.satirlar("tbmasayerlesim")) {
                if (lng(st.cari(lng(m, "my_carino")), "cr_grup") != i.pInt("id") || lng(m, "my_subeno") != i.oturum.sube) continue;
                JsonObject o = m.deepCopy();
                o.addProperty("mId", lng(m, "my_id"));
                o.addProperty("type", "MASA");
                JsonObject sip = acikSiparis(st, lng(m, "my_id"));
                o.add("siparis", sip == null ? bosSiparis() : masaSiparis(st, sip));
                o.addProperty("siparis_var", sip != null);
                o.addProperty("hesapYazdirilmis", sip != null && sip.has("hesapYazdirildi") && sip.get("hesapYazdirildi").getAsBoolean());
                o.addProperty("siparis_yazdirilmis", sip != null && sip.has("mutfakYazdirildi") && sip.get("mutfakYazdirildi").getAsBoolean());
                o.addProperty("yarim_siparis", false);
                o.addProperty("siparis_gecikme", sip != null && gecikme(sip) > 30);
                l.add(o);
            }
            return l;
        });
        s.post("garson/masaSec/{id}", i -> {
            JsonObject sip = st.bul(SIPARISLER, "sipsat_id", i.pLong("id"));
            if (sip == null || !acik(sip)) throw new ErpServer.Hata(404, "Sipariş bulunamadı.");
            if (metin(sip, "durum").equals("A") && lng(sip, "personelkull") != i.oturum.personel) {
                throw new ErpServer.Hata(409, "Sipariş " + st.personelAdi(lng(sip, "personelkull")) + " tarafından düzenleniyor.");
            }
            duzenlemeyeAc(sip, i.oturum);
            return masaSiparis(st, sip);
        });
        s.get("garson/masaOlustur", i -> {
            long crno = (long) Store.sayi(i.alan("crno"));
            JsonObject masa = null;
            for (JsonObject m : st.suz("tbmasayerlesim", "my_carino", crno)) {
                if (masa == null && acikSiparis(st, lng(m, "my_id")) == null) masa = m;
            }
            if (masa == null) throw new ErpServer.Hata(400, "Bu cari için boş masa yok.");
            JsonObject sip = new JsonObject();
            sip.addProperty("sipsat_id", st.yeniNo(SIPARISLER, "sipsat_id"));
            sip.addProperty("masa", lng(masa, "my_id"));
            sip.addProperty("carino", crno);
            sip.addProperty("acan", i.oturum.personel);
            sip.addProperty("acilis", Store.simdi());
            sip.add("sepet", new JsonArray());
            st.ekle(SIPARISLER, sip);
            duzenlemeyeAc(sip, i.oturum);
            sip.addProperty("yeni", true);
            return masaSiparis(st, sip);
        });
        s.get("garson/urunEkle", i -> {
            JsonObject sip = secili(st, i.oturum);
            String q = i.alan("q") == null ? "" : i.alan("q");
            JsonObject birim = null;
            if ("E".equalsIgnoreCase(i.alan("barkod"))) {
                birim = st.bul("tburunbirim", "bi_barkod", q);
            }
            long urunNo = birim != null ? lng(birim, "bi_urno") : (long) Store.sayi(q);
            JsonObject u = GenelRoutes.urunVar(st, urunNo);
            // prices of the table's branch
            JsonObject masa = st.bul("tbmasayerlesim", "my_id", lng(sip, "masa"));
            int sube = lng(masa, "my_subeno") > 0 ? (int) lng(masa, "my_subeno") : i.oturum.sube;
            if (birim == null || lng(birim, "bi_sube") != sube) birim = st.birim(urunNo, birim != null ? metin(birim, "bi_birim") : metin(u, "ur_kullbirim"), sube);
            double adet = i.alan("adet") == null ? 1 : Store.sayi(i.alan("adet"));
            JsonArray sepet = sip.getAsJsonArray("sepet");
            long no = 0;
            for (JsonObject x : st.satirlar(SIPARISLER)) {
                for (JsonElement e : x.getAsJsonArray("sepet")) no = Math.max(no, lng(e.getAsJsonObject(), "no"));
            }
            JsonObject satir = new JsonObject();
            satir.addProperty("no", no + 1);
            satir.addProperty("sipsatsp_urunno", urunNo);
            satir.addProperty("sipsatsp_urunkod", metin(u, "ur_kod"));
            satir.addProperty("sipsatsp_urunadi", metin(u, "ur_adi"));
            satir.addProperty("sipsatsp_adet", adet);
            satir.addProperty("sipsatsp_birim", metin(birim, "bi_birim"));
            satir.addProperty("sipsatsp_fiyat", num(birim, "bi_satisfiyat1"));
            satir.addProperty("sipsatsp_kdv", num(u, "ur_satiskdv"));
            satir.addProperty("sipsatsp_durum", "Y");
            satir.addProperty("sipsatsp_iskonto", 0);
            satir.addProperty("sipsatsp_aciklama", "");
            satir.addProperty("sipsatsp_satici", satici(st, i.oturum));
            JsonArray yeni = new JsonArray();
            yeni.add(satir);
            yeni.addAll(sepet);
            sip.add("sepet", yeni);
            return masaSiparis(st, sip);
        });
        s.get("garson/sepetDuzelt", i -> {
            JsonObject sip = secili(st, i.oturum);
            long spno = (long) Store.sayi(i.alan("spno"));
            String n = i.alan("n") == null ? "" : i.alan("n");
            JsonArray sepet = sip.getAsJsonArray("sepet");
            for (int k = 0; k < sepet.size(); k++) {
                JsonObject x = sepet.get(k).getAsJsonObject();
                if (lng(x, "no") != spno) continue;
                if (n.equals("19d")) {
                    sepet.remove(k);
                } else if (n.equals("48d")) {
                    x.addProperty("sipsatsp_durum", "İptal");
                } else if (n.equals("1d")) {
                    x.addProperty("sipsatsp_adet", Store.sayi(i.alan("ydeger")));
                } else if (n.equals("2d")) {
                    x.addProperty("sipsatsp_fiyat", Store.yuvarla(Store.sayi(i.alan("ydeger"))));
                } else if (n.equals("9d")) {
                    // a line amount sets the unit price
                    if (num(x, "sipsatsp_adet") != 0) x.addProperty("sipsatsp_fiyat", Store.yuvarla(Store.sayi(i.alan("ydeger")) / num(x, "sipsatsp_adet")));
                } else if (n.equals("21d")) {
                    JsonObject b = st.bul("tburunbirim", "bi_no", (long) Store.sayi(i.alan("ydeger")));
                    if (b == null || lng(b, "bi_urno") != lng(x, "sipsatsp_urunno")) throw new ErpServer.Hata(404, "Birim bulunamadı.");
                    x.addProperty("sipsatsp_birim", metin(b, "bi_birim"));
                    x.addProperty("sipsatsp_fiyat", num(b, "bi_satisfiyat1"));
                } else if (n.equals("36d")) {
                    x.addProperty("sipsatsp_aciklama", i.alan("ydeger") == null ? "" : i.alan("ydeger").trim());
                } else if (n.equals("49d")) {
                    x.addProperty("sipsatsp_iskonto", Store.sayi(i.alan("ydeger")));
                } else {
                    throw new ErpServer.Hata(400, "Bilinmeyen işlem: " + n);
                }
                return masaSiparis(st, sip);
            }
            throw new ErpServer.Hata(404, "Sepet satırı bulunamadı.");
        });
        s.get("garson/kaydet", i -> {
            JsonObject sip = secili(st, i.oturum);
            sip.addProperty("durum", "K");
            sip.addProperty("kayitTutar", Store.sayi(i.alan("tutar")));
            for (JsonElement e : sip.getAsJsonArray("sepet")) {
                if (metin(e.getAsJsonObject(), "sipsatsp_durum").equals("Y")) e.getAsJsonObject().addProperty("sipsatsp_durum", "");
            }
            sip.remove("yedek");
            sip.remove("yeni");
            return ErpServer.sonuc(1, "Sipariş kaydedildi.", lng(sip, "sipsat_id"));
        });
        s.get("garson/yazdir", i -> {
            JsonObject sip = secili(st, i.oturum);
            String spno = i.alan("spno");
            if (spno == null) sip.addProperty("mutfakYazdirildi", true);
            else if (!spno.equals("-1")) sip.addProperty("hesapYazdirildi", true);
            StringBuilder sb = new StringBuilder(i.alan("belgeturu") + " - "
                    + metin(st.bul("tbmasayerlesim", "my_id", lng(sip, "masa")), "my_adi") + "\n");
            for (JsonElement e : sip.getAsJsonArray("sepet")) {
                JsonObject x = e.getAsJsonObject();
                if (spno != null && !spno.equals("-1") && lng(x, "no") != Store.sayi(spno)) continue;
                sb.append(Store.para(num(x, "sipsatsp_adet"))).append(" x ").append(metin(x, "sipsatsp_urunadi")).append('\n');
            }
            return GenelRoutes.yazdirmaKaydet(st, i.oturum, i.alan("belgeturu"), sb.toString(), 1, "Yazdırıldı.");
        });
        s.get("garson/vazgec", i -> {
            JsonObject sip = secili(st, i.oturum);
            if (sip.has("yeni")) {
                st.satirlar(SIPARISLER).remove(sip);
            } else {
                if (sip.has("yedek")) sip.add("sepet", sip.get("yedek"));
                sip.addProperty("durum", metin(sip, "yedekDurum"));
                sip.remove("yedek");
            }
            i.oturum.masaSiparis = 0;
            return ErpServer.tamam("Değişikliklerden vazgeçildi.");
        });
        s.get("garson/iptal", i -> {
            JsonObject sip = secili(st, i.oturum);
            sip.addProperty("durum", "I");
            sip.addProperty("iptalEden", i.oturum.personel);
            sip.remove("yedek");
            i.oturum.masaSiparis = 0;
            return ErpServer.tamam("Sipariş iptal edildi.");
        });
        s.post("garson/garson/saticiDegistir/{id}", i -> {
            if (st.bul("tbpersonel", "ps_no", i.pLong("id")) == null) throw new ErpServer.Hata(404, "Personel bulunamadı.");
            JsonObject g = st.bul("garsonSaticilari", "personel", i.oturum.personel);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("personel", i.oturum.personel);
                st.ekle("garsonSaticilari", g);
            }
            g.addProperty("satici", i.pLong("id"));
            JsonObject sip = i.oturum.masaSiparis > 0 ? st.bul(SIPARISLER, "sipsat_id", i.oturum.masaSiparis) : null;
            if (sip != null && acik(sip)) {
                sip.addProperty("satici", i.pLong("id"));
                for (JsonElement e : sip.getAsJsonArray("sepet")) e.getAsJsonObject().addProperty("sipsatsp_satici", i.pLong("id"));
            }
            return ErpServer.tamam("Satıcı değiştirildi: " + st.personelAdi(i.pLong("id")));
        });
    }

    /** The seller chosen on this user's waiter terminal, else the user. */
    private static long satici(Store st, Store.Oturum o) {
        JsonObject g = st.bul("garsonSaticilari", "personel", o.personel);
        return g == null ? o.personel : lng(g, "satici");
    }

    private static boolean acik(JsonObject sip) {
        return !metin(sip, "durum").equals("I");
    }

    private static JsonObject acikSiparis(Store st, long masa) {
        for (JsonObject sip : st.suz(SIPARISLER, "masa", masa)) {
            if (acik(sip)) return sip;
        }
        return null;
    }

    private static JsonObject secili(Store st, Store.Oturum o) {
        JsonObject sip = o.masaSiparis > 0 ? st.bul(SIPARISLER, "sipsat_id", o.masaSiparis) : null;
        if (sip == null || !acik(sip)) throw new ErpServer.Hata(400, "Açık masa seçilmedi.");
        return sip;
    }

    /** Locks the order for this user and keeps a copy of its basket for vazgec. */
    private static void duzenlemeyeAc(JsonObject sip, Store.Oturum o) {
        if (!sip.has("yedek")) {
            sip.add("yedek", sip.getAsJsonArray("sepet").deepCopy());
            sip.addProperty("yedekDurum", metin(sip, "durum").isEmpty() ? "K" : metin(sip, "durum"));
        }
        sip.addProperty("durum", "A");
        sip.addProperty("personelkull", o.personel);
        o.masaSiparis = lng(sip, "sipsat_id");
    }

    private static long gecikme(JsonObject sip) {
        LocalDateTime t = Store.tarihOku(metin(sip, "acilis"));
        return t == null ? 0 : Math.max(0, Duration.between(t, LocalDateTime.now()).toMinutes());
    }

    private static JsonObject bosSiparis() {
        JsonObject o = new JsonObject();
        o.addProperty("sipsat_id", 0);
        o.addProperty("sipsat_durum", "");
        o.add("sepet", new JsonArray());
        return o;
    }

    /** MasaSiparis: basket, totals (net as iskontoptutar, VAT as kdvtoptutar) and who holds it. */
    private static JsonObject masaSiparis(Store st, JsonObject sip) {
        double net = 0, kdv = 0;
        JsonArray sepet = new JsonArray();
        for (JsonElement e : sip.getAsJsonArray("sepet")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            double tutar = num(x, "sipsatsp_adet") * num(x, "sipsatsp_fiyat") * (100 - num(x, "sipsatsp_iskonto")) / 100;
            x.addProperty("sipsatsp_tutar", Store.yuvarla(tutar));
            sepet.add(x);
            if (metin(x, "sipsatsp_durum").equals("İptal")) continue;
            net += tutar;
            kdv += tutar * num(x, "sipsatsp_kdv") / 100;
        }
        JsonObject o = new JsonObject();
        o.add("sepet", sepet);
        o.addProperty("sipsat_id", lng(sip, "sipsat_id"));
        o.addProperty("sipsat_doviz", metin(st.sunucu, "defParaBirim"));
        o.addProperty("gecikme", gecikme(sip));
        o.addProperty("sipsat_durum", metin(sip, "durum"));
        o.addProperty("ps_adi", st.personelAdi(lng(sip, "acan")));
        o.addProperty("sipsat_var4", "");
        o.addProperty("sipsat_personelkull", lng(sip, "personelkull"));
        o.addProperty("kdvtoptutar", Store.yuvarla(kdv));
        o.addProperty("iskontoptutar", Store.yuvarla(net));
        o.addProperty("altiskontosuz", Store.yuvarla(net + kdv));
        o.addProperty("sipsat_tutar", Store.yuvarla(net + kdv));
        return o;
    }
}
