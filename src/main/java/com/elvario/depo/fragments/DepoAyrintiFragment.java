/*
 * Inflates a fixed layout and answers the CustomFragment contract with constants: formControl
 * false, name "Ayrıntı", and save null, so it keeps no state and stores nothing.
 */
package com.elvario.depo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvario.R;
import com.elvario.utils.CustomFragment;

public class DepoAyrintiFragment extends CustomFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_depo_ayrinti, container, false);
    }

    @Override
    public boolean formControl() {
        return false;
    }

    @Override
    public String getName() {
        return "Ayrıntı";
    }

    @Override
    public Long save() {
        return null;
    }
}
