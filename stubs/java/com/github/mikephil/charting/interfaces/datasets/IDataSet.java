// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** What the charts read from any data set. */
public interface IDataSet<E extends Entry> {
  String getLabel();

  int getEntryCount();

  E getEntryForIndex(int index);

  int getEntryIndex(Entry e);

  int getColor(int index);

  void setDrawValues(boolean enabled);

  boolean isDrawValuesEnabled();

  float getValueTextSize();

  int getValueTextColor();
}
