/*
 * Gives typed access to the views of the adapter_cari_hareket_liste_main layout, rooted at a
 * CardView. bind, reached from both inflate overloads or called directly on an existing view, is
 * the only way to build an instance and either fills every field or throws. Its lookups run in
 * declaration order, content first and txtTutar last, and the first null result ends binding with
 * a NullPointerException naming that id.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class AdapterCariHareketListeMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root view itself, taken by a cast in bind; unlike content, it is not searched for.
   */
  @NonNull
  public final CardView cardViewCari;

  /**
   * A RelativeLayout found beneath the root by its id, not the root itself.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final TextView txtCariAdi;

  @NonNull
  public final TextView txtIzahat;

  @NonNull
  public final TextView txtTarih;

  @NonNull
  public final TextView txtTutar;

  private AdapterCariHareketListeMainBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewCari, @NonNull RelativeLayout content,
      @NonNull LinearLayout linearLayout11, @NonNull TextView txtCariAdi,
      @NonNull TextView txtIzahat, @NonNull TextView txtTarih, @NonNull TextView txtTutar) {
    this.rootView = rootView;
    this.cardViewCari = cardViewCari;
    this.content = content;
    this.linearLayout11 = linearLayout11;
    this.txtCariAdi = txtCariAdi;
    this.txtIzahat = txtIzahat;
    this.txtTarih = txtTarih;
    this.txtTutar = txtTutar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCariHareketListeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCariHareketListeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; attaching is
    // done separately below when asked.
    View root = inflater.inflate(R.layout.adapter_cari_hareket_liste_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCariHareketListeMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      CardView cardViewCari = (CardView) rootView;

      id = R.id.content;
      // Null here means no view under the root carries R.id.content; the block is left before the
      // other five lookups run.
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.txtCariAdi;
      TextView txtCariAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtCariAdi == null) {
        break missingId;
      }

      id = R.id.txtIzahat;
      TextView txtIzahat = ViewBindings.findChildViewById(rootView, id);
      if (txtIzahat == null) {
        break missingId;
      }

      id = R.id.txtTarih;
      TextView txtTarih = ViewBindings.findChildViewById(rootView, id);
      if (txtTarih == null) {
        break missingId;
      }

      id = R.id.txtTutar;
      TextView txtTutar = ViewBindings.findChildViewById(rootView, id);
      if (txtTutar == null) {
        break missingId;
      }

      return new AdapterCariHareketListeMainBinding((CardView) rootView, cardViewCari, content,
          linearLayout11, txtCariAdi, txtIzahat, txtTarih, txtTutar);
    }
    // getResourceName turns the numeric id into its resource name so the message names the view,
    // for example the txtTarih entry when that is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
