/*
 * Tests the connectivity handling on the Login screen. A broadcast reporting no network opens a
 * dialog with the no-internet layout, a retry while still offline replaces it with a new dialog,
 * and a broadcast reporting the network back dismisses it. A separate test checks that the
 * generated binding of the no-internet layout has a ConstraintLayout root.
 */
package com.zalvafen.loginapplication.utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvafen.loginapplication.Login;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.databinding.ActivityNoInternetBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeListenerTest {
    private void setConnected(Login screen, boolean up) {
        // Fakes a Wi-Fi NetworkInfo in the matching connected or disconnected state, installs it
        // as the active network and sends CONNECTIVITY_ACTION; idling the main looper lets the
        // registered receiver run before the caller asserts.
        NetworkInfo info = ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lostConnectionShowsDialogUntilItIsBack() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        setConnected(login, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.loties));

        // A retry while the network is still down must dismiss the first dialog and show a new
        // one, so the latest dialog differs from it.
        dialog.findViewById(R.id.btnRetry).performClick(); // still down: asked again
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        assertFalse(dialog.isShowing());
        assertTrue(again.isShowing());

        setConnected(login, true);
        assertFalse(again.isShowing());
    }

    @Test
    public void noInternetLayoutHasItsBindingRoot() {
        ActivityNoInternetBinding binding = ActivityNoInternetBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertTrue(binding.getRoot() instanceof ConstraintLayout);
    }
}
