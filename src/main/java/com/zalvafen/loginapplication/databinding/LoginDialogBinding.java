/*
 * Wraps the login_dialog layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind, and
 * bind can also be called directly on a tree that is already inflated. Either way, bind resolves
 * fetch, loties and wait by id and keeps the CardView root for getRoot. A tree missing one of
 * these ids gives a NullPointerException naming that id, never a half-filled binding.
 */
package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvafen.loginapplication.R;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView fetch;

  @NonNull
  public final LottieAnimationView loties;

  @NonNull
  public final TextView wait;

  private LoginDialogBinding(@NonNull CardView rootView, @NonNull TextView fetch,
      @NonNull LottieAnimationView loties, @NonNull TextView wait) {
    this.rootView = rootView;
    this.fetch = fetch;
    this.loties = loties;
    this.wait = wait;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of this layout's root, so
    // attaching is done by addView afterwards. Parent is still passed so the root gets its layout
    // params from it. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fetch;
      TextView fetch = ViewBindings.findChildViewById(rootView, id);
      if (fetch == null) {
        break missingId;
      }

      id = R.id.loties;
      LottieAnimationView loties = ViewBindings.findChildViewById(rootView, id);
      if (loties == null) {
        break missingId;
      }

      id = R.id.wait;
      TextView wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new LoginDialogBinding((CardView) rootView, fetch, loties, wait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
