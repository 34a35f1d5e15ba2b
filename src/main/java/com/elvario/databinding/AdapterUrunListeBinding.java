/*
 * Binds the adapter_urun_liste layout to an object with typed references to its views, and one of
 * those views, mainContent, is the root itself. Both inflate overloads end in bind. bind looks up
 * the other views by ID in a fixed order and builds the instance only when every one is found. A
 * missing view stops the lookups and raises an exception naming that view's ID. rootView and
 * mainContent hold the same RelativeLayout, so getRoot and mainContent return the same object.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.elvario.R;

public final class AdapterUrunListeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final NetworkImageView imgUrun;

  @NonNull
  public final RelativeLayout imgView;

  @NonNull
  public final LinearLayout linear;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textUrunAdi;

  @NonNull
  public final TextView textUrunFiyat;

  @NonNull
  public final TextView textUrunKodu;

  /**
   * The constructor is private, so instances come only from bind after all lookups succeed.
   */
  private AdapterUrunListeBinding(@NonNull RelativeLayout rootView, @NonNull CardView content,
      @NonNull CardView imgCard, @NonNull NetworkImageView imgUrun, @NonNull RelativeLayout imgView,
      @NonNull LinearLayout linear, @NonNull RelativeLayout mainContent,
      @NonNull ProgressBar progressBar, @NonNull TextView textUrunAdi,
      @NonNull TextView textUrunFiyat, @NonNull TextView textUrunKodu) {
    this.rootView = rootView;
    this.content = content;
    this.imgCard = imgCard;
    this.imgUrun = imgUrun;
    this.imgView = imgView;
    this.linear = linear;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.textUrunAdi = textUrunAdi;
    this.textUrunFiyat = textUrunFiyat;
    this.textUrunKodu = textUrunKodu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUrunListeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUrunListeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the item root itself, and the parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.adapter_urun_liste, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUrunListeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the current lookup, so after a break it names the view that was
    // missing; views later in the order are not checked.
    missingId: {
      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgCard;
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgUrun;
      NetworkImageView imgUrun = ViewBindings.findChildViewById(rootView, id);
      if (imgUrun == null) {
        break missingId;
      }

      id = R.id.imgView;
      RelativeLayout imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // This view is not looked up by ID, because findChildViewById searches only below the root
      // and would never match the root's own ID. id still holds R.id.linear here, which does no
      // harm because no break can happen before id is reassigned.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textUrunAdi;
      TextView textUrunAdi = ViewBindings.findChildViewById(rootView, id);
      if (textUrunAdi == null) {
        break missingId;
      }

      id = R.id.textUrunFiyat;
      TextView textUrunFiyat = ViewBindings.findChildViewById(rootView, id);
      if (textUrunFiyat == null) {
        break missingId;
      }

      id = R.id.textUrunKodu;
      TextView textUrunKodu = ViewBindings.findChildViewById(rootView, id);
      if (textUrunKodu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new AdapterUrunListeBinding((RelativeLayout) rootView, content, imgCard, imgUrun,
          imgView, linear, mainContent, progressBar, textUrunAdi, textUrunFiyat, textUrunKodu);
    }
    // The message carries the full resource name of the first missing ID, such as one ending in
    // id/imgCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
