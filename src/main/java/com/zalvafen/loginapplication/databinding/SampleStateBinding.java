/*
 * Gives typed access to the sample_state layout: a RelativeLayout root holding a RelativeLayout
 * called screen and a TextView for the state name. inflate creates the tree and bind resolves both
 * children, throwing if either is missing.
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

public final class SampleStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the root-backed fields in the other bindings, screen is a separate child found by its
   * own ID.
   */
  @NonNull
  public final RelativeLayout screen;

  @NonNull
  public final TextView stateName;

  private SampleStateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout screen,
      @NonNull TextView stateName) {
    this.rootView = rootView;
    this.screen = screen;
    this.stateName = stateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.sample_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Looks up screen first, then state_name; a break carries the failing ID in id to the
    // exception below.
    missingId: {
      id = R.id.screen;
      RelativeLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.state_name;
      TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      return new SampleStateBinding((RelativeLayout) rootView, screen, stateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
