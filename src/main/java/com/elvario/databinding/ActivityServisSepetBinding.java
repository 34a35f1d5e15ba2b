/*
 * Binds the activity_servis_sepet layout to final typed references for a screen with a toolbar,
 * tabs, a ViewPager and a row of buttons. inflate builds the tree from the layout resource and
 * delegates to bind, which checks each required child in a fixed order. If one is absent, bind
 * throws NullPointerException with that id's resource name. Otherwise it passes every view, plus
 * the root cast to RelativeLayout, to the private constructor. Instances hold only these
 * references, so one binding serves one inflated tree.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvario.R;

public final class ActivityServisSepetBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot. bind casts whatever view it is given to
   * RelativeLayout, so this class only fits trees whose top element is one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDuzenle;

  @NonNull
  public final Button btnEkipSec;

  @NonNull
  public final Button btnGuncelle;

  @NonNull
  public final Button btnIscilikEkle;

  @NonNull
  public final Button btnIslemYap;

  @NonNull
  public final Button btnKonumAl;

  @NonNull
  public final Button btnKonumGit;

  @NonNull
  public final Button btnParcaEkle;

  @NonNull
  public final Button btnSepetImza;

  @NonNull
  public final Button btnTeslim;

  @NonNull
  public final Button btnVazgec;

  @NonNull
  public final Button btnYazdir;

  @NonNull
  public final LinearLayout buttonDMAktif;

  @NonNull
  public final LinearLayout buttonDMPasif;

  /**
   * A ViewPager from the androidx viewpager library, not ViewPager2; code that wires it to tabs
   * must use the matching adapter type.
   */
  @NonNull
  public final ViewPager container;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutButtons;

  /**
   * Material TabLayout, looked up by id like the others. The binding only holds it and does not
   * link it to container.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Callable only from bind, so each parameter has been checked for null before it is stored.
   */
  private ActivityServisSepetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDuzenle,
      @NonNull Button btnEkipSec, @NonNull Button btnGuncelle, @NonNull Button btnIscilikEkle,
      @NonNull Button btnIslemYap, @NonNull Button btnKonumAl, @NonNull Button btnKonumGit,
      @NonNull Button btnParcaEkle, @NonNull Button btnSepetImza, @NonNull Button btnTeslim,
      @NonNull Button btnVazgec, @NonNull Button btnYazdir, @NonNull LinearLayout buttonDMAktif,
      @NonNull LinearLayout buttonDMPasif, @NonNull ViewPager container,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull RelativeLayout relativeLayoutButtons,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnDuzenle = btnDuzenle;
    this.btnEkipSec = btnEkipSec;
    this.btnGuncelle = btnGuncelle;
    this.btnIscilikEkle = btnIscilikEkle;
    this.btnIslemYap = btnIslemYap;
    this.btnKonumAl = btnKonumAl;
    this.btnKonumGit = btnKonumGit;
    this.btnParcaEkle = btnParcaEkle;
    this.btnSepetImza = btnSepetImza;
    this.btnTeslim = btnTeslim;
    this.btnVazgec = btnVazgec;
    this.btnYazdir = btnYazdir;
    this.buttonDMAktif = buttonDMAktif;
    this.buttonDMPasif = buttonDMPasif;
    this.container = container;
    this.mainRelativeLayout = mainRelativeLayout;
    this.relativeLayoutButtons = relativeLayoutButtons;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers receive a RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServisSepetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag mean the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServisSepetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container,
    // while the returned value stays the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_servis_sepet, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent. It appends the root as the parent's last child before
      // bind checks anything, so a missing id throws with the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServisSepetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // Each id is written before its lookup, so when a break leaves this block, id still names the
    // view that was not found.
    missingId: {
      // The order here decides which id is reported. If btnTeslim and toolbar were both missing,
      // the message would name btnTeslim, and the toolbar lookup would never run.
      id = R.id.btnDuzenle;
      Button btnDuzenle = ViewBindings.findChildViewById(rootView, id);
      if (btnDuzenle == null) {
        break missingId;
      }

      id = R.id.btnEkipSec;
      Button btnEkipSec = ViewBindings.findChildViewById(rootView, id);
      if (btnEkipSec == null) {
        break missingId;
      }

      id = R.id.btnGuncelle;
      Button btnGuncelle = ViewBindings.findChildViewById(rootView, id);
      if (btnGuncelle == null) {
        break missingId;
      }

      id = R.id.btnIscilikEkle;
      Button btnIscilikEkle = ViewBindings.findChildViewById(rootView, id);
      if (btnIscilikEkle == null) {
        break missingId;
      }

      id = R.id.btnIslemYap;
      Button btnIslemYap = ViewBindings.findChildViewById(rootView, id);
      if (btnIslemYap == null) {
        break missingId;
      }

      id = R.id.btnKonumAl;
      Button btnKonumAl = ViewBindings.findChildViewById(rootView, id);
      if (btnKonumAl == null) {
        break missingId;
      }

      id = R.id.btnKonumGit;
      Button btnKonumGit = ViewBindings.findChildViewById(rootView, id);
      if (btnKonumGit == null) {
        break missingId;
      }

      id = R.id.btnParcaEkle;
      Button btnParcaEkle = ViewBindings.findChildViewById(rootView, id);
      if (btnParcaEkle == null) {
        break missingId;
      }

      id = R.id.btnSepetImza;
      Button btnSepetImza = ViewBindings.findChildViewById(rootView, id);
      if (btnSepetImza == null) {
        break missingId;
      }

      id = R.id.btnTeslim;
      Button btnTeslim = ViewBindings.findChildViewById(rootView, id);
      if (btnTeslim == null) {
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
      LinearLayout buttonDMAktif = ViewBindings.findChildViewById(rootView, id);
      if (buttonDMAktif == null) {
        break missingId;
      }

      id = R.id.buttonDMPasif;
      LinearLayout buttonDMPasif = ViewBindings.findChildViewById(rootView, id);
      if (buttonDMPasif == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mainRelativeLayout;
      RelativeLayout mainRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRelativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutButtons;
      RelativeLayout relativeLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutButtons == null) {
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

      // Only reached when none of the lookups returned null.
      return new ActivityServisSepetBinding((RelativeLayout) rootView, btnDuzenle, btnEkipSec,
          btnGuncelle, btnIscilikEkle, btnIslemYap, btnKonumAl, btnKonumGit, btnParcaEkle,
          btnSepetImza, btnTeslim, btnVazgec, btnYazdir, buttonDMAktif, buttonDMPasif, container,
          mainRelativeLayout, relativeLayoutButtons, tabs, toolbar);
    }
    // Converts the failing numeric id into its full resource name so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
