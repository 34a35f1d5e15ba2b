/*
 * Lists saved stock count documents and opens the editor screen for them. The list is rebuilt from
 * StokSayim.list() on every onResume, so documents created or changed in the editor appear on
 * return. The floating button opens the editor in YENI mode with no document id. Tapping a row
 * opens that document in PASIF mode by its belge_id.
 */
package com.elvario.stoksayim;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.models.Depo;
import com.elvario.models.StokSayim;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.DateStrings;
import com.elvario.utils.Tools;
import com.elvario.views.ListView;

import java.util.List;

public class StokSayimActivity extends BaseActivity {

    /**
     * Found in onCreate; adapterOlustur only attaches to it, which works because onResume always
     * follows onCreate.
     */
    private RecyclerView mListView;
    private CustomRecycler<StokSayim, ListView> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stok_sayim);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fabEkle);
        // A new document gets only the mode extra, so the editor must create the record itself.
        fab.setOnClickListener(v -> {
            Intent intent = new Intent(StokSayimActivity.this, StokSayimDuzenleActivity.class);
            intent.putExtra("mod", StokSayimDuzenleActivity.DuzenleModu.YENI);
            startActivity(intent);
        });
        mListView = (RecyclerView) findViewById(R.id.listView);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen; the super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here rather than in onCreate reloads the list each time the user comes back
        // from the editor.
        adapterOlustur();
    }

    private void adapterOlustur() {
        mAdapter = new CustomRecycler<StokSayim, ListView>(new CustomRecycler.Adapter<StokSayim, ListView>() {
            @Override
            public void onBindViewHolder(ListView v, StokSayim belge, int p) {
                // The shared list row layout is reduced to its main title.
                v.txtLeftTitle.setVisibility(View.GONE);
                v.txtTopTitle.setVisibility(View.GONE);

                // The depot is loaded per bind by the document's stored depot id, and its name is
                // shown in parentheses after the formatted date.
                Depo depo = Depo.load(Depo.class, belge.getDepo());
                v.txtTitle.setText(Tools.date(belge.getTarih(), DateStrings.TRE_FULL, DateStrings.DOT_DMY_HM) + " ("+depo.getAdi()+")");

                v.mainLayout.setOnClickListener(el -> {
                    Intent intent = new Intent(StokSayimActivity.this, StokSayimDuzenleActivity.class);
                    // Existing documents open in read-only PASIF mode, and the editor reloads the
                    // document by this id.
                    intent.putExtra("belge_id", belge.getId());
                    intent.putExtra("mod", StokSayimDuzenleActivity.DuzenleModu.PASIF);
                    startActivity(intent);
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_view, parent, false);
                return new ListView(v);
            }
        });

        List<StokSayim> datas = StokSayim.list();
        mAdapter.setDatas(datas);
        // A new layout manager and adapter are set on each resume, replacing the previous ones.
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);
    }
}
