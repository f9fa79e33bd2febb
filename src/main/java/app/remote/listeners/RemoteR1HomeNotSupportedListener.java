/*
 * Click handler for a remfragr1 button marked not supported: no device command and no vibrate call
 * are made; it only hands the Button_Not_Supported_Toast resource id, application context and
 * Toast.LENGTH_SHORT to ToastHelper.show.
 */
package app.remote.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.util.ToastHelper;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr1;

/**
 * Not supported click listener for remfragr1 — show toast
 */
public class RemoteR1HomeNotSupportedListener implements View.OnClickListener {

    public final remfragr1 fragment;

    public RemoteR1HomeNotSupportedListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = fragment.getApplicationContext();
        ToastHelper.show(fragment, R.string.Button_Not_Supported_Toast, context, Toast.LENGTH_SHORT);
    }
}
