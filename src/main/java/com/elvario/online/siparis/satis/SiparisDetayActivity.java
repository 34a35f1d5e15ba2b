/*
 * Shows one sales order passed in the "siparis" intent extra. The toolbar carries the customer
 * name and balance, two fields show address and phone, and a list is filled from the server with
 * the order's basket lines. A spinner of locally stored special codes changes the order's code on
 * the server, and three payment buttons, visible only for one gecis value, send a faturaDonus
 * request and close the screen on success. Server updates go through guncelle, which wraps a
 * Retrofit call in a progress dialog the user cannot cancel. Menu items close the screen, phone
 * the customer or open the customer's saved location.
 */
package com.elvario.online.siparis.satis;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;
import com.elvario.cari.CariDetayActivity;
import com.elvario.cari.CariKonumActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Ayarlar;
import com.elvario.models.Cari;
import com.elvario.models.Kurlar;
import com.elvario.models.OzelKod;
import com.elvario.models.SipSatSepet;
import com.elvario.online.siparis.satis.models.SiparisSatisModel;
import com.elvario.online.siparis.satis.retrofit.SiparisSatisRetrofit;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Tools;
import com.elvario.views.ListView;
import com.elvario.web.WebViewActivity;

import java.util.List;

import retrofit2.Call;

public class SiparisDetayActivity extends AppCompatActivity {
    private CustomRecycler<SipSatSepet, ListView> mAdapter;
    /**
     * Set once from the intent in onCreate; later methods read the order id, customer number,
     * exchange rate and contact data from it.
     */
    private SiparisSatisModel mSiparis;
    private RecyclerView mListView;
    private EditText txtAdres;
    private EditText txtTel;
    private SiparisSatisRetrofit mRetrofit;
    private TextView lblOzelKod;
    private Spinner spnOzelKod;
    private EditText txtCariOzelKod;
    private TextInputLayout tilCariOzelKod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siparis_detay);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Bundle bundle = getIntent().getExtras();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        mRetrofit = RetrofitAPI.create(SiparisSatisRetrofit.class, this);
        mListView = findViewById(R.id.listView);
        lblOzelKod = findViewById(R.id.lblOzelKod);
        spnOzelKod = findViewById(R.id.spnOzelKod);
        tilCariOzelKod = findViewById(R.id.tilCariOzelKod);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        // Keeps up to 999 off-screen rows cached, so scrolled rows are kept rather than rebound.
        mListView.setItemViewCacheSize(999);

        if (bundle != null) {
            // The extra must hold a SiparisSatisModel under the key "siparis"; the code below
            // reads its fields without a further check.
            mSiparis = (SiparisSatisModel) bundle.getSerializable("siparis");
            if (actionBar != null && mSiparis != null) {
                actionBar.setTitle(mSiparis.getCariAdi());
                // The branch name, if any, is wrapped in bold colored HTML in brackets and placed
                // before the balance in the subtitle.
                String subTitle = !TextUtils.isEmpty(mSiparis.getCariSube()) ?
                        String.format("<b><font color=#EF9A9A>&nbsp;[%s]</font></b>", mSiparis.getCariSube()) : "";

                actionBar.setTitle(mSiparis.getCariAdi());
                // The balance is shown as an absolute value: below zero it gets the currency
                // symbol and a B suffix, above zero the symbol and an A suffix, each in its own
                // color; exactly zero gives plain "(0)"-style text with no symbol.
                actionBar.setSubtitle (Html.fromHtml((subTitle + " " + (mSiparis.getBakiye() < 0.0 ?
                        String.format("<b><font color=#EF9A9A>&nbsp;(%s%s B)</font></b>", Tools.decimalFormat(Math.abs(mSiparis.getBakiye()), null), Kurlar.getSimge(mSiparis.getDoviz())) :
                        mSiparis.getBakiye() > 0.0 ? String.format("<b><font color=#B3E5FC>&nbsp;(%s%s A)</font></b>", Tools.decimalFormat(Math.abs(mSiparis.getBakiye()), null), Kurlar.getSimge(mSiparis.getDoviz())) : String.format("&nbsp;(%s)", Tools.decimalFormat(Math.abs(mSiparis.getBakiye()), null)))).trim()));

                // The payment buttons stay visible only when gecis equals "2", ignoring case; any
                // other value hides all three, so nakit, krediKarti and veresiye cannot be
                // reached.
                if (!mSiparis.getGecis().equalsIgnoreCase("2")) {
                    Button btnNakit = findViewById(R.id.btnNakit),
                            btnKK = findViewById(R.id.btnKrediKarti),
                            btnVeresiye = findViewById(R.id.btnVeresiye);
                    btnNakit.setVisibility(View.GONE);
                    btnKK.setVisibility(View.GONE);
                    btnVeresiye.setVisibility(View.GONE);
                }
            }
        }
        txtAdres = findViewById(R.id.txtAdres);
        txtTel = findViewById(R.id.txtTel);
        txtCariOzelKod = findViewById(R.id.txtCariOzelKod);
        txtAdres.setText(mSiparis.getCariAdres());
        txtTel.setText(mSiparis.getCariTel());

        // The adapter must exist before getSepetList, because the loading callbacks add to and
        // remove from it.
        adapterOlustur();
        getSepetList();

        // Reads the local settings row keyed by this field name; its string value becomes the
        // label over the special-code spinner, and the layout's label stays when the row is
        // absent.
        Ayarlar ozelkod = new Select().from(Ayarlar.class).where("ay_alan='Satış Sipariş Ok1'").executeSingle();
        if (ozelkod != null) {
            lblOzelKod.setText(ozelkod.getDegerstr());
        }

        // ÖzelKod listesi
        final List<OzelKod> ozelKodListe = new Select().from(OzelKod.class)
                .where("ok_kodno= '1'")
                .and("ok_izahat='Satış Sipariş'")
                .and(Kullanici.sube("ok_sube", Kullanici.getPersonelIzin(513))).execute();
        // A blank entry goes in at index 0, so the spinner offers an empty choice and every stored
        // code moves down one position.
        if (ozelKodListe != null)
            ozelKodListe.add(0, new OzelKod().setAdi (""));
        spnOzelKod.setAdapter(CustomSpinner.adapter(this, ozelKodListe));
        // Finds the entry whose getAdi matches the order's current code, so the spinner opens on
        // the saved value.
        int spnOzelKodPosition = ListUtils.findPosition(ozelKodListe, "getAdi", mSiparis.getOzelkod());
        spnOzelKod.setSelection(spnOzelKodPosition);
        spnOzelKod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // İlk seçim kurulumdan gelir, sadece sonraki seçimler sunucuya gönderilir
                if (spnOzelKod.getTag() != null) {
                    // Picking the blank first entry sends an empty string as the new code.
                    String ozelKod = ozelKodListe.get(position).getAdi();
                    guncelle(mRetrofit.ozelkodGuncelle(mSiparis.getId(), ozelKod), false, "Özelkod güncelleniyor...");
                } else
                    spnOzelKod.setTag(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Carinin tanımlı özel kodlarını alıyoruz
        String quary = "SELECT GROUP_CONCAT(ok_ozelkod) " +
                "FROM tbcaridetay, tbozelkodcari " +
                "WHERE crdetay_cr_no=" + mSiparis.getCarino() + " AND ok_no=crdetay_deger" +
                " AND crdetay_izahat='ozelkod1'";
        String cariozelkodid = null;
        Cursor c = ActiveAndroid.getDatabase().rawQuery(quary, null);
        try {
            if (c.moveToFirst()) {
                cariozelkodid = c.getString(0);
            }
        } finally {
            // Closed in finally so the cursor is released even if reading the row throws.
            c.close();
        }

        if (cariozelkodid == null)
            tilCariOzelKod.setVisibility(View.GONE);
        else
            txtCariOzelKod.setText(cariozelkodid);
    }

    private void adapterOlustur() {
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<SipSatSepet, ListView>() {
            @Override
            public void onBindViewHolder(ListView holder, SipSatSepet item, int position) {
                holder.txtLeftTitle.setVisibility(View.GONE);
                holder.txtTitle.setText(item.getUrunadi());

                // Turns the VAT percent into a multiplier: kdv 18 gives (100 + 18) / 100 = 1.18.
                double kdv = (100.00 + (double) item.getKdv()) / 100.00;
                // Unit price is converted with the order's rate and VAT is added: price 10, rate 1
                // and kdv 18 give 10 × 1 × 1.18 = 11.8.
                double fiyat = (item.getFiyat() * mSiparis.getKur()) * kdv;
                holder.txtTopTitle.setText(Tools.decimalFormat(item.getAdet(), null) + " " + item.getBirim() + " " + Tools.decimalFormat(fiyat, null));
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_view, parent, false);
                return new ListView(v);
            }
        });
        mListView.setAdapter(mAdapter);
    }

    private void getSepetList() {
        new RetrofitAPI<>(mRetrofit.sepetListe(mSiparis.getId()), new RetrofitAPI.OnCallListener<List<SipSatSepet>>() {
            @Override
            public void onStart() {
                // A null item is added at the end while the request runs; both outcomes below
                // remove it again.
                mAdapter.add(null);
            }

            @Override
            public void onComplete(List<SipSatSepet> list) {
                // Removes the last row, which is the null item added in onStart, before the real
                // lines are appended; a null list leaves the adapter empty.
                mAdapter.remove(mAdapter.getItemCount() - 1);
                if (list != null)
                    mAdapter.addAll(list);
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(SiparisDetayActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                mAdapter.remove(mAdapter.getItemCount() - 1);
            }
        }).call();
    }

    /**
     * isFinish closes the activity only after a successful result; on error the screen stays open
     * for another try. The message is the dialog text shown during the call.
     */
    private void guncelle(Call<Result> call, final boolean isFinish, String message) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Sunucuya Bağlanıyor");
        progressDialog.setMessage(message);
        // Not cancelable, so the user cannot leave the dialog until onComplete or onError
        // dismisses it.
        progressDialog.setCancelable(false);
        new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onComplete(Result result) {
                progressDialog.dismiss();
                // The final argument is 1 for the success notice here and 0 for the error notice
                // in onError.
                Tools.bildirim(SiparisDetayActivity.this, result.getMessage(), Toast.LENGTH_SHORT, 1);
                if (isFinish) {
                    finish();
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                progressDialog.dismiss();
                Tools.bildirim(SiparisDetayActivity.this, error.message(), Toast.LENGTH_SHORT, 0);
            }
        }).call();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            case R.id.arama:
                ara();
                break;

            case R.id.konum:
                konum();
                break;
        }
        // Returns true for every item, including ids not handled here.
        return true;
    }

    private void ara() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The stored phone number passes through CariDetayActivity.telFix before it becomes a tel:
        // URI.
        callIntent.setData(Uri.parse("tel:" + CariDetayActivity.telFix(mSiparis.getCariTel())));
        // ACTION_CALL dials at once and needs CALL_PHONE; without it this only requests the
        // permission (request code 1) and no call is started.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        else
            startActivity(callIntent);
    }

    private void konum() {
        Intent mIntent = new Intent(SiparisDetayActivity.this, CariKonumActivity.class);
        // The order's customer number is used as the local Cari row id.
        Cari cari = Cari.load(Cari.class, mSiparis.getCarino());

        // A latitude of exactly zero counts as no saved location.
        if (cari != null && Math.abs(cari.getKoordinatenlem()) > 0.0) {
            // cr_no is set to the loaded row id before the object is passed as the "cari" extra
            // for viewing in GORUNTULE mode.
            cari.setCr_no(cari.getId());
            mIntent.putExtra("cari", cari);
            mIntent.putExtra("type", CariKonumActivity.KonumType.GORUNTULE);
            startActivity(mIntent);
        } else {
            Toast.makeText(SiparisDetayActivity.this, "Bu carinin konum bilgisi kaydedilmemiş.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.siparis_detay_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public void duzenle(View view) {
        Intent i = new Intent(this, WebViewActivity.class);
        // The WebView screen gets a script call string, for example "SiparisAyrinti(42);" for
        // order id 42, under the "function" key.
        i.putExtra("function", "SiparisAyrinti(" + mSiparis.getId() + ");");
        startActivity(i);
    }

    /**
     * The View parameter matches the signature used for layout click handlers; each payment method
     * sends the same faturaDonus request with its own payment type and closes the screen when it
     * succeeds.
     */
    public void nakit(View view) {
        guncelle(mRetrofit.faturaDonus(mSiparis.getId(), "nakit"), true, "Ödeme alınıyor...");
    }

    public void krediKarti(View view) {
        guncelle(mRetrofit.faturaDonus(mSiparis.getId(), "kredikarti"), true, "Ödeme alınıyor...");
    }

    public void veresiye(View view) {
        guncelle(mRetrofit.faturaDonus(mSiparis.getId(), "veresiye"), true, "Ödeme alınıyor...");
    }
}
