/*
 * Shows a paged, searchable list of Sevkiyat records and opens SevkEtmeSepetActivity for an
 * approved one. getSevkiyatList posts the page number, page size and search text and shows a null
 * placeholder row while the call runs. It then either replaces the list (page 0) or appends to it.
 * Page 0 loads come from onResume, pull-to-refresh and the search menu, and later pages come from
 * the scroll listener installed after each first page. mNesil numbers each page-0 load so that
 * replies from older loads leave the list alone.
 */
package com.elvario.online.sevkiyat.sevketme;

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
import com.elvario.online.sevkiyat.sevketme.retrofit.SevkEtme;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SevkEtmeActivity extends BaseActivity {
    private static final String TAG = SevkEtmeActivity.class.getName();
    private SevkEtme mSevkEtme;

    private RecyclerView mListView;
    private SwipeRefreshLayout mRefresh;
    private CustomRecycler<Sevkiyat, SevkEtmeView> mListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Search text sent as olcut with every page; set on submit and cleared by the close button or
     * by collapsing an empty search box.
     */
    private String mOlcut = "";
    /**
     * Page size sent to the server, and also the threshold onLoadMore uses to decide whether to
     * ask for more.
     */
    private static int LIMIT = 70;
    private int mSonSayfa = 0;
    /**
     * Raised on each page-0 request; each call keeps the value it started with and compares it in
     * its callbacks.
     */
    private int mNesil = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sevk_etme);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mSevkEtme = RetrofitAPI.create(SevkEtme.class, this);

        // Must run before setAdapter below, which would otherwise receive null.
        adapterOlustur();
        mListView = findViewById(R.id.listView);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(mLinearLayoutManager);

        mRefresh = findViewById(R.id.refresh);
        if (mRefresh != null) {
            mRefresh.setColorSchemeResources(R.color.greenThemeColorPrimary);
            // Hides the spinner at once and reloads from page 0.
            mRefresh.setOnRefreshListener(() -> {
                mRefresh.setRefreshing(false);
                getSevkiyatList(0);
            });

        }


    }

    private void adapterOlustur() {
        mListAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<Sevkiyat, SevkEtmeView>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sevketme_liste, parent, false);
                return new SevkEtmeView(view);
            }

            @Override
            public void onBindViewHolder(SevkEtmeView holder, Sevkiyat sevkiyat, int position) {


                // Unapproved records are red and only show a notice when tapped; approved ones are
                // white and open the basket screen with the record passed under Sevkiyat.KEY. Both
                // branches set a listener, so a reused holder never keeps the previous record's
                // action.
                if (!sevkiyat.isOnay()) {
                    holder.cardView.setCardBackgroundColor(Kullanici.getContext().getResources().getColor(R.color.md_red_100));
                    holder.cardView.setOnClickListener((view) -> {
                            Tools.bildirim(view.getContext(), "Sipariş onaylanmamış!", 0, 0);
                    });
                } else {
                    holder.cardView.setCardBackgroundColor(Kullanici.getContext().getResources().getColor(R.color.md_white_1000));
                    holder.cardView.setOnClickListener((view) -> {
                        Intent intent = new Intent(SevkEtmeActivity.this, SevkEtmeSepetActivity.class);
                        intent.putExtra(Sevkiyat.KEY, sevkiyat);
                        startActivity(intent);
                    });
                }

                // The title is the account name, then the amount with its currency in parentheses,
                // then the document date.
                holder.txtTitle.setText(sevkiyat.getCariAdi());
                holder.txtTitle.append(String.format(" (%s %s)", Tools.decimalFormat(sevkiyat.getTutar(), null), sevkiyat.getDoviz()));
                holder.txtTitle.append(" - " + sevkiyat.getBelgeTarih());

                // The document number and its dash appear only when the number is present; the
                // shipment date is always appended.
                if (!TextUtils.isEmpty(sevkiyat.getBelgeNo()))
                    holder.txtSubTitle.setText(String.format("%s - ", sevkiyat.getBelgeNo()));
                else
                    holder.txtSubTitle.setText("");

                holder.txtSubTitle.append("Sv.Tr: " + sevkiyat.getSevkTarih());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start too, so the first page is loaded here rather than in onCreate.
        getSevkiyatList(0);
    }

    /**
     * Sends the filter as one JSON string under parameters, for example limit 70, the search text
     * and sayfa 0 for a fresh load, with param_type set to json.
     */
    private void getSevkiyatList(int sayfa) {
        mSonSayfa = sayfa;
        if (sayfa == 0) {
            mNesil++;
        }
        final int nesil = mNesil;
        Map map = new HashMap<>();
        try {
            map.put("parameters", new JSONObject().
                    putOpt("limit", LIMIT).
                    putOpt("olcut", mOlcut).
                    putOpt("sayfa", sayfa).
                    toString());
            map.put("param_type", "json");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The callbacks use sayfa and nesil from this call, so each reply is judged against the
        // load that sent it.
        new RetrofitAPI<>(mSevkEtme.list(map), new RetrofitAPI.OnCallListener<List<Sevkiyat>>() {
            @Override
            public void onStart() {
                // Page 0 starts a fresh list. The null added next is a placeholder that onComplete
                // and onError remove as the last item (a reply from before a newer page-0 load removes
                // nothing), so nothing else may be appended while a call is running.
                if (sayfa == 0) {
                    mListAdapter.clear();
                }
                mListAdapter.add(null);
            }

            @Override
            public void onComplete(List<Sevkiyat> result) {
                // Removes the placeholder added in onStart. A null result leaves the list with no
                // new rows. A reply from before a newer page-0 load is dropped.
                if (nesil != mNesil) {
                    return;
                }
                mListAdapter.remove(mListAdapter.getItemCount() - 1);
                if (mRefresh.isRefreshing())
                    mRefresh.setRefreshing(false);

                if (result != null) {
                    if (sayfa == 0) {
                        mListAdapter.setDatas(result);
                        // A new scroll listener replaces the old one after every fresh first page.
                        mListView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                    } else {
                        mListAdapter.addAll(result);
                    }
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                // The message is shown for any failed call, but only the current load's
                // placeholder is removed.
                Toast.makeText(SevkEtmeActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                if (nesil == mNesil) {
                    mListAdapter.remove(mListAdapter.getItemCount() - 1);
                }
            }
        }).call();

    }

    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager layoutManager) {
        return new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // Asks for another page only while the list holds at least LIMIT - 1 rows: after a
                // first page of 70 rows it loads more, and after 40 it stops.
                if (mListAdapter.getItemCount() >= LIMIT - 1) {
                    getSevkiyatList(page);
                }
            }
        };
    }

    /**
     * Holds the title, subtitle and card views of one list row inflated from
     * adapter_sevketme_liste.
     */
    public static class SevkEtmeView extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private TextView txtSubTitle;
        private CardView cardView;

        public SevkEtmeView(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtSubTitle = itemView.findViewById(R.id.txtSubTitle);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }


    /**
     * When the menu is created with a filter already set, rebuilds the search box from mOlcut,
     * expanding it and showing the text without submitting.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sevketme_menu, menu);
        final MenuItem searchViewMenuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchViewMenuItem.getActionView();

        if (!mOlcut.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                searchViewMenuItem.expandActionView();
            }
            searchView.setQueryHint(mOlcut);
            searchView.setQuery(mOlcut, false);
        }

        MenuItemCompat.setOnActionExpandListener(searchViewMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            // Collapsing reloads page 0 without a filter only when the box is empty; a collapse
            // with text keeps the current filter.
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (searchView.getQuery().toString().isEmpty()) {
                    mOlcut = "";
                    getSevkiyatList(0);
                }
                return true;
            }
        });

        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mOlcut = query;
                getSevkiyatList(0);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Replaces the close button's default action so that it clears the hint, the text and the
        // filter and reloads page 0 with no filter.
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(v -> {
            //Clear query
            searchView.setQueryHint("");
            searchView.setQuery("", false);
            mOlcut = "";
            getSevkiyatList(0);
        });
        // Asks the keyboard for capitalized input in the search box.
        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Up finishes the screen; every item is reported as handled by returning true.
        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }
}
