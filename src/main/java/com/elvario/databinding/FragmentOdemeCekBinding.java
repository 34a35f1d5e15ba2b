/*
 * Declares the data-binding class for the fragment_odeme_cek layout: public final fields for a
 * LinearLayout, two Spinners, two TextInputLayouts and thirteen EditTexts, all set through the
 * protected constructor. The class is abstract, so its inflate and bind methods obtain the
 * instance from ViewDataBinding, passing R.layout.fragment_odeme_cek as the layout id. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), while the deprecated
 * overloads let the caller pass one.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;

public abstract class FragmentOdemeCekBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spinnerKur;

  @NonNull
  public final Spinner spnBanka;

  @NonNull
  public final TextInputLayout tilTutarKur;

  @NonNull
  public final TextInputLayout tilTutarSonKur;

  @NonNull
  public final EditText txtAciklama;

  @NonNull
  public final EditText txtBelgeNo;

  @NonNull
  public final EditText txtCekSahibi;

  @NonNull
  public final EditText txtCiroSahibi;

  @NonNull
  public final EditText txtKasideYeri;

  @NonNull
  public final EditText txtSaat;

  @NonNull
  public final EditText txtSube;

  @NonNull
  public final EditText txtTarih;

  @NonNull
  public final EditText txtTutar;

  @NonNull
  public final EditText txtTutarKur;

  @NonNull
  public final EditText txtTutarSon;

  @NonNull
  public final EditText txtTutarSonKur;

  @NonNull
  public final EditText txtVadeTarih;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments are stored as given, with no lookup or null check in this constructor.
   */
  protected FragmentOdemeCekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, Spinner spinnerKur, Spinner spnBanka, TextInputLayout tilTutarKur,
      TextInputLayout tilTutarSonKur, EditText txtAciklama, EditText txtBelgeNo,
      EditText txtCekSahibi, EditText txtCiroSahibi, EditText txtKasideYeri, EditText txtSaat,
      EditText txtSube, EditText txtTarih, EditText txtTutar, EditText txtTutarKur,
      EditText txtTutarSon, EditText txtTutarSonKur, EditText txtVadeTarih) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.spinnerKur = spinnerKur;
    this.spnBanka = spnBanka;
    this.tilTutarKur = tilTutarKur;
    this.tilTutarSonKur = tilTutarSonKur;
    this.txtAciklama = txtAciklama;
    this.txtBelgeNo = txtBelgeNo;
    this.txtCekSahibi = txtCekSahibi;
    this.txtCiroSahibi = txtCiroSahibi;
    this.txtKasideYeri = txtKasideYeri;
    this.txtSaat = txtSaat;
    this.txtSube = txtSube;
    this.txtTarih = txtTarih;
    this.txtTutar = txtTutar;
    this.txtTutarKur = txtTutarKur;
    this.txtTutarSon = txtTutarSon;
    this.txtTutarSonKur = txtTutarSonKur;
    this.txtVadeTarih = txtVadeTarih;
  }

  /**
   * Uses the default component, so it behaves like the deprecated four-argument overload called
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentOdemeCekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOdemeCekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflating and creating the binding to ViewDataBinding in one call, passing root
    // and attachToRoot through unchanged.
    return ViewDataBinding.<FragmentOdemeCekBinding>inflateInternal(inflater, R.layout.fragment_odeme_cek, root, attachToRoot, component);
  }

  /**
   * Uses the default component and goes through the two-argument overload, which inflates with no
   * parent.
   */
  @NonNull
  public static FragmentOdemeCekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOdemeCekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentOdemeCekBinding>inflateInternal(inflater, R.layout.fragment_odeme_cek, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentOdemeCekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOdemeCekBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding knows which layout the view came from; the binding
    // it returns is cast to this abstract type.
    return (FragmentOdemeCekBinding)bind(component, view, R.layout.fragment_odeme_cek);
  }
}
