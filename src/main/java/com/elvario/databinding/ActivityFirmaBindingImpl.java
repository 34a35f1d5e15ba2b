/*
 * Binding implementation for activity_firma. A static table maps ids to slots, and mapBindings
 * fills a twelve-entry array from the view tree; the private constructor passes those views to the
 * superclass. It also creates two click wrappers with source ids 1 and 2. The first
 * executeBindings after a full invalidate attaches them, and each click is routed through
 * _internalCallbackOnClick, which reads the current activity at that moment.
 */
package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.R;

/**
 * Routes the two button clicks to the activity: source id 1 is btnDuzenle
 * (firmaBilgileriDuzenle()), 2 is btnKaydet (firmaBilgileriKaydet()).
 */
public class ActivityFirmaBindingImpl extends ActivityFirmaBinding implements com.elvario.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged buttons; the rest are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers from 3 to 11 set each view's index in the bindings array; changing one
        // means changing the matching cast in the constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgSirketLogo, 4);
        sViewsWithIds.put(R.id.progressFirma, 5);
        sViewsWithIds.put(R.id.txtFirmaAdi, 6);
        sViewsWithIds.put(R.id.txtFirmaKodu, 7);
        sViewsWithIds.put(R.id.txtFirmaAdres, 8);
        sViewsWithIds.put(R.id.txtFirmaIl, 9);
        sViewsWithIds.put(R.id.txtFirmaIlce, 10);
        sViewsWithIds.put(R.id.txtFirmaTel, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // dirty bits: 0x1 firmaActivityNesnesi, 0x2 click listeners
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFirmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFirmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slot 7 (company code) comes tenth; a
        // mismatched slot would put the wrong view in a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.android.volley.toolbox.NetworkImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            );
        // The buttons were found by their binding tags; clearing the tags leaves them free for app
        // use.
        this.btnDuzenle.setTag(null);
        this.btnKaydet.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.elvario.generated.callback.OnClickListener(this, 1);
        // Both wrappers are made once and reused, so changing the activity variable never needs
        // new listeners.
        mCallback38 = new com.elvario.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with only the listener
                // bit.
                mDirtyFlags = 0x2L;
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
        // 7 is BR.FirmaActivityNesnesi.
        if (7 == variableId) {
            setFirmaActivityNesnesi((com.elvario.firma.FirmaActivity) variable);
        }
        else {
            // An unknown id returns false, so the caller knows this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirmaActivityNesnesi(@Nullable com.elvario.firma.FirmaActivity FirmaActivityNesnesi) {
        this.mFirmaActivityNesnesi = FirmaActivityNesnesi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 7 is the same id that setVariable checks, so observers of the binding see this variable
        // change.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setter that runs during binding sets them
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        // Listeners are set on a full invalidate only; the callbacks read the variable at
        // click time, so a later setter needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDuzenle.setOnClickListener(mCallback37);
            // Only a full invalidate sets the listeners; after setFirmaActivityNesnesi alone they
            // are left as they are.
            this.btnKaydet.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvario.firma.FirmaActivity firmaActivityNesnesi = mFirmaActivityNesnesi;
        // A click while the variable is null does nothing.
        if ((firmaActivityNesnesi) == (null)) {
            return;
        }
        // Each id matches the number given to a wrapper in the constructor; any other id falls
        // through and does nothing.
        switch(sourceId) {
            case 1:
                firmaActivityNesnesi.firmaBilgileriDuzenle();
                break;
            case 2:
                firmaActivityNesnesi.firmaBilgileriKaydet();
                break;
        }
    }
}
