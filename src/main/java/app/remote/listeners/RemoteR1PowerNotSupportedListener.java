/*
 * Handles an unsupported power button by showing a short Toast built directly with Toast.makeText
 * from the application context and the fragment's getString of Button_Not_Supported_Toast, with no
 * device command and no ToastHelper call.
 */
package app.remote.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1PowerNotSupportedListener implements View.OnClickListener {

    public final remfragr1 remoteFragment;

    public RemoteR1PowerNotSupportedListener(remfragr1 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        Context context = remoteFragment.getApplicationContext();
        Toast.makeText(context, remoteFragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
