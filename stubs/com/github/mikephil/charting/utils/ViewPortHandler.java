// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler (no registry serves MPAndroidChart 3.0).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * The drawing area of a chart, handed to value formatters.
 */
public class ViewPortHandler {

    final RectF mContent = new RectF();

    public RectF getContentRect() {
        return mContent;
    }
}
