/*
 * Binds the progres_spinner layout. bind looks up five required descendants in order
 * (loading_spinner, progressBar3, progressCenter, progressLeft, textView15) and builds the binding
 * only if all are found. The first missing one stops the search and is named in a
 * NullPointerException, so an error names a single id even when several are absent.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ProgresSpinnerBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final LinearLayout progressCenter;

  @NonNull
  public final LinearLayout progressLeft;

  @NonNull
  public final TextView textView15;

  private ProgresSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingSpinner, @NonNull ProgressBar progressBar3,
      @NonNull LinearLayout progressCenter, @NonNull LinearLayout progressLeft,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.progressBar3 = progressBar3;
    this.progressCenter = progressCenter;
    this.progressLeft = progressLeft;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgresSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgresSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached at inflation so bind sees this layout's root; parent, if given, only shapes
    // layout params unless attachToParent adds the view to it.
    View root = inflater.inflate(R.layout.progres_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgresSpinnerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the id that was not found.
    int id;
    missingId: {
      // The field loadingSpinner comes from this id, loading_spinner; the id is what the layout
      // must contain.
      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressCenter;
      LinearLayout progressCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressCenter == null) {
        break missingId;
      }

      id = R.id.progressLeft;
      LinearLayout progressLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      return new ProgresSpinnerBinding((LinearLayout) rootView, loadingSpinner, progressBar3,
          progressCenter, progressLeft, textView15);
    }
    // For example, with progressLeft absent, the first three lookups succeed, id is
    // R.id.progressLeft at the break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
