/*
 * Shows the paged list of bulk sales invoices (type S) and opens a chosen or newly created one in
 * SepetActivity. getTopluSatisFaturaList posts a JSON parameter block and shows a null loading row
 * while the call runs. It then replaces the list for page 0 or appends later pages, and a page 0
 * load also attaches a fresh endless-scroll listener that asks for more pages. Swipe-to-refresh
 * restarts at page 0, and onResume reloads through the same method. The floating button and the
 * ekle menu item create a new document first.
 */
package com.elvario.toplufatura.satis;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.toplufatura.model.TopluFatura;
import com.elvario.toplufatura.retrofit.FaturaApi;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ListActivity extends BaseActivity {
    /**
     * Page size sent to the server; endless scrolling also checks it before asking for another
     * page.
     */
    private static int LIMIT = 15;

    private ActionBar mActionBar;
    private RecyclerView mListView;
    private SwipeRefreshLayout mRefresh;
    private CustomRecycler<TopluFatura, TopluSatisView> mListAdapter;

    /**
     * Page used by onResume; nothing in this class changes it, so each resume clears the list and
     * reloads page 0.
     */
    private  int mSonSayfa = 0;

    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toplu_fatura);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();

        // The adapter must exist before it is set on the RecyclerView below.
        adapterOlustur();


        mListView = (RecyclerView) findViewById(R.id.listView);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(mLinearLayoutManager);


        mRefresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        if (mRefresh != null) {
            // Refresh Layout için Renk ayarlaması yapılıyor.
            mRefresh.setColorSchemeResources(R.color.greenThemeColorPrimary);
        }

        // The spinner stops at once instead of when the load ends; while the call runs, the list's
        // null loading row marks progress.
        mRefresh.setOnRefreshListener(() -> {
            mRefresh.setRefreshing(false);
            getTopluSatisFaturaList(0);
        });

        mActionBar.setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fabEkle = findViewById(R.id.fabEkle);
        if (fabEkle != null) {
            fabEkle.setOnClickListener(view -> yeniEkle());
        }
    }

    private void adapterOlustur() {
        mListAdapter = new CustomRecycler<TopluFatura, TopluSatisView>(new CustomRecycler.Adapter<TopluFatura, TopluSatisView>() {
            @Override
            public void onBindViewHolder(TopluSatisView holder, TopluFatura topluFatura, int position) {
                // Card title is the personnel name with the warehouse in brackets, e.g. personel
                // "P1" and depo "Depo1" show "P1 (Depo1)".
                holder.txtFaturaBilgi.setText(String.format("%s (%s)", topluFatura.getPersonel(), topluFatura.getDepoAdi()));
                // Series and number are joined without a gap, then come the amount rounded to the
                // user's price decimals and the default currency, e.g. series "A" and number "42"
                // start the text with "A42 - (".
                holder.txtBelgeNo.setText(String.format("%s%s - (%s %s)", topluFatura.getSeriBelgeNo(), topluFatura.getBelgeNo(), Tools.decimalFormat(topluFatura.getTutar(), Kullanici.getFiyatOndalik()), Kullanici.getVarsayilanParaBirimi()));
                holder.txtTarihSaat.setText(topluFatura.getTarih());

                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ListActivity.this, SepetActivity.class);
                        // Only an active ("A") document owned by the logged-in user opens in AKTIF
                        // mode, with its id negated on the adapter's own item (a second tap keeps it
                        // negative). Any other document opens in PASIF mode with its id unchanged.
                        if (topluFatura.getDurum().equalsIgnoreCase("A") && topluFatura.getPersonelNo() == Kullanici.getNo()) {
                            topluFatura.setId(-Math.abs(topluFatura.getId()));
                            intent.putExtra("belge", topluFatura);
                            intent.putExtra("mod", TopluFatura.DuzenleModu.AKTIF);
                        } else {
                            intent.putExtra("belge", topluFatura);
                            intent.putExtra("mod", TopluFatura.DuzenleModu.PASIF);
                        }
                        startActivity(intent);
                    }
                });


                // A document with a positive gecis value is drawn white, any other grey.
                if (topluFatura.getGecis() > 0) {
                    holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.md_white_1000));
                } else {
                    holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.md_grey_200));
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are inflated without attaching them to the parent, because RecyclerView
                // adds them itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_view, parent, false);
                return new TopluSatisView(view);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getTopluSatisFaturaList(mSonSayfa);
    }

    /**
     * Loads one page of sales bulk invoices: page 0 rebuilds the list and any other page appends
     * to it. The server gets all options as one JSON string in the parameters field, marked by
     * param_type json, with an empty olcut filter and type S.
     */
    private void getTopluSatisFaturaList(final int sayfa) {

        Map<String, String> mParameters = new HashMap<>();
        try {
            mParameters.put("parameters", new JSONObject().putOpt("limit", LIMIT).putOpt("olcut", "").putOpt("sayfa", sayfa).putOpt("tur", "S").toString());
            mParameters.put("param_type", "json");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FaturaApi faturaApi = RetrofitAPI.create(FaturaApi.class, this);
        new RetrofitAPI<List<TopluFatura>>(faturaApi.list(mParameters), new RetrofitAPI.OnCallListener<List<TopluFatura>>(){
            @Override
            public void onStart() {
                if (sayfa == 0) {
                    mListAdapter.clear();
                }
                // A null item is appended as a loading row; onComplete and onError both remove the
                // last item to take it away again.
                mListAdapter.add(null);
            }

            @Override
            public void onComplete(List<TopluFatura> data) {
                // The placeholder goes first so it does not end up between old and new rows; this
                // relies on nothing else being appended while the call runs.
                mListAdapter.remove(mListAdapter.getItemCount() -1);

                if (mRefresh.isRefreshing()) {
                    mRefresh.setRefreshing(false);
                }

                // A null body adds nothing, but the placeholder is already gone.
                if (data != null) {
                    if (sayfa == 0) {
                        mListAdapter.setDatas(data);
                        // Only a first-page load attaches a new EndlessScrollListener, which
                        // replaces any listener set before it; later pages keep using that
                        // listener.
                        mListView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                    } else {
                        mListAdapter.addAll(data);
                    }
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(ListActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                // Only the loading row is removed; rows already loaded stay in place.
                mListAdapter.remove(mListAdapter.getItemCount() -1);
            }
        }).call();
    }

    /**
     * Asks the server to create a sales-type document and opens the returned one in SepetActivity
     * in YENI mode; the list itself is reloaded by onResume when the user comes back.
     */
    private  void yeniEkle() {
        FaturaApi faturaApi = RetrofitAPI.create(FaturaApi.class, this);
        new RetrofitAPI<TopluFatura>(faturaApi.yeni("S"), new RetrofitAPI.OnCallListener<TopluFatura>() {
            @Override
            public void onStart() {
                Toast.makeText(ListActivity.this, "Belge oluşturuluyor...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(TopluFatura data) {
                Intent intent = new Intent(ListActivity.this, SepetActivity.class);
                intent.putExtra("belge", data);
                intent.putExtra("mod", TopluFatura.DuzenleModu.YENI);
                startActivity(intent);
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(ListActivity.this, error.message(), Toast.LENGTH_SHORT).show();
            }
        }).call();
    }

    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager linearLayoutManager) {
        return new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // More pages are requested only when the adapter holds at least LIMIT - 1 items,
                // 14 with LIMIT 15, so a short first page such as 9 documents never triggers
                // another load.
                if (mListAdapter.getItemCount() >= LIMIT - 1) {
                    getTopluSatisFaturaList(page);
                }
            }
        };
    }


    /**
     * Holds the card and its three text views, looked up once for each inflated row.
     */
    public static class TopluSatisView extends RecyclerView.ViewHolder {
        public CardView cardView;
        public RelativeLayout mainLayout;
        public TextView txtFaturaBilgi;
        public TextView txtBelgeNo;
        public TextView txtTarihSaat;

        public TopluSatisView(View v) {
            super(v);
            txtFaturaBilgi = v.findViewById(R.id.txtBilgi);
            txtBelgeNo = v.findViewById(R.id.txtBelgeNo);
            txtTarihSaat = v.findViewById(R.id.txtTarih);
            cardView = v.findViewById(R.id.cardView);
            mainLayout = v.findViewById(R.id.mainLayout);
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu resource.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the activity and the ekle item creates a document like the floating button;
        // in both cases the item is still passed to the superclass afterwards.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.ekle) {
            yeniEkle();
        }
        return super.onOptionsItemSelected(item);
    }
}
