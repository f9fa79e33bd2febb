/*
 * Shows the not-supported message as a short toast for a remfragr2 button with no device action.
 * Nothing is sent to the device.
 */
package app.remote.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2HNotSupportedListener implements View.OnClickListener {

    public final remfragr2 remoteFragment;

    public RemoteR2HNotSupportedListener(remfragr2 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        Context context = remoteFragment.getApplicationContext();
        // Uses Toast.makeText directly with text from the fragment's getString, instead of
        // ToastHelper.
        Toast.makeText(context, remoteFragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();

    }
}
