/*
 * Shows the service records as a paged list with pull-to-refresh, search and an add button.
 * getSiparisList posts the limit, the search text mOlcut and the page number to ServisApi.list. A
 * page 0 reply replaces the list and attaches an endless-scroll listener that asks for later
 * pages, while later pages are appended. mYuklemeNo counts page 0 loads so that a reply from an
 * older load is dropped. Submitting a search or clearing the search box reloads from page 0, and
 * tapping a card opens ServisSepetActivity with that record.
 */
package com.elvario.online.servis;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.online.servis.model.Servis;
import com.elvario.online.servis.retrofit.ServisApi;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.views.ListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServisActivity extends BaseActivity {
  private ActionBar mActionBar;
  /**
   * Search text sent as "olcut" with every page request; it starts empty and is reset to empty
   * when the search box is cleared.
   */
  private String mOlcut = "";
  private RecyclerView mListView;
  private LinearLayoutManager mLinearLayoutManager;
  private CustomRecycler<Servis, ListView> mListAdapter;
  /**
   * Page size sent with every request and also the basis of the threshold in onLoadMore.
   */
  private static int LIMIT = 15;
  /**
   * Never reassigned in this class, so onResume always requests page 0.
   */
  private int mSonSayfa = 0;
  private SwipeRefreshLayout mRefresh;
  /**
   * True from the moment the search item expands until the next text change, which it lets pass
   * without a reload.
   */
  private boolean isSearchFirstClick = false;
  /**
   * Incremented for each page 0 request; callbacks compare their captured copy with it to spot
   * replies from an older load.
   */
  private int mYuklemeNo = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_servis);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    mActionBar = getSupportActionBar();
    adapterOlustur();
    mListView = findViewById(R.id.listView);
    mLinearLayoutManager = new LinearLayoutManager(this);
    mListView.setAdapter(mListAdapter);
    mListView.setLayoutManager(mLinearLayoutManager);

    mRefresh = findViewById(R.id.refresh);
    if (null != mRefresh) {
      mRefresh.setColorSchemeResources(R.color.greenThemeColorPrimary);
      mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
          // Pull-to-refresh restarts from page 0, which replaces the list rather than appending to
          // it.
          getSiparisList(0);
        }
      });
    }
    mActionBar.setDisplayHomeAsUpEnabled(true);
    FloatingActionButton ekle = findViewById(R.id.fabEkle);
    if (null != ekle) {
      ekle.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(ServisActivity.this, ServisYeniFormActiviy.class);
          startActivity(intent);
        }
      });
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // onResume also runs after onCreate, so this is the first load too; because mSonSayfa stays 0,
    // every return to the screen, including after adding a record, reloads page 0.
    getSiparisList(mSonSayfa);

  }

  private void adapterOlustur() {
    mListAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<Servis, ListView>() {
      @Override
      public void onBindViewHolder(ListView holder, final Servis item, final int position) {
        holder.txtTitle.setText(item.getCariAdi());
        // The branch name is appended in red only when the record's branch id is positive.
        if (item.getCariSubeId() > 0) {
          holder.txtTitle.append(Html.fromHtml(String.format("&nbsp;<font color='#F44336'>(%s)</font>", item.getCariSube())));
        }
        // Closed records (durum 2) are shown struck through
        if (item.getDurum() == 2) {
          holder.txtTitle.setPaintFlags(holder.txtTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
          holder.txtTopTitle.setPaintFlags(holder.txtTopTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
          holder.txtLeftTitle.setPaintFlags(holder.txtLeftTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
          // Rows are recycled, so the strike flag must also be cleared here; otherwise an open
          // record bound to a view that once showed a closed one would stay struck through.
          holder.txtTitle.setPaintFlags(holder.txtTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
          holder.txtTopTitle.setPaintFlags(holder.txtTopTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
          holder.txtLeftTitle.setPaintFlags(holder.txtLeftTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        holder.txtTopTitle.setText(item.getBelgeNo());
        holder.txtLeftTitle.setText(item.getFormTarih());
        holder.cardView.setOnClickListener(v -> {
          Intent intent = new Intent(ServisActivity.this, ServisSepetActivity.class);
          intent.putExtra("servis", item);
          intent.putExtra("mod", Servis.DuzenleModu.PASIF);
          startActivity(intent);
        });
        // getFaturaYeri must be non-null because equals is called on it; any value other than "H"
        // gives an orange card and "H" gives a white one, and setting a colour in both branches
        // stops recycled cards from keeping the old one.
        if (!item.getFaturaYeri().equals("H"))
          holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.md_deep_orange_200));

        else
          holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.md_white_1000));
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_view, parent, false);
        return new ListView(v);
      }
    });
  }

  /**
   * Builds two form fields: parameters, a JSON string holding limit 15, olcut and sayfa, and
   * param_type set to "json".
   */
  private void getSiparisList(final int pageIndex) {
    Map<String, String> params = new HashMap<>();
    try {
      params.put("parameters", new JSONObject()
          .putOpt("limit", LIMIT)
          .putOpt("olcut", mOlcut)
          .putOpt("sayfa", pageIndex)
          .toString());
      params.put("param_type", "json");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Only page 0 starts a new load generation; later pages share the current number, so a page 2
    // reply still applies unless a refresh or a search started in the meantime.
    if (pageIndex == 0) mYuklemeNo++;
    final int yuklemeNo = mYuklemeNo;
    ServisApi api = RetrofitAPI.create(ServisApi.class, this);
    RetrofitAPI retrofitAPI = new RetrofitAPI<List<Servis>>(api.list(params), new RetrofitAPI.OnCallListener<List<Servis>>() {
      @Override
      public void onStart() {
        // null item acts as the loading row
        mListAdapter.add(null);
      }

      @Override
      public void onComplete(List<Servis> result) {
        // A response started before the latest page 0 request is outdated and left out.
        if (yuklemeNo != mYuklemeNo) return;
        // Removes the last item, which is expected to be the null loading row added in onStart; on
        // a null result the row is still removed and nothing is added.
        mListAdapter.remove(mListAdapter.getItemCount() - 1);
        if (result != null) {
          if (pageIndex == 0) {
            mListAdapter.setDatas(result);
            // The endless-scroll listener is set only after a successful first page, so later
            // pages are requested only once page 0 has loaded; it replaces the previous one.
            mListView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
          } else {
            mListAdapter.addAll(result);
          }
        }
        // The refresh spinner is stopped for page 0 and later pages alike.
        if (mRefresh.isRefreshing()) mRefresh.setRefreshing(false);
      }

      @Override
      public void onError(com.elvario.retrofit.Error error) {
        // The toast appears even for an outdated reply; only the list and spinner updates are
        // skipped for it.
        Toast.makeText(ServisActivity.this, "Herhangi bir atanmış kayıt bulunamadı." + error.message(), Toast.LENGTH_SHORT).show();
        if (yuklemeNo != mYuklemeNo) return;
        mListAdapter.remove(mListAdapter.getItemCount() - 1);
        if (mRefresh.isRefreshing()) mRefresh.setRefreshing(false);
      }
    });
    retrofitAPI.call();
  }

  public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager mLinearLayoutManager) {
    return new EndlessScrollListener(mLinearLayoutManager) {
      @Override
      public void onLoadMore(int page) {
        // With LIMIT 15 the threshold is 14: a first page of 15 rows lets scrolling fetch more,
        // while a first page of 5 rows stops further requests.
        if (mListAdapter.getItemCount() >= (LIMIT - 1)) {
          getSiparisList(page);
        }
      }
    };

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.siparis_menu, menu);
    MenuItem searchItem = menu.findItem(R.id.action_search);
    final SearchView searchView = (SearchView) searchItem.getActionView();
    // Lifting the maximum width lets the expanded search view fill the toolbar.
    searchView.setMaxWidth(Integer.MAX_VALUE);

    searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
      @Override public boolean onMenuItemActionExpand(MenuItem menuItem) {
        isSearchFirstClick = true;
        return true;
      }

      @Override public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        isSearchFirstClick = false;
        return true;
      }
    });

    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

      @Override
      public boolean onQueryTextSubmit(String query) {
        mOlcut = query;
        // Example: submitting "ab" stores it in mOlcut without reloading, so it takes effect on
        // the next refresh or resume, while submitting "abc" reloads page 0 at once.
        if (mOlcut.length() >= 3) {
          getSiparisList(0);
        }
        return false;
      }

      @Override public boolean onQueryTextChange(String newText) {
        // Both the first change after expanding and any non-empty text only clear the flag, so
        // typing alone never starts a search.
        if (isSearchFirstClick || newText.length() > 0) {
          isSearchFirstClick = false;
        } else if (!isSearchFirstClick && newText.length() == 0) {
          mOlcut = "";
          getSiparisList(0);
        }
        return false;
      }
    });

    // The keyboard is asked to capitalise every character typed into the search box.
    searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      finish();
    }
    // Returns true for every item, although only Home has an action, which is finishing the
    // activity.
    return true;
  }

}
