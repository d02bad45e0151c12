/*
 * Loads per-day running-hour and kWh rows for one device through a Retrofit analytics call, groups
 * them by day, and shows them in a searchable list with a totals panel. onCreate shows a loading
 * dialog and calls callRun with the imei extra. callRun's callback reformats each row's date and
 * merges rows of the same day into one NewData per date in newList, and print then flattens that
 * map into newOne. newOne is the shared list that the adapter shows, that perFormSearch filters by
 * date prefix, and that LineGraph receives. Voice input from the search bar reaches the same
 * search through onActivityResult.
 */
package com.zalvafen.loginapplication.runhours;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.adapter.AnalyticalAdapter;
import com.zalvafen.loginapplication.controller;
import com.zalvafen.loginapplication.databinding.ActivitySampleRunHoursBinding;
import com.zalvafen.loginapplication.linegraph.LineGraph;
import com.zalvafen.loginapplication.request.RequestImei;
import com.zalvafen.loginapplication.response.ResponseAnalytics;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the loaded data in fields, so the network callback, the search listeners and the chart
 * button all read the same lists.
 */
public class SampleRunHours extends AppCompatActivity {
    ActivitySampleRunHoursBinding binding;
    AlertDialog.Builder builder;
    View layout_dialog;
    AlertDialog dialog;
    /**
     * imei picks the device to load, and dcemVal is compared with "No" to decide whether the kWh
     * totals are shown as NA.
     */
    String imei, dcemVal;
    TextView fetch, wait;
    List<ResponseAnalytics.DataAnalytics> list;
    ResponseAnalytics responseAnalytics;
    LinearLayoutManager linearLayoutManager;
    AnalyticalAdapter adapter;
    /**
     * Holds one entry per day, keyed by the dd-MM-yyyy display date; a later row with the same
     * date merges into the existing entry instead of adding a new one.
     */
    HashMap<String, NewData> newList = new HashMap<>();
    /**
     * Holds the values of newList as a list, filled by print. It is the full list that each search
     * filters from and the extra sent to LineGraph.
     */
    List<NewData> newOne = new ArrayList<>();
    /**
     * Ties the speech recognizer's result in onActivityResult back to the request made in
     * openVoiceRecognizer.
     */
    private static final int SPEECH_REQUEST_CODE = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySampleRunHoursBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        builder = new AlertDialog.Builder(SampleRunHours.this);
        // The shared login_dialog layout is reused as a loading indicator, with its fetch view
        // hidden and its message replaced.
        layout_dialog = LayoutInflater.from(SampleRunHours.this).inflate(R.layout.login_dialog, null);
        fetch = layout_dialog.findViewById(R.id.fetch);
        fetch.setVisibility(View.GONE);
        wait = layout_dialog.findViewById(R.id.wait);
        wait.setText("Loading data...");
        builder.setView(layout_dialog);
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown before the request starts and is dismissed in both of callRun's
        // callbacks.
        dialog.show();

        imei = getIntent().getStringExtra("imei");
        dcemVal = getIntent().getStringExtra("dcem");
        // Without a non-empty imei no request is made, so the cancelable loading dialog stays open
        // until the user dismisses it.
        if (imei != null && !imei.isEmpty()) {
            callRun(imei);
        }
        binding.searchBar.setSpeechMode(true);
        binding.back.setOnClickListener(i -> {
            onBackPressed();
        });
        if (binding.searchBar != null) {
            // Confirming a search and every text change both call perFormSearch, so the list is
            // filtered while the user types.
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
                    // Only the speech button starts voice input; other codes are ignored.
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
                public void afterTextChanged(Editable s) {
                    perFormSearch(s.toString());
                }
            });
        }
        binding.analyticalView.setOnClickListener(i -> {
            // Opening the chart requires a response whose result list is not null. newOne can be
            // passed as Serializable because it is an ArrayList and NewData implements
            // Serializable.
            if (responseAnalytics != null && responseAnalytics.getResult() != null) {
                Intent intent = new Intent(SampleRunHours.this, LineGraph.class);
                intent.putExtra("newDataList", (Serializable) newOne);
                startActivity(intent);
            } else {
                Toast.makeText(SampleRunHours.this, "Analytical View is currently is unable", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Posts the imei as a RequestImei and handles the reply asynchronously. On success with data,
     * it builds newList and newOne, binds the adapter, and registers the totals callback.
     */
    public void callRun(String imei) {
        controller.getInstance().getApi().getAnalytics(new RequestImei(imei)).enqueue(new Callback<ResponseAnalytics>() {
            @Override
            public void onResponse(Call<ResponseAnalytics> call, Response<ResponseAnalytics> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    // The summary and the chart button are hidden first and shown again only when
                    // the body carries a result list. A response that is not successful only
                    // dismisses the dialog.
                    binding.setvisible.setVisibility(View.INVISIBLE);
                    binding.analyticalView.setVisibility(View.INVISIBLE);
                    responseAnalytics = response.body();
                    if (responseAnalytics.getResult() != null) {
                        SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        binding.setvisible.setVisibility(View.VISIBLE);
                        binding.analyticalView.setVisibility(View.VISIBLE);
                        // Each row is processed on its own, so one bad row does not stop the
                        // others from being grouped.
                        for (int i = 0; i < responseAnalytics.getResult().size(); i++) {

                            try {
                                Date da = inputFormat.parse(responseAnalytics.getResult().get(i).getEvent_date());//event_date yyyy-MM-dd is converted into dd-MM-yyyy format
                                if (da != null) {
                                    // The row's own event_date is overwritten with the display
                                    // form before grouping, so responseAnalytics holds dd-MM-yyyy
                                    // dates from here on.
                                    String date = displayFormat.format(da);
                                    responseAnalytics.getResult().get(i).setEvent_date(date);

                                    // For a day already in the map, a row fills the empty slot
                                    // that matches its source. A second row with the same source
                                    // on the same day matches no branch and is dropped, so the
                                    // first one wins.
                                    if (newList.containsKey(date)) {
                                        // Retrieve the existing data object
                                        NewData existingData = newList.get(date);
                                        if (existingData.getSobt() == null && responseAnalytics.getResult().get(i).getSource().equals("SOBT")) {
                                            float kwh=Float.parseFloat(responseAnalytics.getResult().get(i).getTotal_kwh());
                                            existingData.setSobt("SOBT");
                                            existingData.setTimeSobt(responseAnalytics.getResult().get(i).getTotal_running_time());
                                            existingData.setDate(responseAnalytics.getResult().get(i).getEvent_date());
                                            // A negative reading is stored as "0.0". Otherwise the
                                            // original string is kept rather than the parsed
                                            // float, so "-2.5" becomes "0.0" while "12.30" stays
                                            // "12.30".
                                            if (kwh >= 0) {
                                                existingData.setKwhSobt(responseAnalytics.getResult().get(i).getTotal_kwh());
                                            } else {
                                                existingData.setKwhSobt("0.0");
                                            }
                                            // Put the updated object back into the HashMap
                                            newList.put(date, existingData);
                                        } else if (existingData.getSodg() == null && responseAnalytics.getResult().get(i).getSource().equals("SODG")) {
                                            float kwh=Float.parseFloat(responseAnalytics.getResult().get(i).getTotal_kwh());
                                            existingData.setSodg("SODG");
                                            existingData.setTimeSodg(responseAnalytics.getResult().get(i).getTotal_running_time());
                                            existingData.setDate(responseAnalytics.getResult().get(i).getEvent_date());
                                            if (kwh >= 0) {
                                                existingData.setKwhSodg(responseAnalytics.getResult().get(i).getTotal_kwh());
                                            } else {
                                                existingData.setKwhSodg("0.0");
                                            }
                                            // Put the updated object back into the HashMap
                                            newList.put(date, existingData);
                                        } else if (existingData.getSoeb() == null && responseAnalytics.getResult().get(i).getSource().equals("SOEB")) {
                                            float kwh=Float.parseFloat(responseAnalytics.getResult().get(i).getTotal_kwh());
                                            existingData.setSoeb("SOEB");
                                            existingData.setTimeSoEb(responseAnalytics.getResult().get(i).getTotal_running_time());
                                            existingData.setDate(responseAnalytics.getResult().get(i).getEvent_date());
                                            if (kwh >= 0) {
                                                existingData.setKwhSoeb(responseAnalytics.getResult().get(i).getTotal_kwh());
                                            } else {
                                                existingData.setKwhSoeb("0.0");
                                            }
                                            // Put the updated object back into the HashMap
                                            newList.put(date, existingData);
                                        }

                                    } else {
                                        // A new day gets a NewData with only the slot for this
                                        // row's source filled. A source other than SOBT, SODG or
                                        // SOEB adds nothing, although the row's date has already
                                        // been reformatted.
                                        String source = responseAnalytics.getResult().get(i).getSource();
                                        if (source.equals("SOBT")) {
                                            NewData addNew = new NewData();
                                            addNew.setSobt("SOBT");
                                            addNew.setTimeSobt(responseAnalytics.getResult().get(i).getTotal_running_time());
                                            addNew.setDate(responseAnalytics.getResult().get(i).getEvent_date());
                                            // Here kWh is parsed after the slot is set but before
                                            // put, so an unparsable value still keeps the day out
                                            // of the map.
                                            float kwh=Float.parseFloat(responseAnalytics.getResult().get(i).getTotal_kwh());
                                            if (kwh >= 0) {
                                                addNew.setKwhSobt(responseAnalytics.getResult().get(i).getTotal_kwh());
                                            } else {
                                                addNew.setKwhSobt("0.0");
                                            }
                                            newList.put(date, addNew);
                                        } else if (source.equals("SODG")) {
                                            NewData addNew = new NewData();
                                            addNew.setSodg("SODG");
                                            addNew.setTimeSodg(responseAnalytics.getResult().get(i).getTotal_running_time());
                                            addNew.setDate(responseAnalytics.getResult().get(i).getEvent_date());
                                            float kwh=Float.parseFloat(responseAnalytics.getResult().get(i).getTotal_kwh());
                                            if (kwh >= 0) {
                                                addNew.setKwhSodg(responseAnalytics.getResult().get(i).getTotal_kwh());
                                            } else {
                                                addNew.setKwhSodg("0.0");
                                            }
                                            newList.put(date, addNew);
                                        } else if (source.equals("SOEB")) {
                                            NewData addNew = new NewData();
                                            addNew.setSoeb("SOEB");
                                            addNew.setTimeSoEb(responseAnalytics.getResult().get(i).getTotal_running_time());
                                            addNew.setDate(responseAnalytics.getResult().get(i).getEvent_date());
                                            float kwh=Float.parseFloat(responseAnalytics.getResult().get(i).getTotal_kwh());
                                            if (kwh >= 0) {
                                                addNew.setKwhSoeb(responseAnalytics.getResult().get(i).getTotal_kwh());
                                            } else {
                                                addNew.setKwhSoeb("0.0");
                                            }
                                            newList.put(date, addNew);
                                        }

                                    }
                                }
                            } catch (ParseException | NumberFormatException | NullPointerException e) {
                                // A row whose date or kWh is missing or not a number is left out
                                // whole: kWh is read before any slot of the day is filled.
                                e.printStackTrace();
                            }
                        }
                        // print appends to newOne and never clears it, so it must run once per
                        // load, after the loop has finished merging every row.
                        print();
                        if (newOne != null) {
                            binding.ui.setVisibility(View.VISIBLE);
                            binding.noData.setVisibility(View.GONE);
                            linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                            // The adapter receives newOne, the current night-mode setting and
                            // dcemVal, then setAdapter is given the same list. Search later swaps
                            // in filtered lists through the same setAdapter.
                            adapter = new AnalyticalAdapter(getApplicationContext(), newOne, AppCompatDelegate.getDefaultNightMode(), dcemVal);
                            adapter.setAdapter(newOne);
                            binding.activesiteRecycle.setLayoutManager(linearLayoutManager);
                            binding.activesiteRecycle.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            // The adapter reports the per-source and overall totals through this
                            // callback. Running times are shown as given, and kWh values go
                            // through convert.
                            adapter.setCallback(new AnalyticalAdapter.TotalValuesCallback() {
                                @Override
                                public void onTotalValuesCalculated(String toEb, String toEbKwh, String todg, String todgKwh, String tobt, String tobtKwh, String total, String totalkwh) {
                                    binding.toEb.setText(toEb);
                                    binding.toEbKwh.setText(convert(toEbKwh));
                                    binding.todg.setText(todg);
                                    binding.todgKwh.setText(convert(todgKwh));
                                    binding.tobt.setText(tobt);
                                    binding.tobtKwh.setText(convert(tobtKwh));
                                    binding.total.setText(total);
                                    binding.totalkwk.setText(convert(totalkwh));
                                    // When dcem is "No", the four kWh fields are overwritten with
                                    // NA after being formatted, so no kWh figure stays visible.
                                    if (dcemVal.equals("No")) {

                                        binding.toEbKwh.setText("NA");
                                        binding.todgKwh.setText("NA");
                                        binding.tobtKwh.setText("NA");
                                        binding.totalkwk.setText("NA");
                                    }


                                }
                            });

                        }


                    } else {
                        // A successful response without a result list shows the no-data view, and
                        // the summary and chart button stay hidden.
                        binding.noData.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseAnalytics> call, Throwable t) {
                // On a network failure the dialog is closed, and the summary, the chart button and
                // the list are hidden, so no stale data stays on screen.
                dialog.dismiss();
                binding.setvisible.setVisibility(View.INVISIBLE);
                binding.analyticalView.setVisibility(View.INVISIBLE);
                binding.ui.setVisibility(View.GONE);
            }
        });
    }

    private void openVoiceRecognizer() {
        // Uses the free-form language model with a short prompt. A device without a recognizer
        // raises ActivityNotFoundException, which is turned into a toast.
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

        // Only a successful result for SPEECH_REQUEST_CODE that carries data is handled;
        // cancellations and other requests fall through to the superclass alone.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // The first recognized phrase is placed in the search bar and used as the query,
                // then the bar is opened so the text is visible.
                String spokenText = results.get(0);
                binding.searchBar.setText(spokenText); // show it in search bar
                perFormSearch(spokenText); // trigger the search
                binding.searchBar.setFocusable(true);
                binding.searchBar.openSearch();
            }
        }
    }
    /**
     * Filters from the full newOne on every call, not from the previous result, so deleting
     * characters widens the list again. Before the first load the adapter is null and nothing
     * happens.
     */
    private void perFormSearch(String query) {
        List<NewData> result = new ArrayList<>();
        if (newOne != null && adapter != null) {
            Log.d("SearchDebug", "newOne size: " + newOne.size());
            for (NewData item : newOne) {
                // Matching is a prefix test on the dd-MM-yyyy date: "05" keeps every day numbered
                // 05, "05-03" keeps that day in month 03, and an empty query keeps every row.
                if (item != null && item.getDate().startsWith(query)) {
                    result.add(item);
                }
            }
            if (adapter != null) {
                adapter.setAdapter(result);
            }
        }
    }

    /**
     * Copies every day from newList into newOne. HashMap gives no defined iteration order, so the
     * list is not sorted by date.
     */
    public List<NewData> print() {
        if (newList != null) {
            for (Map.Entry<String, NewData> entry : newList.entrySet()) {
                newOne.add(entry.getValue());
            }
            return newOne;
        }
        return null;
    }

    /**
     * Rounds to at most two decimals and drops trailing zeros, for example "3.14159" gives "3.14",
     * "2.50" gives "2.5" and "7.0" gives "7". Text that is not a number is returned as the
     * exception's text instead of a value.
     */
    public  String convert(String s) {
        try {
            double numericValue = Double.parseDouble(s);
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            return decimalFormat.format(numericValue);
        }catch (NumberFormatException e){
            e.printStackTrace();
            return  e.toString();
        }

    }

    /**
     * One day's record with three slots: SOBT, SODG and SOEB. Each slot has a marker string, a
     * running time and a kWh string, and a non-null marker means that slot is already filled. It
     * is Serializable so a list of these can travel as an Intent extra.
     */
    public static class NewData implements Serializable {
        String sobt;
        String timeSobt, timeSodg;
        String timeSoEb;
        String sodg;
        String soeb;
        String date;
        String kwhSobt, kwhSoeb, kwhSodg;

        public String getDate() {
            return date;
        }

        public String getKwhSobt() {
            return kwhSobt;
        }

        public String getKwhSodg() {
            return kwhSodg;
        }

        public String getKwhSoeb() {
            return kwhSoeb;
        }

        public String getSobt() {
            return sobt;
        }

        public String getSodg() {
            return sodg;
        }

        public String getSoeb() {
            return soeb;
        }

        public String getTimeSoEb() {
            return timeSoEb;
        }

        public String getTimeSobt() {
            return timeSobt;
        }

        public String getTimeSodg() {
            return timeSodg;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setKwhSobt(String kwhSobt) {
            this.kwhSobt = kwhSobt;
        }

        public void setKwhSodg(String kwhSodg) {
            this.kwhSodg = kwhSodg;
        }

        public void setKwhSoeb(String kwhSoeb) {
            this.kwhSoeb = kwhSoeb;
        }

        public void setSobt(String sobt) {
            this.sobt = sobt;
        }

        public void setSodg(String sodg) {
            this.sodg = sodg;
        }

        public void setSoeb(String soeb) {
            this.soeb = soeb;
        }

        public void setTimeSoEb(String timeSoEb) {
            this.timeSoEb = timeSoEb;
        }

        public void setTimeSobt(String timeSobt) {
            this.timeSobt = timeSobt;
        }

        public void setTimeSodg(String timeSodg) {
            this.timeSodg = timeSodg;
        }
    }
}
