/*
 * Inflates a fixed layout and returns it as the fragment's view, without binding any widgets,
 * listeners or shared state.
 */
package com.elvario.irsaliye.satis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvario.R;

public class AciklamaiFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container; passing the container still lets the root take its layout parameters.
        View view = inflater.inflate(R.layout.fragment_siparis_satis_aciklama, container, false);

        return view;
    }

}
