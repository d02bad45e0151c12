/*
 * Binds the sample_active_site layout. After inflation, bind resolves seven views by id: cluster,
 * name, one, site_id and three title TextViews. It keeps them with the RelativeLayout root for
 * getRoot. The lookups run in a fixed order, and the first missing id aborts with a
 * NullPointerException carrying that id's resource name, so no binding ever exists with a null
 * field.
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

public final class SampleActiveSiteBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot(), which returns it as a
   * RelativeLayout instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cluster;

  /**
   * name is a RelativeLayout found by its own id, R.id.name, whereas rootView is the inflated
   * root.
   */
  @NonNull
  public final RelativeLayout name;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView siteId;

  @NonNull
  public final TextView titleCluster;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleSite;

  private SampleActiveSiteBinding(@NonNull RelativeLayout rootView, @NonNull TextView cluster,
      @NonNull RelativeLayout name, @NonNull LinearLayout one, @NonNull TextView siteId,
      @NonNull TextView titleCluster, @NonNull TextView titleName, @NonNull TextView titleSite) {
    this.rootView = rootView;
    this.cluster = cluster;
    this.name = name;
    this.one = one;
    this.siteId = siteId;
    this.titleCluster = titleCluster;
    this.titleName = titleName;
    this.titleSite = titleSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleActiveSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleActiveSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so that bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.sample_active_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleActiveSiteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cluster;
      TextView cluster = ViewBindings.findChildViewById(rootView, id);
      if (cluster == null) {
        break missingId;
      }

      id = R.id.name;
      // findChildViewById returns whatever type the variable asks for. If the view with id name is
      // not a RelativeLayout, this assignment throws ClassCastException instead of breaking out.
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

      id = R.id.title_cluster;
      TextView titleCluster = ViewBindings.findChildViewById(rootView, id);
      if (titleCluster == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_site;
      TextView titleSite = ViewBindings.findChildViewById(rootView, id);
      if (titleSite == null) {
        break missingId;
      }

      // All seven views are non-null at this point. The cast of rootView assumes a RelativeLayout
      // root.
      return new SampleActiveSiteBinding((RelativeLayout) rootView, cluster, name, one, siteId,
          titleCluster, titleName, titleSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
