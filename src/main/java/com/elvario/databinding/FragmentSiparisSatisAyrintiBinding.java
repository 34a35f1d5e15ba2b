/*
 * Binds the fragment_siparis_satis_ayrinti layout, exposing its ScrollView and two EditText fields
 * for callers to read and fill. inflate builds the tree, optionally adds it to a parent, and then
 * calls bind. bind looks up the three views in order and returns a binding only if every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class FragmentSiparisSatisAyrintiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText txtAltIskonto;

  @NonNull
  public final EditText txtAltIskontoOran;

  private FragmentSiparisSatisAyrintiBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollView, @NonNull EditText txtAltIskonto,
      @NonNull EditText txtAltIskontoOran) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.txtAltIskonto = txtAltIskonto;
    this.txtAltIskontoOran = txtAltIskontoOran;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiparisSatisAyrintiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiparisSatisAyrintiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater fit layout parameters to that
    // parent while still returning the layout root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.fragment_siparis_satis_ayrinti, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiparisSatisAyrintiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If scrollView is found but txtAltIskonto is not, id still holds R.id.txtAltIskonto at the
    // break, and txtAltIskontoOran is never looked up.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtAltIskonto;
      EditText txtAltIskonto = ViewBindings.findChildViewById(rootView, id);
      if (txtAltIskonto == null) {
        break missingId;
      }

      id = R.id.txtAltIskontoOran;
      EditText txtAltIskontoOran = ViewBindings.findChildViewById(rootView, id);
      if (txtAltIskontoOran == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentSiparisSatisAyrintiBinding((RelativeLayout) rootView, scrollView,
          txtAltIskonto, txtAltIskontoOran);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
