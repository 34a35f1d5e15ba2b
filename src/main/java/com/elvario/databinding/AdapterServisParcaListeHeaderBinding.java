/*
 * Wraps an inflated adapter_servis_parca_liste_header layout so callers reach its children through
 * typed final fields instead of repeated lookups. Either inflate overload creates the view tree
 * and passes it to bind. bind resolves every required child by id and passes all of them to the
 * private constructor. bind can also be called directly on a view inflated elsewhere. Once built,
 * the object holds no other state, and getRoot returns the LinearLayout at the top of the tree.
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
 * Fields are assigned once in the constructor and never reassigned, so each binding stays tied to
 * the one view tree it was built from; a new tree needs a new binding.
 */
public final class AdapterServisParcaListeHeaderBinding implements ViewBinding {
  /**
   * Top of the bound tree; getRoot returns it, and the public cardViewCari field holds the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so cardViewCari and getRoot()
   * are the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout cardViewCari;

  /**
   * The CardView fields from here to cvUrunAdi are resolved by bind from ids of the same names, in
   * this declaration order.
   */
  @NonNull
  public final CardView cvAciklama;

  @NonNull
  public final CardView cvBirim;

  @NonNull
  public final CardView cvDepo;

  @NonNull
  public final CardView cvDovizFiyat;

  @NonNull
  public final CardView cvDovizTutar;

  @NonNull
  public final CardView cvFiyat;

  @NonNull
  public final CardView cvKdv;

  @NonNull
  public final CardView cvKleim;

  @NonNull
  public final CardView cvMiktar;

  @NonNull
  public final CardView cvParaBirim;

  @NonNull
  public final CardView cvSatici;

  @NonNull
  public final CardView cvStokKodu;

  @NonNull
  public final CardView cvTutar;

  @NonNull
  public final CardView cvUrunAdi;

  /**
   * The only ImageView in this binding; bind looks it up after the CardView group and before
   * tumunuSil.
   */
  @NonNull
  public final ImageView sil;

  /**
   * Declared as a CardView, unlike the ImageView above it. If the layout changes this view's type,
   * the field, the constructor parameter and the local in bind must all change with it.
   */
  @NonNull
  public final CardView tumunuSil;

  /**
   * The TextView fields from here to tvTutar are each bound from the id of the same name, in
   * declaration order.
   */
  @NonNull
  public final TextView tvAciklama;

  @NonNull
  public final TextView tvBirim;

  @NonNull
  public final TextView tvDepo;

  @NonNull
  public final TextView tvDovizFiyat;

  @NonNull
  public final TextView tvDovizTutar;

  @NonNull
  public final TextView tvFiyat;

  @NonNull
  public final TextView tvKdv;

  @NonNull
  public final TextView tvKleim;

  @NonNull
  public final TextView tvMiktar;

  @NonNull
  public final TextView tvParaBirim;

  @NonNull
  public final TextView tvSatici;

  @NonNull
  public final TextView tvStokAdi;

  @NonNull
  public final TextView tvStokKod;

  @NonNull
  public final TextView tvTutar;

  /**
   * Private, so instances come only from bind, which first checks that every argument was found
   * and is non-null. The parameter order must match the call at the end of bind: many arguments
   * share a type, so a swap would still compile.
   */
  private AdapterServisParcaListeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewCari, @NonNull CardView cvAciklama, @NonNull CardView cvBirim,
      @NonNull CardView cvDepo, @NonNull CardView cvDovizFiyat, @NonNull CardView cvDovizTutar,
      @NonNull CardView cvFiyat, @NonNull CardView cvKdv, @NonNull CardView cvKleim,
      @NonNull CardView cvMiktar, @NonNull CardView cvParaBirim, @NonNull CardView cvSatici,
      @NonNull CardView cvStokKodu, @NonNull CardView cvTutar, @NonNull CardView cvUrunAdi,
      @NonNull ImageView sil, @NonNull CardView tumunuSil, @NonNull TextView tvAciklama,
      @NonNull TextView tvBirim, @NonNull TextView tvDepo, @NonNull TextView tvDovizFiyat,
      @NonNull TextView tvDovizTutar, @NonNull TextView tvFiyat, @NonNull TextView tvKdv,
      @NonNull TextView tvKleim, @NonNull TextView tvMiktar, @NonNull TextView tvParaBirim,
      @NonNull TextView tvSatici, @NonNull TextView tvStokAdi, @NonNull TextView tvStokKod,
      @NonNull TextView tvTutar) {
    this.rootView = rootView;
    this.cardViewCari = cardViewCari;
    this.cvAciklama = cvAciklama;
    this.cvBirim = cvBirim;
    this.cvDepo = cvDepo;
    this.cvDovizFiyat = cvDovizFiyat;
    this.cvDovizTutar = cvDovizTutar;
    this.cvFiyat = cvFiyat;
    this.cvKdv = cvKdv;
    this.cvKleim = cvKleim;
    this.cvMiktar = cvMiktar;
    this.cvParaBirim = cvParaBirim;
    this.cvSatici = cvSatici;
    this.cvStokKodu = cvStokKodu;
    this.cvTutar = cvTutar;
    this.cvUrunAdi = cvUrunAdi;
    this.sil = sil;
    this.tumunuSil = tumunuSil;
    this.tvAciklama = tvAciklama;
    this.tvBirim = tvBirim;
    this.tvDepo = tvDepo;
    this.tvDovizFiyat = tvDovizFiyat;
    this.tvDovizTutar = tvDovizTutar;
    this.tvFiyat = tvFiyat;
    this.tvKdv = tvKdv;
    this.tvKleim = tvKleim;
    this.tvMiktar = tvMiktar;
    this.tvParaBirim = tvParaBirim;
    this.tvSatici = tvSatici;
    this.tvStokAdi = tvStokAdi;
    this.tvStokKod = tvStokKod;
    this.tvTutar = tvTutar;
  }

  /**
   * Returns the same LinearLayout passed in as rootView, so generic ViewBinding callers can attach
   * it or set it as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached
   * anywhere, so the caller must add getRoot() itself.
   */
  @NonNull
  public static AdapterServisParcaListeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it.
   */
  @NonNull
  public static AdapterServisParcaListeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. parent is still
    // passed so the root gets layout params generated from it. Attaching is done separately below
    // so that inflate returns the inflated root, not the parent, and that root is what reaches
    // bind.
    View root = inflater.inflate(R.layout.adapter_servis_parca_liste_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Performs 30 id lookups under the root, in field order, and builds the binding only if all of
   * them succeed; otherwise it throws instead of returning a partly filled object.
   */
  @NonNull
  public static AdapterServisParcaListeHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before any child
      // lookup runs.
      LinearLayout cardViewCari = (LinearLayout) rootView;

      // id is set before each lookup so that, on a break, it still names the view that failed. For
      // example, if cvAciklama is found but cvBirim is not, id holds R.id.cvBirim when control
      // reaches the throw.
      id = R.id.cvAciklama;
      CardView cvAciklama = ViewBindings.findChildViewById(rootView, id);
      if (cvAciklama == null) {
        break missingId;
      }

      id = R.id.cvBirim;
      CardView cvBirim = ViewBindings.findChildViewById(rootView, id);
      if (cvBirim == null) {
        break missingId;
      }

      id = R.id.cvDepo;
      CardView cvDepo = ViewBindings.findChildViewById(rootView, id);
      if (cvDepo == null) {
        break missingId;
      }

      id = R.id.cvDovizFiyat;
      CardView cvDovizFiyat = ViewBindings.findChildViewById(rootView, id);
      if (cvDovizFiyat == null) {
        break missingId;
      }

      id = R.id.cvDovizTutar;
      CardView cvDovizTutar = ViewBindings.findChildViewById(rootView, id);
      if (cvDovizTutar == null) {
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

      id = R.id.cvKleim;
      CardView cvKleim = ViewBindings.findChildViewById(rootView, id);
      if (cvKleim == null) {
        break missingId;
      }

      id = R.id.cvMiktar;
      CardView cvMiktar = ViewBindings.findChildViewById(rootView, id);
      if (cvMiktar == null) {
        break missingId;
      }

      id = R.id.cvParaBirim;
      CardView cvParaBirim = ViewBindings.findChildViewById(rootView, id);
      if (cvParaBirim == null) {
        break missingId;
      }

      id = R.id.cvSatici;
      CardView cvSatici = ViewBindings.findChildViewById(rootView, id);
      if (cvSatici == null) {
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

      // findChildViewById is generic and takes its type from the variable. A view with this id
      // that is not an ImageView fails with ClassCastException here, not with the missing-id
      // message.
      id = R.id.sil;
      ImageView sil = ViewBindings.findChildViewById(rootView, id);
      if (sil == null) {
        break missingId;
      }

      id = R.id.tumunuSil;
      CardView tumunuSil = ViewBindings.findChildViewById(rootView, id);
      if (tumunuSil == null) {
        break missingId;
      }

      id = R.id.tvAciklama;
      TextView tvAciklama = ViewBindings.findChildViewById(rootView, id);
      if (tvAciklama == null) {
        break missingId;
      }

      id = R.id.tvBirim;
      TextView tvBirim = ViewBindings.findChildViewById(rootView, id);
      if (tvBirim == null) {
        break missingId;
      }

      id = R.id.tvDepo;
      TextView tvDepo = ViewBindings.findChildViewById(rootView, id);
      if (tvDepo == null) {
        break missingId;
      }

      id = R.id.tvDovizFiyat;
      TextView tvDovizFiyat = ViewBindings.findChildViewById(rootView, id);
      if (tvDovizFiyat == null) {
        break missingId;
      }

      id = R.id.tvDovizTutar;
      TextView tvDovizTutar = ViewBindings.findChildViewById(rootView, id);
      if (tvDovizTutar == null) {
        break missingId;
      }

      id = R.id.tvFiyat;
      TextView tvFiyat = ViewBindings.findChildViewById(rootView, id);
      if (tvFiyat == null) {
        break missingId;
      }

      id = R.id.tvKdv;
      TextView tvKdv = ViewBindings.findChildViewById(rootView, id);
      if (tvKdv == null) {
        break missingId;
      }

      id = R.id.tvKleim;
      TextView tvKleim = ViewBindings.findChildViewById(rootView, id);
      if (tvKleim == null) {
        break missingId;
      }

      id = R.id.tvMiktar;
      TextView tvMiktar = ViewBindings.findChildViewById(rootView, id);
      if (tvMiktar == null) {
        break missingId;
      }

      id = R.id.tvParaBirim;
      TextView tvParaBirim = ViewBindings.findChildViewById(rootView, id);
      if (tvParaBirim == null) {
        break missingId;
      }

      id = R.id.tvSatici;
      TextView tvSatici = ViewBindings.findChildViewById(rootView, id);
      if (tvSatici == null) {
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

      // Reached only when all 30 lookups returned non-null; rootView is passed twice, once as the
      // root and once as cardViewCari.
      return new AdapterServisParcaListeHeaderBinding((LinearLayout) rootView, cardViewCari,
          cvAciklama, cvBirim, cvDepo, cvDovizFiyat, cvDovizTutar, cvFiyat, cvKdv, cvKleim,
          cvMiktar, cvParaBirim, cvSatici, cvStokKodu, cvTutar, cvUrunAdi, sil, tumunuSil,
          tvAciklama, tvBirim, tvDepo, tvDovizFiyat, tvDovizTutar, tvFiyat, tvKdv, tvKleim,
          tvMiktar, tvParaBirim, tvSatici, tvStokAdi, tvStokKod, tvTutar);
    }
    // Runs only after a break, so id is the id of the first lookup that returned null.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, and only the first missing view is reported even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
