/*
 * Binds the content_cari_liste layout, giving typed access to five views under a RelativeLayout
 * root: two RecyclerViews, a RelativeLayout, an ImageButton and a TextView. inflate builds the
 * tree and passes it to bind. bind requires all five IDs and throws on the first one it cannot
 * find, so every one of these views is present on a returned instance.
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

public final class ContentCariListeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alphabetLayout;

  @NonNull
  public final ImageButton btnAbcClose;

  @NonNull
  public final RecyclerView recyclerAlphabet;

  @NonNull
  public final RecyclerView recylerCariList;

  @NonNull
  public final TextView txtUyari;

  /**
   * The constructor is private, so bind is the only way to get an instance.
   */
  private ContentCariListeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alphabetLayout, @NonNull ImageButton btnAbcClose,
      @NonNull RecyclerView recyclerAlphabet, @NonNull RecyclerView recylerCariList,
      @NonNull TextView txtUyari) {
    this.rootView = rootView;
    this.alphabetLayout = alphabetLayout;
    this.btnAbcClose = btnAbcClose;
    this.recyclerAlphabet = recyclerAlphabet;
    this.recylerCariList = recylerCariList;
    this.txtUyari = txtUyari;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCariListeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCariListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the list layout's own root, and attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.content_cari_liste, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCariListeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if alphabetLayout and btnAbcClose are found
    // but recyclerAlphabet is not, the break leaves id at R.id.recyclerAlphabet, and that is the
    // ID reported.
    missingId: {
      id = R.id.alphabetLayout;
      RelativeLayout alphabetLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphabetLayout == null) {
        break missingId;
      }

      id = R.id.btnAbcClose;
      ImageButton btnAbcClose = ViewBindings.findChildViewById(rootView, id);
      if (btnAbcClose == null) {
        break missingId;
      }

      id = R.id.recyclerAlphabet;
      RecyclerView recyclerAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlphabet == null) {
        break missingId;
      }

      id = R.id.recylerCariList;
      RecyclerView recylerCariList = ViewBindings.findChildViewById(rootView, id);
      if (recylerCariList == null) {
        break missingId;
      }

      id = R.id.txtUyari;
      TextView txtUyari = ViewBindings.findChildViewById(rootView, id);
      if (txtUyari == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and runs only after all five lookups
      // pass.
      return new ContentCariListeBinding((RelativeLayout) rootView, alphabetLayout, btnAbcClose,
          recyclerAlphabet, recylerCariList, txtUyari);
    }
    // Reports the full resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
