/*
 * Wraps the fragment_servis_garanti layout: a ScrollView named content plus eight EditText fields,
 * all required. Both inflate overloads produce a view tree and pass it to bind. bind looks each
 * view up in declaration order, stopping at the first missing one. The eight EditTexts share a
 * type, so their order in the constructor call is the only thing keeping each field matched to its
 * view.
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

public final class FragmentServisGarantiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final EditText txtAciklama;

  @NonNull
  public final EditText txtAlisFaturaNo;

  @NonNull
  public final EditText txtAlisFaturaTarih;

  @NonNull
  public final EditText txtGarantiBasTarih;

  @NonNull
  public final EditText txtGarantiBelgeNo;

  @NonNull
  public final EditText txtGarantiSuresi;

  @NonNull
  public final EditText txtSatisFaturaNo;

  @NonNull
  public final EditText txtSatisFaturaTarih;

  private FragmentServisGarantiBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView content, @NonNull EditText txtAciklama,
      @NonNull EditText txtAlisFaturaNo, @NonNull EditText txtAlisFaturaTarih,
      @NonNull EditText txtGarantiBasTarih, @NonNull EditText txtGarantiBelgeNo,
      @NonNull EditText txtGarantiSuresi, @NonNull EditText txtSatisFaturaNo,
      @NonNull EditText txtSatisFaturaTarih) {
    // Fields are copied one-to-one from parameters of the same name. Because eight parameters are
    // all EditText, a swapped argument in bind would still compile and silently bind the wrong
    // field.
    this.rootView = rootView;
    this.content = content;
    this.txtAciklama = txtAciklama;
    this.txtAlisFaturaNo = txtAlisFaturaNo;
    this.txtAlisFaturaTarih = txtAlisFaturaTarih;
    this.txtGarantiBasTarih = txtGarantiBasTarih;
    this.txtGarantiBelgeNo = txtGarantiBelgeNo;
    this.txtGarantiSuresi = txtGarantiSuresi;
    this.txtSatisFaturaNo = txtSatisFaturaNo;
    this.txtSatisFaturaTarih = txtSatisFaturaTarih;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServisGarantiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServisGarantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the parent, if given, only provides layout params until
    // addView runs below.
    View root = inflater.inflate(R.layout.fragment_servis_garanti, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServisGarantiBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only one missing ID is ever
    // reported. For example, if both txtAlisFaturaNo and txtSatisFaturaTarih are absent, the
    // message names txtAlisFaturaNo because it is checked third and the other last.
    missingId: {
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.txtAciklama;
      EditText txtAciklama = ViewBindings.findChildViewById(rootView, id);
      if (txtAciklama == null) {
        break missingId;
      }

      id = R.id.txtAlisFaturaNo;
      EditText txtAlisFaturaNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAlisFaturaNo == null) {
        break missingId;
      }

      id = R.id.txtAlisFaturaTarih;
      EditText txtAlisFaturaTarih = ViewBindings.findChildViewById(rootView, id);
      if (txtAlisFaturaTarih == null) {
        break missingId;
      }

      id = R.id.txtGarantiBasTarih;
      EditText txtGarantiBasTarih = ViewBindings.findChildViewById(rootView, id);
      if (txtGarantiBasTarih == null) {
        break missingId;
      }

      id = R.id.txtGarantiBelgeNo;
      EditText txtGarantiBelgeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtGarantiBelgeNo == null) {
        break missingId;
      }

      id = R.id.txtGarantiSuresi;
      EditText txtGarantiSuresi = ViewBindings.findChildViewById(rootView, id);
      if (txtGarantiSuresi == null) {
        break missingId;
      }

      id = R.id.txtSatisFaturaNo;
      EditText txtSatisFaturaNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSatisFaturaNo == null) {
        break missingId;
      }

      id = R.id.txtSatisFaturaTarih;
      EditText txtSatisFaturaTarih = ViewBindings.findChildViewById(rootView, id);
      if (txtSatisFaturaTarih == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order exactly, since all but
      // the first two share the EditText type.
      return new FragmentServisGarantiBinding((RelativeLayout) rootView, content, txtAciklama,
          txtAlisFaturaNo, txtAlisFaturaTarih, txtGarantiBasTarih, txtGarantiBelgeNo,
          txtGarantiSuresi, txtSatisFaturaNo, txtSatisFaturaTarih);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName
    // resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
