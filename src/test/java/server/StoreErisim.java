package server;

import com.google.gson.JsonObject;

/** Lets a test add rows to the stand-in's store before the app asks for them. */
public final class StoreErisim {

    private StoreErisim() {
    }

    public static void ekle(ErpServer server, String tablo, JsonObject satir) {
        server.store().ekle(tablo, satir);
    }
}
