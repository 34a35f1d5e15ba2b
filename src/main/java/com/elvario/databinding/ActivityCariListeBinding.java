/*
 * Declares the typed view handles for the activity_cari_liste layout, including two RecyclerViews,
 * a Spinner, a Toolbar and a FloatingActionButton, along with a bindable CariListeActivity. It
 * also provides the static entry points that inflate or bind that layout. Setting the activity is
 * left abstract for a subclass. The overloads without a component argument forward to the
 * deprecated ones using DataBindingUtil's default component.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvario.R;
import com.elvario.cari.CariListeActivity;

public abstract class ActivityCariListeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton abcButton;

  @NonNull
  public final RelativeLayout alphabetLayout;

  @NonNull
  public final ImageButton btnAbcClose;

  @NonNull
  public final RecyclerView recyclerAlphabet;

  @NonNull
  public final RecyclerView recylerCariList;

  @NonNull
  public final Spinner spinnerCariTur;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtUyari;

  /**
   * Holds the bound activity. The subclass setter writes it and getCariListeActivityNesnesi
   * returns it, possibly null.
   */
  @Bindable
  protected CariListeActivity mCariListeActivityNesnesi;

  /**
   * Stores the nine views found by the subclass. Their order matches the parameter list, not the
   * layout.
   */
  protected ActivityCariListeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton abcButton, RelativeLayout alphabetLayout, ImageButton btnAbcClose,
      RecyclerView recyclerAlphabet, RecyclerView recylerCariList, Spinner spinnerCariTur,
      TextView subTitle, Toolbar toolbar, TextView txtUyari) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abcButton = abcButton;
    this.alphabetLayout = alphabetLayout;
    this.btnAbcClose = btnAbcClose;
    this.recyclerAlphabet = recyclerAlphabet;
    this.recylerCariList = recylerCariList;
    this.spinnerCariTur = spinnerCariTur;
    this.subTitle = subTitle;
    this.toolbar = toolbar;
    this.txtUyari = txtUyari;
  }

  public abstract void setCariListeActivityNesnesi(@Nullable CariListeActivity cariListeActivityNesnesi);

  @Nullable
  public CariListeActivity getCariListeActivityNesnesi() {
    return mCariListeActivityNesnesi;
  }

  @NonNull
  public static ActivityCariListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCariListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_cari_liste. It is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCariListeBinding>inflateInternal(inflater, R.layout.activity_cari_liste, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCariListeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCariListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach it.
    return ViewDataBinding.<ActivityCariListeBinding>inflateInternal(inflater, R.layout.activity_cari_liste, null, false, component);
  }

  public static ActivityCariListeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCariListeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as this layout. The result is cast to this type.
    return (ActivityCariListeBinding)bind(component, view, R.layout.activity_cari_liste);
  }
}
