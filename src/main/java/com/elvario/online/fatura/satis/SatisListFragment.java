/*
 * Shows the sales invoices returned by the server in a paged, swipe-refreshable list, and lets the
 * user print an invoice or send it as an e-Arşiv or e-Fatura document. getFaturaList posts a
 * Filter with the page number and the stored criterion. Its callbacks show a null loading row
 * while the request runs, then replace the list for page 0 or append later pages. Refresh, resume,
 * a successful send and the endless scroll listener all call back into getFaturaList, reusing the
 * last criterion held in mOlcut. The printing helper is kept in a field so activity results can
 * reach its Bluetooth handler.
 */
package com.elvario.online.fatura.satis;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvario.R;
import com.elvario.fatura.satis.adapter.SatisAdapter;
import com.elvario.menu.bottomsheet.BottomMenu;
import com.elvario.online.fatura.satis.models.FaturaSatisModel;
import com.elvario.online.fatura.satis.models.Filter;
import com.elvario.online.fatura.satis.retrofit.FaturaSatisRetrofit;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Tools;
import com.elvario.yazdirma.OnlineYazdirma;

import java.util.List;

public class SatisListFragment extends CustomFragment {
    /**
     * Page size sent to the server; also the threshold in onLoadMore, which only asks for another
     * page once the adapter holds at least LIMIT - 1 (24) rows.
     */
    private static int LIMIT = 25;
    private CustomRecycler<FaturaSatisModel, SatisAdapter.SiparisSatisView> mAdapter;
    private RecyclerView mRecylerView;
    private LinearLayoutManager mLinearLayoutManager;
    private SwipeRefreshLayout mRefresh;

    /**
     * Last criterion passed to getFaturaList; refresh, scroll, resume and a successful send reuse
     * it, and it is still null at the first onResume if nothing has set it before.
     */
    private String mOlcut;

    // Number of list requests whose loading row is still shown.
    private int mBekleyen = 0;

    /**
     * Kept after printing so onActivityResult can forward results to its Bluetooth helper; each
     * print action replaces it.
     */
    private OnlineYazdirma mYazdirma;

    @Override
    public String getName() {
        return "Satış";
    }

    @Override
    public Long save() {
        return null;
    }

    @Override
    public boolean formControl() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through a cloned inflater wrapped in the green theme, so the layout takes that
        // theme whatever the host activity uses.
        View view = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style
                .GreenTheme_NoActionBar)).inflate(R.layout.fragment_fatura_list, container, false);

        mRecylerView = view.findViewById(R.id.listView);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecylerView.setLayoutManager(mLinearLayoutManager);

        adapterOlustur();

        mRefresh = view.findViewById(R.id.refresh);
        if(mRefresh != null) {
            mRefresh.setColorSchemeResources(R.color.greenThemeColorPrimary);
            mRefresh.setOnRefreshListener(() -> {
                // The spinner is stopped at once because the list shows its own loading row during
                // the reload, which keeps the current criterion.
                mRefresh.setRefreshing(false);
                getFaturaList(0, mOlcut);
            });
        }

        return view;
    }

    public void getFaturaList(int sayfa, String olcut) {
        // Stored first so later reloads that pass mOlcut reuse this criterion.
        this.mOlcut = olcut;

        Filter filter = new Filter()
                .setLimit(LIMIT)
                .setOlcut(mOlcut)
                .setDr(4)
                .setSayfa(sayfa);

        FaturaSatisRetrofit retrofit = RetrofitAPI.create(FaturaSatisRetrofit.class, getContext());
        new RetrofitAPI<>(retrofit.liste(filter), new RetrofitAPI.OnCallListener<List<FaturaSatisModel>>() {
            @Override
            public void onStart() {
                // null item acts as the loading row
                mBekleyen++;
                mAdapter.add(null);
            }

            @Override
            public void onComplete(List<FaturaSatisModel> list) {
                if (mRefresh.isRefreshing())
                    mRefresh.setRefreshing(false);

                mBekleyen--;
                // Removes the last row on the assumption that it is a loading row; the re-added
                // nulls after a page-0 reset keep that true. This runs before the null check, so a
                // null list still clears its row.
                mAdapter.remove(mAdapter.getItemCount() - 1);

                if (list == null) return;

                // Page 0 replaces the whole list, keeps a loading row for each request still
                // pending, and attaches a new scroll listener. Any later page is appended to the
                // existing rows.
                if (sayfa == 0) {
                    mAdapter.setDatas(list);
                    // Example: two requests pending and page 0 finishes first: mBekleyen drops to
                    // 1, setDatas drops every loading row, and one null is re-added so the other
                    // request's completion removes a loading row rather than an invoice.
                    for (int i = 0; i < mBekleyen; i++)
                        mAdapter.add(null);
                    // A new listener instance replaces the old one, dropping whatever paging state
                    // the previous one held.
                    mRecylerView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                } else
                    mAdapter.addAll(list);
            }

            @Override
            public void onError(com.elvario.retrofit.Error e) {
                if (mRefresh.isRefreshing())
                    mRefresh.setRefreshing(false);

                mBekleyen--;
                // The error path must decrement and remove too, or the loading row would stay and
                // the counter would drift from the rows shown.
                mAdapter.remove(mAdapter.getItemCount() - 1);

                // The fragment may be detached by the time the error arrives, so no toast is shown
                // then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), e.message(), Toast.LENGTH_SHORT).show();
                }
            }
        }).call();

    }

    private void adapterOlustur() {
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<FaturaSatisModel,
                SatisAdapter.SiparisSatisView>() {

            @Override
            public void onBindViewHolder(SatisAdapter.SiparisSatisView holder, FaturaSatisModel model, int position) {
                holder.textCariAdi.setText(model.getCariAdi());
                // Overwritten below: hidden when belgeno is empty, otherwise replaced by a version
                // with the series part in red.
                holder.textBelgeNo.setText(String.format("%s%s", model.getSeribelgeno(), model.getBelgeno()));
                holder.textTarihSaat.setText(model.getTarihy());
                holder.textAciklama.setVisibility(View.VISIBLE);
                String tur = "";

                // e-Arşiv is checked first, so a record flagged both ways shows as e-Arşiv; with
                // neither flag tur stays empty and only the status line has content.
                if (model.getEarsiv().equalsIgnoreCase("E"))
                    tur = "[E-ARŞİV]";
                else if (model.getEfatura().equalsIgnoreCase("E"))
                    tur = "[E-FATURA]";

                holder.textAciklama.setText(Html.fromHtml(String.format("<font color=\"#E53935\">%s</font><br />DURUM: %s", tur, model.getEfd_mesaj())));

                if(TextUtils.isEmpty(model.getBelgeno())) {
                    holder.textBelgeNo.setVisibility(View.GONE);
                } else {
                    String belgeNo = "<font color=\"#E53935\">"+model.getSeribelgeno()+"</font>"+model.getBelgeno();
                    holder.textBelgeNo.setText(Html.fromHtml(belgeNo));
                    holder.textBelgeNo.setVisibility(View.VISIBLE);
                }

                // setText above resets the name on every bind, so appending the branch here does
                // not pile up on recycled holders.
                if (!TextUtils.isEmpty(model.getCariSube())) {
                    String sube = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>", model.getCariSube());
                    holder.textCariAdi.append(Html.fromHtml(sube));
                }

                holder.cardViewCari.setOnClickListener(v -> {
                    BottomMenu mnu = new BottomMenu(getContext(), R.menu.bottomsheet_fatura_list);

                    // A positive efd_id removes the send item; otherwise its title follows the
                    // same e-Arşiv-first check as the label, e.g. earsiv "e" with efd_id 0 gives
                    // "E-Arşiv Gönder".
                    if(model.getEfd_id() > 0)
                        mnu.itemDelete(R.id.gonder);
                    else
                        mnu.setTitle(R.id.gonder, (model.getEarsiv().equalsIgnoreCase("E") ? "E-Arşiv Gönder" : "E-Fatura Gönder"));

                    mnu.setOnBottomMenuItemListener(item -> {
                        switch (item.getItemId()) {
                            case R.id.yazdir:
                                // Stored in mYazdirma so onActivityResult can pass Bluetooth
                                // results back to this same instance.
                                mYazdirma = new OnlineYazdirma(getActivity(), "SATIŞ FATURASI", 3, model.getId(), model.getSube());
                                mYazdirma.yazdir();
                                break;
                            case R.id.gonder:
                                ProgressDialog progess = new ProgressDialog(getActivity());
                                progess.setTitle("Gönderiliyor.");
                                progess.setMessage("Lütfen bekleyiniz...");

                                RetrofitAPI retrofitAPI = null;

                                FaturaSatisRetrofit retrofit = RetrofitAPI.create(FaturaSatisRetrofit.class, getContext());
                                RetrofitAPI.OnCallListener listener = new RetrofitAPI.OnCallListener<Result>() {
                                    @Override
                                    public void onStart() {
                                        progess.show();
                                    }

                                    @Override
                                    public void onComplete(Result result) {
                                        Tools.bildirim(getContext(), "Gönderildi", 0, 1);
                                        progess.dismiss();
                                        // Reloads page 0 with the same criterion so the list
                                        // reflects the server state after sending.
                                        getFaturaList(0, mOlcut);
                                    }

                                    @Override
                                    public void onError(com.elvario.retrofit.Error e) {
                                        // Html.fromHtml(...).toString() turns a markup-formatted
                                        // server message into plain text for the notification.
                                        Tools.bildirim(getContext(), Html.fromHtml(e.message()).toString(), 1, 0);
                                        progess.dismiss();
                                    }
                                };

                                // When neither flag is "E", retrofitAPI stays null, so choosing
                                // send does nothing, not even showing the progress dialog.
                                if(model.getEarsiv().equalsIgnoreCase("E"))
                                {
                                    retrofitAPI = new RetrofitAPI(retrofit.eArsivGonder(model.getId()), listener);
                                } else if(model.getEfatura().equalsIgnoreCase("E"))
                                {
                                    retrofitAPI = new RetrofitAPI(retrofit.eFaturaGonder(model.getId()), listener);
                                }

                                if(retrofitAPI != null)
                                    retrofitAPI.call();

                                break;
                        }
                    });
                    mnu.show();

                });

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_siparis_satis, parent, false);

                // Rows use the sales-order layout and holder from SatisAdapter.
                return new SatisAdapter.SiparisSatisView(view);
            }


        });

        mRecylerView.setAdapter(mAdapter);

    }

    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager layoutManager) {
        return new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {

                // getItemCount includes any loading rows. Example: a first page of 10 invoices
                // leaves 10 rows, below 24, so no further page is requested; a full page of 25
                // passes.
                if (mAdapter.getItemCount() >= LIMIT - 1)
                    getFaturaList(page, mOlcut);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only set once the user has printed; before that, activity results are not forwarded.
        if(mYazdirma != null)
            mYazdirma.getBluetooth().onResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // Every resume reloads page 0, so returning to the fragment refreshes the list with the
        // stored criterion.
        getFaturaList(0, mOlcut);
        super.onResume();
    }
}
