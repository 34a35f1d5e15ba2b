// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieEntry (no registry serves MPAndroidChart 3.0).
package com.github.mikephil.charting.data;

/**
 * A slice: its value (kept as y) and label.
 */
public class PieEntry extends Entry {

    private final String mLabel;

    public PieEntry(float value, String label) {
        super(0f, value);
        mLabel = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return mLabel;
    }
}
