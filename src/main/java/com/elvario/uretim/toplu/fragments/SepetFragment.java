/*
 * Lists the basket rows of the belge held by the shared SepetActivity and lets the user change a
 * row's Recete, change its quantity or delete it. Rows come from the UretimTopluApi sepet call
 * through RetrofitAPI and are shown by CustomRecycler, which also holds a null item as a loading
 * row. Each edit is its own server call wrapped in mSepet.showProgress and hideProgress; quantity
 * and Recete edits patch one row in place, while a delete reloads the whole list. mListeSurum
 * counts full reloads so an edit that finishes after a reload does not write to a row by a stale
 * position. The list is reloaded from page 0 on every onResume.
 */
package com.elvario.uretim.toplu.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.uretim.toplu.SepetActivity;
import com.elvario.uretim.toplu.model.Recete;
import com.elvario.uretim.toplu.model.UretimToplu;
import com.elvario.uretim.toplu.model.UretimTopluSepet;
import com.elvario.uretim.toplu.retrofit.UretimTopluApi;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Numpad;
import com.elvario.utils.Tools;

import java.util.List;

public class SepetFragment extends Fragment
{

    /**
     * Adapter over UretimTopluSepet rows; DetayFragment also reads its item count through
     * getListAdapter().
     */
    private CustomRecycler<UretimTopluSepet, CustomList> mListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mListView;

    private SepetActivity mSepet;
    /**
     * Threshold for onLoadMore: more rows are requested only once the adapter holds at least LIMIT
     * - 1 items.
     */
    private static int LIMIT       = 15;
    private int        mSonSayfa = 0;
    /**
     * Raised on every page-0 load in getList; edit callbacks compare it with the value they
     * captured at call time to learn whether positions may have shifted.
     */
    private int        mListeSurum = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uretim_toplu_sepet, container, false);
        this.createView(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning to the fragment therefore discards the shown rows and fetches the basket
        // again.
        getList(0);
    }

    private void createView(View view) {
        // Set before the adapter is built because row binding and every server call read mSepet.
        this.mSepet = SepetActivity.getInstance();

        this.adapterOlustur();

        this.mListView            = (RecyclerView) view.findViewById(R.id.sepetListe);
        this.mLinearLayoutManager = new LinearLayoutManager(getContext());
        this.mListView.setAdapter(mListAdapter);
        this.mListView.setLayoutManager(mLinearLayoutManager);
    }

    private void adapterOlustur() {
        mListAdapter = new CustomRecycler<UretimTopluSepet, CustomList>(
            new CustomRecycler.Adapter<UretimTopluSepet, CustomList>() {

            @Override
            public void onBindViewHolder(final CustomList holder, final UretimTopluSepet item, final int pos) {
                holder.tvUrunKod.setText(item.getUrunKod());
                holder.tvUrunAdi.setText(item.getUrunAdi());
                holder.tvMiktar.setText(Tools.decimalFormat(item.getMiktar(), null));

                // A new ArrayAdapter is built on each bind from the row's own Recete list, and the
                // Spinner opens at item.getRecetePos().
                ArrayAdapter<Recete> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, item.getReceteler());
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                holder.selectRecete.setAdapter(adapter);
                holder.selectRecete.setSelection(item.getRecetePos());
                // The first selection event comes from setSelection above and is skipped
                holder.selectRecete.setTag(true);

                // Edit listeners and black text are set only outside PASIF mode; in PASIF the row
                // is greyed and its Recete Spinner disabled.
                if(mSepet.getDuzenleModu() != UretimToplu.DuzenleModu.PASIF) {
                    holder.selectRecete.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if ((boolean) holder.selectRecete.getTag()) {
                                holder.selectRecete.setTag(false);
                            } else {
                                // position indexes the same getReceteler() list that fed the
                                // Spinner's adapter, so it picks the chosen Recete; pos is the
                                // adapter position captured at bind time.
                                receteGuncelle(
                                    item.getNo(),
                                    ((Recete) item.getReceteler().get(position)).getId(),
                                    pos
                                );
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

                    holder.cvSil.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                            builder.setTitle("Uyarı!");
                            builder.setMessage("Satır silinsin mi?");
                            builder.setIcon(getResources().getDrawable(R.drawable.btn_info_black));
                            builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The delete is sent by the row's server no, not by pos.
                                    satirSil(item.getNo(), pos);
                                }
                            });
                            builder.setNegativeButton("Hayır", null);
                            builder.create().show();
                        }
                    });

                    holder.cvMiktar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new Numpad is made on each tap and writes into tvMiktar; on enter
                            // its text is parsed with Tools.parseDouble and sent as the new
                            // quantity.
                            Numpad numpad = new Numpad();
                            numpad.setView(holder.tvMiktar);
                            numpad.setOnNumpadListener(new Numpad.OnNumpadListener() {
                                @Override
                                public void onEnter(String text) {
                                    miktarGuncelle(
                                        item.getNo(),
                                        Tools.parseDouble(text),
                                        pos
                                    );
                                }
                            });
                            numpad.show(getFragmentManager(), "Numpad");
                        }
                    });

                    holder.tvMiktar.setTextColor(getResources().getColor(R.color.md_black_1000));
                    holder.tvUrunAdi.setTextColor(getResources().getColor(R.color.md_black_1000));
                    holder.tvUrunKod.setTextColor(getResources().getColor(R.color.md_black_1000));
                    holder.selectRecete.setEnabled(true);
                } else {
                    holder.tvMiktar.setTextColor(getResources().getColor(R.color.md_grey_400));
                    holder.tvUrunAdi.setTextColor(getResources().getColor(R.color.md_grey_400));
                    holder.tvUrunKod.setTextColor(getResources().getColor(R.color.md_grey_400));
                    holder.selectRecete.setEnabled(false);
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_uretim_toplu_sepet_liste, parent, false);
                return new CustomList(view);
            }
        });
        mListAdapter.setProgressGravitiy(CustomRecycler.ProgressGravitiy.LEFT);
    }

    /**
     * sayfa only decides whether the list is reset and how results are added; the request always
     * asks for the basket of the current belge.
     */
    private void getList(final int sayfa) {
        UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, getContext());

        new RetrofitAPI<>(api.sepet(this.mSepet.getBelge().getNo()), new RetrofitAPI.OnCallListener<List<UretimTopluSepet>>() {

            @Override
            public void onStart() {
                // A page-0 load clears the rows and raises mListeSurum before any result arrives,
                // so edits started earlier see a different version.
                if(sayfa == 0) {
                    mListeSurum++;
                    mListAdapter.clear();
                }
                // Progress row
                mListAdapter.add(null);
            }

            @Override
            public void onComplete(List<UretimTopluSepet> result) {
                // The last item is the null progress row added in onStart, so it is removed before
                // results go in; a null result adds nothing, leaving a page-0 list empty.
                mListAdapter.remove(mListAdapter.getItemCount() - 1);

                if(result != null) {
                    if(sayfa == 0) {
                        // topluuretim/{no}/sepet returns the whole basket, so no further pages are
                        // asked for.
                        mListAdapter.setDatas(result);
                    } else {
                        mListAdapter.addAll(result);
                    }
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(getContext(), error.message(), Toast.LENGTH_SHORT).show();
                // The progress row is removed on failure too, keeping whatever rows were there,
                // which after a page-0 start is none.
                mListAdapter.remove(mListAdapter.getItemCount() - 1);
            }
        }).call();
    }

    private void miktarGuncelle(int no, double miktar, final int pos) {
        UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, getContext());

        // Example: row 3 is edited while the list is at version 1, and a delete reloads it to
        // version 2 before this reply; 1 != 2, so the reply calls getList(0) instead of set(3,
        // result), which could land on a different row.
        final int surum = mListeSurum;
        new RetrofitAPI<>(api.miktarGuncelle(this.mSepet.getBelge(), no, miktar), new RetrofitAPI.OnCallListener<UretimTopluSepet>() {

            @Override
            public void onStart() {
                mSepet.showProgress("Ürün güncelleniyor...");
            }

            @Override
            public void onComplete(UretimTopluSepet result) {
                // Replace only the edited row with the server's copy, so the new totals show
                // without reloading the list, unless the list was reloaded in the meantime.
                if (result != null && surum == mListeSurum) {
                    getListAdapter().set(pos, result);
                } else {
                    // A null reply also falls back to a full reload.
                    getList(0);
                }

                // hideProgress runs in both onComplete and onError, closing the progress shown in
                // onStart.
                mSepet.hideProgress();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(getContext(), error.message(), Toast.LENGTH_SHORT).show();
                mSepet.hideProgress();
            }

        }).call();
    }

    /**
     * Same flow as miktarGuncelle, sending the chosen Recete id instead of a quantity.
     */
    private void receteGuncelle(int no, int recete, final int pos) {
        UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, getContext());

        final int surum = mListeSurum;
        new RetrofitAPI<>(api.receteGuncelle(this.mSepet.getBelge(), no, recete), new RetrofitAPI.OnCallListener<UretimTopluSepet>() {

            @Override
            public void onStart() {
                mSepet.showProgress("Ürün güncelleniyor...");
            }

            @Override
            public void onComplete(UretimTopluSepet result) {
                if (result != null && surum == mListeSurum) {
                    getListAdapter().set(pos, result);
                } else {
                    getList(0);
                }

                mSepet.hideProgress();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(getContext(), error.message(), Toast.LENGTH_SHORT).show();
                mSepet.hideProgress();
            }

        }).call();
    }

    private void satirSil(int no, final int pos) {
        UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, getContext());

        // Only the row no is sent; unlike the two update calls, the belge is not part of this
        // request.
        new RetrofitAPI<>(api.satirSil(no), new RetrofitAPI.OnCallListener<Result>() {

            @Override
            public void onStart() {
                mSepet.showProgress("Satır siliniyor...");
            }

            @Override
            public void onComplete(Result result) {
                // Any completed reply reloads page 0 without checking the Result, which renumbers
                // positions and raises mListeSurum for edits still pending.
                getList(0);

                mSepet.hideProgress();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(getContext(), error.message(), Toast.LENGTH_SHORT).show();
                mSepet.hideProgress();
            }

        }).call();
    }

    public CustomRecycler<UretimTopluSepet, CustomList> getListAdapter() {
        return mListAdapter;
    }

    /**
     * Builds a scroll listener over the caller's LinearLayoutManager; this fragment does not
     * attach it to its own RecyclerView.
     */
    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager linearLayoutManager) {
        return new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // With LIMIT 15 the threshold is 14 items: a list of 10 rows asks for nothing,
                // while one of 14 or more calls getList(page), which appends the reply after a
                // progress row.
                if(mListAdapter.getItemCount() >= LIMIT - 1) {
                    getList(page);
                }
            }
        };
    }

    /**
     * Row holder that looks up each row view once when the layout is inflated; onBindViewHolder
     * fills these fields and sets their listeners.
     */
    public class CustomList extends RecyclerView.ViewHolder
    {
        public TextView tvUrunKod, tvUrunAdi, tvMiktar;

        public Spinner selectRecete;

        public CardView cvUrunKod, cvUrunAdi, cvRecete, cvMiktar, cvSil;

        public RelativeLayout mainLayout;

        public CustomList(View view)
        {
            super(view);

            tvUrunKod    = (TextView) view.findViewById(R.id.tvUrunKod);
            tvUrunAdi    = (TextView) view.findViewById(R.id.tvUrunAdi);
            tvMiktar     = (TextView) view.findViewById(R.id.tvMiktar);

            selectRecete = (Spinner) view.findViewById(R.id.selectRecete);

            cvUrunKod    = (CardView) view.findViewById(R.id.cvUrunKod);
            cvUrunAdi    = (CardView) view.findViewById(R.id.cvUrunAdi);
            cvRecete     = (CardView) view.findViewById(R.id.cvRecete);
            cvMiktar     = (CardView) view.findViewById(R.id.cvMiktar);
            cvSil        = (CardView) view.findViewById(R.id.cvSil);
        }
    }

}
