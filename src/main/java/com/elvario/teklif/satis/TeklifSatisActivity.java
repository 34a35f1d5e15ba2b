/*
 * Shows Teklif records in a RecyclerView and lets the user search them or start a new one. Each
 * load runs a TeklifListAsync task that asks Teklif.list for up to 1000 rows and hands the result
 * to the adapter. Text typed in the search box is stored in mOlcut, so the reload in onResume
 * keeps the same filter. A new record starts in one of three ways: the floating button, the
 * "cariSec" launch extra, or a "cariNo" launch extra. The first two open CariListeActivity for
 * result with request code 1, and the chosen cariNo/cariSube then reach cariSec, as a "cariNo"
 * extra does directly. cariSec inserts the Teklif and opens TeklifSatisDuzenle in YENI mode, while
 * tapping an existing row opens it in PASIF mode.
 */
package com.elvario.teklif.satis;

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
import com.elvario.models.Teklif;
import com.elvario.teklif.satis.adapter.TeklifSatisAdapter;
import com.elvario.utils.CustomCompatActivity;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TeklifSatisActivity extends CustomCompatActivity {


    private RecyclerView mRecyclerIrsaliyeListe;
    private TeklifSatisAdapter mTeklifSatisAdapter;
    private ProgressBar mProgressBar;
    private BelgeActivity.DuzenleModu mDuzenleModu;
    private String mOlcut = "";

    public void setDuzenleModu(BelgeActivity.DuzenleModu duzenleModu){
        mDuzenleModu = duzenleModu;
    }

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


        FloatingActionButton fabNewContact = findViewById(R.id.fabYeniBelge);
        if(fabNewContact != null) {
            // Request code 1 must match the check in onActivityResult, or the chosen record is
            // ignored.
            fabNewContact.setOnClickListener(view -> {
                Intent cariSecIntent = new Intent(getApplicationContext(), CariListeActivity.class);
                cariSecIntent.putExtra(CariListeActivity.SUBTITLE, "Satış Teklifi");
                cariSecIntent.putExtra(CariListeActivity.THEME, R.style.GreenTheme_NoActionBar);
                startActivityForResult(cariSecIntent, 1);
            });
        }


        Tools.setContext(this);

        // Starts with an empty list so getItemCount is 0 until the first load; setList returns the
        // adapter, which allows the chained call.
        mTeklifSatisAdapter = new TeklifSatisAdapter(this).setList(new ArrayList<>());
        mTeklifSatisAdapter.setOnClickListener(new TeklifSatisAdapter.OnClickListener() {
            @Override
            public void onClick(Teklif teklif) {
                Intent siparisSatisDuzenleIntent = new Intent(TeklifSatisActivity.this, TeklifSatisDuzenle.class);
                siparisSatisDuzenleIntent.putExtra("sipsat_id", teklif.getId());
                // Existing records open in PASIF mode, while records just created in cariSec open
                // in YENI mode.
                siparisSatisDuzenleIntent.putExtra("mod", BelgeActivity.DuzenleModu.PASIF);
                TeklifSatisActivity.this.startActivity(siparisSatisDuzenleIntent);
            }
        });

        mRecyclerIrsaliyeListe = findViewById(R.id.recylerSiparisListe);
        mRecyclerIrsaliyeListe.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerIrsaliyeListe.setAdapter(mTeklifSatisAdapter);
        mProgressBar = findViewById(R.id.progressBar);

        // First load, with no search text. onResume runs right after onCreate and starts its own
        // load, so both tasks run on first launch.
        Filter filter = new Filter().setPage(0).setLimit(1000);
        new TeklifListAsync().setProgress(true).execute(filter);

        Bundle extras = getIntent().getExtras();
        // The savedInstanceState check stops a recreated activity, for example after rotation,
        // from inserting another Teklif or reopening the picker.
        if(extras != null && savedInstanceState == null) {
            boolean cariSec = extras.getBoolean("cariSec");
            long cariNo = extras.getLong("cariNo");
            int cariSube = extras.getInt("cariSube", 0);
            // getLong returns 0 when "cariNo" is absent, so only a positive number skips the
            // picker; otherwise the "cariSec" flag, false by default, decides whether the picker
            // opens.
            if(cariNo > 0) {
                cariSec(cariNo, cariSube);
            } else {
                if(cariSec) {
                    Intent cariSecIntent = new Intent(getApplicationContext(), CariListeActivity.class);
                    cariSecIntent.putExtra(CariListeActivity.SUBTITLE, "Satış Teklifi");
                    cariSecIntent.putExtra(CariListeActivity.THEME, R.style.GreenTheme_NoActionBar);
                    startActivityForResult(cariSecIntent, 1);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 with RESULT_OK are handled, so a cancelled picker leaves
        // the list unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                cariSec(data.getExtras().getLong("cariNo"), data.getExtras().getInt("cariSube"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
        // Reloads on every resume so changes made in TeklifSatisDuzenle appear, and passes mOlcut
        // so the current search still applies.
        Filter filter = new Filter().setPage(0).setLimit(1000).setOlcut(mOlcut);
        new TeklifListAsync().setProgress(true).execute(filter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();

        // Only the home button is acted on, but every item is reported as handled by returning
        // true.
        if(id == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.siparis_menu, menu);

        final SearchView searchView = (SearchView)
                menu.findItem(R.id.action_search).getActionView();
        // Integer.MAX_VALUE lets the expanded search view take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query2) {
                // Each keystroke starts a new load without the progress flag, so the list stays
                // visible while typing; earlier tasks are not cancelled.
                mOlcut = query2;
                Filter filter = new Filter().setPage(0).setLimit(1000).setOlcut(mOlcut);
                new TeklifListAsync().execute(filter);
                return false;
            }
            @Override
            public boolean onQueryTextSubmit(String query2) {
                // Submitting adds nothing, because the list is already filtered on each change.
                return false;
            }

        });

        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The (int) cast keeps only the low 32 bits, so a cariNo above Integer.MAX_VALUE reaches
     * Cari.get changed. insert() must return a positive number for success, and that number is
     * passed as "sipsat_id".
     */
    public void cariSec(long cariNo, int cariSube){
        Cari cari = Cari.get((int)cariNo, cariSube);
        Teklif teklif = new Teklif();
        teklif.setCari(cari);
        long teklifNo = teklif.insert();
        if(teklifNo > 0){
            Intent siparisSatisDuzenleIntent = new Intent(TeklifSatisActivity.this, TeklifSatisDuzenle.class);
            siparisSatisDuzenleIntent.putExtra("sipsat_id", teklifNo);
            siparisSatisDuzenleIntent.putExtra("mod", BelgeActivity.DuzenleModu.YENI);
            TeklifSatisActivity.this.startActivity(siparisSatisDuzenleIntent);
        } else {
            Toast.makeText(this, "Teklif Eklenemedi", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * doInBackground runs off the main thread, while onPreExecute and onPostExecute run on the UI
     * thread and may touch the views.
     */
    private class TeklifListAsync extends AsyncTask<Filter, String, List<Teklif>> {

        /**
         * Defaults to false, so only callers that call setProgress(true) hide the list and show
         * the spinner.
         */
        private boolean mProgress = false;

        public TeklifListAsync setProgress(boolean progress){
            mProgress = progress;
            return this;
        }

        @Override
        protected void onPreExecute() {
            if(mProgress) {
                mProgressBar.setVisibility(View.VISIBLE);
                mRecyclerIrsaliyeListe.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onPostExecute(List<Teklif> teklifleList) {
            // The list is handed over whether or not progress is shown; the adapter keeps its old
            // list when given null, but still refreshes.
            mTeklifSatisAdapter.setList(teklifleList);
            if(mProgress) {
                mProgressBar.setVisibility(View.GONE);
                mRecyclerIrsaliyeListe.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected List<Teklif> doInBackground(Filter... filters) {
            // Only the first Filter passed to execute is used.
            return Teklif.list(Teklif.class , filters[0]);
        }
    }
}
