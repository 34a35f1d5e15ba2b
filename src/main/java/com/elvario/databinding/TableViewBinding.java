/*
 * Binds the table_view layout. bind takes the RelativeLayout root as cardViewCari, then looks up
 * four required descendants in order: ll_main, scrollView2, tableHeader and tableView. The first
 * one not found stops binding with a NullPointerException carrying its resource name. The header
 * and the body are two separate TableLayout fields, each found by its own id.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class TableViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final RelativeLayout cardViewCari;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TableLayout tableHeader;

  @NonNull
  public final TableLayout tableView;

  private TableViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardViewCari, @NonNull LinearLayout llMain,
      @NonNull ScrollView scrollView2, @NonNull TableLayout tableHeader,
      @NonNull TableLayout tableView) {
    this.rootView = rootView;
    this.cardViewCari = cardViewCari;
    this.llMain = llMain;
    this.scrollView2 = scrollView2;
    this.tableHeader = tableHeader;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the RelativeLayout root; attachToParent then adds
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // even if all four ids are present.
      RelativeLayout cardViewCari = (RelativeLayout) rootView;

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tableHeader;
      TableLayout tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.tableView;
      TableLayout tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      return new TableViewBinding((RelativeLayout) rootView, cardViewCari, llMain, scrollView2,
          tableHeader, tableView);
    }
    // For example, if tableHeader is absent, ll_main and scrollView2 pass, id is R.id.tableHeader
    // at the break, and tableView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
