// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.data;

import java.util.Collections;

/** Holds the single data set of a pie. */
public class PieData extends ChartData<PieDataSet> {
  public PieData(PieDataSet dataSet) {
    super(Collections.singletonList(dataSet));
  }

  public PieDataSet getDataSet() {
    return getDataSets().get(0);
  }
}
