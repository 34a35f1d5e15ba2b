/*
 * Lists sales orders and starts new ones. Loads run in SiparisListAsync with a Filter of page 0
 * and limit 1000, on create, on every resume and on each change to the search text; the last
 * search text is kept in mOlcut, so a resume reloads with the same filter. Tapping an order opens
 * SiparisSatisDuzenle in PASIF mode. A new order starts with a customer chosen in
 * CariListeActivity (request code 1) or passed in the start extras, after which cariSec inserts a
 * SipSat and opens the editor in YENI mode.
 */
package com.elvario.siparis.satis;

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
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Cari;
import com.elvario.models.SipSat;
import com.elvario.siparis.satis.adapter.SiparisSatisAdapter;
import com.elvario.utils.CustomCompatActivity;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SiparisSatisActivity extends CustomCompatActivity {
    /**
     * Empty until the search view reports text. The first load in onCreate does not use it, while
     * onResume and the search listener do.
     */
    private String mOlcut = "";
    private ProgressBar mProgressBar;
    private RecyclerView mRecyclerSiparisListe;
    private SiparisSatisAdapter mSiparisSatisAdapter;
    private BelgeActivity.DuzenleModu mDuzenleModu;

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
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        FloatingActionButton fabYeniBelge = findViewById(R.id.fabYeniBelge);
        if(fabYeniBelge != null){
            // onActivityResult accepts request code 1, so every customer picked from here leads to
            // cariSec.
            fabYeniBelge.setOnClickListener( view -> {
                Intent intent = new Intent(getApplicationContext(), CariListeActivity.class);
                intent.putExtra(CariListeActivity.SUBTITLE, "Satış Siparişi");
                intent.putExtra(CariListeActivity.THEME, R.style.GreenTheme_NoActionBar);
                startActivityForResult(intent, 1);
            });
        }
        Tools.setContext(this);
        mSiparisSatisAdapter = new SiparisSatisAdapter(this);
        mSiparisSatisAdapter.setList(new ArrayList<>());
        mSiparisSatisAdapter.setOnClickListener( siparis -> {
            Intent intent = new Intent(this, SiparisSatisDuzenle.class);
            // The editor reads the order id from 'sipsat_id' and the mode from 'mod', so these
            // keys must match there.
            intent.putExtra("sipsat_id", siparis.getId());
            intent.putExtra("mod", BelgeActivity.DuzenleModu.PASIF);
            startActivity(intent);
        });

        mRecyclerSiparisListe = (RecyclerView) findViewById(R.id.recylerSiparisListe);
        mRecyclerSiparisListe.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerSiparisListe.setAdapter(mSiparisSatisAdapter);

        mProgressBar = findViewById(R.id.progressBar);
        // onResume runs right after onCreate, so on first launch this load is followed by a second
        // one that also applies mOlcut.
        Filter filter = new Filter()
                .setPage(0)
                .setLimit(1000);
        new SiparisListAsync().setProgress(true).execute(filter);

        Bundle bundle = getIntent().getExtras();
        // Extras are acted on only when savedInstanceState is null, so recreating the activity,
        // for example on rotation, does not insert another order or reopen the picker.
        if(bundle != null && savedInstanceState == null){
            boolean cariSec = bundle.getBoolean("cariSec");
            long cariNo = bundle.getLong("cariNo");
            int subeNo = bundle.getInt("cariSube", 0);
            boolean yeniMi = bundle.getBoolean("temsilci", false);

            // A positive cariNo wins and creates the order at once; otherwise the cariSec flag
            // opens the customer picker. Missing extras give cariNo 0 and cariSec false, so
            // nothing happens.
            if(cariNo > 0){
                cariSec(cariNo, subeNo, yeniMi);
            }else if(cariSec){
                Intent intent = new Intent(getApplicationContext(), CariListeActivity.class);
                intent.putExtra(CariListeActivity.SUBTITLE, "Satış Siparişi");
                intent.putExtra(CariListeActivity.THEME, R.style.GreenTheme_NoActionBar);
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled. The picker must return the
        // cariNo and cariSube extras, and yenimi is passed as false.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            long cariNo = data.getExtras().getLong("cariNo");
            int subeNo = data.getExtras().getInt("cariSube");
            cariSec(cariNo, subeNo, false);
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
        new SiparisListAsync().setProgress(true).execute(filter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if(itemId == android.R.id.home){
            finish();
        }
        // Returns true for every item, so no item reaches the default handling.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.siparis_menu, menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchViewItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke reloads without the progress swap, so the list stays visible
                // while typing. AsyncTask.execute runs tasks one at a time in submission order, so
                // the result for the latest text is applied last.
                mOlcut = newText;
                Filter filter = new Filter()
                        .setPage(0)
                        .setLimit(1000)
                        .setOlcut(mOlcut);
                new SiparisListAsync().execute(filter);
                return false;
            }
        });
        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Creates a new order for customer carino at branch subeno. If the customer has a
     * representative (getTemsilci above 0) and Kullanici.getPersonelIzin(1098) returns 1, that
     * representative becomes both personel and satici. insert() returns the new order number; only
     * a value above 0 opens the editor, and anything else shows a toast.
     */
    public void cariSec(long carino, int subeno, boolean yenimi){
        Cari cari = Cari.get((int) carino, subeno);
        SipSat sipSat = new SipSat();
        sipSat.setCari(cari);

        if(cari.getTemsilci() > 0 && Kullanici.getPersonelIzin(1098) == 1){
            sipSat.setPersonel(cari.getTemsilci());
            sipSat.setSatici(cari.getTemsilci());
        }

        long no = sipSat.insert();
        if(no > 0){
            Intent intent = new Intent(this, SiparisSatisDuzenle.class);
            intent.putExtra("sipsat_id", no);
            intent.putExtra("mod", BelgeActivity.DuzenleModu.YENI);
            startActivity(intent);
        }else{
            Toast.makeText(this, "Sipariş Eklenemedi", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * doInBackground loads the orders for filters[0] off the main thread, while onPreExecute and
     * onPostExecute run on the main thread. With mProgress true, the progress bar takes the list's
     * place until the result is set.
     */
    private class SiparisListAsync extends AsyncTask<Filter, String, List<SipSat>>{
        private boolean mProgress = false;

        public SiparisListAsync setProgress(boolean progress){
            mProgress = progress;
            return this;
        }

        @Override
        protected void onPreExecute() {
            if(mProgress){
                mProgressBar.setVisibility(View.VISIBLE);
                mRecyclerSiparisListe.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onPostExecute(List<SipSat> list) {
            mSiparisSatisAdapter.setList(list);
            if(mProgress){
                mProgressBar.setVisibility(View.GONE);
                mRecyclerSiparisListe.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected List<SipSat> doInBackground(Filter... filters) {
            return SipSat.list(SipSat.class, filters[0]);
        }
    }
}
