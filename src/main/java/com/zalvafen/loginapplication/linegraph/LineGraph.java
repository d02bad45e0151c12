/*
 * Plots daily figures from a list passed in the launching Intent as a six-line chart. For each
 * record it plots SOEB, SODG and SOBT twice: as hours parsed from an H:M:S string and as a kWh
 * figure, each rounded to two decimals. Every entry's x is the record's position, and the date
 * field keeps dates in that same order. That lets the axis formatter, the selection handler and
 * MyMarker map an x back to a date and to entries at the same index. Tapping a point builds a
 * MyMarker showing the values, and the network receiver is registered only between onStart and
 * onStop.
 */
package com.zalvafen.loginapplication.linegraph;

import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.databinding.ActivityLineGraphBinding;
import com.zalvafen.loginapplication.runhours.SampleRunHours;
import com.zalvafen.loginapplication.utility.NetworkChangeListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LineGraph extends AppCompatActivity implements OnChartValueSelectedListener {

    ActivityLineGraphBinding binding;
    ArrayList<SampleRunHours.NewData>list = new ArrayList<>();
    /**
     * Dates in record order; position i is the date for the entries at x = i, and onValueSelected
     * and the marker read it after onCreate has filled it.
     */
    List<String> date = new ArrayList<>();
    /**
     * Registered in onStart and unregistered in onStop, so it only gets connectivity broadcasts
     * while the activity is visible.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLineGraphBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra must be a Serializable list of SampleRunHours.NewData stored under
        // "newDataList"; the unchecked cast relies on that type.
        List<SampleRunHours.NewData> newDataList = (List<SampleRunHours.NewData>) getIntent().getSerializableExtra("newDataList");

        // Lets the layout draw under the status bar, which the next line makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);



        // Three lists of hours and three of kWh, one per source; each gets exactly one entry per
        // record, so all six data sets share the same length and x positions.
        List<Entry> soebEntries = new ArrayList<>();
        List<Entry> sodgEntries = new ArrayList<>();
        List<Entry> sobtEntries = new ArrayList<>();
        List<Entry> entrySoeb = new ArrayList<>();
        List<Entry> entrySodg = new ArrayList<>();
        List<Entry> entrySobt = new ArrayList<>();



            for(int i=0;i<newDataList.size();i++){

                date.add(newDataList.get(i).getDate());

                // A record without a SOBT object still gets a zero at x = i in both SOBT lists,
                // keeping indices aligned; the SOEB and SODG branches below follow the same rule.
                if(newDataList.get(i).getSobt() !=null){
                    // Hours come from an H:M:S string, e.g. "01:30:36" gives 1 + 0.5 + 0.01 =
                    // 1.51, and convert then keeps two decimals.
                    float sobt = convert(parseTime(newDataList.get(i).getTimeSobt()));
                    sobtEntries.add(new Entry(i,sobt));

                    // The kWh value arrives as text and is rounded the same way before plotting.
                    float sobtKwh = Float.parseFloat(newDataList.get(i).getKwhSobt());
                     entrySobt.add(new Entry(i,convert(sobtKwh)));

                }else {
                    sobtEntries.add(new Entry(i,0));
                    entrySobt.add(new Entry(i,0));


                }
                if(newDataList.get(i).getSoeb() !=null){
                    float soeb = convert(parseTime(newDataList.get(i).getTimeSoEb()));
                    soebEntries.add(new Entry(i,soeb));

                    float soebKwh = Float.parseFloat(newDataList.get(i).getKwhSoeb());
                    entrySoeb.add(new Entry(i,convert(soebKwh)));
                }else {
                    soebEntries.add(new Entry(i,0));
                    entrySoeb.add(new Entry(i,0));

                }
                if(newDataList.get(i).getSodg() !=null){
                    float sodg = convert(parseTime(newDataList.get(i).getTimeSodg()));
                    sodgEntries.add(new Entry(i,sodg));

                    float sodgKwh = Float.parseFloat(newDataList.get(i).getKwhSodg());
                    entrySodg.add(new Entry(i,convert(sodgKwh)));

                }else {
                    sodgEntries.add(new Entry(i,0));
                    entrySodg.add(new Entry(i,0));

                }
            }






        setData(date,soebEntries, sodgEntries, sobtEntries,entrySoeb,entrySodg,entrySobt);

        // These calls come after setData because getLineData() returns null until data is set;
        // both y axes are hidden, so values are read only through the marker.
        binding.mChart.animateX(1000);
        binding.mChart.setOnChartValueSelectedListener(this);
        binding.mChart.getAxisLeft().setEnabled(false);
        binding.mChart.getAxisRight().setEnabled(false);
        binding.mChart.getLineData().setDrawValues(false);
        binding.mChart.getDescription().setEnabled(false);

        YAxis leftAxis = binding.mChart.getAxisLeft();
        YAxis rightAxis = binding.mChart.getAxisRight();
        leftAxis.setLabelCount(50, true);
    }

        /**
         * Wraps each entry list in a styled data set with a label and color, and hands the dates
         * to the x-axis formatter. MyMarker finds data sets by these label names, so they must
         * stay in step with its list.
         */
        public void setData(List<String> date, List<Entry> soebEntries, List<Entry> sodgEntries, List<Entry> sobtEntries, List<Entry> entrySoeb,
                                        List<Entry> entrySodg, List<Entry> entrySobt) {
            LineDataSet set1 = createLineDataSet(soebEntries, "SOEB", ContextCompat.getColor(this, R.color.soeb));
            LineDataSet set2 = createLineDataSet(sodgEntries, "SODG", ContextCompat.getColor(this, R.color.sodg));
            LineDataSet set3 = createLineDataSet(sobtEntries, "SOBT",  ContextCompat.getColor(this, R.color.sobt));

            LineDataSet set4 = createLineDataSet(entrySoeb, "SOEB KWH", ContextCompat.getColor(this, R.color.pink));
            LineDataSet set5 = createLineDataSet(entrySodg, "SODG KWH",  ContextCompat.getColor(this, R.color.silver));
            LineDataSet set6 = createLineDataSet(entrySobt, "SOBT KWH", ContextCompat.getColor(this, com.saadahmedsoft.popupdialog.R.color.colorOrange));

            // The order set1 to set6 is the order onValueSelected pairs, index by index, with its
            // own label list.
            List<ILineDataSet> dataSets = Arrays.asList(set1, set2, set3,set4,set5,set6);

            LineData data = new LineData(dataSets);
            XAxis xAxis = binding.mChart.getXAxis();
            xAxis.setValueFormatter(new DateAxisValueFormatter(date));
            // A granularity of 1 keeps x-axis labels on whole indices, the only positions that map
            // to a date.
            xAxis.setGranularity(1f);
            binding.mChart.setData(data);
            binding.mChart.invalidate();
        }

        /**
         * Applies the styling shared by all six lines; values are not drawn next to the points.
         */
        private LineDataSet createLineDataSet(List<Entry> entries, String label, int color) {
            LineDataSet dataSet = new LineDataSet(entries, label);
            dataSet.setColor(color);
            dataSet.setCircleColor(color);
            dataSet.setCircleRadius(4f);
            dataSet.setLineWidth(2f);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(false);
            return dataSet;
        }

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            if (binding.mChart.getData() != null) {
                LineData data = binding.mChart.getData();
                List<ILineDataSet> dataSets = data.getDataSets();
                // Labels in the same order as the data sets
                List<String> dataSetLabels = Arrays.asList("SOEB", "SODG", "SOBT","SOEB KWH","SODG KWH","SOBT KWH");
                MyMarker marker = new MyMarker(this, R.layout.custom_marker_view,dataSetLabels,date);
                binding.mChart.setMarker(marker);
                marker.setChartView(binding.mChart);


                int index = (int) e.getX();
                String selectedDate = null;
                if (index >= 0 && index < date.size()) {
                    selectedDate = date.get(index);
                }

                // Collects one line per data set that holds the tapped entry, using the label at
                // the same index, e.g. "SOEB: 1.51"; getEntryIndex gives a negative number for
                // sets that do not hold it.
                StringBuilder dataSetInfoBuilder = new StringBuilder();
                // Clears the date text; refreshContent below sets it again from the entry's x.
                marker.setDate("");
                // Iterate through all datasets to display their respective Y values
                for (int i = 0; i < dataSets.size(); i++) {
                    LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                    int entryIndex = dataSet.getEntryIndex(e);
                    if (entryIndex >= 0) {
                        Entry entry = dataSet.getEntryForIndex(entryIndex);
                        String label = dataSetLabels.get(i);
                        float yValue = entry.getY();
                        // Append dataset label and Y value to the string builder
                        dataSetInfoBuilder.append(label).append(": ").append(yValue).append("\n");
                    }
                }

                // Set the dataset info in the marker view
                marker.setDataSetInfo(dataSetInfoBuilder.toString());
                // refreshContent fills the marker's text views for this entry, then invalidate
                // redraws the chart with the marker shown.
                marker.refreshContent(e, h);
                binding.mChart.invalidate();
            }
        }

        @Override
        public void onNothingSelected() {
            // Removing the marker hides the info box when the selection is cleared.
            binding.mChart.setMarker(null);
        }

    /**
     * Turns "H:M:S" into decimal hours. A null string, one without exactly three colon-separated
     * parts, or a non-integer part yields 0, so a bad time plots as zero instead of stopping the
     * chart.
     */
    float parseTime(String timeString) {
        if (timeString != null) {
            String[] parts = timeString.split(":");
            if (parts.length == 3) { // 3 for hours, minutes, and seconds
                int hours = 0;
                int minutes = 0;
                int seconds = 0;
                try {
                    hours = Integer.parseInt(parts[0]);
                    minutes = Integer.parseInt(parts[1]);
                    seconds = Integer.parseInt(parts[2]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return 0f;
                }
                // The divisions use doubles so minutes and seconds keep their fractions; e.g. 45
                // minutes adds 0.75.
                return hours + (float) (minutes / 60.0) + (float) (seconds / 3600.0); // Total time in hours
            } else {
                // Handle the case where timeString is not in the expected format
                Log.e("LineGraph", "Invalid time format: " + timeString);
                return 0f;
            }
        } else {
            // Handle the case where timeString is null
            Log.e("LineGraph", "timeString is null");
            return 0f;
        }
    }

    @Override
    protected void onStart() {
        // Registration and unregistration must stay paired: unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(networkChangeListener,filter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        this.unregisterReceiver(networkChangeListener);
        super.onStop();
    }

    /**
     * Rounds to at most two decimals through a string, e.g. 1.516 becomes "1.52" and then 1.52,
     * while 3.0 becomes "3". The format always uses a decimal point, which parseFloat reads,
     * whatever the device locale.
     */
    public float convert(float value){
        DecimalFormat  decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        try {
            String formattedValue = decimalFormat.format(value);
            return Float.parseFloat(formattedValue);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }

        // NaN is reached only when the formatted text fails to parse.
        return Float.NaN;
    }
}
