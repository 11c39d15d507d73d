/*
 * Handles Firebase Cloud Messaging messages that reach the app while its service runs. It logs the
 * sender and any data payload. Only a message with a notification payload produces a local
 * notification: the body becomes the text, the app name the title, the default notification sound
 * plays, and tapping opens PolicyActivity. On Android O and later the channel is created before
 * posting. A fixed notification id means each new message replaces the one still showing.
 */
package com.zalnotec.notepad.supernotesplus.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.splash.PolicyActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "FROM:" + remoteMessage.getFrom());
        // The data payload is only logged and never affects what is shown.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data: " + remoteMessage.getData());
        }

        // Data-only messages stop here without any notification.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Mesage body:" + remoteMessage.getNotification().getBody());

            String messageBody = remoteMessage.getNotification().getBody();
            Intent intent = new Intent(this, PolicyActivity.class);
            // With CLEAR_TOP, an existing PolicyActivity in the task has the activities above it
            // cleared instead of getting a second copy stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_IMMUTABLE is added only from API 23, where the constant first exists. ONE_SHOT
            // lets the intent fire a single time, and request code 0 makes every message share one
            // PendingIntent slot.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The same channel id is given to the builder and to the channel below, so the
            // notification lands in the channel created here.
            String channelId = getString(R.string.default_notification_channel_id);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setSmallIcon(R.drawable.logo);
            notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));
            notificationBuilder.setContentText(messageBody);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels are required from API 26; creating one whose id already exists does not
            // reset the importance the user has set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // Id 0 is reused for every message, so a new message overwrites the previous
            // notification.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }
}
