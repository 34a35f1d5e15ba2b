/*
 * Adapts the generic BelgeSepetFragment basket to offers by pointing each hook (list, document,
 * deletes, edit mode, description) at the offer held by TeklifSatisDuzenle. A static block sets
 * BelgeYetki's permission codes when the class is first initialized. Because those are static
 * fields, the values stay in effect for every other reader until something else assigns them.
 */
package com.elvario.teklif.satis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elvario.belge.BelgeActivity;
import com.elvario.belge.BelgeYetki;
import com.elvario.belge.fragments.BelgeSepetFragment;
import com.elvario.models.Teklif;
import com.elvario.models.TeklifSepet;
import com.elvario.teklif.satis.TeklifSatisDuzenle;
import com.elvario.utils.Filter;

import java.util.List;

public class SepetFragment extends BelgeSepetFragment<TeklifSepet, Teklif> {

    // permission codes used by the basket for offers
    static
    {
        BelgeYetki.YETKI_KALEM_SIL2 = 0;
        BelgeYetki.YETKI_FIYAT = 1279;
        BelgeYetki.YETKI_KDV = 0;
        BelgeYetki.YETKI_TUTAR = 1279;
        BelgeYetki.YETKI_KALEM_SIL = 1317;
        BelgeYetki.YETKI_ISKONTO = 1524;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inherited mActivity is assigned before init builds the view from the base class.
        mActivity = TeklifSatisDuzenle.getInstance();

        return init(inflater, container);
    }

    @Override
    public List<TeklifSepet> getSepetList(Filter filter) {
        return TeklifSatisDuzenle.getInstance().getTeklif().getTeklifSepetList(filter);
    }

    @Override
    public Teklif getBelge() {
        return TeklifSatisDuzenle.getInstance().getTeklif();
    }

    @Override
    public void deleteAll() {
        // Deletes all basket rows for the current offer number; the number is cast to int before
        // it is passed.
        TeklifSepet.deleteAll((int) TeklifSatisDuzenle.getInstance().getTeklif().getNo(), TeklifSepet.class);
    }

    @Override
    public List<Long> delete(long stokref_id) {
        // Deletes the rows for one stock reference and passes the returned list of ids back to the
        // base class.
        return TeklifSepet.sil(TeklifSepet.class, stokref_id);
    }

    @Override
    public BelgeActivity.DuzenleModu getDuzenleModu() {
        return TeklifSatisDuzenle.getInstance().getDuzenleModu();
    }

    @Override
    public String getAciklama() {
        return TeklifSatisDuzenle.getInstance().getTeklif().getAciklama();
    }
}
