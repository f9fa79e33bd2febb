/*
 * Shows the not-supported message as a short toast when a remfragr1 button with no device function
 * is tapped. It sends nothing to the device.
 */
package app.remote.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.util.ToastHelper;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1VNotSupportedListener implements View.OnClickListener {

	public final remfragr1 fragment;

	public RemoteR1VNotSupportedListener(remfragr1 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Context context = fragment.getApplicationContext();
		// The application context is read from the fragment on each tap and passed to
		// ToastHelper.showToast together with the fragment itself.
		ToastHelper.showToast(fragment, R.string.Button_Not_Supported_Toast, context,
				Toast.LENGTH_SHORT);
	}
}
