/*
 * Exposes the content_stok_sayim layout's RelativeLayout root, both privately and as
 * contentStokSayim, along with one RecyclerView found by id. bind builds the instance only if that
 * RecyclerView exists, and otherwise throws with its resource name.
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

public final class ContentStokSayimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentStokSayim;

  @NonNull
  public final RecyclerView listView;

  private ContentStokSayimBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentStokSayim, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.contentStokSayim = contentStokSayim;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStokSayimBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStokSayimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_stok_sayim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStokSayimBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root of the wrong type fails with ClassCastException
    // before any lookup.
    RelativeLayout contentStokSayim = (RelativeLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, the only id a break can report is R.id.listView.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // rootView and contentStokSayim are the same instance, reached through getRoot() or through
      // the field.
      return new ContentStokSayimBinding((RelativeLayout) rootView, contentStokSayim, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
