/*
 * Draws a pie chart of per-source totals returned by the server and opens a detail screen when a
 * slice is tapped. onCreateView inflates the binding, reads the saved credentials, starts
 * callFragemntPie and then attaches the selection listener. The reply later fills the chart on the
 * main thread. Slices and their colours are added in a fixed order, SOEB, then SOBT, then SODG,
 * and a tapped slice's label is handed on to the next screen as an Intent extra.
 */
package com.zalvafen.loginapplication.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zalvafen.loginapplication.controller;
import com.zalvafen.loginapplication.databinding.FragmentPieChartBinding;
import com.zalvafen.loginapplication.pieclick.PieChartClick;
import com.zalvafen.loginapplication.request.RequestEnergyConsumption;
import com.zalvafen.loginapplication.response.SiteRunningSource;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PieChart extends Fragment {
    FragmentPieChartBinding binding;

    SharedPreferences sp;

    private Handler handler;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentPieChartBinding.inflate(inflater,container,false);

        // As in onCreateView generally, getActivity() is assumed attached here.
        sp=getActivity().getSharedPreferences("credentials", Context.MODE_PRIVATE);

        // The listener is attached after the request is enqueued. Because the reply arrives on a
        // later main-thread turn, the listener is always in place before any slice can be drawn.
        callFragemntPie();



        binding.piechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener()

        {
            @Override
            public void onValueSelected(Entry e, Highlight h){
                // Every entry this chart receives is built as a PieEntry, so the cast holds. Its
                // label is the source string from the response.
                PieEntry pieEntry = (PieEntry) e;
                String source = pieEntry.getLabel();
                openNewActivity(source);
            }

            @Override
            public void onNothingSelected()
            {
            }
        });
        return binding.getRoot();
    }


    private void callFragemntPie() {
        // The night-mode bits are captured once, when the request is sent, and the callback uses
        // them later to pick the legend text colour.
        Configuration configuration = getResources().getConfiguration();
        int nightModeFlags = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Filled in step with yvalues so that colour i belongs to slice i. It is final so that the
        // anonymous callback can add to it.
        final ArrayList<String> color = new ArrayList<>();
        // Each slice is drawn at least 30 degrees wide, so a source with a small total still gets
        // a visible, tappable wedge.
        binding.piechart.setMinAngleForSlices(30f);
        // Uses the same request class as the energy table, but with login_id in the first
        // position; missing keys are sent as empty strings.
        controller.getInstance().getApi().sendSiteRunningSource(new RequestEnergyConsumption(sp.getString("login_id", ""), sp.getString("aid", ""), sp.getString("ctm_id", ""), sp.getString("user_type", ""), sp.getString("client_version", ""), sp.getString("state_id", ""), sp.getString("dist_id", ""), sp.getString("cluster_id", ""))).enqueue(new Callback<SiteRunningSource>() {
            @Override
            public void onResponse(Call<SiteRunningSource> call, Response<SiteRunningSource> response) {
                // A 2xx reply with a body shows the chart. Anything else hides the chart and shows
                // a fixed toast.
                if (response.isSuccessful() && response.body() != null) {
                    SiteRunningSource siteRunningSourceResponse = response.body();
                    ArrayList<PieEntry> yvalues = new ArrayList<>();
                    SiteRunningSource.Message message = siteRunningSourceResponse.getMessage();
                    // When message is null, nothing is added, and the chart is still made visible
                    // with an empty data set.
                    if (message != null) {
                        // Add SOEB data if present
                        if (message.isSoebPresent()) {
                            SiteRunningSource.SiteInfo soeb = message.getSoeb();
                            yvalues.add(new PieEntry(soeb.getTotalImie(), soeb.getSource()));
                            color.add(soeb.getColor());
                        }

                        // Add SOBT data if present
                        if (message.isSobtPresent()) {
                            SiteRunningSource.SiteInfo sobt = message.getSobt();
                            yvalues.add(new PieEntry(sobt.getTotalImie(), sobt.getSource()));
                            color.add(sobt.getColor());
                        }

                        // Add SODG data if present
                        if (message.isSodgPresent()) {
                            SiteRunningSource.SiteInfo sodg = message.getSodg();
                            yvalues.add(new PieEntry(sodg.getTotalImie(), sodg.getSource()));
                            color.add(sodg.getColor());
                        }

                    }
                    binding.piechart.setVisibility(View.VISIBLE);
                    PieDataSet dataSet = new PieDataSet(yvalues, "");
                    int[] colorArray = new int[color.size()];
                    // Converts each colour string from the server, such as "#4CAF50", with
                    // Color.parseColor. A string it cannot parse throws IllegalArgumentException
                    // inside this callback.
                    for (int i = 0; i < color.size(); i++) {
                        String colorString = color.get(i);
                        colorArray[i] = Color.parseColor(colorString);
                    }
                    dataSet.setColors(colorArray);
                    dataSet.setValueTextColor(Color.WHITE);
                    // The legend colour follows the night flags captured when the request was
                    // sent, not the mode at the moment the reply arrives.
                    Legend legend = binding.piechart.getLegend();
                    int textColor = Color.BLACK; // Default color
                    if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                        // If the system is in dark mode, change the text color to white
                        textColor = Color.WHITE;
                    }
                    // Set text color for the legend
                    legend.setTextColor(textColor);
                    dataSet.setValueTextSize(22f);
                    PieData data = new PieData(dataSet);
                    // This later call acts on the same data set object that PieData wraps, so 14
                    // is the value size in effect when the chart draws.
                    dataSet.setValueTextSize(14f);
                    binding.piechart.setData(data);
                    binding.piechart.setDrawHoleEnabled(false);
                    binding.piechart.setEntryLabelTextSize(11f);
                    binding.piechart.getDescription().setText("");
                    binding.piechart.getDescription().setTextSize(12f);
                    // Animates the slices in along the Y axis over 1000 milliseconds once the data
                    // is set.
                    binding.piechart.animateY(1000);

                } else {
                    binding.piechart.setVisibility(View.GONE);
                    // After the user has left the screen the fragment has no context to toast in.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Response is UnSuccessfull ", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SiteRunningSource> call, Throwable t) {
                // A network or conversion failure hides the chart just as an unsuccessful reply
                // does, but the toast shows the throwable's message instead of the fixed text.
                binding.piechart.setVisibility(View.GONE);
                if (getContext() != null) {
                    Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Starts PieChartClick with the tapped slice's label stored under the extra key
     * "selectedLabel", the key a receiver reads it by.
     */
    private void openNewActivity(String selectedLabel) {
        Intent intent = new Intent(getContext(), PieChartClick.class);
        intent.putExtra("selectedLabel", selectedLabel);
        startActivity(intent);
    }
}
