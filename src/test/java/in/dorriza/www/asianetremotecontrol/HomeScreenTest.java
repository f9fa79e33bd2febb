/*
 * Starts MainActivity and, for each of its four tabs in order, checks the label "Remote N", clicks
 * the tab, finds the tile with the same index inside the pager and checks that it is shown. It
 * then clicks the tile and expects the screen at that index in remotes to be launched.
 */
package in.dorriza.www.asianetremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void fourTitledTilesEachOpenTheirRemote() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = home.findViewById(R.id.tabs);
        ViewGroup pager = home.findViewById(R.id.view_pager);
        // tiles and remotes pair by index with the tab order, so all three must change together.
        int[] tiles = {R.id.remote1, R.id.remote2, R.id.remoter1, R.id.remoter2};
        Class<?>[] remotes = {remfrag1.class, remfrag2.class, remfragr1.class, remfragr2.class};

        assertEquals(4, tabs.getChildCount());
        for (int i = 0; i < 4; i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            assertEquals("Remote " + (i + 1), tab.getText().toString());
            tab.performClick();
            View tile = pager.findViewById(tiles[i]);
            assertTrue(tile.isShown());
            tile.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads the one its
            // own click started.
            assertEquals(remotes[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
