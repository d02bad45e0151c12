/*
 * Binds the sample_layout layout. inflate builds the tree from R.layout.sample_layout, and bind
 * resolves count, title_field and view below the RelativeLayout root. All three must exist, or
 * bind throws a NullPointerException naming the first missing id, so a returned binding has no
 * null fields.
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

public final class SampleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView titleField;

  /**
   * Typed as plain View, so any widget under the id view is accepted and no cast can fail; callers
   * get only View methods.
   */
  @NonNull
  public final View view;

  private SampleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull TextView titleField, @NonNull View view) {
    this.rootView = rootView;
    this.count = count;
    this.titleField = titleField;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach set to false keeps the returned view as this layout's root. Attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sample_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only the root cast can still fail here, with ClassCastException if the root is not a
      // RelativeLayout.
      return new SampleLayoutBinding((RelativeLayout) rootView, count, titleField, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
