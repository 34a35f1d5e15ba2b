/*
 * Binds the fragment_siparis_satis_sepet layout, whose root is a HorizontalScrollView holding one
 * required RecyclerView exposed as sepetListe. inflate builds the tree and calls bind. bind
 * returns the binding, or throws a NullPointerException naming sepetListe's id when that view is
 * missing.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class FragmentSiparisSatisSepetBinding implements ViewBinding {
  /**
   * The root type here is HorizontalScrollView, and getRoot returns it with that type.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final RecyclerView sepetListe;

  private FragmentSiparisSatisSepetBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RecyclerView sepetListe) {
    this.rootView = rootView;
    this.sepetListe = sepetListe;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiparisSatisSepetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiparisSatisSepetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the inflater returns the layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_siparis_satis_sepet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiparisSatisSepetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sepetListe;
      RecyclerView sepetListe = ViewBindings.findChildViewById(rootView, id);
      if (sepetListe == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a HorizontalScrollView. Any other view
      // type throws ClassCastException.
      return new FragmentSiparisSatisSepetBinding((HorizontalScrollView) rootView, sepetListe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
