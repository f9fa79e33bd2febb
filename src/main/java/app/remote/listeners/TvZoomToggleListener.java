/*
 * Switches remfragtv between a zoomed layout, with the action bar hidden, and the normal layout,
 * with the bar shown. The current mode is kept in the fragment's zoomed flag, and the floating
 * button's icon is swapped to match.
 */
package app.remote.listeners;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragtv;

public class TvZoomToggleListener implements View.OnClickListener {

    public final remfragtv fragment;
    public final FloatingActionButton button;

    public TvZoomToggleListener(remfragtv fragment, FloatingActionButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        boolean zoomed;
        // The flag is read anew from the fragment on every tap, so any other code that sets zoomed
        // is followed by the next toggle.
        zoomed = fragment.zoomed;
        ActionBar actionBar = fragment.getSupportActionBar();
        if (!zoomed) {
            actionBar.hide();
            // The icon names the next action. For example, starting from zoomed false, a tap hides
            // the bar, shows ic_zoomout and sets the flag to true.
            button.setImageResource(R.drawable.ic_zoomout);
            fragment.zoomed = true;
        } else {
            actionBar.show();
            button.setImageResource(R.drawable.ic_zoomin);
            fragment.zoomed = false;
        }
    }
}
