/*
 * Wraps the fragment_servis_imza layout, which has two signature pads, two text fields, two
 * buttons, two LinearLayouts and a progress bar. One field is the root ConstraintLayout itself.
 * inflate creates the tree and hands it to bind, which resolves the children in declaration order.
 * bind returns an instance only when all nine lookups succeed, and otherwise throws
 * NullPointerException naming the first missing ID.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.elvario.R;

public final class FragmentServisImzaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout buttons;

  /**
   * Not looked up by ID; bind fills it from the cast root, so it is never missing and always
   * equals rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSignature;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final SignaturePad signaturePadTeslimAlan;

  @NonNull
  public final SignaturePad signaturePadTeslimEden;

  @NonNull
  public final EditText txtImzaNot;

  @NonNull
  public final EditText txtImzaTeslimAlanIsmi;

  private FragmentServisImzaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnOk, @NonNull LinearLayout buttons,
      @NonNull ConstraintLayout constraintLayoutSignature, @NonNull LinearLayout items,
      @NonNull ProgressBar progressBarCyclic, @NonNull SignaturePad signaturePadTeslimAlan,
      @NonNull SignaturePad signaturePadTeslimEden, @NonNull EditText txtImzaNot,
      @NonNull EditText txtImzaTeslimAlanIsmi) {
    // Parameters are positional and several share a type (two Buttons, two LinearLayouts, two
    // SignaturePads, two EditTexts), so a swap in bind would compile and bind the wrong view.
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnOk = btnOk;
    this.buttons = buttons;
    this.constraintLayoutSignature = constraintLayoutSignature;
    this.items = items;
    this.progressBarCyclic = progressBarCyclic;
    this.signaturePadTeslimAlan = signaturePadTeslimAlan;
    this.signaturePadTeslimEden = signaturePadTeslimEden;
    this.txtImzaNot = txtImzaNot;
    this.txtImzaTeslimAlanIsmi = txtImzaTeslimAlanIsmi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServisImzaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServisImzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached; attaching is done below only on request, and a null parent there
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_servis_imza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServisImzaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that returned null.
    // The root cast inside the block does not touch id.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // The root layout itself is the signature container.
      ConstraintLayout constraintLayoutSignature = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment. A missing items view breaks with id =
      // R.id.items.
      id = R.id.items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.signature_pad_teslim_alan;
      SignaturePad signaturePadTeslimAlan = ViewBindings.findChildViewById(rootView, id);
      if (signaturePadTeslimAlan == null) {
        break missingId;
      }

      id = R.id.signature_pad_teslim_eden;
      SignaturePad signaturePadTeslimEden = ViewBindings.findChildViewById(rootView, id);
      if (signaturePadTeslimEden == null) {
        break missingId;
      }

      id = R.id.txtImzaNot;
      EditText txtImzaNot = ViewBindings.findChildViewById(rootView, id);
      if (txtImzaNot == null) {
        break missingId;
      }

      id = R.id.txtImzaTeslimAlanIsmi;
      EditText txtImzaTeslimAlanIsmi = ViewBindings.findChildViewById(rootView, id);
      if (txtImzaTeslimAlanIsmi == null) {
        break missingId;
      }

      // rootView is cast twice here to the same type, so getRoot and constraintLayoutSignature
      // hold one object. Either cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentServisImzaBinding((ConstraintLayout) rootView, btnDelete, btnOk, buttons,
          constraintLayoutSignature, items, progressBarCyclic, signaturePadTeslimAlan,
          signaturePadTeslimEden, txtImzaNot, txtImzaTeslimAlanIsmi);
    }
    // Resolves the ID left by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
