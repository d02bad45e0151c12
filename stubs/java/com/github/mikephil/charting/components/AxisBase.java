// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Label settings shared by the axes. */
public abstract class AxisBase extends ComponentBase {
  private ValueFormatter valueFormatter;
  private float granularity = 1f;
  private int labelCount = 6;

  /** Null restores the default number formatting. */
  public void setValueFormatter(ValueFormatter formatter) {
    valueFormatter = formatter;
  }

  public ValueFormatter getValueFormatter() {
    if (valueFormatter == null) {
      valueFormatter = new ValueFormatter() {
      };
    }
    return valueFormatter;
  }

  /** Smallest step between two labels. */
  public void setGranularity(float granularity) {
    this.granularity = granularity;
  }

  public float getGranularity() {
    return granularity;
  }

  /** The chart draws at most count labels, fewer when they would not fit; force is not used. */
  public void setLabelCount(int count, boolean force) {
    labelCount = count;
  }

  public int getLabelCount() {
    return labelCount;
  }
}
