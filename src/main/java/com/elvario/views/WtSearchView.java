/*
 * A search bar widget inflates a card layout holding an auto-complete text field with left, back,
 * clear, voice and right icons, and reports user actions through a QueryListener. Styled
 * attributes are read in the attribute constructor before init wires the child views, so every
 * configuration field must be set before init runs. Focus changes swap the left icon for the back
 * icon and the title hint for the search hint. The shared isFocus flag decides whether losing
 * focus restores that idle look. The text watcher toggles between the clear icon and the right
 * icon as text appears or disappears.
 */
package com.elvario.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.utils.Tools;

import java.util.Locale;

public class WtSearchView extends RelativeLayout {

    private View mRootView;
    private ImageButton mWtSearchViewLeftIcon;
    private ImageButton mWtSearchViewRightIcon;
    private ImageButton mWtSearchViewBackIcon;
    private ImageButton mWtSearchViewClearIcon;
    private ImageButton mWtSearchViewRightIconVoice;
    private AutoCompleteTextView mWtSearchViewText;
    private CardView wtSearchViewCardView;
    private View wtRightIconAyrac;

    /**
     * Request code passed to startActivityForResult; the recognizer result goes back to the
     * activity given to setActivity, not to this view.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    private boolean isVoiceEnabled = true;
    private boolean isLeftIconEnabled = true;
    private boolean isRigthIconEnabled = false;
    /**
     * Set true when the field gains focus or the back icon is pressed, and false on Enter. Losing
     * focus restores the idle icons and hint only while it is true.
     */
    private boolean isFocus = false;
    private boolean isFocusable = true;
    private String mHint = "";
    /**
     * Shown in bold as the idle hint; mHint replaces it only while focused, and only if mHint is
     * non-empty.
     */
    private String mTitle = "Elvario Mobile";

    private Drawable mLeftIcon = null;
    private Drawable mRightIcon = null;
    private Drawable mClearIcon = null;
    private Drawable mBackIcon = null;
    private Drawable mVoiceIcon = null;

    /**
     * Field initializers run after the RelativeLayout constructor, so getResources() is already
     * available. The attribute constructor overwrites these defaults before init applies them.
     */
    private int mTextColor = getResources().getColor(R.color.md_grey_500);
    private int mAyracColor = getResources().getColor(R.color.md_grey_500);
    private int mCardViewColor = getResources().getColor(R.color.grafik_textbox);

    private BaseActivity mActivity;

    /**
     * Must be called before startVoiceSearch, which launches the recognizer through this activity.
     */
    public void setActivity(BaseActivity mActivity) {
        this.mActivity = mActivity;
    }

    public Drawable getLeftIcon() {
        return mLeftIcon;
    }

    /**
     * Only stores the drawable. init has already run by the time a caller can reach this, so the
     * visible icon does not change.
     */
    public void setLeftIcon(Drawable mLeftIcon) {
        this.mLeftIcon = mLeftIcon;
    }

    public Drawable getRightIcon() {
        return mRightIcon;
    }

    public void setRightIcon(Drawable mRightIcon) {
        this.mRightIcon = mRightIcon;
    }

    /**
     * onEnter gets the submitted text, or an empty string when the clear icon resets the field.
     * onFocus mirrors every focus change of the field, and onBack runs after the back icon clears
     * it.
     */
    public interface QueryListener {
        void onEnter(String query);
        void onFocus(boolean focused);
        void onBack();
    }

    private QueryListener mQueryListener;

    public WtSearchView(Context context) {
        super(context);

        init(context);
    }

    public WtSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by fixed index into the styleable array. A missing boolean or color
        // falls back to the default given beside it, and a missing drawable leaves the field null
        // so init keeps the layout's own icon.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WtSearchView);

        try {
            isVoiceEnabled = a.getBoolean(13, true);
            isLeftIconEnabled = a.getBoolean(9, true);
            isFocusable = a.getBoolean(6, true);
            mLeftIcon = a.getDrawable(8);
            mRightIcon = a.getDrawable(10);
            mClearIcon = a.getDrawable(3);
            mBackIcon = a.getDrawable(1);
            mVoiceIcon = a.getDrawable(14);
            isRigthIconEnabled = a.getBoolean(11, false);
            mHint = a.getString(7);
            // The title keeps its built-in default unless the attribute is present; the hint has
            // no such fallback and can end up null.
            mTitle = a.hasValue(15) ? a.getString(15) : mTitle;
            mTextColor = a.getColor(12, getResources().getColor(R.color.md_grey_500));
            mAyracColor = a.getColor(0, getResources().getColor(R.color.md_grey_500));
            mCardViewColor = a.getColor(2, getResources().getColor(R.color.grafik_textbox));

        } finally {
            a.recycle();
        }

        // Runs last so the parsed values are applied to the inflated children.
        init(context);
    }

    public WtSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Inflates with this view as parent, so the layout's children are attached directly and
     * findViewById on the returned root finds them.
     */
    private void init(Context context) {
        mRootView = inflate(context, R.layout.wt_search_view, this);

        mWtSearchViewLeftIcon = mRootView.findViewById(R.id.wtSearchViewLeftIcon);
        mWtSearchViewRightIconVoice = mRootView.findViewById(R.id.wtSearchViewRightIconVoice);
        mWtSearchViewRightIcon = mRootView.findViewById(R.id.wtSearchViewRightIcon);
        mWtSearchViewClearIcon = mRootView.findViewById(R.id.wtSearchViewClearIcon);
        mWtSearchViewBackIcon = mRootView.findViewById(R.id.wtSearchViewBackIcon);
        wtSearchViewCardView = mRootView.findViewById(R.id.wtSearchViewCardView);
        wtRightIconAyrac = mRootView.findViewById(R.id.wtRightIconAyrac);

        wtSearchViewCardView.setCardBackgroundColor(mCardViewColor);

        if(mLeftIcon != null)
            mWtSearchViewLeftIcon.setImageDrawable(mLeftIcon);

        if(mBackIcon != null)
            mWtSearchViewBackIcon.setImageDrawable(mBackIcon);

        if(mClearIcon != null)
            mWtSearchViewClearIcon.setImageDrawable(mClearIcon);

        if(mVoiceIcon != null)
            mWtSearchViewRightIconVoice.setImageDrawable(mVoiceIcon);

        mWtSearchViewText = mRootView.findViewById(R.id.wtSearchViewText);
        // The watcher is attached before any text is set, so the first setText or user input
        // already updates the clear and right icons.
        mWtSearchViewText.addTextChangedListener(mTextWatcher);
        mWtSearchViewText.setFocusable(isFocusable);
        mWtSearchViewText.setTextColor(mTextColor);

        // Only ACTION_DOWN of Enter is handled, so one key press reports one query rather than
        // two. Returning false lets the field still process the key normally.
        mWtSearchViewText.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                isFocus = false;
                if (mQueryListener != null) {
                    mQueryListener.onEnter(mWtSearchViewText.getText().toString());
                }
            }
            return false;
        });

        mWtSearchViewClearIcon.setOnClickListener(mIconClickListener);

        if(!isRigthIconEnabled)
            mWtSearchViewRightIcon.setVisibility(GONE);

        if(!isLeftIconEnabled)
            mWtSearchViewLeftIcon.setVisibility(GONE);
        if(!isVoiceEnabled)
            mWtSearchViewRightIconVoice.setVisibility(GONE);

        // The divider appears only together with the right icon and takes the configured divider
        // color.
        if(isRigthIconEnabled){
            wtRightIconAyrac.setVisibility(VISIBLE);

            wtRightIconAyrac.setBackgroundColor(mAyracColor);

        }else{
            wtRightIconAyrac.setVisibility(GONE);
        }

        if(mRightIcon != null)
            mWtSearchViewRightIcon.setImageDrawable(mRightIcon);

        // The title is wrapped in bold markup for the initial hint. When focus is later lost, the
        // plain title is set instead.
        mWtSearchViewText.setHint(Html.fromHtml(String.format("<b>%s</b>", mTitle)));
        mWtSearchViewText.setTextColor(mTextColor);
        mWtSearchViewText.setHintTextColor(mTextColor);

        // When the widget is not focusable, no focus or back-icon handling is installed, and the
        // left icon is never swapped.
        if(isFocusable) {
            mWtSearchViewText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    mWtSearchViewLeftIcon.setVisibility(GONE);
                    mWtSearchViewBackIcon.setVisibility(VISIBLE);

                    isFocus = true;

                    if(!TextUtils.isEmpty(mHint))
                        mWtSearchViewText.setHint(mHint);

                } else {
                    // After Enter has cleared isFocus, losing focus keeps the back icon and search
                    // hint visible until the back icon is used.
                    if (isFocus) {
                        if (isLeftIconEnabled)
                            mWtSearchViewLeftIcon.setVisibility(VISIBLE);
                        mWtSearchViewBackIcon.setVisibility(GONE);
                        mWtSearchViewText.setHint(mTitle);
                    }
                }

                if (mQueryListener != null) {
                    mQueryListener.onFocus(hasFocus);
                }
            });
            // Pressing back empties the text, which hides the clear icon through the watcher, and
            // restores the idle icons immediately.
            mWtSearchViewBackIcon.setOnClickListener(v -> {
                isFocus = true;
                mWtSearchViewText.setText("");

                if (isLeftIconEnabled)
                    mWtSearchViewLeftIcon.setVisibility(VISIBLE);
                mWtSearchViewBackIcon.setVisibility(GONE);

                // Posting defers onBack, clearing focus and hiding the keyboard until after the
                // click finishes. The clearFocus call then triggers the focus listener with
                // isFocus true, which resets the hint to the title.
                mWtSearchViewText.post(() -> {
                    if (mQueryListener != null) {
                        mQueryListener.onBack();
                    }
                    mWtSearchViewText.clearFocus();
                    Tools.klavyeKapat(getContext(), mWtSearchViewText);
                });
            });
        }

        mWtSearchViewRightIconVoice.setOnClickListener(v -> startVoiceSearch());
    }

    /**
     * Asks any installed recognizer for free-form speech in the default locale's language tag, for
     * example "tr-TR" for a Turkish locale. If no activity can handle the intent, a short toast is
     * shown instead.
     */
    public void startVoiceSearch(){
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getContext().getString(R.string.speech_prompt));

        try {
            mActivity.startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(
                    getContext().getApplicationContext(),
                    getContext().getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the suggestion adapter and opens the drop-down right away if it is not already
     * showing. An empty array opens an empty list.
     */
    public void setAutoCompleteTexts(String[] data) {
        ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, data);
        mWtSearchViewText.setAdapter(adapter);
        // Picking a suggestion places it in the field, reports it through onEnter, moves the
        // cursor to the start and drops focus.
        mWtSearchViewText.setOnItemClickListener((adapterView, view, i, l) -> {
            onEnter();
            mWtSearchViewText.setSelection(0);
            mWtSearchViewText.clearFocus();
        });

        if (!mWtSearchViewText.isPopupShowing()) {
            mWtSearchViewText.showDropDown();
        }
    }


    private OnClickListener mIconClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {

            // The listener is shared by id, so only the clear icon reacts even if attached
            // elsewhere.
            if (v.getId() == R.id.wtSearchViewClearIcon) {
                clearTest();
            }

        }
    };

    /**
     * Reports the current field text, the same way the Enter key does, and clears isFocus for the
     * next focus loss.
     */
    public void onEnter() {
        isFocus = false;
        if (mQueryListener != null) {
            mQueryListener.onEnter(mWtSearchViewText.getText().toString());
        }
    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Reads the field itself rather than the editable argument. For example, typing "a" gives
        // length 1, which shows the clear icon and hides the right icon. Deleting back to length 0
        // reverses this, showing the right icon only when it is enabled.
        public void afterTextChanged(Editable editable) {
            if (mWtSearchViewText.getText().length() == 0) {
                if (isRigthIconEnabled)
                    mWtSearchViewRightIcon.setVisibility(VISIBLE);
                mWtSearchViewClearIcon.setVisibility(GONE);
            } else {
                mWtSearchViewRightIcon.setVisibility(GONE);
                mWtSearchViewClearIcon.setVisibility(VISIBLE);
            }
        }
    };

    /**
     * Empties the field and then reports an empty query, so listeners can treat it as a reset
     * search.
     */
    private void clearTest() {
        mWtSearchViewText.setText("");

        if (mQueryListener != null) {
            mQueryListener.onEnter("");
        }

    }

    public void setLeftButtonListener(View.OnClickListener listener){
        mWtSearchViewLeftIcon.setOnClickListener(listener);
    }

    /**
     * Clicks are routed to the text field only, so taps on the icons do not reach this listener.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        mWtSearchViewText.setOnClickListener(l);
    }

    public void setRihtButtonListener(View.OnClickListener listener){
        mWtSearchViewRightIcon.setOnClickListener(listener);
    }

    public AutoCompleteTextView getEditText() {
        return mWtSearchViewText;
    }

    public void setQueryListener(QueryListener queryListener) {
        mQueryListener = queryListener;
    }

    /**
     * Array adapter that inflates the history row layout and writes each entry into its text view.
     */
    private class HistoryAdapter extends ArrayAdapter<String> {

        private String[] datas;

        private HistoryAdapter(Context context, int resource, String[] datas) {
            super(context, resource, datas);
            this.datas = datas;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A recycled row is reused as is; only a null convertView triggers inflation.
            if (convertView == null) {
                convertView = ((LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.wt_search_view_history_item, null);
            }
            String item = datas[position];
            // TextUtils.isEmpty treats null and "" alike, so such entries skip setText.
            if (!TextUtils.isEmpty(item)) {
                ((TextView) convertView.findViewById(R.id.txtHistory)).setText(item);
            }
            return convertView;
        }
    }

    public boolean isFocus() {
        return isFocus;
    }

    /**
     * Closing simulates a back-icon press. callOnClick exists only from ICE_CREAM_SANDWICH_MR1, so
     * on older levels this does nothing.
     */
    public void close() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            mWtSearchViewBackIcon.callOnClick();
        }
    }

    /**
     * Overrides the color applied from attributes in init.
     */
    public void setCardBackgroundColor(int color){
        wtSearchViewCardView.setCardBackgroundColor(color);
    }
}
