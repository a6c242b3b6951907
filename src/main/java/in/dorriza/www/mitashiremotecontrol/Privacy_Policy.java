/*
 * Displays the static activity_privacy_policy screen with an up arrow. getSupportActionBar returns
 * null if the theme supplies no action bar.
 */
package in.dorriza.www.mitashiremotecontrol;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Privacy_Policy extends AppCompatActivity {

    /**
     * Called when the activity is first created.
     */
    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }
}
