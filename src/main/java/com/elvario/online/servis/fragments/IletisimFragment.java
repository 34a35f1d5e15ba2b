/*
 * Fills a contact screen from the service record of the host ServisSepetActivity, all inside
 * onCreateView with no network call. The address, phone and mobile come straight from the record.
 * Province and district names are looked up by id in the local Sehir table, and the fax comes from
 * the Cari record found by customer number and branch id. formControl and save do nothing.
 */
package com.elvario.online.servis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.models.Cari;
import com.elvario.models.Sehir;
import com.elvario.online.servis.ServisSepetActivity;
import com.elvario.utils.CustomFragment;

public class IletisimFragment extends CustomFragment
{
    private ServisSepetActivity mSepet;

    private EditText txtAdres;
    private EditText txtIl;
    private EditText txtIlce;
    private EditText txtTel;
    private EditText txtCep;
    private EditText txtFax;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_servis_iletisim, container, false);

        mSepet = (ServisSepetActivity) getActivity();

        txtAdres = v.findViewById(R.id.txtAdres);
        txtIl = v.findViewById(R.id.txtIl);
        txtIlce = v.findViewById(R.id.txtIlce);
        txtTel = v.findViewById(R.id.txtTel);
        txtCep = v.findViewById(R.id.txtCep);
        txtFax = v.findViewById(R.id.txtFax);

        txtAdres.setText(mSepet.getServis().getAdres());
        // The id is appended into the where clause as it stands. executeSingle yields null when no
        // row matches, so an unknown id leaves the province field empty.
        Sehir il = new Select().from(Sehir.class).where("sh_id=" + mSepet.getServis().getIl()).executeSingle();
        if (il != null)
        {
            txtIl.setText(il.getAd());
        }
        // Districts live in the same Sehir table as provinces and are matched on the same sh_id
        // column.
        Sehir ilce = new Select().from(Sehir.class).where("sh_id=" + mSepet.getServis().getIlce()).executeSingle();
        if (ilce != null)
        {
            txtIlce.setText(ilce.getAd());
        }
        // The customer number is narrowed to int before the lookup. The fax shown below is the
        // only value taken from this Cari; the phone numbers come from the service record.
        Cari mCari = Cari.get((int) mSepet.getServis().getCariNo(), mSepet.getServis().getCariSubeId());
        txtTel.setText(mSepet.getServis().getTel());
        txtCep.setText(mSepet.getServis().getCep());
        txtFax.setText(mCari.getFax());

        return v;
    }

    @Override
    public boolean formControl()
    {
        return false;
    }

    @Override
    public Long save()
    {
        return null;
    }

    @Override
    public String getName()
    {
        return "İLETİŞİM";
    }
}
