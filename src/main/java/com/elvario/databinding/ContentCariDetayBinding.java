/*
 * Binds the content_cari_detay layout to an object exposing the root RelativeLayout plus fourteen
 * child views: four ImageButtons, a ViewPager, a TabLayout, five TextViews and three layout
 * containers. Callers go through either inflate overload or pass an existing tree to bind. bind
 * resolves each ID in a fixed order and either returns a fully populated instance or throws,
 * naming the first absent ID. The binding only holds references; nothing here links the TabLayout
 * to the ViewPager or sets any text.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvario.R;

public final class ContentCariDetayBinding implements ViewBinding {
  /**
   * This is the view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnArama;

  @NonNull
  public final ImageButton btnKonum;

  @NonNull
  public final ImageButton btnMail;

  @NonNull
  public final ImageButton btnZiyaret;

  @NonNull
  public final RelativeLayout cariBilgleri;

  @NonNull
  public final LinearLayout cariButtons;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtBakiye;

  @NonNull
  public final TextView txtBakiyeDurum;

  @NonNull
  public final TextView txtCariAdi;

  @NonNull
  public final TextView txtCariKodu;

  @NonNull
  public final TextView txtRiskLimiti;

  /**
   * The constructor is private, so every instance comes from bind with all fourteen views already
   * found.
   */
  private ContentCariDetayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnArama, @NonNull ImageButton btnKonum, @NonNull ImageButton btnMail,
      @NonNull ImageButton btnZiyaret, @NonNull RelativeLayout cariBilgleri,
      @NonNull LinearLayout cariButtons, @NonNull ViewPager container,
      @NonNull LinearLayout linearLayout10, @NonNull TabLayout tabLayout,
      @NonNull TextView txtBakiye, @NonNull TextView txtBakiyeDurum, @NonNull TextView txtCariAdi,
      @NonNull TextView txtCariKodu, @NonNull TextView txtRiskLimiti) {
    this.rootView = rootView;
    this.btnArama = btnArama;
    this.btnKonum = btnKonum;
    this.btnMail = btnMail;
    this.btnZiyaret = btnZiyaret;
    this.cariBilgleri = cariBilgleri;
    this.cariButtons = cariButtons;
    this.container = container;
    this.linearLayout10 = linearLayout10;
    this.tabLayout = tabLayout;
    this.txtBakiye = txtBakiye;
    this.txtBakiyeDurum = txtBakiyeDurum;
    this.txtCariAdi = txtCariAdi;
    this.txtCariKodu = txtCariKodu;
    this.txtRiskLimiti = txtRiskLimiti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCariDetayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCariDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's own root, and the parent is used
    // only for layout parameters.
    View root = inflater.inflate(R.layout.content_cari_detay, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCariDetayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching; on the first miss, the break carries that
    // ID to the exception below and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnArama;
      ImageButton btnArama = ViewBindings.findChildViewById(rootView, id);
      if (btnArama == null) {
        break missingId;
      }

      id = R.id.btnKonum;
      ImageButton btnKonum = ViewBindings.findChildViewById(rootView, id);
      if (btnKonum == null) {
        break missingId;
      }

      id = R.id.btnMail;
      ImageButton btnMail = ViewBindings.findChildViewById(rootView, id);
      if (btnMail == null) {
        break missingId;
      }

      id = R.id.btnZiyaret;
      ImageButton btnZiyaret = ViewBindings.findChildViewById(rootView, id);
      if (btnZiyaret == null) {
        break missingId;
      }

      id = R.id.cariBilgleri;
      RelativeLayout cariBilgleri = ViewBindings.findChildViewById(rootView, id);
      if (cariBilgleri == null) {
        break missingId;
      }

      id = R.id.cariButtons;
      LinearLayout cariButtons = ViewBindings.findChildViewById(rootView, id);
      if (cariButtons == null) {
        break missingId;
      }

      id = R.id.container;
      // findChildViewById is generic, so if the view with this ID is not a ViewPager, the
      // assignment throws a ClassCastException rather than the missing-view exception.
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The TabLayout type comes from the Material Components library; the same type rule applies
      // as for the ViewPager above.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtBakiye;
      TextView txtBakiye = ViewBindings.findChildViewById(rootView, id);
      if (txtBakiye == null) {
        break missingId;
      }

      id = R.id.txtBakiyeDurum;
      TextView txtBakiyeDurum = ViewBindings.findChildViewById(rootView, id);
      if (txtBakiyeDurum == null) {
        break missingId;
      }

      id = R.id.txtCariAdi;
      TextView txtCariAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtCariAdi == null) {
        break missingId;
      }

      id = R.id.txtCariKodu;
      TextView txtCariKodu = ViewBindings.findChildViewById(rootView, id);
      if (txtCariKodu == null) {
        break missingId;
      }

      id = R.id.txtRiskLimiti;
      TextView txtRiskLimiti = ViewBindings.findChildViewById(rootView, id);
      if (txtRiskLimiti == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a RelativeLayout for
      // this cast to pass.
      return new ContentCariDetayBinding((RelativeLayout) rootView, btnArama, btnKonum, btnMail,
          btnZiyaret, cariBilgleri, cariButtons, container, linearLayout10, tabLayout, txtBakiye,
          txtBakiyeDurum, txtCariAdi, txtCariKodu, txtRiskLimiti);
    }
    // Converts the failing numeric ID to a name such as one ending in id/tabLayout, so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
