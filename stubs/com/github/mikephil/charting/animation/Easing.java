// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (no registry serves MPAndroidChart 3.0).
package com.github.mikephil.charting.animation;

public final class Easing {

    private Easing() {
    }

    // Only the option the app passes
    public enum EasingOption {
        EaseInOutQuad
    }
}
