/*
 * Binds activity_satis_detay_irsaliye. The constructor finds the layout's eleven views in one
 * pass, clears the tags of the root and the two buttons, creates two click callbacks and marks
 * everything dirty. The first executeBindings attaches those callbacks to btnGuncelle and
 * btnVazgec; a later setSatisDetayNesnesi only sets a bit that no step reads. Each click comes
 * back through _internalCallbackOnClick, which reads the current activity unlocked and dispatches
 * by source id. mDirtyFlags is guarded by the instance lock.
 */
package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.R;

/**
 * Routes the two button clicks to the activity: source id 1 is btnVazgec (vazgec()),
 * 2 is btnGuncelle (guncelle()).
 */
public class ActivitySatisDetayIrsaliyeBindingImpl extends ActivitySatisDetayIrsaliyeBinding implements com.elvario.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views without a binding tag; each slot must match the index the
     * private constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged buttons; the rest are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.toolbar goes to slot 3, which the constructor casts to the appcompat
        // Toolbar; a view of another class under that id fails that cast.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.belgeNo, 4);
        sViewsWithIds.put(R.id.cariAdi, 5);
        sViewsWithIds.put(R.id.spinnerArac, 6);
        sViewsWithIds.put(R.id.txtGercekAlici, 7);
        sViewsWithIds.put(R.id.txtGercekSatici, 8);
        sViewsWithIds.put(R.id.txtSofor, 9);
        sViewsWithIds.put(R.id.txtTasiyici, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty bits: 0x1 satisDetayNesnesi, 0x2 click listeners
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySatisDetayIrsaliyeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySatisDetayIrsaliyeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow field order: slot 4 (belgeNo) comes first, and btnGuncelle's slot 2
        // precedes btnVazgec's slot 1. The 0 means no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            );
        // Clears the lookup tags by which mapBindings found the two buttons.
        this.btnGuncelle.setTag(null);
        this.btnVazgec.setTag(null);
        // The root LinearLayout has no public field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        mCallback40 = new com.elvario.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.elvario.generated.callback.OnClickListener(this, 2);
        // Runs last, so that the listeners already exist when the first pass attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x2, which makes the next pass reattach both listeners.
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
     * Returns false for any id but 11, so the caller can tell the variable is not part of this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is BR.SatisDetayNesnesi.
        if (11 == variableId) {
            setSatisDetayNesnesi((com.elvario.online.irsaliye.satis.SatisDetayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets 0x1 under the lock, notifies observers of property 11, then schedules
     * a pass. That pass leaves the views untouched, because 0x1 & 0x2 is 0.
     */
    public void setSatisDetayNesnesi(@Nullable com.elvario.online.irsaliye.satis.SatisDetayActivity SatisDetayNesnesi) {
        this.mSatisDetayNesnesi = SatisDetayNesnesi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a setter that runs during the pass is kept
     * for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set on a full invalidate only; the callbacks read the variable at
        // click time, so a later setter needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnGuncelle.setOnClickListener(mCallback41);
            this.btnVazgec.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvario.online.irsaliye.satis.SatisDetayActivity satisDetayNesnesi = mSatisDetayNesnesi;
        // A click while the variable is null does nothing.
        if ((satisDetayNesnesi) == (null)) {
            return;
        }
        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1:
                satisDetayNesnesi.vazgec();
                break;
            case 2:
                satisDetayNesnesi.guncelle();
                break;
        }
    }
}
