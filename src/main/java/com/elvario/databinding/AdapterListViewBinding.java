/*
 * Binds a list row whose root is a CardView and that holds eight required children, among them an
 * icon ImageView and four TextViews. inflate builds the tree from adapter_list_view and hands the
 * root to bind. bind resolves each child by id and builds the binding only when every lookup
 * succeeds. Callers then reach the row's views through the public final fields and the whole row
 * through getRoot. cardView is not a separate child: it is the root cast to CardView.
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

public final class AdapterListViewBinding implements ViewBinding {
  /**
   * The row's top-level view, returned by getRoot. It is the same object as cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentTarihSaat;

  @NonNull
  public final ImageView imgIcon;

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
  public final TextView txtTarih;

  private AdapterListViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout contentTarihSaat, @NonNull ImageView imgIcon,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout mainLayout,
      @NonNull TextView txtAciklama, @NonNull TextView txtBelgeNo, @NonNull TextView txtBilgi,
      @NonNull TextView txtTarih) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentTarihSaat = contentTarihSaat;
    this.imgIcon = imgIcon;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.txtAciklama = txtAciklama;
    this.txtBelgeNo = txtBelgeNo;
    this.txtBilgi = txtBilgi;
    this.txtTarih = txtTarih;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no LayoutParams from its layout_ attributes
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams, because attach is false here. This keeps the
    // returned tree rooted at the row, which bind needs in order to cast it to CardView.
    View root = inflater.inflate(R.layout.adapter_list_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // A root that is not a CardView fails this cast with ClassCastException before any id is
      // tried.
      CardView cardView = (CardView) rootView;

      id = R.id.contentTarihSaat;
      // Each lookup stores its id before the search, so a break carries the id that failed. The
      // order runs from contentTarihSaat to txtTarih. If imgIcon and txtTarih are both missing,
      // imgIcon is reported.
      LinearLayout contentTarihSaat = ViewBindings.findChildViewById(rootView, id);
      if (contentTarihSaat == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      id = R.id.txtTarih;
      TextView txtTarih = ViewBindings.findChildViewById(rootView, id);
      if (txtTarih == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, which is what the @NonNull
      // annotations on the fields rely on.
      return new AdapterListViewBinding((CardView) rootView, cardView, contentTarihSaat, imgIcon,
          linearLayout2, mainLayout, txtAciklama, txtBelgeNo, txtBilgi, txtTarih);
    }
    // getResourceName gives the full resource name of the failing id, and that name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
