/*
 * Binds the custom_marker_view layout, a LinearLayout root holding seven TextViews, to typed
 * fields for a caller to fill with text. bind resolves the pairs sobt/sobtKwh, sodg/sodgKwh and
 * soeb/soebKwh, then tvDate, in that order. It constructs a binding only once every view is found,
 * so no field is ever null. inflate creates the view tree from the layout and passes its root to
 * bind.
 */
package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvafen.loginapplication.R;

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sobt;

  @NonNull
  public final TextView sobtKwh;

  @NonNull
  public final TextView sodg;

  @NonNull
  public final TextView sodgKwh;

  @NonNull
  public final TextView soeb;

  @NonNull
  public final TextView soebKwh;

  @NonNull
  public final TextView tvDate;

  /**
   * Private; bind is the only caller and passes views it has already checked, so the fields need
   * no further null handling.
   */
  private CustomMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView sobt,
      @NonNull TextView sobtKwh, @NonNull TextView sodg, @NonNull TextView sodgKwh,
      @NonNull TextView soeb, @NonNull TextView soebKwh, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.sobt = sobt;
    this.sobtKwh = sobtKwh;
    this.sodg = sodg;
    this.sodgKwh = sodgKwh;
    this.soeb = soeb;
    this.soebKwh = soebKwh;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately gives the root the parent's layout
    // parameters while leaving attachment to the caller's flag; parent must be non-null whenever
    // that flag is true.
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The IDs sobt, sodg and soeb are also used by FragmentEnergyTableBinding, where they are
      // bound as LinearLayouts; here the result is assigned to a TextView, so in this layout those
      // IDs must name TextViews.
      id = R.id.sobt;
      TextView sobt = ViewBindings.findChildViewById(rootView, id);
      if (sobt == null) {
        break missingId;
      }

      id = R.id.sobtKwh;
      TextView sobtKwh = ViewBindings.findChildViewById(rootView, id);
      if (sobtKwh == null) {
        break missingId;
      }

      id = R.id.sodg;
      TextView sodg = ViewBindings.findChildViewById(rootView, id);
      if (sodg == null) {
        break missingId;
      }

      id = R.id.sodgKwh;
      TextView sodgKwh = ViewBindings.findChildViewById(rootView, id);
      if (sodgKwh == null) {
        break missingId;
      }

      id = R.id.soeb;
      TextView soeb = ViewBindings.findChildViewById(rootView, id);
      if (soeb == null) {
        break missingId;
      }

      id = R.id.soebKwh;
      TextView soebKwh = ViewBindings.findChildViewById(rootView, id);
      if (soebKwh == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new CustomMarkerViewBinding((LinearLayout) rootView, sobt, sobtKwh, sodg, sodgKwh,
          soeb, soebKwh, tvDate);
    }
    // For example, if sobt and sobtKwh are found but sodg is not, id still equals R.id.sodg here
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
