/*
 * Connects the content_toplu_fatura layout's RecyclerView and SwipeRefreshLayout, both under a
 * RelativeLayout root, to typed fields. Both views are required. bind looks them up in that order
 * and builds the binding only when both exist; otherwise it throws naming the first one it missed.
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

public final class ContentTopluFaturaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * The binding only holds this view and sets no listener or refreshing state on it.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private ContentTopluFaturaBinding(@NonNull RelativeLayout rootView,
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
  public static ContentTopluFaturaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTopluFaturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attachment is left to addView so that bind
    // receives the new root.
    View root = inflater.inflate(R.layout.content_toplu_fatura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTopluFaturaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for the message: when both views are absent, the break happens at listView,
    // and refresh is never searched.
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

      return new ContentTopluFaturaBinding((RelativeLayout) rootView, listView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes from rootView's Resources, so the message shows a name ending in
    // id/refresh, for example, rather than a bare int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
