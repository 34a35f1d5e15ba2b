/*
 * Binds the activity_garson_sepet layout, whose root is a RelativeLayout, to typed references for
 * three buttons, a LinearLayoutCompat button bar, an inner RelativeLayout and a Toolbar. bind
 * looks up the six children in order and throws NullPointerException naming the first id it cannot
 * find. Both inflate overloads inflate the layout and end in bind, so each returned instance holds
 * non-null views.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ActivityGarsonSepetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIptal;

  @NonNull
  public final Button btnKaydet;

  @NonNull
  public final Button btnVazgec;

  /**
   * Typed as LinearLayoutCompat, whereas the buttonDMAktif fields in the other shown layouts are a
   * View and a LinearLayout. The lookup in bind is typed the same way as this field.
   */
  @NonNull
  public final LinearLayoutCompat buttonDMAktif;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only place that creates an instance, after all six views have been
   * found.
   */
  private ActivityGarsonSepetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnIptal,
      @NonNull Button btnKaydet, @NonNull Button btnVazgec,
      @NonNull LinearLayoutCompat buttonDMAktif, @NonNull RelativeLayout relativeLayout2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnIptal = btnIptal;
    this.btnKaydet = btnKaydet;
    this.btnVazgec = btnVazgec;
    this.buttonDMAktif = buttonDMAktif;
    this.relativeLayout2 = relativeLayout2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarsonSepetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarsonSepetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually only when attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_garson_sepet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarsonSepetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.btnIptal;
      Button btnIptal = ViewBindings.findChildViewById(rootView, id);
      if (btnIptal == null) {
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

      id = R.id.buttonDMAktif;
      LinearLayoutCompat buttonDMAktif = ViewBindings.findChildViewById(rootView, id);
      if (buttonDMAktif == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with any other root type throws
      // ClassCastException here.
      return new ActivityGarsonSepetBinding((RelativeLayout) rootView, btnIptal, btnKaydet,
          btnVazgec, buttonDMAktif, relativeLayout2, toolbar);
    }
    // Converts the id of the first missing view into its full resource name, so the exception
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
