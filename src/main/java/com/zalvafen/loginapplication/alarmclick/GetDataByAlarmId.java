/*
 * Lists the sites raised under one alarm. It reads alarm type, alarm id, imei, port and a hint
 * from the launching intent, sends them with the stored login details through callApi, and fills a
 * GetDataAdapter with the returned rows, latest start time first. A loading dialog is shown before
 * each call and is dismissed in every callback. The search bar, typed or spoken, filters the copy
 * held in list by site name and site id, and a tapped row opens SiteDescription.
 */
package com.zalvafen.loginapplication.alarmclick;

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
import com.zalvafen.loginapplication.MainActivity;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.controller;
import com.zalvafen.loginapplication.databinding.ActivityGetDataByAlarmIdBinding;
import com.zalvafen.loginapplication.siteclick.SiteDescription;
import com.zalvafen.loginapplication.utility.NetworkChangeListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetDataByAlarmId extends AppCompatActivity {

    ActivityGetDataByAlarmIdBinding binding;
    GetDataAdapter adapter;
    /**
     * Copy of the last received rows, filled before sorting, so it keeps the server's order; every
     * search filters this list and not the adapter's rows.
     */
    List<GetDataAlarmModel.Data> list;

    SharedPreferences sp;
    LinearLayoutManager linearLayoutManager;

    AlertDialog.Builder builder;
    AlertDialog dialog;
    View layout_dialog;
    TextView fetch,wait;
    /**
     * Registered in onStart and unregistered in onStop, so it listens only between those two
     * calls.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * Tags the speech recognizer request so that onActivityResult can pick out its result.
     */
    private static final int SPEECH_REQUEST_CODE = 100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetDataByAlarmIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        list = new ArrayList<>();
        binding.searchBar.setSpeechMode(true);
        builder = new AlertDialog.Builder(this);
        // The dialog layout is reused as a loading box: its fetch view is hidden and its wait text
        // replaced.
        layout_dialog = LayoutInflater.from(this).inflate(R.layout.login_dialog, null);
        fetch = layout_dialog.findViewById(R.id.fetch);
        fetch.setVisibility(View.GONE);
        wait = layout_dialog.findViewById(R.id.wait);
        wait.setText("Loading data...");
        builder.setView(layout_dialog);
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown before the first call; each callback of callApi dismisses it.
        dialog.show();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                
            }
        });

        // The stored login details are read at call time in callApi, with an empty string for any
        // missing key.
        sp = getSharedPreferences("credentials",MODE_PRIVATE);
        final String alarmType = getIntent().getStringExtra("alarm");
        final String alarmId = getIntent().getStringExtra("alarm_id");
        final String imei = getIntent().getStringExtra("imei");
        final String port = getIntent().getStringExtra("port");
        final String hint = getIntent().getStringExtra("hint");
        binding.searchBar.setPlaceHolder("Search "+hint+" Sites");
        // The call is made when at least one of the four values is non-empty; with all four empty
        // no call runs and the dialog stays until it is cancelled or back is pressed.
        if(!alarmType.isEmpty() || !alarmId.isEmpty() || !imei.isEmpty() || !port.isEmpty()){
            callApi(alarmType,alarmId,imei,port);
        }

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dialog.show();
                if(!alarmType.isEmpty() || !alarmId.isEmpty() || !imei.isEmpty() || !port.isEmpty()){
                    callApi(alarmType,alarmId,imei,port);
                }
                // The refresh indicator is hidden after 1200 ms whatever the call does; the dialog
                // shown above tracks the call itself.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                },1200);
            }
        });
        if (binding.searchBar != null) {
            binding.searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
                @Override
                public void onSearchStateChanged(boolean enabled) {
                }
                @Override
                public void onSearchConfirmed(CharSequence charSequence) {
                    perFormSearch(charSequence.toString(), list);
                }


                @Override
                public void onButtonClicked(int buttonCode) {
                    // Only the speech button is handled; other button codes do nothing.
                    if (buttonCode == MaterialSearchBar.BUTTON_SPEECH) {
                        openVoiceRecognizer();
                    }
                }
            });
            binding.searchBar.addTextChangeListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs on each text change, so clearing the text restores the full list.
                    perFormSearch(editable.toString(), list);
                }
            });
        }

    }

    private void callApi(final String alarmType, final String alarmId, final String imei, final String port) {
        System.out.println(imei+" "+port+" "+alarmId);
        controller.getInstance()
                .getApi()
                .getDataByAlarmId(new RequestAlarmData(
                        sp.getString("username",""),
                        sp.getString("aid",""),
                        sp.getString("ctm_id",""),
                        sp.getString("user_type",""),
                        sp.getString("client_version",""),
                        sp.getString("state_id",""),
                        sp.getString("dist_id",""),
                        sp.getString("cluster_id",""),
                        alarmType,
                        alarmId,
                        imei,
                        port
                )).enqueue(new Callback<GetDataAlarmModel>() {
            @Override
            public void onResponse(Call<GetDataAlarmModel> call, Response<GetDataAlarmModel> response) {
                if(response.isSuccessful()){
                    dialog.dismiss();
                    binding.noData.setVisibility(View.GONE);
                    GetDataAlarmModel model = response.body();
                    // A fresh layout manager and adapter are built for each response with rows, so
                    // a refresh drops any search filter and picks up the current night mode;
                    // resultfound shows the row count, e.g. 7 rows show 7.
                    if(model.getData()!=null && model.getData().size()>0){
                        binding.resultfound.setText(""+(model!=null && model.getData()!=null ? model.getData().size() : 0));
                        list.clear();
                        list.addAll(model.getData());
                        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                        // Sorts the response list in place; list was copied just before, so only
                        // the adapter gets the sorted order.
                        sortListByDate(model.getData());

                        adapter = new GetDataAdapter(getApplicationContext(),model.getData(),AppCompatDelegate.getDefaultNightMode());
                        binding.activesiteRecycle.setLayoutManager(linearLayoutManager);
                        binding.activesiteRecycle.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // A tap passes the row's imei and site name as the imei and site extras to
                        // SiteDescription.
                        adapter.setOnClickListener(new GetDataAdapter.OnClickListener() {
                            @Override
                            public void onClick(String imei, String site_name) {
                                Intent intent = new Intent(GetDataByAlarmId.this, SiteDescription.class);
                                intent.putExtra("imei",imei);
                                intent.putExtra("site",site_name);
                                startActivity(intent);
                            }
                        });

                    } else {
                        // No rows: the earlier ones, their count and the search list go.
                        list.clear();
                        binding.resultfound.setText("0");
                        binding.activesiteRecycle.setAdapter(null);
                        binding.noData.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Non-2xx reply: the HTTP code is shown in noData, e.g. Error :500, while rows
                    // already on screen stay.
                    dialog.dismiss();
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.noData.setText("Error :"+response.code());
                }
            }

            @Override
            public void onFailure(Call<GetDataAlarmModel> call, Throwable t) {
                // Network or conversion failure: the message goes both to noData and to a short
                // toast.
                dialog.dismiss();
                binding.noData.setVisibility(View.VISIBLE);
                binding.noData.setText("Error :"+t.getMessage());
                Toast.makeText(GetDataByAlarmId.this, "Error :"+t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Asks an installed recognizer for free-form speech; when none is found, a toast is shown
     * instead.
     */
    private void openVoiceRecognizer() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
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

        // Only a successful result for this request code that carries data is used, and its first
        // entry is the recognizer's top match.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            if (results != null && !results.isEmpty()) {
                String recognizedText = results.get(0); // Get the recognized text

                // Set the recognized text as query in the search bar
                binding.searchBar.setText(recognizedText);

                // Trigger search
                perFormSearch(recognizedText, list);

                // Open the search bar
                binding.searchBar.setFocusable(true);
                binding.searchBar.openSearch();
            }
        }
    }
    /**
     * Filters list into the adapter: an empty query shows every row, otherwise searchInList picks
     * the matches. A null or empty list does nothing, and list is filled only where the adapter is
     * created, so adapter is set whenever it is used here.
     */
    public void perFormSearch(String query,List<GetDataAlarmModel.Data> list) {
        if (list != null) {

            if (list != null && list.size() > 0) {
                List<GetDataAlarmModel.Data> searchList = new ArrayList<>();

                if (query.isEmpty()) {
                    searchList.addAll(list);
                } else {
                    searchList = searchInList(list, query);
                }
                adapter.setAdapter(searchList);
            }
        }
    }

    /**
     * Both sides drop every character that is not an ASCII letter or digit and are lowercased
     * before comparing. A row matches when its site name starts with the query, or its site id
     * starts or ends with it; e.g. query AB-12 becomes ab12 and matches site id X-AB12 (xab12) by
     * its end. A query made only of symbols becomes empty and matches every row.
     */
    private List<GetDataAlarmModel.Data> searchInList(List<GetDataAlarmModel.Data> originalList, String query) {
        List<GetDataAlarmModel.Data> searchList = new ArrayList<>();
        for (GetDataAlarmModel.Data model : originalList) {
            if (model.getSiteName().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim()) ||
                    model.getSiteIdSite().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().endsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim()) ||
                    model.getSiteIdSite().replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim().startsWith(query.replaceAll("[^a-zA-Z0-9]", "").toLowerCase().trim())) {
                searchList.add(model);
            }
        }
        return searchList;
    }

    @Override
    protected void onStart() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeListener,intentFilter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }
    @Override
    public void onBackPressed() {
        // The first back press only closes a showing dialog; otherwise MainActivity is started and
        // this screen finishes.
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        } else {
            startActivity(new Intent(GetDataByAlarmId.this, MainActivity.class));
            super.onBackPressed();
        }
    }

    /**
     * Sorts in place, latest start time first, reading times as yyyy-MM-dd HH:mm:ss in the device
     * locale.
     */
    public void sortListByDate(List<GetDataAlarmModel.Data> list) {
        // Sort the list in descending order based on start time
        Collections.sort(list, new Comparator<GetDataAlarmModel.Data>() {
            // One formatter per sort, held by the comparator and used only during that sort.
            private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            @Override
            public int compare(GetDataAlarmModel.Data a, GetDataAlarmModel.Data b) {
                try {
                    // Parse the start times to Date objects and compare them in descending order
                    Date dateA = dateFormat.parse(a.getStartTime());
                    Date dateB = dateFormat.parse(b.getStartTime());

                    return dateB.compareTo(dateA); // Compare reversed for descending order
                } catch (ParseException e) {
                    // A failed parse prints its stack trace for that pair, and the sort goes on.
                    e.printStackTrace();
                    return 0; // Default compare result in case of exception
                }
            }
        });
    }


}
