/*
 * Shows an on-screen keypad dialog that edits its own text field and hands the result back only
 * when the enter key is pressed. The field starts from the bound view's text, or from the default
 * value if no view is bound. Digit keys insert at the cursor, while keys tagged delete, clear,
 * close or enter are handled separately in numClick. On enter, the text is copied into the bound
 * view, the dialog is cancelled and the listener, if any, receives the text. carpiButton, the
 * password flag, the bound view and the default value are read in onCreateView, so they must be
 * set before the dialog is shown.
 */
package com.elvario.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elvario.R;

/**
 * Bu sınıf kullanmak için:
 *
 * bu sınıfı tetikle new Numpad().show(this.getSupportFragmentManager(), "Numpad")
 *
 * sınıfta setView(new TextView, true) parametresine set edilecek view'ı ver.
 *
 * Sınıf, tuşlama ile collback etmez. Eger OnNumpadListener ile
 * bitirme olayinin tetiklenmesini istiyorsan enter tuşuna tıklandıgında tetiklenecek demek zorundasin.
 */
public class Numpad extends AppCompatDialogFragment {
    private static final String TAG = "Numpad";

    private GridLayout glNumpad;
    private EditText txtNumpad;

    private View getView;

    /**
     * When true, onCreateView shows the enter and numCarpim keys and hides the numEnterCols key;
     * when false, the layout's own visibilities stay.
     */
    private boolean carpiButton = false;

    private boolean setPassword = false;
    private String mDefaultValue;
    private String getType;

    public interface OnNumpadListener {
        void onEnter(String txt);
    }

    private OnNumpadListener onNumpadListener;

    public Numpad() {
        // The style is set in the constructor so it is in place before the dialog is created.
        this.setStyle(STYLE_NO_TITLE, R.style.BlueThemeDialog);
    }

    public void setCarpiButton(boolean carpiButton) {
        this.carpiButton = carpiButton;
    }

    public Numpad setDefaultValue(String defaultValue) {
        mDefaultValue = defaultValue;

        return this;
    }

    public Numpad setView(View getView) {
        this.getView = getView;

        return this;
    }

    /**
     * With open_touch_event, tapping the bound view shows this same instance. The fragment manager
     * comes from the fragment when it has one, otherwise from the activity behind the view's
     * context.
     */
    public Numpad setView(View getView, boolean open_touch_event) {
        if (open_touch_event) {
            getView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentManager fm = getFragmentManager();
                    if (fm == null) {
                        fm = findActivity(v.getContext()).getSupportFragmentManager();
                    }
                    Numpad.this.show(fm, "Numpad");
                }
            });
        }

        this.getView = getView;
        return this;
    }

    private static FragmentActivity findActivity(Context context) {
        // Unwraps nested ContextWrappers until a FragmentActivity is found; if the chain ends
        // without one, the cast throws ClassCastException.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }

    public void setTypePassword(boolean psw) {
        setPassword = psw;
    }

    public Numpad setOnNumpadListener(OnNumpadListener onNumpadListener) {
        this.onNumpadListener = onNumpadListener;

        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_numpad, container);
        getDialog().setCancelable(true);

        Window window = getDialog().getWindow();
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        glNumpad = (GridLayout) view.findViewById(R.id.glNumpad);
        txtNumpad = (EditText) view.findViewById(R.id.txtNumpad);

        ImageButton numEnter = (ImageButton) view.findViewById(R.id.numEnter);
        ImageButton numdeleteKb = (ImageButton) view.findViewById(R.id.numEnterCols);
        Button numCarpim = (Button) view.findViewById(R.id.numCarpim);

        if (carpiButton) {
            numEnter.setVisibility(View.VISIBLE);
            numdeleteKb.setVisibility(View.GONE);
            numCarpim.setVisibility(View.VISIBLE);
        }

        if (setPassword) {
            txtNumpad.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            txtNumpad.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // A bound view wins over the default value. EditText is tested first even though it is
        // itself a TextView, and both branches copy the same text.
        if(getView != null) {
            if (getView instanceof EditText) {
                txtNumpad.setText(((EditText) getView).getText().toString());
            } else if (getView instanceof TextView) {
                txtNumpad.setText(((TextView) getView).getText().toString());
            }
        } else if(mDefaultValue != null) {
            txtNumpad.setText(mDefaultValue);
        }

        txtNumpad.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText still handle the touch, so the cursor can be
                // placed while Tools.klavyeKapat is called for the view.
                Tools.klavyeKapat(getContext(), v, 1);
                return false;
            }
        });

        // Selecting everything means the first key replaces the seeded text: with "12" selected,
        // pressing 5 goes through the replace branch of setText and leaves "5".
        txtNumpad.selectAll();
        txtNumpad.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here stops the copy and paste toolbar from appearing on
                // selection.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        // Every grid child other than an EditText gets numClick and must be a Button or
        // ImageButton, or the cast throws.
        for (int i = 0, count = glNumpad.getChildCount(); i < count; i++) {
            if (glNumpad.getChildAt(i) instanceof EditText) {
                continue;
            }

            View nBtn;
            if (glNumpad.getChildAt(i) instanceof Button) {
                nBtn = (Button) glNumpad.getChildAt(i);
            } else {
                nBtn = (ImageButton) glNumpad.getChildAt(i);

            }

            nBtn.setOnClickListener(numClick);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    public View.OnClickListener numClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            View nBtn;
            if(v instanceof Button){
                nBtn = (Button) v;
            } else {
                nBtn = (ImageButton) v;

            }

            // Keys are told apart by their tag. A view without one of the four tags is treated as
            // a digit Button and its label is inserted, so an untagged ImageButton would fail that
            // cast.
            if (nBtn.getTag() != null && nBtn.getTag().equals("delete")) {
                deleteText();
            } else if (nBtn.getTag() != null && nBtn.getTag().equals("clear")) {
                txtNumpad.setText("");
            } else if (nBtn.getTag() != null && nBtn.getTag().equals("close")) {
                // Close cancels without copying the text back or calling the listener.
                Numpad.this.getDialog().cancel();
            } else if (nBtn.getTag() != null && nBtn.getTag().equals("enter")) {
                if(getView != null) {
                    if (getView instanceof EditText) {
                        ((EditText) getView).setText(txtNumpad.getText());
                    } else if (getView instanceof TextView) {
                        ((TextView) getView).setText(txtNumpad.getText());
                    }
                }

                // The listener runs after the dialog is cancelled and reads txtNumpad, which still
                // holds the entered text.
                Numpad.this.getDialog().cancel();
                if(onNumpadListener != null) {
                    onNumpadListener.onEnter(txtNumpad.getText().toString());
                }
            } else {
                setText(((Button) nBtn).getText().toString());
            }
        }
    };


    /**
     * Inserts a key label at the cursor in one of three ways: it appends when the cursor is at the
     * end, inserts at a collapsed cursor, or replaces the selection. For example, "123" with the
     * cursor at 1 and key 9 becomes "1923" with the cursor at 2.
     */
    private void setText(String txt) {
        String text = txtNumpad.getText().toString();
        int cursorPos = txtNumpad.getSelectionStart();
        int cursorPosEnd = txtNumpad.getSelectionEnd();

        if (cursorPos == txtNumpad.getText().toString().length()) {
            txtNumpad.getText().append(txt);
        } else {
            if (cursorPosEnd == cursorPos) {
                StringBuilder stringBuilder = new StringBuilder(txtNumpad.getText().toString());
                stringBuilder.insert(cursorPos, txt);
                txtNumpad.setText(stringBuilder.toString());
                // Advances the cursor by one, matching single-character key labels.
                txtNumpad.setSelection(cursorPos + 1);
            } else {
                // secilmis texti duzenle
                StringBuilder stringBuilder = new StringBuilder(txtNumpad.getText().toString());
                stringBuilder.replace(cursorPos, cursorPosEnd, txt);
                txtNumpad.setText(stringBuilder.toString());
                txtNumpad.setSelection(cursorPos + 1);
            }
        }
    }

    /**
     * Removes the selection when there is one; otherwise it deletes the character before the
     * cursor, so "123" with the cursor at 2 becomes "13". At position 0 with no selection, nothing
     * is deleted.
     */
    private void deleteText() {
        int cursorPos = txtNumpad.getSelectionStart();
        int selectEnd = txtNumpad.getSelectionEnd();

        if (cursorPos == 0 || cursorPos != selectEnd) {
            if (selectEnd > 0) {
                Editable selection = txtNumpad.getText();
                selection.delete(cursorPos, selectEnd);
            }
        } else {
            txtNumpad.getText().delete(cursorPos - 1, selectEnd);
        }
    }
}
