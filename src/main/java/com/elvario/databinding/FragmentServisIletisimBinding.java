/*
 * Wraps the fragment_servis_iletisim layout: a ScrollView named content and six EditText fields,
 * all required. inflate creates the tree and bind resolves each child in declaration order. bind
 * returns a fully populated instance or throws NullPointerException naming the first view not
 * found.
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

public final class FragmentServisIletisimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final EditText txtAdres;

  @NonNull
  public final EditText txtCep;

  @NonNull
  public final EditText txtFax;

  @NonNull
  public final EditText txtIl;

  @NonNull
  public final EditText txtIlce;

  @NonNull
  public final EditText txtTel;

  private FragmentServisIletisimBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView content, @NonNull EditText txtAdres, @NonNull EditText txtCep,
      @NonNull EditText txtFax, @NonNull EditText txtIl, @NonNull EditText txtIlce,
      @NonNull EditText txtTel) {
    // Each field is set once from the matching parameter. The six EditText parameters are
    // positional, so bind must pass them in this exact order.
    this.rootView = rootView;
    this.content = content;
    this.txtAdres = txtAdres;
    this.txtCep = txtCep;
    this.txtFax = txtFax;
    this.txtIl = txtIl;
    this.txtIlce = txtIlce;
    this.txtTel = txtTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServisIletisimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServisIletisimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply. The explicit addView below
    // does the attach only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_servis_iletisim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServisIletisimBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    // id is set before every lookup; a break carries the ID of the view that returned null, for
    // example R.id.txtFax when content, txtAdres and txtCep were found but txtFax was not.
    missingId: {
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.txtAdres;
      EditText txtAdres = ViewBindings.findChildViewById(rootView, id);
      if (txtAdres == null) {
        break missingId;
      }

      id = R.id.txtCep;
      EditText txtCep = ViewBindings.findChildViewById(rootView, id);
      if (txtCep == null) {
        break missingId;
      }

      id = R.id.txtFax;
      EditText txtFax = ViewBindings.findChildViewById(rootView, id);
      if (txtFax == null) {
        break missingId;
      }

      id = R.id.txtIl;
      EditText txtIl = ViewBindings.findChildViewById(rootView, id);
      if (txtIl == null) {
        break missingId;
      }

      id = R.id.txtIlce;
      EditText txtIlce = ViewBindings.findChildViewById(rootView, id);
      if (txtIlce == null) {
        break missingId;
      }

      id = R.id.txtTel;
      EditText txtTel = ViewBindings.findChildViewById(rootView, id);
      if (txtTel == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentServisIletisimBinding((RelativeLayout) rootView, content, txtAdres, txtCep,
          txtFax, txtIl, txtIlce, txtTel);
    }
    // Turns the numeric ID into a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
