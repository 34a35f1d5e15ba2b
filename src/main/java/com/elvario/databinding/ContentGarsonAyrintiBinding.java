/*
 * Wraps the content_garson_ayrinti layout and exposes its root RelativeLayout and nine required
 * children: two RecyclerViews, a LinearLayout, a Spinner, a TextView and four EditTexts. inflate
 * creates the tree and delegates to bind. bind casts the root, then finds each child by ID in
 * field order and stops with a NullPointerException naming the first ID that is absent. Only a
 * complete set reaches the private constructor, so callers can use every field without null
 * checks.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentGarsonAyrintiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same instance as rootView; it comes from the root cast in bind.
     */
    @NonNull
    public final RelativeLayout contentGarsonAyrinti;

    @NonNull
    public final RecyclerView listView;

    /**
     * Typed as a LinearLayout although the root is a RelativeLayout. The view with ID main must be
     * a LinearLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView miktarList;

    @NonNull
    public final Spinner spinnerBirim;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final EditText txtAciklama;

    @NonNull
    public final EditText txtFiyat;

    @NonNull
    public final EditText txtMiktar;

    @NonNull
    public final EditText txtTutar;

    /**
     * Takes references that bind has already checked; the constructor does no checks of its own.
     */
    private ContentGarsonAyrintiBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentGarsonAyrinti, @NonNull RecyclerView listView,
            @NonNull LinearLayout main, @NonNull RecyclerView miktarList,
            @NonNull Spinner spinnerBirim, @NonNull TextView textView13,
            @NonNull EditText txtAciklama, @NonNull EditText txtFiyat, @NonNull EditText txtMiktar,
            @NonNull EditText txtTutar) {
        this.rootView = rootView;
        this.contentGarsonAyrinti = contentGarsonAyrinti;
        this.listView = listView;
        this.main = main;
        this.miktarList = miktarList;
        this.spinnerBirim = spinnerBirim;
        this.textView13 = textView13;
        this.txtAciklama = txtAciklama;
        this.txtFiyat = txtFiyat;
        this.txtMiktar = txtMiktar;
        this.txtTutar = txtTutar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentGarsonAyrintiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes are not resolved against any
        // container, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentGarsonAyrintiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. The attach, when requested, happens through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.content_garson_ayrinti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentGarsonAyrintiBinding bind(@NonNull View rootView) {
        // The root is cast before any child lookup, so a wrong root type is reported even if every
        // child is present.
        RelativeLayout contentGarsonAyrinti = (RelativeLayout) rootView;

        RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
        if (listView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.listView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout main = ViewBindings.findChildViewById(rootView, R.id.main);
        if (main == null) {
            String missingId = rootView.getResources().getResourceName(R.id.main);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        RecyclerView miktarList = ViewBindings.findChildViewById(rootView, R.id.miktarList);
        if (miktarList == null) {
            String missingId = rootView.getResources().getResourceName(R.id.miktarList);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The Spinner is only located here; the binding sets no entries or adapter on it.
        Spinner spinnerBirim = ViewBindings.findChildViewById(rootView, R.id.spinnerBirim);
        if (spinnerBirim == null) {
            String missingId = rootView.getResources().getResourceName(R.id.spinnerBirim);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.textView13);
        if (textView13 == null) {
            String missingId = rootView.getResources().getResourceName(R.id.textView13);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The four EditTexts are looked up in the fixed order txtAciklama, txtFiyat, txtMiktar,
        // txtTutar. If txtFiyat and txtTutar are both missing, the error names txtFiyat.
        EditText txtAciklama = ViewBindings.findChildViewById(rootView, R.id.txtAciklama);
        if (txtAciklama == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txtAciklama);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        EditText txtFiyat = ViewBindings.findChildViewById(rootView, R.id.txtFiyat);
        if (txtFiyat == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txtFiyat);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        EditText txtMiktar = ViewBindings.findChildViewById(rootView, R.id.txtMiktar);
        if (txtMiktar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txtMiktar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        EditText txtTutar = ViewBindings.findChildViewById(rootView, R.id.txtTutar);
        if (txtTutar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txtTutar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This cast repeats the one at the top of bind; rootView and contentGarsonAyrinti hold the
        // same RelativeLayout.
        return new ContentGarsonAyrintiBinding((RelativeLayout) rootView, contentGarsonAyrinti,
            listView, main, miktarList, spinnerBirim, textView13, txtAciklama, txtFiyat, txtMiktar,
            txtTutar);
    }
}
