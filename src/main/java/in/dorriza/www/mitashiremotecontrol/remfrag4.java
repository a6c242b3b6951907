/*
 * Turns the on-screen buttons into an infrared remote. onCreate decodes one hex code string per
 * button through parseSignal into an IrSignal and binds it to an IrClickListener, which vibrates
 * and sends the signal through ConsumerIrManager when the button is tapped. onCreate loads the
 * vibrate flag from SharedPreferences before the options menu is built, so onCreateOptionsMenu can
 * show it, and the menu later toggles it and saves it again. The menu also opens rating, contact,
 * share and store screens, and onPause records this class as the last screen used. A banner ad is
 * attached in onCreate and released in onDestroy.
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

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.text.StringDecoder;
import app.text.build.util.StringAppender;
import ui.dialogs.ir.notice.MessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * onCreate fills the fields that the click listeners and menu handlers read later, so none of
 * those handlers may run before onCreate finishes.
 */
public class remfrag4 extends AppCompatActivity {
    static {
        StringDecoder.decodeString(572);
        StringDecoder.decodeString(573);
        StringDecoder.decodeString(574);
        StringDecoder.decodeString(575);
        StringDecoder.decodeString(576);
        StringDecoder.decodeString(577);
        StringDecoder.decodeString(578);
        StringDecoder.decodeString(579);
        StringDecoder.decodeString(580);
        StringDecoder.decodeString(581);
        StringDecoder.decodeString(582);
        StringDecoder.decodeString(583);
        StringDecoder.decodeString(584);
        StringDecoder.decodeString(585);
        StringDecoder.decodeString(586);
        StringDecoder.decodeString(587);
        StringDecoder.decodeString(588);
        StringDecoder.decodeString(589);
        StringDecoder.decodeString(590);
        StringDecoder.decodeString(591);
        StringDecoder.decodeString(592);
        StringDecoder.decodeString(593);
        StringDecoder.decodeString(594);
        StringDecoder.decodeString(595);
        StringDecoder.decodeString(596);
        StringDecoder.decodeString(597);
        StringDecoder.decodeString(598);
        StringDecoder.decodeString(599);
        StringDecoder.decodeString(600);
        StringDecoder.decodeString(601);
        StringDecoder.decodeString(602);
        StringDecoder.decodeString(603);
        StringDecoder.decodeString(604);
        StringDecoder.decodeString(605);
        StringDecoder.decodeString(606);
        StringDecoder.decodeString(607);
        StringDecoder.decodeString(608);
        StringDecoder.decodeString(609);
        StringDecoder.decodeString(610);
        StringDecoder.decodeString(611);
        StringDecoder.decodeString(612);
        StringDecoder.decodeString(613);
        StringDecoder.decodeString(614);
        StringDecoder.decodeString(615);
        StringDecoder.decodeString(616);
        StringDecoder.decodeString(617);
        StringDecoder.decodeString(618);
        StringDecoder.decodeString(619);
        StringDecoder.decodeString(620);
        StringDecoder.decodeString(621);
        StringDecoder.decodeString(622);
        StringDecoder.decodeString(623);
        StringDecoder.decodeString(624);
    }

    /**
     * Kept as a field so that onDestroy can release the banner that onCreate creates and loads.
     */
    public AdView adView;

    public MenuItem vibrateItem;
    /**
     * Shared by every IrClickListener and by the menu. onCreate loads it with a default of true,
     * the vibrateswitch item flips it, and each tap reads it at click time, so a change applies on
     * the next tap without rebinding any listener.
     */
    public boolean vibrateEnabled;
    /**
     * Obtained in onCreate and used on every tap, both to vibrate and to cancel.
     */
    public Vibrator vibrator;
    /**
     * Set to this activity in onCreate and used as the Dialog context in the get_mov and getapps
     * menu cases.
     */
    public Context context;

    /**
     * Looked up in onCreate before any listener is bound, and asked for an emitter on each click.
     */
    public ConsumerIrManager irManager;

    /**
     * Runs after onCreate, so vibrateEnabled already holds the saved value when the checkbox is
     * set from it. setOptionalIconsVisible is a restricted AppCompat call, which is why the lint
     * check is suppressed; it makes the overflow entries show their icons.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_remote, menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Requires menu_remote to contain vibrateswitch, because findItem returns null otherwise
        // and setChecked would then throw.
        vibrateItem = menu.findItem(R.id.vibrateswitch);
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    /**
     * Pair handed to ConsumerIrManager.transmit: the carrier frequency in hertz and the
     * alternating on/off durations in microseconds, as parseSignal builds them. The array is
     * stored as given, not copied.
     */
    public class IrSignal {

        public final int frequency;
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * One instance per button, each holding its own signal parsed in advance, so no parsing
     * happens on a tap.
     */
    public class IrClickListener implements View.OnClickListener {

        public final IrSignal signal;

        public IrClickListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View view) {
            // Gives a 50 ms buzz when vibration is enabled; otherwise cancel stops any vibration
            // still running.
            if (vibrateEnabled) vibrator.vibrate(50L);
            else vibrator.cancel();
            // transmit needs an emitter, so it runs only when one is present; on a device without
            // one, the second check shows MessageDialog under a fragment tag from StringDecoder.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pattern);
            }
            if (!irManager.hasIrEmitter()) {
                new MessageDialog().show(getSupportFragmentManager(), StringDecoder.decodeString(486));
            }
        }
    }

    /**
     * Splits the code string into hex tokens on a separator from StringDecoder. Token 0 is
     * dropped, token 1 is the frequency word, tokens 2 and 3 are dropped, and every remaining
     * token is a burst count. The split is copied into an ArrayList because Arrays.asList is
     * fixed-size and remove would throw. Fewer than four tokens throws IndexOutOfBoundsException,
     * and a non-hex token throws NumberFormatException, both during onCreate.
     */
    public final IrSignal parseSignal(String csv) {
        List<String> data = new ArrayList<>(Arrays.asList(csv.split(StringDecoder.decodeString(569))));
        data.remove(0);
        // Parsed in base 16, so a token of 006D gives 109.
        int frequency = Integer.parseInt(data.remove(0), 16);
        {
            data.remove(0);
            data.remove(0);
        }
        // Convert the frequency word to a carrier frequency and scale the burst counts to microseconds.
        int carrierFrequency = (int) (1000000 / (frequency * 0.241246));
        // Integer division: 1000000 / 38029 = 26, so the fraction of about 0.3 is dropped and each
        // count unit becomes 26 microseconds. A carrier above 1000000 makes this 0, and then every
        // duration is 0.
        int pulse = 1000000 / carrierFrequency;
        int[] pattern = new int[data.size()];
        for (int idx = 0; idx < data.size(); ++idx) {
            // Each count becomes microseconds: a token of 0018 (24) times 26 gives 624.
            pattern[idx] = pulse * Integer.parseInt(data.get(idx), 16);
        }
        return new IrSignal(carrierFrequency, pattern);
    }
    /**
     * WrongViewCast is suppressed for the LinearLayout cast of banner_container below.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays. It is set
        // before any content is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_rem2);
        // Requires a theme that has an action bar, because the result of getSupportActionBar is
        // used without a null check here, in the long-click listener and in the refresh item.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The service name comes from StringDecoder, and the result is cast to Vibrator; every
        // click then uses this object.
        vibrator = (Vibrator) getSystemService(StringDecoder.decodeString(487));

        context = this;

        final SharedPreferences settings = getSharedPreferences(StringDecoder.decodeString(488), 0);

        // Defaults to true, so vibration stays on until the user turns it off from the menu.
        vibrateEnabled = settings.getBoolean(StringDecoder.decodeString(489), true);

        // Long-pressing power hides the action bar, and the refresh menu item shows it again.
        // Returning false leaves the long press unconsumed, so when the press is released the
        // power button's click listener still runs and sends the power signal.
        findViewById(R.id.rem2_power).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                getSupportActionBar().hide();
                return false;
            }
        });

        // The placement id comes from StringDecoder. The view is added to banner_container before
        // loadAd is called, and onDestroy releases it.
        adView = new AdView(this, StringDecoder.decodeString(490), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Must be assigned before the listeners below are bound, because every click reads it.
        irManager = (ConsumerIrManager) getSystemService(StringDecoder.decodeString(491));
        // Each row parses one code string now, at startup, and binds the result to a view given by
        // a raw integer id. findViewById returns null for an id missing from activity_rem2, and
        // setOnClickListener would then throw. The power button uses its R constant and keeps the
        // long-click listener set above.
        findViewById(2131296612).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(492))));
        findViewById(R.id.rem2_power).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(493))));
        findViewById(2131296617).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(494))));
        findViewById(2131296651).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(495))));
        findViewById(2131296647).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(496))));
        findViewById(2131296598).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(497))));
        findViewById(2131296597).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(498))));
        findViewById(2131296639).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(499))));
        findViewById(2131296638).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(500))));
        findViewById(2131296589).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(501))));
        findViewById(2131296615).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(502))));
        findViewById(2131296581).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(503))));
        findViewById(2131296660).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(504))));
        findViewById(2131296583).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(505))));
        findViewById(2131296619).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(506))));
        findViewById(2131296636).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(507))));
        findViewById(2131296649).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(508))));
        findViewById(2131296654).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(509))));
        findViewById(2131296618).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(510))));
        findViewById(2131296582).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(511))));
        findViewById(2131296580).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(512))));
        findViewById(2131296657).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(513))));
        findViewById(2131296656).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(514))));
        findViewById(2131296635).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(515))));
        findViewById(2131296637).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(516))));
        findViewById(2131296661).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(517))));
        findViewById(2131296640).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(518))));
        findViewById(2131296626).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(519))));
        findViewById(2131296652).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(520))));
        findViewById(2131296608).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(521))));
        findViewById(2131296633).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(522))));
        findViewById(2131296586).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(523))));
        findViewById(2131296616).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(524))));
        findViewById(2131296610).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(525))));
        findViewById(2131296590).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(526))));
        findViewById(2131296621).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(527))));
        findViewById(2131296591).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(528))));
        findViewById(2131296594).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(529))));
        findViewById(2131296593).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(530))));
        findViewById(2131296624).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(531))));
        findViewById(2131296632).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(532))));
        findViewById(2131296600).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(533))));
        findViewById(2131296646).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(534))));
        findViewById(2131296613).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(535))));
        findViewById(2131296596).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(536))));
        findViewById(2131296603).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(537))));
        findViewById(2131296565).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(538))));
        findViewById(2131296629).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(539))));
        findViewById(2131296602).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(540))));
        findViewById(2131296658).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(541))));
        findViewById(2131296578).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decodeString(542))));

    }

    /**
     * Destroys the banner before the superclass tears the activity down.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Handles the menu items by id and returns true for each one it handles.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Dialog dialog;
        Button btnYesGrid;
        View.OnClickListener listener;
        Intent intent;
        switch (item.getItemId()) {
            case R.id.add_cb_page:
                Intent add_cbtn_grid = new Intent(this, AddUser.class);
                startActivity(add_cbtn_grid);
                return true;
            case R.id.rateus:

                try{
                    // Tries the first intent, and if no app handles it, retries with a second
                    // action and URI; both are built from StringDecoder strings plus this package
                    // name. If the fallback also finds no handler, that second
                    // ActivityNotFoundException is not caught.
                    startActivity(new Intent(StringDecoder.decodeString(546), Uri.parse(StringDecoder.decodeString(547) + getPackageName())));
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(StringDecoder.decodeString(548), Uri.parse(StringDecoder.decodeString(549)+getPackageName())));
                }
                return true;

            case R.id.contusgmail:

                // The action, MIME type, recipient and both extras all come from StringDecoder,
                // and the message text has this package name appended.
                intent = new Intent(StringDecoder.decodeString(559));
                String user = getApplicationContext().getPackageName();
                String name = StringDecoder.decodeString(560);
                try{
                    user = StringDecoder.decodeString(561)+user;
                }
                catch(ActivityNotFoundException e)
                {
                    user = StringAppender.appendDecoded(562, new StringBuilder(), user);
                }

                intent.setType(StringDecoder.decodeString(563));
                String text = StringAppender.appendDecoded(564, new StringBuilder(), user);
                String recipient = StringDecoder.decodeString(565);
                intent.putExtra(StringDecoder.decodeString(566),recipient);
                intent.putExtra(StringDecoder.decodeString(567),text);
                // createChooser makes the system show a picker instead of opening a default app.
                intent = Intent.createChooser(intent, StringDecoder.decodeString(568));
                startActivity(intent);
                return true;
            case R.id.shareapp:

                // setDataAndType sets the URI read back from getData together with the type,
                // because a later setType call alone would clear the data set here.
                intent = new Intent(StringDecoder.decodeString(551));
                intent.setData(Uri.parse(StringDecoder.decodeString(552)));
                String[] email = {StringDecoder.decodeString(553)};
                intent.putExtra(StringDecoder.decodeString(554), email);
                intent.putExtra(StringDecoder.decodeString(555), StringDecoder.decodeString(556));
                intent.setDataAndType(intent.getData(), StringDecoder.decodeString(557));
                intent = Intent.createChooser(intent, StringDecoder.decodeString(558));
                startActivity(intent);
                return true;
            case R.id.menu_rem2:
                Intent rem1 = new Intent(this, MainActivity.class);
                startActivity(rem1);
                return true;
            // Quit closes this screen and returns to whatever started it.
            case R.id.quit:
                this.finish();
                return true;
            case R.id.refresh:
                // Shows a toast and brings back the action bar that the power long-press hid.
                Toast.makeText(this, StringDecoder.decodeString(550), Toast.LENGTH_LONG).show();
                getSupportActionBar().show();
                return true;
            case R.id.vibrateswitch:
                // The system does not toggle a checkable menu item, so this case flips the check
                // mark, the field and the saved flag together. apply writes the change to disk in
                // the background.
                final SharedPreferences.Editor editor = getSharedPreferences(StringDecoder.decodeString(543), 0).edit();

                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringDecoder.decodeString(544), false);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean(StringDecoder.decodeString(545), true);
                }
                editor.apply();
                return true;
            case R.id.get_mov:
                // Uses the context field set in onCreate. Each of the three buttons starts its own
                // activity, and none of them dismisses the dialog.
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.ad_mov_dialog);
                ((Button) dialog.findViewById(R.id.btn_remote)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(i);
                    }
                });

                ((Button) dialog.findViewById(R.id.btn_ftabox)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(i);

                    }
                });

                // Stored in the btnYesGrid and listener locals declared at the top of the method,
                // which the getapps case reuses.
                btnYesGrid = dialog.findViewById(R.id.btn_shop);
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(i);

                    }
                };
                btnYesGrid.setOnClickListener(listener);
                dialog.show();
                return true;
            case R.id.getapps:
                // Follows the same pattern as get_mov, with the apps layout and three other target
                // activities.
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.ad_apps_dialog);
                ((Button) dialog.findViewById(R.id.get_movies)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(i);
                    }
                });

                ((Button) dialog.findViewById(R.id.tv_shows)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(i);

                    }
                });
                btnYesGrid = dialog.findViewById(R.id.tv_guide);
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(i);

                    }
                };
                btnYesGrid.setOnClickListener(listener);
                dialog.show();
                return true;
        }
        // Ids not matched by any case above go to the superclass.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Remember this screen as the last one opened.
        SharedPreferences settings = getSharedPreferences(StringDecoder.decodeString(570), 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringDecoder.decodeString(571), remfrag4.class.getName());
        // commit blocks until the write finishes, unlike the apply used by the vibrate toggle, so
        // the class name is stored before onPause returns.
        editor.commit();
    }

}
