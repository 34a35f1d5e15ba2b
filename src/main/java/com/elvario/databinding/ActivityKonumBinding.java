/*
 * Binds the activity_konum layout to typed fields for its ConstraintLayout root, three Buttons and
 * a LinearLayout. inflate creates the tree and passes its root to bind, which looks up the four
 * children in field order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ActivityKonumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDuzenle;

  @NonNull
  public final Button btnKaydet;

  @NonNull
  public final Button btnVazgec;

  @NonNull
  public final LinearLayout linearLayout3;

  private ActivityKonumBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDuzenle,
      @NonNull Button btnKaydet, @NonNull Button btnVazgec,
      @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.btnDuzenle = btnDuzenle;
    this.btnKaydet = btnKaydet;
    this.btnVazgec = btnVazgec;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKonumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKonumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root comes back. A manual addView follows only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_konum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKonumBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as an early exit: every failed lookup breaks to the throw, and a full
    // pass returns from inside.
    missingId: {
      id = R.id.btnDuzenle;
      Button btnDuzenle = ViewBindings.findChildViewById(rootView, R.id.btnDuzenle);
      if (btnDuzenle == null) {
        break missingId;
      }

      id = R.id.btnKaydet;
      Button btnKaydet = ViewBindings.findChildViewById(rootView, R.id.btnKaydet);
      if (btnKaydet == null) {
        break missingId;
      }

      id = R.id.btnVazgec;
      Button btnVazgec = ViewBindings.findChildViewById(rootView, R.id.btnVazgec);
      if (btnVazgec == null) {
        break missingId;
      }

      // The linearLayout3 ID also appears in activity_irsaliye_list. Lookups are scoped to
      // rootView's subtree, so the two do not clash.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a wrong root type surfaces here
      // as ClassCastException.
      return new ActivityKonumBinding((ConstraintLayout) rootView, btnDuzenle, btnKaydet,
          btnVazgec, linearLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
