/*
 * Gives typed access to the views of the adapter_sepet_liste layout. inflate builds the view tree
 * from that layout and hands its root to bind, which finds each required child by id and passes
 * them all to the private constructor. bind can also be called on a tree inflated elsewhere, as
 * long as its root is a LinearLayout and every looked-up id exists under it. The object keeps no
 * state beyond these references, and when any id is missing no object is made and a
 * NullPointerException names the resource instead.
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

/**
 * Each public field points at a view inside the inflated tree, so anything changed through a field
 * changes the layout itself. No field is reassigned after construction.
 */
public final class AdapterSepetListeBinding implements ViewBinding {
  /**
   * This is the exact view bind received, and getRoot hands it back unchanged.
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
   * Unlike the other fields, this is not found by an id lookup. bind fills it with the root
   * itself, so it and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout cariLayout;

  @NonNull
  public final Spinner selectBirim;

  @NonNull
  public final TextView txtFiyat;

  @NonNull
  public final TextView txtIade;

  @NonNull
  public final TextView txtIskonto1;

  @NonNull
  public final TextView txtIskonto2;

  @NonNull
  public final TextView txtIskonto3;

  @NonNull
  public final TextView txtIskonto4;

  @NonNull
  public final TextView txtKdv;

  @NonNull
  public final TextView txtMiktar;

  @NonNull
  public final TextView txtTutar;

  @NonNull
  public final TextView txtUrunAdi;

  @NonNull
  public final TextView txtUrunKodu;

  /**
   * The urun fields are CardViews with ids of their own, separate from the txt TextViews. bind
   * checks them only after every TextView has been found.
   */
  @NonNull
  public final CardView urunAdi;

  @NonNull
  public final CardView urunBirim;

  @NonNull
  public final CardView urunDetay;

  @NonNull
  public final CardView urunDetayGosterGizle;

  @NonNull
  public final CardView urunFiyat;

  @NonNull
  public final CardView urunIade;

  @NonNull
  public final CardView urunIskonto1;

  @NonNull
  public final CardView urunIskonto2;

  @NonNull
  public final CardView urunIskonto3;

  @NonNull
  public final CardView urunIskonto4;

  @NonNull
  public final CardView urunIskontoContainer;

  @NonNull
  public final CardView urunKdv;

  @NonNull
  public final CardView urunKodu;

  @NonNull
  public final CardView urunMiktar;

  @NonNull
  public final CardView urunSil;

  @NonNull
  public final CardView urunTutar;

  /**
   * The constructor is private, so instances come only from bind, and bind has already made sure
   * no argument is null.
   */
  private AdapterSepetListeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDetayKare, @NonNull ImageView btnUrunDetayGizle,
      @NonNull ImageView btnUrunDetayGoster, @NonNull LinearLayout cariLayout,
      @NonNull Spinner selectBirim, @NonNull TextView txtFiyat, @NonNull TextView txtIade,
      @NonNull TextView txtIskonto1, @NonNull TextView txtIskonto2, @NonNull TextView txtIskonto3,
      @NonNull TextView txtIskonto4, @NonNull TextView txtKdv, @NonNull TextView txtMiktar,
      @NonNull TextView txtTutar, @NonNull TextView txtUrunAdi, @NonNull TextView txtUrunKodu,
      @NonNull CardView urunAdi, @NonNull CardView urunBirim, @NonNull CardView urunDetay,
      @NonNull CardView urunDetayGosterGizle, @NonNull CardView urunFiyat, @NonNull CardView urunIade,
      @NonNull CardView urunIskonto1, @NonNull CardView urunIskonto2,
      @NonNull CardView urunIskonto3, @NonNull CardView urunIskonto4,
      @NonNull CardView urunIskontoContainer, @NonNull CardView urunKdv,
      @NonNull CardView urunKodu, @NonNull CardView urunMiktar, @NonNull CardView urunSil,
      @NonNull CardView urunTutar) {
    this.rootView = rootView;
    this.btnDetayKare = btnDetayKare;
    this.btnUrunDetayGizle = btnUrunDetayGizle;
    this.btnUrunDetayGoster = btnUrunDetayGoster;
    this.cariLayout = cariLayout;
    this.selectBirim = selectBirim;
    this.txtFiyat = txtFiyat;
    this.txtIade = txtIade;
    this.txtIskonto1 = txtIskonto1;
    this.txtIskonto2 = txtIskonto2;
    this.txtIskonto3 = txtIskonto3;
    this.txtIskonto4 = txtIskonto4;
    this.txtKdv = txtKdv;
    this.txtMiktar = txtMiktar;
    this.txtTutar = txtTutar;
    this.txtUrunAdi = txtUrunAdi;
    this.txtUrunKodu = txtUrunKodu;
    this.urunAdi = urunAdi;
    this.urunBirim = urunBirim;
    this.urunDetay = urunDetay;
    this.urunDetayGosterGizle = urunDetayGosterGizle;
    this.urunFiyat = urunFiyat;
    this.urunIade = urunIade;
    this.urunIskonto1 = urunIskonto1;
    this.urunIskonto2 = urunIskonto2;
    this.urunIskonto3 = urunIskonto3;
    this.urunIskonto4 = urunIskonto4;
    this.urunIskontoContainer = urunIskontoContainer;
    this.urunKdv = urunKdv;
    this.urunKodu = urunKodu;
    this.urunMiktar = urunMiktar;
    this.urunSil = urunSil;
    this.urunTutar = urunTutar;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with no parent and attachToParent false, so the returned tree is not attached
   * to any view group.
   */
  @NonNull
  public static AdapterSepetListeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSepetListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent. Adding the root to the parent is left to the step below.
    View root = inflater.inflate(R.layout.adapter_sepet_liste, parent, false);
    if (attachToParent) {
      // This runs before bind, so the root is already in parent even if bind then throws for a
      // missing id.
      parent.addView(root);
    }
    // bind does all the id lookups, and its NullPointerException for a missing view passes
    // straight out of inflate.
    return bind(root);
  }

  /**
   * bind checks the ids in a fixed order and stops at the first one that is missing. For example,
   * if both txtFiyat and urunSil were absent, txtFiyat is looked up earlier, so the message names
   * only txtFiyat.
   */
  @NonNull
  public static AdapterSepetListeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed. The code after the block turns that id into a name.
    missingId: {
      id = R.id.btnDetayKare;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment. A
      // view that has this id but is of another type throws ClassCastException rather than taking
      // the break.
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

      // This cast throws ClassCastException if the root is not a LinearLayout. There is no lookup
      // here, so there is no missing-id check.
      LinearLayout cariLayout = (LinearLayout) rootView;

      id = R.id.selectBirim;
      Spinner selectBirim = ViewBindings.findChildViewById(rootView, id);
      if (selectBirim == null) {
        break missingId;
      }

      id = R.id.txtFiyat;
      TextView txtFiyat = ViewBindings.findChildViewById(rootView, id);
      if (txtFiyat == null) {
        break missingId;
      }

      id = R.id.txtIade;
      TextView txtIade = ViewBindings.findChildViewById(rootView, id);
      if (txtIade == null) {
        break missingId;
      }

      id = R.id.txtIskonto1;
      TextView txtIskonto1 = ViewBindings.findChildViewById(rootView, id);
      if (txtIskonto1 == null) {
        break missingId;
      }

      id = R.id.txtIskonto2;
      TextView txtIskonto2 = ViewBindings.findChildViewById(rootView, id);
      if (txtIskonto2 == null) {
        break missingId;
      }

      id = R.id.txtIskonto3;
      TextView txtIskonto3 = ViewBindings.findChildViewById(rootView, id);
      if (txtIskonto3 == null) {
        break missingId;
      }

      id = R.id.txtIskonto4;
      TextView txtIskonto4 = ViewBindings.findChildViewById(rootView, id);
      if (txtIskonto4 == null) {
        break missingId;
      }

      id = R.id.txtKdv;
      TextView txtKdv = ViewBindings.findChildViewById(rootView, id);
      if (txtKdv == null) {
        break missingId;
      }

      id = R.id.txtMiktar;
      TextView txtMiktar = ViewBindings.findChildViewById(rootView, id);
      if (txtMiktar == null) {
        break missingId;
      }

      id = R.id.txtTutar;
      TextView txtTutar = ViewBindings.findChildViewById(rootView, id);
      if (txtTutar == null) {
        break missingId;
      }

      id = R.id.txtUrunAdi;
      TextView txtUrunAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtUrunAdi == null) {
        break missingId;
      }

      id = R.id.txtUrunKodu;
      TextView txtUrunKodu = ViewBindings.findChildViewById(rootView, id);
      if (txtUrunKodu == null) {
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

      id = R.id.urunFiyat;
      CardView urunFiyat = ViewBindings.findChildViewById(rootView, id);
      if (urunFiyat == null) {
        break missingId;
      }

      id = R.id.urunIade;
      CardView urunIade = ViewBindings.findChildViewById(rootView, id);
      if (urunIade == null) {
        break missingId;
      }

      id = R.id.urunIskonto1;
      CardView urunIskonto1 = ViewBindings.findChildViewById(rootView, id);
      if (urunIskonto1 == null) {
        break missingId;
      }

      id = R.id.urunIskonto2;
      CardView urunIskonto2 = ViewBindings.findChildViewById(rootView, id);
      if (urunIskonto2 == null) {
        break missingId;
      }

      id = R.id.urunIskonto3;
      CardView urunIskonto3 = ViewBindings.findChildViewById(rootView, id);
      if (urunIskonto3 == null) {
        break missingId;
      }

      id = R.id.urunIskonto4;
      CardView urunIskonto4 = ViewBindings.findChildViewById(rootView, id);
      if (urunIskonto4 == null) {
        break missingId;
      }

      id = R.id.urunIskontoContainer;
      CardView urunIskontoContainer = ViewBindings.findChildViewById(rootView, id);
      if (urunIskontoContainer == null) {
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

      id = R.id.urunSil;
      CardView urunSil = ViewBindings.findChildViewById(rootView, id);
      if (urunSil == null) {
        break missingId;
      }

      id = R.id.urunTutar;
      CardView urunTutar = ViewBindings.findChildViewById(rootView, id);
      if (urunTutar == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The root is cast to LinearLayout again
      // for the rootView field, so cariLayout and getRoot return the same object.
      return new AdapterSepetListeBinding((LinearLayout) rootView, btnDetayKare, btnUrunDetayGizle,
          btnUrunDetayGoster, cariLayout, selectBirim, txtFiyat, txtIade, txtIskonto1, txtIskonto2,
          txtIskonto3, txtIskonto4, txtKdv, txtMiktar, txtTutar, txtUrunAdi, txtUrunKodu, urunAdi,
          urunBirim, urunDetay, urunDetayGosterGizle, urunFiyat, urunIade, urunIskonto1,
          urunIskonto2, urunIskonto3, urunIskonto4, urunIskontoContainer, urunKdv, urunKodu,
          urunMiktar, urunSil, urunTutar);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate either get a binding with every field filled
    // or an exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
