/*
 * Lists Sevkiyat records from the SevkAlma service page by page, with pull-to-refresh, search and
 * endless scrolling, all funnelled through getSevkiyatList. A page-0 load increments mNesil and
 * captures it, so callbacks of a superseded load leave the adapter alone; later pages keep the
 * current generation. onResume, refresh, search submit, the close button and an empty collapse all
 * restart at page 0 with the current mOlcut. Rows whose onay is true open SevkAlmaSepetActivity
 * with the record as an extra; others only show a notice.
 */
package com.elvario.online.sevkiyat.sevkalma;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.online.sevkiyat.model.Sevkiyat;
import com.elvario.online.sevkiyat.sevkalma.retrofit.SevkAlma;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Session;
import com.elvario.utils.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SevkAlmaActivity extends BaseActivity {
    private static final String TAG = SevkAlmaActivity.class.getName();
    /**
     * Page size sent as limit; onLoadMore also compares the item count with LIMIT - 1 to decide
     * whether a further page is worth requesting.
     */
    private static int LIMIT = 70;
    private CustomRecycler<Sevkiyat, SevkEtmeView> mListAdapter;
    private RecyclerView mListView;
    /**
     * Search criterion sent as olcut on every load; set on submit, and emptied by the close button
     * or by collapsing with an empty box.
     */
    private String mOlcut = "";
    private SwipeRefreshLayout mRefresh;
    private LinearLayoutManager mLinearLayoutManager;
    private SevkAlma mSevkEtme;
    /**
     * Last page requested. onResume and pull-to-refresh start again from page 0.
     */
    private int mSonSayfa = 0;
    /**
     * Generation of the current page-0 load. Example: load A captures 1 and is pending when a
     * search starts load B, raising it to 2; A's onComplete sees 1 != 2 and returns, so B's rows
     * are not mixed with A's.
     */
    private int mNesil = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sevk_etme);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Service and adapter must exist before the RecyclerView is wired and before onResume runs
        // the first load.
        mSevkEtme = RetrofitAPI.create(SevkAlma.class, this);
        this.adapterOlustur();
        mListView = (RecyclerView) findViewById(R.id.listView);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(mLinearLayoutManager);

        this.mRefresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        if (mRefresh != null) {
            mRefresh.setColorSchemeResources(R.color.greenThemeColorPrimary);
        }
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; the null placeholder row shows progress
                // instead.
                mRefresh.setRefreshing(false);
                getSevkiyatList(0);
            }
        });


    }

    private void adapterOlustur() {
        mListAdapter = new CustomRecycler<Sevkiyat, SevkEtmeView>(
                new CustomRecycler.Adapter<Sevkiyat, SevkEtmeView>() {
                    @Override
                    public void onBindViewHolder(SevkEtmeView holder, final Sevkiyat item, int position) {
                        // Colour and click listener are set in both branches because a recycled
                        // holder keeps what the previous item set.
                        if (!item.isOnay()) {
                            holder.cardView.setCardBackgroundColor(Kullanici.getContext().getResources().getColor(R.color.md_red_100));
                            holder.cardView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Tools.bildirim(v.getContext(), "Sipariş onaylanmamış!", 0, 0);
                                }
                            });
                        } else {
                            holder.cardView.setCardBackgroundColor(Kullanici.getContext().getResources().getColor(R.color.md_white_1000));
                            holder.cardView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(SevkAlmaActivity.this, SevkAlmaSepetActivity.class);
                                    intent.putExtra(Sevkiyat.KEY, item);
                                    startActivity(intent);
                                }
                            });
                        }

                        // Title is built as cariAdi, then ' (' plus Tools.decimalFormat(tutar)
                        // plus ' ' plus doviz plus ')', then ' - ' plus belgeTarih.
                        holder.txtTitle.setText(item.getCariAdi());
                        holder.txtTitle.append(String.format(" (%s %s)", Tools.decimalFormat(item.getTutar(),null), item.getDoviz()));
                        holder.txtTitle.append(" - " + item.getBelgeTarih());
                        // The subtitle is reset in both branches so a recycled view drops the old
                        // number; belgeNo 'A1' gives 'A1 - Sv.Tr: ' plus sevkTarih, an empty one
                        // just 'Sv.Tr: ' plus sevkTarih.
                        if (!TextUtils.isEmpty(item.getBelgeNo())) {
                            holder.txtSubTitle.setText(String.format("%s - ", item.getBelgeNo()));
                        } else {
                            holder.txtSubTitle.setText("");
                        }
                        holder.txtSubTitle.append("Sv.Tr: " + item.getSevkTarih());
                    }

                    @Override
                    public SevkEtmeView onCreateViewHolder(ViewGroup parent, int viewType) {
                        View view = LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.adapter_sevketme_liste, parent, false);
                        return new SevkEtmeView(view);
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches from page 0 whenever the screen comes back, including on return from
        // SevkAlmaSepetActivity.
        getSevkiyatList(0);
    }

    /**
     * Page 0 replaces the list and later pages append.
     */
    private void getSevkiyatList(final int sayfa) {
        this.mSonSayfa = sayfa;
        if (sayfa == 0) {
            mNesil++;
        }
        final int nesil = mNesil;
        Map<String, String> field = new HashMap<>();
        new Session(this).getString("token", "");

        try {
            // All options travel as one JSON string under parameters, with param_type json; page 2
            // without search holds limit 70, an empty olcut and sayfa 2.
            JSONObject json = new JSONObject();
            json.putOpt("limit", LIMIT);
            json.putOpt("olcut", this.mOlcut);
            json.putOpt("sayfa", sayfa);
            field.put("parameters", json.toString());
            field.put("param_type", "json");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new RetrofitAPI<List<Sevkiyat>>(
                mSevkEtme.list(field),
                new RetrofitAPI.OnCallListener<List<Sevkiyat>>() {
                    @Override
                    public void onStart() {
                        // Page 0 empties the list before the reply, so a stale placeholder from an
                        // older load goes too.
                        if (sayfa == 0) {
                            mListAdapter.clear();
                        }
                        // A null item acts as the loading row. Both onComplete and onError remove it from the
                        // end, unless a newer page-0 load has started since.
                        mListAdapter.add(null);
                    }

                    @Override
                    public void onComplete(List<Sevkiyat> response) {
                        // A reply from before a newer page-0 load is dropped.
                        if (nesil != mNesil) {
                            return;
                        }
                        if (mRefresh.isRefreshing()) {
                            mRefresh.setRefreshing(false);
                        }

                        mListAdapter.remove(mListAdapter.getItemCount() - 1);
                        // A null body adds nothing, but the placeholder has already been removed.
                        if (response != null) {
                            if (sayfa == 0) {
                                // Page 0 also installs a new EndlessScrollListener on the same
                                // layout manager, replacing the previous listener.
                                mListAdapter.setDatas(response);
                                mListView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                            } else {
                                mListAdapter.addAll(response);
                            }
                        }
                    }

                    @Override
                    public void onError(com.elvario.retrofit.Error error) {
                        // The toast shows for stale errors too; only the placeholder removal
                        // checks the generation.
                        Toast.makeText(SevkAlmaActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                        if (nesil == mNesil) {
                            mListAdapter.remove(mListAdapter.getItemCount() - 1);
                        }
                    }
                }
        ).call();
    }

    /**
     * Requests page p only when the adapter holds at least LIMIT - 1 items. With LIMIT 70, a first
     * page of 40 rows gives 40 < 69 and no request, while a full page of 70 gives 70 >= 69 and
     * page p is fetched.
     */
    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager mLinearLayoutManager) {
        return new EndlessScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int p) {
                if (mListAdapter.getItemCount() >= LIMIT - 1) {
                    getSevkiyatList(p);
                }
            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sevketme_menu, menu);
        final MenuItem mnuSearch = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) mnuSearch.getActionView();
        // A criterion kept from before the menu was rebuilt is shown again in the expanded search
        // view.
        if (!this.mOlcut.isEmpty()) {
            if (Build.VERSION.SDK_INT >= 14) {
                mnuSearch.expandActionView();
            }
            searchView.setQueryHint(this.mOlcut);
            searchView.setQuery(this.mOlcut, false);
        }

        MenuItemCompat.setOnActionExpandListener(mnuSearch, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem mnuSearch) {
                // Collapsing with an empty box clears the filter and reloads; collapsing with text
                // keeps the current filter and rows.
                String sText = searchView.getQuery().toString();
                if (sText.isEmpty()) {
                    mOlcut = "";
                    getSevkiyatList(0);
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
        });

        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mOlcut = query;
                getSevkiyatList(0);
                // Returning false lets SearchView run its default submit action after the reload
                // has started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never loads; only submit or close does.
                return false;
            }
        });

        // The close button is taken over so clearing also resets mOlcut and reloads, not only
        // empties the text.
        ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
        searchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setQueryHint("");
                searchView.setQuery("", false);
                mOlcut = "";
                getSevkiyatList(0);
            }
        });
        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Every item is reported as handled, so only home does anything here.
        return true;
    }


    /**
     * Caches the card and both text views of adapter_sevketme_liste so binding skips findViewById.
     */
    public static class SevkEtmeView extends RecyclerView.ViewHolder {
        private CardView cardView;
        private TextView txtTitle;
        private TextView txtSubTitle;

        public SevkEtmeView(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtSubTitle = (TextView) itemView.findViewById(R.id.txtSubTitle);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
        }
    }
}
