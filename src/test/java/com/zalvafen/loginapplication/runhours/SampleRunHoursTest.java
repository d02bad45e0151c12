/*
 * Tests the running-hours screen, which turns per-day, per-source rows (SOEB, SODG, SOBT) into one
 * list row per day, with running-time and kWh totals. Some tests open the activity against
 * TestServer, which is started before each test, and compare what it shows with the raw rows the
 * same endpoint returns. Others skip the request and use answer to feed fixed JSON straight into
 * the activity's own Retrofit callback. Each open call with an imei waits until the screen shows
 * either data or its no-data view, so assertions run only after one of the two has appeared.
 */
package com.zalvafen.loginapplication.runhours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.TestServer;
import com.zalvafen.loginapplication.response.ResponseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class SampleRunHoursTest {
    /**
     * METER is a site whose kWh cells the tests expect to hold numbers; the kWh cells of NO_METER
     * are expected to read NA.
     */
    static final String METER = "861234050000011", NO_METER = "861234050000037";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    /** Opens the screen with the extras SiteEnergyConsumption's Running hours button puts. */
    static SampleRunHours open(String imei, String dcem) throws Exception {
        // dcem is put even when null, while a null imei leaves that extra out entirely; answer
        // relies on this to open the screen without an imei.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SampleRunHours.class);
        if (imei != null) i.putExtra("imei", imei);
        i.putExtra("dcem", dcem);
        SampleRunHours a = Robolectric.buildActivity(SampleRunHours.class, i).setup().get();
        if (imei != null) {
            // Waits for the screen to react to the server reply, either with the no-data view or
            // with a filled total; with a null imei there is no wait, since answer delivers its
            // rows itself.
            assertTrue(TestServer.waitFor(() -> a.binding.noData.getVisibility() == View.VISIBLE
                    || a.binding.total.getText().length() > 0));
        }
        return a;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Turns an H:M:S string into seconds, and hours may exceed 23: "16:30:00" gives 16*3600 +
     * 30*60 = 59400. A string with fewer than three fields throws.
     */
    static int seconds(String hms) {
        String[] p = hms.split(":");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Integer.parseInt(p[2]);
    }

    @Test
    public void runHoursMergesDaysTotalsAndSearches() throws Exception {
        SampleRunHours a = open(METER, "Yes");
        // Asks the same endpoint directly for the raw rows; setDoOutput(true) makes
        // HttpURLConnection send a POST carrying the JSON body written below.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + "dcem_analytics").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(("{\"imei\":\"" + METER + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        ResponseAnalytics raw = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), ResponseAnalytics.class);
        View row = a.binding.activesiteRecycle.getChildAt(1); // yesterday: complete, unlike today
        String day = text(row, R.id.title_name);
        int same = 0;
        // Event dates arrive as yyyy-MM-dd and the list titles days as dd-MM-yyyy, so 2024-03-05
        // is compared as 05-03-2024; raw rows of other days are skipped.
        for (ResponseAnalytics.DataAnalytics r : raw.getResult()) {
            String[] ymd = r.getEvent_date().split("-");
            if (!day.equals(ymd[2] + "-" + ymd[1] + "-" + ymd[0])) continue;
            same++;
            if ("SOEB".equals(r.getSource())) assertEquals(r.getTotal_running_time(), text(row, R.id.soebTo));
            // The shown kWh is rounded to two decimals, so it can differ from the raw value by up
            // to 0.005, which the 0.006 tolerance allows.
            if ("SODG".equals(r.getSource())) assertEquals(Double.parseDouble(r.getTotal_kwh()), Double.parseDouble(text(row, R.id.toSodgK)), 0.006);
        }
        assertEquals(3, same);
        int rows = a.binding.activesiteRecycle.getChildCount(), all = 0;
        double ebKwh = 0;
        for (int n = 0; n < rows; n++) {
            all += seconds(text(a.binding.activesiteRecycle.getChildAt(n), R.id.sumofSource));
            ebKwh += Double.parseDouble(text(a.binding.activesiteRecycle.getChildAt(n), R.id.toSoebK));
        }
        // Raw size divided by three matches the list length only when every day has three raw rows
        // and every list row is laid out as a child.
        assertEquals(raw.getResult().size() / 3, rows);
        assertEquals(all, seconds(a.binding.total.getText().toString()));
        // Each row's kWh is already rounded, so their sum can drift from the rounded total; 0.05
        // allows for that drift.
        assertEquals(ebKwh, Double.parseDouble(a.binding.toEbKwh.getText().toString()), 0.05);
        assertEquals(View.VISIBLE, a.binding.analyticalView.getVisibility());

        // The first five characters, e.g. "05-03" of "05-03-2024", are expected to narrow the list
        // to that single day, shown as the first row.
        a.binding.searchBar.setText(day.substring(0, 5));
        assertEquals(1, a.binding.activesiteRecycle.getAdapter().getItemCount());
        assertTrue(TestServer.waitFor(() -> day.equals(text(a.binding.activesiteRecycle.getChildAt(0), R.id.title_name))));
    }

    @Test
    public void siteWithoutMeterShowsNaForEveryKwh() throws Exception {
        SampleRunHours a = open(NO_METER, "No");
        // Without a meter, every kWh total and the first row's kWh sum read NA, yet running times
        // are still summed: the total must exceed 86 400 seconds.
        for (TextView t : new TextView[]{a.binding.toEbKwh, a.binding.todgKwh, a.binding.tobtKwh, a.binding.totalkwk}) {
            assertEquals("NA", t.getText().toString());
        }
        assertEquals("NA", text(a.binding.activesiteRecycle.getChildAt(0), R.id.sumofKwh));
        assertTrue(seconds(a.binding.total.getText().toString()) > 24 * 3600);
    }

    @Test
    public void unknownSiteShowsNoDataView() throws Exception {
        // An imei the server does not know gives the no-data view and hides the data area as
        // INVISIBLE, not GONE.
        SampleRunHours a = open("000000000000000", "Yes");
        assertEquals(View.VISIBLE, a.binding.noData.getVisibility());
        assertEquals(View.INVISIBLE, a.binding.setvisible.getVisibility());
    }

    /**
     * Worked case for the merge test: the second 2024-03-05 SOEB row (01:00:00) repeats a source
     * already seen that day and is dropped, SODG's -1.5 kWh shows as 0.0, and both rows without
     * kWh are skipped, leaving two days. Gson reads in lenient mode, so the single quotes parse.
     */
    static final String ROWS = "{'result':["
            + "{'event_date':'2024-03-05','source':'SOEB','total_running_time':'10:00:00','total_kwh':'5.5'},"
            + "{'event_date':'2024-03-04','source':'SOBT','total_running_time':'04:00:00','total_kwh':'2.249'},"
            + "{'event_date':'2024-03-05','source':'SOEB','total_running_time':'01:00:00','total_kwh':'9'},"
            + "{'event_date':'2024-03-05','source':'SODG','total_running_time':'02:30:00','total_kwh':'-1.5'},"
            // Rows without a kWh value are left out, whether their day is new or not.
            + "{'event_date':'2024-03-05','source':'SOBT','total_running_time':'03:00:00','total_kwh':''},"
            + "{'event_date':'2024-03-03','source':'SODG','total_running_time':'01:00:00'}]}";

    /** Opens the screen and hands these rows to its own response callback, as Retrofit would. */
    static SampleRunHours answer(String json) throws Exception {
        SampleRunHours a = open(null, "Yes");
        Callback<ResponseAnalytics> cb = null;
        // Tries SampleRunHours$1, $2 and so on until one implements Callback; Class.forName throws
        // if none does. getDeclaredConstructor(SampleRunHours.class) finds the constructor only if
        // that anonymous class captures nothing but the enclosing activity.
        for (int n = 1; cb == null; n++) {
            Class<?> k = Class.forName(SampleRunHours.class.getName() + "$" + n);
            if (Callback.class.isAssignableFrom(k)) {
                cb = (Callback<ResponseAnalytics>) k.getDeclaredConstructor(SampleRunHours.class).newInstance(a);
            }
        }
        // The Call argument is null, so the callback must not touch it; a filled total text shows
        // that the rows were handled.
        cb.onResponse(null, Response.success(new Gson().fromJson(json, ResponseAnalytics.class)));
        assertTrue(TestServer.waitFor(() -> a.binding.total.getText().length() > 0));
        return a;
    }

    @Test
    public void mergeKeepsFirstRowPerSourceAndDayZeroesNegativeKwhAndSkipsMissingKwh() throws Exception {
        SampleRunHours a = answer(ROWS);

        // Day 05-03-2024: SOEB 10:00:00 plus SODG 02:30:00 gives 12:30:00, with no SOBT; day
        // 04-03-2024: SOBT 04:00:00; total 16:30:00. kWh: EB 5.5, DG 0, BT 2.249 shown as 2.25,
        // and 5.5 + 0 + 2.249 = 7.749 shown as 7.75.
        assertEquals(2, a.newOne.size());
        SampleRunHours.NewData d = a.newOne.get(0);
        assertEquals("05-03-2024", d.getDate());
        assertEquals("10:00:00", d.getTimeSoEb());
        assertEquals("5.5", d.getKwhSoeb());
        assertEquals("0.0", d.getKwhSodg());
        assertNull(d.getSobt());
        assertEquals("04-03-2024", a.newOne.get(1).getDate());
        assertEquals("16:30:00", a.binding.total.getText().toString());
        assertEquals("12:30:00", text(a.binding.activesiteRecycle.getChildAt(0), R.id.sumofSource));
        assertEquals("0", a.binding.todgKwh.getText().toString());
        assertEquals("2.25", a.binding.tobtKwh.getText().toString());
        assertEquals("7.75", a.binding.totalkwk.getText().toString());
    }

    /** Rows bound again, as a scrolled list binds them, show only their own day and change no total. */
    @Test
    public void reboundRowsKeepTheirOwnValuesAndTheTotalsInADecimalCommaLocale() throws Exception {
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma, so the kWh total is expected as 7,75;
        // finally puts the old default back so that other tests keep their locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            SampleRunHours a = answer(ROWS);
            assertEquals("5.5", text(a.binding.activesiteRecycle.getChildAt(0), R.id.toSoebK));
            // After rebinding, row 0 must show the second day: 04-03-2024, an empty SOEB time and
            // SOBT 04:00:00. The totals must stay as first computed.
            TestServer.rebind(a.binding.activesiteRecycle, 0, 1);
            View row = a.binding.activesiteRecycle.getChildAt(0);
            assertEquals("04-03-2024  04:00:00", text(row, R.id.title_name) + " " + text(row, R.id.soebTo) + " " + text(row, R.id.sobtTo));
            assertEquals("16:30:00 7,75", a.binding.total.getText() + " " + a.binding.totalkwk.getText());
        } finally {
            Locale.setDefault(before);
        }
    }
}
