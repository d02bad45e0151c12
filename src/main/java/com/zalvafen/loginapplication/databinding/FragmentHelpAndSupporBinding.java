/*
 * Binds the fragment_help_and_suppor layout to typed fields: a RelativeLayout root that holds a
 * phone-number TextView and a nested RelativeLayout under the ID statusbar. inflate builds the
 * tree and passes its root to bind. If a child is missing, bind throws and names it rather than
 * returning a partly filled binding.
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

public final class FragmentHelpAndSupporBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final RelativeLayout statusbar;

  private FragmentHelpAndSupporBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView phoneNumberTextView, @NonNull RelativeLayout statusbar) {
    this.rootView = rootView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpAndSupporBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpAndSupporBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout parameters, and adding the root is left to the
    // check that follows. That check calls addView, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_help_and_suppor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAndSupporBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // R.id.statusbar is bound as an AppBarLayout in ActivityTotalSiteBinding; in this layout the
      // view under that ID must be a RelativeLayout for the assignment to succeed.
      RelativeLayout statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      return new FragmentHelpAndSupporBinding((RelativeLayout) rootView, phoneNumberTextView,
          statusbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
