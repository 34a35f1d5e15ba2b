/*
 * Holds typed references to the views of one list row whose root is a LinearLayout: card
 * containers, text views, three spinners, a checkbox and an image. The two inflate overloads
 * create the row from R.layout.adapter_servis_parca_liste and hand it to bind, which resolves
 * every required child by id in a fixed order. A lookup that finds nothing ends the search and
 * raises a NullPointerException naming that id, so an instance is only built with every field set.
 * All fields are final, so the references stay fixed for the life of the instance.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class AdapterServisParcaListeBinding implements ViewBinding {
  /**
   * Same object as content, because bind casts the root view into both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkKleim;

  /**
   * Not found by id: it is the root view itself, so it never takes part in the missing-view check.
   */
  @NonNull
  public final LinearLayout content;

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
  public final CardView cvSil;

  @NonNull
  public final CardView cvStokKodu;

  @NonNull
  public final CardView cvTutar;

  @NonNull
  public final CardView cvUrunAdi;

  @NonNull
  public final ImageView silImage;

  @NonNull
  public final Spinner spinnerBirim;

  @NonNull
  public final Spinner spinnerDepo;

  @NonNull
  public final Spinner spinnerSatici;

  @NonNull
  public final TextView tvAciklama;

  @NonNull
  public final TextView tvDovizFiyat;

  @NonNull
  public final TextView tvDovizTutar;

  @NonNull
  public final TextView tvFiyat;

  @NonNull
  public final TextView tvKdv;

  @NonNull
  public final TextView tvMiktar;

  @NonNull
  public final TextView tvParaBirim;

  @NonNull
  public final TextView tvStokAdi;

  @NonNull
  public final TextView tvStokKod;

  @NonNull
  public final TextView tvTutar;

  /**
   * Private, so instances come only from bind, which passes the root twice (as rootView and as
   * content) followed by the children in field order.
   */
  private AdapterServisParcaListeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkKleim,
      @NonNull LinearLayout content, @NonNull CardView cvAciklama, @NonNull CardView cvBirim,
      @NonNull CardView cvDepo, @NonNull CardView cvDovizFiyat, @NonNull CardView cvDovizTutar,
      @NonNull CardView cvFiyat, @NonNull CardView cvKdv, @NonNull CardView cvKleim,
      @NonNull CardView cvMiktar, @NonNull CardView cvParaBirim, @NonNull CardView cvSatici,
      @NonNull CardView cvSil, @NonNull CardView cvStokKodu, @NonNull CardView cvTutar,
      @NonNull CardView cvUrunAdi, @NonNull ImageView silImage, @NonNull Spinner spinnerBirim,
      @NonNull Spinner spinnerDepo, @NonNull Spinner spinnerSatici, @NonNull TextView tvAciklama,
      @NonNull TextView tvDovizFiyat, @NonNull TextView tvDovizTutar, @NonNull TextView tvFiyat,
      @NonNull TextView tvKdv, @NonNull TextView tvMiktar, @NonNull TextView tvParaBirim,
      @NonNull TextView tvStokAdi, @NonNull TextView tvStokKod, @NonNull TextView tvTutar) {
    this.rootView = rootView;
    this.chkKleim = chkKleim;
    this.content = content;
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
    this.cvSil = cvSil;
    this.cvStokKodu = cvStokKodu;
    this.cvTutar = cvTutar;
    this.cvUrunAdi = cvUrunAdi;
    this.silImage = silImage;
    this.spinnerBirim = spinnerBirim;
    this.spinnerDepo = spinnerDepo;
    this.spinnerSatici = spinnerSatici;
    this.tvAciklama = tvAciklama;
    this.tvDovizFiyat = tvDovizFiyat;
    this.tvDovizTutar = tvDovizTutar;
    this.tvFiyat = tvFiyat;
    this.tvKdv = tvKdv;
    this.tvMiktar = tvMiktar;
    this.tvParaBirim = tvParaBirim;
    this.tvStokAdi = tvStokAdi;
    this.tvStokKod = tvStokKod;
    this.tvTutar = tvTutar;
  }

  /**
   * Returns the LinearLayout root required by ViewBinding; it is the same view as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row: with no parent, no container layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static AdapterServisParcaListeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params and attaches the view itself when attachToParent is true.
   * That case needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static AdapterServisParcaListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated LinearLayout rather than parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.adapter_servis_parca_liste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as a NullPointerException, after root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterServisParcaListeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // chkKleim is checked before the root cast below. A root lacking this id therefore fails
      // with the missing-view error even if the root is not a LinearLayout.
      id = R.id.chkKleim;
      CheckBox chkKleim = ViewBindings.findChildViewById(rootView, id);
      if (chkKleim == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, since content
      // is the root and not a child found by id.
      LinearLayout content = (LinearLayout) rootView;

      // The card lookups run in alphabetical order of their names, and each one overwrites id
      // before searching, so id holds the one whose lookup just failed.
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

      id = R.id.cvSil;
      CardView cvSil = ViewBindings.findChildViewById(rootView, id);
      if (cvSil == null) {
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

      id = R.id.silImage;
      ImageView silImage = ViewBindings.findChildViewById(rootView, id);
      if (silImage == null) {
        break missingId;
      }

      // The Spinner type comes from the generic return of findChildViewById. A view of another
      // class under this id fails with ClassCastException at this assignment, not with the
      // missing-view error.
      id = R.id.spinnerBirim;
      Spinner spinnerBirim = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBirim == null) {
        break missingId;
      }

      id = R.id.spinnerDepo;
      Spinner spinnerDepo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDepo == null) {
        break missingId;
      }

      id = R.id.spinnerSatici;
      Spinner spinnerSatici = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSatici == null) {
        break missingId;
      }

      // Reaching this point means the fifteen cards, the image and the three spinners were all
      // found; the text views are checked last.
      id = R.id.tvAciklama;
      TextView tvAciklama = ViewBindings.findChildViewById(rootView, id);
      if (tvAciklama == null) {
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

      // The last of the thirty id lookups; passing it means every child field can be filled.
      id = R.id.tvTutar;
      TextView tvTutar = ViewBindings.findChildViewById(rootView, id);
      if (tvTutar == null) {
        break missingId;
      }

      // content and the cast root are the same LinearLayout, passed in the two leading positions
      // the constructor expects.
      return new AdapterServisParcaListeBinding((LinearLayout) rootView, chkKleim, content,
          cvAciklama, cvBirim, cvDepo, cvDovizFiyat, cvDovizTutar, cvFiyat, cvKdv, cvKleim, cvMiktar,
          cvParaBirim, cvSatici, cvSil, cvStokKodu, cvTutar, cvUrunAdi, silImage, spinnerBirim,
          spinnerDepo, spinnerSatici, tvAciklama, tvDovizFiyat, tvDovizTutar, tvFiyat, tvKdv,
          tvMiktar, tvParaBirim, tvStokAdi, tvStokKod, tvTutar);
    }
    // Names only the first missing id in the order above, even if later ones are missing too. For
    // example, it gives "com.elvario:id/chkKleim" when that checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so from both inflate overloads, whenever any required child is absent;
    // no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
