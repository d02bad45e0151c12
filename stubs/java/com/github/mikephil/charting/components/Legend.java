// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.components;

/** Colour boxes with labels along the chart's bottom edge. */
public class Legend extends ComponentBase {
}
