/*
 * Drives the floating action button menus of the remote screens opened by MenuTest.start, under
 * Robolectric with ShadowConsumerIr recording each IR transmit. Each test clicks views through
 * performClick and reads back icons, visibility and the action bar. The main button expands the
 * menu and swaps to the cancel icon, zoom toggles the action bar, and binding a device adds its
 * buttons. Before connecting, the apps button opens a dialog whose volume buttons transmit IR
 * codes.
 */
package in.dorriza.www.asianetremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import app.strings.StringTable;
import app.testing.ShadowConsumerIr;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.RokuService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: the floating button menus, the zoom button and the IR volume dialog. */
@RunWith(RobolectricTestRunner.class)
public class FabMenuTest {

    @Before
    public void setUp() {
        ShadowConsumerIr.reset(); // the config-registered shadow's @Resetter is not run between tests
        System.setProperty("ssdp.address", "127.0.0.1:9");
    }

    static int icon(Activity activity, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so tests compare
        // it with R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    static void click(Activity activity, int id) {
        // performClick returns true only when a click listener is set, so this also proves the
        // view is wired.
        assertTrue(activity.findViewById(id).performClick());
    }

    /** Zoom hides the action bar and shows the zoom-out icon; a second press undoes both. */
    static void assertZoomToggles(Activity activity) {
        click(activity, R.id.fullscreen);
        assertFalse(activity.getActionBar().isShowing());
        assertEquals(R.drawable.ic_zoomout, icon(activity, R.id.fullscreen));
        click(activity, R.id.fullscreen);
        assertTrue(activity.getActionBar().isShowing());
        assertEquals(R.drawable.ic_zoomin, icon(activity, R.id.fullscreen));
    }

    @Test
    public void mainButtonExpandsAndCollapsesAndZoomTogglesTheActionBar() {
        // Runs the same checks on every screen in MenuTest.SCREENS, each starting with the zoom
        // button hidden.
        for (Class<?> screen : MenuTest.SCREENS) {
            Activity activity = MenuTest.start(screen);
            // Only the remfragr1 and remfragr2 screens are checked for the apps button in this
            // unconnected state.
            boolean apps = screen == remfragr1.class || screen == remfragr2.class;
            assertEquals(View.GONE, visibility(activity, R.id.fullscreen));
            click(activity, R.id.floatingActionButton);
            assertEquals(R.drawable.ic_cancel, icon(activity, R.id.floatingActionButton));
            assertEquals(View.VISIBLE, visibility(activity, R.id.fullscreen));
            if (apps) {
                assertEquals(View.VISIBLE, visibility(activity, R.id.apps));
            }
            assertZoomToggles(activity);

            // A second press collapses the menu, restoring the add icon and hiding the buttons it
            // showed.
            click(activity, R.id.floatingActionButton);
            assertEquals(R.drawable.ic_addwhite, icon(activity, R.id.floatingActionButton));
            assertEquals(View.GONE, visibility(activity, R.id.fullscreen));
            if (apps) {
                assertEquals(View.GONE, visibility(activity, R.id.apps));
            }
        }
    }

    @Test
    public void afterConnectingTheMenuShowsTheButtonsTheDeviceSupports() {
        for (Class<?> screen : new Class<?>[] {remfragr1.class, remfragr2.class, remfragtv.class}) {
            Activity activity = MenuTest.start(screen);
            // The device wraps a RokuService at a local address; each screen then binds it through
            // its own method.
            ConnectableDevice device = new ConnectableDevice(new RokuService("http://127.0.0.1:9/"));
            if (activity instanceof remfragr1) {
                ((remfragr1) activity).bindRemoteControls(device);
            } else if (activity instanceof remfragr2) {
                ((remfragr2) activity).connectToDevice(device);
            } else {
                ((remfragtv) activity).bindControls(device);
            }
            // remfragtv is not checked for the keyboard button; the other two screens must show it
            // as well.
            int[] shown = activity instanceof remfragtv
                    ? new int[] {R.id.fullscreen, R.id.disconnect, R.id.apps}
                    : new int[] {R.id.fullscreen, R.id.disconnect, R.id.apps, R.id.keyboardbutton};
            click(activity, R.id.floatingActionButton);
            assertEquals(R.drawable.ic_cancel, icon(activity, R.id.floatingActionButton));
            for (int id : shown) {
                assertEquals(screen.getSimpleName(), View.VISIBLE, visibility(activity, id));
            }
            assertZoomToggles(activity);
            click(activity, R.id.floatingActionButton);
            assertEquals(R.drawable.ic_addwhite, icon(activity, R.id.floatingActionButton));
            for (int id : shown) {
                assertEquals(View.GONE, visibility(activity, id));
            }
        }
    }

    @Test
    public void beforeConnectingTheAppsButtonOpensTheIrVolumeDialog() {
        // Only remfragr1 and remfragr2 are covered, the screens whose apps button is checked
        // before connecting.
        for (Class<?> screen : new Class<?>[] {remfragr1.class, remfragr2.class}) {
            Activity activity = MenuTest.start(screen);
            click(activity, R.id.floatingActionButton);
            click(activity, R.id.apps);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog hides the find-remote and voice views, leaving the volume buttons.
            assertEquals(View.GONE, dialog.findViewById(R.id.findremote).getVisibility());
            assertEquals(View.GONE, dialog.findViewById(R.id.Voice).getVisibility());
            int[] buttons = {R.id.volup, R.id.voldown, R.id.mute};
            for (int i = 0; i < 3; i++) {
                // The recorder is cleared before each press, so the one transmit checked belongs
                // to that button.
                ShadowConsumerIr.reset();
                assertTrue(dialog.findViewById(buttons[i]).performClick());
                int frequency;
                int[] pattern;
                if (activity instanceof remfragr1) {
                    // Expected codes come from the screen's own parser on string table entries 364
                    // to 366 for remfragr1 and 554 to 556 for remfragr2, one per button in the
                    // order volup, voldown, mute.
                    remfragr1.IrPattern code = ((remfragr1) activity).parseIrPattern(StringTable.decode(364 + i));
                    frequency = code.frequency;
                    pattern = code.pattern;
                } else {
                    remfragr2.IrSignal code = ((remfragr2) activity).parseIrSignal(StringTable.decode(554 + i));
                    frequency = code.frequency;
                    pattern = code.pattern;
                }
                // Each press must send exactly one transmit, with the parsed frequency and
                // pattern.
                assertEquals(1, ShadowConsumerIr.frequencies.size());
                assertEquals(frequency, (int) ShadowConsumerIr.frequencies.get(0));
                assertArrayEquals(pattern, ShadowConsumerIr.patterns.get(0));
            }
            dialog.dismiss();
        }
    }
}
