// Stand-in for the AppCompat activity base class (androidx.appcompat.app.AppCompatActivity, shrunk name b.b.k.q):
// small working replacement built on android.app.Activity.
package b.b.k;

import android.app.Activity;

/**
 * Base of every screen. Gives the framework action bar through {@link d_2} and one fragment manager
 * per activity.
 */
public class q extends Activity {
    private b.m.d.b0 fragmentManager;

    /** The action bar of this screen (getSupportActionBar). */
    public d_2 p() {
        return new d_2(getActionBar());
    }

    /** The fragment manager of this screen, made on first use (getSupportFragmentManager). */
    public b.m.d.b0 j() {
        if (fragmentManager == null) {
            fragmentManager = new b.m.d.b0(this);
        }
        return fragmentManager;
    }
}
