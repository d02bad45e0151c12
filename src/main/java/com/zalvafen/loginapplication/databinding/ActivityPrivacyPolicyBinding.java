/*
 * Wraps the views of the activity_privacy_policy layout: inflate turns the layout resource into a
 * view tree, and bind looks up the back label, the status bar and the web view inside it. The
 * resulting object hands those views out as fields, and getRoot gives the top of the tree. All
 * three views must exist or bind throws before any object is made, so a holder of this binding
 * never sees a null field.
 */
package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvafen.loginapplication.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final AppBarLayout statusbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup has
   * succeeded.
   */
  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull AppBarLayout statusbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.statusbar = statusbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the root's layout parameters without
    // adding it, so bind always receives the layout's own root rather than the parent, and the
    // addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.statusbar;
      AppBarLayout statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, back, statusbar, webView);
    }
    // id still holds the first ID whose lookup failed: if back is found but statusbar is not, the
    // message names statusbar. getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
