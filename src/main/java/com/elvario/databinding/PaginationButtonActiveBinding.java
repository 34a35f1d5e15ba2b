/*
 * Wraps the pagination_button_active layout, whose root is itself a Button with no child views to
 * look up. inflate builds it, and bind only checks the view for null and casts it.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvario.R;

public final class PaginationButtonActiveBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private PaginationButtonActiveBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationButtonActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationButtonActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the Button itself; passing parent still gives it
    // layout params based on that parent.
    View root = inflater.inflate(R.layout.pagination_button_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationButtonActiveBinding bind(@NonNull View rootView) {
    // An explicit check, since there are no id lookups that could fail; a view that is not a
    // Button fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaginationButtonActiveBinding((Button) rootView);
  }
}
