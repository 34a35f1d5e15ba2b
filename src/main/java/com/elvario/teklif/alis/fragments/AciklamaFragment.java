/*
 * Inflates the fragment_siparis_satis_aciklama layout and adds no state or listeners of its own.
 * attachToRoot is false because the fragment manager attaches the returned view to the container.
 */
package com.elvario.teklif.alis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvario.R;

public class AciklamaFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_siparis_satis_aciklama, container, false);
        return view;
    }
}
