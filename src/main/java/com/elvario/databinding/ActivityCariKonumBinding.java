/*
 * Declares the typed view handles and the bound CariKonumActivity for the activity_cari_konum
 * layout, and the static entry points that inflate or bind that layout. The concrete setter lives
 * in a subclass. The inflate and bind overloads without a component argument delegate to the
 * deprecated ones, passing DataBindingUtil's default component.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvario.R;
import com.elvario.cari.CariKonumActivity;
import com.elvario.views.WtSearchView;

public abstract class ActivityCariKonumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDuzenle;

  @NonNull
  public final Button btnKaydet;

  @NonNull
  public final Button btnVazgec;

  @NonNull
  public final Button btnYolTarifi;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final WtSearchView wtSearchView;

  /**
   * Holds the bound activity. It is written by the subclass setter and read back through the
   * getter.
   */
  @Bindable
  protected CariKonumActivity mCariKonumActivityNesnesi;

  /**
   * Stores the six views found by the subclass. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityCariKonumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDuzenle, Button btnKaydet, Button btnVazgec, Button btnYolTarifi,
      LinearLayout linearLayout3, WtSearchView wtSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDuzenle = btnDuzenle;
    this.btnKaydet = btnKaydet;
    this.btnVazgec = btnVazgec;
    this.btnYolTarifi = btnYolTarifi;
    this.linearLayout3 = linearLayout3;
    this.wtSearchView = wtSearchView;
  }

  public abstract void setCariKonumActivityNesnesi(@Nullable CariKonumActivity cariKonumActivityNesnesi);

  @Nullable
  public CariKonumActivity getCariKonumActivityNesnesi() {
    return mCariKonumActivityNesnesi;
  }

  @NonNull
  public static ActivityCariKonumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCariKonumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_cari_konum and builds its binding. With attachToRoot true the
    // view is added to root.
    return ViewDataBinding.<ActivityCariKonumBinding>inflateInternal(inflater, R.layout.activity_cari_konum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCariKonumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCariKonumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach it.
    return ViewDataBinding.<ActivityCariKonumBinding>inflateInternal(inflater, R.layout.activity_cari_konum, null, false, component);
  }

  public static ActivityCariKonumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCariKonumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as this layout. The result is cast to this type.
    return (ActivityCariKonumBinding)bind(component, view, R.layout.activity_cari_konum);
  }
}
