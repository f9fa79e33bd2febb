package app.remote.listeners;

import static app.strings.StringTable.decode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void defaultsBeforeAnySetup() {
        Context app = RuntimeEnvironment.getApplication();

        assertEquals(decode(36), PrefsHelper.getHost(app));
        assertEquals(decode(37), PrefsHelper.getPort(app));
        assertEquals(decode(38), PrefsHelper.getToken(app));
        assertEquals(decode(39), PrefsHelper.getMac(app));
        assertNull(PrefsHelper.getName(app));
        assertNull(PrefsHelper.getModel(app));
        assertFalse(PrefsHelper.isPaired(app));
    }
}
