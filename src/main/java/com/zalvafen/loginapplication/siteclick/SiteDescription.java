/*
 * Shows the status of one site, identified by the IMEI passed in the launching intent. On create
 * it stops the app-wide media player and embeds a SiteEnergyConsumption fragment, which sends
 * readings back through onDataChanged. It also fetches the site's alarm list over Retrofit. Alarms
 * are merged by name, split into active ones (started under 24 hours ago) and pending ones, sorted
 * newest first and shown in two RecyclerViews. Tapping siteDetail shows or hides the detail
 * panels, and a network receiver is registered only between onStart and onStop.
 */
package com.zalvafen.loginapplication.siteclick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvafen.loginapplication.MyApp;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.adapter.ActiveAlarm;
import com.zalvafen.loginapplication.controller;
import com.zalvafen.loginapplication.databinding.ActivitySiteDescriptionBinding;
import com.zalvafen.loginapplication.fragment.SiteEnergyConsumption;
import com.zalvafen.loginapplication.request.RequestImei;
import com.zalvafen.loginapplication.response.ResponseAlarm;
import com.zalvafen.loginapplication.utility.NetworkChangeListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the fragment's listener so the embedded SiteEnergyConsumption can push source,
 * temperature, voltage and colour readings into this screen's views.
 */
public class SiteDescription extends AppCompatActivity  implements SiteEnergyConsumption.OnDataChangeListener {
    ActivitySiteDescriptionBinding binding;
    String imei,site_name;
    /**
     * Maps each alarm name to a start time, so repeated names collapse to one entry; because put
     * overwrites, the start time that comes last in the response wins.
     */
    HashMap<String,String>map;
    /**
     * obj holds the last alarm response, and its list is refilled with active alarms only;
     * pendingobj starts empty in onCreate and collects the older alarms.
     */
    ResponseAlarm obj,pendingobj;

    SharedPreferences sp;
    /**
     * Starts false, so the first tap on siteDetail expands the details and the next tap collapses
     * them.
     */
    private boolean useIconOne = false;
    private static final String NIGHT_MODE = "night_mode";
    SharedPreferences sharedPreferences;
    boolean nightMode;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivitySiteDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = getSharedPreferences("MODE", Context.MODE_PRIVATE);
        nightMode = sharedPreferences.getBoolean("nightMode", false);
        map=new HashMap<>();
        pendingobj=new ResponseAlarm();
        sp=getSharedPreferences("credentials",MODE_PRIVATE);
        // Both extras are null if the intent lacks them; the data load below runs only for a
        // non-empty imei.
        imei = getIntent().getStringExtra("imei");
        site_name = getIntent().getStringExtra("site");

        // Stops any player held by MyApp before the screen is built.
        stopMediaPlayer();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);


        // With a missing or empty imei, no fragment is added and no request is made, so the site
        // name and alarm lists stay blank.
        if (imei != null && !imei.isEmpty()) {
            binding.siteName.setText(site_name);

            allApiCall();
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.siteDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Toggle the boolean variable
                useIconOne = !useIconOne;

                // Update the visibility of the detail views and active alarms
                if (useIconOne) {
                    binding.ui.setVisibility(View.VISIBLE);

                    // Until the alarm response arrives obj is null, so a tap before then shows the
                    // empty-state view data instead of the active list.
                    if(obj!=null && obj.getData1()!=null && obj.getData1().size() >0) {
                        binding.Atdata.setVisibility(View.VISIBLE);
                        binding.activeAlarm.setVisibility(View.VISIBLE);
                        binding.data.setVisibility(View.GONE);
                    } else {
                        binding.Atdata.setVisibility(View.GONE);
                        binding.activeAlarm.setVisibility(View.GONE);
                        binding.data.setVisibility(View.VISIBLE);
                    }

                } else {
                    binding.Atdata.setVisibility(View.GONE);
                    binding.ui.setVisibility(View.GONE);
                    binding.activeAlarm.setVisibility(View.GONE);
                    binding.data.setVisibility(View.GONE);

                }
                // Pending visibility is set on every tap, in both branches, so the pending panels
                // stay shown while collapsed whenever pending alarms exist.
                if(pendingobj!=null && pendingobj.getData1()!=null && pendingobj.getData1().size() >0) {
                    binding.pending.setVisibility(View.VISIBLE);
                    binding.pendingAlarm.setVisibility(View.VISIBLE);
                }
                else{
                    binding.pending.setVisibility(View.GONE);
                    binding.pendingAlarm.setVisibility(View.GONE);
                }

                // The icon offers the next action: hide while expanded, show while collapsed.
                int newIconResource = useIconOne ? R.drawable.hide: R.drawable.show;
                Drawable newIcon = ContextCompat.getDrawable(SiteDescription.this, newIconResource);

                // Set the new icon on the TextView
                binding.siteDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, newIcon, null);
            }
        });




    }

    private void allApiCall()
    {

        callSiteEnergyConsumptionFragment();
        callapi();



    }

    /**
     * The listener is attached before commit so the fragment's callbacks reach this activity.
     * replace swaps out any fragment already in the site_energy_consumption container.
     */
    public void callSiteEnergyConsumptionFragment(){
        Bundle bundle = new Bundle();
        bundle.putString("imei",imei);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Create a new instance of the fragment
        SiteEnergyConsumption fragment = new SiteEnergyConsumption();
        fragment.setOnDataChangeListener(this);
        fragment.setArguments(bundle);


        // Add the fragment to the transaction
        transaction.replace(R.id.site_energy_consumption, fragment);


        // Commit the transaction
        transaction.commit();
    }

    /**
     * Source text must be set before setColor, because setColor reads it back. updateTime must
     * match yyyy-MM-dd HH:mm:ss for calculateAging, and Color.parseColor throws
     * IllegalArgumentException on an unknown colour string such as an empty one.
     */
    @Override
    public void onDataChanged(String updateTime, String source,String temperature,String voltage, String color) {
        binding.source.setText(source);
        binding.temperature.setText(temperature);
        binding.battery.setText(voltage);
        binding.lastUpdated.setText(updateTime);
        binding.a.setText(calculateAging(updateTime));
       setColor(Color.parseColor(color));

    }
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    @Override
    protected void onStart() {
        // Registered here and unregistered in onStop, so the receiver is active only while the
        // screen is visible and each register has a matching unregister.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeListener, filter);

        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }
    /**
     * Turns the raw source code into a label: SOEB becomes EB with the dg background, SODG becomes
     * DG with the sodg background, and anything else becomes BT with the background unchanged. It
     * rewrites the text it reads, so it expects the raw code that onDataChanged has just set.
     */
    public void setColor(int color)
    {

        if(binding.source.getText().toString().equals("SOEB"))
        {
            binding.s.setBackgroundResource(R.drawable.dg);
            binding.source.setText("EB");
        }
        else if(binding.source.getText().toString().equals("SODG"))
        {
            binding.s.setBackgroundResource(R.drawable.sodg);
            binding.source.setText("DG");
        }
        else
        {
            binding.source.setText("BT");
        }
        binding.source.setTextColor(color);
    }

    public void callapi()
    {


        // The request body carries only the imei; the response arrives on Retrofit's callback
        // thread, which on Android is the main thread, so views can be touched directly.
        Call<ResponseAlarm>call=controller.getInstance().getApi().getAlarmList(new RequestImei(imei));
        call.enqueue(new Callback<ResponseAlarm>() {
            @Override
            public void onResponse(Call<ResponseAlarm> call, Response<ResponseAlarm> response) {

                // Unsuccessful responses are ignored, leaving obj as it was and the lists
                // unchanged.
                if(response.isSuccessful())
                {
                    obj=response.body();

                    if(obj.getData1()!=null)
                    {

                        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(SiteDescription.this);
                        LinearLayoutManager linearLayoutManager1 =new LinearLayoutManager(SiteDescription.this);
                        // First pass: merge all alarms into map by name before classifying them.
                        for(int i=0;i<obj.getData1().size();i++){
                            map.put(obj.getData1().get(i).getAlarm(),obj.getData1().get(i).getStart_time());
                        }
                        if(pendingobj.getData1()==null) pendingobj.setData1(new ArrayList<>());
                        // The response list is cleared and reused for active alarms, so afterwards
                        // obj.getData1() holds only active entries, which is what the siteDetail
                        // toggle checks.
                        obj.getData1().clear();
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            ResponseAlarm.Data datum=new ResponseAlarm.Data();
                            datum.setAlarm(entry.getKey());
                            String date=entry.getValue();
                            datum.setStart_time(date);

                            // For example, a start time 3 hours old goes to the active list and
                            // one 30 hours old goes to pending; an unparseable time also goes to
                            // pending because dateCheck returns false.
                            if( dateCheck(date)){


                                obj.getData1().add(datum);
                            }
                            else
                            {
                                pendingobj.getData1().add(datum);
                            }

                        }
                        sortListByDate(obj.getData1());
                        sortListByDate(pendingobj.getData1());

                        // Both adapters get the current default night mode, so their item styling
                        // follows the app theme.
                        ActiveAlarm activeAlarmAdapter=new ActiveAlarm(getApplicationContext(),obj.getData1(), AppCompatDelegate.getDefaultNightMode());
                        ActiveAlarm activeAlarmAdapter2=new ActiveAlarm(getApplicationContext(),pendingobj.getData1(), AppCompatDelegate.getDefaultNightMode());

                        binding.activeAlarm.setAdapter(activeAlarmAdapter);
                        binding.pendingAlarm.setAdapter(activeAlarmAdapter2);

                        // Each RecyclerView gets its own LinearLayoutManager, because a layout
                        // manager cannot be attached to two RecyclerViews at once.
                        binding.activeAlarm.setLayoutManager(linearLayoutManager);
                        binding.pendingAlarm.setLayoutManager(linearLayoutManager1);
                        activeAlarmAdapter.notifyDataSetChanged();
                        activeAlarmAdapter2.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseAlarm> call, Throwable t) {
                // Network or conversion errors are shown to the user only as a short toast with
                // the throwable's message.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Reports only the largest non-zero unit: 1 day 3 hours gives "1 days ago", 2 hours 5 minutes
     * gives "2 hours ago" and 45 seconds gives "45 seconds ago". Below API 26 every difference
     * stays 0, so the result is always "0 seconds ago". On newer devices a string not in
     * yyyy-MM-dd HH:mm:ss format throws DateTimeParseException.
     */
    public String calculateAging(String dateString) {
        DateTimeFormatter formatter = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        }
        LocalDateTime dateTime = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dateTime = LocalDateTime.parse(dateString, formatter);
        }
        LocalDateTime now = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            now = LocalDateTime.now();
        }

        long daysDiff = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            daysDiff = ChronoUnit.DAYS.between(dateTime, now);
        }
        long hoursDiff = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hoursDiff = ChronoUnit.HOURS.between(dateTime, now) % 24;
        }
        long minutesDiff = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            minutesDiff = ChronoUnit.MINUTES.between(dateTime, now) % 60;
        }
        long secondsDiff = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            secondsDiff = ChronoUnit.SECONDS.between(dateTime, now) % 60;
        }

        StringBuilder aging = new StringBuilder();
        if (daysDiff == 0) {
            if (hoursDiff == 0) {
                if (minutesDiff == 0) {
                    aging.append(secondsDiff).append(" seconds ago");
                } else {
                    aging.append(minutesDiff).append(" minutes ago");
                }
            } else {
                aging.append(hoursDiff).append(" hours ago");
            }
        } else {
            aging.append(daysDiff).append(" days ago");
        }

        return aging.toString();
    }

    /**
     * Stops and releases the shared player, then clears MyApp's reference so no later caller gets
     * a released player.
     */
    void stopMediaPlayer()
    {
        MyApp myApp = (MyApp) getApplicationContext();
        MediaPlayer mediaPlayer = myApp.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            myApp.setMediaPlayer(null);

        }
    }
   /**
    * Integer division truncates the hours, so 23h59m gives 23 and returns true, while exactly 24h
    * returns false. A start time in the future gives a negative difference and also counts as
    * active. A parse failure returns false.
    */
   public  boolean dateCheck(String givenDateTimeStr)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date givenDateTime = sdf.parse(givenDateTimeStr);
            Date currentDateTime = new Date();

            long diffInMillis = currentDateTime.getTime() - givenDateTime.getTime();
            long diffInHours = diffInMillis / (60 * 60 * 1000);

            if (diffInHours < 24) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Sorts in place, newest first, because each pair is compared as date2 against date1. Entries
     * with unparseable times compare as equal, and Collections.sort is stable, so they keep their
     * relative order.
     */
    public void sortListByDate(List<ResponseAlarm.Data> dataList) {
        Collections.sort(dataList, new Comparator<ResponseAlarm.Data>() {
            // Same start time format as used by dateCheck
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            @Override
            public int compare(ResponseAlarm.Data d1, ResponseAlarm.Data d2) {
                try {
                    Date date1 = dateFormat.parse(d1.getStart_time());
                    Date date2 = dateFormat.parse(d2.getStart_time());
                    return date2.compareTo(date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return 0;
                }
            }
        });
    }

}
