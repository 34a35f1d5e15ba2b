/*
 * Holds the views of the content_siparis_satis layout: a Button, a LinearLayout, a ProgressBar and
 * a RecyclerView under a RelativeLayout root, which is also exposed as mainLayout. inflate builds
 * the tree and calls bind. bind finds the four children by id, reuses the root for mainLayout, and
 * throws naming the first child it cannot find.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentSiparisSatisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYeniSiparis;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The same object as rootView and getRoot(). bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recylerSiparisListe;

  private ContentSiparisSatisBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnYeniSiparis, @NonNull LinearLayout linearLayout3,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recylerSiparisListe) {
    this.rootView = rootView;
    this.btnYeniSiparis = btnYeniSiparis;
    this.linearLayout3 = linearLayout3;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.recylerSiparisListe = recylerSiparisListe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSiparisSatisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSiparisSatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that the returned view is the layout root. Attachment,
    // if asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_siparis_satis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSiparisSatisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnYeniSiparis;
      Button btnYeniSiparis = ViewBindings.findChildViewById(rootView, id);
      if (btnYeniSiparis == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // No lookup and no null check here, so this step can never trigger the break. A root that is
      // not a RelativeLayout throws ClassCastException here, before progressBar is searched.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recylerSiparisListe;
      RecyclerView recylerSiparisListe = ViewBindings.findChildViewById(rootView, id);
      if (recylerSiparisListe == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same instance.
      return new ContentSiparisSatisBinding((RelativeLayout) rootView, btnYeniSiparis, linearLayout3,
          mainLayout, progressBar, recylerSiparisListe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
