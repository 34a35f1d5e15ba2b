/*
 * Binds a staff-list row from adapter_liste_personel. The root is a CardView exposed as content,
 * and there are three required children: a button, a RelativeLayout and a name TextView. inflate
 * creates the tree and passes it to bind. bind resolves the children by id and throws if any is
 * missing. Both inflate paths end in bind, so every binding instance has all four fields set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class AdapterListePersonelBinding implements ViewBinding {
  /**
   * Same object as content; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnSil;

  @NonNull
  public final CardView content;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtPersonelAdi;

  private AdapterListePersonelBinding(@NonNull CardView rootView, @NonNull ImageButton btnSil,
      @NonNull CardView content, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView txtPersonelAdi) {
    this.rootView = rootView;
    this.btnSil = btnSil;
    this.content = content;
    this.relativeLayout = relativeLayout;
    this.txtPersonelAdi = txtPersonelAdi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListePersonelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListePersonelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. That way the inflater returns the row
    // root rather than the parent, and bind casts the right view.
    View root = inflater.inflate(R.layout.adapter_liste_personel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListePersonelBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btnSil;
      // Here btnSil is looked up before the root is cast. A non-CardView root that also lacks
      // btnSil therefore reports the missing id rather than failing the cast.
      ImageButton btnSil = ViewBindings.findChildViewById(rootView, id);
      if (btnSil == null) {
        break missingId;
      }

      // content is the root itself, so it needs no lookup or null check.
      CardView content = (CardView) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txtPersonelAdi;
      TextView txtPersonelAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonelAdi == null) {
        break missingId;
      }

      return new AdapterListePersonelBinding((CardView) rootView, btnSil, content, relativeLayout,
          txtPersonelAdi);
    }
    // id holds the last id tried when the break happened, and that id is the one named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
