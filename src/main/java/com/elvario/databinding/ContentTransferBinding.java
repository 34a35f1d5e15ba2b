/*
 * Maps the content_transfer layout onto typed fields: a RelativeLayout root, also exposed as
 * contentTransfer, holding three progress bars, an image, a LinearLayout, a nested RelativeLayout
 * and six TextViews. inflate builds the tree and calls bind. bind checks eleven required children
 * in field order, treats browserProgress as optional, and constructs the binding only when every
 * required child was found. The first absent required child ends bind with an exception carrying
 * its resource name.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final ProgressBar browserProgress;

  @NonNull
  public final RelativeLayout contentProgress;

  /**
   * Same instance as rootView. bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout contentTransfer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txtYuzde;

  private ContentTransferBinding(@NonNull RelativeLayout rootView,
      @Nullable ProgressBar browserProgress, @NonNull RelativeLayout contentProgress,
      @NonNull RelativeLayout contentTransfer, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout8, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressBar2, @NonNull TextView textView11, @NonNull TextView textView9,
      @NonNull TextView txtMax, @NonNull TextView txtMessage, @NonNull TextView txtValue,
      @NonNull TextView txtYuzde) {
    this.rootView = rootView;
    this.browserProgress = browserProgress;
    this.contentProgress = contentProgress;
    this.contentTransfer = contentTransfer;
    this.imageView2 = imageView2;
    this.linearLayout8 = linearLayout8;
    this.progress = progress;
    this.progressBar2 = progressBar2;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.txtMax = txtMax;
    this.txtMessage = txtMessage;
    this.txtValue = txtValue;
    this.txtYuzde = txtYuzde;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the value returned is the content_transfer root. addView below
    // attaches it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Optional view: may be absent in some layout variants.
      ProgressBar browserProgress = ViewBindings.findChildViewById(rootView, R.id.browserProgress);

      id = R.id.contentProgress;
      RelativeLayout contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      // Uses the root instead of searching. A root that is not a RelativeLayout throws
      // ClassCastException here, ahead of the remaining lookups.
      RelativeLayout contentTransfer = (RelativeLayout) rootView;

      // Worked case: if imageView2 is absent, contentProgress has already been found and id now
      // holds R.id.imageView2. The break then skips the nine lookups after it.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txtMax;
      TextView txtMax = ViewBindings.findChildViewById(rootView, id);
      if (txtMax == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.txtYuzde;
      TextView txtYuzde = ViewBindings.findChildViewById(rootView, id);
      if (txtYuzde == null) {
        break missingId;
      }

      // browserProgress may be null here. Every other argument has either passed its null check or
      // is the cast root.
      return new ContentTransferBinding((RelativeLayout) rootView, browserProgress, contentProgress,
          contentTransfer, imageView2, linearLayout8, progress, progressBar2, textView11, textView9,
          txtMax, txtMessage, txtValue, txtYuzde);
    }
    // id is never set for browserProgress, so the message can only name one of the eleven required
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
