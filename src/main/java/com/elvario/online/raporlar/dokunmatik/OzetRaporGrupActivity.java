/*
 * Fetches the grouped sales summary for the chosen filter and lays it out as fixed 35-column text
 * lines in the base class buffer. It writes one line per group with its count and total, then the
 * overall sales total, then the cash-register breakdown by payment type and its total. The text is
 * shown and made printable by generateText at the end of the success callback.
 */
package com.elvario.online.raporlar.dokunmatik;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.elvario.online.raporlar.dokunmatik.model.GrupSatis;
import com.elvario.online.raporlar.dokunmatik.model.OzetRaporGrup;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.yazdirma.Yazdirma;

public class OzetRaporGrupActivity extends BaseRaporActivity<OzetRaporGrup> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts only after the filter screen returns, so this message is already in
        // place when the dialog appears.
        setProgressMessage("Sunucuya Bağlanıyor", "Satış ürün özet raporu alınıyor. Lütfen bekleyiniz....");
    }

    @Override
    protected void filtrele(JsonObject params) {

        // The response type OzetRaporGrup matches the class's type argument, as call requires.
        call(mRetrofit.ozetRaporGrup("json", params), new RetrofitAPI.OnCallListener<OzetRaporGrup>() {

            @Override
            public void onComplete(OzetRaporGrup model) {
                appendTitle("SATIŞ GRUP ÖZET RAPORU");

                for (GrupSatis grupsatis : model.getGrupsatis()) {
                    String string = Yazdirma.repeat(" ", 35);
                    String containerWidth_1 = grupsatis.getGrupAdi();
                    // Names longer than 13 characters are cut, so "Soğuk İçecekler Grubu" with
                    // count 4 becomes "Soğuk İçecekl(4)" at column 0.
                    if (containerWidth_1.length() > 13) {
                        containerWidth_1 = containerWidth_1.substring(0, 13);
                    }
                    string = Yazdirma.str_insert(string, containerWidth_1.trim() + "(" + grupsatis.getAdet() + ")", 0);
                    // Amounts pass through sinirlama with width 13 and "right" and are placed at
                    // column 18, the same column every amount line below uses.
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
                // The seven kasa values are read first, then written as six payment lines followed
                // by the total.
                String nakit = model.getKasa().getNakit();
                String yemekcheck = model.getKasa().getYemek();
                String veresiye = model.getKasa().getOdemesiz();
                String creditcard = model.getKasa().getKart();
                String check = model.getKasa().getCek();
                String bill = model.getKasa().getSenet();
                String total = model.getKasa().getSatisToplam();


                String satir1 = Yazdirma.repeat(" ", 35);
                // Printed order is Nakit, K.Kart, Yemek Çeki, Veresiye, Çek, Senet, which differs
                // from the order the values were read in.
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

                // Renders the buffer and then empties it, so running the filter again builds a new
                // report instead of appending to this one.
                generateText();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                // Errors are only logged; nothing is appended or rendered, so the screen keeps
                // what it showed before.
                Log.d("onStart", error.message());
            }
        });
    }

}
