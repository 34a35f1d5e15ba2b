/*
 * Binds the views of one list-item layout whose root is a CardView to typed fields, so callers
 * reach the child views without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.adapter_servis_liste and pass it to bind. bind resolves each required child once and
 * throws a NullPointerException naming the first absent id. Otherwise it returns an instance whose
 * final fields stay fixed for its lifetime.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class AdapterServisListeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cardViewCari, because bind casts rootView into
   * both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewCari;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView textBelgeNo;

  @NonNull
  public final TextView textCariAdi;

  @NonNull
  public final TextView textTarihSaat;

  /**
   * Only bind calls this, and only after every child lookup has returned a non-null view.
   */
  private AdapterServisListeBinding(@NonNull CardView rootView, @NonNull CardView cardViewCari,
      @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout mainLayout, @NonNull TextView textBelgeNo,
      @NonNull TextView textCariAdi, @NonNull TextView textTarihSaat) {
    this.rootView = rootView;
    this.cardViewCari = cardViewCari;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.textBelgeNo = textBelgeNo;
    this.textCariAdi = textCariAdi;
    this.textTarihSaat = textTarihSaat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AdapterServisListeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServisListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent while this method decides on
    // attachment. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.adapter_servis_liste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServisListeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself serves as cardViewCari, so a root of another type makes this cast throw
      // ClassCastException before any child lookup.
      CardView cardViewCari = (CardView) rootView;

      // Each id is stored before its lookup, so a failed lookup leaves the matching name for the
      // error below.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.textBelgeNo;
      TextView textBelgeNo = ViewBindings.findChildViewById(rootView, id);
      if (textBelgeNo == null) {
        break missingId;
      }

      id = R.id.textCariAdi;
      TextView textCariAdi = ViewBindings.findChildViewById(rootView, id);
      if (textCariAdi == null) {
        break missingId;
      }

      id = R.id.textTarihSaat;
      TextView textTarihSaat = ViewBindings.findChildViewById(rootView, id);
      if (textTarihSaat == null) {
        break missingId;
      }

      // Reached only when all six child lookups have succeeded.
      return new AdapterServisListeBinding((CardView) rootView, cardViewCari, imageView3,
          linearLayout2, mainLayout, textBelgeNo, textCariAdi, textTarihSaat);
    }
    // Yields a full resource name such as "com.elvario:id/imageView3". Only the first missing id
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
