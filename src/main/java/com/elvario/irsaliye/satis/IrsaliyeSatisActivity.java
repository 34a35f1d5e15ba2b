/*
 * IrsaliyeSatisActivity lists IrSat records in a RecyclerView and loads them through
 * IrsaliyeListAsync, which runs IrSat.list off the main thread with a Filter of page 0 and limit
 * 1000. The list reloads on creation, on every resume and on every change of the search text; the
 * text is kept in mOlcut so that a resume reapplies it. A new record starts with the
 * CariListeActivity picker under request code 1, or directly from a cariNo launch extra, and both
 * lead to cariSec, which inserts an IrSat and opens IrsaliyeSatisDuzenle in YENI mode. Tapping a
 * row opens the same editor in PASIF mode.
 */
package com.elvario.irsaliye.satis;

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
import com.elvario.irsaliye.satis.adapter.IrsaliyeSatisAdapter;
import com.elvario.models.Cari;
import com.elvario.models.IrSat;
import com.elvario.utils.CustomCompatActivity;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class IrsaliyeSatisActivity extends CustomCompatActivity {
    private BelgeActivity.DuzenleModu mDuzenleModu;
    /**
     * Last text typed into the search view. onResume puts it into the filter, so coming back from
     * the editor keeps the current search.
     */
    private String mOlcut = "";
    private IrsaliyeSatisAdapter mIrsaliyeSatisAdapter;
    private ProgressBar mProgressBar;
    private RecyclerView mRecyclerIrsaliyeListe;

    public void setDuzenleModu(BelgeActivity.DuzenleModu duzenleModu) {
        mDuzenleModu = duzenleModu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siparis_satis);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar bar = getSupportActionBar();
        if (bar != null)
            bar.setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fabYeniBelge = findViewById(R.id.fabYeniBelge);
        if (fabYeniBelge != null)
            fabYeniBelge.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), CariListeActivity.class);
                intent.putExtra(CariListeActivity.SUBTITLE, "Satış İrsaliyesi");
                intent.putExtra(CariListeActivity.THEME, R.style.GreenTheme_NoActionBar);
                // Request code 1 is the one onActivityResult checks, and it reads the cariNo and
                // cariSube extras from the result.
                startActivityForResult(intent, 1);
            });

        Tools.setContext(this);

        mIrsaliyeSatisAdapter = new IrsaliyeSatisAdapter(this);
        // Starting with an empty list lets the RecyclerView bind before the first background load
        // returns.
        mIrsaliyeSatisAdapter.setList(new ArrayList<>());
        mIrsaliyeSatisAdapter.setOnClickListener(irsaliyeSatis -> {
            Intent intent = new Intent(IrsaliyeSatisActivity.this, IrsaliyeSatisDuzenle.class);
            // "sipsat_id" and "mod" are the two extras IrsaliyeSatisDuzenle.onCreate reads.
            intent.putExtra("sipsat_id", irsaliyeSatis.getId());
            intent.putExtra("mod", BelgeActivity.DuzenleModu.PASIF);
            startActivity(intent);
        });

        mRecyclerIrsaliyeListe = findViewById(R.id.recylerSiparisListe);
        mRecyclerIrsaliyeListe.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerIrsaliyeListe.setAdapter(mIrsaliyeSatisAdapter);

        mProgressBar = findViewById(R.id.progressBar);

        Filter filter = new Filter().setPage(0).setLimit(1000);
        // The Android lifecycle also calls onResume right after onCreate, so a fresh start
        // triggers this load and then the one in onResume.
        new IrsaliyeListAsync().setProgress(true).execute(filter);

        Bundle bundle = getIntent().getExtras();
        // Extras are acted on only on first creation. After a recreation such as rotation,
        // savedInstanceState is non-null, so no second record is inserted and no second picker
        // opens.
        if (bundle != null && savedInstanceState == null) {
            boolean cariSec = bundle.getBoolean("cariSec");
            long cariNo = bundle.getLong("cariNo");
            // A missing cariSube reads as 0 and a missing cariNo as 0.
            int cariSube = bundle.getInt("cariSube", 0);
            // A positive cariNo creates the record at once. Otherwise the cariSec flag opens the
            // picker, and with neither extra the screen only shows the list.
            if (cariNo > 0)
                cariSec(cariNo, cariSube);
            else if (cariSec) {
                Intent intent = new Intent(getApplicationContext(), CariListeActivity.class);
                intent.putExtra(CariListeActivity.SUBTITLE, "Satış İrsaliyesi");
                intent.putExtra(CariListeActivity.THEME, R.style.GreenTheme_NoActionBar);
                startActivityForResult(intent, 1);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK, so no record is created.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            cariSec(data.getExtras().getLong("cariNo"), data.getExtras().getInt("cariSube"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes records created or changed in the editor show up when the user
        // returns.
        Filter filter = new Filter().setPage(0).setLimit(1000).setOlcut(mOlcut);
        new IrsaliyeListAsync().setProgress(true).execute(filter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int smenuID = item.getItemId();
        if (smenuID == android.R.id.home)
            finish();
        else
            return true;
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.siparis_menu, menu);

        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) myActionMenuItem.getActionView();

        // Without the width limit removed, the expanded search view stays narrow in the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false lets SearchView do its default submit handling; filtering
                // already happened in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                mOlcut = s;
                Filter filter = new Filter().setPage(0).setLimit(1000).setOlcut(mOlcut);
                // No setProgress here, so the list stays visible and updates in place while the
                // user types.
                new IrsaliyeListAsync().execute(filter);
                return false;
            }
        });

        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);


        return super.onCreateOptionsMenu(menu);
    }


    /**
     * The IrSat gets its Cari from Cari.get with cariNo narrowed to int. For example, cariNo 42
     * and cariSube 0 give Cari.get(42, 0).
     */
    public void cariSec(long cariNo, int cariSube) {
        Cari cari = Cari.get((int) cariNo, cariSube);
        IrSat siparis = new IrSat();
        siparis.setCari(cari);
        long siparisID = siparis.insert();
        // insert() returns the new row id, and only a positive id counts as success.
        if (siparisID > 0) {
            Intent intent = new Intent(IrsaliyeSatisActivity.this, IrsaliyeSatisDuzenle.class);
            intent.putExtra("sipsat_id", siparisID);
            intent.putExtra("mod", BelgeActivity.DuzenleModu.YENI);
            startActivity(intent);
        } else {
            Toast.makeText(IrsaliyeSatisActivity.this, "İrsaliye Eklenemedi", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * One-shot task: doInBackground queries, and onPostExecute hands the result to the adapter on
     * the main thread.
     */
    private class IrsaliyeListAsync extends AsyncTask<Filter, String, List<IrSat>> {
        /**
         * Stays false unless setProgress(true) is called, so search reloads never toggle the
         * progress bar.
         */
        private boolean mProgress = false;

        public IrsaliyeListAsync setProgress(boolean progress) {
            mProgress = progress;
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
        protected void onPostExecute(List<IrSat> irsaliyeSatisList) {
            // The adapter ignores a null list and keeps the previous one.
            mIrsaliyeSatisAdapter.setList(irsaliyeSatisList);

            if (mProgress) {
                mProgressBar.setVisibility(View.GONE);
                mRecyclerIrsaliyeListe.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected List<IrSat> doInBackground(Filter... filter) {
            // Only the first Filter passed to execute is used.
            List<IrSat> list = IrSat.list(IrSat.class, filter[0]);
            return list;
        }
    }

}
