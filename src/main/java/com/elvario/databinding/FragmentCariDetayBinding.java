/*
 * Gives typed access to the views of the fragment_cari_detay layout: a RelativeLayout root holding
 * nine TextInputLayout fields, each paired with an EditText field of matching suffix. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up all eighteen child ids in
 * a fixed order and passes the views to the private constructor, so every public field is set once
 * and is never null once an instance exists. Callers reach the root through getRoot.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;

public final class FragmentCariDetayBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to RelativeLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout tilAdres;

  @NonNull
  public final TextInputLayout tilCep;

  @NonNull
  public final TextInputLayout tilFax;

  @NonNull
  public final TextInputLayout tilIl;

  @NonNull
  public final TextInputLayout tilIlce;

  @NonNull
  public final TextInputLayout tilMail;

  @NonNull
  public final TextInputLayout tilTel;

  @NonNull
  public final TextInputLayout tilVergiDairesi;

  @NonNull
  public final TextInputLayout tilVergiNumarasi;

  @NonNull
  public final EditText txtAdres;

  @NonNull
  public final EditText txtCep;

  @NonNull
  public final EditText txtFax;

  @NonNull
  public final EditText txtIl;

  @NonNull
  public final EditText txtIlce;

  @NonNull
  public final EditText txtMail;

  @NonNull
  public final EditText txtTel;

  @NonNull
  public final EditText txtVergiDairesi;

  @NonNull
  public final EditText txtVergiNumarasi;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already a non-null
   * view found under rootView.
   */
  private FragmentCariDetayBinding(@NonNull RelativeLayout rootView, @NonNull TextInputLayout tilAdres,
      @NonNull TextInputLayout tilCep, @NonNull TextInputLayout tilFax, @NonNull TextInputLayout tilIl,
      @NonNull TextInputLayout tilIlce, @NonNull TextInputLayout tilMail, @NonNull TextInputLayout tilTel,
      @NonNull TextInputLayout tilVergiDairesi, @NonNull TextInputLayout tilVergiNumarasi,
      @NonNull EditText txtAdres, @NonNull EditText txtCep, @NonNull EditText txtFax, @NonNull EditText txtIl,
      @NonNull EditText txtIlce, @NonNull EditText txtMail, @NonNull EditText txtTel,
      @NonNull EditText txtVergiDairesi, @NonNull EditText txtVergiNumarasi) {
    this.rootView = rootView;
    this.tilAdres = tilAdres;
    this.tilCep = tilCep;
    this.tilFax = tilFax;
    this.tilIl = tilIl;
    this.tilIlce = tilIlce;
    this.tilMail = tilMail;
    this.tilTel = tilTel;
    this.tilVergiDairesi = tilVergiDairesi;
    this.tilVergiNumarasi = tilVergiNumarasi;
    this.txtAdres = txtAdres;
    this.txtCep = txtCep;
    this.txtFax = txtFax;
    this.txtIl = txtIl;
    this.txtIlce = txtIlce;
    this.txtMail = txtMail;
    this.txtTel = txtTel;
    this.txtVergiDairesi = txtVergiDairesi;
    this.txtVergiNumarasi = txtVergiNumarasi;
  }

  /**
   * Returns the same RelativeLayout object that bind received, narrowed from the View type of the
   * interface so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root neither gets layout parameters from a container nor is
   * attached; the caller adds it wherever it is needed.
   */
  @NonNull
  public static FragmentCariDetayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false so that parent can supply layout
   * parameters for the root, then adds the root itself only when attachToParent is true; parent
   * must be non-null in that case, since addView is called on it directly.
   */
  @NonNull
  public static FragmentCariDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cari_detay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id in the order below and stops at the first one not found; that id's
   * resource name goes into a NullPointerException, so a layout lacking both tilCep and txtTel
   * reports only tilCep.
   */
  @NonNull
  public static FragmentCariDetayBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    missingId: {
      // Each step first stores its id in the shared variable, so whichever lookup fails leaves its
      // own id behind for the message after the block.
      id = R.id.tilAdres;
      TextInputLayout tilAdres = ViewBindings.findChildViewById(rootView, id);
      if (tilAdres == null) {
        break missingId;
      }

      id = R.id.tilCep;
      TextInputLayout tilCep = ViewBindings.findChildViewById(rootView, id);
      if (tilCep == null) {
        break missingId;
      }

      id = R.id.tilFax;
      TextInputLayout tilFax = ViewBindings.findChildViewById(rootView, id);
      if (tilFax == null) {
        break missingId;
      }

      id = R.id.tilIl;
      TextInputLayout tilIl = ViewBindings.findChildViewById(rootView, id);
      if (tilIl == null) {
        break missingId;
      }

      id = R.id.tilIlce;
      TextInputLayout tilIlce = ViewBindings.findChildViewById(rootView, id);
      if (tilIlce == null) {
        break missingId;
      }

      id = R.id.tilMail;
      TextInputLayout tilMail = ViewBindings.findChildViewById(rootView, id);
      if (tilMail == null) {
        break missingId;
      }

      id = R.id.tilTel;
      TextInputLayout tilTel = ViewBindings.findChildViewById(rootView, id);
      if (tilTel == null) {
        break missingId;
      }

      id = R.id.tilVergiDairesi;
      TextInputLayout tilVergiDairesi = ViewBindings.findChildViewById(rootView, id);
      if (tilVergiDairesi == null) {
        break missingId;
      }

      id = R.id.tilVergiNumarasi;
      TextInputLayout tilVergiNumarasi = ViewBindings.findChildViewById(rootView, id);
      if (tilVergiNumarasi == null) {
        break missingId;
      }

      // The EditText lookups come after all nine TextInputLayout lookups, so a missing text field
      // is reported only when every TextInputLayout was found.
      id = R.id.txtAdres;
      EditText txtAdres = ViewBindings.findChildViewById(rootView, id);
      if (txtAdres == null) {
        break missingId;
      }

      id = R.id.txtCep;
      EditText txtCep = ViewBindings.findChildViewById(rootView, id);
      if (txtCep == null) {
        break missingId;
      }

      id = R.id.txtFax;
      EditText txtFax = ViewBindings.findChildViewById(rootView, id);
      if (txtFax == null) {
        break missingId;
      }

      id = R.id.txtIl;
      EditText txtIl = ViewBindings.findChildViewById(rootView, id);
      if (txtIl == null) {
        break missingId;
      }

      id = R.id.txtIlce;
      EditText txtIlce = ViewBindings.findChildViewById(rootView, id);
      if (txtIlce == null) {
        break missingId;
      }

      id = R.id.txtMail;
      EditText txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txtTel;
      EditText txtTel = ViewBindings.findChildViewById(rootView, id);
      if (txtTel == null) {
        break missingId;
      }

      id = R.id.txtVergiDairesi;
      EditText txtVergiDairesi = ViewBindings.findChildViewById(rootView, id);
      if (txtVergiDairesi == null) {
        break missingId;
      }

      id = R.id.txtVergiNumarasi;
      EditText txtVergiNumarasi = ViewBindings.findChildViewById(rootView, id);
      if (txtVergiNumarasi == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the root of the layout
      // is a RelativeLayout.
      return new FragmentCariDetayBinding((RelativeLayout) rootView, tilAdres, tilCep, tilFax, tilIl,
          tilIlce, tilMail, tilTel, tilVergiDairesi, tilVergiNumarasi, txtAdres, txtCep, txtFax,
          txtIl, txtIlce, txtMail, txtTel, txtVergiDairesi, txtVergiNumarasi);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
