/*
 * Holds typed references to the three buttons, four check boxes and the LinearLayoutCompat inside
 * layout content_transfer_veri_al, whose root must be a RelativeLayout. Either inflate overload
 * builds the view tree and passes it to bind. bind can also be called directly on a view inflated
 * elsewhere. bind resolves every child by id and stops with a NullPointerException naming the
 * first id it cannot find. A built binding never changes its fields, and getRoot returns the same
 * root view the lookups ran against.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentTransferVeriAlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field in this class, it is assigned only after bind has found the view, so
     * it is never null on a constructed binding.
     */
    @NonNull
    public final Button btnDizaynAl;

    @NonNull
    public final Button btnHizliVeriAl;

    @NonNull
    public final Button btnVeriAl;

    @NonNull
    public final LinearLayoutCompat buttonDMPasif;

    @NonNull
    public final CheckBox chkAyarlar;

    @NonNull
    public final CheckBox chkCariKarti;

    @NonNull
    public final CheckBox chkDepoYonetim;

    @NonNull
    public final CheckBox chkStokKarti;

    /**
     * The constructor is private, so bind is the only way to create an instance, and the non-null
     * guarantee on the fields rests on its checks.
     */
    private ContentTransferVeriAlBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDizaynAl,
            @NonNull Button btnHizliVeriAl, @NonNull Button btnVeriAl,
            @NonNull LinearLayoutCompat buttonDMPasif, @NonNull CheckBox chkAyarlar,
            @NonNull CheckBox chkCariKarti, @NonNull CheckBox chkDepoYonetim,
            @NonNull CheckBox chkStokKarti) {
        this.rootView = rootView;
        this.btnDizaynAl = btnDizaynAl;
        this.btnHizliVeriAl = btnHizliVeriAl;
        this.btnVeriAl = btnVeriAl;
        this.buttonDMPasif = buttonDMPasif;
        this.chkAyarlar = chkAyarlar;
        this.chkCariKarti = chkCariKarti;
        this.chkDepoYonetim = chkDepoYonetim;
        this.chkStokKarti = chkStokKarti;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentTransferVeriAlBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflating with no parent, so the root is not attached and gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentTransferVeriAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, while a non-null parent still
        // supplies layout params. Attaching happens separately below, so bind receives the same
        // root either way.
        View root = inflater.inflate(R.layout.content_transfer_veri_al, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentTransferVeriAlBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw at the end, with id
        // still holding the id that failed. Reaching the return means all eight children were
        // found.
        missingId: {
            id = R.id.btnDizaynAl;
            Button btnDizaynAl = ViewBindings.findChildViewById(rootView, id);
            if (btnDizaynAl == null) {
                break missingId;
            }

            id = R.id.btnHizliVeriAl;
            Button btnHizliVeriAl = ViewBindings.findChildViewById(rootView, id);
            if (btnHizliVeriAl == null) {
                break missingId;
            }

            id = R.id.btnVeriAl;
            Button btnVeriAl = ViewBindings.findChildViewById(rootView, id);
            if (btnVeriAl == null) {
                break missingId;
            }

            id = R.id.buttonDMPasif;
            LinearLayoutCompat buttonDMPasif = ViewBindings.findChildViewById(rootView, id);
            if (buttonDMPasif == null) {
                break missingId;
            }

            id = R.id.chkAyarlar;
            CheckBox chkAyarlar = ViewBindings.findChildViewById(rootView, id);
            if (chkAyarlar == null) {
                break missingId;
            }

            id = R.id.chkCariKarti;
            CheckBox chkCariKarti = ViewBindings.findChildViewById(rootView, id);
            if (chkCariKarti == null) {
                break missingId;
            }

            id = R.id.chkDepoYonetim;
            CheckBox chkDepoYonetim = ViewBindings.findChildViewById(rootView, id);
            if (chkDepoYonetim == null) {
                break missingId;
            }

            id = R.id.chkStokKarti;
            CheckBox chkStokKarti = ViewBindings.findChildViewById(rootView, id);
            if (chkStokKarti == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a RelativeLayout, even
            // when every child was found.
            return new ContentTransferVeriAlBinding((RelativeLayout) rootView, btnDizaynAl,
                    btnHizliVeriAl, btnVeriAl, buttonDMPasif, chkAyarlar, chkCariKarti,
                    chkDepoYonetim, chkStokKarti);
        }
        // getResourceName turns the numeric id into its full resource name. For example, if only
        // chkStokKarti is absent, the message ends with "...:id/chkStokKarti".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
