/*
 * Reacts to a tap by showing the not-supported string as a short toast on remfragtv's application
 * context. The tap changes nothing else and reaches no device.
 */
package app.remote.listeners;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragtv;

public class TvMuteNotSupportedListener implements View.OnClickListener {

	public final remfragtv tvFragment;

	public TvMuteNotSupportedListener(remfragtv tvFragment) {
		this.tvFragment = tvFragment;
	}

	@Override
	public void onClick(View v) {
		Toast toast = Toast.makeText(tvFragment.getApplicationContext(),
				tvFragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT);
		toast.show();
	}
}
