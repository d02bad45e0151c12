/*
 * Drives the alarm detail screen with the same extras a dashboard alarm row sends. It then checks
 * the site list the screen loads, its count label, search, pull-to-refresh and the hand-off to
 * SiteDescription. setUp starts TestServer and commits the client's credentials before any test
 * builds the activity. Each test opens the screen through open and then polls with
 * TestServer.waitFor, because rows arrive after the screen is built. rows reads the site_name text
 * of the RecyclerView's laid-out children, and the tall h1000dp screen keeps every expected row
 * laid out.
 */
package com.zalvafen.loginapplication.alarmclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.TestServer;
import com.zalvafen.loginapplication.siteclick.SiteDescription;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** GetDataByAlarmId opened with the extras of MainActivity's alarm row clicks, as the client northtel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class GetDataByAlarmIdTest {
    /**
     * Site names as the list shows them; the fire and smoke alarm lists SARABHA above GOLDEN.
     */
    private static final String SARABHA = "Ludhiana Sarabha Nagar", GOLDEN = "Amritsar Golden Gate";
    private GetDataByAlarmId screen;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // commit writes synchronously rather than in the background, so every value is stored
        // before open creates the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("credentials", Context.MODE_PRIVATE).edit()
                .putString("username", "northtel").putString("login_id", "northtel").putString("aid", "7")
                .putString("user_type", "Client").putString("ctm_id", "11").putString("client_version", "v3")
                .putString("state_id", "0").putString("dist_id", "0").putString("cluster_id", "0").commit();
    }

    /** As the row click of the dashboard's section puts them: category, app_alarm_id, active_imei, active_port, name. */
    private void open(String alarm, String alarmId, String imei, String port, String hint) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetDataByAlarmId.class).putExtra("alarm", alarm)
                .putExtra("alarm_id", alarmId).putExtra("imei", imei).putExtra("port", port).putExtra("hint", hint);
        // setup takes the activity through create, start and resume, so its views exist when the
        // tests look them up.
        screen = Robolectric.buildActivity(GetDataByAlarmId.class, intent).setup().get();
    }

    private void openFireAndSmoke() {
        // Two IMEIs are joined by a comma; the click test later shows that the top row, SARABHA,
        // carries the second one, 861234050000045.
        open("IAMS", "9", "861234050000037,861234050000045", "9", "Fire and Smoke");
    }

    private List<String> rows() {
        // Only laid-out children are read, so a row scrolled off screen would be missing from this
        // list.
        return TestServer.rowTexts(screen.findViewById(R.id.activesite_recycle), R.id.site_name);
    }

    private void shows(String... expected) throws Exception {
        // Polls until the whole list matches in order; if the wait gives up, the message shows the
        // expected list next to the actual one.
        assertTrue(Arrays.toString(expected) + " != " + rows(), TestServer.waitFor(() -> rows().equals(Arrays.asList(expected))));
    }

    private void search(String text) {
        ((MaterialSearchBar) screen.findViewById(R.id.searchBar)).setText(text);
    }

    @Test
    public void alarmRowListsItsSitesNewestFirstRefreshesAndOpensSite() throws Exception {
        openFireAndSmoke();
        shows(SARABHA, GOLDEN);
        // The result counter shows the number of rows as text, here 2.
        assertEquals("2", ((TextView) screen.findViewById(R.id.resultfound)).getText().toString());
        search("amritsar");
        // A tap before the relayout that the search asks for has no row position and is ignored.
        ((RecyclerView) screen.findViewById(R.id.activesite_recycle)).getChildAt(0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        shows(GOLDEN);
        // Kept so the check after the refresh can prove that a new adapter was installed and this
        // one was not reused.
        RecyclerView.Adapter<?> before = ((RecyclerView) screen.findViewById(R.id.activesite_recycle)).getAdapter();
        TestServer.pullDown(screen.findViewById(R.id.swipeRefreshLayout));
        assertTrue(((SwipeRefreshLayout) screen.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        // The reload shows both sites again, even though "amritsar" was typed before it.
        shows(SARABHA, GOLDEN);
        assertTrue(before != ((RecyclerView) screen.findViewById(R.id.activesite_recycle)).getAdapter());

        ((RecyclerView) screen.findViewById(R.id.activesite_recycle)).getChildAt(0).performClick();
        // The top row is now SARABHA, and its IMEI and name travel as the "imei" and "site"
        // extras.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SiteDescription.class.getName(), next.getComponent().getClassName());
        assertEquals("861234050000045", next.getStringExtra("imei"));
        assertEquals(SARABHA, next.getStringExtra("site"));
    }

    @Test
    public void searchMatchesSiteNameStartOrSiteIdStartOrEnd() throws Exception {
        openFireAndSmoke();
        shows(SARABHA, GOLDEN);
        // Name prefix: only GOLDEN starts with "Amritsar G".
        search("Amritsar G");
        shows(GOLDEN);
        // A digit run from a site ID picks SARABHA alone.
        search("0004");
        shows(SARABHA);
        // Two space-separated words still narrow the list to a single site.
        search("nt asr");
        shows(GOLDEN);
        // "Nagar" ends SARABHA's name but begins neither name, so no row matches.
        search("Nagar");
        shows();
        search("");
        // Clearing the query brings back both rows; only their number is checked.
        assertTrue(TestServer.waitFor(() -> rows().size() == 2));
    }

    @Test
    public void alarmWithNoSiteShowsNoData() throws Exception {
        // An empty IMEI list leaves the alarm with no sites, so the noData view appears.
        open("TPMS", "2", "", "2", "Battery Bank Theft");
        View noData = screen.findViewById(R.id.noData);
        assertTrue(TestServer.waitFor(() -> noData.getVisibility() == View.VISIBLE));
        // Searching an empty list keeps it empty, and the counter reads 0.
        search("ludhiana");
        shows();
        assertEquals("0", ((TextView) screen.findViewById(R.id.resultfound)).getText().toString());
    }

    @Test
    public void refreshWithNoSiteLeavesNoStaleRowsCountOrSearch() throws Exception {
        openFireAndSmoke();
        shows(SARABHA, GOLDEN);
        // The stored scope changes while the screen is open, and the next refresh reads the new
        // value.
        RuntimeEnvironment.getApplication().getSharedPreferences("credentials", Context.MODE_PRIVATE).edit()
                .putString("cluster_id", "34").commit(); // a cluster without these sites
        TestServer.pullDown(screen.findViewById(R.id.swipeRefreshLayout));
        assertTrue(TestServer.waitFor(() -> screen.findViewById(R.id.noData).getVisibility() == View.VISIBLE));
        shows();
        assertEquals("0", ((TextView) screen.findViewById(R.id.resultfound)).getText().toString());
        // A search after the empty reload must not bring back rows from before it.
        search("amritsar");
        shows();
    }

    @Test
    public void errorStatusClosesTheDialogAndShowsIt() throws Exception {
        // Every request now gets status 500; the screen must show that status in noData and
        // dismiss its progress dialog.
        TestServer.pointAt(TestServer.answering(500));
        try {
            openFireAndSmoke();
            TextView noData = screen.findViewById(R.id.noData);
            assertTrue(TestServer.waitFor(() -> noData.getVisibility() == View.VISIBLE));
            assertEquals("Error :500", noData.getText().toString());
            assertFalse(screen.dialog.isShowing());
        } finally {
            // Set back in finally so that later tests get normal answers even when an assertion
            // here fails.
            TestServer.pointAt(null);
        }
    }
}
