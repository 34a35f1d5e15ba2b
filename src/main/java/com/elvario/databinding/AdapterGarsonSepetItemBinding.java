/*
 * Binds the adapter_garson_sepet_item layout, a CardView root holding two buttons, two
 * RelativeLayouts, a LinearLayout and three TextViews, to final typed fields. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks up each child by ID in field order,
 * storing the root itself as cardViewUrun along the way, and builds the binding only when all
 * eight lookups succeed. A missing view makes bind throw an exception naming that view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class AdapterGarsonSepetItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnIptal;

  @NonNull
  public final ImageButton btnSil;

  @NonNull
  public final RelativeLayout buttons;

  /**
   * Not looked up: bind stores the root CardView here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final CardView cardViewUrun;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtUrunAdi;

  @NonNull
  public final TextView txtUrunBilgi;

  @NonNull
  public final TextView txtUrunKodu;

  /**
   * Private, so the only way to get an instance is through bind, after all its null checks have
   * passed.
   */
  private AdapterGarsonSepetItemBinding(@NonNull CardView rootView, @NonNull Button btnIptal,
      @NonNull ImageButton btnSil, @NonNull RelativeLayout buttons, @NonNull CardView cardViewUrun,
      @NonNull LinearLayout linear, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView txtUrunAdi, @NonNull TextView txtUrunBilgi, @NonNull TextView txtUrunKodu) {
    this.rootView = rootView;
    this.btnIptal = btnIptal;
    this.btnSil = btnSil;
    this.buttons = buttons;
    this.cardViewUrun = cardViewUrun;
    this.linear = linear;
    this.relativeLayout = relativeLayout;
    this.txtUrunAdi = txtUrunAdi;
    this.txtUrunBilgi = txtUrunBilgi;
    this.txtUrunKodu = txtUrunKodu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGarsonSepetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGarsonSepetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters. The view is attached by addView below only when
    // attachToParent is true, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_garson_sepet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGarsonSepetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so a missing btnIptal is reported before any other problem,
      // including a root that is not a CardView.
      id = R.id.btnIptal;
      Button btnIptal = ViewBindings.findChildViewById(rootView, id);
      if (btnIptal == null) {
        break missingId;
      }

      id = R.id.btnSil;
      ImageButton btnSil = ViewBindings.findChildViewById(rootView, id);
      if (btnSil == null) {
        break missingId;
      }

      id = R.id.buttons;
      RelativeLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. If btnIptal, btnSil and buttons are all found
      // but the root is not a CardView, this line throws ClassCastException before linear is
      // searched.
      CardView cardViewUrun = (CardView) rootView;

      // Each step sets id first, so that after a break the message names the view that failed.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txtUrunAdi;
      TextView txtUrunAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtUrunAdi == null) {
        break missingId;
      }

      id = R.id.txtUrunBilgi;
      TextView txtUrunBilgi = ViewBindings.findChildViewById(rootView, id);
      if (txtUrunBilgi == null) {
        break missingId;
      }

      id = R.id.txtUrunKodu;
      TextView txtUrunKodu = ViewBindings.findChildViewById(rootView, id);
      if (txtUrunKodu == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. This cannot fail here, because the same
      // cast already succeeded for cardViewUrun.
      return new AdapterGarsonSepetItemBinding((CardView) rootView, btnIptal, btnSil, buttons,
          cardViewUrun, linear, relativeLayout, txtUrunAdi, txtUrunBilgi, txtUrunKodu);
    }
    // Only reachable by a break, with id holding the first ID not found among the eight lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
