/*
 * Shows a paged, searchable list of serial-number records from the service API and returns the
 * tapped record to the calling screen. onCreate builds the adapter and loads page 0.
 * getSeriNoListe sends the page number together with the current filter in mOlcut. Its callbacks
 * add a null placeholder row while the request runs and remove it when the request ends. A
 * submitted search stores a new filter and reloads from page 0. The endless-scroll listener then
 * asks for later pages with that same filter, so the search handler and the paging share mOlcut.
 */
package com.elvario.online.servis;

import android.content.Intent;
import android.os.Bundle;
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

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.online.servis.model.Serino;
import com.elvario.online.servis.retrofit.ServisApi;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Tools;
import com.elvario.views.ListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServisSerinoListeActivity extends BaseActivity {
    private RecyclerView mListView;
    /**
     * Page size sent to the server as "limit". It is also the threshold onLoadMore uses to decide
     * whether more pages are worth requesting.
     */
    private static int LIMIT = 15;
    private LinearLayoutManager mLinearLayoutManager;
    private CustomRecycler<Serino, ListView> mListAdapter;
    /**
     * Current search text, empty until a query of at least 3 characters is submitted. Every page
     * request sends it, so later pages keep the filter of page 0.
     */
    private String mOlcut = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servis_serino_liste);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mListView = findViewById(R.id.listView);
        mLinearLayoutManager = new LinearLayoutManager(this);
        adapterOlustur();
        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(mLinearLayoutManager);

        // First load uses the empty filter.
        getSeriNoListe(0);
    }

    private void adapterOlustur() {
        // Each row shows the serial number, account name and place. Tapping a row ends the screen
        // with that record.
        mListAdapter=new CustomRecycler<>(new CustomRecycler.Adapter<Serino, ListView>() {
            @Override
            public void onBindViewHolder(ListView holder, final Serino item, int position) {
                holder.imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.btn_ekle));
                holder.txtTopTitle.setText(item.getSerino());
                holder.txtTitle.setText(item.getCariAdi());
                holder.txtLeftTitle.setText(item.getIslemYeri());

                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The caller reads the chosen record back from the result intent under the
                        // key "serino".
                        intent.putExtra("serino", item);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_view, parent, false);
                return new ListView(v);
            }
        });
    }

    /**
     * A sayfa of 0 starts a new list: it clears the rows, replaces the data and attaches a fresh
     * scroll listener. Any other value appends to the rows already shown.
     */
    private void getSeriNoListe(final int sayfa){
        Map<String, String> parameters = new HashMap<>();
        try {
            JSONObject jsonParameters = new JSONObject().putOpt("limit", LIMIT)
                    .putOpt("olcut",mOlcut)
                    .putOpt("sayfa", sayfa)
                    .putOpt("tur", "S");

            // The server gets the query as one JSON string under "parameters", marked by
            // "param_type" = "json".
            parameters.put("parameters", jsonParameters.toString());
            parameters.put("param_type", "json");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServisApi api = RetrofitAPI.create(ServisApi.class,ServisSerinoListeActivity.this);
        new RetrofitAPI<>(api.serinoAra(parameters), new RetrofitAPI.OnCallListener<List<Serino>>() {
            @Override
            public void onStart() {
                // Clearing on page 0 makes a new search replace the old rows instead of adding to
                // them.
                if (sayfa==0)
                    mListAdapter.clear();

                // placeholder row shown while loading
                mListAdapter.add(null);
            }

            @Override
            public void onComplete(List<Serino> response) {

                // Drops the last row, which is the null placeholder added in onStart.
                mListAdapter.remove(mListAdapter.getItemCount() - 1);

                if (response != null) {
                    if (sayfa == 0) {
                        mListAdapter.setDatas(response);
                        // A new listener restarts the listener's page count for the fresh result
                        // set.
                        mListView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                    } else {
                        mListAdapter.addAll(response);
                    }
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(getBaseContext(), error.message(), Toast.LENGTH_SHORT).show();
                // The placeholder is removed on failure too, so no loading row is left behind.
                mListAdapter.remove(mListAdapter.getItemCount() - 1);
            }
        }).call();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.servis_serino_list_menu, menu);

        SearchView searchViewAndroidActionBar = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchViewAndroidActionBar.setMaxWidth(Integer.MAX_VALUE);

        searchViewAndroidActionBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is passed through barcodeFix first. Shorter than 3 characters after
                // that means no request is made and the old filter stays.
                query = Tools.barcodeFix(query);
                if(query.length()>=3){
                    mOlcut = query;
                    getSeriNoListe(0);
                    mListView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        searchViewAndroidActionBar.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        return super.onCreateOptionsMenu(menu);
    }

    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager layoutManager) {
        return new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // Loads more only when the list holds at least LIMIT - 1 = 14 rows. For example, a
                // first page of 10 results never triggers a page 1 request.
                if(mListAdapter.getItemCount()>=LIMIT-1)
                    getSeriNoListe(page);
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes without setResult, so the caller receives RESULT_CANCELED and no record.
        if (item.getItemId() == android.R.id.home)
            finish();

        return true;
    }
}
