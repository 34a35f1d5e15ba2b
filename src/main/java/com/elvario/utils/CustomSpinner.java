/*
 * Array adapter that lists models in a spinner, with the same row layout for the closed view and
 * the drop-down.
 */
package com.elvario.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import com.elvario.R;

import java.util.List;

/**
 * Spinner adapter over a list of models; each row shows the item's toString().
 */
public class CustomSpinner<T> extends ArrayAdapter<T> {

    public CustomSpinner(Context context, List<T> list) {
        super(context, R.layout.spinner_elvario_list, R.id.textviewSpinner, list);
        setDropDownViewResource(R.layout.spinner_elvario_list);
    }

    @SuppressWarnings("unchecked")
    public static SpinnerAdapter adapter(Context context, List list) {
        return new CustomSpinner<Object>(context, (List<Object>) list);
    }
}
