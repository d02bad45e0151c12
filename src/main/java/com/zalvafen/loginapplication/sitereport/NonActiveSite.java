/*
 * Fetches and lists sites with the same request as ActiveSite except for its last fixed value, "2"
 * here. It uses the same loading dialog, pull-to-refresh, typed and spoken search, and tap-to-open
 * flow. onCreate creates and shows the dialog, then calls callNonActiveSite and setupSearchBar.
 * The callback keeps the response body in obj and builds a new adapter from a copy of its items,
 * and perFormSearch filters obj into that adapter. Searches therefore have no visible effect until
 * a response with data has arrived.
 */
package com.zalvafen.loginapplication.sitereport;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.adapter.TotalSiteAdapter;
import com.zalvafen.loginapplication.controller;
import com.zalvafen.loginapplication.databinding.ActivityNonActiveSiteBinding;
import com.zalvafen.loginapplication.request.RequestSiteList;
import com.zalvafen.loginapplication.response.SiteResponseList;
import com.zalvafen.loginapplication.siteclick.SiteDescription;
import com.zalvafen.loginapplication.utility.NetworkChangeListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NonActiveSite extends AppCompatActivity {

    /**
     * View binding for the screen, reached by every listener and callback for the search bar,
     * list, refresh layout, result count and empty-state text.
     */
    private ActivityNonActiveSiteBinding binding;
    /**
     * Preferences file "credentials"; each fetch rereads the request fields from it, and an absent
     * key is sent as an empty string.
     */
    private SharedPreferences sp;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Null until the first successful response that has a data list; each later such response
     * swaps in a new instance.
     */
    private TotalSiteAdapter totalSiteAdapter;
    /**
     * Loading dialog that each fetch's callback dismisses on success, HTTP error and failure
     * alike.
     */
    AlertDialog dialog;
    View layout_dialog;
    AlertDialog.Builder builder;
    TextView fetch,wait;
    /**
     * Most recent response body and the full list every search starts from; it stays null if the
     * server returned no body.
     */
    private SiteResponseList obj ;

    /**
     * Request code that onActivityResult compares against, so that only the speech result is
     * handled.
     */
    private static final int SPEECH_REQUEST_CODE = 100;

    // Network Class
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNonActiveSiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sp = getSharedPreferences("credentials",MODE_PRIVATE);
        linearLayoutManager = new LinearLayoutManager(this);

        // Lay out content behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Set status bar to transparent
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        builder = new AlertDialog.Builder(this);
        // Inflate the dialog layout
        layout_dialog = LayoutInflater.from(this).inflate(R.layout.login_dialog, null);
        // The shared dialog layout has an extra text view that is hidden, leaving only the loading
        // text.
        fetch = layout_dialog.findViewById(R.id.fetch);
        fetch.setVisibility(View.GONE);
        wait = layout_dialog.findViewById(R.id.wait);
        wait.setText("Loading data...");
        builder.setView(layout_dialog);
        // Create and show the dialog
        dialog = builder.create();
        // Set dialog cancelable
        dialog.setCancelable(true);
        // Centres the dialog and makes its window background transparent, so only the custom
        // layout is visible.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        //refresh the screen
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the dialog again for the new request; the request's callback hides it.
                dialog.show();
                callNonActiveSite();
                // Ends the refresh spinner after a fixed 1200 ms regardless of the request's
                // progress; the dialog reflects the request itself.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                }, 1200);
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header arrow uses the default back handling, just like the system back key.
                onBackPressed();
            }
        });

        // Runs after the dialog exists and before the search listeners are attached. A search
        // typed before the response arrives does nothing, because obj is still null.
        callNonActiveSite();
        setupSearchBar();
    }

    /**
     * Turns on the bar's speech button and routes all three search triggers to perFormSearch:
     * confirming, editing the text, and the speech button (through the recognizer and
     * onActivityResult).
     */
    private void setupSearchBar() {
        if (binding.searchBar != null) {
            binding.searchBar.setSpeechMode(true);
            binding.searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
                @Override
                public void onSearchStateChanged(boolean enabled) {
                }

                @Override
                public void onSearchConfirmed(CharSequence text) {
                    perFormSearch(text.toString());
                }

                @Override
                public void onButtonClicked(int buttonCode) {
                    // Only the speech button starts voice input; any other button code is ignored.
                    if (buttonCode == MaterialSearchBar.BUTTON_SPEECH) {
                        openVoiceRecognizer();
                    }
                }
            });

            binding.searchBar.addTextChangeListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every change to the text, so each keystroke refilters. An empty
                    // field matches every item that has any checked field set.
                    perFormSearch(s.toString());
                }
            });
        }

    }


    /**
     * Launches the system speech recognizer in free-form mode, and the result arrives in
     * onActivityResult. Without an installed recognizer, startActivityForResult throws
     * ActivityNotFoundException and the user gets a toast instead.
     */
    private void openVoiceRecognizer() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak something...");

        try {
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Speech recognition not available", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only this screen's speech request, and only when it succeeded and returned data.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // Candidates come best match first, so the first one is taken.
                String spokenText = results.get(0);
                binding.searchBar.setText(spokenText);
                // Trigger search with the recognized text
                perFormSearch(spokenText);

                // Open the MaterialSearchBar
                binding.searchBar.setFocusable(true);
                binding.searchBar.openSearch();
            }
        }
    }




    /**
     * Sends the site-list request built from the stored credentials and three fixed values, the
     * last being "2". The call is enqueued, so this returns at once and the screen is updated in
     * the callback.
     */
    private void callNonActiveSite() {
        RequestSiteList requestSiteList = new RequestSiteList(sp.getString("username",""),
                sp.getString("aid",""),
                sp.getString("ctm_id",""),
                sp.getString("user_type",""),
                sp.getString("client_version",""),
                sp.getString("state_id",""),
                sp.getString("dist_id",""),
                sp.getString("cluster_id",""),
                "10",
                "0",
                "2");

        Call<SiteResponseList> call = controller.getInstance().getApi()
                .sendSiteStatusList(requestSiteList);
        call.enqueue(new Callback<SiteResponseList>() {
            @Override
            public void onResponse(@NonNull Call<SiteResponseList> call, @NonNull Response<SiteResponseList> response) {

                // A 2xx status with a null body or a null data list still counts as success; the
                // count then shows "0" and the empty-state view appears.
                if(response.isSuccessful()){
                    dialog.dismiss();
                    binding.noData.setVisibility(View.GONE);
                    obj = response.body();

                    // For example, 8 items give "8", and a missing body or list gives "0".
                    String count = obj != null && obj.getData() != null ? (obj.getData().size() + "") : "0";
                    binding.resultfound.setText(count);

                    // A separate copy for the adapter, so obj's list, which each search reads, is
                    // never the one the adapter holds.
                    List<SiteResponseList.DataItem> Customdata = new ArrayList<>();
                    if(obj != null && obj.getData()!=null){
                        for(SiteResponseList.DataItem item : obj.getData()){
                            Customdata.add(item);
                        }
                        binding.activesiteRecycle.setLayoutManager(linearLayoutManager);
                        // A new adapter with the full list replaces the old one on every
                        // successful refresh. Text already in the search bar no longer applies
                        // until it changes.
                        totalSiteAdapter = new TotalSiteAdapter(getApplicationContext(), Customdata,AppCompatDelegate.getDefaultNightMode());
                        binding.activesiteRecycle.setAdapter(totalSiteAdapter);
                        totalSiteAdapter.notifyDataSetChanged();

                        // A tapped row starts SiteDescription with that row's imei and site name
                        // as extras.
                        totalSiteAdapter.setOnClickListener(new TotalSiteAdapter.OnClickListener() {
                            @Override
                            public void onClick(int position, SiteResponseList.DataItem model) {
                                Intent site_desc = new Intent(NonActiveSite.this, SiteDescription.class);
                                site_desc.putExtra("imei", model.getImei());
                                site_desc.putExtra("site",model.getSite_name());
                                startActivity(site_desc);
                            }
                        });

                    }
                    else {
                        // With no data list, the previous adapter stays and only the empty-state
                        // view is shown.
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An unsuccessful status shows its HTTP code in the empty-state view, such as
                    // "Error :404".
                    dialog.dismiss();
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.noData.setText("Error :"+response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<SiteResponseList> call, @NonNull Throwable t) {
                // A failed call without any HTTP response puts the throwable's message in the
                // empty-state view and in a toast.
                dialog.dismiss();
                binding.noData.setVisibility(View.VISIBLE);
                binding.noData.setText("Error :"+t.getMessage());

                Toast.makeText(getApplicationContext(),"Error :"+t.getMessage(),Toast.LENGTH_SHORT).show();

            }
        });

    }


    /**
     * Keeps each item of obj for which at least one field matches the query. Both sides have every
     * character other than ASCII letters and digits removed and are lowercased. Site name, global
     * id, state name and cluster name must begin with the query, and the site id may begin or end
     * with it. Example: "x_07" becomes "x07", which matches a site id "AB-X07" (normalised
     * "abx07") through the suffix check.
     */
    private void perFormSearch(String query) {
        List<SiteResponseList.DataItem> filterItem = new ArrayList<>();

        if(obj != null && obj.getData() != null){
            Log.d("SearchDebug", "obj.getData() size: " + obj.getData().size());

            for(SiteResponseList.DataItem item : obj.getData()){
                // Null entries are skipped and never reach the filtered list.
                if(item!=null){
                    // Check if any of the relevant fields start with the query text (the site id may also end with it)
                    if ((item.getSite_name() != null && item.getSite_name().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())) ||
                            (item.getGlobal_id() != null && item.getGlobal_id().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())) ||
                            (item.getState_name() != null && item.getState_name().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())) ||
                            (item.getSite_id_site() != null && item.getSite_id_site().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().endsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())) ||
                            (item.getCluster_name() != null && item.getCluster_name().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())) ||
                            (item.getSite_id_site() != null && item.getSite_id_site().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim()))) {
                        filterItem.add(item);
                    }

                }
            }

            // With no adapter yet, the filtered list is built and discarded.
            if(totalSiteAdapter!=null){
                totalSiteAdapter.setAdapter(filterItem);

                // An empty result shows no toast on this screen; the result count label keeps the
                // total from the last fetch.
                if (filterItem.size() == 0) {
                    totalSiteAdapter.notifyDataSetChanged();
                }

            }
        }

    }

    @Override
    protected void onStart() {
        // Registered in onStart and unregistered in onStop, so the receiver is active only while
        // the screen is started. The two calls must stay paired, since unregistering an
        // unregistered receiver throws IllegalArgumentException.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeListener,intentFilter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }
}
