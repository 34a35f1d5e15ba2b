/*
 * Abstract fragment contract: a name, a form check and a save returning a Long.
 */
package com.elvario.utils;

import androidx.fragment.app.Fragment;

public abstract class CustomFragment extends Fragment {

    public abstract String getName();
    public abstract boolean formControl();
    public abstract Long save();
}
