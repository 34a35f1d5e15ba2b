/*
 * Adapts the generic BelgeSepetFragment basket to this document type. Its hooks read the document
 * from the IrsaliyeSatisDuzenle singleton or call static IrSatSepet helpers. The static block
 * writes permission numbers into static BelgeYetki fields when the class is loaded, so those
 * values apply to any code that reads the fields afterwards.
 */
package com.elvario.irsaliye.satis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elvario.belge.BelgeActivity;
import com.elvario.belge.BelgeYetki;
import com.elvario.belge.fragments.BelgeSepetFragment;
import com.elvario.irsaliye.satis.IrsaliyeSatisDuzenle;
import com.elvario.models.IrSat;
import com.elvario.models.IrSatSepet;
import com.elvario.utils.Filter;

import java.util.List;

public class SepetFragment extends BelgeSepetFragment<IrSatSepet, IrSat> {
    static {
        // These are plain assignments to shared static fields; they run once, when this class is
        // first loaded.
        BelgeYetki.YETKI_KALEM_SIL2 = 0;
        BelgeYetki.YETKI_FIYAT = 783;
        BelgeYetki.YETKI_KDV = 781;
        BelgeYetki.YETKI_TUTAR = 783;
        BelgeYetki.YETKI_KALEM_SIL = 1309;
        BelgeYetki.YETKI_ISKONTO = 782;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mActivity is set before init(), so it is already in place while the base class builds
        // the view.
        mActivity = IrsaliyeSatisDuzenle.getInstance();

        return init(inflater, container);
    }

    @Override
    public List<IrSatSepet> getSepetList(Filter filter) {
        // The filter is passed unchanged to the document, which returns the matching basket lines.
        return IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getIrsaliyeSepetList(filter);
    }

    @Override
    public IrSat getBelge() {
        return IrsaliyeSatisDuzenle.getInstance().getIrsaliye();
    }

    @Override
    public void deleteAll() {
        // Deletes every basket row of the current document, with the document number narrowed to
        // int for the helper.
        IrSatSepet.deleteAll((int) IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getNo(), IrSatSepet.class);
    }

    @Override
    public List<Long> delete(long id) {
        // Deletes a single basket line by id and returns the list of ids that the helper reports.
        return IrSatSepet.sil(IrSatSepet.class, id);
    }

    @Override
    public BelgeActivity.DuzenleModu getDuzenleModu() {
        return IrsaliyeSatisDuzenle.getInstance().getDuzenleModu();
    }

    @Override
    public String getAciklama() {
        return IrsaliyeSatisDuzenle.getInstance().getIrsaliye().getAciklama();
    }
}
