// Stand-in for the AndroidX fragment manager (androidx.fragment.app.FragmentManager, shrunk name b.m.d.b0):
// small working replacement built on the Android framework.
package b.m.d;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment manager of one activity: attaches fragments to the activity and makes their views with
 * the activity's layout inflater.
 */
public class b0 {
    private final Activity host;

    public b0(Activity host) {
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
