/*
 * Wraps the content_depo_yonetim_detay layout and exposes its root RelativeLayout and a required
 * RecyclerView with ID listView. inflate creates the tree and delegates to bind. bind checks the
 * child before it builds the binding, so every instance holds non-null references. Unlike the
 * sibling list bindings, the root is not also exposed as a public field.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentDepoYonetimDetayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView listView;

    private ContentDepoYonetimDetayBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDepoYonetimDetayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDepoYonetimDetayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root. When attachToParent is true, the root
        // is added to parent before binding, so parent must then be non-null.
        View root = inflater.inflate(R.layout.content_depo_yonetim_detay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDepoYonetimDetayBinding bind(@NonNull View rootView) {
        // Searches beneath the root for the ID. If it is absent, the lines below build a message
        // such as Missing required view with ID: package:id/listView.
        RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
        if (listView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.listView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the child check, so a missing listView is reported before a
        // wrong root type would be.
        return new ContentDepoYonetimDetayBinding((RelativeLayout) rootView, listView);
    }
}
