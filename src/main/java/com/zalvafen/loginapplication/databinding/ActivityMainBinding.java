/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed final fields so callers
 * reach its views without their own lookups. Callers either use an inflate overload, which
 * inflates the layout and then hands the root to bind, or call bind directly on a view already
 * inflated from this layout. bind resolves each required child by resource ID in a fixed order and
 * calls the private constructor only when every lookup has succeeded. The first missing ID stops
 * the process with a NullPointerException that names that resource. After construction the object
 * only holds references and does no further work.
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
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.zalvafen.loginapplication.R;

/**
 * Instances come only from bind, because the constructor is private. All fields are set once at
 * construction and never reassigned, so one binding always refers to the same view objects.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind casts the given view to
   * DrawerLayout, so a root of any other type fails with ClassCastException before a binding
   * exists.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout activeSiteCard;

  @NonNull
  public final TextView activesite;

  @NonNull
  public final CardView alarmManagement;

  /**
   * bind sets no adapter or layout manager on this list, so it stays as the layout defines it
   * until a caller configures it.
   */
  @NonNull
  public final RecyclerView alarmManagementRecycle;

  @NonNull
  public final RelativeLayout card2;

  @NonNull
  public final RelativeLayout card3;

  @NonNull
  public final RelativeLayout card4;

  @NonNull
  public final RelativeLayout content;

  /**
   * Refers to the same object as rootView. bind takes it by casting the root rather than by an ID
   * lookup, so it can never trigger the missing-ID failure.
   */
  @NonNull
  public final DrawerLayout drawLayout;

  @NonNull
  public final TextView dropAlarm;

  @NonNull
  public final TextView dropHealth;

  @NonNull
  public final TextView dropTheft;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final CardView header;

  @NonNull
  public final LottieAnimationView menuicon1;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout nonActiveSiteCard;

  @NonNull
  public final TextView nonactivesite;

  @NonNull
  public final TextView notApplicableAlarm;

  @NonNull
  public final TextView notApplicableHealth;

  @NonNull
  public final FragmentContainerView piecharcontainer;

  @NonNull
  public final RelativeLayout reset;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView searchOption;

  @NonNull
  public final CardView siteStatus;

  /**
   * Resolved only within this layout's own hierarchy, even though another binding class uses an ID
   * with the same name for its own refresh container.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView sysright;

  @NonNull
  public final CardView systemHealth;

  /**
   * Like the other RecyclerView fields, it is only a reference; item data and layout come from
   * whatever the caller attaches later.
   */
  @NonNull
  public final RecyclerView systemHealthRecycle;

  @NonNull
  public final TextView theft;

  @NonNull
  public final CardView theftManagement;

  @NonNull
  public final RecyclerView theftManagementRecycle;

  @NonNull
  public final RelativeLayout titel1;

  @NonNull
  public final LinearLayout totalSiteCard;

  @NonNull
  public final TextView totalsite;

  @NonNull
  public final TextView type;

  /**
   * Only stores references. Every argument must be non-null, and bind guarantees this by checking
   * each lookup before it gets here.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout activeSiteCard, @NonNull TextView activesite,
      @NonNull CardView alarmManagement, @NonNull RecyclerView alarmManagementRecycle,
      @NonNull RelativeLayout card2, @NonNull RelativeLayout card3, @NonNull RelativeLayout card4,
      @NonNull RelativeLayout content, @NonNull DrawerLayout drawLayout,
      @NonNull TextView dropAlarm, @NonNull TextView dropHealth, @NonNull TextView dropTheft,
      @NonNull TextView fullName, @NonNull CardView header,
      @NonNull LottieAnimationView menuicon1, @NonNull NavigationView navigationView,
      @NonNull LinearLayout nonActiveSiteCard, @NonNull TextView nonactivesite,
      @NonNull TextView notApplicableAlarm, @NonNull TextView notApplicableHealth,
      @NonNull FragmentContainerView piecharcontainer, @NonNull RelativeLayout reset,
      @NonNull LinearLayout search, @NonNull TextView searchOption, @NonNull CardView siteStatus,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView sysright,
      @NonNull CardView systemHealth, @NonNull RecyclerView systemHealthRecycle,
      @NonNull TextView theft, @NonNull CardView theftManagement,
      @NonNull RecyclerView theftManagementRecycle, @NonNull RelativeLayout titel1,
      @NonNull LinearLayout totalSiteCard, @NonNull TextView totalsite, @NonNull TextView type) {
    this.rootView = rootView;
    this.activeSiteCard = activeSiteCard;
    this.activesite = activesite;
    this.alarmManagement = alarmManagement;
    this.alarmManagementRecycle = alarmManagementRecycle;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.content = content;
    this.drawLayout = drawLayout;
    this.dropAlarm = dropAlarm;
    this.dropHealth = dropHealth;
    this.dropTheft = dropTheft;
    this.fullName = fullName;
    this.header = header;
    this.menuicon1 = menuicon1;
    this.navigationView = navigationView;
    this.nonActiveSiteCard = nonActiveSiteCard;
    this.nonactivesite = nonactivesite;
    this.notApplicableAlarm = notApplicableAlarm;
    this.notApplicableHealth = notApplicableHealth;
    this.piecharcontainer = piecharcontainer;
    this.reset = reset;
    this.search = search;
    this.searchOption = searchOption;
    this.siteStatus = siteStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.sysright = sysright;
    this.systemHealth = systemHealth;
    this.systemHealthRecycle = systemHealthRecycle;
    this.theft = theft;
    this.theftManagement = theftManagement;
    this.theftManagementRecycle = theftManagementRecycle;
    this.titel1 = titel1;
    this.totalSiteCard = totalSiteCard;
    this.totalsite = totalsite;
    this.type = type;
  }

  /**
   * Meets the ViewBinding contract with a covariant DrawerLayout return type, so callers get
   * drawer methods without casting the root.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * parent, and the caller must place it, for example via setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attaching is requested. The parent then only
    // supplies layout params, and the returned view is the layout's own root rather than the
    // parent, which bind needs. Attaching happens explicitly just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from activity_main, whether it came from inflate or from the
   * activity's content view. It does not inflate anything itself.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up. After a break out of the labeled block, the error
    // message therefore names exactly the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw at the end. The
    // block can't complete normally, because it ends in a return.
    missingId: {
      id = R.id.active_site_card;
      // ViewBindings.findChildViewById looks for the ID below rootView and returns null when it is
      // absent. The assignment casts the result, so a view of another type that carries this ID
      // throws ClassCastException instead of yielding null.
      LinearLayout activeSiteCard = ViewBindings.findChildViewById(rootView, id);
      if (activeSiteCard == null) {
        break missingId;
      }

      id = R.id.activesite;
      TextView activesite = ViewBindings.findChildViewById(rootView, id);
      if (activesite == null) {
        break missingId;
      }

      id = R.id.alarm_management;
      CardView alarmManagement = ViewBindings.findChildViewById(rootView, id);
      if (alarmManagement == null) {
        break missingId;
      }

      id = R.id.alarm_management_recycle;
      RecyclerView alarmManagementRecycle = ViewBindings.findChildViewById(rootView, id);
      if (alarmManagementRecycle == null) {
        break missingId;
      }

      id = R.id.card2;
      RelativeLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      RelativeLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      RelativeLayout card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is obtained by casting rather than by a search. This
      // is the first point where a root that is not a DrawerLayout throws ClassCastException.
      DrawerLayout drawLayout = (DrawerLayout) rootView;

      id = R.id.drop_alarm;
      TextView dropAlarm = ViewBindings.findChildViewById(rootView, id);
      if (dropAlarm == null) {
        break missingId;
      }

      id = R.id.drop_health;
      TextView dropHealth = ViewBindings.findChildViewById(rootView, id);
      if (dropHealth == null) {
        break missingId;
      }

      id = R.id.drop_theft;
      TextView dropTheft = ViewBindings.findChildViewById(rootView, id);
      if (dropTheft == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.menuicon1;
      LottieAnimationView menuicon1 = ViewBindings.findChildViewById(rootView, id);
      if (menuicon1 == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.non_active_site_card;
      LinearLayout nonActiveSiteCard = ViewBindings.findChildViewById(rootView, id);
      if (nonActiveSiteCard == null) {
        break missingId;
      }

      id = R.id.nonactivesite;
      TextView nonactivesite = ViewBindings.findChildViewById(rootView, id);
      if (nonactivesite == null) {
        break missingId;
      }

      id = R.id.not_Applicable_alarm;
      TextView notApplicableAlarm = ViewBindings.findChildViewById(rootView, id);
      if (notApplicableAlarm == null) {
        break missingId;
      }

      id = R.id.not_applicable_health;
      TextView notApplicableHealth = ViewBindings.findChildViewById(rootView, id);
      if (notApplicableHealth == null) {
        break missingId;
      }

      id = R.id.piecharcontainer;
      FragmentContainerView piecharcontainer = ViewBindings.findChildViewById(rootView, id);
      if (piecharcontainer == null) {
        break missingId;
      }

      id = R.id.reset;
      RelativeLayout reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_option;
      TextView searchOption = ViewBindings.findChildViewById(rootView, id);
      if (searchOption == null) {
        break missingId;
      }

      id = R.id.site_status;
      CardView siteStatus = ViewBindings.findChildViewById(rootView, id);
      if (siteStatus == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sysright;
      TextView sysright = ViewBindings.findChildViewById(rootView, id);
      if (sysright == null) {
        break missingId;
      }

      id = R.id.system_health;
      CardView systemHealth = ViewBindings.findChildViewById(rootView, id);
      if (systemHealth == null) {
        break missingId;
      }

      id = R.id.system_health_recycle;
      RecyclerView systemHealthRecycle = ViewBindings.findChildViewById(rootView, id);
      if (systemHealthRecycle == null) {
        break missingId;
      }

      id = R.id.theft;
      TextView theft = ViewBindings.findChildViewById(rootView, id);
      if (theft == null) {
        break missingId;
      }

      id = R.id.theft_management;
      CardView theftManagement = ViewBindings.findChildViewById(rootView, id);
      if (theftManagement == null) {
        break missingId;
      }

      id = R.id.theft_management_recycle;
      RecyclerView theftManagementRecycle = ViewBindings.findChildViewById(rootView, id);
      if (theftManagementRecycle == null) {
        break missingId;
      }

      id = R.id.titel1;
      RelativeLayout titel1 = ViewBindings.findChildViewById(rootView, id);
      if (titel1 == null) {
        break missingId;
      }

      id = R.id.total_site_card;
      LinearLayout totalSiteCard = ViewBindings.findChildViewById(rootView, id);
      if (totalSiteCard == null) {
        break missingId;
      }

      id = R.id.totalsite;
      TextView totalsite = ViewBindings.findChildViewById(rootView, id);
      if (totalsite == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again for the
      // rootView field, so rootView and drawLayout end up as the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, activeSiteCard, activesite,
          alarmManagement, alarmManagementRecycle, card2, card3, card4, content, drawLayout,
          dropAlarm, dropHealth, dropTheft, fullName, header, menuicon1, navigationView,
          nonActiveSiteCard, nonactivesite, notApplicableAlarm, notApplicableHealth, piecharcontainer,
          reset, search, searchOption, siteStatus, swipeRefreshLayout, sysright, systemHealth,
          systemHealthRecycle, theft, theftManagement, theftManagementRecycle, titel1, totalSiteCard,
          totalsite, type);
    }
    // Turns the numeric ID of the first view not found into its resource name, so the failure
    // reads as a layout entry rather than a number. getResourceName throws
    // Resources.NotFoundException if the ID itself is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only that one is reported even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
