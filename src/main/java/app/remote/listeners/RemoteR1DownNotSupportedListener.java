/*
 * Click handler for an unsupported remfragr1 button: it sends no device command, only passing the
 * Button_Not_Supported_Toast resource id, the application context and Toast.LENGTH_SHORT to
 * ToastHelper.show.
 */
package app.remote.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.util.ToastHelper;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1DownNotSupportedListener implements View.OnClickListener {

    public final remfragr1 fragment;

    public RemoteR1DownNotSupportedListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = fragment.getApplicationContext();
        ToastHelper.show(fragment, R.string.Button_Not_Supported_Toast, context, Toast.LENGTH_SHORT);
    }
}
