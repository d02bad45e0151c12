/*
 * Binds the activity_non_active_site layout, rooted in a RelativeLayout, to typed fields for its
 * list, search bar, app bar, refresh container and text views. inflate inflates the layout without
 * attaching, attaches it only on request, and passes the root to bind. bind resolves each required
 * child by ID in a fixed order and builds the binding only when all of them are present. The first
 * missing ID stops it with a NullPointerException naming that resource, and a root that is not a
 * RelativeLayout fails at the final cast with ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.zalvafen.loginapplication.R;

public final class ActivityNonActiveSiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view reference; bind gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView activesiteRecycle;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView noData;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final TextView resultfound;

  /**
   * Search bar widget from the materialsearchbar library. The view with this ID must be of that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialSearchBar searchBar;

  @NonNull
  public final AppBarLayout statusbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityNonActiveSiteBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityNonActiveSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonActiveSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that the layout root, not the parent, is returned and handed
    // to bind.
    View root = inflater.inflate(R.layout.activity_non_active_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonActiveSiteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw after this block, with id still holding the ID
    // that was not found.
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

      // The ID name matches one used by the main screen's binding, but the search runs only under
      // this rootView, so it finds this layout's own view.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to RelativeLayout here,
      // after the child searches.
      return new ActivityNonActiveSiteBinding((RelativeLayout) rootView, activesiteRecycle, back,
          noData, result, resultfound, searchBar, statusbar, swipeRefreshLayout);
    }
    // Reports only the first missing view by resource name. getResourceName throws if the ID is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
