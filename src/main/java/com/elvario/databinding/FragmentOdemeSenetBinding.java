/*
 * Holds typed references to the fifteen views of the fragment_odeme_senet layout and supplies the
 * static methods that produce a binding for it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The final fields
 * are set once, through the protected constructor, by a concrete subclass in this package, so an
 * instance refers to exactly one inflated tree.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;

/**
 * Binding for fragment_odeme_senet, the promissory note tab: the common amount fields plus
 * debtor, endorser, place of issue and due date.
 */
public abstract class FragmentOdemeSenetBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinnerKur;

  @NonNull
  public final TextInputLayout tilTutarKur;

  @NonNull
  public final TextInputLayout tilTutarSonKur;

  @NonNull
  public final EditText txtAciklama;

  @NonNull
  public final EditText txtBelgeNo;

  @NonNull
  public final EditText txtCiroSahibi;

  @NonNull
  public final EditText txtKasideYeri;

  @NonNull
  public final EditText txtSaat;

  @NonNull
  public final EditText txtSahibi;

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
   * Parameters are in alphabetical field order, not layout order. With fifteen views, twelve of
   * them EditTexts, a subclass that passes one in the wrong position still compiles, so the
   * positions must be kept matched by hand.
   */
  protected FragmentOdemeSenetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinnerKur, TextInputLayout tilTutarKur, TextInputLayout tilTutarSonKur,
      EditText txtAciklama, EditText txtBelgeNo, EditText txtCiroSahibi, EditText txtKasideYeri,
      EditText txtSaat, EditText txtSahibi, EditText txtTarih, EditText txtTutar,
      EditText txtTutarKur, EditText txtTutarSon, EditText txtTutarSonKur, EditText txtVadeTarih) {
    // _localFieldCount is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerKur = spinnerKur;
    this.tilTutarKur = tilTutarKur;
    this.tilTutarSonKur = tilTutarSonKur;
    this.txtAciklama = txtAciklama;
    this.txtBelgeNo = txtBelgeNo;
    this.txtCiroSahibi = txtCiroSahibi;
    this.txtKasideYeri = txtKasideYeri;
    this.txtSaat = txtSaat;
    this.txtSahibi = txtSahibi;
    this.txtTarih = txtTarih;
    this.txtTutar = txtTutar;
    this.txtTutarKur = txtTutarKur;
    this.txtTutarSon = txtTutarSon;
    this.txtTutarSonKur = txtTutarSonKur;
    this.txtVadeTarih = txtVadeTarih;
  }

  /**
   * Uses the default component. A given root provides layout params, and attachToRoot true also
   * adds the inflated view to root.
   */
  @NonNull
  public static FragmentOdemeSenetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOdemeSenetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML to inflate, and the resulting binding is cast to this type.
    return ViewDataBinding.<FragmentOdemeSenetBinding>inflateInternal(inflater, R.layout.fragment_odeme_senet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOdemeSenetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view gets no container layout params and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOdemeSenetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOdemeSenetBinding>inflateInternal(inflater, R.layout.fragment_odeme_senet, null, false, component);
  }

  @NonNull
  public static FragmentOdemeSenetBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. If the view already holds a binding in its
    // tag, that one is returned instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOdemeSenetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an fragment_odeme_senet layout, or this cast fails.
    return (FragmentOdemeSenetBinding)bind(component, view, R.layout.fragment_odeme_senet);
  }
}
