/*
 * Wraps the content_depo_yonetim_list layout. inflate builds the view tree, and bind checks that
 * the RecyclerView with ID listView exists before it builds a holder of typed references whose
 * fields never change. The root is exposed twice, through getRoot and through the contentDepoList
 * field, and both point at the same RelativeLayout.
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

public final class ContentDepoYonetimListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentDepoList;

    @NonNull
    public final RecyclerView listView;

    private ContentDepoYonetimListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentDepoList, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.contentDepoList = contentDepoList;
        this.listView = listView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDepoYonetimListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater ignores the root element's layout_ attributes. The
        // caller must then supply layout params when it adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDepoYonetimListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach is done explicitly below rather than by the inflater, so bind always receives
        // the inflated root itself.
        View root = inflater.inflate(R.layout.content_depo_yonetim_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDepoYonetimListBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException even if listView exists.
        RelativeLayout contentDepoList = (RelativeLayout) rootView;

        RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
        if (listView == null) {
            // Converts the ID to its resource name, so the message names the missing child rather
            // than showing a raw integer.
            String missingId = rootView.getResources().getResourceName(R.id.listView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ContentDepoYonetimListBinding((RelativeLayout) rootView, contentDepoList,
            listView);
    }
}
