/*
 * Binds the wt_search_view_history_item layout, whose root is a RelativeLayout, to its card, image
 * and text views. inflate always inflates without attaching and adds the root to the parent itself
 * only when asked. bind then looks up the three children, or throws naming the first missing ID.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class WtSearchViewHistoryItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind, so getRoot can return it without a further
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewUrun;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView txtHistory;

  private WtSearchViewHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewUrun, @NonNull ImageView imageView3, @NonNull TextView txtHistory) {
    this.rootView = rootView;
    this.cardViewUrun = cardViewUrun;
    this.imageView3 = imageView3;
    this.txtHistory = txtHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WtSearchViewHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout parameters of the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WtSearchViewHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by addView below, so when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wt_search_view_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WtSearchViewHistoryItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing ID after a break.
    int id;
    // Lookups run in the order card, image, text. The first null skips the rest and jumps to the
    // exception that names that ID.
    missingId: {
      id = R.id.cardViewUrun;
      CardView cardViewUrun = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUrun == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.txtHistory;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a view of any other type passed to bind throws
      // ClassCastException here.
      return new WtSearchViewHistoryItemBinding((RelativeLayout) rootView, cardViewUrun, imageView3,
          txtHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
