/*
 * Lists FaturaAlisModel records fetched through FaturaAlisRetrofit in a RecyclerView, 25 per
 * request, with pull-to-refresh and load-on-scroll. getFaturaList builds a Filter and shows a null
 * placeholder row while the call runs. The reply replaces the list for page 0 or is appended for
 * later pages. Each page-0 call bumps a request counter so that replies to superseded requests are
 * ignored. onResume and the refresh gesture start page 0, and the scroll listener installed after
 * each page-0 reply asks for later pages; tapping a row opens a menu whose print entry creates an
 * OnlineYazdirma, which onActivityResult then feeds results to.
 */
package com.elvario.online.fatura.alis;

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
import com.elvario.kullanici.Kullanici;
import com.elvario.menu.bottomsheet.BottomMenu;
import com.elvario.online.fatura.alis.models.FaturaAlisModel;
import com.elvario.online.fatura.alis.models.Filter;
import com.elvario.online.fatura.alis.retrofit.FaturaAlisRetrofit;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.yazdirma.OnlineYazdirma;

import java.util.List;

public class AlisListFragment extends CustomFragment {
    /**
     * Page size sent as the request limit and also the threshold onLoadMore checks, so a first
     * page shorter than 24 rows never leads to a further request.
     */
    private static int LIMIT = 25;

    private RecyclerView mRecylerView;
    private LinearLayoutManager mLinearLayoutManager;
    private SwipeRefreshLayout mRefresh;
    private CustomRecycler <FaturaAlisModel,SatisAdapter.SiparisSatisView> mAdapter;
    /**
     * Kept after a print starts so onActivityResult can hand results to its Bluetooth helper; null
     * until the first print from this fragment.
     */
    private OnlineYazdirma mYazdirma;
    /**
     * Last criterion passed to getFaturaList, reused by refresh, onResume and load-more; null
     * until some caller supplies one.
     */
    private String mOlcut;
    /**
     * Incremented only by page-0 requests; callbacks compare it with the value captured at call
     * time to drop replies overtaken by a newer page-0 request.
     */
    private int mIstekNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is cloned with the red theme so the layout's views resolve their attributes
        // from it, whatever theme the host activity uses.
        View view = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.RedTheme_NoActionBar)).inflate(R.layout.fragment_fatura_list, container, false);
        mRecylerView = (RecyclerView) view.findViewById(R.id.listView);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        // adapterOlustur, called next, runs setAdapter on mRecylerView, so the view and its layout
        // manager must be assigned before it.
        mRecylerView.setLayoutManager(mLinearLayoutManager);

        // Adapter Create
        adapterOlustur();

        mRefresh = view.findViewById(R.id.refresh);
        if (mRefresh != null) {
            mRefresh.setColorSchemeResources(R.color.redThemeColorPrimary);
            mRefresh.setOnRefreshListener(() -> {
                // The spinner is stopped at once, because progress is shown by the placeholder row
                // that getFaturaList adds instead.
                mRefresh.setRefreshing(false);
                getFaturaList(0,mOlcut);
            });
        }

        return view;
    }

    /**
     * Requests page sayfa with criterion olcut; page 0 replaces the list and counts as a new
     * request, while higher pages append. Example: two quick refreshes make mIstekNo 1 then 2, so
     * when the first reply arrives, its captured 1 no longer matches and it is ignored.
     */
    public void getFaturaList(final int sayfa, String olcut) {
        mOlcut = olcut;
        if (sayfa == 0) mIstekNo++;
        final int istekNo = mIstekNo;
        Filter filter = new Filter().setLimit(LIMIT).setOlcut(mOlcut).setDr(5).setSayfa(sayfa);
        FaturaAlisRetrofit listRetrofit = RetrofitAPI.create(FaturaAlisRetrofit.class, getContext());
        new RetrofitAPI<>(listRetrofit.liste(filter), new RetrofitAPI.OnCallListener<List<FaturaAlisModel>>() {
            @Override
            public void onStart() {
                // This null entry is the placeholder row. Both callbacks below remove the last item on
                // the assumption that it is still this placeholder; a reply older than the latest page-0
                // request is dropped instead.
                mAdapter.add(null);
            }

            @Override
            public void onComplete(List<FaturaAlisModel> model) {
                // The spinner is cleared before the staleness check, so even an ignored reply ends
                // it.
                if (mRefresh.isRefreshing()) mRefresh.setRefreshing(false);
                if (istekNo != mIstekNo) return;
                mAdapter.remove(mAdapter.getItemCount() - 1);

                // A null body leaves the earlier rows as they were, with only the placeholder
                // removed.
                if (model != null) {
                    if (sayfa == 0) {
                        // Page 0 replaces all rows, and the new scroll listener set next replaces
                        // any earlier one, so load-more is tied to this fresh list.
                        mAdapter.setDatas(model);

                        // recycler view load more datasource set
                        mRecylerView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                    } else {
                        // Later pages go after the rows already shown.
                        mAdapter.addAll(model);
                    }
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                if (mRefresh.isRefreshing()) mRefresh.setRefreshing(false);
                if (istekNo != mIstekNo) return;
                mAdapter.remove(mAdapter.getItemCount() - 1);

                // Hata Mesajı
                if (getActivity() != null) {
                    // The toast is shown only while the fragment is attached, since getActivity
                    // returns null once it is detached.
                    Toast.makeText(getActivity(), error.message(), Toast.LENGTH_SHORT).show();
                }
            }
        }).call();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the printer helper only after a print has created mYazdirma; otherwise
        // only the base class sees them.
        if (mYazdirma != null)
            mYazdirma.getBluetooth().onResult(requestCode,resultCode,data);
    }

    /**
     * Creates the adapter that binds each FaturaAlisModel into a SatisAdapter.SiparisSatisView row
     * and attaches it to the list.
     */
    private void adapterOlustur(){
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<FaturaAlisModel, SatisAdapter.SiparisSatisView>() {
            @Override
            public void onBindViewHolder(SatisAdapter.SiparisSatisView holder, FaturaAlisModel model, int position) {
                holder.textCariAdi.setText(model.getCariAdi());
                // This plain series-plus-number text is only a default; the branch below either
                // hides the view or replaces the text with the coloured version.
                holder.textBelgeNo.setText(String.format("%s%s", model.getSeribelgeno(), model.getBelgeno()));
                holder.textTarihSaat.setText(model.getTarihy());
                holder.textAciklama.setVisibility(View.VISIBLE);
                // The status line shows a fixed red tag and, on a second line, the getEfd_mesaj
                // text, all parsed as HTML.
                holder.textAciklama.setText(Html.fromHtml(String.format("<font color=\"#E53935\">%s</font><br />DURUM: %s"
                    ,"[E-FATURA]"
                    , model.getEfd_mesaj())));

                // A null or empty document number hides the number view entirely, even when a
                // series is present.
                if (TextUtils.isEmpty(model.getBelgeno())) {
                    holder.textBelgeNo.setVisibility(View.GONE);
                } else {
                    String serino = String.format("<font color=\"#E53935\">%s</font>%s",model.getSeribelgeno(),model.getBelgeno());
                    holder.textBelgeNo.setText(Html.fromHtml(serino));
                    holder.textBelgeNo.setVisibility(View.VISIBLE);
                }

                // The suffix is appended after the setText above, so rebinding a recycled row does
                // not stack branch suffixes.
                if (!TextUtils.isEmpty(model.getCariSube())) {
                    String sube = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>", model.getCariSube());
                    holder.textCariAdi.append(Html.fromHtml(sube));
                }

                holder.cardViewCari.setOnClickListener(v -> {
                    BottomMenu menu = new BottomMenu(getContext(),R.menu.bottomsheet_fatura_list);
                    // Only the print entry is acted on; the send entry is removed from the menu
                    // before it is shown.
                    menu.itemDelete(R.id.gonder);
                    menu.setOnBottomMenuItemListener(item -> {
                        if (item.getItemId() == R.id.yazdir) {
                            // Each print creates a new OnlineYazdirma for this row's id and the
                            // user's branch, replacing the one held for onActivityResult.
                            mYazdirma = new OnlineYazdirma(getActivity(), "Alış Faturası", 3, model.getId(), Kullanici.getSubeNo());
                            mYazdirma.yazdir();
                        }
                    });
                    menu.show();
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_siparis_satis, parent, false);
                return new SatisAdapter.SiparisSatisView(view);
            }
        });

        mRecylerView.setAdapter(mAdapter);
    }

    /**
     * Builds the load-more listener that getFaturaList installs after each page-0 reply.
     */
    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager linearLayoutManager) {
        return new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The count includes the placeholder row, and at least 24 rows are needed with
                // LIMIT 25. For example, 25 rows after page 0 allow a request for current_page,
                // but 12 rows do not.
                if (mAdapter.getItemCount() >= LIMIT-1){
                    getFaturaList(current_page,mOlcut);
                }
            }
        };
    }

    @Override
    public void onResume() {
        // Every resume reloads page 0 with the current criterion, which bumps mIstekNo and
        // discards any reply still pending; on the first resume olcut is null.
        getFaturaList(0,mOlcut);
        super.onResume();
    }

    @Override
    public boolean formControl() {
        return false;
    }

    @Override
    public String getName() {
        return "Alış";
    }

    @Override
    public Long save() {
        return null;
    }
}
