/*
 * Binds wt_search_history_view by inflating it straight into a required parent and then binding
 * the parent itself, so getRoot() returns that parent rather than a view of this layout. bind
 * needs a RecyclerView with id wtSearchViewRecylerHistory among the parent's descendants, or it
 * throws a NullPointerException naming that id.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class WtSearchHistoryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView wtSearchViewRecylerHistory;

  private WtSearchHistoryViewBinding(@NonNull View rootView,
      @NonNull RecyclerView wtSearchViewRecylerHistory) {
    this.rootView = rootView;
    this.wtSearchViewRecylerHistory = wtSearchViewRecylerHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WtSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind is given
    // parent rather than a detached root.
    inflater.inflate(R.layout.wt_search_history_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WtSearchHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wtSearchViewRecylerHistory;
      RecyclerView wtSearchViewRecylerHistory = ViewBindings.findChildViewById(rootView, id);
      if (wtSearchViewRecylerHistory == null) {
        break missingId;
      }

      // No cast: the root stays a plain View, whatever type parent is.
      return new WtSearchHistoryViewBinding(rootView, wtSearchViewRecylerHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
