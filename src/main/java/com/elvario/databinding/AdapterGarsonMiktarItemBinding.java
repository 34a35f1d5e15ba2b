/*
 * Binds the adapter_garson_miktar_item layout, a RelativeLayout root with a CardView and a
 * TextView inside, to typed fields. Both inflate overloads end in bind, which looks up the two
 * children by ID and throws an exception naming the first one missing instead of returning a
 * partial binding.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class AdapterGarsonMiktarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by ID. cvGrup is checked first, so it is named in the exception when both children
   * are absent.
   */
  @NonNull
  public final CardView cvGrup;

  @NonNull
  public final TextView txtGrupAdi;

  private AdapterGarsonMiktarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvGrup, @NonNull TextView txtGrupAdi) {
    this.rootView = rootView;
    this.cvGrup = cvGrup;
    this.txtGrupAdi = txtGrupAdi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGarsonMiktarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGarsonMiktarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout parameters from parent. The view is added by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_garson_miktar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGarsonMiktarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvGrup;
      CardView cvGrup = ViewBindings.findChildViewById(rootView, id);
      if (cvGrup == null) {
        break missingId;
      }

      id = R.id.txtGrupAdi;
      TextView txtGrupAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtGrupAdi == null) {
        break missingId;
      }

      // The RelativeLayout cast happens here, after both lookups, so a root of another type fails
      // with ClassCastException only once both children have been found.
      return new AdapterGarsonMiktarItemBinding((RelativeLayout) rootView, cvGrup, txtGrupAdi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
