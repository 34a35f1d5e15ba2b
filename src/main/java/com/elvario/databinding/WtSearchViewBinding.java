/*
 * Binds the views of the wt_search_view layout to typed fields, so callers reach them without
 * repeated lookups. inflate adds the layout's views directly into a required parent and then hands
 * that same parent to bind, so the parent becomes the binding's root. bind looks up each child ID
 * in a fixed order. It either builds the immutable binding with all eleven views or throws, naming
 * the first ID it could not find.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

import java.util.Objects;

/**
 * Holds one final reference per required child view. All of them are set once in the private
 * constructor, so a binding never changes after bind returns it.
 */
public final class WtSearchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View wtRightIconAyrac;

  @NonNull
  public final ImageButton wtSearchViewBackIcon;

  @NonNull
  public final CardView wtSearchViewCardView;

  @NonNull
  public final ImageButton wtSearchViewClearIcon;

  @NonNull
  public final RelativeLayout wtSearchViewContent;

  @NonNull
  public final ImageButton wtSearchViewLeftIcon;

  @NonNull
  public final LinearLayout wtSearchViewLeftIconLayout;

  @NonNull
  public final ImageButton wtSearchViewRightIcon;

  @NonNull
  public final ImageButton wtSearchViewRightIconVoice;

  @NonNull
  public final LinearLayout wtSearchViewRigtIconLayout;

  @NonNull
  public final AutoCompleteTextView wtSearchViewText;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a non-null view.
   */
  private WtSearchViewBinding(@NonNull View rootView, @NonNull View wtRightIconAyrac,
      @NonNull ImageButton wtSearchViewBackIcon, @NonNull CardView wtSearchViewCardView,
      @NonNull ImageButton wtSearchViewClearIcon, @NonNull RelativeLayout wtSearchViewContent,
      @NonNull ImageButton wtSearchViewLeftIcon, @NonNull LinearLayout wtSearchViewLeftIconLayout,
      @NonNull ImageButton wtSearchViewRightIcon, @NonNull ImageButton wtSearchViewRightIconVoice,
      @NonNull LinearLayout wtSearchViewRigtIconLayout,
      @NonNull AutoCompleteTextView wtSearchViewText) {
    this.rootView = rootView;
    this.wtRightIconAyrac = wtRightIconAyrac;
    this.wtSearchViewBackIcon = wtSearchViewBackIcon;
    this.wtSearchViewCardView = wtSearchViewCardView;
    this.wtSearchViewClearIcon = wtSearchViewClearIcon;
    this.wtSearchViewContent = wtSearchViewContent;
    this.wtSearchViewLeftIcon = wtSearchViewLeftIcon;
    this.wtSearchViewLeftIconLayout = wtSearchViewLeftIconLayout;
    this.wtSearchViewRightIcon = wtSearchViewRightIcon;
    this.wtSearchViewRightIconVoice = wtSearchViewRightIconVoice;
    this.wtSearchViewRigtIconLayout = wtSearchViewRigtIconLayout;
    this.wtSearchViewText = wtSearchViewText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory here because the inflated views are attached to it, and bind then searches
   * inside parent for them.
   */
  @NonNull
  public static WtSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming "parent", rather than failing later inside the inflater
    // or the lookups.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, and its return value is dropped.
    // That is why bind receives parent rather than a separate new root.
    inflater.inflate(R.layout.wt_search_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WtSearchViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the ID whose
    // lookup failed, for the error message below.
    int id;
    // Each lookup sets id first, and a null result breaks out past the constructor call, so later
    // IDs are never searched. For example, if the back icon is absent, id equals
    // R.id.wtSearchViewBackIcon and the thrown message names that resource.
    missingId: {
      id = R.id.wtRightIconAyrac;
      View wtRightIconAyrac = ViewBindings.findChildViewById(rootView, id);
      if (wtRightIconAyrac == null) {
        break missingId;
      }

      id = R.id.wtSearchViewBackIcon;
      ImageButton wtSearchViewBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (wtSearchViewBackIcon == null) {
        break missingId;
      }

      id = R.id.wtSearchViewCardView;
      CardView wtSearchViewCardView = ViewBindings.findChildViewById(rootView, id);
      if (wtSearchViewCardView == null) {
        break missingId;
      }

      id = R.id.wtSearchViewClearIcon;
      ImageButton wtSearchViewClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (wtSearchViewClearIcon == null) {
        break missingId;
      }

      id = R.id.wtSearchViewContent;
      RelativeLayout wtSearchViewContent = ViewBindings.findChildViewById(rootView, id);
      if (wtSearchViewContent == null) {
        break missingId;
      }

      id = R.id.wtSearchViewLeftIcon;
      ImageButton wtSearchViewLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (wtSearchViewLeftIcon == null) {
        break missingId;
      }

      id = R.id.wtSearchViewLeftIconLayout;
      LinearLayout wtSearchViewLeftIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (wtSearchViewLeftIconLayout == null) {
        break missingId;
      }

      id = R.id.wtSearchViewRightIcon;
      ImageButton wtSearchViewRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (wtSearchViewRightIcon == null) {
        break missingId;
      }

      id = R.id.wtSearchViewRightIconVoice;
      ImageButton wtSearchViewRightIconVoice = ViewBindings.findChildViewById(rootView, id);
      if (wtSearchViewRightIconVoice == null) {
        break missingId;
      }

      id = R.id.wtSearchViewRigtIconLayout;
      LinearLayout wtSearchViewRigtIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (wtSearchViewRigtIconLayout == null) {
        break missingId;
      }

      id = R.id.wtSearchViewText;
      AutoCompleteTextView wtSearchViewText = ViewBindings.findChildViewById(rootView, id);
      if (wtSearchViewText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new WtSearchViewBinding(rootView, wtRightIconAyrac, wtSearchViewBackIcon,
          wtSearchViewCardView, wtSearchViewClearIcon, wtSearchViewContent, wtSearchViewLeftIcon,
          wtSearchViewLeftIconLayout, wtSearchViewRightIcon, wtSearchViewRightIconVoice,
          wtSearchViewRigtIconLayout, wtSearchViewText);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
