/*
 * Starts an app on the connected device when its button is tapped. It first calls
 * remfragr1.vibrateIfEnabled, then asks the fragment's launcher to launch the app whose id
 * StringTable decodes from entry 368.
 */
package app.remote.listeners;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1ShLaunchListener implements android.view.View.OnClickListener{

    public final remfragr1 fragment;

    public RemoteR1ShLaunchListener(remfragr1 remfragr1) {
        this.fragment = remfragr1;
    }

    @Override
    public void onClick(android.view.View view) {
        remfragr1.vibrateIfEnabled(fragment);
        // The app id is decoded on every tap rather than cached. The launch outcome is reported to
        // this anonymous Launcher.AppLaunchListener.
        fragment.launcher.getLauncher().launchApp(StringTable.decode(368), new Launcher.AppLaunchListener() {
            @Override
            public void onSuccess(LaunchSession launchSession) {
            }

            @Override
            public void onError(ServiceCommandError error) {

            }
        });
    }
}
