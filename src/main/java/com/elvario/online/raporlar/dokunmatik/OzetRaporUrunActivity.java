/*
 * Fetches the product-level sales summary for the chosen filter and writes it as fixed 35-column
 * lines into the base class buffer. It follows the same layout as OzetRaporGrupActivity but writes
 * one line per product name. After the product lines come the overall sales total, then the
 * cash-register breakdown by payment type and its total. generateText then displays the result and
 * enables printing.
 */
package com.elvario.online.raporlar.dokunmatik;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.elvario.online.raporlar.dokunmatik.model.GrupSatis;
import com.elvario.online.raporlar.dokunmatik.model.OzetRaporUrun;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.yazdirma.Yazdirma;

public class OzetRaporUrunActivity extends BaseRaporActivity<OzetRaporUrun> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate; the request only runs once the filter screen returns, so this
        // text is ready by then.
        setProgressMessage("Sunucuya Bağlanıyor", "Satış ürün özet raporu alınıyor. Lütfen bekleyiniz....");
    }

    @Override
    protected void filtrele(JsonObject params) {
        // The response type OzetRaporUrun matches the class's type argument, as call requires.
        call(mRetrofit.ozetRaporUrun("json", params), new RetrofitAPI.OnCallListener<OzetRaporUrun>() {

            @Override
            public void onComplete(OzetRaporUrun model) {
                appendTitle("SATIŞ ÜRÜN ÖZET RAPORU");

                // Product rows still arrive as GrupSatis items; only the name read from them
                // differs from the group report.
                for (GrupSatis grupsatis : model.getGrupsatis()) {
                    String string = Yazdirma.repeat(" ", 35);
                    String containerWidth_1 = grupsatis.getUrunAdi();
                    // Product names over 13 characters are cut and then trimmed, so "Elma Suyu 1
                    // Litre" with count 2 becomes "Elma Suyu 1 L(2)".
                    if (containerWidth_1.length() > 13) {
                        containerWidth_1 = containerWidth_1.substring(0, 13);
                    }
                    string = Yazdirma.str_insert(string, containerWidth_1.trim() + "(" + grupsatis.getAdet() + ")", 0);
                    // The amount passes through sinirlama with width 13 and "right" and is placed
                    // at column 18, which every amount line below shares.
                    string = Yazdirma.str_insert(string, Yazdirma.sinirlama(grupsatis.getGeneltoplam(), 13, "right"), 18);
                    appendLine(string);
                }

                appendLine(Yazdirma.repeat("-", 35));

                String a = Yazdirma.repeat(" ", 35);
                a = Yazdirma.str_insert(a, "Satislar Top.", 0);
                a = Yazdirma.str_insert(a, Yazdirma.sinirlama(model.getGrupsatistoplam().getTopsatis(), 13, "right"), 18);

                appendLine(a);

                // ÖZET RAPOR
                appendLine(Yazdirma.repeat("-", 35));
                // Seven kasa values are read; six become payment lines and the last becomes the
                // Toplam line.
                String nakit = model.getKasa().getNakit();
                String yemekcheck = model.getKasa().getYemek();
                String veresiye = model.getKasa().getOdemesiz();
                String creditcard = model.getKasa().getKart();
                String check = model.getKasa().getCek();
                String bill = model.getKasa().getSenet();
                String total = model.getKasa().getSatisToplam();


                String satir1 = Yazdirma.repeat(" ", 35);
                // Printed order is Nakit, K.Kart, Yemek Çeki, Veresiye, Çek, Senet, not the order
                // the values were read in.
                satir1 = Yazdirma.str_insert(satir1, "Nakit", 0);
                satir1 = Yazdirma.str_insert(satir1, Yazdirma.sinirlama(nakit, 13, "right"), 18);
                appendLine(satir1);

                String satir7 = Yazdirma.repeat(" ", 35);
                satir7 = Yazdirma.str_insert(satir7, "K.Kart", 0);
                satir7 = Yazdirma.str_insert(satir7, Yazdirma.sinirlama(creditcard, 13, "right"), 18);
                appendLine(satir7);

                String satir6 = Yazdirma.repeat(" ", 35);
                satir6 = Yazdirma.str_insert(satir6, "Yemek Çeki", 0);
                satir6 = Yazdirma.str_insert(satir6, Yazdirma.sinirlama(yemekcheck, 13, "right"), 18);
                appendLine(satir6);

                String satir3 = Yazdirma.repeat(" ", 35);
                satir3 = Yazdirma.str_insert(satir3, "Veresiye", 0);
                satir3 = Yazdirma.str_insert(satir3, Yazdirma.sinirlama(veresiye, 13, "right"), 18);
                appendLine(satir3);

                String satir4 = Yazdirma.repeat(" ", 35);
                satir4 = Yazdirma.str_insert(satir4, "Çek", 0);
                satir4 = Yazdirma.str_insert(satir4, Yazdirma.sinirlama(check, 13, "right"), 18);
                appendLine(satir4);

                String satir5 = Yazdirma.repeat(" ", 35);

                satir5 = Yazdirma.str_insert(satir5, "Senet", 0);
                satir5 = Yazdirma.str_insert(satir5, Yazdirma.sinirlama(bill, 13, "right"), 18);
                appendLine(satir5);

                appendLine(Yazdirma.repeat("-", 35));
                String satirend = Yazdirma.repeat(" ", 35);
                satirend = Yazdirma.str_insert(satirend, "Toplam", 0);
                satirend = Yazdirma.str_insert(satirend, Yazdirma.sinirlama(total, 13, "right"), 18);
                appendLine(satirend);
                appendLine(Yazdirma.repeat("-", 35));

                // Renders and then empties the shared buffer, so a new filter produces a fresh
                // report.
                generateText();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                // Failures are only logged; nothing reaches the buffer, so the previously shown
                // report stays.
                Log.d("onStart", error.message());
            }
        });
    }
}
