/*
 * Exercises the scope filter, a drawer of pickers for client, state, zone and cluster followed by
 * Apply, which saves the chosen ids into the shared credentials and starts MainActivity. open
 * writes the user's credentials and then waits for the loading dialog to close. shown waits until
 * the expected picker is fully open and laid out, and pick taps one of its rows by name. Picking a
 * state opens the zone picker, and picking a zone opens the cluster picker, so tests walk that
 * chain in order. dashboardCounts calls the summary API with whatever scope is stored, which shows
 * whether an applied filter changes what the dashboard would load.
 */
package com.zalvafen.loginapplication.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvafen.loginapplication.MainActivity;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.SiteStatus;
import com.zalvafen.loginapplication.TestServer;
import com.zalvafen.loginapplication.controller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    /**
     * The credentials file the screens read; kept so the tests can inspect what Apply saved.
     */
    private SharedPreferences sp;
    private Filter filter;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        sp = RuntimeEnvironment.getApplication().getSharedPreferences("credentials", Context.MODE_PRIVATE);
    }

    /** Stores the user as Login.saveCredentials does (the keys Filter and the dashboard read), then opens Filter. */
    private void open(String login, String fullName, String userType, String ctmId) throws Exception {
        // Client users get their own ctm_id, while the super admin starts with "0"; the scope ids
        // start at 0 and type at "Pan India".
        sp.edit().putString("username", login).putString("login_id", login).putString("full_name", fullName)
                .putString("aid", "1").putString("user_type", userType).putString("client_version", "v3")
                .putString("state_id", "0").putString("dist_id", "0").putString("cluster_id", "0")
                .putString("type", "Pan India").putString("ctm_id", ctmId).commit();
        // Built after the commit so that Filter reads this user; calling open a second time
        // replaces the screen under test.
        filter = Robolectric.buildActivity(Filter.class).setup().get();
        loaded();
    }

    private void loaded() throws Exception {
        // Waits for the latest dialog to close; picking a client shows another one, so the tests
        // call this again after that pick.
        assertTrue(TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    private TextView text(int id) {
        return filter.findViewById(id);
    }

    /**
     * Draws one frame, as the Android host does on every vsync (Robolectric draws none by itself):
     * the drawer slides only while frames are drawn. Then tells whether it is fully open.
     */
    private boolean drawerOpen() {
        View root = filter.getWindow().getDecorView();
        // A bitmap the size of the decor view gives the draw a target; its pixels are never
        // checked.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return ((DrawerLayout) filter.findViewById(R.id.drawerLayout)).isDrawerOpen(Gravity.END);
    }

    /** Names in the open drawer whose search field has this hint (each picker sets its own), once laid out. */
    private List<String> shown(String hint) throws Exception {
        RecyclerView list = filter.findViewById(R.id.recycler_view);
        EditText search = filter.findViewById(R.id.searchBar);
        // All three must hold at once: the drawer is fully open, the search hint names the
        // expected picker, and every adapter item is bound to a child, so child indexes equal item
        // positions.
        assertTrue(TestServer.waitFor(() -> drawerOpen() && hint.contentEquals(search.getHint())
                && list.getChildCount() == list.getAdapter().getItemCount()));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.state_name)).getText().toString());
        }
        return names;
    }

    private void pick(String hint, String name) throws Exception {
        RecyclerView list = filter.findViewById(R.id.recycler_view);
        // The name must be one of the shown rows; its list index is also its child index because
        // shown waited until every item was laid out.
        list.getChildAt(shown(hint).indexOf(name)).performClick();
    }

    private void toast(String text) throws Exception {
        // Waits for the latest toast to carry exactly this text, including any trailing space.
        assertTrue(TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    private List<Integer> dashboardCounts() throws Exception {
        // A blocking call built from the stored credentials in the order the SiteStatus
        // constructor takes them; body().getData() is the list of counts.
        return controller.getInstance().getApi().sendTotal(new SiteStatus(sp.getString("username", ""), sp.getString("aid", ""), sp.getString("ctm_id", ""), sp.getString("user_type", ""), sp.getString("client_version", ""), sp.getString("state_id", ""), sp.getString("dist_id", ""), sp.getString("cluster_id", ""))).execute().body().getData();
    }

    @Test
    public void superAdminNarrowsScopeAndApplies() throws Exception {
        open("superadmin", "Super Admin", "Superadmin", "0");
        // Unfiltered counts for the super admin, the baseline for the change after Apply.
        assertEquals(Arrays.asList(7, 5, 2), dashboardCounts());
        text(R.id.select_client).performClick();
        assertEquals(Arrays.asList("All", "NorthTel", "SouthCom"), shown("Search"));
        // A tap while the list changes, before its next layout, is dropped and the picker stays open.
        RecyclerView list = filter.findViewById(R.id.recycler_view);
        // Marks the list as changed so that the next tap falls before its relayout.
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(1).performClick();
        // The dropped tap left the drawer open, so the real pick below uses the same picker.
        assertTrue(drawerOpen());
        pick("Search", "NorthTel");
        // Picking a client starts a new load, which must finish before the state picker opens.
        loaded();
        text(R.id.select_state).performClick();
        assertEquals(Arrays.asList("Pan India", "Punjab"), shown("Search State"));
        pick("Search State", "Punjab");
        // Picking Punjab opens the zone picker by itself, listing All first and then that state's
        // zones.
        assertEquals(Arrays.asList("All", "Ludhiana", "Amritsar"), shown("Search Zone"));
        pick("Search Zone", "Ludhiana");
        assertEquals(Arrays.asList("All", "Ludhiana North", "Ludhiana South"), shown("Search Cluster"));
        pick("Search Cluster", "Ludhiana North");
        // Choosing a cluster is the last step and closes the drawer; drawerOpen keeps drawing
        // frames while the drawer slides shut.
        assertTrue(TestServer.waitFor(() -> !drawerOpen()));
        assertEquals(Arrays.asList("NorthTel", "Punjab", "Ludhiana", "Ludhiana North"), Arrays.asList(text(R.id.select_client).getText(),
                text(R.id.select_state).getText(), text(R.id.zone).getText(), text(R.id.cluster).getText()));

        text(R.id.apply_filter).performClick();
        toast("Filter Apply Successfully");
        assertEquals(MainActivity.class.getName(), shadowOf(filter).getNextStartedActivity().getComponent().getClassName());
        assertTrue(filter.isFinishing());
        // Saved ids for the chosen client, state, zone and cluster, with type holding the chosen
        // client's name.
        assertEquals(Arrays.asList("11", "1", "21", "31", "NorthTel"), Arrays.asList(sp.getString("ctm_id", null),
                sp.getString("state_id", null), sp.getString("dist_id", null), sp.getString("cluster_id", null), sp.getString("type", null)));
        // The same summary call now returns smaller counts, so the saved scope reaches the
        // dashboard query.
        assertEquals(Arrays.asList(2, 2, 0), dashboardCounts());
    }

    @Test
    public void searchFiltersTheOpenListByNamePrefixIgnoringCase() throws Exception {
        open("superadmin", "Super Admin", "Superadmin", "0");
        text(R.id.select_client).performClick();
        // Choosing All as the client makes every state available, Kerala included.
        pick("Search", "All");
        loaded();
        text(R.id.select_state).performClick();
        EditText search = filter.findViewById(R.id.searchBar);
        // Upper-case "PAN" still matches "Pan India", so the comparison ignores case.
        search.setText("PAN");
        assertEquals(Arrays.asList("Pan India"), shown("Search State"));
        // "india" appears inside "Pan India" but not at the start of any name, so the list is
        // empty.
        search.setText("india");
        assertEquals(Arrays.asList(), shown("Search State"));
        search.setText("");
        assertEquals(Arrays.asList("Pan India", "Punjab", "Kerala"), shown("Search State"));
        search.setText("ker");
        // Picking from a filtered list clears the search field before the zone picker opens.
        pick("Search State", "Kerala");
        assertEquals("Kerala", text(R.id.select_state).getText().toString());
        assertEquals("", search.getText().toString());
        assertEquals(Arrays.asList("All", "Ernakulam"), shown("Search Zone"));
    }

    @Test
    public void applyRefusesEachMissingChoiceInOrder() throws Exception {
        open("superadmin", "Super Admin", "Superadmin", "0");
        // With nothing chosen, the super admin is stopped at the client step first.
        text(R.id.apply_filter).performClick();
        toast("Please Select Client");

        // A client user is tied to ctm_id 11, so the client picker is hidden and the first check
        // is on the state.
        open("northtel", "Ravi Kumar", "Client", "11");
        assertEquals(View.GONE, text(R.id.select_client).getVisibility());
        text(R.id.apply_filter).performClick();
        toast("Please Select State ");
        text(R.id.select_state).performClick();
        pick("Search State", "Punjab");
        DrawerLayout drawer = filter.findViewById(R.id.drawerLayout);
        shown("Search Zone");
        // The zone picker is closed without a choice, so Apply sees a state but no zone.
        drawer.closeDrawer(Gravity.END);
        text(R.id.apply_filter).performClick();
        toast("Please Select Zone ");
        text(R.id.zone).performClick();
        pick("Search Zone", "Amritsar");
        assertEquals(Arrays.asList("All", "Amritsar City"), shown("Search Cluster"));
        drawer.closeDrawer(Gravity.END);
        text(R.id.apply_filter).performClick();
        toast("Please Select Cluster ");
        // None of the refused Apply taps started MainActivity or saved ids: state_id is still the
        // "0" that open wrote.
        assertNull(shadowOf(filter).getNextStartedActivity());
        assertEquals("0", sp.getString("state_id", null));
    }

    @Test
    public void panIndiaFillsAllAndRefusesZoneAndCluster() throws Exception {
        open("northtel", "Ravi Kumar", "Client", "11");
        // Specific ids stored beforehand, so the test can see Pan India reset them to 0.
        sp.edit().putString("state_id", "1").putString("dist_id", "21").putString("cluster_id", "31").commit();
        text(R.id.select_state).performClick();
        pick("Search State", "Pan India");
        assertTrue(TestServer.waitFor(() -> !drawerOpen()));
        // Pan India closes the drawer instead of opening the zone picker, and fills both zone and
        // cluster with ALL.
        assertEquals("ALL", text(R.id.zone).getText().toString());
        assertEquals("ALL", text(R.id.cluster).getText().toString());
        text(R.id.zone).performClick();
        toast("Action is Unable for Pan India");
        // Cleared so that the next wait sees a new toast rather than the one already shown.
        ShadowToast.reset();
        text(R.id.cluster).performClick();
        toast("Action is Unable for Pan India");
        // Neither refused tap opened a picker.
        assertFalse(drawerOpen());
        text(R.id.apply_filter).performClick();
        toast("Filter Apply Successfully");
        // Pan India saves 0 for all three ids, while ctm_id keeps the client's 11.
        assertEquals(Arrays.asList("0", "0", "0", "Pan India", "11"), Arrays.asList(sp.getString("state_id", null),
                sp.getString("dist_id", null), sp.getString("cluster_id", null), sp.getString("type", null), sp.getString("ctm_id", null)));
    }
}
