/*
 * Binds layout content_uretim_toplu_list, whose RelativeLayout root must contain a RecyclerView
 * with id listView and a SwipeRefreshLayout with id refresh. inflate creates the tree and calls
 * bind. bind finds both views or throws a NullPointerException naming the missing id.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentUretimTopluListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * The constructor is private, so both public fields are set only by bind after their null
     * checks. They are never null on an instance.
     */
    private ContentUretimTopluListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.listView = listView;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentUretimTopluListBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentUretimTopluListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the next step, so a non-null parent here only provides
        // layout params.
        View root = inflater.inflate(R.layout.content_uretim_toplu_list, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true, otherwise it throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentUretimTopluListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // listView is checked before refresh, so if both are missing, the message names listView.
        missingId: {
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ContentUretimTopluListBinding((RelativeLayout) rootView, listView, refresh);
        }
        // The missing numeric id is turned into its resource name, for example one ending in
        // "...:id/refresh".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
