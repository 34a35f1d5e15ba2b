/*
 * Holds typed references to the views of the activity_fiyat_goster layout plus one bindable
 * FiyatGosterActivity variable, and offers static factories that inflate or bind that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads hand R.layout.activity_fiyat_goster to ViewDataBinding,
 * which builds the concrete binding for that layout. The activity is supplied through the abstract
 * setter, whose implementation marks the binding dirty and requests a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;
import com.elvario.fiyatgoster.FiyatGosterActivity;
import com.elvario.views.WtSearchView;

/**
 * Declared abstract so that callers work with this type while ViewDataBinding creates the concrete
 * subclass from the layout id.
 */
public abstract class ActivityFiyatGosterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBir;

  @NonNull
  public final Button btnIki;

  @NonNull
  public final Button btnUc;

  @NonNull
  public final Button btnUrunEkle;

  @NonNull
  public final LinearLayout buttonDMAktif;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout contentFiyatGoster;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final WtSearchView searchText;

  @NonNull
  public final Spinner spinnerBirim;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final EditText txtAciklama;

  @NonNull
  public final TextInputLayout txtAciklamaLayout;

  @NonNull
  public final EditText txtBarkod;

  @NonNull
  public final TextInputLayout txtBarkodLayout;

  @NonNull
  public final EditText txtBirimFiyat;

  @NonNull
  public final EditText txtKdvDahil;

  @NonNull
  public final EditText txtParaBirimi;

  @NonNull
  public final EditText txtUrunAdi;

  @NonNull
  public final EditText txtUrunKodu;

  @NonNull
  public final EditText txtUrunRafi;

  @NonNull
  public final TextInputLayout txtUrunRafiLayout;

  /**
   * Stays null until setFiyatGosterActivityNesnesi is called. The implementation reads it only
   * when a button is clicked, so clicks that happen earlier do nothing.
   */
  @Bindable
  protected FiyatGosterActivity mFiyatGosterActivityNesnesi;

  /**
   * Only stores the views that the subclass has already located. _localFieldCount tells the base
   * class how many observable fields it watches, and the shown implementation passes 0.
   */
  protected ActivityFiyatGosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBir, Button btnIki, Button btnUc, Button btnUrunEkle, LinearLayout buttonDMAktif,
      LinearLayout content, RelativeLayout contentFiyatGoster, RelativeLayout relativeLayout2,
      WtSearchView searchText, Spinner spinnerBirim, TextView textView13, EditText txtAciklama,
      TextInputLayout txtAciklamaLayout, EditText txtBarkod, TextInputLayout txtBarkodLayout,
      EditText txtBirimFiyat, EditText txtKdvDahil, EditText txtParaBirimi, EditText txtUrunAdi,
      EditText txtUrunKodu, EditText txtUrunRafi, TextInputLayout txtUrunRafiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBir = btnBir;
    this.btnIki = btnIki;
    this.btnUc = btnUc;
    this.btnUrunEkle = btnUrunEkle;
    this.buttonDMAktif = buttonDMAktif;
    this.content = content;
    this.contentFiyatGoster = contentFiyatGoster;
    this.relativeLayout2 = relativeLayout2;
    this.searchText = searchText;
    this.spinnerBirim = spinnerBirim;
    this.textView13 = textView13;
    this.txtAciklama = txtAciklama;
    this.txtAciklamaLayout = txtAciklamaLayout;
    this.txtBarkod = txtBarkod;
    this.txtBarkodLayout = txtBarkodLayout;
    this.txtBirimFiyat = txtBirimFiyat;
    this.txtKdvDahil = txtKdvDahil;
    this.txtParaBirimi = txtParaBirimi;
    this.txtUrunAdi = txtUrunAdi;
    this.txtUrunKodu = txtUrunKodu;
    this.txtUrunRafi = txtUrunRafi;
    this.txtUrunRafiLayout = txtUrunRafiLayout;
  }

  /**
   * Null is accepted. In the shown implementation a null activity makes later button clicks do
   * nothing, because each click handler checks the field for null.
   */
  public abstract void setFiyatGosterActivityNesnesi(@Nullable FiyatGosterActivity fiyatGosterActivityNesnesi);

  @Nullable
  public FiyatGosterActivity getFiyatGosterActivityNesnesi() {
    return mFiyatGosterActivityNesnesi;
  }

  @NonNull
  public static ActivityFiyatGosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so one set through DataBindingUtil.setDefaultComponent
    // applies here too. When attachToRoot is true, root must be the parent that receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiyatGosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding framework
    // maps to this layout id. The generic argument fixes the return type.
    return ViewDataBinding.<ActivityFiyatGosterBinding>inflateInternal(inflater, R.layout.activity_fiyat_goster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFiyatGosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiyatGosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must place it in a view hierarchy.
    return ViewDataBinding.<ActivityFiyatGosterBinding>inflateInternal(inflater, R.layout.activity_fiyat_goster, null, false, component);
  }

  public static ActivityFiyatGosterBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated from activity_fiyat_goster, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiyatGosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework resolves the binding for this view and layout id, and the result is cast to
    // this type.
    return (ActivityFiyatGosterBinding)bind(component, view, R.layout.activity_fiyat_goster);
  }
}
