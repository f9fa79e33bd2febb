/*
 * Checks RepeatingTouchListener under Robolectric by feeding it synthetic touch events and idling
 * the main looper to move time forward. A down fires a click at once and presses the view; repeats
 * follow after the first delay and then at each interval, until up, cancel or a disabled view ends
 * the chain. A second down restarts the chain rather than adding one, and the constructor rejects
 * a null listener or negative times.
 */
package app.remote.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RepeatingTouchListenerTest {

    int clicks;
    final View view = new View(RuntimeEnvironment.getApplication());
    /**
     * 400 ms before the first repeat, then one every 100 ms; each click bumps the counter.
     */
    final RepeatingTouchListener listener = new RepeatingTouchListener(400, 100, v -> clicks++);

    boolean touch(int action) {
        return listener.onTouch(view, MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void firesOnDownThenRepeatsUntilUpOrCancel() {
        for (int end : new int[] {MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL}) {
            clicks = 0;
            assertTrue(touch(MotionEvent.ACTION_DOWN));
            assertEquals(1, clicks);
            assertTrue(view.isPressed());
            advance(399);
            assertEquals(1, clicks);
            advance(1);
            assertEquals(2, clicks);
            advance(300);
            // Repeats at 500, 600 and 700 ms bring the count from 2 to 5.
            assertEquals(5, clicks);
            assertFalse(touch(MotionEvent.ACTION_MOVE));
            assertTrue(touch(end));
            assertFalse(view.isPressed());
            advance(1000);
            assertEquals(5, clicks);
        }
    }

    @Test
    public void aSecondDownStartsOneChainOnly() {
        touch(MotionEvent.ACTION_DOWN);
        advance(200);
        touch(MotionEvent.ACTION_DOWN);
        advance(400);
        // The downs at 0 and 200 give two clicks, and the restarted chain gives one at 600; a
        // leftover first chain would add its own repeats at 400 and 500.
        assertEquals(3, clicks);
    }

    @Test
    public void stopsWhenTheViewIsDisabled() {
        touch(MotionEvent.ACTION_DOWN);
        advance(400);
        assertEquals(2, clicks);
        view.setEnabled(false);
        // The repeat due at 500 finds the view disabled, so the view is unpressed and no click is
        // counted.
        advance(100);
        assertFalse(view.isPressed());
        advance(1000);
        assertEquals(2, clicks);
        assertTrue(touch(MotionEvent.ACTION_UP));
    }

    @Test
    public void rejectsAMissingListenerAndNegativeTimes() {
        Object[][] bad = {{400, 100, null}, {-1, 100, (View.OnClickListener) v -> { }},
                {400, -1, (View.OnClickListener) v -> { }}};
        for (Object[] args : bad) {
            try {
                new RepeatingTouchListener((int) args[0], (int) args[1], (View.OnClickListener) args[2]);
                fail("accepted " + args[0] + ", " + args[1] + ", " + args[2]);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
