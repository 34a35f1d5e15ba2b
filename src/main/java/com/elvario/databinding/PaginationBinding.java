/*
 * Binds the pagination layout. inflate builds the view tree, then bind finds the one required
 * LinearLayout with id paggination among the root's descendants and wraps it together with the
 * root. If that id is missing, bind throws a NullPointerException carrying the id's resource name
 * instead of returning.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class PaginationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant of the root, never the root itself, since the lookup does not test the root.
   */
  @NonNull
  public final LinearLayout paggination;

  private PaginationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout paggination) {
    this.rootView = rootView;
    this.paggination = paggination;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's root; attaching follows only if asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.pagination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paggination;
      LinearLayout paggination = ViewBindings.findChildViewById(rootView, id);
      if (paggination == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new PaginationBinding((LinearLayout) rootView, paggination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
