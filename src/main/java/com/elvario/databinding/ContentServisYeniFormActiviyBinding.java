/*
 * Wraps the content_servis_yeni_form_activiy layout: a RelativeLayout root holding 25 required
 * child views. These are buttons, edit texts, TextInputLayout containers, spinners, an image view
 * and the layouts around them. inflate produces the tree and passes its root to bind, which
 * resolves every child by id in declaration order. bind calls the private constructor only after
 * all are found, so each public field of a returned binding is non-null. The binding holds
 * references only; it fills no spinner, sets no text and registers no click handler, leaving all
 * of that to the code that uses it.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;

public final class ContentServisYeniFormActiviyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field from here down is assigned once by the constructor and never reassigned. The class
   * attaches no click listener to this or any other button.
   */
  @NonNull
  public final Button btnDosyaYukle;

  @NonNull
  public final Button btnKaydet;

  @NonNull
  public final ImageButton btnSerinoAra;

  @NonNull
  public final Button btnVazgec;

  @NonNull
  public final ButtonBarLayout buttons;

  @NonNull
  public final ScrollView content;

  /**
   * layoutFormNo, layoutMusteri, layoutSerino and layoutUrun are TextInputLayout handles with
   * their own ids. They are looked up separately from the txtFormNo, txtMusteri, txtSeriNo and
   * txtUrun EditTexts, and the binding records no link between a layout and an edit text.
   */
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
  public final ImageView resimGoster;

  /**
   * The four Spinner fields are bound by id only. This class sets no adapter on any of them, so
   * their entries come from the layout or the caller.
   */
  @NonNull
  public final Spinner spnIl;

  @NonNull
  public final Spinner spnIlce;

  @NonNull
  public final Spinner spnIslemYeri;

  @NonNull
  public final Spinner spnServisTuru;

  /**
   * The seven EditText fields are read and written directly by callers; no text watcher or input
   * filter is attached here.
   */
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
   * Parameters follow the same order as the fields and as the lookups in bind. bind passes them by
   * position, so inserting a view means updating all three lists in step.
   */
  private ContentServisYeniFormActiviyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDosyaYukle, @NonNull Button btnKaydet, @NonNull ImageButton btnSerinoAra,
      @NonNull Button btnVazgec, @NonNull ButtonBarLayout buttons, @NonNull ScrollView content,
      @NonNull TextInputLayout layoutFormNo, @NonNull LinearLayout layoutIslemYeri,
      @NonNull TextInputLayout layoutMusteri, @NonNull TextInputLayout layoutSerino,
      @NonNull TextInputLayout layoutUrun, @NonNull TextView lblIslemYeri,
      @NonNull LinearLayout linearLayout, @NonNull ImageView resimGoster, @NonNull Spinner spnIl,
      @NonNull Spinner spnIlce, @NonNull Spinner spnIslemYeri, @NonNull Spinner spnServisTuru,
      @NonNull EditText txtAdres, @NonNull EditText txtAriza, @NonNull EditText txtFormNo,
      @NonNull EditText txtMusteri, @NonNull EditText txtNot, @NonNull EditText txtSeriNo,
      @NonNull EditText txtUrun) {
    this.rootView = rootView;
    this.btnDosyaYukle = btnDosyaYukle;
    this.btnKaydet = btnKaydet;
    this.btnSerinoAra = btnSerinoAra;
    this.btnVazgec = btnVazgec;
    this.buttons = buttons;
    this.content = content;
    this.layoutFormNo = layoutFormNo;
    this.layoutIslemYeri = layoutIslemYeri;
    this.layoutMusteri = layoutMusteri;
    this.layoutSerino = layoutSerino;
    this.layoutUrun = layoutUrun;
    this.lblIslemYeri = lblIslemYeri;
    this.linearLayout = linearLayout;
    this.resimGoster = resimGoster;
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
  public static ContentServisYeniFormActiviyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentServisYeniFormActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's root, not the parent. The parent,
    // if any, only supplies layout parameters, and addView attaches the root afterwards. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.content_servis_yeni_form_activiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentServisYeniFormActiviyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments, so the exception names the
      // first absent id in that order. For example, if both btnKaydet and txtNot are missing, the
      // message names btnKaydet.
      id = R.id.btnDosyaYukle;
      Button btnDosyaYukle = ViewBindings.findChildViewById(rootView, id);
      if (btnDosyaYukle == null) {
        break missingId;
      }

      id = R.id.btnKaydet;
      Button btnKaydet = ViewBindings.findChildViewById(rootView, id);
      if (btnKaydet == null) {
        break missingId;
      }

      id = R.id.btnSerinoAra;
      ImageButton btnSerinoAra = ViewBindings.findChildViewById(rootView, id);
      if (btnSerinoAra == null) {
        break missingId;
      }

      id = R.id.btnVazgec;
      Button btnVazgec = ViewBindings.findChildViewById(rootView, id);
      if (btnVazgec == null) {
        break missingId;
      }

      // findChildViewById takes its return type from the variable. A view of another class under
      // this id therefore throws ClassCastException here rather than returning null.
      id = R.id.buttons;
      ButtonBarLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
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

      // resimGoster is a plain ImageView. No image is assigned here, so it shows whatever the
      // layout specifies until the caller sets one.
      id = R.id.resimGoster;
      ImageView resimGoster = ViewBindings.findChildViewById(rootView, id);
      if (resimGoster == null) {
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

      // The EditText lookups come last, after all spinners, so a layout missing both a spinner and
      // an edit text reports the spinner.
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

      // Reached only when all 25 lookups found a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ContentServisYeniFormActiviyBinding((RelativeLayout) rootView, btnDosyaYukle,
          btnKaydet, btnSerinoAra, btnVazgec, buttons, content, layoutFormNo, layoutIslemYeri,
          layoutMusteri, layoutSerino, layoutUrun, lblIslemYeri, linearLayout, resimGoster, spnIl,
          spnIlce, spnIslemYeri, spnServisTuru, txtAdres, txtAriza, txtFormNo, txtMusteri, txtNot,
          txtSeriNo, txtUrun);
    }
    // id still holds the value set just before the failing lookup. getResourceName expands it to
    // package:type/entry form, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
