package com.elvario.utils;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;

import com.elvario.R;

/**
 * The numpad of Numpad laid into a screen (layout numpad_in) instead of a dialog. Keys write into
 * the given EditText; Enter passes its text to the listener, Vazgeç closes the activity.
 */
public class NumpadIn {
    private final GridLayout mGrid;
    private final EditText mText;
    private final Activity mActivity;
    private OnEnterListener mOnEnterListener;

    public interface OnEnterListener {
        void onEnter(String text);
    }

    public NumpadIn(GridLayout grid, EditText text, Activity activity) {
        mGrid = grid;
        mText = text;
        mActivity = activity;
    }

    public NumpadIn setOnEnterListener(OnEnterListener listener) {
        mOnEnterListener = listener;
        return this;
    }

    /**
     * Wires every key of the grid. A key is told apart by its tag (as in Numpad) or by its id.
     */
    public void init() {
        mText.setShowSoftInputOnFocus(false);
        mText.selectAll();
        for (int i = 0, count = mGrid.getChildCount(); i < count; i++) {
            View key = mGrid.getChildAt(i);
            if (key instanceof EditText) {
                continue;
            }
            key.setOnClickListener(this::onKey);
        }
    }

    private void onKey(View v) {
        String action = v.getTag() != null ? v.getTag().toString() : "";
        int id = v.getId();

        if (action.equals("delete") || id == R.id.numSil) {
            deleteText();
        } else if (action.equals("clear")) {
            mText.setText("");
        } else if (action.equals("close") || id == R.id.numVazgec) {
            mActivity.finish();
        } else if (action.equals("enter") || id == R.id.numEnter || id == R.id.numEnterCols) {
            if (mOnEnterListener != null) {
                mOnEnterListener.onEnter(mText.getText().toString());
            }
        } else if (v instanceof Button) {
            setText(((Button) v).getText().toString());
        }
    }

    /**
     * Replaces the selection, or inserts at the cursor.
     */
    private void setText(String txt) {
        Editable text = mText.getText();
        int start = Math.max(mText.getSelectionStart(), 0);
        int end = Math.max(mText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), txt);
    }

    private void deleteText() {
        Editable text = mText.getText();
        int start = Math.max(mText.getSelectionStart(), 0);
        int end = Math.max(mText.getSelectionEnd(), 0);
        if (start != end) {
            text.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            text.delete(start - 1, start);
        }
    }
}
