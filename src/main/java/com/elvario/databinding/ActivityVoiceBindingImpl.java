/*
 * Binds activity_voice. The constructor takes the single root LinearLayout from a one-slot pass,
 * clears its tag, records the binding on the root and marks everything dirty. Setting the variable
 * sets bit 0x1, notifies property 12 and schedules a pass. executeBindings clears the flags and
 * applies nothing, so no pass changes a view.
 */
package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.R;

/**
 * Binding for activity_voice. The variable is stored but bound to no view.
 */
public class ActivityVoiceBindingImpl extends ActivityVoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no ids; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1 voiceActivityNesnesi, 0x2 full invalidate
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings returns a single slot, the root.
     */
    public ActivityVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array size, slots 0 through 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * Passes no views to the base, which has no view fields.
     */
    private ActivityVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag records this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2, so hasPendingBindings is true until the scheduled pass clears them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id but 12; an object for id 12 that is not an Activity fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is BR.VoiceActivityNesnesi.
        if (12 == variableId) {
            setVoiceActivityNesnesi((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is: store, mark 0x1, notify observers of 12, schedule; the pass then finds the bit
     * and does nothing with it.
     */
    public void setVoiceActivityNesnesi(@Nullable android.app.Activity VoiceActivityNesnesi) {
        this.mVoiceActivityNesnesi = VoiceActivityNesnesi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observables are watched, so no field change calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * It still clears the flags under the lock, which is what makes hasPendingBindings false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable is bound to no view: nothing to apply.
    }
}
