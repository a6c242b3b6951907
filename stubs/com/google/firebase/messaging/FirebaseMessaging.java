// Stand-in for com.google.firebase.messaging.FirebaseMessaging of the Firebase Cloud Messaging SDK,
// which is not served. Not the real SDK: only the members the app calls, written from the callers.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    /**
     * Returns the instance.
     */
    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Subscribes to topic: returns a task that has already succeeded; no server is asked.
     */
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
