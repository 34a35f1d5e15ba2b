/*
 * Binds fragment_odeme_cek. One mapBindings pass over the root fills 19 slots; the private
 * constructor casts them into the base class's view fields, keeps the root ScrollView and marks
 * the binding dirty. With no variables, setVariable rejects every id and executeBindings only
 * clears the flags. After the first pass, the binding serves only as a holder of typed view
 * references.
 */
package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.R;

/**
 * Binding for fragment_odeme_cek. It has no variables or expressions: it only finds the
 * views.
 */
public class FragmentOdemeCekBindingImpl extends FragmentOdemeCekBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every non-root view, slots 1 through 18, is found through this id-to-slot map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All views are found by id; slot 0 is the root, whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.linearLayout fills slot 1, which the constructor passes first as a
        // LinearLayout. The order of these entries does not matter, only each slot number.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.txtBelgeNo, 2);
        sViewsWithIds.put(R.id.txtTarih, 3);
        sViewsWithIds.put(R.id.txtSaat, 4);
        sViewsWithIds.put(R.id.spnBanka, 5);
        sViewsWithIds.put(R.id.txtSube, 6);
        sViewsWithIds.put(R.id.txtCekSahibi, 7);
        sViewsWithIds.put(R.id.txtCiroSahibi, 8);
        sViewsWithIds.put(R.id.txtKasideYeri, 9);
        sViewsWithIds.put(R.id.txtVadeTarih, 10);
        sViewsWithIds.put(R.id.spinnerKur, 11);
        sViewsWithIds.put(R.id.txtTutar, 12);
        // Slots 13 and 16 are cast to TextInputLayout, so the views with these ids must be of that
        // type.
        sViewsWithIds.put(R.id.tilTutarKur, 13);
        sViewsWithIds.put(R.id.txtTutarKur, 14);
        sViewsWithIds.put(R.id.txtTutarSon, 15);
        sViewsWithIds.put(R.id.tilTutarSonKur, 16);
        sViewsWithIds.put(R.id.txtTutarSonKur, 17);
        sViewsWithIds.put(R.id.txtAciklama, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty bits: 0x1 full invalidate (there are no variables)
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry for this layout; the 19 slots come from one walk of root.
     */
    public FragmentOdemeCekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOdemeCekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order, not slot order: slot 1, then 11,
        // 5, 13, 16, 18, 2 and so on. Swapping two EditText slots would compile and wire the wrong
        // field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            );
        // Slot 0 is the root ScrollView; it has no public field, so it is kept here and its tag is
        // cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no variables, 0x1 is the only flag; it marks the first pass as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the following executeBindings.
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
     * Always false, so code that sets variables by id can tell this layout takes none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so no id belongs to it.
        return false;
    }

    /**
     * No observed fields (the constructor passes a count of 0), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * It still runs once after construction and clears the flags; nothing else happens.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No variables and no expressions: nothing to apply.
    }
}
