/*
 * Binds the activity_sample_run_hours layout to twenty typed view fields, so calling code can
 * reach its RecyclerView, search bar, Lottie view, text views and layouts without its own
 * findViewById calls. The inflate pair creates the view tree from the layout, may add it to a
 * parent, then hands it to bind. bind looks each child up by ID in a fixed order and either builds
 * the binding with all twenty views or throws for the first one it cannot find. Fields are final
 * after construction, and getRoot returns the same RelativeLayout that bind was given.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.zalvafen.loginapplication.R;

public final class ActivitySampleRunHoursBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot, which meets the
   * ViewBinding contract with a RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activesiteRecycle;

  @NonNull
  public final LinearLayout analyticalBtn;

  @NonNull
  public final TextView analyticalView;

  @NonNull
  public final TextView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout name;

  @NonNull
  public final LottieAnimationView noData;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final MaterialSearchBar searchBar;

  @NonNull
  public final NestedScrollView setvisible;

  @NonNull
  public final AppBarLayout statusbar;

  @NonNull
  public final TextView toEb;

  @NonNull
  public final TextView toEbKwh;

  @NonNull
  public final TextView tobt;

  @NonNull
  public final TextView tobtKwh;

  @NonNull
  public final TextView todg;

  @NonNull
  public final TextView todgKwh;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalkwk;

  @NonNull
  public final RelativeLayout ui;

  /**
   * Arguments are positional and many share the TextView type, so swapping two of them in the call
   * from bind still compiles but binds the wrong views; keep this parameter list, the call in bind
   * and the field assignments in the same order.
   */
  private ActivitySampleRunHoursBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activesiteRecycle, @NonNull LinearLayout analyticalBtn,
      @NonNull TextView analyticalView, @NonNull TextView back, @NonNull CardView card,
      @NonNull RelativeLayout name, @NonNull LottieAnimationView noData,
      @NonNull LinearLayout result, @NonNull MaterialSearchBar searchBar,
      @NonNull NestedScrollView setvisible, @NonNull AppBarLayout statusbar, @NonNull TextView toEb,
      @NonNull TextView toEbKwh, @NonNull TextView tobt, @NonNull TextView tobtKwh,
      @NonNull TextView todg, @NonNull TextView todgKwh, @NonNull TextView total,
      @NonNull TextView totalkwk, @NonNull RelativeLayout ui) {
    this.rootView = rootView;
    this.activesiteRecycle = activesiteRecycle;
    this.analyticalBtn = analyticalBtn;
    this.analyticalView = analyticalView;
    this.back = back;
    this.card = card;
    this.name = name;
    this.noData = noData;
    this.result = result;
    this.searchBar = searchBar;
    this.setvisible = setvisible;
    this.statusbar = statusbar;
    this.toEb = toEb;
    this.toEbKwh = toEbKwh;
    this.tobt = tobt;
    this.tobtKwh = tobtKwh;
    this.todg = todg;
    this.todgKwh = todgKwh;
    this.total = total;
    this.totalkwk = totalkwk;
    this.ui = ui;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleRunHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back detached, and the caller must add it,
    // for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleRunHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not
    // parent; attaching, when requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_sample_run_hours, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its resource ID into id before searching, which is how the code after the
   * block knows which view was absent. Checks run in the listed order and stop at the first null,
   * so when several views are missing only the earliest one, starting from activesite_recycle, is
   * reported.
   */
  @NonNull
  public static ActivitySampleRunHoursBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.activesite_recycle;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; its result type is taken from the local variable, so a view of a different class with
      // this ID fails with ClassCastException rather than null.
      RecyclerView activesiteRecycle = ViewBindings.findChildViewById(rootView, id);
      if (activesiteRecycle == null) {
        break missingId;
      }

      id = R.id.analyticalBtn;
      LinearLayout analyticalBtn = ViewBindings.findChildViewById(rootView, id);
      if (analyticalBtn == null) {
        break missingId;
      }

      id = R.id.analyticalView;
      TextView analyticalView = ViewBindings.findChildViewById(rootView, id);
      if (analyticalView == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.name;
      RelativeLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noData;
      LottieAnimationView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MaterialSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.setvisible;
      NestedScrollView setvisible = ViewBindings.findChildViewById(rootView, id);
      if (setvisible == null) {
        break missingId;
      }

      id = R.id.statusbar;
      AppBarLayout statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.toEb;
      TextView toEb = ViewBindings.findChildViewById(rootView, id);
      if (toEb == null) {
        break missingId;
      }

      id = R.id.toEbKwh;
      TextView toEbKwh = ViewBindings.findChildViewById(rootView, id);
      if (toEbKwh == null) {
        break missingId;
      }

      id = R.id.tobt;
      TextView tobt = ViewBindings.findChildViewById(rootView, id);
      if (tobt == null) {
        break missingId;
      }

      id = R.id.tobtKwh;
      TextView tobtKwh = ViewBindings.findChildViewById(rootView, id);
      if (tobtKwh == null) {
        break missingId;
      }

      id = R.id.todg;
      TextView todg = ViewBindings.findChildViewById(rootView, id);
      if (todg == null) {
        break missingId;
      }

      id = R.id.todgKwh;
      TextView todgKwh = ViewBindings.findChildViewById(rootView, id);
      if (todgKwh == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalkwk;
      TextView totalkwk = ViewBindings.findChildViewById(rootView, id);
      if (totalkwk == null) {
        break missingId;
      }

      id = R.id.ui;
      RelativeLayout ui = ViewBindings.findChildViewById(rootView, id);
      if (ui == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; rootView must itself be a
      // RelativeLayout or this cast throws.
      return new ActivitySampleRunHoursBinding((RelativeLayout) rootView, activesiteRecycle,
          analyticalBtn, analyticalView, back, card, name, noData, result, searchBar, setvisible,
          statusbar, toEb, toEbKwh, tobt, tobtKwh, todg, todgKwh, total, totalkwk, ui);
    }
    // id holds the ID that caused the break. For example, a layout that has every earlier view but
    // lacks toEbKwh gives a message ending in that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
