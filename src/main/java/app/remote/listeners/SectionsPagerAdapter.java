package app.remote.listeners;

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
}
