/*
 * Starts the app whose id StringTable decodes from entry 558 on the connected device. It first
 * calls remfragr2.vibrateIfEnabled for tap feedback.
 */
package app.remote.listeners;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2CineLaunchListener implements View.OnClickListener {

	public final remfragr2 fragment;

	public RemoteR2CineLaunchListener(remfragr2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		remfragr2.vibrateIfEnabled(fragment);

		// The launcher comes from the fragment's launcher field at tap time. Launch results are
		// delivered to the anonymous listener given here.
		fragment.launcher.getLauncher().launchApp(StringTable.decode(558), new Launcher.AppLaunchListener() {
			@Override
			public void onSuccess(LaunchSession launchSession) {
			}

			@Override
			public void onError(ServiceCommandError error) {
			}
		});
	}

}
