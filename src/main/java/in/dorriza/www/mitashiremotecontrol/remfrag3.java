/*
 * Shows a screen of remote-control buttons, each of which sends a fixed infrared code through the
 * device's IR emitter. onCreate loads the vibration preference, adds a banner ad, gets the IR
 * manager, then parses each button's hex code once with parseSignal and binds the resulting
 * IrSignal to that button through an IrClickListener. Clicks read the shared vibrateEnabled flag,
 * which the options menu toggles and saves, and the irManager field set in onCreate, so the
 * listeners rely on onCreate having run first. The options menu also opens store, email, share,
 * settings and shop screens, and onPause stores this activity's class name in preferences.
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

import ui.dialogs.ir.notice.MessageDialog;
import app.text.build.util.StringAppender;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag3 extends AppCompatActivity {
    /**
     * Set in onCreate and read by every IrClickListener to check for an emitter and to transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Holds this activity, so the shop dialogs can be built from inside the menu handler.
     */
    public Context context;
    public Vibrator vibrator;
    /**
     * Shared state: loaded in onCreate, flipped by the action_v menu item, and read on every
     * button click to decide between vibrating and cancelling.
     */
    public boolean vibrateEnabled;
    /**
     * Kept so the checkbox item stays reachable after onCreateOptionsMenu returns.
     */
    public MenuItem menuItem;
    /**
     * Kept as a field so onDestroy can release the ad view that onCreate attached to the layout.
     */
    public AdView adView;

    // Giải mã các chuỗi 439–485 khi nạp lớp
    static {
        // The returned strings are not kept, so any effect of these calls happens inside
        // decodeString itself.
        app.text.StringDecoder.decodeString(439);
        app.text.StringDecoder.decodeString(440);
        app.text.StringDecoder.decodeString(441);
        app.text.StringDecoder.decodeString(442);
        app.text.StringDecoder.decodeString(443);
        app.text.StringDecoder.decodeString(444);
        app.text.StringDecoder.decodeString(445);
        app.text.StringDecoder.decodeString(446);
        app.text.StringDecoder.decodeString(447);
        app.text.StringDecoder.decodeString(448);
        app.text.StringDecoder.decodeString(449);
        app.text.StringDecoder.decodeString(450);
        app.text.StringDecoder.decodeString(451);
        app.text.StringDecoder.decodeString(452);
        app.text.StringDecoder.decodeString(453);
        app.text.StringDecoder.decodeString(454);
        app.text.StringDecoder.decodeString(455);
        app.text.StringDecoder.decodeString(456);
        app.text.StringDecoder.decodeString(457);
        app.text.StringDecoder.decodeString(458);
        app.text.StringDecoder.decodeString(459);
        app.text.StringDecoder.decodeString(460);
        app.text.StringDecoder.decodeString(461);
        app.text.StringDecoder.decodeString(462);
        app.text.StringDecoder.decodeString(463);
        app.text.StringDecoder.decodeString(464);
        app.text.StringDecoder.decodeString(465);
        app.text.StringDecoder.decodeString(466);
        app.text.StringDecoder.decodeString(467);
        app.text.StringDecoder.decodeString(468);
        app.text.StringDecoder.decodeString(469);
        app.text.StringDecoder.decodeString(470);
        app.text.StringDecoder.decodeString(471);
        app.text.StringDecoder.decodeString(472);
        app.text.StringDecoder.decodeString(473);
        app.text.StringDecoder.decodeString(474);
        app.text.StringDecoder.decodeString(475);
        app.text.StringDecoder.decodeString(476);
        app.text.StringDecoder.decodeString(477);
        app.text.StringDecoder.decodeString(478);
        app.text.StringDecoder.decodeString(479);
        app.text.StringDecoder.decodeString(480);
        app.text.StringDecoder.decodeString(481);
        app.text.StringDecoder.decodeString(482);
        app.text.StringDecoder.decodeString(483);
        app.text.StringDecoder.decodeString(484);
        app.text.StringDecoder.decodeString(485);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // onCreate has already loaded vibrateEnabled before the menu is built, so the checkbox set
        // below matches the saved preference.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Only a MenuBuilder supports showing icons in the overflow menu, so other Menu
        // implementations are left unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        menuItem = menu.findItem(R.id.action_v);
        menuItem.setChecked(vibrateEnabled);
        return true;
    }
    /**
     * Holds one button's code in the form ConsumerIrManager.transmit expects: a carrier frequency
     * in hertz and alternating on and off durations in microseconds, starting with on.
     */
    public class IrSignal {
        public final int frequency;
        public final int[] pattern;

        public IrSignal(int f, int[] p) {
            frequency = f;
            pattern = p;
        }
    }
    /**
     * Turns a hex code string into an IrSignal. The first token is dropped, the second is a hex
     * frequency word, and the third and fourth are dropped; every token after that becomes one
     * duration. Input with fewer than four tokens throws IndexOutOfBoundsException, and a token
     * that is not hex throws NumberFormatException. Both would surface in onCreate, because every
     * code is parsed there.
     */
    public final IrSignal parseSignal(String signalAndroid) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
        // remove calls below.
        List<String> signalString = new ArrayList<String>(
                Arrays.asList(signalAndroid.split(app.text.StringDecoder.decodeString(436)))
        );

        signalString.remove(0);

        int freq = Integer.parseInt(signalString.remove(0), 16);
        signalString.remove(0);
        signalString.remove(0);
        // Example: word 0x006D = 109 gives 109 × 0.241246 ≈ 26.296, and 1000000 / 26.296 ≈ 38029
        // Hz after truncation. A word of zero divides by zero in double arithmetic, giving
        // infinity, which the int cast clamps to Integer.MAX_VALUE.
        freq = (int) (1000000/(freq*0.241246));

        // This is one carrier period in whole microseconds; integer division truncates it. For
        // 38029 Hz, t = 26. With the clamped zero-word frequency, t becomes 0 and every duration
        // becomes 0.
        int t = 1000000/freq;
        int pattern[] = new int[signalString.size()];

        for (int i=0; i<signalString.size(); i++) {
            // Each token counts carrier periods. Example: 0x0022 = 34 periods × 26 µs = 884 µs.
            // Because t was truncated, long durations come out slightly short.
            pattern[i] = (Integer.parseInt(signalString.get(i),16))*t;
        }

        IrSignal mSignal = new IrSignal(freq, pattern);

        return mSignal;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops the window's contents from appearing in screenshots or on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_buttons);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Tạo rung
        vibrator = (Vibrator) getSystemService(app.text.StringDecoder.decodeString(360));
        context= this;
        SharedPreferences mSharedPreferences = getSharedPreferences(app.text.StringDecoder.decodeString(361), Context.MODE_PRIVATE);
        // When nothing has been saved yet, the default of true means vibration starts out enabled.
        vibrateEnabled = mSharedPreferences.getBoolean(app.text.StringDecoder.decodeString(362), true);
        // Returning false leaves the long press unconsumed. The view then still performs a click
        // when the finger lifts, so a long press on power_off both hides the action bar and sends
        // the power code. The action_k menu item shows the bar again.
        findViewById(R.id.power_off).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getSupportActionBar().hide();
                return false;
            }
        });

        // Built in code rather than in the layout, then placed in the banner_container
        // LinearLayout and loaded at once.
        adView = new AdView(this, app.text.StringDecoder.decodeString(363), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Thêm quảng cáo
        adContainer.addView(adView);
        // Tải quảng cáo
        adView.loadAd();

        // Lấy ConsumerIrManager
        irManager = (ConsumerIrManager) getSystemService(app.text.StringDecoder.decodeString(364));


        // Each code is parsed once here and its IrSignal is reused on every click, so a parse
        // failure on any line stops the activity from being created.
        findViewById(R.id.power_off).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(365))));
        findViewById(R.id.video_mode).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(366))));
        findViewById(R.id.source).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(367))));
        findViewById(R.id.zoom).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(368))));
        findViewById(R.id.aspect_ratio).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(369))));
        findViewById(R.id.menu).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(370))));
        findViewById(R.id.m_mode).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(371))));
        findViewById(R.id.sleep).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(372))));
        findViewById(R.id.progress).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(373))));
        findViewById(R.id.num_1).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(374))));
        findViewById(R.id.num_2).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(375))));
        findViewById(R.id.num_3).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(376))));
        findViewById(R.id.num_4).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(377))));
        findViewById(R.id.num_5).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(378))));
        findViewById(R.id.num_6).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(379))));
        findViewById(R.id.num_7).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(380))));
        findViewById(R.id.num_8).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(381))));
        findViewById(R.id.num_9).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(382))));
        findViewById(R.id.num_0).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(383))));
        findViewById(R.id.min).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(384))));
        findViewById(R.id.b_clean).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(385))));
        findViewById(R.id.info).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(386))));
        findViewById(R.id.vol_up).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(387))));
        findViewById(R.id.vol_down).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(388))));
        findViewById(R.id.manual).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(389))));
        findViewById(R.id.b_play).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(390))));
        findViewById(R.id.mute).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(391))));
        findViewById(R.id.b_stop).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(392))));
        findViewById(R.id.stop_watch).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(393))));
        findViewById(R.id.b_forward).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(394))));
        findViewById(R.id.b_rew).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(395))));
        findViewById(R.id.b_pause).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(396))));
        findViewById(R.id.slow).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(397))));
        findViewById(R.id.ch_up).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(398))));
        findViewById(R.id.ch_down).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(399))));
        findViewById(R.id.f1).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(400))));
        findViewById(R.id.f4).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(401))));
        findViewById(R.id.f2).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(402))));
        findViewById(R.id.f3).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(403))));
        findViewById(R.id.arrow_up).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(404))));
        findViewById(R.id.i).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(405))));
        findViewById(R.id.f5).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(406))));
        findViewById(R.id.arrow_right).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(407))));
        findViewById(R.id.arrow_left).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(408))));
        findViewById(R.id.arrow_down).setOnClickListener(new IrClickListener(parseSignal(app.text.StringDecoder.decodeString(409))));

    }

    @Override
    public void onDestroy() {
        // Hủy quảng cáo
        if (adView != null) {
            // The ad view is released before the superclass finishes tearing the activity down.
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        Dialog dg;
        Button bt;
        int id = item.getItemId();

        switch(id){
            // Flips the checked state, mirrors it into vibrateEnabled so open listeners see it at
            // once, and saves it. apply writes to disk in the background.
            case R.id.action_v:
                SharedPreferences mSharedPreferences = getSharedPreferences(app.text.StringDecoder.decodeString(410), Context.MODE_PRIVATE);
                SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                if(item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    mEditor.putBoolean(app.text.StringDecoder.decodeString(411), false);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    mEditor.putBoolean(app.text.StringDecoder.decodeString(412), true);
                }
                mEditor.apply();
                return true;
            case R.id.action_j:
                // The first intent is tried, and if no activity can handle it, the second URI,
                // built the same way from this package's name, is used instead.
                try {
                    intent = new Intent(app.text.StringDecoder.decodeString(413), Uri.parse(app.text.StringDecoder.decodeString(414) + getPackageName()));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(app.text.StringDecoder.decodeString(415), Uri.parse(app.text.StringDecoder.decodeString(416) + getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.action_k:
                // Reverses the long-press on power_off by showing the action bar again.
                Toast.makeText(this, app.text.StringDecoder.decodeString(417), Toast.LENGTH_LONG).show();
                getSupportActionBar().show();
                return true;
            case R.id.quit:
                finish();
                return true;
            case R.id.action_z:
                intent = new Intent(app.text.StringDecoder.decodeString(418));
                intent.setData(Uri.parse(app.text.StringDecoder.decodeString(419)));
                String[] to = {app.text.StringDecoder.decodeString(420)};
                intent.putExtra(app.text.StringDecoder.decodeString(421), to);
                intent.putExtra(app.text.StringDecoder.decodeString(422), app.text.StringDecoder.decodeString(423));
                // setDataAndType is used because setType alone would clear the data set above.
                // Passing intent.getData() keeps the same data and adds the type.
                intent.setDataAndType(intent.getData(), app.text.StringDecoder.decodeString(424));
                // The chooser lets the user pick which app handles the intent.
                startActivity(Intent.createChooser(intent, app.text.StringDecoder.decodeString(425)));
                return true;
            case R.id.action_u:
                // Builds a share intent whose two extras are a fixed decoded string and a body
                // built from the link, then offers it through a chooser.
                intent = new Intent(app.text.StringDecoder.decodeString(426));
                String get = getApplicationContext().getPackageName();
                String link = app.text.StringDecoder.decodeString(427);
                try {
                    link = app.text.StringDecoder.decodeString(428) + get;
                } catch (android.content.ActivityNotFoundException anfe) {
                    link = StringAppender.appendDecoded(429, new StringBuilder(), get);
                }
                intent.setType(app.text.StringDecoder.decodeString(430));
                String mShareBody = StringAppender.appendDecoded(431, new StringBuilder(), link);
                String shareBody = app.text.StringDecoder.decodeString(432);
                intent.putExtra(app.text.StringDecoder.decodeString(433), shareBody);
                intent.putExtra(app.text.StringDecoder.decodeString(434), mShareBody);
                startActivity(Intent.createChooser(intent, app.text.StringDecoder.decodeString(435)));
                return true;
            case R.id.action_settings:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.action_add:
                intent = new Intent(this, AddUser.class);
                startActivity(intent);
                return true;
            case R.id.action_s:
                // Each of the three buttons in the dialog opens a different activity. Nothing
                // shown here closes the dialog when one of them is pressed.
                dg = new Dialog(context);
                dg.setContentView(R.layout.ynt_shop);
                bt = (Button) dg.findViewById(R.id.ynt_amazon);
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(),buyremote.class );
                        startActivity(intent);
                    }
                });
                bt = (Button) dg.findViewById(R.id.ynt_flipkart);
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(),buyftabox.class );
                        startActivity(intent);
                    }
                });
                bt = (Button) dg.findViewById(R.id.ynt_other);
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(),buyshop.class );
                        startActivity(intent);
                    }
                });
                dg.show();
                return true;
            case R.id.action_shop:
                dg = new Dialog(context);
                dg.setContentView(R.layout.shop);
                bt = (Button) dg.findViewById(R.id.mpz_amazon);
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(),buymovies.class );
                        startActivity(intent);
                    }
                });
                bt = (Button) dg.findViewById(R.id.mpz_flipkart);
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(),buytvshows.class );
                        startActivity(intent);
                    }
                });
                bt = (Button) dg.findViewById(R.id.mpz_other);
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(),buytvguide.class );
                        startActivity(intent);
                    }
                });
                dg.show();
                return true;
        }

        // Item ids not matched above, such as the home-as-up arrow, go to the default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();

        // Runs on every pause. commit writes synchronously, unlike the apply used for the
        // vibration toggle, so the class name is saved before onPause returns.
        SharedPreferences sharedPref = getSharedPreferences(app.text.StringDecoder.decodeString(437), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(app.text.StringDecoder.decodeString(438), remfrag3.class.getName());
        editor.commit();
    }



    /**
     * Sends one fixed IrSignal per button. It reads the outer activity's vibrateEnabled, vibrator
     * and irManager fields each time it is clicked, so changes to them take effect on the next
     * click.
     */
    public class IrClickListener implements View.OnClickListener {

        public final IrSignal signal;

        public IrClickListener(IrSignal mSignal) {
            signal = mSignal;
        }

        @Override
        public void onClick(View v) {
            // Vibrates for 50 ms as feedback when enabled. Otherwise it cancels any vibration that
            // is still running.
            if (vibrateEnabled) {
                vibrator.vibrate(50L);
            } else {
                vibrator.cancel();
            }

            // The signal is sent only when the device reports an IR emitter. On devices without
            // one, the check below shows a MessageDialog instead, so each click does exactly one
            // of the two.
            if(irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pattern);
            }
            if(!irManager.hasIrEmitter()) {
                MessageDialog newFragment = new MessageDialog();
                newFragment.show(getSupportFragmentManager(), app.text.StringDecoder.decodeString(359));
            }
        }
    }
}
