package in.dorriza.www.mitashiremotecontrol;

import a.a.a.b.a_2;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives Firebase messages and shows each one as a local notification on the "MyNotifications"
 * channel.
 */
public class MyMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Reads the notification title and body from the message. The result of b() is fetched
        // twice.
        showNotification(remoteMessage.b().a, remoteMessage.b().b);
    }

    public void showNotification(String title, String body) {

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "MyNotifications");

        notificationBuilder.b(title);
        notificationBuilder.N.icon = 2131230881;
        // With auto-cancel, the notification is dismissed when the user taps it.
        notificationBuilder.a(true);
        notificationBuilder.a(body);

        NotificationManagerCompat notificationManager = new NotificationManagerCompat(this);
        Notification notification = notificationBuilder.a();
        Bundle extras = a_2.a(notification);
        // Side-channel notifications are queued instead of posted directly
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            // Every notification uses id 999, so a new message replaces the previous one instead
            // of stacking.
            notificationManager.a(new NotificationManagerCompat.NotifyTask(notificationManager.a_5.getPackageName(), 999, null, notification));
            notificationManager.b_4.cancel(null, 999);
        } else {
            notificationManager.b_4.notify(null, 999, notification);
        }

    }
}
