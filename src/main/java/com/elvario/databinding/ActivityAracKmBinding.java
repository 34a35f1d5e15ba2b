/*
 * Holds typed references to the views of the activity_arac_km layout plus two bindable variables:
 * an AracKMActivity object and a String. The setters are abstract, so a concrete subclass decides
 * how storing a value refreshes the views. Each getter reads the protected field, which is null
 * until its setter has run. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this same layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;
import com.elvario.arac.AracKMActivity;

public abstract class ActivityAracKmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnKaydet;

  @NonNull
  public final Button btnKonumAl;

  @NonNull
  public final Button btnVazgec;

  @NonNull
  public final LinearLayoutCompat buttonDMAktif;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textview24;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtAciklama;

  @NonNull
  public final EditText txtAracKm;

  @NonNull
  public final TextView txtDurum;

  @NonNull
  public final TextView txtDurum5;

  @NonNull
  public final TextView txtKonum;

  /**
   * Protected so the implementing subclass can read it when a click arrives; it stays null until
   * setAracKMActivityNesnesi is called.
   */
  @Bindable
  protected AracKMActivity mAracKMActivityNesnesi;

  @Bindable
  protected String mEnlemBoylam;

  /**
   * Receives views the subclass has already located. Several parameters share a type, so passing
   * them in a different order would compile but wire the wrong view to a field.
   */
  protected ActivityAracKmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnKaydet, Button btnKonumAl, Button btnVazgec, LinearLayoutCompat buttonDMAktif,
      LinearLayout linearLayout15, LinearLayout linearLayout16, LinearLayout linearLayout17,
      RelativeLayout relativeLayout2, Spinner spinner, TextInputLayout textInputLayout,
      TextView textview24, Toolbar toolbar, EditText txtAciklama, EditText txtAracKm,
      TextView txtDurum, TextView txtDurum5, TextView txtKonum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKaydet = btnKaydet;
    this.btnKonumAl = btnKonumAl;
    this.btnVazgec = btnVazgec;
    this.buttonDMAktif = buttonDMAktif;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.relativeLayout2 = relativeLayout2;
    this.spinner = spinner;
    this.textInputLayout = textInputLayout;
    this.textview24 = textview24;
    this.toolbar = toolbar;
    this.txtAciklama = txtAciklama;
    this.txtAracKm = txtAracKm;
    this.txtDurum = txtDurum;
    this.txtDurum5 = txtDurum5;
    this.txtKonum = txtKonum;
  }

  /**
   * Abstract so the implementation can also flag the change and request a rebind; the getter below
   * reads the same field the implementation writes.
   */
  public abstract void setAracKMActivityNesnesi(@Nullable AracKMActivity aracKMActivityNesnesi);

  @Nullable
  public AracKMActivity getAracKMActivityNesnesi() {
    return mAracKMActivityNesnesi;
  }

  public abstract void setEnlemBoylam(@Nullable String enlemBoylam);

  @Nullable
  public String getEnlemBoylam() {
    return mEnlemBoylam;
  }

  /**
   * With attachToRoot true the inflated root is added to the given parent, as with LayoutInflater.
   */
  @NonNull
  public static ActivityAracKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAracKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds. The type argument only
    // fixes the return type, so this id must map to a subclass of this class.
    return ViewDataBinding.<ActivityAracKmBinding>inflateInternal(inflater, R.layout.activity_arac_km, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAracKmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAracKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must put the
    // returned root into a hierarchy.
    return ViewDataBinding.<ActivityAracKmBinding>inflateInternal(inflater, R.layout.activity_arac_km, null, false, component);
  }

  @NonNull
  public static ActivityAracKmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAracKmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists without inflating anything. The layout id lets the
    // base class pick the matching binding class, and the result is cast to this type.
    return (ActivityAracKmBinding)bind(component, view, R.layout.activity_arac_km);
  }
}
