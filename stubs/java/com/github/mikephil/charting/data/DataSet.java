// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Entries with a label, colours and value-text style. */
public abstract class DataSet<E extends Entry> implements IDataSet<E> {
  private final List<E> values;
  private final String label;
  private int[] colors = {Color.rgb(140, 234, 255)};
  private boolean drawValues = true;
  private float valueTextSize = 17f;
  private int valueTextColor = Color.BLACK;

  public DataSet(List<E> values, String label) {
    this.values = values != null ? values : new ArrayList<E>();
    this.label = label;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public int getEntryCount() {
    return values.size();
  }

  @Override
  public E getEntryForIndex(int index) {
    return values.get(index);
  }

  /** Position of this very entry object in the set, or -1. */
  @Override
  public int getEntryIndex(Entry e) {
    return values.indexOf(e);
  }

  /** Colours repeat when there are fewer colours than entries. */
  @Override
  public int getColor(int index) {
    return colors[index % colors.length];
  }

  public void setColor(int color) {
    colors = new int[] {color};
  }

  public void setColors(int... colors) {
    // An empty argument is ignored here and the old colours stay, while MPAndroidChart stores it
    // as an empty colour list.
    if (colors.length > 0) {
      this.colors = colors.clone();
    }
  }

  @Override
  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  @Override
  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  public void setValueTextSize(float size) {
    valueTextSize = size;
  }

  @Override
  public float getValueTextSize() {
    return valueTextSize;
  }

  public void setValueTextColor(int color) {
    valueTextColor = color;
  }

  @Override
  public int getValueTextColor() {
    return valueTextColor;
  }
}
