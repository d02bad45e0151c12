// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A popup view inflated from a layout, which the chart draws at the selected point. The chart
 * calls refreshContent just before each draw.
 */
public class MarkerView extends RelativeLayout {
  private Chart<?> chart;

  public MarkerView(Context context, int layoutResource) {
    super(context);
    LayoutInflater.from(context).inflate(layoutResource, this);
    measureAndLayout();
  }

  public void setChartView(Chart<?> chart) {
    this.chart = chart;
  }

  public Chart<?> getChartView() {
    return chart;
  }

  /** Subclasses set their texts, then call this to size the marker to its content. */
  public void refreshContent(Entry e, Highlight highlight) {
    measureAndLayout();
  }

  /** Draws the marker centred above (posX, posY), kept inside the chart's bounds. */
  public void draw(Canvas canvas, float posX, float posY) {
    float x = posX - getWidth() / 2f;
    float y = posY - getHeight();
    if (chart != null) {
      x = Math.max(0, Math.min(x, chart.getWidth() - getWidth()));
      y = Math.max(0, Math.min(y, chart.getHeight() - getHeight()));
    }
    int save = canvas.save();
    canvas.translate(x, y);
    draw(canvas);
    canvas.restoreToCount(save);
  }

  private void measureAndLayout() {
    measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
  }
}
