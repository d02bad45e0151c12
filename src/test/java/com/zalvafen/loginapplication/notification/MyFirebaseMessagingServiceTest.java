/*
 * Feeds one data message per notification channel to MyFirebaseMessagingService, then checks the
 * notification and channel each message produces, including where a tap leads. Each CHANNELS row
 * gives the channel id, name, small icon and raw sound the message should end up with; a null
 * sound means the system default. The second part starts a MediaPlayer held by MyApp and fires one
 * notification's delete intent. It then checks that NotificationCloseReceiver, the receiver that
 * intent names, stops and releases that player.
 */
package com.zalvafen.loginapplication.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.zalvafen.loginapplication.MyApp;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.siteclick.SiteDescription;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    // channel id, channel name, small icon, sound in raw/
    private static final Object[][] CHANNELS = {
            {"100", "Theft Critical", R.drawable.theft, "theft"},
            {"101", "Theft Major", R.drawable.theft, "theft2"},
            {"102", "Theft Minor", R.drawable.theft, "theft1"},
            {"103", "Alarm Critical", R.drawable.alarm, "alarm"},
            {"104", "Alarm Major", R.drawable.alarm, "alarm2"},
            {"105", "Alarm Minor", R.drawable.alarm, "alarm3"},
            {"7", "General", R.drawable.hooter, null}};

    @Test
    public void eachChannelPostsAlarmThatOpensItsSiteAndDismissalStopsPlayer() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // create runs the service's onCreate, so the test can hand it messages directly without
        // binding to it.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        for (Object[] c : CHANNELS) {
            Map<String, String> data = new HashMap<>();
            data.put("title", "Alarm " + c[0]);
            data.put("message_txt", "Door open at site " + c[0]);
            // channel_id chooses the channel, and imei and site_name become the extras of the site
            // screen the notification opens.
            data.put("channel_id", (String) c[0]);
            data.put("imei", "86" + c[0]);
            data.put("site_name", "Site " + c[0]);
            service.onMessageReceived(new RemoteMessage.Builder("to").setData(data).build());
            // Messages arrive apart, as on a device: the service keys each notification by the clock.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            // A short real sleep moves the wall clock forward as well, so successive keys differ
            // whichever clock the service reads.
            Thread.sleep(2);
        }
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        // Seven messages give seven notifications, so no notification replaced another.
        assertEquals(CHANNELS.length, posted.size());
        for (Object[] c : CHANNELS) {
            // Finds the notification posted to this channel; get throws if none was posted.
            Notification n = posted.stream().filter(p -> c[0].equals(p.getChannelId())).findFirst().get();
            assertEquals("Alarm " + c[0], n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Door open at site " + c[0], n.extras.getString(Notification.EXTRA_TEXT));
            assertEquals((int) c[2], n.getSmallIcon().getResId());
            NotificationChannel channel = nm.getNotificationChannel((String) c[0]);
            assertEquals(c[1], channel.getName());
            assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
            // A channel with a raw sound points at it through an android.resource URI under the
            // app's package; the General channel uses the system default sound URI.
            assertEquals(c[3] == null ? "content://settings/system/notification_sound"
                    : "android.resource://" + app.getPackageName() + "/raw/" + c[3], channel.getSound().toString());
            assertEquals("View", n.actions[0].title);
            // Tapping the notification and tapping its View action both open SiteDescription for
            // the message's site.
            for (Intent open : new Intent[]{shadowOf(n.contentIntent).getSavedIntent(), shadowOf(n.actions[0].actionIntent).getSavedIntent()}) {
                assertEquals(SiteDescription.class.getName(), open.getComponent().getClassName());
                assertEquals("86" + c[0], open.getStringExtra("imei"));
                assertEquals("Site " + c[0], open.getStringExtra("site"));
            }
        }
        assertEquals("Send Notification about General Alarm", nm.getNotificationChannel("7").getDescription());
        assertEquals("Notify User About Critical Theft Alarm. Notifications in this category are critical.",
                nm.getNotificationChannel("100").getDescription());

        // Dismissing one stops the alarm sound the app plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("alarm"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // The media info registered just above gives the "alarm" source a length of 5000 ms, so
        // prepare and start succeed under Robolectric.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("alarm");
        player.prepare();
        player.start();
        app.setMediaPlayer(player);
        // Each posted notification has a delete intent, and the first one in the list is used
        // here.
        Notification first = posted.get(0);
        assertEquals(NotificationCloseReceiver.class.getName(), shadowOf(first.deleteIntent).getSavedIntent().getComponent().getClassName());
        first.deleteIntent.send();
        // The broadcast is delivered on the main looper, so the looper must run before the player
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.getMediaPlayer());
        // END means the player was released, not merely stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
