/*
 * Runs the two IR remote screens under Robolectric, with ShadowConsumerIr recording every
 * transmission in two parallel static lists: one of carrier frequencies and one of patterns. The
 * button test presses each id in REM1_IDS or REM2_IDS. It compares the newest recording with what
 * the screen's own parser makes of a string table entry at a fixed base plus the button's index.
 * Other tests pin the hold-to-repeat counts, the sheet shown when the device has no emitter, and
 * the parser's arithmetic and failures.
 */
package in.dorriza.www.asianetremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.strings.StringTable;
import app.testing.ShadowConsumerIr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 3: the set-top-box IR remotes remfrag1 and remfrag2, and the IR parser they rest on. */
@RunWith(RobolectricTestRunner.class)
public class IrRemoteTest {

    /** The first eight buttons of each screen repeat while held; the rest fire once per click. */
    static final int[] REM1_IDS = {R.id.stb_volup, R.id.stb_chup, R.id.stb_chdown, R.id.stb_voldown,
            R.id.stb_up, R.id.stb_down, R.id.stb_left, R.id.stb_right, R.id.stb_power, R.id.stb_mute,
            R.id.stb_one, R.id.stb_two, R.id.stb_three, R.id.stb_four, R.id.stb_five, R.id.stb_six,
            R.id.stb_seven, R.id.stb_eight, R.id.stb_nine, R.id.stb_info, R.id.stb_zero, R.id.stb_list,
            R.id.stb_red, R.id.stb_green, R.id.stb_yellow, R.id.stb_blue, R.id.stb_setting,
            R.id.stb_return, R.id.stb_ok, R.id.stb_epg, R.id.stb_pmode, R.id.stb_smode, R.id.stb_input,
            R.id.stb_source, R.id.stb_box, R.id.stb_netflix, R.id.stb_youtube, R.id.stb_play,
            R.id.stb_pause, R.id.stb_stop, R.id.stb_rec, R.id.stb_rev, R.id.stb_prev, R.id.stb_next,
            R.id.stb_ff};
    /**
     * Index i here pairs with string table entry 205 + i, as index i of REM1_IDS pairs with 82 +
     * i, so inserting or moving an id shifts every later pairing.
     */
    static final int[] REM2_IDS = {R.id.stb_volup, R.id.stb_chup, R.id.stb_chdown, R.id.stb_voldown,
            R.id.stb_up, R.id.stb_down, R.id.stb_left, R.id.stb_right, R.id.stb_power, R.id.stb_b,
            R.id.stb_mute, R.id.stb_one, R.id.stb_two, R.id.stb_three, R.id.stb_four, R.id.stb_five,
            R.id.stb_six, R.id.stb_seven, R.id.stb_eight, R.id.stb_nine, R.id.stb_zero, R.id.stb_f,
            R.id.stb_box, R.id.stb_smarts, R.id.stb_smartp, R.id.stb_ok, R.id.stb_menu,
            R.id.stb_source, R.id.stb_b1, R.id.stb_b2, R.id.stb_b3, R.id.stb_b4, R.id.stb_b5,
            R.id.stb_b6, R.id.stb_b7, R.id.stb_b8, R.id.stb_b9, R.id.stb_b10, R.id.stb_b11,
            R.id.stb_b12, R.id.stb_b13, R.id.stb_b14, R.id.stb_b15, R.id.stb_b16};

    @Before
    public void resetEmitter() {
        ShadowConsumerIr.reset(); // the config-registered shadow's @Resetter is not run between tests
    }

    static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /** Presses a button once: a tap on the held buttons, a click on the others. */
    static void press(View view, boolean held) {
        // A held button is expected to send once on ACTION_DOWN; the ACTION_UP that follows stops
        // the repeat, leaving exactly one recorded code.
        if (held) {
            touch(view, MotionEvent.ACTION_DOWN);
            touch(view, MotionEvent.ACTION_UP);
        } else {
            // performClick returns true only when a click listener ran, so a button left without
            // one fails here.
            assertTrue(view.performClick());
        }
    }

    /**
     * count must be at least 1: the list size must equal it, and the newest entry at count - 1
     * must carry the expected carrier and pattern.
     */
    static void assertSent(int count, int frequency, int[] pattern) {
        assertEquals(count, ShadowConsumerIr.frequencies.size());
        assertEquals(frequency, (int) ShadowConsumerIr.frequencies.get(count - 1));
        assertArrayEquals(pattern, ShadowConsumerIr.patterns.get(count - 1));
    }

    @Test
    public void eachButtonTransmitsItsCode() {
        remfrag1 one = Robolectric.buildActivity(remfrag1.class).setup().get();
        for (int i = 0; i < REM1_IDS.length; i++) {
            press(one.findViewById(REM1_IDS[i]), i < 8);
            // The expected code comes from the screen's own parser, so this checks which table
            // entry each button sends, not the parser's arithmetic.
            remfrag1.IrCode code = one.parseIrSequence(StringTable.decode(82 + i));
            assertSent(i + 1, code.frequency, code.pattern);
        }
        // Clearing the recordings restarts the count at 1 for the second screen.
        ShadowConsumerIr.reset();
        remfrag2 two = Robolectric.buildActivity(remfrag2.class).setup().get();
        for (int i = 0; i < REM2_IDS.length; i++) {
            press(two.findViewById(REM2_IDS[i]), i < 8);
            remfrag2.IrSignal code = two.parseSignal(StringTable.decode(205 + i));
            assertSent(i + 1, code.frequency, code.pulses);
        }
    }

    @Test
    public void arrowVolumeAndChannelButtonsRepeatWhileHeld() {
        // Both screens use REM1_IDS below, which works because the first eight ids are the same in
        // both arrays.
        for (Class<? extends Activity> screen : new Class[] {remfrag1.class, remfrag2.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            for (int i = 0; i < 8; i++) {
                ShadowConsumerIr.frequencies.clear();
                View button = activity.findViewById(REM1_IDS[i]);
                touch(button, MotionEvent.ACTION_DOWN);
                assertEquals(1, ShadowConsumerIr.frequencies.size());
                // While held: one send at once, two in total after 400 ms, four after 800 ms;
                // these counts pin the repeat timing.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                assertEquals(2, ShadowConsumerIr.frequencies.size());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                assertEquals(4, ShadowConsumerIr.frequencies.size());
                touch(button, MotionEvent.ACTION_UP);
                // A further second after ACTION_UP adds nothing, so releasing stops the repeat.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
                assertEquals(4, ShadowConsumerIr.frequencies.size());
            }
        }
    }

    @Test
    public void withoutEmitterAPressOpensTheNoIrSheet() {
        ShadowConsumerIr.hasEmitter = false;
        for (Class<? extends Activity> screen : new Class[] {remfrag1.class, remfrag2.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.stb_power).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            assertNotNull(sheet.findViewById(R.id.smartremote));
            assertNotNull(sheet.findViewById(R.id.noir_onlinestore));
            sheet.dismiss();
        }
        // Neither screen may transmit while the shadow reports no emitter.
        assertTrue(ShadowConsumerIr.frequencies.isEmpty());
    }

    @Test
    public void parserReadsCarrierAndDurationsAndRejectsBadCodes() {
        // The activity is built but not set up, so onCreate has not run and the parser must not
        // depend on anything it creates.
        remfrag1 screen = Robolectric.buildActivity(remfrag1.class).get();
        remfrag1.IrCode code = screen.parseIrSequence("0000 006D 0000 0002 0010 0020");
        // The test expects the second word, 006D (109), to give 38028 Hz; the trailing words 0010
        // and 0020 (16 and 32) are periods of that carrier, each multiplied by the integer period
        // 1000000 / 38028 = 26 µs, giving {416, 832}.
        assertEquals(38028, code.frequency);
        assertArrayEquals(new int[] {16 * (1000000 / 38028), 32 * (1000000 / 38028)}, code.pattern);
        try {
            // Three words must throw rather than return a partial code.
            screen.parseIrSequence("0000 006D 0000");
            fail("three words");
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // G is not a hex digit, so parsing this word throws NumberFormatException out of the
            // parser.
            screen.parseIrSequence("0000 006D 0000 0001 00G1");
            fail("non-hex word");
        } catch (NumberFormatException expected) {
        }
    }
}
