/*
 * Checks the sheets that the remote and home screens show, running each screen under Robolectric.
 * A test writes a setup document into the temporary folder with LaunchTest.launch and opens a
 * screen. It then reads the newest dialog through ShadowDialog and turns clicks on that dialog's
 * buttons into the intent each click started. State that outlives one test is static: the IR
 * shadow, the config.dir property and the update availability on AppUpdateManagerFactory. It is
 * put back before or after every test, so a test may change it without affecting the next.
 */
package in.dorriza.www.asianetremotecontrol;

import static app.strings.StringTable.decode;
import static in.dorriza.www.asianetremotecontrol.LaunchTest.NEW_APP;
import static in.dorriza.www.asianetremotecontrol.LaunchTest.STORE;
import static in.dorriza.www.asianetremotecontrol.LaunchTest.VALUES;
import static in.dorriza.www.asianetremotecontrol.LaunchTest.document;
import static in.dorriza.www.asianetremotecontrol.LaunchTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.remote.listeners.DebugInfoSheet;
import app.testing.ShadowConsumerIr;

@RunWith(RobolectricTestRunner.class)
public class SheetsTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Clears the IR shadow's static record before each test, because it would otherwise carry over
     * from earlier tests.
     */
    @Before
    public void emitter() {
        ShadowConsumerIr.reset();
    }

    /**
     * Clears config.dir and sets the update check back to UPDATE_NOT_AVAILABLE, so a later test
     * sees no update sheet unless it asks for one.
     */
    @After
    public void reset() {
        System.clearProperty("config.dir");
        AppUpdateManagerFactory.updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /**
     * Builds and sets up remfrag1, then drains the main looper so that any sheet posted during
     * start is already showing when the caller looks for it.
     */
    private static remfrag1 openRemote() {
        remfrag1 screen = Robolectric.buildActivity(remfrag1.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Clicks the view in the latest sheet and returns the screen it started, if any. */
    private static Intent click(Activity screen, int id) {
        // Only the newest dialog is searched, so the sheet under test must be the last one shown.
        // getNextStartedActivity gives null when the click starts nothing.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Both store links and new-app links are checked in this form: a plain ACTION_VIEW whose data
     * string equals the URI.
     */
    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /**
     * The last document argument decides the sheet. With false no dialog appears. With true a
     * sheet appears that cannot be cancelled, and its update button stays GONE until the second
     * argument holds a new-app link, which the button then opens.
     */
    @Test
    public void discontinuedAppSheetFollowsTheSetupFlag() throws Exception {
        launch(dir.getRoot(), document(null, null, false));
        openRemote();
        assertNull(ShadowDialog.getLatestDialog());

        launch(dir.getRoot(), document(null, null, true));
        openRemote();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertFalse(shadowOf(sheet).isCancelable());
        assertEquals(View.GONE, sheet.findViewById(R.id.update_button1).getVisibility());

        launch(dir.getRoot(), document(null, NEW_APP, true));
        remfrag1 screen = openRemote();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.update_button1).getVisibility());
        assertView(NEW_APP, click(screen, R.id.update_button1));
    }

    @Test
    public void updateSheetOpensTheStoreOrCloses() {
        AppUpdateManagerFactory.updateAvailability = UpdateAvailability.UPDATE_AVAILABLE;
        remfrag1 screen = openRemote();
        Dialog sheet = ShadowDialog.getLatestDialog();

        assertView("market://details?id=" + screen.getPackageName(), click(screen, R.id.update_button1));
        assertTrue(sheet.isShowing());
        click(screen, R.id.update_button2);
        assertFalse(sheet.isShowing());
    }

    /**
     * Without an emitter, pressing a remote button opens the no-IR sheet. Its smart-remote button
     * starts remfragtv, and its store button stays GONE until the setup document holds a store
     * link.
     */
    @Test
    public void noIrSheetOffersTheStoreWhenStoredAndTheSmartRemote() throws Exception {
        ShadowConsumerIr.hasEmitter = false;
        remfrag1 screen = openRemote();

        screen.findViewById(R.id.stb_power).performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.noir_onlinestore).getVisibility());
        assertEquals(remfragtv.class.getName(), click(screen, R.id.smartremote).getComponent().getClassName());

        // The screen is not reopened here. The already open remfrag1 picks up the store link on
        // its next press.
        launch(dir.getRoot(), document(STORE, null, false));
        screen.findViewById(R.id.stb_power).performClick();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.noir_onlinestore).getVisibility());
        assertView(STORE, click(screen, R.id.noir_onlinestore));
    }

    /**
     * Builds MainActivity and shows the debug sheet. Each of its seven rows must be the
     * string-table label at index 7 + row followed by one stored value.
     */
    @Test
    public void debugSheetListsTheStoredValues() throws Exception {
        launch(dir.getRoot(), document(STORE, NEW_APP, true));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        new DebugInfoSheet().show(home.getSupportFragmentManager(), "debug");

        Dialog sheet = ShadowDialog.getLatestDialog();
        int[] rows = {R.id.textView0, R.id.textView1, R.id.textView2, R.id.textView3,
                R.id.textView4, R.id.textView5, R.id.textView6};
        // The row order differs from the order of VALUES. Rows 2 and 6 take VALUES[3] and
        // VALUES[2], and rows 3 to 5 show the store link, the new-app link and the setup flag as
        // text.
        String[] values = {VALUES[0], VALUES[1], VALUES[3], STORE, NEW_APP, "true", VALUES[2]};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(decode(7 + i) + values[i], ((TextView) sheet.findViewById(rows[i])).getText().toString());
        }
    }
}
