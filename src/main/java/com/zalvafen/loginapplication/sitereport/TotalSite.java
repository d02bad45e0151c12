/*
 * Shows the sites returned by a site-status request and lets the user filter them by typing or by
 * speaking. The request is built from values saved in the "credentials" preferences. onCreate
 * builds and shows a loading dialog, wires pull-to-refresh and the back button, then calls
 * callTotalSite. The callback of callTotalSite stores the response in obj, fills a new
 * TotalSiteAdapter and dismisses the dialog. perFormSearch reads obj on every query, so each
 * filter starts from the full last response and not from the previous result. A network-change
 * receiver is registered in onStart and removed in onStop.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.adapter.TotalSiteAdapter;
import com.zalvafen.loginapplication.controller;
import com.zalvafen.loginapplication.databinding.ActivityTotalSiteBinding;
import com.zalvafen.loginapplication.request.RequestSiteList;
import com.zalvafen.loginapplication.response.SiteResponseList;
import com.zalvafen.loginapplication.siteclick.SiteDescription;
import com.zalvafen.loginapplication.utility.NetworkChangeListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TotalSite extends AppCompatActivity {
    ActivityTotalSiteBinding binding;
    LinearLayoutManager linearLayoutManager;
    SharedPreferences sp;
    TotalSiteAdapter totalSiteAdapter;
    /**
     * Tags the speech-recognition launch, so onActivityResult handles only results coming back
     * from openVoiceRecognizer.
     */
    private static final int SPEECH_REQUEST_CODE = 100;
    View layout_dialog;
    AlertDialog.Builder builder;
    /**
     * Built once in onCreate and reused: it is shown at start and on each refresh, and every
     * branch of the request callback dismisses it (success, HTTP error and failure).
     */
    AlertDialog dialog;
    TextView fetch;
    TextView wait;
    /**
     * Registered in onStart and unregistered in onStop, so each unregister matches an earlier
     * register.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTotalSiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The same preferences file the splash screen checks; callTotalSite reads its request
        // fields from it, and each field defaults to an empty string when absent.
        sp = getSharedPreferences("credentials", MODE_PRIVATE);
        linearLayoutManager = new LinearLayoutManager(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        builder = new AlertDialog.Builder(this);
        layout_dialog = LayoutInflater.from(this).inflate(R.layout.login_dialog, null);
        fetch = layout_dialog.findViewById(R.id.fetch);
        // The shared dialog layout has its fetch text hidden and its wait text relabelled, so it
        // works as a plain loading indicator.
        fetch.setVisibility(View.GONE);
        wait = layout_dialog.findViewById(R.id.wait);
        wait.setText("Loading data...");
        builder.setView(layout_dialog);
        dialog = builder.create();
        // Cancelable, so the user can close the loading dialog with back while the request is
        // still pending; the later dismiss in the callback then has nothing to close.
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dialog.show();
                // The spinner is stopped after a fixed 1200 ms whether or not the request has
                // answered; the loading dialog, not the spinner, follows the real request.
                callTotalSite();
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
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The first load starts before the search bar is wired. Until the response arrives, obj
        // and the adapter are null, so early searches change nothing.
        callTotalSite();
        setupSearchBar();
    }

    private void setupSearchBar() {
        if (binding.searchBar != null) {
            // With speech mode on, the bar's BUTTON_SPEECH clicks reach onButtonClicked and open
            // the recognizer.
            binding.searchBar.setSpeechMode(true);
            binding.searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
                @Override
                public void onSearchConfirmed(CharSequence query) {
                    perFormSearch(query.toString());
                }
                @Override
                public void onButtonClicked(int buttonCode) {
                    if (buttonCode == MaterialSearchBar.BUTTON_SPEECH) {
                        openVoiceRecognizer();
                    }
                }
                @Override
                public void onSearchStateChanged(boolean enabled) {
                }
            });
            // Filters on every edit. Clearing the text reruns the search with an empty query, and
            // an empty query matches every item that has at least one non-null searched field.
            binding.searchBar.addTextChangeListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    perFormSearch(s.toString());
                }
            });
        }
    }

    /**
     * Last successful response. Only callTotalSite's callback writes it, and perFormSearch reads
     * it, filtering from it instead of from the adapter's current list.
     */
    private SiteResponseList obj;

    private void callTotalSite() {
        // Builds the request from the stored credentials plus two fixed values and sends it
        // asynchronously. Retrofit on Android delivers callbacks on the main thread, so they can
        // touch views directly.
        controller.getInstance().getApi().sendSiteStatusList(new RequestSiteList(sp.getString("username", ""), sp.getString("aid", ""), sp.getString("ctm_id", ""), sp.getString("user_type", ""), sp.getString("client_version", ""), sp.getString("state_id", ""), sp.getString("dist_id", ""), sp.getString("cluster_id", ""), "10", "0")).enqueue(new Callback<SiteResponseList>() {
            @Override
            public void onResponse(Call<SiteResponseList> call, Response<SiteResponseList> response) {
                if (response.isSuccessful()) {
                    dialog.dismiss();
                    binding.noData.setVisibility(View.GONE);
                    obj = response.body();
                    // The shown count falls back to 0 when the body or its data is null; for
                    // example, a 200 response with no data shows 0 and the no-data label.
                    String size = "" + (obj != null && obj.getData() != null ? obj.getData().size() : 0);
                    binding.resultfound.setText(size);
                    // The adapter gets this copy, while obj keeps the unfiltered response for
                    // later searches.
                    List<SiteResponseList.DataItem> list = new ArrayList<>();
                    if (obj != null && obj.getData() != null) {
                        for (SiteResponseList.DataItem data : obj.getData()) {
                            list.add(data);
                        }
                        binding.activesiteRecycle.setLayoutManager(linearLayoutManager);
                        // A new adapter is created on each successful load or refresh, which drops
                        // any filter applied to the old one; the current night mode is passed in.
                        totalSiteAdapter = new TotalSiteAdapter(getApplicationContext(), list, AppCompatDelegate.getDefaultNightMode());
                        binding.activesiteRecycle.setAdapter(totalSiteAdapter);
                        totalSiteAdapter.notifyDataSetChanged();
                        totalSiteAdapter.setOnClickListener(new TotalSiteAdapter.OnClickListener() {
                            // Opens the site detail screen, keyed by the clicked item's imei and
                            // site name.
                            @Override
                            public void onClick(int position, SiteResponseList.DataItem dataItem) {
                                Intent intent = new Intent(TotalSite.this, SiteDescription.class);
                                intent.putExtra("imei", dataItem.getImei());
                                intent.putExtra("site", dataItem.getSite_name());
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Non-2xx status: the label shows the HTTP code, e.g. "Error :500". obj keeps
                    // the previous response, so search still runs on the old data.
                    dialog.dismiss();
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.noData.setText("Error :" + response.code());
                }
            }
            @Override
            public void onFailure(Call<SiteResponseList> call, Throwable t) {
                // Network or conversion failure: the message appears both in the label and in a
                // toast.
                dialog.dismiss();
                binding.noData.setVisibility(View.VISIBLE);
                binding.noData.setText("Error :" + t.getMessage());
                Toast.makeText(getApplicationContext(), "Error :" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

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
        // Only successful results for this request code are used; a cancelled recognizer returns
        // another result code and is ignored.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // The first entry is taken as the match; it is put into the bar and searched at
                // once.
                String query = results.get(0);
                binding.searchBar.setText(query);
                perFormSearch(query);
                binding.searchBar.setFocusable(true);
                binding.searchBar.openSearch();
            }
        }
    }
    /**
     * Each field and the query are reduced to lowercase letters and digits before comparing, so
     * "Site-12" and "site 12" both become "site12". Site name, global id, state name and cluster
     * name must start with the query. Site id matches if it starts or ends with it, e.g. query
     * "045" matches site id "AB-045".
     */
    private void perFormSearch(String query) {
        List<SiteResponseList.DataItem> filteredList = new ArrayList<>();
        if (obj != null && obj.getData() != null) {
            Log.d("SearchDebug", "obj.getData() size: " + obj.getData().size());
        for (SiteResponseList.DataItem dataItem : obj.getData()) {
            if ((dataItem != null) &&
                    ((dataItem.getSite_name() != null && dataItem.getSite_name().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())) ||
                            dataItem.getGlobal_id() != null && dataItem.getGlobal_id().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim()) ||
                            dataItem.getState_name() != null && dataItem.getState_name().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim()) ||
                            dataItem.getSite_id_site() != null && dataItem.getSite_id_site().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().endsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim()) ||
                            dataItem.getCluster_name() != null && dataItem.getCluster_name().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim()) ||
                            dataItem.getSite_id_site() != null && dataItem.getSite_id_site().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())))
            {
                filteredList.add(dataItem);
            }
        }
            // Without an adapter, i.e. before the first successful load, the filtered result is
            // dropped.
            if (totalSiteAdapter != null) {
                totalSiteAdapter.setAdapter(filteredList);
                if (filteredList.size() == 0) {
                    totalSiteAdapter.notifyDataSetChanged();
                }
            }
    }
}

    @Override
    protected void onStart() {
        // CONNECTIVITY_ACTION broadcasts reach the listener only while the activity is started.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeListener, intentFilter);
        super.onStart();
    }
    @Override
    protected void onStop() {
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }
}
