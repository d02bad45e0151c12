/*
 * Turns each incoming Firebase data message into a system notification for a site alarm.
 * onMessageReceived reads the title, text, channel id, IMEI and site name from the data map and
 * passes them to showNotification. showNotification picks an icon, channel name, description and
 * sound from the channel id, creates that channel on Android 8 and later, and posts the
 * notification. Tapping the notification or its View action opens SiteDescription for that IMEI
 * and site, and dismissing it broadcasts to NotificationCloseReceiver.
 */
package com.zalvafen.loginapplication.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.siteclick.SiteDescription;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Only the data payload is read; keys absent from the map come back as null and are passed
     * through unchanged.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        Log.e("TAG", "onMessageReceived: "+message.getData().get("title")+message.getData().get("message_txt")+message.getData().get("body"));
        showNotification(message.getData().get("title"),message.getData().get("message_txt"),message.getData().get("channel_id"),message.getData().get("imei"),message.getData().get("site_name"));
        super.onMessageReceived(message);
    }

    /**
     * The look of the notification follows from the channel id string. For example "103" gives the
     * alarm icon, the channel name "Alarm Critical" and the raw/alarm sound. Any id outside 100 to
     * 105, such as "200", keeps the hooter icon, the "General" name and the default notification
     * sound.
     */
    private void showNotification(String title,String message,String id,String imei,String site_name) {
        SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(this);
        String name =sp.getString("signature","");
        Intent i = new Intent(getApplicationContext(), SiteDescription.class);
        i.putExtra("imei",imei);
        i.putExtra("site",site_name);

        // The request code comes from the clock so each notification gets its own PendingIntent.
        // PendingIntents that differ only in extras count as the same one, and with
        // FLAG_UPDATE_CURRENT a shared code would let the newest IMEI and site overwrite those of
        // earlier notifications.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Intent deleteIntent = new Intent(this, NotificationCloseReceiver.class);
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(this, 0, deleteIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);


        int icon=0;
        String str1 = "General";
        String str2 = "Send Notification about General Alarm";
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if(id.equals("100")){
            icon=R.drawable.theft;
            str1="Theft Critical";
            str2="Notify User About Critical Theft Alarm. Notifications in this category are critical.";
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/theft");

        }
        else if(id.equals("101")){
            icon=R.drawable.theft;
            str1="Theft Major";
            str2="Notify User About Major Theft Alarm. Notifications in this category are major.";
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/theft2");

        }
        else if(id.equals("102")){
            icon=R.drawable.theft;
            str1="Theft Minor";
            str2="Notify User About Minor Theft Alarm. Notifications in this category are minor.";
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/theft1");


        }
        else if(id.equals("103")){
            icon=R.drawable.alarm;
            str1="Alarm Critical";
            str2="Notify User About Critical Alarm. Notifications in this category are critical.";
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/alarm");


        }
        else if(id.equals("104")){
            icon=R.drawable.alarm;
            str1="Alarm Major";
            str2="Notify User About Major Alarm. Notifications in this category are major.";
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/alarm2");


        }
        else if(id.equals("105")){

            icon=R.drawable.alarm;
            str1="Alarm Minor";
            str2="Notify User About Minor Alarm. Notifications in this category are minor.";
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/alarm3");

        }
        else {
            icon=R.drawable.hooter;
        }


        // Channels exist only from Android 8, where the channel's sound and importance decide how
        // the notification sounds. Creating an existing channel id again only updates its name and
        // description, so the sound set the first time for that id stays.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel=new NotificationChannel(id, str1, importance);
            channel.setSound(soundUri, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .build());
            channel.setDescription(str2);
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        PendingIntent close = PendingIntent.getBroadcast(this, 0, new Intent(this, NotificationCloseReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        long currentTimeMillis = System.currentTimeMillis();

        // The channel id is also the builder's channel, so it matches the channel created above;
        // setSound and setPriority matter on devices below Android 8, which have no channels.
        NotificationCompat.Builder builder=new NotificationCompat.Builder(this,id)
                .setContentTitle(title)
                .setSmallIcon(icon)
                .setContentText(message)
                .setAutoCancel(true)
                .addAction(0,"View",pendingIntent)
                .setDeleteIntent(close)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);


        // Casting the millisecond clock to int keeps its low 32 bits, so ids usually differ
        // between messages and new notifications sit beside older ones instead of replacing them.
        NotificationManagerCompat.from(this).notify((int)currentTimeMillis, builder.build());
    }
}
