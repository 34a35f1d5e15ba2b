/*
 * Looks up the five required child views of activity_call_info by id and returns them, together
 * with the RelativeLayout root, in one typed object. Every inflate overload ends in bind. If a
 * view is missing, bind throws a NullPointerException that names the first missing id, rather than
 * returning a partly filled binding.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ActivityCallInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCariKart;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView txtCariAdi;

  @NonNull
  public final TextView txtCariAdresi;

  @NonNull
  public final TextView txtCariBilgi;

  private ActivityCallInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCariKart,
      @NonNull Button button2, @NonNull TextView txtCariAdi, @NonNull TextView txtCariAdresi,
      @NonNull TextView txtCariBilgi) {
    this.rootView = rootView;
    this.btnCariKart = btnCariKart;
    this.button2 = button2;
    this.txtCariAdi = txtCariAdi;
    this.txtCariAdresi = txtCariAdresi;
    this.txtCariBilgi = txtCariBilgi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the inflated layout itself, which bind needs for its
    // lookups and cast; attaching to the parent happens separately.
    View root = inflater.inflate(R.layout.activity_call_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break out of this labelled block leaves id
    // holding the view that was not found. The lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.btnCariKart;
      Button btnCariKart = ViewBindings.findChildViewById(rootView, id);
      if (btnCariKart == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.txtCariAdi;
      TextView txtCariAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtCariAdi == null) {
        break missingId;
      }

      id = R.id.txtCariAdresi;
      TextView txtCariAdresi = ViewBindings.findChildViewById(rootView, id);
      if (txtCariAdresi == null) {
        break missingId;
      }

      id = R.id.txtCariBilgi;
      TextView txtCariBilgi = ViewBindings.findChildViewById(rootView, id);
      if (txtCariBilgi == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityCallInfoBinding((RelativeLayout) rootView, btnCariKart, button2, txtCariAdi,
          txtCariAdresi, txtCariBilgi);
    }
    // The id becomes its resource name, e.g. "com.elvario:id/button2", so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
