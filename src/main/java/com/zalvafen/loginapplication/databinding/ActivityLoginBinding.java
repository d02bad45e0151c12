package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvafen.loginapplication.R;

/**
 * Holds the seven ID-bearing views of activity_login plus its RelativeLayout root. bind builds an
 * instance only when every view is present, so no field is null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText email;

  /**
   * Carries a lock icon at the start and the show/hide eye at the end; Login reads the end one to
   * know where a tap toggles visibility.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView slogn;

  @NonNull
  public final TextView web;

  @NonNull
  public final ImageView welcome;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull EditText email, @NonNull EditText password, @NonNull RelativeLayout re,
      @NonNull TextView slogn, @NonNull TextView web, @NonNull ImageView welcome) {
    this.rootView = rootView;
    this.button = button;
    this.email = email;
    this.password = password;
    this.re = re;
    this.slogn = slogn;
    this.web = web;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root itself, e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.slogn;
      TextView slogn = ViewBindings.findChildViewById(rootView, id);
      if (slogn == null) {
        break missingId;
      }

      id = R.id.web;
      TextView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.welcome;
      ImageView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the login layout's root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, button, email, password, re,
          slogn, web, welcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
