/*
 * Binds the activity_servis_sayac layout, whose root is a RelativeLayout, to final typed
 * references. Both inflate overloads end in bind, which looks up each required child by id and
 * either builds the binding through the private constructor or throws NullPointerException naming
 * the first id it could not find. Every field of a returned instance is therefore non-null.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ActivityServisSayacBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKaydet;

  @NonNull
  public final Button btnVazgec;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * The field named listView holds a RecyclerView, and the lookup in bind assigns its result to
   * that type, so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final AppCompatSpinner spinnerTeknisyen;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final EditText txtTarih;

  /**
   * Only bind calls this, after all of its lookups have succeeded.
   */
  private ActivityServisSayacBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKaydet,
      @NonNull Button btnVazgec, @NonNull RelativeLayout formLayout,
      @NonNull LinearLayout linearLayout9, @NonNull RecyclerView listView,
      @NonNull RelativeLayout relativeLayout3, @NonNull AppCompatSpinner spinnerTeknisyen,
      @NonNull TextView textView14, @NonNull EditText txtTarih) {
    this.rootView = rootView;
    this.btnKaydet = btnKaydet;
    this.btnVazgec = btnVazgec;
    this.formLayout = formLayout;
    this.linearLayout9 = linearLayout9;
    this.listView = listView;
    this.relativeLayout3 = relativeLayout3;
    this.spinnerTeknisyen = spinnerTeknisyen;
    this.textView14 = textView14;
    this.txtTarih = txtTarih;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServisSayacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServisSayacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; the parent only supplies layout params, and
    // attaching is left to the step below so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_servis_sayac, parent, false);
    // A true attachToParent with a null parent fails here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServisSayacBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The first null result ends the search. For example, a layout without formLayout reports
      // that id, and linearLayout9 and the later ids are not looked up.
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

      id = R.id.formLayout;
      RelativeLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.spinnerTeknisyen;
      AppCompatSpinner spinnerTeknisyen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeknisyen == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.txtTarih;
      EditText txtTarih = ViewBindings.findChildViewById(rootView, id);
      if (txtTarih == null) {
        break missingId;
      }

      // The rootView cast happens only here, after every child lookup has passed.
      return new ActivityServisSayacBinding((RelativeLayout) rootView, btnKaydet, btnVazgec,
          formLayout, linearLayout9, listView, relativeLayout3, spinnerTeknisyen, textView14,
          txtTarih);
    }
    // Reached only through a break, when id holds the lookup that failed; getResourceName turns it
    // into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
