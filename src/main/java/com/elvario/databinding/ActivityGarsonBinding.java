/*
 * Binds the activity_garson layout, whose root is a CoordinatorLayout, to typed references for a
 * ViewPager, a FrameLayout, a TabLayout, a Toolbar and a toolbar TextView. bind finds each one by
 * id in a fixed order and throws NullPointerException naming the first id it cannot find. The
 * inflate overloads inflate the layout and then pass it to bind. No wiring between the pager and
 * the tabs happens here; the caller must do that.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvario.R;

public final class ActivityGarsonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final FrameLayout fragmentTutucu;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbartext;

  /**
   * Private, so bind is the only place that creates an instance, and only once all five child
   * views exist.
   */
  private ActivityGarsonBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewPager container,
      @NonNull FrameLayout fragmentTutucu, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView toolbartext) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentTutucu = fragmentTutucu;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarsonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that parent still supplies the root's layout params. The root
    // is added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_garson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarsonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the missing view for the
      // message below.
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The fragment_tutucu id maps to the field fragmentTutucu.
      id = R.id.fragment_tutucu;
      FrameLayout fragmentTutucu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutucu == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbartext;
      TextView toolbartext = ViewBindings.findChildViewById(rootView, id);
      if (toolbartext == null) {
        break missingId;
      }

      // Assumes the root is a CoordinatorLayout; any other root type throws ClassCastException.
      return new ActivityGarsonBinding((CoordinatorLayout) rootView, container, fragmentTutucu,
          tabs, toolbar, toolbartext);
    }
    // getResourceName turns the failing id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
