// Stand-in for the AndroidX fragment pager adapter (androidx.fragment.app.FragmentPagerAdapter, shrunk name b.m.d.g0):
// small working replacement that makes each page from a fragment through the fragment manager.
package b.m.d;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Pages of a pager, one fragment a page.
 */
public abstract class g0 {
    private final b0 fragmentManager;

    public g0(b0 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Number of pages (getCount). */
    public abstract int a();

    /** Title of the page at the position (getPageTitle). None by default. */
    public CharSequence a(int position) {
        return null;
    }

    /** The fragment of the page at the position (getItem). */
    public abstract Fragment c(int position);

    /** Makes the view of the page at the position: its fragment, attached and asked for its view in the container. */
    public View instantiateItem(ViewGroup container, int position) {
        Fragment fragment = c(position);
        fragmentManager.add(fragment);
        return fragmentManager.createView(fragment, container);
    }
}
