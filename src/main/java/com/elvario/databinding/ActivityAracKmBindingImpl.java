/*
 * Connects the km-entry layout to its two variables. Views are found once in the constructor;
 * after that, setters record what changed in a bit mask and executeBindings applies only the
 * changed parts. The three buttons share one click path, _internalCallbackOnClick, which switches
 * on the number given to each listener and calls the activity object that is current at click
 * time. Access to the mask is guarded by synchronized(this).
 */
package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.R;

public class ActivityAracKmBindingImpl extends ActivityAracKmBinding implements com.elvario.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps each view id to its slot in the bindings array. For example,
        // R.id.toolbar goes to slot 5, which the constructor casts to Toolbar.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.linearLayout15, 6);
        sViewsWithIds.put(R.id.txtDurum, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.linearLayout16, 9);
        sViewsWithIds.put(R.id.textview24, 10);
        sViewsWithIds.put(R.id.txtAracKm, 11);
        sViewsWithIds.put(R.id.textInputLayout, 12);
        sViewsWithIds.put(R.id.txtAciklama, 13);
        sViewsWithIds.put(R.id.linearLayout17, 14);
        sViewsWithIds.put(R.id.txtDurum5, 15);
        sViewsWithIds.put(R.id.relativeLayout2, 16);
        sViewsWithIds.put(R.id.buttonDMAktif, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty bits: 0x1 aracKMActivityNesnesi, 0x2 enlemBoylam, 0x4 click listeners
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAracKmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 through 17 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAracKmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Spinner) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.btnKaydet.setTag(null);
        this.btnKonumAl.setTag(null);
        this.btnVazgec.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtKonum.setTag(null);
        // Stores this binding on the root view so that later lookups on the same view, such as
        // DataBindingUtil.getBinding, find it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.elvario.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.elvario.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.elvario.generated.callback.OnClickListener(this, 1);
        // Marks the listeners and the text as pending so the first pass attaches them; this
        // replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone gives a full refresh, because executeBindings tests the listeners
                // against 0x4 and the text against 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 17 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (1 == variableId) {
            setAracKMActivityNesnesi((com.elvario.arac.AracKMActivity) variable);
        }
        else if (17 == variableId) {
            setEnlemBoylam((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAracKMActivityNesnesi(@Nullable com.elvario.arac.AracKMActivity AracKMActivityNesnesi) {
        this.mAracKMActivityNesnesi = AracKMActivityNesnesi;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so changing the activity object redraws
            // nothing. Clicks still use the new object, because the callback reads the field each
            // time it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEnlemBoylam(@Nullable java.lang.String EnlemBoylam) {
        this.mEnlemBoylam = EnlemBoylam;
        synchronized(this) {
            // 0x2 falls inside the 0x6 test, so the next pass rewrites txtKonum with this string.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter that runs while views are
            // being updated sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String enlemBoylam = mEnlemBoylam;

        // For example, after setEnlemBoylam alone the mask is 0x2. Then 0x2 & 0x4 is 0, so the
        // listeners stay as they are, and 0x2 & 0x6 is 0x2, so only the text is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnKaydet.setOnClickListener(mCallback9);
            this.btnKonumAl.setOnClickListener(mCallback10);
            this.btnVazgec.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKonum, enlemBoylam);
        }
    }
    // 1: save, 2: get location, 3: cancel
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvario.arac.AracKMActivity aracKMActivityNesnesi = mAracKMActivityNesnesi;
        // aracKMActivityNesnesi != null
        boolean aracKMActivityNesnesiJavaLangObjectNull = (aracKMActivityNesnesi) != (null);
        // With no activity object set, every button click is ignored.
        if (!aracKMActivityNesnesiJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            case 1:
                aracKMActivityNesnesi.aracKMKaydet();
                break;
            case 2:
                aracKMActivityNesnesi.konumAl();
                break;
            case 3:
                // Source 3 only calls finish(); this class does no other work for that button.
                aracKMActivityNesnesi.finish();
                break;
        }
    }
}
