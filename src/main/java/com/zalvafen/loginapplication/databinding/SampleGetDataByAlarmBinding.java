/*
 * Binds the sample_get_data_by_alarm layout to seventeen typed fields: the name RelativeLayout,
 * the one LinearLayout, and fifteen TextViews, seven of which have a title_ id. Both inflate
 * overloads end in bind, which looks up every id below the given root. It builds the binding only
 * when all of them are found; otherwise it throws a NullPointerException naming the first missing
 * id. Several ids, such as cluster, name, one and site_id, also appear in SampleActiveSiteBinding.
 * Each binding searches only below its own root, so the shared names do not collide.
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

public final class SampleGetDataByAlarmBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot() as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cluster;

  @NonNull
  public final RelativeLayout name;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView siteId;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView startAt;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView titleCluster;

  @NonNull
  public final TextView titleSiteId;

  @NonNull
  public final TextView titleStartAt;

  @NonNull
  public final TextView titleState;

  @NonNull
  public final TextView titleTemperature;

  @NonNull
  public final TextView titleUpdateAt;

  @NonNull
  public final TextView titleVoltage;

  @NonNull
  public final TextView updateAt;

  @NonNull
  public final TextView voltage;

  /**
   * Only bind calls this, after all seventeen lookups succeed, so every field of a returned
   * binding is non-null.
   */
  private SampleGetDataByAlarmBinding(@NonNull RelativeLayout rootView, @NonNull TextView cluster,
      @NonNull RelativeLayout name, @NonNull LinearLayout one, @NonNull TextView siteId,
      @NonNull TextView siteName, @NonNull TextView startAt, @NonNull TextView state,
      @NonNull TextView temperature, @NonNull TextView titleCluster, @NonNull TextView titleSiteId,
      @NonNull TextView titleStartAt, @NonNull TextView titleState,
      @NonNull TextView titleTemperature, @NonNull TextView titleUpdateAt,
      @NonNull TextView titleVoltage, @NonNull TextView updateAt, @NonNull TextView voltage) {
    this.rootView = rootView;
    this.cluster = cluster;
    this.name = name;
    this.one = one;
    this.siteId = siteId;
    this.siteName = siteName;
    this.startAt = startAt;
    this.state = state;
    this.temperature = temperature;
    this.titleCluster = titleCluster;
    this.titleSiteId = titleSiteId;
    this.titleStartAt = titleStartAt;
    this.titleState = titleState;
    this.titleTemperature = titleTemperature;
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
  public static SampleGetDataByAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleGetDataByAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so that the returned view is this layout's root and
    // not parent. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sample_get_data_by_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleGetDataByAlarmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break leaves id set to the id just
    // tried and skips the constructor.
    missingId: {
      id = R.id.cluster;
      TextView cluster = ViewBindings.findChildViewById(rootView, id);
      if (cluster == null) {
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

      id = R.id.start_at;
      TextView startAt = ViewBindings.findChildViewById(rootView, id);
      if (startAt == null) {
        break missingId;
      }

      id = R.id.state;
      // state must be a TextView. A different view type under that id fails the assignment with
      // ClassCastException rather than taking the break.
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.title_cluster;
      TextView titleCluster = ViewBindings.findChildViewById(rootView, id);
      if (titleCluster == null) {
        break missingId;
      }

      // Here the id is title_site_id, while SampleClickFileBinding looks up title_siteId for its
      // field of the same name; the two layouts spell it differently.
      id = R.id.title_site_id;
      TextView titleSiteId = ViewBindings.findChildViewById(rootView, id);
      if (titleSiteId == null) {
        break missingId;
      }

      id = R.id.title_start_at;
      TextView titleStartAt = ViewBindings.findChildViewById(rootView, id);
      if (titleStartAt == null) {
        break missingId;
      }

      id = R.id.title_state;
      TextView titleState = ViewBindings.findChildViewById(rootView, id);
      if (titleState == null) {
        break missingId;
      }

      id = R.id.title_temperature;
      TextView titleTemperature = ViewBindings.findChildViewById(rootView, id);
      if (titleTemperature == null) {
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

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise. The
      // arguments follow the lookup order.
      return new SampleGetDataByAlarmBinding((RelativeLayout) rootView, cluster, name, one, siteId,
          siteName, startAt, state, temperature, titleCluster, titleSiteId, titleStartAt,
          titleState, titleTemperature, titleUpdateAt, titleVoltage, updateAt, voltage);
    }
    // For example, if cluster through state resolve but temperature is missing, id equals
    // R.id.temperature here and the nine lookups after it never run. getResourceName then gives
    // the full resource name ending in id/temperature for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
