// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (no registry serves MPAndroidChart 3.0).
package com.github.mikephil.charting.data;

/**
 * One value: y at position x.
 */
public class Entry {

    private float mX;
    private float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    // Moved by BarData.groupBars
    public void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }
}
