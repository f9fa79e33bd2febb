/*
 * Tapping this button shows a short toast with remfragtv's not-supported string on its application
 * context. The tap sends no command and changes no state.
 */
package app.remote.listeners;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragtv;

public class TvVolumeUpNotSupportedListener implements View.OnClickListener {
    public final remfragtv tvFragment;

    public TvVolumeUpNotSupportedListener(remfragtv tvFragment) {
        this.tvFragment = tvFragment;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(tvFragment.getApplicationContext(), tvFragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
