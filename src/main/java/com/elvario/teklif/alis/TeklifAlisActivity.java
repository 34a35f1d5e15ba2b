/*
 * Shows a searchable list of purchase offers (TekAl records) and starts new ones. TeklifListAsync
 * fetches the list in the background with TekAl.list and a Filter (page 0, limit 1000), then hands
 * it to TeklifAlisAdapter. The list reloads on resume and on each search text change, and mOlcut
 * carries the latest search text between the two. A new offer needs a cari: either an intent extra
 * gives it or CariListeActivity is opened under request code 1, and cariSec then inserts a TekAl
 * and opens TeklifAlisDuzenle in YENI mode. Tapping a row opens that offer in PASIF mode.
 */
package com.elvario.teklif.alis;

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
import com.elvario.models.Cari;
import com.elvario.models.TekAl;
import com.elvario.teklif.alis.adapter.TeklifAlisAdapter;
import com.elvario.utils.CustomCompatActivity;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TeklifAlisActivity extends CustomCompatActivity {

    private RecyclerView mRecyclerIrsaliyeListe;

    private ProgressBar mProgressBar;

    /**
     * Latest search text, used as the filter criterion. It starts empty and is kept so that
     * onResume reloads with the same search still applied.
     */
    private String mOlcut = "";

    private TeklifAlisAdapter mTeklifAlisAdapter;

    private BelgeActivity.DuzenleModu mDuzenleModu;

    public void setDuzenleModu(BelgeActivity.DuzenleModu mDuzenleModu) {
        this.mDuzenleModu = mDuzenleModu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siparis_satis);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) ab.setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = findViewById(R.id.fabYeniBelge);
        if (fab != null) {
            // Starts the cari picker under request code 1, the only code onActivityResult acts on.
            fab.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), CariListeActivity.class);
                intent.putExtra(CariListeActivity.SUBTITLE, "Alış Teklifi");
                intent.putExtra(CariListeActivity.THEME, R.style.RedTheme_NoActionBar);
                startActivityForResult(intent, 1);
            });
        }

        Tools.setContext(this);

        // The adapter starts with an empty list so it can report zero rows before the first
        // background load returns.
        mTeklifAlisAdapter = new TeklifAlisAdapter(this)
                .setList(new ArrayList<>());
        mTeklifAlisAdapter.setOnClickListener(new TeklifAlisAdapter.OnClickListener() {
            @Override
            public void onClick(TekAl teklif) {
                // The id goes under "sipsat_id", the key TeklifAlisDuzenle reads to load the
                // record.
                Intent intent = new Intent(TeklifAlisActivity.this, TeklifAlisDuzenle.class);
                intent.putExtra("sipsat_id", teklif.getId());
                intent.putExtra("mod", BelgeActivity.DuzenleModu.PASIF);
                startActivity(intent);
            }
        });

        mRecyclerIrsaliyeListe = findViewById(R.id.recylerSiparisListe);
        mRecyclerIrsaliyeListe.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerIrsaliyeListe.setAdapter(mTeklifAlisAdapter);

        mProgressBar = findViewById(R.id.progressBar);

        // This load carries no search text; onResume runs right after onCreate and loads again
        // with mOlcut.
        Filter filter = new Filter()
                .setPage(0)
                .setLimit(1000);
        new TeklifListAsync().setProgress(true).execute(filter);

        Bundle extras = getIntent().getExtras();
        // Extras are handled only on first creation, so recreating the activity from saved state
        // does not insert another offer or reopen the picker.
        if (extras != null && savedInstanceState == null) {
            boolean cariSec = extras.getBoolean("cariSec");
            long cariNo = extras.getLong("cariNo");
            int cariSube = extras.getInt("cariSube", 0);

            // getLong returns 0 when "cariNo" is absent, so a positive number skips the picker and
            // creates the offer at once; "cariSec" is only checked when no number was given.
            if (cariNo > 0) {
                cariSec(cariNo, cariSube);
            } else if (cariSec) {
                Intent intent = new Intent(getApplicationContext(), CariListeActivity.class);
                intent.putExtra(CariListeActivity.SUBTITLE, "Alış Teklifi");
                intent.putExtra(CariListeActivity.THEME, R.style.RedTheme_NoActionBar);
                startActivityForResult(intent, 1);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only picker results with RESULT_OK create an offer; a cancelled pick leaves the list as
        // it is.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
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

        // Reusing mOlcut means that coming back from the edit screen shows the same search results
        // as before.
        Filter filter = new Filter()
                .setPage(0)
                .setLimit(1000)
                .setOlcut(mOlcut);
        new TeklifListAsync().setProgress(true).execute(filter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen; true is returned for every item, so no item falls through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.siparis_menu, menu);
        SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView apply its default submit behaviour, while
                // filtering itself happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke starts a fresh load. The progress bar is left off so the list is
                // not hidden and re-shown while typing.
                mOlcut = newText;
                Filter filter = new Filter()
                        .setPage(0)
                        .setLimit(1000)
                        .setOlcut(mOlcut);
                new TeklifListAsync().execute(filter);
                return false;
            }
        });
        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Loads the cari by number (narrowed to int) and branch, attaches it to a new TekAl and
     * inserts it. A positive id from insert means success and opens the editor in YENI mode;
     * anything else only shows a toast.
     */
    public void cariSec(long cariNo, int cariSube) {
        Cari cari = Cari.get((int) cariNo, cariSube);
        TekAl teklif = new TekAl();
        teklif.setCari(cari);
        long id = teklif.insert();

        if (id > 0) {
            Intent intent = new Intent(this, TeklifAlisDuzenle.class);
            intent.putExtra("sipsat_id", id);
            intent.putExtra("mod", BelgeActivity.DuzenleModu.YENI);
            startActivity(intent);
        } else {
            Toast.makeText(this,
                    "Teklif Eklenemedi",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Background loader for the list. setProgress(true) swaps the list for the progress bar until
     * the result arrives.
     */
    private class TeklifListAsync extends AsyncTask<Filter, String, List<TekAl>> {
        private boolean mProgress = false;

        public TeklifListAsync setProgress(boolean bool) {
            mProgress = bool;
            return this;
        }

        @Override
        protected void onPreExecute() {
            if (mProgress) {
                mProgressBar.setVisibility(View.VISIBLE);
                mRecyclerIrsaliyeListe.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onPostExecute(List<TekAl> teklifler) {
            // onPostExecute runs on the UI thread, so the adapter is updated there; the adapter
            // ignores a null result and keeps its current rows.
            mTeklifAlisAdapter.setList(teklifler);
            if (mProgress) {
                mProgressBar.setVisibility(View.GONE);
                mRecyclerIrsaliyeListe.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected List<TekAl> doInBackground(Filter... filters) {
            return TekAl.list(TekAl.class, filters[0]);
        }
    }

}
