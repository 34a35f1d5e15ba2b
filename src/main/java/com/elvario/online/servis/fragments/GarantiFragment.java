/*
 * Shows the warranty details of the service record held by the host ServisSepetActivity.
 * onCreateView binds eight text fields, then getGarantiBilgi requests the warranty data through
 * ServisApi.garanti and copies each value of the returned MakinaPark into its field. A failed
 * request only shows a toast and leaves the fields empty. formControl, save and getName fill in
 * the CustomFragment contract; there is no input to check or store.
 */
package com.elvario.online.servis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.elvario.R;
import com.elvario.online.servis.ServisSepetActivity;
import com.elvario.online.servis.model.MakinaPark;
import com.elvario.online.servis.retrofit.ServisApi;
import com.elvario.retrofit.Error;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomFragment;

public class GarantiFragment extends CustomFragment
{
    private ServisSepetActivity mSepet;

    private EditText txtGarantiSurei;
    private EditText txtGarantiBelgeNo;
    private EditText txtSatisFaturaTarih;
    private EditText txtAlisFaturaTarih;
    private EditText txtSatisFaturaNo;
    private EditText txtAlisFaturaNo;
    private EditText txtGarantiBasTarih;
    private EditText txtAciklama;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_servis_garanti, container, false);

        // The cast throws ClassCastException if the fragment is hosted by any other activity. The
        // same mSepet later supplies the service record that the warranty request is built from.
        mSepet = (ServisSepetActivity) getActivity();

        txtGarantiSurei = v.findViewById(R.id.txtGarantiSuresi);
        txtGarantiBelgeNo = v.findViewById(R.id.txtGarantiBelgeNo);
        txtSatisFaturaTarih = v.findViewById(R.id.txtSatisFaturaTarih);
        txtAlisFaturaTarih = v.findViewById(R.id.txtAlisFaturaTarih);
        txtSatisFaturaNo = v.findViewById(R.id.txtSatisFaturaNo);
        txtAlisFaturaNo = v.findViewById(R.id.txtAlisFaturaNo);
        txtGarantiBasTarih = v.findViewById(R.id.txtGarantiBasTarih);
        txtAciklama = v.findViewById(R.id.txtAciklama);

        // This is called only after every field is bound, because onComplete writes into all eight
        // of them.
        getGarantiBilgi();

        return v;
    }

    /**
     * It always returns false, and save always returns null. The screen only displays data, so
     * there is nothing to validate or persist.
     */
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
        return "GARANTİ BİLGİLERİ";
    }

    //region API
    private void getGarantiBilgi()
    {
        // The API proxy is created from the fragment's context, so onCreateView must have attached
        // the fragment before this runs.
        ServisApi mServisApi = RetrofitAPI.create(ServisApi.class, getContext());

        RetrofitAPI<MakinaPark> mMakinaPark = new RetrofitAPI<>
                (mServisApi.garanti(mSepet.getServis()),
                        new RetrofitAPI.OnCallListener<MakinaPark>()
                        {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onComplete(MakinaPark response)
                            {
                                // Each field takes one getter of the response. The two invoice
                                // numbers are set out of order (purchase before sale), but each
                                // reaches its own field.
                                txtGarantiSurei.setText(response.getGarantisure());
                                txtGarantiBelgeNo.setText(response.getGarantibelgeno());
                                txtSatisFaturaTarih.setText(response.getSatistarihitr());
                                txtAlisFaturaNo.setText(response.getAlfatno());
                                txtAlisFaturaTarih.setText(response.getAlistarihitr());
                                txtSatisFaturaNo.setText(response.getSatfatno());
                                txtGarantiBasTarih.setText(response.getGarantibastarihtr());
                                txtAciklama.setText(response.getAciklama());
                            }

                            @Override
                            public void onError(Error error)
                            {
                                // On error the fields keep whatever they held before, which is
                                // empty on first load, and only the server message is shown.
                                Toast.makeText(getContext(), error.message(), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
        mMakinaPark.call();
    }
    //endregion API
}
