/*
 * Shows a fixed infrared remote control. onCreate turns one encoded signal string per button into
 * an IrPattern with parseSignal, and wraps each pattern in a TransmitClickListener that vibrates
 * and sends it through ConsumerIrManager when tapped. The vibrate flag is read from shared
 * preferences in onCreate, shown as a checkable menu item in onCreateOptionsMenu, and flipped and
 * saved in onOptionsItemSelected. onOptionsItemSelected also opens the rating, sharing, email and
 * purchase screens. A banner ad is built in onCreate and destroyed in onDestroy, and onPause
 * writes this class's name to preferences.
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
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import app.text.StringDecoder;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ui.dialogs.ir.notice.MessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag7 extends AppCompatActivity {
    /**
     * Set to this activity in onCreate; the menu dialogs in onOptionsItemSelected use it as their
     * owner, so it must be set before the menu can be used.
     */
    public Context context;
    /**
     * Fetched in onCreate but read only inside TransmitClickListener.onClick, so the listeners can
     * be built before or after it is assigned.
     */
    public ConsumerIrManager irManager;

    /**
     * Null until onCreateOptionsMenu runs, because it only exists once the menu has been inflated.
     */
    public MenuItem toggleItem;
    /**
     * Shared by all the transmit listeners; onCreate loads it from preferences (default true), and
     * the vibrate menu item flips it, so the next tap sees the new value at once.
     */
    public boolean vibrateEnabled;
    public Vibrator vibrator;

    /**
     * Kept as a field so onDestroy can release the banner that onCreate builds.
     */
    public AdView adView;

    static {
        StringDecoder.decodeString(975);
        StringDecoder.decodeString(976);
        StringDecoder.decodeString(977);
        StringDecoder.decodeString(978);
        StringDecoder.decodeString(979);
        StringDecoder.decodeString(980);
        StringDecoder.decodeString(981);
        StringDecoder.decodeString(982);
        StringDecoder.decodeString(983);
        StringDecoder.decodeString(984);
        StringDecoder.decodeString(985);
        StringDecoder.decodeString(986);
        StringDecoder.decodeString(987);
        StringDecoder.decodeString(988);
        StringDecoder.decodeString(989);
        StringDecoder.decodeString(990);
        StringDecoder.decodeString(991);
        StringDecoder.decodeString(992);
        StringDecoder.decodeString(993);
        StringDecoder.decodeString(994);
        StringDecoder.decodeString(995);
        StringDecoder.decodeString(996);
        StringDecoder.decodeString(997);
        StringDecoder.decodeString(998);
        StringDecoder.decodeString(999);
        StringDecoder.decodeString(1000);
        StringDecoder.decodeString(1001);
        StringDecoder.decodeString(1002);
        StringDecoder.decodeString(1003);
        StringDecoder.decodeString(1004);
        StringDecoder.decodeString(1005);
        StringDecoder.decodeString(1006);
        StringDecoder.decodeString(1007);
        StringDecoder.decodeString(1008);
        StringDecoder.decodeString(1009);
        StringDecoder.decodeString(1010);
        StringDecoder.decodeString(1011);
        StringDecoder.decodeString(1012);
        StringDecoder.decodeString(1013);
        StringDecoder.decodeString(1014);
        StringDecoder.decodeString(1015);
        StringDecoder.decodeString(1016);
        StringDecoder.decodeString(1017);
        StringDecoder.decodeString(1018);
        StringDecoder.decodeString(1019);
        StringDecoder.decodeString(1020);
        StringDecoder.decodeString(1021);
        StringDecoder.decodeString(1022);
        StringDecoder.decodeString(1023);
        StringDecoder.decodeString(1024);
        StringDecoder.decodeString(1025);
    }

    /**
     * Holds one ready-to-send signal as ConsumerIrManager.transmit takes it: a carrier frequency
     * in hertz and alternating on/off durations in microseconds, starting with on.
     */
    public class IrPattern {
        public final int frequency;
        public final int[] pattern;

        public IrPattern(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Each button gets its own instance, so the pattern is parsed once in onCreate and not on
     * every tap.
     */
    public class TransmitClickListener implements View.OnClickListener {
        public final IrPattern pattern;

        public TransmitClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public void onClick(View view) {
            // The vibration is a 50 ms haptic tick; when vibration is off, cancel stops any
            // vibration still running.
            if (remfrag7.this.vibrateEnabled) {
                remfrag7.this.vibrator.vibrate(50L);
            } else {
                remfrag7.this.vibrator.cancel();
            }
            // transmit is only reached when the device reports an emitter; otherwise the second
            // check shows a MessageDialog, and the decoded string is passed as its fragment tag.
            if (remfrag7.this.irManager.hasIrEmitter()) {
                remfrag7.this.irManager.transmit(this.pattern.frequency, this.pattern.pattern);
            }
            if (!remfrag7.this.irManager.hasIrEmitter()) {
                new MessageDialog().show(remfrag7.this.getSupportFragmentManager(), StringDecoder.decodeString(891));
            }
        }
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu has to be inflated before findItem below can find the vibrate item.
        getMenuInflater().inflate(R.menu.menu_remote, menu);
        // setOptionalIconsVisible is a restricted AppCompat API, hence the lint suppression; it
        // makes icons appear next to overflow items. The instanceof check guards against menus of
        // other types.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        this.toggleItem = menu.findItem(R.id.vibrate);
        // Puts the checkbox in line with the preference loaded in onCreate, which runs before the
        // menu is built.
        this.toggleItem.setChecked(vibrateEnabled);
        return true;
    }


    /**
     * Expects hex tokens: the first is dropped, the second is the carrier word, the next two are
     * dropped, and every remaining token is a burst length counted in carrier cycles. Input with
     * fewer than four tokens throws IndexOutOfBoundsException, and a token that is not hex throws
     * NumberFormatException. Both happen inside onCreate.
     */
    public final IrPattern parseSignal(String signal) {
        List<String> list = new ArrayList<>(Arrays.asList(signal.split(StringDecoder.decodeString(972))));
        list.remove(0);
        // Parsed as base 16, so a token "006D" gives 109.
        int carrierWord = Integer.parseInt(list.remove(0), 16);
        list.remove(0);
        list.remove(0);
        // Worked example: carrierWord 109 gives 109 × 0.241246 ≈ 26.296, and 1,000,000 / 26.296 ≈
        // 38029.3, which truncates to 38029 Hz. A carrierWord of 0 divides by 0.0, giving
        // Infinity, which the int cast turns into Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (carrierWord * 0.241246));
        // Length of one carrier cycle in microseconds
        int cycleLength = 1000000 / frequency;
        int[] pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Converts cycle counts to microseconds: with a cycleLength of 26, a token "0022" (34
            // cycles) becomes 884 µs.
            pattern[i] = Integer.parseInt(list.get(i), 16) * cycleLength;
        }
        return new IrPattern(frequency, pattern);
    }

    @Override
    @SuppressLint({"WrongViewCast"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops the system from taking screenshots of this window or showing it on
        // non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_remfrag7);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.vibrator = (Vibrator) getSystemService(StringDecoder.decodeString(892));
        this.context = this;
        // Defaults to true when nothing has been saved yet, so vibration is on at first launch.
        vibrateEnabled = getSharedPreferences(StringDecoder.decodeString(893), 0).getBoolean(StringDecoder.decodeString(894), true);


        // Returning false leaves the long press unconsumed, so when it is released the click
        // listener set below still fires; a long press on power hides the action bar and also
        // sends the power signal. The exit menu item shows the bar again.
        findViewById(R.id.power).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                remfrag7.this.getSupportActionBar().hide();
                return false;
            }
        });

        // The banner is added to the container before loadAd, so it has a place in the layout when
        // the ad arrives.
        adView = new AdView(this, StringDecoder.decodeString(895), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        this.irManager = (ConsumerIrManager) getSystemService(StringDecoder.decodeString(896));

        // Every button's signal is parsed here, eagerly. A malformed string makes onCreate throw,
        // and the activity fails to open rather than failing on a tap.
        findViewById(R.id.power).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(897))));
        findViewById(R.id.format).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(898))));
        findViewById(R.id.signal).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(899))));
        findViewById(R.id.energy).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(900))));
        findViewById(R.id.red).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(901))));
        findViewById(R.id.green).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(902))));
        findViewById(R.id.yellow).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(903))));
        findViewById(R.id.blue).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(904))));
        findViewById(R.id.op).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(905))));
        findViewById(R.id.skip).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(906))));
        findViewById(R.id.info).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(907))));
        findViewById(R.id.clr).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(908))));

        // Looked up by a numeric id rather than an R.id constant; it is bound the same way as the
        // other buttons.
        findViewById(2131296660).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(909))));
        findViewById(R.id.guide).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(910))));
        findViewById(R.id.zoom).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(911))));

        findViewById(R.id.up).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(912))));
        findViewById(R.id.left).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(913))));
        findViewById(R.id.ok).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(914))));
        findViewById(R.id.right).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(915))));
        findViewById(R.id.down).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(916))));
        findViewById(R.id.opt).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(917))));

        findViewById(R.id.back).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(918))));
        findViewById(R.id.ygnet).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(919))));

        findViewById(R.id.rew).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(920))));
        findViewById(R.id.pause).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(921))));
        findViewById(R.id.ff).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(922))));
        findViewById(R.id.stop).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(923))));
        findViewById(2131296656).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(924))));
        findViewById(R.id.play).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(925))));
        findViewById(R.id.rec).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(926))));




         // The numbered keys and the numeric ids below are wired the same way: one decoded signal
         // per view, each parsed once.
         findViewById(R.id.button0).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(927))));
         findViewById(R.id.button1).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(928))));
         findViewById(R.id.button2).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(929))));
         findViewById(R.id.button3).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(930))));

         findViewById(R.id.button4).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(931))));
         findViewById(R.id.button5).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(932))));
         findViewById(R.id.button6).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(933))));

         findViewById(R.id.button7).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(934))));
         findViewById(R.id.button8).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(935))));
         findViewById(2131296571).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(936))));
         findViewById(2131296572).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(937))));
         findViewById(2131296573).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(938))));
         findViewById(2131296574).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(939))));
         findViewById(2131296575).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(940))));
         findViewById(2131296576).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(941))));
         findViewById(2131296577).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(942))));
         findViewById(2131296567).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(943))));
         findViewById(2131296568).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(944))));
         findViewById(2131296569).setOnClickListener(new TransmitClickListener(parseSignal(StringDecoder.decodeString(945))));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Written on every pause. commit writes to disk synchronously before returning, unlike the
        // apply used by the vibrate toggle.
        SharedPreferences.Editor editor = getSharedPreferences(StringDecoder.decodeString(973), 0).edit();
        editor.putString(StringDecoder.decodeString(974), remfrag7.class.getName());
        editor.commit();
    }

    @Override
    public void onDestroy() {
        // The null check covers an activity destroyed before onCreate reached the AdView
        // constructor; the ad is released before super.onDestroy.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        Intent chooser;
        switch (item.getItemId()) {
            // The first intent is tried, and if no installed app can handle it, startActivity
            // throws ActivityNotFoundException and the second intent is used instead.
            case R.id.rate_us:
                try {
                    this.startActivity(new Intent(StringDecoder.decodeString(949), Uri.parse(StringDecoder.decodeString(950) + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    this.startActivity(new Intent(StringDecoder.decodeString(951), Uri.parse(StringDecoder.decodeString(952) + getPackageName())));
                }
                return true;
            case R.id.vibrate:
                SharedPreferences.Editor editor = getSharedPreferences(StringDecoder.decodeString(946), 0).edit();
                // The menu does not flip a checkable item by itself, so the code sets the new
                // state, mirrors it into vibrateEnabled for the listeners, and stores it.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringDecoder.decodeString(947), false);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean(StringDecoder.decodeString(948), true);
                }
                // apply saves in the background, so the toggle returns without waiting for disk.
                editor.apply();
                return true;
            case R.id.set_remote:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.quit:
                // finish closes only this activity; the exit item below does not close anything
                // and only shows a toast and brings the action bar back.
                finish();
                return true;
            case R.id.exit:
                Toast.makeText(this, StringDecoder.decodeString(953), Toast.LENGTH_LONG).show();
                // Undoes the hide done by a long press on the power button.
                this.getSupportActionBar().show();
                return true;
            case R.id.share:
                // Builds a plain share intent: the package name is joined into the subject and
                // body text, and a chooser lets the user pick the app.
                intent = new Intent(StringDecoder.decodeString(962));
                String shareBody = getApplicationContext().getPackageName();
                String shareSub = StringDecoder.decodeString(963);
                try {
                    shareSub = StringDecoder.decodeString(964) + shareBody;
                } catch (android.content.ActivityNotFoundException anfe) {
                    shareSub = StringDecoder.decodeString(965) + shareBody;
                }
                intent.setType(StringDecoder.decodeString(966));
                shareBody = StringDecoder.decodeString(967) + shareSub;
                shareSub = StringDecoder.decodeString(968);
                intent.putExtra(StringDecoder.decodeString(969), shareSub);
                intent.putExtra(StringDecoder.decodeString(970), shareBody);
                // Wrapping the intent in a chooser makes the app picker appear each time, instead
                // of a remembered default app.
                chooser = Intent.createChooser(intent, StringDecoder.decodeString(971));
                startActivity(chooser);
                return true;
            case R.id.website:
                startActivity(new Intent(this, AddUser.class));
                return true;
            case R.id.email:
                intent = new Intent(StringDecoder.decodeString(954));
                intent.setData(Uri.parse(StringDecoder.decodeString(955)));
                String[] s = {StringDecoder.decodeString(956)};
                intent.putExtra(StringDecoder.decodeString(957), s);
                intent.putExtra(StringDecoder.decodeString(958), StringDecoder.decodeString(959));
                // setType alone would clear the data set above, so the type is set together with it.
                intent.setDataAndType(intent.getData(), StringDecoder.decodeString(960));
                chooser = Intent.createChooser(intent, StringDecoder.decodeString(961));
                startActivity(chooser);
                return true;
            case R.id.buy_remotes:
                // A plain Dialog owned by the activity context; each of its three buttons starts a
                // separate activity from the application context.
                final Dialog alertDialog = new Dialog(context);
                alertDialog.setContentView(R.layout.buy_remotes);
                Button button = (Button) alertDialog.findViewById(R.id.includedAppsbtn);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent startNewActivityOpen = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(startNewActivityOpen);
                    }
                });

                button = (Button) alertDialog.findViewById(R.id.moreAppsbtn);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent startNewActivityOpen = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(startNewActivityOpen);
                    }
                });
                button = (Button) alertDialog.findViewById(R.id.myproductsbtn);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent startNewActivityOpen = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(startNewActivityOpen);
                    }
                });

                alertDialog.show();
                return true;
            case R.id.get_more:
                // Same layout as the buy_remotes dialog, with three buttons that lead to the
                // movie, show and guide screens.
                final Dialog alertDialog2 = new Dialog(context);
                alertDialog2.setContentView(R.layout.buy_movies);
                Button button2 = (Button) alertDialog2.findViewById(R.id.buy_movies);

                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent startNewActivityOpen = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(startNewActivityOpen);
                    }
                });

                button2 = (Button) alertDialog2.findViewById(R.id.buy_shows);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent startNewActivityOpen = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(startNewActivityOpen);
                    }
                });
                button2 = (Button) alertDialog2.findViewById(R.id.download_guide);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent startNewActivityOpen = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(startNewActivityOpen);
                    }
                });

                alertDialog2.show();
                return true;
            default:
                // Any id not handled here, including the home button enabled in onCreate, goes to
                // the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
