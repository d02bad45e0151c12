/*
 * Binds the menu_header layout. inflate builds the tree from R.layout.menu_header, and bind looks
 * up accountholder, app_name, userid and username and stores them with the RelativeLayout root.
 * The fields are final and are filled only after every lookup succeeds. So a returned binding
 * always has all four views set; otherwise bind throws before it constructs one.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView accountholder;

  @NonNull
  public final LinearLayout appName;

  @NonNull
  public final TextView userid;

  @NonNull
  public final TextView username;

  private MenuHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView accountholder, @NonNull LinearLayout appName,
      @NonNull TextView userid, @NonNull TextView username) {
    this.rootView = rootView;
    this.accountholder = accountholder;
    this.appName = appName;
    this.userid = userid;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The lookups run in this order and stop at the first null, and id still holds that lookup's
    // id when the block is left. For example, if accountholder and app_name are found but userid
    // is not, the message names userid and username is never searched.
    missingId: {
      id = R.id.accountholder;
      CircleImageView accountholder = ViewBindings.findChildViewById(rootView, id);
      if (accountholder == null) {
        break missingId;
      }

      id = R.id.app_name;
      LinearLayout appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.userid;
      TextView userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new MenuHeaderBinding((RelativeLayout) rootView, accountholder, appName, userid,
          username);
    }
    // getResourceName gives the full package:type/entry name, which reads more clearly in the
    // message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
