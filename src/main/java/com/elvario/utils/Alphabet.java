/*
 * Builds a vertical letter picker from the Turkish alphabet inside the host activity's layout,
 * finding the recycler, close button, floating button and container by id. Tapping a letter
 * highlights it and passes it to the listener; the floating button shows the container, and the
 * close button calls onClose and then hides it. The selection is tracked both by position and by
 * the card currently highlighted, so only one letter stays coloured. When a required button or
 * layout is missing, a toast names it and the constructor returns, leaving later wiring undone.
 */
package com.elvario.utils;

import android.app.Activity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvario.R;
import com.elvario.views.AlphabetView;

import java.util.ArrayList;
import java.util.List;

public class Alphabet {

    private CustomRecycler<String, AlphabetView> mAlphabet;
    private RecyclerView mAlphabetRecyler;
    private ImageButton mBtnAbcClose;
    private FloatingActionButton mAbcButton;
    private RelativeLayout mAlphabetLayout;

    /**
     * The card currently coloured as selected, so the next tap can reset it without rebinding.
     */
    private CardView mSelectedContent;

    private OnClickListener mOnClickListener;

    private Activity mActivity;

    /**
     * -1 means no letter is selected yet.
     */
    private int mSelectedPosition = -1;


    public Alphabet(Activity _activity, OnClickListener _onclickListener) {
        mOnClickListener = _onclickListener;
        mAlphabet = new CustomRecycler<String, AlphabetView>(new CustomRecycler.Adapter<String, AlphabetView>() {
            @Override
            public void onBindViewHolder(final AlphabetView holder, final String item, final int position) {
                holder.txtHarf.setText(item);
                // Each bind resets the colour to accent first, because a recycled holder may still
                // show an earlier highlight.
                holder.content.setCardBackgroundColor(getColor(R.attr.documentAccentColor));

                // The holder now showing the selected letter takes the highlight and becomes the
                // selected card.
                if (mSelectedPosition == position) {
                    holder.content.setCardBackgroundColor(getColor(R.attr.documentPrimaryColor));
                    mSelectedContent = holder.content;
                }

                holder.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mSelectedContent != null)//Seçili olan yeri rengini normale döndürüyorum
                            mSelectedContent.setCardBackgroundColor(getColor(R.attr.documentAccentColor));

                        // The position is stored so a rebind after scrolling highlights the same
                        // letter again.
                        mSelectedPosition = position;
                        mSelectedContent = holder.content;
                        mSelectedContent.setCardBackgroundColor(getColor(R.attr.documentPrimaryColor));

                        // The listener receives the one-letter string that was tapped.
                        mOnClickListener.onClick(item);
                    }
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(AlphabetView.LAYOUT, parent, false);
                return new AlphabetView(view);
            }
        });

        List<String> alphabet = new ArrayList<String>(26);
        // Each character of the string becomes one list item, in string order.
        for (char c : "ABCÇDEFGĞHIİJKLMNOÖPRSTUÜVYZ".toCharArray())
            alphabet.add(String.valueOf(c));

        mAlphabet.setDatas(alphabet);

        mActivity = _activity;

        // The recycler is expected in the activity layout, and its adapter and layout manager are
        // attached here.
        mAlphabetRecyler = (RecyclerView) _activity.findViewById(R.id.recyclerAlphabet);
        mAlphabetRecyler.setAdapter(mAlphabet);
        mAlphabetRecyler.setLayoutManager(new LinearLayoutManager(mActivity));

        mBtnAbcClose = (ImageButton) mActivity.findViewById(R.id.btnAbcClose);
        // When the close button is missing, nothing else is wired: the floating button and
        // container stay unset.
        if (mBtnAbcClose == null) {
            Toast.makeText(_activity, "btnAbcClose idli button eksik", Toast.LENGTH_SHORT).show();
            return;
        }
        mBtnAbcClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClose runs before the container is hidden.
                _onclickListener.onClose();
                mAlphabetLayout.setVisibility(View.GONE);
            }
        });

        mAbcButton = (FloatingActionButton) mActivity.findViewById(R.id.abcButton);
        mAlphabetLayout = (RelativeLayout) mActivity.findViewById(R.id.alphabetLayout);

        // The close button is wired before these checks, so it works even when the floating button
        // or container is missing.
        if (mAbcButton == null) {
            Toast.makeText(_activity, "abcButton idli button eksik", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mAlphabetLayout == null) {
            Toast.makeText(_activity, "alphabetLayout idli layout eksik", Toast.LENGTH_SHORT).show();
            return;
        }

        mAbcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlphabetLayout.setVisibility(View.VISIBLE);
                Log.d("***", "11111");
            }
        });

    }

    /**
     * Resolves a theme attribute with references followed and returns its data, which for a colour
     * attribute is the colour value.
     */
    private int getColor(int color) {
        TypedValue typedValue = new TypedValue();
        mActivity.getTheme().resolveAttribute(color, typedValue, true);
        return typedValue.data;
    }

    /**
     * Relies on the constructor having found the floating button.
     */
    public boolean isFabVisible() {
        return mAbcButton.getVisibility() == View.VISIBLE;
    }

    public FloatingActionButton getAbcButton() {
        return mAbcButton;
    }

    /**
     * Every callback has an empty body, so subclasses override only the ones they need.
     */
    public abstract static class OnClickListener {
        public void onClick(String harf) {
        }

        public void onClose() {
        }

        public void onStartTransform() {
        }

        public void onEndTransform() {
        }
    }

    /**
     * Reads the floating button's tag and returns true only when it equals "transformed"; this
     * class never sets that tag.
     */
    public boolean isShow() {
        return (mAbcButton.getTag() != null && mAbcButton.getTag().equals("transformed"));
    }
}
