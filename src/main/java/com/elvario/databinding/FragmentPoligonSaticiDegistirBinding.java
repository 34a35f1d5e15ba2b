/*
 * Wraps the fragment_poligon_satici_degistir layout so callers reach its button and password field
 * through typed fields instead of repeated findViewById calls. Both inflate overloads end in bind,
 * which looks up the two views in a fixed order. It builds the object only when both are found,
 * and otherwise throws with the name of the first missing ID.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class FragmentPoligonSaticiDegistirBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns this same instance, which bind obtained by
   * casting its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaticiDegistir;

  @NonNull
  public final AutoCompleteTextView txtPassword;

  private FragmentPoligonSaticiDegistirBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaticiDegistir, @NonNull AutoCompleteTextView txtPassword) {
    this.rootView = rootView;
    this.btnSaticiDegistir = btnSaticiDegistir;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoligonSaticiDegistirBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_* attributes get no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoligonSaticiDegistirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params; attaching happens
    // separately below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_poligon_satici_degistir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoligonSaticiDegistirBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, if btn_satici_degistir is found but txtPassword is absent, the block exits with id
    // = R.id.txtPassword.
    missingId: {
      id = R.id.btn_satici_degistir;
      Button btnSaticiDegistir = ViewBindings.findChildViewById(rootView, id);
      if (btnSaticiDegistir == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      AutoCompleteTextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentPoligonSaticiDegistirBinding((ConstraintLayout) rootView, btnSaticiDegistir,
          txtPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
