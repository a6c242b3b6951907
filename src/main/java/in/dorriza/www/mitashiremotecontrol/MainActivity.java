package in.dorriza.www.mitashiremotecontrol;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.text.StringDecoder;
import app.ui.main.pager.ViewPagerAdapter;

import b.t.z;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.scottyab.rootbeer.Const;
import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.RootBeerNative;
import com.scottyab.rootbeer.util.QLog;

import hotchemi.android.rate.AppRate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
    public ViewPager viewPager;
    public ViewPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public Context context;

    @Override
    @SuppressLint({"WrongViewCast"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE, passed as both value and mask. It blocks
        // screenshots and non-secure displays from showing this window.
        getWindow().setFlags(8192, 8192);
        setContentView(2131492892);
        this.context = this;
        // Refuse to run on rooted devices
        RootBeer rootBeer = new RootBeer(this);
        boolean rooted;
        // The only path that sets rooted to false is the break at the very end, after every check
        // has passed.
        checks: {
            // A true result from any rootBeer.a overload marks a finding, so each call is negated
            // before moving on.
            if (!rootBeer.a(new ArrayList<>(Arrays.asList(Const.a)))) {
                ArrayList<String> dangerousApps = new ArrayList<>();
                dangerousApps.addAll(Arrays.asList(Const.b));
                if (!rootBeer.a(dangerousApps) && !rootBeer.a("su")) {
                    Map<String, String> dangerousProps = new HashMap<>();
                    dangerousProps.put("ro.debuggable", "1");
                    dangerousProps.put("ro.secure", "0");
                    String[] propLines;
                    try {
                        InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream();
                        if (inputStream != null) {
                            // The "\\A" delimiter makes next() return the whole stream as one
                            // token. An empty stream throws NoSuchElementException, which is
                            // caught below and treated as no output.
                            propLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                        } else {
                            propLines = null;
                        }
                    } catch (IOException | NoSuchElementException e) {
                        QLog.a(e);
                        // If getprop cannot run, the property check is skipped rather than counted
                        // as a hit.
                        propLines = null;
                    }
                    boolean dangerousPropFound = false;
                    if (propLines != null) {
                        for (String line : propLines) {
                            for (String key : dangerousProps.keySet()) {
                                // The key and its bracketed value are matched with contains()
                                // anywhere on the line. For example, "[ro.secure]: [0]" matches
                                // key ro.secure with badValue "[0]".
                                if (line.contains(key)) {
                                    String badValue = "[" + dangerousProps.get(key) + "]";
                                    if (line.contains(badValue)) {
                                        QLog.b(key + " = " + badValue + " detected!");
                                        dangerousPropFound = true;
                                    }
                                }
                            }
                        }
                    }
                    if (!dangerousPropFound) {
                        String[] mountLines;
                        try {
                            // Same whole-stream read as for getprop. An empty or failed mount
                            // output makes this check pass.
                            InputStream inputStream = Runtime.getRuntime().exec("mount").getInputStream();
                            if (inputStream != null) {
                                mountLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                            } else {
                                mountLines = null;
                            }
                        } catch (IOException | NoSuchElementException e) {
                            QLog.a(e);
                            mountLines = null;
                        }
                        boolean writablePathFound = false;
                        if (mountLines != null) {
                            for (String line : mountLines) {
                                String[] parts = line.split(" ");
                                // Mount lines are split on single spaces. Field 1 is the mount
                                // point and field 3 the comma-separated options, so lines with
                                // fewer than four fields are logged and skipped.
                                if (parts.length < 4) {
                                    QLog.a("Error formatting mount line: " + line);
                                } else {
                                    String mountPoint = parts[1];
                                    String mountOptions = parts[3];
                                    for (String path : Const.d) {
                                        if (mountPoint.equalsIgnoreCase(path)) {
                                            for (String option : mountOptions.split(",")) {
                                                // A single "rw" option on a listed path is enough.
                                                // The break only leaves the option loop, so other
                                                // paths and lines are still scanned.
                                                if (option.equalsIgnoreCase("rw")) {
                                                    QLog.b(path + " path is mounted with rw permissions! " + line);
                                                    writablePathFound = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (!writablePathFound) {
                            String buildTags = Build.TAGS;
                            // A null Build.TAGS counts as not test-keys, so the check passes.
                            if (!(buildTags != null && buildTags.contains("test-keys"))) {
                                Process process = null;
                                boolean suFound;
                                try {
                                    process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                                    // Any line printed by "which su" counts as su being found.
                                    // Every Throwable, including a failure to start the process,
                                    // counts as not found.
                                    suFound = reader.readLine() != null;
                                } catch (Throwable t) {
                                    suFound = false;
                                } finally {
                                    if (process != null) {
                                        // The process is destroyed in every case so the child does
                                        // not outlive the check.
                                        process.destroy();
                                    }
                                }
                                if (!suFound) {
                                    boolean nativeRootFound;
                                    // If the native library did not load, the native check passes
                                    // instead of blocking startup.
                                    if (!RootBeerNative.a) {
                                        QLog.a("We could not load the native library to test for root");
                                        nativeRootFound = false;
                                    } else {
                                        String[] paths = Const.a();
                                        String[] suPaths = new String[paths.length];
                                        for (int i = 0; i < suPaths.length; i++) {
                                            // Each entry from Const.a() is used as a directory
                                            // prefix with "su" appended. For example,
                                            // "/system/bin/" becomes "/system/bin/su".
                                            suPaths[i] = paths[i] + "su";
                                        }
                                        RootBeerNative rootBeerNative = new RootBeerNative();
                                        try {
                                            rootBeerNative.setLogDebugMessages(rootBeer.b);
                                            // Only a count above zero counts as a hit.
                                            // UnsatisfiedLinkError is caught because the native
                                            // method can still fail to link after the library was
                                            // reported loaded.
                                            nativeRootFound = rootBeerNative.checkForRoot(suPaths) > 0;
                                        } catch (UnsatisfiedLinkError e) {
                                            nativeRootFound = false;
                                        }
                                    }
                                    // This is the last check. When it passes, rooted is set to
                                    // false and control leaves the labelled block, skipping the
                                    // rooted = true below.
                                    if (!nativeRootFound && !rootBeer.a("magisk")) {
                                        rooted = false;
                                        break checks;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            rooted = true;
        }
        if (rooted) {
            // finish() does not return, so the rest of onCreate still runs before the activity
            // closes.
            Toast.makeText(this, StringDecoder.decodeString(56), 0).show();
            finish();
        }
        // Notification channels exist only from API 26. Importance 4 is
        // NotificationManager.IMPORTANCE_HIGH.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decodeString(57), StringDecoder.decodeString(58), 4);
            ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(notificationChannel);
        }
        // The completion callback only logs a success or failure message. A failure here does not
        // affect startup.
        FirebaseMessaging.c().a(StringDecoder.decodeString(59)).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                String decodeString = StringDecoder.decodeString(53);
                if (!task.d()) {
                    decodeString = StringDecoder.decodeString(54);
                }
                Log.d(StringDecoder.decodeString(55), decodeString);
            }
        });
        // Rating prompt: record install date and launch count, then show the dialog when due
        AppRate appRate = AppRate.a((Context) this);
        // These fields are the thresholds read by the show check below: c is the install-days
        // threshold, d is the minimum launch count, and e_4 is the remind interval.
        appRate.c = 2;
        appRate.d = 3;
        appRate.e_4 = 2;
        // The install date is written only once, on the first run when it is still 0, so later
        // launches keep the original date.
        if (appRate.a.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = appRate.a.getSharedPreferences("android_rate_pref_file", 0).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        Context rateContext = appRate.a;
        // The launch counter goes up once per onCreate, which includes recreation on configuration
        // change. It is stored before the check below reads it.
        int launchTimes = z.b(rateContext) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();
        AppRate rateInstance = AppRate.g;
        boolean showRateDialog;
        // When f is set, the dialog is forced and every condition is skipped.
        if (!rateInstance.f) {
            // All of these must hold: the user has not opted out, the launch count is at least d,
            // enough time has passed since install, and the remind interval has elapsed.
            showRateDialog = rateInstance.a.getSharedPreferences("android_rate_pref_file", 0)
                    .getBoolean("android_rate_is_agree_show_dialog", true)
                    && z.b(rateInstance.a) >= rateInstance.d
                    && AppRate.a(rateInstance.a.getSharedPreferences("android_rate_pref_file", 0)
                    .getLong("android_rate_install_date", 0L), rateInstance.c)
                    && AppRate.a(rateInstance.a.getSharedPreferences("android_rate_pref_file", 0)
                    .getLong("android_rate_remind_interval", 0L), rateInstance.e_4);
        } else {
            showRateDialog = true;
        }
        if (showRateDialog) {
            AppRate.g.a(this);
        }
        Toolbar toolbar = (Toolbar) findViewById(2131296705);
        setSupportActionBar(toolbar);
        this.viewPager = (ViewPager) findViewById(2131296487);
        this.pagerAdapter = new ViewPagerAdapter(h());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabLayout = (TabLayout) findViewById(2131296666);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.drawerLayout = (DrawerLayout) findViewById(2131296378);
        ((NavigationView) findViewById(2131296469)).setNavigationItemSelectedListener(this);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar, 2131820652, 2131820651);
        this.drawerLayout.a(toggle);
        // 8388611 is Gravity.START. The arrow is drawn fully open (1.0) if the start drawer is
        // already open, otherwise closed (0.0).
        toggle.a(toggle.b_4.e(8388611) ? 1.0f : 0.0f);
        if (toggle.e) {
            DrawerArrowDrawable slideDrawable = toggle.c;
            int i = toggle.b_4.e(8388611) ? toggle.g : toggle.f;
            // The warning about a hidden navigation icon is logged at most once per toggle,
            // guarded by the i flag.
            if (!toggle.i && !toggle.a.b()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.i = true;
            }
            toggle.a.a(slideDrawable, i);
        }
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558400, menu);
        // This only applies when the menu is a MenuBuilder. Other Menu implementations are left
        // unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).t_2 = true;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {
            case 2131296267:
                intent = new Intent(this, About.class);
                break;
            case 2131296388:
                // Exit closes only this activity and returns early, so the shared startActivity is
                // skipped.
                finish();
                return true;
            case 2131296481:
                intent = new Intent(this, Notworking.class);
                break;
            case 2131296496:
                intent = new Intent(this, Privacy_Policy.class);
                break;
            case 2131296501:
                // The first intent is tried. If no activity can handle it, the fallback intent
                // falls through to the shared startActivity below.
                try {
                    startActivity(new Intent(StringDecoder.decodeString(60), Uri.parse(StringDecoder.decodeString(61) + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(StringDecoder.decodeString(62), Uri.parse(StringDecoder.decodeString(63) + getPackageName()));
                    break;
                }
            default:
                return super.onOptionsItemSelected(menuItem);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        Dialog dialog;
        if (itemId != 2131296322) {
            switch (itemId) {
                case 2131296465:
                    Intent intent2 = new Intent(StringDecoder.decodeString(64));
                    intent2.setData(Uri.parse(StringDecoder.decodeString(65)));
                    intent2.putExtra(StringDecoder.decodeString(67), new String[]{StringDecoder.decodeString(66)});
                    intent2.putExtra(StringDecoder.decodeString(68), StringDecoder.decodeString(69));
                    intent2.setType(StringDecoder.decodeString(70));
                    startActivity(Intent.createChooser(intent2, StringDecoder.decodeString(71)));
                    break;
                case 2131296466:
                    startActivity(new Intent(this, MainActivity.class));
                    break;
                case 2131296467:
                    dialog = new Dialog(this.context);
                    dialog.setContentView(2131492964);
                    ((Button) dialog.findViewById(2131296340)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getApplicationContext(), (Class<?>) buyremote.class));
                        }
                    });
                    ((Button) dialog.findViewById(2131296339)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getApplicationContext(), (Class<?>) buyftabox.class));
                        }
                    });
                    ((Button) dialog.findViewById(2131296341)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getApplicationContext(), (Class<?>) buyshop.class));
                        }
                    });
                    dialog.show();
                    break;
                case 2131296468:
                    Intent intent3 = new Intent(StringDecoder.decodeString(72));
                    String packageName2 = getApplicationContext().getPackageName();
                    // The value decoded here is discarded. The call has no effect on packageName2.
                    StringDecoder.decodeString(73);
                    // String concatenation cannot throw ActivityNotFoundException, so the catch
                    // branch never runs.
                    try {
                        packageName2 = StringDecoder.decodeString(74) + packageName2;
                    } catch (ActivityNotFoundException e) {
                        packageName2 = StringDecoder.decodeString(75) + packageName2;
                    }
                    intent3.setType(StringDecoder.decodeString(76));
                    String shareText = StringDecoder.decodeString(77) + packageName2;
                    intent3.putExtra(StringDecoder.decodeString(79), StringDecoder.decodeString(78));
                    intent3.putExtra(StringDecoder.decodeString(80), shareText);
                    startActivity(Intent.createChooser(intent3, StringDecoder.decodeString(81)));
                    break;
                case 2131296470:
                    dialog = new Dialog(this.context);
                    dialog.setContentView(2131493001);
                    ((Button) dialog.findViewById(2131296443)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getApplicationContext(), (Class<?>) buymovies.class));
                        }
                    });
                    ((Button) dialog.findViewById(2131296715)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getApplicationContext(), (Class<?>) buytvshows.class));
                        }
                    });
                    ((Button) dialog.findViewById(2131296714)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getApplicationContext(), (Class<?>) buytvguide.class));
                        }
                    });
                    dialog.show();
                    break;
            }
        } else {
            startActivity(new Intent(this, AddUser.class));
        }
        // Every item, including ones that start another screen, closes the start drawer
        // afterwards.
        this.drawerLayout.a(8388611);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // commit() writes synchronously, so this activity's class name is stored before the pause
        // completes.
        SharedPreferences.Editor edit = getSharedPreferences(StringDecoder.decodeString(82), 0).edit();
        edit.putString(StringDecoder.decodeString(83), MainActivity.class.getName());
        edit.commit();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer and only otherwise goes to default back handling.
        if (this.drawerLayout.e(8388611)) {
            this.drawerLayout.a(8388611);
        } else {
            f.a();
        }
    }

    static {
        StringDecoder.decodeString(84);
    }
}
