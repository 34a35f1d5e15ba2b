/*
 * Binds one list row whose root is a CardView. inflate builds the view tree from
 * adapter_grafiki_secim_list_view and passes it to bind. bind looks up five required children by
 * id and keeps them in final public fields for callers to read. bind can also be called on a root
 * that is already inflated, such as a reused row. A missing child stops construction with an
 * exception, so no field is ever left null.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class AdapterGrafikiSecimListViewBinding implements ViewBinding {
  /**
   * Holds the same object as cardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txtAdi;

  @NonNull
  public final TextView txtBilgi;

  private AdapterGrafikiSecimListViewBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout mainLayout, @NonNull RadioButton radioButton,
      @NonNull TextView txtAdi, @NonNull TextView txtBilgi) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.radioButton = radioButton;
    this.txtAdi = txtAdi;
    this.txtBilgi = txtBilgi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGrafikiSecimListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // container that later adds the row supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGrafikiSecimListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent build the root's LayoutParams while the
    // tree stays detached. Attaching separately below means bind always gets the row's own root,
    // never the parent.
    View root = inflater.inflate(R.layout.adapter_grafiki_secim_list_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGrafikiSecimListViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // Throws ClassCastException if rootView is not a CardView, before any child is looked up.
      CardView cardView = (CardView) rootView;

      id = R.id.linearLayout2;
      // Children are checked in field order, so the first missing one is reported. For example,
      // with both txtAdi and txtBilgi absent, the message names txtAdi.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txtAdi;
      TextView txtAdi = ViewBindings.findChildViewById(rootView, id);
      if (txtAdi == null) {
        break missingId;
      }

      id = R.id.txtBilgi;
      TextView txtBilgi = ViewBindings.findChildViewById(rootView, id);
      if (txtBilgi == null) {
        break missingId;
      }

      return new AdapterGrafikiSecimListViewBinding((CardView) rootView, cardView, linearLayout2,
          mainLayout, radioButton, txtAdi, txtBilgi);
    }
    // Reached only through a break. id still holds the id that failed, and getResourceName turns
    // it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
