/*
 * Binds a counter-entry row from adapter_sayac_list. It has a CardView root, a RelativeLayout, an
 * EditText and the TextInputLayout that decorates it. inflate creates the tree and passes the root
 * to bind. bind looks up the three children by id and fails fast on the first one missing. Callers
 * read and edit the counter value through txtSayac, and reach txtSayacLayout for the wrapper's own
 * settings.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;

public final class AdapterSayacListBinding implements ViewBinding {
  /**
   * Shares its object with cardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final EditText txtSayac;

  @NonNull
  public final TextInputLayout txtSayacLayout;

  private AdapterSayacListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout mainLayout, @NonNull EditText txtSayac,
      @NonNull TextInputLayout txtSayacLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mainLayout = mainLayout;
    this.txtSayac = txtSayac;
    this.txtSayacLayout = txtSayacLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSayacListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSayacListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row root, which bind casts to CardView. A
    // separate addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_sayac_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSayacListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txtSayac;
      // txtSayac and txtSayacLayout are looked up separately from the root, so each must carry its
      // own id in the layout.
      EditText txtSayac = ViewBindings.findChildViewById(rootView, id);
      if (txtSayac == null) {
        break missingId;
      }

      id = R.id.txtSayacLayout;
      TextInputLayout txtSayacLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtSayacLayout == null) {
        break missingId;
      }

      return new AdapterSayacListBinding((CardView) rootView, cardView, mainLayout, txtSayac,
          txtSayacLayout);
    }
    // Reached through a break only. The message names the first id that failed, in the order
    // mainLayout, txtSayac, txtSayacLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
