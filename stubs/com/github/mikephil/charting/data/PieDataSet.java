// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet (no registry serves MPAndroidChart 3.0).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    // Only the position the app uses: values are written inside their slices
    public enum ValuePosition {
        INSIDE_SLICE
    }

    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }
}
