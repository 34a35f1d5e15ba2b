/*
 * Inflates a fixed layout for one tab of the offer editor and returns it, with no listeners, state
 * or data binding set up.
 */
package com.elvario.teklif.satis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvario.R;

public class AciklamaiFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_siparis_satis_aciklama, container, false);
        return v;
    }
}
