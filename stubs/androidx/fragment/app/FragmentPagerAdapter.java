// Stand-in for androidx.fragment.app.FragmentPagerAdapter: small working replacement that makes each page
// from a fragment through the fragment manager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

/**
 * Pages of a pager, one fragment a page.
 */
public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Number of pages. */
    public abstract int getCount();

    /** Title of the page at the position. None by default. */
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** The fragment of the page at the position. */
    public abstract Fragment getItem(int position);

    /** Makes the view of the page at the position: its fragment, attached and asked for its view in the container. */
    public View instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        fragmentManager.add(fragment);
        return fragmentManager.createView(fragment, container);
    }
}
