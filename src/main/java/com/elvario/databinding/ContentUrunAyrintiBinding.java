/*
 * Binds layout content_urun_ayrinti, whose root must be a RelativeLayout. Only two of its children
 * are required: the view with id include, which is wrapped in its own NumpadInBinding, and the
 * RecyclerView recylerBirimList. The other six views are optional and stored as null when the
 * layout lacks them. inflate builds the tree and calls bind. bind throws a NullPointerException
 * naming the first missing required id.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvario.R;

public final class ContentUrunAyrintiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @Nullable
    public final ImageButton btnDown;

    @Nullable
    public final ImageButton btnUp;

    @Nullable
    public final HorizontalScrollView horizantal;

    /**
     * This is a nested binding built by passing the found include view to NumpadInBinding.bind,
     * not a plain view reference. Its own fields come from that call.
     */
    @NonNull
    public final NumpadInBinding include;

    @Nullable
    public final LinearLayout linearLayout4;

    @Nullable
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recylerBirimList;

    @Nullable
    public final EditText txtMiktar;

    /**
     * The constructor is private, so instances come only from bind, which guarantees non-null
     * values just for include and recylerBirimList.
     */
    private ContentUrunAyrintiBinding(@NonNull RelativeLayout rootView,
            @Nullable ImageButton btnDown, @Nullable ImageButton btnUp,
            @Nullable HorizontalScrollView horizantal, @NonNull NumpadInBinding include,
            @Nullable LinearLayout linearLayout4, @Nullable ProgressBar progressBar,
            @NonNull RecyclerView recylerBirimList, @Nullable EditText txtMiktar) {
        this.rootView = rootView;
        this.btnDown = btnDown;
        this.btnUp = btnUp;
        this.horizantal = horizantal;
        this.include = include;
        this.linearLayout4 = linearLayout4;
        this.progressBar = progressBar;
        this.recylerBirimList = recylerBirimList;
        this.txtMiktar = txtMiktar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentUrunAyrintiBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses a null parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentUrunAyrintiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so a non-null parent only supplies layout params. Attaching
        // is done just below.
        View root = inflater.inflate(R.layout.content_urun_ayrinti, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentUrunAyrintiBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the first missing one is reported below.
        // Optional views (absent in some layout variants) may be null.
        int id;
        // Optional lookups neither assign id nor break, so id ends up naming the failing view only
        // if include or recylerBirimList is absent.
        missingId: {
            ImageButton btnDown = ViewBindings.findChildViewById(rootView, R.id.btnDown);

            ImageButton btnUp = ViewBindings.findChildViewById(rootView, R.id.btnUp);

            HorizontalScrollView horizantal = ViewBindings.findChildViewById(rootView, R.id.horizantal);

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // This runs only after the include view is known to exist. Any failure inside
            // NumpadInBinding.bind propagates out of this method unchanged.
            NumpadInBinding binding_include = NumpadInBinding.bind(include);

            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.linearLayout4);

            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);

            id = R.id.recylerBirimList;
            RecyclerView recylerBirimList = ViewBindings.findChildViewById(rootView, id);
            if (recylerBirimList == null) {
                break missingId;
            }

            EditText txtMiktar = ViewBindings.findChildViewById(rootView, R.id.txtMiktar);

            // The cast requires a RelativeLayout root. Each optional argument is passed through as
            // found, possibly null.
            return new ContentUrunAyrintiBinding((RelativeLayout) rootView, btnDown, btnUp,
                    horizantal, binding_include, linearLayout4, progressBar, recylerBirimList,
                    txtMiktar);
        }
        // For example, with recylerBirimList absent, id equals R.id.recylerBirimList here, and the
        // message ends with "...:id/recylerBirimList".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
