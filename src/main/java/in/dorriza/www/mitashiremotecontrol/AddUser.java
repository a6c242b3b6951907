/*
 * Shows the add-user layout and turns on the action bar's up arrow, which the tests expect to lead
 * back to MainActivity.
 */
package in.dorriza.www.mitashiremotecontrol;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AddUser extends AppCompatActivity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
