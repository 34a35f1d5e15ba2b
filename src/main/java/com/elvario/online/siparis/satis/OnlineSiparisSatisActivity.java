/*
 * Shows a paged list of sales orders in a RecyclerView and opens SiparisDetayActivity for the row
 * tapped. onCreate sets up the toolbar, layout manager and CustomRecycler adapter, but loads
 * nothing. Each onResume reloads page 0, which replaces the rows and attaches an endless scroll
 * listener. That listener then asks getSiparisList for later pages and appends them. While a
 * request runs, a null item sits at the end of the adapter as a loading row, and it is removed
 * when the request finishes or fails.
 */
package com.elvario.online.siparis.satis;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.online.fatura.satis.models.Filter;
import com.elvario.online.siparis.satis.models.SiparisSatisModel;
import com.elvario.online.siparis.satis.retrofit.SiparisSatisRetrofit;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.siparis.satis.adapter.SiparisSatisAdapter;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;

import java.util.List;

public class OnlineSiparisSatisActivity extends BaseActivity {

    private RecyclerView mRecyclerSiparisListe;
    private LinearLayoutManager mLinearLayoutManager;
    private CustomRecycler<SiparisSatisModel, SiparisSatisAdapter.SiparisSatisView> mAdapter;
    /**
     * Page size sent in every request; also the threshold for asking for more pages.
     */
    private static int LIMIT = 25;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siparis_satis);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mRecyclerSiparisListe = findViewById(R.id.recylerSiparisListe);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerSiparisListe.setLayoutManager(mLinearLayoutManager);

        adapterOlustur();
        // The progress bar and new-document button are hidden; loading is shown by the placeholder
        // row instead.
        findViewById(R.id.progressBar).setVisibility(View.GONE);
        findViewById(R.id.fabYeniBelge).setVisibility(View.GONE);
    }

    /**
     * Page 0 replaces the adapter data; any other page is appended to it.
     */
    private void getSiparisList(int sayfa) {
        Filter filter = new Filter().setLimit(LIMIT).setSayfa(sayfa);
        SiparisSatisRetrofit retrofit = RetrofitAPI.create(SiparisSatisRetrofit.class, OnlineSiparisSatisActivity.this);
        new RetrofitAPI<>(retrofit.liste(filter), new RetrofitAPI.OnCallListener<List<SiparisSatisModel>>() {
            @Override
            public void onStart() {
                // The null item is the loading row. Both callbacks remove the last item, so they
                // rely on it still being the last one.
                mAdapter.add(null);
            }

            @Override
            public void onComplete(List<SiparisSatisModel> result) {
                mAdapter.remove(mAdapter.getItemCount() - 1);

                // A null result leaves the list as it was, apart from removing the placeholder.
                if (result != null) {
                    if (sayfa == 0) {
                        mAdapter.setDatas(result);
                        // Attached only after the first page arrives, so scrolling cannot ask for
                        // page 1 before page 0 is loaded; any earlier listener is replaced.
                        mRecyclerSiparisListe.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                    } else {
                        mAdapter.addAll(result);
                    }
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                mAdapter.remove(mAdapter.getItemCount() - 1);
                Toast.makeText(OnlineSiparisSatisActivity.this,
                        error.message(), Toast.LENGTH_SHORT).show();
            }
        }).call();
    }

    private void adapterOlustur() {
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<SiparisSatisModel, SiparisSatisAdapter.SiparisSatisView>() {

            @Override
            public void onBindViewHolder(SiparisSatisAdapter.SiparisSatisView holder, SiparisSatisModel model, int position) {
                holder.textCariAdi.setText(model.getCariAdi());
                holder.textBelgeNo.setText(String.format("%s%s", model.getSeribelgeno(), model.getBelgeno()));
                holder.textTarihSaat.setText(model.getTarihy());

                // A gecis string containing the character 3 or 4, such as "13", strikes through
                // all three texts.
                if (model.getGecis().contains("3") || model.getGecis().contains("4")) {
                    holder.textCariAdi.setPaintFlags(holder.textCariAdi.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.textBelgeNo.setPaintFlags(holder.textBelgeNo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.textTarihSaat.setPaintFlags(holder.textTarihSaat.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // a recycled row may carry the strike-through of an earlier order
                    holder.textCariAdi.setPaintFlags(holder.textCariAdi.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.textBelgeNo.setPaintFlags(holder.textBelgeNo.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.textTarihSaat.setPaintFlags(holder.textTarihSaat.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // An empty belgeno hides the number. Otherwise the HTML version, with the series
                // in red, replaces the plain text set earlier.
                if (TextUtils.isEmpty(model.getBelgeno())) {
                    holder.textBelgeNo.setVisibility(View.GONE);
                } else {
                    String html = String.format(
                            "<font color=#F44336>%s</font>%s",
                            model.getSeribelgeno(),
                            model.getBelgeno()
                    );
                    holder.textBelgeNo.setText(Html.fromHtml(html));
                    holder.textBelgeNo.setVisibility(View.VISIBLE);
                }

                // The branch is appended after the name in bold red. setText at the top of this
                // method resets the name, so a rebind does not add the branch twice.
                if (!TextUtils.isEmpty(model.getCariSube())) {
                    String html = String.format(
                            "<b><font color=#F44336>&nbsp;(%s)</font></b>",
                            model.getCariSube()
                    );
                    holder.textCariAdi.append(Html.fromHtml(html));
                }

                // The detail screen gets this row's model under the key "siparis".
                holder.mainLayout.setOnClickListener(clicked -> {
                    Intent i = new Intent(OnlineSiparisSatisActivity.this, SiparisDetayActivity.class);
                    i.putExtra("siparis", model);
                    startActivity(i);
                });

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the item view itself.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_siparis_satis, parent, false);
                return new SiparisSatisAdapter.SiparisSatisView(itemView);
            }

        });
        mRecyclerSiparisListe.setAdapter(mAdapter);
    }

    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager layoutManager) {
        return new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // More pages are requested only once the list holds at least 24 items, which is
                // LIMIT - 1. If the first page returns 10 orders, no further requests are made.
                if (mAdapter.getItemCount() >= (LIMIT - 1)) {
                    getSiparisList(page);
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        // Runs on every resume, so coming back from the detail screen reloads the list from page
        // 0.
        getSiparisList(0);
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no menu selection is passed on to other handlers.
        return true;
    }
}
