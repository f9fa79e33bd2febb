/*
 * Shows the not-supported message as a short toast when this remfragr2 button is tapped. It sends
 * nothing to the device and does not vibrate.
 */
package app.remote.listeners;

import android.content.Context;
import android.view.View;

import app.util.ToastHelper;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2CrackleNotSupportedListener implements View.OnClickListener{

    public final remfragr2 fragment;

    public RemoteR2CrackleNotSupportedListener(remfragr2 remfragr2) {
        this.fragment = remfragr2;
    }

    @Override
    public void onClick(View view) {
        Context applicationContext = fragment.getApplicationContext();
        // The fragment's application context is read on each tap and handed to
        // ToastHelper.showToast with the fragment, the resource id and the short duration.
        ToastHelper.showToast(fragment, R.string.Button_Not_Supported_Toast, applicationContext, android.widget.Toast.LENGTH_SHORT);
    }
}
