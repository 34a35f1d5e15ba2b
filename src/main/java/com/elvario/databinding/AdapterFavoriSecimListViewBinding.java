/*
 * Binds the adapter_favori_secim_list_view layout, a CardView root with a CheckBox, a
 * LinearLayout, a RelativeLayout and a TextView beneath it, to final typed fields. Either inflate
 * overload inflates the layout and calls bind. bind looks up the four children by ID in a fixed
 * order and constructs the binding only when all are present; otherwise it throws an exception
 * naming the first missing one.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class AdapterFavoriSecimListViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind stores the root CardView here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox chkFavori;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtMenuAdi;

  private AdapterFavoriSecimListViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CheckBox chkFavori, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout mainLayout, @NonNull TextView txtMenuAdi) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chkFavori = chkFavori;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.txtMenuAdi = txtMenuAdi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFavoriSecimListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFavoriSecimListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView call below does that, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_favori_secim_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFavoriSecimListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.chkFavori;
      CheckBox chkFavori = ViewBindings.findChildViewById(rootView, id);
      if (chkFavori == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // The result is assigned to a RelativeLayout, so if the view at mainLayout in this layout
      // were of another class, this line would throw ClassCastException instead of breaking.
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txtMenuAdi;
      TextView txtMenuAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuAdi == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so every constructor argument is
      // non-null.
      return new AdapterFavoriSecimListViewBinding((CardView) rootView, cardView, chkFavori,
          linearLayout2, mainLayout, txtMenuAdi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
