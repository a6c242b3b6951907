/*
 * Runs the app's main screen. onCreate secures the window and stops early on a rooted device.
 * Otherwise it sets up a notification channel, a topic subscription and a rating prompt, then
 * wires a toolbar, a tab strip bound to a pager of fragments, and a side drawer. The drawer and
 * the options menu route choices through onNavigationItemSelected and onOptionsItemSelected, which
 * start another activity, open a chooser, or show a dialog whose buttons start web-page
 * activities. drawerLayout is assigned only in onCreate, after the root check, and both the drawer
 * handler and onBackPressed dereference it.
 */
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.text.StringDecoder;
import app.ui.main.pager.ViewPagerAdapter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.scottyab.rootbeer.RootBeer;

import hotchemi.android.rate.AppRate;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned near the end of onCreate. The drawer item handler uses it to close the drawer, and
     * onBackPressed uses it to check whether the drawer is open.
     */
    public DrawerLayout drawerLayout;
    public ViewPager viewPager;
    public ViewPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    /**
     * Holds this activity itself, so the drawer dialogs are built on an activity context.
     */
    public Context context;

    @Override
    @SuppressLint({"WrongViewCast"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        // It is applied before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        this.context = this;
        // Refuse to run on rooted devices
        RootBeer rootBeer = new RootBeer(this);
        if (rootBeer.isRooted()) {
            // finish() does not end onCreate, so it returns here before the rest is set up.
            Toast.makeText(this, StringDecoder.decodeString(56), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            // IMPORTANCE_HIGH lets notifications posted to this channel make sound and appear as
            // heads-up alerts.
            NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decodeString(57), StringDecoder.decodeString(58), NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        // The subscription completes asynchronously. The listener only logs one of two messages,
        // one for success and one for failure, so a failed subscription never blocks the screen
        // from being set up.
        FirebaseMessaging.getInstance().subscribeToTopic(StringDecoder.decodeString(59)).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                String decodeString = StringDecoder.decodeString(53);
                if (!task.isSuccessful()) {
                    decodeString = StringDecoder.decodeString(54);
                }
                Log.d(StringDecoder.decodeString(55), decodeString);
            }
        });
        // Rating prompt: record install date and launch count, then show the dialog when due
        AppRate appRate = AppRate.with(this);
        // The prompt becomes due after at least 2 days since install and at least 3 launches. If
        // the user asks to be reminded, it waits 2 more days. monitor() records this launch before
        // showRateDialogIfMeetsConditions checks the counts.
        appRate.setInstallDays(2);
        appRate.setLaunchTimes(3);
        appRate.setRemindInterval(2);
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The pager's pages come from ViewPagerAdapter. setupWithViewPager then builds one tab per
        // adapter page and keeps the selected tab and the selected page in step.
        this.pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        // The toggle places the drawer button on the toolbar and animates it as the drawer slides.
        // syncState makes its icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_options, menu);
        // Only the support library's MenuBuilder offers setOptionalIconsVisible, so overflow-item
        // icons are turned on only when the menu is that type. RestrictedApi is suppressed for
        // this call.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        // Each case either returns at once or leaves an Intent in intent, which the shared
        // startActivity after the switch launches.
        switch (menuItem.getItemId()) {
            case R.id.about:
                intent = new Intent(this, About.class);
                break;
            case R.id.quit:
                finish();
                return true;
            case R.id.not_working:
                intent = new Intent(this, Notworking.class);
                break;
            case R.id.privacy_policy:
                intent = new Intent(this, Privacy_Policy.class);
                break;
            case R.id.rateus:
                // The first Intent is started directly. If no installed app can handle it,
                // ActivityNotFoundException switches to a second Intent built the same way from
                // the package name, which is started after the switch.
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
        // nav_add_user is handled in the else branch. Every other id goes through the switch, and
        // ids with no case do nothing except close the drawer.
        if (itemId != R.id.nav_add_user) {
            switch (itemId) {
                case R.id.nav_contact:
                    Intent intent2 = new Intent(StringDecoder.decodeString(64));
                    intent2.setData(Uri.parse(StringDecoder.decodeString(65)));
                    intent2.putExtra(StringDecoder.decodeString(67), new String[]{StringDecoder.decodeString(66)});
                    intent2.putExtra(StringDecoder.decodeString(68), StringDecoder.decodeString(69));
                    // setDataAndType is used because setType on its own would clear the data URI
                    // set just above. This call keeps the data and adds the type together.
                    intent2.setDataAndType(intent2.getData(), StringDecoder.decodeString(70));
                    startActivity(Intent.createChooser(intent2, StringDecoder.decodeString(71)));
                    break;
                case R.id.nav_home:
                    startActivity(new Intent(this, MainActivity.class));
                    break;
                case R.id.nav_remotes:
                    // Each of the three buttons starts its own web-page activity through the
                    // application context. None of the click handlers dismisses the dialog.
                    dialog = new Dialog(this.context);
                    dialog.setContentView(R.layout.ad_mov_dialog);
                    ((Button) dialog.findViewById(R.id.btn_remote)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getApplicationContext(), buyremote.class));
                        }
                    });
                    ((Button) dialog.findViewById(R.id.btn_ftabox)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getApplicationContext(), buyftabox.class));
                        }
                    });
                    ((Button) dialog.findViewById(R.id.btn_shop)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getApplicationContext(), buyshop.class));
                        }
                    });
                    dialog.show();
                    break;
                case R.id.nav_share:
                    Intent intent3 = new Intent(StringDecoder.decodeString(72));
                    String packageName2 = getApplicationContext().getPackageName();
                    StringDecoder.decodeString(73);
                    try {
                        packageName2 = StringDecoder.decodeString(74) + packageName2;
                    } catch (ActivityNotFoundException e) {
                        packageName2 = StringDecoder.decodeString(75) + packageName2;
                    }
                    intent3.setType(StringDecoder.decodeString(76));
                    // The share text is a decoded prefix followed by packageName2. It goes into
                    // one extra, and a separate decoded value goes into another.
                    String shareText = StringDecoder.decodeString(77) + packageName2;
                    intent3.putExtra(StringDecoder.decodeString(79), StringDecoder.decodeString(78));
                    intent3.putExtra(StringDecoder.decodeString(80), shareText);
                    startActivity(Intent.createChooser(intent3, StringDecoder.decodeString(81)));
                    break;
                case R.id.nav_movies:
                    dialog = new Dialog(this.context);
                    dialog.setContentView(R.layout.ad_apps_dialog);
                    ((Button) dialog.findViewById(R.id.get_movies)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getApplicationContext(), buymovies.class));
                        }
                    });
                    ((Button) dialog.findViewById(R.id.tv_shows)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getApplicationContext(), buytvshows.class));
                        }
                    });
                    ((Button) dialog.findViewById(R.id.tv_guide)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getApplicationContext(), buytvguide.class));
                        }
                    });
                    dialog.show();
                    break;
            }
        } else {
            startActivity(new Intent(this, AddUser.class));
        }
        // This runs after every item, including those that only opened a dialog. Returning true
        // marks the tapped item as selected in the NavigationView.
        this.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // MODE_PRIVATE keeps the preferences file to this app. commit() writes synchronously, so
        // the class name is stored before onPause returns.
        SharedPreferences.Editor edit = getSharedPreferences(StringDecoder.decodeString(82), MODE_PRIVATE).edit();
        edit.putString(StringDecoder.decodeString(83), MainActivity.class.getName());
        edit.commit();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is already closed does it fall
        // through to the default handling, which finishes the activity.
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    static {
        StringDecoder.decodeString(84);
    }
}
