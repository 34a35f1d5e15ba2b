/*
 * Binds the dialog_numpad layout: a LinearLayout root with a GridLayout of keys, an EditText and a
 * set of Button and ImageButton keys. Unlike the other bindings here, only some children are
 * required. glNumpad, num0, num4 to num9, numCarpim, numEnter, numEnterCols, numSil and txtNumpad
 * must exist. button, button12 to button22, imageButton3, imageButton4, num1 to num3 and numVazgec
 * may be absent and are then stored as null. bind looks up every child in declaration order and
 * throws for the first missing required one, so callers must null-check only the optional fields.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class DialogNumpadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind stores whatever the lookup returns without checking, so this is null when the inflated
   * layout has no view with this ID; the same holds for button12 through button22 below.
   */
  @Nullable
  public final Button button;

  @Nullable
  public final Button button12;

  @Nullable
  public final Button button13;

  @Nullable
  public final Button button14;

  @Nullable
  public final Button button15;

  @Nullable
  public final Button button16;

  @Nullable
  public final Button button17;

  @Nullable
  public final Button button18;

  @Nullable
  public final Button button19;

  @Nullable
  public final Button button20;

  @Nullable
  public final Button button21;

  @Nullable
  public final Button button22;

  @NonNull
  public final GridLayout glNumpad;

  /**
   * Optional like imageButton4: neither lookup is checked in bind, so both may be null.
   */
  @Nullable
  public final ImageButton imageButton3;

  @Nullable
  public final ImageButton imageButton4;

  /**
   * Not a child: bind assigns the root view itself to this field, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Required: bind throws if num0 is missing, while num1 to num3 below are optional and may be
   * null.
   */
  @NonNull
  public final Button num0;

  @Nullable
  public final Button num1;

  @Nullable
  public final Button num2;

  @Nullable
  public final Button num3;

  /**
   * num4 through num9 are required again, so a layout may omit only some digit keys; callers must
   * null-check num1, num2 and num3 but not these.
   */
  @NonNull
  public final Button num4;

  @NonNull
  public final Button num5;

  @NonNull
  public final Button num6;

  @NonNull
  public final Button num7;

  @NonNull
  public final Button num8;

  @NonNull
  public final Button num9;

  @NonNull
  public final Button numCarpim;

  @NonNull
  public final ImageButton numEnter;

  @NonNull
  public final ImageButton numEnterCols;

  @NonNull
  public final ImageButton numSil;

  /**
   * The only optional one among the num-prefixed image buttons; numEnter, numEnterCols and numSil
   * are all required.
   */
  @Nullable
  public final ImageButton numVazgec;

  /**
   * Checked last in bind, so its absence is reported only when every earlier required view is
   * present.
   */
  @NonNull
  public final EditText txtNumpad;

  /**
   * Parameters follow field order, and their nullability annotations match which lookups bind
   * checks before building the instance.
   */
  private DialogNumpadBinding(@NonNull LinearLayout rootView, @Nullable Button button,
      @Nullable Button button12, @Nullable Button button13, @Nullable Button button14,
      @Nullable Button button15, @Nullable Button button16, @Nullable Button button17,
      @Nullable Button button18, @Nullable Button button19, @Nullable Button button20,
      @Nullable Button button21, @Nullable Button button22, @NonNull GridLayout glNumpad,
      @Nullable ImageButton imageButton3, @Nullable ImageButton imageButton4,
      @NonNull LinearLayout linearLayout7, @NonNull Button num0, @Nullable Button num1,
      @Nullable Button num2, @Nullable Button num3, @NonNull Button num4, @NonNull Button num5,
      @NonNull Button num6, @NonNull Button num7, @NonNull Button num8, @NonNull Button num9,
      @NonNull Button numCarpim, @NonNull ImageButton numEnter, @NonNull ImageButton numEnterCols,
      @NonNull ImageButton numSil, @Nullable ImageButton numVazgec, @NonNull EditText txtNumpad) {
    this.rootView = rootView;
    this.button = button;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.button16 = button16;
    this.button17 = button17;
    this.button18 = button18;
    this.button19 = button19;
    this.button20 = button20;
    this.button21 = button21;
    this.button22 = button22;
    this.glNumpad = glNumpad;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.linearLayout7 = linearLayout7;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numCarpim = numCarpim;
    this.numEnter = numEnter;
    this.numEnterCols = numEnterCols;
    this.numSil = numSil;
    this.numVazgec = numVazgec;
    this.txtNumpad = txtNumpad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only on request, so the root returned by
    // getRoot() is always the inflated LinearLayout; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_numpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumpadBinding bind(@NonNull View rootView) {
    int id;
    // Optional lookups never assign id, so after a failed required check id still names the last
    // required view looked up, which is the missing one.
    missingId: {
      // Optional views: may be absent in some layout variants
      Button button = ViewBindings.findChildViewById(rootView, R.id.button);

      Button button12 = ViewBindings.findChildViewById(rootView, R.id.button12);

      Button button13 = ViewBindings.findChildViewById(rootView, R.id.button13);

      Button button14 = ViewBindings.findChildViewById(rootView, R.id.button14);

      Button button15 = ViewBindings.findChildViewById(rootView, R.id.button15);

      Button button16 = ViewBindings.findChildViewById(rootView, R.id.button16);

      Button button17 = ViewBindings.findChildViewById(rootView, R.id.button17);

      Button button18 = ViewBindings.findChildViewById(rootView, R.id.button18);

      Button button19 = ViewBindings.findChildViewById(rootView, R.id.button19);

      Button button20 = ViewBindings.findChildViewById(rootView, R.id.button20);

      Button button21 = ViewBindings.findChildViewById(rootView, R.id.button21);

      Button button22 = ViewBindings.findChildViewById(rootView, R.id.button22);

      // glNumpad is the first required view; if it is missing, id is R.id.glNumpad and the break
      // skips every later lookup, including the optional ones.
      id = R.id.glNumpad;
      GridLayout glNumpad = ViewBindings.findChildViewById(rootView, R.id.glNumpad);
      if (glNumpad == null) {
        break missingId;
      }

      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, R.id.imageButton3);

      ImageButton imageButton4 = ViewBindings.findChildViewById(rootView, R.id.imageButton4);

      // The root itself fills the linearLayout7 role, so no lookup or null check is needed; a root
      // of another type makes this cast throw ClassCastException.
      LinearLayout linearLayout7 = (LinearLayout) rootView;

      id = R.id.num0;
      Button num0 = ViewBindings.findChildViewById(rootView, R.id.num0);
      if (num0 == null) {
        break missingId;
      }

      // num1 to num3 are read without a check, unlike num0 before and num4 after. Example: a
      // layout with num0 and num4 to num9 but no num1 binds successfully, with num1 left null.
      Button num1 = ViewBindings.findChildViewById(rootView, R.id.num1);

      Button num2 = ViewBindings.findChildViewById(rootView, R.id.num2);

      Button num3 = ViewBindings.findChildViewById(rootView, R.id.num3);

      id = R.id.num4;
      Button num4 = ViewBindings.findChildViewById(rootView, R.id.num4);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      Button num5 = ViewBindings.findChildViewById(rootView, R.id.num5);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      Button num6 = ViewBindings.findChildViewById(rootView, R.id.num6);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      Button num7 = ViewBindings.findChildViewById(rootView, R.id.num7);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      Button num8 = ViewBindings.findChildViewById(rootView, R.id.num8);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      Button num9 = ViewBindings.findChildViewById(rootView, R.id.num9);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.numCarpim;
      Button numCarpim = ViewBindings.findChildViewById(rootView, R.id.numCarpim);
      if (numCarpim == null) {
        break missingId;
      }

      id = R.id.numEnter;
      ImageButton numEnter = ViewBindings.findChildViewById(rootView, R.id.numEnter);
      if (numEnter == null) {
        break missingId;
      }

      id = R.id.numEnterCols;
      ImageButton numEnterCols = ViewBindings.findChildViewById(rootView, R.id.numEnterCols);
      if (numEnterCols == null) {
        break missingId;
      }

      id = R.id.numSil;
      ImageButton numSil = ViewBindings.findChildViewById(rootView, R.id.numSil);
      if (numSil == null) {
        break missingId;
      }

      // numVazgec has no check, so a layout lacking it still binds and the field is null.
      ImageButton numVazgec = ViewBindings.findChildViewById(rootView, R.id.numVazgec);

      id = R.id.txtNumpad;
      EditText txtNumpad = ViewBindings.findChildViewById(rootView, R.id.txtNumpad);
      if (txtNumpad == null) {
        break missingId;
      }

      return new DialogNumpadBinding((LinearLayout) rootView, button, button12, button13, button14,
          button15, button16, button17, button18, button19, button20, button21, button22, glNumpad,
          imageButton3, imageButton4, linearLayout7, num0, num1, num2, num3, num4, num5, num6, num7,
          num8, num9, numCarpim, numEnter, numEnterCols, numSil, numVazgec, txtNumpad);
    }
    // Reached only through a break; id holds the last required ID assigned, for example R.id.num7
    // when every required view before it was found but num7 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
