/*
 * Binds the numpad_in layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which looks up each child view by id and passes them all to the private constructor.
 * Twelve lookups are required and stop binding when absent: glNumpad, num0, num4 to num9,
 * numCarpim, numEnter, numEnterCols and numSil. All other lookups are kept as found and may be
 * null. The fields are final and set once, so a binding keeps the view references it found at bind
 * time.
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

public final class NumpadInBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; linearLayout7 holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Required: if no descendant has this id, bind throws instead of building the binding.
   */
  @NonNull
  public final GridLayout glNumpad;

  @Nullable
  public final ImageButton imageButton3;

  @Nullable
  public final ImageButton imageButton4;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final Button num0;

  /**
   * Unlike num0 and num4 through num9, num1 to num3 are optional and can be null.
   */
  @Nullable
  public final Button num1;

  @Nullable
  public final Button num2;

  @Nullable
  public final Button num3;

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

  @Nullable
  public final ImageButton numVazgec;

  @Nullable
  public final EditText txtMiktar;

  private NumpadInBinding(@NonNull LinearLayout rootView, @Nullable Button button,
      @Nullable Button button12, @Nullable Button button13, @Nullable Button button14,
      @Nullable Button button15, @Nullable Button button16, @Nullable Button button17,
      @Nullable Button button18, @Nullable Button button19, @Nullable Button button20,
      @Nullable Button button21, @Nullable Button button22, @NonNull GridLayout glNumpad,
      @Nullable ImageButton imageButton3, @Nullable ImageButton imageButton4,
      @NonNull LinearLayout linearLayout7, @NonNull Button num0, @Nullable Button num1,
      @Nullable Button num2, @Nullable Button num3, @NonNull Button num4, @NonNull Button num5,
      @NonNull Button num6, @NonNull Button num7, @NonNull Button num8, @NonNull Button num9,
      @NonNull Button numCarpim, @NonNull ImageButton numEnter,
      @NonNull ImageButton numEnterCols, @NonNull ImageButton numSil,
      @Nullable ImageButton numVazgec, @Nullable EditText txtMiktar) {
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
    this.txtMiktar = txtMiktar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NumpadInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while keeping the view
    // detached. Attaching is done separately so that bind always receives this layout's own root;
    // inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.numpad_in, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadInBinding bind(@NonNull View rootView) {
    // Holds the id of the last required lookup, so when the labeled block is left by break it
    // names the view that was missing.
    int id;
    // Lookups run in a fixed order, and the first missing required id ends the block. Later views
    // are never searched, so only that one id is reported even if several are absent.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself; a miss gives null.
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

      // Required lookups store their id before searching so the throw after the block can name it.
      id = R.id.glNumpad;
      GridLayout glNumpad = ViewBindings.findChildViewById(rootView, id);
      if (glNumpad == null) {
        break missingId;
      }

      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, R.id.imageButton3);

      ImageButton imageButton4 = ViewBindings.findChildViewById(rootView, R.id.imageButton4);

      // This cast runs only after glNumpad is found; a root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-id error.
      LinearLayout linearLayout7 = (LinearLayout) rootView;

      id = R.id.num0;
      Button num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      Button num1 = ViewBindings.findChildViewById(rootView, R.id.num1);

      Button num2 = ViewBindings.findChildViewById(rootView, R.id.num2);

      Button num3 = ViewBindings.findChildViewById(rootView, R.id.num3);

      id = R.id.num4;
      Button num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      Button num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      Button num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      Button num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      Button num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      Button num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.numCarpim;
      Button numCarpim = ViewBindings.findChildViewById(rootView, id);
      if (numCarpim == null) {
        break missingId;
      }

      id = R.id.numEnter;
      ImageButton numEnter = ViewBindings.findChildViewById(rootView, id);
      if (numEnter == null) {
        break missingId;
      }

      id = R.id.numEnterCols;
      ImageButton numEnterCols = ViewBindings.findChildViewById(rootView, id);
      if (numEnterCols == null) {
        break missingId;
      }

      id = R.id.numSil;
      ImageButton numSil = ViewBindings.findChildViewById(rootView, id);
      if (numSil == null) {
        break missingId;
      }

      ImageButton numVazgec = ViewBindings.findChildViewById(rootView, R.id.numVazgec);

      EditText txtMiktar = ViewBindings.findChildViewById(rootView, R.id.txtMiktar);

      // The root reaches the binding twice: as the private rootView and, through linearLayout7, as
      // a public field.
      return new NumpadInBinding((LinearLayout) rootView, button, button12, button13, button14,
          button15, button16, button17, button18, button19, button20, button21, button22, glNumpad,
          imageButton3, imageButton4, linearLayout7, num0, num1, num2, num3, num4, num5, num6, num7,
          num8, num9, numCarpim, numEnter, numEnterCols, numSil, numVazgec, txtMiktar);
    }
    // Turns the stored id into its full resource name. For example, if num5 is absent, id was set
    // to R.id.num5 before the break, and the message ends in a name of the form package:id/num5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
