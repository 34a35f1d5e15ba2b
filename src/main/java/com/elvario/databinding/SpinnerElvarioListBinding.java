/*
 * Turns a spinner_elvario_list view tree into a binding. inflate builds the tree from the layout
 * and passes its root to bind. bind must find textviewSpinner below the root, or it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

/**
 * Binding for spinner_elvario_list: a LinearLayout root holding the TextView with id
 * textviewSpinner, which is required.
 */
public final class SpinnerElvarioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up among the root's descendants only, so a TextView that was the root itself would not
   * be found.
   */
  @NonNull
  public final TextView textviewSpinner;

  private SpinnerElvarioListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewSpinner) {
    this.rootView = rootView;
    this.textviewSpinner = textviewSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerElvarioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerElvarioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind, while still getting layout
    // params from parent; adding it to parent happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.spinner_elvario_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerElvarioListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textviewSpinner;
      TextView textviewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textviewSpinner == null) {
        break missingId;
      }

      return new SpinnerElvarioListBinding((LinearLayout) rootView, textviewSpinner);
    }
    // Reached only through the break above, when id still holds R.id.textviewSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
