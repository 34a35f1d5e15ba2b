/*
 * Lists Satis records and starts new ones. onCreate builds the list, and onResume and each change
 * of search text reload it through SatisListAsync with the text saved in mOlcut. A chosen Cari
 * comes either from the launch extras or from the CariListeActivity result under request code 1.
 * Either way it goes to cariSec, which inserts a new Satis and opens SatisDuzenle in YENI mode.
 * Tapping an existing row opens SatisDuzenle in PASIF mode.
 */
package com.elvario.fatura.satis;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.cari.CariListeActivity;
import com.elvario.fatura.satis.adapter.SatisAdapter;
import com.elvario.models.Cari;
import com.elvario.models.Satis;
import com.elvario.utils.CustomCompatActivity;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SatisActivity extends CustomCompatActivity {

    private RecyclerView mRecyclerSatisListe;

    private SatisAdapter mSatisSatisAdapter;

    /**
     * Latest search text, shared by the search listener and onResume, so coming back to this
     * screen reloads with what the user typed; it starts empty.
     */
    private String mOlcut = "";

    private ProgressBar mProgressBar;

    private BelgeActivity.DuzenleModu mDuzenleModu;

    public void setDuzenleModu(BelgeActivity.DuzenleModu duzenleModu) {
        this.mDuzenleModu = duzenleModu;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_siparis_satis);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        FloatingActionButton fabYeniBelge = (FloatingActionButton) findViewById(R.id.fabYeniBelge);
        if (fabYeniBelge != null) {
            fabYeniBelge.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), CariListeActivity.class);
                intent.putExtra(CariListeActivity.SUBTITLE, "Satış Faturası");
                intent.putExtra(CariListeActivity.THEME, R.style.GreenTheme_NoActionBar);
                // Request code 1 is the one onActivityResult checks before reading the chosen
                // Cari.
                startActivityForResult(intent, 1);
            });
        }


        Tools.setContext(this);

        // The adapter starts with an empty list, so the RecyclerView has data before the first
        // background load finishes.
        mSatisSatisAdapter = new SatisAdapter(this).setList(new ArrayList<>());
        mSatisSatisAdapter.setOnClickListener(new SatisAdapter.OnClickListener() {
            @Override
            public void onClick(Satis s) {
                Intent i = new Intent(SatisActivity.this, SatisDuzenle.class);
                i.putExtra("sipsat_id", s.getId());
                // Existing rows open in PASIF mode, while cariSec opens newly inserted ones in
                // YENI mode.
                i.putExtra("mod", BelgeActivity.DuzenleModu.PASIF);
                startActivity(i);
            }
        });

        mRecyclerSatisListe = (RecyclerView) findViewById(R.id.recylerSiparisListe);
        mRecyclerSatisListe.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerSatisListe.setAdapter(mSatisSatisAdapter);

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Loads page 0 with at most 1000 records and no search text.
        Filter filter = new Filter().setPage(0).setLimit(1000);
        new SatisListAsync().setProgress(true).execute(filter);


        // Cari Seç
        {

            // Extras are read only on a fresh start: after recreation savedInstance is non-null,
            // so a rotation does not insert a second Satis or open the Cari list again.
            Bundle bundle = savedInstance == null ? getIntent().getExtras() : null;
            if (bundle != null) {

                boolean cariSecIstegi = bundle.getBoolean("cariSec");

                long cariNo = bundle.getLong("cariNo");
                int cariSube = bundle.getInt("cariSube", 0);

                // A positive cariNo wins over the cariSec flag. For example, cariNo 42 with
                // cariSec true inserts directly without showing the list. getLong gives 0 when the
                // extra is missing, so that case falls through to the flag.
                if (cariNo > 0) {
                    cariSec(cariNo, cariSube);
                } else if (cariSecIstegi) {
                    Intent intent = new Intent(getApplicationContext(), CariListeActivity.class);
                    intent.putExtra(CariListeActivity.SUBTITLE, "Satış Faturası");
                    intent.putExtra(CariListeActivity.THEME, R.style.GreenTheme_NoActionBar);

                    startActivityForResult(intent, 1);
                }

            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The picker returns the Cari as "cariNo" and "cariSube" extras, and they are
                // passed straight to cariSec.
                cariSec(data.getExtras().getLong("cariNo"), data.getExtras().getInt("cariSube"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every return, so changes made in SatisDuzenle appear, and keeps the current
        // search text.
        Filter filter = new Filter().setPage(0).setLimit(1000).setOlcut(mOlcut);
        new SatisListAsync().setProgress(true).execute(filter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        // Returns true for every item, including ones not handled in the switch.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.siparis_menu, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();


        // Lets the search view grow across the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView; filtering already happens
                // on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mOlcut = newText;

                Filter filter = new Filter().setPage(0).setLimit(1000).setOlcut(mOlcut);
                // Starts a new load for every keystroke without the progress flag, so the list
                // stays visible while typing.
                new SatisListAsync().execute(filter);

                return false;
            }
        });

        // Uppercase letters are requested from the keyboard for search text.
        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        return super.onCreateOptionsMenu(menu);
    }


    public void cariSec(long cariNo, int cariSube) {

        // cariNo is narrowed to int for Cari.get.
        Cari c = Cari.get((int) cariNo, cariSube);

        Satis satis = new Satis();
        satis.setCari(c);

        // insert returns the new record id, and only a positive id counts as success and opens the
        // editor.
        long id = satis.insert();
        if (id > 0) {

            // Düzenle
            Intent i = new Intent(SatisActivity.this, SatisDuzenle.class);
            i.putExtra("sipsat_id", id);
            i.putExtra("mod", BelgeActivity.DuzenleModu.YENI);
            startActivity(i);
        } else {
            Toast.makeText(SatisActivity.this, "Fatura Eklenemedi", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Runs Satis.list off the UI thread and hands the result to the adapter. With
     * setProgress(true), the progress bar replaces the list until the result arrives.
     */
    private class SatisListAsync extends AsyncTask<Filter, String, List<Satis>> {

        private boolean mProgress = false;

        public SatisListAsync setProgress(boolean mProgress) {
            this.mProgress = mProgress;
            return this;
        }


        @Override
        protected void onPreExecute() {

            if (mProgress) {
                mProgressBar.setVisibility(View.VISIBLE);
                mRecyclerSatisListe.setVisibility(View.GONE);
            }

        }

        @Override
        protected void onPostExecute(List<Satis> serviceList) {

            // A null result leaves the adapter's current list in place, because
            // SatisAdapter.setList ignores null but still refreshes.
            mSatisSatisAdapter.setList(serviceList);

            if (mProgress) {
                mProgressBar.setVisibility(View.GONE);
                mRecyclerSatisListe.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected List<Satis> doInBackground(Filter... filters) {
            // Only the first Filter passed to execute is used.
            return Satis.list(Satis.class, filters[0]);
        }
    }


}
