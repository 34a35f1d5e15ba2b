/*
 * Wraps the content_siparis_detay layout: a RelativeLayout root holding three TextInputLayouts,
 * three EditTexts, a Spinner, a RecyclerView, a label, a nested RelativeLayout and two
 * LinearLayouts. Callers get an instance either from an inflate overload, which builds the tree
 * and delegates to bind, or from bind on a tree that is already inflated. bind checks all twelve
 * children in declaration order and constructs the binding only when every one is present.
 * Otherwise it throws with the resource name of the first child it could not find.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;

public final class ContentSiparisDetayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutIslemYeri;

  @NonNull
  public final TextView lblOzelKod;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView listView;

  /**
   * A child RelativeLayout found by id. It is a separate view from the private rootView.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Spinner spnOzelKod;

  /**
   * The three TextInputLayouts and the three EditTexts are separate required fields, and bind
   * needs an id match for each of the six.
   */
  @NonNull
  public final TextInputLayout tilAdres;

  @NonNull
  public final TextInputLayout tilCariOzelKod;

  @NonNull
  public final TextInputLayout tilTel;

  @NonNull
  public final EditText txtAdres;

  @NonNull
  public final EditText txtCariOzelKod;

  @NonNull
  public final EditText txtTel;

  private ContentSiparisDetayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutIslemYeri, @NonNull TextView lblOzelKod,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView listView,
      @NonNull RelativeLayout rlTitle, @NonNull Spinner spnOzelKod,
      @NonNull TextInputLayout tilAdres, @NonNull TextInputLayout tilCariOzelKod,
      @NonNull TextInputLayout tilTel, @NonNull EditText txtAdres, @NonNull EditText txtCariOzelKod,
      @NonNull EditText txtTel) {
    this.rootView = rootView;
    this.layoutIslemYeri = layoutIslemYeri;
    this.lblOzelKod = lblOzelKod;
    this.linearLayout13 = linearLayout13;
    this.listView = listView;
    this.rlTitle = rlTitle;
    this.spnOzelKod = spnOzelKod;
    this.tilAdres = tilAdres;
    this.tilCariOzelKod = tilCariOzelKod;
    this.tilTel = tilTel;
    this.txtAdres = txtAdres;
    this.txtCariOzelKod = txtCariOzelKod;
    this.txtTel = txtTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSiparisDetayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and no parent LayoutParams are
    // generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSiparisDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so that inflate returns the inflated root itself. When
    // attachment is wanted, addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.content_siparis_detay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSiparisDetayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Worked case: if tilAdres is absent, the six lookups before it succeed and id becomes
    // R.id.tilAdres. The break then skips the five remaining lookups and the constructor, and the
    // message names tilAdres.
    missingId: {
      id = R.id.layoutIslemYeri;
      LinearLayout layoutIslemYeri = ViewBindings.findChildViewById(rootView, id);
      if (layoutIslemYeri == null) {
        break missingId;
      }

      id = R.id.lblOzelKod;
      TextView lblOzelKod = ViewBindings.findChildViewById(rootView, id);
      if (lblOzelKod == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.spnOzelKod;
      Spinner spnOzelKod = ViewBindings.findChildViewById(rootView, id);
      if (spnOzelKod == null) {
        break missingId;
      }

      id = R.id.tilAdres;
      TextInputLayout tilAdres = ViewBindings.findChildViewById(rootView, id);
      if (tilAdres == null) {
        break missingId;
      }

      id = R.id.tilCariOzelKod;
      TextInputLayout tilCariOzelKod = ViewBindings.findChildViewById(rootView, id);
      if (tilCariOzelKod == null) {
        break missingId;
      }

      id = R.id.tilTel;
      TextInputLayout tilTel = ViewBindings.findChildViewById(rootView, id);
      if (tilTel == null) {
        break missingId;
      }

      id = R.id.txtAdres;
      EditText txtAdres = ViewBindings.findChildViewById(rootView, id);
      if (txtAdres == null) {
        break missingId;
      }

      id = R.id.txtCariOzelKod;
      EditText txtCariOzelKod = ViewBindings.findChildViewById(rootView, id);
      if (txtCariOzelKod == null) {
        break missingId;
      }

      id = R.id.txtTel;
      EditText txtTel = ViewBindings.findChildViewById(rootView, id);
      if (txtTel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null. The cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ContentSiparisDetayBinding((RelativeLayout) rootView, layoutIslemYeri, lblOzelKod,
          linearLayout13, listView, rlTitle, spnOzelKod, tilAdres, tilCariOzelKod, tilTel, txtAdres,
          txtCariOzelKod, txtTel);
    }
    // Runs only after a break, when id still holds the last id assigned, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
