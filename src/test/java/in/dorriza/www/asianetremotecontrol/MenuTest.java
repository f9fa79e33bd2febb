/*
 * Runs each menu behaviour over the five screens in SCREENS: background colour, the vibration
 * toggle, rating, sharing, and the home, TV remote and exit items. The helpers build the options
 * menu through the screen's own onCreateOptionsMenu into a RoboMenu and select items through
 * onOptionsItemSelected. They then idle the main looper so posted work finishes before the
 * asserts. Colour and vibration choices are checked again on a newly started instance of the same
 * screen, so they must outlive the activity that set them.
 */
package in.dorriza.www.asianetremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import app.remote.listeners.InterstitialAdHolder;
import app.testing.ShadowConsumerIr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 5: the screen menus of the five remotes, each behaviour run over all five screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    static final Class<?>[] SCREENS = {remfrag1.class, remfrag2.class, remfragr1.class,
            remfragr2.class, remfragtv.class};

    @Before
    public void setUp() {
        ShadowConsumerIr.reset(); // the config-registered shadow's @Resetter is not run between tests
        // Every test in this class runs with ssdp.address set to a loopback address, set before
        // any screen starts.
        System.setProperty("ssdp.address", "127.0.0.1:9");
    }

    @SuppressWarnings("unchecked")
    static Activity start(Class<?> screen) {
        // The unchecked cast lets one helper start any class in SCREENS.
        Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen as the app reopens it: the launcher, with the screen stored as the last one used. */
    @SuppressWarnings("unchecked")
    static Activity reopen(Class<?> screen) {
        // Setting up and pausing the screen records it as the last one used, which the launcher
        // must then start.
        Robolectric.buildActivity((Class<Activity>) screen).setup().pause();
        InterstitialAdHolder.interstitialAd = null; // no holder left over from a screen that another test opened
        Intent last = started(Robolectric.buildActivity(dispatcher_activity.class).setup().get());
        assertEquals(screen.getName(), last.getComponent().getClassName());
        // The screen is built from the launcher's own intent, so it receives whatever that intent
        // carries.
        Activity activity = Robolectric.buildActivity((Class<Activity>) screen, last).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen's options menu, built by the screen itself. */
    static Menu menu(Activity activity) {
        // A new menu is built on each call, so checked states reflect the screen at that moment;
        // onCreateOptionsMenu must return true.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        return menu;
    }

    static void choose(Activity activity, int itemId) {
        // onOptionsItemSelected must report the item as handled; idling runs anything the handler
        // posted.
        assertTrue(activity.onOptionsItemSelected(menu(activity).findItem(itemId)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static int background(Activity activity) {
        // The root layout's background must be a ColorDrawable, or the cast throws.
        return ((ColorDrawable) activity.findViewById(R.id.layout).getBackground()).getColor();
    }

    /**
     * Depth-first search in child order; pick relies on that order being alpha, red, green, blue.
     */
    static void seekBars(View view, List<SeekBar> found) {
        if (view instanceof SeekBar) {
            found.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                seekBars(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Opens the colour picker, moves its alpha, red, green and blue bars, and presses a button. */
    static void pick(Activity activity, int[] argb, int button) {
        choose(activity, R.id.backgroundcolor);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<SeekBar> bars = new ArrayList<>();
        seekBars(picker.getWindow().getDecorView(), bars);
        assertEquals(4, bars.size());
        for (int i = 0; i < 4; i++) {
            bars.get(i).setProgress(argb[i]);
        }
        // BUTTON_NEGATIVE is expected to discard the picked colour and BUTTON_POSITIVE to apply
        // it.
        picker.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backgroundColourIsPickedAppliedStoredAndRestored_cancelKeepsIt() {
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen);
            assertEquals(Color.WHITE, background(activity));
            // With bars at {255, 10, 20, 30}, cancelling leaves white, while confirming gives
            // Color.rgb(10, 20, 30), whose alpha is also 255; a fresh start of the screen shows
            // the same colour, so it was stored.
            pick(activity, new int[] {255, 10, 20, 30}, AlertDialog.BUTTON_NEGATIVE);
            assertEquals(Color.WHITE, background(activity));
            pick(activity, new int[] {255, 10, 20, 30}, AlertDialog.BUTTON_POSITIVE);
            assertEquals(screen.getSimpleName(), Color.rgb(10, 20, 30), background(activity));
            assertEquals(Color.rgb(10, 20, 30), background(start(screen)));
        }
    }

    static boolean pressVibrates(Activity activity) {
        // The TV screen has its own power id; the four others share stb_power.
        activity.findViewById(activity instanceof remfragtv ? R.id.tv_power : R.id.stb_power)
                .performClick();
        return shadowOf((Vibrator) activity.getSystemService(Vibrator.class)).isVibrating();
    }

    @Test
    public void vibrationCheckMarkFeedbackAndStoredValueFlipTogether() {
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen);
            // Vibration starts checked; each selection flips the check mark, the feedback on a
            // press and the stored value together, and a new instance reads the stored value. The
            // same item is passed both times, so the screen must flip the item it receives.
            MenuItem item = menu(activity).findItem(R.id.vibrationbox);
            assertTrue(item.isChecked());
            assertTrue(pressVibrates(activity));

            assertTrue(activity.onOptionsItemSelected(item));
            assertFalse(item.isChecked());
            assertFalse(pressVibrates(activity));
            Activity again = start(screen);
            assertFalse(screen.getSimpleName(), menu(again).findItem(R.id.vibrationbox).isChecked());
            assertFalse(pressVibrates(again));

            assertTrue(activity.onOptionsItemSelected(item));
            assertTrue(item.isChecked());
            assertTrue(pressVibrates(activity));
            assertTrue(menu(start(screen)).findItem(R.id.vibrationbox).isChecked());
        }
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen);
            choose(activity, R.id.rateus);
            Intent rate = started(activity);
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            // While Robolectric does not check that intents resolve, the market details address is
            // the one started.
            assertEquals(Uri.parse("market://details?id=" + pkg), rate.getData());
        }

        // No store app: the market address finds no activity, a browser takes the web address.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + pkg);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // checkActivities(true) makes startActivity throw when nothing resolves; only the web
        // address has a resolver, so the market intent fails and the screen must fall back to the
        // browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen);
            choose(activity, R.id.rateus);
            assertEquals(screen.getSimpleName(), web, started(activity).getData());
        }
    }

    @Test
    public void shareSendsTheAppLinkThroughTheChooser() {
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen);
            choose(activity, R.id.shareapp);
            Intent chooser = started(activity);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(activity.getString(R.string.Share_Using),
                    chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps a text/plain ACTION_SEND; a missing subject extra makes the
            // isEmpty call below throw.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertFalse(send.getStringExtra(Intent.EXTRA_SUBJECT).isEmpty());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.startsWith(activity.getString(R.string.Share_Text)));
            assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id="
                    + activity.getPackageName()));
        }
    }

    @Test
    public void homePageTvRemoteAndExit() {
        for (Class<?> screen : SCREENS) {
            // The two IR screens are opened the way the launcher reopens them; only they offer the
            // TV remote item.
            boolean ir = screen == remfrag1.class || screen == remfrag2.class;
            Activity activity = ir ? reopen(screen) : start(screen);
            choose(activity, R.id.homepage);
            assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());

            Menu menu = menu(activity);
            if (ir) {
                // IR screens have no wifi item; their tvremote item starts remfragtv, which must
                // build from that intent with a tv_power button.
                assertNull(menu.findItem(R.id.wifi));
                choose(activity, R.id.tvremote);
                Intent tv = started(activity);
                assertEquals(remfragtv.class.getName(), tv.getComponent().getClassName());
                assertNotNull(Robolectric.buildActivity(remfragtv.class, tv).setup().get()
                        .findViewById(R.id.tv_power));
            } else {
                // The other three screens show wifi and hide tvremote, the reverse of the IR
                // screens.
                assertNotNull(menu.findItem(R.id.wifi));
                assertNull(menu.findItem(R.id.tvremote));
            }

            assertFalse(activity.isFinishing());
            // Exit is expected to finish the activity, which was not finishing before.
            choose(activity, R.id.exit);
            assertTrue(activity.isFinishing());
        }
    }
}
