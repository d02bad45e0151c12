// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/**
 * Turns values into text. Axes ask getAxisLabel, which by default returns getFormattedValue, so a
 * subclass may override either.
 */
public abstract class ValueFormatter {
  public String getFormattedValue(float value) {
    return new DecimalFormat("0.##").format(value);
  }

  public String getAxisLabel(float value, AxisBase axis) {
    return getFormattedValue(value);
  }
}
