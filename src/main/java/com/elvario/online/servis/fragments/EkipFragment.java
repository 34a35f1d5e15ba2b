/*
 * Team tab listing the personnel assigned to a service. In new-form mode it starts empty.
 * Otherwise it reads the comma-separated personnel numbers from the host ServisSepetActivity's
 * Servis and loads the matching local Personel rows. The add button opens PersonelListActivity
 * with a static pick callback, and onDestroyView clears that callback. When the host's edit mode
 * is PASIF, the add button is hidden and rows are read-only. getEkip turns the current rows back
 * into a comma-separated number string.
 */
package com.elvario.online.servis.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvario.R;
import com.elvario.models.Personel;
import com.elvario.online.servis.ServisSepetActivity;
import com.elvario.online.servis.model.Servis;
import com.elvario.personel.PersonelListActivity;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Tools;
import com.elvario.views.PersonelView;

import java.util.ArrayList;
import java.util.List;

public class EkipFragment extends CustomFragment {
    /**
     * Read in onCreateView, so it must be set through setYeniForm before the view is created.
     */
    private boolean isYeniForm = false;
    private RecyclerView mListView;
    private CustomRecycler<Personel, PersonelView> mListAdapter;
    private FloatingActionButton mEkipListButton;
    /**
     * Null in new-form mode. The uses in onCreateView and onBindViewHolder check for null;
     * duzenleModPersonelFill runs only when not in new-form mode.
     */
    private ServisSepetActivity mSepet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servis_ekip, container, false);

        // Outside new-form mode the host activity must be a ServisSepetActivity, or the cast
        // throws ClassCastException.
        mSepet = isYeniForm ? null : (ServisSepetActivity)getActivity();
        mListView = view.findViewById(R.id.listView);
        mEkipListButton = view.findViewById(R.id.ekipListButton);

        if(mSepet!=null && mSepet.getDuzenleModu()== Servis.DuzenleModu.PASIF) mEkipListButton.hide();
        else mEkipListButton.show();

        mEkipListButton.setOnClickListener(v -> {
            // Set on each tap, so a screen being destroyed later (onDestroyView) cannot clear the
            // listener of the fragment that opened the picker.
            // A person picked in PersonelListActivity is added only if no row has the same number; a
            // duplicate just shows a notice.
            PersonelListActivity.setOnClickListener(personel -> {
                if (ListUtils.findPosition(mListAdapter.getDatas(), "getNo", Long.valueOf(personel.getNo())) == -1) {
                    mListAdapter.add(personel);
                    Tools.bildirim(getContext(), "Personel Eklendi", 0, 1);
                    return;
                }

                Tools.bildirim(getContext(), "Bu personel zaten eklenmiş.", 0, 2);
            });
            startActivity(new Intent(getContext(), PersonelListActivity.class));
        });

        adapterOlustur();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the static callback so picks made later cannot reach this fragment's discarded
        // list.
        PersonelListActivity.setOnClickListener(null);
        super.onDestroyView();
    }

    /**
     * Must run after mListView is found. It also fills the list, from the host's Servis or empty,
     * depending on isYeniForm.
     */
    public void adapterOlustur() {
        mListAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<Personel, PersonelView>() {
            @Override
            public void onBindViewHolder(PersonelView holder, Personel Personel, int position) {
                holder.txtPersonelAdi.setText(Personel.getAdi());

                // In PASIF mode the row is disabled and has no delete button. Otherwise delete
                // removes the row at the position it was bound with.
                if(mSepet!=null && mSepet.getDuzenleModu() == Servis.DuzenleModu.PASIF){
                    Tools.setViewEnabled(holder.content, false);
                    holder.btnSil.setVisibility(View.GONE);
                }
                else{
                    holder.btnSil.setVisibility(View.VISIBLE);
                    holder.btnSil.setOnClickListener(v-> {
                        mListAdapter.remove(position);
                    });
                }

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_liste_personel, parent, false);
                return new PersonelView(v);
            }
        });

        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (isYeniForm)
            yeniFormPersonelFill();
        else
            duzenleModPersonelFill();
    }

    /**
     * Joins the numbers in list order. For example, rows numbered 12 and 7 give "12,7", and an
     * empty list gives "".
     */
    public String getEkip() {
        String ekip = "";

        for (Personel personel : mListAdapter.getDatas()) {
            ekip += personel.getNo() + ",";
        }

        // drop the trailing comma
        if (!TextUtils.isEmpty(ekip)) ekip = ekip.substring(0, ekip.length() - 1);

        return ekip;
    }

    private void yeniFormPersonelFill(){
        mListAdapter.setDatas(new ArrayList<>());
    }

    private void duzenleModPersonelFill(){
        // The numbers are bound as query arguments, one "?" each. For example, "12, 7,,3" becomes
        // ["12","7","3"] and the query "ps_no IN (?,?,?)".
        List<String> nolar = ekipNolari(mSepet.getServis().getEkip());
        StringBuilder yerTutucular = new StringBuilder();
        for (int i = 0; i < nolar.size(); i++) {
            if (i > 0) yerTutucular.append(",");
            yerTutucular.append("?");
        }
        List<Personel> personeller = new Select().from(Personel.class).where("ps_no IN (" + yerTutucular + ")", nolar.toArray()).execute();
        mListAdapter.setDatas(personeller);
    }

    /**
     * A null string gives an empty list. Each piece is trimmed and blank pieces are skipped, so
     * "5, ,6" yields ["5","6"].
     */
    private List<String> ekipNolari(String ekip) {
        List<String> nolar = new ArrayList<>();
        if (ekip == null) return nolar;
        for (String no : ekip.split(",")) {
            String temiz = no.trim();
            if (!temiz.isEmpty()) nolar.add(temiz);
        }
        return nolar;
    }

    public boolean isYeniForm() {
        return isYeniForm;
    }

    /**
     * Returns this so it can be chained on creation, as the form activity does when adding the
     * tab.
     */
    public EkipFragment setYeniForm(boolean yeniForm) {
        isYeniForm = yeniForm;
        return this;
    }

    /**
     * This tab has nothing of its own to validate or save; its data is read through getEkip
     * instead.
     */
    @Override
    public boolean formControl() {
        return false;
    }

    @Override
    public Long save() {
        return null;
    }

    /**
     * Tab title shown in the pager.
     */
    @Override
    public String getName() {
        return "EKİP";
    }
}
