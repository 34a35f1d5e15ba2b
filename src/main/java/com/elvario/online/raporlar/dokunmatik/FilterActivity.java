/*
 * Filter screen for the touch reports, offering a date condition with start and end date-times
 * plus staff and branch spinners filled from the local database. It is prefilled either from a
 * JSON string passed in as the "params" extra or from today's date and the logged-in user and
 * branch. Pressing btnSuz serialises the choices into a JSON object with tarih, kullanici and sube
 * keys. That object is returned as a string extra with RESULT_OK, and it has the same shape the
 * prefill code reads back.
 */
package com.elvario.online.raporlar.dokunmatik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.activeandroid.query.Select;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Personel;
import com.elvario.models.Sube;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.DateStrings;
import com.elvario.utils.Tools;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class FilterActivity extends BaseActivity {

    private JsonObject params;

    /**
     * Request code shared with BaseRaporActivity, which uses it to tell this screen's result apart
     * from printer results.
     */
    public static int REQUEST_FILTER_ACTIVITY = 7701;

    /**
     * Opens a date picker seeded from the clicked field's text in DOT_DMY_HM form, then a time
     * picker seeded with the chosen hour and minute, and writes "date time" back into that field;
     * the seed has no padding, so 9:05 becomes "9:5".
     */
    private View.OnClickListener dateClick = view -> Tools.datePicker(this, ((EditText) view).getText().toString(), DateStrings.DOT_DMY_HM, (calendar, date) ->
            Tools.timePicker(this, String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + String.valueOf(calendar.get(Calendar.MINUTE)), (c, time) ->
                    ((EditText) view).setText(String.format("%s %s", date, time)))
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satis_rapor_filtre);

        // Bu activity ile başka bir activity arasında veri akışı (veri göndermek için)
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String clientDetail = extras.getString("params");
            JsonParser parser = new JsonParser();
            if (clientDetail != null) {
                params = parser.parse(clientDetail).getAsJsonObject();
            }
        }

        String[] filterEAValues = getResources().getStringArray(R.array.filtreSecenekEAValues);
        Spinner kosulTarih = findViewById(R.id.kosulTarih);
        // The stored kosul is looked up in the value array to find its spinner position; with no
        // params, position 1 is used.
        kosulTarih.setSelection(params != null ? Arrays.asList(filterEAValues).indexOf(params.getAsJsonObject("tarih").get("kosul").getAsString()) : 1);
        Spinner kullaniciDeger = findViewById(R.id.kullaniciDeger);
        Spinner subeDeger = findViewById(R.id.subeDeger);

        // 'esittir' koşulunda ikinci tarih alanı gizlenir
        EditText tarihDeger1 = findViewById(R.id.tarihDeger1);
        EditText tarihDeger2 = findViewById(R.id.tarihDeger2);
        kosulTarih.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The match is made against the value array, not the displayed label, so it
                // follows filtreSecenekEAValues.
                if (filterEAValues[i].equalsIgnoreCase("esittir")) {
                    tarihDeger2.setVisibility(View.GONE);
                } else {
                    tarihDeger2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Stored dates are in TRE_DMY_HM and are converted to DOT_DMY_HM for display; with no
        // params the range runs from 00:00 to 23:59 of today.
        tarihDeger1.setText(params != null ? Tools.date(params.getAsJsonObject("tarih").get("deger1").getAsString(), DateStrings.TRE_DMY_HM, DateStrings.DOT_DMY_HM) : String.format("%s %s", Tools.NOW(DateStrings.DOT_DMY), "00:00"));
        tarihDeger2.setText(params != null ? Tools.date(params.getAsJsonObject("tarih").get("deger2").getAsString(), DateStrings.TRE_DMY_HM, DateStrings.DOT_DMY_HM) : String.format("%s %s", Tools.NOW(DateStrings.DOT_DMY), "23:59"));

        // tarih alanları tarih ve saat seçici açar
        tarihDeger1.setOnClickListener(dateClick);
        tarihDeger2.setOnClickListener(dateClick);

        // veritabanından spinner setlenmesi
        List<Personel> items = new Select().from(Personel.class).execute();
        // The "TÜMÜ" placeholder at index 0 has no database id, and btnSuz checks for that to send
        // kullanici as JSON null.
        items.add(0, new Personel().setAdi("TÜMÜ"));
        kullaniciDeger.setAdapter(new CustomSpinner(this, items));
        // The preselected user comes from kullanici.deger1 when that entry is an object, otherwise
        // from the logged-in user's number.
        int userid = params != null && !params.get("kullanici").isJsonNull() ? params.getAsJsonObject("kullanici").get("deger1").getAsInt() : Kullanici.getNo();
        Personel user = Personel.load(Personel.class, userid);
        // A JSON null kullanici means "all" was chosen last time, so the placeholder is selected;
        // otherwise the loaded Personel is located in the list by indexOf.
        if (params != null && params.get("kullanici").isJsonNull()) {
            kullaniciDeger.setSelection(0);
        } else {
            kullaniciDeger.setSelection(items.indexOf(user));
        }

        List<Sube> itemss = new Select().from(Sube.class).execute();
        itemss.add(0, new Sube().setAdi("TÜMÜ"));
        subeDeger.setAdapter(new CustomSpinner(this, itemss));

        // Branch prefill follows the same rules as the user spinner, with Kullanici.getSubeNo as
        // the default.
        int subeid = params != null && !params.get("sube").isJsonNull() ? params.getAsJsonObject("sube").get("deger1").getAsInt() : Kullanici.getSubeNo();
        Sube sub = Sube.load(Sube.class, subeid);
        if (params != null && params.get("sube").isJsonNull()) {
            subeDeger.setSelection(0);
        } else {
            subeDeger.setSelection(itemss.indexOf(sub));
        }


        Button btnSuz = findViewById(R.id.btnSuz);
        btnSuz.setOnClickListener(view -> {
            // Alttaki satırlar serialize yapıyoruz
            JsonObject filtrele = new JsonObject();

            JsonObject tarih = new JsonObject();
            tarih.addProperty("tur", "date");
            tarih.addProperty("olcut", "tarih");
            tarih.addProperty("kosul", filterEAValues[kosulTarih.getSelectedItemPosition()]);
            // Dates are converted back to TRE_DMY_HM, the form the prefill code expects; deger2 is
            // sent even when the second field is hidden.
            tarih.addProperty("deger1", Tools.date(tarihDeger1.getText().toString(), DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM));
            tarih.addProperty("deger2", Tools.date(tarihDeger2.getText().toString(), DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM));

            filtrele.add("tarih", tarih);

            if (((Personel) kullaniciDeger.getSelectedItem()).getId() != null) {
                JsonObject kullanici = new JsonObject();
                kullanici.addProperty("tur", "text");
                kullanici.addProperty("olcut", "kullanici");
                kullanici.addProperty("kosul", "esittir");
                kullanici.addProperty("deger1", ((Personel) kullaniciDeger.getSelectedItem()).getId());
                filtrele.add("kullanici", kullanici);
            } else {
                // Gson stores a null value as JsonNull, which is what the isJsonNull checks read
                // when this screen is reopened.
                filtrele.add("kullanici", null);
            }

            if (((Sube) subeDeger.getSelectedItem()).getId() != null) {
                JsonObject sube = new JsonObject();
                sube.addProperty("tur", "text");
                sube.addProperty("olcut", "sube");
                sube.addProperty("kosul", "esittir");
                sube.addProperty("deger1", ((Sube) subeDeger.getSelectedItem()).getId());
                filtrele.add("sube", sube);
            } else {
                filtrele.add("sube", null);
            }

            Intent intent = new Intent();
            // Example result:
            // {"tarih":{"tur":"date","olcut":"tarih","kosul":...,"deger1":...,"deger2":...},"kullanici":null,"sube":{"tur":"text","olcut":"sube","kosul":"esittir","deger1":3}}.
            intent.putExtra("params", filtrele.toString());
            setResult(RESULT_OK, intent);
            finish();
        });

        // Eğer vazgeç tuşuna basıldı ise, aktivite kapanıyor ve işlem yapılmayacak.
        Button btnVazgec = findViewById(R.id.btnVazgec);
        // No result is set, so the caller receives RESULT_CANCELED and keeps its current report
        // and filter.
        btnVazgec.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
