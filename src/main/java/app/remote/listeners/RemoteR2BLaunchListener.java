/*
 * Launches an app from a remfragr2 button. The tap first calls vibrateIfEnabled on the fragment,
 * then asks the fragment's launcher to start the app StringTable decodes from entry 553.
 */
package app.remote.listeners;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2BLaunchListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public RemoteR2BLaunchListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        remfragr2.vibrateIfEnabled(fragment);

        // The app id is decoded from StringTable on each tap. Success and error from the launch
        // request both arrive at this anonymous listener.
        fragment.launcher.getLauncher().launchApp(StringTable.decode(553), new Launcher.AppLaunchListener() {
            @Override
            public void onSuccess(LaunchSession launchSession) {
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
    }
}
