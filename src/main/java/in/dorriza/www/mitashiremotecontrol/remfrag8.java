/*
 * An Android activity that works as an infrared remote control. During creation it turns one
 * pattern string per on-screen button into a carrier frequency and a microsecond timing array, and
 * binds each result to an IrButtonListener. A click on that button can vibrate and then transmits
 * the pattern through the ConsumerIrManager, or shows a notice dialog when the device has no IR
 * emitter. The vibrateEnabled flag is the shared state: onCreate loads it from preferences, the
 * options menu toggles and saves it, and every listener reads it at click time. The activity also
 * hosts a banner ad and an options menu, and it records its class name in preferences on each
 * pause.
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

import app.text.StringDecoder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import app.text.build.util.StringAppender;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ui.dialogs.ir.notice.MessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the services and the ad view that the button listeners and menu handlers need, so onCreate
 * must assign them before any click or menu event can use them.
 */
public class remfrag8 extends AppCompatActivity {
    static {
        StringDecoder.decodeString(1112);
        StringDecoder.decodeString(1113);
        StringDecoder.decodeString(1114);
        StringDecoder.decodeString(1115);
        StringDecoder.decodeString(1116);
        StringDecoder.decodeString(1117);
        StringDecoder.decodeString(1118);
        StringDecoder.decodeString(1119);
        StringDecoder.decodeString(1120);
        StringDecoder.decodeString(1121);
        StringDecoder.decodeString(1122);
        StringDecoder.decodeString(1123);
        StringDecoder.decodeString(1124);
        StringDecoder.decodeString(1125);
        StringDecoder.decodeString(1126);
        StringDecoder.decodeString(1127);
        StringDecoder.decodeString(1128);
        StringDecoder.decodeString(1129);
        StringDecoder.decodeString(1130);
        StringDecoder.decodeString(1131);
        StringDecoder.decodeString(1132);
        StringDecoder.decodeString(1133);
        StringDecoder.decodeString(1134);
        StringDecoder.decodeString(1135);
        StringDecoder.decodeString(1136);
        StringDecoder.decodeString(1137);
        StringDecoder.decodeString(1138);
        StringDecoder.decodeString(1139);
        StringDecoder.decodeString(1140);
        StringDecoder.decodeString(1141);
        StringDecoder.decodeString(1142);
        StringDecoder.decodeString(1143);
        StringDecoder.decodeString(1144);
        StringDecoder.decodeString(1145);
        StringDecoder.decodeString(1146);
        StringDecoder.decodeString(1147);
        StringDecoder.decodeString(1148);
        StringDecoder.decodeString(1149);
        StringDecoder.decodeString(1150);
        StringDecoder.decodeString(1151);
        StringDecoder.decodeString(1152);
        StringDecoder.decodeString(1153);
        StringDecoder.decodeString(1154);
        StringDecoder.decodeString(1155);
        StringDecoder.decodeString(1156);
        StringDecoder.decodeString(1157);
        StringDecoder.decodeString(1158);
        StringDecoder.decodeString(1159);
        StringDecoder.decodeString(1160);
        StringDecoder.decodeString(1161);
        StringDecoder.decodeString(1162);
        StringDecoder.decodeString(1163);
        StringDecoder.decodeString(1164);
    }

    /**
     * Obtained in onCreate. Each IrButtonListener click uses it either to vibrate or to cancel
     * vibration, depending on vibrateEnabled.
     */
    public Vibrator vibrator;

    /**
     * Assigned in onCreate after the ad setup. The listeners read it only when clicked, so it is
     * already set by the time the user can press a button.
     */
    public ConsumerIrManager irManager;

    /**
     * Created and loaded in onCreate and released in onDestroy.
     */
    public AdView adView;

    /**
     * Loaded from preferences in onCreate, flipped by the haptic menu item, and read on every
     * button click. A change therefore affects the very next click without recreating any
     * listener.
     */
    public boolean vibrateEnabled;

    /**
     * Set when the menu is built. The haptic handler toggles the item it is passed rather than
     * this field.
     */
    public MenuItem vibrateItem;

    /**
     * Holds the activity itself, so the menu handlers can build Dialogs inside listener code where
     * this would not refer to the activity.
     */
    public Context context;

    /**
     * The RestrictedApi suppression covers setOptionalIconsVisible on the support library's
     * MenuBuilder. That call only runs when the menu really is a MenuBuilder, so other Menu
     * implementations simply skip showing icons.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu, menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Show 'vibrate on click' menu item
        vibrateItem = menu.findItem(R.id.haptic);
        // The menu is built after onCreate, so vibrateEnabled already holds the stored preference
        // and the checkbox starts out matching it.
        vibrateItem.setChecked(vibrateEnabled);
        // Returning true makes the inflated menu display.
        return true;
    }

    /**
     * Immutable pair of values handed to ConsumerIrManager.transmit: the carrier in Hz and the
     * alternating on/off durations in microseconds. It is an inner class, so each instance also
     * keeps a reference to the activity.
     */
    public class IrPattern {
        public final int carrierFrequency;
        public final int[] pattern;

        public IrPattern(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }

    /**
     * Takes a pattern string whose first four fields are a header and the rest are hexadecimal
     * carrier-cycle counts, and returns the carrier in Hz plus durations in microseconds. Fewer
     * than four tokens makes remove(0) throw IndexOutOfBoundsException, and a non-hex token throws
     * NumberFormatException. The caller is onCreate, so either exception escapes there.
     */
    public final IrPattern parsePattern(String sequence) {
        // Split the sequence at the spaces and drop the first four numbers ([0000], frequency, seq1, seq2)
        List<String> pattern = new ArrayList<>(Arrays.asList(sequence.split(StringDecoder.decodeString(1109))));
        pattern.remove(0); // Drop the code type

        // The frequency field is hexadecimal. For example, 006D parses to 109, and the next line
        // turns it into 1000000 / (0.241246 * 109) = 1000000 / 26.2958, which the int cast
        // truncates to 38028 Hz.
        int frequency = Integer.parseInt(pattern.remove(0), 16);
        // After these removals only the duration tokens remain, so every later index is a
        // duration.
        pattern.remove(0); // Drop the number of pulse pairs in sequence1. We don't need this.
        pattern.remove(0); // Drop the number of pulse pairs in sequence2. We don't need this.

        // Calculate carrier frequency in Hz
        int carrierFrequency = (int) (1000000 / (0.241246 * frequency));

        // This is integer microseconds per carrier cycle, with the fraction dropped. Continuing
        // the 109 example gives 1000000 / 38028 = 26. If the field were so large that the carrier
        // truncated to 0, this division would throw ArithmeticException.
        int conversionFactor = 1000000 / carrierFrequency;
        // Sized after the four header tokens are removed, so its length equals the number of
        // duration tokens.
        int[] patternInt = new int[pattern.size()];

        for (int i = 0; i < pattern.size(); i++) {
            // Each duration is a cycle count times the whole microseconds per cycle. For example,
            // 0010 = 16 cycles times 26 gives 416 microseconds.
            patternInt[i] = Integer.parseInt(pattern.get(i), 16) * conversionFactor;
        }

        return new IrPattern(carrierFrequency, patternInt);
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the window, the content view and the action bar are
        // touched.
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system block screenshots and keeps the window's content off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_remfrag8);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The returned service is cast to Vibrator, so the decoded name must identify a service of
        // that type or the cast throws.
        vibrator = (Vibrator) getSystemService(StringDecoder.decodeString(1027));
        context = this;

        // Retrieve preferences
        SharedPreferences settings =
                getSharedPreferences(StringDecoder.decodeString(1028), 0);
        // The stored flag defaults to true, so vibration is on until the user turns it off.
        vibrateEnabled = settings.getBoolean(StringDecoder.decodeString(1029), true);

        // Returning false leaves the long press unconsumed, so the click listener set on the same
        // view further down can still fire after hide().
        findViewById(R.id.power).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // This hides the action bar. The refresh menu handler shows it again, but the menu
                // is reached through that bar, so another route to the menu is needed to bring it
                // back.
                getSupportActionBar().hide();
                return false;
            }
        });

        // The banner is built in code and appended to the container. Loading starts only after the
        // view is attached, and onDestroy destroys it.
        adView = new AdView(this, StringDecoder.decodeString(1030), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Find the ConsumerIR system service
        irManager = (ConsumerIrManager) getSystemService(StringDecoder.decodeString(1031));

        /* Now we setup our buttons! */
        findViewById(R.id.power).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1032))));
        // Each pattern is parsed once, here during creation, not on each click. A malformed string
        // therefore throws while the activity is being created. Every button gets its own listener
        // holding its own IrPattern.
        findViewById(R.id.back).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1033))));
        findViewById(R.id.music).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1034))));
        findViewById(R.id.mute).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1035))));
        findViewById(R.id.menu).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1036))));
        findViewById(R.id.AV).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1037))));
        findViewById(R.id.aspect).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1038))));
        findViewById(R.id.vcddvd).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1039))));
        findViewById(R.id.favourite).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1040))));
        findViewById(R.id.ttxt).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1041))));
        findViewById(R.id.zoomdigit).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1042))));
        findViewById(R.id.cableant).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1043))));
        findViewById(R.id.one).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1044))));
        findViewById(R.id.two).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1045))));
        findViewById(R.id.three).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1046))));
        findViewById(R.id.four).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1047))));
        findViewById(R.id.five).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1048))));
        findViewById(R.id.six).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1049))));
        findViewById(R.id.seven).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1050))));
        findViewById(R.id.eight).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1051))));
        findViewById(R.id.nine).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1052))));
        findViewById(R.id.extendzero).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1053))));
        findViewById(R.id.zero).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1054))));
        findViewById(R.id.panic).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1055))));
        findViewById(R.id.hdd).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1056))));
        findViewById(R.id.chlist).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1057))));
        findViewById(R.id.symbol).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1058))));
        findViewById(R.id.volup).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1059))));
        findViewById(R.id.voldown).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1060))));
        findViewById(R.id.zoom).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1061))));
        findViewById(R.id.plus).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1062))));
        findViewById(R.id.photo).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1063))));
        findViewById(R.id.stereo).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1064))));
        findViewById(R.id.sleep).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1065))));
        findViewById(R.id.picn).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1066))));
        findViewById(R.id.czp).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1067))));
        findViewById(R.id.wide).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1068))));
        findViewById(R.id.prempip).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1069))));
        findViewById(R.id.epg).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1070))));
        findViewById(R.id.pos).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1071))));
        findViewById(R.id.nwm).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1072))));
        findViewById(R.id.info).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1073))));
        findViewById(R.id.minus).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1074))));
        findViewById(R.id.exit).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1075))));
        findViewById(R.id.tv).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1076))));
        findViewById(R.id.chdn).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1077))));
        findViewById(R.id.rewf).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1078))));
        findViewById(R.id.channel).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1079))));
        findViewById(R.id.chup).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1080))));
        findViewById(R.id.ffwd).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1081))));
        findViewById(R.id.stop).setOnClickListener(new IrButtonListener(
        parsePattern(StringDecoder.decodeString(1082))));
    }

    @Override
    public void onDestroy() {
        // The null check lets onDestroy run even if onCreate stopped before the ad view was
        // created.
        if (adView != null) {
            // The ad is released before the superclass tears the activity down.
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Every handled case returns true to mark the event consumed, and any unknown id falls through
     * to the superclass. The buymovies case declares dialog and the three button variables, and
     * the buyremotes case reuses them. That is legal because switch cases share one scope and each
     * case assigns them before use.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent emailIntent;
        int id = item.getItemId();
        switch (id) {
            // This matches the app's own R.id.home, not android.R.id.home, so the handler depends
            // on which id the menu resource uses.
            case R.id.home:
                // A new MainActivity is started on top of this one, and this activity is not
                // finished.
                emailIntent = new Intent(this, MainActivity.class);
                startActivity(emailIntent);
                return (true);
            case R.id.haptic:
                SharedPreferences.Editor vibrateEditor = getSharedPreferences(
                        StringDecoder.decodeString(1083), 0).edit();
                // The item's current check state decides the direction. The field, the menu check
                // and the stored boolean are all set together so the three stay in step.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    vibrateEditor.putBoolean(StringDecoder.decodeString(1084), false);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    vibrateEditor.putBoolean(StringDecoder.decodeString(1085), true);
                }
                // apply writes asynchronously. This menu toggle does not wait for the disk, unlike
                // the commit in onPause.
                vibrateEditor.apply();
                return (true);
            case R.id.rate:
                // The first intent is tried, and only if no activity can handle it does the catch
                // launch the second URI instead. Both URIs end with this app's package name.
                try {
                    Intent marketIntent = new Intent(StringDecoder.decodeString(1086),
                            Uri.parse(StringDecoder.decodeString(1087) + getPackageName()));
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    emailIntent = new Intent(StringDecoder.decodeString(1088),
                            Uri.parse(StringDecoder.decodeString(1089)
                                    + getPackageName()));
                    startActivity(emailIntent);
                }
                return (true);
            case R.id.addnewuser:
                emailIntent = new Intent(this, AddUser.class);
                startActivity(emailIntent);
                return (true);
            case R.id.share:
                // Any ActivityNotFoundException from startActivity would come from the chooser
                // call further down, outside this try, so the text-building block here only
                // concatenates strings.
                emailIntent = new Intent(StringDecoder.decodeString(1099));
                final String appPackageName = this.getApplicationContext().getPackageName();
                String text = StringDecoder.decodeString(1100);
                try {
                    text = StringDecoder.decodeString(1101)
                            + appPackageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    text = StringAppender.appendDecoded(1102, new StringBuilder(), appPackageName);
                }
                // The MIME type is set on an intent with no data URI, so it stays in effect.
                emailIntent.setType(StringDecoder.decodeString(1103));
                text = StringAppender.appendDecoded(1104, new StringBuilder(), text);
                final String sub = StringDecoder.decodeString(1105);
                emailIntent.putExtra(StringDecoder.decodeString(1106), sub);
                emailIntent.putExtra(StringDecoder.decodeString(1107), text);
                // Wrapping in a chooser lets the user pick the target app each time instead of
                // using a remembered default.
                this.startActivity(Intent.createChooser(emailIntent,
                        StringDecoder.decodeString(1108)));
                return (true);
            case R.id.feedback:
                emailIntent = new Intent(StringDecoder.decodeString(1091));
                // The data URI is set first. The later setDataAndType reuses it because setType
                // alone would clear the data, and setData alone would clear the type.
                emailIntent.setData(Uri.parse(StringDecoder.decodeString(1092)));
                final String[] to = {StringDecoder.decodeString(1093)};
                emailIntent.putExtra(StringDecoder.decodeString(1094), to);
                emailIntent.putExtra(StringDecoder.decodeString(1095),
                        StringDecoder.decodeString(1096));
                emailIntent.setDataAndType(emailIntent.getData(), StringDecoder.decodeString(1097));
                this.startActivity(Intent.createChooser(emailIntent,
                        StringDecoder.decodeString(1098)));
                return (true);
            case R.id.buymovies:
                // A fresh dialog is built on each selection, with its buttons bound to the current
                // activity.
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.popup_movies);
                Button btnremote = (Button) dialog.findViewById(R.id.buymovieremote);
                btnremote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Inside these anonymous listeners, startActivity resolves to the
                        // activity's method. The application context only supplies the package for
                        // the explicit component.
                        Intent myIntent = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(myIntent);
                    }
                });

                Button btnfirestickremote = (Button) dialog.findViewById(
                        R.id.todisplaytvshows);
                btnfirestickremote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent myIntent = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(myIntent);
                    }
                });

                Button btntabremote = (Button) dialog.findViewById(R.id.todisplaytvguide);
                btntabremote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent myIntent = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(myIntent);
                    }
                });
                dialog.show();
                return (true);
            case R.id.buyremotes:
                // These are the variables declared in the buymovies case, reassigned here for a
                // different layout and different target activities.
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.popup);
                btnremote = (Button) dialog.findViewById(R.id.buyremote);
                btnremote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent myIntent = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(myIntent);
                    }
                });

                btnfirestickremote = (Button) dialog.findViewById(R.id.buyftab);
                btnfirestickremote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent myIntent = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(myIntent);
                    }
                });

                btntabremote = (Button) dialog.findViewById(R.id.buymoreremotes);
                btntabremote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent myIntent = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(myIntent);
                    }
                });
                dialog.show();
                return (true);
            case R.id.quit:
                // Only this activity is finished. Earlier activities remain in the back stack.
                finish();
                return (true);
            case R.id.refresh:
                // Showing the action bar here undoes the hide done by a long press on the power
                // button.
                Toast.makeText(this, StringDecoder.decodeString(1090), Toast.LENGTH_LONG).show();
                getSupportActionBar().show();
                return (true);
            default:
                // Ids not handled here, such as the platform up button, go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        // The superclass call comes first, as the activity lifecycle requires.
        super.onPause();
        SharedPreferences prefs = getSharedPreferences(
                StringDecoder.decodeString(1110), 0);
        SharedPreferences.Editor editor = prefs.edit();
        // The class name is written on every pause, so the stored value names this activity
        // whenever it was the last one to go into the background.
        editor.putString(StringDecoder.decodeString(1111), remfrag8.class.getName());
        // commit writes synchronously before onPause returns, so the value is on disk even if the
        // process is killed right after pausing.
        editor.commit();
    }

    /* Sends the button's IR pattern when it is clicked */
    public class IrButtonListener implements View.OnClickListener {

        /**
         * Parsed once in onCreate and then only read, so repeated clicks send the identical
         * pattern.
         */
        public final IrPattern pattern;

        public IrButtonListener(IrPattern pattern) {
            super();
            this.pattern = pattern;
        }

        /**
         * The vibration check runs on every click, so a change to vibrateEnabled from the menu
         * applies immediately. The two hasIrEmitter checks are opposite conditions, so each click
         * either transmits or shows the dialog.
         */
        @Override
        public void onClick(View view) {
            // Vibrate, if enabled
            if (vibrateEnabled) {
                // The argument is in milliseconds, so each press gives a 50 ms pulse.
                vibrator.vibrate(50);
            } else {
                // With vibration off, cancel stops any vibration still running from an earlier
                // press.
                vibrator.cancel();
            }

            // Check if the ir emitter exists
            if (irManager.hasIrEmitter()) {
                // The carrier frequency and microsecond array come straight from parsePattern, in
                // the form ConsumerIrManager.transmit expects.
                irManager.transmit(pattern.carrierFrequency, pattern.pattern);
            }
            //Check for Ir blaster emitter
            if (!irManager.hasIrEmitter()) {
                // A new dialog fragment is shown under a fixed tag on each click when there is no
                // emitter, through the activity's support FragmentManager.
                new MessageDialog().show(getSupportFragmentManager(), StringDecoder.decodeString(1026));
            }
        }
    }
}
