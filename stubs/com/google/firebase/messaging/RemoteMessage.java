// Stand-in for com.google.firebase.messaging.RemoteMessage of the Firebase Cloud Messaging SDK,
// which is not served. Not the real SDK: only the members the app calls, written from the callers.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(String title, String body) {
        this.notification = new Notification(title, body);
    }

    /**
     * A message with only a data payload: it has no notification.
     */
    public RemoteMessage() {
        this.notification = null;
    }

    /**
     * Returns the message's notification, or null when it has none.
     */
    public Notification b() {
        return notification;
    }

    /**
     * A message's notification: title a and body b.
     */
    public static class Notification {
        public final String a;
        public final String b;

        public Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
