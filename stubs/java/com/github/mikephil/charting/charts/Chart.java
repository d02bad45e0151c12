// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A view that draws its data, the legend and the description, selects the entry under a touch
 * (on ACTION_UP) and draws the marker, if one is set, at the selected point.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
  protected T data;
  protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final float density;
  /** Height the legend took in the last draw. */
  protected float legendHeight;
  private final Description description = new Description();
  private final Legend legend = new Legend();
  private OnChartValueSelectedListener listener;
  private MarkerView marker;
  private Highlight highlight;
  private Entry selected;
  /** Duration asked for by animateX / animateY; the stand-in draws the final state at once. */
  protected int animationMillis;

  public Chart(Context context) {
    this(context, null);
  }

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
    density = getResources().getDisplayMetrics().density;
  }

  /** Replaces the data, clears the selection and redraws. */
  public void setData(T data) {
    this.data = data;
    highlight = null;
    selected = null;
    invalidate();
  }

  public T getData() {
    return data;
  }

  public Description getDescription() {
    return description;
  }

  public Legend getLegend() {
    return legend;
  }

  public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
    listener = l;
  }

  /** Null removes the marker. */
  public void setMarker(MarkerView marker) {
    this.marker = marker;
    invalidate();
  }

  public void animateX(int durationMillis) {
    animationMillis = durationMillis;
    invalidate();
  }

  public void animateY(int durationMillis) {
    animationMillis = durationMillis;
    invalidate();
  }

  /** Draws the data and, through drawLegend, the legend. */
  protected abstract void drawData(Canvas canvas);

  /** The value at a touch point, or null. */
  protected abstract Highlight pick(float x, float y);

  protected abstract Entry entryFor(Highlight h);

  /** Where the marker for a highlight points to. */
  protected abstract PointF pointFor(Highlight h);

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (data == null) {
      return super.onTouchEvent(event);
    }
    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      // Every tap selects the entry under it anew; MPAndroidChart's touch listener instead clears
      // the highlight when the tapped value is already highlighted, so a second tap on the same
      // value deselects it there but selects it again in this stub.
      highlight = pick(event.getX(), event.getY());
      selected = highlight == null ? null : entryFor(highlight);
      if (selected == null) {
        highlight = null;
      }
      if (listener != null) {
        if (selected != null) {
          listener.onValueSelected(selected, highlight);
        } else {
          listener.onNothingSelected();
        }
      }
      invalidate();
      performClick();
    }
    return true;
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setStyle(Paint.Style.FILL);
    paint.setTextAlign(Paint.Align.LEFT);
    if (data == null) {
      paint.setColor(Color.rgb(247, 189, 51));
      paint.setTextSize(12 * density);
      paint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText("No chart data available", getWidth() / 2f, getHeight() / 2f, paint);
      return;
    }
    legendHeight = 0;
    drawData(canvas);
    String text = description.getText();
    if (description.isEnabled() && text != null && !text.isEmpty()) {
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(description.getTextColor());
      paint.setTextSize(description.getTextSize() * density);
      paint.setTextAlign(Paint.Align.RIGHT);
      canvas.drawText(text, getWidth() - 4 * density, getHeight() - legendHeight - 4 * density, paint);
    }
    if (marker != null && highlight != null) {
      marker.refreshContent(selected, highlight);
      PointF p = pointFor(highlight);
      marker.draw(canvas, p.x, p.y);
    }
  }

  /** Draws colour boxes with labels in rows along the bottom edge; returns the height used. */
  protected float drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
    if (!legend.isEnabled() || labels.isEmpty()) {
      return 0;
    }
    paint.setStyle(Paint.Style.FILL);
    paint.setTextAlign(Paint.Align.LEFT);
    paint.setTextSize(legend.getTextSize() * density);
    float box = paint.getTextSize();
    float gap = box / 2;
    float line = box * 1.8f;
    float maxWidth = getWidth() - 2 * gap;
    int rows = 1;
    float x = 0;
    for (String label : labels) {
      float w = box + 3 * gap + paint.measureText(label);
      if (x > 0 && x + w > maxWidth) {
        rows++;
        x = 0;
      }
      x += w;
    }
    float y = getHeight() - rows * line;
    x = 0;
    for (int i = 0; i < labels.size(); i++) {
      String label = labels.get(i);
      float w = box + 3 * gap + paint.measureText(label);
      if (x > 0 && x + w > maxWidth) {
        x = 0;
        y += line;
      }
      float top = y + (line - box) / 2;
      paint.setColor(colors.get(i));
      canvas.drawRect(gap + x, top, gap + x + box, top + box, paint);
      paint.setColor(legend.getTextColor());
      canvas.drawText(label, 2 * gap + x + box, top + box * 0.85f, paint);
      x += w;
    }
    legendHeight = rows * line;
    return legendHeight;
  }
}
