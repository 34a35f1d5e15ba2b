/*
 * Shows the item basket of one shipment being received and lets the user approve rows, set
 * quantities to ship, and turn the shipment into a delivery note or an invoice. The shipment
 * arrives as an intent extra; its basket, total and every change go through the SevkAlma Retrofit
 * service, wrapped in RetrofitAPI calls whose onStart, onComplete and onError callbacks update the
 * list. The full basket from the server is kept in mSevkiyatSepetList, while the adapter may show
 * a filtered subset after a name search, so several paths restore the full list before acting on
 * positions. Scanned barcodes typed into the search view approve a row and then either open a
 * numpad or bump its quantity, depending on a user preference.
 */
package com.elvario.online.sevkiyat.sevkalma;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.online.sevkiyat.model.Sevkiyat;
import com.elvario.online.sevkiyat.model.SevkiyatSepet;
import com.elvario.online.sevkiyat.sevkalma.adapter.SevkAlmaSepetAdapter;
import com.elvario.online.sevkiyat.sevkalma.retrofit.SevkAlma;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.Numpad;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SevkAlmaSepetActivity extends BaseActivity {

    private static final String TAG = SevkAlmaSepetActivity.class.getName();

    private RecyclerView mListView;
    private LinearLayoutManager mLinearLayoutManager;
    private SevkAlmaSepetAdapter mListAdapter;
    /**
     * Full basket as last loaded from the server; the adapter's own data may be a search result,
     * and the close button, collapse, bulk approval and barcode lookup all put this list back into
     * the adapter.
     */
    private List<SevkiyatSepet> mSevkiyatSepetList;
    /**
     * Shipment read from the intent in onCreate; its document id is the key sent with every server
     * call in this class.
     */
    private Sevkiyat mSevkiyat;

    private TextView mTxtTutar, mTxtSevkTarihi, mTxtCari;

    private SearchView mSearchView;

    private SevkAlma mSevkAlma;
    private ProgressDialog mProgressDialog;

    private String mOlcut = "";

    private CheckBox mChkOnayTumu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sevk_etme_sepet);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Requires the launching intent to carry a serialized Sevkiyat under Sevkiyat.KEY.
        mSevkiyat = (Sevkiyat) getIntent().getExtras().getSerializable(Sevkiyat.KEY);

        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("Sevkalma");
        }

        mSevkAlma = RetrofitAPI.create(SevkAlma.class,this);

        // Binding is delegated back to the adapter's own bindViewHolder, so this wrapper only
        // decides the row layout and the view holder type.
        mListAdapter = new SevkAlmaSepetAdapter(new CustomRecycler.Adapter<SevkiyatSepet, SevkAlmaSepetAdapter.SepetView>() {
            @Override
            public void onBindViewHolder(SevkAlmaSepetAdapter.SepetView holder, SevkiyatSepet data, int position) {
                mListAdapter.bindViewHolder(holder, data, position);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sevketme_sepet_liste, parent, false);
                return new SevkAlmaSepetAdapter.SepetView(itemView);
            }
        });


        mListView = findViewById(R.id.listView);

        // Keeps up to 9999 off-screen rows cached by the RecyclerView instead of rebinding them,
        // so checkbox and progress states of rows scrolled away are kept as they were.
        mListView.setItemViewCacheSize(9999);
        // Starts with an empty list so the loading placeholder added by getSepetList has a list to
        // go into.
        mListAdapter.setDatas(new ArrayList<SevkiyatSepet>());
        mLinearLayoutManager = new LinearLayoutManager(this);
        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(mLinearLayoutManager);

        mTxtTutar = findViewById(R.id.txtTutar);
        mTxtSevkTarihi = findViewById(R.id.txtSevkTarihi);
        mTxtCari = findViewById(R.id.txtCari);

        mTxtSevkTarihi.setText(Html.fromHtml(String.format("<b>Sevk Tarihi: </b>%s", mSevkiyat.getSevkTarih())));
        mTxtCari.setText(mSevkiyat.getCariAdi());

        if (!TextUtils.isEmpty(mSevkiyat.getCariSube())) {
            mTxtCari.append(Html.fromHtml(String.format("<b><font color=#EF9A9A>&nbsp;(%s)</font></b>", mSevkiyat.getCariSube())));
        }

        // The basket load and the total request are separate calls started back to back, so either
        // may finish first.
        getSepetList(mSevkiyat);
        tutarHesapla();


        mListAdapter.setOnClickListener(new SevkAlmaSepetAdapter.OnClickListener() {
            @Override
            public void onClick(SevkiyatSepet data, int position) {
                adetAl(data, position);
            }

            @Override
            public void onChecked(SevkAlmaSepetAdapter.SepetView holder) {
                onay(holder);
            }
        });

        mChkOnayTumu = findViewById(R.id.chkOnayTumu);
        mChkOnayTumu.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onayTumu(mChkOnayTumu.isChecked());
            }
        });
        // Created here and reused by the invoice, delivery note and barcode approval calls, which
        // only change its message before showing it.
        mProgressDialog = new ProgressDialog(this);
    }

    /**
     * Loads the basket of the given shipment into the adapter; also used to refresh it after
     * invoicing or creating a delivery note.
     */
    private void getSepetList(final Sevkiyat sevkiyat) {
        final RetrofitAPI<List<SevkiyatSepet>> retrofitAPI = new RetrofitAPI<>(mSevkAlma.sepetListe(sevkiyat.getBelgeId()), new RetrofitAPI.OnCallListener<List<SevkiyatSepet>>() {
            @Override
            public void onStart() {
                // Placeholder row shown while loading, removed when the call ends
                mListAdapter.add(null);
            }

            @Override
            public void onComplete(List<SevkiyatSepet> data) {
                // Removes the last row, which is the placeholder added in onStart, before the real
                // data replaces the list; a null response leaves the previous list in place.
                mListAdapter.remove(mListAdapter.getItemCount() - 1);
                if (data != null) {
                    mSevkiyatSepetList = data;
                    mListAdapter.setDatas(data);

                    tumuCheckKontrol(data);
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                // An error status of 1 closes the screen; any other error only shows its message
                // and keeps the current rows.
                if (error.status() == 1) {
                    finish();
                } else {
                    Toast.makeText(SevkAlmaSepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                }
                mListAdapter.remove(mListAdapter.getItemCount() - 1);
            }
        });
        retrofitAPI.call();
    }

    /**
     * Ticks the select-all box only when every row in the given list is approved. With 4 rows of
     * which 3 are approved, 3 != 4 leaves it unticked; an empty list gives 0 == 0 and ticks it.
     */
    private void tumuCheckKontrol(List<SevkiyatSepet> data) {
        int sayi = 0;
        for (SevkiyatSepet sepet : data) {
            if (sepet.isOnay())
                sayi += 1;
        }

        if (sayi == data.size())
            mChkOnayTumu.setChecked(true);
        else
            mChkOnayTumu.setChecked(false);
    }

    /**
     * Sends the new checkbox state of one row to the server, using the row found at the holder's
     * current adapter position, and shows a spinner in place of the checkbox until the reply
     * comes.
     */
    private void onay(final SevkAlmaSepetAdapter.SepetView holder) {
        Map<String, String> nvps = new HashMap<>();
        // If building the JSON throws, the stack trace is printed and the request still goes out
        // with whatever entries were put before the failure.
        try {
            nvps.put("parameters", new JSONObject()
                    .putOpt("belgeno", mSevkiyat.getBelgeId())
                    .putOpt("durum", holder.chkOnay.isChecked())
                    .putOpt("urno", mListAdapter.getItem(holder.getAdapterPosition()).getSepetNo())
                    .toString());
            nvps.put("param_type", "json");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<Result> call = mSevkAlma.onay(nvps);

        RetrofitAPI<Result> retrofitAPI = new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                holder.chkProg.setVisibility(View.VISIBLE);
                holder.chkOnay.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onComplete(Result result) {
                // The reply code decides whether the message is passed to the adapter's checkAll
                // or unCheckAll, and the reply data is the new document total.
                if (result.getCode() == 1) {
                    mListAdapter.checkAll(result.getMessage());
                } else {
                    mListAdapter.unCheckAll(result.getMessage());
                }

                setTutar(result.getData());
                // Checked against the adapter's current data, which after a search is only the
                // filtered rows.
                tumuCheckKontrol(mListAdapter.getDatas());
                holder.chkProg.setVisibility(View.INVISIBLE);
                holder.chkOnay.setVisibility(View.VISIBLE);
                // Puts focus back on the search view so the next barcode can be entered right
                // away.
                mSearchView.requestFocusFromTouch();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(SevkAlmaSepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                holder.chkProg.setVisibility(View.INVISIBLE);
                holder.chkOnay.setVisibility(View.VISIBLE);
            }
        });
        retrofitAPI.call();
    }

    /**
     * Approves or unapproves the whole document at once with the grup flag; the full list is put
     * back into the adapter first so the reply is applied to every row and not only to a search
     * result.
     */
    private void onayTumu(boolean checked) {
        mListAdapter.setDatas(mSevkiyatSepetList);
        Map<String, String> nvps = new HashMap<>();
        try {
            nvps.put("parameters", new JSONObject()
                    .putOpt("durum", checked)
                    .putOpt("belgeno", mSevkiyat.getBelgeId())
                    .putOpt("grup", true)
                    .putOpt("urno", mSevkiyat.getBelgeId())
                    .toString());
            nvps.put("param_type", "json");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<Result> call = mSevkAlma.onay(nvps);

        RetrofitAPI<Result> retrofitAPI = new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(Result result) {
                if (result.getCode() == 1) {
                    mListAdapter.checkAll(result.getMessage());
                } else {
                    mListAdapter.unCheckAll(result.getMessage());
                }
                setTutar(result.getData());
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(SevkAlmaSepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
            }
        });
        retrofitAPI.call();
    }

    /**
     * Opens a numpad to change the quantity to ship of an approved row; unapproved rows are
     * ignored.
     */
    private void adetAl(final SevkiyatSepet sepet, final int position) {
        if (!sepet.isOnay()) return;

        Numpad numpad = new Numpad();
        // The ordered quantity is truncated to an int for the default, so an order of 5.0 shows 5.
        numpad.setDefaultValue(String.valueOf((int) sepet.getSiparisAdet()));
        numpad.setOnNumpadListener(new Numpad.OnNumpadListener() {
            @Override
            public void onEnter(String value) {
                if (TextUtils.isEmpty(value))
                    return;

                // Empty input and values above the ordered quantity are dropped without a message.
                // With 5 ordered, entering 7 does nothing, while entering 3 sets 3 locally and
                // sends 3 to the server.
                int val = Integer.valueOf(value);
                if(val > sepet.getSiparisAdet())
                    return;

                sepet.setSevkEdilecekAdet(val);
                // The row is updated locally before the server replies, and an error does not roll
                // it back; only a reply code of 1 updates the total.
                mListAdapter.set(position, sepet);

                Call<Result> call = mSevkAlma.adetAl(mSevkiyat.getBelgeId(), sepet.getSepetNo(), Integer.valueOf(value));
                RetrofitAPI<Result> retrofitAPI = new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<Result>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(Result result) {
                        if (result.getCode() == 1) {
                            setTutar(result.getData());
                        }
                    }

                    @Override
                    public void onError(com.elvario.retrofit.Error error) {
                        Tools.bildirim(SevkAlmaSepetActivity.this, "Hata oluştu.", Toast.LENGTH_SHORT, 0);
                    }
                });
                retrofitAPI.call();
            }
        });
        numpad.show(getSupportFragmentManager(), "Numpad");
    }


    /**
     * Asks the server to turn the shipment into an invoice, blocking the screen with a
     * non-cancelable progress dialog until the reply.
     */
    private void faturalastir() {
        Call<Result> call = mSevkAlma.faturalastir(mSevkiyat.getBelgeId());
        RetrofitAPI<Result> retrofitAPI = new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                mProgressDialog.setMessage("Faturalaştırılıyor...");
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }

            @Override
            public void onComplete(Result result) {
                if (result.getCode() == 1) {
                    Tools.bildirim(SevkAlmaSepetActivity.this, "Faturalaştırma işlemi tamamlandı.", Toast.LENGTH_SHORT, 1);
                } else {
                    Tools.bildirim(SevkAlmaSepetActivity.this, "Faturalaştırma işlemi tamamlanamadı.", Toast.LENGTH_SHORT, 0);
                }

                // On both success and failure the basket is reloaded, so rows reflect whatever the
                // server now holds for the document.
                setTutar(result.getData());
                getSepetList(mSevkiyat);
                mProgressDialog.hide();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(SevkAlmaSepetActivity.this, "Hata oluştu.", Toast.LENGTH_SHORT, 0);

                getSepetList(mSevkiyat);
                mProgressDialog.hide();
            }
        });
        retrofitAPI.call();
    }

    /**
     * Same flow as faturalastir, but asks the server to create a delivery note from the shipment.
     */
    private void irsaliyelestir() {
        Call<Result> call = mSevkAlma.irsaliyelestir(mSevkiyat.getBelgeId());
        RetrofitAPI<Result> retrofitAPI = new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                mProgressDialog.setMessage("İrsaliyeleştiriliyor...");
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }

            @Override
            public void onComplete(Result result) {
                if (result.getCode() == 1) {
                    Tools.bildirim(SevkAlmaSepetActivity.this, "İrsaliyeleştirme işlemi tamamlandı.", Toast.LENGTH_SHORT, 1);
                } else {
                    Tools.bildirim(SevkAlmaSepetActivity.this, "İrsaliyeleştirme işlemi tamamlanamadı.", Toast.LENGTH_SHORT, 0);
                }

                setTutar(result.getData());
                getSepetList(mSevkiyat);
                mProgressDialog.hide();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(SevkAlmaSepetActivity.this, "Hata oluştu.", Toast.LENGTH_SHORT, 0);

                getSepetList(mSevkiyat);
                mProgressDialog.hide();
            }
        });
        retrofitAPI.call();
    }

    /**
     * Fetches the document total once at start-up; a failed request is ignored and the total label
     * stays empty until a later call sets it.
     */
    private void tutarHesapla() {
        Call<Result> call = mSevkAlma.tutarHesapla(mSevkiyat.getBelgeId(), true);

        RetrofitAPI<Result> retrofitAPI = new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(Result result) {
                if (result.getCode() == 1) {
                    setTutar(result.getData());
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {

            }
        });
        retrofitAPI.call();
    }

    /**
     * Parses the server's total string with Tools.parseDouble, formats it with Tools.decimalFormat
     * and appends the shipment's currency.
     */
    private void setTutar(String tutar) {
        double dTutar = Tools.parseDouble(tutar);
        mTxtTutar.setText(Html.fromHtml(String.format("<b>Tutar:</b> %s %s", Tools.decimalFormat(dTutar, null), mSevkiyat.getCariDoviz())));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sevkiyat, menu);
        // The search action doubles as the barcode entry field, so its view is kept in mSearchView
        // for other methods to refocus.
        final MenuItem menuItem = menu.findItem(R.id.action_search);

        mSearchView = (SearchView) menuItem.getActionView();

        mSearchView.setFocusable(true);

        // Whenever the search view loses focus it asks for focus again, keeping it ready for
        // scanner input.
        mSearchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Toast.makeText(SevkAlmaSepetActivity.this, "fcs", Toast.LENGTH_SHORT).show();
                } else {
                    mSearchView.requestFocusFromTouch();
                    Toast.makeText(SevkAlmaSepetActivity.this, "lost", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Expanding the search closes the keyboard through Tools.klavyeKapat; collapsing it
        // restores the full list only if the query is empty, leaving a filtered list in place
        // otherwise.
        MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                Tools.klavyeKapat(getBaseContext(), mSearchView);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (mSearchView.getQuery().toString().isEmpty()) {
                    mListAdapter.setDatas(mSevkiyatSepetList);
                }
                return true;
            }
        });

        // Search işlemleri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // The search field is expanded as soon as the menu is built, so typed or scanned input
            // lands in it without a tap.
            menuItem.expandActionView();
        }
        mSearchView.setQueryHint("Arama...");
        mSearchView.setMaxWidth(Integer.MAX_VALUE);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // After Tools.barcodeFix, input of only digits and longer than four characters
                // counts as a barcode. For example "12345" goes to adetArttir and the field is
                // cleared, while "1234" or any text with letters is used as a product name search.
                String barcode = Tools.barcodeFix(s);
                if (TextUtils.isDigitsOnly(barcode)
                        && barcode.length() > 4) {
                    adetArttir(barcode);
                    mSearchView.setQuery("", false);
                } else {
                    List<SevkiyatSepet> list = urunAra(s);
                    // A search with no hits keeps whatever list was already shown.
                    if (list != null && list.size() > 0) {
                        mListAdapter.setDatas(list);
                    }
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // Uses the SearchView's built-in close button to clear the hint and query and show the
        // full basket again.
        ImageView closeButton = mSearchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchView.setQueryHint("");
                mSearchView.setQuery("", false);
                mListAdapter.setDatas(mSevkiyatSepetList);
            }
        });
        // Input type asks the keyboard for capital letters, which matters because urunAra matches
        // names case-sensitively.
        mSearchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.irsaliye:
                irsaliyelestir();
                break;
            case R.id.fatura:
                faturalastir();
                break;
            case android.R.id.home:
                kapat();
                break;
        }
        // Every menu selection is reported as handled, including item ids not listed in the
        // switch.
        return true;
    }

    /**
     * Returns rows of the full basket whose product name contains the text, using a case-sensitive
     * substring match. Before the basket has loaded it returns an empty list.
     */
    public List<SevkiyatSepet> urunAra(String adi) {
        List<SevkiyatSepet> list = new ArrayList<>();
        if (mSevkiyatSepetList == null) return list;
        for (SevkiyatSepet data : mSevkiyatSepetList) {
            if (data.getUrunAdi().indexOf(adi) > -1) {
                list.add(data);
            }
        }
        return list;
    }

    /**
     * Finds the first row whose barcode equals the scanned one, ignoring case, and hands it to
     * barkodOnay; rows without a barcode are skipped, and no match only shows a notice.
     */
    public void adetArttir(String barcode) {
        if (mSevkiyatSepetList == null) return;
        for (SevkiyatSepet sepet : mSevkiyatSepetList) {
            if (sepet.getBarkod() != null
                    && sepet.getBarkod().equalsIgnoreCase(barcode)) {

                barkodOnay(sepet);
                return;
            }
        }
        Tools.bildirim(SevkAlmaSepetActivity.this, "Barkod bulunamadı.", Toast.LENGTH_SHORT, 0);
    }

    private void barkodOnay(final SevkiyatSepet sepet) {
        // The position is looked up in the adapter's current data, which may be a filtered list.
        // When the row is not in it, the full list is shown again first.
        if (mListAdapter.getPosition(sepet) < 0) {
            mListAdapter.setDatas(mSevkiyatSepetList);
        }
        // Looked up again because the adapter's list may have just been replaced, changing the
        // row's index.
        final int position = mListAdapter.getPosition(sepet);
        mListView.smoothScrollToPosition(position);

        // An unapproved row is first approved on the server, and only after the reply is its
        // quantity changed; an already approved row goes straight to the quantity step.
        if (!sepet.isOnay()) {
            Map<String, String> nvps = new HashMap<>();
            try {
                nvps.put("parameters", new JSONObject()
                        .putOpt("belgeno", mSevkiyat.getBelgeId())
                        .putOpt("durum", true)
                        .putOpt("urno", sepet.getSepetNo())
                        .toString());
                nvps.put("param_type", "json");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Call<Result> call = mSevkAlma.onay(nvps);

            RetrofitAPI<Result> retrofitAPI = new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<Result>() {
                @Override
                public void onStart() {
                    mProgressDialog.setMessage("Kontrol ediliyor.");
                    mProgressDialog.show();
                }

                @Override
                public void onComplete(Result result) {
                    if (result.getCode() == 1) {
                        mListAdapter.checkAll(result.getMessage());
                    } else {
                        mListAdapter.unCheckAll(result.getMessage());
                    }

                    setTutar(result.getData());
                    tumuCheckKontrol(mListAdapter.getDatas());

                    // The ua_barkod_pencere preference chooses between the numpad and an automatic
                    // quantity change; after a fresh approval the automatic path sends value 1,
                    // which sets the quantity to exactly 1.
                    if (Kullanici.getPreferences().getBoolean("ua_barkod_pencere", false)) {
                        adetAl(sepet, position);
                    } else {
                        barcodeAdetArttir(sepet, 1, position);
                    }

                    mProgressDialog.hide();
                }

                @Override
                public void onError(com.elvario.retrofit.Error error) {
                    Toast.makeText(SevkAlmaSepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                    mProgressDialog.hide();
                }
            });
            retrofitAPI.call();
        } else {
            if (Kullanici.getPreferences().getBoolean("ua_barkod_pencere", false)) {
                adetAl(sepet, position);
            } else {
                // Value 0 means no fixed quantity, so barcodeAdetArttir increments from the
                // current count.
                barcodeAdetArttir(sepet, 0, position);
            }
        }
    }

    /**
     * Works out the new quantity to ship, updates the row locally and sends it to the server. With
     * 5 ordered: 2 becomes 3, 5 stays 5, and a count above the order falls back to the initial 1;
     * a value above 0 overrides all of these.
     */
    private void barcodeAdetArttir(SevkiyatSepet sepet, int value, int position) {
        double n = 1;
        if (sepet.getSevkEdilecekAdet() < sepet.getSiparisAdet()) {
            n = sepet.getSevkEdilecekAdet() + 1;
        } else if (sepet.getSevkEdilecekAdet() == sepet.getSiparisAdet()) {
            n = sepet.getSevkEdilecekAdet();
        }
        if (value > 0) n = value;

        sepet.setSevkEdilecekAdet(n);
        mListAdapter.setActivePosition(position);
        // The row is marked active in the adapter and redrawn before the server replies; an error
        // shows a notice but keeps the local value.
        mListAdapter.set(position, sepet);

        // The quantity is held as a double but sent as an int, dropping any fractional part.
        Call<Result> call = mSevkAlma.adetAl(mSevkiyat.getBelgeId(), sepet.getSepetNo(), (int) n);
        RetrofitAPI<Result> retrofitAPI = new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(Result result) {
                if (result.getCode() == 1) {
                    setTutar(result.getData());
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(SevkAlmaSepetActivity.this, "Hata oluştu.", Toast.LENGTH_SHORT, 0);
            }
        });
        retrofitAPI.call();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed so its window is not left attached to a
        // finished activity.
        mProgressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back press and the toolbar's up button both go through the same confirmation dialog
        // instead of closing at once.
        kapat();
    }

    private void kapat() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Uyarı");
        builder.setMessage("Sevkiyattan çıkmak üzeresiniz. Çıkmak istiyor musunuz?");
        builder.setNegativeButton("Hayır", null);
        // Only the positive button closes the screen; the negative button has no listener and just
        // dismisses the dialog.
        builder.setPositiveButton("Evet", (dialog, which) -> finish());
        builder.create().show();
    }
}
