/*
 * On each click, builds a short toast directly with Toast.makeText, using the fragment's
 * application context and the Button_Not_Supported_Toast text from getString, rather than going
 * through ToastHelper.
 */
package app.remote.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2StarNotSupportedListener implements View.OnClickListener {

    public final remfragr2 remoteFragment;

    public RemoteR2StarNotSupportedListener(remfragr2 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        Context context = remoteFragment.getApplicationContext();
        Toast.makeText(context, remoteFragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
