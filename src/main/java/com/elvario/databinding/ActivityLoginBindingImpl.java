/*
 * Implements the activity_login binding: the constructor maps the layout's views into typed
 * fields, and the click handler on btnAyar is wired through a generated callback. Dirty bits,
 * guarded by synchronizing on this, record what must be rebound. invalidateAll and the variable
 * setter set bits and request a rebind; executeBindings later takes and clears them. The button
 * listener is attached on full invalidation, while the LoginActivity variable is read only at
 * click time, so changing it does not require reattaching the listener.
 */
package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvario.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.elvario.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 0 and 1, the root and btnAyar, have
        // no entry here because mapBindings finds them by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainContent, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.textView10, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.txtMno, 7);
        sViewsWithIds.put(R.id.txtKa, 8);
        sViewsWithIds.put(R.id.txtKs, 9);
        sViewsWithIds.put(R.id.btnGiris, 10);
        sViewsWithIds.put(R.id.chkBeniHatirla, 11);
        sViewsWithIds.put(R.id.demoCard, 12);
        sViewsWithIds.put(R.id.demoSpinner, 13);
        sViewsWithIds.put(R.id.txtVersion, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover indexes 0 to 14, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings relied on, leaving the views' tags free for
        // other use.
        this.btnAyar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.elvario.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so that the first executeBindings attaches the click
        // listener.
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
            // Any set bit means executeBindings still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the loginActivityNesnesi ID is handled; any other ID returns false so callers can
        // tell nothing was set.
        if (9 == variableId) {
            setLoginActivityNesnesi((com.elvario.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginActivityNesnesi(@Nullable com.elvario.LoginActivity LoginActivityNesnesi) {
        this.mLoginActivityNesnesi = LoginActivityNesnesi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property before scheduling the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field can ever trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set while binding runs survives for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvario.LoginActivity loginActivityNesnesi = mLoginActivityNesnesi;
        // Only bit 0x2 attaches the listener. A change of the variable alone sets 0x1 and leaves
        // the existing listener in place, since the callback reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAyar.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loginActivityNesnesi != null
        boolean loginActivityNesnesiJavaLangObjectNull = false;
        // loginActivityNesnesi
        com.elvario.LoginActivity loginActivityNesnesi = mLoginActivityNesnesi;



        // A click that arrives before any LoginActivity has been set does nothing rather than
        // throwing.
        loginActivityNesnesiJavaLangObjectNull = (loginActivityNesnesi) != (null);
        if (loginActivityNesnesiJavaLangObjectNull) {


            loginActivityNesnesi.ayar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginActivityNesnesi
        flag 1 (0x2L): loginActivityNesnesi.ayar()
    flag mapping end*/
}
