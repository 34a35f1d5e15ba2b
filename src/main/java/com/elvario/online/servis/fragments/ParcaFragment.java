/*
 * Shows the spare-part lines of one service record in a list and sends each change to the server
 * as it is made. onCreateView reads the stored column-visibility row for the parts table and hides
 * the matching header cards, then adapterOlustur builds the row adapter over local depot and staff
 * lists and calls getParcaListe to load the rows. Numpad edits, the delete card, the Kleim
 * checkbox, the seller spinner and products picked through urunEkle all go through sepetDuzelt.
 * sepetDuzelt replaces, appends or removes a row from the server's answer and asks the host
 * activity to recompute totals. The host must be a ServisSepetActivity, which supplies the service
 * number, the edit mode and the totals.
 */
package com.elvario.online.servis.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.elvario.online.servis.model.Parca;
import com.elvario.online.servis.model.Servis;
import com.elvario.online.servis.retrofit.ParcaApi;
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

public class ParcaFragment extends CustomFragment {

    private static final String TAG = ParcaFragment.class.getName();

    /**
     * Column keys split from the comma-separated hidden list; stays null when no view row is
     * stored or its list is empty, and the row binder checks for that before hiding any card.
     */
    private String[] mGizliler;
    /**
     * Non-cancelable dialog; showProgress shows it and sepetDuzelt hides it after row edits made
     * at a known position.
     */
    private ProgressDialog mProgress;
    private TabloGorunum mTabloGorunum;
    /**
     * Host activity, cast in onCreateView; the cast throws ClassCastException if the fragment is
     * attached to any other activity.
     */
    private ServisSepetActivity mSepet;
    private CustomRecycler<Parca, ServisParcaListeView> mListAdapter;
    private RecyclerView mListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servis_parca, container, false);

        mSepet = ((ServisSepetActivity) getActivity());
        CardView cvFiyat = view.findViewById(R.id.cvFiyat);
        CardView cvDovizFiyat = view.findViewById(R.id.cvDovizFiyat);
        CardView cvTutar = view.findViewById(R.id.cvTutar);
        CardView cvDovizTutar = view.findViewById(R.id.cvDovizTutar);
        CardView cvParaBirim = view.findViewById(R.id.cvParaBirim);


        // Fetches the single view row for the parts table; when none exists, mTabloGorunum is null
        // and every card keeps its layout visibility.
        mTabloGorunum = new Select().from(TabloGorunum.class).where("tg_tablo = 'servis_parcatablo'").executeSingle();
        if (mTabloGorunum != null && !TextUtils.isEmpty(mTabloGorunum.getGizliler())) {
            mGizliler = mTabloGorunum.getGizliler().split(",");

            // Keys must match exactly, because split does not trim, so with "tutar,stoktutar" the
            // total and currency-total cards are hidden while the other three stay visible.
            cvFiyat.setVisibility(Arrays.asList(mGizliler).contains("istksp_ucret") ? View.GONE : View.VISIBLE);
            cvDovizFiyat.setVisibility(Arrays.asList(mGizliler).contains("istksp_stokucret") ? View.GONE : View.VISIBLE);
            cvTutar.setVisibility(Arrays.asList(mGizliler).contains("tutar") ? View.GONE : View.VISIBLE);
            cvDovizTutar.setVisibility(Arrays.asList(mGizliler).contains("stoktutar") ? View.GONE : View.VISIBLE);
            cvParaBirim.setVisibility(Arrays.asList(mGizliler).contains("istksp_stokkuradi") ? View.GONE : View.VISIBLE);
        }

        // The list view must be found before adapterOlustur runs, since that method attaches the
        // adapter to it.
        mListView = view.findViewById(R.id.listView);
        mProgress = new ProgressDialog(getContext());
        mProgress.setCancelable(false);

        adapterOlustur();

        return view;
    }

    /**
     * Builds the row adapter and starts the first load; the depot and staff lists are queried once
     * here and shared by every row's spinners.
     */
    public void adapterOlustur() {

        // Depots are those active ('E'), not in state 2 and in the user's branch, plus the user's
        // own depot whatever its state; both numbers come from Kullanici and are concatenated into
        // the clause.
        List<Depo> depoList = new Select().from(Depo.class).where("(dp_aktif='E' AND dp_durum<>2 AND dp_sube=" + Kullanici.getSubeNo() + ") OR dp_no=" + Kullanici.getDepo()).execute();

        List<Personel> personelList = new Select().from(Personel.class).execute();


        mListAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<Parca, ServisParcaListeView>() {

            @Override
            public void onBindViewHolder(final ServisParcaListeView holder, final Parca item, final int position) {

                // Tax multiplier; dividing by 100.0 keeps it a double, so a rate of 18 gives 1.18,
                // a price of 50 shows as 59 and a quantity of 3 makes the total 177.
                double kdvCarpan = (100 + item.getKdv()) / 100.0;

                // Visibility is applied again for every bind because holders are recycled and may
                // carry another row's state.
                if (mTabloGorunum != null && mGizliler != null) {
                    try {

                        holder.cvFiyat.setVisibility(Arrays.asList(mGizliler).contains("istksp_ucret") ? View.GONE : View.VISIBLE);
                        holder.cvDovizFiyat.setVisibility(Arrays.asList(mGizliler).contains("istksp_stokucret") ? View.GONE : View.VISIBLE);
                        holder.cvTutar.setVisibility(Arrays.asList(mGizliler).contains("tutar") ? View.GONE : View.VISIBLE);
                        holder.cvDovizTutar.setVisibility(Arrays.asList(mGizliler).contains("stoktutar") ? View.GONE : View.VISIBLE);
                        holder.cvParaBirim.setVisibility(Arrays.asList(mGizliler).contains("istksp_stokkuradi") ? View.GONE : View.VISIBLE);

                    } catch (NullPointerException e) {
                        Log.d("***", e.getMessage());
                    }
                }

                // Only items with a nonzero id are filled; an id of 0 leaves the holder's views as
                // they were.
                if (item.getId() != 0) {

                    holder.tvStokKod.setText(item.getUrunKodu());
                    holder.tvUrunAdi.setText(item.getUrunAdi());
                    holder.tvFiyat.setText(Tools.decimalFormat(item.getUcret() * kdvCarpan, Kullanici.getFiyatOndalik()));
                    holder.tvKdv.setText(String.valueOf(item.getKdv()));
                    holder.tvDovizFiyat.setText(Tools.decimalFormat(item.getStokUcret() * kdvCarpan, Kullanici.getFiyatOndalik()));
                    holder.tvTutar.setText(Tools.decimalFormat(item.getUcret() * kdvCarpan * item.getMiktar(), Kullanici.getFiyatOndalik()));
                    holder.tvDovizTutar.setText(Tools.decimalFormat(item.getStokUcret() * kdvCarpan * item.getMiktar(), Kullanici.getFiyatOndalik()));
                    holder.tvParaBirim.setText(item.getDovizSimge());
                    holder.tvAciklama.setText(item.getAciklama());
                    // Quantity is cast to int for display, so 2.5 shows as 2.
                    holder.tvMiktar.setText(String.valueOf((int) item.getMiktar()));

                    // The old listener is removed first, so setting the stored value does not send
                    // an update through a listener left by an earlier bind.
                    holder.chkKleim.setOnCheckedChangeListener(null);
                    // Checked when the stored value is "E" in either case.
                    holder.chkKleim.setChecked(item.getKleim().equalsIgnoreCase("E"));

                    CustomSpinner spinnerAdapterBirim = new CustomSpinner<>(getContext(), item.getUrunBirimList());
                    holder.spinnerBirim.setAdapter(spinnerAdapterBirim);
                    // Selects the unit, depot and seller whose getNo matches the item's stored
                    // number, looked up by ListUtils.findPosition.
                    holder.spinnerBirim.setSelection(ListUtils.findPosition(item.getUrunBirimList(), "getNo", Long.valueOf(item.getAktifBirim())));

                    CustomSpinner spinnerAdapterDepo = new CustomSpinner<>(getContext(), depoList);
                    holder.spinnerDepo.setAdapter(spinnerAdapterDepo);
                    holder.spinnerDepo.setSelection(ListUtils.findPosition(depoList, "getNo", Long.valueOf(item.getDepo())));

                    // Detached before the new adapter and selection, so those calls cannot reach a
                    // listener left by an earlier bind.
                    holder.spinnerSatici.setOnItemSelectedListener(null);

                    CustomSpinner spinnerAdapterPersonel = new CustomSpinner<>(getContext(), personelList);
                    holder.spinnerSatici.setAdapter(spinnerAdapterPersonel);
                    holder.spinnerSatici.setSelection(ListUtils.findPosition(personelList, "getNo", Long.valueOf(item.getPersonel())));


                    // Even positions get the grey background, odd ones the plain one, giving
                    // striped rows.
                    if (position % 2 == 0) {
                        holder.content.setBackgroundResource(R.drawable.bg_table_grey);
                    } else {
                        holder.content.setBackgroundResource(R.drawable.bg_table);
                    }

                    // One listener serves all editable cards; numPadListener picks the field from
                    // the clicked card's id.
                    View.OnClickListener onClickListener = view -> numPadListener((CardView) view, holder, item, position);

                    // In PASIF mode the row content goes through Tools.setViewEnabled with false
                    // and no numpad listeners are set; the delete, Kleim and seller listeners
                    // below are still attached.
                    if (mSepet.getDuzenleModu() == Servis.DuzenleModu.PASIF) {
                        Tools.setViewEnabled(holder.content, false);
                    } else {
                        holder.cvMiktar.setOnClickListener(onClickListener);
                        holder.cvFiyat.setOnClickListener(onClickListener);
                        holder.cvDovizFiyat.setOnClickListener(onClickListener);
                        holder.cvTutar.setOnClickListener(onClickListener);
                        holder.cvDovizTutar.setOnClickListener(onClickListener);
                        holder.cvAciklama.setOnClickListener(onClickListener);
                    }

                    // EVENTS
                    holder.cvSil.setOnClickListener(view -> {

                        // The delete request is sent only when Kullanici.yetkiKontrol returns true
                        // for this permission code; the row is taken out only in sepetDuzelt's
                        // error branch, when the status equals DR_SIL.
                        if (Kullanici.yetkiKontrol(1351, true)) {
                            Map<String, String> params = new HashMap<>();
                            params.put("sp_no", String.valueOf(item.getId()));
                            params.put("deger", "sil");
                            params.put("dr", String.valueOf(Parca.DR_SIL));

                            sepetDuzelt(params, position);
                        }

                    });

                    // Each toggle sends the new state as "true" or "false" under the Kleim action
                    // code.
                    holder.chkKleim.setOnCheckedChangeListener((buttonView, isChecked) -> {

                        Map<String, String> params = new HashMap<>();
                        params.put("sp_no", String.valueOf(item.getId()));
                        params.put("deger", isChecked ? "true" : "false");
                        params.put("dr", String.valueOf(Parca.DR_KLEIM));

                        sepetDuzelt(params, position);

                    });

                    // Skip the first selection event fired by setSelection above
                    holder.spinnerSatici.setTag(true);
                    holder.spinnerSatici.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                            // The flag is true right after binding, so the first callback only
                            // clears it; later choices send the chosen Personel number under the
                            // seller action code.
                            if ((Boolean) holder.spinnerSatici.getTag()) {
                                holder.spinnerSatici.setTag(false);
                                return;
                            }

                            Map<String, String> params = new HashMap<>();
                            params.put("sp_no", String.valueOf(item.getId()));
                            params.put("deger", String.valueOf(((Personel) spinnerAdapterPersonel.getItem(pos)).getNo()));
                            params.put("dr", String.valueOf(Parca.DR_SATICI));

                            sepetDuzelt(params, position);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                // Each row inflates ServisParcaListeView.LAYOUT without attaching it, leaving
                // attachment to the RecyclerView.
                View view = LayoutInflater.from(parent.getContext()).inflate(ServisParcaListeView.LAYOUT, parent, false);
                return new ServisParcaListeView(view);
            }

        });
        // Sets where CustomRecycler draws its progress indicator.
        mListAdapter.setProgressGravitiy(CustomRecycler.ProgressGravitiy.LEFT);
        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Loading starts as soon as the adapter is attached, so the list fills each time the view
        // is built.
        getParcaListe();
    }


    /**
     * Loads all part lines for the host's service number. A null entry is added on start and
     * removed as the last item on both success and error, so this relies on nothing else being
     * added while the call runs.
     */
    private void getParcaListe() {

        ParcaApi parcaService = RetrofitAPI.create(ParcaApi.class, getContext());

        Call<List<Parca>> call = parcaService.parcaListe(mSepet.getServis().getNo());

        RetrofitAPI<List<Parca>> callApi = new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<List<Parca>>() {
            @Override
            public void onStart() {
                mListAdapter.clear();
                mListAdapter.add(null);
            }

            @Override
            public void onComplete(List<Parca> datas) {

                // With only the placeholder present, the item count is 1 and index 0 is removed.
                mListAdapter.remove(mListAdapter.getItemCount() - 1);

                // A null answer leaves the list empty after the placeholder is removed.
                if (datas != null) {
                    mListAdapter.setDatas(datas);
                }
            }

            @Override
            public void onError(Error err) {
                mListAdapter.remove(mListAdapter.getItemCount() - 1);
            }
        });
        callApi.call();
    }

    /**
     * This fragment has no form of its own: formControl reports false and save returns null,
     * because each change is already sent to the server when it is made.
     */
    @Override
    public boolean formControl() {
        return false;
    }

    @Override
    public String getName() {
        return "PARÇA";
    }

    @Override
    public Long save() {
        return null;
    }

    /**
     * Opens a Numpad dialog; the entered text is sent unchanged as deger, and the clicked card's
     * id picks the action code. A card id not listed in the switch sends nothing.
     */
    private void numPadListener(final CardView cardView, final ServisParcaListeView holder, Parca item, int position) {

        Numpad numpad = new Numpad();
        numpad.setOnNumpadListener(value -> {

            Map<String, String> params = new HashMap<>();
            params.put("sp_no", String.valueOf(item.getId()));
            params.put("deger", value);

            switch (cardView.getId()) {
                case R.id.cvMiktar:

                    params.put("dr", String.valueOf(Parca.DR_ADET));
                    sepetDuzelt(params, position);
                    break;

                case R.id.cvFiyat:

                    params.put("dr", String.valueOf(Parca.DR_FIYAT));
                    sepetDuzelt(params, position);
                    break;


                case R.id.cvDovizFiyat:

                    params.put("dr", String.valueOf(Parca.DR_DOVIZ_FIYAT));
                    sepetDuzelt(params, position);
                    break;

                case R.id.cvTutar:

                    params.put("dr", String.valueOf(Parca.DR_TUTAR));
                    sepetDuzelt(params, position);
                    break;

                case R.id.cvDovizTutar:

                    params.put("dr", String.valueOf(Parca.DR_DOVIZ_TUTAR));
                    sepetDuzelt(params, position);
                    break;

                case R.id.cvAciklama:

                    params.put("dr", String.valueOf(Parca.DR_ACIKLAMA));
                    sepetDuzelt(params, position);
                    break;
            }
        });

        // The dialog is shown through the host activity's fragment manager.
        numpad.show(mSepet.getSupportFragmentManager(), "Numpad");
    }

    /**
     * Sends one change and applies the server's answer. Position -1 marks an add from urunEkle:
     * the returned part is looked up by id and replaced if present, otherwise appended, with a
     * notice either way. Any other position replaces that row directly. Every success ends with
     * the host recomputing totals.
     */
    private void sepetDuzelt(Map<String, String> params, final int position) {

        ParcaApi parcaService = RetrofitAPI.create(ParcaApi.class, getContext());

        Call<Parca> call = parcaService.sepetDuzelt(params);
        RetrofitAPI<Parca> callApi = new RetrofitAPI<>(call, new RetrofitAPI.OnCallListener<Parca>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(Parca data) {

                // For example, re-adding a part whose returned id is already at index 4 updates
                // index 4 and shows the "güncellendi" notice, while a new id is appended with the
                // "eklendi" notice.
                if (position == -1) {
                    int pos = ListUtils.findPosition(mListAdapter.getDatas(), "getId", data.getId());
                    if (pos >= 0) {
                        mListAdapter.set(pos, data);

                        Tools.bildirim(getContext(), data.getUrunAdi() + " güncellendi.", 0, 1);
                    } else {
                        mListAdapter.add(data);

                        Tools.bildirim(getContext(), data.getUrunAdi() + " eklendi.", 0, 1);
                    }
                } else {
                    mProgress.hide();
                    mListAdapter.set(position, data);
                }

                mSepet.getToplam();
            }

            @Override
            public void onError(Error err) {

                // An error whose status equals DR_SIL is treated as a confirmed delete: the row at
                // position is removed and totals refreshed, so deleting row 2 calls remove(2). Any
                // other status only shows the "Hata:" message.
                if (err.status() == Parca.DR_SIL) {
                    mListAdapter.remove(position);
                    mSepet.getToplam();
                }else{
                    Tools.bildirim(getContext(), "Hata:" + err.message(), 0, 0);
                }

                // After an error, an add from urunEkle refreshes totals and a row edit hides the
                // progress dialog.
                if (position == -1) {
                    mSepet.getToplam();
                } else {
                    mProgress.hide();
                }
            }
        });
        callApi.call();
    }

    /**
     * Registers the add callback on UrunListeActivity before starting it, so a selection made
     * there reaches this fragment. The callback sends an add request with the quantity, the
     * service number, the product number and the product's unit number, and passes position -1 to
     * sepetDuzelt.
     */
    public void urunEkle() {

        UrunListeActivity.setOnClickListener((urun, adet, fiyat, aciklama) -> {

            Map<String, String> eklePar = new HashMap<>();
            eklePar.put("dr", String.valueOf(Parca.DR_EKLE));
            eklePar.put("adet", String.valueOf(adet));
            eklePar.put("ser_no", String.valueOf(mSepet.getServis().getNo()));
            eklePar.put("deger", String.valueOf(urun.getNo()));
            eklePar.put("birim", String.valueOf(urun.getBirim().getNo()));

            sepetDuzelt(eklePar, -1);
        });

        Intent intent = new Intent(getContext(), UrunListeActivity.class);
        intent.putExtra(UrunListeActivity.SUBTITLE, "Servis Parça");
        // The service number goes along as belgeId so the product list opens for this record.
        intent.putExtra("belgeId", mSepet.getServis().getNo());
        startActivity(intent);
    }

    /**
     * Shows the progress dialog with a fixed title and the given message; the dialog cannot be
     * dismissed by the user.
     */
    private void showProgress(String message) {
        mProgress.setTitle("Sunucudan Veri Aktarımı");
        mProgress.setMessage(message);
        mProgress.show();
    }
}
