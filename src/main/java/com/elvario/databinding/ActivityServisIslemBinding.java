/*
 * Wraps the activity_servis_islem layout in typed, final view references for one screen. Both
 * inflate overloads build the view tree and then pass it to bind, and bind is also the entry point
 * for a tree that already exists, so every path runs the same lookups. bind fetches each required
 * child by id in a fixed order and stops at the first one it cannot find; otherwise it hands all
 * of them, with the root, to the private constructor. A returned binding therefore never holds a
 * null view, and it keeps no state beyond these references.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ActivityServisIslemBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot; it is typed as
   * RelativeLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDuzenle;

  @NonNull
  public final Button btnKaydet;

  @NonNull
  public final Button btnVazgec;

  @NonNull
  public final LinearLayout depoLayout;

  @NonNull
  public final LinearLayout duzenleAktif;

  @NonNull
  public final LinearLayout duzenlePasif;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final LinearLayout islemYeriLayout;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final AppCompatSpinner spinnerDepo;

  @NonNull
  public final AppCompatSpinner spinnerIslemYeri;

  @NonNull
  public final AppCompatSpinner spinnerTeknisyen;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final EditText txtAciklama;

  @NonNull
  public final EditText txtBasSaat;

  @NonNull
  public final EditText txtBasTarih;

  @NonNull
  public final EditText txtBitSaat;

  @NonNull
  public final EditText txtBitTarih;

  /**
   * Private, so bind is the only way to create an instance, and every field set here has already
   * passed the null check there.
   */
  private ActivityServisIslemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDuzenle,
      @NonNull Button btnKaydet, @NonNull Button btnVazgec, @NonNull LinearLayout depoLayout,
      @NonNull LinearLayout duzenleAktif, @NonNull LinearLayout duzenlePasif,
      @NonNull RelativeLayout formLayout, @NonNull LinearLayout islemYeriLayout,
      @NonNull LinearLayout linearLayout9, @NonNull RelativeLayout relativeLayout3,
      @NonNull ScrollView scrollView3, @NonNull AppCompatSpinner spinnerDepo,
      @NonNull AppCompatSpinner spinnerIslemYeri, @NonNull AppCompatSpinner spinnerTeknisyen,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull EditText txtAciklama,
      @NonNull EditText txtBasSaat, @NonNull EditText txtBasTarih, @NonNull EditText txtBitSaat,
      @NonNull EditText txtBitTarih) {
    this.rootView = rootView;
    this.btnDuzenle = btnDuzenle;
    this.btnKaydet = btnKaydet;
    this.btnVazgec = btnVazgec;
    this.depoLayout = depoLayout;
    this.duzenleAktif = duzenleAktif;
    this.duzenlePasif = duzenlePasif;
    this.formLayout = formLayout;
    this.islemYeriLayout = islemYeriLayout;
    this.linearLayout9 = linearLayout9;
    this.relativeLayout3 = relativeLayout3;
    this.scrollView3 = scrollView3;
    this.spinnerDepo = spinnerDepo;
    this.spinnerIslemYeri = spinnerIslemYeri;
    this.spinnerTeknisyen = spinnerTeknisyen;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.txtAciklama = txtAciklama;
    this.txtBasSaat = txtBasSaat;
    this.txtBasTarih = txtBasTarih;
    this.txtBitSaat = txtBitSaat;
    this.txtBitTarih = txtBitTarih;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast; it is the same object that was given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServisIslemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServisIslemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match the container.
    // Attaching is always false here and is done by the explicit addView below, so the inflated
    // root itself, not the parent, comes back and goes to bind.
    View root = inflater.inflate(R.layout.activity_servis_islem, parent, false);
    // A true attachToParent requires a non-null parent. The root is added before any lookup runs,
    // so if a view is missing the exception comes after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source. rootView must be a RelativeLayout, or the cast in the return
   * throws ClassCastException, and that cast runs only after every child lookup has succeeded.
   */
  @NonNull
  public static ActivityServisIslemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // Code after this labelled block can be reached only through a break. Because id is assigned
    // before every lookup, it then holds the id that failed, and the compiler treats it as
    // definitely assigned.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both btnKaydet and
      // txtAciklama were absent, only btnKaydet would be reported, because the later ids are never
      // searched.
      id = R.id.btnDuzenle;
      Button btnDuzenle = ViewBindings.findChildViewById(rootView, id);
      if (btnDuzenle == null) {
        break missingId;
      }

      id = R.id.btnKaydet;
      Button btnKaydet = ViewBindings.findChildViewById(rootView, id);
      if (btnKaydet == null) {
        break missingId;
      }

      id = R.id.btnVazgec;
      Button btnVazgec = ViewBindings.findChildViewById(rootView, id);
      if (btnVazgec == null) {
        break missingId;
      }

      id = R.id.depoLayout;
      LinearLayout depoLayout = ViewBindings.findChildViewById(rootView, id);
      if (depoLayout == null) {
        break missingId;
      }

      id = R.id.duzenleAktif;
      LinearLayout duzenleAktif = ViewBindings.findChildViewById(rootView, id);
      if (duzenleAktif == null) {
        break missingId;
      }

      id = R.id.duzenlePasif;
      LinearLayout duzenlePasif = ViewBindings.findChildViewById(rootView, id);
      if (duzenlePasif == null) {
        break missingId;
      }

      id = R.id.formLayout;
      RelativeLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.islemYeriLayout;
      LinearLayout islemYeriLayout = ViewBindings.findChildViewById(rootView, id);
      if (islemYeriLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.spinnerDepo;
      AppCompatSpinner spinnerDepo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDepo == null) {
        break missingId;
      }

      id = R.id.spinnerIslemYeri;
      AppCompatSpinner spinnerIslemYeri = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIslemYeri == null) {
        break missingId;
      }

      id = R.id.spinnerTeknisyen;
      AppCompatSpinner spinnerTeknisyen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeknisyen == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.txtAciklama;
      EditText txtAciklama = ViewBindings.findChildViewById(rootView, id);
      if (txtAciklama == null) {
        break missingId;
      }

      id = R.id.txtBasSaat;
      EditText txtBasSaat = ViewBindings.findChildViewById(rootView, id);
      if (txtBasSaat == null) {
        break missingId;
      }

      id = R.id.txtBasTarih;
      EditText txtBasTarih = ViewBindings.findChildViewById(rootView, id);
      if (txtBasTarih == null) {
        break missingId;
      }

      id = R.id.txtBitSaat;
      EditText txtBitSaat = ViewBindings.findChildViewById(rootView, id);
      if (txtBitSaat == null) {
        break missingId;
      }

      id = R.id.txtBitTarih;
      EditText txtBitTarih = ViewBindings.findChildViewById(rootView, id);
      if (txtBitTarih == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ActivityServisIslemBinding((RelativeLayout) rootView, btnDuzenle, btnKaydet,
          btnVazgec, depoLayout, duzenleAktif, duzenlePasif, formLayout, islemYeriLayout,
          linearLayout9, relativeLayout3, scrollView3, spinnerDepo, spinnerIslemYeri,
          spinnerTeknisyen, textView13, textView14, txtAciklama, txtBasSaat, txtBasTarih,
          txtBitSaat, txtBitTarih);
    }
    // Turns the failing integer id into its full resource name in package:type/entry form, so the
    // message names the absent view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked and surfaces at bind time, not later as a null dereference on a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
