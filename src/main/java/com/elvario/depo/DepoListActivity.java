/*
 * Lists DepoHareket records of one document type, picked by the selected tab, in a RecyclerView,
 * and opens DepoDuzenleActivity to create or view them. Each tab carries its type constant as its
 * tag, and getBelgeTuru reads that tag back, so the tabs are added in onCreate before onResume
 * first calls adapterOlustur. adapterOlustur runs on every resume and every tab selection. Each
 * time it builds a new adapter and reloads the list with DepoHareket.list. A row tap opens the
 * editor in PASIF mode with the record id, and the floating button opens it in YENI mode with no
 * id.
 */
package com.elvario.depo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.models.Depo;
import com.elvario.models.DepoHareket;
import com.elvario.models.DepoSepet;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.DateStrings;
import com.elvario.utils.Tools;
import com.elvario.views.ListView;

import java.util.List;

public class DepoListActivity extends BaseActivity {
    private RecyclerView mListView;
    private CustomRecycler<DepoHareket, ListView> mAdapter;
    private TabLayout mTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depo_list);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        FloatingActionButton fabEkle = findViewById(R.id.fabEkle);
        // The lambda reads mTabLayout only when tapped, after onCreate has assigned it further
        // down.
        fabEkle.setOnClickListener(view -> {
            // Position 0 maps to the hareket fişi type and any other position to taşıma
            // irsaliyesi, matching the order in which the tabs are added below.
            String mModulTuru = mTabLayout.getSelectedTabPosition() == 0
                ? DepoHareket.DEPO_HAREKET_FISI
                : DepoHareket.DEPO_TASIMA_IRSALIYESI;

            Intent intent = new Intent(DepoListActivity.this, DepoDuzenleActivity.class);
            intent.putExtra("belgeTuru", mModulTuru);
            intent.putExtra("mod", DepoDuzenleActivity.DuzenleModu.YENI);

            startActivity(intent);
        });

        mTabLayout = findViewById(R.id.tabs);
        // The tag holds the document type string that getBelgeTuru returns and DepoHareket.list
        // filters on.
        mTabLayout.addTab(mTabLayout.newTab().setText("Depo Hareket").setTag(DepoHareket.DEPO_HAREKET_FISI));
        mTabLayout.addTab(mTabLayout.newTab().setText("Taşıma İrsaliye").setTag(DepoHareket.DEPO_TASIMA_IRSALIYESI));
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.md_white_1000));

        // Only a newly selected tab reloads the list; reselecting the current tab does nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                adapterOlustur();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mListView = findViewById(R.id.listView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here makes records saved or changed in DepoDuzenleActivity appear when the
        // user comes back.
        adapterOlustur();
    }

    /**
     * Builds a fresh adapter for the current tab's type and sets a new layout manager each call,
     * rather than updating the existing adapter's data.
     */
    private void adapterOlustur() {
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<DepoHareket, ListView>() {
            @Override
            public void onBindViewHolder(ListView holder, DepoHareket item, int position) {
                holder.txtTopTitle.setText(item.getBelgeno());
                // Tools.date reparses the stored date with the TRE_FULL pattern and prints it with
                // DOT_DMY_HM.
                holder.txtLeftTitle.setText(Tools.date(item.getTarih(), DateStrings.TRE_FULL, DateStrings.DOT_DMY_HM));

                Depo mGiris = Depo.load(Depo.class, item.getGirisDepo());
                Depo mCikis = Depo.load(Depo.class, item.getCikisDepo());

                // A taşıma irsaliyesi row is titled with the source depot name alone; any other
                // type gets "source->destination".
                if (item.getBelgeturu().equalsIgnoreCase(DepoHareket.DEPO_TASIMA_IRSALIYESI))
                    holder.txtTitle.setText(mCikis.getAdi());
                else { // depo hareket fişi.
                    try {
                        // The source depot comes from the document's first basket line by
                        // so_urunsira. If the document has no lines, executeSingle yields null and
                        // the next call throws, landing in the catch below.
                        DepoSepet sepet = new Select()
                            .from(DepoSepet.class)
                            .where("so_hareketno=" + item.getNo())
                            .orderBy("so_urunsira ASC")
                            .limit(1)
                            .executeSingle();

                        Depo mGeciciCikis = Depo.load(Depo.class, sepet.getDepo());
                        // If the line's depot id loads nothing, the header's çıkış depot is used
                        // instead.
                        if (mGeciciCikis == null)
                            mGeciciCikis = mCikis;
                        holder.txtTitle.setText(String.format("%s->%s", mGeciciCikis.getAdi(), mGiris.getAdi()));
                    } catch (NullPointerException e) {
                        // On any NullPointerException in this block the title is blanked and the
                        // message is shown as a toast, so one bad record does not stop the list
                        // from binding.
                        holder.txtTitle.setText("");
                        Toast.makeText(getApplicationContext(), "hata: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                holder.cardView.setOnClickListener(v -> {
                    Intent intent = new Intent(DepoListActivity.this, DepoDuzenleActivity.class);
                    // The type is read from the selected tab at click time; the list only holds
                    // that tab's type, so it matches the row.
                    intent.putExtra("belgeTuru", getBelgeTuru());
                    intent.putExtra("belge_id", item.getId());
                    intent.putExtra("mod", DepoDuzenleActivity.DuzenleModu.PASIF);
                    startActivity(intent);
                });

                // Rows whose durum is "A" get a grey background and all others white; rebound
                // views need both branches so a recycled row never keeps the old colour.
                if (item.getDurum().equals("A"))
                    holder.mainLayout.setBackgroundColor(getResources().getColor(R.color.md_grey_300));
                else
                    holder.mainLayout.setBackgroundColor(getResources().getColor(R.color.md_white_1000));

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_view, parent, false);
                return new ListView(view);
            }
        });

        List<DepoHareket> mMalAlisList = DepoHareket.list(getBelgeTuru(), null);
        mAdapter.setDatas(mMalAlisList);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        // The home press still goes to the base class after finish.
        return super.onOptionsItemSelected(item);
    }

    public String getBelgeTuru() {
        // The cast relies on every tab having a String tag, which both addTab calls in onCreate
        // set.
        return (String) mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()).getTag();
    }
}
