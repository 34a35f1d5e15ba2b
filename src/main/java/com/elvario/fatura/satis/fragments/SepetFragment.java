/*
 * Adapts the generic BelgeSepetFragment to sales by delegating every override to the Satis held by
 * the SatisDuzenle singleton or to Sepet's static helpers. The static block sets the shared
 * BelgeYetki permission codes once, when this class is loaded.
 */
package com.elvario.fatura.satis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvario.belge.BelgeActivity;
import com.elvario.belge.BelgeYetki;
import com.elvario.belge.fragments.BelgeSepetFragment;
import com.elvario.fatura.satis.SatisDuzenle;
import com.elvario.models.Satis;
import com.elvario.models.Sepet;
import com.elvario.utils.Filter;

import java.util.List;

public class SepetFragment extends BelgeSepetFragment<Sepet, Satis> {

    static {
        // These are static fields, so the codes stay in effect for any other code reading
        // BelgeYetki after this class loads; 776 for YETKI_ISKONTO matches the check in
        // AyrintiFragment.
        BelgeYetki.YETKI_KALEM_SIL = 1305;
        BelgeYetki.YETKI_KALEM_SIL2 = 1313;
        BelgeYetki.YETKI_MIKTAR = 1256;
        BelgeYetki.YETKI_FIYAT = 777;
        BelgeYetki.YETKI_KDV = 775;
        BelgeYetki.YETKI_TUTAR = 777;
        BelgeYetki.YETKI_KALEM_SIL = 1305;
        BelgeYetki.YETKI_ISKONTO = 776;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Set ahead of init, which builds and returns the view.
        mActivity = SatisDuzenle.getInstance();

        return init(inflater, container);
    }

    @Override
    public List<Sepet> getSepetList(Filter filter) {
        return SatisDuzenle.getInstance().getSatis().getSepetList(filter);
    }

    @Override
    public Satis getBelge() {
        return SatisDuzenle.getInstance().getSatis();
    }


    @Override
    public void deleteAll() {
        // Deletes by the sale number narrowed to int.
        Sepet.deleteAll((int) SatisDuzenle.getInstance().getSatis().getNo(), Sepet.class);
    }

    @Override
    public List<Long> delete(long no) {
        return Sepet.sil(Sepet.class, no);
    }

    @Override
    public BelgeActivity.DuzenleModu getDuzenleModu() {
        return SatisDuzenle.getInstance().getDuzenleModu();
    }

    @Override
    public String getAciklama() {
        return SatisDuzenle.getInstance().getSatis().getAciklama();
    }

}
