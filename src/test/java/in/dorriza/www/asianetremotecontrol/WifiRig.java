package in.dorriza.www.asianetremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.strings.StringTable;
import app.testing.ShadowConsumerIr;
import standin.StreamingBox;

/** Shared by the Wi-Fi tests: a box on loopback, Wi-Fi up, starting a screen, waiting, pressing. */
final class WifiRig {
    static final String NAME = "Den Box";
    static final String SERIAL = "SB-0042";
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private WifiRig() {
    }

    /** Starts the box, points discovery at it and makes Wi-Fi look connected. */
    static StreamingBox box(String pin) throws IOException {
        StreamingBox box = new StreamingBox(NAME, SERIAL, pin);
        System.setProperty("ssdp.address", box.ssdpAddress());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return box;
    }

    /** Closes the screens started, stops the box, clears the discovery address and the emitter setting. */
    static void stop(StreamingBox box) {
        try {
            for (ActivityController<?> screen : STARTED) {
                screen.pause().stop().destroy();
            }
        } finally {
            STARTED.clear();
            if (box != null) {
                box.stop();
            }
            System.clearProperty("ssdp.address");
            ShadowConsumerIr.reset();
        }
    }

    static <T extends Activity> T start(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        STARTED.add(controller);
        idle();
        return controller.get();
    }

    /** Closes a screen (its onDestroy lets go of the device). Its toasts are forgotten, so that
     * {@link #bound} waits for the next screen's own toast. */
    static void close(Activity screen) {
        for (ActivityController<?> c : STARTED) {
            if (c.get() == screen) {
                c.pause().stop().destroy();
                STARTED.remove(c);
                idle();
                ShadowToast.reset();
                return;
            }
        }
    }

    static SharedPreferences prefs(int file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(StringTable.decode(file), Context.MODE_PRIVATE);
    }

    /** The device id a screen keeps under string-table file and key entries. */
    static String savedId(int file, int key) {
        return prefs(file).getString(StringTable.decode(key), null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the screen's "connected to" toast: the device is ready and its buttons bound. */
    static void bound(Activity screen) throws InterruptedException {
        String text = screen.getString(R.string.Connect_To_Toast) + NAME;
        waitFor(() -> text.equals(toast()));
    }

    /** Waits until the picker shows the box, then taps it. */
    static void pick(Dialog picker) throws InterruptedException {
        waitFor(() -> picker.isShowing() && find(picker, ListView.class).getChildCount() > 0);
        ListView list = find(picker, ListView.class);
        assertEquals(NAME, ((TextView) list.getChildAt(0)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
    }

    /** The first view of that type in the dialog. */
    static <V extends View> V find(Dialog dialog, Class<V> type) {
        return find(dialog.getWindow().getDecorView(), type);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses a view with the finger and lifts it after holdMs of looper time. */
    static void press(View view, long holdMs) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + holdMs, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    /** Waits for count more requests than skip, and returns those after skip. */
    static List<String> after(StreamingBox box, int skip, int count) throws InterruptedException {
        List<String> got = box.awaitRequests(skip + count, 5000);
        return got.subList(Math.min(skip, got.size()), got.size());
    }
}
