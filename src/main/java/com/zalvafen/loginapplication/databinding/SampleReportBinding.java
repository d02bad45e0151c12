/*
 * Holds typed references to the views of the sample_report layout, whose root must be a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by ID and either returns a filled binding or throws, naming the first ID it
 * could not find. Fields are set once in the private constructor.
 */
package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvafen.loginapplication.R;

public final class SampleReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmName;

  @NonNull
  public final RelativeLayout backcol;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RelativeLayout name;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView volt;

  private SampleReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView alarmName,
      @NonNull RelativeLayout backcol, @NonNull TextView endTime, @NonNull RelativeLayout name,
      @NonNull TextView startTime, @NonNull TextView temp, @NonNull TextView volt) {
    this.rootView = rootView;
    this.alarmName = alarmName;
    this.backcol = backcol;
    this.endTime = endTime;
    this.name = name;
    this.startTime = startTime;
    this.temp = temp;
    this.volt = volt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attaching, so the returned root stays
   * detached.
   */
  @NonNull
  public static SampleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout's own root is returned; the parent only
    // supplies layout params. Attaching is done by hand afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sample_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. Lookups run in this order, so if several views are missing only the first is reported.
    missingId: {
      id = R.id.alarmName;
      TextView alarmName = ViewBindings.findChildViewById(rootView, id);
      if (alarmName == null) {
        break missingId;
      }

      // backcol is the root view itself, not a child, so it is the same object getRoot returns;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout backcol = (RelativeLayout) rootView;

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.name;
      RelativeLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.volt;
      TextView volt = ViewBindings.findChildViewById(rootView, id);
      if (volt == null) {
        break missingId;
      }

      return new SampleReportBinding((RelativeLayout) rootView, alarmName, backcol, endTime, name,
          startTime, temp, volt);
    }
    // Resolves the numeric ID to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
