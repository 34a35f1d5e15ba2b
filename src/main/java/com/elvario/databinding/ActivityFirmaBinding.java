/*
 * Abstract binding for activity_firma. It keeps eleven view references assigned once in the
 * constructor: two buttons, the logo image, a progress bar, the toolbar, a name TextView and five
 * EditTexts. It also holds the bindable FirmaActivity that the subclass setter stores. The inflate
 * and bind factories all resolve to ViewDataBinding.inflateInternal or bind with this layout id,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.elvario.R;
import com.elvario.firma.FirmaActivity;

/**
 * Binding for activity_firma, the company details screen. The four address and phone
 * fields are editable only after Düzenle.
 */
public abstract class ActivityFirmaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDuzenle;

  @NonNull
  public final Button btnKaydet;

  /**
   * Volley's NetworkImageView, which loads its picture from a URL through an image loader.
   */
  @NonNull
  public final NetworkImageView imgSirketLogo;

  @NonNull
  public final ProgressBar progressFirma;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The company name is a read-only TextView, while the code, address, city, district and phone
   * views are EditTexts.
   */
  @NonNull
  public final TextView txtFirmaAdi;

  @NonNull
  public final EditText txtFirmaAdres;

  @NonNull
  public final EditText txtFirmaIl;

  @NonNull
  public final EditText txtFirmaIlce;

  @NonNull
  public final EditText txtFirmaKodu;

  @NonNull
  public final EditText txtFirmaTel;

  /**
   * Receives the edit and save clicks; while it is null, those buttons do nothing.
   */
  @Bindable
  protected FirmaActivity mFirmaActivityNesnesi;

  /**
   * The view parameters come in alphabetical order by id, and the implementation passes its slots
   * in that same order.
   */
  protected ActivityFirmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDuzenle, Button btnKaydet, NetworkImageView imgSirketLogo,
      ProgressBar progressFirma, Toolbar toolbar, TextView txtFirmaAdi, EditText txtFirmaAdres,
      EditText txtFirmaIl, EditText txtFirmaIlce, EditText txtFirmaKodu, EditText txtFirmaTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDuzenle = btnDuzenle;
    this.btnKaydet = btnKaydet;
    this.imgSirketLogo = imgSirketLogo;
    this.progressFirma = progressFirma;
    this.toolbar = toolbar;
    this.txtFirmaAdi = txtFirmaAdi;
    this.txtFirmaAdres = txtFirmaAdres;
    this.txtFirmaIl = txtFirmaIl;
    this.txtFirmaIlce = txtFirmaIlce;
    this.txtFirmaKodu = txtFirmaKodu;
    this.txtFirmaTel = txtFirmaTel;
  }

  /**
   * The implementation stores the activity under variable id 7, marks it dirty and requests a
   * rebind.
   */
  public abstract void setFirmaActivityNesnesi(@Nullable FirmaActivity firmaActivityNesnesi);

  @Nullable
  public FirmaActivity getFirmaActivityNesnesi() {
    return mFirmaActivityNesnesi;
  }

  @NonNull
  public static ActivityFirmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated, so this returns null-free only when
    // activity_firma exists in the resources.
    return ViewDataBinding.<ActivityFirmaBinding>inflateInternal(inflater, R.layout.activity_firma, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is never attached and its XML layout parameters are not
    // resolved.
    return ViewDataBinding.<ActivityFirmaBinding>inflateInternal(inflater, R.layout.activity_firma, null, false, component);
  }

  @NonNull
  public static ActivityFirmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_firma layout, or this cast fails.
    return (ActivityFirmaBinding)bind(component, view, R.layout.activity_firma);
  }
}
