/*
 * Binds the content_stok_sayim_duzenle layout, whose root is a HorizontalScrollView, and exposes
 * the RecyclerView found under it as listView. inflate creates the tree and calls bind, which
 * throws naming listView if that view is absent.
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

public final class ContentStokSayimDuzenleBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final RecyclerView listView;

  private ContentStokSayimDuzenleBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    // Returns the root typed as HorizontalScrollView, so callers get its scroll methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static ContentStokSayimDuzenleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStokSayimDuzenleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the scroll view itself rather than parent.
    // addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.content_stok_sayim_duzenle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStokSayimDuzenleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a HorizontalScrollView. Any other root type throws
      // ClassCastException.
      return new ContentStokSayimDuzenleBinding((HorizontalScrollView) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
