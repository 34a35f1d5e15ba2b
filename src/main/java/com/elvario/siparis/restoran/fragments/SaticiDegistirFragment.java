/*
 * Switches the active salesperson: the typed password is looked up in the local tbpersonel table,
 * and on a match the staff number is sent to the server, after which the host activity gets the
 * new name. The button click is the only path in, and a wrong password only shows a toast. The
 * host must be a GarsonActivity, since the success callback casts to it.
 */
package com.elvario.siparis.restoran.fragments;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.elvario.R;
import com.elvario.database.DatabaseHelper;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.siparis.restoran.GarsonActivity;
import com.elvario.siparis.restoran.retrofit.GarsonApi;
import com.elvario.utils.Tools;

public class SaticiDegistirFragment extends Fragment {

    private int mGridCount = 3;
    private Button btn_satici_degistir;
    private EditText txtPassword;
    /**
     * Both are filled from the first matching row in userPasswordCheck and read later in the
     * network callbacks.
     */
    private String psKull;
    private String psKullAdi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_poligon_satici_degistir, container, false);

        if (Tools.isLandSpace() || Tools.getScreenSize(getContext()).equalsIgnoreCase("large")) {
            mGridCount = 5;
        }

        btn_satici_degistir = (Button) rootView.findViewById(R.id.btn_satici_degistir);
        txtPassword = (EditText) rootView.findViewById(R.id.txtPassword);

        btn_satici_degistir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saticiDegistir();
            }
        });

        return rootView;
    }


    private void saticiDegistir() {
        userPasswordCheck(txtPassword.getText().toString());

    }

    /**
     * Runs two local queries, then the server call; the password is bound as a parameter, not
     * joined into the SQL.
     */
    public void userPasswordCheck(String _satissifre) {
        DatabaseHelper dbr = new DatabaseHelper(getActivity());
        SQLiteDatabase db = dbr.getReadableDatabase();

        boolean connected = false;
        Cursor c = db.rawQuery("SELECT ps_no FROM tbpersonel WHERE ps_satissifre = ? ",
                new String[]{_satissifre});
        // The first query only checks that some row matches; the second reads its columns.
        if (c.moveToFirst()) {
            connected = true;
        }
        c.close();
        if (connected) {
            Cursor cursor = db.rawQuery("SELECT ps_no,ps_adi FROM tbpersonel WHERE ps_satissifre = ? ",
                    new String[]{_satissifre});
            // When several staff share one password, the first row returned is used.
            if (cursor.moveToNext()) {
                psKull = cursor.getString(cursor.getColumnIndex("ps_no"));
                psKullAdi = cursor.getString(cursor.getColumnIndex("ps_adi"));
            }
            cursor.close();
            GarsonApi mApi = RetrofitAPI.create(GarsonApi.class, getActivity());
            // ps_no is read as text and parsed to the integer staff number the API takes.
            RetrofitAPI asyncTask = new RetrofitAPI<>(mApi.saticiDegistir(Integer.valueOf(psKull)), new RetrofitAPI.OnCallListener<Result>() {
                @Override
                public void onStart() {
                    Log.d("***", "pskull:" + psKullAdi);
                }

                @Override
                public void onComplete(Result result) {
                    Log.d("***", result.toString());
                    // The activity may be gone by the time the response comes; the name is then
                    // not passed on.
                    if (getActivity() != null) {
                        ((GarsonActivity) getActivity()).dispatchInformations(psKullAdi);
                    }
                }

                @Override
                public void onError(com.elvario.retrofit.Error error) {
                    Log.d("***", "error"+error);
                }
            });
            asyncTask.call();
        } else {
            Toast.makeText(getActivity(), "Yanlış şifre girdiniz.", Toast.LENGTH_SHORT).show();
        }
        // The callbacks read only the copied fields, not the cursor, so the database is closed
        // here.
        db.close();
    }
}
