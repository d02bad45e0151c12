/*
 * Binds the sample_active layout to typed fields for its active, count, title_field and ui views,
 * plus the root. inflate builds the tree and hands it to bind, which resolves each id in turn.
 * bind throws a NullPointerException naming the first id it cannot find. Unlike the other fields,
 * backcol is not looked up by id; it refers to the root itself.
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

public final class SampleActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final RelativeLayout backcol;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView titleField;

  @NonNull
  public final LinearLayout ui;

  private SampleActiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView active,
      @NonNull RelativeLayout backcol, @NonNull TextView count, @NonNull TextView titleField,
      @NonNull LinearLayout ui) {
    this.rootView = rootView;
    this.active = active;
    this.backcol = backcol;
    this.count = count;
    this.titleField = titleField;
    this.ui = ui;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached through addView rather than by inflate, so the returned view is this
    // layout's root and not parent.
    View root = inflater.inflate(R.layout.sample_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleActiveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      // backcol is the same object as the root and as getRoot(), so any change made through
      // backcol applies to the whole layout, and no id lookup can fail for it. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout backcol = (RelativeLayout) rootView;

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      id = R.id.ui;
      // ui is looked up last, so a missing ui is reported only once active, count and title_field
      // have all been found.
      LinearLayout ui = ViewBindings.findChildViewById(rootView, id);
      if (ui == null) {
        break missingId;
      }

      return new SampleActiveBinding((RelativeLayout) rootView, active, backcol, count, titleField,
          ui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
