/*
 * Wraps a layout whose root is a single Spinner and hands that Spinner back as the typed root
 * view. Both inflate overloads end in bind, which checks only for null and casts; the binding
 * keeps no references to child views.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvario.R;

public final class ActionCarilistBinding implements ViewBinding {
  @NonNull
  private final Spinner rootView;

  private ActionCarilistBinding(@NonNull Spinner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionCarilistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionCarilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated Spinner itself rather than the
    // parent, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.action_carilist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionCarilistBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ActionCarilistBinding((Spinner) rootView);
  }
}
