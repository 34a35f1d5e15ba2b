// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (no registry serves MPAndroidChart 3.0).
package com.github.mikephil.charting.components;

/**
 * Left or right value axis; the app turns both off, so they are not drawn.
 */
public class YAxis extends AxisBase {
}
