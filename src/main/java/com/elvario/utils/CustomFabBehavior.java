/*
 * Slides a floating action button down by its own height plus 16dp when content scrolls down, and
 * back to its resting place when content scrolls up. Nested scroll callbacks drive slideDown and
 * slideUp, and currentState keeps a scroll in the same direction from restarting the animation.
 * Any running animation is cancelled before the opposite one starts.
 */
package com.elvario.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CustomFabBehavior extends FloatingActionButton.Behavior {
    // 1: scrolled down (hidden), 2: scrolled up (shown)
    private int currentState = 2;
    private ViewPropertyAnimator currentAnimator;
    private Context mContext;

    /**
     * This two-argument signature lets CoordinatorLayout create the behavior from a layout
     * attribute.
     */
    public CustomFabBehavior(Context context, AttributeSet attrs) {
        super();
        this.mContext = context;
        Log.d("*****CustomFabBehavior", "construct");
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Claims every vertical nested scroll so that onNestedScroll is delivered.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                               View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, type);
        // A positive dyConsumed means content scrolled toward its end; the state checks stop a
        // repeated scroll in the same direction from restarting the animation.
        if (currentState != 1 && dyConsumed > 0) {
            slideDown(child);
        } else if (currentState != 2 && dyConsumed < 0) {
            slideUp(child);
        }
    }

    private void animateChildTo(FloatingActionButton child, int targetY, long duration, TimeInterpolator interpolator) {
        currentAnimator = child.animate()
                .translationY(targetY)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clearing the reference marks that no animation is running, so slideUp
                        // and slideDown skip the cancel step.
                        currentAnimator = null;
                    }
                });
    }

    private void slideUp(FloatingActionButton child) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
            child.clearAnimation();
        }
        currentState = 2;
        animateChildTo(child, 0, 225, null);
    }

    private void slideDown(FloatingActionButton child) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
            child.clearAnimation();
        }
        currentState = 1;
        // 16dp in pixels; at density 2.0 that is 32, so a 112-pixel button moves down 144 pixels.
        int target = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                mContext.getResources().getDisplayMetrics());
        animateChildTo(child, child.getMeasuredHeight() + target, 175, null);
    }

}
