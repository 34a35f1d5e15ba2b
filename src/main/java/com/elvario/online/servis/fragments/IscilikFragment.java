/*
 * Shows the labour rows of the service record held by the host ServisSepetActivity and pushes
 * every edit of those rows to the server. onCreateView reads the stored column-visibility
 * settings, builds the list adapter and then loads the rows through IscilikApi.iscilikListe. Edits
 * from the numpad, the checkbox, the salesperson spinner, the delete card and the product picker
 * all go through sepetDuzelt, which sends a map keyed by sp_no, deger and dr. sepetDuzelt then
 * puts the returned row into the list and asks the activity to recompute totals with getToplam.
 * mGizliler is shared by the header cards and every bound row.
 */
package com.elvario.online.servis.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Depo;
import com.elvario.models.Personel;
import com.elvario.models.TabloGorunum;
import com.elvario.online.servis.ServisSepetActivity;
import com.elvario.online.servis.model.Iscilik;
import com.elvario.online.servis.model.Servis;
import com.elvario.online.servis.retrofit.IscilikApi;
import com.elvario.retrofit.Error;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Numpad;
import com.elvario.utils.Tools;
import com.elvario.views.ServisParcaListeView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Fragment for the labour tab of the service basket; it keeps no local draft, so every change is a
 * server round trip.
 */
public class IscilikFragment extends CustomFragment {

    private static final String TAG = IscilikFragment.class.getName();

    private RecyclerView mListView;

    /**
     * Host activity, cast in onCreateView; hosting this fragment in any other activity type throws
     * ClassCastException there.
     */
    private ServisSepetActivity mSepet;
    /**
     * Not cancelable, so while it is shown the user cannot dismiss it by back press; sepetDuzelt
     * hides it after an edit of an existing row.
     */
    private ProgressDialog mProgress;

    private CustomRecycler<Iscilik, ServisParcaListeView> mListAdapter;
    private TabloGorunum mTabloGorunum;
    /**
     * Comma-separated column keys to hide; stays null when there is no settings row or its value
     * is empty, and then every card stays visible.
     */
    private String[] mGizliler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragView=inflater.inflate(R.layout.fragment_servis_parca, container, false);
        mSepet = (ServisSepetActivity) getActivity();

        CardView cvFiyat = fragView.findViewById(R.id.cvFiyat);
        CardView cvDovizFiyat = fragView.findViewById(R.id.cvDovizFiyat);
        CardView cvTutar = fragView.findViewById(R.id.cvTutar);
        CardView cvDovizTutar = fragView.findViewById(R.id.cvDovizTutar);
        CardView cvParaBirim = fragView.findViewById(R.id.cvParaBirim);

        // Reads the single saved view setting for the servis_isciliktablo table from the local
        // ActiveAndroid database.
        mTabloGorunum=new Select().from(TabloGorunum.class).where("tg_tablo = 'servis_isciliktablo'").executeSingle();
        if (mTabloGorunum!=null&&!TextUtils.isEmpty(mTabloGorunum.getGizliler())){
            // Entries are not trimmed, so a key only hides its card when it matches exactly, e.g.
            // "tutar_i" but not " tutar_i".
            mGizliler=mTabloGorunum.getGizliler().split(",");

            cvFiyat.setVisibility(Arrays.asList(mGizliler).contains("istksp_ucret_i")?View.GONE:View.VISIBLE);
            cvDovizFiyat.setVisibility(Arrays.asList(mGizliler).contains("istksp_stokucret_i")?View.GONE:View.VISIBLE);
            cvTutar.setVisibility(Arrays.asList(mGizliler).contains("tutar_i")?View.GONE:View.VISIBLE);
            cvDovizTutar.setVisibility(Arrays.asList(mGizliler).contains("stoktutar_i")?View.GONE:View.VISIBLE);
            cvParaBirim.setVisibility(Arrays.asList(mGizliler).contains("istksp_stokkuradi_i")?View.GONE:View.VISIBLE);
        }



        mListView = fragView.findViewById(R.id.listView);

        // The unit column is never shown for labour rows, whatever the settings say.
        fragView.findViewById(R.id.cvBirim).setVisibility(View.GONE);

        mProgress = new ProgressDialog(getContext());
        mProgress.setCancelable(false);

        // Must run after mListView and mProgress are set, because adapterOlustur attaches to the
        // list and starts the load at once.
        adapterOlustur();


        return fragView;
    }

    @Override
    public boolean formControl() {
        // Returns false and saves nothing, since edits are already sent to the server as they
        // happen.
        return false;
    }

    @Override
    public Long save() {
        return null;
    }

    @Override
    public String getName() {
        return "İŞÇİLİK";
    }

    public void adapterOlustur(){

        // Depots offered in each row: active ones with status other than 2 in the user's branch,
        // plus the user's own depot even if it fails those tests; the query runs once and every
        // bind reuses it.
        final List<Depo> tumDepolar = new Select().from(Depo.class).where("(dp_aktif='E' AND dp_durum<>2 AND dp_sube=" + Kullanici.getSubeNo() + ") OR dp_no=" + Kullanici.getDepo()).execute();
        final List<Personel> tumPersoneller=new Select().from(Personel.class).execute();

        mListAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<Iscilik, ServisParcaListeView>() {
            @Override
            public void onBindViewHolder(final ServisParcaListeView holder, final Iscilik item, final int position) {
                // VAT multiplier from a percentage, e.g. kdv 18 gives (18+100)/100.0 = 1.18; with
                // ucret 100 and miktar 3 the row shows price 118.00 and total 354.00.
                double kdvCarpan = (item.getKdv() + 100) / 100.0;
                // Rows are recycled, so visibility is set again on each bind to match the header
                // cards.
                if(mGizliler!=null) {
                    holder.cvFiyat.setVisibility(Arrays.asList(mGizliler).contains("istksp_ucret_i") ? View.GONE : View.VISIBLE);
                    holder.cvDovizFiyat.setVisibility(Arrays.asList(mGizliler).contains("istksp_stokucret_i") ? View.GONE : View.VISIBLE);
                    holder.cvTutar.setVisibility(Arrays.asList(mGizliler).contains("tutar_i") ? View.GONE : View.VISIBLE);
                    holder.cvDovizTutar.setVisibility(Arrays.asList(mGizliler).contains("stoktutar_i") ? View.GONE : View.VISIBLE);
                    holder.cvParaBirim.setVisibility(Arrays.asList(mGizliler).contains("istksp_stokkuradi_i") ? View.GONE : View.VISIBLE);
                }

                holder.tvStokKod.setText(item.getUrunKodu());
                holder.tvUrunAdi.setText(item.getUrunAdi());
                holder.tvFiyat.setText(Tools.decimalFormat((item.getUcret() * kdvCarpan), Kullanici.getFiyatOndalik()));
                holder.tvKdv.setText(String.valueOf(item.getKdv()));
                holder.tvDovizFiyat.setText(Tools.decimalFormat((item.getStokUcret() * kdvCarpan), Kullanici.getFiyatOndalik()));
                holder.tvTutar.setText(Tools.decimalFormat(((item.getUcret() * kdvCarpan) * item.getMiktar()), Kullanici.getFiyatOndalik()));
                holder.tvDovizTutar.setText(Tools.decimalFormat(((item.getStokUcret() * kdvCarpan) * item.getMiktar()), Kullanici.getFiyatOndalik()));
                holder.tvParaBirim.setText(item.getDovizSimge());
                holder.tvAciklama.setText(item.getAciklama());
                // Quantity is cast to int for display, so 2.5 shows as 2.
                holder.tvMiktar.setText(String.valueOf((int)item.getMiktar()));

                // Drops the listener left by an earlier bind before setChecked, otherwise reusing
                // the holder would send a DR_KLEIM edit for the new item.
                holder.chkKleim.setOnCheckedChangeListener(null);
                holder.chkKleim.setChecked(item.getKleim().equalsIgnoreCase("E"));

                holder.cvBirim.setVisibility(View.GONE); //Birim gizli

                CustomSpinner spinnerDepo = new CustomSpinner<>(getContext(), tumDepolar);
                holder.spinnerDepo.setAdapter(spinnerDepo);
                holder.spinnerDepo.setSelection(ListUtils.findPosition(tumDepolar,"getNo",Long.valueOf(item.getDepo())));

                // Same reason as the checkbox: setting the adapter and selection must not fire the
                // previous row's listener.
                holder.spinnerSatici.setOnItemSelectedListener(null);
                final CustomSpinner spinnePersonel = new CustomSpinner<>(getContext(), tumPersoneller);
                holder.spinnerSatici.setAdapter(spinnePersonel);
                holder.spinnerSatici.setSelection(ListUtils.findPosition(tumPersoneller,"getNo",Long.valueOf(item.getPersonel())));

                // Rows alternate, even positions getting the grey background.
                if (position % 2 == 0) {
                    holder.content.setBackgroundResource(R.drawable.bg_table_grey);
                } else {
                    holder.content.setBackgroundResource(R.drawable.bg_table);
                }

                View.OnClickListener onClickListener = v -> {
                    numPadListener((CardView) v,holder,item,position);
                };

               // noinspection ConstantConditions
               if (mSepet.getDuzenleModu()== Servis.DuzenleModu.PASIF){
                    // In passive edit mode the whole row is disabled and none of the edit
                    // listeners below are attached.
                    Tools.setViewEnabled(holder.content,false);
                } else {
                    holder.cvMiktar.setOnClickListener(onClickListener);
                    holder.cvFiyat.setOnClickListener(onClickListener);
                    holder.cvDovizFiyat.setOnClickListener(onClickListener);
                    holder.cvTutar.setOnClickListener(onClickListener);
                    holder.cvDovizTutar.setOnClickListener(onClickListener);
                    holder.cvAciklama.setOnClickListener(onClickListener);

                    // Asks the server to delete the row; the row leaves the list only in
                    // sepetDuzelt's onError, when the returned status equals Iscilik.DR_SIL.
                    holder.cvSil.setOnClickListener(v -> {
                        int dr = Iscilik.DR_SIL;
                        Map<String, String> params = new HashMap<>();
                        params.put("sp_no", String.valueOf(item.getId()));
                        params.put("deger", "sil");
                        params.put("dr", String.valueOf(dr));
                        sepetDuzelt(params, position);
                    });

                    holder.chkKleim.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        Map<String, String> params = new HashMap<>();
                        params.put("sp_no", String.valueOf(item.getId()));
                        // The checkbox state is sent as the text "true" or "false".
                        params.put("deger", isChecked?"true":"false");
                        params.put("dr", String.valueOf(Iscilik.DR_KLEIM));
                        sepetDuzelt(params, position);
                    });

                    // İlk seçim olayı adapter kurulurken tetiklenir, atlanır
                    holder.spinnerSatici.setTag(true);
                    holder.spinnerSatici.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                            // The flag is reset to true on every bind, so each rebind skips one
                            // selection event before real changes are sent.
                            if ((boolean) holder.spinnerSatici.getTag()) {
                                holder.spinnerSatici.setTag(false);
                            } else {
                                Map<String, String> params = new HashMap<>();
                                params.put("sp_no", String.valueOf(item.getId()));
                                // Sends the chosen Personel's number, read from the spinner
                                // adapter at the newly selected position.
                                params.put("deger", String.valueOf(((Personel) spinnePersonel.getItem(position1)).getNo()));
                                params.put("dr", String.valueOf(Iscilik.DR_SATICI));
                                sepetDuzelt(params, position);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {}
                    });
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(ServisParcaListeView.LAYOUT, parent, false);
                return new ServisParcaListeView(view);
            }
        });
        // Progress row alignment inside the recycler.
        mListAdapter.setProgressGravitiy(CustomRecycler.ProgressGravitiy.LEFT);

        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));




        // Loads the rows only after the adapter is attached, since the load callbacks call
        // mListAdapter directly.
        getIscilikListe();
    }

    private void getIscilikListe(){
        IscilikApi apiService = RetrofitAPI.create(IscilikApi.class, getContext());
        // Needs the host activity to already hold a Servis, whose number selects the rows.
        Call<List<Iscilik>> call = apiService.iscilikListe(mSepet.getServis().getNo());
        new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<List<Iscilik>>() {
            @Override
            public void onStart() {
                mListAdapter.clear();
                // A null entry is added during loading; both callbacks remove it by taking off the
                // last item.
                mListAdapter.add(null);
            }

            @Override
            public void onComplete(List<Iscilik> receivedData) {
                mListAdapter.remove(mListAdapter.getItemCount()-1);
                if (receivedData != null){
                    // A null body leaves the list empty after the loading entry is removed.
                    mListAdapter.setDatas(receivedData);
                }
            }

            @Override
            public void onError(Error error) {
                mListAdapter.remove(mListAdapter.getItemCount()-1);
            }
        }).call();
    }

    /**
     * Opens a numpad whose entered text becomes deger; the card that was tapped decides which dr
     * code goes with it.
     */
    private void numPadListener(CardView cardView,ServisParcaListeView holder, Iscilik item, int position){
        Numpad numpad = new Numpad();
        // One callback serves all six cards, so each case must add its dr before calling
        // sepetDuzelt.
        numpad.setOnNumpadListener(deger -> {
            Map<String, String> params = new HashMap<>();
            params.put("sp_no", String.valueOf(item.getId()));
            params.put("deger", deger);

            switch (cardView.getId()) {
                case R.id.cvMiktar: {
                    params.put("dr", String.valueOf(Iscilik.DR_ADET));
                    sepetDuzelt(params, position);
                    break;
                }
                // The description card also goes through the numpad and sends its text as deger.
                case R.id.cvAciklama:{
                    params.put("dr", String.valueOf(Iscilik.DR_ACIKLAMA));
                    sepetDuzelt(params, position);
                    break;
                }
                case R.id.cvFiyat: {
                    params.put("dr", String.valueOf(Iscilik.DR_FIYAT));
                    sepetDuzelt(params, position);
                    break;
                }
                case R.id.cvDovizFiyat: {
                    params.put("dr", String.valueOf(Iscilik.DR_DOVIZ_FIYAT));
                    sepetDuzelt(params, position);
                    break;
                }
                case R.id.cvTutar: {
                    params.put("dr", String.valueOf(Iscilik.DR_TUTAR));
                    sepetDuzelt(params, position);
                    break;
                }
                case R.id.cvDovizTutar: {
                    params.put("dr", String.valueOf(Iscilik.DR_DOVIZ_TUTAR));
                    sepetDuzelt(params, position);
                    break;
                }
            }
        });
        numpad.show(mSepet.getSupportFragmentManager(), "Numpad");
    }

    // pos == -1: yeni eklenen kalem
    private void sepetDuzelt(Map<String, String> params, int pos) {
        IscilikApi apiService = RetrofitAPI.create(IscilikApi.class, getContext());
        Call<Iscilik> call = apiService.sepetDuzelt(params);
        new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<Iscilik>() {
            @Override
            public void onStart() {}

            @Override
            public void onComplete(Iscilik receivedData) {
                if (pos == -1) {
                    // A row added from the product picker may already be in the list; a match by
                    // id replaces it, and a negative result counts as not found.
                    int sepetPosition = ListUtils.findPosition(mListAdapter.getDatas(), "getId", receivedData.getId());
                    if (sepetPosition >= 0) {
                        mListAdapter.set(sepetPosition, receivedData);
                        Tools.bildirim(getContext(), receivedData.getUrunAdi() + " güncellendi.", 0, 1);
                    } else {
                        mListAdapter.add(receivedData);
                        Tools.bildirim(getContext(), receivedData.getUrunAdi() + " eklendi.", 0, 1);
                    }
                } else {
                    mProgress.hide();
                    // Replaces the edited row with the server's copy, so recomputed prices and
                    // totals appear.
                    mListAdapter.set(pos, receivedData);
                }
                // Totals on the host activity are refreshed after every successful change.
                mSepet.getToplam();
            }

            @Override
            public void onError(Error error) {
                // Besides the DR_SIL case, any other error only shows the server message and
                // leaves the row unchanged.
                if (error.status() ==  Iscilik.DR_SIL){
                    mListAdapter.remove(pos);
                    mSepet.getToplam();
                }else {
                    Tools.bildirim(getContext(), "Hata: Güncellenemedi!!!"+error.message(), 0, 0);
                }

                // On a failed add the totals are still refreshed; for edits to an existing row the
                // progress dialog is hidden instead.
                if (pos == -1) {
                    mSepet.getToplam();
                } else {
                    mProgress.hide();
                }
            }
        }).call();
    }

    public void urunEkle(){

        // The listener is registered on UrunListeActivity before the activity starts, so a picked
        // product comes back here as an add request.
        UrunListeActivity.setOnClickListener((secilenBirim, adet, stoksuzSatis, aciklama) -> {
            Map<String, String> params = new HashMap<>();
            params.put("dr", String.valueOf(Iscilik.DR_EKLE));

            params.put("adet", String.valueOf(adet));
            params.put("ser_no", String.valueOf(mSepet.getServis().getNo()));
            // deger carries the picked unit's number, birim its Birim number, and adet the
            // quantity from the picker.
            params.put("deger", String.valueOf(secilenBirim.getNo()));
            params.put("birim", String.valueOf(secilenBirim.getBirim().getNo()));

            // Passing -1 makes sepetDuzelt look the returned row up by id instead of using a list
            // index.
            sepetDuzelt(params, -1);
        });

        Intent intent = new Intent(getContext(), UrunListeActivity.class);
        intent.putExtra(UrunListeActivity.SUBTITLE, "Servis İşçilik");
        intent.putExtra("belgeId", mSepet.getServis().getNo());
        // Passes an SQL condition so the picker lists only products with ur_tipi 'HZ'.
        intent.putExtra("extraSql", "ur_tipi = 'HZ'");
        startActivity(intent);
    }

    /**
     * Sets a fixed title and the given message on the shared progress dialog, then shows it.
     */
    private void showProgress(String message) {
        mProgress.setTitle("Sunucudan Veri Aktarımı");
        mProgress.setMessage(message);
        mProgress.show();
    }
}
