/*
 * Drives one infrared remote-control screen: onCreate turns one encoded command string per button
 * into a carrier frequency and timing pattern and binds it to that button. Each tap then transmits
 * through ConsumerIrManager, or shows a notice dialog on devices without an emitter. A vibrate
 * flag loaded from shared preferences is read by the click listeners and the options-menu
 * checkbox, and the menu toggle writes it back. The options menu also hides and restores the
 * action bar, opens store, share and email intents and other activities, and shows two dialogs of
 * launch buttons. An ad banner is created in onCreate and destroyed in onDestroy, and onPause
 * records this activity's class name in preferences.
 */
package in.dorriza.www.mitashiremotecontrol;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
 * Extends AppCompatActivity because the code below relies on getSupportActionBar and
 * getSupportFragmentManager.
 */
public class remfrag2 extends AppCompatActivity  {
    /**
     * Set only in onCreateOptionsMenu, so it stays null until the options menu has been built.
     */
    public MenuItem vibrateItem;

    public AdView adView;
    public Vibrator vibrator;
    /**
     * Shared state: onCreate loads it, each CommandClickListener reads it on every tap, and the
     * menu toggle flips it, so a change takes effect on the next tap without rebuilding the
     * listeners.
     */
    public boolean vibrateEnabled;
    /**
     * Assigned to this in onCreate and used later as the owner of the two menu dialogs.
     */
    public Context context;

    // Decode string entries 310 to 358 at class load
    static {
        // The return values are discarded, so this block acts only through whatever StringDecoder
        // does when each index is first requested; it runs once when the class loads, before
        // onCreate.
        StringDecoder.decodeString(310);
        StringDecoder.decodeString(311);
        StringDecoder.decodeString(312);
        StringDecoder.decodeString(313);
        StringDecoder.decodeString(314);
        StringDecoder.decodeString(315);
        StringDecoder.decodeString(316);
        StringDecoder.decodeString(317);
        StringDecoder.decodeString(318);
        StringDecoder.decodeString(319);
        StringDecoder.decodeString(320);
        StringDecoder.decodeString(321);
        StringDecoder.decodeString(322);
        StringDecoder.decodeString(323);
        StringDecoder.decodeString(324);
        StringDecoder.decodeString(325);
        StringDecoder.decodeString(326);
        StringDecoder.decodeString(327);
        StringDecoder.decodeString(328);
        StringDecoder.decodeString(329);
        StringDecoder.decodeString(330);
        StringDecoder.decodeString(331);
        StringDecoder.decodeString(332);
        StringDecoder.decodeString(333);
        StringDecoder.decodeString(334);
        StringDecoder.decodeString(335);
        StringDecoder.decodeString(336);
        StringDecoder.decodeString(337);
        StringDecoder.decodeString(338);
        StringDecoder.decodeString(339);
        StringDecoder.decodeString(340);
        StringDecoder.decodeString(341);
        StringDecoder.decodeString(342);
        StringDecoder.decodeString(343);
        StringDecoder.decodeString(344);
        StringDecoder.decodeString(345);
        StringDecoder.decodeString(346);
        StringDecoder.decodeString(347);
        StringDecoder.decodeString(348);
        StringDecoder.decodeString(349);
        StringDecoder.decodeString(350);
        StringDecoder.decodeString(351);
        StringDecoder.decodeString(352);
        StringDecoder.decodeString(353);
        StringDecoder.decodeString(354);
        StringDecoder.decodeString(355);
        StringDecoder.decodeString(356);
        StringDecoder.decodeString(357);
        StringDecoder.decodeString(358);
    }


    /**
     * The suppression is needed because MenuBuilder is an AppCompat-internal class, and casting to
     * it is the only way here to make overflow items show their icons.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(in.dorriza.www.mitashiremotecontrol.R.menu.menu_main, menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Runs after onCreate, so vibrateEnabled already holds the stored value. findItem returns
        // null if menu_main lacks this id, and the next line would then throw.
        vibrateItem = menu.findItem(R.id.remotevibrate);
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    /**
     * Holds IR details to emit.
     */
    public class IrCommand {
        /**
         * Carrier frequency in hertz, as computed by parseCommand.
         */
        public final int frequency;
        /**
         * Alternating on/off durations in microseconds, handed unchanged to
         * ConsumerIrManager.transmit; the constructor stores the array reference without copying
         * it.
         */
        public final int[] pattern;

        public IrCommand(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Parse IR signal details.
     *
     * @throws IllegalArgumentException if pattern is invalid.
     */
    public final IrCommand parseCommand(String raw) {
        // Splits on a separator taken from decoded entry 307. The list is copied into an ArrayList
        // because the fixed-size list from Arrays.asList would reject the remove calls below.
        List<String> split = new ArrayList<>(Arrays.asList(raw.split(StringDecoder.decodeString(307))));

        // Token 0 is discarded. The input needs at least four tokens, or these remove(0) calls
        // throw IndexOutOfBoundsException.
        split.remove(0); // throw away, no idea what this means tbh

        // The second token is a hex divisor. For example "006D" is 109, and 109 * 0.241246 =
        // 26.2958, so 1000000 / 26.2958 gives 38028 after the int cast. A zero token divides by
        // 0.0, giving Infinity, which the cast turns into Integer.MAX_VALUE. Non-hex text throws
        // NumberFormatException, a subclass of IllegalArgumentException.
        int frequency = (int) (1000000 / (Integer.parseInt(split.remove(0), 16) * 0.241246));
        // The third and fourth tokens are also dropped, so everything left is the burst list.
        split.remove(0); // throw away well this too
        split.remove(0); // throw away not sure what this is..

        // The pattern length equals the number of remaining tokens. An empty remainder yields an
        // empty array.
        int[] pattern = new int[split.size()];
        for (int i = 0; i < split.size(); i++) {
            // Each hex count is scaled by the integer period 1000000 / frequency. With 38028 Hz
            // that is 26, so token "0016" (22) becomes 572 microseconds. Because the period is
            // truncated before multiplying, the rounding error grows with each count. If frequency
            // exceeds 1000000 the period is 0 and every entry becomes 0, and if frequency is 0
            // this throws ArithmeticException.
            pattern[i] = Integer.parseInt(split.get(i), 16) * (1000000 / frequency);
        }
        return new IrCommand(frequency, pattern);
    }


    /**
     * Click listener to handle IR emits.
     */
    public class CommandClickListener implements View.OnClickListener {
        /**
         * Parsed once in onCreate and reused for every tap on the bound button.
         */
        public final IrCommand command;

        public CommandClickListener(IrCommand command) {
            this.command = command;
        }

        /**
         * The vibration runs before transmitting, so the haptic feedback does not wait for the IR
         * burst to finish.
         */
        @Override
        public void onClick(View ignore) {

            // Reads the outer field on each click, so the menu toggle applies to listeners that
            // already exist.
            boolean vibrate = vibrateEnabled;
            if (vibrate) {
                // Vibrates for 50 milliseconds. When vibration is disabled, cancel stops any
                // vibration still running.
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }


            // Relies on irManager having been assigned in onCreate before any button can be
            // tapped.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(command.frequency, command.pattern);
            }

            // Checked separately rather than with else. On a device without an emitter nothing is
            // transmitted, and a MessageDialog is shown under the fragment tag from decoded entry
            // 228.
            if (!irManager.hasIrEmitter()) {
                MessageDialog infoDialog = new MessageDialog();
                infoDialog.show(getSupportFragmentManager(), StringDecoder.decodeString(228));
            }
        }
    }

    /**
     * Obtained in onCreate and shared by every CommandClickListener.
     */
    public ConsumerIrManager irManager;

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots of this window and its display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before the findViewById calls below, which return null without the inflated
        // layout.
        setContentView(in.dorriza.www.mitashiremotecontrol.R.layout.activity_remote);

        // Assumes the theme provides an action bar. getSupportActionBar returns null otherwise,
        // and this call would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The cast to Vibrator assumes decoded entry 229 names the vibrator system service.
        vibrator = (Vibrator) getSystemService(StringDecoder.decodeString(229));
        context = this;

        // The vibrate flag defaults to true when the key from entry 231 has never been stored.
        final SharedPreferences vibratePreferences = getSharedPreferences(StringDecoder.decodeString(230), Context.MODE_PRIVATE);
        vibrateEnabled = vibratePreferences.getBoolean(StringDecoder.decodeString(231), true);


        // The standby button gets both a long-click and a click listener (the click listener is
        // set further down).
        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.standby).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Hides the action bar. The remotereload menu item shows it again, but while it is
                // hidden the overflow menu is not reachable from the bar.
                getSupportActionBar().hide();
                // Returning false leaves the event unconsumed, so Android still delivers the
                // normal click on release and standby is transmitted as well.
                return false;
            }
        });


        // Builds a 50dp-high banner with the placement id from entry 232. It is added to the
        // container before loadAd, and onDestroy releases it.
        adView = new AdView(this, StringDecoder.decodeString(232), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(in.dorriza.www.mitashiremotecontrol.R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Assigned after the ad setup but before any listener is bound. The cast assumes entry 233
        // names the consumer IR service.
        irManager = (ConsumerIrManager) getSystemService(StringDecoder.decodeString(233));

        // Each command string is parsed here, eagerly, so a malformed entry makes onCreate itself
        // throw rather than failing on the first tap. Each button gets its own listener and
        // IrCommand.
        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.standby).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(234))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.mute).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(235))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.i).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(236))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.vol_up).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(237))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.vol_down).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(238))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.tv).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(239))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.av).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(240))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.pc).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(241))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.hdmi).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(242))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.ch_up).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(243))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.ch_down).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(244))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id._1).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(245))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id._2).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(246))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id._3).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(247))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id._4).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(248))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id._5).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(249))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id._6).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(250))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id._7).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(251))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id._8).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(252))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id._9).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(253))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id._0).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(254))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.back).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(255))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.ok).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(256))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.av_mode).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(257))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.up).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(258))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.down).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(259))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.left).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(260))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.right).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(261))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.smart).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(262))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.skynet).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(263))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.rgb).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(264))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.red).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(265))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.green).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(266))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.yellow).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(267))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.blue).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(268))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.menu).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(269))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.exit).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(270))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.home).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(271))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.rewind).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(272))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.forward).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(273))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.backward).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(274))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.play).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(275))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.pause).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(276))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.recorder).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(277))));

        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.stop).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(278))));

        // Uses the short R.id form, which resolves to the same package's R class as the fully
        // qualified references around it.
        findViewById(R.id.info).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(279))));

        // The last binding: entries 234 through 280 map one-to-one onto the buttons in the order
        // listed.
        findViewById(in.dorriza.www.mitashiremotecontrol.R.id.power).setOnClickListener(new CommandClickListener(
                parseCommand(StringDecoder.decodeString(280))));
    }

    /**
     * Destroys the banner before super.onDestroy. The null check covers the case where onCreate
     * failed before adView was assigned.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent;

        switch (item.getItemId()) {
            case R.id.remotevibrate:

                // Uses preference file and key names from entries 281 to 283, while onCreate reads
                // entries 230 and 231. The setting survives a restart only if these decode to the
                // same file and key.
                final SharedPreferences vibratePreferences = getSharedPreferences(StringDecoder.decodeString(281),
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor vibrateEditor = vibratePreferences.edit();
                // Toggles from the item's current checked state. That state was initialized from
                // vibrateEnabled in onCreateOptionsMenu, so the two stay in step.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    vibrateEditor.putBoolean(StringDecoder.decodeString(282), false);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    vibrateEditor.putBoolean(StringDecoder.decodeString(283), true);
                }
                // apply writes asynchronously, while the in-memory vibrateEnabled has already
                // changed, so the next tap sees the new value at once.
                vibrateEditor.apply();
                return true;

            case R.id.RemoteDonates:
                // Tries the intent built from entries 284 and 285 plus the package name first. If
                // no activity handles it, the fallback uses entries 286 and 287, and the
                // fallback's startActivity has no handler of its own.
                try {
                    intent = new Intent(StringDecoder.decodeString(284), Uri.parse(StringDecoder.decodeString(285) + getPackageName()));
                    startActivity(intent);
                    return true;
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(StringDecoder.decodeString(286), Uri.parse(StringDecoder.decodeString(287) + getPackageName()));
                    startActivity(intent);
                    return true;
                }
            case R.id.remotereload:
                // Shows a long toast and restores the action bar that a long press on standby
                // hides.
                Toast.makeText(this, StringDecoder.decodeString(288), Toast.LENGTH_LONG).show();
                this.getSupportActionBar().show();
                return true;

            case R.id.remoteexit:
                // finish closes only this activity. onPause and onDestroy still run, so the class
                // name is recorded and the ad is released.
                finish();
                return true;

            case R.id.remotemain:
                // Starts MainActivity on top of this one without finishing it, so Back returns
                // here.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            case R.id.remoteshare:
                intent = new Intent(StringDecoder.decodeString(297));
                String shareUrl = getApplicationContext().getPackageName();
                StringDecoder.decodeString(298);
                try {
                    // The shared link is the prefix from entry 299 followed by the application's
                    // package name.
                    shareUrl = StringDecoder.decodeString(299) + shareUrl;
                } catch (android.content.ActivityNotFoundException anfe) {
                    shareUrl = StringAppender.appendDecoded(300, new StringBuilder(), shareUrl);
                }
                // Sets the type on an intent that has no data, so nothing is cleared. The body is
                // built by appending shareUrl after decoded entry 302.
                intent.setType(StringDecoder.decodeString(301));
                String shareBodyText = StringAppender.appendDecoded(302, new StringBuilder(), shareUrl);
                String shareSubject = StringDecoder.decodeString(303);
                intent.putExtra(StringDecoder.decodeString(304), shareSubject);
                intent.putExtra(StringDecoder.decodeString(305), shareBodyText);
                // Wrapping in a chooser, titled from entry 306, lets the user pick the target app
                // each time.
                startActivity(Intent.createChooser(intent, StringDecoder.decodeString(306)));
                return true;



            case R.id.emailremote:
                // Builds an intent with action entry 289 and data URI entry 290. It puts the
                // recipient array from entry 291 under extra key 292 and extra 294 under key 293.
                intent = new Intent(StringDecoder.decodeString(289));
                intent.setData(Uri.parse(StringDecoder.decodeString(290)));
                String[] recipentsList = {StringDecoder.decodeString(291)};
                intent.putExtra(StringDecoder.decodeString(292), recipentsList);
                intent.putExtra(StringDecoder.decodeString(293), StringDecoder.decodeString(294));
                intent.setDataAndType(intent.getData(), StringDecoder.decodeString(295));
                startActivity(Intent.createChooser(intent, StringDecoder.decodeString(296)));
                return true;



            case R.id.remotemanual:
                intent = new Intent(this, AddUser.class);
                startActivity(intent);
                return true;


            case R.id.otherapps:
                // Uses the context field set in onCreate, which is this activity, as required for
                // a Dialog window. Each button in the dialog starts its own activity and leaves
                // the dialog open.
                final Dialog remote = new Dialog(context);
                remote.setContentView(in.dorriza.www.mitashiremotecontrol.R.layout.remotehelperdialog);
                Button remotebutton = (Button) remote.findViewById(in.dorriza.www.mitashiremotecontrol.R.id.remote);
                remotebutton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        // Starts from the application context rather than the activity.
                        Intent i = new Intent(getApplicationContext(), in.dorriza.www.mitashiremotecontrol.buyremote.class);
                        startActivity(i);
                    }
                });
                Button tv = (Button)remote.findViewById(in.dorriza.www.mitashiremotecontrol.R.id.ftabox);
                tv.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        Intent i = new Intent(getApplicationContext(), in.dorriza.www.mitashiremotecontrol.buyftabox.class);
                        startActivity(i);
                    }
                });
                Button shop = (Button) remote.findViewById(in.dorriza.www.mitashiremotecontrol.R.id.shop);
                shop.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        Intent i = new Intent(getApplicationContext(), in.dorriza.www.mitashiremotecontrol.buyshop.class);
                        startActivity(i);
                    }
                });
                remote.show();
                return true;


            case R.id.remoteotherappsbox:
                // Same pattern as the other dialog: a fresh Dialog is built on each menu
                // selection, with three buttons each opening a different activity.
                final Dialog movie = new Dialog(context);
                movie.setContentView(in.dorriza.www.mitashiremotecontrol.R.layout.moviehelperdialog);
                Button fileext = (Button) movie.findViewById(in.dorriza.www.mitashiremotecontrol.R.id.movie);
                fileext.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        Intent i = new Intent(getApplicationContext(), in.dorriza.www.mitashiremotecontrol.buymovies.class);
                        startActivity(i);
                    }
                });
                Button file = (Button) movie.findViewById(in.dorriza.www.mitashiremotecontrol.R.id.file);
                file.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        Intent i = new Intent(getApplicationContext(), in.dorriza.www.mitashiremotecontrol.buytvshows.class);
                        startActivity(i);
                    }
                });
                Button help = (Button) movie.findViewById(R.id.help);
                help.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        Intent i = new Intent(getApplicationContext(), in.dorriza.www.mitashiremotecontrol.buytvguide.class);
                        startActivity(i);
                    }
                });
                movie.show();
                return true;

            default:
                // Any other id goes to the framework, which handles standard items such as the
                // home/up button enabled in onCreate.
                return super.onOptionsItemSelected(item);
        }
    }




    @Override
    public void onPause() {
        // super.onPause is called first, then the preference write follows.
        super.onPause();
        SharedPreferences sharedPref = getSharedPreferences(
                StringDecoder.decodeString(308), Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();
        // Stores this class's fully qualified name under key 309 of preference file 308 on every
        // pause.
        editor.putString(StringDecoder.decodeString(309), remfrag2.class.getName());
        // commit writes synchronously, so the value is on disk before onPause returns, unlike the
        // asynchronous apply used for the vibrate toggle.
        editor.commit();

    }
}
