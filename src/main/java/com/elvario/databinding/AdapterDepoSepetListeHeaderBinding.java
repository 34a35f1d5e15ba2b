/*
 * Gives typed access to the views of the adapter_depo_sepet_liste_header layout, whose root is a
 * LinearLayout holding CardViews, TextViews and an ImageView. Both inflate overloads build the
 * view tree and end in bind, and bind can also take a tree inflated elsewhere. bind looks up each
 * required view by ID in a fixed order and passes all of them to the private constructor, so an
 * instance holds twenty-three public view fields, one of which is the root itself. A missing view
 * stops construction with an exception, so no field is ever null.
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

public final class AdapterDepoSepetListeHeaderBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, and it is the same object as cardViewCari because bind
   * fills both from one cast of the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so changes made through
   * it apply to the whole header.
   */
  @NonNull
  public final LinearLayout cardViewCari;

  @NonNull
  public final CardView cvDepo;

  @NonNull
  public final CardView cvFiyat;

  @NonNull
  public final CardView cvKdv;

  @NonNull
  public final CardView cvMiktar;

  @NonNull
  public final CardView cvStokKodu;

  @NonNull
  public final CardView cvTutar;

  @NonNull
  public final CardView cvUrunAdi;

  @NonNull
  public final ImageView sil;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final CardView tumunuSil;

  @NonNull
  public final TextView tvDepo;

  @NonNull
  public final TextView tvFiyat;

  @NonNull
  public final TextView tvKdv;

  @NonNull
  public final TextView tvMiktar;

  @NonNull
  public final TextView tvStokAdi;

  @NonNull
  public final TextView tvStokKod;

  @NonNull
  public final TextView tvTutar;

  @NonNull
  public final TextView txtUrunDetay;

  @NonNull
  public final TextView txturunDetayGosterGizle;

  @NonNull
  public final CardView urunBirim;

  @NonNull
  public final CardView urunDetay;

  @NonNull
  public final CardView urunDetayGosterGizle;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private AdapterDepoSepetListeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewCari, @NonNull CardView cvDepo, @NonNull CardView cvFiyat,
      @NonNull CardView cvKdv, @NonNull CardView cvMiktar, @NonNull CardView cvStokKodu,
      @NonNull CardView cvTutar, @NonNull CardView cvUrunAdi, @NonNull ImageView sil,
      @NonNull TextView textView3, @NonNull CardView tumunuSil, @NonNull TextView tvDepo,
      @NonNull TextView tvFiyat, @NonNull TextView tvKdv, @NonNull TextView tvMiktar,
      @NonNull TextView tvStokAdi, @NonNull TextView tvStokKod, @NonNull TextView tvTutar,
      @NonNull TextView txtUrunDetay, @NonNull TextView txturunDetayGosterGizle,
      @NonNull CardView urunBirim, @NonNull CardView urunDetay,
      @NonNull CardView urunDetayGosterGizle) {
    this.rootView = rootView;
    this.cardViewCari = cardViewCari;
    this.cvDepo = cvDepo;
    this.cvFiyat = cvFiyat;
    this.cvKdv = cvKdv;
    this.cvMiktar = cvMiktar;
    this.cvStokKodu = cvStokKodu;
    this.cvTutar = cvTutar;
    this.cvUrunAdi = cvUrunAdi;
    this.sil = sil;
    this.textView3 = textView3;
    this.tumunuSil = tumunuSil;
    this.tvDepo = tvDepo;
    this.tvFiyat = tvFiyat;
    this.tvKdv = tvKdv;
    this.tvMiktar = tvMiktar;
    this.tvStokAdi = tvStokAdi;
    this.tvStokKod = tvStokKod;
    this.tvTutar = tvTutar;
    this.txtUrunDetay = txtUrunDetay;
    this.txturunDetayGosterGizle = txturunDetayGosterGizle;
    this.urunBirim = urunBirim;
    this.urunDetay = urunDetay;
    this.urunDetayGosterGizle = urunDetayGosterGizle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root element's layout_ attributes against a
   * container; use the three-argument form when the view will sit inside a ViewGroup.
   */
  @NonNull
  public static AdapterDepoSepetListeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build layout parameters for the root, and false stops the inflater
   * from adding it. The view is added below only when attachToParent is true, so parent must be
   * non-null in that case or addView throws a NullPointerException.
   */
  @NonNull
  public static AdapterDepoSepetListeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_depo_sepet_liste_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the half-bound view is still inside parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the first cast throws ClassCastException before any
   * lookup. The children are then searched in field order, and the first one not found ends the
   * labeled block.
   */
  @NonNull
  public static AdapterDepoSepetListeHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID whose lookup failed.
    int id;
    // A break skips the return and falls through to the throw, so only a run in which every lookup
    // succeeds reaches the constructor.
    missingId: {
      LinearLayout cardViewCari = (LinearLayout) rootView;

      // Each step assigns id before searching. Without that assignment in one step, a failure
      // there would report the previous view's name.
      id = R.id.cvDepo;
      CardView cvDepo = ViewBindings.findChildViewById(rootView, id);
      if (cvDepo == null) {
        break missingId;
      }

      id = R.id.cvFiyat;
      CardView cvFiyat = ViewBindings.findChildViewById(rootView, id);
      if (cvFiyat == null) {
        break missingId;
      }

      id = R.id.cvKdv;
      CardView cvKdv = ViewBindings.findChildViewById(rootView, id);
      if (cvKdv == null) {
        break missingId;
      }

      id = R.id.cvMiktar;
      CardView cvMiktar = ViewBindings.findChildViewById(rootView, id);
      if (cvMiktar == null) {
        break missingId;
      }

      id = R.id.cvStokKodu;
      CardView cvStokKodu = ViewBindings.findChildViewById(rootView, id);
      if (cvStokKodu == null) {
        break missingId;
      }

      id = R.id.cvTutar;
      CardView cvTutar = ViewBindings.findChildViewById(rootView, id);
      if (cvTutar == null) {
        break missingId;
      }

      id = R.id.cvUrunAdi;
      CardView cvUrunAdi = ViewBindings.findChildViewById(rootView, id);
      if (cvUrunAdi == null) {
        break missingId;
      }

      id = R.id.sil;
      ImageView sil = ViewBindings.findChildViewById(rootView, id);
      if (sil == null) {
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

      id = R.id.tvDepo;
      TextView tvDepo = ViewBindings.findChildViewById(rootView, id);
      if (tvDepo == null) {
        break missingId;
      }

      id = R.id.tvFiyat;
      TextView tvFiyat = ViewBindings.findChildViewById(rootView, id);
      if (tvFiyat == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both tvKdv and tvTutar were absent, the exception would
      // name only tvKdv, because it is checked first.
      id = R.id.tvKdv;
      TextView tvKdv = ViewBindings.findChildViewById(rootView, id);
      if (tvKdv == null) {
        break missingId;
      }

      id = R.id.tvMiktar;
      TextView tvMiktar = ViewBindings.findChildViewById(rootView, id);
      if (tvMiktar == null) {
        break missingId;
      }

      id = R.id.tvStokAdi;
      TextView tvStokAdi = ViewBindings.findChildViewById(rootView, id);
      if (tvStokAdi == null) {
        break missingId;
      }

      id = R.id.tvStokKod;
      TextView tvStokKod = ViewBindings.findChildViewById(rootView, id);
      if (tvStokKod == null) {
        break missingId;
      }

      id = R.id.tvTutar;
      TextView tvTutar = ViewBindings.findChildViewById(rootView, id);
      if (tvTutar == null) {
        break missingId;
      }

      id = R.id.txtUrunDetay;
      TextView txtUrunDetay = ViewBindings.findChildViewById(rootView, id);
      if (txtUrunDetay == null) {
        break missingId;
      }

      id = R.id.txturunDetayGosterGizle;
      TextView txturunDetayGosterGizle = ViewBindings.findChildViewById(rootView, id);
      if (txturunDetayGosterGizle == null) {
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

      // The same root goes in twice, as rootView and as cardViewCari.
      return new AdapterDepoSepetListeHeaderBinding((LinearLayout) rootView, cardViewCari, cvDepo,
          cvFiyat, cvKdv, cvMiktar, cvStokKodu, cvTutar, cvUrunAdi, sil, textView3, tumunuSil,
          tvDepo, tvFiyat, tvKdv, tvMiktar, tvStokAdi, tvStokKod, tvTutar, txtUrunDetay,
          txturunDetayGosterGizle, urunBirim, urunDetay, urunDetayGosterGizle);
    }
    // Reached only through a break. getResourceName returns the full name, so the message reads
    // like "Missing required view with ID: com.elvario:id/tvKdv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
