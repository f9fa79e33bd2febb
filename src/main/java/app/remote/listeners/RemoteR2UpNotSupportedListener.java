/*
 * Handles each tap by reading the fragment's application context afresh and passing it, along with
 * the fragment and the not-supported string resource, to ToastHelper.showToast.
 */
package app.remote.listeners;

import android.content.Context;
import android.view.View;

import app.util.ToastHelper;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr2;

/**
 * Shows the button-not-supported message through ToastHelper, using the application context;
 * nothing reaches the device.
 */
public class RemoteR2UpNotSupportedListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public RemoteR2UpNotSupportedListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context applicationContext = fragment.getApplicationContext();
        // The literal 0 equals Toast.LENGTH_SHORT, so the message is shown for the short duration.
        ToastHelper.showToast(fragment, R.string.Button_Not_Supported_Toast, applicationContext, 0);
    }
}
