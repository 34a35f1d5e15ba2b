/*
 * Adapts the generic BelgeSepetFragment to SipAl orders and their SipAlSepet lines. Each data hook
 * reads the current order from the SiparisAlisDuzenle singleton at call time. A static block sets
 * the BelgeYetki permission codes the base class uses. onCreateView sets mActivity before init(),
 * so the base class has its activity during setup.
 */
package com.elvario.siparis.alis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvario.belge.BelgeActivity;
import com.elvario.belge.BelgeYetki;
import com.elvario.belge.fragments.BelgeSepetFragment;
import com.elvario.models.SipAl;
import com.elvario.models.SipAlSepet;
import com.elvario.siparis.alis.SiparisAlisDuzenle;
import com.elvario.utils.Filter;

import java.util.List;

public class SepetFragment extends BelgeSepetFragment<SipAlSepet, SipAl> {
    static {
        BelgeYetki.YETKI_KALEM_SIL2 = 0;
        BelgeYetki.YETKI_FIYAT = 1184;
        BelgeYetki.YETKI_KDV = 1181;
        BelgeYetki.YETKI_TUTAR = 1184;
        BelgeYetki.YETKI_KALEM_SIL = 1315;
        BelgeYetki.YETKI_ISKONTO = 1185;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class needs the activity reference during init, so it is assigned first.
        mActivity = SiparisAlisDuzenle.getInstance();
        return init(inflater, container);
    }

    @Override public List<SipAlSepet> getSepetList(Filter filter) {
        return SiparisAlisDuzenle.getInstance().getSiparis().getSiparisSepetList(filter);
    }

    @Override public SipAl getBelge() {
        return SiparisAlisDuzenle.getInstance().getSiparis();
    }

    @Override public void deleteAll() {
        // Deletes every line belonging to the current order, whose number is narrowed from long to
        // int.
        SipAlSepet.deleteAll((int) SiparisAlisDuzenle.getInstance().getSiparis().getNo(), SipAlSepet.class);
    }

    @Override public List<Long> delete(long kayit_no) {
        // Deletes the single line with the given record number and returns the list of ids that
        // SipAlSepet.sil reports.
        return SipAlSepet.sil(SipAlSepet.class, kayit_no);
    }

    @Override
    public BelgeActivity.DuzenleModu getDuzenleModu() {
        return SiparisAlisDuzenle.getInstance().getDuzenleModu();
    }

    @Override
    public String getAciklama() {
        return SiparisAlisDuzenle.getInstance().getSiparis().getAciklama();
    }
}
