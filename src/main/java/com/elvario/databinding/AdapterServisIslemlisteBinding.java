/*
 * Binds the adapter_servis_islemliste layout, whose root is a CardView, to typed fields. inflate
 * creates the tree and passes its root to bind, which looks up six child views by id. bind also
 * stores the root as cardViewCari and rootView, then builds the object. The first missing id
 * aborts the lookups with a NullPointerException naming that resource.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class AdapterServisIslemlisteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind fills this with the root, so it is the same CardView as rootView and getRoot.
   */
  @NonNull
  public final CardView cardViewCari;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtAciklama;

  @NonNull
  public final TextView txtBilgi;

  @NonNull
  public final TextView txtTarih;

  private AdapterServisIslemlisteBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewCari, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout mainLayout,
      @NonNull TextView txtAciklama, @NonNull TextView txtBilgi, @NonNull TextView txtTarih) {
    this.rootView = rootView;
    this.cardViewCari = cardViewCari;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.txtAciklama = txtAciklama;
    this.txtBilgi = txtBilgi;
    this.txtTarih = txtTarih;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServisIslemlisteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and false, nothing is attached and the tree is returned detached. With a
   * parent and true, the root is added to that parent before bind runs.
   */
  @NonNull
  public static AdapterServisIslemlisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_servis_islemliste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServisIslemlisteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This throws ClassCastException if the root is not a CardView. It is checked before any id
      // lookup.
      CardView cardViewCari = (CardView) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // The lookups also include layout containers, not only leaf views, so the layout file must
      // keep these ids on views of these exact classes, or the assignment cast throws.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txtAciklama;
      TextView txtAciklama = ViewBindings.findChildViewById(rootView, id);
      if (txtAciklama == null) {
        break missingId;
      }

      id = R.id.txtBilgi;
      TextView txtBilgi = ViewBindings.findChildViewById(rootView, id);
      if (txtBilgi == null) {
        break missingId;
      }

      id = R.id.txtTarih;
      TextView txtTarih = ViewBindings.findChildViewById(rootView, id);
      if (txtTarih == null) {
        break missingId;
      }

      // This is reached only when all six lookups found their views. The root is cast again for
      // rootView, which matches cardViewCari.
      return new AdapterServisIslemlisteBinding((CardView) rootView, cardViewCari, imageView3,
          linearLayout2, mainLayout, txtAciklama, txtBilgi, txtTarih);
    }
    // This is reached only through a break. id holds the failed lookup, and getResourceName turns
    // it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
