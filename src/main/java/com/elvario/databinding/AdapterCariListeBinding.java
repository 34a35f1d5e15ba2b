/*
 * Gives typed access to the views of the adapter_cari_liste layout, a CardView holding an
 * ImageButton, an ImageView, a RelativeLayout and two TextViews. Both inflate overloads delegate
 * to bind, which alone calls the private constructor. bind looks up each child in a fixed order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class AdapterCariListeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnMore;

  /**
   * Filled by casting the root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final CardView cardViewCari;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textCariAdi;

  @NonNull
  public final TextView textCariKodu;

  private AdapterCariListeBinding(@NonNull CardView rootView, @NonNull ImageButton btnMore,
      @NonNull CardView cardViewCari, @NonNull ImageView imageView3,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textCariAdi,
      @NonNull TextView textCariKodu) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cardViewCari = cardViewCari;
    this.imageView3 = imageView3;
    this.relativeLayout = relativeLayout;
    this.textCariAdi = textCariAdi;
    this.textCariKodu = textCariKodu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCariListeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCariListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, and the parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_cari_liste, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCariListeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // This lookup runs before the root cast: if btnMore is missing, its NullPointerException is
      // thrown even when the root is not a CardView, and only once it is found can the cast below
      // fail with ClassCastException.
      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      CardView cardViewCari = (CardView) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textCariAdi;
      TextView textCariAdi = ViewBindings.findChildViewById(rootView, id);
      if (textCariAdi == null) {
        break missingId;
      }

      id = R.id.textCariKodu;
      TextView textCariKodu = ViewBindings.findChildViewById(rootView, id);
      if (textCariKodu == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the earlier cast already proved it is a
      // CardView.
      return new AdapterCariListeBinding((CardView) rootView, btnMore, cardViewCari, imageView3,
          relativeLayout, textCariAdi, textCariKodu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
