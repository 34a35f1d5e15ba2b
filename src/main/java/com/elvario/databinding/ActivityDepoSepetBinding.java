/*
 * Binds the activity_depo_sepet layout, whose root is a RelativeLayout, to seventeen typed child
 * views: six buttons, two button containers, two cards, a pager, a tab strip, a spinner, a
 * toolbar, a title text and two relative layouts. Both inflate overloads inflate without
 * attaching, optionally add the view to the parent, then call bind. bind finds each view by id in
 * a fixed order and either builds the object or throws, naming the first view it could not find.
 * Each field is fixed for the lifetime of the object.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvario.R;

/**
 * Holds no state beyond the view references, so one instance stays valid as long as its view tree
 * does.
 */
public final class ActivityDepoSepetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDuzenle;

  @NonNull
  public final Button btnKaydet;

  @NonNull
  public final Button btnSil;

  @NonNull
  public final Button btnUrunEkle;

  @NonNull
  public final Button btnVazgec;

  @NonNull
  public final Button btnYazdir;

  /**
   * Typed as a plain LinearLayout; the view with this id must be a LinearLayout or one of its
   * subclasses.
   */
  @NonNull
  public final LinearLayout buttonDMAktif;

  @NonNull
  public final ButtonBarLayout buttonDMPasif;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final Spinner spinnerGirisDepo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDepoTitle;

  /**
   * Private, so every instance comes from bind with all seventeen references already checked for
   * null.
   */
  private ActivityDepoSepetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDuzenle,
      @NonNull Button btnKaydet, @NonNull Button btnSil, @NonNull Button btnUrunEkle,
      @NonNull Button btnVazgec, @NonNull Button btnYazdir, @NonNull LinearLayout buttonDMAktif,
      @NonNull ButtonBarLayout buttonDMPasif, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull ViewPager container, @NonNull RelativeLayout header,
      @NonNull RelativeLayout relativeLayout2, @NonNull Spinner spinnerGirisDepo,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView tvDepoTitle) {
    this.rootView = rootView;
    this.btnDuzenle = btnDuzenle;
    this.btnKaydet = btnKaydet;
    this.btnSil = btnSil;
    this.btnUrunEkle = btnUrunEkle;
    this.btnVazgec = btnVazgec;
    this.btnYazdir = btnYazdir;
    this.buttonDMAktif = buttonDMAktif;
    this.buttonDMPasif = buttonDMPasif;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.container = container;
    this.header = header;
    this.relativeLayout2 = relativeLayout2;
    this.spinnerGirisDepo = spinnerGirisDepo;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvDepoTitle = tvDepoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepoSepetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepoSepetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false and adds the view afterwards, so parent supplies layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_depo_sepet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepoSepetBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one in this order, btnDuzenle before btnKaydet and so on.
      id = R.id.btnDuzenle;
      Button btnDuzenle = ViewBindings.findChildViewById(rootView, id);
      if (btnDuzenle == null) {
        break missingId;
      }

      id = R.id.btnKaydet;
      Button btnKaydet = ViewBindings.findChildViewById(rootView, id);
      if (btnKaydet == null) {
        break missingId;
      }

      id = R.id.btnSil;
      Button btnSil = ViewBindings.findChildViewById(rootView, id);
      if (btnSil == null) {
        break missingId;
      }

      id = R.id.btnUrunEkle;
      Button btnUrunEkle = ViewBindings.findChildViewById(rootView, id);
      if (btnUrunEkle == null) {
        break missingId;
      }

      id = R.id.btnVazgec;
      Button btnVazgec = ViewBindings.findChildViewById(rootView, id);
      if (btnVazgec == null) {
        break missingId;
      }

      id = R.id.btnYazdir;
      Button btnYazdir = ViewBindings.findChildViewById(rootView, id);
      if (btnYazdir == null) {
        break missingId;
      }

      id = R.id.buttonDMAktif;
      // findChildViewById returns the found view cast to the target type, so a view of another
      // type fails with ClassCastException on this assignment rather than through the null check.
      LinearLayout buttonDMAktif = ViewBindings.findChildViewById(rootView, id);
      if (buttonDMAktif == null) {
        break missingId;
      }

      id = R.id.buttonDMPasif;
      ButtonBarLayout buttonDMPasif = ViewBindings.findChildViewById(rootView, id);
      if (buttonDMPasif == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.container;
      // A view with this id that is not a ViewPager fails the same way, by cast rather than by the
      // null check.
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.spinnerGirisDepo;
      Spinner spinnerGirisDepo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGirisDepo == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDepoTitle;
      // Last lookup; reaching the return below means all seventeen views were found.
      TextView tvDepoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepoTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDepoSepetBinding((RelativeLayout) rootView, btnDuzenle, btnKaydet, btnSil,
          btnUrunEkle, btnVazgec, btnYazdir, buttonDMAktif, buttonDMPasif, cardView2, cardView3,
          container, header, relativeLayout2, spinnerGirisDepo, tabs, toolbar, tvDepoTitle);
    }
    // Example: if only spinnerGirisDepo is absent, id holds R.id.spinnerGirisDepo and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
