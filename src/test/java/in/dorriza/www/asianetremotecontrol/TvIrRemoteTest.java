/*
 * Tests remfragtv's brand spinner. For each brand, every TV button must transmit the IR code the
 * string table holds at that button's position, with no code repeated within the brand and none
 * equal to a set-top-box code. A code is checked by parsing the expected table entry with
 * parseIrCode and comparing its frequency and pulses with what ShadowConsumerIr recorded. Other
 * checks cover the chosen brand surviving a restart and what a button does when no brand is chosen
 * or no emitter exists.
 */
package in.dorriza.www.asianetremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Spinner;

import app.strings.StringTable;
import app.testing.ShadowConsumerIr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Job 4: the TV IR remote remfragtv and its brand spinner. */
@RunWith(RobolectricTestRunner.class)
public class TvIrRemoteTest {

    /** The eleven brand buttons in the order of each brand's run of codes. */
    static final int[] TV_IDS = {R.id.tv_power, R.id.tv_mute, R.id.tv_volup, R.id.tv_voldown,
            R.id.tv_up, R.id.tv_down, R.id.tv_left, R.id.tv_right, R.id.tv_ok, R.id.tv_exit,
            R.id.tv_source};

    @Before
    public void setUp() {
        ShadowConsumerIr.reset(); // the config-registered shadow's @Resetter is not run between tests
        // Sets discovery to a fixed local address.
        System.setProperty("ssdp.address", "127.0.0.1:9");
    }

    /**
     * Building and idling lets the spinner's first selection callback run before any button is
     * pressed.
     */
    static remfragtv start() {
        remfragtv tv = Robolectric.buildActivity(remfragtv.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return tv;
    }

    /**
     * Idles after setSelection so the spinner's selection callback, which goes through the main
     * looper, has bound the new brand.
     */
    static void select(remfragtv tv, int position) {
        Spinner spinner = tv.findViewById(R.id.spinner);
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button and checks that it sent the code at this string-table index. */
    static void assertTransmits(remfragtv tv, int id, int index) {
        // Clearing first makes the recorded transmission this click's own. Requiring exactly one
        // entry catches a click that sends twice or not at all.
        ShadowConsumerIr.reset();
        tv.findViewById(id).performClick();
        remfragtv.IrPattern code = tv.parseIrCode(StringTable.decode(index));
        assertEquals(1, ShadowConsumerIr.frequencies.size());
        assertEquals(code.frequency, (int) ShadowConsumerIr.frequencies.get(0));
        assertArrayEquals(code.pulses, ShadowConsumerIr.patterns.get(0));
    }

    @Test
    public void choosingABrandBindsItsCodesAndIsRemembered() {
        Set<String> boxCodes = new HashSet<>(); // what the set-top-box remotes send
        // These activities are only built, not set up, and serve as parsers. The remfrag1 codes
        // start at table index 82 and the remfrag2 codes at 205.
        remfrag1 one = Robolectric.buildActivity(remfrag1.class).get();
        for (int i = 0; i < IrRemoteTest.REM1_IDS.length; i++) {
            boxCodes.add(Arrays.toString(one.parseIrSequence(StringTable.decode(82 + i)).pattern));
        }
        remfrag2 two = Robolectric.buildActivity(remfrag2.class).get();
        for (int i = 0; i < IrRemoteTest.REM2_IDS.length; i++) {
            boxCodes.add(Arrays.toString(two.parseSignal(StringTable.decode(205 + i)).pulses));
        }
        remfragtv tv = start();
        int first = 808; // brand 1's power code; each brand's run is a findView index and 11 codes
        for (int brand = 1; brand <= 28; brand++) {
            select(tv, brand);
            int index = first;
            Set<String> sent = new HashSet<>();
            for (int id : TV_IDS) {
                if (brand == 10 && id == R.id.tv_mute) {
                    // brand 10 has no mute code: the button keeps brand 9's
                    assertTransmits(tv, id, first - 11);
                    continue;
                }
                assertTransmits(tv, id, index++);
                String pattern = Arrays.toString(ShadowConsumerIr.patterns.get(0));
                assertTrue("brand " + brand + " sends one code twice", sent.add(pattern));
                assertFalse("brand " + brand + " sends a set-top-box code", boxCodes.contains(pattern));
            }
            // Skips the index that follows each run. Brand 1 uses 808 to 818, 819 is passed over,
            // and brand 2 starts at 820. Brand 10 skips mute, so its run also ends with index at
            // first + 10.
            first = index + 1;
        }

        select(tv, 7);
        // A fresh activity must restore the remembered brand. Position 7 is selected, and source
        // sends brand 7's code at 890, which is 808 + 6 × 12 + 10.
        tv = start();
        assertEquals(7, ((Spinner) tv.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertTransmits(tv, R.id.tv_source, 890);
    }

    @Test
    public void noBrandAsksForOneOrWithoutEmitterOpensTheDevicePicker() {
        remfragtv tv = start();
        // Position 0 means no brand is chosen, so the button shows Select_Brand_Toast and sends
        // nothing.
        tv.findViewById(R.id.tv_volup).performClick();
        assertEquals(tv.getString(R.string.Select_Brand_Toast), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowConsumerIr.frequencies.isEmpty());

        // With no emitter and Wi-Fi connected, a button opens the device picker instead of sending
        // IR.
        ShadowConsumerIr.hasEmitter = false;
        ConnectivityManager connectivity =
                (ConnectivityManager) tv.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        tv.findViewById(R.id.tv_power).performClick();
        assertSame(tv.pickerDialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(tv.pickerDialog.isShowing());
    }
}
