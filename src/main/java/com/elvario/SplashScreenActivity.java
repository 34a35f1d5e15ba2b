/*
 * Builds a white screen with the logo centred entirely in code, with no layout resource, and
 * publishes the running instance in a static field so that a later screen can finish it.
 */
package com.elvario;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Logo screen shown while MainActivity sets up; whichever screen comes next finishes it through
 * getInstance().
 */
public class SplashScreenActivity extends AppCompatActivity {

    @SuppressLint("StaticFieldLeak")
    private static SplashScreenActivity mInstance;

    public static SplashScreenActivity getInstance() {
        return mInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.mipmap.giris_logo);
        root.addView(logo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // The instance is published only after the content view is set.
        mInstance = this;
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps an older instance that is destroyed late from clearing the
        // reference to a newer one.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }
}
