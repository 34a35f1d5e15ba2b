/*
 * Gives typed access to the views of the adapter_depo_sepet_liste layout, whose root is a
 * LinearLayout holding twenty-three views found by id: eleven CardViews, six TextViews, four
 * ImageViews and two Spinners. Both inflate overloads inflate the layout and pass its root to
 * bind, the only path to the private constructor. bind resolves the ids one by one in declaration
 * order and stops at the first one absent, throwing a NullPointerException with that id's resource
 * name, so a returned instance always has all twenty-four public fields set.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AdapterDepoSepetListeBinding implements ViewBinding {
  /**
   * The root as a LinearLayout; getRoot returns it with that type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDetayKare;

  @NonNull
  public final ImageView btnUrunDetayGizle;

  @NonNull
  public final ImageView btnUrunDetayGoster;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView cvBirim;

  @NonNull
  public final CardView cvDepo;

  @NonNull
  public final CardView cvFiyat;

  @NonNull
  public final CardView cvKdv;

  @NonNull
  public final CardView cvMiktar;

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

  /**
   * urunDetay and urunDetayGosterGizle are CardViews like the nine cv fields, and are required
   * like every other child.
   */
  @NonNull
  public final CardView urunDetay;

  @NonNull
  public final CardView urunDetayGosterGizle;

  /**
   * Private, so callers get instances only from bind; it just stores references bind has already
   * checked.
   */
  private AdapterDepoSepetListeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDetayKare, @NonNull ImageView btnUrunDetayGizle,
      @NonNull ImageView btnUrunDetayGoster, @NonNull LinearLayout content,
      @NonNull CardView cvBirim, @NonNull CardView cvDepo, @NonNull CardView cvFiyat,
      @NonNull CardView cvKdv, @NonNull CardView cvMiktar, @NonNull CardView cvSil,
      @NonNull CardView cvStokKodu, @NonNull CardView cvTutar, @NonNull CardView cvUrunAdi,
      @NonNull ImageView silImage, @NonNull Spinner spinnerBirim, @NonNull Spinner spinnerDepo,
      @NonNull TextView tvFiyat, @NonNull TextView tvKdv, @NonNull TextView tvMiktar,
      @NonNull TextView tvStokAdi, @NonNull TextView tvStokKod, @NonNull TextView tvTutar,
      @NonNull CardView urunDetay, @NonNull CardView urunDetayGosterGizle) {
    this.rootView = rootView;
    this.btnDetayKare = btnDetayKare;
    this.btnUrunDetayGizle = btnUrunDetayGizle;
    this.btnUrunDetayGoster = btnUrunDetayGoster;
    this.content = content;
    this.cvBirim = cvBirim;
    this.cvDepo = cvDepo;
    this.cvFiyat = cvFiyat;
    this.cvKdv = cvKdv;
    this.cvMiktar = cvMiktar;
    this.cvSil = cvSil;
    this.cvStokKodu = cvStokKodu;
    this.cvTutar = cvTutar;
    this.cvUrunAdi = cvUrunAdi;
    this.silImage = silImage;
    this.spinnerBirim = spinnerBirim;
    this.spinnerDepo = spinnerDepo;
    this.tvFiyat = tvFiyat;
    this.tvKdv = tvKdv;
    this.tvMiktar = tvMiktar;
    this.tvStokAdi = tvStokAdi;
    this.tvStokKod = tvStokKod;
    this.tvTutar = tvTutar;
    this.urunDetay = urunDetay;
    this.urunDetayGosterGizle = urunDetayGosterGizle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDepoSepetListeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDepoSepetListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; when a
    // parent is given it only decides the root's layout params.
    View root = inflater.inflate(R.layout.adapter_depo_sepet_liste, parent, false);
    // Attaching is done by hand and needs a non-null parent, else addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDepoSepetListeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // Each lookup first sets id, so whichever search fails leaves id naming its own view for the
      // error below.
      id = R.id.btnDetayKare;
      // findChildViewById returns null when nothing under the root has the id; a match of another
      // view type makes this typed assignment throw ClassCastException rather than break out.
      ImageView btnDetayKare = ViewBindings.findChildViewById(rootView, id);
      if (btnDetayKare == null) {
        break missingId;
      }

      id = R.id.btnUrunDetayGizle;
      ImageView btnUrunDetayGizle = ViewBindings.findChildViewById(rootView, id);
      if (btnUrunDetayGizle == null) {
        break missingId;
      }

      id = R.id.btnUrunDetayGoster;
      ImageView btnUrunDetayGoster = ViewBindings.findChildViewById(rootView, id);
      if (btnUrunDetayGoster == null) {
        break missingId;
      }

      // Cast only after the three ImageView lookups succeed: if one of them is missing, the
      // NullPointerException comes first even when the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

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

      // The two Spinners are bound by id alone; their adapters and selection are left as inflated.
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

      // The last two lookups are CardViews; a layout lacking only urunDetayGosterGizle still
      // fails, after all twenty-two earlier lookups have succeeded.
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

      // rootView fills both the root field and content, so those two fields refer to one
      // LinearLayout.
      return new AdapterDepoSepetListeBinding((LinearLayout) rootView, btnDetayKare,
          btnUrunDetayGizle, btnUrunDetayGoster, content, cvBirim, cvDepo, cvFiyat, cvKdv, cvMiktar,
          cvSil, cvStokKodu, cvTutar, cvUrunAdi, silImage, spinnerBirim, spinnerDepo, tvFiyat, tvKdv,
          tvMiktar, tvStokAdi, tvStokKod, tvTutar, urunDetay, urunDetayGosterGizle);
    }
    // getResourceName turns the numeric id into its resource name; for example, with cvKdv and
    // tvKdv both absent the message names only cvKdv, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
