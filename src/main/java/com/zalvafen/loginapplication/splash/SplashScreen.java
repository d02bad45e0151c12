/*
 * Plays an entry animation, then routes to the main screen if a username is saved in the
 * "credentials" preferences, or to the login screen if not. One Handler sequences the steps: the
 * views are hidden at once and revealed after 400 ms. Routing runs 2400 ms after that, and then
 * the splash finishes.
 */
package com.zalvafen.loginapplication.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvafen.loginapplication.Login;
import com.zalvafen.loginapplication.MainActivity;
import com.zalvafen.loginapplication.databinding.ActivitySplashScreenBinding;

public class SplashScreen extends AppCompatActivity {
    ActivitySplashScreenBinding binding;
    /**
     * Holds both delayed steps, so onDestroy can cancel them together.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Zero-duration animations set the start state: the logo is invisible, and the title and
        // motto sit 1600 px lower, so the later animations bring them into place.
        binding.logo.animate().alpha(0f).setDuration(0);
        binding.appTitle.animate().translationY(1600).setDuration(0);
        binding.appMoto.animate().translationY(1600).setDuration(0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.logo.animate().alpha(1f).setDuration(1000).start();
                binding.appTitle.animate().translationY(0).setDuration(1500).start();
                binding.appMoto.animate().translationY(0).setDuration(1500).start();
                // Nested, so the 2400 ms count starts when the reveal begins; routing happens
                // about 2.8 s after onCreate.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkUserExistence();
                        finish();
                    }
                }, 2400);
            }
        }, 400);
    }
    @Override
    protected void onDestroy() {
        // A splash closed before it routes opens no screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private void checkUserExistence() {
        SharedPreferences sharedPreferences = getSharedPreferences("credentials", MODE_PRIVATE);
        // Only the presence of the username key is checked, not its value, so any saved username,
        // even an empty one, leads to MainActivity.
        if (sharedPreferences.contains("username")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, Login.class));
        }
    }
}
