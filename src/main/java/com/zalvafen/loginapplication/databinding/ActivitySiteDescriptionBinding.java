/*
 * Connects the activity_site_description layout to twenty-two typed fields covering its text
 * views, image views, two RecyclerViews, a FragmentContainerView, a Lottie animation view, layouts
 * and the app bar. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and passes it to bind. bind resolves each child by resource ID in a fixed sequence and
 * builds the binding only when every one is present; otherwise it throws naming the first ID that
 * failed. The fields are final and set once by the private constructor, so a binding's view
 * references never change after creation.
 */
package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvafen.loginapplication.R;

public final class ActivitySiteDescriptionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout IDs with underscores turned into camel case, as active_alarm
   * becomes activeAlarm; IDs without underscores, including Atdata with its leading capital, keep
   * their spelling.
   */
  @NonNull
  public final TextView Atdata;

  @NonNull
  public final TextView a;

  @NonNull
  public final RecyclerView activeAlarm;

  @NonNull
  public final LinearLayout aging;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView data;

  @NonNull
  public final LinearLayout lastCommunication;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final TextView pending;

  @NonNull
  public final RecyclerView pendingAlarm;

  @NonNull
  public final ImageView s;

  @NonNull
  public final TextView siteDetail;

  @NonNull
  public final FragmentContainerView siteEnergyConsumption;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView source;

  @NonNull
  public final AppBarLayout statusbar;

  @NonNull
  public final LottieAnimationView t;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final LinearLayout ui;

  @NonNull
  public final ImageView v;

  /**
   * Takes the root plus all twenty-two views by position. Several parameters share a type
   * (TextView, LinearLayout, RecyclerView, ImageView), so a reordering mistake in bind's call
   * compiles silently and binds views to the wrong fields.
   */
  private ActivitySiteDescriptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView Atdata,
      @NonNull TextView a, @NonNull RecyclerView activeAlarm, @NonNull LinearLayout aging,
      @NonNull LinearLayout b, @NonNull TextView back, @NonNull TextView battery,
      @NonNull TextView data, @NonNull LinearLayout lastCommunication,
      @NonNull TextView lastUpdated, @NonNull TextView pending, @NonNull RecyclerView pendingAlarm,
      @NonNull ImageView s, @NonNull TextView siteDetail,
      @NonNull FragmentContainerView siteEnergyConsumption, @NonNull TextView siteName,
      @NonNull TextView source, @NonNull AppBarLayout statusbar, @NonNull LottieAnimationView t,
      @NonNull TextView temperature, @NonNull LinearLayout ui, @NonNull ImageView v) {
    this.rootView = rootView;
    this.Atdata = Atdata;
    this.a = a;
    this.activeAlarm = activeAlarm;
    this.aging = aging;
    this.b = b;
    this.back = back;
    this.battery = battery;
    this.data = data;
    this.lastCommunication = lastCommunication;
    this.lastUpdated = lastUpdated;
    this.pending = pending;
    this.pendingAlarm = pendingAlarm;
    this.s = s;
    this.siteDetail = siteDetail;
    this.siteEnergyConsumption = siteEnergyConsumption;
    this.siteName = siteName;
    this.source = source;
    this.statusbar = statusbar;
    this.t = t;
    this.temperature = temperature;
    this.ui = ui;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for placing getRoot() in the
    // window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which is what bind
    // needs; attaching is done on the next lines only when asked.
    View root = inflater.inflate(R.layout.activity_site_description, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from Atdata through v in a fixed order and stop at the first failure, so only one
   * missing ID is ever reported even if several are absent.
   */
  @NonNull
  public static ActivitySiteDescriptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.Atdata;
      TextView Atdata = ViewBindings.findChildViewById(rootView, id);
      if (Atdata == null) {
        break missingId;
      }

      id = R.id.a;
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.active_alarm;
      // Both alarm lists are found like any other view; bind gives them no adapter or layout
      // manager, so a RecyclerView shows nothing until other code sets those.
      RecyclerView activeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (activeAlarm == null) {
        break missingId;
      }

      id = R.id.aging;
      LinearLayout aging = ViewBindings.findChildViewById(rootView, id);
      if (aging == null) {
        break missingId;
      }

      id = R.id.b;
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.last_communication;
      LinearLayout lastCommunication = ViewBindings.findChildViewById(rootView, id);
      if (lastCommunication == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.pending;
      TextView pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.pending_alarm;
      RecyclerView pendingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (pendingAlarm == null) {
        break missingId;
      }

      id = R.id.s;
      ImageView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.siteDetail;
      TextView siteDetail = ViewBindings.findChildViewById(rootView, id);
      if (siteDetail == null) {
        break missingId;
      }

      id = R.id.site_energy_consumption;
      // The container is resolved only as a view; bind does not add, find or replace any fragment
      // inside it.
      FragmentContainerView siteEnergyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (siteEnergyConsumption == null) {
        break missingId;
      }

      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.statusbar;
      AppBarLayout statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.t;
      LottieAnimationView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.ui;
      LinearLayout ui = ViewBindings.findChildViewById(rootView, id);
      if (ui == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned a view; the cast fails with
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivitySiteDescriptionBinding((RelativeLayout) rootView, Atdata, a, activeAlarm,
          aging, b, back, battery, data, lastCommunication, lastUpdated, pending, pendingAlarm, s,
          siteDetail, siteEnergyConsumption, siteName, source, statusbar, t, temperature, ui, v);
    }
    // For example, if every view from Atdata through source is found but statusbar is not, id
    // equals R.id.statusbar and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, so bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
