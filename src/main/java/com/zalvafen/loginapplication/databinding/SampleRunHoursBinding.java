/*
 * Binds the sample_run_hours layout: a RelativeLayout root plus one nested RelativeLayout and nine
 * TextViews. Inflating always ends in bind, which resolves the ten required children in a fixed
 * order. It returns one immutable binding, or fails on the first child it cannot find. Callers
 * reach the views through the public final fields and the root through getRoot.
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

public final class SampleRunHoursBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root layout itself rather than a separate child, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final RelativeLayout name;

  @NonNull
  public final TextView sobtTo;

  @NonNull
  public final TextView sodgTo;

  @NonNull
  public final TextView soebTo;

  @NonNull
  public final TextView sumofKwh;

  @NonNull
  public final TextView sumofSource;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView toSobtK;

  @NonNull
  public final TextView toSodgK;

  @NonNull
  public final TextView toSoebK;

  private SampleRunHoursBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull RelativeLayout name, @NonNull TextView sobtTo,
      @NonNull TextView sodgTo, @NonNull TextView soebTo, @NonNull TextView sumofKwh,
      @NonNull TextView sumofSource, @NonNull TextView titleName, @NonNull TextView toSobtK,
      @NonNull TextView toSodgK, @NonNull TextView toSoebK) {
    this.rootView = rootView;
    this.background = background;
    this.name = name;
    this.sobtTo = sobtTo;
    this.sodgTo = sodgTo;
    this.soebTo = soebTo;
    this.sumofKwh = sumofKwh;
    this.sumofSource = sumofSource;
    this.titleName = titleName;
    this.toSobtK = toSobtK;
    this.toSodgK = toSodgK;
    this.toSoebK = toSoebK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleRunHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root is not added to
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleRunHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's root instead of the parent. A true
    // attachToParent then adds the root with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.sample_run_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleRunHoursBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when a break exits this block it still holds the
    // ID of the view that was not found.
    missingId: {
      // The cast fails with ClassCastException when the inflated or supplied root is not a
      // RelativeLayout; the later cast at construction relies on the same fact.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.name;
      // findChildViewById searches below the root, so a view matching one of these IDs must be a
      // descendant rather than the root itself.
      RelativeLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sobtTo;
      TextView sobtTo = ViewBindings.findChildViewById(rootView, id);
      if (sobtTo == null) {
        break missingId;
      }

      id = R.id.sodgTo;
      TextView sodgTo = ViewBindings.findChildViewById(rootView, id);
      if (sodgTo == null) {
        break missingId;
      }

      id = R.id.soebTo;
      TextView soebTo = ViewBindings.findChildViewById(rootView, id);
      if (soebTo == null) {
        break missingId;
      }

      id = R.id.sumofKwh;
      TextView sumofKwh = ViewBindings.findChildViewById(rootView, id);
      if (sumofKwh == null) {
        break missingId;
      }

      id = R.id.sumofSource;
      TextView sumofSource = ViewBindings.findChildViewById(rootView, id);
      if (sumofSource == null) {
        break missingId;
      }

      // The layout ID here is title_name while the field is titleName; only the underscored ID is
      // searched.
      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toSobtK;
      TextView toSobtK = ViewBindings.findChildViewById(rootView, id);
      if (toSobtK == null) {
        break missingId;
      }

      id = R.id.toSodgK;
      TextView toSodgK = ViewBindings.findChildViewById(rootView, id);
      if (toSodgK == null) {
        break missingId;
      }

      id = R.id.toSoebK;
      TextView toSoebK = ViewBindings.findChildViewById(rootView, id);
      if (toSoebK == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, which keeps every @NonNull
      // field filled.
      return new SampleRunHoursBinding((RelativeLayout) rootView, background, name, sobtTo, sodgTo,
          soebTo, sumofKwh, sumofSource, titleName, toSobtK, toSodgK, toSoebK);
    }
    // getResourceName turns the integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
