/*
 * Gives typed access to the views of activity_cari_detay and declares six bindable variables: a
 * CariDetayActivity object and five Strings. The setters are abstract, so storing a value and
 * refreshing views is left to the concrete subclass. Each getter returns its protected field as
 * last stored, or null before any set. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvario.R;
import com.elvario.cari.CariDetayActivity;

public abstract class ActivityCariDetayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnArama;

  @NonNull
  public final Button btnCariSec;

  @NonNull
  public final Button btnIslem;

  @NonNull
  public final ImageButton btnKonum;

  @NonNull
  public final ImageButton btnMail;

  @NonNull
  public final Button btnOdeme;

  @NonNull
  public final Button btnTahsilat;

  @NonNull
  public final ImageButton btnZiyaret;

  @NonNull
  public final RelativeLayout buttonLayout;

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
  public final Toolbar toolbar;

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
   * Protected rather than private so the subclass that implements the setters can write these
   * fields directly.
   */
  @Bindable
  protected CariDetayActivity mCariDetayActivityNesnesi;

  /**
   * This class never copies the String variables into txtCariAdi or the other TextViews itself;
   * any display of them happens in the subclass.
   */
  @Bindable
  protected String mCariAdi;

  @Bindable
  protected String mCariKodu;

  @Bindable
  protected String mCariBakiye;

  @Bindable
  protected String mCariBakiyeDurum;

  @Bindable
  protected String mRiskLimiti;

  /**
   * The subclass passes views in declaration order. Several parameters share a type (four Buttons,
   * four ImageButtons, five TextViews, two RelativeLayouts and two LinearLayouts), so a swap
   * compiles but wires the wrong view.
   */
  protected ActivityCariDetayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton btnArama, Button btnCariSec, Button btnIslem,
      ImageButton btnKonum, ImageButton btnMail, Button btnOdeme, Button btnTahsilat,
      ImageButton btnZiyaret, RelativeLayout buttonLayout, RelativeLayout cariBilgleri,
      LinearLayout cariButtons, ViewPager container, LinearLayout linearLayout10,
      TabLayout tabLayout, Toolbar toolbar, TextView txtBakiye, TextView txtBakiyeDurum,
      TextView txtCariAdi, TextView txtCariKodu, TextView txtRiskLimiti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnArama = btnArama;
    this.btnCariSec = btnCariSec;
    this.btnIslem = btnIslem;
    this.btnKonum = btnKonum;
    this.btnMail = btnMail;
    this.btnOdeme = btnOdeme;
    this.btnTahsilat = btnTahsilat;
    this.btnZiyaret = btnZiyaret;
    this.buttonLayout = buttonLayout;
    this.cariBilgleri = cariBilgleri;
    this.cariButtons = cariButtons;
    this.container = container;
    this.linearLayout10 = linearLayout10;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtBakiye = txtBakiye;
    this.txtBakiyeDurum = txtBakiyeDurum;
    this.txtCariAdi = txtCariAdi;
    this.txtCariKodu = txtCariKodu;
    this.txtRiskLimiti = txtRiskLimiti;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind as well as store the
   * value that the getter below returns.
   */
  public abstract void setCariDetayActivityNesnesi(@Nullable CariDetayActivity cariDetayActivityNesnesi);

  @Nullable
  public CariDetayActivity getCariDetayActivityNesnesi() {
    return mCariDetayActivityNesnesi;
  }

  public abstract void setCariAdi(@Nullable String cariAdi);

  @Nullable
  public String getCariAdi() {
    return mCariAdi;
  }

  public abstract void setCariKodu(@Nullable String cariKodu);

  @Nullable
  public String getCariKodu() {
    return mCariKodu;
  }

  public abstract void setCariBakiye(@Nullable String cariBakiye);

  @Nullable
  public String getCariBakiye() {
    return mCariBakiye;
  }

  public abstract void setCariBakiyeDurum(@Nullable String cariBakiyeDurum);

  @Nullable
  public String getCariBakiyeDurum() {
    return mCariBakiyeDurum;
  }

  public abstract void setRiskLimiti(@Nullable String riskLimiti);

  @Nullable
  public String getRiskLimiti() {
    return mRiskLimiti;
  }

  @NonNull
  public static ActivityCariDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the given parent; with false, the parent only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCariDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. The type argument only sets the
    // return type, so the layout must map to a subclass of this class.
    return ViewDataBinding.<ActivityCariDetayBinding>inflateInternal(inflater, R.layout.activity_cari_detay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCariDetayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must place it in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCariDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCariDetayBinding>inflateInternal(inflater, R.layout.activity_cari_detay, null, false, component);
  }

  @NonNull
  public static ActivityCariDetayBinding bind(@NonNull View view) {
    // Use this on a view tree that already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCariDetayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view tree was inflated from activity_cari_detay, because the
    // layout id decides which binding class the base creates.
    return (ActivityCariDetayBinding)bind(component, view, R.layout.activity_cari_detay);
  }
}
