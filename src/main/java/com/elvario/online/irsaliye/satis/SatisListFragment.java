/*
 * Lists sales dispatch notes page by page and offers per-row actions from a bottom menu.
 * getIrsaliyeList is the one loading path: pull-to-refresh, onResume and a successful send ask for
 * page 0, and the endless scroll listener asks for later pages. Page 0 replaces the rows and
 * installs a new scroll listener, while later pages are appended. While a request runs, a null row
 * acts as the loading placeholder, and mListeNesli counts page-0 replacements so that a late reply
 * does not remove a real row. A row's menu can send an e-dispatch, print through OnlineYazdirma,
 * whose Bluetooth results come in through onActivityResult, or open SatisDetayActivity with the
 * row's fields.
 */
package com.elvario.online.irsaliye.satis;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import com.elvario.online.fatura.satis.models.Filter;
import com.elvario.online.irsaliye.satis.models.IrsaliyeSatisModel;
import com.elvario.online.irsaliye.satis.retrofit.IrsaliyeSatisRetrofit;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Tools;
import com.elvario.yazdirma.OnlineYazdirma;

import java.util.List;

import retrofit2.Call;

public class SatisListFragment extends CustomFragment {

    private View mView;
    private RecyclerView mRecylerView;
    private SwipeRefreshLayout mRefresh;
    private CustomRecycler<IrsaliyeSatisModel, SatisAdapter.SiparisSatisView> mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Last filter criterion; each getIrsaliyeList call overwrites it, so refresh and scrolling
     * repeat the most recent one. It starts as null.
     */
    private String mOlcut;

    /**
     * Page size sent to the server, also used as the threshold for loading more.
     */
    private static int LIMIT = 25;
    /**
     * Kept in a field so onActivityResult can pass Bluetooth results to the printer in use.
     */
    private OnlineYazdirma mYazdirma;
    /**
     * Raised by one each time a page-0 result replaces the rows.
     */
    private int mListeNesli = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the green theme regardless of the host activity's theme.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.GreenTheme_NoActionBar));
        mView = inflater.inflate(R.layout.fragment_irsaliye_list, container, false);
        mRecylerView = mView.findViewById(R.id.listView);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecylerView.setLayoutManager(mLinearLayoutManager);

        adapterOlustur();

        mRefresh = mView.findViewById(R.id.refresh);
        if (mRefresh != null) {
            mRefresh.setColorSchemeResources(R.color.greenThemeColorPrimary);
            mRefresh.setOnRefreshListener(() -> {
                // The spinner is stopped at once; the placeholder row shows the loading state
                // instead.
                mRefresh.setRefreshing(false);
                getIrsaliyeList(0, mOlcut);
            });
        }
        return mView;
    }

    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager layoutManager) {
        return new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // More pages load only once the list holds at least 24 rows; a first page of, say,
                // 10 rows never triggers a second request.
                if (mAdapter.getItemCount() >= LIMIT - 1)
                    getIrsaliyeList(current_page, mOlcut);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mYazdirma != null) {
            mYazdirma.getBluetooth().onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so changes made in SatisDetayActivity appear when it closes.
        getIrsaliyeList(0, mOlcut);
        super.onResume();
    }

    public void getIrsaliyeList(int sayfa, String mOlcut) {
        this.mOlcut = mOlcut;

        Filter filter = new Filter()
                .setLimit(LIMIT)
                .setOlcut(this.mOlcut)
                .setDr(4)
                .setSayfa(sayfa);
        IrsaliyeSatisRetrofit retrofit = RetrofitAPI.create(IrsaliyeSatisRetrofit.class, getContext());
        Call<List<IrsaliyeSatisModel>> call = retrofit.liste(filter);
        RetrofitAPI.OnCallListener<List<IrsaliyeSatisModel>> onCallListener = new RetrofitAPI.OnCallListener<List<IrsaliyeSatisModel>>() {
            // Value of mListeNesli when this request started.
            private int nesil;

            @Override
            public void onStart() {
                // The null row is the loading placeholder. onComplete and onError remove the last
                // row unless a first page has replaced the rows since it was added.
                nesil = mListeNesli;
                mAdapter.add(null);
            }

            @Override
            public void onComplete(List<IrsaliyeSatisModel> result) {
                if (mRefresh.isRefreshing())
                    mRefresh.setRefreshing(false);
                // Example: a page-2 request starts at value 3 and appends its placeholder; a
                // refresh's page 0 lands first, calls setDatas and raises the value to 4; when
                // page 2 replies, 3 differs from 4, so the last real row is not removed.
                if (nesil == mListeNesli)
                    mAdapter.remove(mAdapter.getItemCount() - 1);
                // A null result removes only the placeholder and leaves the rows as they were.
                if (result != null) {
                    if (sayfa == 0) {
                        mAdapter.setDatas(result);
                        mListeNesli++;
                        // Each first page installs a new scroll listener in place of the old one;
                        // later pages keep the current one.
                        mRecylerView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                    } else {
                        mAdapter.addAll(result);
                    }
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                if (mRefresh.isRefreshing())
                    mRefresh.setRefreshing(false);
                if (nesil == mListeNesli)
                    mAdapter.remove(mAdapter.getItemCount() - 1);
                // The reply can arrive after the fragment has left its activity, when there is no
                // context for a toast.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error.message(), Toast.LENGTH_SHORT).show();
                }
            }
        };

        new RetrofitAPI<>(call, onCallListener).call();
    }

    private void adapterOlustur() {
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<IrsaliyeSatisModel, SatisAdapter.SiparisSatisView>() {

            @Override
            public void onBindViewHolder(SatisAdapter.SiparisSatisView holder, final IrsaliyeSatisModel model, int position) {
                holder.textCariAdi.setText(model.getCariAdi());
                // This text is replaced below by the coloured version, or hidden when there is no
                // document number.
                holder.textBelgeNo.setText(String.format("%s%s", model.getSeribelgeno(), model.getBelgeno()));
                holder.textTarihSaat.setText(model.getTarihy());
                holder.textAciklama.setVisibility(View.VISIBLE);
                String ek = "";
                // The "E" flag is matched without regard to case, and the same test decides below
                // whether the send action does anything.
                if (model.getEIrsaliye().equalsIgnoreCase("E")) {
                    ek = "[E-IRSALİYE]";
                }
                // The first line is a red tag, empty for notes that are not e-dispatches; the
                // second shows the status message.
                holder.textAciklama.setText(Html.fromHtml(String.format("<font color=\"#E53935\">%s</font><br />DURUM: %s", ek, model.getEid_mesaj())));


                if (TextUtils.isEmpty(model.getBelgeno())) {
                    holder.textBelgeNo.setVisibility(View.GONE);
                } else {
                    String textBelge = String.format("<font color=\"#E53935\">%s</font>%s", model.getSeribelgeno()
                            , model.getBelgeno());
                    holder.textBelgeNo.setText(Html.fromHtml(textBelge));
                    holder.textBelgeNo.setVisibility(View.VISIBLE);
                }

                // textCariAdi was set at the top of this bind, so the branch suffix is appended
                // only once per bind.
                if (!TextUtils.isEmpty(model.getCariSube())) {
                    String subeName = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>", model.getCariSube());
                    holder.textCariAdi.append(Html.fromHtml(subeName));
                }
                holder.cardViewCari.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BottomMenu bottomMenu = new BottomMenu(getContext(), R.menu.bottomsheet_fatura_list);
                        // A positive eid_id means the note already has an e-document, so send and
                        // detail are removed; otherwise the send item is renamed for dispatches.
                        if (model.geteid_id() > 0) {
                            bottomMenu.itemDelete(R.id.gonder);
                            bottomMenu.itemDelete(R.id.detay);
                        } else
                            bottomMenu.setTitle(R.id.gonder, "E-Irsaliye Gönder");
                        bottomMenu.setOnBottomMenuItemListener(new BottomMenu.OnBottomMenuItemListener() {
                            @Override
                            public void onItemSelected(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.gonder:
                                        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                                        progressDialog.setTitle("Gönderiliyor.");
                                        progressDialog.setMessage("Lütfen bekleyiniz...");
                                        final IrsaliyeSatisRetrofit retrofit = RetrofitAPI.create(IrsaliyeSatisRetrofit.class, getContext());
                                        // Stays null unless the note is flagged "E"; in that case
                                        // choosing send does nothing and no dialog appears.
                                        RetrofitAPI<Result> api = null;
                                        RetrofitAPI.OnCallListener<Result> onCallListener = new RetrofitAPI.OnCallListener<Result>() {
                                            @Override
                                            public void onStart() {
                                                progressDialog.show();
                                            }

                                            @Override
                                            public void onComplete(Result result) {
                                                Tools.bildirim(getContext(), "Gönderildi", 0, 1);
                                                progressDialog.dismiss();
                                                // Reloads page 0 so the row picks up its new
                                                // e-document state, which also removes send and
                                                // detail from its menu.
                                                getIrsaliyeList(0, mOlcut);
                                            }

                                            @Override
                                            public void onError(com.elvario.retrofit.Error error) {
                                                // The server message may contain HTML; fromHtml
                                                // followed by toString turns it into plain text for
                                                // the notice.
                                                Tools.bildirim(getContext(), Html.fromHtml(error.message()).toString(), 1, 0);
                                                progressDialog.dismiss();
                                            }
                                        };
                                        if (model.getEIrsaliye().equalsIgnoreCase("E")) {
                                            api = new RetrofitAPI<>(retrofit.eIrsaliyeGonder(model.getId()), onCallListener);
                                        }

                                        if (api != null) {
                                            api.call();
                                        }

                                        break;

                                    case R.id.yazdir:
                                        // Stored before printing so later Bluetooth activity
                                        // results reach this instance.
                                        mYazdirma = new OnlineYazdirma(getActivity(), "SATIŞ İRSALİYESİ", 3, model.getId(), model.getSube());
                                        mYazdirma.yazdir();
                                        break;


                                    case R.id.detay:

                                        // Index order is fixed, and openSatisDetay reads each
                                        // value by position. Null ids become "0" so the integer
                                        // parsing there succeeds and the detail screen treats them
                                        // as unset.
                                        String[] data = new String[]{model.getBelgeno(), model.getCariAdi(), String.valueOf(model.getId())
                                                , model.getIrsat_nakliyearac() != null ? model.getIrsat_nakliyearac() : "0"
                                                , model.getIrsat_gercekalici() != null ? model.getIrsat_gercekalici() : "0"
                                                , model.getIrsat_gerceksatici() != null ? model.getIrsat_gerceksatici() : "0"
                                                , model.getIrsat_sofor() != null ? model.getIrsat_sofor() : "0"
                                                , model.getIrsat_tasiyici() != null ? model.getIrsat_tasiyici() : "0"
                                        };
                                        openSatisDetay(data);

                                        break;
                                }
                            }
                        });
                        bottomMenu.show();
                    }
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_siparis_satis, parent, false);
                return new SatisAdapter.SiparisSatisView(view);
            }
        });
        mRecylerView.setAdapter(mAdapter);
    }


    /**
     * Indices 4 to 7 become int extras to match getIntExtra on the other side; index 3 stays text
     * because SatisDetayActivity parses it itself. A non-numeric value at 4 to 7 throws
     * NumberFormatException here.
     */
    private void openSatisDetay(String[] data) {
        Intent intent = new Intent(super.getActivity(), SatisDetayActivity.class);
        intent.putExtra("irsat_belgeno", data[0]);
        intent.putExtra("irsat_cariadi", data[1]);
        intent.putExtra("irsat_id", data[2]);
        intent.putExtra("irsat_nakliyearac", data[3]);
        intent.putExtra("irsat_gercekalici", Integer.valueOf(data[4]));
        intent.putExtra("irsat_gerceksatici", Integer.valueOf(data[5]));
        intent.putExtra("irsat_sofor", Integer.valueOf(data[6]));
        intent.putExtra("irsat_tasiyici", Integer.valueOf(data[7]));

        startActivity(intent);

    }

    @Override
    public boolean formControl() {
        return false;
    }

    @Override
    public String getName() {
        return "Satış";
    }

    @Override
    public Long save() {
        return null;
    }


}
