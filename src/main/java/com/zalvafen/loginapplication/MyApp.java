package com.zalvafen.loginapplication;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class MyApp extends Application {
    private MediaPlayer mediaPlayer;

    static final String CHANNEL_ID = "108";

    SharedPreferences sp;
    @Override
    public void onCreate() {
        sp=getSharedPreferences("credentials",MODE_PRIVATE);
        String username =sp.getString("username","");
        // Firebase's own content provider does this on a device; a host that runs no providers
        // needs it here, before the first use.
        FirebaseApp.initializeApp(this);
        // Subscribe to the topic
        FirebaseMessaging.getInstance().subscribeToTopic(username)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // Topic subscription successful
                            Log.e("TAG", "onCreate: subscribeToTopic");
                        } else {
                            // Topic subscription failed
                            Log.e("TAG", "onCreate: subscribeToTopic failed");
                        }
                    }
                });
        createNotificationChannel();
        // Read the saved night mode setting
        SharedPreferences sharedPreferences = getSharedPreferences("MODE", MODE_PRIVATE);
        boolean nightMode = sharedPreferences.getBoolean("nightMode", false);
        if (nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES); // Enable dark mode by default
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); // Enable light mode by default
        }
        super.onCreate();
    }
    private void createNotificationChannel() {
        // Create the NotificationChannel, only available on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            channel.setSound(null, null);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
