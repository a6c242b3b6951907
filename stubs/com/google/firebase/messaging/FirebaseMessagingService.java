// Stand-in for com.google.firebase.messaging.FirebaseMessagingService of the Firebase Cloud Messaging
// SDK, which is not served. Not the real SDK: only the members the app calls, written from the callers.
// Nothing delivers messages to it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /**
     * Called for each received message; does nothing here.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
