/*
 * Wraps the content_depo_yonetim_sepet layout and exposes the root RelativeLayout plus four
 * required children: the aktifKoli TextView, the koliTemizle ImageButton, the linearLayout6
 * RelativeLayout and the listView RecyclerView. inflate produces the tree and hands the root to
 * bind. bind looks up each child in field order and stops at the first one that is missing. The
 * binding is built only when all four are found, so its fields are never null.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentDepoYonetimSepetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView aktifKoli;

    @NonNull
    public final ImageButton koliTemizle;

    /**
     * Typed as a RelativeLayout; the view with this ID must be one, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout linearLayout6;

    @NonNull
    public final RecyclerView listView;

    private ContentDepoYonetimSepetBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView aktifKoli, @NonNull ImageButton koliTemizle,
            @NonNull RelativeLayout linearLayout6, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.aktifKoli = aktifKoli;
        this.koliTemizle = koliTemizle;
        this.linearLayout6 = linearLayout6;
        this.listView = listView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDepoYonetimSepetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDepoYonetimSepetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.content_depo_yonetim_sepet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDepoYonetimSepetBinding bind(@NonNull View rootView) {
        // Lookups run in field order. When several IDs are missing, the exception names only the
        // first: a layout lacking both aktifKoli and listView reports aktifKoli.
        TextView aktifKoli = ViewBindings.findChildViewById(rootView, R.id.aktifKoli);
        if (aktifKoli == null) {
            String missingId = rootView.getResources().getResourceName(R.id.aktifKoli);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ImageButton koliTemizle = ViewBindings.findChildViewById(rootView, R.id.koliTemizle);
        if (koliTemizle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.koliTemizle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // findChildViewById returns a generic type inferred from this variable, so the conversion
        // to RelativeLayout happens at this assignment.
        RelativeLayout linearLayout6 = ViewBindings.findChildViewById(rootView, R.id.linearLayout6);
        if (linearLayout6 == null) {
            String missingId = rootView.getResources().getResourceName(R.id.linearLayout6);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
        if (listView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.listView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast after all four checks, so missing children are reported before a wrong
        // root type would be.
        return new ContentDepoYonetimSepetBinding((RelativeLayout) rootView, aktifKoli, koliTemizle,
            linearLayout6, listView);
    }
}
