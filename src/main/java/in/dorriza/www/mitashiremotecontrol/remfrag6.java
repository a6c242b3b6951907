/*
 * Presents an infrared remote-control screen in which every button is bound, once in onCreate, to
 * a carrier frequency and pulse pattern parsed from a hex code string by parseSignal. A click goes
 * through IrClickListener, which gives haptic feedback when allowed and then transmits through
 * ConsumerIrManager, or shows a notice dialog when the device has no IR emitter. The
 * vibrationEnabled field is the shared state: onCreate loads it from preferences, the options menu
 * toggles and saves it, and every listener reads it at click time. The options menu also starts
 * share, email and rate intents, opens purchase-style dialogs and shows or hides the action bar.
 * onPause stores this class name in preferences.
 */
package in.dorriza.www.mitashiremotecontrol;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import static app.text.StringDecoder.decodeString;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import app.text.build.util.StringAppender;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ui.dialogs.ir.notice.MessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag6 extends AppCompatActivity {

    // Decode strings 844 to 890 when the class is loaded
    static {
        decodeString(844);
        decodeString(845);
        decodeString(846);
        decodeString(847);
        decodeString(848);
        decodeString(849);
        decodeString(850);
        decodeString(851);
        decodeString(852);
        decodeString(853);
        decodeString(854);
        decodeString(855);
        decodeString(856);
        decodeString(857);
        decodeString(858);
        decodeString(859);
        decodeString(860);
        decodeString(861);
        decodeString(862);
        decodeString(863);
        decodeString(864);
        decodeString(865);
        decodeString(866);
        decodeString(867);
        decodeString(868);
        decodeString(869);
        decodeString(870);
        decodeString(871);
        decodeString(872);
        decodeString(873);
        decodeString(874);
        decodeString(875);
        decodeString(876);
        decodeString(877);
        decodeString(878);
        decodeString(879);
        decodeString(880);
        decodeString(881);
        decodeString(882);
        decodeString(883);
        decodeString(884);
        decodeString(885);
        decodeString(886);
        decodeString(887);
        decodeString(888);
        decodeString(889);
        decodeString(890);
    }

    /**
     * Holds one ready-to-send IR command: the carrier frequency in hertz and the on/off durations
     * that parseSignal builds and ConsumerIrManager.transmit consumes, so each button's code is
     * parsed once in onCreate rather than on every click.
     */
    public class IrSignal {
        public final int carrierFrequency;
        public final int[] pattern;

        public IrSignal(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }

    /**
     * Click handler that sends one fixed IrSignal. It reads the outer activity's vibrator,
     * irManager and vibrationEnabled when the click happens, so a vibration toggle made after the
     * listeners were created still takes effect, and onCreate must have assigned vibrator and
     * irManager before any click arrives.
     */
    public class IrClickListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrClickListener(IrSignal sig) {
            signal = sig;
        }

        @Override
        public void onClick(View v) {
            // Feedback is a 50 ms pulse when vibration is enabled. When it is disabled, cancel
            // stops any vibration that is still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // The pattern is transmitted only when an emitter is present. The second check reaches
            // the opposite case, so each click either sends the signal or shows the notice dialog,
            // never both.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(signal.carrierFrequency, signal.pattern);
            }
            if (!irManager.hasIrEmitter()) {
                MessageDialog dialog = new MessageDialog();
                dialog.show(getSupportFragmentManager(), decodeString(764));
            }
        }
    }



    /**
     * Obtained in onCreate from system services and used by every IrClickListener.
     */
    public Vibrator vibrator;
    public ConsumerIrManager irManager;
    public Context context;
    public AdView adView;
    public MenuItem menuItem;
    /**
     * Loaded in onCreate with a default of true, so vibration stays on until the user turns it
     * off. It is changed only by the vibrationToggle menu item.
     */
    public boolean vibrationEnabled;

    /**
     * Inflates the options menu and sets the vibration item's check mark from vibrationEnabled, so
     * the menu shows the state that onCreate restored. The item is kept in menuItem. Returning
     * true makes the menu display.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_, menu);
        // The flag is set only when the menu is a MenuBuilder. Other menu types are left
        // unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        menuItem = menu.findItem(R.id.vibrationToggle);
        menuItem.setChecked(vibrationEnabled);
        return true;
    }

    // Converts a hex IR code into a carrier frequency and a pulse pattern
    public final IrSignal parseSignal(String data) {
        // The code string is split into tokens. The first token is discarded, the second is the
        // hexadecimal timer value, and the third and fourth are also discarded, so every remaining
        // token is one duration. An input with fewer than four tokens throws
        // IndexOutOfBoundsException, and a token that is not hex throws NumberFormatException.
        List<String> items = new ArrayList<>(Arrays.asList(data.split(decodeString(841))));
        items.remove(0);
        int timerVal = Integer.parseInt(items.remove(0), 16);
        items.remove(0);
        items.remove(0);

        // The timer value is turned into a carrier frequency. Example: for the timer token 006D
        // (109), 109 × 0.241246 = 26.2958, and 1000000 / 26.2958 ≈ 38028.9, which the int cast
        // truncates to 38028 Hz. A timer of 0 divides to Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        double frequency = (1000000 / (timerVal * 0.241246));
        int freqInHz = (int) frequency;

        // This is integer division and gives the length of one carrier cycle in whole
        // microseconds. For 38028 Hz, 1000000 / 38028 = 26, with the fraction dropped. A very
        // large frequency yields 0, which makes every duration in the pattern 0.
        int patternLength = (int) (1000000 / freqInHz);

        int[] pattern = new int[items.size()];
        int i;
        for (i = 0; i < items.size(); i++) {
            // Each token is a count of carrier cycles, and multiplying it by the cycle length
            // gives the microseconds that transmit expects. For example, 0018 (24) × 26 gives 624
            // µs. The array keeps the token order, so the on/off alternation in the input is
            // preserved.
            pattern[i] = (Integer.parseInt(items.get(i), 16) * patternLength);
        }
        return new IrSignal(freqInHz, pattern);
    }


    /**
     * Builds the screen. It blocks screenshots with FLAG_SECURE, loads the vibration preference,
     * adds the banner ad, gets the IR service and binds every remote button. Because all codes are
     * parsed here, a malformed code string makes the activity fail at launch rather than on a
     * click.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.remfrag6);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // get a reference to the system's Vibrator
        vibrator = (Vibrator) getSystemService(decodeString(765));
        this.context = this;
        // Restore vibration state
        SharedPreferences sharedPreferences = getSharedPreferences(decodeString(766),
                Context.MODE_PRIVATE);
        // The stored flag is read with a default of true. The vibrationToggle handler writes using
        // its own decoded preference name and key.
        vibrationEnabled = sharedPreferences.getBoolean(decodeString(767), true);

        View powerButton = findViewById(R.id.POWER);

        // A long press on the power button hides the action bar, and the menu's exit item shows it
        // again. Returning false leaves the long press unconsumed, so releasing the button can
        // still run the power button's click listener.
        powerButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getSupportActionBar().hide();
                return false;

            }
        });

        // Banner Ad implementation for this activity class
        adView = new AdView(this, decodeString(768), AdSize.BANNER_HEIGHT_50);
        // The banner is inserted into the layout's container before loadAd, and onDestroy releases
        // it.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container2);
        adContainer.addView(adView);
        adView.loadAd();

        // irManager has to be assigned before any IrClickListener can run, because the listeners
        // dereference it on every click.
        irManager = (ConsumerIrManager) getSystemService(decodeString(769));

        // The power button carries both the long-click listener above and this transmit listener.
        powerButton.setOnClickListener(new IrClickListener(parseSignal(decodeString(770))));

        // Each remaining button gets its own listener with a signal parsed from its own code
        // index. To add a button, pair its view id with a new code index here.
        findViewById(R.id.AUDIO).setOnClickListener(new IrClickListener(parseSignal(decodeString(771))));
        findViewById(R.id.play).setOnClickListener(new IrClickListener(parseSignal(decodeString(772))));
        findViewById(R.id.CC).setOnClickListener(new IrClickListener(parseSignal(decodeString(773))));
        findViewById(R.id.INFO).setOnClickListener(new IrClickListener(parseSignal(decodeString(774))));
        findViewById(R.id.back).setOnClickListener(new IrClickListener(parseSignal(decodeString(775))));
        findViewById(R.id.GUIDE).setOnClickListener(new IrClickListener(parseSignal(decodeString(776))));
        findViewById(R.id.TV).setOnClickListener(new IrClickListener(parseSignal(decodeString(777))));
        findViewById(R.id.HOMEPAGE).setOnClickListener(new IrClickListener(parseSignal(decodeString(778))));
        findViewById(R.id.dpadUp).setOnClickListener(new IrClickListener(parseSignal(decodeString(779))));
        findViewById(R.id.ActionA).setOnClickListener(new IrClickListener(parseSignal(decodeString(780))));
        findViewById(R.id.BACK).setOnClickListener(new IrClickListener(parseSignal(decodeString(781))));
        findViewById(R.id.dpadLeft).setOnClickListener(new IrClickListener(parseSignal(decodeString(782))));
        findViewById(R.id.DPadCenter).setOnClickListener(new IrClickListener(parseSignal(decodeString(783))));
        findViewById(R.id.dpadRight).setOnClickListener(new IrClickListener(parseSignal(decodeString(784))));
        findViewById(R.id.dpadDown).setOnClickListener(new IrClickListener(parseSignal(decodeString(785))));
        findViewById(R.id.HOME).setOnClickListener(new IrClickListener(parseSignal(decodeString(786))));
        findViewById(R.id.ActionB).setOnClickListener(new IrClickListener(parseSignal(decodeString(787))));
        findViewById(R.id.NETFLIX).setOnClickListener(new IrClickListener(parseSignal(decodeString(788))));
        findViewById(R.id.PLAYSTORE).setOnClickListener(new IrClickListener(parseSignal(decodeString(789))));
        findViewById(R.id.dot).setOnClickListener(new IrClickListener(parseSignal(decodeString(790))));
        findViewById(R.id.digit0).setOnClickListener(new IrClickListener(parseSignal(decodeString(791))));
        findViewById(R.id.digit1).setOnClickListener(new IrClickListener(parseSignal(decodeString(792))));
        findViewById(R.id.digit2).setOnClickListener(new IrClickListener(parseSignal(decodeString(793))));
        findViewById(R.id.digit3).setOnClickListener(new IrClickListener(parseSignal(decodeString(794))));
        findViewById(R.id.digit4).setOnClickListener(new IrClickListener(parseSignal(decodeString(795))));
        findViewById(R.id.digit5).setOnClickListener(new IrClickListener(parseSignal(decodeString(796))));
        findViewById(R.id.digit6).setOnClickListener(new IrClickListener(parseSignal(decodeString(797))));
        findViewById(R.id.digit7).setOnClickListener(new IrClickListener(parseSignal(decodeString(798))));
        findViewById(R.id.digit8).setOnClickListener(new IrClickListener(parseSignal(decodeString(799))));
        findViewById(R.id.digit9).setOnClickListener(new IrClickListener(parseSignal(decodeString(800))));
        findViewById(R.id.VOLUME_UP).setOnClickListener(new IrClickListener(parseSignal(decodeString(801))));
        findViewById(R.id.CHANNEL_DOWN).setOnClickListener(new IrClickListener(parseSignal(decodeString(802))));
        findViewById(R.id.MUTE).setOnClickListener(new IrClickListener(parseSignal(decodeString(803))));
        findViewById(R.id.CHANNEL_UP).setOnClickListener(new IrClickListener(parseSignal(decodeString(804))));
        findViewById(R.id.prev).setOnClickListener(new IrClickListener(parseSignal(decodeString(805))));
        findViewById(R.id.ands).setOnClickListener(new IrClickListener(parseSignal(decodeString(806))));
        findViewById(R.id.warner).setOnClickListener(new IrClickListener(parseSignal(decodeString(807))));
        findViewById(R.id.sony).setOnClickListener(new IrClickListener(parseSignal(decodeString(808))));
        findViewById(R.id.paramountms).setOnClickListener(new IrClickListener(parseSignal(decodeString(809))));
        findViewById(R.id.paramountnick).setOnClickListener(new IrClickListener(parseSignal(decodeString(810))));
        findViewById(R.id.zee).setOnClickListener(new IrClickListener(parseSignal(decodeString(811))));
        findViewById(R.id.disneychannel).setOnClickListener(new IrClickListener(parseSignal(decodeString(812))));
        findViewById(R.id.educationalchannel).setOnClickListener(new IrClickListener(parseSignal(decodeString(813))));
        findViewById(R.id.imaxchannel).setOnClickListener(new IrClickListener(parseSignal(decodeString(814))));

    }
    /**
     * The ad view is destroyed before super.onDestroy so that its resources are released while the
     * activity still exists. The null check covers the case where onCreate did not reach the ad
     * setup.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Each handled item returns true to mark the selection as consumed. Unknown ids go to the
     * superclass, which is where the home-as-up arrow enabled in onCreate is handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.share:
                final Intent emailIntent = new Intent(decodeString(823));
                emailIntent.setData(Uri.parse(decodeString(824)));
                String[] TO = {decodeString(825)};
                emailIntent.putExtra(decodeString(826), TO);
                emailIntent.putExtra(decodeString(827), decodeString(828));
                // setDataAndType reuses the URI that was set two lines earlier and attaches a MIME
                // type. Setting the type this way keeps the data, whereas setType alone would
                // clear it.
                emailIntent.setDataAndType(emailIntent.getData(), decodeString(829));
                startActivity(Intent.createChooser(emailIntent, decodeString(830)));
                return true;
            case R.id.vibrationToggle:
                // The menu item's current check state is the source of truth. Each selection flips
                // it, updates vibrationEnabled for the listeners immediately, and saves the new
                // value.
                SharedPreferences preferences = getSharedPreferences(decodeString(815),
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                if (item.isChecked()) {
                    // Turn vibration off
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean(decodeString(816), false);
                } else {
                    // Turn vibration on
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean(decodeString(817), true);
                }
                // apply writes asynchronously, so the in-memory field changes at once and the disk
                // write finishes in the background.
                editor.apply();
                return true;
            case R.id.rate_us:
                try {
                    // Both launches append this app's package name to a decoded URI prefix, so the
                    // target always refers to the running package.
                    startActivity(new Intent(decodeString(818), Uri
                            .parse(decodeString(819) + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    // Fall back to the second target for the same package.
                    startActivity(new Intent(decodeString(820), Uri
                            .parse(decodeString(821) + getPackageName())));
                }
                return true;
            case R.id.share_app:
                Intent shareIntent = new Intent(decodeString(831));
                String packageName = getApplicationContext().getPackageName();
                decodeString(832);
                try {
                    // The package name is prefixed with a decoded string, and the result is later
                    // placed in the share message body.
                    packageName = decodeString(833) + packageName;
                } catch (ActivityNotFoundException e) {
                    packageName = StringAppender.appendDecoded(834, new StringBuilder(), packageName);
                }
                shareIntent.setType(decodeString(835));
                // The share text is built from decoded index 836 plus the prefixed package name.
                // The header and body are then attached as two extras on the same send intent.
                String messageText = StringAppender.appendDecoded(836, new StringBuilder(), packageName);
                String headerText = decodeString(837);
                shareIntent.putExtra(decodeString(838), headerText);
                shareIntent.putExtra(decodeString(839), messageText);
                // A chooser is used so the user picks the receiving app instead of one being
                // chosen automatically.
                startActivity(Intent.createChooser(shareIntent, decodeString(840)));
                return true;
            case R.id.exit:
                Toast.makeText(this, decodeString(822), Toast.LENGTH_LONG).show();
                // The toast is shown before show() is called.
                getSupportActionBar().show();
                return true;
            case R.id.close:
                // Only this activity is closed, and the user returns to whatever is below it on
                // the back stack.
                finish();
                return true;
            case R.id.addUser:
                Intent addUser = new Intent(this, AddUser.class);
                startActivity(addUser);
                return true;
            case R.id.dashboard:
                Intent dashboard = new Intent(this, MainActivity.class);
                startActivity(dashboard);
                return true;
            case R.id.Expansion:
                // This dialog has three buttons, and each one starts a separate activity. The
                // dialog is built fresh on every selection from the activity context kept in
                // onCreate.
                final Dialog dialog2 = new Dialog(context);
                dialog2.setContentView(R.layout.buytvboxdialog2);
                Button btnyes = (Button) dialog2.findViewById(R.id.Ok);
                btnyes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getApplicationContext is used as the intent's source, and it is not
                        // dismissed, so the dialog remains behind the new activity.
                        Intent intent = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(intent);
                    }
                });

                Button btnno = (Button) dialog2.findViewById(R.id.buyraspberry);
                btnno.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(intent);
                    }
                });


                Button btnraspberry = (Button) dialog2.findViewById(R.id.buyram);
                btnraspberry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(intent);
                    }
                });


                dialog2.show();

                return true;
            case R.id.user_manual:
                // Same structure as the Expansion dialog but with a different layout and three
                // other target activities.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.buytvboxdialog);
                Button yesabout = (Button) dialog.findViewById(R.id.BUY);
                yesabout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(intent);
                    }
                });

                Button btnnoabout = (Button) dialog.findViewById(R.id.tvbox);
                btnnoabout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(intent);
                    }
                });


                Button btnstore = (Button) dialog.findViewById(R.id.stor);
                btnstore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(intent);
                    }
                });


                dialog.show();
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * On every pause, this class's fully qualified name is saved under a decoded key. commit
     * writes synchronously, so the value is on disk before onPause returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences fragmentPref = getSharedPreferences(decodeString(842), Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = fragmentPref.edit();
        prefsEditor.putString(decodeString(843), remfrag6.class.getName());
        prefsEditor.commit();
    }
}
