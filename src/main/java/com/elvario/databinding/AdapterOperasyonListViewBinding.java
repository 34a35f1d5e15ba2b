/*
 * Binds an operations list row from adapter_operasyon_list_view with a CardView root and nine
 * required children. Two are layout containers (besides mainLayout) and the rest are TextViews,
 * including txtIstasyon and txtTarih. inflate builds the tree and always goes through bind. bind
 * checks each child by id in a fixed sequence and stops at the first one absent. A successful bind
 * yields a binding whose every public field is non-null. cardView duplicates the root reference
 * instead of naming a child.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class AdapterOperasyonListViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; refers to the same CardView as cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentTarihSaat;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtAciklama;

  @NonNull
  public final TextView txtBelgeNo;

  @NonNull
  public final TextView txtBilgi;

  @NonNull
  public final TextView txtIstasyon;

  @NonNull
  public final TextView txtTarih;

  private AdapterOperasyonListViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout contentTarihSaat, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout mainLayout, @NonNull TextView txtAciklama,
      @NonNull TextView txtBelgeNo, @NonNull TextView txtBilgi, @NonNull TextView txtIstasyon,
      @NonNull TextView txtTarih) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentTarihSaat = contentTarihSaat;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.txtAciklama = txtAciklama;
    this.txtBelgeNo = txtBelgeNo;
    this.txtBilgi = txtBilgi;
    this.txtIstasyon = txtIstasyon;
    this.txtTarih = txtTarih;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOperasyonListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are created from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOperasyonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done below with addView, so the
    // value passed to bind is the inflated row and not its container.
    View root = inflater.inflate(R.layout.adapter_operasyon_list_view, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and parent null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOperasyonListViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // Fails with ClassCastException for a root that is not a CardView. This happens before any
      // lookup, so no missing-id message is produced in that case.
      CardView cardView = (CardView) rootView;

      id = R.id.contentTarihSaat;
      // Lookups go contentTarihSaat, linearLayout2, mainLayout, txtAciklama, txtBelgeNo, txtBilgi,
      // txtIstasyon, txtTarih. If txtBilgi and txtIstasyon are both missing, only txtBilgi appears
      // in the message.
      LinearLayout contentTarihSaat = ViewBindings.findChildViewById(rootView, id);
      if (contentTarihSaat == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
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

      id = R.id.txtBelgeNo;
      TextView txtBelgeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBelgeNo == null) {
        break missingId;
      }

      id = R.id.txtBilgi;
      TextView txtBilgi = ViewBindings.findChildViewById(rootView, id);
      if (txtBilgi == null) {
        break missingId;
      }

      id = R.id.txtIstasyon;
      TextView txtIstasyon = ViewBindings.findChildViewById(rootView, id);
      if (txtIstasyon == null) {
        break missingId;
      }

      id = R.id.txtTarih;
      TextView txtTarih = ViewBindings.findChildViewById(rootView, id);
      if (txtTarih == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, so the constructor's @NonNull
      // parameters hold.
      return new AdapterOperasyonListViewBinding((CardView) rootView, cardView, contentTarihSaat,
          linearLayout2, mainLayout, txtAciklama, txtBelgeNo, txtBilgi, txtIstasyon, txtTarih);
    }
    // getResourceName resolves the failing id to its full resource name, and concat appends that
    // name to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
