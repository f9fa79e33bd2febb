/*
 * Click handler on remfragr2 that vibrates when vibration is enabled and then asks the fragment's
 * launcher to start the app whose id is read from StringTable entry 560.
 */
package app.remote.listeners;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2SlingLaunchListener implements View.OnClickListener {

    public final remfragr2 remoteFragment;

    public RemoteR2SlingLaunchListener(remfragr2 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        remfragr2.vibrateIfEnabled(remoteFragment);
        // Success and error both arrive through this AppLaunchListener, and both bodies are empty,
        // so the click's only visible local effect is the vibration.
        remoteFragment.launcher.getLauncher().launchApp(StringTable.decode(560), new Launcher.AppLaunchListener() {
            @Override
            public void onSuccess(LaunchSession launchSession) {
            }

            @Override
            public void onError(ServiceCommandError error) {

            }
        });
    }
}
