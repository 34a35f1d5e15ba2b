/*
 * Builds a fixed-width text sales report from one server request. filtrele sends the filter
 * parameters through mRetrofit.satisRapor and, on success, turns the returned SatisRapor into
 * lines with appendTitle and appendLine, then calls generateText after both sections are written.
 * Each product or total row starts as a 35-space string, and values are placed at columns 0, 16,
 * 22 and 32 with Yazdirma.str_insert so the name, quantity, amount and currency line up. Sales and
 * returns are formatted by the same steps, and each is skipped when its section is null. A failed
 * request is only logged.
 */
package com.elvario.online.raporlar.dokunmatik;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elvario.online.raporlar.dokunmatik.model.SatisRapor;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.Tools;
import com.elvario.yazdirma.Yazdirma;

import java.util.Map;

public class SatisRaporActivity extends BaseRaporActivity<SatisRapor> {

    /**
     * Runs the base setup first, then sets the progress title and message text for this report.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressMessage("Sunucuya Bağlanıyor", "Satış raporu alınıyor. Lütfen bekleyiniz....");
    }

    /**
     * params must contain a "tarih" object with deger1 and deger2 members. These are read only
     * inside onComplete, to build the date line under the title.
     */
    @Override protected void filtrele(JsonObject params) {
        call(mRetrofit.satisRapor("json", params), new RetrofitAPI.OnCallListener<SatisRapor>() {
            @Override public void onComplete(SatisRapor result) {
                // Both dates come from the request parameters, not from the response.
                String t1 = params.getAsJsonObject("tarih").get("deger1").getAsString();
                String t2 = params.getAsJsonObject("tarih").get("deger2").getAsString();
                // bosSatir is the 35-space row template. Java strings are immutable, so each "line
                // = bosSatir" starts a fresh blank row. tutarSatir begins blank too, so the first
                // "Tutar:" row can be built on it without a reset.
                String bosSatir = Yazdirma.repeat(" ", 35);
                String tutarSatir = Yazdirma.repeat(" ", 35);
                // Only the totals block under each section is collected here. Product rows go
                // straight to appendLine.
                StringBuilder text = new StringBuilder();
                if (result.getSatislar() != null) {
                    appendTitle("SATIŞ RAPORU");
                    // Prints either a single date or a range in the form "deger1 - deger2".
                    if (t2 == null) appendLine(t1);
                    else appendLine(t1 + " - " + t2);
                    for (SatisRapor.Urunler u : result.getSatislar().getUrunler()) {
                        String line = bosSatir;
                        String urunAdi = u.getUrunAdi();
                        // Cutting the name to 15 characters keeps it in columns 0–14 and leaves
                        // column 15 as a gap before the quantity. For example, a 20-character name
                        // loses its last 5 characters.
                        if (urunAdi.length() > 15) urunAdi = urunAdi.substring(0, 15);
                        line = Yazdirma.str_insert(line, urunAdi, 0);
                        // The (int) cast drops any fraction, so a quantity of 2.75 prints as 2.
                        // The result is passed to sinirlama with width 3 and "right" before it is
                        // placed at column 16.
                        line = Yazdirma.str_insert(line, Yazdirma.sinirlama("" + (int)u.getMiktar(), 3, "right"), 16);
                        // The amount is given width 9 at column 22, which covers columns 22–30.
                        // The currency code then goes at column 32, one space later.
                        line = Yazdirma.str_insert(line, Yazdirma.sinirlama(Tools.decimalFormat(u.getTutar(), "#,###,###,##0.00"), 9, "right"), 22);
                        line = Yazdirma.str_insert(line, u.getUrunDoviz(), 32);
                        appendLine(line);
                    }
                    // The Toplam row uses the same columns, but its currency is always "TL".
                    // Product rows show each product's own currency instead.
                    String line = bosSatir;
                    line = Yazdirma.str_insert(line, "Toplam", 0);
                    line = Yazdirma.str_insert(line, Yazdirma.sinirlama("" + (int)result.getSatislar().getTotal().getMiktar(), 3, "right"), 16);
                    line = Yazdirma.str_insert(line, Yazdirma.sinirlama(Tools.decimalFormat(result.getSatislar().getTotal().getTutar(), "#,###,###,##0.00"), 9, "right"), 22);
                    line = Yazdirma.str_insert(line, "TL", 32);
                    appendLine(line);
                    // The totals block opens with two newlines, which leaves a blank line after
                    // the Toplam row.
                    tutarSatir = Yazdirma.str_insert(tutarSatir, "Tutar:", 9);
                    tutarSatir = Yazdirma.str_insert(tutarSatir, Yazdirma.sinirlama(Tools.decimalFormat(result.getSatislar().getTotal().getTutar(), "#,###,###,##0.00"), 9, "right"), 22);
                    tutarSatir = Yazdirma.str_insert(tutarSatir, "TL", 32);
                    text.append("\n\n").append(tutarSatir);
                    if (result.getSatislar().getTotal().getKdvtutar() != null) {
                        for (Map.Entry<String, JsonElement> e : result.getSatislar().getTotal().getKdvtutar().entrySet()) {
                            // The "0" rate key is skipped. Any other key, for example "18", prints
                            // "%18 Kdv Tutar:" at column 9, and its value is fetched by looking
                            // the key up again.
                            if (e.getKey().equalsIgnoreCase("0")) continue;
                            tutarSatir = bosSatir;
                            tutarSatir = Yazdirma.str_insert(tutarSatir, "%" + e.getKey() + " Kdv Tutar:", 9);
                            tutarSatir = Yazdirma.str_insert(tutarSatir, Yazdirma.sinirlama(Tools.decimalFormat(result.getSatislar().getTotal().getKdvtutar().get(e.getKey()).getAsDouble(), "#,###,###,##0.00"), 9, "right"), 22);
                            tutarSatir = Yazdirma.str_insert(tutarSatir, "TL", 32);
                            text.append("\n").append(tutarSatir);
                        }
                    }
                    tutarSatir = bosSatir;
                    tutarSatir = Yazdirma.str_insert(tutarSatir, "Genel Toplam:", 9);
                    tutarSatir = Yazdirma.str_insert(tutarSatir, Yazdirma.sinirlama(Tools.decimalFormat(result.getSatislar().getTotal().getGeneltoplam(), "#,###,###,##0.00"), 9, "right"), 22);
                    tutarSatir = Yazdirma.str_insert(tutarSatir, "TL", 32);
                    text.append("\n").append(tutarSatir);
                    // The whole totals block goes out as one appendLine. The trailing newline
                    // separates it from the returns section.
                    appendLine(text.toString() + "\n");
                }
                // The returns section does not depend on sales, so it prints even when satislar is
                // null.
                if (result.getIadeler() != null) {
                    appendLine("İADELER");
                    SatisRapor.Urunler[] u = result.getIadeler().getUrunler();
                    SatisRapor.Total total = result.getIadeler().getTotal();
                    for (SatisRapor.Urunler urunler : u) {
                        String line = bosSatir;
                        String urunAdi = urunler.getUrunAdi();
                        if (urunAdi.length() > 15) urunAdi = urunAdi.substring(0, 15);
                        line = Yazdirma.str_insert(line, urunAdi, 0);
                        line = Yazdirma.str_insert(line, Yazdirma.sinirlama("" + (int)urunler.getMiktar(), 3, "right"), 16);
                        line = Yazdirma.str_insert(line, Yazdirma.sinirlama(Tools.decimalFormat(urunler.getTutar(), "#,###,###,##0.00"), 9, "right"), 22);
                        line = Yazdirma.str_insert(line, urunler.getUrunDoviz(), 32);
                        appendLine(line);
                    }
                    String line = bosSatir;
                    line = Yazdirma.str_insert(line, "Toplam", 0);
                    line = Yazdirma.str_insert(line, Yazdirma.sinirlama("" + (int)total.getMiktar(), 3, "right"), 16);
                    line = Yazdirma.str_insert(line, Yazdirma.sinirlama(Tools.decimalFormat(total.getTutar(), "#,###,###,##0.00"), 9, "right"), 22);
                    line = Yazdirma.str_insert(line, "TL", 32);
                    appendLine(line);
                    // tutarSatir still holds the last sales row at this point, so it is reset to a
                    // blank row before building the returns "Tutar:" row.
                    tutarSatir = bosSatir;
                    tutarSatir = Yazdirma.str_insert(tutarSatir, "Tutar:", 9);
                    tutarSatir = Yazdirma.str_insert(tutarSatir, Yazdirma.sinirlama(Tools.decimalFormat(total.getTutar(), "#,###,###,##0.00"), 9, "right"), 22);
                    tutarSatir = Yazdirma.str_insert(tutarSatir, "TL", 32);
                    // the sales totals were already written above
                    text.setLength(0);
                    text.append("\n\n").append(tutarSatir);
                    if (total.getKdvtutar() != null) {
                        for (Map.Entry<String, JsonElement> e : total.getKdvtutar().entrySet()) {
                            if (e.getKey().equalsIgnoreCase("0")) continue;
                            tutarSatir = bosSatir;
                            tutarSatir = Yazdirma.str_insert(tutarSatir, "%" + e.getKey() + " Kdv Tutar:", 9);
                            tutarSatir = Yazdirma.str_insert(tutarSatir, Yazdirma.sinirlama(Tools.decimalFormat(total.getKdvtutar().get(e.getKey()).getAsDouble(), "#,###,###,##0.00"), 9, "right"), 22);
                            tutarSatir = Yazdirma.str_insert(tutarSatir, "TL", 32);
                            text.append("\n").append(tutarSatir);
                        }
                    }
                    tutarSatir = bosSatir;
                    tutarSatir = Yazdirma.str_insert(tutarSatir, "Genel Toplam:", 9);
                    tutarSatir = Yazdirma.str_insert(tutarSatir, Yazdirma.sinirlama(Tools.decimalFormat(total.getGeneltoplam(), "#,###,###,##0.00"), 9, "right"), 22);
                    tutarSatir = Yazdirma.str_insert(tutarSatir, "TL", 32);
                    text.append("\n").append(tutarSatir);
                    // No trailing newline is added here because nothing follows the returns block.
                    appendLine(text.toString());
                }
                // Runs even when both sections are null, in which case no lines were added here.
                generateText();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                // On failure the error message is only logged, and neither appendLine nor
                // generateText runs.
                Log.d("onStart", error.message());
            }
        });
    }
}
