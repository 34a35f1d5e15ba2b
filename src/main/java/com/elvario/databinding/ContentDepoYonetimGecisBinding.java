/*
 * Wraps the content_depo_yonetim_gecis layout, whose ConstraintLayout root is the only view it
 * exposes. There are no fields found by ID, so bind only null-checks and casts the root. Both
 * inflate overloads end in bind, and getRoot returns the stored root.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvario.R;

public final class ContentDepoYonetimGecisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentDepoYonetimGecisBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDepoYonetimGecisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDepoYonetimGecisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the layout params match it. addView does the attach when the
        // caller asks for one.
        View root = inflater.inflate(R.layout.content_depo_yonetim_gecis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDepoYonetimGecisBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently and leave getRoot returning null despite its
        // @NonNull annotation, so a null argument is rejected here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's top element must be a ConstraintLayout; any other type throws
        // ClassCastException here.
        return new ContentDepoYonetimGecisBinding((ConstraintLayout) rootView);
    }
}
