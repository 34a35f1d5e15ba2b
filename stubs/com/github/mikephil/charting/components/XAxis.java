// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (no registry serves MPAndroidChart 3.0).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    // Only the position the app uses
    public enum XAxisPosition {
        BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM_INSIDE;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }
}
