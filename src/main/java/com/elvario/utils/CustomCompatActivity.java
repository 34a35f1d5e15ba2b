/*
 * Detects the soft keyboard opening and closing from layout changes of the mainContent view, then
 * calls the onShowKeyboard or onHideKeyboard hook and sends a local KeyboardWillShow or
 * KeyboardWillHide broadcast. Subclasses call attachKeyboardListeners once their layout containing
 * mainContent is set, and onDestroy unregisters the listener.
 */
package com.elvario.utils;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvario.BaseActivity;
import com.elvario.R;

public class CustomCompatActivity extends BaseActivity {

    private boolean keyboardListenersAttached = false;
    private ViewGroup rootLayout;

    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            // A resized window shrinks the layout while its root view keeps full height; for
            // example, root view 2000, layout 1100 and content top 75 give a difference of 900 and
            // a keyboard height of 825.
            int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
            int contentViewTop =
                    getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();

            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(CustomCompatActivity.this);
            // This runs on every layout pass, so the hooks and broadcasts repeat even when the
            // keyboard state has not changed.
            if(heightDiff <= contentViewTop) {
                onHideKeyboard();

                Intent intent = new Intent("KeyboardWillHide");
                broadcastManager.sendBroadcast(intent);
            } else {
                int keyboardHeight = heightDiff - contentViewTop;
                onShowKeyboard(keyboardHeight);

                Intent intent = new Intent("KeyboardWillShow");
                intent.putExtra("KeyboardHeight", keyboardHeight);
                broadcastManager.sendBroadcast(intent);
            }
        }
    };

    protected void attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return;
        }

        rootLayout = (ViewGroup) findViewById(R.id.mainContent);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        keyboardListenersAttached = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (keyboardListenersAttached) {
            rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
        }
    }

    protected void onShowKeyboard(int keyboardHeight) {}
    protected void onHideKeyboard() {}
}
