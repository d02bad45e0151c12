// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Slices sized by value, clockwise from the top, in the data set's colours, each with its label
 * and value; the legend lists the slice labels.
 */
public class PieChart extends Chart<PieData> {
  private float minAngle;
  private boolean drawHole = true;
  private float entryLabelTextSize = 13f;
  private final RectF oval = new RectF();

  public PieChart(Context context) {
    super(context);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** No slice is drawn smaller than this many degrees while all slices fit in 360. */
  public void setMinAngleForSlices(float degrees) {
    minAngle = degrees;
    invalidate();
  }

  public void setDrawHoleEnabled(boolean enabled) {
    drawHole = enabled;
    invalidate();
  }

  public void setEntryLabelTextSize(float size) {
    entryLabelTextSize = size;
    invalidate();
  }

  /** Slice angles: small slices are raised to the minimum, the rest shrink by their excess. */
  private float[] angles() {
    PieDataSet set = data.getDataSet();
    int n = set.getEntryCount();
    float[] a = new float[n];
    float total = 0;
    for (int i = 0; i < n; i++) {
      total += Math.abs(set.getEntryForIndex(i).getY());
    }
    if (total <= 0) {
      return a;
    }
    float min = Math.min(minAngle, 360f / n);
    float raised = 0;
    float excess = 0;
    for (int i = 0; i < n; i++) {
      a[i] = 360f * Math.abs(set.getEntryForIndex(i).getY()) / total;
      if (a[i] < min) {
        raised += min - a[i];
      } else {
        excess += a[i] - min;
      }
    }
    for (int i = 0; i < n; i++) {
      a[i] = a[i] < min ? min : excess > 0 ? a[i] - (a[i] - min) * raised / excess : a[i];
    }
    return a;
  }

  @Override
  protected void drawData(Canvas canvas) {
    PieDataSet set = data.getDataSet();
    List<String> labels = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();
    for (int i = 0; i < set.getEntryCount(); i++) {
      labels.add(set.getEntryForIndex(i).getLabel());
      colors.add(set.getColor(i));
    }
    float bottom = getHeight() - drawLegend(canvas, labels, colors);
    float r = Math.min(getWidth(), bottom) * 0.45f;
    oval.set(getWidth() / 2f - r, bottom / 2 - r, getWidth() / 2f + r, bottom / 2 + r);
    float[] a = angles();
    float start = -90f;
    paint.setStyle(Paint.Style.FILL);
    for (int i = 0; i < a.length; i++) {
      paint.setColor(set.getColor(i));
      canvas.drawArc(oval, start, a[i], true, paint);
      start += a[i];
    }
    if (drawHole) {
      paint.setColor(Color.WHITE);
      // MPAndroidChart also draws a translucent ring around its hole, out to 55% of the radius;
      // this stub draws only the plain white hole.
      canvas.drawCircle(oval.centerX(), oval.centerY(), r / 2, paint);
    }
    paint.setTextAlign(Paint.Align.CENTER);
    // Values are printed with a fixed one-decimal pattern here, whereas MPAndroidChart formats
    // them through a value formatter that can be set.
    DecimalFormat format = new DecimalFormat("0.#");
    for (int i = 0; i < a.length; i++) {
      PointF p = slicePoint(a, i);
      paint.setColor(Color.WHITE);
      paint.setTextSize(entryLabelTextSize * density);
      canvas.drawText(String.valueOf(set.getEntryForIndex(i).getLabel()), p.x, p.y, paint);
      if (set.isDrawValuesEnabled()) {
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize() * density);
        canvas.drawText(format.format(set.getEntryForIndex(i).getY()), p.x,
            p.y + paint.getTextSize() * 1.1f, paint);
      }
    }
  }

  /** Middle of slice i, at two thirds of the radius (further out when there is a hole). */
  private PointF slicePoint(float[] a, int i) {
    float start = -90f;
    for (int k = 0; k < i; k++) {
      start += a[k];
    }
    double mid = Math.toRadians(start + a[i] / 2);
    float d = oval.width() / 2 * (drawHole ? 0.75f : 0.65f);
    return new PointF(oval.centerX() + d * (float) Math.cos(mid),
        oval.centerY() + d * (float) Math.sin(mid));
  }

  /** The slice whose angle range holds the touch, if the touch is on the ring. */
  @Override
  protected Highlight pick(float x, float y) {
    float r = oval.width() / 2;
    double dist = Math.hypot(x - oval.centerX(), y - oval.centerY());
    if (r <= 0 || dist > r || (drawHole && dist < r / 2)) {
      return null;
    }
    double angle = Math.toDegrees(Math.atan2(y - oval.centerY(), x - oval.centerX()));
    angle = (angle + 90 + 360) % 360;
    float[] a = angles();
    float start = 0;
    for (int i = 0; i < a.length; i++) {
      if (angle < start + a[i]) {
        return new Highlight(i, data.getDataSet().getEntryForIndex(i).getY(), 0);
      }
      start += a[i];
    }
    return null;
  }

  @Override
  protected Entry entryFor(Highlight h) {
    return data.getDataSet().getEntryForIndex((int) h.getX());
  }

  @Override
  protected PointF pointFor(Highlight h) {
    return slicePoint(angles(), (int) h.getX());
  }
}
