/*
 * Declares the typed references to the ten views of activity_satis_detay_irsaliye, the
 * SatisDetayActivity variable, and the static inflate and bind entry points. Every entry point
 * passes the layout id to ViewDataBinding, which builds the binding for that layout. That
 * binding's constructor hands the found views to the constructor here, where they are kept in
 * final fields. The variable changes only through the abstract setter, whose implementation
 * schedules a rebind.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvario.R;
import com.elvario.online.irsaliye.satis.SatisDetayActivity;

/**
 * Binding for activity_satis_detay_irsaliye, the e-waybill details form (vehicle and the
 * four parties picked from the customer list).
 */
public abstract class ActivitySatisDetayIrsaliyeBinding extends ViewDataBinding {
  @NonNull
  public final TextView belgeNo;

  @NonNull
  public final Button btnGuncelle;

  @NonNull
  public final Button btnVazgec;

  @NonNull
  public final TextView cariAdi;

  @NonNull
  public final Spinner spinnerArac;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtGercekAlici;

  @NonNull
  public final EditText txtGercekSatici;

  @NonNull
  public final EditText txtSofor;

  @NonNull
  public final EditText txtTasiyici;

  /**
   * Receives the cancel and update clicks; while it is null, those buttons do nothing.
   */
  @Bindable
  protected SatisDetayActivity mSatisDetayNesnesi;

  protected ActivitySatisDetayIrsaliyeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView belgeNo, Button btnGuncelle, Button btnVazgec,
      TextView cariAdi, Spinner spinnerArac, Toolbar toolbar, EditText txtGercekAlici,
      EditText txtGercekSatici, EditText txtSofor, EditText txtTasiyici) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belgeNo = belgeNo;
    this.btnGuncelle = btnGuncelle;
    this.btnVazgec = btnVazgec;
    this.cariAdi = cariAdi;
    this.spinnerArac = spinnerArac;
    this.toolbar = toolbar;
    this.txtGercekAlici = txtGercekAlici;
    this.txtGercekSatici = txtGercekSatici;
    this.txtSofor = txtSofor;
    this.txtTasiyici = txtTasiyici;
  }

  /**
   * Implemented by the concrete binding: it stores the activity, marks it dirty and asks for a
   * rebind instead of touching views at once.
   */
  public abstract void setSatisDetayNesnesi(@Nullable SatisDetayActivity satisDetayNesnesi);

  /**
   * Null until the setter runs, or after the setter is given null.
   */
  @Nullable
  public SatisDetayActivity getSatisDetayNesnesi() {
    return mSatisDetayNesnesi;
  }

  /**
   * Inflates with DataBindingUtil's default component; attachToRoot behaves as it does in
   * LayoutInflater.
   */
  @NonNull
  public static ActivitySatisDetayIrsaliyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both attached forms end here: inflateInternal inflates R.layout.activity_satis_detay_irsaliye
   * and returns the binding for its root.
   */
  @NonNull
  @Deprecated
  public static ActivitySatisDetayIrsaliyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySatisDetayIrsaliyeBinding>inflateInternal(inflater, R.layout.activity_satis_detay_irsaliye, root, attachToRoot, component);
  }

  /**
   * Detached inflate: the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySatisDetayIrsaliyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySatisDetayIrsaliyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySatisDetayIrsaliyeBinding>inflateInternal(inflater, R.layout.activity_satis_detay_irsaliye, null, false, component);
  }

  /**
   * For a tree that is already on screen, for example one set with
   * setContentView(R.layout.activity_satis_detay_irsaliye).
   */
  @NonNull
  public static ActivitySatisDetayIrsaliyeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySatisDetayIrsaliyeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_satis_detay_irsaliye layout, or this cast fails.
    return (ActivitySatisDetayIrsaliyeBinding)bind(component, view, R.layout.activity_satis_detay_irsaliye);
  }
}
