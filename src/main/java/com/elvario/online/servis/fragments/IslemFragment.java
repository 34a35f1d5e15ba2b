/*
 * Shows the work items of the service form held by the host ServisSepetActivity in a
 * swipe-refreshable list, fetched through ServisApi.islemListe using the form's number. Tapping a
 * card in active edit mode, or calling islemYap or teslim, opens ServisIslemActivity for a result.
 * onActivityResult then replaces or inserts the returned item at its position. For delivery it
 * instead marks the form with status 2 and reopens the host activity in passive mode. Status 2
 * blocks every entry point that opens ServisIslemActivity.
 */
package com.elvario.online.servis.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.online.servis.ServisIslemActivity;
import com.elvario.online.servis.ServisSepetActivity;
import com.elvario.online.servis.model.Servis;
import com.elvario.online.servis.model.ServisIslem;
import com.elvario.online.servis.retrofit.ServisApi;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.Tools;

import java.util.List;

import retrofit2.Call;

public class IslemFragment extends CustomFragment {

    private SwipeRefreshLayout mRefresh;
    private RecyclerView mListView;
    private CustomRecycler<ServisIslem, IslemView> mListAdapter;

    public CustomRecycler<ServisIslem, IslemView> getListAdapter() {
        return mListAdapter;
    }

    /**
     * Request codes passed to startActivityForResult; onActivityResult matches on them to choose
     * between replacing, inserting or closing the form as delivered.
     */
    public static int RESULT_INSERT = 12315;
    public static int RESULT_UPDATE = 25964;
    public static int RESULT_TESLIM = 34158;

    /**
     * Overwritten by every onBindViewHolder call, so it holds the service number of the most
     * recently bound row, or 0 before any row is bound; islemYap forwards it to the insert screen.
     */
    private int mServisNo;

    private ServisSepetActivity mSepet;

    /**
     * Concatenated item statuses from the last loaded list, sent to the insert screen.
     */
    private String durumlar="";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_servis_islem, container,false);

        // The cast requires the fragment to be hosted by ServisSepetActivity; any other host makes
        // it throw ClassCastException.
        mSepet = (ServisSepetActivity) getActivity();

        mListView=view.findViewById(R.id.listView);
        mListAdapter = new CustomRecycler<ServisIslem, IslemView>(new CustomRecycler.Adapter<ServisIslem, IslemView>() {
            @Override
            public void onBindViewHolder(IslemView holder, ServisIslem servisIslem, final int position) {
                holder.txtBilgi.setText(String.format("%s (%s )", servisIslem.getAdi(), servisIslem.getTeknisyenAdi()));
                holder.txtAciklama.setText(servisIslem.getAciklama());
                holder.txtTarih.setText(String.format("%s - %s", servisIslem.getBaslangicTarih(), servisIslem.getBitisTarih()));

                mServisNo=servisIslem.getServisNo();
                // An empty or null description hides its view so the card does not keep a blank
                // line.
                if (TextUtils.isEmpty(servisIslem.getAciklama()))
                    holder.txtAciklama.setVisibility(View.GONE);
                else
                    holder.txtAciklama.setVisibility(View.VISIBLE);

                // The item and position are captured here so the click listener edits exactly the
                // row that was bound.
                final ServisIslem islem=servisIslem;
                holder.cardViewCari.setOnClickListener(v -> {
                    // Clicks do nothing unless the host is in active edit mode; a form with status
                    // 2 only shows the notice.
                    if (mSepet.getDuzenleModu()==Servis.DuzenleModu.AKTIF){
                        if(mSepet.getServis().getDurum()==2)  {
                            Tools.bildirim(getContext(), "Teslim edilmiş formda işlem yapamazsınız!", 0, 0);
                            return;
                        }
                        Intent intent = new Intent(getContext(), ServisIslemActivity.class);
                        intent.putExtra("islem", islem);
                        // The position travels to the edit screen and is expected back in the
                        // result so onActivityResult can replace the row at the same index.
                        intent.putExtra("position", position);
                        intent.putExtra("durum", "update");
                        startActivityForResult(intent, RESULT_UPDATE);
                    }
                });
            }

            @Override
            public IslemView onCreateViewHolder(ViewGroup parent, int viewType) {
                View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_servis_islemliste,parent,false);
                return new IslemView(view);
            }
        });
        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        getIslemList();


        mRefresh = view.findViewById(R.id.refresh);
        if (mRefresh != null)
            mRefresh.setColorSchemeResources(R.color.greenThemeColorPrimary);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped right away; while the reload runs, the list itself shows
                // the placeholder row added in onStart.
                mRefresh.setRefreshing(false);
                getIslemList();
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code leaves the list unchanged; an accepted
        // result must carry both "islem" and "position" extras.
        if ((requestCode == RESULT_INSERT || requestCode == RESULT_UPDATE || requestCode==RESULT_TESLIM) && resultCode == Activity.RESULT_OK) {
            ServisIslem servisIslem = (ServisIslem) data.getExtras().getSerializable("islem");
            int position = data.getExtras().getInt("position");
            if (requestCode == RESULT_UPDATE)
                mListAdapter.set(position, servisIslem);
            else if (requestCode == RESULT_INSERT)
                mListAdapter.add(position, servisIslem);
            else if (requestCode == RESULT_TESLIM) {
                // The status is set locally and then serialized into the new passive-mode
                // activity; finishing the current host stops Back from returning to the editable
                // form.
                mSepet.getServis().setDurum(2);
                Intent intent = new Intent(getContext(), ServisSepetActivity.class);
                intent.putExtra("mod", Servis.DuzenleModu.PASIF);
                intent.putExtra("servis", mSepet.getServis());
                startActivity(intent);
                mSepet.finish();
            }

        }
    }
    /**
     * Reload protocol: onStart empties the list and appends a null row. Both onComplete and
     * onError remove the last row, which is that null, before anything else. On success the list
     * is replaced and durumlar is rebuilt; on error the list stays empty.
     */
    private void getIslemList(){
        ServisApi api=RetrofitAPI.create(ServisApi.class, getContext());
        Call<List<ServisIslem>> call=api.islemListe(mSepet.getServis().getNo());
        RetrofitAPI retro=new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<List<ServisIslem>>() {
            @Override
            public void onStart() {
                mListAdapter.clear();
                mListAdapter.add(null);
            }

            @Override
            public void onComplete(List<ServisIslem> response) {
                // Removes the null row added in onStart, which is the last item at this point.
                mListAdapter.remove(mListAdapter.getItemCount()-1);
                // Reset before the null check, so a null response leaves durumlar empty rather
                // than stale.
                durumlar="";
                if (response!=null){
                    mListAdapter.setDatas(response);
                    // Statuses are joined with no separator; items with statuses 1, 3 and 2 give
                    // "132".
                    for (int i=0; i<response.size(); i++){
                        durumlar+=String.valueOf(response.get(i).getDurum());
                    }
                }
                if (mRefresh.isRefreshing())
                    mRefresh.setRefreshing(false);
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(Kullanici.getContext(),"İşlem Listesi Alınamadı!!!",Toast.LENGTH_SHORT).show();
                mListAdapter.remove(mListAdapter.getItemCount()-1);
                if (mRefresh.isRefreshing())
                    mRefresh.setRefreshing(false);
            }
        });
        retro.call();
    }

    /**
     * Always returns false; this tab performs no form check of its own.
     */
    @Override
    public boolean formControl() {
        return false;
    }

    @Override
    public String getName() {
        return "İŞLEM";
    }

    /**
     * Returns null; item changes are saved in ServisIslemActivity and only mirrored here through
     * onActivityResult.
     */
    @Override
    public Long save() {
        return null;
    }

    /**
     * Looks up the row's views once per inflated layout so binding avoids repeated findViewById
     * calls.
     */
    public static class IslemView extends RecyclerView.ViewHolder{

        public TextView txtBilgi;
        public TextView txtAciklama;
        public TextView txtTarih;
        public CardView cardViewCari;
        public RelativeLayout mainLayout;

        public IslemView(@NonNull View itemView) {
            super(itemView);

            txtBilgi=itemView.findViewById(R.id.txtBilgi);
            txtAciklama=itemView.findViewById(R.id.txtAciklama);
            txtTarih=itemView.findViewById(R.id.txtTarih);
            cardViewCari=itemView.findViewById(R.id.cardViewCari);
            mainLayout=itemView.findViewById(R.id.mainLayout);
        }
    }

    /**
     * Continues only if Kullanici.yetkiKontrol accepts the given code. It opens the insert screen
     * with the teslim flag, and its result closes this form as delivered.
     */
    public void teslim() {
        if (Kullanici.yetkiKontrol(1364,true)){
            if(mSepet.getServis().getDurum()==2)  {
                Tools.bildirim(getContext(), "Teslim edilmiş formda işlem yapamazsınız!", 0, 0);
                return;
            }
            Intent intent = new Intent(getContext(), ServisIslemActivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("durum", "insert");
            intent.putExtra("teslim",true);
            startActivityForResult(intent, RESULT_TESLIM);
        }
    }

    /**
     * Unlike a card click, this does not check the edit mode. It sends the collected statuses and
     * the last bound service number, and the returned item is inserted at the position that comes
     * back.
     */
    public void islemYap() {
        if(mSepet.getServis().getDurum()==2)  {
            Tools.bildirim(getContext(), "Teslim edilmiş formda işlem yapamazsınız!", 0, 0);
            return;
        }
        Intent intent = new Intent(getContext(), ServisIslemActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("durum", "insert");
        intent.putExtra("durumlar",durumlar);
        intent.putExtra("servisno",mServisNo);
        startActivityForResult(intent, RESULT_INSERT);
    }
}
