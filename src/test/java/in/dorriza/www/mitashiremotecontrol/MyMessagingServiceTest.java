/*
 * Calls MyMessagingService directly with RemoteMessage objects and inspects Robolectric's shadow
 * of the notification manager. A message with a notification must post notification 999 carrying
 * its title, its body and auto-cancel. A message without one must post nothing.
 */
package in.dorriza.www.mitashiremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMessagingServiceTest {

    @Test
    public void pushMessagePostsNotification999WithItsTitleAndBody() {
        MyMessagingService service = Robolectric.setupService(MyMessagingService.class);
        // Nothing delivers messages to the service, so the test calls onMessageReceived itself.
        // The two-argument constructor gives the message a notification with this title and body.
        service.onMessageReceived(new RemoteMessage("Offer", "New remotes in the shop"));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(999);
        assertNotNull(notification);
        assertEquals("Offer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New remotes in the shop", notification.extras.getString(Notification.EXTRA_TEXT));
        // Masking keeps only the auto-cancel bit, so other flags set on the notification don't
        // matter.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(2131230881, notification.getSmallIcon().getResId());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        MyMessagingService service = Robolectric.setupService(MyMessagingService.class);
        // The no-argument constructor leaves getNotification null, which is the data-only case.
        service.onMessageReceived(new RemoteMessage());

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only id 999 is checked, so a notification posted under another id would still pass.
        assertNull(shadowOf(manager).getNotification(999));
    }
}
