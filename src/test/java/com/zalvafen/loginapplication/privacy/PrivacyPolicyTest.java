/*
 * Checks under Robolectric that the privacy policy screen loads its policy address into the
 * WebView during setup, and that clicking the back view finishes the activity.
 */
package com.zalvafen.loginapplication.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zalvafen.loginapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void loadsPolicyAndBackArrowCloses() {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        WebView web = policy.findViewById(R.id.webView);
        // The shadow reports the URL of the latest load request, so a later load during setup
        // would replace the one checked here.
        assertEquals("https://dashboard.sitemonitor.example/policy/", shadowOf(web).getLastLoadedUrl());
        policy.findViewById(R.id.back).performClick();
        assertTrue(policy.isFinishing());
    }
}
