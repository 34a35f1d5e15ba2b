package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.R;

/**
 * Routes the btnKaydet click (source id 1) to tahsilatKaydet(), which saves the current tab.
 */
public class ActivityCariTahsilatBindingImpl extends ActivityCariTahsilatBinding implements com.elvario.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the tagged save button; the rest are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    // dirty bits: 0x1 cariTahsilatActivityNesnesi, 0x2 click listener
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCariTahsilatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCariTahsilatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.btnKaydet.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.elvario.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is BR.CariTahsilatActivityNesnesi.
        if (5 == variableId) {
            setCariTahsilatActivityNesnesi((com.elvario.cari.tahsilat.CariTahsilatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCariTahsilatActivityNesnesi(@Nullable com.elvario.cari.tahsilat.CariTahsilatActivity CariTahsilatActivityNesnesi) {
        this.mCariTahsilatActivityNesnesi = CariTahsilatActivityNesnesi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set on a full invalidate only; the callbacks read the variable at
        // click time, so a later setter needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnKaydet.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvario.cari.tahsilat.CariTahsilatActivity cariTahsilatActivityNesnesi = mCariTahsilatActivityNesnesi;
        // A click while the variable is null does nothing.
        if ((cariTahsilatActivityNesnesi) == (null)) {
            return;
        }
        switch(sourceId) {
            case 1:
                cariTahsilatActivityNesnesi.tahsilatKaydet();
                break;
        }
    }
}
