/*
 * Shows production batch documents in a paged list and opens one, or a newly created one, in
 * SepetActivity. onCreate builds the adapter and wires the swipe-refresh and the add button.
 * onResume then loads a page, and the endless scroll listener asks getList for further pages. Each
 * getList call appends a null entry before its request and removes the last entry when the request
 * ends. The scroll listener is attached only after a page-0 load succeeds.
 */
package com.elvario.uretim.toplu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.uretim.toplu.model.UretimToplu;
import com.elvario.uretim.toplu.retrofit.UretimTopluApi;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.views.ListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListActivity extends BaseActivity {

    private ActionBar mActionBar;
    private RecyclerView mListView;
    private SwipeRefreshLayout mRefresh;
    /**
     * Page size sent as "limit". It is also the threshold in onLoadMore, where at least LIMIT-1
     * (14) items must be listed before another page is requested.
     */
    private static int LIMIT = 15;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page passed to getList by onResume. Nothing in this class changes it, so each resume reloads
     * page 0 and clears the list first.
     */
    private int mSonSayfa =0;
    private CustomRecycler<UretimToplu,ListView> mListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uretim_toplu_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        // Must run before setAdapter below, or a null adapter would be set on the RecyclerView.
        adapterOlustur();
        mListView =  findViewById(R.id.listView);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(mLinearLayoutManager);

        mRefresh = findViewById(R.id.refresh);
        if (mRefresh != null) {
            mRefresh.setColorSchemeResources(R.color.greenThemeColorPrimary);
        }

        // The spinner is stopped at once and page 0 is reloaded, which also clears the list in
        // onStart.
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefresh.setRefreshing(false);
                getList(0);
            }
        });

        mActionBar.setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = findViewById(R.id.fabEkle);
        if(fab != null)
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yeniEkle();
            }
        });
    }

    /**
     * Creates list adapter objects.
     */
    private void adapterOlustur() {
        mListAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<UretimToplu, ListView>() {

            @Override
            public void onBindViewHolder(ListView holder, final UretimToplu belge, int position) {
                holder.txtTitle.setText(String.format("%s (%s)", belge.getAdi(),belge.getDepoAdi()));
                holder.txtTopTitle.setText(String.format("%s%s",belge.getSeriBelgeNo(),belge.getBelgeNo()));
                holder.txtLeftTitle.setText(belge.getTarih());

                // getDurum() must be non-null here. "Y" in any letter case gives a grey card; any
                // other value gives a white one.
                if (belge.getDurum().equalsIgnoreCase("Y"))
                    holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.md_grey_200));
                else
                    holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.md_white_1000));


                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Existing documents open in PASIF mode, while yeniEkle opens
                        // server-created ones in YENI mode.
                        Intent I = new Intent(ListActivity.this, SepetActivity.class);
                        I.putExtra("belge", belge);
                        I.putExtra("mod", UretimToplu.DuzenleModu.PASIF);
                        startActivity(I);
                    }
                });
            }

            @Override
            public ListView onCreateViewHolder(ViewGroup parent, int viewType) {

                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_list_view, parent, false);
                return new ListView(v);
            }


        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        getList(mSonSayfa);
    }


    /**
     * Belgeleri sayfa sayfa listeler
     */
    private void getList(final int sayfa) {
        JSONObject s = new JSONObject();
        try {
            // With sayfa 2 the filter is {"limit":15,"olcut":"","sayfa":2}. If building it throws,
            // the empty object created above is sent as "{}".
            s = new JSONObject()
                    .putOpt("limit",LIMIT)
                    .putOpt("olcut","")
                    .putOpt("sayfa",sayfa);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, this);
        new RetrofitAPI<>(api.list(s.toString()), new RetrofitAPI.OnCallListener<List<UretimToplu>>() {

            @Override
            public void onStart() {
                // Page 0 starts from an empty list. Every call then appends a null entry, which
                // onComplete and onError later remove as the last item.
                if (sayfa == 0)
                    mListAdapter.clear();
                mListAdapter.add(null);


            }

            @Override
            public void onComplete(List<UretimToplu> result) {
                // Drops the last item, which is the null entry from onStart when nothing else has
                // been appended since.
                mListAdapter.remove(mListAdapter.getItemCount() - 1);
                if (mRefresh.isRefreshing())
                    mRefresh.setRefreshing(false);

                // A null result leaves the list as it is. Page 0 replaces all data and sets a new
                // scroll listener in place of any earlier one. Later pages are appended.
                if (result != null) {
                    if (sayfa == 0) {
                        mListAdapter.setDatas(result);
                        mListView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));

                    }else {
                        mListAdapter.addAll(result);
                    }
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(ListActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                // On failure only the trailing null entry is removed; the loaded items stay.
                mListAdapter.remove(mListAdapter.getItemCount() - 1);

            }
        }).call();
    }


    /**
     * Belge detaylarını verip yeni belge oluşturulur
     */
    private void yeniEkle() {
        final UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, this);
        // The server creates the document, and the result is opened for editing in YENI mode.
        new RetrofitAPI<>(api.yeni(), new RetrofitAPI.OnCallListener<UretimToplu>() {

            @Override
            public void onStart() {
                Toast.makeText(ListActivity.this, "Belge oluşturuluyor...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(UretimToplu result) {

                    Intent I = new Intent(ListActivity.this, SepetActivity.class);
                    I.putExtra("belge", result);
                    I.putExtra("mod", UretimToplu.DuzenleModu.YENI);
                    startActivity(I);
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(ListActivity.this, error.message(), Toast.LENGTH_SHORT).show();

            }
        }).call();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, including ones other than home.
        return true;
    }

    public EndlessScrollListener endlesScrollerCreate(final LinearLayoutManager linearLayoutManager) {
        return new EndlessScrollListener(linearLayoutManager) {

            @Override
            public void onLoadMore(int page) {
                // Do your pagination here, like loading data
                if (mListAdapter.getItemCount() >= LIMIT-1)
                    getList(page);

            }
        };
    }




}
