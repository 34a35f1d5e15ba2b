/*
 * Binds activity_main. The constructor collects all 19 views in one mapBindings pass, stores them
 * in the inherited fields, creates two click callbacks and marks everything dirty. The first
 * executeBindings attaches those callbacks to the two footer buttons; setMainActivityNesnesi later
 * sets only bit 0x1, which no step reads, so it touches no view. A click returns through
 * callback.OnClickListener into _internalCallbackOnClick, which calls the current activity.
 * mDirtyFlags is shared between the setters and the rebind pass and is guarded by the instance
 * lock.
 */
package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.R;

/**
 * Also the click target of the drawer footer: source id 1 is btnAyarlar (ayarlar()),
 * 2 is btnAra (ara()).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.elvario.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map that mapBindings uses for views that carry no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the DrawerLayout root, taken by its tag, so its id is not listed; slots 1 and
        // 2 are the tagged footer buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.wtSearchView lands in slot 3, and the constructor casts bindings[3] to
        // WtSearchView; a slot changed here must change there too.
        sViewsWithIds.put(R.id.wtSearchView, 3);
        sViewsWithIds.put(R.id.mainLayout, 4);
        sViewsWithIds.put(R.id.chartLayout, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.layoutDots, 7);
        sViewsWithIds.put(R.id.favoriLayout, 8);
        sViewsWithIds.put(R.id.favoriList, 9);
        sViewsWithIds.put(R.id.txtCariHareketError, 10);
        sViewsWithIds.put(R.id.cariHareketRecycler, 11);
        sViewsWithIds.put(R.id.cariListLayout, 12);
        sViewsWithIds.put(R.id.listView, 13);
        sViewsWithIds.put(R.id.alphabetLayout, 14);
        sViewsWithIds.put(R.id.btnAbcClose, 15);
        sViewsWithIds.put(R.id.recyclerAlphabet, 16);
        sViewsWithIds.put(R.id.abcButton, 17);
        sViewsWithIds.put(R.id.navView, 18);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // dirty bits: 0x1 mainActivityNesnesi, 0x2 click listeners
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow field order, not slot order, so slot 2 (btnAra) comes before slot 1
        // (btnAyarlar). A wrong index throws ClassCastException or wires the wrong view. The 0
        // means no observable field is watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.elvario.views.WtSearchView) bindings[3]
            );
        // Clears the lookup tags by which mapBindings found these views.
        this.btnAra.setTag(null);
        this.btnAyarlar.setTag(null);
        this.drawerLayout.setTag(null);
        // Records this binding on the root, so a later lookup from that view, such as
        // DataBindingUtil.getBinding, returns it.
        setRootTag(root);
        // listeners
        mCallback35 = new com.elvario.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.elvario.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, since the first pass attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which overwrites the all-ones start value; the next
     * pass then reattaches both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass, and again after any setter call until the next
     * pass.
     */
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
     * Lets code that holds only a ViewDataBinding set the variable by id; an object that is not a
     * MainActivity throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is BR.MainActivityNesnesi; any other id is not part of this layout.
        if (10 == variableId) {
            setMainActivityNesnesi((com.elvario.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets 0x1 under the lock, notifies observers of property 10, then schedules
     * a pass. Example: from flags 0 this leaves 0x1, and 0x1 & 0x2 is 0, so that pass changes no
     * view.
     */
    public void setMainActivityNesnesi(@Nullable com.elvario.MainActivity MainActivityNesnesi) {
        this.mMainActivityNesnesi = MainActivityNesnesi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so a setter that runs during the pass sets a
     * fresh bit and gets its own later pass.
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

            this.btnAra.setOnClickListener(mCallback36);
            this.btnAyarlar.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvario.MainActivity mainActivityNesnesi = mMainActivityNesnesi;
        // A click while the variable is null does nothing.
        if ((mainActivityNesnesi) == (null)) {
            return;
        }
        // An id other than 1 or 2 falls through and does nothing; the clicked view is not
        // consulted.
        switch(sourceId) {
            case 1:
                mainActivityNesnesi.ayarlar();
                break;
            case 2:
                mainActivityNesnesi.ara();
                break;
        }
    }
}
