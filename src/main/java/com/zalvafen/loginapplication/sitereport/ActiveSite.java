/*
 * Fetches the logged-in user's site list from the server and shows it, lets the user narrow it by
 * typed or spoken text, and opens a site's detail screen on tap. onCreate starts the fetch and
 * shows a loading dialog. The Retrofit callback in callActiveSite stores the body in obj, shows
 * the item count, builds a new adapter and dismisses the dialog. perFormSearch always filters from
 * obj rather than from what the adapter shows, so a search changes nothing until a response with
 * data has arrived. A swipe repeats the fetch, and a connectivity receiver is registered only
 * between onStart and onStop.
 */
package com.zalvafen.loginapplication.sitereport;

import android.annotation.SuppressLint;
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
import com.zalvafen.loginapplication.databinding.ActivityActiveSiteBinding;
import com.zalvafen.loginapplication.request.RequestSiteList;
import com.zalvafen.loginapplication.response.SiteResponseList;
import com.zalvafen.loginapplication.siteclick.SiteDescription;
import com.zalvafen.loginapplication.utility.NetworkChangeListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveSite extends AppCompatActivity {

    /**
     * View binding for the screen; every view this class touches is reached through it, including
     * the search bar, list, refresh layout, result count and empty-state text.
     */
    private ActivityActiveSiteBinding binding;
    /**
     * Preferences file "credentials". callActiveSite reads the request fields from it on every
     * fetch, and any missing key is sent as an empty string.
     */
    private SharedPreferences sp;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stays null until the first successful response that carries a data list, and is replaced by
     * a new instance on each such response; perFormSearch checks it for null before filtering.
     */
    private TotalSiteAdapter totalSiteAdapter;
    /**
     * Loading dialog, shown in onCreate and on each swipe refresh, and dismissed in every branch
     * of the fetch callback.
     */
    AlertDialog dialog;
    View layout_dialog;
    TextView fetch,wait;
    /**
     * Latest response body and the unfiltered source for every search, which is why narrowing the
     * filter and then widening it again brings items back. It is null if the server sent an empty
     * body.
     */
    private SiteResponseList obj ;
    AlertDialog.Builder builder;
    private List<String> lastSearches;

    /**
     * Tags the speech recognizer request so that onActivityResult handles only that result.
     */
    private static final int SPEECH_REQUEST_CODE = 100;

    // Network Class
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActiveSiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sp = getSharedPreferences("credentials", MODE_PRIVATE);
        linearLayoutManager = new LinearLayoutManager(this);

        callActiveSite();

        //Speech Enabled in Search Box
        binding.searchBar.setSpeechMode(true);

        builder = new AlertDialog.Builder(this);
        // Inflate the dialog layout
         layout_dialog = LayoutInflater.from(this).inflate(R.layout.login_dialog, null);
         // The shared dialog layout holds a second text view; it is hidden here so that only the
         // loading message shows.
         fetch = layout_dialog.findViewById(R.id.fetch);
         fetch.setVisibility(View.GONE);
         wait = layout_dialog.findViewById(R.id.wait);
         wait.setText("Loading data...");

        builder.setView(layout_dialog);

        // Create and show the dialog
        dialog = builder.create();
        // Set dialog cancelable
        dialog.setCancelable(true);
        // Centres the dialog and clears its window background so that only the inflated layout is
        // drawn.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        //refresh the screen
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // Shows the loading dialog again; the new fetch's callback dismisses it.
               dialog.show();
                callActiveSite();
                // Stops the pull-to-refresh spinner after a fixed 1200 ms whether or not the
                // response has arrived; the dialog, not the spinner, follows the actual request.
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
                // The override below only calls the default behaviour, so the header back button
                // acts like the system back key.
                onBackPressed();
            }
        });

        // Lay out content behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Set status bar to transparent
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        //Search view code
        if(binding.searchBar!=null) {
            //SearchBar Listener
            binding.searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
                @Override
                public void onSearchStateChanged(boolean enabled) {

                }

                @Override
                public void onSearchConfirmed(CharSequence text) {
                    // Pressing the search action runs the same filter that typing runs.
                    perFormSearch(text.toString());
                }

                @Override
                public void onButtonClicked(int buttonCode) {
                    // Only the speech button is handled; other button codes are ignored.
                    if (buttonCode == MaterialSearchBar.BUTTON_SPEECH) {
                        openVoiceRecognizer();
                    }
                }
            });

            binding.searchBar.addTextChangeListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Filters on every edit, so the list follows the text while it is typed.
                    // Clearing the text gives an empty query, which matches every item that has at
                    // least one checked field set.
                    perFormSearch(editable.toString());
                }
            });

        }

    }

    /**
     * Asks the system speech recognizer for free-form input, and the answer comes back through
     * onActivityResult under SPEECH_REQUEST_CODE. A device with no recognizer throws
     * ActivityNotFoundException, which is shown as a toast instead.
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
        // Ignores results from other requests, cancelled recognitions and intents that carry no
        // data.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // The recognizer orders its candidates best match first, so only the top guess is
                // used.
                String spokenText = results.get(0);
                // Puts the spoken text in the bar so that the user sees what is being filtered,
                // then filters on it directly and opens the bar.
                binding.searchBar.setText(spokenText);
                perFormSearch(spokenText);
                binding.searchBar.setFocusable(true);
                binding.searchBar.openSearch();
            }
        }
    }



    /**
     * Builds the request from the stored credentials plus three fixed values, enqueues it
     * asynchronously and updates the screen in the callback. The last fixed value is "1" here; the
     * request NonActiveSite sends differs only in using "2".
     */
    private void callActiveSite() {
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
                "1");

        Call<SiteResponseList> call = controller.getInstance().getApi()
                .sendSiteStatusList(requestSiteList);

        call.enqueue(new Callback<SiteResponseList>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(@NonNull Call<SiteResponseList> call, @NonNull Response<SiteResponseList> response) {

                // Any 2xx status counts as success, even when the body or its data list is null;
                // that case shows the count "0" and the empty-state view.
                if(response.isSuccessful()){
                    dialog.dismiss();
                    binding.noData.setVisibility(View.GONE);
                    obj = response.body();

                    // Example: a body with 25 items shows "25", and a null body or a null list
                    // shows "0".
                    String count = obj != null && obj.getData() != null ? (obj.getData().size() + "") : "0";
                    binding.resultfound.setText(count);

                    // Copies the items into a separate list, so the adapter never holds obj's own
                    // list, which searches keep reading.
                    List<SiteResponseList.DataItem> Customdata = new ArrayList<>();

                    if(obj != null && obj.getData()!=null) {
                        for (SiteResponseList.DataItem item : obj.getData()) {
                            Customdata.add(item);
                        }
                        binding.activesiteRecycle.setLayoutManager(linearLayoutManager);
                        // A fresh adapter replaces the previous one on every refresh and shows the
                        // full list, so any search text still in the bar stops applying until it
                        // is edited again.
                        totalSiteAdapter = new TotalSiteAdapter(getApplicationContext(), Customdata, AppCompatDelegate.getDefaultNightMode());
                        binding.activesiteRecycle.setAdapter(totalSiteAdapter);
                        totalSiteAdapter.notifyDataSetChanged();

                        // Tapping a row opens SiteDescription and passes that row's imei and site
                        // name as extras.
                        totalSiteAdapter.setOnClickListener(new TotalSiteAdapter.OnClickListener() {
                            @Override
                            public void onClick(int position, SiteResponseList.DataItem model) {
                                Intent site_desc = new Intent(ActiveSite.this, SiteDescription.class);
                                site_desc.putExtra("imei", model.getImei());
                                site_desc.putExtra("site",model.getSite_name());
                                startActivity(site_desc);
                            }
                        });

                    }
                    else {
                        // A success with no data list leaves the current adapter in place and only
                        // reveals the empty-state view.
                        binding.noData.setVisibility(View.VISIBLE);
                    }


                } else {
                    // An HTTP error shows its status code, for example "Error :500".
                    dialog.dismiss();
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.noData.setText("Error :"+response.code());
                }

            }

            @Override
            public void onFailure(@NonNull Call<SiteResponseList> call, @NonNull Throwable t) {
                // When the call fails without an HTTP response, the throwable's message goes to
                // the empty-state view and to a toast.
                dialog.dismiss();
                binding.noData.setVisibility(View.VISIBLE);
                binding.noData.setText("Error :"+t.getMessage());

                Toast.makeText(getApplicationContext(),t.getMessage(),Toast.LENGTH_SHORT).show();


            }
        });
    }


    /**
     * Compares the query with each item of obj and gives the matches to the current adapter. The
     * query and each field are stripped of everything except ASCII letters and digits, then
     * lowercased. Site name, global id, state name and cluster name must start with the query, and
     * the site id may start or end with it. Example: the query "ab-12" becomes "ab12" and matches
     * a site named "AB 123", whose normalised name is "ab123".
     */
    private void perFormSearch(String query) {
        List<SiteResponseList.DataItem> filterItem = new ArrayList<>();

        if(obj!=null&&obj.getData()!=null){
            Log.d("SearchDebug", "obj.getData() size: " + obj.getData().size());

            for(SiteResponseList.DataItem item : obj.getData()){
                // Null entries in the response are skipped, so they never appear in filtered
                // results.
                if(item!=null){
                    if ((item.getSite_name() != null && item.getSite_name().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())) ||
                            (item.getGlobal_id() != null && item.getGlobal_id().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())) ||
                            (item.getSite_id_site() != null && item.getSite_id_site().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().endsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())) ||
                            (item.getState_name() != null && item.getState_name().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())) ||
                            (item.getCluster_name() != null && item.getCluster_name().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())) ||
                            (item.getSite_id_site() != null && item.getSite_id_site().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim()))) {
                        filterItem.add(item);
                    }

                }
            }

            // Before an adapter exists, the filtered list is built and then dropped.
            if(totalSiteAdapter!=null){
                totalSiteAdapter.setAdapter(filterItem);

                // On an empty result the list is cleared and a toast says so; the result count
                // keeps showing the total from the last fetch.
                if (filterItem.size() == 0) {
                    Toast.makeText(ActiveSite.this, "No Data Found", Toast.LENGTH_SHORT).show();
                }

                totalSiteAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        // Listens for connectivity broadcasts only while the screen is started. This register and
        // the unregister in onStop must stay paired, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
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
