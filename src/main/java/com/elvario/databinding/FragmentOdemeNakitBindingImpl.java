/*
 * Locates each view of fragment_odeme_nakit once and passes them to the abstract parent.
 * sViewsWithIds maps view ids to slots. The public constructor has mapBindings fill a 12-slot
 * array from the view tree, and the private constructor casts the slots into the parent's fields.
 * One dirty flag, locked on the instance, is raised by invalidateAll and dropped by
 * executeBindings, and hasPendingBindings reports whether it is still set.
 */
package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.R;

/**
 * Binding for fragment_odeme_nakit. It has no variables or expressions: it only finds
 * the views.
 */
public class FragmentOdemeNakitBindingImpl extends FragmentOdemeNakitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts are mapped and each slot is a plain view.
        sIncludes = null;
        // All views are found by id; slot 0 is the root, whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a resource id to the bindings slot the private constructor reads. For
        // example, txtTutar goes to slot 5 and then into the eighth parameter.
        sViewsWithIds.put(R.id.txtBelgeNo, 1);
        sViewsWithIds.put(R.id.txtTarih, 2);
        sViewsWithIds.put(R.id.txtSaat, 3);
        sViewsWithIds.put(R.id.spinnerKur, 4);
        sViewsWithIds.put(R.id.txtTutar, 5);
        sViewsWithIds.put(R.id.tilTutarKur, 6);
        sViewsWithIds.put(R.id.txtTutarKur, 7);
        sViewsWithIds.put(R.id.txtTutarSon, 8);
        sViewsWithIds.put(R.id.tilTutarSonKur, 9);
        sViewsWithIds.put(R.id.txtTutarSonKur, 10);
        sViewsWithIds.put(R.id.txtAciklama, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty bits: 0x1 full invalidate (there are no variables)
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans the tree, puts each view with a listed id into its slot, and passes the
     * array to the private constructor.
     */
    public FragmentOdemeNakitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOdemeNakitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical order: slot 4 (spinnerKur) comes first
        // and slot 11 (txtAciklama) fourth. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            );
        // Throws ClassCastException if the layout root is not a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Puts this binding in the root view's tag, so a later bind on the same view finds it
        // instead of building another.
        setRootTag(root);
        // Comes after every field is set. It flags the binding dirty and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to one bit, under the same lock that
                // hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        // Only queues executeBindings; it does not run it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which holds from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so no id belongs to it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step, so an invalidateAll racing with this either
            // gets consumed or remains pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No variables and no expressions: nothing to apply.
    }
}
