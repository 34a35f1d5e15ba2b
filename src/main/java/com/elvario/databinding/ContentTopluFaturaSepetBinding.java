/*
 * Binds the content_toplu_fatura_sepet layout, a RelativeLayout root with one required
 * RecyclerView, sepetListe. inflate builds the tree and calls bind, which either returns the
 * binding or throws naming sepetListe.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentTopluFaturaSepetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sepetListe;

  private ContentTopluFaturaSepetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView sepetListe) {
    this.rootView = rootView;
    this.sepetListe = sepetListe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTopluFaturaSepetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached, and its layout_* attributes produce no
    // LayoutParams until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTopluFaturaSepetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_toplu_fatura_sepet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTopluFaturaSepetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sepetListe;
      // This is the only lookup, so success here means the constructor runs.
      RecyclerView sepetListe = ViewBindings.findChildViewById(rootView, id);
      if (sepetListe == null) {
        break missingId;
      }

      // The cast happens after the lookup. A root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new ContentTopluFaturaSepetBinding((RelativeLayout) rootView, sepetListe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
