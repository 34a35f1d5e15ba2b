/*
 * Wraps the content_message_read layout: a RelativeLayout root with five required child views
 * exposed as public final fields. Either inflate overload inflates the layout and hands its root
 * to bind. bind looks up every child by id in a fixed order and calls the private constructor only
 * after all are found, so a returned binding holds no null field. A missing child stops
 * construction with a NullPointerException naming that id, and callers reach the tree through
 * getRoot and the fields.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentMessageReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnEnter;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final EditText txtMessage;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null here.
   */
  private ContentMessageReadBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnEnter,
      @NonNull LinearLayout linearLayout12, @NonNull ScrollView scrollView,
      @NonNull TextView tvMessage, @NonNull EditText txtMessage) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.linearLayout12 = linearLayout12;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMessageReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout parameters and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMessageReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // rather than the layout's root. The parent is still passed so the root gets layout parameters
    // from it, and addView below does the attaching. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_message_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMessageReadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnEnter;
      // btnEnter is checked first, so when several views are missing the message names btnEnter.
      ImageButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new ContentMessageReadBinding((RelativeLayout) rootView, btnEnter, linearLayout12,
          scrollView, tvMessage, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
