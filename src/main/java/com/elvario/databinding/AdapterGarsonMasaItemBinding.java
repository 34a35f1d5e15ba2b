/*
 * Binds the adapter_garson_masa_item layout, a RelativeLayout root holding a CardView and a
 * TextView, to typed fields. inflate creates the view tree and bind finds the two children by ID,
 * returning a binding only when both exist and throwing otherwise.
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

public final class AdapterGarsonMasaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID among the root's children. Unlike the root, it is not taken from a cast.
   */
  @NonNull
  public final CardView cvMasa;

  @NonNull
  public final TextView txtMasaAdi;

  private AdapterGarsonMasaItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMasa,
      @NonNull TextView txtMasaAdi) {
    this.rootView = rootView;
    this.cvMasa = cvMasa;
    this.txtMasaAdi = txtMasaAdi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGarsonMasaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGarsonMasaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Adding the view to it happens below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_garson_masa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGarsonMasaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast only in the constructor call, so a missing child is reported before a
      // root of the wrong type would fail.
      id = R.id.cvMasa;
      CardView cvMasa = ViewBindings.findChildViewById(rootView, id);
      if (cvMasa == null) {
        break missingId;
      }

      id = R.id.txtMasaAdi;
      TextView txtMasaAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtMasaAdi == null) {
        break missingId;
      }

      return new AdapterGarsonMasaItemBinding((RelativeLayout) rootView, cvMasa, txtMasaAdi);
    }
    // Resolves the ID that failed, either cvMasa or txtMasaAdi, into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
