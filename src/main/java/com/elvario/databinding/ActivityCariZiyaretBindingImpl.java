/*
 * Implements the activity_cari_ziyaret binding. The constructor maps the inflated tree into a
 * 15-slot array, hands the slots to the base class and creates three click listeners numbered 1 to
 * 3. Setters record each change as a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and touches only the views they affect. Clicks return through
 * _internalCallbackOnClick, which reads the current activity at click time, so replacing the
 * activity needs no rebind.
 */
package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvario.R;

public class ActivityCariZiyaretBindingImpl extends ActivityCariZiyaretBinding implements com.elvario.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 14 of the bindings array; slots 0 to 4 are the root, txtKonum
     * and the three buttons, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.linearLayout15, 6);
        sViewsWithIds.put(R.id.txtDurum, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.textInputLayout, 9);
        sViewsWithIds.put(R.id.txtAciklama, 10);
        sViewsWithIds.put(R.id.linearLayout16, 11);
        sViewsWithIds.put(R.id.txtDurum5, 12);
        sViewsWithIds.put(R.id.relativeLayout2, 13);
        sViewsWithIds.put(R.id.buttonDMAktif, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    /**
     * 15 is the slot count: the highest slot used, 14, plus one.
     */
    public ActivityCariZiyaretBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects, and the argument order must
     * match it; for example, slot 1 becomes txtKonum and slot 2 becomes btnKaydet.
     */
    private ActivityCariZiyaretBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Spinner) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to find these views while mapping.
        this.btnKaydet.setTag(null);
        this.btnKonumAl.setTag(null);
        this.btnVazgec.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtKonum.setTag(null);
        // Tags root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.elvario.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.elvario.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.elvario.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 bit so the first pass attaches the listeners; without it the buttons would
        // have no handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone makes executeBindings attach the
                // listeners and, through its 0x5 mask, also set the hint.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass consumes the 0x4 bit set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 17 or 6, so the caller knows this layout did not
        // take the variable.
        boolean variableSet = true;
        // 17: enlemBoylam
        if (17 == variableId) {
            setEnlemBoylam((java.lang.String) variable);
        }
        // 6: cariZiyaretActivityNesnesi
        else if (6 == variableId) {
            setCariZiyaretActivityNesnesi((com.elvario.cari.CariZiyaretActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with 0x4 pending after construction, this call makes the flags 0x5, and a single
     * pass then attaches the listeners and sets the hint.
     */
    public void setEnlemBoylam(@Nullable java.lang.String EnlemBoylam) {
        this.mEnlemBoylam = EnlemBoylam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which executeBindings never tests, so the pass it requests changes no view;
     * the click handlers read the field directly instead.
     */
    public void setCariZiyaretActivityNesnesi(@Nullable com.elvario.cari.CariZiyaretActivity CariZiyaretActivityNesnesi) {
        this.mCariZiyaretActivityNesnesi = CariZiyaretActivityNesnesi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String enlemBoylam = mEnlemBoylam;
        com.elvario.cari.CariZiyaretActivity cariZiyaretActivityNesnesi = mCariZiyaretActivityNesnesi;
        // The mask 0x5 joins the enlemBoylam bit and the full-invalidate bit, so the hint is set
        // when the value changed or when everything is rebound.
        long dirtyFlagsLocal = dirtyFlags & 0x5L;

        // Listeners are attached only on a full invalidate; they never need replacing because each
        // one reads the activity at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnKaydet.setOnClickListener(mCallback6);
            this.btnKonumAl.setOnClickListener(mCallback7);
            this.btnVazgec.setOnClickListener(mCallback8);
        }
        if (dirtyFlagsLocal != 0) {

            // The coordinate string becomes the hint, not the text, so it shows only while
            // txtKonum has no text.
            this.txtKonum.setHint(enlemBoylam);
        }
    }

    /**
     * sourceId is the number given to each listener in the constructor; any id other than 1 to 3
     * matches no case and is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elvario.cari.CariZiyaretActivity cariZiyaretActivityNesnesi = mCariZiyaretActivityNesnesi;
                // cariZiyaretActivityNesnesi != null
                boolean cariZiyaretActivityNesnesiJavaLangObjectNull = false;



                // A click before setCariZiyaretActivityNesnesi is called, or after it is set to
                // null, does nothing.
                cariZiyaretActivityNesnesiJavaLangObjectNull = (cariZiyaretActivityNesnesi) != (null);
                if (cariZiyaretActivityNesnesiJavaLangObjectNull) {




                    cariZiyaretActivityNesnesi.ziyaretKaydet();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elvario.cari.CariZiyaretActivity cariZiyaretActivityNesnesi = mCariZiyaretActivityNesnesi;
                // cariZiyaretActivityNesnesi != null
                boolean cariZiyaretActivityNesnesiJavaLangObjectNull = false;



                cariZiyaretActivityNesnesiJavaLangObjectNull = (cariZiyaretActivityNesnesi) != (null);
                if (cariZiyaretActivityNesnesiJavaLangObjectNull) {




                    // Listener 2 belongs to btnKonumAl.
                    cariZiyaretActivityNesnesi.konumAl();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.elvario.cari.CariZiyaretActivity cariZiyaretActivityNesnesi = mCariZiyaretActivityNesnesi;
                // cariZiyaretActivityNesnesi != null
                boolean cariZiyaretActivityNesnesiJavaLangObjectNull = false;



                cariZiyaretActivityNesnesiJavaLangObjectNull = (cariZiyaretActivityNesnesi) != (null);
                if (cariZiyaretActivityNesnesiJavaLangObjectNull) {




                    // Listener 3 belongs to btnVazgec and calls finish on the activity directly.
                    cariZiyaretActivityNesnesi.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enlemBoylam
        flag 1 (0x2L): cariZiyaretActivityNesnesi
        flag 2 (0x4L): null
    flag mapping end*/
}
