/*
 * Runs the whole app end to end from dispatcher_activity. It prints each screen, each IR
 * transmission and each request the StreamingBox receives, and saves a PNG of every screen under
 * target/screens. Before launch, the test makes a config directory holding app/setup.json, passes
 * the box's SSDP address and the config directory as system properties, and reports Wi-Fi as
 * connected. After that it walks the four home tabs: each tab's tile opens a remote. IR remotes
 * are pressed directly, while any other remote is first connected to the box through its device
 * picker. Each step drains the main looper so that posted work has run before output is printed.
 */
package in.dorriza.www.asianetremotecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import app.testing.ShadowConsumerIr;
import standin.StreamingBox;

/**
 * The start: runs the app as its host does, under Robolectric, from the launcher. It does the
 * host's part (starting the activity each intent names, tapping views) and prints what came back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        // printRequestsTo makes the box echo every request it receives to standard output.
        StreamingBox box = new StreamingBox("Living Room TV", "YN00AB123456", null);
        box.printRequestsTo(System.out);
        // The ssdp.address property carries the box's SSDP address to discovery.
        System.setProperty("ssdp.address", box.ssdpAddress());
        File config = Files.createTempDirectory("config").toFile();
        new File(config, "app").mkdirs();
        // setup.json goes in the app subfolder of the directory that config.dir names, with paired
        // false and with name and model null.
        Files.write(new File(config, "app/setup.json").toPath(), ("{\"host\": \"remote.example\", \"port\": \"443\","
                + " \"token\": \"banner-unit\", \"mac\": \"interstitial-unit\", \"name\": null, \"model\": null,"
                + " \"paired\": false}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("config.dir", config.getPath());
        // Registers a connected Wi-Fi network so that the app sees an active Wi-Fi connection.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // The launcher starts MainActivity itself; open then builds the screen from the intent it
        // started.
        Activity launcher = Robolectric.buildActivity(dispatcher_activity.class).setup().get();
        idle();
        MainActivity home = (MainActivity) open(launcher);
        for (int page = 0; page < 4; page++) {
            ViewGroup tabs = home.findViewById(R.id.tabs);
            tabs.getChildAt(page).performClick();
            idle();
            // Tab and tile are paired by index, so tab 0 opens remote1, tab 1 remote2, tab 2
            // remoter1 and tab 3 remoter2.
            View tile = home.findViewById(new int[] {R.id.remote1, R.id.remote2, R.id.remoter1, R.id.remoter2}[page]);
            tile.performClick();
            Activity remote = open(home);
            // remfrag1 and remfrag2 send IR, so their presses appear in printIr. Any other remote
            // is bound to the box first and its presses reach the box over Wi-Fi.
            if (remote instanceof remfrag1) {
                press(remote, R.id.stb_power, R.id.stb_volup);
            } else if (remote instanceof remfrag2) {
                press(remote, R.id.stb_ok, R.id.stb_chup);
            } else {
                connect(remote, box);
                press(remote, R.id.stb_up, R.id.stb_home, R.id.stb_netflix);
            }
            Thread.sleep(300); // the box prints each request it gets
            // Only the remfrag1 pass also opens the TV remote from its menu. It picks brand 1 in
            // the spinner, because with no brand chosen the TV buttons send nothing.
            if (remote instanceof remfrag1) {
                shadowOf(remote).clickMenuItem(R.id.tvremote);
                Activity tv = open(remote);
                ((Spinner) tv.findViewById(R.id.spinner)).setSelection(1);
                idle();
                press(tv, R.id.tv_power, R.id.tv_volup);
            }
        }
        box.stop();
    }

    /** The host's part: start the activity the last intent names. */
    private Activity open(Activity from) throws Exception {
        // A started intent must exist, because its component names the class to build. The
        // activity is built with that intent and taken through setup.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // Idles before printing the title and taking the screenshot, so the screen has settled.
        idle();
        System.out.println("== screen " + next.getClass().getSimpleName() + ": " + next.getTitle());
        screenshot(next);
        return next;
    }

    /**
     * Sends a real ACTION_DOWN and an ACTION_UP 50 ms later instead of performClick, so buttons
     * that react to touch events fire too. It idles after each press so posted work runs before
     * the IR log is printed.
     */
    private void press(Activity screen, int... ids) {
        for (int id : ids) {
            View button = screen.findViewById(id);
            long now = SystemClock.uptimeMillis();
            button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
            button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
            idle();
            System.out.println("   pressed " + screen.getResources().getResourceEntryName(id));
            printIr();
        }
    }

    /** Opens the device picker from the Wi-Fi menu, picks the box, and waits until it is bound. */
    private void connect(Activity screen, StreamingBox box) throws Exception {
        // Resetting toasts first means an earlier toast with the same text cannot end the wait
        // below.
        ShadowToast.reset();
        shadowOf(screen).clickMenuItem(R.id.wifi);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = null;
        // Polls every 50 ms for up to 10 s until the picker's view tree holds a ListView with
        // items, which means discovery has listed a device.
        for (long end = System.currentTimeMillis() + 10000; list == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle();
            list = findList(picker.getWindow().getDecorView());
        }
        System.out.println("   picker lists " + list.getAdapter().getItem(0));
        // Picks the first listed device.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The success toast is the Connect_To_Toast text followed by the box's friendly name, so
        // here it ends in "Living Room TV".
        String connected = screen.getString(R.string.Connect_To_Toast) + box.friendlyName();
        // Waits up to 10 s for that toast. A timeout is not treated as an error, and the latest
        // toast is printed either way.
        for (long end = System.currentTimeMillis() + 10000;
                !connected.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle();
        }
        System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Searches depth first for the first ListView that has at least one item. Empty lists are
     * skipped, so the polling in connect keeps waiting.
     */
    private ListView findList(View view) {
        if (view instanceof ListView && ((ListView) view).getCount() > 0) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * frequencies and patterns are parallel lists. For each transmission recorded since the last
     * call, this prints the frequency, the pattern length and the first six durations, then clears
     * both lists so the next press prints only its own. copyOf pads short patterns with zeros, so
     * [1, 2, 3, 4] prints as [1, 2, 3, 4, 0, 0, ...].
     */
    private void printIr() {
        for (int i = 0; i < ShadowConsumerIr.frequencies.size(); i++) {
            int[] pattern = ShadowConsumerIr.patterns.get(i);
            System.out.println("   IR " + ShadowConsumerIr.frequencies.get(i) + " Hz, " + pattern.length
                    + " durations: " + Arrays.toString(Arrays.copyOf(pattern, 6)).replace("]", ", ...]"));
        }
        ShadowConsumerIr.frequencies.clear();
        ShadowConsumerIr.patterns.clear();
    }

    /**
     * Draws the decor view at its laid-out size into an ARGB_8888 bitmap, which holds real pixels
     * in NATIVE graphics mode. It writes a PNG named after the activity class, so a screen opened
     * twice overwrites its earlier image.
     */
    private void screenshot(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Runs every task queued on the paused main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
