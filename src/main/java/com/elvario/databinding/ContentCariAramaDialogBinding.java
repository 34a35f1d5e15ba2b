/*
 * Binds the content_cari_arama_dialog layout into an object holding the root RelativeLayout plus
 * three Buttons, one ImageButton, two TextViews and two layout containers. The inflate overloads
 * create the view tree and pass it to bind, and bind can also wrap a tree inflated elsewhere.
 * Every listed view is required. bind checks them in declaration order and throws for the first
 * one it cannot find, so a returned instance never holds a null reference.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentCariAramaDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCariEkle;

  @NonNull
  public final Button btnCariKart;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final Button btnVazgec;

  /**
   * This is a descendant found by ID, distinct from rootView even though both are RelativeLayouts,
   * because the lookup never matches the root itself.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView txtCariAdi;

  @NonNull
  public final TextView txtCariAdresi;

  /**
   * Private; bind calls it only once all eight child views are resolved.
   */
  private ContentCariAramaDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCariEkle, @NonNull Button btnCariKart, @NonNull ImageButton btnMore,
      @NonNull Button btnVazgec, @NonNull RelativeLayout content,
      @NonNull LinearLayout linearLayout14, @NonNull TextView txtCariAdi,
      @NonNull TextView txtCariAdresi) {
    this.rootView = rootView;
    this.btnCariEkle = btnCariEkle;
    this.btnCariKart = btnCariKart;
    this.btnMore = btnMore;
    this.btnVazgec = btnVazgec;
    this.content = content;
    this.linearLayout14 = linearLayout14;
    this.txtCariAdi = txtCariAdi;
    this.txtCariAdresi = txtCariAdresi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCariAramaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCariAramaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflated dialog content itself is returned and
    // bound, not the parent.
    View root = inflater.inflate(R.layout.content_cari_arama_dialog, parent, false);
    // parent must be non-null when attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCariAramaDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each ID in id before its lookup means a break leaves the failing ID there for the
    // message below; only the first missing view is ever reported.
    missingId: {
      id = R.id.btnCariEkle;
      Button btnCariEkle = ViewBindings.findChildViewById(rootView, id);
      if (btnCariEkle == null) {
        break missingId;
      }

      id = R.id.btnCariKart;
      Button btnCariKart = ViewBindings.findChildViewById(rootView, id);
      if (btnCariKart == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnVazgec;
      Button btnVazgec = ViewBindings.findChildViewById(rootView, id);
      if (btnVazgec == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws here,
      // after all lookups have passed.
      return new ContentCariAramaDialogBinding((RelativeLayout) rootView, btnCariEkle, btnCariKart,
          btnMore, btnVazgec, content, linearLayout14, txtCariAdi, txtCariAdresi);
    }
    // Builds a readable resource name, of the form package:id/entry, for the ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
