/*
 * Shows the details of one site, identified by the "imei" fragment argument, and the log report
 * for the last 30 days. On view creation two asynchronous Retrofit requests start side by side.
 * The site-description callback fills the text fields, the DCEM readings and the
 * alarm-configuration list, then passes summary values to the host's OnDataChangeListener. The log
 * callback fills a list and closes the loading dialog that dialog() opened just before the
 * request. Each header view toggles its own collapsible section. dcemVal is shared between the
 * description callback and the running-hours click, which passes it on to SampleRunHours.
 */
package com.zalvafen.loginapplication.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.adapter.AlarmConfiAdapter;
import com.zalvafen.loginapplication.adapter.LogAdapter;
import com.zalvafen.loginapplication.controller;
import com.zalvafen.loginapplication.databinding.FragmentSiteEnergyConsumptionBinding;
import com.zalvafen.loginapplication.request.RequestImei;
import com.zalvafen.loginapplication.response.LogReportResponse;
import com.zalvafen.loginapplication.response.SiteDescriptionResponseList;
import com.zalvafen.loginapplication.runhours.SampleRunHours;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps one boolean per collapsible section, each starting false, so the first tap on a header
 * shows its section and swaps in the hide icon.
 */
public class SiteEnergyConsumption extends Fragment {
    /**
     * Created in onCreateView and written later by both network callbacks once their responses
     * arrive.
     */
    FragmentSiteEnergyConsumptionBinding binding;
    private boolean useIconOne = false;
    private boolean escalation = false;
    private boolean i_c_deatail = false;
    private boolean batteryBank = false;
    private boolean boolAlarmReport = false;
    private boolean dcem = false;
    private boolean alarm_config = false;
    LogReportResponse logReportResponse;
    SharedPreferences sp;
    boolean flagOne = false;
    boolean flagTwo = false;
    boolean flagThree = false;
    /**
     * Stays "No" unless the description response reports an installed energy meter; a
     * running-hours tap made before that response arrives sends "No".
     */
    String dcemVal="No";
    /**
     * Replaced on each dialog() call; the log callback dismisses whichever dialog the field holds
     * at that moment.
     */
    AlertDialog dialog;
    AlertDialog.Builder builder;
    View layout_dialog;
    TextView fetch, wait;

    /**
     * Assigned from the host context in onAttach; setOnDataChangeListener can replace it
     * afterwards.
     */
    private OnDataChangeListener onDataChangeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // attachToParent is false because the fragment returns the root view itself at the end of
       // this method.
       binding=FragmentSiteEnergyConsumptionBinding.inflate(inflater, container, false);
       // The same null-or-empty check guards both the requests here and the running-hours click,
       // so a missing imei sends no requests and opens nothing.
       String imei = getArguments().getString("imei");
       if(imei!=null && !imei.isEmpty()) {
           // The two requests run concurrently and their callbacks may finish in either order;
           // both failure paths write to the same erro view, so whichever arrives last shows its
           // message.
           callImeiApi(imei);
           alarmReportApi(imei);
       }
       // Opens SampleRunHours with the imei and the DCEM flag.
       binding.runningHourse.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if(imei!=null && !imei.isEmpty()) {
                   Intent intent = new Intent(getActivity(), SampleRunHours.class);
                   intent.putExtra("imei", imei);
                   // dcemVal is read at click time, so the value reflects the latest description
                   // response, not the value at view creation.
                   intent.putExtra("dcem", dcemVal);
                   startActivity(intent);
               }
           }
       });
       // When an imei was given, alarmReportApi has already loaded this preferences file into sp;
       // this line also covers the case where no request was made.
       sp=getActivity().getSharedPreferences("credentials", getContext().MODE_PRIVATE);
        // Each section header follows one pattern: flip the flag, then set the section VISIBLE or
        // GONE, then swap the end icon between hide and show. A first tap gives true, VISIBLE and
        // the hide icon, and a second tap reverts all three.
        binding.siteDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the state of the condition
                useIconOne = !useIconOne;

                // Change the visibility based on the flag value
                if (useIconOne) {
                    binding.sitedatailShow.setVisibility(View.VISIBLE);
                } else {
                    binding.sitedatailShow.setVisibility(View.GONE);
                }

                // Set the appropriate icon based on the flag value
                int iconResId = useIconOne ? R.drawable.hide : R.drawable.show;

                // Load the drawable with the new iconResId
                Drawable rightArrow = ContextCompat.getDrawable(getContext(), iconResId);

                // Update the compound drawables of the TextView
                binding.siteDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
            }
        });
        // This header becomes visible only through the description callback when an energy meter
        // is reported; the toggle itself works like the others.
        binding.dcem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dcem = !dcem;

                // Change the visibility based on the flag value
                if (dcem) {
                    binding.dcemList.setVisibility(View.VISIBLE);
                } else {
                    binding.dcemList.setVisibility(View.GONE);
                }

                // Set the appropriate icon based on the flag value
                int iconResId = dcem ? R.drawable.hide : R.drawable.show;

                // Load the drawable with the new iconResId
                Drawable rightArrow = ContextCompat.getDrawable(getContext(), iconResId);

                // Update the compound drawables of the TextView
                binding.dcem.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
            }
        });
        // The alarmRecycle list inside this section is filled by the description callback, not
        // here.
        binding.alarmConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the state of the condition
                alarm_config = !alarm_config;

                // Change the visibility based on the flag value
                if (alarm_config) {
                    binding.alarmList.setVisibility(View.VISIBLE);
                } else {
                    binding.alarmList.setVisibility(View.GONE);
                }

                // Set the appropriate icon based on the flag value
                int iconResId = alarm_config ? R.drawable.hide : R.drawable.show;

                // Load the drawable with the new iconResId
                Drawable rightArrow = ContextCompat.getDrawable(getContext(), iconResId);

                // Update the compound drawables of the TextView
                binding.alarmConfig.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
            }
       });

       // escalation list click
        binding.escalation.setOnClickListener(new View.OnClickListener() {
            // Shows or hides the escalation list.
            @Override
            public void onClick(View v) {
                escalation = !escalation;

                if (escalation) {
                    binding.escalationList.setVisibility(View.VISIBLE);
                } else {
                    binding.escalationList.setVisibility(View.GONE);
                }

                // Set the appropriate icon based on the flag value
                int iconResId = escalation ? R.drawable.hide : R.drawable.show;

                // Load the drawable with the new iconResId
                Drawable rightArrow = ContextCompat.getDrawable(getContext(), iconResId);

                // Update the compound drawables of the TextView
                binding.escalation.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
            }
        });

        // i_c_detail click
        binding.iCDetail.setOnClickListener(new View.OnClickListener() {
            // Shows or hides the I&C list.
            @Override
            public void onClick(View v) {
                i_c_deatail = !i_c_deatail;

                if (i_c_deatail) {
                    binding.icList.setVisibility(View.VISIBLE);
                } else {
                    binding.icList.setVisibility(View.GONE);
                }

                // Set the appropriate icon based on the flag value
                int iconResId = i_c_deatail ? R.drawable.hide : R.drawable.show;

                // Load the drawable with the new iconResId
                Drawable rightArrow = ContextCompat.getDrawable(getContext(), iconResId);

                // Update the compound drawables of the TextView
                binding.iCDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
            }
        });

        // battery_bank click
        binding.batteryBank.setOnClickListener(new View.OnClickListener() {
            // Shows or hides the battery list.
            @Override
            public void onClick(View v) {
                batteryBank = !batteryBank;

                if (batteryBank) {
                    binding.batteryList.setVisibility(View.VISIBLE);
                } else {
                    binding.batteryList.setVisibility(View.GONE);
                }

                // Set the appropriate icon based on the flag value
                int iconResId = batteryBank ? R.drawable.hide : R.drawable.show;

                // Load the drawable with the new iconResId
                Drawable rightArrow = ContextCompat.getDrawable(getContext(), iconResId);

                // Update the compound drawables of the TextView
                binding.batteryBank.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
            }
        });


        // alarm report click
        binding.alarmReport.setOnClickListener(new View.OnClickListener() {
            // This toggle drives the view named ui rather than a list named after the section.
            @Override
            public void onClick(View v) {
                boolAlarmReport = !boolAlarmReport;

                if (boolAlarmReport) {
                    binding.ui.setVisibility(View.VISIBLE);
                } else {
                    binding.ui.setVisibility(View.GONE);
                }

                // Set the appropriate icon based on the flag value
                int iconResId = boolAlarmReport ? R.drawable.hide : R.drawable.show;

                // Load the drawable with the new iconResId
                Drawable rightArrow = ContextCompat.getDrawable(getContext(), iconResId);

                // Update the compound drawables of the TextView
                binding.alarmReport.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
            }
        });
      // Returns the view right away; the section contents fill in later as the callbacks arrive.
      return binding.getRoot();
    }

    /**
     * Sends the imei in a RequestImei and fills the site views from the reply. On Android, enqueue
     * runs the call off the main thread and delivers the callbacks on it, so views can be set
     * directly.
     */
    private void callImeiApi(String imei) {
        RequestImei imeiNumner=new RequestImei(imei);
        controller.getInstance().getApi().sendSiteDescription(imeiNumner).enqueue(new Callback<SiteDescriptionResponseList>() {
            @Override
            public void onResponse(Call<SiteDescriptionResponseList> call, Response<SiteDescriptionResponseList> response) {
                // A non-successful HTTP status leaves the views unchanged and shows no error text,
                // unlike the log request.
                if(response.isSuccessful()){

                    SiteDescriptionResponseList imeiResponse = response.body();
                    // A null body or null data also leaves every field at its layout default and
                    // skips the listener.
                    if(imeiResponse!=null && imeiResponse.getData()!=null) {
                        binding.clientType.setText(imeiResponse.getData().getClient());
                        binding.circle.setText(imeiResponse.getData().getCircle());
                        binding.zone.setText(imeiResponse.getData().getZone());
                        binding.cluster.setText(imeiResponse.getData().getCluster());
                        binding.siteName.setText(imeiResponse.getData().getSiteName());
                        binding.siteId.setText(imeiResponse.getData().getSiteId());
                        binding.globalId.setText((imeiResponse.getData().getGlobelId()));
                        binding.systeamVersionType.setText(imeiResponse.getData().getSystemVersionType());
                        binding.siteMobileNo.setText(imeiResponse.getData().getSite_mobile_no());
                        binding.simSerialNo.setText(imeiResponse.getData().getSim_serial_no());
                        binding.gsmImeiNo.setText(imeiResponse.getData().getGsmImeiNo());
                        binding.systemSerialNo.setText(imeiResponse.getData().getSystemSerialNo());
                        binding.siteType.setText(imeiResponse.getData().getSiteType());
                        binding.l1.setText(imeiResponse.getData().getL1Number());
                        binding.l2.setText(imeiResponse.getData().getL2Number());
                        binding.l3.setText(imeiResponse.getData().getL3Number());
                        binding.l4.setText(imeiResponse.getData().getL4Number());
                        binding.l5.setText(imeiResponse.getData().getL5Number());
                        binding.iCDate.setText(imeiResponse.getData().getiCDate());
                        binding.noBatteryBank.setText(imeiResponse.getData().getNoOfBatteryBank());
                        if (imeiResponse.getData()!=null) {
                            if (imeiResponse.getData().getDoorSensor()!=null) {
                                // "1" displays as "Installed", any other value is shown as
                                // received (for example "0" shows "0"), and null clears the field.
                                binding.doorSensor.setText(imeiResponse.getData().getDoorSensor().equals("1") ? "Installed" :imeiResponse.getData().getDoorSensor());
                            }else{
                                binding.doorSensor.setText("");
                            }
                            if (imeiResponse.getData().getAntenna()!=null) {
                                binding.antenna.setText(imeiResponse.getData().getAntenna().equals("1")?"Installed":imeiResponse.getData().getAntenna());
                            }else{
                                binding.antenna.setText("");
                            }
                            if (imeiResponse.getData().getHooter()!=null) {
                                binding.hooter.setText(imeiResponse.getData().getHooter().equals("1")?"Installed":imeiResponse.getData().getHooter());
                            }else{
                                binding.hooter.setText("");
                            }
                        }else{
                            binding.doorSensor.setText("");
                            binding.antenna.setText("");
                            binding.hooter.setText("");
                        }
                        binding.batteryBank1.setText(imeiResponse.getData().getBatteryBankOne());
                        binding.batteryBank2.setText(imeiResponse.getData().getBatteryBankTwo());
                        binding.batteryBank3.setText(imeiResponse.getData().getBatteryBankThree());
                        binding.batteryBank4.setText(imeiResponse.getData().getBatteryBankFour());
                        // Putting the literal first means a null meter flag does not throw. Any
                        // value other than "1" leaves the DCEM header hidden, its fields untouched
                        // and dcemVal at "No".
                        if("1".equals(imeiResponse.getData().getEnergy_meter_installed())) {
                            dcemVal="Yes";
                            binding.dcem.setVisibility(View.VISIBLE);
                            binding.cch1.setText(imeiResponse.getData().getCh1());
                            binding.cch2.setText(imeiResponse.getData().getCh2());
                            binding.cch3.setText(imeiResponse.getData().getCh3());
                            binding.cch4.setText(imeiResponse.getData().getCh4());
                            binding.cch5.setText(imeiResponse.getData().getCh5());
                            // Units are joined by string concatenation; for example an idc1 of 2.5
                            // displays as "2.5 Amp".
                            binding.ch1.setText(imeiResponse.getData().getIdc1() + " Amp");
                            binding.ch2.setText(imeiResponse.getData().getIdc2() + " Amp");
                            binding.ch3.setText(imeiResponse.getData().getIdc3() + " Amp");
                            binding.ch4.setText(imeiResponse.getData().getIdc4() + " Amp");
                            binding.ch5.setText(imeiResponse.getData().getIdc5() + " Amp");
                            binding.kh1.setText(imeiResponse.getData().getKwh1() + " Kwh");
                            binding.kh2.setText(imeiResponse.getData().getKwh2() + " Kwh");
                            binding.kh3.setText(imeiResponse.getData().getKwh3() + " Kwh");
                            binding.kh4.setText(imeiResponse.getData().getKwh4() + " Kwh");
                            binding.kh5.setText(imeiResponse.getData().getKwh5() + " Kwh");
                            binding.dcemVolt.setText(imeiResponse.getData().getVolt() + " Volt");
                        }
                        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
                        // A new adapter and layout manager are built on every response; the
                        // adapter receives the whole response and the app-wide default night mode.
                        AlarmConfiAdapter alarmConfiAdapter=new AlarmConfiAdapter(getContext(),imeiResponse,AppCompatDelegate.getDefaultNightMode());
                        binding.alarmRecycle.setLayoutManager(linearLayoutManager);
                        binding.alarmRecycle.setAdapter(alarmConfiAdapter);
                        alarmConfiAdapter.notifyDataSetChanged();
                        imeiResponse.getColor_c();
                        binding.defenation.setText(imeiResponse.getData().getId_definition());
                        // Notify the listener of the data change
                        if (onDataChangeListener != null) {
                            // Temperature and voltage arrive with units already attached; for
                            // example a temp of 32 becomes "32°C" and a volt of 48 becomes "48V".
                            onDataChangeListener.onDataChanged(imeiResponse.getData().getUpdate_at(),imeiResponse.getSource(),imeiResponse.getData().getTemp()+"°C",imeiResponse.getData().getVolt()+"V",imeiResponse.getColor_c());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SiteDescriptionResponseList> call, Throwable t) {
                // Runs on transport failures such as no connection, not on HTTP error codes; the
                // exception's message is shown as it is.
                binding.erro.setVisibility(View.VISIBLE);
                binding.erro.setText(t.getMessage());
            }
        });
    }
    /**
     * Takes the listener from the host, so a host that does not implement OnDataChangeListener
     * stops the attach with a ClassCastException that names the host.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            onDataChangeListener = (OnDataChangeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnDataChangeListener");
        }
    }
    public interface OnDataChangeListener {
        /**
         * Gets the site's update time, source, temperature with "°C", voltage with "V", and the
         * response's color value, in that order.
         */
        void onDataChanged(String updateTime,String source, String temperature, String voltage, String color);
    }
    /**
     * Takes effect only if called after onAttach, because onAttach overwrites the field with the
     * host context.
     */
    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.onDataChangeListener = listener;
    }

    /**
     * Requests the log report with the imei, four values read from the "credentials" preferences
     * and a 30-day date range, then lists the entries or shows the no-data view.
     */
    public void alarmReportApi(String imei){
        // The loading dialog opens before the request. It is dismissed after any HTTP response or
        // a transport failure.
        dialog();
        // Index 0 holds the start date and index 1 holds today, both as yyyy-MM-dd strings.
        ArrayList<String> dateDet=getStartAndCurrentDates();
        sp=getActivity().getSharedPreferences("credentials", getContext().MODE_PRIVATE);
        // Any preference key that was never stored is sent as an empty string, not left out.
        controller.getInstance().getApi().getLog(new RequestImei(imei,sp.getString("aid", ""), sp.getString("ctm_id", ""),sp.getString("client_version", ""),sp.getString("user_type", ""),dateDet.get(0),dateDet.get(1))).enqueue(new Callback<LogReportResponse>() {
            @Override
            public void onResponse(Call<LogReportResponse> call, Response<LogReportResponse> response) {
                if(response.isSuccessful()){
                    logReportResponse = response.body();
                    // The list is built only for a non-empty result; a null body, null data or an
                    // empty list shows the noData view instead.
                    if(logReportResponse!=null && logReportResponse.getData()!=null && logReportResponse.getData().size()>0){
                        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
                        LogAdapter logAdapter=new LogAdapter(getContext(),logReportResponse.getData());
                        binding.logRecycle.setLayoutManager(linearLayoutManager);
                        binding.logRecycle.setAdapter(logAdapter);
                        logAdapter.notifyDataSetChanged();
                    }else{
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                    dialog.dismiss();
                }else{
                    // Shows the HTTP status, for example "Error: 404", and leaves the list unset.
                    binding.erro.setVisibility(View.VISIBLE);
                    binding.erro.setText("Error: " + response.code());
                    dialog.dismiss();
                }
            }
            @Override
            public void onFailure(Call<LogReportResponse> call, Throwable t) {
                binding.erro.setVisibility(View.VISIBLE);
                binding.erro.setText(t.getMessage());
                // Closes the dialog on this path too, so no outcome leaves it showing.
                dialog.dismiss();
            }
        });
    }
    /**
     * Returns a two-element list: the date 30 days ago and today, both formatted in the device's
     * default locale and time zone.
     */
    public static ArrayList<String> getStartAndCurrentDates() {

        ArrayList<String> dates = new ArrayList<>();

            // Get the current date
            Date currentDate = new Date();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            // Format the current date as "yyyy-MM-dd"
            String formattedCurrentDate = dateFormat.format(currentDate);

            // Calculate the start date by subtracting 30 days from the current date
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            // Calendar subtraction rolls across month and year boundaries, so a start 30 days
            // before an early-month date lands in the previous month.
            calendar.add(Calendar.DATE, -30);
            String formattedStartDate = dateFormat.format(calendar.getTime());

            // Add the formatted start and current dates to the dates array
            dates.add(formattedStartDate);
            dates.add(formattedCurrentDate);
        return dates;
    }
    /**
     * Builds a fresh loading dialog from the login_dialog layout, hides its fetch view and sets
     * the wait text. The dialog is stored in fields so the log callback can close it. It has to
     * run on the main thread with an attached context, because it inflates views and shows a
     * dialog.
     */
    public void dialog(){
        builder = new AlertDialog.Builder(getContext());
        layout_dialog = LayoutInflater.from(getContext()).inflate(R.layout.login_dialog, null);
        fetch = layout_dialog.findViewById(R.id.fetch);
        fetch.setVisibility(View.GONE);
        wait = layout_dialog.findViewById(R.id.wait);
        wait.setText("Loading data...");
        builder.setView(layout_dialog);
        dialog = builder.create();
        // Cancelable lets the user close the dialog before the response arrives; the callback's
        // later dismiss of an already closed dialog has no effect.
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // The transparent window background leaves only the inflated layout visible, not the
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
