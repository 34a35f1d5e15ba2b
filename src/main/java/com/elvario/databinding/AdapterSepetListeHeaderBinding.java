/*
 * Binds the views of the adapter_sepet_liste_header layout to typed fields. inflate creates the
 * tree from that layout, optionally adds it to a parent, and passes the root to bind. bind treats
 * the root itself as one field and finds the other eighteen views by id, then builds the object
 * through the private constructor. A missing id stops bind at that point with a
 * NullPointerException naming the resource, so no binding is returned.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

/**
 * Each field is a direct reference into the view tree, fixed at construction. The class holds
 * nothing else.
 */
public final class AdapterSepetListeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is filled with the root view itself, not with a child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout cardViewCari;

  @NonNull
  public final ImageView il;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final CardView tumunuSil;

  @NonNull
  public final TextView txtIade;

  @NonNull
  public final TextView txtMiktar;

  @NonNull
  public final TextView txtUrunAdi;

  @NonNull
  public final TextView txtUrunDetay;

  @NonNull
  public final TextView txtUrunKodu;

  @NonNull
  public final TextView txturunDetayGosterGizle;

  @NonNull
  public final CardView urunAdi;

  @NonNull
  public final CardView urunBirim;

  @NonNull
  public final CardView urunDetay;

  @NonNull
  public final CardView urunDetayGosterGizle;

  @NonNull
  public final CardView urunIade;

  @NonNull
  public final CardView urunIskonto;

  @NonNull
  public final CardView urunKdv;

  @NonNull
  public final CardView urunKodu;

  @NonNull
  public final CardView urunMiktar;

  /**
   * Only bind calls this constructor, after each lookup has returned a non-null view.
   */
  private AdapterSepetListeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewCari, @NonNull ImageView il, @NonNull TextView textView3,
      @NonNull CardView tumunuSil, @NonNull TextView txtIade, @NonNull TextView txtMiktar,
      @NonNull TextView txtUrunAdi, @NonNull TextView txtUrunDetay, @NonNull TextView txtUrunKodu,
      @NonNull TextView txturunDetayGosterGizle, @NonNull CardView urunAdi,
      @NonNull CardView urunBirim, @NonNull CardView urunDetay,
      @NonNull CardView urunDetayGosterGizle, @NonNull CardView urunIade,
      @NonNull CardView urunIskonto, @NonNull CardView urunKdv, @NonNull CardView urunKodu,
      @NonNull CardView urunMiktar) {
    this.rootView = rootView;
    this.cardViewCari = cardViewCari;
    this.il = il;
    this.textView3 = textView3;
    this.tumunuSil = tumunuSil;
    this.txtIade = txtIade;
    this.txtMiktar = txtMiktar;
    this.txtUrunAdi = txtUrunAdi;
    this.txtUrunDetay = txtUrunDetay;
    this.txtUrunKodu = txtUrunKodu;
    this.txturunDetayGosterGizle = txturunDetayGosterGizle;
    this.urunAdi = urunAdi;
    this.urunBirim = urunBirim;
    this.urunDetay = urunDetay;
    this.urunDetayGosterGizle = urunDetayGosterGizle;
    this.urunIade = urunIade;
    this.urunIskonto = urunIskonto;
    this.urunKdv = urunKdv;
    this.urunKodu = urunKodu;
    this.urunMiktar = urunMiktar;
  }

  /**
   * This returns the root that bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and no attaching, so the caller gets a detached tree.
   */
  @NonNull
  public static AdapterSepetListeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSepetListeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. Adding the root to the parent happens separately, and only on request.
    View root = inflater.inflate(R.layout.adapter_sepet_liste_header, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs, so it stays in the parent even if bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order shown, so when several ids are missing only the first one is
   * named. For example, with txtIade and urunKdv both absent, the message names txtIade.
   */
  @NonNull
  public static AdapterSepetListeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup.
    missingId: {
      // This cast throws ClassCastException if the root is not a LinearLayout. It is made before
      // any lookup, so that error comes before any missing-id error.
      LinearLayout cardViewCari = (LinearLayout) rootView;

      id = R.id.il;
      // The generic result is cast to ImageView on assignment. A view with this id but of the
      // wrong class throws ClassCastException instead of taking the break.
      ImageView il = ViewBindings.findChildViewById(rootView, id);
      if (il == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tumunuSil;
      CardView tumunuSil = ViewBindings.findChildViewById(rootView, id);
      if (tumunuSil == null) {
        break missingId;
      }

      id = R.id.txtIade;
      TextView txtIade = ViewBindings.findChildViewById(rootView, id);
      if (txtIade == null) {
        break missingId;
      }

      id = R.id.txtMiktar;
      TextView txtMiktar = ViewBindings.findChildViewById(rootView, id);
      if (txtMiktar == null) {
        break missingId;
      }

      id = R.id.txtUrunAdi;
      TextView txtUrunAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtUrunAdi == null) {
        break missingId;
      }

      id = R.id.txtUrunDetay;
      TextView txtUrunDetay = ViewBindings.findChildViewById(rootView, id);
      if (txtUrunDetay == null) {
        break missingId;
      }

      id = R.id.txtUrunKodu;
      TextView txtUrunKodu = ViewBindings.findChildViewById(rootView, id);
      if (txtUrunKodu == null) {
        break missingId;
      }

      id = R.id.txturunDetayGosterGizle;
      TextView txturunDetayGosterGizle = ViewBindings.findChildViewById(rootView, id);
      if (txturunDetayGosterGizle == null) {
        break missingId;
      }

      id = R.id.urunAdi;
      CardView urunAdi = ViewBindings.findChildViewById(rootView, id);
      if (urunAdi == null) {
        break missingId;
      }

      id = R.id.urunBirim;
      CardView urunBirim = ViewBindings.findChildViewById(rootView, id);
      if (urunBirim == null) {
        break missingId;
      }

      id = R.id.urunDetay;
      CardView urunDetay = ViewBindings.findChildViewById(rootView, id);
      if (urunDetay == null) {
        break missingId;
      }

      id = R.id.urunDetayGosterGizle;
      CardView urunDetayGosterGizle = ViewBindings.findChildViewById(rootView, id);
      if (urunDetayGosterGizle == null) {
        break missingId;
      }

      id = R.id.urunIade;
      CardView urunIade = ViewBindings.findChildViewById(rootView, id);
      if (urunIade == null) {
        break missingId;
      }

      id = R.id.urunIskonto;
      CardView urunIskonto = ViewBindings.findChildViewById(rootView, id);
      if (urunIskonto == null) {
        break missingId;
      }

      id = R.id.urunKdv;
      CardView urunKdv = ViewBindings.findChildViewById(rootView, id);
      if (urunKdv == null) {
        break missingId;
      }

      id = R.id.urunKodu;
      CardView urunKodu = ViewBindings.findChildViewById(rootView, id);
      if (urunKodu == null) {
        break missingId;
      }

      id = R.id.urunMiktar;
      CardView urunMiktar = ViewBindings.findChildViewById(rootView, id);
      if (urunMiktar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and cardViewCari hold
      // the same view.
      return new AdapterSepetListeHeaderBinding((LinearLayout) rootView, cardViewCari, il, textView3,
          tumunuSil, txtIade, txtMiktar, txtUrunAdi, txtUrunDetay, txtUrunKodu,
          txturunDetayGosterGizle, urunAdi, urunBirim, urunDetay, urunDetayGosterGizle, urunIade,
          urunIskonto, urunKdv, urunKodu, urunMiktar);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding that does exist has all its fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
