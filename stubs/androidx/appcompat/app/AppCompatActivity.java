// Stand-in for androidx.appcompat.app.AppCompatActivity: small working replacement built on android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/**
 * Base of every screen. Gives the framework action bar through {@link ActionBar} and one fragment
 * manager per activity.
 */
public class AppCompatActivity extends Activity {
    private FragmentManager fragmentManager;

    /** The action bar of this screen. */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    /** The fragment manager of this screen, made on first use. */
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
