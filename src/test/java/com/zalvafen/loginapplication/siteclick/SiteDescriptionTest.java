/*
 * Tests the site detail screen against TestServer, with the northtel client set up through
 * SiteListTest.logInAs before each test. It covers the header with power source, temperature,
 * battery and data age; the toggle that splits alarms into active ones (under 24 hours old) and
 * pending ones, listed newest first; the collapsible detail sections; the alarm log; and the
 * hand-off to the running-hours screen. Recycled list rows are checked to show only their own
 * item. Error replies, an unknown site and a site without a meter are covered too, and direct
 * calls test dateCheck, calculateAging and setColor without the server.
 */
package com.zalvafen.loginapplication.siteclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.SiteListTest;
import com.zalvafen.loginapplication.TestServer;
import com.zalvafen.loginapplication.response.ResponseAlarm;
import com.zalvafen.loginapplication.runhours.SampleRunHours;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Robolectric's h2400dp qualifier gives a 2400dp-tall screen, so the lists lay out the rows that
 * the tests read by index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class SiteDescriptionTest {
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SiteListTest.logInAs("northtel", "7", "11", "Client");
    }

    /** Opens a site as the site lists do. */
    private static SiteDescription open(String imei, String site) {
        // A null imei or site is allowed: the helper tests open the screen without a real site.
        return Robolectric.buildActivity(SiteDescription.class, new Intent(RuntimeEnvironment.getApplication(), SiteDescription.class)
                .putExtra("imei", imei).putExtra("site", site)).setup().get();
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /**
     * Index 2 of getCompoundDrawables is the right-hand drawable; its resource id tells whether a
     * header shows as open (hide) or closed (show).
     */
    private static int eye(View in, int id) {
        return shadowOf(((TextView) in.findViewById(id)).getCompoundDrawables()[2]).getCreatedFromResId();
    }

    private static List<String> names(List<ResponseAlarm.Data> alarms) {
        List<String> out = new ArrayList<>();
        for (ResponseAlarm.Data a : alarms) out.add(a.getAlarm());
        return out;
    }

    /**
     * Builds a timestamp millis in the past, in the default zone and in the pattern the
     * last_updated text is expected to use.
     */
    private static String ago(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void headerShowsSourceAndAgeAndTheToggleSplitsAlarms() throws Exception {
        SiteDescription d = open("861234050000011", "Ludhiana Mall Road");
        View top = d.findViewById(android.R.id.content);
        // Waits until the source reads EB and the alarm object is set, so the assertions below
        // read loaded values.
        assertTrue(TestServer.waitFor(() -> "EB".equals(text(top, R.id.source)) && d.obj != null));
        assertEquals(Color.parseColor("#2E7D32"), ((TextView) d.findViewById(R.id.source)).getCurrentTextColor());
        assertEquals("Ludhiana Mall Road 31.4°C 53.6V 2 minutes ago", text(top, R.id.site_name) + " "
                + text(top, R.id.temperature) + " " + text(top, R.id.battery) + " " + text(top, R.id.a));
        assertTrue(text(top, R.id.last_updated).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // The first click shows the active and pending parts, hides the plain data view and swaps
        // the icon to hide; Door Open, under 24 hours old, lands in obj and BTLV, older, in
        // pendingobj.
        d.findViewById(R.id.siteDetail).performClick();
        for (int id : new int[]{R.id.ui, R.id.Atdata, R.id.active_alarm, R.id.pending, R.id.pending_alarm})
            assertEquals(View.VISIBLE, top.findViewById(id).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.data).getVisibility());
        assertEquals(R.drawable.hide, eye(top, R.id.siteDetail));
        assertEquals(Arrays.asList("Door Open"), names(d.obj.getData1()));       // 35 minutes ago
        assertEquals(Arrays.asList("BTLV"), names(d.pendingobj.getData1()));     // 2000 minutes ago
        d.findViewById(R.id.siteDetail).performClick();
        assertEquals(View.GONE, top.findViewById(R.id.ui).getVisibility());
        assertEquals(R.drawable.show, eye(top, R.id.siteDetail));
    }

    @Test
    public void siteDetailsSectionsAndRunHoursWithAndWithoutMeter() throws Exception {
        SiteDescription d = open("861234050000011", "Ludhiana Mall Road");
        View f = d.findViewById(R.id.site_energy_consumption);
        RecyclerView log = f.findViewById(R.id.logRecycle);
        assertTrue(TestServer.waitFor(() -> "NorthTel".equals(text(f, R.id.client_type)) && log.getAdapter() != null));
        // want and ids run in parallel, so want[i] is the text expected in ids[i]; the I&C date is
        // expected 420 days before today.
        String[] want = {"Punjab", "Ludhiana", "Site ID", "NT-LDH-0001", "8991000000000000011", "9810000105",
                LocalDate.now().minusDays(420).toString(), "2", "600AH", "Installed", "BTS", "12.4 Amp", "2410.9 Kwh"};
        int[] ids = {R.id.circle, R.id.zone, R.id.defenation, R.id.site_id, R.id.sim_serial_no, R.id.l5, R.id.i_c_date,
                R.id.no_battery_bank, R.id.battery_bank1, R.id.door_sensor, R.id.cch1, R.id.ch1, R.id.kh3};
        for (int i = 0; i < ids.length; i++) assertEquals(want[i], text(f, ids[i]));
        assertEquals(View.VISIBLE, f.findViewById(R.id.dcem).getVisibility());
        // The metered site is expected to show the dcem section and nine alarm configuration rows.
        assertEquals(9, ((RecyclerView) f.findViewById(R.id.alarm_recycle)).getAdapter().getItemCount());

        // Each pair is a section header and its body; clicking a header toggles the body and swaps
        // its icon.
        int[][] sections = {{R.id.siteDetail, R.id.sitedatail_show}, {R.id.escalation, R.id.escalation_list},
                {R.id.i_c_detail, R.id.ic_list}, {R.id.battery_bank, R.id.battery_list}, {R.id.dcem, R.id.dcem_list},
                {R.id.alarm_config, R.id.alarm_list}, {R.id.alarmReport, R.id.ui}};
        // Found before any row exists: the alarm configuration rows have a "ui" of their own.
        View[] bodies = new View[sections.length];
        for (int i = 0; i < sections.length; i++) bodies[i] = f.findViewById(sections[i][1]);
        // The first pass (open = 1) clicks every header to open it and the second clicks each
        // again to close it, checking visibility and icon every time.
        for (int open = 1; open >= 0; open--)
            for (int i = 0; i < sections.length; i++) {
                f.findViewById(sections[i][0]).performClick();
                assertEquals(open == 1 ? View.VISIBLE : View.GONE, bodies[i].getVisibility());
                assertEquals(open == 1 ? R.drawable.hide : R.drawable.show, eye(f, sections[i][0]));
                // The log is read only once the last section, the alarm report, is open.
                if (open == 1 && i == sections.length - 1) {
                    // 2 open alarms and 4 closed ones of the last 30 days, newest first
                    assertTrue(TestServer.waitFor(() -> log.getChildCount() == 6));
                    assertEquals("Door Open Active", text(log.getChildAt(0), R.id.alarmName) + " " + text(log.getChildAt(0), R.id.endTime));
                    // Recycled rows show only their own alarm: no red end time of an active one, and
                    // no value (BTLV's) or hooter icon (Door Open's) of another configuration row.
                    TestServer.rebind(log, 0, 5);
                    assertEquals(Color.BLACK, ((TextView) log.getChildAt(0).findViewById(R.id.endTime)).getCurrentTextColor());
                    RecyclerView config = f.findViewById(R.id.alarm_recycle);
                    TestServer.rebind(config, 3, 0);
                    TestServer.rebind(config, 0, 5);
                    // Expected after rebinding: row 3 reads Door Open with an empty count, and row
                    // 0 reads Hub Disconnected with an empty count and no right-hand drawable.
                    assertEquals("Door Open  Hub Disconnected ", text(config.getChildAt(3), R.id.title_field) + " " + text(config.getChildAt(3), R.id.count)
                            + " " + text(config.getChildAt(0), R.id.title_field) + " " + text(config.getChildAt(0), R.id.count));
                    assertNull(((TextView) config.getChildAt(0).findViewById(R.id.count)).getCompoundDrawables()[2]);
                }
            }
        // The metered site passes its imei and dcem Yes; the site without a meter below hides the
        // dcem section, shows antenna 0 and passes No.
        f.findViewById(R.id.runningHourse).performClick();
        Intent hours = shadowOf(d).getNextStartedActivity();
        assertEquals(SampleRunHours.class.getName(), hours.getComponent().getClassName());
        assertEquals("861234050000011 Yes", hours.getStringExtra("imei") + " " + hours.getStringExtra("dcem"));

        SiteDescription bare = open("861234050000037", "Amritsar Golden Gate");
        View g = bare.findViewById(R.id.site_energy_consumption);
        assertTrue(TestServer.waitFor(() -> "NorthTel".equals(text(g, R.id.client_type))));
        assertEquals("0", text(g, R.id.antenna));
        assertEquals(View.GONE, g.findViewById(R.id.dcem).getVisibility());
        g.findViewById(R.id.runningHourse).performClick();
        assertEquals("No", shadowOf(bare).getNextStartedActivity().getStringExtra("dcem"));
    }

    @Test
    public void unknownSiteShowsTheNoDataViewForItsLog() throws Exception {
        View f = open("000000000000000", "Nowhere").findViewById(R.id.site_energy_consumption);
        assertTrue(TestServer.waitFor(() -> f.findViewById(R.id.noData).getVisibility() == View.VISIBLE));
        assertNull(((RecyclerView) f.findViewById(R.id.logRecycle)).getAdapter());
    }

    @Test
    public void logErrorStatusAndDescriptionWithoutMeterFieldAreShown() throws Exception {
        try {
            TestServer.pointAt(TestServer.answering(500));
            View f = open("861234050000011", "Ludhiana Mall Road").findViewById(R.id.site_energy_consumption);
            // A 500 reply must show as "Error: 500", and the latest dialog must no longer be
            // showing.
            assertTrue(TestServer.waitFor(() -> "Error: 500".equals(text(f, R.id.erro))));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            // Single quotes become double quotes because this body goes out as raw JSON; it
            // carries no meter field, so the dcem section must stay hidden.
            TestServer.pointAt(TestServer.answering(200, "{'status':1,'data':{'client_type_name':'NorthTel','update_at':'2026-01-01 10:00:00'},'alarm_con':[],'source':'SOEB','color_c':'#2E7D32'}".replace('\'', '"')));
            View g = open("861234050000011", "Ludhiana Mall Road").findViewById(R.id.site_energy_consumption);
            assertTrue(TestServer.waitFor(() -> ((RecyclerView) g.findViewById(R.id.alarm_recycle)).getAdapter() != null));
            assertEquals("NorthTel", text(g, R.id.client_type));
            assertEquals(View.GONE, g.findViewById(R.id.dcem).getVisibility());
        } finally {
            // pointAt(null) sits in finally so that it runs even when an assertion above fails.
            TestServer.pointAt(null);
        }
    }

    @Test
    public void alarmsOlderThan24HoursArePendingNewestFirst() throws Exception {
        SiteDescription d = open("861234050000037", "Amritsar Golden Gate");
        View top = d.findViewById(android.R.id.content);
        assertTrue(TestServer.waitFor(() -> d.obj != null));
        d.findViewById(R.id.siteDetail).performClick();
        // With no active alarm the plain data view stays shown and only the pending part appears.
        assertEquals(View.VISIBLE, top.findViewById(R.id.data).getVisibility());      // no active alarm
        assertEquals(View.GONE, top.findViewById(R.id.active_alarm).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(R.id.pending_alarm).getVisibility());
        assertEquals(Arrays.asList("Hub Disconnected", "Fire and Smoke", "DG Fault"), names(d.pendingobj.getData1()));  // 2950, 3100, 4000 min ago
        // dateCheck is true just under 24 hours (23 h 59 min) and false at exactly 24 hours or for
        // text that is not a timestamp.
        assertTrue(d.dateCheck(ago((23 * 60 + 59) * 60_000L)));
        assertFalse(d.dateCheck(ago(24 * 3_600_000L)));
        assertFalse(d.dateCheck("yesterday"));
    }

    @Test
    public void ageTextNamesOnlyTheLargestUnit() {
        SiteDescription d = open(null, null);
        // ago drops milliseconds, so 30 or 31 seconds may have passed by the time the age is
        // computed. The other cases give whole units of the largest unit only: 3 h 20 min gives "3
        // hours", and 27 h gives "1 days".
        assertTrue(d.calculateAging(ago(30_000L)).matches("3[01] seconds ago"));
        assertEquals("5 minutes ago", d.calculateAging(ago(310_000L)));
        assertEquals("3 hours ago", d.calculateAging(ago(12_000_000L)));      // 3 h 20 min
        assertEquals("1 days ago", d.calculateAging(ago(97_200_000L)));       // 27 h
    }

    @Test
    public void sourceLabelIsEbDgOrBtInTheServersColour() {
        SiteDescription d = open(null, null);
        TextView source = d.findViewById(R.id.source);
        // Each case sets the raw source text, then setColor rewrites it as a label (SOEB to EB,
        // SODG to DG, SOBT and an empty value to BT) in the given colour.
        for (String[] c : new String[][]{{"SOEB", "EB"}, {"SODG", "DG"}, {"SOBT", "BT"}, {"", "BT"}}) {
            source.setText(c[0]);
            d.setColor(Color.MAGENTA);
            assertEquals(c[1], source.getText().toString());
            assertEquals(Color.MAGENTA, source.getCurrentTextColor());
        }
        assertEquals(R.drawable.sodg, shadowOf(d.findViewById(R.id.s).getBackground()).getCreatedFromResId());
    }
}
