// Stand-in for the ERP server's database: in-memory tables seeded from seed.json, the signed-in sessions and
// the lookups the route files share.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {
    static final DateTimeFormatter TRE_FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter TRE_DMY_HM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter DOT_DMY_HM = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    /** Seed dates relative to today: "@-2 10:30" gives yyyy-MM-dd HH:mm, "#-2 10:30" dd.MM.yyyy HH:mm:ss. */
    private static final Pattern GORELI_TARIH = Pattern.compile("([@#])(-?\\d+)( \\d\\d:\\d\\d)?");

    /** A table: declared columns with their type (i, t, n) and the rows. */
    static class Tablo {
        final List<String> kolonlar = new ArrayList<>();
        final Map<String, Character> tipler = new HashMap<>();
        final List<JsonObject> satirlar = new ArrayList<>();
        /** Served by transfer/tabloal. */
        boolean indirilir;
    }

    /** A signed-in device. */
    static class Oturum {
        String token;
        String wsToken;
        String deviceId;
        JsonObject kullanici;
        int personel;
        int sube;
        int depo;
        /** Restaurant order picked by garson/masaSec or masaOlustur (the index.php routes carry no id). */
        long masaSiparis;
    }

    private final Map<String, Tablo> tablolar = new LinkedHashMap<>();
    private final Map<String, Oturum> oturumlar = new HashMap<>();
    /** Company-wide values (customer number, period, currency, decimals). */
    final JsonObject sunucu;
    /** Documents and payments of the seed, run through the upload code at start. */
    final JsonObject seedBelgeler;

    private Store(JsonObject seed) {
        cozTarihler(seed);
        sunucu = seed.getAsJsonObject("sunucu");
        seedBelgeler = seed.has("belgeler") ? seed.getAsJsonObject("belgeler") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tablolar").entrySet()) {
            tabloYukle(e.getKey(), e.getValue()).indirilir = true;
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("veriler").entrySet()) {
            tabloYukle(e.getKey(), e.getValue());
        }
    }

    static Store yukle() {
        try (InputStream in = ErpServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("server/seed.json sınıf yolunda yok");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Tablo tabloYukle(String ad, JsonElement tanim) {
        Tablo t = tablo(ad);
        if (tanim.isJsonArray()) {
            for (JsonElement r : tanim.getAsJsonArray()) t.satirlar.add(r.getAsJsonObject());
            return t;
        }
        JsonObject o = tanim.getAsJsonObject();
        for (JsonElement k : o.getAsJsonArray("columns")) {
            String[] ad2 = k.getAsString().split(":");
            t.kolonlar.add(ad2[0]);
            t.tipler.put(ad2[0], ad2.length > 1 ? ad2[1].charAt(0) : 't');
        }
        for (JsonElement r : o.getAsJsonArray("rows")) {
            JsonArray dizi = r.getAsJsonArray();
            JsonObject satir = new JsonObject();
            for (int i = 0; i < dizi.size() && i < t.kolonlar.size(); i++) {
                satir.add(t.kolonlar.get(i), dizi.get(i));
            }
            t.satirlar.add(tipDuzelt(t, satir));
        }
        return t;
    }

    /** Fills missing columns with the type's default and casts values to the column type. */
    private static JsonObject tipDuzelt(Tablo t, JsonObject satir) {
        for (String k : t.kolonlar) {
            JsonElement d = satir.get(k);
            char tip = t.tipler.get(k);
            if (tip == 'i') {
                satir.addProperty(k, (long) sayi(d));
            } else if (tip == 'n') {
                satir.addProperty(k, sayi(d));
            } else {
                satir.addProperty(k, d == null || d.isJsonNull() ? "" : d.getAsString());
            }
        }
        return satir;
    }

    /** Seed strings "@-2 10:30" / "#-2 10:30" (days from today, optional time) become dates. */
    private static void cozTarihler(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> g : e.getAsJsonObject().entrySet()) {
                JsonElement d = g.getValue();
                if (d.isJsonPrimitive() && d.getAsJsonPrimitive().isString()) {
                    String c = tarihCoz(d.getAsString());
                    if (c != null) g.setValue(new JsonPrimitive(c));
                } else {
                    cozTarihler(d);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement d = a.get(i);
                if (d.isJsonPrimitive() && d.getAsJsonPrimitive().isString()) {
                    String c = tarihCoz(d.getAsString());
                    if (c != null) a.set(i, new JsonPrimitive(c));
                } else {
                    cozTarihler(d);
                }
            }
        }
    }

    private static String tarihCoz(String s) {
        Matcher m = GORELI_TARIH.matcher(s);
        if (!m.matches()) return null;
        LocalDate gun = LocalDate.now().plusDays(Long.parseLong(m.group(2)));
        LocalDateTime t = LocalDateTime.of(gun, m.group(3) == null ? LocalTime.MIDNIGHT : LocalTime.parse(m.group(3).trim()));
        if (m.group(1).equals("#")) return t.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"));
        return m.group(3) == null ? gun.toString() : t.format(TRE_DMY_HM);
    }

    // Tables

    /** Rows of a table (a copy), for tests that check what was posted. */
    public synchronized List<JsonObject> rows(String tablo) {
        Tablo t = tablolar.get(tablo);
        return t == null ? Collections.emptyList() : new ArrayList<>(t.satirlar);
    }

    Tablo tablo(String ad) {
        return tablolar.computeIfAbsent(ad, k -> new Tablo());
    }

    /** A downloadable table, or null. */
    Tablo indirilenTablo(String ad) {
        Tablo t = tablolar.get(ad);
        return t != null && t.indirilir ? t : null;
    }

    List<JsonObject> satirlar(String tablo) {
        return tablo(tablo).satirlar;
    }

    JsonObject bul(String tablo, String alan, Object deger) {
        for (JsonObject r : satirlar(tablo)) {
            if (esit(r.get(alan), deger)) return r;
        }
        return null;
    }

    List<JsonObject> suz(String tablo, String alan, Object deger) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : satirlar(tablo)) {
            if (esit(r.get(alan), deger)) l.add(r);
        }
        return l;
    }

    long yeniNo(String tablo, String alan) {
        long max = 0;
        for (JsonObject r : satirlar(tablo)) max = Math.max(max, (long) sayi(r.get(alan)));
        return max + 1;
    }

    /** Adds a row; a typed table gets its missing columns filled. */
    JsonObject ekle(String tablo, JsonObject satir) {
        Tablo t = tablo(tablo);
        if (!t.kolonlar.isEmpty()) tipDuzelt(t, satir);
        t.satirlar.add(satir);
        return satir;
    }

    /** tbayarlar ay_degerstr of a setting, "" when missing. */
    String ayar(String alan) {
        JsonObject r = bul("tbayarlar", "ay_alan", alan);
        return r == null ? "" : metin(r, "ay_degerstr");
    }

    // Sessions

    Oturum oturum(String token) {
        return token == null || token.isEmpty() ? null : oturumlar.get(token.trim());
    }

    /** The session whose WebSocketToken this is (push endpoint sign-in). */
    Oturum wsOturum(String wsToken) {
        for (Oturum o : oturumlar.values()) {
            if (o.wsToken.equals(wsToken)) return o;
        }
        return null;
    }

    Oturum oturumAc(JsonObject kullanici, String deviceId) {
        Oturum o = new Oturum();
        o.token = UUID.randomUUID().toString().replace("-", "");
        o.wsToken = UUID.randomUUID().toString().replace("-", "");
        o.deviceId = deviceId;
        o.kullanici = kullanici;
        o.personel = (int) sayi(kullanici.get("personel"));
        o.sube = (int) sayi(kullanici.get("sube"));
        o.depo = (int) sayi(kullanici.get("depo"));
        oturumlar.put(o.token, o);
        return o;
    }

    // Lookups

    JsonObject cari(long no) {
        return bul("tbcari", "cr_no", no);
    }

    String cariAdi(long no) {
        JsonObject c = cari(no);
        return c == null ? "" : metin(c, "cr_adi");
    }

    String cariSubeAdi(long csId) {
        JsonObject s = csId > 0 ? bul("tbcarisube", "cs_id", csId) : null;
        return s == null ? null : metin(s, "cs_sube");
    }

    JsonObject urun(long no) {
        return bul("tburun", "ur_no", no);
    }

    String personelAdi(long no) {
        JsonObject p = bul("tbpersonel", "ps_no", no);
        return p == null ? "" : metin(p, "ps_adi");
    }

    String subeAdi(long no) {
        JsonObject s = bul("tbsube", "sb_id", no);
        return s == null ? "" : metin(s, "sb_adi");
    }

    String depoAdi(long no) {
        JsonObject d = bul("tbdepo", "dp_no", no);
        return d == null ? "" : metin(d, "dp_adi");
    }

    /** The unit row of a product for a branch (any branch when that one has none). */
    JsonObject birim(long urunNo, String birim, int sube) {
        JsonObject yedek = null;
        for (JsonObject b : suz("tburunbirim", "bi_urno", urunNo)) {
            if (birim != null && !birim.isEmpty() && !metin(b, "bi_birim").equalsIgnoreCase(birim)) continue;
            if (sayi(b.get("bi_sube")) == sube) return b;
            if (yedek == null) yedek = b;
        }
        return yedek;
    }

    double cariBakiye(long carino) {
        double t = 0;
        for (JsonObject r : suz("tbcaribakiye", "cb_crid", carino)) t += sayi(r.get("cb_bakiye"));
        return t;
    }

    /** Adds to a customer's balance (negative = the customer owes). */
    void bakiyeDegistir(long carino, double tutar) {
        JsonObject r = bul("tbcaribakiye", "cb_crid", carino);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("cb_id", yeniNo("tbcaribakiye", "cb_id"));
            r.addProperty("cb_crid", carino);
            r.addProperty("cb_yer", "GENEL");
            r.addProperty("cb_yerid", 1);
            ekle("tbcaribakiye", r);
        }
        r.addProperty("cb_bakiye", yuvarla(sayi(r.get("cb_bakiye")) + tutar));
        r.addProperty("cb_tarih", simdi());
    }

    double stok(long urunNo) {
        JsonObject r = bul("tbstokenvanter", "soen_urunno", urunNo);
        return r == null ? 0 : sayi(r.get("soen_adet"));
    }

    /** Adds to a product's stock (tbstokenvanter, one row per product). */
    void stokDegistir(long urunNo, double miktar) {
        JsonObject r = bul("tbstokenvanter", "soen_urunno", urunNo);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("soen_id", yeniNo("tbstokenvanter", "soen_id"));
            r.addProperty("soen_urunno", urunNo);
            r.addProperty("soen_yer", "ANA");
            r.addProperty("soen_no", 1);
            ekle("tbstokenvanter", r);
        }
        r.addProperty("soen_adet", yuvarla(sayi(r.get("soen_adet")) + miktar));
        r.addProperty("soen_tarih", simdi());
    }

    // Value helpers

    static double sayi(Object o) {
        if (o == null) return 0;
        if (o instanceof JsonElement) {
            JsonElement e = (JsonElement) o;
            if (e.isJsonNull() || !e.isJsonPrimitive()) return 0;
            if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
            o = e.getAsString();
        }
        if (o instanceof Number) return ((Number) o).doubleValue();
        String s = o.toString().trim();
        if (s.isEmpty()) return 0;
        try {
            return Double.parseDouble(s.replace(",", "."));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String metin(JsonObject o, String alan) {
        JsonElement e = o == null ? null : o.get(alan);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String alan) {
        return o == null ? 0 : sayi(o.get(alan));
    }

    static long lng(JsonObject o, String alan) {
        return (long) num(o, alan);
    }

    static boolean esit(JsonElement e, Object deger) {
        if (e == null || e.isJsonNull() || deger == null) return false;
        if (deger instanceof Number) return e.isJsonPrimitive() && sayi(e) == ((Number) deger).doubleValue()
                && !e.getAsString().trim().isEmpty();
        return e.isJsonPrimitive() && e.getAsString().equalsIgnoreCase(deger.toString());
    }

    static double yuvarla(double d) {
        return Math.round(d * 100.0) / 100.0;
    }

    static String simdi() {
        return LocalDateTime.now().format(TRE_FULL);
    }

    /** Reads "yyyy-MM-dd[ HH:mm[:ss]]" or "dd.MM.yyyy[ HH:mm[:ss]]"; null when unreadable. */
    static LocalDateTime tarihOku(String s) {
        if (s == null) return null;
        s = s.trim();
        try {
            if (s.matches("\\d{4}-\\d\\d-\\d\\d.*")) {
                LocalDate g = LocalDate.parse(s.substring(0, 10));
                return s.length() >= 16 ? LocalDateTime.of(g, LocalTime.parse(s.substring(11).trim())) : g.atStartOfDay();
            }
            if (s.matches("\\d\\d\\.\\d\\d\\.\\d{4}.*")) {
                LocalDate g = LocalDate.of(Integer.parseInt(s.substring(6, 10)), Integer.parseInt(s.substring(3, 5)),
                        Integer.parseInt(s.substring(0, 2)));
                return s.length() >= 16 ? LocalDateTime.of(g, LocalTime.parse(s.substring(11).trim())) : g.atStartOfDay();
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** "yyyy-MM-dd HH:mm" shown as "dd.MM.yyyy HH:mm". */
    static String tarihGoster(String s) {
        LocalDateTime t = tarihOku(s);
        return t == null ? s : t.format(DOT_DMY_HM);
    }

    /** Turkish amount text, e.g. 1.234,50. */
    static String para(double d) {
        DecimalFormat f = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("tr", "TR")));
        return f.format(d);
    }
}
