/*
 * Runs the main dashboard screen, which loads site totals and three alarm lists from the server
 * using IDs kept in the "credentials" preferences, and shows each list in a collapsible
 * RecyclerView. sendStatus is the central refresh: it sends the TPMS, SYS and IAMS list requests
 * and the site-total request, and each callback fills its own views when the response arrives. A
 * main-thread Handler calls recreateActivity every 30 seconds, and a swipe refresh does the same,
 * but each refresh only does work while isAppInForeground is true, which onResume and onPause set.
 * The navigation drawer shows user details and handles logout, help, privacy and a dark-mode
 * switch stored in the separate "MODE" preferences. The screen also registers a connectivity
 * receiver between onStart and onStop.
 */
package com.zalvafen.loginapplication;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.saadahmedsoft.popupdialog.PopupDialog;
import com.saadahmedsoft.popupdialog.Styles;
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;
import com.zalvafen.loginapplication.alarmclick.GetDataByAlarmId;
import com.zalvafen.loginapplication.databinding.ActivityMainBinding;
import com.zalvafen.loginapplication.filter.Filter;
import com.zalvafen.loginapplication.fragment.PieChart;
import com.zalvafen.loginapplication.help.HelpAndSupporFragment;
import com.zalvafen.loginapplication.privacy.PrivacyPolicy;
import com.zalvafen.loginapplication.sitereport.ActiveSite;
import com.zalvafen.loginapplication.sitereport.NonActiveSite;
import com.zalvafen.loginapplication.sitereport.TotalSite;
import com.zalvafen.loginapplication.utility.NetworkChangeListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds view references, preference handles and per-section expansion state that the asynchronous
 * network callbacks, click handlers and the periodic refresh all read and change on the main
 * thread.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ActivityMainBinding binding;
    View header;
    /**
     * Mirrors the "nightMode" boolean in the "MODE" preferences; updateStatusBarColor and the
     * drawer switch both read it, so it must be loaded before either runs.
     */
    boolean nightMode;
    SharedPreferences sharedPreferences;
    /**
     * Editor for the "MODE" preferences, set again on each dark-mode toggle; the local editor
     * declared in onCreate shadows it there.
     */
    SharedPreferences.Editor editor;

    private static final String NIGHT_MODE = "night_mode";


    SharedPreferences sp;

    /**
     * Request code that onRequestPermissionsResult checks; only results sent with this code
     * produce the Allowed or Denied toast.
     */
    public static int NOTIFICATION_CODE = 99;

    /**
     * Starts false and only becomes true in onResume, so refresh work requested during onCreate or
     * while paused is skipped.
     */
    private boolean isAppInForeground = false;


    RecyclerView TheftManagementRecycle, SystemHealthRecycle, AlarmManagementRecycle;
    LinearLayoutManager theftManagementLayoutManager, systemHealthLayoutManager, alarmManagementLayoutManager;

    /**
     * Points to whichever section adapter was built most recently; the three list responses can
     * arrive in any order, so code that needs a specific section uses the per-section fields
     * below.
     */
    AdapterSystem adapterSystem;
    /**
     * Per-section adapter references that stay fixed to their lists, so each dropdown toggle
     * animates its own list.
     */
    AdapterSystem theftsecondadapter;
    AdapterSystem healthsecondadapter;
    AdapterSystem alaramsecondAdapter;
    TextView totalsite;
    TextView activesite;
    TextView nonactivesite;
    TextView username, userid;
    ImageView imageView;


    /**
     * Row counts from the latest response of each section; each is the target when that section is
     * expanded.
     */
    int totalalarm = 0, totalhealth = 0, totaltheft = 0;
    /**
     * True while a section is expanded; each dropdown click flips its flag, and
     * resetDropdownIconsAndFlags clears all three.
     */
    boolean alarmExpanded = false, theftExpanded = false, healthExpanded = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Session data (username, IDs, user type, region filters) is read from the "credentials"
        // file, which every request builder below depends on.
        sp = getSharedPreferences("credentials", MODE_PRIVATE);

        sharedPreferences = getSharedPreferences("MODE", MODE_PRIVATE);


        nightMode = sharedPreferences.getBoolean("nightMode", false);

        // Subscribes this device to a messaging topic named after the stored username;
        // clearUserCredentials unsubscribes from the same name before it erases the preferences.
        FirebaseMessaging.getInstance().subscribeToTopic(sp.getString("username","")).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete( Task<Void> task) {
                if(task.isSuccessful()){
                    Log.e("TAG", "onCreate: subscribeToTopic");
                }else{
                    Log.e("TAG", "onCreate: subscribeToTopic failed");

                }
            }
        });

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Must run after nightMode is read above, because the status bar color is chosen from that
        // field.
        updateStatusBarColor();

        // The first run is posted with zero delay, so it runs on a later main-thread pass and not
        // inside onCreate.
        startPeriodicTask();


        // On API 33 and above, asks for POST_NOTIFICATIONS under code 101 when the check reports
        // it as granted; onRequestPermissionsResult only acts on NOTIFICATION_CODE, so this result
        // produces no toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
        }


        // Each site card opens its detail screen only when its count text is neither "0" nor
        // empty; see callTotalSite and its siblings.
        binding.totalSiteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callTotalSite();
            }
        });

        binding.activeSiteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callActiveSite();
            }
        });

        binding.nonActiveSiteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNonActiveSite();
            }
        });

        totalsite = findViewById(R.id.totalsite);
        activesite = findViewById(R.id.activesite);
        nonactivesite = findViewById(R.id.nonactivesite);

        TheftManagementRecycle = findViewById(R.id.theft_management_recycle);
        SystemHealthRecycle = findViewById(R.id.system_health_recycle);
        AlarmManagementRecycle = findViewById(R.id.alarm_management_recycle);

        theftManagementLayoutManager = new LinearLayoutManager(this);
        systemHealthLayoutManager = new LinearLayoutManager(this);
        alarmManagementLayoutManager = new LinearLayoutManager(this);

        // The drawer header view holds the user id and client name labels that are filled in below
        // from the credentials.
        header = binding.navigationView.getHeaderView(0);
        userid = header.findViewById(R.id.userid);
        username = header.findViewById(R.id.username);

        imageView = binding.header.findViewById(R.id.accountholder);

        // A pull only reloads while the screen is in the foreground; fetchData then stops the
        // spinner after a fixed delay.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isAppInForeground) {

                    fetchData();
                }
            }
        });


        // The first tap grows the alarm list from 0 rows to totalalarm, and the next tap shrinks
        // it back to 0. For example, with totalalarm = 12 the list animates up to 12 rows over 24
        // ms.
        binding.dropAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resetDropdownIconsAndFlags clears each section's flag again.
                if (!alarmExpanded) {
                    alarmExpanded = true;
                    animateRecyclerViewExpansion(alaramsecondAdapter, totalalarm);
                    binding.dropAlarm.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropup, 0, 0, 0);
                } else {
                    alarmExpanded = false;
                    animateRecyclerViewExpansion(alaramsecondAdapter, 0);
                    binding.dropAlarm.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropdown, 0, 0, 0);
                }
            }
        });

        binding.dropTheft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!theftExpanded) {
                    theftExpanded = true;
                    animateRecyclerViewExpansion(theftsecondadapter, totaltheft);
                    binding.dropTheft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropup, 0, 0, 0);
                } else {
                    theftExpanded = false;
                    animateRecyclerViewExpansion(theftsecondadapter, 0);
                    binding.dropTheft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropdown, 0, 0, 0);
                }
            }
        });

        binding.dropHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!healthExpanded) {
                    healthExpanded = true;
                    animateRecyclerViewExpansion(healthsecondadapter, totalhealth);

                    binding.dropHealth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropup, 0, 0, 0);
                } else {
                    healthExpanded = false;
                    animateRecyclerViewExpansion(healthsecondadapter, 0);
                    binding.dropHealth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropdown, 0, 0, 0);
                }
            }
        });

        // Reset writes the Pan India filter values into the credentials and reloads the dashboard;
        // see changeSharePreference.
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "All Data is Reset", Toast.LENGTH_SHORT).show();
                changeSharePreference();

            }
        });

        binding.searchOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Filter.class));
            }
        });



        // Header, menu and drawer setup read the credentials and nightMode, which are already
        // loaded at this point.
        drawerHeader();
        menuSection();
        navigationDrawer();

        sp = getSharedPreferences("credentials", MODE_PRIVATE);
        // This local editor writes to "credentials" and hides the field of the same name, which
        // the dark-mode switch uses for the "MODE" file.
        SharedPreferences.Editor editor = sp.edit();

        // Fills the labels and sends the dashboard requests only when a username is stored;
        // without one the screen stays empty.
        if (sp.contains("username")) {
            String data = sp.getString("full_name", "");

            binding.navigationView.getMenu().findItem(R.id.email).setTitle(sp.getString("email", ""));
            binding.navigationView.getMenu().findItem(R.id.contactNo).setTitle(sp.getString("mobile", ""));
            binding.navigationView.getMenu().findItem(R.id.userType).setTitle(sp.getString("user_type", ""));

            // The full_name value decides the header text: "Super Admin" shows the full name and
            // hides the client entry, and any other value shows the client type in both places.
            if(data.equals("Super Admin")){
                binding.fullName.setText(sp.getString("full_name", ""));
                binding.type.setText(sp.getString("type", ""));

                binding.navigationView.getMenu().findItem(R.id.username).setVisible(false);
            }else{
                binding.fullName.setText(sp.getString("clienttype", ""));
                binding.type.setText(sp.getString("type", ""));

                //Show client name in the navigation menu..
                binding.navigationView.getMenu().findItem(R.id.username).setTitle(sp.getString("clienttype", ""));
            }

            String type = sp.getString("user_type", "");

            userid.setText(sp.getString("username", "demo_user"));
            username.setText(sp.getString("clienttype",""));

            // This check uses the user_type key and the spelling "Superadmin", which differs from
            // the full_name check above.
            if (type.equals("Superadmin")){
                // client_version is stored before any request is built, because sendStatus reads
                // it into every payload.
                editor.putString("client_version", "v4");
                editor.apply();

                // Fetch data from the server to initialize the dashboard..

                if(isAppInForeground){
                    sendStatus();

                }

            }else{
                sendStatus();
            }
        }


        // On API 33 and above, asks for notification permission with NOTIFICATION_CODE, so the
        // result reaches the toast branch of onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_CODE);
        }
    }

    /**
     * Starts four independent Retrofit calls (SYS, IAMS, TPMS lists and site totals). Their
     * callbacks run in whatever order responses arrive, and each one updates only its own views.
     */
    private void sendStatus() {
        systemHealth();
        alarmManagement();

        sendData();


        // The total request carries the same eight credential values as the list requests, without
        // a category.
        SiteStatus siteStatus = new SiteStatus(sp.getString("username", ""), sp.getString("aid", ""), sp.getString("ctm_id", ""), sp.getString("user_type", ""), sp.getString("client_version", ""), sp.getString("state_id", ""), sp.getString("dist_id", ""), sp.getString("cluster_id", ""));

        controller.getInstance().getApi().sendTotal(siteStatus).enqueue(new Callback<totalModel>() {
            @Override
            public void onResponse(Call<totalModel> call, Response<totalModel> response) {
                if (response.isSuccessful()) {
                    totalModel data = response.body();

                    if (data != null && data.getData() != null) {
                        // Positions 0, 1 and 2 of the returned list fill the total, active and
                        // non-active counts, so the response must hold at least three entries.
                        totalsite.setText(data.getData().get(0).toString());
                        activesite.setText(data.getData().get(1).toString());
                        nonactivesite.setText(data.getData().get(2).toString());

                    } else {
                        Toast.makeText(MainActivity.this, "Data is Not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Handle server connection error
                    Toast.makeText(MainActivity.this, "Error: " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<totalModel> call, Throwable t) {
                Toast.makeText(MainActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void sendData() {
        // The ninth argument, "TPMS", selects which alarm list the shared sendAlarmList endpoint
        // returns, and the result goes to the theft section.
        RequestData data = new RequestData(sp.getString("username", ""), sp.getString("aid", ""), sp.getString("ctm_id", ""), sp.getString("user_type", ""), sp.getString("client_version", ""), sp.getString("state_id", ""), sp.getString("dist_id", ""), sp.getString("cluster_id", ""), "TPMS");

        controller.getInstance().getApi().sendAlarmList(data).enqueue(new Callback<alaramModel>() {
            @Override
            public void onResponse(Call<alaramModel> call, Response<alaramModel> response) {
                if (response.isSuccessful()) {
                    alaramModel data = response.body();
                    if (data != null && data.getData() != null) {
                        setupTheftAdapter(data);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Error: " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<alaramModel> call, Throwable t) {
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new adapter for every response and attaches it to the theft list. The list starts
     * collapsed, and the dropdown is shown only when the response has rows.
     */
    private void setupTheftAdapter(alaramModel data) {
        // Passes the current default night mode so the adapter can style rows for the active
        // theme.
        adapterSystem = new AdapterSystem(getApplicationContext(), data, AppCompatDelegate.getDefaultNightMode());
        TheftManagementRecycle.setLayoutManager(theftManagementLayoutManager);
        TheftManagementRecycle.setAdapter(adapterSystem);

        theftsecondadapter = adapterSystem;
        adapterSystem.notifyDataSetChanged();

        // getDataItemCount gives the full row count. The animation later moves the shown count
        // between 0 and this number through setItemCount.
        totaltheft = adapterSystem.getDataItemCount();

        // With no rows, a "Not Applicable" label replaces the dropdown, so the list cannot be
        // expanded.
        if (totaltheft == 0) {
            binding.theft.setText("Not Applicable");
            binding.theft.setVisibility(View.VISIBLE);
            binding.dropTheft.setVisibility(View.GONE);

        } else {
            // Collapses the new adapter to 0 shown rows, so a refresh always leaves the section
            // closed, in step with resetDropdownIconsAndFlags.
            animateRecyclerViewExpansion(adapterSystem, 0);
            binding.theft.setVisibility(View.GONE);
            binding.dropTheft.setVisibility(View.VISIBLE);

        }


        adapterSystem.setOnItemClickListener(new AdapterSystem.OnItemClickListener() {
            @Override
            public void onItemClick(String alarmId, String hint, String imei, String port) {

                // A hint of "0" makes the row do nothing. Any other hint opens the detail screen
                // with the category, alarm id, IMEI, port and hint as extras.
                if (!hint.equals("0")) {


                    Intent intent = new Intent(MainActivity.this, GetDataByAlarmId.class);
                    intent.putExtra("alarm", "TPMS");
                    intent.putExtra("alarm_id", alarmId);
                    intent.putExtra("imei", imei);
                    intent.putExtra("port", port);
                    intent.putExtra("hint", hint);

                    startActivity(intent);
                }
            }
        });
    }


    private void systemHealth() {

        // The SYS request sends the login_id preference in the first slot, where the TPMS and IAMS
        // requests send username.
        RequestData data = new RequestData(sp.getString("login_id", ""), sp.getString("aid", ""), sp.getString("ctm_id", ""), sp.getString("user_type", ""), sp.getString("client_version", ""), sp.getString("state_id", ""), sp.getString("dist_id", ""), sp.getString("cluster_id", ""), "SYS");

        controller.getInstance().getApi().sendAlarmList(data).enqueue(new Callback<alaramModel>() {
            @Override
            public void onResponse(Call<alaramModel> call, Response<alaramModel> response) {
                if (response.isSuccessful()) {
                    alaramModel data = response.body();
                    if (data != null && data.getData() != null) {
                        setupHealthAdapter(data);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Error: " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<alaramModel> call, Throwable t) {
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same flow as setupTheftAdapter for the SYS list, but notifyDataSetChanged runs after the
     * collapse animation starts.
     */
    private void setupHealthAdapter(alaramModel data) {

        adapterSystem = new AdapterSystem(getApplicationContext(), data, AppCompatDelegate.getDefaultNightMode());
        SystemHealthRecycle.setLayoutManager(systemHealthLayoutManager);
        SystemHealthRecycle.setAdapter(adapterSystem);


        healthsecondadapter = adapterSystem;

        // totalhealth becomes the expansion target for the health dropdown.
        totalhealth = adapterSystem.getDataItemCount();
        if (totalhealth == 0) {
            binding.notApplicableHealth.setText("Not Applicable");
            binding.notApplicableHealth.setVisibility(View.VISIBLE);
            binding.dropHealth.setVisibility(View.GONE);

        } else {
            animateRecyclerViewExpansion(adapterSystem, 0);
            binding.notApplicableHealth.setVisibility(View.GONE);
            binding.dropHealth.setVisibility(View.VISIBLE);


        }
        adapterSystem.notifyDataSetChanged();


        adapterSystem.setOnItemClickListener(new AdapterSystem.OnItemClickListener() {
            @Override
            public void onItemClick(String alarmId, String hint, String imei, String port) {
                if (!hint.equals("0")) {
                    Intent intent = new Intent(MainActivity.this, GetDataByAlarmId.class);
                    intent.putExtra("alarm", "SYS");
                    intent.putExtra("alarm_id", alarmId);
                    intent.putExtra("imei", imei);
                    intent.putExtra("port", port);
                    intent.putExtra("hint", hint);

                    startActivity(intent);
                }
            }
        });


    }

    private void alarmManagement() {
        // "IAMS" selects the alarm-management list, which fills the third section.
        RequestData data = new RequestData(sp.getString("username", ""), sp.getString("aid", ""), sp.getString("ctm_id", ""), sp.getString("user_type", ""), sp.getString("client_version", ""), sp.getString("state_id", ""), sp.getString("dist_id", ""), sp.getString("cluster_id", ""), "IAMS");

        controller.getInstance().getApi().sendAlarmList(data).enqueue(new Callback<alaramModel>() {
            @Override
            public void onResponse(Call<alaramModel> call, Response<alaramModel> response) {
                if (response.isSuccessful()) {
                    alaramModel data = response.body();
                    if (data != null && data.getData() != null) {
                        setupAlarmManagementAdapter(data);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Server error: " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<alaramModel> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Server Down" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void setupAlarmManagementAdapter(alaramModel data) {

        // The same build, collapse and click setup as the other sections, tied to the alarm list
        // and its "Not Applicable" label.
        adapterSystem = new AdapterSystem(getApplicationContext(), data, AppCompatDelegate.getDefaultNightMode());
        AlarmManagementRecycle.setLayoutManager(alarmManagementLayoutManager);
        AlarmManagementRecycle.setAdapter(adapterSystem);
        alaramsecondAdapter = adapterSystem;
        adapterSystem.notifyDataSetChanged();
        totalalarm = adapterSystem.getDataItemCount();
        if (totalalarm == 0) {
            binding.notApplicableAlarm.setText("Not Applicable");
            binding.notApplicableAlarm.setVisibility(View.VISIBLE);
            binding.dropAlarm.setVisibility(View.GONE);

        } else {
            animateRecyclerViewExpansion(adapterSystem, 0);
            binding.notApplicableAlarm.setVisibility(View.GONE);
            binding.dropAlarm.setVisibility(View.VISIBLE);


        }

        adapterSystem.setOnItemClickListener(new AdapterSystem.OnItemClickListener() {
            @Override
            public void onItemClick(String alarmId, String hint, String imei, String port) {
                if (!hint.equals("0")) {
                    Intent intent = new Intent(MainActivity.this, GetDataByAlarmId.class);
                    intent.putExtra("alarm", "IAMS");
                    intent.putExtra("alarm_id", alarmId);
                    intent.putExtra("imei", imei);
                    intent.putExtra("port", port);
                    intent.putExtra("hint", hint);

                    startActivity(intent);
                }
            }
        });

    }


    /**
     * Scale of the main content when the drawer is fully open; for example, at 0.7 the content
     * shrinks to 70 percent.
     */
    static final float END_SCALE = 0.7f;

    private void navigationDrawer() {


        // Raises the navigation view above the scaled content, so it stays on top and receives
        // touches while it slides.
        binding.navigationView.bringToFront();
        binding.navigationView.setNavigationItemSelectedListener(this);

        binding.navigationView.setCheckedItem(R.id.logout);

        binding.menuicon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu icon toggles the drawer: it closes when any part of the drawer is
                // visible and opens otherwise.
                if (binding.drawLayout.isDrawerVisible(GravityCompat.START)) {
                    binding.drawLayout.closeDrawer(GravityCompat.START);
                } else {
                    binding.drawLayout.openDrawer(GravityCompat.START);
                }
            }
        });


        animateNaviagtionDrawer();
    }

    private void animateNaviagtionDrawer() {


        // Shrinks and shifts the main content as the drawer slides, so the content appears pushed
        // aside instead of covered.
        binding.drawLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Scale the View based on current slide offset
                final float diffScaledOffset = slideOffset * (1 - END_SCALE);
                // The scale moves linearly from 1 when closed to END_SCALE when open; for example,
                // at slideOffset 0.5 with END_SCALE 0.7 the diff is 0.15 and the scale is 0.85.
                final float offsetScale = 1 - diffScaledOffset;
                binding.content.setScaleX(offsetScale);
                binding.content.setScaleY(offsetScale);

                // Translate the View, accounting for the scaled width
                final float xOffset = drawerView.getWidth() * slideOffset;
                // Scaling works around the view's center by default, so each side pulls in by half
                // the lost width. Subtracting that half keeps the content's left edge at the
                // drawer edge. For example, with a 300 px drawer fully open and 1000 px content,
                // the translation is 300 - 1000 * 0.3 / 2 = 150 px.
                final float xOffsetDiff = binding.content.getWidth() * diffScaledOffset / 2;
                final float xTranslation = xOffset - xOffsetDiff;
                binding.content.setTranslationX(xTranslation);
            }
        });
    }

    private void drawerHeader() {
        View headerview = binding.navigationView.getHeaderView(0);

        // A logo URL is loaded only when one is stored, and the placeholder shows while it loads.
        // The image is resized to 90 by 90 pixels.
        String logos = sp.getString("logo_url", "");
        if (!logos.equals("") && logos != null) {
            Glide.with(MainActivity.this).load(logos).placeholder(R.drawable.accountlogo).override(90, 90).into((ImageView) headerview.findViewById(R.id.accountholder));
        }

        headerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

    }

    private void menuSection() {


        // Each of these items has its own listener that returns true, which consumes the click
        // before onNavigationItemSelected.
        binding.navigationView.getMenu().findItem(R.id.logout).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                logoutUser();
                return true;
            }

        });

        binding.navigationView.getMenu().findItem(R.id.help_support).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                HelpAndSupporFragment helpAndSupporFragment = new HelpAndSupporFragment();
                helpAndSupporFragment.show(getSupportFragmentManager(), helpAndSupporFragment.getTag());
                return true;
            }
        });

        binding.navigationView.getMenu().findItem(R.id.privacy_policy).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(MainActivity.this, PrivacyPolicy.class));
                return true;
            }


        });


        // The dark-mode switch is the action view of a menu item. When the stored flag is on, the
        // night theme is applied as the menu is built.
        Switch darkMode = (Switch) MenuItemCompat.getActionView(binding.navigationView.getMenu().findItem(R.id.menu_dark_mode_switch));

        if (nightMode) {
            darkMode.setChecked(true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        darkMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Writes the opposite of the current flag, then flips the field, so the field and
                // the "MODE" preference stay equal after each tap.
                if (nightMode) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    editor = sharedPreferences.edit();
                    editor.putBoolean("nightMode", false);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    editor = sharedPreferences.edit();
                    editor.putBoolean("nightMode", true);
                }
                nightMode = !nightMode;
                editor.apply();
            }
        });
    }


    private void logoutUser() {
        // The dialog cannot be dismissed outside its buttons. Only "Yes" goes on to handleLogout,
        // and "No" just closes it.
        PopupDialog.getInstance(this).setStyle(Styles.STANDARD).setHeading("Logout").setDescription("Are you sure you want to logout? This action cannot be undone").setPopupDialogIcon(R.drawable.logout).setPositiveButtonText("Yes").setNegativeButtonText("No").setCancelable(false).showDialog(new OnDialogButtonClickListener() {
            @Override
            public void onPositiveClicked(Dialog dialog) {
                super.onPositiveClicked(dialog);

                handleLogout();
            }

            @Override
            public void onNegativeClicked(Dialog dialog) {
                super.onNegativeClicked(dialog);
            }
        });
    }

    /**
     * Clears the session before opening Login. finishAffinity then closes every activity in this
     * task, so Back cannot return to the dashboard.
     */
    private void handleLogout() {
        clearUserCredentials();
        startActivity(new Intent(this, Login.class));
        finishAffinity();
    }

    private void clearUserCredentials() {
        SharedPreferences sharedPreferences = getSharedPreferences("credentials", MODE_PRIVATE);

        // The username is read before clear() erases it, because the unsubscribe needs the same
        // topic name used in onCreate.
        String savedusername = sharedPreferences.getString("username", "");
        FirebaseMessaging.getInstance().unsubscribeFromTopic(savedusername);


        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.clear();
        editor.apply();
    }

    /**
     * Sets the region filters to "0" and the label to "Pan India", and also sets ctm_id to "0" for
     * Superadmin users.
     */
    private void changeSharePreference() {
        SharedPreferences sharedPreferences = getSharedPreferences("credentials", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("state_id", "0");
        editor.putString("dist_id", "0");
        editor.putString("cluster_id", "0");
        editor.putString("type", "Pan India");

        binding.type.setText("Pan India");

        if (sharedPreferences.getString("user_type", "").equals("Superadmin")) {
            editor.putString("ctm_id", "0");
        }

        // apply updates the in-memory preferences at once, so sendStatus below already reads the
        // new filter values.
        editor.apply();


        // While the screen is in the foreground, recreateActivity also calls sendStatus, so the
        // requests are sent again along with the chart reload and dropdown reset.
        sendStatus();
        recreateActivity();

    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returns true for every item without further action; items with their own click listeners
        // in menuSection are handled there.
        return true;
    }


    /**
     * Animates the number of shown rows from the adapter's current getItemCount to the target, and
     * the adapter is notified on each frame. The duration is 2 ms per target row, so collapsing to
     * 0 is instant and expanding to 40 takes 80 ms.
     */
    private void animateRecyclerViewExpansion(AdapterSystem adapter, int targetItemCount) {
        ValueAnimator animator = ValueAnimator.ofInt(adapter.getItemCount(), targetItemCount);
        animator.setDuration(targetItemCount * 2); // Adjust duration based on an increase in item count
        animator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            adapter.setItemCount(animatedValue);
            adapter.notifyDataSetChanged();
        });
        animator.start();
    }

    /**
     * Replaces whatever fragment is in the chart container with a new PieChart, so each refresh
     * rebuilds the chart.
     */
    private void callPiecharFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment obj = new PieChart();
        fragmentTransaction.replace(R.id.piecharcontainer, obj);
        fragmentTransaction.commit();
    }


    //OnClick calls for the site cards...


    private void callTotalSite() {
        // The count text comes from the totals response; "0" or empty, as before that response
        // arrives, shows a toast instead of opening the screen.
        if (!binding.totalsite.getText().toString().trim().equals("0") && !binding.totalsite.getText().toString().trim().isEmpty()) {
            startActivity(new Intent(this, TotalSite.class));
        } else {
            Toast.makeText(this, "Total Site is Zero", Toast.LENGTH_SHORT).show();

        }
    }

    private void callActiveSite() {
        // Same guard as callTotalSite, applied to the active-site count.
        if (!binding.activesite.getText().toString().trim().equals("0") && !binding.activesite.getText().toString().trim().isEmpty()) {
            startActivity(new Intent(this, ActiveSite.class));
        } else {
            Toast.makeText(this, "Active Site is Zero", Toast.LENGTH_SHORT).show();

        }
    }

    private void callNonActiveSite() {
        // Same guard, applied to the non-active count.
        if (!binding.nonactivesite.getText().toString().trim().equals("0") && !binding.nonactivesite.getText().toString().trim().isEmpty()) {
            startActivity(new Intent(this, NonActiveSite.class));
        } else {
            Toast.makeText(this, "Non Active Site is Zero", Toast.LENGTH_SHORT).show();
        }
    }


    private Runnable runnable;

    /**
     * Bound to the main looper, so the periodic refresh runs on the UI thread and can touch views
     * directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Refreshes the dashboard now and then every 30 seconds
    private void startPeriodicTask() {
        // Each run reposts itself for 30,000 ms later, so the loop continues until onDestroy
        // removes the callback. Runs while paused are skipped by recreateActivity but still
        // reschedule.
        runnable = new Runnable() {
            @Override
            public void run() {
                recreateActivity();
                handler.postDelayed(this, 1000 * 30);
            }
        };

        handler.postDelayed(runnable, 0);
    }

    /**
     * Does not recreate the Activity. It only reloads the data and chart and resets the dropdowns,
     * and it does nothing while the screen is not in the foreground.
     */
    private void recreateActivity() {

        if (isAppInForeground) {
            sendStatus();
            fragmentCall();

            resetDropdownIconsAndFlags();

        }


    }


    private void fragmentCall() {
        callPiecharFragment();
    }


    /**
     * recreateActivity resets the dropdowns when it runs; the reset below repeats it so the icons
     * and flags also clear when the guard skips the reload.
     */
    private void fetchData() {
        // Reload the dashboard data...

        if (isAppInForeground) {
            recreateActivity();
        }

        resetDropdownIconsAndFlags();
        // Set isRefreshing to false after 1.2 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The spinner stops after 1200 ms whether or not the requests have finished.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }, 1200);


    }


    /**
     * Shows the dropdown icon on all three sections and clears their flags, which matches the
     * collapsed lists the setup methods produce.
     */
    private void resetDropdownIconsAndFlags() {
        // Reset the drop icons to their default state
        binding.dropHealth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropdown, 0, 0, 0);
        binding.dropTheft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropdown, 0, 0, 0);
        binding.dropAlarm.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropdown, 0, 0, 0);

        // Also reset the boolean flags for each RecyclerView
        alarmExpanded = false;
        theftExpanded = false;
        healthExpanded = false;
    }


    /**
     * One receiver instance is registered in onStart and unregistered in onStop, so the two calls
     * stay paired across each start and stop cycle.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    @Override
    protected void onStart() {

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Listens for connectivity broadcasts only while the screen is started.
        registerReceiver(networkChangeListener, intentFilter);

        super.onStart();

    }

    @Override
    protected void onStop() {
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set the flag to true when the app comes to the foreground
        isAppInForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set the flag to false when the app goes to the background
        isAppInForeground = false;
    }

    @Override
    protected void onDestroy() {
        // The periodic refresh ends with this screen; a new one starts its own in onCreate.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }


    /**
     * Stores an int mode in the default preferences under NIGHT_MODE, a store separate from the
     * "MODE" file that the switch uses, then recolors the status bar.
     */
    private void saveNightMode(int nightMode) {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putInt(NIGHT_MODE, nightMode).apply();

        updateStatusBarColor();
    }

    /**
     * Draws the system bar background and picks the status bar color from the nightMode field, not
     * from the current theme.
     */
    private void updateStatusBarColor() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (nightMode) {
            window.setStatusBarColor(getResources().getColor(R.color.darkModeStatusBarColor));
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.lightModeStatusBarColor));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finishAffinity closes every activity in this task, so
        // Back leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so the length check guards
        // the index; only NOTIFICATION_CODE results are shown to the user.
        if (requestCode == NOTIFICATION_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Allowed", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
