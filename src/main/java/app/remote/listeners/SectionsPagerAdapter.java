package app.remote.listeners;

import androidx.fragment.app.Fragment;

import app.strings.StringTable;

public class SectionsPagerAdapter extends b.m.d.g0 {

    public SectionsPagerAdapter(b.m.d.b0 fm) {
        super(fm);
    }

    // Number of pages
    @Override
    public int a() {
        return 4;
    }

    // Title of the page at the given position
    @Override
    public CharSequence a(int position) {
        // Titles are one-based: position 0 gets the string table prefix followed by 1.
        return StringTable.decode(1453) + (position + 1);
    }

    // Tile shown on the page at the given position
    @Override
    public Fragment c(int position) {
        switch (position) {
            case 0:
                return new Remote1Fragment();
            case 1:
                return new Remote2Fragment();
            case 2:
                return new RemoteR1Fragment();
            default:
                return new RemoteFragment();
        }
    }
}
