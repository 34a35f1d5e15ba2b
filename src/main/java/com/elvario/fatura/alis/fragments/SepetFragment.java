/*
 * Basket tab for purchase documents. It plugs the shared BelgeSepetFragment into the Alis held by
 * AlisDuzenle and into AlisSepet storage. Listing, deleting, edit mode and description all read
 * from that singleton.
 */
package com.elvario.fatura.alis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.belge.BelgeActivity;
import com.elvario.belge.BelgeYetki;
import com.elvario.belge.fragments.BelgeSepetFragment;
import com.elvario.fatura.alis.AlisDuzenle;
import com.elvario.models.Alis;
import com.elvario.models.AlisSepet;
import com.elvario.utils.Filter;

import java.util.List;

public class SepetFragment extends BelgeSepetFragment<AlisSepet, Alis> {

    static {
        // These are static fields on BelgeYetki. They are set when this class loads, and they stay
        // in effect for any code that reads BelgeYetki afterwards.
        BelgeYetki.YETKI_KALEM_SIL2 = 1313;

        BelgeYetki.YETKI_MIKTAR = 1256;
        BelgeYetki.YETKI_FIYAT = 777;
        BelgeYetki.YETKI_KDV = 775;
        BelgeYetki.YETKI_TUTAR = 777;

        BelgeYetki.YETKI_KALEM_SIL = 1305;
        BelgeYetki.YETKI_ISKONTO = 776;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // mActivity is assigned before init runs, so it is already set during view setup.
        mActivity = AlisDuzenle.getInstance();
        return init(inflater, container);
    }

    @Override
    public List<AlisSepet> getSepetList(Filter filter) {
        return AlisDuzenle.getInstance().getAlis().getSepetList(filter);
    }

    @Override
    public Alis getBelge() {
        return AlisDuzenle.getInstance().getAlis();
    }

    @Override
    public void deleteAll() {
        // Deletes every basket line of the current document by its number, which is narrowed to
        // int.
        AlisSepet.deleteAll((int) AlisDuzenle.getInstance().getAlis().getNo(), AlisSepet.class);
    }

    @Override
    public List<Long> delete(long id) {
        // Deletes one basket line by id and returns the list of ids that AlisSepet.sil reports.
        return AlisSepet.sil(AlisSepet.class, id);
    }

    @Override
    public BelgeActivity.DuzenleModu getDuzenleModu() {
        return AlisDuzenle.getInstance().getDuzenleModu();
    }

    @Override
    public String getAciklama() {
        return AlisDuzenle.getInstance().getAlis().getAciklama();
    }
}
