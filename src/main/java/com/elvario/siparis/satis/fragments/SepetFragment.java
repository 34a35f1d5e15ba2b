/*
 * Connects the order held by the SiparisSatisDuzenle singleton to the shared BelgeSepetFragment
 * basket screen. Each override supplies the order's lines, the order itself, its edit mode and
 * description, and the delete calls. The static block assigns the BelgeYetki permission codes when
 * the class is first loaded. Those are static fields, so the values apply to every reader until
 * something reassigns them.
 */
package com.elvario.siparis.satis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvario.belge.BelgeActivity;
import com.elvario.belge.BelgeYetki;
import com.elvario.belge.fragments.BelgeSepetFragment;
import com.elvario.models.SipSat;
import com.elvario.models.SipSatSepet;
import com.elvario.siparis.satis.SiparisSatisDuzenle;
import com.elvario.utils.Filter;

import java.util.List;

public class SepetFragment extends BelgeSepetFragment<SipSatSepet, SipSat> {

    static {
        BelgeYetki.YETKI_KALEM_SIL2 = 0;
        BelgeYetki.YETKI_FIYAT = 1183;
        BelgeYetki.YETKI_KDV = 1181;
        BelgeYetki.YETKI_TUTAR = 1183;
        BelgeYetki.YETKI_KALEM_SIL = 1313;
        BelgeYetki.YETKI_ISKONTO = 1182;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's mActivity field is set to the singleton before view creation is handed
        // to init.
        mActivity = SiparisSatisDuzenle.getInstance();
        return init(inflater, container);
    }

    @Override
    public List<SipSatSepet> getSepetList(Filter filter) {
        // The filter is passed straight to the order, which builds the line list.
        return SiparisSatisDuzenle.getInstance().getSiparis().getSiparisSepetList(filter);
    }

    @Override
    public SipSat getBelge() {
        return SiparisSatisDuzenle.getInstance().getSiparis();
    }

    @Override
    public void deleteAll() {
        // Removes every line of the current order, keyed by the order number cast to int.
        SipSatSepet.deleteAll(
                (int) SiparisSatisDuzenle.getInstance().getSiparis().getNo(), SipSatSepet.class);
    }

    @Override
    public List<Long> delete(long no) {
        return SipSatSepet.sil(SipSatSepet.class, no);
    }

    @Override
    public BelgeActivity.DuzenleModu getDuzenleModu() {
        return SiparisSatisDuzenle.getInstance().getDuzenleModu();
    }

    @Override
    public String getAciklama() {
        return SiparisSatisDuzenle.getInstance().getSiparis().getAciklama();
    }

}
