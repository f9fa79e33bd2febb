/*
 * Starts the screens remfragr1 and remfragr2 against a box from WifiRig that records each request
 * as a string such as "POST /keypress/Lit_a". It checks that edits in each screen's keyboard field
 * arrive there as key presses, in order. mirror counts the requests made before typing and
 * compares only those that follow. The other tests check that a recreated screen with no device
 * sends nothing, and test the commonPrefixLength helper of both screens.
 */
package in.dorriza.www.asianetremotecontrol;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import app.strings.StringTable;
import standin.StreamingBox;

/** Job 8, the remote keyboard: what is typed into the field arrives at the box as key presses. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardMirrorTest {
    /**
     * Set by each test and stopped in tearDown, so a failing test still releases it.
     */
    private StreamingBox box;

    @After
    public void tearDown() {
        WifiRig.stop(box);
    }

    @Test
    public void typedChangedAndDeletedTextArriveAsKeys() throws Exception {
        box = WifiRig.box(null);
        // Stores WifiRig.SERIAL under two preference files and keys taken from table entries
        // 380/381 and 570/571 before either screen starts.
        WifiRig.prefs(380).edit().putString(StringTable.decode(381), WifiRig.SERIAL).commit();
        WifiRig.prefs(570).edit().putString(StringTable.decode(571), WifiRig.SERIAL).commit();
        remfragr1 r1 = WifiRig.start(remfragr1.class);
        mirror(r1, r1.editField);
        WifiRig.close(r1);
        remfragr2 r2 = WifiRig.start(remfragr2.class);
        mirror(r2, r2.editField);
    }

    private void mirror(Activity screen, EditText field) throws Exception {
        WifiRig.bound(screen);
        screen.findViewById(R.id.keyboardbutton).performClick();
        assertEquals(View.VISIBLE, field.getVisibility());
        // Requests made while starting and binding are left out by counting them here.
        int before = box.requests().size();
        // Backspace on the empty field still deletes on the box; the field keeps its hidden mark.
        field.getText().clear();
        assertEquals(StringTable.decode(348), field.getText().toString());
        field.append("a");
        field.getText().delete(1, 2); // the last character: a -> (empty)
        for (char c : "cat".toCharArray()) {
            field.append(String.valueOf(c));
        }
        // The hidden mark sits at index 0, so offsets 3..4 cover the t; keeping the shared prefix
        // "ca" sends one Backspace and then Lit_p.
        field.getText().replace(3, 4, "p"); // cat -> cap
        field.setSelection(field.length());
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)); // cap -> ca
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        // Replacing the whole text, mark included, shares no prefix with "ca", so it sends two
        // Backspaces then Lit_g; the final assert shows the mark is gone.
        field.getText().replace(0, field.length(), "g"); // select all, type "go": ca -> go
        field.append("o");
        // The Done action sends Enter and leaves the text as typed.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("go", field.getText().toString());
        List<String> want = new ArrayList<>();
        for (String key : new String[] {"Backspace", "Lit_a", "Backspace", "Lit_c", "Lit_a", "Lit_t",
                "Backspace", "Lit_p", "Backspace", "Backspace", "Backspace", "Lit_g", "Lit_o", "Enter"}) {
            want.add("POST /keypress/" + key);
        }
        assertEquals(want, WifiRig.after(box, before, want.size()));
    }

    /** A screen recreated (a rotation) before any device is bound gets its field's text back and keeps running. */
    @Test
    public void recreatedBeforeAnyDeviceTheFieldSendsNothing() throws Exception {
        box = WifiRig.box(null);
        for (Class<? extends Activity> screen : Arrays.<Class<? extends Activity>>asList(remfragr1.class, remfragr2.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            controller.recreate();
            WifiRig.idle();
            // No request reaches the box from either the first or the recreated instance.
            assertEquals(0, box.requests().size());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void commonPrefixLength() throws Exception {
        box = WifiRig.box(null);
        remfragr1 r1 = WifiRig.start(remfragr1.class);
        remfragr2 r2 = WifiRig.start(remfragr2.class);
        for (BiFunction<String, String, Integer> prefix : Arrays.<BiFunction<String, String, Integer>>asList(
                r1::commonPrefixLength, r2::commonPrefixLength)) {
            // Counts matching leading characters: hello and help share h, e, l for 3; the shorter
            // string bounds the count either way round; an empty string, or a mismatch at index 0
            // as in abc and xbc, gives 0 even when later characters match.
            assertEquals(3, (int) prefix.apply("hello", "help"));
            assertEquals(2, (int) prefix.apply("ab", "abc"));
            assertEquals(2, (int) prefix.apply("abc", "ab"));
            assertEquals(4, (int) prefix.apply("same", "same"));
            assertEquals(0, (int) prefix.apply("", "abc"));
            assertEquals(0, (int) prefix.apply("abc", "xbc"));
        }
    }
}
