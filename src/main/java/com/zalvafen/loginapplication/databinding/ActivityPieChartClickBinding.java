/*
 * Binds the activity_pie_chart_click layout, rooted in a RelativeLayout, to typed fields for a
 * list, an app bar, an EditText search field, an animation view and several text views. inflate
 * inflates the layout without attaching, attaches it only on request, and delegates to bind. bind
 * resolves each child by ID in declaration order and constructs the binding only when all of them
 * are found. The first missing ID ends with a NullPointerException naming that resource.
 */
package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvafen.loginapplication.R;

public final class ActivityPieChartClickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view reference; bind attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView activesiteRecycle;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView back;

  /**
   * Here the noData ID resolves to an animation view, while the non-active-site binding expects a
   * TextView under the same ID name. Each binding casts to the type declared in its own layout.
   */
  @NonNull
  public final LottieAnimationView noData;

  @NonNull
  public final TextView pop;

  /**
   * A plain EditText under the same ID name that the non-active-site binding reads as a
   * MaterialSearchBar. Swapping the widget type in this layout would make the cast in bind fail.
   */
  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TextView sobt;

  @NonNull
  public final TextView sodg;

  @NonNull
  public final TextView soeb;

  @NonNull
  public final AppBarLayout statusbar;

  private ActivityPieChartClickBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activesiteRecycle, @NonNull TextView all, @NonNull TextView back,
      @NonNull LottieAnimationView noData, @NonNull TextView pop, @NonNull EditText searchBar,
      @NonNull TextView sobt, @NonNull TextView sodg, @NonNull TextView soeb,
      @NonNull AppBarLayout statusbar) {
    this.rootView = rootView;
    this.activesiteRecycle = activesiteRecycle;
    this.all = all;
    this.back = back;
    this.noData = noData;
    this.pop = pop;
    this.searchBar = searchBar;
    this.sobt = sobt;
    this.sodg = sodg;
    this.soeb = soeb;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPieChartClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPieChartClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off, so the layout's own root is returned. With attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_pie_chart_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPieChartClickBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw after this block, and id still holds the ID that was
    // not found.
    missingId: {
      id = R.id.activesite_recycle;
      RecyclerView activesiteRecycle = ViewBindings.findChildViewById(rootView, id);
      if (activesiteRecycle == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.noData;
      // The assignment casts the found view. A view with this ID that is not a LottieAnimationView
      // throws ClassCastException rather than producing null.
      LottieAnimationView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.pop;
      TextView pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.sobt;
      TextView sobt = ViewBindings.findChildViewById(rootView, id);
      if (sobt == null) {
        break missingId;
      }

      id = R.id.sodg;
      TextView sodg = ViewBindings.findChildViewById(rootView, id);
      if (sodg == null) {
        break missingId;
      }

      id = R.id.soeb;
      TextView soeb = ViewBindings.findChildViewById(rootView, id);
      if (soeb == null) {
        break missingId;
      }

      id = R.id.statusbar;
      AppBarLayout statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast here throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityPieChartClickBinding((RelativeLayout) rootView, activesiteRecycle, all,
          back, noData, pop, searchBar, sobt, sodg, soeb, statusbar);
    }
    // Turns the numeric ID of the first view not found into its resource name, so the error names
    // the layout entry. Later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
