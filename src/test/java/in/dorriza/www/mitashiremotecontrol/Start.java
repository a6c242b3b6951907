package in.dorriza.www.mitashiremotecontrol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: Robolectric hosts the app and launches MainActivity, as the launcher does, and this
 * prints what happens. Kept out of the test run (surefire's default names don't take it).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launchMainActivity() {
        // try-with-resources closes the controller once the title is printed.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            System.out.println("MainActivity started: " + controller.get().getTitle());
        } catch (Throwable t) {
            System.out.println("MainActivity stopped:");
            for (Throwable cause = t; cause != null; cause = cause.getCause()) {
                System.out.println("  " + cause);
                // Only the innermost cause gets a frame: its first one, where it was thrown.
                if (cause.getCause() == null && cause.getStackTrace().length > 0) {
                    System.out.println("    at " + cause.getStackTrace()[0]);
                }
            }
        }
    }
}
