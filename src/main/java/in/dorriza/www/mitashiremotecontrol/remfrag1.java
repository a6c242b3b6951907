/*
 * An activity that shows a remote-control keypad and sends infrared codes through the device's
 * consumer IR emitter. In onCreate, each button's code string is parsed by buildIrPattern into a
 * carrier frequency and a list of on/off durations. That result is wrapped in an IrPattern and
 * bound to a PatternClickListener, which vibrates if enabled and then transmits when tapped. The
 * vibration flag is read from shared preferences in onCreate, shown by the options menu's check
 * item, and flipped and saved by the menu handler. The menu also opens other activities, sharing,
 * email and rating intents, and two dialogs whose buttons launch activities. A banner ad is
 * attached at creation and destroyed in onDestroy.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import app.text.StringDecoder;
import ui.dialogs.ir.notice.MessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag1 extends AppCompatActivity {

    /**
     * Fetched in onCreate after the button listeners are built but before any tap can happen; it
     * is read only inside PatternClickListener.onClick.
     */
    public ConsumerIrManager irManager;
    /**
     * Used by every key tap, either to buzz for 50 ms or to cancel any running vibration.
     */
    public Vibrator vibrator;
    /**
     * Loaded in onCreate with a default of true when no value is stored, then kept in step with
     * the menu check item by onOptionsItemSelected.
     */
    public boolean vibrationEnabled;
    /**
     * Holds the activity itself so the anonymous listeners and the menu dialogs can build a Dialog
     * without qualifying the outer this.
     */
    public Context context;
    /**
     * Created and added to the banner container in onCreate, and released in onDestroy before the
     * superclass teardown.
     */
    public com.facebook.ads.AdView adView;
    public MenuItem menuItem;

    // Decodes the remaining string entries when the class loads
    static {
        StringDecoder.decode(173);
        StringDecoder.decode(174);
        StringDecoder.decode(175);
        StringDecoder.decode(176);
        StringDecoder.decode(177);
        StringDecoder.decode(178);
        StringDecoder.decode(179);
        StringDecoder.decode(180);
        StringDecoder.decode(181);
        StringDecoder.decode(182);
        StringDecoder.decode(183);
        StringDecoder.decode(184);
        StringDecoder.decode(185);
        StringDecoder.decode(186);
        StringDecoder.decode(187);
        StringDecoder.decode(188);
        StringDecoder.decode(189);
        StringDecoder.decode(190);
        StringDecoder.decode(191);
        StringDecoder.decode(192);
        StringDecoder.decode(193);
        StringDecoder.decode(194);
        StringDecoder.decode(195);
        StringDecoder.decode(196);
        StringDecoder.decode(197);
        StringDecoder.decode(198);
        StringDecoder.decode(199);
        StringDecoder.decode(200);
        StringDecoder.decode(201);
        StringDecoder.decode(202);
        StringDecoder.decode(203);
        StringDecoder.decode(204);
        StringDecoder.decode(205);
        StringDecoder.decode(206);
        StringDecoder.decode(207);
        StringDecoder.decode(208);
        StringDecoder.decode(209);
        StringDecoder.decode(210);
        StringDecoder.decode(211);
        StringDecoder.decode(212);
        StringDecoder.decode(213);
        StringDecoder.decode(214);
        StringDecoder.decode(215);
        StringDecoder.decode(216);
        StringDecoder.decode(217);
        StringDecoder.decode(218);
        StringDecoder.decode(219);
        StringDecoder.decode(220);
        StringDecoder.decode(221);
        StringDecoder.decode(222);
        StringDecoder.decode(223);
        StringDecoder.decode(224);
        StringDecoder.decode(225);
        StringDecoder.decode(226);
        StringDecoder.decode(227);
    }

    /**
     * The menu is inflated after onCreate has loaded vibrationEnabled, so the vibration item
     * starts with the stored state. MenuBuilder's optional-icon switch is a restricted API, which
     * is why the lint warning is suppressed.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu paramMenu)
    {
        getMenuInflater().inflate(R.menu.menu_remfrag1, paramMenu);
        if ((paramMenu instanceof MenuBuilder))
            ((MenuBuilder) paramMenu).setOptionalIconsVisible(true);
        // Assumes the inflated menu contains the vibration item; findItem would return null
        // otherwise and setChecked would throw.
        menuItem = paramMenu.findItem(R.id.menvib);
        menuItem.setChecked(vibrationEnabled);
        return true;
    }

    /**
     * Turns one space-free code string into an IrPattern. The first token is dropped, the second
     * is read as hex and converted to a carrier frequency, and the next two are dropped. Every
     * remaining token is a hex count of carrier cycles. A string with fewer than four tokens
     * throws IndexOutOfBoundsException, and a non-hex token throws NumberFormatException; both
     * would surface during onCreate.
     */
    public final IrPattern buildIrPattern(String jsonPattern)
    {
        String[] jsonStrings = jsonPattern.split(StringDecoder.decode(170));
        List<String> codes = new ArrayList<>(Arrays.asList(jsonStrings));
        codes.remove(0);
        int frequency = Integer.parseInt(codes.remove(0), 16);
        codes.remove(0);
        codes.remove(0);
        // Example: a frequency token of hex 6D gives 109, and 109 × 0.241246 = 26.2958. 1e6 /
        // 26.2958 = 38028.9, truncated to 38028 Hz. A token of 0 makes the double division yield
        // Infinity, which the int cast clamps to Integer.MAX_VALUE.
        int carrierFrequency = (int) (1e6 / (frequency * 0.241246));
        // Whole microseconds per carrier cycle, truncated: 1000000 / 38028 = 26. A carrier above 1
        // MHz, including the Integer.MAX_VALUE case, gives 0, which makes every duration 0.
        int freqDiv = 1000000 / carrierFrequency;

        // Creamos array de duracion de las ráfagas a partir de los datos de duración de pulso y el divisor
        // anteriores
        int[] pattern = new int[codes.size()];
        // ConsumerIrManager.transmit takes durations in microseconds. Each cycle count is
        // therefore scaled by the cycle length: with a divisor of 26, a token of hex 16 (22)
        // becomes 572. Integer arithmetic means the truncation error of freqDiv grows with the
        // count.
        for (int i = 0; i < codes.size(); i++)
            pattern[i] = Integer.parseInt(codes.get(i), 16) * freqDiv;

        return new IrPattern(carrierFrequency, pattern);
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        // The same value is passed as flags and mask, so only that window flag bit is set and all
        // other flags are left unchanged.
        getWindow().setFlags(8192, 8192);
        setContentView(R.layout.activity_remfrag1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator)getSystemService(StringDecoder.decode(86));
        context = this;
        SharedPreferences sp = getSharedPreferences(StringDecoder.decode(87),
                Context.MODE_PRIVATE);
        vibrationEnabled = sp.getBoolean(StringDecoder.decode(88), true);
        // Returning false leaves the long press unconsumed. The platform then still delivers the
        // normal click when the finger lifts, so a long press on power both hides the action bar
        // and sends the power code. The refresh menu item shows the bar again.
        findViewById(R.id.power).setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View paramView)
            {
                getSupportActionBar().hide();
                return false;
            }
        });
        adView = new com.facebook.ads.AdView(this, StringDecoder.decode(89), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        // Every button below parses its code string immediately, so all patterns are built once at
        // creation rather than on each tap. A malformed string stops the activity from starting
        // instead of failing on a later tap.
        irManager = (ConsumerIrManager)getSystemService(StringDecoder.decode(90));
        findViewById(R.id.power).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(91))));
        findViewById(R.id.ext).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(92))));
        findViewById(R.id.mute).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(93))));
        findViewById(R.id.up).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(94))));
        findViewById(R.id.right).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(95))));
        findViewById(R.id.left).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(96))));
        findViewById(R.id.down).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(97))));
        findViewById(R.id.down_2).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(98))));
        findViewById(R.id.up_2).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(99))));
        findViewById(R.id.prog_down).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(100))));
        findViewById(R.id.prog_up).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(101))));
        findViewById(R.id.down_3).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(102))));
        findViewById(R.id.up_3).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(103))));
        findViewById(R.id.n_1).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(104))));
        findViewById(R.id.n_2).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(105))));
        findViewById(R.id.n_3).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(106))));
        findViewById(R.id.n_4).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(107))));
        findViewById(R.id.n_5).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(108))));
        findViewById(R.id.n_6).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(109))));
        findViewById(R.id.n_7).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(110))));
        findViewById(R.id.n_8).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(111))));
        findViewById(R.id.n_9).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(112))));
        findViewById(R.id.n_0).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(113))));
        findViewById(R.id.re).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(114))));
        findViewById(R.id.minus).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(115))));
        findViewById(R.id.n_100).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(116))));
        findViewById(R.id.sleep).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(117))));
        findViewById(R.id.amb).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(118))));
        findViewById(R.id.autovol).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(119))));
        findViewById(R.id.flashbk).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(120))));
        findViewById(R.id.epg).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(121))));
        findViewById(R.id.info).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(122))));
        findViewById(R.id.menu).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(123))));
        findViewById(R.id.ok).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(124))));
        findViewById(R.id.soundmode).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(125))));
        findViewById(R.id.a_1).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(126))));
        findViewById(R.id.search).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(127))));
        findViewById(R.id.sound).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(128))));
        findViewById(R.id.fx).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(129))));
        findViewById(R.id.online).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(130))));
        findViewById(R.id.text).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(131))));
        findViewById(R.id.pip).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(132))));
        findViewById(R.id.psize).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(133))));
        findViewById(R.id.p_re).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(134))));
        findViewById(R.id.monlive).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(135))));
        findViewById(R.id.dishtv).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(136))));
        findViewById(R.id.sub).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(137))));
        findViewById(R.id.tig).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(138))));
        findViewById(R.id.spdif).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(139))));
        findViewById(R.id.vtr).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(140))));
        findViewById(R.id.input).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(141))));
        findViewById(R.id.epgtv).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(142))));
        findViewById(R.id.lservice).setOnClickListener(new PatternClickListener(buildIrPattern(StringDecoder.decode(143))));
    }

    /**
     * The ad view is destroyed before super.onDestroy so its resources are released while the
     * activity is still valid; the null check covers an onCreate that failed before the ad was
     * created.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem)
    {
        // The default branch comes first in source order, but Java matches case labels by value,
        // so only unknown ids fall through to the superclass.
        switch (paramMenuItem.getItemId())
        {
            default:
                return super.onOptionsItemSelected(paramMenuItem);
            case R.id.menusertv:
                Intent mainIntent = new Intent(this, MainActivity.class);
                startActivity(mainIntent);
                return true;
            case R.id.men2print:
                Intent addUserIntent = new Intent(this, AddUser.class);
                startActivity(addUserIntent);
                return true;
            case R.id.menexit:
                finish();
                return true;
            // The item's current check state decides the new value. The menu item, the field read
            // by every key tap, and the stored preference are all updated together, then apply()
            // writes the preference asynchronously. The new value survives a restart only if the
            // file and key used here match the ones onCreate reads.
            case R.id.menvib:
                SharedPreferences.Editor editor = getSharedPreferences(StringDecoder.decode(144),
                        Context.MODE_PRIVATE)
                        .edit();
                if (paramMenuItem.isChecked())
                {
                    paramMenuItem.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean(StringDecoder.decode(145), false);
                } else {
                    paramMenuItem.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean(StringDecoder.decode(146), true);
                }
                editor.apply();
                return true;
            case R.id.menrat:
                // The first intent is tried, and only an ActivityNotFoundException (no app to
                // handle it) switches to the second intent, built the same way from a different
                // prefix and the package name.
                try
                {
                    startActivity(new Intent(StringDecoder.decode(147), Uri.parse(StringDecoder.decode(148) + getPackageName())));
                } catch (ActivityNotFoundException localActivityNotFoundException)
                {
                    startActivity(new Intent(StringDecoder.decode(149), Uri.parse(StringDecoder.decode(150) + getPackageName())));

                }
                return true;
            case R.id.menrefresh:
                // Pairs with the long press on the power key, which hides the action bar; this
                // item brings it back and shows a long toast.
                Toast.makeText(this, StringDecoder.decode(151), Toast.LENGTH_LONG).show();
                getSupportActionBar().show();
                return true;
            case R.id.mensha:
                Intent emailIntent = new Intent(StringDecoder.decode(152));
                emailIntent.setData(Uri.parse(StringDecoder.decode(153)));
                String[] emailAddress = {StringDecoder.decode(154)};
                emailIntent.putExtra(StringDecoder.decode(155), emailAddress);
                emailIntent.putExtra(StringDecoder.decode(156), StringDecoder.decode(157));
                // setData has already stored the URI, but calling setType alone would clear it.
                // setDataAndType sets both at once, so the data survives the added MIME type.
                emailIntent.setDataAndType(emailIntent.getData(), StringDecoder.decode(158));
                startActivity(Intent.createChooser(emailIntent, StringDecoder.decode(159)));
                return true;
            case R.id.menset:
                // Builds a share intent whose body text is a prefix followed by this app's package
                // name, then lets the user pick a target through a chooser.
                Intent intent = new Intent(StringDecoder.decode(160));
                String link = getApplicationContext().getPackageName();
                StringDecoder.decode(161);
                try {
                    link = StringDecoder.decode(162) + link;
                } catch (android.content.ActivityNotFoundException anfe) {
                    link = StringDecoder.decode(163) + link;
                }
                intent.setType(StringDecoder.decode(164));
                String bodyText = StringDecoder.decode(165) + link;
                String subject1 = StringDecoder.decode(166);
                intent.putExtra(StringDecoder.decode(167), subject1);
                intent.putExtra(StringDecoder.decode(168), bodyText);
                startActivity(Intent.createChooser(intent, StringDecoder.decode(169)));

                return true;
            //Dialog display for Available Apps
            case R.id.menrtc:
            {
                // The dialog is built from the activity context so it can attach to this window.
                // Each button starts its activity from the outer activity, and the application
                // context only names the target component.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.activity_apps);
                Button buymovies = (Button) dialog.findViewById(R.id.buymovies);

                buymovies.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent rem1 = new Intent(getApplicationContext(), in.dorriza.www.mitashiremotecontrol.buymovies.class);
                        startActivity(rem1);
                    }
                });

                Button buytv = (Button) dialog.findViewById(R.id.buytv);
                buytv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent rem1 = new Intent(getApplicationContext(), in.dorriza.www.mitashiremotecontrol.buytvshows.class);
                        startActivity(rem1);
                    }
                });

                Button buytvguide = (Button) dialog.findViewById(R.id.buytvguide);
                buytvguide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent rem1 = new Intent(getApplicationContext(), in.dorriza.www.mitashiremotecontrol.buytvguide.class);
                        startActivity(rem1);
                    }
                });

                dialog.show();
                return true;
            }
            case R.id.main_exit:
            {
                // Follows the same pattern as the apps dialog: three buttons, each launching one
                // activity. Nothing here dismisses the dialog, so it is still showing when the
                // user returns.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.activity_exit);
                Button buyremoteButton = (Button) dialog.findViewById(R.id.buyremote);

                buyremoteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent rem1 = new Intent(getApplicationContext(), in.dorriza.www.mitashiremotecontrol.buyremote.class);
                        startActivity(rem1);
                    }
                });

                Button buytabox = (Button) dialog.findViewById(R.id.buytabox);
                buytabox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent rem1 = new Intent(getApplicationContext(), in.dorriza.www.mitashiremotecontrol.buyftabox.class);
                        startActivity(rem1);
                    }
                });

                Button buyshop = (Button) dialog.findViewById(R.id.buyshop);
                buyshop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent rem1 = new Intent(getApplicationContext(), in.dorriza.www.mitashiremotecontrol.buyshop.class);
                        startActivity(rem1);
                    }
                });

                dialog.show();
                return true;
            }
        }
    }

    /**
     * Runs on every pause and stores this activity's class name under a fixed key. commit() writes
     * synchronously, so the value is on disk before onPause returns, unlike the apply() used by
     * the vibration toggle.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = getSharedPreferences(StringDecoder.decode(171), MODE_PRIVATE).edit();
        editor.putString(StringDecoder.decode(172), remfrag1.class.getName());
        editor.commit();
    }

    /**
     * An inner, non-static class so each tap reads the activity's current vibrationEnabled,
     * vibrator and irManager. A change made through the menu therefore takes effect on the next
     * tap without rebuilding the listeners.
     */
    public class PatternClickListener implements View.OnClickListener
    {
        public final IrPattern pattern;

        public PatternClickListener(IrPattern paramIrPattern)
        {
            this.pattern = paramIrPattern;
        }

        @Override
        public void onClick(View paramView)
        {

            // The vibration runs before the IR transmit, so the haptic feedback comes even when no
            // emitter is present and the dialog path is taken.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else vibrator.cancel();
            // Exactly one of the two checks passes on a given device. With an emitter the pattern
            // is sent at its carrier frequency; without one a message dialog fragment is shown
            // instead.
            if (irManager.hasIrEmitter())
                irManager.transmit(pattern.frequency, pattern.pattern);
            if (!irManager.hasIrEmitter())
                new MessageDialog().show(getSupportFragmentManager(), StringDecoder.decode(85));
        }
    }

    /**
     * Holds what ConsumerIrManager.transmit needs: the carrier frequency in hertz and alternating
     * durations in microseconds. The constructor stores the caller's array reference directly, so
     * later changes to that array would alter what is transmitted.
     */
    public class IrPattern
    {
        public final int frequency;
        public final int[] pattern;

        public IrPattern(int paramInt, int[] paramArrayOfInt)
        {
            this.frequency = paramInt;
            this.pattern = paramArrayOfInt;
        }
    }
}
