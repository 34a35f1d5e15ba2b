// Stand-in for the company's push server (websocket/WebSocketService, analysis F-server-api.md §4): a plain ws://
// endpoint on the same port as the HTTP routes. A front socket reads each connection's request head: a WebSocket
// upgrade (RFC 6455 handshake, text frames) is answered here, any other request is passed through to the JDK
// HttpServer behind it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static server.Store.metin;

/**
 * Accepts loopback connections on one port, reads each request head up to the first blank line,
 * and then either completes a WebSocket handshake or replays the head to the backend HTTP port and
 * copies bytes both ways. Open sockets sit in a shared copy-on-write list. A socket's {"token"}
 * frame binds it to a Store session, after which its GPS frames are written to the konumlar table
 * under the store's lock. mesaj pushes a text frame to every bound socket whose staff number is in
 * the addressee list.
 */
public class PushSoket {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket on;
    private final int arkaPort;
    private final Store store;
    private final ExecutorService is = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "push-soket");
        t.setDaemon(true);
        return t;
    });
    private final List<Baglanti> baglantilar = new CopyOnWriteArrayList<>();

    /** One open WebSocket; oturum is set by the client's first frame {"token": WebSocketToken}. */
    private static class Baglanti {
        final Socket soket;
        final OutputStream out;
        volatile Store.Oturum oturum;

        Baglanti(Socket soket, OutputStream out) {
            this.soket = soket;
            this.out = out;
        }
    }

    PushSoket(int port, int arkaPort, Store store) throws IOException {
        this.arkaPort = arkaPort;
        this.store = store;
        on = new ServerSocket();
        on.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        is.execute(this::kabul);
    }

    int port() {
        return on.getLocalPort();
    }

    /** True when a socket signed in with the given staff member's WebSocket token is open. */
    public boolean bagli(int personel) {
        return bagliSayisi(personel) > 0;
    }

    /** How many signed-in sockets the staff member has open. */
    public int bagliSayisi(int personel) {
        int n = 0;
        for (Baglanti b : baglantilar) {
            if (b.oturum != null && b.oturum.personel == personel && !b.soket.isClosed()) n++;
        }
        return n;
    }

    /** Pushes {"type":"mesaj","user":["<personelNo>",...]} to the addressees' sockets (msj_kime, comma separated). */
    void mesaj(String kime) {
        JsonArray kullanicilar = new JsonArray();
        for (String k : kime.split(",")) {
            if (!k.trim().isEmpty()) kullanicilar.add(k.trim());
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", "mesaj");
        o.add("user", kullanicilar);
        byte[] veri = o.toString().getBytes(StandardCharsets.UTF_8);
        for (Baglanti b : baglantilar) {
            if (b.oturum != null && kullanicilar.contains(new com.google.gson.JsonPrimitive(String.valueOf(b.oturum.personel)))) {
                try {
                    gonder(b, 1, veri);
                } catch (IOException e) {
                    baglantilar.remove(b);
                }
            }
        }
    }

    void kapat() {
        try {
            on.close();
        } catch (IOException ignored) {
        }
        for (Baglanti b : baglantilar) kapat(b.soket);
        is.shutdownNow();
    }

    private void kabul() {
        while (!on.isClosed()) {
            try {
                Socket s = on.accept();
                is.execute(() -> karsila(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void karsila(Socket s) {
        try {
            InputStream in = new BufferedInputStream(s.getInputStream());
            ByteArrayOutputStream bas = new ByteArrayOutputStream();
            int b;
            int son4 = 0;
            while ((b = in.read()) >= 0) {
                bas.write(b);
                son4 = (son4 << 8) | b;
                if (son4 == 0x0d0a0d0a) break;
            }
            if (bas.size() == 0) return;
            String bas1 = bas.toString(StandardCharsets.ISO_8859_1);
            String anahtar = baslik(bas1, "sec-websocket-key");
            if (anahtar != null && "websocket".equalsIgnoreCase(baslik(bas1, "upgrade"))) {
                websocket(s, in, anahtar);
            } else {
                aktar(s, in, bas.toByteArray());
            }
        } catch (Exception e) {
            // the peer went away
        } finally {
            kapat(s);
        }
    }

    private static String baslik(String bas, String ad) {
        for (String satir : bas.split("\r\n")) {
            int k = satir.indexOf(':');
            if (k > 0 && satir.substring(0, k).trim().toLowerCase(Locale.ROOT).equals(ad)) return satir.substring(k + 1).trim();
        }
        return null;
    }

    // Plain HTTP: the bytes go both ways between the client and the HttpServer
    private void aktar(Socket s, InputStream in, byte[] bas) throws IOException {
        Socket arka = new Socket(InetAddress.getByName("127.0.0.1"), arkaPort);
        try {
            OutputStream ao = arka.getOutputStream();
            ao.write(bas);
            ao.flush();
            is.execute(() -> pompa(in, ao, arka));
            pompa(arka.getInputStream(), s.getOutputStream(), s);
        } finally {
            kapat(arka);
        }
    }

    private static void pompa(InputStream in, OutputStream out, Socket hedef) {
        byte[] tampon = new byte[8192];
        int n;
        try {
            while ((n = in.read(tampon)) >= 0) {
                out.write(tampon, 0, n);
                out.flush();
            }
            hedef.shutdownOutput();
        } catch (IOException ignored) {
            // one side closed
        }
    }

    private void websocket(Socket s, InputStream in, String anahtar) throws Exception {
        String kabul = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((anahtar + GUID).getBytes(StandardCharsets.ISO_8859_1)));
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + kabul + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        Baglanti b = new Baglanti(s, out);
        baglantilar.add(b);
        try {
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) break;
                // Only the opcode is taken from the first byte, and the FIN bit is ignored.
                // Continuation frames (opcode 0) are therefore dropped, and each fragment of a
                // text message is parsed on its own, whereas RFC 6455 requires fragments to be
                // joined. Unmasked client frames are also accepted here, although the standard has
                // the server fail such a connection.
                int op = b0 & 0x0f;
                long uzunluk = b1 & 0x7f;
                if (uzunluk == 126) {
                    uzunluk = (oku(in) << 8) | oku(in);
                } else if (uzunluk == 127) {
                    uzunluk = 0;
                    for (int k = 0; k < 8; k++) uzunluk = (uzunluk << 8) | oku(in);
                }
                byte[] maske = new byte[4];
                if ((b1 & 0x80) != 0) tamOku(in, maske);
                byte[] veri = new byte[(int) uzunluk];
                tamOku(in, veri);
                if ((b1 & 0x80) != 0) {
                    for (int k = 0; k < veri.length; k++) veri[k] ^= maske[k % 4];
                }
                if (op == 8) {
                    gonder(b, 8, veri);
                    break;
                } else if (op == 9) {
                    gonder(b, 10, veri);
                } else if (op == 1) {
                    cerceve(b, new String(veri, StandardCharsets.UTF_8));
                }
            }
        } finally {
            baglantilar.remove(b);
        }
    }

    // A text frame from the app: the sign-in {"token","app"} or a GPS frame {"request":{...,"data":{"type":"gps",...}}}
    private void cerceve(Baglanti b, String metin) {
        JsonObject o;
        try {
            JsonElement e = JsonParser.parseString(metin);
            if (!e.isJsonObject()) return;
            o = e.getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        synchronized (store) {
            if (o.has("token")) {
                b.oturum = store.wsOturum(metin(o, "token"));
                return;
            }
            if (b.oturum == null || !o.has("request") || !o.get("request").isJsonObject()) return;
            JsonElement data = o.getAsJsonObject("request").get("data");
            if (data == null || !data.isJsonObject() || !metin(data.getAsJsonObject(), "type").equals("gps")) return;
            // stored like tracking/save
            JsonObject r = data.getAsJsonObject().deepCopy();
            r.remove("type");
            r.addProperty("konum_no", store.yeniNo("konumlar", "konum_no"));
            r.addProperty("personel", b.oturum.personel);
            r.addProperty("cihaz", b.oturum.deviceId);
            r.addProperty("kaynak", "websocket");
            store.ekle("konumlar", r);
        }
    }

    private static void gonder(Baglanti b, int op, byte[] veri) throws IOException {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x80 | op);
        if (veri.length < 126) {
            f.write(veri.length);
        } else if (veri.length < 65536) {
            f.write(126);
            f.write(veri.length >> 8);
            f.write(veri.length & 0xff);
        } else {
            f.write(127);
            for (int k = 7; k >= 0; k--) f.write((int) (((long) veri.length >> (8 * k)) & 0xff));
        }
        f.write(veri, 0, veri.length);
        synchronized (b) {
            b.out.write(f.toByteArray());
            b.out.flush();
        }
    }

    private static int oku(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) throw new IOException("bağlantı kapandı");
        return b;
    }

    private static void tamOku(InputStream in, byte[] hedef) throws IOException {
        int n = 0;
        while (n < hedef.length) {
            int k = in.read(hedef, n, hedef.length - n);
            if (k < 0) throw new IOException("bağlantı kapandı");
            n += k;
        }
    }

    private static void kapat(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
