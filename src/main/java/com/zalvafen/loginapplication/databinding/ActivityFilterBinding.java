package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.filter.CustomDrawerLayout;

/**
 * Holds the ID-bearing views of activity_filter. The root is a CustomDrawerLayout: the scope form
 * is its content, and the picker drawer holds the search box and the list.
 */
public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final AppCompatButton applyFilter;

  @NonNull
  public final TextView client;

  @NonNull
  public final TextView cluster;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final TextView onBack;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A plain EditText here, filtering the open drawer's list as the user types.
   */
  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TextView selectClient;

  /**
   * A TextView, not an EditText: Filter compares getText() with a String, which only a TextView's
   * plain text can equal.
   */
  @NonNull
  public final TextView selectState;

  @NonNull
  public final TextView zone;

  private ActivityFilterBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull AppCompatButton applyFilter, @NonNull TextView client, @NonNull TextView cluster,
      @NonNull CustomDrawerLayout drawerLayout, @NonNull TextView onBack,
      @NonNull View overlayView, @NonNull RecyclerView recyclerView, @NonNull EditText searchBar,
      @NonNull TextView selectClient, @NonNull TextView selectState, @NonNull TextView zone) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.client = client;
    this.cluster = cluster;
    this.drawerLayout = drawerLayout;
    this.onBack = onBack;
    this.overlayView = overlayView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.selectClient = selectClient;
    this.selectState = selectState;
    this.zone = zone;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to the parent by hand so bind receives the
   * layout root, not the parent. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    int id;
    // The ID is set before each lookup, so a break leaves the failing one in id. Lookups stop at
    // the first missing view.
    missingId: {
      id = R.id.apply_filter;
      AppCompatButton applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.client;
      TextView client = ViewBindings.findChildViewById(rootView, id);
      if (client == null) {
        break missingId;
      }

      id = R.id.cluster;
      TextView cluster = ViewBindings.findChildViewById(rootView, id);
      if (cluster == null) {
        break missingId;
      }

      // The drawer is the root itself, which a search below the root would not find, so it is
      // taken by cast. A root of another type throws ClassCastException here.
      CustomDrawerLayout drawerLayout = (CustomDrawerLayout) rootView;

      id = R.id.onBack;
      TextView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.select_client;
      TextView selectClient = ViewBindings.findChildViewById(rootView, id);
      if (selectClient == null) {
        break missingId;
      }

      id = R.id.select_state;
      TextView selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.zone;
      TextView zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      return new ActivityFilterBinding((CustomDrawerLayout) rootView, applyFilter, client, cluster,
          drawerLayout, onBack, overlayView, recyclerView, searchBar, selectClient, selectState,
          zone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
