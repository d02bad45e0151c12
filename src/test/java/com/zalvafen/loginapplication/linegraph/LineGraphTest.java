/*
 * Checks the run-hours graph from end to end, along with the two LineGraph helpers that turn time
 * strings into numbers. The first test loads SampleRunHours for one IMEI and taps its analytical
 * button. It then builds LineGraph from the intent that tap starts, which carries the day list.
 * Finally it compares the chart's series, axis labels and touch marker against those days. hours
 * and value compute the expected numbers independently of LineGraph, so a mismatch points at the
 * screen rather than at the test.
 */
package com.zalvafen.loginapplication.linegraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.TestServer;
import com.zalvafen.loginapplication.runhours.SampleRunHours;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LineGraphTest {
    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    /**
     * Turns "H:MM:SS" into decimal hours; for example, "01:30:36" gives 1 + 30/60 + 36/3600 =
     * 1.51. The input must have three numeric parts.
     */
    static float hours(String hms) {
        String[] p = hms.split(":");
        return Integer.parseInt(p[0]) + Integer.parseInt(p[1]) / 60f + Integer.parseInt(p[2]) / 3600f;
    }

    static float value(View marker, int id) {
        String t = ((TextView) marker.findViewById(id)).getText().toString();
        // Takes the number after the first ": " in a marker label, so a label ending in ": 1.51"
        // yields 1.51.
        return Float.parseFloat(t.substring(t.indexOf(": ") + 2));
    }

    @Test
    public void graphPlotsMergedDaysAndMarkerShowsTouchedDay() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SampleRunHours.class)
                .putExtra("imei", "861234050000011").putExtra("dcem", "Yes");
        SampleRunHours runHours = Robolectric.buildActivity(SampleRunHours.class, i).setup().get();
        View button = runHours.findViewById(R.id.analyticalView);
        // The button is waited on until it is shown, which happens once the run-hours data has
        // loaded.
        assertTrue(TestServer.waitFor(() -> button.isShown()));
        button.performClick();
        Intent graph = shadowOf(runHours).getNextStartedActivity();
        // The same day list that LineGraph receives; the cast is unchecked because the extra comes
        // back as a Serializable.
        List<SampleRunHours.NewData> days = (List<SampleRunHours.NewData>) graph.getSerializableExtra("newDataList");
        LineGraph lg = Robolectric.buildActivity(LineGraph.class, graph).setup().get();
        LineChart chart = lg.binding.mChart;
        LineData data = chart.getLineData();
        // Six series over 30 days, each series with one entry per day.
        assertEquals(6, data.getDataSets().size());
        assertEquals(30, days.size());
        int last = days.size() - 1;
        for (int s = 0; s < 6; s++) assertEquals(days.size(), data.getDataSets().get(s).getEntryCount());
        // The x-axis label at a day's index is that day's date.
        assertEquals(days.get(last).getDate(), chart.getXAxis().getValueFormatter().getAxisLabel(last, chart.getXAxis()));
        // A tolerance of 0.006 lets a value rounded to two decimals still match the exact hours.
        assertEquals(hours(days.get(last).getTimeSodg()), data.getDataSetByLabel("SODG", false).getEntryForIndex(last).getY(), 0.006);

        // Renders one frame so the chart has laid out its content before the touch is mapped to a
        // value.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        // A release at the right edge, halfway down, lands on the last day's index.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, chart.getWidth() - 1, chart.getHeight() / 2f, 0));
        // The marker view is read by reflection from the chart's field named marker.
        Field f = Chart.class.getDeclaredField("marker");
        f.setAccessible(true);
        View marker = (View) f.get(chart);
        assertEquals("Date: " + days.get(last).getDate() + "\n", ((TextView) marker.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(hours(days.get(last).getTimeSoEb()), value(marker, R.id.soeb), 0.006);
        assertEquals(hours(days.get(last).getTimeSobt()), value(marker, R.id.sobt), 0.006);
        // Energy values are plain decimals, not times, so they are compared as parsed floats.
        assertEquals(Float.parseFloat(days.get(last).getKwhSodg()), value(marker, R.id.sodgKwh), 0.006);
    }

    @Test
    public void parseTimeGivesDecimalHoursAndConvertRoundsToTwoPlaces() {
        LineGraph g = new LineGraph();
        // 01:30:36 is 1.51 hours, and convert keeps two decimal places.
        assertEquals(1.51f, g.convert(g.parseTime("01:30:36")), 0f);
        // Hours above 24 are kept as they are rather than wrapped: 25:15:00 is 25.25.
        assertEquals(25.25f, g.parseTime("25:15:00"), 0f);
        // Two parts, a non-numeric part or null each give 0 rather than throwing.
        assertEquals(0f, g.parseTime("01:30"), 0f);
        assertEquals(0f, g.parseTime("1h:30:00"), 0f);
        assertEquals(0f, g.parseTime(null), 0f);
        // convert rounds rather than truncates: 2.999 becomes 3 and 1.516 becomes 1.52.
        assertEquals(3f, g.convert(2.999f), 0f);
        assertEquals(1.52f, g.convert(1.516f), 0f);
        Locale before = Locale.getDefault();
        // The default locale is changed here, so finally restores the previous one to keep it from
        // leaking into other tests.
        Locale.setDefault(Locale.GERMANY); // decimal comma
        try {
            assertEquals(1.52f, g.convert(1.516f), 0f);
        } finally {
            Locale.setDefault(before);
        }
    }
}
