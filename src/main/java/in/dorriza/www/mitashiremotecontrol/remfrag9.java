/*
 * Runs a screen of buttons that each send one fixed infrared command through the device's
 * ConsumerIrManager. In onCreate, every button's hex code string goes through buildPattern into an
 * IrPattern, which is wrapped in an IrButtonListener and attached to that button. On each click
 * the listener reads the shared vibrateOn flag to give haptic feedback, then transmits the pattern
 * or, with no IR emitter, shows a MessageDialog. The options menu toggles and persists that flag
 * and opens other screens, share and e-mail choosers, and small dialogs. onCreate must run before
 * any click, because it sets the vibrator and irManager fields the listener reads, and onPause
 * records this activity's class name in preferences.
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

import app.text.StringDecoder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ui.dialogs.ir.notice.MessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds per-screen state shared between onCreate, the click listeners and the options menu; every
 * IR button on the layout is wired once in onCreate and never rewired.
 */
public class remfrag9 extends AppCompatActivity {

    public AdView adView;
    public Vibrator vibrator;
    /**
     * Read by every IrButtonListener on each click and flipped by the vibrate menu item, so a
     * toggle takes effect on the very next button press.
     */
    public boolean vibrateOn;
    /**
     * Set when the menu is inflated; it is null until onCreateOptionsMenu has run.
     */
    public MenuItem vibrateItem;

    /**
     * Set to this activity in onCreate and used as the owner context of the dialogs built from the
     * menu.
     */
    public Context context;

    // Decodes the strings of this screen when the class loads.
    static {
        // Each return value here is discarded, so any effect of these calls lies inside
        // StringDecoder itself.
        StringDecoder.decode(1246);
        StringDecoder.decode(1247);
        StringDecoder.decode(1248);
        StringDecoder.decode(1249);
        StringDecoder.decode(1250);
        StringDecoder.decode(1251);
        StringDecoder.decode(1252);
        StringDecoder.decode(1253);
        StringDecoder.decode(1254);
        StringDecoder.decode(1255);
        StringDecoder.decode(1256);
        StringDecoder.decode(1257);
        StringDecoder.decode(1258);
        StringDecoder.decode(1259);
        StringDecoder.decode(1260);
        StringDecoder.decode(1261);
        StringDecoder.decode(1262);
        StringDecoder.decode(1263);
        StringDecoder.decode(1264);
        StringDecoder.decode(1265);
        StringDecoder.decode(1266);
        StringDecoder.decode(1267);
        StringDecoder.decode(1268);
        StringDecoder.decode(1269);
        StringDecoder.decode(1270);
        StringDecoder.decode(1271);
        StringDecoder.decode(1272);
        StringDecoder.decode(1273);
        StringDecoder.decode(1274);
        StringDecoder.decode(1275);
        StringDecoder.decode(1276);
        StringDecoder.decode(1277);
        StringDecoder.decode(1278);
        StringDecoder.decode(1279);
        StringDecoder.decode(1280);
        StringDecoder.decode(1281);
        StringDecoder.decode(1282);
        StringDecoder.decode(1283);
        StringDecoder.decode(1284);
        StringDecoder.decode(1285);
        StringDecoder.decode(1286);
        StringDecoder.decode(1287);
        StringDecoder.decode(1288);
        StringDecoder.decode(1289);
        StringDecoder.decode(1290);
        StringDecoder.decode(1291);
        StringDecoder.decode(1292);
    }

    /**
     * One ready-to-send command: the carrier frequency in hertz plus alternating on/off durations
     * in microseconds, as ConsumerIrManager.transmit takes them. It is an inner class, so each
     * instance keeps a reference to the activity, and the timings array is stored by reference
     * exactly as passed in.
     */
    public class IrPattern {
        public final int frequency;
        public final int[] timings;

        public IrPattern(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }

    /**
     * Sends one prebuilt pattern per click; the pattern is parsed once in onCreate, so a click
     * does no parsing.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrButtonListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public void onClick(View view) {
            // Gives a 50 ms buzz when vibration is enabled; otherwise it stops any vibration still
            // running.
            if (vibrateOn) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // The emitter check runs before transmit so devices without IR hardware get the dialog
            // instead of a send attempt.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.timings);
            }
            // The emitter is queried a second time here rather than through an else, so the dialog
            // shows only when this second call also reports no emitter.
            if (!irManager.hasIrEmitter()) {
                MessageDialog messageDialog = new MessageDialog();
                messageDialog.show(getSupportFragmentManager(), StringDecoder.decode(1165));
            }
        }
    }

    /**
     * Assigned in onCreate before any listener is attached, so every click sees the manager that
     * onCreate obtained.
     */
    public ConsumerIrManager irManager;

    // Parses a Pronto-style hex code into a carrier frequency and pulse durations.
    public final IrPattern buildPattern(String dat) {
        // The list is copied into an ArrayList because Arrays.asList is fixed-size and the remove
        // calls below would throw UnsupportedOperationException on it.
        List<String> datalist = new ArrayList<String>(Arrays.asList(dat.split(StringDecoder.decode(1243))));
        // Word 1 is dropped, word 2 is the frequency word, and words 3 and 4 are dropped, so at
        // least four words are needed or remove(0) throws IndexOutOfBoundsException; a word that
        // is not hex throws NumberFormatException.
        datalist.remove(0);
        int frequency = Integer.parseInt(datalist.remove(0), 16);
        datalist.remove(0);
        datalist.remove(0);
        // Converts the frequency word to hertz. For example, word 006D is 109, 109 × 0.241246 ≈
        // 26.2958, and 1000000 / 26.2958 ≈ 38028.5, which the cast truncates to 38028 Hz. A word
        // of 0 gives 1000000 / 0.0, which is Infinity, and the cast turns that into
        // Integer.MAX_VALUE.
        frequency = (int) (1000000 / (frequency * 0.241246));

        // Carrier period in whole microseconds, rounded down by integer division: 1000000 / 38028
        // = 26, which makes every timing slightly shorter than an exact conversion. A frequency of
        // Integer.MAX_VALUE makes the period 0 and so every timing 0.
        int period = 1000000 / frequency;

        int[] timings = new int[datalist.size()];
        for (int i = 0; i < datalist.size(); ++i) {
            // Each remaining word is a count of carrier cycles, turned into microseconds. For
            // example, word 0157 is 343, and 343 × 26 = 8918 µs; entries keep their input order,
            // so on and off durations still alternate.
            timings[i] = Integer.parseInt(datalist.get(i), 16) * period;
        }
        return new IrPattern(frequency, timings);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // FLAG_SECURE makes the system treat this window's content as secure, which blocks
        // screenshots and display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.remfrag9);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getSystemService returns an Object, so the result is cast to Vibrator; the listener
        // calls vibrate or cancel on this field at every click.
        vibrator = (Vibrator) getSystemService(StringDecoder.decode(1166));
        context = this;
        SharedPreferences vib = getSharedPreferences(StringDecoder.decode(1167), MODE_PRIVATE);
        // Vibration defaults to on when nothing has been saved yet under this file and key.
        vibrateOn = vib.getBoolean(StringDecoder.decode(1168), true);

        View poweron_1 = findViewById(R.id.poweron_1);
        poweron_1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-pressing the power-on button hides the action bar; the reset menu item
                // shows it again.
                getSupportActionBar().hide();
                // Returning false leaves the long press unconsumed, so the normal click still
                // fires when the finger lifts and the power-on code is sent too.
                return false;
            }
        });

        // The banner is created in code and added to the layout's container; onDestroy releases
        // it.
        adView = new AdView(this, StringDecoder.decode(1169), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        // Fetched before the listeners below are created, so the listeners read an already
        // assigned irManager field from their first click.
        irManager = (ConsumerIrManager) getSystemService(StringDecoder.decode(1170));

        // Every pattern is parsed here, at screen creation, so a malformed code string throws in
        // onCreate and stops the screen from opening, rather than failing at click time.
        poweron_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1171))));

        View power_1 = findViewById(R.id.power_1);
        power_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1172))));
        View epg_1 = findViewById(R.id.epg_1);
        epg_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1173))));
        View menu_1 = findViewById(R.id.menu_1);
        menu_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1174))));
        View back_1 = findViewById(R.id.back_1);
        back_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1175))));
        View red_1 = findViewById(R.id.red_1);
        red_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1176))));
        View green_1 = findViewById(R.id.green_1);
        green_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1177))));
        View yellow_1 = findViewById(R.id.yellow_1);
        yellow_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1178))));
        View blue_1 = findViewById(R.id.blue_1);
        blue_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1179))));
        View chup_1 = findViewById(R.id.chup_1);
        chup_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1180))));
        View up_1 = findViewById(R.id.up_1);
        up_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1181))));
        View left_1 = findViewById(R.id.left_1);
        left_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1182))));
        View okey_1 = findViewById(R.id.okey_1);
        okey_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1183))));
        View right_1 = findViewById(R.id.right_1);
        right_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1184))));
        View chdown_1 = findViewById(R.id.chdown_1);
        chdown_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1185))));
        View down_1 = findViewById(R.id.down_1);
        down_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1186))));
        View one_1 = findViewById(R.id.one_1);
        one_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1187))));
        View two_1 = findViewById(R.id.two_1);
        two_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1188))));
        View three_1 = findViewById(R.id.three_1);
        three_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1189))));
        View four_1 = findViewById(R.id.four_1);
        four_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1190))));
        View five_1 = findViewById(R.id.five_1);
        five_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1191))));
        View six_1 = findViewById(R.id.six_1);
        six_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1192))));
        View seven_1 = findViewById(R.id.seven_1);
        seven_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1193))));
        View eight_1 = findViewById(R.id.eight_1);
        eight_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1194))));
        View nine_1 = findViewById(R.id.nine_1);
        nine_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1195))));
        View zero_1 = findViewById(R.id.zero_1);
        zero_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1196))));
        View doublezero_1 = findViewById(R.id.doublezero_1);
        doublezero_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1197))));
        View volup_1 = findViewById(R.id.volup_1);
        volup_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1198))));
        View mute_1 = findViewById(R.id.mute_1);
        mute_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1199))));
        View voldwon_1 = findViewById(R.id.voldwon_1);
        voldwon_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1200))));
        View mix_1 = findViewById(R.id.mix_1);
        mix_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1201))));
        View subtitle_1 = findViewById(R.id.subtitle_1);
        subtitle_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1202))));
        View other_1 = findViewById(R.id.other_1);
        other_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1203))));
        View source_1 = findViewById(R.id.source_1);
        source_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1204))));
        View info_1 = findViewById(R.id.info_1);
        info_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1205))));
        View mix2_1 = findViewById(R.id.mix2_1);
        mix2_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1206))));
        View cc_1 = findViewById(R.id.cc_1);
        cc_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1207))));
        View timer_1 = findViewById(R.id.timer_1);
        timer_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1208))));
        View lock_1 = findViewById(R.id.lock_1);
        lock_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1209))));
        View hold_1 = findViewById(R.id.hold_1);
        hold_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1210))));
        View exit_1 = findViewById(R.id.exit_1);
        exit_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1211))));
        View music_1 = findViewById(R.id.music_1);
        music_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1212))));
        View movies_1 = findViewById(R.id.movies_1);
        movies_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1213))));
        View forward_1 = findViewById(R.id.forward_1);
        forward_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1214))));
        View previous_1 = findViewById(R.id.previous_1);
        previous_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1215))));
        View next_1 = findViewById(R.id.next_1);
        next_1.setOnClickListener(new IrButtonListener(buildPattern(StringDecoder.decode(1216))));
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where onCreate did not reach the banner setup; the ad is
        // released before the superclass tears the activity down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        // This flag is set only when the menu is a MenuBuilder. Other menu types are left as
        // they are.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // The inflated menu must contain action_vibrate, because findItem returns null for a
        // missing id and the next line would then throw. The check mark is synced from vibrateOn,
        // which onCreate loaded from preferences.
        vibrateItem = menu.findItem(R.id.action_vibrate);
        vibrateItem.setChecked(vibrateOn);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        Dialog dialog;
        switch (item.getItemId()) {
            // Tries the first intent and, only if no activity can handle it, falls back to a
            // second URI; both URIs end with this app's package name.
            case R.id.action_download:
                try {
                    startActivity(new Intent(StringDecoder.decode(1220), Uri.parse(StringDecoder.decode(1221) + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(StringDecoder.decode(1222),
                            Uri.parse(StringDecoder.decode(1223) + getPackageName()));
                    startActivity(intent);
                }
                return true;

            case R.id.action_close:
                finish();
                return true;

            // Brings back the action bar that a long press on the power-on button hid.
            case R.id.action_reset:
                Toast.makeText(this, StringDecoder.decode(1224), Toast.LENGTH_LONG).show();
                getSupportActionBar().show();
                return true;

            case R.id.action_home:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            // Flips the current check state, updates vibrateOn in memory for the listeners, and
            // saves the new value; apply() writes to disk asynchronously, so the method returns at
            // once.
            case R.id.action_vibrate:
                SharedPreferences vib = getSharedPreferences(StringDecoder.decode(1217), MODE_PRIVATE);
                SharedPreferences.Editor editor = vib.edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateOn = false;
                    editor.putBoolean(StringDecoder.decode(1218), false);
                } else {
                    item.setChecked(true);
                    vibrateOn = true;
                    editor.putBoolean(StringDecoder.decode(1219), true);
                }
                editor.apply();
                return true;

            // Builds a text share with a subject-type extra and a body made of a prefix plus a
            // link ending in the package name, then wraps it in a chooser so the user picks the
            // target app.
            case R.id.action_share:
                intent = new Intent(StringDecoder.decode(1233));
                String loc = getApplicationContext().getPackageName();
                StringDecoder.decode(1234);
                String link;
                try {
                    link = StringDecoder.decode(1235) + loc;
                } catch (android.content.ActivityNotFoundException anfe) {
                    link = StringDecoder.decode(1236) + loc;
                }
                intent.setType(StringDecoder.decode(1237));
                String sLink = StringDecoder.decode(1238) + link;
                String email = StringDecoder.decode(1239);
                intent.putExtra(StringDecoder.decode(1240), email);
                intent.putExtra(StringDecoder.decode(1241), sLink);
                intent = Intent.createChooser(intent, StringDecoder.decode(1242));
                startActivity(intent);
                return true;

            case R.id.action_sendmail:
                Intent emailIntent = new Intent(StringDecoder.decode(1225));
                // setData clears any type and setType clears any data, so setDataAndType below
                // sets both together to keep the URI and the MIME type on the intent.
                emailIntent.setData(Uri.parse(StringDecoder.decode(1226)));
                String[] to = {StringDecoder.decode(1227)};
                emailIntent.putExtra(StringDecoder.decode(1228), to);
                emailIntent.putExtra(StringDecoder.decode(1229), StringDecoder.decode(1230));
                emailIntent.setDataAndType(emailIntent.getData(), StringDecoder.decode(1231));
                emailIntent = Intent.createChooser(emailIntent, StringDecoder.decode(1232));
                startActivity(emailIntent);
                return true;

            case R.id.action_addusers:
                Intent addu = new Intent(this, AddUser.class);
                this.startActivity(addu);
                return true;
            // Each selection builds a new dialog from the layout; each of its three buttons opens
            // another activity using the application context.
            case R.id.action_movies:
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.remfragmain);
                Button movies_3 = (Button) dialog.findViewById(R.id.movies_3);
                movies_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(intent1);
                    }
                });
                Button documentries_2 = (Button) dialog.findViewById(R.id.documentries_2);
                documentries_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(intent1);
                    }
                });
                Button show2 = (Button) dialog.findViewById(R.id.show1_2);
                show2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(intent1);
                    }
                });
                dialog.show();
                return true;

            // Works like the item above, with a different layout and three other target
            // activities; a new dialog is created each time the item is chosen.
            case R.id.action_shift:
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.activity_change);
                Button allTv = (Button) dialog.findViewById(R.id.allTV);
                allTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(intent1);
                    }
                });
                Button tatasky = (Button) dialog.findViewById(R.id.tatasky);
                tatasky.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(intent1);
                    }
                });
                Button syntex = (Button) dialog.findViewById(R.id.syntex);
                syntex.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(intent1);
                    }
                });
                dialog.show();
                return true;
        }

        // Any item id not handled above falls through to the superclass implementation.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores this activity's fully qualified class name each time the screen pauses, so later
        // reads of that key find this screen as the one most recently left.
        SharedPreferences homelevel_pref = getSharedPreferences(StringDecoder.decode(1244), MODE_PRIVATE);
        SharedPreferences.Editor editor = homelevel_pref.edit();
        editor.putString(StringDecoder.decode(1245), remfrag9.class.getName());
        // commit() writes synchronously and returns whether the write succeeded, so the value is
        // on disk before onPause returns; its return value is ignored here.
        editor.commit();
    }
}
