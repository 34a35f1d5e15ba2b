/*
 * Wraps a layout whose root is a RelativeLayout and exposes only that root, with no references to
 * child views. inflate adds the view to a parent only when asked. bind only checks for null and
 * casts, so a wrong root fails at once with NullPointerException or ClassCastException.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvario.R;

public final class ActivityCariAramaDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityCariAramaDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCariAramaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCariAramaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the inflated root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_cari_arama_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCariAramaDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCariAramaDialogBinding((RelativeLayout) rootView);
  }
}
