/*
 * Checks the push-message service end to end under Robolectric. It confirms the manifest routes
 * the messaging event to this service, then feeds it two messages directly and counts
 * notifications in the shadow NotificationManager. Finally it fires the posted notification's
 * content intent to see which activity starts.
 */
package com.zalnotec.notepad.supernotesplus.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.RemoteMessage;
import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.splash.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A push message with a notification payload posts a notification that opens the app; data-only posts none. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Test
    public void notificationMessagePostsNotificationThatOpensTheAppDataOnlyPostsNone() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the messaging action within the app's own package shows the manifest declares
        // this service for it.
        ResolveInfo declared = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), declared.serviceInfo.name);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // Data map only, no notification part: the count must stay at zero.
        service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("k", "v"), null));
        assertEquals(0, shadowOf(manager).size());

        service.onMessageReceived(new RemoteMessage("sender", null, new RemoteMessage.Notification("News", "A new theme is out")));
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.default_notification_channel_id), posted.getChannelId());
        assertEquals("A new theme is out", shadowOf(posted).getContentText().toString());
        // Sending the content intent records the start on the application shadow, where
        // getNextStartedActivity picks it up.
        posted.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), opened.getComponent().getClassName());
    }
}
