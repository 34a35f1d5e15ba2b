// Stand-in for the company's ERP server (see analysis F-server-api.md): a small working replacement on the JDK
// HttpServer. It answers the routes the app calls from its own store (Store, seeded from seed.json); what is
// posted is stored and shows in later answers.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ErpServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String TOKEN_HATASI = "Token Hatası.";

    private final Store store;
    private final HttpServer http;
    private final PushSoket push;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final List<Rota> rotalar = new ArrayList<>();

    /** One route handler; returns the object to send as JSON, or a Ham for other content. */
    interface Isleyici {
        Object isle(Istek istek) throws Exception;
    }

    private static class Rota {
        String yontem;
        String[] parcalar;
        boolean acik;
        Isleyici isleyici;
        int sabit;
    }

    /** Error reply: HTTP code plus {message, status, statusCode} (the shape retrofit.Error parses). */
    static class Hata extends RuntimeException {
        final int http;
        final int status;

        Hata(int http, int status, String message) {
            super(message);
            this.http = http;
            this.status = status;
        }

        Hata(int http, String message) {
            this(http, http, message);
        }
    }

    /** A reply that is not JSON (HTML page, plain text, image). */
    static class Ham {
        final String tur;
        final byte[] veri;

        Ham(String tur, byte[] veri) {
            this.tur = tur;
            this.veri = veri;
        }
    }

    /** One decoded request. */
    static class Istek {
        String yontem;
        String yol;
        String host;
        Headers basliklar;
        final Map<String, String> yolParam = new HashMap<>();
        final Map<String, String> sorgu = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        String govde = "";
        JsonElement json;
        Store.Oturum oturum;

        String p(String ad) {
            return yolParam.get(ad);
        }

        int pInt(String ad) {
            return (int) Store.sayi(p(ad));
        }

        long pLong(String ad) {
            return (long) Store.sayi(p(ad));
        }

        double pDouble(String ad) {
            return Store.sayi(p(ad));
        }

        /** A form field, else a query value. */
        String alan(String ad) {
            String d = form.get(ad);
            return d != null ? d : sorgu.get(ad);
        }

        /** The JSON body as an object (empty object when there is none). */
        JsonObject nesne() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** JSON parameters: form field "parameters" or "filter" (JSON text), else the JSON body. */
        JsonElement parametre() {
            for (String ad : new String[]{"parameters", "filter"}) {
                String d = alan(ad);
                if (d != null && !d.trim().isEmpty()) {
                    try {
                        return JsonParser.parseString(d);
                    } catch (Exception e) {
                        throw new Hata(400, "Parametreler okunamadı.");
                    }
                }
            }
            return json != null ? json : new JsonObject();
        }

        JsonObject parametreNesne() {
            JsonElement e = parametre();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    private ErpServer(int port) throws IOException {
        store = Store.yukle();
        // the routes run behind the push endpoint's front socket, which takes the given port
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::karsila);
        http.setExecutor(executor);
        GenelRoutes.kaydet(this);
        TransferRoutes.kaydet(this);
        CariRoutes.kaydet(this);
        OnlineRoutes.kaydet(this);
        ServisRoutes.kaydet(this);
        UretimRoutes.kaydet(this);
        TransferRoutes.seedBelgeleri(store);
        http.start();
        push = new PushSoket(port, http.getAddress().getPort(), store);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ErpServer start(int port) {
        try {
            return new ErpServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Sunucu başlatılamadı: " + e.getMessage(), e);
        }
    }

    public int port() {
        return push.port();
    }

    /** "127.0.0.1:<port>", the value for the app's server setting (wtSunucuIp). */
    public String address() {
        return "127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    /** The WebSocket push endpoint (ws://<address>/websocket). */
    public PushSoket push() {
        return push;
    }

    public void stop() {
        push.kapat();
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        ErpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ERP sunucusu: http://" + server.address() + "/");
    }

    // Route registration; a {name} segment captures a path value
    void post(String yol, Isleyici isleyici) {
        rota("POST", yol, false, isleyici);
    }

    void get(String yol, Isleyici isleyici) {
        rota("GET", yol, false, isleyici);
    }

    /** A route that needs no token. */
    void acik(String yontem, String yol, Isleyici isleyici) {
        rota(yontem, yol, true, isleyici);
    }

    private void rota(String yontem, String yol, boolean acik, Isleyici isleyici) {
        Rota r = new Rota();
        r.yontem = yontem;
        r.parcalar = yol.isEmpty() ? new String[0] : yol.split("/");
        r.acik = acik;
        r.isleyici = isleyici;
        for (String p : r.parcalar) {
            if (!p.startsWith("{")) r.sabit++;
        }
        rotalar.add(r);
    }

    private void karsila(HttpExchange ex) throws IOException {
        int kod = 200;
        Object yanit;
        try {
            Istek istek = oku(ex);
            yanit = yonlendir(istek);
        } catch (Hata h) {
            kod = h.http;
            yanit = hataGovdesi(h.getMessage(), h.status);
        } catch (Exception e) {
            e.printStackTrace();
            kod = 500;
            yanit = hataGovdesi("Sunucu hatası: " + e, 500);
        }
        byte[] veri;
        String tur;
        if (yanit instanceof Ham) {
            veri = ((Ham) yanit).veri;
            tur = ((Ham) yanit).tur;
        } else {
            veri = GSON.toJson(yanit).getBytes(StandardCharsets.UTF_8);
            tur = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", tur);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.sendResponseHeaders(kod, -1);
        } else {
            ex.sendResponseHeaders(kod, veri.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(veri);
            }
        }
        ex.close();
    }

    static JsonObject hataGovdesi(String mesaj, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("message", mesaj);
        o.addProperty("status", status);
        o.addProperty("statusCode", status);
        return o;
    }

    private Istek oku(HttpExchange ex) throws IOException {
        Istek i = new Istek();
        i.yontem = ex.getRequestMethod().toUpperCase();
        i.basliklar = ex.getRequestHeaders();
        String host = ex.getRequestHeaders().getFirst("Host");
        i.host = host != null ? host : address();
        formCoz(ex.getRequestURI().getRawQuery(), i.sorgu);
        String yol = ex.getRequestURI().getRawPath();
        while (yol.startsWith("/")) yol = yol.substring(1);
        // index.php?route=a/b carries its route in the query (but m/index.php is the web page)
        if (yol.endsWith("index.php") && !yol.startsWith("m/") && i.sorgu.containsKey("route")) {
            yol = i.sorgu.get("route");
        }
        i.yol = yol;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(bos);
        i.govde = bos.toString(StandardCharsets.UTF_8);
        String tur = ex.getRequestHeaders().getFirst("Content-Type");
        if (tur != null && tur.toLowerCase().contains("x-www-form-urlencoded")) {
            formCoz(i.govde, i.form);
        } else if (!i.govde.trim().isEmpty()) {
            try {
                i.json = JsonParser.parseString(i.govde);
            } catch (Exception e) {
                throw new Hata(400, "Geçersiz JSON.");
            }
        }
        return i;
    }

    private Object yonlendir(Istek istek) throws Exception {
        String[] parcalar = istek.yol.isEmpty() ? new String[0] : istek.yol.split("/", -1);
        Rota bulunan = null;
        Map<String, String> degerler = null;
        for (Rota r : rotalar) {
            if (!r.yontem.equals(istek.yontem) || r.parcalar.length != parcalar.length) continue;
            Map<String, String> d = new HashMap<>();
            boolean uyar = true;
            for (int k = 0; k < parcalar.length && uyar; k++) {
                String rp = r.parcalar[k];
                String deger = yuzdeCoz(parcalar[k]);
                if (rp.startsWith("{")) {
                    d.put(rp.substring(1, rp.length() - 1), deger);
                } else {
                    uyar = rp.equalsIgnoreCase(deger);
                }
            }
            if (uyar && (bulunan == null || r.sabit > bulunan.sabit)) {
                bulunan = r;
                degerler = d;
            }
        }
        if (bulunan == null) throw new Hata(404, "Bulunamadı: " + istek.yol);
        istek.yolParam.putAll(degerler);
        synchronized (store) {
            if (!bulunan.acik) {
                String token = istek.basliklar.getFirst("Authorization");
                istek.oturum = store.oturum(token);
                if (istek.oturum == null) throw new Hata(401, TOKEN_HATASI);
            }
            return bulunan.isleyici.isle(istek);
        }
    }

    private static void formCoz(String metin, Map<String, String> hedef) {
        if (metin == null || metin.isEmpty()) return;
        for (String cift : metin.split("&")) {
            if (cift.isEmpty()) continue;
            int e = cift.indexOf('=');
            String ad = e < 0 ? cift : cift.substring(0, e);
            String deger = e < 0 ? "" : cift.substring(e + 1);
            hedef.put(formDegeri(ad), formDegeri(deger));
        }
    }

    private static String formDegeri(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // values sent with encoded=true may hold a bare '%'
            return s;
        }
    }

    /** Percent-decodes one path segment ('+' stays '+'). */
    static String yuzdeCoz(String s) {
        if (s.indexOf('%') < 0) return s;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if (c == '%' && k + 2 < s.length() && hex(s.charAt(k + 1)) && hex(s.charAt(k + 2))) {
                bos.write(Integer.parseInt(s.substring(k + 1, k + 3), 16));
                k += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                bos.write(b, 0, b.length);
            }
        }
        return bos.toString(StandardCharsets.UTF_8);
    }

    private static boolean hex(char c) {
        return Character.digit(c, 16) >= 0;
    }

    // Replies shared by the route files

    /** The generic reply {code, message, data} (retrofit.Result). */
    static JsonObject sonuc(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("data", data == null ? "" : String.valueOf(data));
        return o;
    }

    static JsonObject tamam(String message) {
        return sonuc(1, message, "");
    }
}
