// Stand-in for the phone's IR emitter (ConsumerIrManager), used by the tests and the start: plain stand-in, not rebuilt.
package app.testing;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's IR emitter for tests: present unless a test says otherwise; records each transmit.
 * Robolectric does not reset a shadow given in robolectric.properties, so tests call reset().
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIr {
    public static boolean hasEmitter = true;
    public static final List<Integer> frequencies = new ArrayList<>();
    public static final List<int[]> patterns = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        frequencies.add(carrierFrequency);
        patterns.add(pattern);
    }

    public static void reset() {
        hasEmitter = true;
        frequencies.clear();
        patterns.clear();
    }
}
