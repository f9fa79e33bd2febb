package app.remote.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.strings.StringTable;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // Number of pages
    @Override
    public int getCount() {
        return 4;
    }

    // Title of the page at the given position
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are one-based: position 0 gets the string table prefix followed by 1.
        return StringTable.decode(1453) + (position + 1);
    }

    // Tile shown on the page at the given position
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Remote1Fragment();
            case 1:
                return new Remote2Fragment();
            case 2:
                return new RemoteR1Fragment();
            default:
                return new RemoteR2Fragment();
        }
    }
}
