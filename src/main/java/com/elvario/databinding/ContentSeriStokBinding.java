/*
 * Wraps the content_seri_stok layout and holds only its ConstraintLayout root, with no child views
 * to look up. Both inflate overloads end in bind, which rejects null and casts the view before
 * constructing.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvario.R;

public final class ContentSeriStokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSeriStokBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSeriStokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSeriStokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root. The parent, when given, only
    // supplies layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.content_seri_stok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSeriStokBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentSeriStokBinding((ConstraintLayout) rootView);
  }
}
