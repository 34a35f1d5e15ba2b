/*
 * Shows and edits the basket lines (DepoSepet) of the document open in DepoDuzenleActivity, which
 * it reaches through the static getInstance. SepetListAsync loads the lines with DepoSepet.list
 * off the main thread, hands them to the CustomRecycler, and sets the action bar subtitle to a
 * total computed by its own database query. Each row edits quantity, price, VAT and amount through
 * a Numpad dialog, changes depot or unit with spinners, and can be deleted, each through a
 * DepoSepet update method followed by a row or list refresh. A comma-separated list of urno values
 * in the user session decides which rows show the hide button instead of the show button.
 * onCreateView creates the adapter before the first load, because onPostExecute writes into
 * mAdapter.
 */
package com.elvario.depo.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.depo.DepoDuzenleActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Depo;
import com.elvario.models.DepoSepet;
import com.elvario.models.Urun;
import com.elvario.models.UrunBirim;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.Filter;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Numpad;
import com.elvario.utils.Tools;
import com.elvario.views.DepoSepetListeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DepoSepetFragment extends CustomFragment {
    private CustomRecycler<DepoSepet, DepoSepetListeView> mAdapter;
    /**
     * Set when the fragment object is built, so the activity instance must already exist; the
     * document and the edit mode are always read through it.
     */
    private DepoDuzenleActivity mSepet = DepoDuzenleActivity.getInstance();
    /**
     * Cached copy of the document's flag, refreshed by detayGoster; rows bind from it, so
     * detayGoster runs before adapterOlustur.
     */
    private boolean isUrunDetayKontrol;
    private CardView urunDetayGosterGizle;
    private RecyclerView mListView;
    private CustomSpinner<Depo> mDepoAdapter;
    private CardView urunDetay;
    private List<Depo> mDepoList;

    public CustomRecycler<DepoSepet, DepoSepetListeView> getAdapter() {
        return mAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_depo_sepet, container, false);

        mListView = view.findViewById(R.id.listView);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only depots with dp_aktif='E' are loaded. The same list backs the shared depot spinner
        // adapter and the index lookup in its listener, so spinner index i is mDepoList.get(i).
        mDepoList = new Select().from(Depo.class).where("dp_aktif='E'").execute();
        mDepoAdapter = new CustomSpinner<>(getContext(), mDepoList);
        urunDetayGosterGizle = view.findViewById(R.id.urunDetayGosterGizle);
        urunDetay = view.findViewById(R.id.urunDetay);
        detayGoster();
        adapterOlustur();

        CardView cvDepo = view.findViewById(R.id.cvDepo);
        // Calls depoYay on the first line and reloads the basket; an empty basket ignores the tap.
        cvDepo.setOnClickListener(v -> {
            if (mAdapter.getDatas().size() > 0) {
                ((DepoSepet) mAdapter.getDatas().get(0)).depoYay();
                new SepetListAsync().execute();
            }
        });
        new SepetListAsync().execute();
        return view;
    }

    public void adapterOlustur() {
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<DepoSepet, DepoSepetListeView>() {
            @Override
            public void onBindViewHolder(DepoSepetListeView holder, DepoSepet item, int position) {
                final Urun urun = Urun.load(Urun.class, item.getUrno());
                // In PASIF mode every row's content is disabled; the else branch re-enables
                // recycled views in other modes.
                if (mSepet.getDuzenleModu() == DepoDuzenleActivity.DuzenleModu.PASIF)
                    Tools.setViewEnabled(holder.content, false);
                else
                    Tools.setViewEnabled(holder.content, true);

                // Even positions get the grey table background and odd ones the plain one.
                if (position % 2 == 0)
                    holder.content.setBackground(getContext().getResources().getDrawable(R.drawable.bg_table_grey));
                else
                    holder.content.setBackground(getContext().getResources().getDrawable(R.drawable.bg_table));

                if (isUrunDetayKontrol) {
                    // String.valueOf of a Class gives "class " plus its name, so the key is "class
                    // com.elvario.models.DepoSepet_ALTURUN".
                    String _ALTURUN = String.valueOf(DepoSepet.class) + "_ALTURUN";
                    holder.urunDetay.setVisibility(View.VISIBLE);
                    holder.urunDetayGosterGizle.setVisibility(View.VISIBLE);

                    // DU and SK products show the show button by default. If the session list
                    // holds this urno, the buttons swap, e.g. a stored "12,40" with urno 40 shows
                    // the hide button.
                    if (urun.getTipi().equalsIgnoreCase("DU") || urun.getTipi().equalsIgnoreCase("SK")) {
                        holder.btnDetayKare.setVisibility(View.GONE);
                        holder.btnUrunDetayGoster.setVisibility(View.VISIBLE);
                        holder.btnUrunDetayGizle.setVisibility(View.GONE);

                        // açık ürünler virgülle ayrılmış liste olarak tutulur
                        if (Arrays.asList(Kullanici.getSession().getString(_ALTURUN, "").split(","))
                                .contains(String.valueOf(item.getUrno()))) {
                            holder.btnUrunDetayGoster.setVisibility(View.GONE);
                            holder.btnUrunDetayGizle.setVisibility(View.VISIBLE);
                        }
                    } else if ((urun.getTipi().equalsIgnoreCase("DD") || urun.getTipi().equalsIgnoreCase("SD")) && item.getStoksira() > 0) {
                        holder.btnDetayKare.setVisibility(View.VISIBLE);
                        holder.btnUrunDetayGoster.setVisibility(View.GONE);
                        holder.btnUrunDetayGizle.setVisibility(View.GONE);
                    } else {
                        holder.btnDetayKare.setVisibility(View.GONE);
                        holder.btnUrunDetayGoster.setVisibility(View.GONE);
                        holder.btnUrunDetayGizle.setVisibility(View.GONE);
                    }

                    // Toggles this urno in the session list, e.g. "12" becomes "12,40" for urno 40
                    // and goes back to "12" on the next tap.
                    holder.urunDetayGosterGizle.setOnClickListener(v -> {
                        List kDepoIdlerList = Arrays.asList(Kullanici.getSession().getString(_ALTURUN, "0").split(","));

                        // Arrays.asList is fixed-size and would throw on add or remove, so it is
                        // copied into an ArrayList first.
                        List kDepoIdlerList2 = new ArrayList(kDepoIdlerList);
                        if (!kDepoIdlerList2.contains(String.valueOf(item.getUrno())))
                            kDepoIdlerList2.add(String.valueOf(item.getUrno()));
                        else
                            kDepoIdlerList2.remove(String.valueOf(item.getUrno()));

                        String UrunIds = TextUtils.join(",", kDepoIdlerList2.toArray());
                        Kullanici.getSession().putString(_ALTURUN, UrunIds);
                        // The list is committed before onDetayClick rebuilds the adapter, which
                        // then binds from the stored value.
                        Kullanici.getSession().commit();
                        onDetayClick();
                    });
                } else {
                    holder.urunDetay.setVisibility(View.GONE);
                    holder.urunDetayGosterGizle.setVisibility(View.GONE);
                }

                item.setDepoHareket(mSepet.getBelge());

                holder.tvStokKod.setText(item.getUrkod());
                holder.tvUrunAdi.setText(item.getUradi());
                holder.tvMiktar.setText(Tools.decimalFormat(item.getAdet(), null));
                holder.tvKdv.setText(String.format("%s %%", item.getKdv()));
                holder.tvFiyat.setText(Tools.decimalFormat(item.getFiyatsatis(), null));
                // The amount shown is price times quantity without VAT, e.g. 10 × 3 shows 30,
                // unlike toplam, which adds VAT.
                holder.tvTutar.setText(Tools.decimalFormat(item.getFiyatsatis() * item.getAdet(), null));
                holder.spinnerDepo.setAdapter(mDepoAdapter);

                final List<UrunBirim> birimList = item.getBirimList();
                CustomSpinner adapter = new CustomSpinner<>(getContext(), birimList);
                // setSelection fires the listener once. The false tag makes that first call only
                // flip the tag to true and return, so only a user's choice reaches updateBirim;
                // the depot spinner below uses the same scheme.
                holder.spinnerBirim.setTag(false);
                holder.spinnerBirim.setAdapter(adapter);
                holder.spinnerBirim.setSelection(ListUtils.findPosition(birimList, "getBirim", item.getBirim()));

                holder.spinnerDepo.setTag(false);
                // The depot id is cast to long to look it up against the getNo values of
                // mDepoList.
                holder.spinnerDepo.setSelection(ListUtils.findPosition(mDepoList, "getNo", (long) item.getDepo()));

                holder.cvSil.setOnClickListener(v -> {
                    // After deleting, the detail flag is re-read from the document and the list
                    // reloads from the database.
                    item.sil(item);
                    detayGoster();
                    refreshView();
                });

                // One listener serves all four fields. The Numpad starts from the field's text
                // without '%', since VAT shows as "18 %", and on confirm applies the value through
                // onUpdate and refreshes the total.
                View.OnClickListener listener = view -> {
                    Numpad numpad = new Numpad();
                    numpad.setOnNumpadListener(value -> {
                        onUpdate(view, value, item, position);
                        setToplam();
                    });

                    switch (view.getId()) {
                        case R.id.tvMiktar:
                            numpad.setView(holder.tvMiktar);
                            break;
                        case R.id.tvFiyat:
                            numpad.setView(holder.tvFiyat);
                            break;
                        case R.id.tvKdv:
                            numpad.setView(holder.tvKdv);
                            break;
                        case R.id.tvTutar:
                            numpad.setView(holder.tvTutar);
                            break;
                    }
                    numpad.setDefaultValue(((TextView) view).getText().toString().replaceAll("%", ""));
                    numpad.show(getFragmentManager(), "Numpad");
                };

                // SK products keep their quantity fixed, so tvMiktar gets no listener for them.
                if (!urun.getTipi().equalsIgnoreCase("SK"))
                    holder.tvMiktar.setOnClickListener(listener);
                holder.tvFiyat.setOnClickListener(listener);
                holder.tvKdv.setOnClickListener(listener);
                holder.tvTutar.setOnClickListener(listener);

                holder.spinnerDepo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        if (!((boolean) holder.spinnerDepo.getTag())) {
                            holder.spinnerDepo.setTag(true);
                            return;
                        }

                        // Index i points into mDepoList, the spinner's own list; the DepoSepet
                        // returned by updateDepo replaces the row at this position.
                        DepoSepet odek = item.updateDepo(mDepoList.get(i).getId().intValue());

                        mAdapter.set(position, odek);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });


                holder.spinnerBirim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        if (!((boolean) holder.spinnerBirim.getTag())) {
                            holder.spinnerBirim.setTag(true);
                            return;
                        }

                        // The returned line replaces the row, and the subtitle total is recomputed
                        // afterwards.
                        DepoSepet odek = item.updateBirim(birimList.get(i).getBirim());

                        mAdapter.set(position, odek);
                        setToplam();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(DepoSepetListeView.LAYOUT, parent, false);
                return new DepoSepetListeView(view);
            }
        });
        mListView.setAdapter(mAdapter);
    }

    /**
     * A quantity change also re-reads the detail flag and reloads the whole list. A VAT change
     * swaps in the object updateKdv returns, while price and amount change the item in place.
     * Every case ends in changeItem, which puts the item back at pos.
     */
    private void onUpdate(View view, String value, DepoSepet item, int pos) {
        switch (view.getId()) {
            case R.id.tvMiktar:
                item.updateAdet(Tools.toDouble(value));
                detayGoster();
                refreshView();
                break;
            case R.id.tvFiyat:
                item.updateFiyat(Tools.toDouble(value));
                break;
            case R.id.tvKdv:
                mAdapter.set(pos, item.updateKdv(Tools.toDouble(value)));
                break;
            case R.id.tvTutar:
                item.updateTutar(Tools.toDouble(value));
                break;
            default:
                break;
        }

        changeItem(item, pos);
    }

    public void refreshView() {
        new SepetListAsync().execute();
    }

    public void changeItem(DepoSepet item, int pos) {
        // Removing and re-adding at the same index, then notifyDataSetChanged, redraws every row,
        // not only this one.
        mAdapter.remove(pos);
        mAdapter.add(pos, item);
        mAdapter.notifyDataSetChanged();
    }

    public void detayGoster() {
        isUrunDetayKontrol = mSepet.getBelge().isUrunDetayKontrol();
        if (isUrunDetayKontrol) {
            urunDetayGosterGizle.setVisibility(View.VISIBLE);
            urunDetay.setVisibility(View.VISIBLE);
        } else {
            urunDetayGosterGizle.setVisibility(View.GONE);
            urunDetay.setVisibility(View.GONE);
        }
    }

    private void setToplam() {
        // The total comes from the database, so it reflects whatever the update methods have
        // saved.
        double toplamTutar = toplam();

        // The subtitle shows the formatted total followed by " TL".
        mSepet.getSupportActionBar().setSubtitle(Tools.decimalFormat(toplamTutar, null) + " TL");
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshView();
    }

    /**
     * Sums price × (100 + VAT) / 100 × quantity over this document's lines whose so_stoksira is 0,
     * e.g. price 10, VAT 18, quantity 3 gives 10 × 1.18 × 3 = 35.4. Returns 0 before the adapter
     * exists or when no lines match.
     */
    public double toplam() {
        double genelToplam = 0;
        if (mAdapter != null) {
            List<DepoSepet> urunler = new Select()
                    .from(DepoSepet.class)
                    .where("so_hareketno=" + mSepet.getBelge().getNo())
                    .and("so_stoksira= 0")
                    .execute();

            if (urunler.size() > 0) {
                for (DepoSepet d : urunler) {
                    genelToplam += (d.getFiyatsatis() * (((100d + d.getKdv()) / 100)) * d.getAdet());
                }
            }
        }
        return genelToplam;
    }

    public void onDetayClick() {
        // Rebuilds the adapter so rows bind again with the current flag and session list, then
        // reloads the data into it.
        adapterOlustur();
        refreshView();
    }

    @Override
    public boolean formControl() {
        return false;
    }

    @Override
    public String getName() {
        return "Sepet";
    }

    @Override
    public Long save() {
        return null;
    }

    /**
     * doInBackground only runs the query; onPostExecute runs on the main thread, fills the adapter
     * and sets the total, and any exception there is only printed.
     */
    private class SepetListAsync extends AsyncTask<Filter, String, List<DepoSepet>> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(List<DepoSepet> urunler) {
            try {
                mAdapter.setDatas(urunler);
                setToplam();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected List<DepoSepet> doInBackground(Filter... filters) {
            return DepoSepet.list(mSepet.getBelge());
        }
    }
}
