/*
 * Wraps the content_garson_sepet layout and exposes the root RelativeLayout, two RecyclerViews
 * with IDs listView and sepetView, and a ProgressBar. inflate builds the tree and passes the root
 * to bind. bind checks the children in the order listView, progress, sepetView and throws on the
 * first missing one. Every field of the resulting binding is non-null, and the root is held twice,
 * as rootView and as contentGarsonSepet.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentGarsonSepetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentGarsonSepet;

    @NonNull
    public final RecyclerView listView;

    /**
     * Only a reference to the ProgressBar is held; the binding never changes its visibility or
     * progress.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView sepetView;

    private ContentGarsonSepetBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentGarsonSepet, @NonNull RecyclerView listView,
            @NonNull ProgressBar progress, @NonNull RecyclerView sepetView) {
        this.rootView = rootView;
        this.contentGarsonSepet = contentGarsonSepet;
        this.listView = listView;
        this.progress = progress;
        this.sepetView = sepetView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentGarsonSepetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentGarsonSepetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the root; when attachToParent is true, the
        // addView below attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.content_garson_sepet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentGarsonSepetBinding bind(@NonNull View rootView) {
        // This is the same object as rootView. The layout's top element must be a RelativeLayout,
        // or this cast throws before any child is checked.
        RelativeLayout contentGarsonSepet = (RelativeLayout) rootView;

        RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
        if (listView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.listView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // If the ID is absent, the message names it through getResourceName, for example a name of
        // the form package:id/progress.
        ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
        if (progress == null) {
            String missingId = rootView.getResources().getResourceName(R.id.progress);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // sepetView is found last, so its absence is reported only when listView and progress are
        // both present.
        RecyclerView sepetView = ViewBindings.findChildViewById(rootView, R.id.sepetView);
        if (sepetView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.sepetView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ContentGarsonSepetBinding((RelativeLayout) rootView, contentGarsonSepet,
            listView, progress, sepetView);
    }
}
