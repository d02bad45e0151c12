package com.zalvafen.loginapplication.linegraph;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Labels the x axis of LineGraph, whose x values are list positions: the value at x is the date
 * at that position. A value outside the list gets an empty label.
 */
public class DateAxisValueFormatter extends ValueFormatter {
    private final List<String> dates;

    public DateAxisValueFormatter(List<String> dates) {
        this.dates = dates;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < dates.size() ? dates.get(index) : "";
    }
}
