/*
 * Handles taps on a remfragtv button whose action the connected device cannot perform. Each tap
 * shows a short toast with the shared not-supported text. No command is sent and there is no
 * vibration.
 */
package app.remote.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragtv;

/**
 * Not supported click listener for remfragtv — toast
 */
public class TvLeftNotSupportedListener implements View.OnClickListener {

    public final remfragtv fragment;

    public TvLeftNotSupportedListener(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the context comes from the application; the message text is read from remfragtv's
        // own resources.
        Context context = fragment.getApplicationContext();
        Toast.makeText(context, fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
