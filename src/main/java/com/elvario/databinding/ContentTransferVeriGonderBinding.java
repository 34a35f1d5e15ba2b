/*
 * Holds typed references to the two buttons, twelve check boxes and the LinearLayoutCompat of
 * layout content_transfer_veri_gonder, plus mainLayout, which is the RelativeLayout root itself.
 * Both inflate overloads create the tree and delegate to bind. bind looks up fifteen children by
 * id and aborts with a NullPointerException naming the first absent one. Callers can also call
 * bind directly on an already inflated view, as long as its root is a RelativeLayout. After
 * construction the fields are fixed, and getRoot and mainLayout return the same object.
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

public final class ContentTransferVeriGonderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field except mainLayout comes from a successful child lookup in bind, so none is
     * null once an instance exists.
     */
    @NonNull
    public final Button btnGonder;

    @NonNull
    public final Button btnVazgec;

    @NonNull
    public final LinearLayoutCompat buttonDMPasif;

    @NonNull
    public final CheckBox chkAlisFatura;

    @NonNull
    public final CheckBox chkAlisSiparis;

    @NonNull
    public final CheckBox chkAlisTeklif;

    @NonNull
    public final CheckBox chkAracKilometre;

    @NonNull
    public final CheckBox chkCariGirisCikis;

    @NonNull
    public final CheckBox chkDepoHareket;

    @NonNull
    public final CheckBox chkSatisFatura;

    @NonNull
    public final CheckBox chkSatisIrsaliye;

    @NonNull
    public final CheckBox chkSatisSiparis;

    @NonNull
    public final CheckBox chkSatisTeklif;

    @NonNull
    public final CheckBox chkStokSayim;

    @NonNull
    public final CheckBox chkZiyaret;

    /**
     * This holds the same instance as rootView, not a separate child. Changing one changes what
     * the other sees.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * The constructor is private, so instances come only from bind. bind passes the root twice,
     * once as rootView and once as mainLayout.
     */
    private ContentTransferVeriGonderBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnGonder, @NonNull Button btnVazgec,
            @NonNull LinearLayoutCompat buttonDMPasif, @NonNull CheckBox chkAlisFatura,
            @NonNull CheckBox chkAlisSiparis, @NonNull CheckBox chkAlisTeklif,
            @NonNull CheckBox chkAracKilometre, @NonNull CheckBox chkCariGirisCikis,
            @NonNull CheckBox chkDepoHareket, @NonNull CheckBox chkSatisFatura,
            @NonNull CheckBox chkSatisIrsaliye, @NonNull CheckBox chkSatisSiparis,
            @NonNull CheckBox chkSatisTeklif, @NonNull CheckBox chkStokSayim,
            @NonNull CheckBox chkZiyaret, @NonNull RelativeLayout mainLayout) {
        this.rootView = rootView;
        this.btnGonder = btnGonder;
        this.btnVazgec = btnVazgec;
        this.buttonDMPasif = buttonDMPasif;
        this.chkAlisFatura = chkAlisFatura;
        this.chkAlisSiparis = chkAlisSiparis;
        this.chkAlisTeklif = chkAlisTeklif;
        this.chkAracKilometre = chkAracKilometre;
        this.chkCariGirisCikis = chkCariGirisCikis;
        this.chkDepoHareket = chkDepoHareket;
        this.chkSatisFatura = chkSatisFatura;
        this.chkSatisIrsaliye = chkSatisIrsaliye;
        this.chkSatisSiparis = chkSatisSiparis;
        this.chkSatisTeklif = chkSatisTeklif;
        this.chkStokSayim = chkStokSayim;
        this.chkZiyaret = chkZiyaret;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentTransferVeriGonderBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes a null parent and false, so the root is returned detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentTransferVeriGonderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the root is created the same way whether
        // or not a parent is given. A non-null parent only contributes layout params at this step.
        View root = inflater.inflate(R.layout.content_transfer_veri_gonder, parent, false);
        if (attachToParent) {
            // This requires parent to be non-null whenever attachToParent is true, otherwise it
            // throws NullPointerException. The view is added before bind, so a missing child fails
            // only after the root is already in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentTransferVeriGonderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // id is reassigned before each lookup, so when a lookup returns null and breaks out, id
        // names exactly that view. Lookups run in a fixed order: btnGonder, btnVazgec,
        // buttonDMPasif, then the check boxes.
        missingId: {
            id = R.id.btnGonder;
            Button btnGonder = ViewBindings.findChildViewById(rootView, id);
            if (btnGonder == null) {
                break missingId;
            }

            id = R.id.btnVazgec;
            Button btnVazgec = ViewBindings.findChildViewById(rootView, id);
            if (btnVazgec == null) {
                break missingId;
            }

            id = R.id.buttonDMPasif;
            LinearLayoutCompat buttonDMPasif = ViewBindings.findChildViewById(rootView, id);
            if (buttonDMPasif == null) {
                break missingId;
            }

            id = R.id.chkAlisFatura;
            CheckBox chkAlisFatura = ViewBindings.findChildViewById(rootView, id);
            if (chkAlisFatura == null) {
                break missingId;
            }

            id = R.id.chkAlisSiparis;
            CheckBox chkAlisSiparis = ViewBindings.findChildViewById(rootView, id);
            if (chkAlisSiparis == null) {
                break missingId;
            }

            id = R.id.chkAlisTeklif;
            CheckBox chkAlisTeklif = ViewBindings.findChildViewById(rootView, id);
            if (chkAlisTeklif == null) {
                break missingId;
            }

            id = R.id.chkAracKilometre;
            CheckBox chkAracKilometre = ViewBindings.findChildViewById(rootView, id);
            if (chkAracKilometre == null) {
                break missingId;
            }

            id = R.id.chkCariGirisCikis;
            CheckBox chkCariGirisCikis = ViewBindings.findChildViewById(rootView, id);
            if (chkCariGirisCikis == null) {
                break missingId;
            }

            id = R.id.chkDepoHareket;
            CheckBox chkDepoHareket = ViewBindings.findChildViewById(rootView, id);
            if (chkDepoHareket == null) {
                break missingId;
            }

            id = R.id.chkSatisFatura;
            CheckBox chkSatisFatura = ViewBindings.findChildViewById(rootView, id);
            if (chkSatisFatura == null) {
                break missingId;
            }

            id = R.id.chkSatisIrsaliye;
            CheckBox chkSatisIrsaliye = ViewBindings.findChildViewById(rootView, id);
            if (chkSatisIrsaliye == null) {
                break missingId;
            }

            id = R.id.chkSatisSiparis;
            CheckBox chkSatisSiparis = ViewBindings.findChildViewById(rootView, id);
            if (chkSatisSiparis == null) {
                break missingId;
            }

            id = R.id.chkSatisTeklif;
            CheckBox chkSatisTeklif = ViewBindings.findChildViewById(rootView, id);
            if (chkSatisTeklif == null) {
                break missingId;
            }

            id = R.id.chkStokSayim;
            CheckBox chkStokSayim = ViewBindings.findChildViewById(rootView, id);
            if (chkStokSayim == null) {
                break missingId;
            }

            id = R.id.chkZiyaret;
            CheckBox chkZiyaret = ViewBindings.findChildViewById(rootView, id);
            if (chkZiyaret == null) {
                break missingId;
            }

            // mainLayout is taken from the root itself rather than looked up as a child, so it
            // cannot be missing. It does require the root to be a RelativeLayout, or this cast
            // throws ClassCastException.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            // The return is reached only after all fifteen lookups succeed. The same cast root
            // fills both rootView and mainLayout.
            return new ContentTransferVeriGonderBinding((RelativeLayout) rootView, btnGonder,
                    btnVazgec, buttonDMPasif, chkAlisFatura, chkAlisSiparis, chkAlisTeklif,
                    chkAracKilometre, chkCariGirisCikis, chkDepoHareket, chkSatisFatura,
                    chkSatisIrsaliye, chkSatisSiparis, chkSatisTeklif, chkStokSayim, chkZiyaret,
                    mainLayout);
        }
        // This resolves the failing numeric id to its resource name for the message. For example,
        // if chkZiyaret alone is absent, every earlier lookup succeeds, id equals R.id.chkZiyaret,
        // and the message ends with "...:id/chkZiyaret".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
