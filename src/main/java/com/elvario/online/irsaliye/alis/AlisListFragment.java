/*
 * Shows a red-themed, pull-to-refresh, paged RecyclerView of IrsaliyeAlisModel rows.
 * getIrsaliyeList builds a Filter, posts it through IrsaliyeAlisRetrofit.liste via RetrofitAPI,
 * and either replaces the list on page 0 (installing a fresh endless-scroll listener) or appends
 * later pages. mIstekNo counts page-0 requests so replies from a superseded search are dropped,
 * and mOlcut keeps the last query for refreshes and further pages. Each row opens a bottom menu
 * whose print item creates an OnlineYazdirma, and Bluetooth results reach it through
 * onActivityResult. Every onResume reloads from page 0.
 */
package com.elvario.online.irsaliye.alis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.IntRange;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvario.R;
import com.elvario.fatura.satis.adapter.SatisAdapter;
import com.elvario.kullanici.Kullanici;
import com.elvario.menu.bottomsheet.BottomMenu;
import com.elvario.online.fatura.alis.models.Filter;
import com.elvario.online.irsaliye.alis.models.IrsaliyeAlisModel;
import com.elvario.online.irsaliye.alis.retrofit.IrsaliyeAlisRetrofit;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.yazdirma.OnlineYazdirma;

import java.util.List;

public class AlisListFragment extends CustomFragment {

    private RecyclerView mRecylerView;
    private SwipeRefreshLayout mRefresh;
    private CustomRecycler<IrsaliyeAlisModel, SatisAdapter.SiparisSatisView> mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Null until a row's print item is chosen; it then holds the latest print job so activity
     * results can reach its Bluetooth handler.
     */
    private OnlineYazdirma mYazdirma;
    /**
     * The last query passed to getIrsaliyeList, reused by pull-to-refresh, onResume and the
     * endless-scroll loads.
     */
    private String mOlcut;
    /**
     * Incremented on every page-0 request and captured by each request, so only replies to the
     * newest search are applied.
     */
    private int mIstekNo;
    /**
     * Page size sent in the Filter, and the basis of the threshold for loading more pages.
     */
    private static int LIMIT = 25;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating through a wrapper with RedTheme gives this fragment's views the red colors,
        // whatever theme the host activity uses.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.RedTheme_NoActionBar);
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        View mView = localInflater.inflate(R.layout.fragment_fatura_list, container, false);
        mRecylerView = (RecyclerView) mView.findViewById(R.id.listView);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecylerView.setLayoutManager(mLinearLayoutManager);
        adapterOlustur();
        mRefresh = (SwipeRefreshLayout) mView.findViewById(R.id.refresh);
        if (mRefresh != null) {
            mRefresh.setColorSchemeResources(R.color.redThemeColorPrimary);
            mRefresh.setOnRefreshListener(() -> {
                // The swipe spinner is stopped at once; the null row that onStart appends shows
                // the load instead.
                mRefresh.setRefreshing(false);
                getIrsaliyeList(0, mOlcut);
            });
        }
        return mView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skipped when nothing has been printed yet, since mYazdirma is still null.
        if (mYazdirma != null) {
            mYazdirma.getBluetooth().onResult(requestCode, resultCode, data);
        }
    }

    private void adapterOlustur() {
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<IrsaliyeAlisModel, SatisAdapter.SiparisSatisView>() {
            @Override
            public void onBindViewHolder(SatisAdapter.SiparisSatisView holder, IrsaliyeAlisModel model, int position) {
                holder.textCariAdi.setText(model.getCariAdi());
                // The plain number set here is replaced by the colored version below when belgeno
                // is non-empty; otherwise the view is hidden.
                holder.textBelgeNo.setText(String.format("%s%s", model.getSeribelgeno(), model.getBelgeno()));
                holder.textTarihSaat.setText(model.getTarihy());
                holder.textAciklama.setVisibility(View.VISIBLE);
                // Every row shows the red "[E-FATURA]" tag with eid_mesaj as its status line.
                holder.textAciklama.setText(Html.fromHtml(String.format("<font color=\"#E53935\">%s</font><br />DURUM: %s", "[E-FATURA]", model.getEid_mesaj())));
                if (TextUtils.isEmpty(model.getBelgeno())) holder.textBelgeNo.setVisibility(View.GONE);
                else {
                    String text = String.format("<font color=\"#E53935\">%s</font>%s", model.getSeribelgeno(), model.getBelgeno());
                    holder.textBelgeNo.setText(Html.fromHtml(text));
                    holder.textBelgeNo.setVisibility(View.VISIBLE);
                }
                // Appending is safe on recycled rows because the name was reset with setText above
                // on this same bind.
                if (!TextUtils.isEmpty(model.getCariSube())) {
                    String text = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>", model.getCariSube());
                    holder.textCariAdi.append(Html.fromHtml(text));
                }

                holder.cardViewCari.setOnClickListener(view -> {
                    BottomMenu bottomMenu = new BottomMenu(getContext(), R.menu.bottomsheet_fatura_list);
                    // The send item is removed, so the menu handles only printing here.
                    bottomMenu.itemDelete(R.id.gonder);
                    bottomMenu.setOnBottomMenuItemListener(item -> {
                        if (item.getItemId() == R.id.yazdir) {
                            mYazdirma = new OnlineYazdirma(getActivity(), "Alış Faturası", 3, model.getId(), Kullanici.getSubeNo());
                            mYazdirma.yazdir();
                        }
                    });
                    bottomMenu.show();
                });

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_siparis_satis, parent, false);
                return new SatisAdapter.SiparisSatisView(mView);
            }
        });
        mRecylerView.setAdapter(mAdapter);
    }

    /**
     * sayfa must be 0 or more. Example: a search starts request A and mIstekNo becomes 1, then a
     * new search makes it 2; A's reply carries 1 and is ignored. Requests for later pages reuse
     * the current number, so they are dropped too once a new search begins.
     */
    public void getIrsaliyeList(@IntRange(from = 0) final int sayfa, String olcut) {
        mOlcut = olcut;
        if (sayfa == 0) mIstekNo++;
        final int istekNo = mIstekNo;
        Filter filter = new Filter()
                .setLimit(LIMIT)
                .setOlcut(mOlcut)
                .setDr(5)
                .setSayfa(sayfa);
        IrsaliyeAlisRetrofit retrofit = RetrofitAPI.create(IrsaliyeAlisRetrofit.class, getContext());
        RetrofitAPI<List<IrsaliyeAlisModel>> api = new RetrofitAPI<>(retrofit.liste(filter), new RetrofitAPI.OnCallListener<List<IrsaliyeAlisModel>>() {
            @Override
            public void onStart() {
                // A null entry is appended as the pending-load row. Both callbacks below drop it by
                // removing the last item, unless a newer page-0 load has started; that reply is dropped.
                mAdapter.add(null);
            }

            @Override
            public void onComplete(List<IrsaliyeAlisModel> response) {
                // The spinner is stopped before the staleness check, so even an ignored reply
                // clears it.
                if (mRefresh.isRefreshing()) mRefresh.setRefreshing(false);
                if (istekNo != mIstekNo) return;
                // Removes the null row from onStart, which is expected to still be the last item.
                mAdapter.remove(mAdapter.getItemCount() - 1);
                // On a null response only the loading row is removed and the shown rows stay as
                // they are.
                if (response != null) {
                    if (sayfa == 0) {
                        mAdapter.setDatas(response);
                        // A new EndlessScrollListener instance replaces the old one, so page
                        // counting for the new results does not carry on from the previous list.
                        mRecylerView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                    } else mAdapter.addAll(response);
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                if (mRefresh.isRefreshing()) mRefresh.setRefreshing(false);
                if (istekNo != mIstekNo) return;
                mAdapter.remove(mAdapter.getItemCount() - 1);
                // The fragment may already be detached when the error arrives, and then no toast
                // is shown.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error.message(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        api.call();
    }

    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager layoutManager) {
        return new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // With LIMIT 25 the threshold is 24. A first page of 10 rows leaves a count of 10,
                // so no further request is sent. A full 25-row page passes the check.
                if (mAdapter.getItemCount() >= LIMIT - 1) {
                    getIrsaliyeList(page, mOlcut);
                }
            }
        };
    }

    @Override
    public void onResume() {
        // Reloads from page 0 on every resume with the last query, so returning to the tab
        // refreshes the list.
        getIrsaliyeList(0, mOlcut);
        super.onResume();
    }

    @Override
    public boolean formControl() {
        return false;
    }

    @Override
    public String getName() {
        // EIrsaliyeActivity's tab listener compares tab titles against this same text to switch to
        // the red colors.
        return "Alış";
    }

    @Override
    public Long save() {
        return null;
    }
}
