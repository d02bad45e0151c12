/*
 * Robolectric tests of the dashboard MainActivity. The session is set up the way the app does it.
 * logIn logs in through the real Login screen against TestServer's local server and can overwrite
 * scope keys in the "credentials" preferences. open then builds MainActivity from the very intent
 * Login started. Data loads asynchronously, so checks run through TestServer.waitFor. frame()
 * draws the window once for the parts that only move or lay out when drawn. The controller, main
 * and sp fields are filled by open and logIn, then shared by the helpers and by tests that pause,
 * resume or destroy the activity, or that edit the preferences mid-test.
 */
package com.zalvafen.loginapplication;

import static java.time.Duration.ofSeconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.android.material.navigation.NavigationView;
import com.zalvafen.loginapplication.alarmclick.GetDataByAlarmId;
import com.zalvafen.loginapplication.help.HelpAndSupporFragment;
import com.zalvafen.loginapplication.pieclick.PieChartClick;
import com.zalvafen.loginapplication.privacy.PrivacyPolicy;
import com.zalvafen.loginapplication.sitereport.ActiveSite;
import com.zalvafen.loginapplication.sitereport.NonActiveSite;
import com.zalvafen.loginapplication.sitereport.TotalSite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** A scope as the filter stores it: one cluster of northtel's with 1 site, active. */
    private static final String[] ONE_CLUSTER = {"state_id", "1", "dist_id", "21", "cluster_id", "32"};
    /**
     * Kept so tests can drive the lifecycle (pause, resume, stop, destroy) of the same activity
     * instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The same "credentials" file MainActivity reads, so edits made here during a test are seen by
     * the dashboard's next reload.
     */
    private SharedPreferences sp;

    @Before
    public void setUp() throws Exception {
        // Starts the local server and sets api.base.url once per process; later calls do nothing.
        TestServer.start();
    }

    /** Logs in through Login, stores the scope, then starts MainActivity with the intent Login started. */
    private void open(String user, String... scope) throws Exception {
        // logIn has already written the scope when this runs, so MainActivity's first load uses
        // it.
        controller = Robolectric.buildActivity(MainActivity.class, logIn(user, scope)).setup();
        main = controller.get();
        // Forgets activities started while the dashboard was being set up, so nextStarted() sees
        // only what a test triggers.
        shadowOf(main).clearNextStartedActivities();
    }

    /** Logs in through Login and stores the scope; gives the intent Login started. */
    private Intent logIn(String user, String... scope) throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(user.equals("northtel") ? "North@123" : "Admin@123");
        login.findViewById(R.id.button).performClick();
        // The scope is written only after Login has started the dashboard, that is after it stored
        // its own credentials (state_id "0" and so on). Written earlier, the scope would be
        // overwritten by Login.
        assertTrue(TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        sp = login.getSharedPreferences("credentials", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // scope holds key/value pairs. ONE_CLUSTER gives three puts: state_id=1, dist_id=21 and
        // cluster_id=32. An odd-length array would fail on scope[i + 1].
        for (int i = 0; i < scope.length; i += 2) edit.putString(scope[i], scope[i + 1]);
        // commit writes synchronously, so the values are on disk before MainActivity reads them.
        edit.commit();
        // Consumes the intent Login started, which open passes to buildActivity.
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * The result type is inferred at each call site; a view of another type fails with
     * ClassCastException there.
     */
    private <T extends View> T v(int id) {
        return main.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    /** Waits for "total active non-active" on the cards. */
    private boolean counts(String expected) throws Exception {
        // Joins the three card texts with spaces. "4 3 1" means 4 sites in total, 3 active and 1
        // non-active.
        return TestServer.waitFor(() -> expected.equals(text(R.id.totalsite) + " " + text(R.id.activesite) + " " + text(R.id.nonactivesite)));
    }

    /** Draws the screen once, as the display does each frame (drawer slides and chart slices need it). */
    private boolean frame() {
        View decor = main.getWindow().getDecorView();
        // Draws into a bitmap the size of the window. It returns true so it can be chained before
        // a check with && inside a waitFor condition.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    private Intent nextStarted() {
        // Each call consumes one started intent; null when nothing more was started.
        return shadowOf(main).getNextStartedActivity();
    }

    private String started() {
        // Fails with NullPointerException when nothing was started, so use it only where a start
        // is expected.
        return nextStarted().getComponent().getClassName();
    }

    private RecyclerView.Adapter<?> adapter(int recycler) {
        return ((RecyclerView) v(recycler)).getAdapter();
    }

    private PieChart chart() {
        return v(R.id.piechart);
    }

    @Test
    public void cardsShowCountsAndOpenSiteLists() throws Exception {
        open("northtel");
        // The northtel login with no extra scope is expected to show 4 total, 3 active and 1
        // non-active.
        assertTrue(counts("4 3 1"));
        // Each card opens its own list screen; started() consumes the intents in click order.
        v(R.id.total_site_card).performClick();
        assertEquals(TotalSite.class.getName(), started());
        v(R.id.active_site_card).performClick();
        assertEquals(ActiveSite.class.getName(), started());
        v(R.id.non_active_site_card).performClick();
        assertEquals(NonActiveSite.class.getName(), started());
    }

    @Test
    public void sectionsExpandCollapseAndRowOpensAlarmSites() throws Exception {
        open("northtel");
        // Each pair is a section's toggle view and its list.
        for (int[] s : new int[][]{{R.id.drop_theft, R.id.theft_management_recycle},
                {R.id.drop_health, R.id.system_health_recycle}, {R.id.drop_alarm, R.id.alarm_management_recycle}}) {
            assertTrue(TestServer.waitFor(() -> adapter(s[1]) != null && v(s[0]).getVisibility() == View.VISIBLE));
            // Sections start collapsed with no rows. One click fills three rows and a second
            // empties them again.
            assertEquals(0, adapter(s[1]).getItemCount());
            v(s[0]).performClick();
            assertTrue(TestServer.waitFor(() -> adapter(s[1]).getItemCount() == 3));
            v(s[0]).performClick();
            assertTrue(TestServer.waitFor(() -> adapter(s[1]).getItemCount() == 0));
        }
        // Expands the theft section once more so a row exists to tap.
        v(R.id.drop_theft).performClick();
        RecyclerView theft = v(R.id.theft_management_recycle);
        assertTrue(TestServer.waitFor(() -> theft.findViewHolderForAdapterPosition(0) != null));
        // A tap while the rows change, before their next layout, is dropped.
        View row = theft.findViewHolderForAdapterPosition(0).itemView;
        // The row view was taken before this call. After it, that holder has no valid adapter
        // position until the next layout, so the click below starts nothing.
        theft.getAdapter().notifyDataSetChanged();
        row.performClick();
        assertNull(nextStarted());
        // waitFor runs the looper, which lays the list out again and gives the row a position once
        // more.
        assertTrue(TestServer.waitFor(() -> theft.findViewHolderForAdapterPosition(0) != null));
        theft.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(GetDataByAlarmId.class.getName(), intent.getComponent().getClassName());
        String extras = "";
        // Joins the five extras with ";"; a missing extra would show as "null".
        for (String key : new String[]{"alarm", "alarm_id", "imei", "port", "hint"}) extras += intent.getStringExtra(key) + ";";
        assertEquals("TPMS;1;861234050000011;1;Door Open;", extras);
    }

    @Test
    public void pieChartHasOneSlicePerSourceAndSliceOpensIt() throws Exception {
        open("northtel");
        assertTrue(TestServer.waitFor(() -> chart() != null && chart().getData() != null));
        String slices = "";
        PieDataSet set = chart().getData().getDataSet();
        // Records each slice's label followed by its colour as ARGB hex, for example "SOEB" then
        // "ff2e7d32".
        for (int i = 0; i < set.getEntryCount(); i++) slices += set.getEntryForIndex(i).getLabel() + Integer.toHexString(set.getColor(i)) + ";";
        assertEquals("SOEBff2e7d32;SOBTff1565c0;SODGffc62828;", slices); // the stand-in's source_colors
        // The chart works out where its slices lie when it is drawn, so this draw must come before
        // the touch.
        frame();
        // A single ACTION_UP at the horizontal centre and 30% down the height, a point in the
        // upper half of the pie, which the test expects to fall on the SOEB slice.
        chart().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, chart().getWidth() / 2f + 2, chart().getHeight() * 0.3f, 0));
        Intent intent = nextStarted();
        assertEquals(PieChartClick.class.getName(), intent.getComponent().getClassName());
        assertEquals("SOEB", intent.getStringExtra("selectedLabel"));
    }

    @Test
    public void energyTableShowsMonthFiguresPerSource() throws Exception {
        open("northtel");
        // Only sobt is waited for; soeb and sodg are then expected to be visible already.
        assertTrue(TestServer.waitFor(() -> v(R.id.sobt) != null && v(R.id.sobt).getVisibility() == View.VISIBLE));
        assertTrue(v(R.id.soeb).getVisibility() == View.VISIBLE && v(R.id.sodg).getVisibility() == View.VISIBLE);
        // run[i] and kwh[i] name the two figures of the same row and month, in the same order.
        int[] run = {R.id.eb_cm_ru, R.id.eb_pm_ru, R.id.dg_cm_ru, R.id.dg_pm_ru, R.id.bt_cm_ru, R.id.bt_pm_ru};
        int[] kwh = {R.id.eb_cm_to, R.id.eb_pm_to, R.id.dg_cm_to, R.id.dg_pm_to, R.id.bt_cm_to, R.id.bt_pm_to};
        // Run time must read as hours:mm:ss with any number of hour digits, for example
        // "123:04:05". Energy must read as a number with two decimals, for example "12.50".
        for (int i = 0; i < 6; i++) assertTrue(text(run[i]).matches("\\d+:\\d\\d:\\d\\d") && text(kwh[i]).matches("\\d+\\.\\d\\d"));
    }

    @Test
    public void drawerShowsUserAndItemsWork() throws Exception {
        open("northtel");
        DrawerLayout drawer = v(R.id.drawLayout);
        // The menu icon toggles the drawer. The drawer slides only while frames are drawn, so
        // frame() is part of the wait condition.
        v(R.id.menuicon1).performClick();
        assertTrue(TestServer.waitFor(() -> frame() && drawer.isDrawerOpen(GravityCompat.START)));
        v(R.id.menuicon1).performClick();
        // isDrawerVisible stays true while the drawer is still sliding, so this waits until it is
        // fully closed.
        assertTrue(TestServer.waitFor(() -> frame() && !drawer.isDrawerVisible(GravityCompat.START)));
        View header = ((NavigationView) v(R.id.navigation_view)).getHeaderView(0);
        // The header shows the login id, then the display name.
        assertEquals("northtel NorthTel", ((TextView) header.findViewById(R.id.userid)).getText() + " "
                + ((TextView) header.findViewById(R.id.username)).getText());
        ImageView logo = header.findViewById(R.id.accountholder);
        // Waits for the logo to load into a BitmapDrawable, then checks one pixel against a fixed
        // colour.
        assertTrue(TestServer.waitFor(() -> logo.getDrawable() instanceof BitmapDrawable // the stand-in's logo_colors
                && ((BitmapDrawable) logo.getDrawable()).getBitmap().getPixel(5, 5) == 0xFF00897B));
        Menu menu = ((NavigationView) v(R.id.navigation_view)).getMenu();
        String titles = "";
        // The menu items carry the user's details as titles: email, contact number, user type and
        // name.
        for (int item : new int[]{R.id.email, R.id.contactNo, R.id.userType, R.id.username}) titles += menu.findItem(item).getTitle() + ";";
        assertEquals("ravi.kumar@example.com;9000000007;Client;NorthTel;", titles);

        menu.performIdentifierAction(R.id.help_support, 0);
        // Waits until the help fragment is attached and its view has been created.
        assertTrue(TestServer.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HelpAndSupporFragment && f.getView() != null)));
        menu.performIdentifierAction(R.id.privacy_policy, 0);
        assertEquals(PrivacyPolicy.class.getName(), started());

        ((Switch) menu.findItem(R.id.menu_dark_mode_switch).getActionView()).performClick();
        // The switch stores nightMode in the "MODE" preferences and sets AppCompat's default night
        // mode.
        assertTrue(main.getSharedPreferences("MODE", Context.MODE_PRIVATE).getBoolean("nightMode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ((Switch) menu.findItem(R.id.menu_dark_mode_switch).getActionView()).performClick();
        // Default true here, so a missing key would also fail, not only a stored true.
        assertFalse(main.getSharedPreferences("MODE", Context.MODE_PRIVATE).getBoolean("nightMode", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // Logout asks first. "No" keeps the credentials and starts nothing. "Yes" clears every
        // key, opens Login and finishes the dashboard.
        menu.performIdentifierAction(R.id.logout, 0);
        // button() finds the dialog's button by its label in the dialog's view tree.
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No").performClick();
        assertTrue(sp.contains("username"));
        assertNull(nextStarted());
        menu.performIdentifierAction(R.id.logout, 0);
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").performClick();
        assertTrue(sp.getAll().isEmpty());
        assertEquals(Login.class.getName(), started());
        assertTrue(main.isFinishing());
    }

    /**
     * Depth-first search for a Button whose text equals label; it returns the first match in child
     * order, or null. contentEquals compares characters, so styled text matches too. The loop's
     * instanceof test makes a view that is not a ViewGroup end the search at once.
     */
    private static Button button(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) return (Button) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button b = button(((ViewGroup) view).getChildAt(i), label);
            if (b != null) return b;
        }
        return null;
    }

    @Test
    public void resetRestoresPanIndiaScope() throws Exception {
        open("northtel", ONE_CLUSTER);
        // One cluster with a single active site gives "1 1 0".
        assertTrue(counts("1 1 0"));
        v(R.id.reset).performClick();
        assertEquals("All Data is Reset", ShadowToast.getTextOfLatestToast());
        assertEquals("Pan India", text(R.id.type));
        // Reset puts state, dist and cluster back to "0" and type to "Pan India". For this Client
        // it keeps ctm_id "11".
        assertEquals("0 0 0 Pan India 11", sp.getString("state_id", null) + " " + sp.getString("dist_id", null) + " "
                + sp.getString("cluster_id", null) + " " + sp.getString("type", null) + " " + sp.getString("ctm_id", null));
        assertTrue(counts("4 3 1"));
    }

    @Test
    public void pullToRefreshAndPeriodicTickReloadWhileInFront() throws Exception {
        open("northtel");
        assertTrue(counts("4 3 1"));
        // Kept to detect when a reload installs a new adapter.
        RecyclerView.Adapter<?> theft = adapter(R.id.theft_management_recycle);
        // Narrows the scope in the preferences without reloading; only the refresh below picks it
        // up.
        sp.edit().putString("state_id", "1").putString("dist_id", "21").putString("cluster_id", "32").commit();
        SwipeRefreshLayout swipe = v(R.id.swipeRefreshLayout);
        // Set by hand so the wait below can see the reload turn it off again.
        swipe.setRefreshing(true);
        // A pull ends in the library calling this listener once its animation has run in frames
        // the host draws: called here directly.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is a private field of the library class, so this relies on that name.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertTrue(counts("1 1 0"));
        // After the reload the theft list has a new adapter, the spinner is off, and the chart has
        // one slice, since the cluster has one site.
        assertTrue(TestServer.waitFor(() -> adapter(R.id.theft_management_recycle) != theft && !swipe.isRefreshing()
                && chart().getData() != null && chart().getData().getDataSet().getEntryCount() == 1));

        // Widens the scope back while the dashboard is about to be paused.
        sp.edit().putString("state_id", "0").putString("dist_id", "0").putString("cluster_id", "0").commit();
        // While paused, 31 s of looper time pass the 30 s tick. The 300 ms real sleep lets any
        // request that was sent get its answer. The total staying "1" shows that nothing reloaded
        // in the background.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(ofSeconds(31));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", text(R.id.totalsite));
        controller.resume();
        // After resuming, 30 s of looper time bring the wider scope in, back to "4 3 1".
        shadowOf(Looper.getMainLooper()).idleFor(ofSeconds(30));
        assertTrue(counts("4 3 1"));

        // Closing the dashboard ends its 30 s loop.
        controller.pause().stop().destroy();
        // handler and runnable are private fields of MainActivity, read by name.
        java.lang.reflect.Field handler = MainActivity.class.getDeclaredField("handler"), tick = MainActivity.class.getDeclaredField("runnable");
        handler.setAccessible(true);
        tick.setAccessible(true);
        // No pending tick may be left on the handler once the activity is destroyed.
        assertFalse(((android.os.Handler) handler.get(main)).hasCallbacks((Runnable) tick.get(main)));
    }

    /** An error code reaches the pie chart's toast, an unanswered request the energy table's. */
    @Test
    public void answersArrivingAfterTheDashboardClosedShowNothing() throws Exception {
        // 500 answers with an error status; 0 makes the server close the connection without
        // answering.
        for (int status : new int[]{500, 0}) {
            // Logs in against the default server before switching, so the login itself succeeds.
            Intent started = logIn("northtel");
            try {
                // This server answers a second late, so the dashboard is destroyed on the next
                // line before any answer arrives.
                TestServer.pointAt(TestServer.answering(status));
                Robolectric.buildActivity(MainActivity.class, started).setup().pause().stop().destroy();
                long end = System.currentTimeMillis() + 2500;
                // Waits 2.5 s of real time, past the one-second delay, while running the looper.
                // The result is not asserted.
                TestServer.waitFor(() -> System.currentTimeMillis() > end);
                // The toast text includes its trailing space.
                assertFalse(ShadowToast.showedToast("Response is UnSuccessfull "));
            } finally {
                // Restores the default server so the next round and other tests reach it.
                TestServer.pointAt(null);
            }
        }
    }

    @Test
    public void notificationAnswerShowsAllowedOrDenied() throws Exception {
        open("northtel");
        // Setting the dashboard up asks for the notification permission.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        // Denied and granted answers are fed in directly, each followed by its toast.
        main.onRequestPermissionsResult(request.requestCode, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Denied", ShadowToast.getTextOfLatestToast());
        main.onRequestPermissionsResult(request.requestCode, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Allowed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zeroCountCardShowsToastInsteadOfOpening() throws Exception {
        open("northtel", ONE_CLUSTER);
        assertTrue(counts("1 1 0"));
        v(R.id.non_active_site_card).performClick();
        assertEquals("Non Active Site is Zero", ShadowToast.getTextOfLatestToast());
        // A card whose count is 0 shows a toast instead of opening its list.
        assertNull(nextStarted());
    }

    /** SouthCom (ctm 12) has no theft alarms: its section shows "Not Applicable"; a Superadmin's reset drops the client. */
    @Test
    public void superadminScopedToClientWithoutTheftShowsNotApplicableAndResetClearsClient() throws Exception {
        // Logs in as superadmin, then narrows ctm_id to "12" before the dashboard starts.
        open("superadmin", "ctm_id", "12");
        assertEquals("Super Admin", text(R.id.full_name));
        // For a Superadmin the menu's user-name item is hidden.
        assertFalse(((NavigationView) v(R.id.navigation_view)).getMenu().findItem(R.id.username).isVisible());
        // The dashboard stores client_version "v4" for client 12.
        assertEquals("v4", sp.getString("client_version", null));
        assertTrue(counts("3 2 1"));
        assertTrue(TestServer.waitFor(() -> v(R.id.theft).getVisibility() == View.VISIBLE));
        assertEquals("Not Applicable", text(R.id.theft));
        // With no theft alarms, the theft section's toggle is hidden and only the "Not Applicable"
        // text shows.
        assertEquals(View.GONE, v(R.id.drop_theft).getVisibility());
        // For a Superadmin, reset sets ctm_id to "0"; the counts then cover all clients, "7 5 2".
        v(R.id.reset).performClick();
        assertEquals("0", sp.getString("ctm_id", null));
        assertTrue(counts("7 5 2"));
        // With every client back in scope, the theft toggle returns and the "Not Applicable" text
        // hides.
        assertTrue(TestServer.waitFor(() -> v(R.id.drop_theft).getVisibility() == View.VISIBLE && v(R.id.theft).getVisibility() == View.GONE));
    }
}
