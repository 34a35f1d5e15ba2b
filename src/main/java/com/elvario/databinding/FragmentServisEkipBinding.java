/*
 * Wraps the fragment_servis_ekip layout, exposing its floating action button and RecyclerView as
 * typed fields. inflate creates the view tree and hands it to bind. bind checks the button first
 * and then the list, and returns an instance only when both exist. Only the first missing view is
 * reported, so if both are absent the message names ekipListButton.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvario.R;

public final class FragmentServisEkipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton ekipListButton;

  @NonNull
  public final RecyclerView listView;

  private FragmentServisEkipBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton ekipListButton, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.ekipListButton = ekipListButton;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServisEkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServisEkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_servis_ekip, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServisEkipBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that returned
    // null.
    missingId: {
      id = R.id.ekipListButton;
      FloatingActionButton ekipListButton = ViewBindings.findChildViewById(rootView, id);
      if (ekipListButton == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is ever null in a built
      // instance.
      return new FragmentServisEkipBinding((RelativeLayout) rootView, ekipListButton, listView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
