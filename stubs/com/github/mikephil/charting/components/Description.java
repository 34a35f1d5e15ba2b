// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (no registry serves MPAndroidChart 3.0).
package com.github.mikephil.charting.components;

/**
 * The description text of a chart; the app only turns it off, so it has no text.
 */
public class Description extends ComponentBase {
}
