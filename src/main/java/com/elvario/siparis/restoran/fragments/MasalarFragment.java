/*
 * Shows the tables of one salon as a grid of colored cards fetched from the server, and lets a
 * waiter open or start a table's order. onCreateView sets the column count, builds the adapter
 * (which also makes the first fetch), starts a timer that fetches again every minute, and wires
 * swipe-to-refresh; onResume fetches once more. Tapping a card opens the basket activity directly,
 * shows who is editing the order, or first creates an order through masaOlustur. Every fetch reads
 * mSalonId, so setSalonId has to run before the view is created. The timer is stopped in
 * onDestroyView.
 */
package com.elvario.siparis.restoran.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.MasaYerlesim;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.siparis.restoran.GarsonSepetActivity;
import com.elvario.siparis.restoran.model.MasaSiparis;
import com.elvario.siparis.restoran.retrofit.GarsonApi;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.Tools;
import com.elvario.views.GarsonMasaListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MasalarFragment extends CustomFragment {

    /**
     * Returned by getName; setName replaces the default.
     */
    private String mName = "SALON";
    /**
     * Raised to 5 in onCreateView and read only once, when adapterOlustur builds the
     * GridLayoutManager.
     */
    private int mGridCount = 3;
    private int mSalonId;
    private RecyclerView mListView;
    private SwipeRefreshLayout mRefresh;
    private ProgressBar mProgress;
    private CustomRecycler<MasaYerlesim, GarsonMasaListView> mAdapter;
    /**
     * Created by otoRefresh, then cancelled and cleared in onDestroyView.
     */
    private Timer mTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_garson_masalar, container, false);
        mListView = (RecyclerView) rootView.findViewById(R.id.listView);
        mProgress = (ProgressBar) rootView.findViewById(R.id.progress);

        // The column count must be final before adapterOlustur runs, because the layout manager
        // takes it at construction.
        if (Tools.isLandSpace() || Tools.getScreenSize(getContext()).equalsIgnoreCase("large")) {
            mGridCount = 5;
        }

        // adapterOlustur also starts the first fetch, so mListView and mProgress must already be
        // found here.
        adapterOlustur();

        // The timer's first run has zero delay, so a second fetch follows right after the one from
        // adapterOlustur.
        otoRefresh();

        mRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        if (mRefresh != null) {
            mRefresh.setColorSchemeResources(R.color.greenThemeColorPrimary);
            mRefresh.setOnRefreshListener(() -> {
                // The swipe spinner stops at once, and masalariAl shows mProgress instead while it
                // loads.
                mRefresh.setRefreshing(false);
                masalariAl();
            });
        }

        return rootView;
    }

    /**
     * Fetches the tables of mSalonId; the grid stays hidden behind mProgress until either callback
     * restores it.
     */
    private void masalariAl() {
        GarsonApi mApi = RetrofitAPI.create(GarsonApi.class, getContext());
        RetrofitAPI asyncTask = new RetrofitAPI<>(mApi.masalariAl(mSalonId), new RetrofitAPI.OnCallListener<List<MasaYerlesim>>() {
            @Override
            public void onStart() {
                mProgress.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
            }

            @Override
            public void onComplete(List<MasaYerlesim> result) {
                // On a null result the previous list stays on screen.
                if (result != null) {
                    mAdapter.setDatas(result);
                }
                mProgress.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(getContext(), error.message(), Toast.LENGTH_SHORT).show();
                mProgress.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
            }
        });
        asyncTask.call();
    }

    public void adapterOlustur() {
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<MasaYerlesim, GarsonMasaListView>() {
            @Override
            public void onBindViewHolder(GarsonMasaListView holder, MasaYerlesim row, int position) {

                // A non-empty temp name is split on "_" and its second piece shown, e.g. "3_Bahce"
                // shows "Bahce"; otherwise the table's own name is used.
                if (row.getMy_tempnoadi() != null && !row.getMy_tempnoadi().equalsIgnoreCase("")) {
                    String[] split = row.getMy_tempnoadi().split("_");
                    holder.txtMasaAdi.setText(split[1]);
                } else {
                    holder.txtMasaAdi.setText(row.getAdi());
                }

                // The first true flag wins, so a table whose bill is printed stays purple even if
                // it is also delayed; the order is printed, half order, delay, open order, and
                // green for none.
                if(row.isHesapYazdirilmis()){
                    holder.cvMasa.setCardBackgroundColor(getResources().getColor(R.color.md_purple_200));
                }else if (row.isYarimSiparis()) {
                    holder.cvMasa.setCardBackgroundColor(getResources().getColor(R.color.md_yellow_200));
                } else if (row.isSiparisGecikme()) {
                    holder.cvMasa.setCardBackgroundColor(getResources().getColor(R.color.md_red_200));
                } else if (row.isSiparisVar()) {
                    holder.cvMasa.setCardBackgroundColor(getResources().getColor(R.color.md_blue_200));
                } else
                    holder.cvMasa.setCardBackgroundColor(getResources().getColor(R.color.md_green_200));

                // Amount, currency, staff name and any positive delay in minutes are added under
                // the name only when the order has a staff member.
                if (row.getSiparis().getPersonel() != null) {
                    holder.txtMasaAdi.append("\n" + row.getSiparis().getTutar() + " " + row.getSiparis().getDoviz());
                    holder.txtMasaAdi.append("\n" + row.getSiparis().getPersonel());
                    if (row.getSiparis().getGecikme() > 0) {
                        holder.txtMasaAdi.append("\n" + row.getSiparis().getGecikme() + " DK");
                    }
                }

                holder.cvMasa.setOnClickListener(v -> {
                    // A table opens only when it is linked to an account number above 0.
                    if (row.getCarino() > 0) {
                        Intent intent = new Intent(getContext(), GarsonSepetActivity.class);
                        intent.putExtra("MasaYerlesim", row);
                        // An order in state "A" held by the logged-in user opens directly.
                        if (row.getSiparis().getDurum() != null && row.getSiparis().getDurum().equalsIgnoreCase("A") && row.getSiparis().getPersonelKull() == Kullanici.getNo()) {
                            startActivity(intent);
                        } else {
                            // State "A" held by someone else names that person; an existing order
                            // id opens the basket; otherwise a new order is created first.
                            if (row.getSiparis().getDurum() != null && row.getSiparis().getDurum().equalsIgnoreCase("A"))
                                Tools.bildirim(getContext(), "Sipariş " + row.getSiparis().getPersonel() + " Kullanıcısı Tarafından Düzenlenmektedir.", 0, 0);
                            else if (row.getSiparis().getId() > 0)
                                startActivity(intent);
                            else {
                                //Masayı aç!
                                masaOlustur(row);
                            }
                        }
                    } else {
                        Tools.bildirim(getContext(), "Masa cari ile eşleştirilmemiş.", 0, 0);
                    }
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View convertView = LayoutInflater.from(parent.getContext()).inflate(GarsonMasaListView.LAYOUT, parent, false);
                return new GarsonMasaListView(convertView);
            }
        });

        mListView.setLayoutManager(new GridLayoutManager(getContext(), mGridCount));

        mListView.setAdapter(mAdapter);
        masalariAl();
    }

    /**
     * Asks the server to create an order for the table's account, sending crno and yer=sip, then
     * attaches the returned order to the table and opens the basket; the dialog cannot be
     * cancelled, so it blocks input until the call ends.
     */
    private void masaOlustur(MasaYerlesim masa) {
        final ProgressDialog mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setTitle("Bağlantı");
        mProgressDialog.setCancelable(false);

        GarsonApi mApi = RetrofitAPI.create(GarsonApi.class, getContext());
        Map<String, String> map = new HashMap<>();
        map.put("crno", String.valueOf(masa.getCarino()));
        map.put("yer", "sip");
        RetrofitAPI asyncTask = new RetrofitAPI<>(mApi.masaOlustur(map), new RetrofitAPI.OnCallListener<MasaSiparis>() {
            @Override
            public void onStart() {
                mProgressDialog.setMessage("Sipariş oluşturuluyor...");
                mProgressDialog.show();
            }

            @Override
            public void onComplete(MasaSiparis result) {
                mProgressDialog.dismiss();
                masa.setSiparis(result);
                Intent intent = new Intent(getContext(), GarsonSepetActivity.class);
                intent.putExtra("MasaYerlesim", masa);
                startActivity(intent);
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                mProgressDialog.dismiss();
                Tools.bildirim(getContext(), error.message(), 0, 0);
            }
        });
        asyncTask.call();
    }

    /**
     * The Timer fires on a background thread, so each run posts masalariAl through a Handler made
     * on the main thread, where the views may be touched. A failure in that call is caught and
     * logged rather than thrown on the main thread.
     */
    private void otoRefresh() {
        final Handler handler = new Handler();
        mTimer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            masalariAl();
                        } catch (Exception ignored) {
                            Log.d("***", "Masa listesi alınamadı.");
                        }
                    }
                });
            }
        };
        // First run at once, then every 60 seconds until mTimer is cancelled.
        mTimer.schedule(doAsynchronousTask, 0, 60000); //execute in every 60000 ms
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setSalonId(int mSalonId) {
        this.mSalonId = mSalonId;
    }

    @Override
    public Long save() {
        return null;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public void onDestroyView() {
        // Stops the periodic fetches once the views are gone; the null check makes a repeated call
        // harmless.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on each resume, e.g. when returning from the basket activity.
        masalariAl();
    }

    @Override
    public boolean formControl() {
        return false;
    }
}
