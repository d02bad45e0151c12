/*
 * Binds the activity_splash_screen layout to four fields under a RelativeLayout root: two text
 * views, an image view and the app bar. inflate creates the tree and optionally attaches it to a
 * parent, then bind resolves the four children by ID in order. A binding exists only when all four
 * are found; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvafen.loginapplication.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appMoto;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppBarLayout statusbar;

  /**
   * Private, so instances come only from bind, and only after all four lookups succeeded; field
   * order here must match the call in bind.
   */
  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView appMoto,
      @NonNull TextView appTitle, @NonNull ImageView logo, @NonNull AppBarLayout statusbar) {
    this.rootView = rootView;
    this.appMoto = appMoto;
    this.appTitle = appTitle;
    this.logo = logo;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root instead of parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.app_moto;
      TextView appMoto = ViewBindings.findChildViewById(rootView, id);
      if (appMoto == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.statusbar;
      AppBarLayout statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout; any other type throws ClassCastException
      // here.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, appMoto, appTitle, logo,
          statusbar);
    }
    // For example, if app_moto and app_title are found but logo is not, id equals R.id.logo and
    // the message names logo's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
