/*
 * Lists the current user's received messages from the local ActiveAndroid database, 25 per page,
 * and opens a message in MessageReadActivity when it is tapped. Each onResume runs
 * MessageListAsync for page 0, which replaces the list and installs an EndlessScrollListener. That
 * listener then runs further pages, whose results are appended. Every task appends a null row to
 * the adapter in onPreExecute and drops the last row in onPostExecute. The running instance and
 * its PAUSE or ACTIVE state are reachable through getInstance and getStatus.
 */
package com.elvario.mesaj;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Mesaj;
import com.elvario.models.Personel;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Tools;
import com.elvario.views.ListView;

import java.util.List;

public class MessageListActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null when no list screen
     * exists.
     */
    private static MessageListActivity mInstance = null;

    public static MessageListActivity getInstance() {
        return mInstance;
    }

    public enum MessageListStatus {
        PAUSE,
        ACTIVE
    }

    public MessageListStatus getStatus() {
        return mStatus;
    }

    private MessageListStatus mStatus;

    private RecyclerView mListView;
    private CustomRecycler<Mesaj, ListView> mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private Transfer mTransfer;
    /**
     * Page size; page n reads rows starting at offset 25 * n.
     */
    private static int LIMIT = 25;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        mStatus = MessageListStatus.ACTIVE;
        setContentView(R.layout.activity_message);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // show back button
        }

        mListView = (RecyclerView) findViewById(R.id.listView);
        mLinearLayoutManager = new LinearLayoutManager(this);
        // A cache of 9999 views keeps effectively every bound row alive instead of rebinding it
        // when it scrolls back into view.
        mListView.setItemViewCacheSize(9999);
        mListView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<Mesaj, ListView>() {
            @Override
            public void onBindViewHolder(ListView holder, Mesaj mesaj, int position) {
                // The sender name is looked up by the message's kimden id on each bind; a missing
                // Personel shows an empty name.
                Personel personel = Personel.load(Personel.class, mesaj.getKimden());
                holder.txtTopTitle.setText(personel != null ? personel.getAdi() : "");
                holder.txtTitle.setText(mesaj.getKonu());
                holder.txtLeftTitle.setText(Tools.date(mesaj.getTarih() + " " + mesaj.getSaat(), null, null));

                // Messages whose durum is "Okunmadı" get a grey background and all others get
                // white.
                if (mesaj.getDurum().equalsIgnoreCase("Okunmadı")) {
                    holder.mainLayout.setBackgroundColor(getResources().getColor(R.color.md_grey_300));
                } else {
                    holder.mainLayout.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
                }

                holder.cardView.setOnClickListener(v -> {
                    Intent intent = new Intent(MessageListActivity.this, MessageReadActivity.class);
                    // MessageReadActivity reads this long id back under the same "messageID" key.
                    intent.putExtra("messageID", mesaj.getId());
                    startActivity(intent);
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_view, parent, false);
                return new ListView(view);
            }
        });
        mListView.setAdapter(mAdapter);
    }

    public void getMessages(){
        new MessageListAsync().execute(0);
    }

    @Override
    protected void onDestroy() {
        mInstance = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mStatus = MessageListStatus.PAUSE;
        super.onPause();
    }

    @Override
    protected void onResume() {
        mStatus = MessageListStatus.ACTIVE;
        // Page 0 is reloaded on every resume, so status changes made in MessageReadActivity show
        // up when the user returns to the list.
        getMessages();
        super.onResume();
    }

    private class MessageListAsync extends AsyncTask<Integer, Integer, List<Mesaj>> {

        /**
         * Page number of this task; it is written in doInBackground and read in onPostExecute,
         * which AsyncTask runs afterwards.
         */
        private int mSayfa;

        @Override
        protected void onPreExecute() {

            // The null entry is a placeholder row at the end of the list while the query runs.
            // onPostExecute removes the last row to drop it, so the placeholder must still be last
            // at that point.
            mAdapter.add(null);
        }

        @Override
        protected void onPostExecute(List<Mesaj> result) {

            mAdapter.remove(mAdapter.getItemCount() - 1);
            if (result != null) {
                // Page 0 replaces the whole list and gets a new scroll listener that replaces any
                // listener from an earlier load; higher pages are appended.
                if (mSayfa == 0) {
                    mAdapter.setDatas(result);
                    mListView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                }else {
                    mAdapter.addAll(result);
                }
            }
        }

        @Override
        protected List<Mesaj> doInBackground(Integer... params) {

            mSayfa = params[0];

            // Selects messages sent to the logged-in user's number, skips those whose sender and
            // recipient are the same, and orders them newest id first; the limit string is
            // "offset, count", so page 2 gives "50, 25".
            List<Mesaj> mesajList = new Select().from(Mesaj.class).where("msj_kime=" + Kullanici.getNo()).and("msj_kimden<>msj_kime").orderBy("msj_id DESC").limit((LIMIT * mSayfa) + ", " + LIMIT).execute();
            // An empty page starts a fetch of the Mesaj table in the background, and this call
            // still returns the empty list. Fetched rows only appear on a later load. The
            // Transfer (its dialog and tasks) is made on the main thread.
            if (mesajList.size() == 0) {
                runOnUiThread(() -> {
                    mTransfer = new Transfer(MessageListActivity.this, new Transfer.TransferListener() {
                        @Override
                        public void onComplete(List<VeriModel> veriModels) {

                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                    mTransfer.clearTables();
                    mTransfer.addTable(Mesaj.FIELDS);
                    mTransfer.setHizliVeriAl(true);
                    mTransfer.veriAl(null);
                });
            }
            return mesajList;
        }
    }

    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager layoutManager) {

        return new EndlessScrollListener(layoutManager) {

            @Override
            public void onLoadMore(int current_page) {

                // More pages are requested only once the list holds at least 24 items, so a first
                // page shorter than that never triggers paging.
                if (mAdapter.getItemCount() >= (LIMIT-1)) {

                    new MessageListAsync().execute(current_page);
                }
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
