/*
 * Holds typed references to the views of the content_urun_liste layout. These are the
 * alphabetLayout panel with its RecyclerView and close button, a barcode container with a ZBar
 * scanner view, a second RecyclerView and a TextView. Both inflate overloads inflate the layout
 * unattached and pass the result to bind. bind looks up all seven children in a fixed order and
 * constructs the holder only when every one exists. The first absent view stops the search and
 * becomes a NullPointerException carrying its resource name, so every public field of a returned
 * instance is non-null.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class ContentUrunListeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alphabetLayout;

  @NonNull
  public final RelativeLayout barcodeContainer;

  @NonNull
  public final ZBarScannerView barcodeLayout;

  @NonNull
  public final ImageButton btnAbcClose;

  @NonNull
  public final RecyclerView recyclerAlphabet;

  @NonNull
  public final RecyclerView recylerUrunList;

  @NonNull
  public final TextView txtUyari;

  private ContentUrunListeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alphabetLayout, @NonNull RelativeLayout barcodeContainer,
      @NonNull ZBarScannerView barcodeLayout, @NonNull ImageButton btnAbcClose,
      @NonNull RecyclerView recyclerAlphabet, @NonNull RecyclerView recylerUrunList,
      @NonNull TextView txtUyari) {
    this.rootView = rootView;
    this.alphabetLayout = alphabetLayout;
    this.barcodeContainer = barcodeContainer;
    this.barcodeLayout = barcodeLayout;
    this.btnAbcClose = btnAbcClose;
    this.recyclerAlphabet = recyclerAlphabet;
    this.recylerUrunList = recylerUrunList;
    this.txtUyari = txtUyari;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUrunListeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root in XML are not resolved against a parent,
    // and the root is not attached anywhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUrunListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView runs only when requested, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.content_urun_liste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUrunListeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its ID in id; if the view is missing, the break jumps past the
      // return to the throw below. Example: when btnAbcClose is absent, the first three lookups
      // succeed, id ends as R.id.btnAbcClose and the exception names that resource.
      id = R.id.alphabetLayout;
      RelativeLayout alphabetLayout = ViewBindings.findChildViewById(rootView, R.id.alphabetLayout);
      if (alphabetLayout == null) {
        break missingId;
      }

      id = R.id.barcodeContainer;
      RelativeLayout barcodeContainer = ViewBindings.findChildViewById(rootView, R.id.barcodeContainer);
      if (barcodeContainer == null) {
        break missingId;
      }

      id = R.id.barcodeLayout;
      // findChildViewById's return type is inferred from this assignment, so a view with this ID
      // that is not a ZBarScannerView fails with ClassCastException instead of the missing-ID
      // message.
      ZBarScannerView barcodeLayout = ViewBindings.findChildViewById(rootView, R.id.barcodeLayout);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.btnAbcClose;
      ImageButton btnAbcClose = ViewBindings.findChildViewById(rootView, R.id.btnAbcClose);
      if (btnAbcClose == null) {
        break missingId;
      }

      id = R.id.recyclerAlphabet;
      RecyclerView recyclerAlphabet = ViewBindings.findChildViewById(rootView, R.id.recyclerAlphabet);
      if (recyclerAlphabet == null) {
        break missingId;
      }

      id = R.id.recylerUrunList;
      RecyclerView recylerUrunList = ViewBindings.findChildViewById(rootView, R.id.recylerUrunList);
      if (recylerUrunList == null) {
        break missingId;
      }

      id = R.id.txtUyari;
      TextView txtUyari = ViewBindings.findChildViewById(rootView, R.id.txtUyari);
      if (txtUyari == null) {
        break missingId;
      }

      return new ContentUrunListeBinding((RelativeLayout) rootView, alphabetLayout, barcodeContainer,
          barcodeLayout, btnAbcClose, recyclerAlphabet, recylerUrunList, txtUyari);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; this
    // runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
