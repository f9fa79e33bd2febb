// Stand-in for androidx.fragment.app.FragmentManager: small working replacement built on the Android framework.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment manager of one activity: attaches fragments to the activity and makes their views with
 * the activity's layout inflater.
 */
public class FragmentManager {
    private final Activity host;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** Attaches the fragment to the host activity. */
    public void add(Fragment fragment) {
        fragment.attach(host);
    }

    /** Makes the fragment's view with the host's layout inflater, inside the given container (may be null). */
    public View createView(Fragment fragment, ViewGroup container) {
        return fragment.onCreateView(host.getLayoutInflater(), container, null);
    }
}
