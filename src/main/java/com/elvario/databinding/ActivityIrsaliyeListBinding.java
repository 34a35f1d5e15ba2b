/*
 * Binds the activity_irsaliye_list layout to typed fields for its CoordinatorLayout root and seven
 * children, among them a ViewPager, a TabLayout, a FloatingActionButton and a ProgressBar. inflate
 * builds the tree and hands the root to bind; bind may also be called on a view inflated
 * elsewhere. Each child is looked up by ID in field order, and the first one absent stops binding
 * with a NullPointerException naming it.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.elvario.R;

public final class ActivityIrsaliyeListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnYeniSiparis;

  @NonNull
  public final FloatingActionButton fabYeniBelge;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerIrsaliye;

  private ActivityIrsaliyeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnYeniSiparis, @NonNull FloatingActionButton fabYeniBelge,
      @NonNull LinearLayout linearLayout3, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPager viewPagerIrsaliye) {
    this.rootView = rootView;
    this.btnYeniSiparis = btnYeniSiparis;
    this.fabYeniBelge = fabYeniBelge;
    this.linearLayout3 = linearLayout3;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPagerIrsaliye = viewPagerIrsaliye;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrsaliyeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrsaliyeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is the layout root. When attachToParent is true
    // the code adds the view itself, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_irsaliye_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrsaliyeListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the throw after the block can name it.
    int id;
    missingId: {
      // No root cast precedes the lookups here; the root is cast to CoordinatorLayout only once
      // all seven children have been found.
      id = R.id.btnYeniSiparis;
      Button btnYeniSiparis = ViewBindings.findChildViewById(rootView, R.id.btnYeniSiparis);
      if (btnYeniSiparis == null) {
        break missingId;
      }

      id = R.id.fabYeniBelge;
      FloatingActionButton fabYeniBelge = ViewBindings.findChildViewById(rootView, R.id.fabYeniBelge);
      if (fabYeniBelge == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerIrsaliye;
      ViewPager viewPagerIrsaliye = ViewBindings.findChildViewById(rootView, R.id.viewPagerIrsaliye);
      if (viewPagerIrsaliye == null) {
        break missingId;
      }

      // The root cast happens last. A view tree with all seven IDs but a root of another type
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new ActivityIrsaliyeListBinding((CoordinatorLayout) rootView, btnYeniSiparis,
          fabYeniBelge, linearLayout3, progressBar, tabs, toolbar, viewPagerIrsaliye);
    }
    // Reached only by a break; getResourceName gives the full package:type/name form of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
