/*
 * Gives typed access to the single LineChart in activity_line_graph. inflate builds the view tree
 * without attaching it, optionally adds it to a parent, and passes the root to bind, which finds
 * the chart by ID. An instance exists only when the chart was found, so mChart is never null.
 */
package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.zalvafen.loginapplication.R;

/**
 * Binding for R.layout.activity_line_graph: one LineChart under a RelativeLayout root.
 */
public final class ActivityLineGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart mChart;

  private ActivityLineGraphBinding(@NonNull RelativeLayout rootView, @NonNull LineChart mChart) {
    this.rootView = rootView;
    this.mChart = mChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a given parent only supplies layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_line_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineGraphBinding bind(@NonNull View rootView) {
    // The ID is kept so that a missing chart can be reported by name.
    int id;
    missingId: {
      id = R.id.mChart;
      LineChart mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityLineGraphBinding((RelativeLayout) rootView, mChart);
    }
    // Reached only through the break above, so id still holds R.id.mChart and the message names
    // the chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
