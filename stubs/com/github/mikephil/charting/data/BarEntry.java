// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarEntry (no registry serves MPAndroidChart 3.0).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
