/*
 * Wraps the content_favori_secim layout and exposes the root RelativeLayout and six required
 * children: two RelativeLayouts, two TextViews and two RecyclerViews. inflate builds the tree and
 * passes the root to bind. bind casts the root, then finds the six children one by one and throws
 * on the first ID that is absent. The finished binding keeps the root both as rootView and as
 * contentFavoriSecim, and none of its references change after construction.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentFavoriSecimBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same instance as rootView. It comes from casting the root in bind, not from an
     * ID lookup.
     */
    @NonNull
    public final RelativeLayout contentFavoriSecim;

    @NonNull
    public final RelativeLayout favoriAyar;

    @NonNull
    public final TextView favoriTitle;

    @NonNull
    public final RelativeLayout grafikAyar;

    @NonNull
    public final TextView grafikTitle;

    @NonNull
    public final RecyclerView grafikView;

    @NonNull
    public final RecyclerView listView;

    /**
     * The constructor is private, so instances come only from bind, after every child has been
     * checked.
     */
    private ContentFavoriSecimBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentFavoriSecim, @NonNull RelativeLayout favoriAyar,
            @NonNull TextView favoriTitle, @NonNull RelativeLayout grafikAyar,
            @NonNull TextView grafikTitle, @NonNull RecyclerView grafikView,
            @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.contentFavoriSecim = contentFavoriSecim;
        this.favoriAyar = favoriAyar;
        this.favoriTitle = favoriTitle;
        this.grafikAyar = grafikAyar;
        this.grafikTitle = grafikTitle;
        this.grafikView = grafikView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentFavoriSecimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentFavoriSecimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers the attach to the explicit addView below. The inflater still uses parent,
        // when given, to build the root's layout params.
        View root = inflater.inflate(R.layout.content_favori_secim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentFavoriSecimBinding bind(@NonNull View rootView) {
        // The cast happens first, so a root of another type throws ClassCastException before any
        // child is looked up.
        RelativeLayout contentFavoriSecim = (RelativeLayout) rootView;

        // Each lookup follows the same pattern: find the ID beneath the root and, if it is absent,
        // throw a NullPointerException naming the resource. A layout missing both favoriAyar and
        // listView therefore reports favoriAyar.
        RelativeLayout favoriAyar = ViewBindings.findChildViewById(rootView, R.id.favoriAyar);
        if (favoriAyar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.favoriAyar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView favoriTitle = ViewBindings.findChildViewById(rootView, R.id.favoriTitle);
        if (favoriTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.favoriTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        RelativeLayout grafikAyar = ViewBindings.findChildViewById(rootView, R.id.grafikAyar);
        if (grafikAyar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.grafikAyar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView grafikTitle = ViewBindings.findChildViewById(rootView, R.id.grafikTitle);
        if (grafikTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.grafikTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // grafikView and listView are both RecyclerViews; the IDs, not the types, decide which
        // field each reference goes to.
        RecyclerView grafikView = ViewBindings.findChildViewById(rootView, R.id.grafikView);
        if (grafikView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.grafikView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
        if (listView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.listView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView is cast again here; it is the same object already held in contentFavoriSecim.
        return new ContentFavoriSecimBinding((RelativeLayout) rootView, contentFavoriSecim,
            favoriAyar, favoriTitle, grafikAyar, grafikTitle, grafikView, listView);
    }
}
