/*
 * Binds the cari location layout to a CariKonumActivity. The constructor maps the view tree into a
 * 7-slot array and creates four click relays with ids 1 to 4. The first executeBindings pass
 * attaches those relays to the four buttons. Setting the activity marks a dirty bit that no view
 * depends on. The activity is read only when a button is clicked, and clicks do nothing while it
 * is null.
 */
package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.R;

public class ActivityCariKonumBindingImpl extends ActivityCariKonumBinding implements com.elvario.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 hold views with no binding expression. Slots 1 to 4 are the buttons and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.wtSearchView, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
    }
    /**
     * Bit 0x1 marks the activity and bit 0x2 a full refresh. invalidateAll in the constructor
     * replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivityCariKonumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCariKonumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.elvario.views.WtSearchView) bindings[5]
            );
        // Clears the tag on each bound view once it has been located.
        this.btnDuzenle.setTag(null);
        this.btnKaydet.setTag(null);
        this.btnVazgec.setTag(null);
        this.btnYolTarifi.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.elvario.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.elvario.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.elvario.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.elvario.generated.callback.OnClickListener(this, 2);
        // Without this, the listeners would not be attached until something else requested a full
        // refresh.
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
        // The only accepted variable id is 3. Others return false, and a value of the wrong type
        // fails the cast.
        if (3 == variableId) {
            setCariKonumActivityNesnesi((com.elvario.cari.CariKonumActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCariKonumActivityNesnesi(@Nullable com.elvario.cari.CariKonumActivity CariKonumActivityNesnesi) {
        this.mCariKonumActivityNesnesi = CariKonumActivityNesnesi;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings tests only 0x2. A rebind triggered here
            // therefore changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so bits set during the pass wait for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvario.cari.CariKonumActivity cariKonumActivityNesnesi = mCariKonumActivityNesnesi;
        // Listeners depend only on the full-refresh bit, so they are attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDuzenle.setOnClickListener(mCallback30);
            this.btnKaydet.setOnClickListener(mCallback31);
            this.btnVazgec.setOnClickListener(mCallback32);
            this.btnYolTarifi.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cariKonumActivityNesnesi != null
        boolean cariKonumActivityNesnesiJavaLangObjectNull = false;
        // cariKonumActivityNesnesi
        com.elvario.cari.CariKonumActivity cariKonumActivityNesnesi = mCariKonumActivityNesnesi;



        // The field is read once into a local, so the check and the call use the same object. A
        // null activity makes the click a no-op.
        cariKonumActivityNesnesiJavaLangObjectNull = (cariKonumActivityNesnesi) != (null);
        if (cariKonumActivityNesnesiJavaLangObjectNull) {


            switch(sourceId) {
                case 1: {
                    cariKonumActivityNesnesi.duzenle();
                    break;
                }
                case 2: {
                    cariKonumActivityNesnesi.kaydet();
                    break;
                }
                case 3: {
                    // Id 3 comes from btnVazgec and closes the activity.
                    cariKonumActivityNesnesi.finish();
                    break;
                }
                case 4: {
                    cariKonumActivityNesnesi.yolTarifiAl();
                    break;
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there are never changes to handle.
        return false;
    }
}
