/*
 * Binds the activity_depo_yonetim_detay layout, whose root is a CoordinatorLayout, to typed fields
 * for a floating action button and a toolbar. Both inflate overloads inflate without attaching,
 * optionally add the result to the parent, and then call bind. bind checks both children by id and
 * either builds the object or throws, naming the first view it could not find.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvario.R;

public final class ActivityDepoYonetimDetayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabEkle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind once both views are known to be non-null.
   */
  private ActivityDepoYonetimDetayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabEkle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabEkle = fabEkle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepoYonetimDetayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepoYonetimDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false and adds the view afterwards, so parent supplies layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_depo_yonetim_detay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepoYonetimDetayBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Checked before toolbar, so if both are missing the error names fabEkle.
      id = R.id.fabEkle;
      FloatingActionButton fabEkle = ViewBindings.findChildViewById(rootView, id);
      if (fabEkle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDepoYonetimDetayBinding((CoordinatorLayout) rootView, fabEkle, toolbar);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
