/*
 * Posts a notification that, when tapped, opens the given class with the parcelable as extra data.
 * The channel is set up first on Android 8 and later. Then an intent with its parent back stack is
 * wrapped in a PendingIntent. Both the request code and the notification id come from the
 * parcelable's hash code, so the parcelable must not be null.
 */
package app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.text.HtmlCompat;

import com.zalnotec.notepad.supernotesplus.R;

public class NotificationHelper {

    public static void showNotification(Context ctx, Class<?> cls, String title, String body, Parcelable parcelable) {
        NotificationManager notifManager =
                (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        String CHANNEL_ID = "foreground_channel_id";
        // Channels exist only from Android 8 on. Creating one that already exists with the same id
        // does nothing, so this step runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String appName = ctx.getResources().getString(R.string.app_name);
            final NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    appName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(true);
            notifManager.createNotificationChannel(channel);
        }


        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        Intent intent = new Intent(ctx, cls);

        Bundle bundle = new Bundle();
        // The opened screen receives the parcelable under data and a notificationFlag of true.
        bundle.putParcelable("data", parcelable);
        bundle.putBoolean("notificationFlag", true);
        intent.putExtras(bundle);
        // CLEAR_TOP reuses an existing instance of the target in the task and drops the screens
        // above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_UPDATE_CURRENT makes a repeated request code carry the newest extras; from Android 12
        // on, a PendingIntent must also say whether it is mutable, and this one is not.
        PendingIntent pendingIntent =
                TaskStackBuilder.create(ctx).addNextIntentWithParentStack(intent)
                        .getPendingIntent(parcelable.hashCode(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                                : PendingIntent.FLAG_UPDATE_CURRENT);


        // The body is parsed as compact HTML, and auto-cancel dismisses the notification once it
        // is tapped.
        NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT))
                .setAutoCancel(true)
                .setSound(uri)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(pendingIntent);

        // Posting with an id already shown replaces that notification, so parcelables with equal
        // hash codes share one notification.
        notifManager.notify(parcelable.hashCode(), notificationCompat.build());

        Log.e("Reminder: ", "Push notification");
    }
}
