// Stand-in for com.google.firebase.messaging.RemoteMessage of the Firebase Cloud Messaging SDK,
// which is not served. Not the real SDK: only the members the app calls, written from the callers.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final Notification notification;

    /**
     * The SDK's constructor takes a Bundle; these two exist only here.
     */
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
    public Notification getNotification() {
        return notification;
    }

    /**
     * A message's notification: its title and body.
     */
    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
