/*
 * Gives typed access to the content_web_view layout, whose RelativeLayout root holds a WebView and
 * a progressContainer with its ProgressBar. It also holds uyariContainer with a TextView, an
 * ImageButton and an ImageView. Callers get an instance from either inflate overload, or from bind
 * on a view they inflated themselves; every path ends in bind. bind checks the seven children one
 * after another and returns a holder only when all are present, so each public field is non-null.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnYenile;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final TextView txtUyari;

  @NonNull
  public final RelativeLayout uyariContainer;

  @NonNull
  public final WebView webView;

  private ContentWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnYenile,
      @NonNull ImageView imageView2, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressContainer, @NonNull TextView txtUyari,
      @NonNull RelativeLayout uyariContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnYenile = btnYenile;
    this.imageView2 = imageView2;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.txtUyari = txtUyari;
    this.uyariContainer = uyariContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent layout params and is
    // never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the result pointing at the
    // inflated root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup: a null result breaks out,
    // skipping the constructor, and control falls to the throw below with id naming that view.
    missingId: {
      id = R.id.btnYenile;
      ImageButton btnYenile = ViewBindings.findChildViewById(rootView, R.id.btnYenile);
      if (btnYenile == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, R.id.progressContainer);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.txtUyari;
      TextView txtUyari = ViewBindings.findChildViewById(rootView, R.id.txtUyari);
      if (txtUyari == null) {
        break missingId;
      }

      id = R.id.uyariContainer;
      RelativeLayout uyariContainer = ViewBindings.findChildViewById(rootView, R.id.uyariContainer);
      if (uyariContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the view passed in; a
      // non-RelativeLayout root makes this cast throw.
      return new ContentWebViewBinding((RelativeLayout) rootView, btnYenile, imageView2, progress,
          progressContainer, txtUyari, uyariContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing, for example, webView fails at bind time instead of at
    // the first later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
