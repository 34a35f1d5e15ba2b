/*
 * Turns the adapter_urun_grup_item layout into an object that holds the root RelativeLayout and
 * twelve typed references to its child views. Both inflate overloads build the view tree and end
 * in bind, and bind can also wrap a tree inflated elsewhere. bind finds every required view by ID
 * before it constructs anything, so an instance exists only when all twelve were found. Otherwise
 * it throws, naming the first ID it could not find. The references are final, so each instance
 * stays tied to the one view tree it was built from.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.elvario.R;

public final class AdapterUrunGrupItemBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvGeri;

  @NonNull
  public final CardView cvGrup;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvUrun;

  @NonNull
  public final NetworkImageView imgUrun;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llFiyat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtFiyat;

  @NonNull
  public final TextView txtGeriGrupAdi;

  @NonNull
  public final TextView txtGrupAdi;

  @NonNull
  public final TextView txtUrunAdi;

  /**
   * The constructor is private, so bind is the only way to build an instance, and that is what
   * lets every field be declared non-null.
   */
  private AdapterUrunGrupItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvGeri,
      @NonNull CardView cvGrup, @NonNull CardView cvMain, @NonNull CardView cvUrun,
      @NonNull NetworkImageView imgUrun, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout llFiyat, @NonNull ProgressBar progressBar, @NonNull TextView txtFiyat,
      @NonNull TextView txtGeriGrupAdi, @NonNull TextView txtGrupAdi, @NonNull TextView txtUrunAdi) {
    this.rootView = rootView;
    this.cvGeri = cvGeri;
    this.cvGrup = cvGrup;
    this.cvMain = cvMain;
    this.cvUrun = cvUrun;
    this.imgUrun = imgUrun;
    this.linearLayout9 = linearLayout9;
    this.llFiyat = llFiyat;
    this.progressBar = progressBar;
    this.txtFiyat = txtFiyat;
    this.txtGeriGrupAdi = txtGeriGrupAdi;
    this.txtGrupAdi = txtGrupAdi;
    this.txtUrunAdi = txtUrunAdi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUrunGrupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUrunGrupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout parameters and the call returns the item's own root rather than the parent;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.adapter_urun_grup_item, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUrunGrupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // ID that failed. The lookups stop at the first gap: if cvGeri is present and cvGrup is
    // absent, the message names cvGrup even when later views are also missing.
    missingId: {
      id = R.id.cvGeri;
      // findChildViewById searches only the descendants of rootView, so a matching ID on the root
      // itself would not be found.
      CardView cvGeri = ViewBindings.findChildViewById(rootView, id);
      if (cvGeri == null) {
        break missingId;
      }

      id = R.id.cvGrup;
      CardView cvGrup = ViewBindings.findChildViewById(rootView, id);
      if (cvGrup == null) {
        break missingId;
      }

      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.cvUrun;
      CardView cvUrun = ViewBindings.findChildViewById(rootView, id);
      if (cvUrun == null) {
        break missingId;
      }

      id = R.id.imgUrun;
      NetworkImageView imgUrun = ViewBindings.findChildViewById(rootView, id);
      if (imgUrun == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.llFiyat;
      LinearLayout llFiyat = ViewBindings.findChildViewById(rootView, id);
      if (llFiyat == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtFiyat;
      TextView txtFiyat = ViewBindings.findChildViewById(rootView, id);
      if (txtFiyat == null) {
        break missingId;
      }

      id = R.id.txtGeriGrupAdi;
      TextView txtGeriGrupAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtGeriGrupAdi == null) {
        break missingId;
      }

      id = R.id.txtGrupAdi;
      TextView txtGrupAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtGrupAdi == null) {
        break missingId;
      }

      id = R.id.txtUrunAdi;
      TextView txtUrunAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtUrunAdi == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new AdapterUrunGrupItemBinding((RelativeLayout) rootView, cvGeri, cvGrup, cvMain,
          cvUrun, imgUrun, linearLayout9, llFiyat, progressBar, txtFiyat, txtGeriGrupAdi, txtGrupAdi,
          txtUrunAdi);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example ending in id/cvGrup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
