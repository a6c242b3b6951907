/*
 * Turns incoming push messages into system notifications. onMessageReceived takes the message's
 * notification part, if any, and passes its title and body to showNotification, which builds the
 * notification and posts it.
 */
package in.dorriza.www.mitashiremotecontrol;

import android.app.Notification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Reads the notification title and body from the message. A message with only a data
        // payload has no notification part and shows nothing.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            showNotification(notification.getTitle(), notification.getBody());
        }
    }

    public void showNotification(String title, String body) {

        // Posts to channel id "MyNotifications". On API 26 and above, a notification is shown only
        // if a channel with that id has been created.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "MyNotifications");

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentText(body);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        Notification notification = notificationBuilder.build();
        // Because the id 999 is fixed, each new message replaces the notification already showing
        // instead of stacking beside it.
        notificationManager.notify(999, notification);

    }
}
