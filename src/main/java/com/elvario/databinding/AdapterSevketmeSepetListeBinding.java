/*
 * Holds typed references into the adapter_sevketme_sepet_liste layout, rooted at a CardView.
 * inflate builds the view tree and always ends in bind, which finds eight required children by id
 * in a fixed order. bind then passes them, with the root, to the private constructor. The fields
 * are final, so one binding serves one tree. If any child is absent, bind throws a
 * NullPointerException naming the first one it could not find.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class AdapterSevketmeSepetListeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up: bind assigns the root CardView here, so cardView and getRoot() are one object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox chkOnay;

  /**
   * Declared as a ProgressBar. A view with this id of another type fails the assignment in bind
   * with ClassCastException, not with the missing-id message.
   */
  @NonNull
  public final ProgressBar chkProg;

  /**
   * grupView and relativeLayout are both RelativeLayouts. Swapping them in the constructor call
   * would still compile, so bind's final call must follow the parameter order.
   */
  @NonNull
  public final RelativeLayout grupView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtAd;

  @NonNull
  public final TextView txtKod;

  @NonNull
  public final TextView txtSubTitle;

  private AdapterSevketmeSepetListeBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CheckBox chkOnay, @NonNull ProgressBar chkProg, @NonNull RelativeLayout grupView,
      @NonNull LinearLayout linear, @NonNull RelativeLayout relativeLayout, @NonNull TextView txtAd,
      @NonNull TextView txtKod, @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chkOnay = chkOnay;
    this.chkProg = chkProg;
    this.grupView = grupView;
    this.linear = linear;
    this.relativeLayout = relativeLayout;
    this.txtAd = txtAd;
    this.txtKod = txtKod;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSevketmeSepetListeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSevketmeSepetListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the CardView itself. parent, if given,
    // still supplies layout params, and attaching happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_sevketme_sepet_liste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSevketmeSepetListeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.chkOnay;
      CheckBox chkOnay = ViewBindings.findChildViewById(rootView, id);
      if (chkOnay == null) {
        break missingId;
      }

      id = R.id.chkProg;
      ProgressBar chkProg = ViewBindings.findChildViewById(rootView, id);
      if (chkProg == null) {
        break missingId;
      }

      id = R.id.grupView;
      RelativeLayout grupView = ViewBindings.findChildViewById(rootView, id);
      if (grupView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txtAd;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      id = R.id.txtKod;
      TextView txtKod = ViewBindings.findChildViewById(rootView, id);
      if (txtKod == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the root is passed both as rootView
      // and as cardView.
      return new AdapterSevketmeSepetListeBinding((CardView) rootView, cardView, chkOnay, chkProg,
          grupView, linear, relativeLayout, txtAd, txtKod, txtSubTitle);
    }
    // For example, if chkOnay is found but chkProg is not, id is R.id.chkProg here and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
