/*
 * Gives typed access to the fragment_cari_tahsilat_list layout: a RelativeLayout root containing
 * the RecyclerView recylerTahsilatList and the TextView txtUyari. Both inflate overloads end in
 * bind, which resolves the two ids in order and only then constructs the binding, so every
 * instance holds both views.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class FragmentCariTahsilatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recylerTahsilatList;

  @NonNull
  public final TextView txtUyari;

  private FragmentCariTahsilatListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recylerTahsilatList, @NonNull TextView txtUyari) {
    this.rootView = rootView;
    this.recylerTahsilatList = recylerTahsilatList;
    this.txtUyari = txtUyari;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCariTahsilatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCariTahsilatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cari_tahsilat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCariTahsilatListBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    // recylerTahsilatList is looked up first; when it is missing, txtUyari is never searched and
    // the message names recylerTahsilatList.
    missingId: {
      id = R.id.recylerTahsilatList;
      RecyclerView recylerTahsilatList = ViewBindings.findChildViewById(rootView, id);
      if (recylerTahsilatList == null) {
        break missingId;
      }

      id = R.id.txtUyari;
      TextView txtUyari = ViewBindings.findChildViewById(rootView, id);
      if (txtUyari == null) {
        break missingId;
      }

      return new FragmentCariTahsilatListBinding((RelativeLayout) rootView, recylerTahsilatList,
          txtUyari);
    }
    // Reached only through a break, with id holding the first id that was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
