/*
 * Robolectric tests of the three site-list screens (ActiveSite, NonActiveSite and TotalSite), run
 * against TestServer's local server. Instead of logging in, logInAs writes straight into the
 * "credentials" preferences the keys the screens read. open builds a screen and waits until its
 * list has an adapter or its noData text is shown. shown() waits for layout and reads the title of
 * each laid-out row. The tests cover listing, text and voice search, pull-to-refresh, stale taps,
 * opening a site, and two failure cases. The failure tests repoint the controller with
 * TestServer.pointAt and always restore it in finally.
 */
package com.zalvafen.loginapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.zalvafen.loginapplication.siteclick.SiteDescription;
import com.zalvafen.loginapplication.sitereport.ActiveSite;
import com.zalvafen.loginapplication.sitereport.NonActiveSite;
import com.zalvafen.loginapplication.sitereport.TotalSite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * shown() reads only rows that are laid out, so a 1600dp-tall screen lets the lists here show all
 * their rows at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SiteListTest {
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Every test starts as the northtel Client (aid 7, ctm 11) unless it calls logInAs again.
        logInAs("northtel", "7", "11", "Client");
    }

    /**
     * Writes every key the list screens read, with the scope set to "0" for state, district and
     * cluster. commit writes before any screen is built.
     */
    public static void logInAs(String id, String aid, String ctm, String type) {
        RuntimeEnvironment.getApplication().getSharedPreferences("credentials", Context.MODE_PRIVATE).edit()
                .putString("username", id).putString("login_id", id).putString("aid", aid).putString("user_type", type)
                .putString("client_version", "v3").putString("state_id", "0").putString("dist_id", "0")
                .putString("cluster_id", "0").putString("ctm_id", ctm).commit();
    }

    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        // Each screen is started with a plain Intent and no extras.
        T a = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // Either outcome ends the wait, so the error tests can open a screen too: a filled list,
        // or the noData text.
        assertTrue(TestServer.waitFor(() -> list(a).getAdapter() != null || a.findViewById(R.id.noData).getVisibility() == View.VISIBLE));
        return a;
    }

    private static RecyclerView list(Activity a) {
        // All three screens use the same list id.
        return a.findViewById(R.id.activesite_recycle);
    }

    /** The site names the list shows, after the screen has laid out its rows. */
    private static List<String> shown(Activity a) throws Exception {
        // Waits until no layout is pending, so the rows read match the adapter's current data
        // after a filter or reload.
        assertTrue(TestServer.waitFor(() -> !list(a).isLayoutRequested()));
        return TestServer.rowTexts(list(a), R.id.title_name);
    }

    private static EditText box(Activity a) {
        // The search bar's first child is its text box and its second the microphone; both helpers
        // rely on that order.
        return (EditText) ((MaterialSearchBar) a.findViewById(R.id.searchBar)).getChildAt(0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsListTheirSitesSearchRefreshAndOpenOne() throws Exception {
        assertEquals(Arrays.asList("Ludhiana Mall Road", "Ludhiana Gill Chowk", "Ludhiana Sarabha Nagar"), shown(open(ActiveSite.class)));
        Activity non = open(NonActiveSite.class);
        // The result count and the List's toString are joined, for example "1 [Amritsar Golden
        // Gate]".
        assertEquals("1 [Amritsar Golden Gate]", text(non, R.id.resultfound) + " " + shown(non));

        TotalSite total = open(TotalSite.class);
        assertEquals("4", text(total, R.id.resultfound));
        box(total).setText("ludhiana");
        // Typing "ludhiana" narrows the four sites to the three Ludhiana ones.
        assertEquals(3, shown(total).size());
        // The microphone asks for speech; the recognised phrase comes back as the activity result.
        ((MaterialSearchBar) total.findViewById(R.id.searchBar)).getChildAt(1).performClick();
        // peek leaves the request recorded, which receiveResult needs in order to deliver the
        // answer to it.
        Intent asked = shadowOf(total).peekNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // Two phrases come back; the box takes the first, "Amritsar".
        shadowOf(total).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Amritsar", "I'm richer"))));
        assertEquals("Amritsar", box(total).getText().toString());
        assertEquals(Arrays.asList("Amritsar Golden Gate"), shown(total));

        // Pulling the list down reloads it: a new answer brings every site back.
        RecyclerView.Adapter<?> before = list(total).getAdapter();
        // Drags the layout down past the refresh distance and ends the spinner's animation.
        TestServer.pullDown(total.findViewById(R.id.swipeRefreshLayout));
        // A new adapter instance shows that the reload has answered.
        assertTrue(TestServer.waitFor(() -> list(total).getAdapter() != before));
        assertEquals(4, shown(total).size());

        // A tap while the list is being replaced, before its next layout, is dropped.
        shadowOf(total).clearNextStartedActivities();
        list(total).getAdapter().notifyDataSetChanged();
        // After notifyDataSetChanged the row has no valid position until the next layout, so this
        // tap starts nothing.
        list(total).getChildAt(0).performClick();
        assertNull(shadowOf(total).getNextStartedActivity());
        // shown() waits for the layout, after which the rows accept taps again.
        assertEquals(4, shown(total).size());
        // Row 1 is Ludhiana Gill Chowk; its imei and name go to SiteDescription as extras.
        list(total).getChildAt(1).performClick();
        Intent site = shadowOf(total).getNextStartedActivity();
        assertEquals(SiteDescription.class.getName(), site.getComponent().getClassName());
        assertEquals("861234050000029", site.getStringExtra("imei"));
        assertEquals("Ludhiana Gill Chowk", site.getStringExtra("site"));
    }

    @Test
    public void searchMatchesLettersAndDigitsByPrefixAndSiteIdBySuffix() throws Exception {
        // Replaces setUp's client with a Superadmin at ctm "0", so sites of every client are
        // searched.
        logInAs("superadmin", "1", "0", "Superadmin");
        TotalSite total = open(TotalSite.class);
        // Each case gives a query followed by the names expected, in order; a case with only a
        // query expects no rows.
        String[][] cases = {
                {"KOCHI", "Kochi Marine Drive", "Kochi Fort"},          // name, any case
                {"ludhiana mall-road!", "Ludhiana Mall Road"},           // only letters and digits count
                {"gid pb 2", "Ludhiana Ferozepur Road"},                 // global id
                {"kerala", "Kochi Marine Drive", "Kochi Fort"},          // state
                {"amritsar c", "Amritsar Golden Gate"},                  // cluster "Amritsar City"
                {"0003", "Amritsar Golden Gate", "Ludhiana Ferozepur Road"}, // site id suffix
                {"sc-koc", "Kochi Marine Drive", "Kochi Fort"},          // site id prefix
                {"mall"},                                               // inside a name: no match
        };
        for (String[] c : cases) {
            box(total).setText(c[0]);
            // The query is the assertion message, so a failure names the case.
            assertEquals(c[0], Arrays.asList(c).subList(1, c.length), shown(total));
        }
    }

    @Test
    public void unreachableServerShowsItsErrorInTheNoDataText() throws Exception {
        int closed;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so connecting to it fails.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        TestServer.pointAt("http://127.0.0.1:" + closed + "/apitpms/tpiamsApi/");
        try {
            String error = text(open(TotalSite.class), R.id.noData);
            // The screen puts "Error :" before the connection failure message.
            assertTrue(error, error.startsWith("Error :Failed to connect to /127.0.0.1:" + closed));
        } finally {
            TestServer.pointAt(null);
        }
    }

    @Test
    public void errorStatusClosesTheLoadingDialogAndShowsTheNoDataText() throws Exception {
        // Every request is answered a second late with status 500 and no body.
        TestServer.pointAt(TestServer.answering(500));
        try {
            for (Class<? extends Activity> screen : Arrays.asList(ActiveSite.class, NonActiveSite.class, TotalSite.class)) {
                assertEquals("Error :500", text(open(screen), R.id.noData));
                // The latest dialog is the screen's loading dialog, which must be closed once the
                // error arrives.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
        } finally {
            // Restores the default server for the tests that follow.
            TestServer.pointAt(null);
        }
    }
}
