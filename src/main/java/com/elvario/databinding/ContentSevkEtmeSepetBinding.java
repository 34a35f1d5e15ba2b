/*
 * Gives typed access to the views of the content_sevk_etme_sepet layout: a CheckBox, two
 * LinearLayouts, a RecyclerView and three TextViews under a RelativeLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * before it calls the private constructor, so an instance exists only when all seven children were
 * found. The first absent child ends bind with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentSevkEtmeSepetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkOnayTumu;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView txtCari;

  @NonNull
  public final TextView txtSevkTarihi;

  @NonNull
  public final TextView txtTutar;

  private ContentSevkEtmeSepetBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkOnayTumu, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull RecyclerView listView,
      @NonNull TextView txtCari, @NonNull TextView txtSevkTarihi, @NonNull TextView txtTutar) {
    this.rootView = rootView;
    this.chkOnayTumu = chkOnayTumu;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.listView = listView;
    this.txtCari = txtCari;
    this.txtSevkTarihi = txtSevkTarihi;
    this.txtTutar = txtTutar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSevkEtmeSepetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSevkEtmeSepetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it. attachToRoot stays
    // false because true would make inflate return parent, not the new root that bind needs.
    View root = inflater.inflate(R.layout.content_sevk_etme_sepet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSevkEtmeSepetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was
    // absent.
    missingId: {
      id = R.id.chkOnayTumu;
      CheckBox chkOnayTumu = ViewBindings.findChildViewById(rootView, id);
      if (chkOnayTumu == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txtCari;
      TextView txtCari = ViewBindings.findChildViewById(rootView, id);
      if (txtCari == null) {
        break missingId;
      }

      id = R.id.txtSevkTarihi;
      TextView txtSevkTarihi = ViewBindings.findChildViewById(rootView, id);
      if (txtSevkTarihi == null) {
        break missingId;
      }

      id = R.id.txtTutar;
      TextView txtTutar = ViewBindings.findChildViewById(rootView, id);
      if (txtTutar == null) {
        break missingId;
      }

      return new ContentSevkEtmeSepetBinding((RelativeLayout) rootView, chkOnayTumu, linearLayout5,
          linearLayout6, listView, txtCari, txtSevkTarihi, txtTutar);
    }
    // getResourceName turns the int id into its full name, package:id/entry. For example, the name
    // ends in id/txtTutar when only txtTutar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
