/*
 * Shows a dialog with its own text field for editing the text of a target view. A caller gets an
 * instance from getInstance, gives it the target with setView and an optional listener, then shows
 * it directly or through the click listener that setView can install. onCreateView copies the
 * target EditText's text, input type and line mode into the dialog field. Enter in single-line
 * mode or the enter button passes the text to setText, which writes it back to the target,
 * notifies the listener and cancels the dialog. The static mInstance lets later getInstance calls
 * reuse the dialog, so target and listener are shared state.
 */
package com.elvario.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elvario.R;

public class TextPad extends AppCompatDialogFragment {
    private EditText mTxtView;
    private View mView;
    private ImageButton mBtnEnter;
    /**
     * Every constructor call sets this, so it holds the most recently created TextPad, and
     * getInstance returns it while it is non-null.
     */
    private static TextPad mInstance;
    private OnTextpadListener mOnTextpadListener;

    /**
     * Applies the no-title style with the dialog theme before any dialog is created, then records
     * this object in mInstance.
     */
    public TextPad() {
        super();
        setStyle(STYLE_NO_TITLE, R.style.BlueThemeDialog);
        mInstance = this;
    }


    /**
     * Returns the last constructed TextPad if there is one. Otherwise the new TextPad's
     * constructor stores itself in mInstance, so a second call returns that same object.
     */
    public static TextPad getInstance() {
        if (mInstance != null) return mInstance;
        return new TextPad();
    }


    public TextPad setView(View view){
        mView = view;
        return this;
    }

    /**
     * With setClickListener true, a click shows this dialog under the tag "Numpad".
     * getFragmentManager is null while the fragment is not attached, so the manager is then looked
     * up from the clicked view's context. If neither source yields one, the click does nothing.
     */
    public TextPad setView(View view,boolean setClickListener){
        if(setClickListener){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentManager fm = getFragmentManager();
                    if (fm == null) fm = findFragmentManager(v.getContext());
                    if (fm != null) show(fm,"Numpad");
                }
            });
        }
        mView = view;
        return this;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches a FragmentActivity.
     * For example, a theme wrapper around an activity takes one step. Returns null if the chain
     * reaches a non-wrapper context first.
     */
    private static FragmentManager findFragmentManager(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return ((FragmentActivity) context).getSupportFragmentManager();
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public TextPad setOnTextpadListener(OnTextpadListener onTextpadListener) {
        this.mOnTextpadListener = onTextpadListener;
        return this;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_textpad, container);

        // The transparent window background lets the inflated layout's own drawing show.
        // Adjust-resize shrinks the window when the soft keyboard opens, so the keyboard does not
        // cover the field.
        getDialog().setCancelable(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mTxtView = (EditText) view.findViewById(R.id.txtView);
        mBtnEnter = view.findViewById(R.id.btnEnter);


        Tools.focus(mTxtView);
        // Open the keyboard shortly after the dialog is laid out
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Tools.klavyeAc(getContext(),mTxtView);
            }
        },50);

        // Only an EditText target is mirrored. Its text and input type are copied, and a maxLines
        // of 1 selects single-line mode with all text selected so typing replaces it. Any other
        // maxLines gives a six-line multi-line field. For a target that is not an EditText, the
        // field keeps its layout settings.
        if(mView instanceof  EditText){
            mTxtView.setText(((EditText)mView).getText().toString());
            mTxtView.setInputType(((EditText)mView).getInputType());

            boolean isSingle = ((EditText)mView).getMaxLines() ==1;

            if(isSingle) {
                mTxtView.setLines(1);
                mTxtView.setMaxLines(1);
                mTxtView.setSingleLine(true);
                mTxtView.selectAll();
            }
            else {

                mTxtView.setLines(6);

                mTxtView.setSingleLine(false);
            }
        }


        // This reads the dialog field's own maxLines, so it covers both a mirrored single-line
        // target and a layout that is single-line by default. Enter on key down commits the text,
        // and returning false leaves the event to default handling.
        if(mTxtView.getMaxLines() ==1 ){
            mTxtView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                        switch (keyCode) {

                            case KeyEvent.KEYCODE_ENTER: {
                                setText(mTxtView.getText().toString());
                            }
                            break;
                        }

                    }
                    return false;
                }
            });
        }



        mBtnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setText(mTxtView.getText().toString());
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Hands the context and the field to Tools.klavyeKapat before the base class tears the
        // fragment down.
        Tools.klavyeKapat(getContext(),mTxtView);
        super.onDestroy();
    }

    /**
     * The target EditText is updated first, so a listener reading the target in onEnter sees the
     * new text. The dialog is cancelled whether or not a listener is set.
     */
    private void setText(String value) {
        if(mView instanceof EditText){
            ((EditText)mView).setText(value);
        }

        if(mOnTextpadListener!=null) mOnTextpadListener.onEnter(value);

        this.getDialog().cancel();
    }

    /**
     * Receives the entered text each time setText runs, whether from the enter button or the Enter
     * key.
     */
    public interface OnTextpadListener {
        void onEnter(String Text);
    }

}
