/*
 * Wraps the fragment_depo_ayrinti layout, whose binding exposes only its RelativeLayout root and
 * no child views. inflate builds the tree and bind stores the root, so nothing beyond the root
 * itself is checked.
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

public final class FragmentDepoAyrintiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentDepoAyrintiBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepoAyrintiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepoAyrintiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_depo_ayrinti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to resolve, the only checks are the explicit null test and the cast, which
   * throws ClassCastException if the view is not a RelativeLayout.
   */
  @NonNull
  public static FragmentDepoAyrintiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDepoAyrintiBinding((RelativeLayout) rootView);
  }
}
