/*
 * Implements the price-display binding by placing the layout's views into the base fields, wiring
 * four buttons to click listeners and routing each click to the bound FiyatGosterActivity. The
 * constructor calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings
 * then clears the flags and, if 0x2 was set, attaches mCallback16–19 to btnBir, btnIki, btnUc and
 * btnUrunEkle. Each listener carries a source id from 1 to 4 and calls _internalCallbackOnClick,
 * which reads the activity field at click time. Because of that, replacing the activity takes
 * effect without reattaching listeners. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.R;

/**
 * Implements the Listener interface so that the four OnClickListener objects built in the
 * constructor can call back into this binding.
 */
public class ActivityFiyatGosterBindingImpl extends ActivityFiyatGosterBinding implements com.elvario.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array that mapBindings fills. Slots 0–4
        // are not listed here; the constructor clears the tags of the root and the four buttons
        // that occupy those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchText, 5);
        sViewsWithIds.put(R.id.content_fiyat_goster, 6);
        sViewsWithIds.put(R.id.relativeLayout2, 7);
        sViewsWithIds.put(R.id.buttonDMAktif, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.txtUrunAdi, 10);
        sViewsWithIds.put(R.id.txtUrunKodu, 11);
        sViewsWithIds.put(R.id.txtBirimFiyat, 12);
        sViewsWithIds.put(R.id.txtKdvDahil, 13);
        sViewsWithIds.put(R.id.textView13, 14);
        sViewsWithIds.put(R.id.spinnerBirim, 15);
        sViewsWithIds.put(R.id.txtUrunRafiLayout, 16);
        sViewsWithIds.put(R.id.txtUrunRafi, 17);
        sViewsWithIds.put(R.id.txtAciklamaLayout, 18);
        sViewsWithIds.put(R.id.txtAciklama, 19);
        sViewsWithIds.put(R.id.txtBarkodLayout, 20);
        sViewsWithIds.put(R.id.txtBarkod, 21);
        sViewsWithIds.put(R.id.txtParaBirimi, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Starts as -1, which sets every bit, so hasPendingBindings reports true until the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFiyatGosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, with one slot for each index from 0 to 22 used by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFiyatGosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching base field; for example, slot 5 becomes
        // searchText as a WtSearchView. A view of another type in a slot makes the constructor
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.elvario.views.WtSearchView) bindings[5]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.EditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        // Clears the tags on the four buttons and on the root view that mapBindings used to find
        // them.
        this.btnBir.setTag(null);
        this.btnIki.setTag(null);
        this.btnUc.setTag(null);
        this.btnUrunEkle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that the framework can later look it up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.elvario.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.elvario.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.elvario.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.elvario.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass, in which bit 0x2 makes executeBindings attach the four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the activity setter is replaced.
                // executeBindings does not test 0x1, so the only effect of this call is that the
                // listeners are attached again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit 0x1 or bit 0x2 is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false. A non-null object that is
        // not a FiyatGosterActivity makes the cast throw ClassCastException.
        if (8 == variableId) {
            setFiyatGosterActivityNesnesi((com.elvario.fiyatgoster.FiyatGosterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFiyatGosterActivityNesnesi(@Nullable com.elvario.fiyatgoster.FiyatGosterActivity FiyatGosterActivityNesnesi) {
        // The field is assigned before the change is signalled, so anything notified for property
        // 8 reads the new value.
        this.mFiyatGosterActivityNesnesi = FiyatGosterActivityNesnesi;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not act on. Listeners are therefore not
            // reattached, and clicks simply read the new field value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so this always
        // reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them in one locked step, so a setter that runs during
            // the pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvario.fiyatgoster.FiyatGosterActivity fiyatGosterActivityNesnesi = mFiyatGosterActivityNesnesi;
        // Runs only after a full invalidation; with flags equal to 0x1 alone, this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBir.setOnClickListener(mCallback16);
            this.btnIki.setOnClickListener(mCallback17);
            this.btnUc.setOnClickListener(mCallback18);
            this.btnUrunEkle.setOnClickListener(mCallback19);
        }
    }

    // sourceId 1-3 open the print quantity dialog for that price, 4 adds the product
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1–4 does nothing. Every case reads the field again at click time and does
        // nothing while the activity is null.
        switch(sourceId) {
            case 1: {
                com.elvario.fiyatgoster.FiyatGosterActivity fiyatGosterActivityNesnesi = mFiyatGosterActivityNesnesi;
                if (fiyatGosterActivityNesnesi != null) {
                    fiyatGosterActivityNesnesi.yazdirmaMiktarPencere(1);
                }
                break;
            }
            case 2: {
                com.elvario.fiyatgoster.FiyatGosterActivity fiyatGosterActivityNesnesi = mFiyatGosterActivityNesnesi;
                if (fiyatGosterActivityNesnesi != null) {
                    fiyatGosterActivityNesnesi.yazdirmaMiktarPencere(2);
                }
                break;
            }
            case 3: {
                com.elvario.fiyatgoster.FiyatGosterActivity fiyatGosterActivityNesnesi = mFiyatGosterActivityNesnesi;
                if (fiyatGosterActivityNesnesi != null) {
                    fiyatGosterActivityNesnesi.yazdirmaMiktarPencere(3);
                }
                break;
            }
            case 4: {
                com.elvario.fiyatgoster.FiyatGosterActivity fiyatGosterActivityNesnesi = mFiyatGosterActivityNesnesi;
                if (fiyatGosterActivityNesnesi != null) {
                    fiyatGosterActivityNesnesi.urunEkle();
                }
                break;
            }
        }
    }
}
