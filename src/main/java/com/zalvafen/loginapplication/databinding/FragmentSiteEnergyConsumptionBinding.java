/*
 * Keeps typed references to the views of the fragment_site_energy_consumption layout so callers
 * can reach them without repeated ID lookups. Callers get an instance from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or by calling bind directly on a
 * root that is already inflated. bind looks up each child by ID and throws a NullPointerException
 * naming the first required ID it cannot find; otherwise it passes every reference to the private
 * constructor, which only stores them. Fields annotated @Nullable are looked up without a check,
 * so they are null whenever the inflated layout lacks that view, while getRoot hands back the root
 * RelativeLayout that bind received.
 */
package com.zalvafen.loginapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;
import com.zalvafen.loginapplication.R;

/**
 * All fields are final and set once by the constructor, so a binding reflects the view tree as it
 * was when bind ran; views added or replaced afterwards are not picked up, and removed views are
 * still referenced.
 */
public final class FragmentSiteEnergyConsumptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout to match the cast bind applies to its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmConfig;

  /**
   * bind stores the exact view it found, so changes made through this reference, such as
   * visibility or added children, show up in the displayed layout.
   */
  @NonNull
  public final LinearLayout alarmList;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only keeps the reference
   * that bind located.
   */
  @NonNull
  public final RecyclerView alarmRecycle;

  @NonNull
  public final TextView alarmReport;

  @NonNull
  public final TextView antenna;

  /**
   * Optional: bind fetches this ID without a check, so the field is null when the inflated layout
   * has no such view and callers must test it before use.
   */
  @Nullable
  public final TextView battery;

  @NonNull
  public final TextView batteryBank;

  @NonNull
  public final TextView batteryBank1;

  @NonNull
  public final TextView batteryBank2;

  @NonNull
  public final TextView batteryBank3;

  @NonNull
  public final TextView batteryBank4;

  @NonNull
  public final LinearLayout batteryList;

  @Nullable
  public final RelativeLayout card3;

  @NonNull
  public final TextView cch1;

  @NonNull
  public final TextView cch2;

  @NonNull
  public final TextView cch3;

  @NonNull
  public final TextView cch4;

  @NonNull
  public final TextView cch5;

  @NonNull
  public final TextView ch1;

  @NonNull
  public final TextView ch2;

  @NonNull
  public final TextView ch3;

  @NonNull
  public final TextView ch4;

  @NonNull
  public final TextView ch5;

  @NonNull
  public final TextView circle;

  @NonNull
  public final TextView clientType;

  @NonNull
  public final TextView cluster;

  /**
   * Optional like battery; a layout without this ID still binds, leaving only this field null.
   */
  @Nullable
  public final TextView date;

  @NonNull
  public final TextView dcem;

  @NonNull
  public final LinearLayout dcemList;

  @NonNull
  public final TextView dcemVolt;

  @NonNull
  public final TextView defenation;

  @NonNull
  public final TextView doorSensor;

  @Nullable
  public final TextView erro;

  @NonNull
  public final TextView escalation;

  @NonNull
  public final LinearLayout escalationList;

  @NonNull
  public final TextView globalId;

  @NonNull
  public final TextView gsmImeiNo;

  @NonNull
  public final TextView hooter;

  @NonNull
  public final TextView iCDate;

  @NonNull
  public final TextView iCDetail;

  @NonNull
  public final LinearLayout icList;

  @NonNull
  public final TextView kh1;

  @NonNull
  public final TextView kh2;

  @NonNull
  public final TextView kh3;

  @NonNull
  public final TextView kh4;

  @NonNull
  public final TextView kh5;

  @NonNull
  public final TextView l1;

  @NonNull
  public final TextView l2;

  @NonNull
  public final TextView l3;

  @NonNull
  public final TextView l4;

  @NonNull
  public final TextView l5;

  @NonNull
  public final RecyclerView logRecycle;

  @NonNull
  public final TextView noBatteryBank;

  /**
   * A LottieAnimationView rather than a text view, but required all the same; a layout without it
   * makes bind throw.
   */
  @NonNull
  public final LottieAnimationView noData;

  /**
   * pie and piechart are looked up independently, so either one can be null while the other is
   * set; chart code should check each separately.
   */
  @Nullable
  public final LinearLayout pie;

  @Nullable
  public final PieChart piechart;

  @NonNull
  public final TextView runningHourse;

  @NonNull
  public final TextView simSerialNo;

  @NonNull
  public final TextView siteDetail;

  @NonNull
  public final TextView siteId;

  @NonNull
  public final TextView siteMobileNo;

  @NonNull
  public final TextView siteName;

  /**
   * Optional CardView; null when the inflated layout has no site_power_status view.
   */
  @Nullable
  public final CardView sitePowerStatus;

  @NonNull
  public final TextView siteType;

  @NonNull
  public final LinearLayout sitedatailShow;

  @Nullable
  public final TextView source;

  /**
   * source, sourceImg and sourceTex are each optional and fetched separately, so any mix of them
   * may be null on one binding.
   */
  @Nullable
  public final ImageView sourceImg;

  @Nullable
  public final TextView sourceTex;

  @NonNull
  public final TextView systeamVersionType;

  @NonNull
  public final TextView systemSerialNo;

  @Nullable
  public final TextView temperature;

  @Nullable
  public final TextView text;

  /**
   * A required RelativeLayout found by ID beneath the root; getRoot returns rootView, not this
   * field.
   */
  @NonNull
  public final RelativeLayout ui;

  @NonNull
  public final TextView zone;

  /**
   * Private, so bind is the only way to create a binding; it assigns each argument to its field
   * and does no lookups or checks, relying on bind to have already rejected a missing required
   * view.
   */
  private FragmentSiteEnergyConsumptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmConfig, @NonNull LinearLayout alarmList,
      @NonNull RecyclerView alarmRecycle, @NonNull TextView alarmReport, @NonNull TextView antenna,
      @Nullable TextView battery, @NonNull TextView batteryBank, @NonNull TextView batteryBank1,
      @NonNull TextView batteryBank2, @NonNull TextView batteryBank3,
      @NonNull TextView batteryBank4, @NonNull LinearLayout batteryList,
      @Nullable RelativeLayout card3, @NonNull TextView cch1, @NonNull TextView cch2,
      @NonNull TextView cch3, @NonNull TextView cch4, @NonNull TextView cch5, @NonNull TextView ch1,
      @NonNull TextView ch2, @NonNull TextView ch3, @NonNull TextView ch4, @NonNull TextView ch5,
      @NonNull TextView circle, @NonNull TextView clientType, @NonNull TextView cluster,
      @Nullable TextView date, @NonNull TextView dcem, @NonNull LinearLayout dcemList,
      @NonNull TextView dcemVolt, @NonNull TextView defenation, @NonNull TextView doorSensor,
      @Nullable TextView erro, @NonNull TextView escalation, @NonNull LinearLayout escalationList,
      @NonNull TextView globalId, @NonNull TextView gsmImeiNo, @NonNull TextView hooter,
      @NonNull TextView iCDate, @NonNull TextView iCDetail, @NonNull LinearLayout icList,
      @NonNull TextView kh1, @NonNull TextView kh2, @NonNull TextView kh3, @NonNull TextView kh4,
      @NonNull TextView kh5, @NonNull TextView l1, @NonNull TextView l2, @NonNull TextView l3,
      @NonNull TextView l4, @NonNull TextView l5, @NonNull RecyclerView logRecycle,
      @NonNull TextView noBatteryBank, @NonNull LottieAnimationView noData, @Nullable LinearLayout pie,
      @Nullable PieChart piechart, @NonNull TextView runningHourse, @NonNull TextView simSerialNo,
      @NonNull TextView siteDetail, @NonNull TextView siteId, @NonNull TextView siteMobileNo,
      @NonNull TextView siteName, @Nullable CardView sitePowerStatus, @NonNull TextView siteType,
      @NonNull LinearLayout sitedatailShow, @Nullable TextView source, @Nullable ImageView sourceImg,
      @Nullable TextView sourceTex, @NonNull TextView systeamVersionType,
      @NonNull TextView systemSerialNo, @Nullable TextView temperature, @Nullable TextView text,
      @NonNull RelativeLayout ui, @NonNull TextView zone) {
    this.rootView = rootView;
    this.alarmConfig = alarmConfig;
    this.alarmList = alarmList;
    this.alarmRecycle = alarmRecycle;
    this.alarmReport = alarmReport;
    this.antenna = antenna;
    this.battery = battery;
    this.batteryBank = batteryBank;
    this.batteryBank1 = batteryBank1;
    this.batteryBank2 = batteryBank2;
    this.batteryBank3 = batteryBank3;
    this.batteryBank4 = batteryBank4;
    this.batteryList = batteryList;
    this.card3 = card3;
    this.cch1 = cch1;
    this.cch2 = cch2;
    this.cch3 = cch3;
    this.cch4 = cch4;
    this.cch5 = cch5;
    this.ch1 = ch1;
    this.ch2 = ch2;
    this.ch3 = ch3;
    this.ch4 = ch4;
    this.ch5 = ch5;
    this.circle = circle;
    this.clientType = clientType;
    this.cluster = cluster;
    this.date = date;
    this.dcem = dcem;
    this.dcemList = dcemList;
    this.dcemVolt = dcemVolt;
    this.defenation = defenation;
    this.doorSensor = doorSensor;
    this.erro = erro;
    this.escalation = escalation;
    this.escalationList = escalationList;
    this.globalId = globalId;
    this.gsmImeiNo = gsmImeiNo;
    this.hooter = hooter;
    this.iCDate = iCDate;
    this.iCDetail = iCDetail;
    this.icList = icList;
    this.kh1 = kh1;
    this.kh2 = kh2;
    this.kh3 = kh3;
    this.kh4 = kh4;
    this.kh5 = kh5;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.l5 = l5;
    this.logRecycle = logRecycle;
    this.noBatteryBank = noBatteryBank;
    this.noData = noData;
    this.pie = pie;
    this.piechart = piechart;
    this.runningHourse = runningHourse;
    this.simSerialNo = simSerialNo;
    this.siteDetail = siteDetail;
    this.siteId = siteId;
    this.siteMobileNo = siteMobileNo;
    this.siteName = siteName;
    this.sitePowerStatus = sitePowerStatus;
    this.siteType = siteType;
    this.sitedatailShow = sitedatailShow;
    this.source = source;
    this.sourceImg = sourceImg;
    this.sourceTex = sourceTex;
    this.systeamVersionType = systeamVersionType;
    this.systemSerialNo = systemSerialNo;
    this.temperature = temperature;
    this.text = text;
    this.ui = ui;
    this.zone = zone;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout through a covariant override of
   * ViewBinding.getRoot; after the three-argument inflate with attachToParent true, this view is
   * already a child of parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached; the caller must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static FragmentSiteEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed so the root gets LayoutParams generated from it, but inflation always uses
   * attachToRoot false so that inflate returns the layout root instead of parent, which is the
   * view bind must search and cast.
   */
  @NonNull
  public static FragmentSiteEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_site_energy_consumption, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this path ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated root of this layout, not only one produced by inflate, but that root
   * must be a RelativeLayout because the final constructor call casts it.
   */
  @NonNull
  public static FragmentSiteEnergyConsumptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives failure a single exit: each break skips the successful return and
    // lands on the throw after the block. Lookups run in the order written, so only the first
    // missing required ID is reported even when several are absent.
    missingId: {
      // id is reassigned before each required lookup so the failure path knows which one failed;
      // for example, if alarm_config is found but alarm_list is not, the break leaves id equal to
      // R.id.alarm_list.
      id = R.id.alarm_config;
      TextView alarmConfig = ViewBindings.findChildViewById(rootView, id);
      if (alarmConfig == null) {
        break missingId;
      }

      id = R.id.alarm_list;
      LinearLayout alarmList = ViewBindings.findChildViewById(rootView, id);
      if (alarmList == null) {
        break missingId;
      }

      id = R.id.alarm_recycle;
      RecyclerView alarmRecycle = ViewBindings.findChildViewById(rootView, id);
      if (alarmRecycle == null) {
        break missingId;
      }

      id = R.id.alarmReport;
      TextView alarmReport = ViewBindings.findChildViewById(rootView, id);
      if (alarmReport == null) {
        break missingId;
      }

      id = R.id.antenna;
      TextView antenna = ViewBindings.findChildViewById(rootView, id);
      if (antenna == null) {
        break missingId;
      }

      // Optional lookups pass the ID straight in and never assign id, since a null result is
      // stored rather than reported; an error message can therefore never name R.id.battery.
      TextView battery = ViewBindings.findChildViewById(rootView, R.id.battery);

      id = R.id.battery_bank;
      TextView batteryBank = ViewBindings.findChildViewById(rootView, id);
      if (batteryBank == null) {
        break missingId;
      }

      id = R.id.battery_bank1;
      TextView batteryBank1 = ViewBindings.findChildViewById(rootView, id);
      if (batteryBank1 == null) {
        break missingId;
      }

      id = R.id.battery_bank2;
      TextView batteryBank2 = ViewBindings.findChildViewById(rootView, id);
      if (batteryBank2 == null) {
        break missingId;
      }

      id = R.id.battery_bank3;
      TextView batteryBank3 = ViewBindings.findChildViewById(rootView, id);
      if (batteryBank3 == null) {
        break missingId;
      }

      id = R.id.battery_bank4;
      TextView batteryBank4 = ViewBindings.findChildViewById(rootView, id);
      if (batteryBank4 == null) {
        break missingId;
      }

      id = R.id.battery_list;
      LinearLayout batteryList = ViewBindings.findChildViewById(rootView, id);
      if (batteryList == null) {
        break missingId;
      }

      // findChildViewById is generic and the declared type drives the cast, so a card3 view that
      // is not a RelativeLayout raises a ClassCastException here instead of yielding null.
      RelativeLayout card3 = ViewBindings.findChildViewById(rootView, R.id.card3);

      id = R.id.cch1;
      TextView cch1 = ViewBindings.findChildViewById(rootView, id);
      if (cch1 == null) {
        break missingId;
      }

      id = R.id.cch2;
      TextView cch2 = ViewBindings.findChildViewById(rootView, id);
      if (cch2 == null) {
        break missingId;
      }

      id = R.id.cch3;
      TextView cch3 = ViewBindings.findChildViewById(rootView, id);
      if (cch3 == null) {
        break missingId;
      }

      id = R.id.cch4;
      TextView cch4 = ViewBindings.findChildViewById(rootView, id);
      if (cch4 == null) {
        break missingId;
      }

      id = R.id.cch5;
      TextView cch5 = ViewBindings.findChildViewById(rootView, id);
      if (cch5 == null) {
        break missingId;
      }

      id = R.id.ch1;
      TextView ch1 = ViewBindings.findChildViewById(rootView, id);
      if (ch1 == null) {
        break missingId;
      }

      id = R.id.ch2;
      TextView ch2 = ViewBindings.findChildViewById(rootView, id);
      if (ch2 == null) {
        break missingId;
      }

      id = R.id.ch3;
      TextView ch3 = ViewBindings.findChildViewById(rootView, id);
      if (ch3 == null) {
        break missingId;
      }

      id = R.id.ch4;
      TextView ch4 = ViewBindings.findChildViewById(rootView, id);
      if (ch4 == null) {
        break missingId;
      }

      id = R.id.ch5;
      TextView ch5 = ViewBindings.findChildViewById(rootView, id);
      if (ch5 == null) {
        break missingId;
      }

      id = R.id.circle;
      TextView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.client_type;
      TextView clientType = ViewBindings.findChildViewById(rootView, id);
      if (clientType == null) {
        break missingId;
      }

      id = R.id.cluster;
      TextView cluster = ViewBindings.findChildViewById(rootView, id);
      if (cluster == null) {
        break missingId;
      }

      // Absence of date is tolerated, so a layout lacking it still reaches the constructor with a
      // null argument in that position.
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);

      id = R.id.dcem;
      TextView dcem = ViewBindings.findChildViewById(rootView, id);
      if (dcem == null) {
        break missingId;
      }

      id = R.id.dcem_list;
      LinearLayout dcemList = ViewBindings.findChildViewById(rootView, id);
      if (dcemList == null) {
        break missingId;
      }

      id = R.id.dcem_volt;
      TextView dcemVolt = ViewBindings.findChildViewById(rootView, id);
      if (dcemVolt == null) {
        break missingId;
      }

      id = R.id.defenation;
      TextView defenation = ViewBindings.findChildViewById(rootView, id);
      if (defenation == null) {
        break missingId;
      }

      id = R.id.door_sensor;
      TextView doorSensor = ViewBindings.findChildViewById(rootView, id);
      if (doorSensor == null) {
        break missingId;
      }

      TextView erro = ViewBindings.findChildViewById(rootView, R.id.erro);

      id = R.id.escalation;
      TextView escalation = ViewBindings.findChildViewById(rootView, id);
      if (escalation == null) {
        break missingId;
      }

      id = R.id.escalation_list;
      LinearLayout escalationList = ViewBindings.findChildViewById(rootView, id);
      if (escalationList == null) {
        break missingId;
      }

      id = R.id.global_id;
      TextView globalId = ViewBindings.findChildViewById(rootView, id);
      if (globalId == null) {
        break missingId;
      }

      id = R.id.gsm_imei_no;
      TextView gsmImeiNo = ViewBindings.findChildViewById(rootView, id);
      if (gsmImeiNo == null) {
        break missingId;
      }

      id = R.id.hooter;
      TextView hooter = ViewBindings.findChildViewById(rootView, id);
      if (hooter == null) {
        break missingId;
      }

      id = R.id.i_c_date;
      TextView iCDate = ViewBindings.findChildViewById(rootView, id);
      if (iCDate == null) {
        break missingId;
      }

      id = R.id.i_c_detail;
      TextView iCDetail = ViewBindings.findChildViewById(rootView, id);
      if (iCDetail == null) {
        break missingId;
      }

      id = R.id.ic_list;
      LinearLayout icList = ViewBindings.findChildViewById(rootView, id);
      if (icList == null) {
        break missingId;
      }

      id = R.id.kh1;
      TextView kh1 = ViewBindings.findChildViewById(rootView, id);
      if (kh1 == null) {
        break missingId;
      }

      id = R.id.kh2;
      TextView kh2 = ViewBindings.findChildViewById(rootView, id);
      if (kh2 == null) {
        break missingId;
      }

      id = R.id.kh3;
      TextView kh3 = ViewBindings.findChildViewById(rootView, id);
      if (kh3 == null) {
        break missingId;
      }

      id = R.id.kh4;
      TextView kh4 = ViewBindings.findChildViewById(rootView, id);
      if (kh4 == null) {
        break missingId;
      }

      id = R.id.kh5;
      TextView kh5 = ViewBindings.findChildViewById(rootView, id);
      if (kh5 == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      TextView l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.l5;
      TextView l5 = ViewBindings.findChildViewById(rootView, id);
      if (l5 == null) {
        break missingId;
      }

      id = R.id.logRecycle;
      RecyclerView logRecycle = ViewBindings.findChildViewById(rootView, id);
      if (logRecycle == null) {
        break missingId;
      }

      id = R.id.no_battery_bank;
      TextView noBatteryBank = ViewBindings.findChildViewById(rootView, id);
      if (noBatteryBank == null) {
        break missingId;
      }

      // Checked like the text views around it; if missing, the thrown message names R.id.noData.
      id = R.id.noData;
      LottieAnimationView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // Both chart lookups are unchecked and independent, so one can be null while the other is
      // found.
      LinearLayout pie = ViewBindings.findChildViewById(rootView, R.id.pie);

      PieChart piechart = ViewBindings.findChildViewById(rootView, R.id.piechart);

      id = R.id.runningHourse;
      TextView runningHourse = ViewBindings.findChildViewById(rootView, id);
      if (runningHourse == null) {
        break missingId;
      }

      id = R.id.sim_serial_no;
      TextView simSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (simSerialNo == null) {
        break missingId;
      }

      id = R.id.siteDetail;
      TextView siteDetail = ViewBindings.findChildViewById(rootView, id);
      if (siteDetail == null) {
        break missingId;
      }

      id = R.id.site_id;
      TextView siteId = ViewBindings.findChildViewById(rootView, id);
      if (siteId == null) {
        break missingId;
      }

      id = R.id.site_mobile_no;
      TextView siteMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (siteMobileNo == null) {
        break missingId;
      }

      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      CardView sitePowerStatus = ViewBindings.findChildViewById(rootView, R.id.site_power_status);

      id = R.id.site_type;
      TextView siteType = ViewBindings.findChildViewById(rootView, id);
      if (siteType == null) {
        break missingId;
      }

      id = R.id.sitedatail_show;
      LinearLayout sitedatailShow = ViewBindings.findChildViewById(rootView, id);
      if (sitedatailShow == null) {
        break missingId;
      }

      TextView source = ViewBindings.findChildViewById(rootView, R.id.source);

      ImageView sourceImg = ViewBindings.findChildViewById(rootView, R.id.sourceImg);

      TextView sourceTex = ViewBindings.findChildViewById(rootView, R.id.sourceTex);

      id = R.id.systeam_version_type;
      TextView systeamVersionType = ViewBindings.findChildViewById(rootView, id);
      if (systeamVersionType == null) {
        break missingId;
      }

      id = R.id.system_serial_no;
      TextView systemSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (systemSerialNo == null) {
        break missingId;
      }

      TextView temperature = ViewBindings.findChildViewById(rootView, R.id.temperature);

      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);

      // Because lookups follow this order, a layout missing both ui and zone reports ui, and zone
      // is never looked up.
      id = R.id.ui;
      RelativeLayout ui = ViewBindings.findChildViewById(rootView, id);
      if (ui == null) {
        break missingId;
      }

      id = R.id.zone;
      TextView zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded; the cast of rootView still throws a
      // ClassCastException if the root is not a RelativeLayout, even though all its children were
      // found.
      return new FragmentSiteEnergyConsumptionBinding((RelativeLayout) rootView, alarmConfig,
          alarmList, alarmRecycle, alarmReport, antenna, battery, batteryBank, batteryBank1,
          batteryBank2, batteryBank3, batteryBank4, batteryList, card3, cch1, cch2, cch3, cch4,
          cch5, ch1, ch2, ch3, ch4, ch5, circle, clientType, cluster, date, dcem, dcemList,
          dcemVolt, defenation, doorSensor, erro, escalation, escalationList, globalId, gsmImeiNo,
          hooter, iCDate, iCDetail, icList, kh1, kh2, kh3, kh4, kh5, l1, l2, l3, l4, l5, logRecycle,
          noBatteryBank, noData, pie, piechart, runningHourse, simSerialNo, siteDetail, siteId,
          siteMobileNo, siteName, sitePowerStatus, siteType, sitedatailShow, source, sourceImg,
          sourceTex, systeamVersionType, systemSerialNo, temperature, text, ui, zone);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, such as com.zalvafen.loginapplication:id/alarm_list, so the message
    // identifies the view; the local name can match the label because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
