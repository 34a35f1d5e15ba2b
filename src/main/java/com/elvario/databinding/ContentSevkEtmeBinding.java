/*
 * Wraps the content_sevk_etme layout: a RelativeLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. inflate produces the tree and hands its root to bind, which resolves
 * listView and then refresh by id. bind constructs the binding only when both exist; otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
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

public final class ContentSevkEtmeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * listView and refresh are separate lookups, and the binding links neither to the other. Any
   * adapter on listView and any listener on refresh are set by the caller.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private ContentSevkEtmeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listView,
      @NonNull SwipeRefreshLayout refresh) {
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
  public static ContentSevkEtmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSevkEtmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own RelativeLayout rather than the
    // parent, which is what bind needs. Attaching happens explicitly below.
    View root = inflater.inflate(R.layout.content_sevk_etme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSevkEtmeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      return new ContentSevkEtmeBinding((RelativeLayout) rootView, listView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
