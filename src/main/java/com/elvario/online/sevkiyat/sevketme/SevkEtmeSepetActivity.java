/*
 * Shows the basket lines of one shipment, loads them from the server and lets the user approve
 * lines, set ship quantities and start document actions on the server. The Sevkiyat passed in the
 * launching Intent supplies the document id that every request sends, so it is read first in
 * onCreate. mSevkiyatSepetList holds the full list from the last successful load, while the
 * adapter may show a filtered subset. Searches, the close button and barcode scans switch the
 * adapter back to that full list. Most server responses carry a total in their data string, which
 * setTutar writes to the header.
 */
package com.elvario.online.sevkiyat.sevketme;

import android.app.ProgressDialog;
import android.content.Intent;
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

import androidx.annotation.Nullable;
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
import com.elvario.online.sevkiyat.sevketme.adapter.SevkEtmeSepetAdapter;
import com.elvario.online.sevkiyat.sevketme.retrofit.SevkEtme;
import com.elvario.retrofit.Error;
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

public class SevkEtmeSepetActivity extends BaseActivity {

    private static final String TAG = SevkEtmeSepetActivity.class.getName();
    private RecyclerView mListView;
    private LinearLayoutManager mLinearLayoutManager;
    private SevkEtmeSepetAdapter mListAdapter;
    private SevkEtme mSevkEtme;
    /**
     * Read from the Intent in onCreate; its document id is the key sent with every request.
     */
    private Sevkiyat mSevkiyat;
    private CheckBox mChkOnayTumu;
    private TextView mTxtTutar, mTxtSevkTarihi, mTxtCari;
    /**
     * One dialog shared by the three document actions and by barcode approval.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Assigned only in onCreateOptionsMenu, so it stays null until the menu has been created.
     */
    private SearchView mSearchView;
    /**
     * Full, unfiltered list from the last successful load. It is null before that, and urunAra and
     * adetArttir return early while it is.
     */
    private List<SevkiyatSepet> mSevkiyatSepetList;
    private String mOlcut = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sevk_etme_sepet);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        Intent intent = getIntent();
        // The Sevkiyat must be in the extras under Sevkiyat.KEY. Without extras, getExtras()
        // returns null and this line throws.
        mSevkiyat = (Sevkiyat) intent.getExtras().getSerializable(Sevkiyat.KEY);

        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setTitle("Sevketme");
        }

        mSevkEtme = RetrofitAPI.create(SevkEtme.class, this);

        // Binding is handed back to the adapter's own bindViewHolder; this callback only inflates
        // the row layout and wraps it in a SevkEtmeView.
        mListAdapter = new SevkEtmeSepetAdapter(new CustomRecycler.Adapter<SevkiyatSepet, SevkEtmeSepetAdapter.SevkEtmeView>() {
            @Override
            public void onBindViewHolder(SevkEtmeSepetAdapter.SevkEtmeView holder, SevkiyatSepet item, int position) {
                mListAdapter.bindViewHolder(holder, item, position);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sevketme_sepet_liste, parent, false);
                return new SevkEtmeSepetAdapter.SevkEtmeView(itemView);
            }
        });
        // Starts empty so the adapter has a list before the first load finishes.
        mListAdapter.setDatas(new ArrayList<SevkiyatSepet>());

        mListView = findViewById(R.id.listView);
        // The large cache keeps built row views instead of rebinding them while scrolling.
        mListView.setItemViewCacheSize(9999);
        mLinearLayoutManager = new LinearLayoutManager(this);

        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(mLinearLayoutManager);

        mTxtTutar = findViewById(R.id.txtTutar);
        mTxtSevkTarihi = findViewById(R.id.txtSevkTarihi);
        mTxtCari = findViewById(R.id.txtCari);

        mTxtSevkTarihi.setText(Html.fromHtml(String.format("<b>Sevk Tarihi: </b>%s", mSevkiyat.getSevkTarih())));
        mTxtCari.setText(mSevkiyat.getCariAdi());

        // The branch is appended only when present, as a bold coloured suffix in parentheses after
        // the customer name.
        if (!TextUtils.isEmpty(mSevkiyat.getCariSube())) {
            mTxtCari.append(Html.fromHtml(String.format("<b><font color=#EF9A9A>&nbsp;(%s)</font></b>", mSevkiyat.getCariSube())));
        }

        // The list load and the total request are sent separately, and nothing orders which of
        // them finishes first.
        getSepetList(mSevkiyat);

        tutarHesapla();

        // Tapping a row opens quantity entry, which adetAl ignores for unapproved lines. Toggling
        // a row's checkbox sends that single approval.
        mListAdapter.setOnClickListener(new SevkEtmeSepetAdapter.OnClickListener() {
            @Override
            public void onClick(final SevkiyatSepet sm, final int position) {
                adetAl(sm, position);
            }

            @Override
            public void onChecked(SevkEtmeSepetAdapter.SevkEtmeView holder) {
                onay(holder);
            }
        });

        mChkOnayTumu = findViewById(R.id.chkOnayTumu);
        mChkOnayTumu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked() already reflects the state after this click, so it is the value sent
                // to the server.
                onayTumu(mChkOnayTumu.isChecked());
            }
        });

        mProgressDialog = new ProgressDialog(this);
    }

    /**
     * onStart adds a null item as a trailing placeholder row. Both onComplete and onError remove
     * the last item to drop it. A null result leaves the current rows as they were. Error status 1
     * closes the activity; any other status only shows the message.
     */
    private void getSepetList(Sevkiyat sm) {
        new RetrofitAPI<>(mSevkEtme.sepetListe(sm.getBelgeId()),
                new RetrofitAPI.OnCallListener<List<SevkiyatSepet>>() {
                    @Override
                    public void onStart() {
                        mListAdapter.add(null);
                    }

                    @Override
                    public void onComplete(List<SevkiyatSepet> objects) {
                        mListAdapter.remove(mListAdapter.getItemCount() - 1);
                        if (objects != null) {
                            mSevkiyatSepetList = objects;
                            // Both the stored full list and the adapter point to the same list
                            // object from the response.
                            mListAdapter.setDatas(objects);
                            tumuCheckKontrol(objects);
                        }
                    }

                    @Override
                    public void onError(Error error) {
                        if (error.status() == 1)
                            finish();
                        else
                            Toast.makeText(SevkEtmeSepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();

                        mListAdapter.remove(mListAdapter.getItemCount() - 1);
                    }
                }).call();
    }


    /**
     * The master checkbox is checked only when every line is approved. For example, 3 of 4
     * approved leaves it unchecked. An empty list counts as all approved, since 0 equals 0.
     */
    private void tumuCheckKontrol(List<SevkiyatSepet> list) {
        int checked = 0;
        for (SevkiyatSepet o : list) {
            if (o.isOnay()) checked++;
        }

        if (checked == list.size()) mChkOnayTumu.setChecked(true);
        else
            mChkOnayTumu.setChecked(false);
    }

    /**
     * Sends the approval state of the row behind holder. The parameters are a JSON string with
     * belgeno, durum (the checkbox state after the toggle) and urno (that row's basket number),
     * plus param_type "json". While the request runs, a progress view replaces the checkbox.
     */
    private void onay(final SevkEtmeSepetAdapter.SevkEtmeView holder) {
        Call<Result> oVal = null;
        Map<String, String> p = new HashMap<>();
        try {
            p.put("parameters", new JSONObject().putOpt("belgeno", mSevkiyat.getBelgeId()).putOpt("durum", holder.chkOnay.isChecked())
                    .putOpt("urno", mListAdapter.getItem(holder.getAdapterPosition()).getSepetNo()).toString());
            p.put("param_type", "json");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        oVal = mSevkEtme.onay(p);
        new RetrofitAPI<Result>(oVal, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                holder.chkProg.setVisibility(View.VISIBLE);
                holder.chkOnay.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onComplete(Result o) {
                // Code 1 passes the response message to checkAll, any other code to unCheckAll.
                // The adapter decides which rows that message affects.
                if (o.getCode() == 1) mListAdapter.checkAll(o.getMessage()); else mListAdapter.unCheckAll(o.getMessage());

                setTutar(o.getData());
                tumuCheckKontrol(mListAdapter.getDatas());

                holder.chkProg.setVisibility(View.INVISIBLE);
                holder.chkOnay.setVisibility(View.VISIBLE);
                // Moves focus back to the search field after the row update.
                mSearchView.requestFocusFromTouch();
            }

            @Override
            public void onError(Error error) {
                Toast.makeText(SevkEtmeSepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                holder.chkProg.setVisibility(View.INVISIBLE);
                holder.chkOnay.setVisibility(View.VISIBLE);
            }
        }).call();
    }

    /**
     * Approves or unapproves all lines in one request. Restoring the full list first means the
     * adapter holds every line, not a search result, when checkAll or unCheckAll runs.
     */
    private void onayTumu(boolean durum) {
        mListAdapter.setDatas(mSevkiyatSepetList);
        Call<Result> oVal = null;
        Map<String, String> p = new HashMap<>();
        try {
            // grup true marks this as the whole-document form of the same approval call. Here urno
            // carries the document id instead of a basket number.
            p.put("parameters", new JSONObject().putOpt("durum", durum).putOpt("belgeno", mSevkiyat.getBelgeId()).putOpt("grup", true)
                    .putOpt("urno", mSevkiyat.getBelgeId()).toString());
            p.put("param_type", "json");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        oVal = mSevkEtme.onay(p);
        new RetrofitAPI<>(oVal, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(Result o) {
                // tumuCheckKontrol is not called here, because the master checkbox already shows
                // the state the user clicked.
                if (o.getCode() == 1) mListAdapter.checkAll(o.getMessage()); else mListAdapter.unCheckAll(o.getMessage());
                setTutar(o.getData());

            }

            @Override
            public void onError(Error error) {
                Toast.makeText(SevkEtmeSepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
            }
        }).call();
    }

    /**
     * Asks for the ship quantity of an approved line through the Numpad; unapproved lines are
     * ignored. The default value is the ordered quantity truncated to an int, so 12.0 shows as
     * "12".
     */
    private void adetAl(final SevkiyatSepet sm, final int position) {
        if (!sm.isOnay()) return;
        Numpad np = new Numpad();
        np.setDefaultValue(String.valueOf((int) sm.getSiparisAdet()));
        np.setOnNumpadListener(new Numpad.OnNumpadListener() {
            @Override
            public void onEnter(String value) {
                if (TextUtils.isEmpty(value)) return;

                double adet = Integer.valueOf(value);

                // Values above the ordered quantity are dropped without notice. With 10 ordered,
                // entering 12 does nothing, while entering 7 sets the line to 7.0 and sends 7.
                if (adet > sm.getSiparisAdet()) return;

                // The local line and row are updated before the server answers. On error only a
                // notification is shown and the local value stays.
                sm.setSevkEdilecekAdet(adet);

                mListAdapter.set(position, sm);

                Call<Result> call = mSevkEtme.adetAl(mSevkiyat.getBelgeId(), sm.getSepetNo(), Integer.valueOf(value));
                new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<Result>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(Result o) {
                        if (o.getCode() == 1) setTutar(o.getData());
                    }

                    @Override
                    public void onError(Error error) {
                        Tools.bildirim(SevkEtmeSepetActivity.this, "Hata oluştu.", Toast.LENGTH_SHORT, 0);
                    }
                }).call();

            }
        });

        np.show(getSupportFragmentManager(), "Numpad");
    }


    /**
     * Runs the depolastir request for the document under a non-cancellable progress dialog. The
     * notification passes 1 on code 1 and 0 otherwise. The total is written from the data in both
     * cases, and the list is reloaded on both success and error so the rows match the server.
     */
    private void depolastir() {
        Call<Result> call = mSevkEtme.depolastir(mSevkiyat.getBelgeId());
        new RetrofitAPI<Result>(call, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                mProgressDialog.setMessage("Depo hareketleri oluşturuluyor...");
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }

            @Override
            public void onComplete(Result o) {
                if (o.getCode() == 1)
                    Tools.bildirim(SevkEtmeSepetActivity.this, "Depo hareket işlemi tamamlandı.", Toast.LENGTH_SHORT, 1);
                else
                    Tools.bildirim(SevkEtmeSepetActivity.this, "Depo hareket işlemi tamamlanamadı.", Toast.LENGTH_SHORT, 0);
                setTutar(o.getData());

                getSepetList(mSevkiyat);
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(Error error) {
                Tools.bildirim(SevkEtmeSepetActivity.this, "Hata oluştu.", Toast.LENGTH_SHORT, 0);
                getSepetList(mSevkiyat);
                mProgressDialog.dismiss();

            }
        }).call();
    }

    /**
     * Same flow as depolastir, using the faturalastir endpoint and its own messages.
     */
    private void faturalastir() {
        Call<Result> call = mSevkEtme.faturalastir(mSevkiyat.getBelgeId());
        new RetrofitAPI<Result>(call, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                mProgressDialog.setMessage("Faturalaştırılıyor...");
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }

            @Override
            public void onComplete(Result o) {
                if (o.getCode() == 1)
                    Tools.bildirim(SevkEtmeSepetActivity.this, "Faturalaştırma işlemi tamamlandı.", Toast.LENGTH_SHORT, 1);
                else
                    Tools.bildirim(SevkEtmeSepetActivity.this, "Faturalaştırma işlemi tamamlanamadı.", Toast.LENGTH_SHORT, 0);

                setTutar(o.getData());

                getSepetList(mSevkiyat);
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(Error error) {
                Tools.bildirim(SevkEtmeSepetActivity.this, "Hata oluştu.", Toast.LENGTH_SHORT, 0);
                getSepetList(mSevkiyat);
                mProgressDialog.dismiss();
            }
        }).call();
    }

    /**
     * Same flow as depolastir, using the irsaliyelestir endpoint and its own messages.
     */
    private void irsaliyelestir() {
        Call<Result> call = mSevkEtme.irsaliyelestir(mSevkiyat.getBelgeId());
        new RetrofitAPI<Result>(call, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                mProgressDialog.setMessage("İrsaliyeleştiriliyor...");
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }

            @Override
            public void onComplete(Result o) {
                if (o.getCode() == 1)
                    Tools.bildirim(SevkEtmeSepetActivity.this, "İrsaliyeleştirme işlemi tamamlandı.", Toast.LENGTH_SHORT, 1);
                else
                    Tools.bildirim(SevkEtmeSepetActivity.this, "İrsaliyeleştirme işlemi tamamlanamadı.", Toast.LENGTH_SHORT, 0);

                setTutar(o.getData());

                getSepetList(mSevkiyat);
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(Error error) {
                Tools.bildirim(SevkEtmeSepetActivity.this, "Hata oluştu.", Toast.LENGTH_SHORT, 0);
                getSepetList(mSevkiyat);
                mProgressDialog.dismiss();

            }
        }).call();
    }


    /**
     * Asks the server for the document total. The header changes only on code 1; errors leave it
     * as it is, with no message.
     */
    private void tutarHesapla() {
        Call<Result> call = mSevkEtme.tutarHesapla(mSevkiyat.getBelgeId(), true);
        new RetrofitAPI<Result>(call, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(Result o) {
                if (o.getCode() == 1) setTutar(o.getData());
            }

            @Override
            public void onError(Error error) {

            }
        }).call();
    }

    /**
     * The string is parsed with Tools.parseDouble, formatted with Tools.decimalFormat and followed
     * by the customer's currency code.
     */
    private void setTutar(String tutar) {
        double dbl = Tools.parseDouble(tutar);
        mTxtTutar.setText(Html.fromHtml(String.format("<b>Tutar:</b> %s %s", Tools.decimalFormat(dbl, null), mSevkiyat.getCariDoviz())));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sevkiyat, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        mSearchView = (SearchView) searchItem.getActionView();
        mSearchView.setFocusable(true);
        // When focus is lost, it is requested back, so the search field keeps focus.
        mSearchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Toast.makeText(SevkEtmeSepetActivity.this, "fcs", Toast.LENGTH_SHORT).show();
                } else {
                    mSearchView.requestFocusFromTouch();
                    Toast.makeText(SevkEtmeSepetActivity.this, "lost", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Expanding calls Tools.klavyeKapat with the search view. Collapsing restores the full
        // list only when the query is empty.
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                Tools.klavyeKapat(getBaseContext(), mSearchView);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (mSearchView.getQuery().toString().isEmpty())
                    mListAdapter.setDatas(mSevkiyatSepetList);
                return true;
            }
        });

        // Opens the search field as soon as the menu is built.
        searchItem.expandActionView();

        mSearchView.setQueryHint("Arama...");
        mSearchView.setMaxWidth(Integer.MAX_VALUE);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The barcode path needs a cleaned string of digits only, longer than 4
                // characters. "12345" is treated as a barcode and the field is cleared, while
                // "1234" or "abc" goes to the name search. The name search uses the raw query, and
                // an empty result leaves the shown rows unchanged.
                String barkod = Tools.barcodeFix(query);

                if (TextUtils.isDigitsOnly(barkod) && barkod.length() > 4) {
                    adetArttir(barkod);
                    mSearchView.setQuery("", false);
                } else {
                    List<SevkiyatSepet> list = urunAra(query);
                    if (list != null && list.size() > 0) mListAdapter.setDatas(list);
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        ImageView closeButton = (ImageView) mSearchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button clears the hint and the query, then shows the full list again.
                mSearchView.setQueryHint("");

                mSearchView.setQuery("", false);
                mListAdapter.setDatas(mSevkiyatSepetList);
            }
        });

        // TYPE_TEXT_FLAG_CAP_CHARACTERS asks the keyboard to capitalise every character, and with
        // it product-name searches.
        mSearchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Up navigation goes through the same exit confirmation as Back. Every item returns true,
     * including ids that match no case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                kapat();
                break;
            case R.id.depolastir:
                depolastir();
                break;
            case R.id.fatura:
                faturalastir();
                break;
            case R.id.irsaliye:
                irsaliyelestir();
                break;
        }
        return true;
    }

    /**
     * Case-sensitive substring match on the product name over the full list. It returns an empty
     * list, not null, when nothing matches or nothing is loaded yet.
     */
    public List<SevkiyatSepet> urunAra(String query) {
        List<SevkiyatSepet> list = new ArrayList<>();
        if (mSevkiyatSepetList == null) return list;
        for (SevkiyatSepet o : mSevkiyatSepetList) {
            if (o.getUrunAdi().indexOf(query) > -1) list.add(o);
        }
        return list;
    }

    /**
     * Only the first line whose barcode equals the scanned one, ignoring case, is handled. Lines
     * without a barcode are skipped. If none matches, a notification is shown.
     */
    public void adetArttir(String barkod) {
        if (mSevkiyatSepetList == null) return;
        for (SevkiyatSepet sepet : mSevkiyatSepetList) {
            if (sepet.getBarkod() != null) {
                if (sepet.getBarkod().equalsIgnoreCase(barkod)) {
                    barkodOnay(sepet);
                    return;
                }
            }

        }
        Tools.bildirim(this, "Barkod bulunamadı.", Toast.LENGTH_SHORT, 0);
    }

    /**
     * If the line is not among the rows currently shown (a filtered search), the full list is
     * restored first so getPosition returns a valid index. The position is captured before any
     * request and is reused in the callbacks.
     */
    private void barkodOnay(final SevkiyatSepet sepet) {
        if (mListAdapter.getPosition(sepet) < 0) mListAdapter.setDatas(mSevkiyatSepetList);
        final int position = mListAdapter.getPosition(sepet);
        mListView.smoothScrollToPosition(position);

        // A line that is not yet approved is approved first, and its quantity is set only after
        // the server responds. The "ua_barkod_pencere" preference, false by default, chooses
        // between opening the Numpad and setting the quantity directly.
        if (!sepet.isOnay()) {
            Call<Result> oVal = null;
            Map<String, String> p = new HashMap<>();

            try {
                p.put("parameters", new JSONObject().putOpt("belgeno", mSevkiyat.getBelgeId())
                        .putOpt("durum", true).putOpt("urno", sepet.getSepetNo()).toString());
                p.put("param_type", "json");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            oVal = mSevkEtme.onay(p);
            new RetrofitAPI<Result>(oVal, new RetrofitAPI.OnCallListener<Result>() {
                @Override
                public void onStart() {
                    mProgressDialog.setMessage("Kontrol ediliyor.");
                    mProgressDialog.show();
                }

                @Override
                public void onComplete(Result o) {
                    if (o.getCode() == 1) mListAdapter.checkAll(o.getMessage()); else mListAdapter.unCheckAll(o.getMessage());
                    setTutar(o.getData());
                    tumuCheckKontrol(mListAdapter.getDatas());

                    boolean barkoddaAdetDialoguAc = Kullanici.getPreferences().getBoolean("ua_barkod_pencere", false);

                    if (barkoddaAdetDialoguAc)
                        adetAl(sepet, position);
                    else
                        barcodeAdetArttir(sepet, 1, position);

                    mProgressDialog.dismiss();
                }

                @Override
                public void onError(Error error) {
                    Toast.makeText(SevkEtmeSepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                    mProgressDialog.dismiss();
                }
            }).call();
        } else {
            boolean barkoddaAdetDialoguAc = Kullanici.getPreferences().getBoolean("ua_barkod_pencere", false);
            if (barkoddaAdetDialoguAc)
                adetAl(sepet, position);
            else
                barcodeAdetArttir(sepet, 0, position);

        }
    }

    /**
     * Works out the new ship quantity from a scan and sends it. With 5 ordered, a planned 3
     * becomes 4 and a planned 5 stays 5. A planned quantity above the order matches neither branch
     * and becomes 1. A positive sabitAdet overrides all of this.
     */
    private void barcodeAdetArttir(final SevkiyatSepet sepet, int sabitAdet, int position) {

        double adet = 1;
        if (sepet.getSevkEdilecekAdet() < sepet.getSiparisAdet()) {
            adet = 1 + sepet.getSevkEdilecekAdet();
        } else if (sepet.getSevkEdilecekAdet() == sepet.getSiparisAdet()) {
            adet = sepet.getSevkEdilecekAdet();
        }

        if (sabitAdet > 0) adet = sabitAdet;

        sepet.setSevkEdilecekAdet(adet);
        // Marks the scanned row as the active one before refreshing it.
        mListAdapter.setActivePosition(position);
        mListAdapter.set(position, sepet);

        // The quantity is sent truncated to an int; the local line was already updated before the
        // call.
        Call<Result> call = mSevkEtme.adetAl(mSevkiyat.getBelgeId(), sepet.getSepetNo(), (int) adet);
        new RetrofitAPI<Result>(call, new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(Result o) {
                if (o.getCode() == 1) setTutar(o.getData());
            }

            @Override
            public void onError(Error error) {
                Tools.bildirim(SevkEtmeSepetActivity.this, "Hata oluştu.", Toast.LENGTH_SHORT, 0);
            }
        }).call();
    }

    /**
     * Back goes through the same confirmation dialog as Up navigation.
     */
    @Override
    public void onBackPressed() {
        kapat();
    }

    private void kapat() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Uyarı");
        mBuilder.setMessage("Sevkiyattan çıkmak üzeresiniz. Çıkmak istiyor musunuz?");

        // A null listener only closes the dialog; finish() runs only from the positive button.
        mBuilder.setNegativeButton("Hayır", null);
        mBuilder.setPositiveButton("Evet", (dialogInterface, i) -> finish());
        mBuilder.create().show();
    }
}
