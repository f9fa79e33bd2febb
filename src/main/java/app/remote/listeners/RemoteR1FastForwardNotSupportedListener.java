/*
 * Handles an unsupported button by building a short Toast directly with Toast.makeText, using the
 * fragment's application context and its getString lookup of Button_Not_Supported_Toast, without
 * going through ToastHelper or sending any device command.
 */
package app.remote.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1FastForwardNotSupportedListener implements View.OnClickListener {

    public final remfragr1 remoteFragment;

    public RemoteR1FastForwardNotSupportedListener(remfragr1 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        Context context = remoteFragment.getApplicationContext();
        Toast.makeText(context, remoteFragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
