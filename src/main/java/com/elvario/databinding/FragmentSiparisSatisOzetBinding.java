/*
 * Binds the fragment_siparis_satis_ozet layout into one object with public final references to its
 * twenty-one child views: three check boxes, a table row, a scroll view, two spinners, seven text
 * views and seven edit texts. inflate creates the view tree from the layout and hands it to bind.
 * bind finds each child by id in a fixed order and builds the instance through the private
 * constructor. A missing child stops binding at once with a NullPointerException naming its
 * resource, so a returned binding always has every field set.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

/**
 * Instances come only from bind, and all fields are final, so each field keeps the view found at
 * bind time.
 */
public final class FragmentSiparisSatisOzetBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkEIrsaliye;

  /**
   * chkEIrsaliyeAlani is a TableRow, not a CheckBox, even though it shares the chk prefix with the
   * check boxes. Code using it gets a row container with no checked state.
   */
  @NonNull
  public final TableRow chkEIrsaliyeAlani;

  @NonNull
  public final CheckBox chkKdvDahil;

  @NonNull
  public final CheckBox chkMuhOnay;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner selectDoviz;

  @NonNull
  public final Spinner selectOdeme;

  /**
   * The numbered TextView fields are required by bind just like the input views. Removing any of
   * them from the layout makes bind throw, even if no caller reads that field.
   */
  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final EditText txtAciklama;

  @NonNull
  public final EditText txtBelgeNo;

  @NonNull
  public final EditText txtDovizKuru;

  @NonNull
  public final EditText txtNot;

  @NonNull
  public final EditText txtSaat;

  @NonNull
  public final EditText txtSeriBelgeNo;

  @NonNull
  public final EditText txtTarih;

  /**
   * Receives views that bind has already null-checked. The argument order must match the order of
   * the fields it fills.
   */
  private FragmentSiparisSatisOzetBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkEIrsaliye, @NonNull TableRow chkEIrsaliyeAlani,
      @NonNull CheckBox chkKdvDahil, @NonNull CheckBox chkMuhOnay, @NonNull ScrollView scrollView,
      @NonNull Spinner selectDoviz, @NonNull Spinner selectOdeme, @NonNull TextView textView16,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView77, @NonNull TextView textView8,
      @NonNull EditText txtAciklama, @NonNull EditText txtBelgeNo, @NonNull EditText txtDovizKuru,
      @NonNull EditText txtNot, @NonNull EditText txtSaat, @NonNull EditText txtSeriBelgeNo,
      @NonNull EditText txtTarih) {
    this.rootView = rootView;
    this.chkEIrsaliye = chkEIrsaliye;
    this.chkEIrsaliyeAlani = chkEIrsaliyeAlani;
    this.chkKdvDahil = chkKdvDahil;
    this.chkMuhOnay = chkMuhOnay;
    this.scrollView = scrollView;
    this.selectDoviz = selectDoviz;
    this.selectOdeme = selectOdeme;
    this.textView16 = textView16;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView77 = textView77;
    this.textView8 = textView8;
    this.txtAciklama = txtAciklama;
    this.txtBelgeNo = txtBelgeNo;
    this.txtDovizKuru = txtDovizKuru;
    this.txtNot = txtNot;
    this.txtSaat = txtSaat;
    this.txtSeriBelgeNo = txtSeriBelgeNo;
    this.txtTarih = txtTarih;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiparisSatisOzetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so the same missing-view check applies however the binding is
   * created.
   */
  @NonNull
  public static FragmentSiparisSatisOzetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Passing true here would make the inflater return
    // the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_siparis_satis_ozet, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Attachment happens first, so if bind throws, the inflated root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSiparisSatisOzetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so at a break it holds the failing view's id. For
    // example, if the first six lookups succeed but selectOdeme is absent, id equals
    // R.id.selectOdeme when the break runs, the message names that resource, and none of the text
    // views or edit texts are searched.
    missingId: {
      id = R.id.chkEIrsaliye;
      CheckBox chkEIrsaliye = ViewBindings.findChildViewById(rootView, id);
      if (chkEIrsaliye == null) {
        break missingId;
      }

      id = R.id.chkEIrsaliyeAlani;
      TableRow chkEIrsaliyeAlani = ViewBindings.findChildViewById(rootView, id);
      if (chkEIrsaliyeAlani == null) {
        break missingId;
      }

      id = R.id.chkKdvDahil;
      CheckBox chkKdvDahil = ViewBindings.findChildViewById(rootView, id);
      if (chkKdvDahil == null) {
        break missingId;
      }

      id = R.id.chkMuhOnay;
      CheckBox chkMuhOnay = ViewBindings.findChildViewById(rootView, id);
      if (chkMuhOnay == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectDoviz;
      Spinner selectDoviz = ViewBindings.findChildViewById(rootView, id);
      if (selectDoviz == null) {
        break missingId;
      }

      id = R.id.selectOdeme;
      Spinner selectOdeme = ViewBindings.findChildViewById(rootView, id);
      if (selectOdeme == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txtAciklama;
      EditText txtAciklama = ViewBindings.findChildViewById(rootView, id);
      if (txtAciklama == null) {
        break missingId;
      }

      id = R.id.txtBelgeNo;
      EditText txtBelgeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBelgeNo == null) {
        break missingId;
      }

      id = R.id.txtDovizKuru;
      EditText txtDovizKuru = ViewBindings.findChildViewById(rootView, id);
      if (txtDovizKuru == null) {
        break missingId;
      }

      id = R.id.txtNot;
      EditText txtNot = ViewBindings.findChildViewById(rootView, id);
      if (txtNot == null) {
        break missingId;
      }

      id = R.id.txtSaat;
      EditText txtSaat = ViewBindings.findChildViewById(rootView, id);
      if (txtSaat == null) {
        break missingId;
      }

      id = R.id.txtSeriBelgeNo;
      EditText txtSeriBelgeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriBelgeNo == null) {
        break missingId;
      }

      id = R.id.txtTarih;
      EditText txtTarih = ViewBindings.findChildViewById(rootView, id);
      if (txtTarih == null) {
        break missingId;
      }

      // This is reached only after all twenty-one lookups succeed. The cast throws
      // ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentSiparisSatisOzetBinding((RelativeLayout) rootView, chkEIrsaliye, chkEIrsaliyeAlani,
          chkKdvDahil, chkMuhOnay, scrollView, selectDoviz, selectOdeme, textView16, textView4,
          textView5, textView6, textView7, textView77, textView8, txtAciklama, txtBelgeNo,
          txtDovizKuru, txtNot, txtSaat, txtSeriBelgeNo, txtTarih);
    }
    // Converts the failing numeric id into its resource name, so the error identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever receiving a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
