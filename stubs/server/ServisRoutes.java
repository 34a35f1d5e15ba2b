// Stand-in for the ERP server's field-service routes: service forms with their operations, parts, labour,
// meter readings, photos and signatures; serial numbers and warranty from the machine park. Forms turn into
// invoices or waybills through the upload code.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import static server.Store.lng;
import static server.Store.metin;
import static server.Store.num;

class ServisRoutes {
    static final DateTimeFormatter DOT_FULL = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    /** Service form fields sent to the app (the rest of a stored form is server state). */
    private static final String[] SERVIS_ALANLARI = {"formNo", "tur", "cariAdi", "tel", "cep", "urunAdi", "seriNo", "teslimTarih",
            "formTarih", "kayitTarih", "ariza", "cariKodu", "ekip", "adres", "semt", "note", "faturaYeri", "belgeNo", "cariSube",
            "durum", "no", "cariSubeId", "se_no", "fatura", "il", "ilce", "islemYeri", "cariNo", "cariEnlem", "cariBoylam", "urunNo"};

    static void kaydet(ErpServer s) {
        Store st = s.store();

        s.post("servisliste", i -> {
            JsonObject p = i.parametreNesne();
            String olcut = metin(p, "olcut").toLowerCase(new Locale("tr"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : st.satirlar("servisler")) {
                String ara = (metin(f, "formNo") + " " + metin(f, "belgeNo") + " " + metin(f, "cariAdi") + " " + metin(f, "seriNo") + " "
                        + metin(f, "urunAdi")).toLowerCase(new Locale("tr"));
                if (olcut.isEmpty() || ara.contains(olcut)) l.add(servis(f));
            }
            java.util.Collections.reverse(l);
            return CariRoutes.sayfa(l, p);
        });
        s.post("servis/serinoara", i -> {
            JsonObject p = i.parametreNesne();
            String olcut = metin(p, "olcut").toLowerCase(new Locale("tr"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st.satirlar("makinapark")) {
                JsonObject c = st.cari(lng(m, "smp_carino"));
                JsonObject u = st.urun(lng(m, "smp_urno"));
                String ara = (metin(m, "smp_urserino") + " " + metin(c, "cr_adi") + " " + metin(u, "ur_adi")).toLowerCase(new Locale("tr"));
                if (!olcut.isEmpty() && !ara.contains(olcut)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("serino", metin(m, "smp_urserino"));
                o.addProperty("islemYeri", seriIslemYeri(st, m));
                o.addProperty("cariAdi", metin(c, "cr_adi"));
                o.addProperty("cariAdres", metin(c, "cr_adres"));
                o.addProperty("cariSube", "");
                o.addProperty("urunAdi", metin(u, "ur_adi"));
                o.addProperty("urunKodu", metin(u, "ur_kod"));
                o.addProperty("cariNo", lng(c, "cr_no"));
                o.addProperty("cariIl", ilNo(st, metin(c, "cr_il"), true));
                o.addProperty("cariIlce", ilNo(st, metin(c, "cr_ilce"), false));
                o.addProperty("cariSubeNo", 0);
                o.addProperty("urunNo", lng(u, "ur_no"));
                o.addProperty("serinoId", lng(m, "smp_no"));
                l.add(o);
            }
            return CariRoutes.sayfa(l, p);
        });
        s.post("servis/garanti", i -> {
            JsonObject b = i.nesne();
            JsonObject m = lng(b, "se_no") > 0 ? st.bul("makinapark", "smp_no", lng(b, "se_no")) : null;
            if (m == null) m = st.bul("makinapark", "smp_urserino", metin(b, "seriNo"));
            if (m == null) throw new ErpServer.Hata(404, "Seri numarası makina parkında yok.");
            JsonObject o = new JsonObject();
            for (String k : m.keySet()) {
                if (m.get(k).isJsonPrimitive()) o.addProperty(k, metin(m, k));
            }
            for (String k : new String[]{"smp_alistarihi", "smp_satistarihi", "smp_garantibastarih"}) {
                o.addProperty(k + "tr", Store.tarihGoster(metin(m, k)).replaceAll(" 00:00$", ""));
            }
            return o;
        });
        s.post("servis/kaydet", i -> {
            JsonObject b = i.nesne();
            if (st.cari(lng(b, "cariNo")) == null) throw new ErpServer.Hata(400, "Müşteri seçilmedi.");
            if (st.urun(lng(b, "urunNo")) == null) throw new ErpServer.Hata(400, "Ürün seçilmedi.");
            long no = st.yeniNo("servisler", "no");
            JsonObject f = new JsonObject();
            f.addProperty("no", no);
            f.addProperty("belgeNo", String.format("SRV%05d", no));
            f.addProperty("formNo", metin(b, "formNo").isEmpty() ? String.format("SF-%05d", no) : metin(b, "formNo"));
            String simdi = LocalDateTime.now().format(DOT_FULL);
            f.addProperty("kayitTarih", simdi);
            f.addProperty("formTarih", simdi.substring(0, 16));
            f.addProperty("teslimTarih", "");
            f.addProperty("durum", 1);
            f.addProperty("faturaYeri", "H");
            f.addProperty("fatura", 0);
            f.addProperty("cariSubeId", 0);
            f.addProperty("se_no", 0);
            f.addProperty("islemYeri", b.has("islemYeri") ? lng(b, "islemYeri") : 3);
            f.addProperty("acan", i.oturum.personel);
            for (String k : new String[]{"parcalar", "iscilikler", "islemler", "dosyalar"}) f.add(k, new JsonArray());
            formGuncelle(st, f, b);
            st.ekle("servisler", f);
            return servis(f);
        });
        s.post("servis/guncelle", i -> {
            JsonObject b = i.nesne();
            JsonObject f = lng(b, "no") > 0 ? st.bul("servisler", "no", lng(b, "no")) : st.bul("servisler", "belgeNo", metin(b, "belgeNo"));
            if (f == null) throw new ErpServer.Hata(404, "Servis formu bulunamadı.");
            formGuncelle(st, f, b);
            return servis(f);
        });
        s.post("servis/{id}/duzenle/{mod}", i -> {
            JsonObject f = form(st, i.pLong("id"));
            String mod = i.p("mod");
            long kilit = lng(f, "duzenleyen");
            if (mod.equals("AKTIF")) {
                if (kilit > 0 && kilit != i.oturum.personel) {
                    return ErpServer.sonuc(3, "Form " + st.personelAdi(kilit) + " tarafından düzenleniyor.", "");
                }
                if (lng(f, "durum") == 2) return ErpServer.sonuc(3, "Teslim edilmiş form düzenlenemez.", "");
                f.addProperty("duzenleyen", i.oturum.personel);
                return ErpServer.sonuc(1, "Form düzenleme modunda.", "");
            }
            if (kilit == i.oturum.personel) f.remove("duzenleyen");
            return ErpServer.sonuc(mod.equals("PASIF") ? 1 : 2, "Form düzenleme modundan çıktı.", "");
        });
        s.post("servis/{id}/gerial", i -> {
            JsonObject f = form(st, i.pLong("id"));
            if (lng(f, "durum") != 2) throw new ErpServer.Hata(400, "Form teslim edilmemiş.");
            JsonArray kalan = new JsonArray();
            for (JsonElement e : f.getAsJsonArray("islemler")) {
                if (lng(e.getAsJsonObject(), "durum") != 2) kalan.add(e);
            }
            f.add("islemler", kalan);
            f.addProperty("durum", 1);
            f.addProperty("teslimTarih", "");
            return servis(f);
        });
        s.post("servis/{id}/faturalastir", i -> donustur(st, i.oturum, form(st, i.pLong("id")), "satisFatura", "F"));
        s.post("servis/{id}/irsaliyelestir", i -> donustur(st, i.oturum, form(st, i.pLong("id")), "satisIrsaliye", "İ"));
        s.post("servis/{id}/toplam", i -> {
            JsonObject f = form(st, i.pLong("id"));
            double[] p = toplam(f.getAsJsonArray("parcalar"), false);
            double[] is = toplam(f.getAsJsonArray("iscilikler"), false);
            JsonObject o = new JsonObject();
            o.addProperty("parcaTutar", p[0]);
            o.addProperty("parcaKdv", p[1]);
            o.addProperty("iscilikTutar", is[0]);
            o.addProperty("iscilikKdv", is[1]);
            return o;
        });
        s.post("servis/{id}/islemListe", i -> {
            JsonArray l = new JsonArray();
            for (JsonElement e : form(st, i.pLong("id")).getAsJsonArray("islemler")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("baslangicTarih", Store.tarihGoster(metin(x, "baslangicTarih")));
                x.addProperty("bitisTarih", Store.tarihGoster(metin(x, "bitisTarih")));
                l.add(x);
            }
            return l;
        });
        s.post("servis/islemkaydet/{durum}/{sira}", i -> islemKaydet(st, i));
        s.post("servisislemyerliste/{serno}/{serislemno}", i -> {
            JsonArray l = new JsonArray();
            for (JsonObject y : st.satirlar("servisislemyeri")) l.add(islemYeri(metin(y, "serisyer_isim"), metin(y, "serisyer_no")));
            return l;
        });
        s.post("bakimyapilmismi/{serno}/{serislemno}", i -> {
            // the place done on this serial, else "0"; never an empty list
            String yer = i.p("serislemno");
            for (JsonObject f : st.suz("servisler", "se_no", i.pLong("serno"))) {
                for (JsonElement e : f.getAsJsonArray("islemler")) {
                    if (metin(e.getAsJsonObject(), "durum").equals(yer)) {
                        JsonArray l = new JsonArray();
                        l.add(islemYeri(metin(e.getAsJsonObject(), "adi"), yer));
                        return l;
                    }
                }
            }
            JsonArray l = new JsonArray();
            l.add(islemYeri("", "0"));
            return l;
        });

        // Parts and labour
        s.post("servis/{id}/parcaliste", i -> satirlar(st, form(st, i.pLong("id")), "parcalar", i.oturum.sube));
        s.post("servis/{id}/iscilikliste", i -> satirlar(st, form(st, i.pLong("id")), "iscilikler", i.oturum.sube));
        s.get("servisparca/sepetDuzelt", i -> sepetDuzelt(st, i, "parcalar"));
        s.get("servisiscilik/sepetDuzelt", i -> sepetDuzelt(st, i, "iscilikler"));

        // Meters
        s.post("servissayacliste/{id}", i -> {
            JsonArray l = new JsonArray();
            JsonObject m = makina(st, form(st, i.pLong("id")));
            if (m != null && m.has("sayaclar")) {
                for (JsonElement e : m.getAsJsonArray("sayaclar")) l.add(e.deepCopy());
            }
            return l;
        });
        s.post("servissayackaydet/{id}", i -> {
            JsonObject f = form(st, i.pLong("id"));
            JsonObject m = makina(st, f);
            if (m == null || !m.has("sayaclar")) throw new ErpServer.Hata(404, "Formun sayaçlı makinası yok.");
            JsonObject b = i.nesne();
            int n = 0;
            for (JsonElement e : b.has("sayaclar") ? b.getAsJsonArray("sayaclar") : new JsonArray()) {
                JsonObject okuma = e.getAsJsonObject();
                for (JsonElement se : m.getAsJsonArray("sayaclar")) {
                    JsonObject sayac = se.getAsJsonObject();
                    if (lng(sayac, "sayacNo") != lng(okuma, "sayacNo")) continue;
                    sayac.addProperty("kontur", lng(okuma, "kontur"));
                    JsonObject r = new JsonObject();
                    r.addProperty("servisNo", lng(f, "no"));
                    r.addProperty("smp_no", lng(m, "smp_no"));
                    r.addProperty("sayacNo", lng(okuma, "sayacNo"));
                    r.addProperty("kontur", lng(okuma, "kontur"));
                    r.addProperty("personel", lng(b, "personel"));
                    r.addProperty("tarih", metin(b, "tarih"));
                    st.ekle("sayacOkumalari", r);
                    n++;
                }
            }
            return ErpServer.tamam(n + " sayaç okuması kaydedildi.");
        });

        // Photos and signatures: upload.php stores the image, dosyayukle links it to the form
        s.acik("POST", "app/servis/upload.php", i -> {
            String resim = i.alan("image");
            if (resim == null || resim.isEmpty()) return new ErpServer.Ham("text/plain; charset=utf-8", "Resim yok".getBytes(StandardCharsets.UTF_8));
            byte[] veri = Base64.getMimeDecoder().decode(resim);
            String imza = i.sorgu.getOrDefault("imza", "");
            String ad = (i.sorgu.getOrDefault("belgeno", "servis") + (imza.isEmpty() ? "" : "_" + imza) + "_"
                    + System.currentTimeMillis() + ".jpg").replaceAll("[^A-Za-z0-9_.-]", "_");
            StringBuilder md5 = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(veri)) md5.append(String.format("%02x", x));
            JsonObject r = new JsonObject();
            r.addProperty("ad", ad);
            r.addProperty("md5", md5.toString());
            r.addProperty("boyut", veri.length);
            r.addProperty("cari", i.sorgu.getOrDefault("cari", ""));
            r.addProperty("belgeno", i.sorgu.getOrDefault("belgeno", ""));
            r.addProperty("db", i.sorgu.getOrDefault("db", ""));
            r.addProperty("imza", imza);
            r.addProperty("image", resim.replaceAll("\\s", ""));
            st.ekle("yuklemeler", r);
            return new ErpServer.Ham("text/plain; charset=utf-8", (ad + "@" + md5 + "@" + veri.length).getBytes(StandardCharsets.UTF_8));
        });
        s.post("servis/{id}/{cari}/{belgeno}/{customernumber}/{resimadi}/{resimadimd5}/{resimboyut}/dosyayukle", i -> {
            JsonObject f = form(st, i.pLong("id"));
            JsonObject y = st.bul("yuklemeler", "ad", i.p("resimadi"));
            if (y == null || !metin(y, "md5").equals(i.p("resimadimd5"))) throw new ErpServer.Hata(404, "Yüklenen dosya bulunamadı.");
            JsonObject d = new JsonObject();
            d.addProperty("ad", i.p("resimadi"));
            d.addProperty("md5", i.p("resimadimd5"));
            d.addProperty("boyut", i.p("resimboyut"));
            d.addProperty("cari", i.p("cari"));
            d.addProperty("belgeno", i.p("belgeno"));
            d.addProperty("musteriNo", i.p("customernumber"));
            f.getAsJsonArray("dosyalar").add(d);
            return ErpServer.tamam("Dosya forma eklendi.");
        });
    }

    static JsonObject form(Store st, long no) {
        JsonObject f = st.bul("servisler", "no", no);
        if (f == null) throw new ErpServer.Hata(404, "Servis formu bulunamadı: " + no);
        return f;
    }

    private static JsonObject servis(JsonObject f) {
        JsonObject o = new JsonObject();
        for (String k : SERVIS_ALANLARI) {
            if (f.has(k)) o.add(k, f.get(k));
        }
        return o;
    }

    /** Copies the editable fields of a posted Servis and refreshes the names from the store. */
    private static void formGuncelle(Store st, JsonObject f, JsonObject b) {
        for (String k : new String[]{"tur", "seriNo", "ariza", "note", "adres", "semt", "ekip"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) f.addProperty(k, metin(b, k));
        }
        for (String k : new String[]{"il", "ilce", "cariNo", "urunNo", "se_no", "cariSubeId", "islemYeri"}) {
            if (b.has(k) && lng(b, k) > 0) f.addProperty(k, lng(b, k));
        }
        if (lng(f, "se_no") == 0) {
            JsonObject m = st.bul("makinapark", "smp_urserino", metin(f, "seriNo"));
            if (m != null) f.addProperty("se_no", lng(m, "smp_no"));
        }
        JsonObject c = st.cari(lng(f, "cariNo"));
        f.addProperty("cariAdi", metin(c, "cr_adi"));
        f.addProperty("cariKodu", metin(c, "cr_kod"));
        f.addProperty("tel", metin(c, "cr_tel"));
        f.addProperty("cep", metin(c, "cr_cep"));
        if (metin(f, "adres").isEmpty()) f.addProperty("adres", metin(c, "cr_adres"));
        f.addProperty("cariEnlem", num(c, "cr_koordinatenlem"));
        f.addProperty("cariBoylam", num(c, "cr_koordinatboylam"));
        String cs = st.cariSubeAdi(lng(f, "cariSubeId"));
        f.addProperty("cariSube", cs == null ? "" : cs);
        f.addProperty("urunAdi", metin(st.urun(lng(f, "urunNo")), "ur_adi"));
    }

    private static JsonObject islemYeri(String isim, String no) {
        JsonObject o = new JsonObject();
        o.addProperty("serisyer_isim", isim);
        o.addProperty("serisyer_no", no);
        return o;
    }

    /** The work place held by the serial's latest service form; empty when no form names the serial. */
    private static String seriIslemYeri(Store st, JsonObject m) {
        String yer = "";
        for (JsonObject f : st.satirlar("servisler")) {
            if (lng(f, "se_no") == lng(m, "smp_no") || !metin(f, "seriNo").isEmpty() && metin(f, "seriNo").equals(metin(m, "smp_urserino"))) {
                yer = metin(f, "islemYeri");
            }
        }
        return yer;
    }

    private static long ilNo(Store st, String ad, boolean il) {
        // the app's city table: il and ilce are sh_id's
        for (JsonObject r : st.satirlar("tbsehir")) {
            if (metin(r, "sh_tur").equals(il ? "IL" : "ILCE") && metin(r, "sh_ad").equalsIgnoreCase(ad)) return lng(r, "sh_id");
        }
        return 0;
    }

    private static JsonObject makina(Store st, JsonObject f) {
        JsonObject m = lng(f, "se_no") > 0 ? st.bul("makinapark", "smp_no", lng(f, "se_no")) : null;
        return m != null ? m : st.bul("makinapark", "smp_urserino", metin(f, "seriNo"));
    }

    /** Saves an operation; place 2 (Teslim) delivers the form. Dates come and go as yyyy-MM-dd HH:mm. */
    private static Object islemKaydet(Store st, ErpServer.Istek i) {
        JsonObject b = i.nesne();
        JsonObject f = form(st, lng(b, "servisNo"));
        if (lng(f, "durum") == 2) throw new ErpServer.Hata(400, "Teslim edilmiş formda işlem yapamazsınız!");
        JsonObject x = new JsonObject();
        x.addProperty("servisNo", lng(f, "no"));
        x.addProperty("durum", lng(b, "durum"));
        JsonObject yer = st.bul("servisislemyeri", "serisyer_no", lng(b, "durum"));
        x.addProperty("adi", yer == null ? metin(b, "adi") : metin(yer, "serisyer_isim"));
        x.addProperty("aciklama", metin(b, "aciklama"));
        for (String k : new String[]{"baslangicTarih", "bitisTarih"}) {
            LocalDateTime t = Store.tarihOku(metin(b, k));
            x.addProperty(k, t == null ? LocalDateTime.now().format(Store.TRE_DMY_HM) : t.format(Store.TRE_DMY_HM));
        }
        x.addProperty("teknisyenNo", lng(b, "teknisyenNo"));
        x.addProperty("teknisyenAdi", st.personelAdi(lng(b, "teknisyenNo")));
        x.addProperty("depo", lng(b, "depo"));
        JsonArray islemler = f.getAsJsonArray("islemler");
        if (i.p("durum").equalsIgnoreCase("update")) {
            boolean bulundu = false;
            for (int k = 0; k < islemler.size(); k++) {
                if (lng(islemler.get(k).getAsJsonObject(), "id") == lng(b, "id")) {
                    x.addProperty("id", lng(b, "id"));
                    islemler.set(k, x);
                    bulundu = true;
                }
            }
            if (!bulundu) throw new ErpServer.Hata(404, "İşlem bulunamadı.");
        } else {
            long id = 0;
            for (JsonObject g : st.satirlar("servisler")) {
                for (JsonElement e : g.getAsJsonArray("islemler")) id = Math.max(id, lng(e.getAsJsonObject(), "id"));
            }
            x.addProperty("id", id + 1);
            islemler.add(x);
        }
        if (lng(x, "durum") == 2) {
            f.addProperty("durum", 2);
            f.addProperty("teslimTarih", Store.tarihGoster(metin(x, "bitisTarih")));
        }
        f.addProperty("islemYeri", lng(x, "durum"));
        return x;
    }

    /** Parts or labour lines as the app shows them; parts carry the product's units. */
    private static JsonArray satirlar(Store st, JsonObject f, String tur, int sube) {
        JsonArray l = new JsonArray();
        for (JsonElement e : f.getAsJsonArray(tur)) l.add(satirCevabi(st, e.getAsJsonObject(), tur, sube));
        return l;
    }

    private static JsonObject satirCevabi(Store st, JsonObject x, String tur, int sube) {
        JsonObject o = x.deepCopy();
        double tutar = num(x, "miktar") * num(x, "ucret");
        if (tur.equals("parcalar")) {
            o.addProperty("toplamTutar", Store.yuvarla(tutar));
            o.addProperty("toplamKdv", Store.yuvarla(tutar * num(x, "kdv") / 100));
            JsonArray birimler = new JsonArray();
            for (JsonObject b : st.suz("tburunbirim", "bi_urno", lng(x, "urunNo"))) {
                if (lng(b, "bi_sube") == sube) birimler.add(b.deepCopy());
            }
            o.add("urunBirimList", birimler);
        } else {
            o.remove("aktifBirim");
        }
        return o;
    }

    /** {net, kdv} of parts or labour; warranty (kleim) lines count only when asked. */
    private static double[] toplam(JsonArray satirlar, boolean kleimHaric) {
        double t = 0, k = 0;
        for (JsonElement e : satirlar) {
            JsonObject x = e.getAsJsonObject();
            if (kleimHaric && metin(x, "kleim").equals("E")) continue;
            double tutar = num(x, "miktar") * num(x, "ucret");
            t += tutar;
            k += tutar * num(x, "kdv") / 100;
        }
        return new double[]{Store.yuvarla(t), Store.yuvarla(k)};
    }

    /** GET index.php?route=servisparca|servisiscilik/sepetDuzelt: dr selects the change. */
    private static Object sepetDuzelt(Store st, ErpServer.Istek i, String tur) {
        int dr = (int) Store.sayi(i.alan("dr"));
        String deger = i.alan("deger") == null ? "" : i.alan("deger");
        if (dr == 1) {
            JsonObject f = form(st, (long) Store.sayi(i.alan("ser_no")));
            if (lng(f, "durum") == 2) throw new ErpServer.Hata(400, "Teslim edilmiş forma satır eklenemez.");
            JsonObject u = GenelRoutes.urunVar(st, (long) Store.sayi(deger));
            JsonObject birim = st.bul("tburunbirim", "bi_no", (long) Store.sayi(i.alan("birim")));
            if (birim == null) birim = st.birim(lng(u, "ur_no"), metin(u, "ur_kullbirim"), i.oturum.sube);
            long id = 0;
            for (JsonObject g : st.satirlar("servisler")) {
                for (String k : new String[]{"parcalar", "iscilikler"}) {
                    for (JsonElement e : g.getAsJsonArray(k)) id = Math.max(id, lng(e.getAsJsonObject(), "id"));
                }
            }
            JsonObject x = new JsonObject();
            x.addProperty("id", id + 1);
            x.addProperty("servisNo", lng(f, "no"));
            x.addProperty("personel", i.oturum.personel);
            x.addProperty("depo", i.oturum.depo);
            x.addProperty("aktifBirim", lng(birim, "bi_no"));
            x.addProperty("urunNo", lng(u, "ur_no"));
            x.addProperty("urunAdi", metin(u, "ur_adi"));
            x.addProperty("urunKodu", metin(u, "ur_kod"));
            x.addProperty("kdv", (long) num(u, "ur_satiskdv"));
            x.addProperty("miktar", i.alan("adet") == null ? 1 : Store.sayi(i.alan("adet")));
            x.addProperty("ucret", num(birim, "bi_satisfiyat1"));
            x.addProperty("stokUcret", num(birim, "bi_satisfiyat1"));
            x.addProperty("aciklama", "");
            x.addProperty("seriNo", "");
            x.addProperty("kleim", "H");
            x.addProperty("dovizSimge", "₺");
            x.addProperty("dovizAdi", "TL");
            f.getAsJsonArray(tur).add(x);
            return satirCevabi(st, x, tur, i.oturum.sube);
        }
        long spNo = (long) Store.sayi(i.alan("sp_no"));
        for (JsonObject f : st.satirlar("servisler")) {
            JsonArray satirlar = f.getAsJsonArray(tur);
            for (int k = 0; k < satirlar.size(); k++) {
                JsonObject x = satirlar.get(k).getAsJsonObject();
                if (lng(x, "id") != spNo) continue;
                double d = Store.sayi(deger);
                switch (dr) {
                    case 3:
                        if (d <= 0) throw new ErpServer.Hata(400, "Miktar sıfırdan büyük olmalı.");
                        x.addProperty("miktar", d);
                        break;
                    case 4:
                    case 5:
                        x.addProperty("ucret", d);
                        break;
                    case 15:
                    case 16:
                        x.addProperty("ucret", num(x, "miktar") > 0 ? Store.yuvarla(d / num(x, "miktar")) : d);
                        break;
                    case 6:
                        x.addProperty("aciklama", deger);
                        break;
                    case 7:
                        x.addProperty("kleim", deger.equalsIgnoreCase("true") ? "E" : "H");
                        break;
                    case 8:
                        satirlar.remove(k);
                        // the app takes an error with status 8 as a completed delete
                        throw new ErpServer.Hata(410, 8, "Satır silindi.");
                    case 11:
                        x.addProperty("depo", (long) d);
                        break;
                    case 12: {
                        JsonObject b = st.bul("tburunbirim", "bi_no", (long) d);
                        if (b == null) throw new ErpServer.Hata(404, "Birim bulunamadı.");
                        x.addProperty("aktifBirim", (long) d);
                        x.addProperty("ucret", num(b, "bi_satisfiyat1"));
                        break;
                    }
                    case 13:
                        x.addProperty("personel", (long) d);
                        break;
                    default:
                        throw new ErpServer.Hata(400, "Bilinmeyen işlem: " + dr);
                }
                return satirCevabi(st, x, tur, i.oturum.sube);
            }
        }
        throw new ErpServer.Hata(404, "Satır bulunamadı: " + spNo);
    }

    /** Invoice or waybill of the form's parts and labour (warranty lines left out). */
    private static Object donustur(Store st, Store.Oturum o, JsonObject f, String fn, String yer) {
        if (!metin(f, "faturaYeri").equals("H")) return ErpServer.sonuc(0, "Form daha önce faturalanmış.", "");
        List<JsonObject> satirlar = new ArrayList<>();
        for (String tur : new String[]{"parcalar", "iscilikler"}) {
            for (JsonElement e : f.getAsJsonArray(tur)) {
                JsonObject x = e.getAsJsonObject();
                if (metin(x, "kleim").equals("E")) continue;
                JsonObject b = st.bul("tburunbirim", "bi_no", lng(x, "aktifBirim"));
                JsonObject r = new JsonObject();
                r.addProperty("urunNo", lng(x, "urunNo"));
                r.addProperty("birim", b == null ? metin(st.urun(lng(x, "urunNo")), "ur_kullbirim") : metin(b, "bi_birim"));
                r.addProperty("adet", num(x, "miktar"));
                r.addProperty("fiyat", num(x, "ucret"));
                r.addProperty("kdv", num(x, "kdv"));
                satirlar.add(r);
            }
        }
        if (satirlar.isEmpty()) return ErpServer.sonuc(0, "Faturalanacak parça veya işçilik yok.", "");
        JsonObject b = TransferRoutes.belgeUret(st, o, fn, lng(f, "cariNo"), lng(f, "cariSubeId"), "Servis " + metin(f, "belgeNo"), null, satirlar);
        f.addProperty("faturaYeri", yer);
        f.addProperty("fatura", lng(b, "server_id"));
        return ErpServer.sonuc((int) lng(b, "server_id"), (yer.equals("F") ? "Fatura" : "İrsaliye") + " oluşturuldu: " + metin(b, "belgeno"), metin(b, "belgeno"));
    }

    /** Print text of a service form. */
    static String formMetni(Store st, long no) {
        JsonObject f = form(st, no);
        StringBuilder sb = new StringBuilder();
        sb.append("SERVİS FORMU  ").append(metin(f, "formNo")).append('\n');
        sb.append("Belge: ").append(metin(f, "belgeNo")).append("  Tarih: ").append(metin(f, "formTarih")).append('\n');
        sb.append("Müşteri: ").append(metin(f, "cariAdi")).append('\n');
        sb.append("Ürün: ").append(metin(f, "urunAdi")).append("  Seri: ").append(metin(f, "seriNo")).append('\n');
        sb.append("Arıza: ").append(metin(f, "ariza")).append('\n');
        for (JsonElement e : f.getAsJsonArray("islemler")) {
            JsonObject x = e.getAsJsonObject();
            sb.append("İşlem: ").append(metin(x, "adi")).append(" - ").append(metin(x, "teknisyenAdi")).append(' ')
                    .append(Store.tarihGoster(metin(x, "baslangicTarih"))).append('\n');
        }
        for (String tur : new String[]{"parcalar", "iscilikler"}) {
            for (JsonElement e : f.getAsJsonArray(tur)) {
                JsonObject x = e.getAsJsonObject();
                sb.append(metin(x, "urunAdi")).append("  ").append(Store.para(num(x, "miktar"))).append(" x ")
                        .append(Store.para(num(x, "ucret"))).append(metin(x, "kleim").equals("E") ? " (garanti)" : "").append('\n');
            }
        }
        double[] p = toplam(f.getAsJsonArray("parcalar"), true);
        double[] is = toplam(f.getAsJsonArray("iscilikler"), true);
        sb.append("TOPLAM: ").append(Store.para(p[0] + p[1] + is[0] + is[1])).append(" TL\n");
        return sb.toString();
    }
}
