/*
 * Fills a chart marker view with the date and the six plotted values for the tapped entry. The
 * label and date lists come from LineGraph. On each refresh the marker looks up every data set by
 * label in the chart it is attached to. It then takes the entry at the tapped x position and
 * writes "label: value" into that label's text view.
 */
package com.zalvafen.loginapplication.linegraph;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.zalvafen.loginapplication.R;

import java.util.List;

public class MyMarker extends MarkerView {

    private TextView tvContent,tvDate;
    private TextView soeb,sodg,sobt,soebKwh,sodgKwh,sobtKwh;
    private List<String> dataSetLabels;
    private List<String> date;


    /**
     * The layout must contain every id looked up here, since refreshContent writes to each of
     * these views.
     */
    public MyMarker(Context context, int layoutResource, List<String> dataSetLabels, List<String> date) {
        super(context, layoutResource);
        this.dataSetLabels = dataSetLabels;
        this.date = date;
        tvDate = findViewById(R.id.tvDate);
        soeb= findViewById(R.id.soeb);
        sodg= findViewById(R.id.sodg);
        sobt= findViewById(R.id.sobt);

        soebKwh= findViewById(R.id.soebKwh);
        sodgKwh= findViewById(R.id.sodgKwh);
        sobtKwh= findViewById(R.id.sobtKwh);




    }

    public void setDate(String date) {
        tvDate.setText(date);
    }
    public void setDataSetInfo(String dataSetInfo) {
    }

    // Callback to update the content of the marker view every time it is drawn
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x doubles as a list position, which holds because LineGraph gives every
        // record x = i in all six sets.
        int index = (int) e.getX();

        StringBuilder dataSetInfoBuilder = new StringBuilder();
        StringBuilder kwh = new StringBuilder();
        // Retrieve date from the data
        String selectedDate = null;
        int dateIndex = (int) e.getX(); // Get the index of the entry
        // An x outside the date list shows "0" as the date.
        if (dateIndex >= 0 && dateIndex < date.size()) {
            selectedDate = date.get(dateIndex);
        }else {
            selectedDate = "0";
        }
        dataSetInfoBuilder.append("Date: ").append(selectedDate).append("\n");
        tvDate.setText(dataSetInfoBuilder.toString());

        // Iterate through all datasets to display their respective Y values
        for (int i = 0; i < dataSetLabels.size(); i++) {
            String label = dataSetLabels.get(i);
            // Looks up the set by name ignoring case, so these labels must match those given in
            // LineGraph.setData; a label with no matching set is skipped.
            LineDataSet dataSet = (LineDataSet) getChartView().getData().getDataSetByLabel(label, true);
            if (dataSet != null) {
                Entry entry = dataSet.getEntryForIndex(index);



               // Each label writes to its own text view, and kwh is emptied after each use so
               // values do not run together.
               if (label.equals("SOEB")){
                    kwh.append(label).append(": ").append(entry.getY());
                    soeb.setText(kwh.toString()); // Set the Y value for label1
                   kwh.setLength(0);
                }else if (label.equals("SODG")){
                    kwh.append(label).append(": ").append(entry.getY());
                    sodg.setText(kwh.toString()); // Set the Y value for label2
                    kwh.setLength(0);
                }
                else if (label.equals("SOBT")){
                    kwh.append(label).append(": ").append(entry.getY());
                    sobt.setText(kwh.toString()); // Set the Y value for label3
                    kwh.setLength(0);
                }

               else if (label.equals("SOEB KWH")){
                    kwh.append(label).append(": ").append(entry.getY());
                    soebKwh.setText(kwh.toString());
                   kwh.setLength(0);

                }
                else if (label.equals("SODG KWH")){
                    kwh.append(label).append(": ").append(entry.getY());
                    sodgKwh.setText(kwh.toString());
                   kwh.setLength(0);

                }
                else if (label.equals("SOBT KWH")){
                    kwh.append(label).append(": ").append(entry.getY());
                    sobtKwh.setText(kwh.toString());
                    kwh.setLength(0);

                }

            }
        }


        tvDate.setText(dataSetInfoBuilder.toString());

        // The superclass call measures and lays out the marker again so it fits the new text.
        super.refreshContent(e, highlight);
    }


}
