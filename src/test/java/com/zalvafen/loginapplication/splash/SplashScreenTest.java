/*
 * Checks where the splash screen routes: once the main looper has idled 2.8 seconds the splash
 * must be finishing, and it starts Login, or MainActivity when a username is stored in the
 * credentials preferences.
 */
package com.zalvafen.loginapplication.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalvafen.loginapplication.Login;
import com.zalvafen.loginapplication.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private Intent routeAfterSplash() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Advances Robolectric's paused main looper by 2.8 seconds, so delayed posts due by then
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertTrue(splash.get().isFinishing());
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void withoutStoredUserRoutesToLogin() {
        assertEquals(Login.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void withStoredUserRoutesToDashboard() {
        // commit writes synchronously, so the username is stored before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("credentials", Context.MODE_PRIVATE)
                .edit().putString("username", "client").commit();
        assertEquals(MainActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }
}
