/*
 * Binds the cari detail layout to a CariDetayActivity and six display strings. The constructor
 * maps the view tree into a 22-slot array, hands those views to the superclass, and creates eight
 * click relays that report back to _internalCallbackOnClick with ids 1 to 8. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and writes only the changed strings into their TextViews. Bit 0x40 marks
 * everything stale, and it is the only bit that installs the click listeners.
 */
package com.elvario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvario.R;

public class ActivityCariDetayBindingImpl extends ActivityCariDetayBinding implements com.elvario.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views that carry no binding expression to slots 14 to 21 of the bindings
        // array. Slots 0 to 13 hold the root and the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.cariBilgleri, 16);
        sViewsWithIds.put(R.id.linearLayout10, 17);
        sViewsWithIds.put(R.id.cariButtons, 18);
        sViewsWithIds.put(R.id.tabLayout, 19);
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(R.id.buttonLayout, 21);
    }
    /**
     * Bit layout: 0x1 cariKodu, 0x2 cariBakiyeDurum, 0x4 activity, 0x8 cariAdi, 0x10 riskLimiti,
     * 0x20 cariBakiye, 0x40 full refresh. The constructor's invalidateAll replaces the -1 start
     * value with 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each relay is created once in the constructor and forwards clicks to
     * _internalCallbackOnClick with a fixed id. The suffix number is not that id, for example
     * mCallback27 carries id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ActivityCariDetayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot more than the highest index, 21, used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCariDetayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot and must stay in the order of the superclass constructor's
        // parameters. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on each bound view once it has been located.
        this.btnArama.setTag(null);
        this.btnCariSec.setTag(null);
        this.btnIslem.setTag(null);
        this.btnKonum.setTag(null);
        this.btnMail.setTag(null);
        this.btnOdeme.setTag(null);
        this.btnTahsilat.setTag(null);
        this.btnZiyaret.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBakiye.setTag(null);
        this.txtBakiyeDurum.setTag(null);
        this.txtCariAdi.setTag(null);
        this.txtCariKodu.setTag(null);
        this.txtRiskLimiti.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.elvario.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.elvario.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.elvario.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.elvario.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.elvario.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.elvario.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.elvario.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.elvario.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings pass installs every listener and writes every text,
        // even when nothing has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any earlier per-field bits are dropped, which is
                // harmless because 0x40 is part of every text mask below.
                mDirtyFlags = 0x40L;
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
        if (16 == variableId) {
            setCariKodu((String) variable);
        }
        else if (15 == variableId) {
            setCariBakiyeDurum((String) variable);
        }
        else if (2 == variableId) {
            setCariDetayActivityNesnesi((com.elvario.cari.CariDetayActivity) variable);
        }
        else if (13 == variableId) {
            setCariAdi((String) variable);
        }
        else if (18 == variableId) {
            setRiskLimiti((String) variable);
        }
        else if (14 == variableId) {
            setCariBakiye((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, mark its bit under the lock, notify
     * listeners of that property id, then schedule a rebind.
     */
    public void setCariKodu(@Nullable String CariKodu) {
        this.mCariKodu = CariKodu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setCariBakiyeDurum(@Nullable String CariBakiyeDurum) {
        this.mCariBakiyeDurum = CariBakiyeDurum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings, so this value changes no view. It is only
     * read when a button is clicked.
     */
    public void setCariDetayActivityNesnesi(@Nullable com.elvario.cari.CariDetayActivity CariDetayActivityNesnesi) {
        this.mCariDetayActivityNesnesi = CariDetayActivityNesnesi;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setCariAdi(@Nullable String CariAdi) {
        this.mCariAdi = CariAdi;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setRiskLimiti(@Nullable String RiskLimiti) {
        this.mRiskLimiti = RiskLimiti;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setCariBakiye(@Nullable String CariBakiye) {
        this.mCariBakiye = CariBakiye;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during the pass sets
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cariKodu = mCariKodu;
        java.lang.String cariBakiyeDurum = mCariBakiyeDurum;
        com.elvario.cari.CariDetayActivity cariDetayActivityNesnesi = mCariDetayActivityNesnesi;
        java.lang.String cariAdi = mCariAdi;
        java.lang.String riskLimiti = mRiskLimiti;
        java.lang.String cariBakiye = mCariBakiye;
        // Listeners go on only in a full refresh. They do not depend on the activity value because
        // the relays read it at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnArama.setOnClickListener(mCallback22);
            this.btnCariSec.setOnClickListener(mCallback28);
            this.btnIslem.setOnClickListener(mCallback29);
            this.btnKonum.setOnClickListener(mCallback24);
            this.btnMail.setOnClickListener(mCallback23);
            this.btnOdeme.setOnClickListener(mCallback27);
            this.btnTahsilat.setOnClickListener(mCallback26);
            this.btnZiyaret.setOnClickListener(mCallback25);
        }
        // Each mask pairs one field bit with 0x40. For example, after setCariAdi alone the flags
        // are 0x8: only 0x48 matches, so only txtCariAdi is rewritten.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBakiye, cariBakiye);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBakiyeDurum, cariBakiyeDurum);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCariAdi, cariAdi);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCariKodu, cariKodu);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRiskLimiti, riskLimiti);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cariDetayActivityNesnesi != null
        boolean cariDetayActivityNesnesiJavaLangObjectNull = false;
        // cariDetayActivityNesnesi
        com.elvario.cari.CariDetayActivity cariDetayActivityNesnesi = mCariDetayActivityNesnesi;



        // The field was copied to a local first, so the null check and the call below both see the
        // same object even if a setter runs in between. When it is null, the click does nothing.
        cariDetayActivityNesnesiJavaLangObjectNull = (cariDetayActivityNesnesi) != (null);
        if (cariDetayActivityNesnesiJavaLangObjectNull) {


            // An id outside 1 to 8 matches no case and is ignored.
            switch(sourceId) {
                case 1: {
                    cariDetayActivityNesnesi.aramaYap();
                    break;
                }
                case 2: {
                    cariDetayActivityNesnesi.mailAt();
                    break;
                }
                case 3: {
                    cariDetayActivityNesnesi.konumAl();
                    break;
                }
                case 4: {
                    cariDetayActivityNesnesi.ziyaretEt();
                    break;
                }
                case 5: {
                    cariDetayActivityNesnesi.tahsilatYap();
                    break;
                }
                case 6: {
                    cariDetayActivityNesnesi.odemeYap();
                    break;
                }
                case 7: {
                    // Id 7 comes from btnCariSec and closes the activity.
                    cariDetayActivityNesnesi.finish();
                    break;
                }
                case 8: {
                    cariDetayActivityNesnesi.islemler();
                    break;
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
