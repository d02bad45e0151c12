/*
 * Binds the sample_click_file layout to fifteen typed fields: two containers (name, a
 * RelativeLayout, and one, a LinearLayout) and thirteen TextViews, five of which have a title_ id.
 * inflate builds the tree from R.layout.sample_click_file and passes its root to bind. bind
 * resolves every id in the order listed and builds the binding only when all fifteen are present.
 * The first missing id ends the search and is reported by resource name in a NullPointerException.
 */
package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvafen.loginapplication.R;

public final class SampleClickFileBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot() with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout name;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView siteId;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView siteRunning;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView titleDuration;

  @NonNull
  public final TextView titleSiteId;

  @NonNull
  public final TextView titleStartTime;

  @NonNull
  public final TextView titleUpdateAt;

  @NonNull
  public final TextView titleVoltage;

  @NonNull
  public final TextView updateAt;

  @NonNull
  public final TextView voltage;

  /**
   * Private, so instances come only from bind, which ensures every argument is a view it found and
   * not null.
   */
  private SampleClickFileBinding(@NonNull RelativeLayout rootView, @NonNull TextView duration,
      @NonNull RelativeLayout name, @NonNull LinearLayout one, @NonNull TextView s,
      @NonNull TextView siteId, @NonNull TextView siteName, @NonNull TextView siteRunning,
      @NonNull TextView startTime, @NonNull TextView titleDuration, @NonNull TextView titleSiteId,
      @NonNull TextView titleStartTime, @NonNull TextView titleUpdateAt,
      @NonNull TextView titleVoltage, @NonNull TextView updateAt, @NonNull TextView voltage) {
    this.rootView = rootView;
    this.duration = duration;
    this.name = name;
    this.one = one;
    this.s = s;
    this.siteId = siteId;
    this.siteName = siteName;
    this.siteRunning = siteRunning;
    this.startTime = startTime;
    this.titleDuration = titleDuration;
    this.titleSiteId = titleSiteId;
    this.titleStartTime = titleStartTime;
    this.titleUpdateAt = titleUpdateAt;
    this.titleVoltage = titleVoltage;
    this.updateAt = updateAt;
    this.voltage = voltage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleClickFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root then has no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleClickFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false because inflate with attach set to true would return parent,
    // and bind must receive this layout's root. parent still supplies layout params. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sample_click_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleClickFileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump straight to the error path below, without
    // nesting fifteen ifs.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.name;
      RelativeLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.site_id;
      TextView siteId = ViewBindings.findChildViewById(rootView, id);
      if (siteId == null) {
        break missingId;
      }

      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.site_running;
      TextView siteRunning = ViewBindings.findChildViewById(rootView, id);
      if (siteRunning == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title_duration;
      TextView titleDuration = ViewBindings.findChildViewById(rootView, id);
      if (titleDuration == null) {
        break missingId;
      }

      // This id is spelled title_siteId, in camel case unlike the other ids here, so the layout
      // must use exactly that name.
      id = R.id.title_siteId;
      TextView titleSiteId = ViewBindings.findChildViewById(rootView, id);
      if (titleSiteId == null) {
        break missingId;
      }

      id = R.id.title_start_time;
      TextView titleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (titleStartTime == null) {
        break missingId;
      }

      id = R.id.title_update_at;
      TextView titleUpdateAt = ViewBindings.findChildViewById(rootView, id);
      if (titleUpdateAt == null) {
        break missingId;
      }

      id = R.id.title_voltage;
      TextView titleVoltage = ViewBindings.findChildViewById(rootView, id);
      if (titleVoltage == null) {
        break missingId;
      }

      id = R.id.update_at;
      TextView updateAt = ViewBindings.findChildViewById(rootView, id);
      if (updateAt == null) {
        break missingId;
      }

      id = R.id.voltage;
      TextView voltage = ViewBindings.findChildViewById(rootView, id);
      if (voltage == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order.
      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new SampleClickFileBinding((RelativeLayout) rootView, duration, name, one, s, siteId,
          siteName, siteRunning, startTime, titleDuration, titleSiteId, titleStartTime,
          titleUpdateAt, titleVoltage, updateAt, voltage);
    }
    // id holds the id of the lookup that failed. For example, if the first seven lookups succeed
    // and start_time is absent, the message names start_time and the remaining seven lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
