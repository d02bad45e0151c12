/*
 * Stops the alarm sound held by the application object when a notification is dismissed: it stops
 * and releases the shared MediaPlayer and clears the reference, so a repeated broadcast finds null
 * and does nothing.
 */
package com.zalvafen.loginapplication.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.zalvafen.loginapplication.MyApp;

public class NotificationCloseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        stopSound(context);
    }

    private void stopSound(Context context) {
        MyApp myApp = (MyApp) context.getApplicationContext();
        MediaPlayer mediaPlayer = myApp.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            myApp.setMediaPlayer(null);
        }
    }
}
