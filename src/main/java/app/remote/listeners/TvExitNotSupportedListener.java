/*
 * Click handler on remfragtv for an unavailable exit button. It shows a short Toast.makeText toast
 * with the Button_Not_Supported_Toast text, looked up through the fragment and shown with its
 * application context.
 */
package app.remote.listeners;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragtv;

public class TvExitNotSupportedListener implements View.OnClickListener {

    public final remfragtv tvFragment;

    public TvExitNotSupportedListener(remfragtv tvFragment) {
        this.tvFragment = tvFragment;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(tvFragment.getApplicationContext(), tvFragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
