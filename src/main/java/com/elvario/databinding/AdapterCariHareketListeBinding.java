/*
 * Gives typed access to the views of the adapter_cari_hareket_liste layout, whose root is a
 * CardView with two LinearLayouts, a RelativeLayout and six TextViews found beneath it. Instances
 * come only from bind, which both inflate overloads call after inflating, so each public field is
 * non-null once an object is returned. bind resolves the children one id at a time in declaration
 * order and gives up at the first one it cannot find, throwing a NullPointerException that carries
 * that id's resource name.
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

public final class AdapterCariHareketListeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled by casting the root view, so it is the same object getRoot returns and is never looked
   * up by id.
   */
  @NonNull
  public final CardView cardViewCari;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout llBilgi;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtAlacak;

  @NonNull
  public final TextView txtBakiye;

  @NonNull
  public final TextView txtBelgeTuru;

  @NonNull
  public final TextView txtBorc;

  @NonNull
  public final TextView txtCariSube;

  @NonNull
  public final TextView txtSube;

  private AdapterCariHareketListeBinding(@NonNull CardView rootView, @NonNull CardView cardViewCari,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout llBilgi,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView txtAlacak,
      @NonNull TextView txtBakiye, @NonNull TextView txtBelgeTuru, @NonNull TextView txtBorc,
      @NonNull TextView txtCariSube, @NonNull TextView txtSube) {
    this.rootView = rootView;
    this.cardViewCari = cardViewCari;
    this.linearLayout11 = linearLayout11;
    this.llBilgi = llBilgi;
    this.relativeLayout = relativeLayout;
    this.txtAlacak = txtAlacak;
    this.txtBakiye = txtBakiye;
    this.txtBelgeTuru = txtBelgeTuru;
    this.txtBorc = txtBorc;
    this.txtCariSube = txtCariSube;
    this.txtSube = txtSube;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCariHareketListeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCariHareketListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_cari_hareket_liste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCariHareketListeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child is checked.
      CardView cardViewCari = (CardView) rootView;

      id = R.id.linearLayout11;
      // findChildViewById returns null when no child has the id; a child that has it but is not a
      // LinearLayout makes this assignment throw ClassCastException instead.
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.llBilgi;
      LinearLayout llBilgi = ViewBindings.findChildViewById(rootView, id);
      if (llBilgi == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txtAlacak;
      TextView txtAlacak = ViewBindings.findChildViewById(rootView, id);
      if (txtAlacak == null) {
        break missingId;
      }

      id = R.id.txtBakiye;
      TextView txtBakiye = ViewBindings.findChildViewById(rootView, id);
      if (txtBakiye == null) {
        break missingId;
      }

      id = R.id.txtBelgeTuru;
      TextView txtBelgeTuru = ViewBindings.findChildViewById(rootView, id);
      if (txtBelgeTuru == null) {
        break missingId;
      }

      id = R.id.txtBorc;
      TextView txtBorc = ViewBindings.findChildViewById(rootView, id);
      if (txtBorc == null) {
        break missingId;
      }

      id = R.id.txtCariSube;
      TextView txtCariSube = ViewBindings.findChildViewById(rootView, id);
      if (txtCariSube == null) {
        break missingId;
      }

      id = R.id.txtSube;
      TextView txtSube = ViewBindings.findChildViewById(rootView, id);
      if (txtSube == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardViewCari.
      return new AdapterCariHareketListeBinding((CardView) rootView, cardViewCari, linearLayout11,
          llBilgi, relativeLayout, txtAlacak, txtBakiye, txtBelgeTuru, txtBorc, txtCariSube,
          txtSube);
    }
    // id holds the id of the lookup that failed, since each step sets it just before searching;
    // for example, with txtBorc and txtSube both absent the message names only txtBorc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
