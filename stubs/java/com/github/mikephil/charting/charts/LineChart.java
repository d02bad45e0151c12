// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * One polyline per data set in its colour, scaled to the data's x/y range, with x labels from the
 * x axis formatter, y labels on the enabled side axes and the legend listing the set labels.
 * A touch selects the entry nearest in x (then in y).
 */
public class LineChart extends Chart<LineData> {
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private final RectF content = new RectF();
  private float xMin;
  private float xMax;
  private float yMin;
  private float yMax;
  private boolean empty;

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public LineData getLineData() {
    return data;
  }

  /** Data range over all finite values (0..1 when none); y gets 10% room above and below. */
  private void computeRange() {
    xMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    yMin = Float.MAX_VALUE;
    yMax = -Float.MAX_VALUE;
    for (ILineDataSet set : data.getDataSets()) {
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        if (!Float.isNaN(e.getY())) {
          xMin = Math.min(xMin, e.getX());
          xMax = Math.max(xMax, e.getX());
          yMin = Math.min(yMin, e.getY());
          yMax = Math.max(yMax, e.getY());
        }
      }
    }
    empty = xMin > xMax;
    if (empty) {
      xMin = yMin = 0;
      xMax = yMax = 1;
    }
    float room = yMax > yMin ? (yMax - yMin) * 0.1f : 1f;
    yMin -= room;
    yMax += room;
  }

  private float px(float x) {
    float span = xMax > xMin ? xMax - xMin : 1f;
    return content.left + (x - xMin) / span * content.width();
  }

  private float py(float y) {
    return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
  }

  private String label(AxisBase axis, float value) {
    return axis.getValueFormatter().getAxisLabel(value, axis);
  }

  @Override
  protected void drawData(Canvas canvas) {
    List<String> labels = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();
    for (ILineDataSet set : data.getDataSets()) {
      labels.add(set.getLabel());
      colors.add(set.getColor(0));
    }
    float legend = drawLegend(canvas, labels, colors);
    computeRange();
    float pad = 8 * density;
    paint.setTextSize(xAxis.getTextSize() * density);
    float text = paint.getTextSize();
    float left = axisLeft.isEnabled() ? paint.measureText(label(axisLeft, yMax)) + pad : 0;
    float right = axisRight.isEnabled() ? paint.measureText(label(axisRight, yMax)) + pad : 0;
    float bottom = getHeight() - legend - (xAxis.isEnabled() ? text * 2 : 0);
    content.set(left + pad, pad, getWidth() - right - pad, bottom - pad);

    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(density);
    paint.setColor(Color.GRAY);
    // Only the bottom edge is drawn here, whereas MPAndroidChart by default also draws grid lines
    // and an axis line for each axis.
    canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
    paint.setStyle(Paint.Style.FILL);
    if (xAxis.isEnabled() && !empty) {
      drawXLabels(canvas, text);
    }
    drawYLabels(canvas, axisLeft, Paint.Align.RIGHT, content.left - pad / 2);
    drawYLabels(canvas, axisRight, Paint.Align.LEFT, content.right + pad / 2);

    Path path = new Path();
    for (ILineDataSet set : data.getDataSets()) {
      path.reset();
      boolean open = false;
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        if (Float.isNaN(e.getY())) {
          open = false;
        } else if (open) {
          path.lineTo(px(e.getX()), py(e.getY()));
        } else {
          path.moveTo(px(e.getX()), py(e.getY()));
          open = true;
        }
      }
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(set.getLineWidth() * density);
      paint.setColor(set.getColor(0));
      canvas.drawPath(path, paint);
      paint.setStyle(Paint.Style.FILL);
      paint.setTextAlign(Paint.Align.CENTER);
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        if (Float.isNaN(e.getY())) {
          continue;
        }
        paint.setColor(set.getCircleColor());
        canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * density, paint);
        if (set.isDrawValuesEnabled()) {
          paint.setColor(set.getValueTextColor());
          paint.setTextSize(set.getValueTextSize() * density);
          // Point values are formatted with the left axis formatter here, whereas MPAndroidChart
          // formats them with the data set's own value formatter.
          canvas.drawText(label(axisLeft, e.getY()), px(e.getX()),
              py(e.getY()) - set.getCircleRadius() * density - 2 * density, paint);
        }
      }
    }
  }

  /** Labels every granularity step from the first data x, doubling the step until they fit. */
  private void drawXLabels(Canvas canvas, float text) {
    paint.setColor(xAxis.getTextColor());
    paint.setTextSize(text);
    paint.setTextAlign(Paint.Align.CENTER);
    float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
    float width = Math.max(paint.measureText(label(xAxis, xMin)),
        paint.measureText(label(xAxis, xMax))) + text;
    float span = xMax - xMin;
    while (span / step * width > content.width() && step < span) {
      step *= 2;
    }
    // X labels start at the smallest data x and step from there, while MPAndroidChart places them
    // at rounded intervals computed from the axis range.
    for (float x = xMin; x <= xMax + step / 1000; x += step) {
      canvas.drawText(label(xAxis, x), px(x), content.bottom + text * 1.4f, paint);
    }
  }

  private void drawYLabels(Canvas canvas, YAxis axis, Paint.Align align, float x) {
    if (!axis.isEnabled()) {
      return;
    }
    paint.setColor(axis.getTextColor());
    paint.setTextSize(axis.getTextSize() * density);
    paint.setTextAlign(align);
    int count = Math.min(axis.getLabelCount(), (int) (content.height() / (paint.getTextSize() * 1.5f)));
    count = Math.max(count, 2);
    for (int i = 0; i < count; i++) {
      // Y labels are spread evenly over the padded range without rounding, unlike MPAndroidChart,
      // which rounds them to tidy values unless the label count is forced.
      float y = yMin + (yMax - yMin) * i / (count - 1);
      canvas.drawText(label(axis, y), x, py(y) + paint.getTextSize() / 3, paint);
    }
  }

  /** The finite entry nearest the touch in x, ties broken by distance in y. */
  @Override
  protected Highlight pick(float x, float y) {
    if (content.width() <= 0) {
      return null;
    }
    Highlight best = null;
    float bestDx = Float.MAX_VALUE;
    float bestDy = Float.MAX_VALUE;
    List<ILineDataSet> sets = data.getDataSets();
    for (int s = 0; s < sets.size(); s++) {
      for (int i = 0; i < sets.get(s).getEntryCount(); i++) {
        Entry e = sets.get(s).getEntryForIndex(i);
        if (Float.isNaN(e.getY())) {
          continue;
        }
        float dx = Math.abs(px(e.getX()) - x);
        float dy = Math.abs(py(e.getY()) - y);
        if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
          bestDx = dx;
          bestDy = dy;
          best = new Highlight(e.getX(), e.getY(), s);
        }
      }
    }
    return best;
  }

  @Override
  protected Entry entryFor(Highlight h) {
    ILineDataSet set = data.getDataSets().get(h.getDataSetIndex());
    for (int i = 0; i < set.getEntryCount(); i++) {
      Entry e = set.getEntryForIndex(i);
      if (e.getX() == h.getX() && e.getY() == h.getY()) {
        return e;
      }
    }
    return null;
  }

  @Override
  protected PointF pointFor(Highlight h) {
    return new PointF(px(h.getX()), py(h.getY()));
  }
}
