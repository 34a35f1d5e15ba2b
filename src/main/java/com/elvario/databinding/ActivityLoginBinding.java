/*
 * Declares the data-binding class for activity_login: its view fields, one bindable LoginActivity
 * variable, and the static inflate and bind entry points. The class is abstract; a generated
 * subclass receives the views from the data binding library and supplies the variable's setter.
 * Each inflate or bind overload without a component argument fetches the default component from
 * DataBindingUtil and forwards to the overload that takes one. That overload hands the layout ID
 * to the library, which builds the concrete binding.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvario.LoginActivity;
import com.elvario.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAyar;

  @NonNull
  public final Button btnGiris;

  @NonNull
  public final CheckBox chkBeniHatirla;

  @NonNull
  public final CardView demoCard;

  @NonNull
  public final Spinner demoSpinner;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final EditText txtKa;

  @NonNull
  public final EditText txtKs;

  @NonNull
  public final EditText txtMno;

  @NonNull
  public final TextView txtVersion;

  @Bindable
  protected LoginActivity mLoginActivityNesnesi;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks. The views
   * arrive already cast, in the argument order the subclass passes them.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAyar, Button btnGiris, CheckBox chkBeniHatirla, CardView demoCard,
      Spinner demoSpinner, ImageView imageView2, LinearLayout linearLayout, ScrollView mainContent,
      TextView textView10, TextView textView9, EditText txtKa, EditText txtKs, EditText txtMno,
      TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAyar = btnAyar;
    this.btnGiris = btnGiris;
    this.chkBeniHatirla = chkBeniHatirla;
    this.demoCard = demoCard;
    this.demoSpinner = demoSpinner;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.mainContent = mainContent;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.txtKa = txtKa;
    this.txtKs = txtKs;
    this.txtMno = txtMno;
    this.txtVersion = txtVersion;
  }

  /**
   * Abstract so that the implementation can also mark the binding dirty and schedule a rebind when
   * the value changes.
   */
  public abstract void setLoginActivityNesnesi(@Nullable LoginActivity loginActivityNesnesi);

  @Nullable
  public LoginActivity getLoginActivityNesnesi() {
    return mLoginActivityNesnesi;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; root and
    // attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which implementation to build for the view; the result comes
    // back as a ViewDataBinding and is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
