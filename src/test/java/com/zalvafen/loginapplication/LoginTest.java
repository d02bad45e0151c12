/*
 * Robolectric tests of the Login screen against the local API server that TestServer.start
 * launches once per process and exposes to the app through the api.base.url setting. Each test
 * builds a fresh Login activity. The logIn helper fills the email and password fields and clicks
 * the button. The answer comes back on another thread, so each check runs inside
 * TestServer.waitFor, which idles the main looper until the condition holds. Tests read the
 * "credentials" preferences, the activity Login started, the latest toast, and the password
 * field's input type.
 */
package com.zalvafen.loginapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.InputType;
import android.view.MotionEvent;
import android.widget.EditText;

import com.zalvafen.loginapplication.privacy.PrivacyPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Rebuilt before every test, so no screen state carries from one test to the next.
     */
    private Login login;

    @Before
    public void setUp() throws Exception {
        // Must run before the activity is built: the app builds its API controller from
        // api.base.url on first use.
        TestServer.start();
        // setup() drives the activity through create, start and resume, so its views exist and can
        // be clicked.
        login = Robolectric.buildActivity(Login.class).setup().get();
    }

    private void logIn(String id, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(id);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // The click only sends the request; callers must wait before checking the result.
        login.findViewById(R.id.button).performClick();
    }

    @Test
    public void loginSavesCredentialsAndOpensDashboard() throws Exception {
        logIn("northtel", "North@123");
        // peek leaves the intent in place, so the next line can still take it with
        // getNextStartedActivity.
        assertTrue(TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences sp = login.getSharedPreferences("credentials", Context.MODE_PRIVATE);
        assertEquals("northtel", sp.getString("username", null));
        // Only the user name is kept; the password must not be written to the preferences.
        assertFalse(sp.contains("password"));
        // For northtel the server's answer gives ctm_id "11", and state_id is stored as "0".
        assertEquals("11", sp.getString("ctm_id", null));
        assertEquals("0", sp.getString("state_id", null));
        // Login closes itself after opening the dashboard, so Back does not return to it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void superAdminGetsAllClients() throws Exception {
        logIn("superadmin", "Admin@123");
        assertTrue(TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        SharedPreferences sp = login.getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // A Superadmin is stored with ctm_id "0", which this test takes as the all-clients value.
        assertEquals("0", sp.getString("ctm_id", null));
        assertEquals("Superadmin", sp.getString("user_type", null));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        logIn("northtel", "wrong");
        // The toast is checked for both presence and text, because it appears only once the
        // refusal answer has been handled.
        assertTrue(TestServer.waitFor(() -> ShadowToast.getLatestToast() != null
                && "Please enter correct username and password".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", ((EditText) login.findViewById(R.id.email)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.password)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Read through the application context: the empty map shows that a refused login writes
        // nothing to "credentials".
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("credentials", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void eyeIconShowsAndHidesPassword() {
        EditText password = login.findViewById(R.id.password);
        // Gives the field a 300 px width, so x = 295 lies at its far right edge, where the test
        // expects the eye icon to be hit.
        password.layout(0, 0, 300, 60);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 295, 30, 0);
        // The same ACTION_DOWN event is sent twice. The first touch switches the field to visible
        // text, and the second switches it back to a hidden password.
        password.dispatchTouchEvent(touch);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        password.dispatchTouchEvent(touch);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }

    @Test
    public void webLinkOpensPrivacyPolicy() {
        // The link needs no server answer, so the started activity is checked at once, without
        // waitFor.
        login.findViewById(R.id.web).performClick();
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
