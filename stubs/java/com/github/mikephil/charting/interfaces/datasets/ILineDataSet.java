// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A data set drawn as a line with a circle at each point. */
public interface ILineDataSet extends IDataSet<Entry> {
  float getLineWidth();

  float getCircleRadius();

  int getCircleColor();
}
