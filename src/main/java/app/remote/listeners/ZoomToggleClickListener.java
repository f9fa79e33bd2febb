/*
 * Switches remfragr2 between a zoomed and a normal layout on each click, using the fragment's
 * zoomed flag. Zooming hides the support action bar and shows a zoom-out icon. Unzooming shows the
 * bar again and restores the zoom-in icon.
 */
package app.remote.listeners;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr2;

/**
 * Zoom toggle button listener for remfragr2
 * Toggles the zoom state and the button icon
 */
public class ZoomToggleClickListener implements View.OnClickListener {

    public final remfragr2 fragment;
    public final FloatingActionButton fab;

    public ZoomToggleClickListener(remfragr2 fragment, FloatingActionButton fab) {
        this.fragment = fragment;
        this.fab = fab;
    }

    @Override
    public void onClick(View v) {
        remfragr2 f = fragment;
        boolean zoomed = f.zoomed;
        // The action bar is used without a null check, so the fragment must have a support action
        // bar whenever the button is clicked.
        ActionBar actionBar = f.getSupportActionBar();
        if (!zoomed) {
            actionBar.hide();
            fab.setImageResource(R.drawable.ic_zoomout);
            f.zoomed = true;
        } else {
            actionBar.show();
            fab.setImageResource(R.drawable.ic_zoomin);
            f.zoomed = false;
        }
    }
}
