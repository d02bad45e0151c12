/*
 * Binds the check_internet_dialog layout, whose CardView root holds a retry button and a Lottie
 * animation view, to typed fields. inflate builds the tree and delegates to bind, which requires
 * both children to be present and otherwise throws, naming the first one that is absent.
 */
package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvafen.loginapplication.R;

public final class CheckInternetDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final LottieAnimationView loties;

  private CheckInternetDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnRetry, @NonNull LottieAnimationView loties) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.loties = loties;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, and the parent, if any, only supplies layout
    // parameters. Attachment is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.check_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInternetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.loties;
      LottieAnimationView loties = ViewBindings.findChildViewById(rootView, id);
      if (loties == null) {
        break missingId;
      }

      // btnRetry is looked up before loties, so when both are missing the error names btnRetry;
      // the root must be a CardView or this cast fails.
      return new CheckInternetDialogBinding((CardView) rootView, btnRetry, loties);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
