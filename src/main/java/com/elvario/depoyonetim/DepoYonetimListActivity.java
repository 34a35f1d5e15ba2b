/*
 * Lists DepoHareket records of type DEPO_TASIMA_FISI and opens DepoYonetimSepetActivity for the
 * record that is tapped or found by search. onResume rebuilds the adapter over the unfiltered list
 * each time, so returning from a record shows fresh data and also replaces any earlier search
 * result. Each row combines strings from the record's var1 JSON, its own date, and Depo and
 * DepoSepet lookups made while binding. The toolbar search runs a filtered query on submit and
 * opens the record directly when exactly one matches.
 */
package com.elvario.depoyonetim;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elvario.R;
import com.elvario.models.Depo;
import com.elvario.models.DepoHareket;
import com.elvario.models.DepoSepet;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.DateStrings;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;
import com.elvario.views.ListView;

import java.util.List;

public class DepoYonetimListActivity extends AppCompatActivity {
    private RecyclerView mListView;
    private CustomRecycler<DepoHareket, ListView> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depo_yonetim_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        mListView = findViewById(R.id.listView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapterOlustur();
    }

    private void adapterOlustur() {
        // Each bind runs three Depo loads and one DepoSepet query, so database work happens per
        // displayed row.
        mAdapter = new CustomRecycler<DepoHareket, ListView>(new CustomRecycler.Adapter<DepoHareket, ListView>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_view, parent, false);
                return new ListView(itemView);
            }

            @Override
            public void onBindViewHolder(ListView holder, final DepoHareket item, int position) {
                String belgeno = "", cr_adi = "", sipsat_tarih = "";
                // A non-empty var1 must be a JSON object holding cr_adi, belgeno and sipsat_tarih.
                // Gson's JsonObject.get returns null for a missing key, and calling getAsString on
                // that throws.
                if (!TextUtils.isEmpty(item.getVar1())) {
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(item.getVar1(), JsonObject.class);
                    cr_adi = jsonObject.get("cr_adi").getAsString();
                    belgeno = jsonObject.get("belgeno").getAsString();
                    sipsat_tarih = jsonObject.get("sipsat_tarih").getAsString();
                }
                // No is set from the local id here, before it is used as so_hareketno below and
                // before the item is put into the intent.
                item.setNo(item.getId());
                // The top title reads "belgeno - date", and each part is skipped when empty. A
                // belgeno with no date leaves the trailing " - ".
                StringBuilder txtIntTopTitle = new StringBuilder();
                if (!TextUtils.isEmpty(belgeno)) txtIntTopTitle.append(belgeno).append(" - ");
                if (!TextUtils.isEmpty(sipsat_tarih)) {
                    txtIntTopTitle.append(Tools.date(sipsat_tarih, DateStrings.TRE_FULL, DateStrings.DOT_DMY_HM));
                }
                holder.txtTopTitle.setText(txtIntTopTitle.toString());
                // Both dates are converted from the TRE_FULL pattern to DOT_DMY_HM.
                holder.txtLeftTitle.setText(Tools.date(item.getTarih(), DateStrings.TRE_FULL, DateStrings.DOT_DMY_HM));

                Depo depoGiris = Depo.load(Depo.class, item.getGirisDepo());
                Depo depoCikis = Depo.load(Depo.class, item.getCikisDepo());
                // The first basket line by so_urunsira supplies the origin depot. Its result is
                // used without a null check, so every listed record needs at least one basket
                // line.
                DepoSepet depoSepet = new Select().from(DepoSepet.class)
                        .where("so_hareketno=" + item.getNo())
                        .orderBy("so_urunsira ASC")
                        .limit(1).executeSingle();
                Depo depoMenseini = Depo.load(Depo.class, depoSepet.getDepo());

                holder.txtTitle.setText(cr_adi);
                holder.txtSubtitle.setVisibility(View.VISIBLE);
                // Shows origin->entry. The origin is the first basket line's depot, or the
                // record's exit depot when that depot does not load.
                holder.txtSubtitle.setText(String.format("%s->%s", depoMenseini != null ? depoMenseini.getAdi() : depoCikis.getAdi(), depoGiris.getAdi()));
                holder.cardView.setOnClickListener(v -> {
                    Intent itemIntent = new Intent(DepoYonetimListActivity.this, DepoYonetimSepetActivity.class);
                    itemIntent.putExtra("tbdepohareket", item);
                    startActivity(itemIntent);
                });

                // Both branches set a color because RecyclerView reuses holders; without the else,
                // a recycled row could keep the grey of an earlier "A" record. getDurum must not
                // be null.
                if (item.getDurum().equals("A"))
                    holder.mainLayout.setBackgroundColor(getResources().getColor(R.color.md_grey_300));
                else
                    holder.mainLayout.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
            }
        });

        // A null filter yields the unfiltered list.
        List<DepoHareket> list = DepoHareket.list(DepoHareket.DEPO_TASIMA_FISI, null);
        mAdapter.setDatas(list);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.siparis_menu, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        // Lets the expanded search field use the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Searches the first page, up to 1000 records, with the typed text as the
                // criterion.
                Filter filter = new Filter().setPage(0).setLimit(1000).setOlcut(query);
                List<DepoHareket> list = DepoHareket.list(DepoHareket.DEPO_TASIMA_FISI, filter);
                if (list.size() == 1) {
                    // Otomatik açılsın, seçmesin tekrar
                    searchView.setQuery("", false);
                    Intent itemIntent = new Intent(DepoYonetimListActivity.this, DepoYonetimSepetActivity.class);
                    itemIntent.putExtra("tbdepohareket", list.get(0));
                    startActivity(itemIntent);

                } else {
                    // Zero or several matches replace the list contents; nothing is opened.
                    mAdapter.setDatas(list);
                    EditText searchSrcBox = searchView.findViewById(R.id.search_src_text);
                    // Selecting the submitted text lets the next input overwrite it.
                    searchSrcBox.selectAll();
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering happens only on submit, not while typing.
                return false;
            }
        });
        // Asks the keyboard to capitalize every character of the query.
        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
        }
        // Returns true for every item; only the home arrow acts, by closing the screen.
        return true;
    }
}
