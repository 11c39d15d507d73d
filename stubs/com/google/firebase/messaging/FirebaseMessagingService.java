// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the service base class that push messages are
// handed to. There is no messaging backend here; a message reaches onMessageReceived when a caller (a test) hands one
// to it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public FirebaseMessagingService() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
