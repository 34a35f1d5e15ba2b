/*
 * Shows a searchable list of SipAl records and starts the flows that open or create one. Lists are
 * fetched off the main thread by SiparisListAsync with a Filter of page 0 and limit 1000. A fetch
 * runs on create, on every resume and on every search-text change; the current search text lives
 * in mOlcut so resumes reuse it. Tapping a card opens SiparisAlisDuzenle in PASIF mode for that
 * record's id. A new record starts with picking a cari in CariListeActivity under request code 1,
 * either from the button or from launch extras; cariSec then inserts an empty SipAl for it and
 * opens the editor in YENI mode.
 */
package com.elvario.siparis.alis;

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
import com.elvario.models.SipAl;
import com.elvario.siparis.alis.adapter.SiparisAlisAdapter;
import com.elvario.utils.CustomCompatActivity;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SiparisAlisActivity extends CustomCompatActivity
{

    private RecyclerView                    mRecyclerSiparisListe;
    private SiparisAlisAdapter              mSiparisAlisAdapter;
    private ProgressBar                     mProgressBar;
    private BelgeActivity.DuzenleModu       mDuzenleModu;
    /**
     * Last search text, empty until the user types; it is passed as the filter's olcut on every
     * reload, so the list stays filtered after returning from the editor.
     */
    private String                          mOlcut = "";

    public void setDuzenleModu(BelgeActivity.DuzenleModu duzenleModu)
    {
        mDuzenleModu = duzenleModu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siparis_satis);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fabYeniBelge);
        if (fab != null)
        {
            // Request code 1 is the one onActivityResult checks; the same launch is repeated below
            // for the cariSec extra.
            fab.setOnClickListener((View v) ->
            {
                Intent intent = new Intent(getApplicationContext(), CariListeActivity.class);
                intent.putExtra(CariListeActivity.SUBTITLE, "Alış Siparişi");
                intent.putExtra(CariListeActivity.THEME, R.style.RedTheme_NoActionBar);
                startActivityForResult(intent, 1);
            });
        }

        Tools.setContext(this);


        mSiparisAlisAdapter = new SiparisAlisAdapter(this);

        mSiparisAlisAdapter.setList(new ArrayList<>()).setOnClickListener(new SiparisAlisAdapter.OnClickListener()
        {
            @Override
            public void onClick(SipAl siparis)
            {
                Intent intent = new Intent(SiparisAlisActivity.this, SiparisAlisDuzenle.class);
                intent.putExtra("sipsat_id", siparis.getId());
                intent.putExtra("mod", BelgeActivity.DuzenleModu.PASIF);
                startActivity(intent);
            }
        });

        mRecyclerSiparisListe = findViewById(R.id.recylerSiparisListe);

        mRecyclerSiparisListe.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerSiparisListe.setAdapter(mSiparisAlisAdapter);

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        Filter filter = new Filter().setPage(0).setLimit(1000);
        // Shows the progress bar in place of the list until this first load completes; onResume,
        // which runs right after onCreate, queues the same query with mOlcut.
        new SiparisListAsync().setProgress(true).execute(filter);

        Bundle bundle = getIntent().getExtras();
        // Acts only on a fresh start: after recreation savedInstanceState is non-null, so the
        // extras are not acted on again, which would insert a second record or reopen the picker.
        if (bundle != null && savedInstanceState == null)
        {
            // Absent keys read as false and 0, so a launch without these extras does nothing here.
            boolean cariSec = bundle.getBoolean("cariSec");
            long cariNo = bundle.getLong("cariNo");
            int cariSube = bundle.getInt("cariSube", 0);

            // A positive cariNo wins over cariSec: the record is created at once without showing
            // the picker.
            if (cariNo > 0)
            {
                cariSec(cariNo, cariSube);
            }
            else if (cariSec)
            {
                Intent intent = new Intent(getApplicationContext(), CariListeActivity.class);
                intent.putExtra(CariListeActivity.SUBTITLE, "Alış Siparişi");
                intent.putExtra(CariListeActivity.THEME, R.style.RedTheme_NoActionBar);
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1)
        {
            // A cancelled pick (any result other than RESULT_OK) creates nothing; on success the
            // picker's result must carry the cariNo and cariSube extras.
            if (resultCode == RESULT_OK)
            {
                cariSec(data.getExtras().getLong("cariNo"), data.getExtras().getInt("cariSube"));
            }

        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        Filter filter = new Filter().setPage(0).setLimit(1000).setOlcut(mOlcut);
        new SiparisListAsync().setProgress(true).execute(filter);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                break;
        }

        // Returns true for every item, including ones not handled above.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.siparis_menu, menu);

        final MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Returning false leaves submit handling to the SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query)
            {
                // Each change reloads without the progress overlay, so the list stays visible
                // while typing; AsyncTask.execute runs tasks one at a time, so the last query's
                // result is applied last.
                mOlcut = query;

                Filter filter = new Filter().setPage(0).setLimit(1000).setOlcut(mOlcut);
                new SiparisListAsync().execute(filter);
                return false;

            }
        });

        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        return super.onCreateOptionsMenu(menu);
    }

    public void cariSec(long cariNo, int cariSube)
    {
        // cariNo is narrowed to int for the lookup.
        Cari cari = Cari.get((int) cariNo, cariSube);

        SipAl siparis = new SipAl();
        siparis.setCari(cari);

        // insert returns the new row's id; only a positive id counts as success, anything else
        // shows a toast and opens nothing.
        long id = siparis.insert();
        if (id > 0)
        {
            Intent intent = new Intent(this, SiparisAlisDuzenle.class);

            intent.putExtra("sipsat_id", id);
            intent.putExtra("mod", BelgeActivity.DuzenleModu.YENI);

            startActivity(intent);
        }
        else
        {
            Toast.makeText(this, "Sipariş Eklenemedi", Toast.LENGTH_SHORT).show();
        }

    }
    private class SiparisListAsync extends AsyncTask<Filter, String, List<SipAl>>
    {

        /**
         * When true, the progress bar replaces the list from onPreExecute until onPostExecute.
         */
        private boolean mProgress = false;

        public SiparisListAsync setProgress(boolean progress)
        {
            mProgress = progress;

            return this;
        }

        @Override
        protected void onPreExecute()
        {
            if (mProgress)
            {
                mProgressBar.setVisibility(View.VISIBLE);
                mRecyclerSiparisListe.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onPostExecute(List<SipAl> siparisList)
        {

            // Runs on the main thread; setList ignores a null result, so the previous list stays
            // but is still redrawn.
            mSiparisAlisAdapter.setList(siparisList);

            if (mProgress)
            {
                mProgressBar.setVisibility(View.GONE);
                mRecyclerSiparisListe.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected List<SipAl> doInBackground(Filter... params)
        {

            // Only the first Filter passed to execute is used.
            return SipAl.list(SipAl.class, params[0]);
        }
    }
}
