/*
 * Click handler on remfragtv for an unavailable down button. It builds a short toast with
 * Toast.makeText from the fragment's application context and its Button_Not_Supported_Toast
 * string, then shows it.
 */
package app.remote.listeners;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragtv;

public class TvDownNotSupportedListener implements View.OnClickListener {

    public final remfragtv remoteFragment;

    public TvDownNotSupportedListener(remfragtv fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        Toast.makeText(remoteFragment.getApplicationContext(),remoteFragment.getString( R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
