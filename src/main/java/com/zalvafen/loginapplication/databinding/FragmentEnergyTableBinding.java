/*
 * Binds the fragment_energy_table layout to nineteen typed fields: one CardView, one nested
 * RelativeLayout, four LinearLayouts and thirteen TextViews. Twelve of the TextViews form a grid
 * of three prefixes (bt, dg, eb) times four suffixes (CmRu, CmTo, PmRu, PmTo). inflate builds the
 * tree and hands its root to bind, which looks up the nineteen IDs in field order and stops at the
 * first absent one. The private constructor runs only when every lookup succeeds, so a returned
 * binding never has a null field. getRoot returns the RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvafen.loginapplication.R;

public final class FragmentEnergyTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView alarmManagement;

  @NonNull
  public final LinearLayout below;

  @NonNull
  public final TextView btCmRu;

  @NonNull
  public final TextView btCmTo;

  @NonNull
  public final TextView btPmRu;

  @NonNull
  public final TextView btPmTo;

  @NonNull
  public final RelativeLayout card4;

  @NonNull
  public final TextView dgCmRu;

  @NonNull
  public final TextView dgCmTo;

  @NonNull
  public final TextView dgPmRu;

  @NonNull
  public final TextView dgPmTo;

  @NonNull
  public final TextView ebCmRu;

  @NonNull
  public final TextView ebCmTo;

  @NonNull
  public final TextView ebPmRu;

  @NonNull
  public final TextView ebPmTo;

  @NonNull
  public final LinearLayout sobt;

  @NonNull
  public final LinearLayout sodg;

  @NonNull
  public final LinearLayout soeb;

  @NonNull
  public final TextView titel;

  /**
   * Argument order must match the order in which bind passes its locals; twelve of these
   * parameters are TextViews, so swapping two of them still compiles but binds the wrong view to a
   * field.
   */
  private FragmentEnergyTableBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView alarmManagement, @NonNull LinearLayout below, @NonNull TextView btCmRu,
      @NonNull TextView btCmTo, @NonNull TextView btPmRu, @NonNull TextView btPmTo,
      @NonNull RelativeLayout card4, @NonNull TextView dgCmRu, @NonNull TextView dgCmTo,
      @NonNull TextView dgPmRu, @NonNull TextView dgPmTo, @NonNull TextView ebCmRu,
      @NonNull TextView ebCmTo, @NonNull TextView ebPmRu, @NonNull TextView ebPmTo,
      @NonNull LinearLayout sobt, @NonNull LinearLayout sodg, @NonNull LinearLayout soeb,
      @NonNull TextView titel) {
    this.rootView = rootView;
    this.alarmManagement = alarmManagement;
    this.below = below;
    this.btCmRu = btCmRu;
    this.btCmTo = btCmTo;
    this.btPmRu = btPmRu;
    this.btPmTo = btPmTo;
    this.card4 = card4;
    this.dgCmRu = dgCmRu;
    this.dgCmTo = dgCmTo;
    this.dgPmRu = dgPmRu;
    this.dgPmTo = dgPmTo;
    this.ebCmRu = ebCmRu;
    this.ebCmTo = ebCmTo;
    this.ebPmRu = ebPmRu;
    this.ebPmTo = ebPmTo;
    this.sobt = sobt;
    this.sodg = sodg;
    this.soeb = soeb;
    this.titel = titel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the root is added
    // afterwards, which needs parent to be non-null, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.fragment_energy_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyTableBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alarm_management;
      CardView alarmManagement = ViewBindings.findChildViewById(rootView, id);
      if (alarmManagement == null) {
        break missingId;
      }

      id = R.id.below;
      LinearLayout below = ViewBindings.findChildViewById(rootView, id);
      if (below == null) {
        break missingId;
      }

      // The twelve grid TextViews are resolved prefix by prefix (bt, then dg, then eb), each in
      // the order CmRu, CmTo, PmRu, PmTo, which decides which ID the error reports when several
      // are missing.
      id = R.id.bt_cm_ru;
      TextView btCmRu = ViewBindings.findChildViewById(rootView, id);
      if (btCmRu == null) {
        break missingId;
      }

      id = R.id.bt_cm_to;
      TextView btCmTo = ViewBindings.findChildViewById(rootView, id);
      if (btCmTo == null) {
        break missingId;
      }

      id = R.id.bt_pm_ru;
      TextView btPmRu = ViewBindings.findChildViewById(rootView, id);
      if (btPmRu == null) {
        break missingId;
      }

      id = R.id.bt_pm_to;
      TextView btPmTo = ViewBindings.findChildViewById(rootView, id);
      if (btPmTo == null) {
        break missingId;
      }

      id = R.id.card4;
      RelativeLayout card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.dg_cm_ru;
      TextView dgCmRu = ViewBindings.findChildViewById(rootView, id);
      if (dgCmRu == null) {
        break missingId;
      }

      id = R.id.dg_cm_to;
      TextView dgCmTo = ViewBindings.findChildViewById(rootView, id);
      if (dgCmTo == null) {
        break missingId;
      }

      id = R.id.dg_pm_ru;
      TextView dgPmRu = ViewBindings.findChildViewById(rootView, id);
      if (dgPmRu == null) {
        break missingId;
      }

      id = R.id.dg_pm_to;
      TextView dgPmTo = ViewBindings.findChildViewById(rootView, id);
      if (dgPmTo == null) {
        break missingId;
      }

      id = R.id.eb_cm_ru;
      TextView ebCmRu = ViewBindings.findChildViewById(rootView, id);
      if (ebCmRu == null) {
        break missingId;
      }

      id = R.id.eb_cm_to;
      TextView ebCmTo = ViewBindings.findChildViewById(rootView, id);
      if (ebCmTo == null) {
        break missingId;
      }

      id = R.id.eb_pm_ru;
      TextView ebPmRu = ViewBindings.findChildViewById(rootView, id);
      if (ebPmRu == null) {
        break missingId;
      }

      id = R.id.eb_pm_to;
      TextView ebPmTo = ViewBindings.findChildViewById(rootView, id);
      if (ebPmTo == null) {
        break missingId;
      }

      // These three IDs are also bound by CustomMarkerViewBinding, where they are TextViews; here
      // the assignment requires LinearLayouts, so each layout must declare the matching view type
      // under the shared ID.
      id = R.id.sobt;
      LinearLayout sobt = ViewBindings.findChildViewById(rootView, id);
      if (sobt == null) {
        break missingId;
      }

      id = R.id.sodg;
      LinearLayout sodg = ViewBindings.findChildViewById(rootView, id);
      if (sodg == null) {
        break missingId;
      }

      id = R.id.soeb;
      LinearLayout soeb = ViewBindings.findChildViewById(rootView, id);
      if (soeb == null) {
        break missingId;
      }

      id = R.id.titel;
      TextView titel = ViewBindings.findChildViewById(rootView, id);
      if (titel == null) {
        break missingId;
      }

      // The root is cast without a type check, so it must be a RelativeLayout; twenty references
      // in total, root included, go to the constructor.
      return new FragmentEnergyTableBinding((RelativeLayout) rootView, alarmManagement, below,
          btCmRu, btCmTo, btPmRu, btPmTo, card4, dgCmRu, dgCmTo, dgPmRu, dgPmTo, ebCmRu, ebCmTo,
          ebPmRu, ebPmTo, sobt, sodg, soeb, titel);
    }
    // Reached only through break, with id set to the first ID whose lookup returned null, such as
    // R.id.card4 when the six lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
