/*
 * Holds typed references to the thirteen views of the fragment_odeme_kredi_karti layout and
 * provides the static entry points that create a binding for it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A
 * concrete subclass in this package fills the final fields once, through the protected
 * constructor, so each instance stays tied to one view tree.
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
 * Binding for fragment_odeme_kredi_karti, the credit card tab: the common amount fields
 * plus the POS and the instalment plan.
 */
public abstract class FragmentOdemeKrediKartiBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinnerKur;

  @NonNull
  public final Spinner spnPlan;

  @NonNull
  public final Spinner spnPos;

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
   * Parameters come in alphabetical field order, not layout order. A subclass must pass each view
   * in the matching position, because swapping two Spinners or two EditTexts here would still
   * compile.
   */
  protected FragmentOdemeKrediKartiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner spinnerKur, Spinner spnPlan, Spinner spnPos,
      TextInputLayout tilTutarKur, TextInputLayout tilTutarSonKur, EditText txtAciklama,
      EditText txtBelgeNo, EditText txtSaat, EditText txtTarih, EditText txtTutar,
      EditText txtTutarKur, EditText txtTutarSon, EditText txtTutarSonKur) {
    // _localFieldCount is the number of observable fields the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerKur = spinnerKur;
    this.spnPlan = spnPlan;
    this.spnPos = spnPos;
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
   * Uses the app-wide default component. When root is given it supplies the layout params, and
   * attachToRoot true also adds the new view to root.
   */
  @NonNull
  public static FragmentOdemeKrediKartiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOdemeKrediKartiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which XML to inflate, and the returned binding is cast to
    // this type.
    return ViewDataBinding.<FragmentOdemeKrediKartiBinding>inflateInternal(inflater, R.layout.fragment_odeme_kredi_karti, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOdemeKrediKartiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOdemeKrediKartiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOdemeKrediKartiBinding>inflateInternal(inflater, R.layout.fragment_odeme_kredi_karti, null, false, component);
  }

  @NonNull
  public static FragmentOdemeKrediKartiBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from this layout. If the view already carries a
    // binding in its tag, that instance is returned instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOdemeKrediKartiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an fragment_odeme_kredi_karti layout, or this cast fails.
    return (FragmentOdemeKrediKartiBinding)bind(component, view, R.layout.fragment_odeme_kredi_karti);
  }
}
