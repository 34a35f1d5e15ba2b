/*
 * Wraps the content_depo_list layout. inflate turns the layout resource into a view tree and hands
 * its root to bind. bind checks that the RecyclerView with ID listView is present and stores typed
 * references to the root and that list. Callers use getRoot to place the tree on screen and read
 * the public fields instead of calling findViewById again.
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

public final class ContentDepoListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentDepoList;

    @NonNull
    public final RecyclerView listView;

    private ContentDepoListBinding(@NonNull RelativeLayout rootView,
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
    public static ContentDepoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDepoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to that parent
        // while the attach is left to addView below; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.content_depo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDepoListBinding bind(@NonNull View rootView) {
        // This is the same object as rootView. The layout's top element must be a RelativeLayout,
        // or this cast throws ClassCastException.
        RelativeLayout contentDepoList = (RelativeLayout) rootView;

        RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
        if (listView == null) {
            // Turns the numeric ID into a name of the form package:id/listView, so the exception
            // says which child the layout lacks rather than showing a raw integer.
            String missingId = rootView.getResources().getResourceName(R.id.listView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ContentDepoListBinding((RelativeLayout) rootView, contentDepoList, listView);
    }
}
