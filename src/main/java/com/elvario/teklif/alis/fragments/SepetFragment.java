/*
 * Adapts the generic BelgeSepetFragment to the TekAlSepet rows of the TekAl held by
 * TeklifAlisDuzenle.getInstance(). It supplies the list, document, deletes, edit mode and aciklama
 * that the base class asks for.
 */
package com.elvario.teklif.alis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.belge.BelgeActivity;
import com.elvario.belge.BelgeYetki;
import com.elvario.belge.fragments.BelgeSepetFragment;
import com.elvario.models.TekAl;
import com.elvario.models.TekAlSepet;
import com.elvario.teklif.alis.TeklifAlisDuzenle;
import com.elvario.utils.Filter;

import java.util.List;

public class SepetFragment extends BelgeSepetFragment<TekAlSepet, TekAl> {

    static {
        // Runs once when the class loads and overwrites static BelgeYetki codes that any other
        // user of BelgeYetki also reads. They stay in effect until something assigns them again.
        // YETKI_KDV is set to 0.
        BelgeYetki.YETKI_KALEM_SIL2 = 1319;
        BelgeYetki.YETKI_FIYAT = 1278;
        BelgeYetki.YETKI_KDV = 0;
        BelgeYetki.YETKI_TUTAR = 1278;
        BelgeYetki.YETKI_KALEM_SIL = 1319;
        BelgeYetki.YETKI_ISKONTO = 1525;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mActivity is assigned before init(inflater, container) builds the view.
        mActivity = TeklifAlisDuzenle.getInstance();
        return init(inflater, container);
    }

    @Override
    public List<TekAlSepet> getSepetList(Filter filter) {
        return TeklifAlisDuzenle.getInstance().getTeklif().getSepetList(filter);
    }

    @Override
    public TekAl getBelge() {
        return TeklifAlisDuzenle.getInstance().getTeklif();
    }

    @Override
    public void deleteAll() {
        // getNo is narrowed to int for deleteAll, so a number outside int range would wrap.
        TekAlSepet.deleteAll((int)TeklifAlisDuzenle.getInstance().getTeklif().getNo(), TekAlSepet.class);
    }

    @Override
    public List<Long> delete(long id) {
        // Returns whatever id list TekAlSepet.sil produces for the removed row.
        return TekAlSepet.sil(TekAlSepet.class, id);
    }

    @Override
    public BelgeActivity.DuzenleModu getDuzenleModu() {
        return TeklifAlisDuzenle.getInstance().getDuzenleModu();
    }

    @Override
    public String getAciklama() {
        return TeklifAlisDuzenle.getInstance().getTeklif().getAciklama();
    }
}
