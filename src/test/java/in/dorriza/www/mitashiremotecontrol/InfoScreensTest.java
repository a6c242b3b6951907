/*
 * Starts each information screen under Robolectric and checks three things: that it shows its
 * string, that the up arrow is enabled, and that MainActivity is its parent.
 */
package in.dorriza.www.mitashiremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    private static void assertOpens(Class<? extends AppCompatActivity> screen, int text) {
        AppCompatActivity activity = Robolectric.setupActivity(screen);
        // This assumes the layout's root is a ScrollView whose first child is the TextView, so a
        // different view structure fails the cast.
        ScrollView content = (ScrollView) activity.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        assertEquals(activity.getString(text), ((TextView) content.getChildAt(0)).getText().toString());
        // Masking keeps only the home-as-up bit, so other display options don't affect the check.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The parent intent comes from the activity's declared parent, so this fails if that
        // declaration is missing or names another class.
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void infoScreensShowTheirLayoutWithTheUpArrow() {
        assertOpens(Notworking.class, R.string.not_working_text);
        assertOpens(Privacy_Policy.class, R.string.privacy_policy_text);
        assertOpens(About.class, R.string.about_text);
        assertOpens(AddUser.class, R.string.add_user_text);
    }
}
