/*
 * Binds the activity_gps_control layout to typed fields: the RelativeLayout root, plus the
 * LinearLayout and seven TextViews under it. Callers reach bind in one of two ways: directly with
 * an existing view, or through inflate, which builds the view tree first and then calls bind on
 * its root. bind resolves every child in a fixed order and throws on the first ID it cannot find,
 * so any instance it returns has all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ActivityGpsControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because the layout's root carries this ID and bind takes it
   * by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout activityGpsControl;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView log;

  @NonNull
  public final TextView txtDefDistance;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtKonum;

  @NonNull
  public final TextView txtLog;

  @NonNull
  public final TextView txtMaxDistance;

  @NonNull
  public final TextView txtSpeed;

  private ActivityGpsControlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGpsControl, @NonNull LinearLayout layout,
      @NonNull TextView log, @NonNull TextView txtDefDistance, @NonNull TextView txtDistance,
      @NonNull TextView txtKonum, @NonNull TextView txtLog, @NonNull TextView txtMaxDistance,
      @NonNull TextView txtSpeed) {
    this.rootView = rootView;
    this.activityGpsControl = activityGpsControl;
    this.layout = layout;
    this.log = log;
    this.txtDefDistance = txtDefDistance;
    this.txtDistance = txtDistance;
    this.txtKonum = txtKonum;
    this.txtLog = txtLog;
    this.txtMaxDistance = txtMaxDistance;
    this.txtSpeed = txtSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and its own
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root instead of the
    // parent. Attaching is then done by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gps_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsControlBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still names the view that was
    // not found.
    int id;
    missingId: {
      // The root is cast, not searched for, so a view whose root is not a RelativeLayout fails
      // here with ClassCastException before any ID check runs.
      RelativeLayout activityGpsControl = (RelativeLayout) rootView;

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, R.id.log);
      if (log == null) {
        break missingId;
      }

      id = R.id.txtDefDistance;
      TextView txtDefDistance = ViewBindings.findChildViewById(rootView, R.id.txtDefDistance);
      if (txtDefDistance == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, R.id.txtDistance);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtKonum;
      TextView txtKonum = ViewBindings.findChildViewById(rootView, R.id.txtKonum);
      if (txtKonum == null) {
        break missingId;
      }

      id = R.id.txtLog;
      TextView txtLog = ViewBindings.findChildViewById(rootView, R.id.txtLog);
      if (txtLog == null) {
        break missingId;
      }

      id = R.id.txtMaxDistance;
      TextView txtMaxDistance = ViewBindings.findChildViewById(rootView, R.id.txtMaxDistance);
      if (txtMaxDistance == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, R.id.txtSpeed);
      if (txtSpeed == null) {
        break missingId;
      }

      return new ActivityGpsControlBinding((RelativeLayout) rootView, activityGpsControl, layout,
          log, txtDefDistance, txtDistance, txtKonum, txtLog, txtMaxDistance, txtSpeed);
    }
    // Turns the numeric ID into its full resource name, such as com.elvario:id/txtSpeed, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
