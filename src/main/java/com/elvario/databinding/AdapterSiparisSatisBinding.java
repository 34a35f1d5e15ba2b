/*
 * Gives typed access to the adapter_siparis_satis layout, whose root is a CardView. inflate
 * creates the tree and passes it to bind. bind takes the root as cardViewCari, looks up seven
 * children by id, and hands everything to the private constructor. If a child is missing, bind
 * stops at the first one and throws a NullPointerException naming it, so no binding is ever built
 * for a partial tree.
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

public final class AdapterSiparisSatisBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root itself, the same object getRoot returns; bind sets it with a cast, not an
   * id lookup.
   */
  @NonNull
  public final CardView cardViewCari;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView textAciklama;

  @NonNull
  public final TextView textBelgeNo;

  @NonNull
  public final TextView textCariAdi;

  @NonNull
  public final TextView textTarihSaat;

  private AdapterSiparisSatisBinding(@NonNull CardView rootView, @NonNull CardView cardViewCari,
      @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout mainLayout, @NonNull TextView textAciklama,
      @NonNull TextView textBelgeNo, @NonNull TextView textCariAdi, @NonNull TextView textTarihSaat) {
    this.rootView = rootView;
    this.cardViewCari = cardViewCari;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.textAciklama = textAciklama;
    this.textBelgeNo = textBelgeNo;
    this.textCariAdi = textCariAdi;
    this.textTarihSaat = textTarihSaat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSiparisSatisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSiparisSatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated CardView, not parent. parent still
    // provides layout params when it is non-null.
    View root = inflater.inflate(R.layout.adapter_siparis_satis, parent, false);
    // Attaching needs a non-null parent. addView runs before bind, so if bind throws, the root has
    // already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSiparisSatisBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // ClassCastException here if the root is not a CardView; none of the lookups after it run.
      CardView cardViewCari = (CardView) rootView;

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

      id = R.id.textAciklama;
      TextView textAciklama = ViewBindings.findChildViewById(rootView, id);
      if (textAciklama == null) {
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

      // Reached only when all seven lookups succeed. Argument order must follow the constructor's
      // parameters; four of them are TextViews that would compile in any order.
      return new AdapterSiparisSatisBinding((CardView) rootView, cardViewCari, imageView3,
          linearLayout2, mainLayout, textAciklama, textBelgeNo, textCariAdi, textTarihSaat);
    }
    // id holds the id of the failed lookup. For example, it is R.id.textBelgeNo if imageView3
    // through textAciklama were found but textBelgeNo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
