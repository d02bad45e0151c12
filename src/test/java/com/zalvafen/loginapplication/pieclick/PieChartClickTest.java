/*
 * Opens the pie-slice site list for the SODG label as a client user. It checks which running sites
 * each power-source tab, the popup's SOBT item and search show, and that tapping a row opens
 * SiteDescription. open commits the credentials, with a cluster id that varies by test, before
 * building the activity. showsAfter runs one action and then polls until the rows equal the
 * expected list, because each tab or query change updates the list only later. The tall h1000dp
 * screen keeps every row laid out, so rows can read them all.
 */
package com.zalvafen.loginapplication.pieclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;
import java.util.List;

/** PieChartClick opened as fragment/PieChart opens it for a tapped slice, as the client northtel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PieChartClickTest {
    /**
     * All three running sites in the order the list shows them for cluster 0.
     */
    private static final List<String> ALL = Arrays.asList("Ludhiana Mall Road", "Ludhiana Gill Chowk", "Ludhiana Sarabha Nagar");
    private PieChartClick screen;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    private void open(String clusterId) {
        // commit is synchronous, so the cluster id is stored before the activity reads the
        // credentials.
        RuntimeEnvironment.getApplication().getSharedPreferences("credentials", Context.MODE_PRIVATE).edit()
                .putString("username", "northtel").putString("login_id", "northtel").putString("aid", "7")
                .putString("user_type", "Client").putString("clienttype", "NorthTel").putString("ctm_id", "11")
                .putString("client_version", "v3").putString("state_id", "0").putString("dist_id", "0")
                .putString("cluster_id", clusterId).commit();
        // selectedLabel names the slice that was tapped, here SODG.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PieChartClick.class).putExtra("selectedLabel", "SODG");
        screen = Robolectric.buildActivity(PieChartClick.class, intent).setup().get();
    }

    private List<String> rows() {
        return TestServer.rowTexts(screen.findViewById(R.id.activesite_recycle), R.id.site_name);
    }

    private void showsAfter(Runnable action, List<String> expected) throws Exception {
        action.run();
        assertTrue(expected + " != " + rows(), TestServer.waitFor(() -> rows().equals(expected)));
    }

    private Runnable tap(int id) {
        return () -> screen.findViewById(id).performClick();
    }

    private Runnable search(String text) {
        return () -> ((EditText) screen.findViewById(R.id.searchBar)).setText(text);
    }

    @Test
    public void sliceListsRunningSitesSourcesReloadAndSiteOpens() throws Exception {
        open("0");
        // The empty action only waits for the first load.
        showsAfter(() -> { }, ALL);
        showsAfter(tap(R.id.soeb), Arrays.asList("Ludhiana Mall Road"));
        showsAfter(tap(R.id.sodg), Arrays.asList("Ludhiana Gill Chowk"));
        showsAfter(() -> {
            screen.findViewById(R.id.pop).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            // The popup's listener is called directly with its SOBT item, as a tap on that menu
            // item would call it.
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.sobt));
        }, Arrays.asList("Ludhiana Sarabha Nagar"));
        RecyclerView list = screen.findViewById(R.id.activesite_recycle);
        // Each row also names the source the site is running on.
        assertEquals("SOBT", ((TextView) list.getChildAt(0).findViewById(R.id.site_running)).getText().toString());
        showsAfter(tap(R.id.all), ALL);

        // The second row of the full list, whose IMEI is 861234050000029.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SiteDescription.class.getName(), next.getComponent().getClassName());
        assertEquals("861234050000029", next.getStringExtra("imei"));
        assertEquals("Ludhiana Gill Chowk", next.getStringExtra("site"));
    }

    @Test
    public void searchMatchesImeiSiteIdAndNameStartWithinTheShownSource() throws Exception {
        open("0");
        showsAfter(() -> { }, ALL);
        // A run of digits from the end of one site's IMEI finds that site alone.
        showsAfter(search("0000029"), Arrays.asList("Ludhiana Gill Chowk"));
        // Even with a leading space, the query matches all three sites through the IMEI digits
        // they share.
        showsAfter(search(" 86123405"), ALL);
        // A two-word query still narrows the list to one site.
        showsAfter(search("ldh 0004"), Arrays.asList("Ludhiana Sarabha Nagar"));
        showsAfter(search("NT-LDH-0001"), Arrays.asList("Ludhiana Mall Road"));
        showsAfter(search("Ludhiana G"), Arrays.asList("Ludhiana Gill Chowk"));
        // A word inside a name but not at its start matches nothing.
        showsAfter(search("Chowk"), Arrays.asList());
        showsAfter(search(""), ALL);
        showsAfter(tap(R.id.soeb), Arrays.asList("Ludhiana Mall Road"));
        // Search works within the shown source only: under SOEB, "ludhiana" still yields just one
        // site.
        showsAfter(search("ludhiana"), Arrays.asList("Ludhiana Mall Road"));
    }

    @Test
    public void sourceWithNoRunningSiteShowsNoData() throws Exception {
        // Cluster 32 holds a single running site.
        open("32");
        showsAfter(() -> { }, Arrays.asList("Ludhiana Gill Chowk"));
        View noData = screen.findViewById(R.id.noData);
        assertEquals(View.GONE, noData.getVisibility());
        // No site in this cluster runs on SOEB, so the list empties and noData appears.
        showsAfter(tap(R.id.soeb), Arrays.asList());
        assertEquals(View.VISIBLE, noData.getVisibility());
        // Switching back to SODG hides noData again.
        showsAfter(tap(R.id.sodg), Arrays.asList("Ludhiana Gill Chowk"));
        assertEquals(View.GONE, noData.getVisibility());
    }
}
