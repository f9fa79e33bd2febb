/*
 * Starts dispatcher_activity with a JSON setup document placed under a temporary config.dir, then
 * checks what PrefsHelper stores and which screen opens. document builds the JSON with keys from
 * string table entries 23 to 29. launch writes it to a path made from entries 0 and 1, starts the
 * launcher, runs queued main-looper work and returns the intent it started. The cases cover a good
 * document, a missing one, one without the paired value, a malformed one, no config.dir, and
 * reopening the last remote used.
 */
package in.dorriza.www.asianetremotecontrol;

import static app.strings.StringTable.decode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.remote.listeners.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** host, port, token, mac of every setup document here. */
    static final String[] VALUES = {"remote.example", "8060", "token-1", "aa:bb:cc:dd:ee:ff"};
    /**
     * STORE and NEW_APP go into the name and model fields and are read back through getName and
     * getModel.
     */
    static final String STORE = "https://example.com/store";
    static final String NEW_APP = "https://example.com/new";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void clearConfigDir() {
        // config.dir is a JVM-wide system property, so it is cleared to keep one test's folder
        // from reaching the next.
        System.clearProperty("config.dir");
    }

    /** The setup document with VALUES and the given name, model and paired flag (null leaves a field out). */
    static String document(String name, String model, boolean paired) throws JSONException {
        JSONObject doc = new JSONObject();
        for (int i = 0; i < VALUES.length; i++) {
            // Keys 23 to 26 take VALUES in order: host, port, token, mac.
            doc.put(decode(23 + i), VALUES[i]);
        }
        return doc.put(decode(27), name).put(decode(28), model).put(decode(29), paired).toString();
    }

    /**
     * Launches the app with config.dir at dir (unset when null), holding the given setup document
     * (none when null); runs the fetch and returns the screen the launcher opened.
     */
    static Intent launch(File dir, String document) throws IOException {
        if (dir == null) {
            System.clearProperty("config.dir");
        } else {
            System.setProperty("config.dir", dir.getPath());
        }
        if (document != null) {
            File file = new File(dir, decode(0) + "/" + decode(1) + ".json");
            // mkdirs creates the subfolder named by entry 0, which a fresh folder lacks.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), document.getBytes(StandardCharsets.UTF_8));
        }
        dispatcher_activity launcher = Robolectric.buildActivity(dispatcher_activity.class).setup().get();
        // Running the looper lets the launcher's queued work finish, so the stored values and the
        // started intent exist before this returns.
        shadowOf(Looper.getMainLooper()).idle();
        // Null if nothing was started; tests that read its component expect a screen to have
        // opened.
        return shadowOf(launcher).getNextStartedActivity();
    }

    private void assertStored() {
        assertEquals(VALUES[0], PrefsHelper.getHost(app));
        assertEquals(VALUES[1], PrefsHelper.getPort(app));
        assertEquals(VALUES[2], PrefsHelper.getToken(app));
        assertEquals(VALUES[3], PrefsHelper.getMac(app));
        assertEquals(STORE, PrefsHelper.getName(app));
        assertEquals(NEW_APP, PrefsHelper.getModel(app));
        assertTrue(PrefsHelper.isPaired(app));
    }

    @Test
    public void storesTheSetupDocumentAndOpensTheHomeScreen() throws Exception {
        Intent opened = launch(dir.getRoot(), document(STORE, NEW_APP, true));

        assertStored();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingDocumentShowsErrorAndKeepsStoredValues() throws Exception {
        launch(dir.getRoot(), document(STORE, NEW_APP, true));
        // A fresh empty folder holds no document: the error toast shows and the first launch's
        // values stay.
        launch(dir.newFolder(), null);

        assertEquals(app.getString(R.string.app_error), ShadowToast.getTextOfLatestToast());
        assertStored();
    }

    @Test
    public void aDocumentWithoutThePairedValueStoresNotPaired() throws Exception {
        launch(dir.getRoot(), document(STORE, NEW_APP, true));
        JSONObject doc = new JSONObject(document(STORE, NEW_APP, true));
        doc.remove(decode(29));
        // With the paired key removed, the stored flag becomes false rather than keeping the
        // earlier true; host is the same value in both documents.
        Intent opened = launch(dir.newFolder(), doc.toString());

        assertFalse(PrefsHelper.isPaired(app));
        assertEquals(VALUES[0], PrefsHelper.getHost(app));
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void failedFetchChangesNothing() throws Exception {
        launch(dir.getRoot(), document(STORE, NEW_APP, true));
        launch(dir.newFolder(), "{not json");
        // Neither malformed JSON nor an unset config.dir shows a toast, unlike the missing
        // document, and neither overwrites the stored values.
        launch(null, null);

        assertNull(ShadowToast.getTextOfLatestToast());
        assertStored();
    }

    @Test
    public void reopensTheLastRemoteUsed() throws Exception {
        // Setting up and then pausing records remfrag2 as the last screen, which launch with no
        // config then opens.
        Robolectric.buildActivity(remfrag2.class).setup().pause();

        assertEquals(remfrag2.class.getName(), launch(null, null).getComponent().getClassName());
    }
}
