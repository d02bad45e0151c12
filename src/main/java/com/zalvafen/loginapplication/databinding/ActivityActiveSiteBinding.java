/*
 * Turns an inflated activity_active_site view tree into typed references. Both inflate overloads
 * build the tree with attach false, optionally add it to a parent, then hand the root to bind.
 * bind looks up each required child by ID in a fixed order and builds the instance through the
 * private constructor. A caller may also call bind directly on a root it inflated itself. The
 * fields are final and set once, so the object keeps the views found at bind time, and getRoot
 * returns the root for setContentView or a parent.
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

/**
 * Holds the views of R.layout.activity_active_site, the same set the total and non-active site
 * screens have, under a RelativeLayout root. bind returns an instance only when all eight are
 * present.
 */
public final class ActivityActiveSiteBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final MaterialSearchBar searchBar;

  @NonNull
  public final AppBarLayout statusbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so an instance comes only from bind after all eight lookups returned non-null; the
   * constructor itself checks nothing.
   */
  private ActivityActiveSiteBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityActiveSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView below does it when asked, so bind always gets the
   * layout's own root. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityActiveSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, passing it here lets the inflater build the root's layout params
    // from it without adding the view.
    View root = inflater.inflate(R.layout.activity_active_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveSiteBinding bind(@NonNull View rootView) {
    // The ID is set before each lookup, so a break leaves the missing one in id.
    int id;
    // Each break jumps past the return to the throw below, so all eight null checks share one
    // error path.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after every lookup has succeeded.
      return new ActivityActiveSiteBinding((RelativeLayout) rootView, activesiteRecycle, back,
          noData, result, resultfound, searchBar, statusbar, swipeRefreshLayout);
    }
    // getResourceName gives the full resource name, so a missing back view is reported by a name
    // ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view is caught at bind time instead of surfacing later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
