// Stand-in for androidx.viewpager.widget.ViewPager: small working replacement built on FrameLayout.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pages of a FragmentPagerAdapter one at a time. Each page's view is made the first time
 * the page is shown and kept afterwards.
 */
public class ViewPager extends FrameLayout {

    /** Told when another page becomes the current one. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private FragmentPagerAdapter adapter;
    private View[] pages = new View[0];
    private int currentItem;
    private final List<OnPageChangeListener> listeners = new ArrayList<OnPageChangeListener>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the pages and shows the first one. */
    public void setAdapter(FragmentPagerAdapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        this.pages = new View[adapter == null ? 0 : adapter.getCount()];
        this.currentItem = 0;
        if (pages.length > 0) {
            showPage(0);
        }
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the page at the position (clamped to the pages there are). */
    public void setCurrentItem(int item) {
        if (pages.length == 0) {
            return;
        }
        int position = Math.max(0, Math.min(item, pages.length - 1));
        boolean changed = position != currentItem;
        currentItem = position;
        showPage(position);
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<OnPageChangeListener>(listeners)) {
                listener.onPageSelected(position);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void showPage(int position) {
        if (pages[position] == null) {
            View page = adapter.instantiateItem(this, position);
            if (page != null) {
                pages[position] = page;
                addView(page);
            }
        }
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null) {
                pages[i].setVisibility(i == position ? View.VISIBLE : View.GONE);
            }
        }
    }
}
