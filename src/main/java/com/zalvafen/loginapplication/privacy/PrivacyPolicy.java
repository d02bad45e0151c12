/*
 * Shows the privacy policy page in a full-screen WebView with a transparent status bar and a back
 * button. The page is loaded once in onCreate, after the binding's view is set as content.
 */
package com.zalvafen.loginapplication.privacy;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvafen.loginapplication.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicy extends AppCompatActivity {
    ActivityPrivacyPolicyBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Lets the layout draw behind the status bar, which the next line makes transparent, so
        // the page shows through it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button behaves exactly like the system back key.
                onBackPressed();
            }
        });

        WebSettings webSettings = binding.webView.getSettings();
        // Turned on so that scripts on the loaded page can run.
        webSettings.setJavaScriptEnabled(true);
        // With a WebViewClient set, links clicked on the page open inside this WebView instead of
        // leaving for a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // Both callbacks are empty, so progress and page title have no effect on the screen.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        binding.webView.loadUrl("https://dashboard.sitemonitor.example/policy/");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
