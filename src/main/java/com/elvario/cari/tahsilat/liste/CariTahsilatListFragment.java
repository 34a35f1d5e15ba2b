/*
 * Shows one kind of saved collection (cash, card, cheque or promissory note) as a card list,
 * chosen by the name given with setName. onCreateView builds the recycler adapter, loads rows from
 * the matching ActiveAndroid table with the highest number first, and only then marks the fragment
 * as created. formControl, which the host activity calls on each resume, reloads the list only
 * after that point. The name is written to the saved state and read back, so a fragment rebuilt by
 * the system keeps its table.
 */
package com.elvario.cari.tahsilat.liste;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.cari.tahsilat.CariTahsilatActivity;
import com.elvario.cari.tahsilat.liste.model.TahsilatTediye;
import com.elvario.models.Cek;
import com.elvario.models.KrediKart;
import com.elvario.models.Kurlar;
import com.elvario.models.Nakit;
import com.elvario.models.Senet;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.DateStrings;
import com.elvario.utils.Tools;
import com.elvario.views.ListView;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class CariTahsilatListFragment extends CustomFragment {
    private String mName;
    /**
     * Stays false until onCreateView has built mListAdapter, so formControl does nothing for pages
     * the ViewPager has not created yet.
     */
    private boolean isCreated = false;
    private CustomRecycler<TahsilatTediye, ListView> mListAdapter;
    public CariTahsilatListFragment() {
        // Required empty public constructor
    }

    public CariTahsilatListFragment setName(String name){
        mName = name;
        return this;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated by the system comes back through the empty constructor without
        // setName, so the name is read from the saved state. A name already set is kept.
        if (mName == null && savedInstanceState != null) {
            mName = savedInstanceState.getString("tahsilat_list_name");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tahsilat_list_name", mName);
    }

    @Override
    public Long save() {
        return null;
    }

    @Override
    public boolean formControl() {

        if (isCreated){
            fillList();
        }

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root;
        // Reuses the fragment's existing root view when it has one instead of inflating a second
        // layout.
        if (getView() != null){
            root = getView();
        }else {
            root = inflater.inflate(R.layout.fragment_cari_tahsilat_list, container, false);
        }

        RecyclerView recyler = (RecyclerView) root.findViewById(R.id.recylerTahsilatList);
        //Liste Adapter
        mListAdapter = new CustomRecycler<TahsilatTediye , ListView>(
            new CustomRecycler.Adapter<TahsilatTediye  , ListView>() {

            @Override
            public ListView onCreateViewHolder(ViewGroup parent, int viewType) {
                View srow = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_list_view, parent, false);

                return new ListView(srow);
            }

            @Override
            public void onBindViewHolder(ListView holder, TahsilatTediye  data, int position) {
                //set
                holder.txtTitle.setText(data.getCari().getAdi());
                if (!TextUtils.isEmpty(data.getCari().getCariSubeAdi()))
                {
                    String subTitle = String.format("<b>Şube: <font color=#F44336>&nbsp;%s</font></b>", data.getCari().getCariSubeAdi());
                    holder.txtTopTitle.setText(Html.fromHtml(subTitle));
                    holder.txtTopTitle.setVisibility(View.VISIBLE);
                }else {
                    // Rows are reused, so hiding the branch line with GONE keeps a customer
                    // without a branch from showing the previous row's branch.
                    holder.txtTopTitle.setVisibility(View.GONE);
                }
                // The amount is printed with %s, so a tutar of 150.0 shows as 150.0 followed by
                // the currency symbol, in brackets and in blue, after the customer name.
                String txtMiktar =  String.format("<font color=#536DFE>&nbsp;(%s%s)</font>",data.getTutar(),
                        Kurlar.getSimge(data.getParaBirim()));

                holder.txtTitle.append(Html.fromHtml(txtMiktar));
                holder.txtLeftTitle.setText(Tools.date(data.getTarih(),DateStrings.TRE_DMY_HM,DateStrings.DOT_DMY_HM));
                holder.cardView.setOnClickListener(v -> {
                    Intent detail = new Intent(getContext(), CariTahsilatActivity.class);
                    detail.putExtra("cari",data.getCari());
                    detail.putExtra("mod","DUZENLE");
                    //Duzenleme tamamlanacak
                });
            }
        }
        );

        recyler.setAdapter(mListAdapter);
        recyler.setLayoutManager(new LinearLayoutManager(getContext()));
        fillList();
        isCreated = true;
        return root;
    }

    private void fillList(){

        List<TahsilatTediye> datas;
        // The comparisons ignore case and match the tab titles set by the activity. Any other
        // name, Senet included, falls through to the promissory note table.
        if (mName.equalsIgnoreCase("Nakit"))
        {
            datas = new Select().from(Nakit.class).orderBy("nk_no DESC").execute();

        }else if (mName.equalsIgnoreCase("Kredi Kartı"))
        {
            datas = new Select().from(KrediKart.class).orderBy("kk_no DESC").execute();


        }else if (mName.equalsIgnoreCase("Çek"))
        {
            datas = new Select().from(Cek.class).orderBy("ck_no DESC").execute();

        }else {
            datas = new Select().from(Senet.class).orderBy("sn_no DESC").execute();
        }

        // Each call runs a fresh query and hands the whole result to the adapter.
        mListAdapter.setDatas(datas);
    }


}
