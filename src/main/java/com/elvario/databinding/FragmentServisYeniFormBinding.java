/*
 * Wraps the views of the fragment_servis_yeni_form layout in one object whose public final fields
 * hold direct references to twenty child views, so callers read them without repeated lookups.
 * Either inflate overload builds the view tree from the layout and hands it to bind. bind looks up
 * each required child by id and throws a NullPointerException naming the first one it cannot find.
 * A successful bind yields an instance whose root is the RelativeLayout that was passed in, and
 * getRoot returns that same object.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so each
 * reference stays fixed to the view found at bind time.
 */
public final class FragmentServisYeniFormBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed through getRoot with its RelativeLayout type
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSerinoAra;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextInputLayout layoutFormNo;

  @NonNull
  public final LinearLayout layoutIslemYeri;

  @NonNull
  public final TextInputLayout layoutMusteri;

  @NonNull
  public final TextInputLayout layoutSerino;

  @NonNull
  public final TextInputLayout layoutUrun;

  @NonNull
  public final TextView lblIslemYeri;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spnIl;

  @NonNull
  public final Spinner spnIlce;

  @NonNull
  public final Spinner spnIslemYeri;

  @NonNull
  public final Spinner spnServisTuru;

  @NonNull
  public final EditText txtAdres;

  @NonNull
  public final EditText txtAriza;

  @NonNull
  public final EditText txtFormNo;

  @NonNull
  public final EditText txtMusteri;

  @NonNull
  public final EditText txtNot;

  @NonNull
  public final EditText txtSeriNo;

  @NonNull
  public final EditText txtUrun;

  /**
   * Takes views that bind has already checked for null and does no lookup or validation itself.
   * Only bind calls it.
   */
  private FragmentServisYeniFormBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnSerinoAra, @NonNull ScrollView content,
      @NonNull TextInputLayout layoutFormNo, @NonNull LinearLayout layoutIslemYeri,
      @NonNull TextInputLayout layoutMusteri, @NonNull TextInputLayout layoutSerino,
      @NonNull TextInputLayout layoutUrun, @NonNull TextView lblIslemYeri,
      @NonNull LinearLayout linearLayout, @NonNull Spinner spnIl, @NonNull Spinner spnIlce,
      @NonNull Spinner spnIslemYeri, @NonNull Spinner spnServisTuru, @NonNull EditText txtAdres,
      @NonNull EditText txtAriza, @NonNull EditText txtFormNo, @NonNull EditText txtMusteri,
      @NonNull EditText txtNot, @NonNull EditText txtSeriNo, @NonNull EditText txtUrun) {
    this.rootView = rootView;
    this.btnSerinoAra = btnSerinoAra;
    this.content = content;
    this.layoutFormNo = layoutFormNo;
    this.layoutIslemYeri = layoutIslemYeri;
    this.layoutMusteri = layoutMusteri;
    this.layoutSerino = layoutSerino;
    this.layoutUrun = layoutUrun;
    this.lblIslemYeri = lblIslemYeri;
    this.linearLayout = linearLayout;
    this.spnIl = spnIl;
    this.spnIlce = spnIlce;
    this.spnIslemYeri = spnIslemYeri;
    this.spnServisTuru = spnServisTuru;
    this.txtAdres = txtAdres;
    this.txtAriza = txtAriza;
    this.txtFormNo = txtFormNo;
    this.txtMusteri = txtMusteri;
    this.txtNot = txtNot;
    this.txtSeriNo = txtSeriNo;
    this.txtUrun = txtUrun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServisYeniFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent to resolve against
    // and the root is not attached anywhere. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServisYeniFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout parameters, and
    // attachment is left false. Attaching here would make the inflater return the parent instead
    // of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_servis_yeni_form, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentServisYeniFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found. Lookups run in a fixed order and stop at the
    // first failure. For example, if btnSerinoAra and content are present but layoutFormNo is
    // absent, the error names layoutFormNo and the later views are never checked.
    missingId: {
      id = R.id.btnSerinoAra;
      ImageButton btnSerinoAra = ViewBindings.findChildViewById(rootView, id);
      if (btnSerinoAra == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layoutFormNo;
      TextInputLayout layoutFormNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormNo == null) {
        break missingId;
      }

      id = R.id.layoutIslemYeri;
      LinearLayout layoutIslemYeri = ViewBindings.findChildViewById(rootView, id);
      if (layoutIslemYeri == null) {
        break missingId;
      }

      id = R.id.layoutMusteri;
      TextInputLayout layoutMusteri = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusteri == null) {
        break missingId;
      }

      id = R.id.layoutSerino;
      TextInputLayout layoutSerino = ViewBindings.findChildViewById(rootView, id);
      if (layoutSerino == null) {
        break missingId;
      }

      id = R.id.layoutUrun;
      TextInputLayout layoutUrun = ViewBindings.findChildViewById(rootView, id);
      if (layoutUrun == null) {
        break missingId;
      }

      id = R.id.lblIslemYeri;
      TextView lblIslemYeri = ViewBindings.findChildViewById(rootView, id);
      if (lblIslemYeri == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.spnIl;
      Spinner spnIl = ViewBindings.findChildViewById(rootView, id);
      if (spnIl == null) {
        break missingId;
      }

      id = R.id.spnIlce;
      Spinner spnIlce = ViewBindings.findChildViewById(rootView, id);
      if (spnIlce == null) {
        break missingId;
      }

      id = R.id.spnIslemYeri;
      Spinner spnIslemYeri = ViewBindings.findChildViewById(rootView, id);
      if (spnIslemYeri == null) {
        break missingId;
      }

      id = R.id.spnServisTuru;
      Spinner spnServisTuru = ViewBindings.findChildViewById(rootView, id);
      if (spnServisTuru == null) {
        break missingId;
      }

      id = R.id.txtAdres;
      EditText txtAdres = ViewBindings.findChildViewById(rootView, id);
      if (txtAdres == null) {
        break missingId;
      }

      id = R.id.txtAriza;
      EditText txtAriza = ViewBindings.findChildViewById(rootView, id);
      if (txtAriza == null) {
        break missingId;
      }

      id = R.id.txtFormNo;
      EditText txtFormNo = ViewBindings.findChildViewById(rootView, id);
      if (txtFormNo == null) {
        break missingId;
      }

      id = R.id.txtMusteri;
      EditText txtMusteri = ViewBindings.findChildViewById(rootView, id);
      if (txtMusteri == null) {
        break missingId;
      }

      id = R.id.txtNot;
      EditText txtNot = ViewBindings.findChildViewById(rootView, id);
      if (txtNot == null) {
        break missingId;
      }

      id = R.id.txtSeriNo;
      EditText txtSeriNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriNo == null) {
        break missingId;
      }

      id = R.id.txtUrun;
      EditText txtUrun = ViewBindings.findChildViewById(rootView, id);
      if (txtUrun == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups succeed. The cast assumes the root is a
      // RelativeLayout and throws ClassCastException for any other view type.
      return new FragmentServisYeniFormBinding((RelativeLayout) rootView, btnSerinoAra, content,
          layoutFormNo, layoutIslemYeri, layoutMusteri, layoutSerino, layoutUrun, lblIslemYeri,
          linearLayout, spnIl, spnIlce, spnIslemYeri, spnServisTuru, txtAdres, txtAriza, txtFormNo,
          txtMusteri, txtNot, txtSeriNo, txtUrun);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind and inflate never hand back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
