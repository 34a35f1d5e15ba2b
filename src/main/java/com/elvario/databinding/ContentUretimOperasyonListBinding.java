/*
 * Holds typed references to the views of layout content_uretim_operasyon_list under a
 * RelativeLayout root: four buttons, two text inputs, a RecyclerView inside a SwipeRefreshLayout,
 * and several text views. Both inflate overloads build the tree and hand it to bind. bind
 * separates twelve required children, which must exist or a NullPointerException names the first
 * missing id, from six optional ones that are stored as null when absent. Fields marked @Nullable
 * must be null-checked by callers, while the others are guaranteed present on any constructed
 * binding.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentUretimOperasyonListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonAtla;

    @NonNull
    public final Button buttonBasla;

    @NonNull
    public final Button buttonBeklet;

    @NonNull
    public final Button buttonOnayla;

    @NonNull
    public final EditText editTextAciklama;

    @NonNull
    public final EditText editTextDeger;

    /**
     * This field is null when the inflated layout has no view with id frameLayout. Check it before
     * use.
     */
    @Nullable
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView operasyonListView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final TextView textView17;

    /**
     * textView18, textView21, textView22, textView23 and textViewBirim are optional in the same
     * way as frameLayout, and each may independently be null.
     */
    @Nullable
    public final TextView textView18;

    @Nullable
    public final TextView textView21;

    @Nullable
    public final TextView textView22;

    @Nullable
    public final TextView textView23;

    @Nullable
    public final TextView textViewBirim;

    @NonNull
    public final TextView textViewDurum;

    @NonNull
    public final TextView textViewInfo;

    @NonNull
    public final TextView textViewUrun;

    /**
     * The constructor is private, so bind is the only source of instances and decides which
     * arguments may be null.
     */
    private ContentUretimOperasyonListBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonAtla, @NonNull Button buttonBasla, @NonNull Button buttonBeklet,
            @NonNull Button buttonOnayla, @NonNull EditText editTextAciklama,
            @NonNull EditText editTextDeger, @Nullable FrameLayout frameLayout,
            @NonNull RecyclerView operasyonListView, @NonNull SwipeRefreshLayout refresh,
            @NonNull TextView textView17, @Nullable TextView textView18, @Nullable TextView textView21,
            @Nullable TextView textView22, @Nullable TextView textView23,
            @Nullable TextView textViewBirim, @NonNull TextView textViewDurum,
            @NonNull TextView textViewInfo, @NonNull TextView textViewUrun) {
        this.rootView = rootView;
        this.buttonAtla = buttonAtla;
        this.buttonBasla = buttonBasla;
        this.buttonBeklet = buttonBeklet;
        this.buttonOnayla = buttonOnayla;
        this.editTextAciklama = editTextAciklama;
        this.editTextDeger = editTextDeger;
        this.frameLayout = frameLayout;
        this.operasyonListView = operasyonListView;
        this.refresh = refresh;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textViewBirim = textViewBirim;
        this.textViewDurum = textViewDurum;
        this.textViewInfo = textViewInfo;
        this.textViewUrun = textViewUrun;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentUretimOperasyonListBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and without attaching, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentUretimOperasyonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so a non-null parent only supplies layout params
        // here. Attaching is done separately below.
        View root = inflater.inflate(R.layout.content_uretim_operasyon_list, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentUretimOperasyonListBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the first missing one is reported below.
        // Optional views (absent in some layout variants) may be null.
        int id;
        // Only required lookups assign id before searching, so when one of them breaks out, id
        // names the view that failed. Optional lookups leave id untouched.
        missingId: {
            id = R.id.buttonAtla;
            Button buttonAtla = ViewBindings.findChildViewById(rootView, id);
            if (buttonAtla == null) {
                break missingId;
            }

            id = R.id.buttonBasla;
            Button buttonBasla = ViewBindings.findChildViewById(rootView, id);
            if (buttonBasla == null) {
                break missingId;
            }

            id = R.id.buttonBeklet;
            Button buttonBeklet = ViewBindings.findChildViewById(rootView, id);
            if (buttonBeklet == null) {
                break missingId;
            }

            id = R.id.buttonOnayla;
            Button buttonOnayla = ViewBindings.findChildViewById(rootView, id);
            if (buttonOnayla == null) {
                break missingId;
            }

            id = R.id.editTextAciklama;
            EditText editTextAciklama = ViewBindings.findChildViewById(rootView, id);
            if (editTextAciklama == null) {
                break missingId;
            }

            id = R.id.editTextDeger;
            EditText editTextDeger = ViewBindings.findChildViewById(rootView, id);
            if (editTextDeger == null) {
                break missingId;
            }

            // This optional lookup uses the id constant directly and has no null check, so a
            // missing frameLayout is not reported and its previous value of id stays in place.
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);

            id = R.id.operasyonListView;
            RecyclerView operasyonListView = ViewBindings.findChildViewById(rootView, id);
            if (operasyonListView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // textView17 is required while its neighbours textView18 to textView23 are optional,
            // so a layout lacking textView17 fails here but one lacking textView21 still binds.
            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            // If the layout lacks textView18, the lookup returns null and binding continues to the
            // next view.
            TextView textView18 = ViewBindings.findChildViewById(rootView, R.id.textView18);

            TextView textView21 = ViewBindings.findChildViewById(rootView, R.id.textView21);

            TextView textView22 = ViewBindings.findChildViewById(rootView, R.id.textView22);

            TextView textView23 = ViewBindings.findChildViewById(rootView, R.id.textView23);

            TextView textViewBirim = ViewBindings.findChildViewById(rootView, R.id.textViewBirim);

            // The remaining three text views are required again. For example, with textViewDurum
            // absent, id is R.id.textViewDurum when the break happens.
            id = R.id.textViewDurum;
            TextView textViewDurum = ViewBindings.findChildViewById(rootView, id);
            if (textViewDurum == null) {
                break missingId;
            }

            id = R.id.textViewInfo;
            TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewInfo == null) {
                break missingId;
            }

            id = R.id.textViewUrun;
            TextView textViewUrun = ViewBindings.findChildViewById(rootView, id);
            if (textViewUrun == null) {
                break missingId;
            }

            // Reaching this point means all twelve required views were found. The optional
            // arguments pass through as found, possibly null. The cast fails with
            // ClassCastException if the root is not a RelativeLayout.
            return new ContentUretimOperasyonListBinding((RelativeLayout) rootView, buttonAtla,
                    buttonBasla, buttonBeklet, buttonOnayla, editTextAciklama, editTextDeger,
                    frameLayout, operasyonListView, refresh, textView17, textView18, textView21,
                    textView22, textView23, textViewBirim, textViewDurum, textViewInfo,
                    textViewUrun);
        }
        // The numeric id of the first missing required view becomes its resource name in the
        // message, for example one ending in "...:id/refresh".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
