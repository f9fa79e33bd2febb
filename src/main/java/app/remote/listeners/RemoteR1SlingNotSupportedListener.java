/*
 * Answers taps on a remfragr1 button with a message, keeping only the screen reference given at
 * construction.
 */
package app.remote.listeners;

import android.content.Context;
import android.view.View;

import app.util.ToastHelper;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr1;

/**
 * Shows the button-not-supported message through ToastHelper, using the application context;
 * nothing reaches the device.
 */
public class RemoteR1SlingNotSupportedListener implements View.OnClickListener {
    public final remfragr1 fragment;

    public RemoteR1SlingNotSupportedListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context applicationContext = fragment.getApplicationContext();
        // The last argument 0 is the value of Toast.LENGTH_SHORT, so the message shows briefly;
        // the tapped view is not read.
        ToastHelper.showToast(fragment, R.string.Button_Not_Supported_Toast, applicationContext, 0);
    }
}
