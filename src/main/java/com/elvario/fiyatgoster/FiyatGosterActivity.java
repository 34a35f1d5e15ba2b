/*
 * Lets the user pick a product, by list, typed text or barcode, and then shows the FiyatBilgi the
 * server returns for that product and unit. The product list (UrunListeActivity) is started for a
 * result under request code 2217. Its answer, or a background barcode lookup (UrunBarcodeAsync),
 * leads into fiyatGoster(), which fills the bound views. The last result is kept in mFiyatBilgi,
 * and yazdirmaMiktarPencere() and urunEkle() read it, so both depend on a successful fetch first.
 * Printing either builds label text locally and sends it through Yazdirma (ArgoxAsync), or asks
 * the server to print, depending on a stored YazdirmaAyarlari row.
 */
package com.elvario.fiyatgoster;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.activeandroid.query.Select;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.database.DatabaseHelper;
import com.elvario.databinding.ActivityFiyatGosterBinding;
import com.elvario.fiyatgoster.model.FiyatBilgi;
import com.elvario.fiyatgoster.retrofit.FiyatGosterApi;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Urun;
import com.elvario.models.UrunBirim;
import com.elvario.models.YazdirmaAyarlari;
import com.elvario.printer.MysqlParser;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.Filter;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Numpad;
import com.elvario.utils.Tools;
import com.elvario.views.WtSearchView;
import com.elvario.yazdirma.Yazdirma;

import java.lang.reflect.Modifier;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FiyatGosterActivity extends BaseActivity {

    /**
     * Data-binding object for activity_fiyat_goster; every view update in this class goes through
     * it.
     */
    private ActivityFiyatGosterBinding fiyatGoster;

    private FiyatGosterViewModel viewModel;


    /**
     * One shared, non-cancelable dialog that every Retrofit call shows in onStart and hides in
     * onComplete/onError.
     */
    private ProgressDialog mProgress;

    /**
     * Last result of the camera permission check, refreshed each time the right search button is
     * pressed.
     */
    private int izinKontrol;
    /**
     * Created only inside the ArgoxAsync print runnable; stays null until a Bluetooth print has
     * started, which is why onActivityResult checks it.
     */
    private Yazdirma mYazdirma;

    /**
     * Last successful fetch result; printing and basket adding read product number and unit from
     * here.
     */
    private FiyatBilgi mFiyatBilgi;

    public FiyatGosterActivity() {
        super();
        izinKontrol = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fiyatGoster = DataBindingUtil.setContentView(this, R.layout.activity_fiyat_goster);

        fiyatGoster.setFiyatGosterActivityNesnesi(this);
        viewModel = new ViewModelProvider(this).get(FiyatGosterViewModel.class);
        mProgress = new ProgressDialog(this);
        mProgress.setCancelable(false);
        mProgress.setTitle("Bağlantı");

        // The screen opens straight into the product list; the price content stays hidden (below)
        // until a product comes back through onActivityResult.
        Intent intent = new Intent(FiyatGosterActivity.this, UrunListeActivity.class);
        intent.putExtra(UrunListeActivity.SUBTITLE, "Fiyat Göster");
        intent.putExtra(UrunListeActivity.RESULT_FLAG, true);
        intent.putExtra(UrunListeActivity.FOCUS_FLAG, true);
        intent.putExtra(UrunListeActivity.BUTTON_GOSTER, false);
        startActivityForResult(intent, 2217);

        fiyatGoster.content.setVisibility(View.GONE);

        fiyatGoster.searchText.setQueryListener(new WtSearchView.QueryListener() {
            @Override
            public void onEnter(String text) {
                if (TextUtils.isEmpty(text)) return;
                // Input that is all digits and longer than 4 characters after barcodeFix is
                // treated as a barcode, e.g. "86901234" is looked up in the background while
                // "1234" or "cola" opens the product list with the text passed as "olcut".
                final String kod = Tools.barcodeFix(text);
                if (TextUtils.isDigitsOnly(kod) && kod.length() > 4) {
                    new UrunBarcodeAsync().execute(kod);
                    fiyatGoster.searchText.getEditText().setText("");
                } else {
                    Intent intent = new Intent(FiyatGosterActivity.this, UrunListeActivity.class);
                    intent.putExtra(UrunListeActivity.SUBTITLE, "Fiyat Göster");
                    intent.putExtra(UrunListeActivity.RESULT_FLAG, true);
                    intent.putExtra(UrunListeActivity.BUTTON_GOSTER, false);
                    intent.putExtra("focus", true);
                    intent.putExtra("olcut", kod);
                    startActivityForResult(intent, 2217);
                }
            }

            @Override
            public void onBack() {

            }

            @Override
            public void onFocus(boolean hasFocus) {

            }
        });
        fiyatGoster.searchText.setLeftButtonListener(view -> finish());
        fiyatGoster.searchText.setRihtButtonListener(view -> {

            Intent barkodIntent = new Intent(FiyatGosterActivity.this, UrunListeActivity.class);
            // If the camera permission is missing, only the request (code 100) is made and the
            // scanner list is not opened; the user has to press the button again after granting.
            izinKontrol = ContextCompat.checkSelfPermission(FiyatGosterActivity.this, Manifest.permission.CAMERA);
            if (izinKontrol != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(FiyatGosterActivity.this, new String[]{Manifest.permission.CAMERA}, 100);
            } else {
                barkodIntent.putExtra(UrunListeActivity.SUBTITLE, "Fiyat Göster");
                barkodIntent.putExtra(UrunListeActivity.RESULT_FLAG, true);
                barkodIntent.putExtra(UrunListeActivity.BARCODE_FLAG, true);
                barkodIntent.putExtra(UrunListeActivity.BUTTON_GOSTER, false);
                startActivityForResult(barkodIntent, 2217);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2217:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker must return a Serializable "urun" and a long "urunNo"; the number
                    // is narrowed to int, and the first fetch uses the product's own kullbirim
                    // unit. A non-OK result leaves the screen unchanged.
                    Urun urun = (Urun) data.getExtras().getSerializable("urun");
                    fiyatGoster((int) data.getExtras().getLong("urunNo"), urun.getKullbirim());
                    fiyatGoster.searchText.getEditText().requestFocus();
                }
                break;
            // Bluetooth connect / enable requests
            case 384:
            case 385:
                // Forwarded only once a Bluetooth print has created mYazdirma; before that these
                // results are dropped.
                if (mYazdirma != null)
                    mYazdirma.getBluetooth().onResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Fetches product data for one product and unit and fills the screen. Each unit change in the
     * spinner calls this again, which rebuilds the spinner adapter and its listener around the new
     * unit.
     */
    private void fiyatGoster(final int urunNo, String birim) {
        FiyatGosterApi fiyatGosterApi = RetrofitAPI.create(FiyatGosterApi.class, this);

        new RetrofitAPI<>(fiyatGosterApi.fiyatGoster(urunNo, birim), new RetrofitAPI.OnCallListener<FiyatBilgi>() {
            @Override
            public void onStart() {
                mProgress.setMessage("Ürün bilgileri alınıyor...");
                mProgress.show();
            }

            @Override
            public void onComplete(FiyatBilgi result) {
                mFiyatBilgi = result;
                fiyatGoster.txtUrunAdi.setText(result.getUrunAdi());
                fiyatGoster.txtUrunKodu.setText(result.getUrunKodu());
                // Shelf, description and barcode rows are optional: each row is hidden when its
                // value is empty and shown again otherwise, so a previous product's row does not
                // linger.
                if (TextUtils.isEmpty(result.getUrunRaf())) {
                    fiyatGoster.txtUrunRafiLayout.setVisibility(View.GONE);
                } else {
                    fiyatGoster.txtUrunRafiLayout.setVisibility(View.VISIBLE);
                    fiyatGoster.txtUrunRafi.setText(result.getUrunRaf());
                }
                if (TextUtils.isEmpty(result.getAciklama())) {
                    fiyatGoster.txtAciklamaLayout.setVisibility(View.GONE);
                } else {
                    fiyatGoster.txtAciklamaLayout.setVisibility(View.VISIBLE);
                    fiyatGoster.txtAciklama.setText(result.getAciklama());
                }
                if (TextUtils.isEmpty(result.getBarkod())) {
                    fiyatGoster.txtBarkodLayout.setVisibility(View.GONE);
                } else {
                    fiyatGoster.txtBarkodLayout.setVisibility(View.VISIBLE);
                    fiyatGoster.txtBarkod.setText(result.getBarkod());
                }
                fiyatGoster.txtParaBirimi.setText(result.getParaBirimiKur());
                fiyatGoster.txtBirimFiyat.setText(result.getBirimFiyat());
                fiyatGoster.txtKdvDahil.setText(result.getKdvDahil());

                Tools.bildirim(getApplicationContext(), "Ürün bulundu", Toast.LENGTH_SHORT, 1);
                fiyatGoster.searchText.getEditText().setText("");
                fiyatGoster.content.setVisibility(View.VISIBLE);
                mProgress.hide();


                // Unit list comes from the local database, filtered by product number and the
                // logged-in branch (Kullanici.getSubeNo).
                final List<UrunBirim> birimList = new Select().from(UrunBirim.class).where("bi_urno = " + urunNo).and("bi_sube=" + Kullanici.getSubeNo()).execute();
                fiyatGoster.spinnerBirim.setAdapter(CustomSpinner.adapter(FiyatGosterActivity.this, birimList));
                // Preselects the row whose getBirim matches the unit this fetch was made with.
                fiyatGoster.spinnerBirim.setSelection(ListUtils.findPosition(birimList, "getBirim", birim));
                fiyatGoster.spinnerBirim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String b = birimList.get(position).getBirim();
                        // The spinner also reports the preselected row, and that row equals birim,
                        // so this check keeps it from starting another fetch in a loop; only a
                        // different unit (compared case-insensitively) triggers a refetch.
                        if (!b.equalsIgnoreCase(birim)) {
                            fiyatGoster(urunNo, b);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(getApplicationContext(), error.message(), Toast.LENGTH_SHORT, 0);
                mProgress.hide();
            }
        }).call();
    }

    /**
     * Opens a numpad defaulting to "1" and prints that many copies of the chosen design. It relies
     * on mFiyatBilgi, so it must run only after a successful fetch.
     */
    public void yazdirmaMiktarPencere(final int dizayn) {
        Numpad numpad = new Numpad();
        numpad.setOnNumpadListener(result -> {
            yazdir(dizayn, mFiyatBilgi.getUrunNo(), mFiyatBilgi.getBirim(), Integer.valueOf(result));
        }).setDefaultValue("1").show(getSupportFragmentManager(), "Numpad");
    }

    public void yazdir(int dizayn, int urunNo, String birim, int adet) {
        // The branch's "MobileBarkod_tur" setting chooses the print path: value "MobileBluetooth"
        // (any case) builds the label here and prints over Bluetooth; a missing row or any other
        // value sends design, product, unit and count to the server.
        YazdirmaAyarlari yazdirmaAyarlari = new Select().from(YazdirmaAyarlari.class).where("yazayar_isim='MobileBarkod_tur'").and("yazayar_sb_id=" + Kullanici.getSubeNo()).executeSingle();
        if (yazdirmaAyarlari != null && yazdirmaAyarlari.getDeger().equalsIgnoreCase("MobileBluetooth")) {
            ArgoxAsync argoxAsync = new ArgoxAsync();
            argoxAsync.setAdet(adet);
            argoxAsync.setUrun(urunNo);
            argoxAsync.setBirim(birim);
            argoxAsync.setDizayn(dizayn);
            argoxAsync.execute();
        } else {
            FiyatGosterApi fiyatGosterApi = RetrofitAPI.create(FiyatGosterApi.class, this);

            new RetrofitAPI<>(fiyatGosterApi.yazdir(dizayn, urunNo, birim, adet), new RetrofitAPI.OnCallListener<Result>() {
                @Override
                public void onStart() {
                    mProgress.setMessage("Ürün yazdırılıyor...");
                    mProgress.show();
                }

                @Override
                public void onComplete(Result result) {
                    // Result code 1 is treated as success (notification type 1); any other code
                    // shows the server message as a failure (type 0).
                    if (result.getCode() == 1) {
                        Tools.bildirim(getApplicationContext(), result.getMessage(), Toast.LENGTH_SHORT, 1);
                    } else {
                        Tools.bildirim(getApplicationContext(), result.getMessage(), Toast.LENGTH_SHORT, 0);
                    }
                    mProgress.hide();
                }

                @Override
                public void onError(com.elvario.retrofit.Error error) {
                    Tools.bildirim(getApplicationContext(), error.message(), Toast.LENGTH_SHORT, 0);
                    mProgress.hide();
                }
            }).call();
        }
    }

    /**
     * Builds label text from a stored design template and prints it adet times. The setters must
     * be called before execute(). onPreExecute does all template filling synchronously,
     * doInBackground posts the printing back to the main thread, and onPostExecute reports.
     */
    private class ArgoxAsync extends AsyncTask<String, String, Boolean> {

        /**
         * veri holds the finished label text, one copy, joined with "\n".
         */
        private String veri, etiketDizayn, birim;
        private int adet;
        private int urunNo;
        private int dizayn;
        private ProgressDialog mProgressDialog;

        public void setAdet(final int adet) {
            this.adet = adet;
        }

        public int getDizayn() {
            return dizayn;
        }

        public void setDizayn(int dizayn) {
            this.dizayn = dizayn;
        }

        public String getBirim() {
            return birim;
        }

        public void setBirim(String birim) {
            this.birim = birim;
        }

        public void setUrun(int urunNo) {
            this.urunNo = urunNo;
        }

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(FiyatGosterActivity.this);
            mProgressDialog.setTitle("Etiketler yazdırılıyor..");
            mProgressDialog.setMessage("Lütfen bekleyiniz.");
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

            // The template is read from the session under "dizayn" plus the design number, e.g.
            // design 2 reads "dizayn2". If it is missing, the task is cancelled before it runs, so
            // neither the print runnable nor onPostExecute is reached.
            etiketDizayn = Kullanici.getSession().getString("dizayn" + dizayn, null);
            if (TextUtils.isEmpty(etiketDizayn)) {
                Toast.makeText(FiyatGosterActivity.this, "Veri al bölümünden dizaynları alınız.", Toast.LENGTH_SHORT).show();
                mProgressDialog.dismiss();
                cancel(true);
                return;
            }
            PreferenceManager.getDefaultSharedPreferences(FiyatGosterActivity.this);
            // The template is processed line by line; each line is filled independently and the
            // lines are rejoined at the end.
            String[] dizaynArray = etiketDizayn.split(System.getProperty("line.separator"));
            SQLiteDatabase db = new DatabaseHelper(FiyatGosterActivity.this).getReadableDatabase();

            Urun urun = Urun.load(Urun.class, urunNo);
            List<UrunBirim> urunBirimList = new Select().from(UrunBirim.class).where("bi_urno=" + urunNo).and("bi_sube=" + Kullanici.getSubeNo()).execute();

            // Public, final, static and transient fields are excluded, so only the remaining
            // instance fields of Urun and UrunBirim become JSON keys that tags can name; nulls are
            // kept as JsonNull.
            Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC, Modifier.PUBLIC).setLenient().serializeNulls().create();

            JsonArray jsonArrayBirim = gson.toJsonTree(urunBirimList).getAsJsonArray();
            JsonObject jsonObjectUrun = gson.toJsonTree(urun).getAsJsonObject();
            // Replace each |@tag| placeholder in the label design with the product's value
            for (int i = 0; i < dizaynArray.length; i++) {
                // After this loop tag holds the content of the last |@...| placeholder on the
                // line, or "" if the line has none, and such lines are left unchanged.
                Pattern pattern = Pattern.compile("\\|@(.*?)\\|");
                Matcher matcher = pattern.matcher(dizaynArray[i]);
                String tag = "", value = "";
                while (matcher.find()) {
                    tag = matcher.group(1);
                }
                // A "[n]" on the line selects the n-th unit row, 1-based, so "[2]" gives dizi 1;
                // with no index dizi stays -1 and the value comes from SQL instead.
                pattern = Pattern.compile("\\[(.+)\\]");
                matcher = pattern.matcher(dizaynArray[i]);
                int dizi = -1;
                while (matcher.find()) {
                    dizi = Integer.parseInt(matcher.group(1)) - 1;
                }
                if (!TextUtils.isEmpty(tag)) {
                    // A range suffix such as "ur_adi{0,10}" splits into tag "ur_adi", baslangic 0,
                    // bitis 10, and turns clipping on.
                    pattern = Pattern.compile("(.*?)\\{(.*?),(.*?)\\}");
                    int baslangic = 0;
                    int bitis = 0;
                    matcher = pattern.matcher(tag);
                    boolean sinirla = false;
                    while (matcher.find()) {
                        tag = matcher.group(1);
                        baslangic = Integer.valueOf(matcher.group(2));
                        bitis = Integer.valueOf(matcher.group(3));
                        sinirla = true;
                    }
                    tag = tag.replaceAll("td_", "");
                    tag = tag.replaceAll("\\{" + baslangic + "," + bitis + "\\}", "");
                    // Indexed tags are resolved from the JSON trees; unindexed tags are resolved
                    // by a database query.
                    if (dizi > -1) {
                        String parse = "";
                        tag = tag.replaceAll("\\[" + (dizi + 1) + "\\]", "");
                        boolean tagKdvli = false;
                        // A _kdv suffix on bi_satisfiyat1..3 looks up the plain price field and
                        // multiplies it by (100 + sales KDV) / 100 below, e.g. 50 with KDV 18
                        // gives 59.
                        if (tag.contains("bi_satisfiyat1_kdv") || tag.contains("bi_satisfiyat2_kdv") || tag.contains("bi_satisfiyat3_kdv")) {
                            parse = tag.replaceAll("_kdv", "");
                            tagKdvli = true;
                        } else {
                            parse = tag;
                        }
                        // Product fields win over unit fields; a unit field is used only when dizi
                        // is within the unit list. If neither has the key, value stays "".
                        if (jsonObjectUrun.has(parse)) {
                            JsonElement el = jsonObjectUrun.get(parse);
                            value = el.isJsonNull() ? "" : el.isJsonPrimitive() ? el.getAsString() : el.toString();
                        } else {
                            if (dizi < jsonArrayBirim.size()) {
                                if (jsonArrayBirim.get(dizi).getAsJsonObject().has(parse)) {
                                    value = jsonArrayBirim.get(dizi).getAsJsonObject().get(parse).getAsString();
                                }
                            }
                        }
                        // Only plain decimal strings such as "12" or "12.5" count as numbers and
                        // are reformatted; everything else goes through range clipping instead.
                        if (value.matches("\\d+(?:\\.\\d+)?")) {
                            double num = Tools.parseDouble(value);
                            if (tagKdvli) {
                                double kdv = (100 + urun.getSatisKdv(true)) / 100.0;
                                num *= kdv;
                            }
                            value = Tools.decimalFormat(num, null);
                        } else {
                            // Clipping with {2,5}: "ABCDEFG" (longer than 5) gives "CDE", "ABC"
                            // gives "C", and "A" (shorter than 2) gives a single space.
                            if (sinirla) {
                                if (value.length() > bitis) {
                                    value = value.substring(baslangic, bitis);
                                } else if (value.length() < baslangic) {
                                    value = " ";
                                } else {
                                    value = value.substring(baslangic, value.length());
                                }
                            }
                        }
                    } else {
                        // The tag is converted by MysqlParser.parse and then used directly as the
                        // SELECT expression; a _kdv price becomes a KDV-inclusive expression
                        // rounded to 2 decimals.
                        tag = MysqlParser.parse(tag);
                        if (tag.equalsIgnoreCase("bi_satisfiyat1_kdv") || tag.equalsIgnoreCase("bi_satisfiyat2_kdv") || tag.equalsIgnoreCase("bi_satisfiyat3_kdv")) {
                            tag = "round(" + tag.replaceAll("_kdv", "") + "*(100+ur_kdv)/100,2)";
                        }
                        // Joins the product with its unit rows; the unit is bound as a parameter,
                        // and the first row's first column is the value.
                        String sqliteQuery = "SELECT " + tag + " FROM tburun, tburunbirim WHERE ur_no = " + urunNo + " AND bi_birim = ? AND bi_urno = ur_no";
                        Cursor c = null;
                        try {
                            c = db.rawQuery(sqliteQuery, new String[]{String.valueOf(birim)});
                            if (c.moveToFirst()) {
                                // Float columns are formatted as numbers, and text columns get the
                                // same range clipping as the JSON path.
                                if (c.getType(0) == Cursor.FIELD_TYPE_FLOAT) {
                                    value = Tools.decimalFormat(c.getDouble(c.getColumnIndex(tag)), null);
                                } else {
                                    value = c.getString(0);
                                    if (sinirla) {
                                        if (value.length() > bitis) {
                                            value = value.substring(baslangic, bitis);
                                        } else if (value.length() < baslangic) {
                                            value = " ";
                                        } else {
                                            value = value.substring(baslangic, value.length());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Toast.makeText(FiyatGosterActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                            cancel(true);
                            break;
                        } finally {
                            if (c != null) c.close();
                        }
                    }
                    // Every placeholder on the line is replaced by the trimmed value after
                    // Tools.ingilizcelestir; quoteReplacement keeps "$" or "\" in the value
                    // literal.
                    String temp = dizaynArray[i].replaceAll("\\|@(.*?)\\|", Matcher.quoteReplacement(Tools.ingilizcelestir(value.trim())));
                    dizaynArray[i] = temp;
                }
                Log.d("Test***", dizaynArray[i].replaceAll("\\|@(.*?)\\|", "repl"));
            }
            db.close();
            veri = TextUtils.join("\n", dizaynArray);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            mProgressDialog.dismiss();
            // The print runnable was posted to the main looper before this callback, so it has run
            // and mYazdirma is set by now; success is shown only if Bluetooth reports a
            // connection.
            if (mYazdirma.getBluetooth().isConnected()) {
                Tools.bildirim(FiyatGosterActivity.this, "Etiketler yaızıcıya gönderildi.", Toast.LENGTH_SHORT, 1);
            }
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // No printing happens on the worker thread; the work is handed to the main thread,
            // where Yazdirma is created.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                String vveri = "";
                // Copies are made by repeating the text, e.g. adet 3 sends veri three times in one
                // job; adet 0 sends an empty text.
                for (int i = 0; i < adet; i++) {
                    vveri += veri;
                }
                mYazdirma = new Yazdirma(FiyatGosterActivity.this, null);
                mYazdirma.setText(vveri);
                mYazdirma.yazdir();
            });
            return true;
        }
    }


    /**
     * Does nothing until a fetch has stored a product with a positive number.
     */
    public void urunEkle() {
        if (mFiyatBilgi != null && mFiyatBilgi.getUrunNo() > 0) {
            topluStokEkle(mFiyatBilgi.getUrunNo());
        }
    }

    /**
     * Asks the server to add the product to the bulk stock basket; result code 1 shows a fixed
     * success message, and any other code shows the server's message.
     */
    private void topluStokEkle(int urunNo) {
        FiyatGosterApi fiyatGosterApi = RetrofitAPI.create(FiyatGosterApi.class, this);
        new RetrofitAPI<>(fiyatGosterApi.topluStokEkle(urunNo), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                mProgress.setMessage("Ürün toplu stok sepetine ekleniyor...");
                mProgress.show();
            }

            @Override
            public void onComplete(Result result) {
                if (result.getCode() == 1) {
                    Tools.bildirim(getApplicationContext(), "Ürün toplu stok sepetine eklendi.", Toast.LENGTH_SHORT, 1);
                } else {
                    Tools.bildirim(getApplicationContext(), result.getMessage(), Toast.LENGTH_SHORT, 0);
                }
                mProgress.hide();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(getApplicationContext(), error.message(), Toast.LENGTH_SHORT, 0);
                mProgress.hide();
            }
        }).call();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Matches the camera request made by the right search button; only the outcome is shown,
        // and the scanner is not reopened.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "İzin Kabul Edildi.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "İzin Reddedildi.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Resolves a typed barcode to a product off the main thread, then fetches with that product's
     * default unit.
     */
    private class UrunBarcodeAsync extends AsyncTask<String, String, Urun> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(Urun urun) {
            if (urun == null) {
                Tools.bildirim(FiyatGosterActivity.this, "Barkod bulunamadı...", Toast.LENGTH_SHORT, 0);
            } else {
                fiyatGoster((int) urun.getNo(), urun.getKullbirim());
            }
        }

        @Override
        protected Urun doInBackground(String... strings) {
            Urun urun = Urun.get(new Filter().setOlcut(strings[0]));
            // A product with number 0 or less is treated the same as no match, so onPostExecute
            // shows the not-found notice.
            if (urun != null && urun.getNo() > 0) return urun;
            else return null;
        }
    }
}
