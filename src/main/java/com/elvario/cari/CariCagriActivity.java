/*
 * Lists the stored Cagri records in a RecyclerView through CustomRecycler, newest first. onCreate
 * sets the layout manager, builds the adapter and then loads every row with an ActiveAndroid
 * Select query on the UI thread before handing the list to the adapter. Each row shows either the
 * account name or the phone number, with the record date beside it.
 */
package com.elvario.cari;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.models.Cagri;
import com.elvario.utils.CustomRecycler;
import com.elvario.views.ListView;

import java.util.List;

public class CariCagriActivity extends AppCompatActivity {

    private RecyclerView mListView;
    private LinearLayoutManager mLayoutManager;
    private CustomRecycler<Cagri, ListView> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cari_cagri);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mLayoutManager = new LinearLayoutManager(this);
        mListView = findViewById(R.id.listView);
        mListView.setLayoutManager(mLayoutManager);
        // The adapter has to exist before setDatas is called below, otherwise mAdapter would still
        // be null.
        adapterOlustur();

        // Sorting by cg_id DESC puts the highest id first; an empty table gives an empty list.
        List<Cagri> list = new Select().from(Cagri.class).orderBy("cg_id DESC").execute();
        mAdapter.setDatas(list);
    }

    private void adapterOlustur() {
        mAdapter = new CustomRecycler<Cagri, ListView>(new CustomRecycler.Adapter<Cagri, ListView>() {
            @Override
            public void onBindViewHolder(ListView holder, Cagri model, int position) {
                // A positive carino shows the account name, while 0 or a negative value falls back
                // to the phone number. For example, a call with carino 0 shows its tel.
                if(model.getCarino()>0)
                    holder.txtTitle.setText(model.getCariAdi());
                else
                    holder.txtTitle.setText(model.getTel());

                holder.txtLeftTitle.setText(model.getTarih());
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The view is inflated with attachToRoot false, because the RecyclerView attaches
                // it itself.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_view, parent, false);
                return new ListView(v);
            }
        });
        mListView.setAdapter(mAdapter);
    }
}
