/*
 * Click handler for a remfragr2 button that has no working command behind it. Each click passes
 * the Button_Not_Supported_Toast string resource, the fragment's application context and
 * Toast.LENGTH_SHORT to ToastHelper.showToast, and sends nothing to the device.
 */
package app.remote.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.util.ToastHelper;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2LeftNotSupportedListener implements View.OnClickListener {

	public final remfragr2 fragment;

	public RemoteR2LeftNotSupportedListener(remfragr2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Context context = fragment.getApplicationContext();
		ToastHelper.showToast(fragment, R.string.Button_Not_Supported_Toast, context,
				Toast.LENGTH_SHORT);
	}
}
