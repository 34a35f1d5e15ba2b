/*
 * Wraps the content_depo_sepet layout, whose root RelativeLayout is the only view it exposes. bind
 * does no child lookups, so a missing ID cannot make it fail. inflate builds the tree and passes
 * the root to bind, and getRoot returns that same view.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvario.R;

public final class ContentDepoSepetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentDepoSepet;

    private ContentDepoSepetBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentDepoSepet) {
        this.rootView = rootView;
        this.contentDepoSepet = contentDepoSepet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDepoSepetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDepoSepetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. Attaching happens in the branch below,
        // and that branch calls addView on parent, so a null parent with attachToParent true
        // throws there.
        View root = inflater.inflate(R.layout.content_depo_sepet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDepoSepetBinding bind(@NonNull View rootView) {
        // Without this guard, a null argument would pass through the cast as null and give a
        // binding whose root is null. With it, the failure happens at once with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView and contentDepoSepet end up as the same RelativeLayout instance.
        RelativeLayout contentDepoSepet = (RelativeLayout) rootView;

        return new ContentDepoSepetBinding((RelativeLayout) rootView, contentDepoSepet);
    }
}
