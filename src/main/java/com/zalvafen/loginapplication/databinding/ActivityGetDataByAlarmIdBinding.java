package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.zalvafen.loginapplication.R;

/**
 * Holds the ID-bearing views of activity_get_data_by_alarm_id under a RelativeLayout root. All
 * eight are required, and bind throws on the first one missing.
 */
public final class ActivityGetDataByAlarmIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activesiteRecycle;

  @NonNull
  public final TextView back;

  /**
   * A TextView here, since the screen writes the error text into it; the pie chart click layout's
   * noData is a LottieAnimationView.
   */
  @NonNull
  public final TextView noData;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final TextView resultfound;

  /**
   * A MaterialSearchBar, as on the site list screens, because the screen uses its speech button
   * and placeholder.
   */
  @NonNull
  public final MaterialSearchBar searchBar;

  @NonNull
  public final AppBarLayout statusbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityGetDataByAlarmIdBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activesiteRecycle, @NonNull TextView back, @NonNull TextView noData,
      @NonNull LinearLayout result, @NonNull TextView resultfound,
      @NonNull MaterialSearchBar searchBar, @NonNull AppBarLayout statusbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activesiteRecycle = activesiteRecycle;
    this.back = back;
    this.noData = noData;
    this.result = result;
    this.resultfound = resultfound;
    this.searchBar = searchBar;
    this.statusbar = statusbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetDataByAlarmIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetDataByAlarmIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only supplies layout params; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_get_data_by_alarm_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetDataByAlarmIdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, whose ID is then reported.
    missingId: {
      id = R.id.activesite_recycle;
      RecyclerView activesiteRecycle = ViewBindings.findChildViewById(rootView, id);
      if (activesiteRecycle == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.resultfound;
      TextView resultfound = ViewBindings.findChildViewById(rootView, id);
      if (resultfound == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MaterialSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.statusbar;
      AppBarLayout statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all eight
      // lookups have passed.
      return new ActivityGetDataByAlarmIdBinding((RelativeLayout) rootView, activesiteRecycle,
          back, noData, result, resultfound, searchBar, statusbar, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
