// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets one chart shows. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
  private final List<T> dataSets;

  protected ChartData(List<T> dataSets) {
    this.dataSets = dataSets != null ? dataSets : new ArrayList<T>();
  }

  public List<T> getDataSets() {
    return dataSets;
  }

  /** The first set with this label, or null. */
  public T getDataSetByLabel(String label, boolean ignorecase) {
    for (T set : dataSets) {
      if (ignorecase ? label.equalsIgnoreCase(set.getLabel()) : label.equals(set.getLabel())) {
        return set;
      }
    }
    return null;
  }

  public void setDrawValues(boolean enabled) {
    for (T set : dataSets) {
      set.setDrawValues(enabled);
    }
  }

  public int getEntryCount() {
    int count = 0;
    for (T set : dataSets) {
      count += set.getEntryCount();
    }
    return count;
  }
}
