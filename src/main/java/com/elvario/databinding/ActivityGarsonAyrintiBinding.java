/*
 * Binds the activity_garson_ayrinti layout to typed view references. bind looks up seven required
 * children by id and stops at the first one it cannot find. Both inflate overloads end in bind, so
 * every instance comes from a completed lookup. The labeled block sends every failed lookup to one
 * shared error path, which turns the id that failed into its resource name for the exception
 * message.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ActivityGarsonAyrintiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFiyat1;

  @NonNull
  public final Button btnFiyat2;

  @NonNull
  public final Button btnFiyat3;

  @NonNull
  public final Button btnOdenmez;

  @NonNull
  public final View buttonDMAktif;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only place that creates an instance, and it does so only after every
   * view has been found.
   */
  private ActivityGarsonAyrintiBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFiyat1,
      @NonNull Button btnFiyat2, @NonNull Button btnFiyat3, @NonNull Button btnOdenmez,
      @NonNull View buttonDMAktif, @NonNull RelativeLayout relativeLayout2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnFiyat1 = btnFiyat1;
    this.btnFiyat2 = btnFiyat2;
    this.btnFiyat3 = btnFiyat3;
    this.btnOdenmez = btnOdenmez;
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
  public static ActivityGarsonAyrintiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarsonAyrintiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually afterwards. When
    // attachToParent is true, parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_garson_ayrinti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarsonAyrintiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so after a break that variable holds the id
    // of the view that was missing.
    missingId: {
      id = R.id.btnFiyat1;
      Button btnFiyat1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFiyat1 == null) {
        break missingId;
      }

      id = R.id.btnFiyat2;
      Button btnFiyat2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFiyat2 == null) {
        break missingId;
      }

      id = R.id.btnFiyat3;
      Button btnFiyat3 = ViewBindings.findChildViewById(rootView, id);
      if (btnFiyat3 == null) {
        break missingId;
      }

      id = R.id.btnOdenmez;
      Button btnOdenmez = ViewBindings.findChildViewById(rootView, id);
      if (btnOdenmez == null) {
        break missingId;
      }

      id = R.id.buttonDMAktif;
      // Typed only as View, so any widget with this id satisfies the lookup.
      View buttonDMAktif = ViewBindings.findChildViewById(rootView, id);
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

      // Casts rootView to RelativeLayout; a root of any other type throws ClassCastException here.
      return new ActivityGarsonAyrintiBinding((RelativeLayout) rootView, btnFiyat1, btnFiyat2,
          btnFiyat3, btnOdenmez, buttonDMAktif, relativeLayout2, toolbar);
    }
    // If btnFiyat3 were absent, for example, id would still hold R.id.btnFiyat3, and the message
    // would end with its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
