/*
 * Holds typed references to the eleven views of the fragment_odeme_nakit layout and provides the
 * static ways to obtain a binding for it. All inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The final fields
 * are assigned once by the protected constructor, which a concrete subclass in this package calls
 * with the views it found.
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
 * Binding for fragment_odeme_nakit, the cash tab: only the common amount fields.
 */
public abstract class FragmentOdemeNakitBinding extends ViewDataBinding {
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
  public final EditText txtSaat;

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

  /**
   * Parameters follow alphabetical field order rather than layout order. A subclass must keep the
   * positions matched, since a swapped EditText would still compile.
   */
  protected FragmentOdemeNakitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinnerKur, TextInputLayout tilTutarKur, TextInputLayout tilTutarSonKur,
      EditText txtAciklama, EditText txtBelgeNo, EditText txtSaat, EditText txtTarih,
      EditText txtTutar, EditText txtTutarKur, EditText txtTutarSon, EditText txtTutarSonKur) {
    // _localFieldCount tells the parent how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerKur = spinnerKur;
    this.tilTutarKur = tilTutarKur;
    this.tilTutarSonKur = tilTutarSonKur;
    this.txtAciklama = txtAciklama;
    this.txtBelgeNo = txtBelgeNo;
    this.txtSaat = txtSaat;
    this.txtTarih = txtTarih;
    this.txtTutar = txtTutar;
    this.txtTutarKur = txtTutarKur;
    this.txtTutarSon = txtTutarSon;
    this.txtTutarSonKur = txtTutarSonKur;
  }

  /**
   * Uses the default component. A non-null root supplies layout params, and attachToRoot true also
   * adds the inflated view to it.
   */
  @NonNull
  public static FragmentOdemeNakitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOdemeNakitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the runtime inflate the right XML and return its binding.
    return ViewDataBinding.<FragmentOdemeNakitBinding>inflateInternal(inflater, R.layout.fragment_odeme_nakit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOdemeNakitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the view has no container layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOdemeNakitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOdemeNakitBinding>inflateInternal(inflater, R.layout.fragment_odeme_nakit, null, false, component);
  }

  @NonNull
  public static FragmentOdemeNakitBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. If the view already carries a binding in its
    // tag, that binding is returned rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOdemeNakitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an fragment_odeme_nakit layout, or this cast fails.
    return (FragmentOdemeNakitBinding)bind(component, view, R.layout.fragment_odeme_nakit);
  }
}
