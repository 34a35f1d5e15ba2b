/*
 * Declares the binding type for the activity_cari_ziyaret layout. It holds fixed references to
 * fourteen views of that layout and two bindable variables: a coordinate string and the
 * CariZiyaretActivity that receives clicks. Every static inflate and bind method ends in
 * ViewDataBinding, which builds the concrete subclass for R.layout.activity_cari_ziyaret. The
 * setters are abstract so that subclass can mark dirty flags and schedule a rebind. Callers
 * inflate or bind first, then set the two variables, and the views change on the next binding
 * pass.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;
import com.elvario.cari.CariZiyaretActivity;

/**
 * Instances come only from the static methods below, since the constructor is protected and the
 * class abstract.
 */
public abstract class ActivityCariZiyaretBinding extends ViewDataBinding {

    @NonNull
    public final Button btnKaydet;

    @NonNull
    public final Button btnKonumAl;

    @NonNull
    public final Button btnVazgec;

    @NonNull
    public final LinearLayoutCompat buttonDMAktif;

    @NonNull
    public final LinearLayout linearLayout15;

    @NonNull
    public final LinearLayout linearLayout16;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText txtAciklama;

    @NonNull
    public final TextView txtDurum;

    @NonNull
    public final TextView txtDurum5;

    @NonNull
    public final TextView txtKonum;

    /**
     * Only the subclass setter writes this, and reading it through getEnlemBoylam never starts a
     * binding pass.
     */
    @Bindable
    protected String mEnlemBoylam;

    /**
     * Target of the button callbacks in the subclass; while it is null, clicks call nothing.
     */
    @Bindable
    protected CariZiyaretActivity mCariZiyaretActivityNesnesi;

    /**
     * Receives views the subclass has already located, in the exact parameter order that subclass
     * passes from its bindings array; the first three arguments go straight to ViewDataBinding.
     */
    protected ActivityCariZiyaretBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnKaydet, Button btnKonumAl, Button btnVazgec,
        LinearLayoutCompat buttonDMAktif, LinearLayout linearLayout15,
        LinearLayout linearLayout16, RelativeLayout relativeLayout2, Spinner spinner,
        TextInputLayout textInputLayout, Toolbar toolbar, EditText txtAciklama, TextView txtDurum,
        TextView txtDurum5, TextView txtKonum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKaydet = btnKaydet;
        this.btnKonumAl = btnKonumAl;
        this.btnVazgec = btnVazgec;
        this.buttonDMAktif = buttonDMAktif;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.relativeLayout2 = relativeLayout2;
        this.spinner = spinner;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
        this.txtAciklama = txtAciklama;
        this.txtDurum = txtDurum;
        this.txtDurum5 = txtDurum5;
        this.txtKonum = txtKonum;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so views reflect it
     * only after the next pass, not when this returns.
     */
    public abstract void setEnlemBoylam(@Nullable String enlemBoylam);

    @Nullable
    public String getEnlemBoylam() {
        return mEnlemBoylam;
    }

    /**
     * Should be set before the user can press a button, because the click handlers skip their call
     * while this is null.
     */
    public abstract void setCariZiyaretActivityNesnesi(@Nullable CariZiyaretActivity cariZiyaretActivityNesnesi);

    @Nullable
    public CariZiyaretActivity getCariZiyaretActivityNesnesi() {
        return mCariZiyaretActivityNesnesi;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the inflated tree is added under
     * root.
     */
    @NonNull
    public static ActivityCariZiyaretBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation and subclass creation both happen inside inflateInternal for
     * R.layout.activity_cari_ziyaret; component may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityCariZiyaretBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCariZiyaretBinding>inflateInternal(inflater, R.layout.activity_cari_ziyaret, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must place getRoot() into a hierarchy itself, for
     * example through setContentView.
     */
    @NonNull
    public static ActivityCariZiyaretBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCariZiyaretBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCariZiyaretBinding>inflateInternal(inflater, R.layout.activity_cari_ziyaret, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_cari_ziyaret rather than inflating a new one;
     * the view must come from this layout.
     */
    public static ActivityCariZiyaretBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCariZiyaretBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCariZiyaretBinding)bind(component, view, R.layout.activity_cari_ziyaret);
    }
}
