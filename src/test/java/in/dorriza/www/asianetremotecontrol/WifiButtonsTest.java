/*
 * Checks the exact keypress and launch requests the StreamingBox receives from the bound Wi-Fi
 * remotes remfragr1, remfragr2 and remfragtv. Each test starts the box through WifiRig, binds a
 * screen and notes the box's request count. It then adds every expected request to want as it
 * presses or clicks, and finally compares want in order with the requests that arrived after that
 * count. The last test binds a device that lacks some keys: each lacking key must fall back to IR
 * with an emitter, or show a toast and send nothing without one.
 */
package in.dorriza.www.asianetremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.RokuService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.strings.StringTable;
import app.testing.ShadowConsumerIr;
import standin.StreamingBox;

/** Job 8: the Wi-Fi buttons of the three remotes, as the box receives them, and how keys are bound. */
@RunWith(RobolectricTestRunner.class)
public class WifiButtonsTest {
    /**
     * Key names in the order of the arrow ids in setTopBox.
     */
    private static final String[] ARROWS = {"Up", "Down", "Left", "Right"};
    /**
     * Input buttons, paired by index with INPUT_KEYS, the key names the box receives for them.
     */
    private static final int[] INPUTS = {R.id.inputav, R.id.inputcomp, R.id.inputhdmi1, R.id.inputhdmi2,
            R.id.inputhdmi3, R.id.inputhdmi4};
    private static final String[] INPUT_KEYS = {"InputAV1", "InputTuner", "InputHDMI1", "InputHDMI2",
            "InputHDMI3", "InputHDMI4"};
    /**
     * Set by each test and stopped after it.
     */
    private StreamingBox box;
    /**
     * The expected requests in order, built up while a test acts. setTopBox clears it for each
     * screen.
     */
    private final List<String> want = new ArrayList<>();

    @After
    public void tearDown() {
        WifiRig.stop(box);
    }

    @Test
    public void setTopBoxButtonsReachTheBox() throws Exception {
        box = WifiRig.box(null);
        // Saving the box's serial under each remote's saved-id entry lets both screens bind by
        // themselves, without the picker.
        WifiRig.prefs(380).edit().putString(StringTable.decode(381), WifiRig.SERIAL).commit();
        WifiRig.prefs(570).edit().putString(StringTable.decode(571), WifiRig.SERIAL).commit();

        remfragr1 r1 = WifiRig.start(remfragr1.class);
        // remfragr1's app names start at table index 359.
        setTopBox(r1, 359, R.id.stb_p, R.id.stb_roku, R.id.stb_c, R.id.stb_r, R.id.stb_d, R.id.stb_now,
                R.id.stb_sh, R.id.stb_h, R.id.stb_sling, R.id.stb_a, R.id.stb_netflix, R.id.stb_v);
        // Closes the first screen before starting the second.
        WifiRig.close(r1);

        remfragr2 r2 = WifiRig.start(remfragr2.class);
        setTopBox(r2, 549, R.id.stb_spotify, R.id.stb_roku, R.id.stb_crackle, R.id.stb_r, R.id.stb_b,
                R.id.stb_now, R.id.stb_cine, R.id.stb_h, R.id.stb_sling, R.id.stb_a, R.id.stb_netflix, R.id.stb_v);
    }

    /** Arrows (up held: it repeats), keys, media, power, the twelve app buttons and both dialogs. */
    private void setTopBox(Activity screen, int firstApp, int... apps) throws Exception {
        // Counts requests only after binding, so pairing requests stay out of the comparison.
        WifiRig.bound(screen);
        int before = box.requests().size();
        want.clear();
        int[] arrows = {R.id.stb_up, R.id.stb_down, R.id.stb_left, R.id.stb_right};
        // Only the up arrow is held, so only it is expected twice.
        for (int i = 0; i < 4; i++) {
            held(screen.findViewById(arrows[i]), i == 0, ARROWS[i]);
        }
        click(screen.getWindow().getDecorView(), new int[] {R.id.stb_home, R.id.stb_back, R.id.stb_ok, R.id.stb_star, R.id.stb_return,
                R.id.stb_rev, R.id.stb_play, R.id.stb_ff, R.id.stb_power},
                "Home", "Back", "Select", "Info", "InstantReplay", "Rev", "Play", "Fwd", "PowerOff");
        for (int i = 0; i < apps.length; i++) {
            screen.findViewById(apps[i]).performClick();
            // Buttons 0 to 4 take firstApp + i and later buttons skip three entries. For
            // remfragr1, button 5 uses 359 + 8 = 367.
            want.add("POST /launch/" + StringTable.decode(firstApp + (i < 5 ? i : i + 3)));
        }
        screen.findViewById(R.id.apps).performClick(); // the volume / find-remote / voice dialog
        Dialog volume = ShadowDialog.getLatestDialog();
        click(volume.getWindow().getDecorView(), new int[] {R.id.volup, R.id.voldown, R.id.mute, R.id.findremote, R.id.Voice},
                "VolumeUp", "VolumeDown", "VolumeMute", "FindRemote", "Search");
        inputs(screen, R.id.stb_source);
        assertEquals(want, WifiRig.after(box, before, want.size()));
    }

    @Test
    public void tvButtonsInputsAndAppsDialog() throws Exception {
        box = WifiRig.box(null);
        remfragtv tv = WifiRig.start(remfragtv.class);
        // picked from the Wi-Fi menu once the screen is up: the brand spinner's first callback
        // sets the brand's listeners, over any a device bound earlier had set
        shadowOf(tv).clickMenuItem(R.id.wifi);
        WifiRig.pick(tv.pickerDialog);
        WifiRig.bound(tv);
        int before = box.requests().size();
        int[] held = {R.id.tv_up, R.id.tv_down, R.id.tv_left, R.id.tv_right, R.id.tv_volup, R.id.tv_voldown};
        String[] keys = {"Up", "Down", "Left", "Right", "VolumeUp", "VolumeDown"};
        for (int i = 0; i < held.length; i++) {
            held(tv.findViewById(held[i]), i == 0, keys[i]);
        }
        click(tv.getWindow().getDecorView(), new int[] {R.id.tv_mute, R.id.tv_ok, R.id.tv_exit, R.id.tv_power},
                "VolumeMute", "Select", "Back", "PowerOff");
        inputs(tv, R.id.tv_source);

        tv.findViewById(R.id.apps).performClick();
        Dialog apps = ShadowDialog.getLatestDialog();
        apps.findViewById(R.id.app_netflix).performClick();
        apps.findViewById(R.id.app_youtube).performClick();
        // The two app buttons launch by id, and any extra request would break the ordered
        // comparison.
        want.addAll(Arrays.asList("POST /launch/12", "POST /launch/837"));
        for (int id : new int[] {R.id.app_appstore, R.id.app_browser}) { // the box cannot: turned off
            apps.findViewById(id).performClick();
            assertFalse(apps.findViewById(id).isEnabled());
        }
        assertEquals(want, WifiRig.after(box, before, want.size()));
        // The extra wait shows that nothing else arrived late, such as a request from the disabled
        // buttons.
        Thread.sleep(200);
        assertEquals(want.size(), box.requests().size() - before);
    }

    /** The input dialog: each input goes as its key and as the external input (the same key). */
    private void inputs(Activity screen, int button) {
        screen.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < INPUTS.length; i++) {
            dialog.findViewById(INPUTS[i]).performClick();
            // Adds two identical keypresses per input.
            key(INPUT_KEYS[i]);
            key(INPUT_KEYS[i]);
        }
    }

    /**
     * ids and keys are parallel, and each click adds exactly one expected keypress.
     */
    private void click(View in, int[] ids, String... keys) {
        for (int i = 0; i < ids.length; i++) {
            in.findViewById(ids[i]).performClick();
            key(keys[i]);
        }
    }

    @Test
    public void keyBindingThreeOutcomes() throws Exception {
        box = WifiRig.box(null);
        // The overridden capability list drops Home, Back and Up but keeps Select, so the device
        // lacks exactly those keys.
        RokuService service = new RokuService(box.location()) {
            @Override
            public List<String> getCapabilities() { // a device without home, back and up
                List<String> has = new ArrayList<>(super.getCapabilities());
                has.removeAll(Arrays.asList("KeyControl.Home", "KeyControl.Back", "KeyControl.Up"));
                return has;
            }
        };
        service.readDescription();
        ConnectableDevice device = new ConnectableDevice(service);

        remfragr1 r1 = WifiRig.start(remfragr1.class);
        // Home on remfragr1 keeps its IR code at table index 394, parsed by the screen itself for
        // comparison with the shadow's record.
        remfragr1.IrPattern home1 = r1.parseIrPattern(StringTable.decode(394));
        outcomes(r1, () -> r1.bindRemoteControls(device), R.id.stb_ok, R.id.stb_home, home1.frequency, home1.pattern);

        remfragr2 r2 = WifiRig.start(remfragr2.class);
        remfragr2.IrSignal home2 = r2.parseIrSignal(StringTable.decode(584));
        outcomes(r2, () -> r2.connectToDevice(device), R.id.stb_ok, R.id.stb_home, home2.frequency, home2.pattern);

        // The TV remote needs a brand for exit to have an IR code. Brand 1's exit is 817, which is
        // 808 + 9.
        remfragtv tv = WifiRig.start(remfragtv.class);
        ((Spinner) tv.findViewById(R.id.spinner)).setSelection(1);
        WifiRig.idle();
        remfragtv.IrPattern exit = tv.parseIrCode(StringTable.decode(817));
        outcomes(tv, () -> tv.bindControls(device), R.id.tv_ok, R.id.tv_exit, exit.frequency, exit.pulses);
    }

    /**
     * Bound with an emitter: the key the device has goes over Wi-Fi, the one it lacks keeps its IR
     * code. Bound without one: the lacking key shows the not-supported toast and sends nothing.
     */
    private void outcomes(Activity screen, Runnable bind, int has, int lacks, int frequency, int[] ir)
            throws Exception {
        ShadowConsumerIr.hasEmitter = true;
        bind.run();
        // Counts after binding, so only this Select must reach the box.
        int before = box.requests().size();
        screen.findViewById(has).performClick();
        assertEquals(Collections.singletonList("POST /keypress/Select"), WifiRig.after(box, before, 1));
        screen.findViewById(lacks).performClick();
        // The lacking key's code must be the newest transmission. sent is kept so the second half
        // can prove nothing more was sent.
        int sent = ShadowConsumerIr.patterns.size();
        assertEquals(frequency, (int) ShadowConsumerIr.frequencies.get(sent - 1));
        assertArrayEquals(ir, ShadowConsumerIr.patterns.get(sent - 1));

        ShadowConsumerIr.hasEmitter = false;
        // Binding again with the emitter off changes how the lacking key is handled.
        bind.run();
        screen.findViewById(lacks).performClick();
        assertEquals(screen.getString(R.string.Button_Not_Supported_Toast), WifiRig.toast());
        if (!(screen instanceof remfragtv)) { // the arrow the device lacks, under its IR touch listener
            ShadowToast.reset();
            WifiRig.press(screen.findViewById(R.id.stb_up), 0);
            assertEquals(screen.getString(R.string.Button_Not_Supported_Toast), WifiRig.toast());
        }
        // No new IR, and across both halves the box got only the one Select.
        assertEquals(sent, ShadowConsumerIr.patterns.size());
        Thread.sleep(200);
        assertEquals(before + 1, box.requests().size());
    }

    /** A touch-bound key; held for 500 ms it fires on the touch and again after 400 ms. */
    private void held(View view, boolean hold, String key) {
        // press holds for 500 ms or 0 ms; the held case expects the key twice.
        WifiRig.press(view, hold ? 500 : 0);
        key(key);
        if (hold) {
            key(key);
        }
    }

    private void key(String key) {
        // The request line the box logs for this key name.
        want.add("POST /keypress/" + key);
    }
}
