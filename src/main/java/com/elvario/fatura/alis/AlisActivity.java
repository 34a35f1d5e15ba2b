/*
 * Lists purchase invoices and starts new ones. The list is loaded on a background task whenever
 * the screen is created, resumed or the search text changes, always as page 0 with up to 1000 rows
 * and the current search text as the filter criterion. A new invoice starts by picking a customer
 * in CariListeActivity (request code 1), either from the floating button or automatically from the
 * launching intent; cariSec then inserts an Alis for that customer and opens AlisDuzenle in YENI
 * mode, while tapping a listed invoice opens it in PASIF mode. The izahat extra, kept in mIzahat,
 * decides whether new documents are marked as returns from sales.
 */
package com.elvario.fatura.alis;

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
import com.elvario.fatura.alis.adapter.AlisAdapter;
import com.elvario.models.Alis;
import com.elvario.models.Cari;
import com.elvario.utils.CustomCompatActivity;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class AlisActivity extends CustomCompatActivity {

    private RecyclerView mRecyclerSatisListe;
    private AlisAdapter mAlisAdapter;
    private ProgressBar mProgressBar;
    /**
     * Last search text; reused by onResume so the list keeps its filter after returning from an
     * edit screen.
     */
    private String mOlcut = "";
    private BelgeActivity.DuzenleModu mDuzenleModu;
    /**
     * Holds the launching intent's izahat extra; empty unless given, which makes cariSec create a
     * plain purchase invoice.
     */
    private String mIzahat = "";

    public void setDuzenleModu(BelgeActivity.DuzenleModu modu) {
        this.mDuzenleModu = modu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siparis_satis);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // The button always asks for a customer under the Alış Faturası subtitle; the document
        // type is still decided later by mIzahat in cariSec.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fabYeniBelge);
        if (fab != null) {
            fab.setOnClickListener(view -> {
                Intent cariActivity = new Intent(getApplicationContext(), CariListeActivity.class);
                cariActivity.putExtra(CariListeActivity.SUBTITLE, "Alış Faturası");
                cariActivity.putExtra(CariListeActivity.THEME, R.style.RedTheme_NoActionBar);
                startActivityForResult(cariActivity, 1);

            });
        }

        Tools.setContext(this);

        // Starts empty; SatisListAsync replaces the list once the query completes.
        mAlisAdapter = new AlisAdapter(AlisActivity.this)
                .setList(new ArrayList<>());

        mAlisAdapter.setOnClickListener(new AlisAdapter.OnClickListener() {
            @Override
            public void onClick(Alis alis) {
                Intent siparisSatis = new Intent(AlisActivity.this, AlisDuzenle.class);
                siparisSatis.putExtra("sipsat_id", alis.getId());
                siparisSatis.putExtra("mod", BelgeActivity.DuzenleModu.PASIF);
                AlisActivity.this.startActivity(siparisSatis);
            }
        });

        mRecyclerSatisListe = (RecyclerView) findViewById(R.id.recylerSiparisListe);
        mRecyclerSatisListe.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerSatisListe.setAdapter(mAlisAdapter);

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        // This first load runs without the search text; onResume follows and loads again with
        // mOlcut.
        Filter filter = new Filter()
                .setPage(0)
                .setLimit(1000);
        new SatisListAsync()
                .setProgress(true)
                .execute(filter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIzahat = bundle.getString("izahat","");
            boolean cariSec = bundle.getBoolean("cariSec");
            long cariNo = bundle.getLong("cariNo");
            int cariSube = bundle.getInt("cariSube", 0);

            // A positive cariNo skips the picker and creates the invoice directly; the
            // savedInstanceState check stops a recreated activity, for example after rotation,
            // from inserting a second invoice.
            if (cariNo > 0) {
                if (savedInstanceState == null) {
                    cariSec(cariNo, cariSube);
                }
            }
            else if (cariSec) {
                Intent cariActivity = new Intent(getApplicationContext(), CariListeActivity.class);
                if (mIzahat.equalsIgnoreCase(Alis.SATISTAN_IADE)) {
                    cariActivity.putExtra(CariListeActivity.SUBTITLE, "Satıştan İade");
                    cariActivity.putExtra(CariListeActivity.THEME, R.style.RedTheme_NoActionBar);

                }
                else {
                    cariActivity.putExtra(CariListeActivity.SUBTITLE, "Alış Faturası");
                    cariActivity.putExtra(CariListeActivity.THEME, R.style.RedTheme_NoActionBar);
                }
                startActivityForResult(cariActivity, 1);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from request 1 creates an invoice; the picker must return cariNo
        // and cariSube extras, because data.getExtras() is read without a null check.
        if ((requestCode == 1) && (resultCode == RESULT_OK)) {
            long cariNo = data.getExtras().getLong("cariNo");
            int cariSube = data.getExtras().getInt("cariSube");
            cariSec(cariNo, cariSube);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        Filter filter = new Filter()
                .setPage(0)
                .setLimit(1000)
                .setOlcut(mOlcut);
        new SatisListAsync()
                .setProgress(true)
                .execute(filter);
    }

    /**
     * Home closes the screen; every other item is also reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Handle item selection
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.siparis_menu, menu);
        SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke starts a new load without the progress bar, so the list stays
                // visible while typing; returning false leaves default handling to the SearchView.
                mOlcut = newText;
                Filter filter = new Filter()
                        .setPage(0)
                        .setLimit(1000)
                        .setOlcut(mOlcut);
                new SatisListAsync()
                        .execute(filter);
                return false;
            }
        });
        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Creates and saves a new Alis for customer cariNo and branch cariSube, cast to int for
     * Cari.get; an id above 0 means the insert succeeded and the invoice opens for editing,
     * otherwise only a toast is shown.
     */
    public void cariSec(long cariNo, int cariSube) {
        Cari cari = Cari.get((int) cariNo, cariSube);
        Alis alis = new Alis();
        alis.setCari(cari);
        // A return-from-sale document is marked here, before insert, so the stored row carries
        // that type.
        if (mIzahat.equalsIgnoreCase(Alis.SATISTAN_IADE))
            alis.setBelgeturu(Alis.SATISTAN_IADE);
        long id = alis.insert();
        if (id > 0) {
            Intent alisIntent = new Intent(this, AlisDuzenle.class);
            alisIntent.putExtra("sipsat_id", id);
            alisIntent.putExtra("mod", BelgeActivity.DuzenleModu.YENI);
            startActivity(alisIntent);
        } else {
            Toast.makeText(this, "Fatura Eklenemedi", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads Alis rows off the main thread for the given Filter; only the first Filter passed to
     * execute is used.
     */
    private class SatisListAsync extends AsyncTask<Filter, String, List<Alis>> {

        /**
         * When true, the progress bar replaces the list until results arrive; search-driven loads
         * leave it false.
         */
        private boolean mProgress = false;

        public SatisListAsync setProgress(boolean progress) {
            this.mProgress = progress;
            return this;
        }

        @Override
        protected void onPreExecute() {
            if (mProgress) {
                AlisActivity.this.mProgressBar.setVisibility(View.VISIBLE);
                AlisActivity.this.mRecyclerSatisListe.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onPostExecute(List<Alis> alisList) {
            // The list is swapped on the UI thread whatever the progress setting; only the
            // visibility toggle depends on mProgress.
            AlisActivity.this.mAlisAdapter.setList(alisList);
            if (mProgress) {
                AlisActivity.this.mProgressBar.setVisibility(View.GONE);
                AlisActivity.this.mRecyclerSatisListe.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected List<Alis> doInBackground(Filter... filters) {
            List<Alis> list = Alis.list(Alis.class, filters[0]);
            return list;
        }
    }

}
