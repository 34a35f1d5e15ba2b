/*
 * Binds the dialog_textpad layout: a RelativeLayout root holding an ImageButton and an EditText.
 * The inflate overloads inflate unattached, add the view to parent only on request, and call bind.
 * bind requires both children and throws, naming the first one that is missing.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class DialogTextpadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnEnter;

  /**
   * Refers to the root view itself, not a child: bind assigns the cast root here, so mainLayout
   * and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final EditText txtView;

  private DialogTextpadBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnEnter,
      @NonNull RelativeLayout mainLayout, @NonNull EditText txtView) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.mainLayout = mainLayout;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the binding's root as the
    // inflated view even when it is attached; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_textpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextpadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEnter;
      ImageButton btnEnter = ViewBindings.findChildViewById(rootView, R.id.btnEnter);
      if (btnEnter == null) {
        break missingId;
      }

      // No lookup is needed because mainLayout is the root passed in; id is left unchanged here,
      // so a later failure still reports txtView.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.txtView;
      EditText txtView = ViewBindings.findChildViewById(rootView, R.id.txtView);
      if (txtView == null) {
        break missingId;
      }

      return new DialogTextpadBinding((RelativeLayout) rootView, btnEnter, mainLayout, txtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing view, btnEnter or txtView, so a
    // broken layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
