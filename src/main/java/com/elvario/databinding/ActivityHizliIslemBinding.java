/*
 * Binds the activity_hizli_islem layout to typed fields: the RelativeLayout root, an ImageButton,
 * two RecyclerViews, a TextView and a Toolbar. inflate builds the view tree and passes its root to
 * bind, which can also be given an existing view. Lookups run in field order and stop at the first
 * missing ID, which is reported by name through a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ActivityHizliIslemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the root view carries this ID and is taken by cast in bind.
   */
  @NonNull
  public final RelativeLayout activityHizliIslem;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RecyclerView listHizli;

  @NonNull
  public final RecyclerView listYeniIslem;

  @NonNull
  public final TextView titleCari;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHizliIslemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHizliIslem, @NonNull ImageButton btnClose,
      @NonNull RecyclerView listHizli, @NonNull RecyclerView listYeniIslem,
      @NonNull TextView titleCari, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityHizliIslem = activityHizliIslem;
    this.btnClose = btnClose;
    this.listHizli = listHizli;
    this.listYeniIslem = listYeniIslem;
    this.titleCari = titleCari;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHizliIslemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHizliIslemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_hizli_islem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHizliIslemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the method returns
    // from inside only when all five children are found.
    missingId: {
      // Cast before any lookup, so passing a view with another root type throws
      // ClassCastException, not the missing-view error.
      RelativeLayout activityHizliIslem = (RelativeLayout) rootView;

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.listHizli;
      RecyclerView listHizli = ViewBindings.findChildViewById(rootView, R.id.listHizli);
      if (listHizli == null) {
        break missingId;
      }

      id = R.id.listYeniIslem;
      RecyclerView listYeniIslem = ViewBindings.findChildViewById(rootView, R.id.listYeniIslem);
      if (listYeniIslem == null) {
        break missingId;
      }

      id = R.id.titleCari;
      TextView titleCari = ViewBindings.findChildViewById(rootView, R.id.titleCari);
      if (titleCari == null) {
        break missingId;
      }

      // toolbar is the last ID checked; if several views are missing, the message names only the
      // first one in this order.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHizliIslemBinding((RelativeLayout) rootView, activityHizliIslem, btnClose,
          listHizli, listYeniIslem, titleCari, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
