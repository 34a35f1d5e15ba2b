/*
 * Wraps the content_message layout and exposes the root RelativeLayout and one required
 * RecyclerView with ID listView. inflate creates the tree and calls bind. bind looks up listView
 * beneath the root and throws a NullPointerException naming the ID if it is absent. The root is
 * not exposed as a separate public field; it is reached only through getRoot.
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

public final class ContentMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView listView;

    private ContentMessageBinding(@NonNull RelativeLayout rootView,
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
    public static ContentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. When attachToParent is true, the addView below
        // attaches the root, so parent must be non-null.
        View root = inflater.inflate(R.layout.content_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMessageBinding bind(@NonNull View rootView) {
        // Only the root's descendants are searched for the ID; a missing listView stops bind
        // before any binding is created.
        RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
        if (listView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.listView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the child check, so the layout's top element must be a
        // RelativeLayout; any other type throws ClassCastException here.
        return new ContentMessageBinding((RelativeLayout) rootView, listView);
    }
}
