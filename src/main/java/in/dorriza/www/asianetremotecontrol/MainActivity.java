/*
 * Sets up the home screen: after the base activity's own setup it inflates the main layout, gives
 * the view pager a SectionsPagerAdapter built on the support fragment manager, and binds the tab
 * strip to that pager.
 */
package in.dorriza.www.asianetremotecontrol;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.remote.listeners.AdsActivity;
import app.remote.listeners.SectionsPagerAdapter;

/**
 * Home screen: the four remote tiles of SectionsPagerAdapter, one page each, with their titles
 * as tabs.
 */
public class MainActivity extends AdsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // The tabs take their titles from the pager's adapter, so the pager gets its adapter
        // first.
        tabs.setupWithViewPager(viewPager);
    }
}
