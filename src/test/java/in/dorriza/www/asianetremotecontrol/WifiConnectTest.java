/*
 * Tests how remfragr1, remfragr2 and remfragtv find, pair with, save, reconnect to and forget the
 * StreamingBox. Screens are started, bound and closed through WifiRig. Each screen's saved id
 * lives in preferences chosen by its own pair of string-table indices: 380 and 381, 570 and 571,
 * 747 and 748. Discovery goes through the DiscoveryManager singleton, so hearSearch adds a
 * listener of its own to notice when a search finds the box, independently of the screens.
 */
package in.dorriza.www.asianetremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.strings.StringTable;
import app.testing.ShadowConsumerIr;
import standin.StreamingBox;

/** Job 7: finding, picking, pairing with, reconnecting to and forgetting the box on the three Wi-Fi remotes. */
@RunWith(RobolectricTestRunner.class)
public class WifiConnectTest {
    private StreamingBox box;

    @After
    public void tearDown() {
        // Stops the box the test started.
        WifiRig.stop(box);
    }

    @Test
    public void pickerConnectsBindsSavesAndDisconnectForgets() throws Exception {
        box = WifiRig.box(null);
        ShadowConsumerIr.hasEmitter = false; // without IR the picker opens as soon as the box is found

        remfragr1 r1 = WifiRig.start(remfragr1.class);
        WifiRig.pick(r1.devicePickerDialog);
        useAndForget(r1, R.id.stb_up, 380, 381);

        remfragr2 r2 = WifiRig.start(remfragr2.class);
        WifiRig.pick(r2.devicePickerDialog);
        useAndForget(r2, R.id.stb_up, 570, 571);

        remfragtv tv = WifiRig.start(remfragtv.class);
        WifiRig.pick(tv.pickerDialog);
        useAndForget(tv, R.id.tv_up, 747, 748);
    }

    /** Bound: a key reaches the box and the id is saved; the disconnect button forgets it. */
    private void useAndForget(Activity screen, int up, int file, int key) throws Exception {
        // Counts after binding, so only the Up keypress is compared.
        WifiRig.bound(screen);
        int before = box.requests().size();
        WifiRig.press(screen.findViewById(up), 0);
        assertEquals(Collections.singletonList("POST /keypress/Up"), WifiRig.after(box, before, 1));
        assertEquals(WifiRig.SERIAL, WifiRig.savedId(file, key));

        // Disconnecting must show Restart_App_Toast and remove the saved id.
        screen.findViewById(R.id.disconnect).performClick();
        assertEquals(screen.getString(R.string.Restart_App_Toast), WifiRig.toast());
        assertNull(WifiRig.savedId(file, key));
        // Closed before the next screen starts.
        WifiRig.close(screen);
    }

    @Test
    public void savedIdReconnectsIgnoringCaseAndNoOtherDevice() throws Exception {
        box = WifiRig.box(null);
        // Saved in lower case. Binding still follows, so the comparison with the box's serial
        // ignores case.
        WifiRig.prefs(570).edit().putString(StringTable.decode(571), WifiRig.SERIAL.toLowerCase()).commit();
        remfragr2 r2 = WifiRig.start(remfragr2.class);
        WifiRig.bound(r2);
        // The only request is the pair call, and the picker never shows.
        assertEquals(Collections.singletonList("POST /pair"), box.requests());
        assertFalse(r2.devicePickerDialog.isShowing());

        // a saved id of another device: the box is found and left alone
        WifiRig.prefs(747).edit().putString(StringTable.decode(748), "SB-0099").commit();
        // The listener goes on before the TV screen starts, so that screen's search is heard.
        boolean[] found = hearSearch();
        remfragtv tv = WifiRig.start(remfragtv.class);
        WifiRig.waitFor(() -> found[0]);
        assertNull(tv.connectedDevice);
        // Still only the one pair request: the TV screen did not contact the box.
        assertEquals(1, box.requests().size());
    }

    /** A closed screen leaves discovery: a later search reconnects none of them. */
    @Test
    public void closedScreensHearNoLaterSearch() throws Exception {
        box = WifiRig.box(null);
        // All three screens get the box's serial, so any screen still listening would bind on the
        // next search.
        for (int[] prefs : new int[][] {{380, 381}, {570, 571}, {747, 748}}) {
            WifiRig.prefs(prefs[0]).edit().putString(StringTable.decode(prefs[1]), WifiRig.SERIAL).commit();
        }
        remfragr1 r1 = WifiRig.start(remfragr1.class);
        WifiRig.bound(r1);
        WifiRig.close(r1);
        remfragr2 r2 = WifiRig.start(remfragr2.class);
        WifiRig.bound(r2);
        WifiRig.close(r2);
        remfragtv tv = WifiRig.start(remfragtv.class);
        WifiRig.bound(tv);
        WifiRig.close(tv);

        boolean[] found = hearSearch();
        // A new search, started after every screen is closed.
        DiscoveryManager.getInstance().start();
        WifiRig.waitFor(() -> found[0]);
        assertNull(r1.connectedDevice);
        assertNull(r2.connectedDevice);
        assertNull(tv.connectedDevice);
    }

    /** Listens to discovery: the flag turns true when a search reports a device. */
    private static boolean[] hearSearch() {
        // A one-element array, so the anonymous listener can set the flag.
        boolean[] found = new boolean[1];
        DiscoveryManager.getInstance().addListener(new DiscoveryManagerListener() {
            public void onDeviceAdded(DiscoveryManager m, ConnectableDevice d) {
                found[0] = true;
            }

            public void onDeviceUpdated(DiscoveryManager m, ConnectableDevice d) {
            }

            public void onDeviceRemoved(DiscoveryManager m, ConnectableDevice d) {
            }

            public void onDiscoveryFailed(DiscoveryManager m, ServiceCommandError e) {
            }
        });
        return found;
    }

    @Test
    public void cancelOrARefusedPinLeadsBackToThePickerAndTheRightPinBinds() throws Exception {
        // The box accepts PIN 4321, so 0000 is refused.
        box = WifiRig.box("4321");
        ShadowConsumerIr.hasEmitter = false;

        remfragr1 r1 = WifiRig.start(remfragr1.class);
        backToThePicker(r1, r1.devicePickerDialog, r1.pinEntryDialog, () -> r1.connectedDevice == null);
        WifiRig.close(r1);
        remfragr2 r2 = WifiRig.start(remfragr2.class);
        backToThePicker(r2, r2.devicePickerDialog, r2.pinDialog, () -> r2.connectedDevice == null);
        WifiRig.close(r2);
        remfragtv tv = WifiRig.start(remfragtv.class);
        backToThePicker(tv, tv.pickerDialog, tv.pinEntryDialog, () -> tv.connectedDevice == null);
        // The spaces around the entered PIN do not reach the box, which receives pin=4321.
        enterPin(tv.pinEntryDialog, " 4321 ");
        WifiRig.bound(tv);

        List<String> want = new ArrayList<>();
        for (int screen = 0; screen < 3; screen++) { // each pick asks the box
            // Four requests per screen: pick then cancel, pick then 0000, then pick again.
            want.addAll(Arrays.asList("POST /pair", "POST /pair", "POST /pair?pin=0000", "POST /pair"));
        }
        want.add("POST /pair?pin=4321");
        // awaitRequests waits up to 5000 ms for that many requests.
        assertEquals(want, box.awaitRequests(want.size(), 5000));
        assertEquals(WifiRig.SERIAL, WifiRig.savedId(747, 748));
    }

    /**
     * Cancel in the PIN dialog shows the picker again; after a refused PIN the Wi-Fi item opens it;
     * the next pick asks for the PIN again.
     */
    private static void backToThePicker(Activity screen, AlertDialog picker, AlertDialog pin,
            BooleanSupplier noDevice) throws Exception {
        WifiRig.pick(picker);
        // Pairing runs asynchronously, so this waits until the PIN dialog is up.
        WifiRig.waitFor(pin::isShowing);
        pin.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        WifiRig.idle();
        assertTrue(picker.isShowing());

        WifiRig.pick(picker);
        WifiRig.waitFor(pin::isShowing);
        enterPin(pin, "0000");
        WifiRig.waitFor(noDevice); // the refusal came back
        // After a refusal the picker does not return by itself. The Wi-Fi menu item opens it
        // again.
        MenuTest.choose(screen, R.id.wifi);
        assertTrue(picker.isShowing());
        WifiRig.pick(picker);
        WifiRig.waitFor(pin::isShowing);
    }

    private static void enterPin(AlertDialog dialog, String pin) {
        // Types the PIN into the dialog's EditText and confirms; idling lets the confirm handler
        // run.
        WifiRig.find(dialog, EditText.class).setText(pin);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WifiRig.idle();
    }
}
